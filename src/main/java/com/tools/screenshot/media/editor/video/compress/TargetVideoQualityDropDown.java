/*
 * A spinner whose labels come from the quality options, one label per quality.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.video.compress.DropDownOptions;
import app.editor.video.compress.OptionSpinner;
import app.editor.video.compress.QualityLabelFunction;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoQualityDropDown extends OptionSpinner {

    public TargetVideoQualityDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> createLabels(DropDownOptions options) {
        // The labels keep the order of options.qualities, so an item's position indexes the same
        // quality, as startCompress relies on.
        return (List) options.qualities.stream()
                .map(QualityLabelFunction.INSTANCE)
                .collect(Collectors.toList());
    }
}
