/*
 * Turns a MediaProjectionResponse into a Parcel and back so it can travel in an Intent or Bundle.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read. Those two must stay in step field by field: identity, result code, a
 * null marker for the intent, then the intent itself.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper of MediaProjectionResponse (what its annotation processor writes), by hand.
 */
public class MediaProjectionResponse$$Parcelable implements Parcelable, ParcelWrapper<MediaProjectionResponse> {
    /**
     * The wrapped response, returned unchanged by getParcel.
     */
    private MediaProjectionResponse mediaProjectionResponse;

    public static final Parcelable.Creator<MediaProjectionResponse$$Parcelable> CREATOR = new Parcelable.Creator<MediaProjectionResponse$$Parcelable>() {
        @Override
        public MediaProjectionResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity map, so identities are shared only within
            // one parcel.
            return new MediaProjectionResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaProjectionResponse$$Parcelable[] newArray(int size) {
            return new MediaProjectionResponse$$Parcelable[size];
        }
    };

    public MediaProjectionResponse$$Parcelable(MediaProjectionResponse mediaProjectionResponse) {
        this.mediaProjectionResponse = mediaProjectionResponse;
    }

    @Override
    public MediaProjectionResponse getParcel() {
        return mediaProjectionResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mediaProjectionResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated instance is written as its identity only; a new one as its identity, the result
     * code and the data intent (a marker 0 for a null intent).
     */
    public static void write(MediaProjectionResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not yet been written to this parcel. A known
        // instance is written as its identity alone, so read can return the object it already
        // built.
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new identity. The identity is written
            // first so read can key the object by it.
            parcel.writeInt(identityMap.put(response));
            parcel.writeInt(response.resultCode);
            if (response.intent == null) {
                // The marker lets read handle a null intent without reading past it. A 0 means
                // nothing follows; a 1 means the intent's own parcel data follows.
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                response.intent.writeToParcel(parcel, flags);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MediaProjectionResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this instance was already read from the same parcel, so that same
        // object is returned instead of a copy.
        if (identityMap.containsKey(identity)) {
            // A reserved identity has no finished object yet, so reaching it again means a cycle
            // through instances that are still being built.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaProjectionResponse) identityMap.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read. Once it is
        // complete, it is registered again under the identity read from the parcel.
        int key = identityMap.reserve();
        MediaProjectionResponse response = new MediaProjectionResponse();
        identityMap.put(key, response);
        response.resultCode = parcel.readInt();
        // Mirrors write: a 0 gives a null intent, and anything else reads an Intent with
        // Intent.CREATOR.
        response.intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        identityMap.put(identity, response);
        return response;
    }
}
