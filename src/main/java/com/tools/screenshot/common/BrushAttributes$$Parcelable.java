/*
 * Writes a BrushAttributes into a Parcel and rebuilds it, using an IdentityCollection so an
 * instance met twice is written in full once and afterwards only referenced by its key. write and
 * read must keep the same field order: key, size, color, opacity.
 */
package com.tools.screenshot.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrushAttributes$$Parcelable implements Parcelable, ParcelWrapper<BrushAttributes> {
    private BrushAttributes brushAttributes;

    public static final Parcelable.Creator<BrushAttributes$$Parcelable> CREATOR = new Parcelable.Creator<BrushAttributes$$Parcelable>() {
        @Override
        public BrushAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection for each top-level read, so keys only have meaning within
            // one parcel.
            return new BrushAttributes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BrushAttributes$$Parcelable[] newArray(int size) {
            return new BrushAttributes$$Parcelable[size];
        }
    };

    public BrushAttributes$$Parcelable(BrushAttributes brushAttributes) {
        this.brushAttributes = brushAttributes;
    }

    @Override
    public BrushAttributes getParcel() {
        return brushAttributes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(brushAttributes, parcel, flags, new IdentityCollection());
    }

    public static void write(BrushAttributes brushAttributes, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written to this parcel yet. Example: writing the
        // same object twice emits key, size, color, opacity, and then only the key.
        int identity = identityMap.getKey(brushAttributes);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(brushAttributes));
            parcel.writeInt(brushAttributes.size);
            parcel.writeInt(brushAttributes.color);
            parcel.writeInt(brushAttributes.opacity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BrushAttributes read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the object already built; a key that is still reserved means that
        // object is mid-construction, which would be a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrushAttributes) identityMap.get(identity);
        }
        // The key is reserved and bound to the new object before its fields are read, so a nested
        // reference to it resolves to this same instance.
        int key = identityMap.reserve();
        BrushAttributes brushAttributes = new BrushAttributes();
        identityMap.put(key, brushAttributes);
        brushAttributes.size = parcel.readInt();
        brushAttributes.color = parcel.readInt();
        brushAttributes.opacity = parcel.readInt();
        // Also binds the key read from the parcel, since the writer refers back to the object by
        // that key.
        identityMap.put(identity, brushAttributes);
        return brushAttributes;
    }
}
