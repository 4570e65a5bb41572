/*
 * A view action that starts an activity for its stored intent from the SliderView it is performed
 * on. When no activity handles the intent, or on Nougat and later a file uri is exposed, it logs
 * the error instead of throwing.
 */
package app.media.slider;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.FileUriExposedException;

import lib.android.base.common.Utils;
import lib.ui.viewmodel.ViewAction;
import timber.log.Timber;

/**
 * Launch intents
 */

public class IntentLauncher implements ViewAction {
    public final Intent intent;

    public IntentLauncher(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void perform(Object object) {
        // The performed object must be a SliderView, or the cast throws ClassCastException.
        SliderView sliderView = (SliderView) object;
        // FileUriExposedException exists only from API 24, so it is caught only behind this
        // version check.
        if (Utils.isAtLeastNougat()) {
            try {
                launch(sliderView);
            } catch (FileUriExposedException e) {
                Timber.e(e, "File uri exposed for intent=%s", Utils.intentToString(intent));
            }
        } else {
            launch(sliderView);
        }
    }

    public final void launch(SliderView sliderView) {
        try {
            sliderView.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Timber.e(anfe, "Activity not found for intent=%s", Utils.intentToString(intent));
        }
    }
}
