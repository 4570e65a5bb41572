package com.tools.screenshot.common;

import android.os.Parcel;
import android.os.Parcelable;

import n.c.a;
import n.c.c_2;
import n.c.d_2;

public class BrushAttributes$$Parcelable implements Parcelable, c_2<BrushAttributes> {
    private BrushAttributes brushAttributes;

    public static final Parcelable.Creator<BrushAttributes$$Parcelable> CREATOR = new Parcelable.Creator<BrushAttributes$$Parcelable>() {
        @Override
        public BrushAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel gets a fresh identity map, so shared identities only apply
            // within one write or read.
            return new BrushAttributes$$Parcelable(read(parcel, new a()));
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
        write(brushAttributes, parcel, flags, new a());
    }

    /**
     * A repeated instance is written as its identity only; a new one is written as its identity
     * followed by size, color and opacity.
     */
    public static void write(BrushAttributes brushAttributes, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.c(brushAttributes);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(brushAttributes);
            parcel.writeInt(identityMap.a.size() - 1);
            // This order must match read.
            parcel.writeInt(brushAttributes.size);
            parcel.writeInt(brushAttributes.color);
            parcel.writeInt(brushAttributes.opacity);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static BrushAttributes read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                // Deserialization stops here rather than returning a half-built object.
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrushAttributes) identityMap.b(identity);
        }
        int key = identityMap.g();
        BrushAttributes brushAttributes = new BrushAttributes();
        // The instance is registered before its fields are read, and again under the identity from
        // the parcel afterwards.
        identityMap.f(key, brushAttributes);
        // Same order as write: size, color, opacity.
        brushAttributes.size = parcel.readInt();
        brushAttributes.color = parcel.readInt();
        brushAttributes.opacity = parcel.readInt();
        identityMap.f(identity, brushAttributes);
        return brushAttributes;
    }
}
