/*
 * A spinner whose labels come from the resolution options, one label per resolution.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.video.compress.DropDownOptions;
import app.editor.video.compress.OptionSpinner;
import app.editor.video.compress.ResolutionLabelFunction;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoResolutionDropDown extends OptionSpinner {

    public TargetVideoResolutionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> createLabels(DropDownOptions options) {
        // The labels keep the order of options.resolutions, so the selected position maps straight
        // back to a resolution in startCompress.
        return (List) options.resolutions.stream()
                .map(ResolutionLabelFunction.INSTANCE)
                .collect(Collectors.toList());
    }
}
