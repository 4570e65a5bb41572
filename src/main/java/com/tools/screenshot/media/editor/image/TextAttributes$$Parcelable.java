/*
 * Carries a TextAttributes through a Parcel by writing its color, text and opacity and reading
 * them back in the same order. An IdentityCollection tracks instances within one write or one
 * read. On first sight an instance is written as a new id followed by its fields, and later
 * references write only the id. On reading, a known id returns the instance already built. write
 * and read must keep the same field order, or values land in the wrong fields.
 */
package com.tools.screenshot.media.editor.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TextAttributes$$Parcelable implements Parcelable, ParcelWrapper<TextAttributes> {
    private TextAttributes textAttributes$$0;

    public static final Parcelable.Creator<TextAttributes$$Parcelable> CREATOR
            = new Parcelable.Creator<TextAttributes$$Parcelable>() {
        @Override
        public TextAttributes$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // A new IdentityCollection is created for each top-level read, just as writeToParcel
            // creates one for each write.
            return new TextAttributes$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public TextAttributes$$Parcelable[] newArray(int size) {
            return new TextAttributes$$Parcelable[size];
        }
    };

    public TextAttributes$$Parcelable(TextAttributes textAttributes$$2) {
        this.textAttributes$$0 = textAttributes$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(textAttributes$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TextAttributes textAttributes$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection parcel$$1) {
        // getKey returns -1 for an instance not yet written in this collection.
        int identity$$0 = parcel$$1.getKey(textAttributes$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // The new id is written before the fields, so the reader can register the instance
            // under it and resolve later references.
            parcel$$0.writeInt(parcel$$1.put(textAttributes$$1));
            parcel$$0.writeInt(textAttributes$$1.color);
            parcel$$0.writeString(textAttributes$$1.text);
            parcel$$0.writeInt(textAttributes$$1.opacity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TextAttributes getParcel() {
        return textAttributes$$0;
    }

    public static TextAttributes read(android.os.Parcel parcel$$0, IdentityCollection parcel$$1) {
        int id$$1 = parcel$$0.readInt();
        if (parcel$$1.containsKey(id$$1)) {
            // A reserved id belongs to an object still being built, so reaching it again means a
            // reference cycle that this reader cannot resolve.
            if (parcel$$1.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TextAttributes) parcel$$1.get(id$$1);
        }
        TextAttributes textAttributes$$3;
        // The new object is registered under a freshly reserved id before its fields are read,
        // then also stored under the id read from the parcel, so later references resolve to this
        // instance.
        int id$$0 = parcel$$1.reserve();
        textAttributes$$3 = new TextAttributes();
        parcel$$1.put(id$$0, textAttributes$$3);
        // Read order must match write: color, text, then opacity.
        textAttributes$$3.color = parcel$$0.readInt();
        textAttributes$$3.text = parcel$$0.readString();
        textAttributes$$3.opacity = parcel$$0.readInt();
        parcel$$1.put(id$$1, textAttributes$$3);
        return textAttributes$$3;
    }
}
