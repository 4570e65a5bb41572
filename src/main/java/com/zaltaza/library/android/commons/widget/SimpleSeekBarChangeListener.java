/*
 * Supplies empty bodies for all three OnSeekBarChangeListener callbacks, so a subclass can
 * override one, such as onProgressChanged, without writing the other two.
 */
package com.zaltaza.library.android.commons.widget;

import android.widget.SeekBar;

/**
 * A seek bar listener that ignores every event; subclasses override the ones they need.
 */
public class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
