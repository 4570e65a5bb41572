/*
 * Provides a list preference for picking screen recording quality, giving its options, default,
 * title, icon and storage key through the base list preference's hooks. The option list and the
 * default are computed once, when the class loads. The default is 720p when that quality reports
 * itself available, otherwise the high quality. The settings fragment reads the same static option
 * list and hides this preference when fewer than two options exist.
 */
package com.tools.screenshot.screenrecorder.quality;

import android.content.Context;
import android.util.AttributeSet;

import app.recorder.quality.RecordingQuality;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import com.zaltaza.library.android.base.prefs.PreferenceValue;
import app.common.android.ui.view.binding.image.ColorSpec;
import lib.commons.ui.icons.DrawableColorSpec;

import java.util.List;

public class RecordingQualityPreference extends AbstractListPreference {

    /**
     * Computed once at class load, so later changes in what supportedValues returns are not seen
     * here.
     */
    public static final List<RecordingQuality> QUALITY_OPTIONS = RecordingQuality.supportedValues();
    public static final RecordingQuality DEFAULT_QUALITY = RecordingQuality.QUALITY_720P.isAvailable() ?
            RecordingQuality.QUALITY_720P : RecordingQuality.QUALITY_HIGH;
    /**
     * Passes null where other hooks get a Context, since a static initializer has no Context to
     * give.
     */
    public static final String DEFAULT_QUALITY_KEY = DEFAULT_QUALITY.getKey(null);

    public RecordingQualityPreference(Context context) {
        super(context);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.quality);
    }

    @Override
    public PreferenceValue getDefaultValue(Context context) {
        return getDefaultQuality();
    }

    @Override
    public String getKey(Context context) {
        // Must match the key the settings fragment passes to removePreference, or the preference
        // is never hidden.
        return "pref_key_screen_rec_quality";
    }

    @Override
    public List<RecordingQuality> getOptions(Context context) {
        return QUALITY_OPTIONS;
    }

    @Override
    public ColorSpec getIconSpec() {
        return new DrawableColorSpec(R.drawable.ic_high_quality_black_24dp);
    }

    /**
     * Returns the same value as getDefaultValue, but needs no Context.
     */
    public RecordingQuality getDefaultQuality() {
        return DEFAULT_QUALITY;
    }
}
