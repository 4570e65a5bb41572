/*
 * Offers every ClickAction constant as a list preference for what a tap on the floating button
 * does, stored as a string under "pref_floating_btn_click_action". loadClickAction turns that
 * stored string back into a constant.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import com.zaltaza.library.android.base.prefs.PreferenceValue;
import lib.commons.prefs.SharedPrefs;
import app.common.android.ui.view.binding.image.ColorSpec;
import app.library.android.commons.utils.ui.icon.DrawableIconSpec;
import app.screenshot.core.service.trigger.floating.ClickAction;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

public class FloatingButtonClickActionPreference extends AbstractListPreference {

    public FloatingButtonClickActionPreference(Context context) {
        super(context);
    }

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public List<ClickAction> getOptions(Context context) {
        // The options follow the declaration order of ClickAction.values().
        return Arrays.stream(ClickAction.values()).collect(Collectors.toList());
    }

    @Override
    public String getKey(Context context) {
        return "pref_floating_btn_click_action";
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.floating_button_action_pref_title);
    }

    @Override
    public PreferenceValue getDefaultValue(Context context) {
        return getDefaultAction();
    }

    /**
     * ASK_ME is also the fallback that loadClickAction returns when the stored number matches no
     * constant.
     */
    public ClickAction getDefaultAction() {
        return ClickAction.ASK_ME;
    }

    @Override
    public ColorSpec getIconSpec() {
        return new DrawableIconSpec(R.drawable.ic_baseline_touch_app_24);
    }

    public static ClickAction loadClickAction(Context context) {
        SharedPrefs preferences = SharedPrefs.getInstance(context.getApplicationContext());
        // A missing key reads as "0", so the result then depends on which constant, if any, has
        // value 0. Integer.parseInt throws NumberFormatException if the stored string is not a
        // whole number.
        String value = preferences.getString("pref_floating_btn_click_action", String.valueOf(0));

        ClickAction clickAction = null;
        int intValue = Integer.parseInt(value);
        // A linear search returns the first constant whose value equals the parsed number. For
        // example, a stored "3" with no constant valued 3 leaves clickAction null, and the method
        // returns ASK_ME.
        for (ClickAction value1 : ClickAction.values()) {
            if (value1.value == intValue) {
                clickAction = value1;
                break;
            }
        }

        return Optional.ofNullable(clickAction).orElse(ClickAction.ASK_ME);
    }

}
