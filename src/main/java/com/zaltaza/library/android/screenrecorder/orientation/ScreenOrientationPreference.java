/*
 * List preference for the screen orientation, stored under "pref_screen_orientation". Every
 * ScreenOrientation constant is offered in declaration order, and AUTO is the default. The icon
 * and title come from app resources.
 */
package com.zaltaza.library.android.screenrecorder.orientation;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.base.prefs.PreferenceValue;
import app.common.android.ui.view.binding.image.ColorSpec;
import com.zaltaza.library.android.base.ui.icon.DrawableSpec;
import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.zaltaza.library.android.recorder.orientation.ScreenOrientation;
import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.List;

public class ScreenOrientationPreference extends AbstractListPreference {

    public ScreenOrientationPreference(Context context) {
        super(context);
    }

    public ScreenOrientationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenOrientationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenOrientationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public PreferenceValue getDefaultValue(Context context) {
        // Returns AUTO through getDefault, so overriding getDefault also changes the default the
        // preference framework receives.
        return getDefault();
    }

    @Override
    public List<ScreenOrientation> getOptions(Context context) {
        // Arrays.asList gives a fixed-size view over a fresh values() copy, so callers cannot add
        // or remove options; adding an enum constant adds an option automatically.
        return Arrays.asList(ScreenOrientation.values());
    }

    @Override
    public ColorSpec getIconSpec() {
        return new DrawableSpec(R.drawable.ic_baseline_screen_rotation_24);
    }

    @Override
    public String getKey(Context context) {
        // Changing this string would leave previously saved choices under the old key, unread.
        return "pref_screen_orientation";
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.screen_orientation);
    }

    public ScreenOrientation getDefault() {
        // AUTO has to stay a ScreenOrientation constant, since the options come straight from
        // values() and the default should be among them.
        return ScreenOrientation.AUTO;
    }
}
