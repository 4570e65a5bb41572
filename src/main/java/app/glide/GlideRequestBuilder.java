/*
 * Subclasses Glide's RequestBuilder so that most option calls keep returning the app's own builder
 * type, letting chains continue with GlideRequestBuilder methods. Each override delegates to the
 * superclass and casts its result, and the builder holds no state of its own. GlideRequestManager
 * creates these builders in as(). The exceptions are listener and the load overloads, which return
 * this under the raw RequestBuilder type.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Keeps every builder call typed as GlideRequestBuilder by casting the superclass result.
 */
public class GlideRequestBuilder<TranscodeType>
        extends RequestBuilder<TranscodeType>
        implements Cloneable
{

    /**
     * All four arguments go straight to the superclass; transcodeClass fixes the resource type the
     * request produces, such as Bitmap or Drawable.
     */
    public GlideRequestBuilder(Glide glide,
                               RequestManager requestManager,
                               Class<TranscodeType> transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each cast here holds only when the superclass hands back this builder or a copy of it; any
     * other RequestBuilder type would throw ClassCastException.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean set) {
        return (GlideRequestBuilder) super.useAnimationPool(set);
    }

    /**
     * Returns this rather than the superclass result, so the static type after this call is raw
     * RequestBuilder and callers must cast to reach GlideRequestBuilder methods again.
     */
    @Override
    public RequestBuilder listener(RequestListener requestListener) {
        super.listener(requestListener);
        return this;
    }

    /**
     * The raw parameter accepts a GlideRequestOptions or any other BaseRequestOptions, and its
     * options are merged into this builder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    /**
     * The three load overloads all store the model. Each call replaces any earlier model, so the
     * last call wins.
     */
    @Override
    public RequestBuilder load(Uri resourceUri) {
        super.load(resourceUri);
        return this;
    }

    @Override
    public RequestBuilder load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public RequestBuilder load(String string) {
        super.load(string);
        return this;
    }

    /**
     * The unchecked cast is sound because the superclass copy keeps the runtime class, so the
     * clone is a GlideRequestBuilder with the same TranscodeType.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    /**
     * Scales the image to fit inside the target (DownsampleStrategy.CENTER_INSIDE with a
     * CenterInside transformation).
     */
    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsamplingStrategy) {
        return (GlideRequestBuilder) super.downsample(downsamplingStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int errorId) {
        return (GlideRequestBuilder) super.error(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    /**
     * The optional variants apply their transformation only where it can be applied and otherwise
     * skip it, instead of failing the load.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Width and height are in pixels and fix the decoded size instead of taking it from the target
     * view.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key transform) {
        return (GlideRequestBuilder) super.signature(transform);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    /**
     * This takes a single Bitmap transformation and applies it as required, unlike the optional
     * variants.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

}
