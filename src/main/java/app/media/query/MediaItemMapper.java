/*
 * Converts one query result into a slider item by reading the URI and media type from a
 * MediaResult and pairing the URI with the matching MediaItemType. BaseMediaQuery.queryItems uses
 * it as the map step of its stream.
 */
package app.media.query;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import lib.media.MediaResult;
import app.media.slider.MediaItemType;
import app.media.slider.UriMediaItem;

import java.util.function.Function;

import java.util.Objects;

public final class MediaItemMapper implements Function {
    /**
     * The owning query; apply reads it only for its null check.
     */
    public final BaseMediaQuery query;

    public MediaItemMapper(BaseMediaQuery baseMediaQuery) {
        this.query = baseMediaQuery;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        BaseMediaQuery baseMediaQuery = this.query;
        MediaResult mediaResult = (MediaResult) obj;
        Objects.requireNonNull(baseMediaQuery);
        Uri uri = mediaResult.uri;
        MediaType mediaType = mediaResult.mediaType;
        MediaItemType itemType;
        switch (mediaType) {
            case IMAGE:
                itemType = MediaItemType.IMAGE;
                break;
            case VIDEO:
                itemType = MediaItemType.VIDEO;
                break;
            // Any type other than image or video ends the whole mapping stream with this
            // exception.
            default:
                throw new IllegalArgumentException("mediaType=" + mediaType);
        }
        return new UriMediaItem(uri, itemType);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
