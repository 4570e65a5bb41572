/*
 * The slider's media query: all of its behaviour comes from BaseMediaQuery, built from a context,
 * shared preferences and output locations passed straight through.
 */
package app.media.slider;

import android.content.Context;

import app.media.migration.OutputLocations;
import app.media.query.BaseMediaQuery;

import lib.commons.prefs.SharedPrefs;

/**
 * Slider media query with no logic of its own.
 */
public class MediaSliderQuery extends BaseMediaQuery {


    public MediaSliderQuery(Context context, SharedPrefs preferences, OutputLocations loader) {
        super(context, preferences, loader);
    }


}
