/*
 * Subclasses Glide's RequestOptions so that each option call returns GlideRequestOptions, keeping
 * chained calls typed. Every method delegates to the superclass and casts its result, and the
 * class adds no fields. GlideRequestManager.setRequestOptions uses applyOptions to wrap options of
 * any other type in an instance of this class.
 */
package app.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Being final, the class cannot be subclassed, so the casts below fail only if the superclass
 * returns an object of some other type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideRequestOptions useAnimationPool(boolean set) {
        return (GlideRequestOptions) super.useAnimationPool(set);
    }

    /**
     * Performs the same merge as apply, but the generic BaseRequestOptions<?> parameter lets
     * callers pass typed options; values set in otherOptions overwrite the matching ones here.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> otherOptions) {
        return (GlideRequestOptions) super.apply(otherOptions);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions otherOptions) {
        return (GlideRequestOptions) super.apply(otherOptions);
    }

    /**
     * After autoClone, option calls work on a copy rather than changing this instance, and each
     * copy is still a GlideRequestOptions, so the casts hold.
     */
    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * The copy goes through the same cast check as every other option.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * resourceClass sets the class the request decodes into, for example Bitmap.class.
     */
    @Override
    public GlideRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy downsamplingStrategy) {
        return (GlideRequestOptions) super.downsample(downsamplingStrategy);
    }

    @Override
    public GlideRequestOptions error(int errorId) {
        return (GlideRequestOptions) super.error(errorId);
    }

    /**
     * Marks these options locked and returns this; no other state changes here.
     */
    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * Fixes the decoded width and height in pixels instead of taking them from the target.
     */
    @Override
    public GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    /**
     * The priority orders this load against other pending loads.
     */
    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(Key transform) {
        return (GlideRequestOptions) super.signature(transform);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    /**
     * Applies the transformation as required (not optional): an image it cannot transform fails.
     */
    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }
}
