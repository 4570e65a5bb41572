/*
 * Base for ad builders: subclasses implement build, and create forwards to it, so each AdFactory
 * call returns whatever build produces.
 */
package com.tools.screenshot.ads;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;

import lib.screenshot.app.ads.AdFactory;

/**
 * Builds ads of one ad unit; as an AdFactory it builds a new one per call.
 */
public abstract class BaseAdBuilder<T extends BaseAdBuilder<T>> implements AdFactory<Ad> {

    /**
     * Public and mutable; AdBuilderLoadCallback reads it only for its log lines.
     */
    public String adUnitId;

    public abstract Ad build(Context context);

    @Override
    public Ad create(Context context) {
        return build(context);
    }
}
