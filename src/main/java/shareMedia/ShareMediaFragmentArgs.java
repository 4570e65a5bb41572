/*
 * Holds the two arguments of the share screen, a media type and a media URI, in a map keyed by
 * their names, and turns them back into a Bundle. equals checks both whether each key is present
 * and what its value is. hashCode and toString use only the values read through the getters.
 */
package shareMedia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class ShareMediaFragmentArgs {

    /**
     * The keys are mediaType and mediaUri. An absent key and a key mapped to null both read as
     * null through the getters, but equals tells the two apart.
     */
    public final HashMap argValues = new HashMap();

    @SuppressWarnings("unchecked")
    public ShareMediaFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the given map do not reach this object.
     */
    public ShareMediaFragmentArgs(HashMap argValues) {
        this.argValues.putAll(argValues);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShareMediaFragmentArgs that = (ShareMediaFragmentArgs) object;
        if (argValues.containsKey("mediaType") != that.argValues.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
            return false;
        }
        if (argValues.containsKey("mediaUri") != that.argValues.containsKey("mediaUri")) {
            return false;
        }
        if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with both values null, result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
        result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShareMediaFragmentArgs{"
                + "mediaType=" + getMediaType()
                + ", mediaUri=" + getMediaUri()
                + "}";
    }

    @Nullable
    public MediaType getMediaType() {
        return (MediaType) argValues.get("mediaType");
    }

    @Nullable
    public String getMediaUri() {
        return (String) argValues.get("mediaUri");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (argValues.containsKey("mediaType")) {
        MediaType mediaType = (MediaType) argValues.get("mediaType");
        // A null type is stored with putParcelable, so the key is still written, with a null
        // value.
        if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
            __outBundle.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
        } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
            __outBundle.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
        } else {
            // Reached only when MediaType implements neither Parcelable nor Serializable.
            throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
        // An absent key is left out of the bundle rather than written as null.
        if (argValues.containsKey("mediaUri")) {
            __outBundle.putString("mediaUri", (String) argValues.get("mediaUri"));
        }
        return __outBundle;
    }

}
