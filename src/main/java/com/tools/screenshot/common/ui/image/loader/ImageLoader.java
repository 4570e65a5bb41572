/*
 * Single entry point for showing a media uri and reporting completion. For an ImageView, it sets
 * the scale type and starts a Glide request whose RequestListener calls the listener on both
 * success and failure. Other views get nothing loaded, and the listener runs from the view's
 * message queue.
 */
package com.tools.screenshot.common.ui.image.loader;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ads.display.listener.CompletionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a media uri into a view with Glide and tells the listener when that is done. An ImageView
 * gets the picture (or the video's frame) with the given scale type; any other view (a VideoView
 * plays the uri itself) has nothing to draw, so the listener is told on the view's next frame.
 */
public final class ImageLoader {

    /**
     * Not instantiable; only the static load is used.
     */
    private ImageLoader() {
    }

    public static void load(View view, Uri uri, ImageView.ScaleType scaleType, CompletionListener listener) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setScaleType(scaleType);
            // Glide.with(view) ties the request to the view's host, and into(imageView) cancels
            // any earlier request on the same view.
            Glide.with(imageView).load(uri).listener(new CompletionRequestListener(listener)).into(imageView);
        } else {
            // post runs the listener later on the UI thread, never inside this call, so callers
            // get the same asynchronous timing as with a Glide load.
            view.post(new CompletionRunnable(listener));
        }
    }

    /**
     * Tells the listener when Glide has the image or gave up on it.
     */
    public static final class CompletionRequestListener implements RequestListener<Drawable> {

        public final CompletionListener listener;

        public CompletionRequestListener(CompletionListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            listener.onComplete();
            // Returning false lets Glide continue its default handling, so an error drawable, if
            // any, is still set.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            listener.onComplete();
            // Returning false lets Glide set the drawable on the ImageView as usual.
            return false;
        }
    }

    /**
     * Tells the listener.
     */
    public static final class CompletionRunnable implements Runnable {

        public final CompletionListener listener;

        public CompletionRunnable(CompletionListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onComplete();
        }
    }
}
