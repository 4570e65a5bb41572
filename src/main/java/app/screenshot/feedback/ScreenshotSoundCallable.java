/*
 * Decides whether the capture sound should play, from the pref_play_sound_on_screenshot_v2 string
 * preference: "0" never, "1" always, "2" only when the ringer allows it. The decision is returned
 * as a Boolean; nothing is played here.
 */
package app.screenshot.feedback;

import android.media.AudioManager;

import java.util.concurrent.Callable;

import app.support.text.format.Strings;

public final class ScreenshotSoundCallable implements Callable {
    public final ScreenshotSaveHandler service;

    public ScreenshotSoundCallable(ScreenshotSaveHandler screenshotSaveHandler) {
        this.service = screenshotSaveHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScreenshotSaveHandler screenshotSaveHandler = this.service;
        String string = screenshotSaveHandler.service.prefs.getString("pref_play_sound_on_screenshot_v2", "0");
        boolean playSound = false;
        // 65535 is the char sentinel for an unmatched string; any stored value other than "0", "1"
        // or "2" keeps it and reaches the default branch, which throws.
        char choice = 65535;
        switch (string) {
            case "0":
                choice = 0;
                break;
            case "1":
                choice = 1;
                break;
            case "2":
                choice = 2;
                break;
        }
        switch (choice) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            case 2:
                // Play only when the ringer is neither silent nor vibrate
                AudioManager audioManager = (AudioManager) screenshotSaveHandler.service.getSystemService("audio");
                if (audioManager != null) {
                    int ringerMode = audioManager.getRingerMode();
                    if (!(ringerMode == 0 || ringerMode == 1)) {
                        playSound = true;
                    }
                } else {
                    // Without an AudioManager the ringer mode can't be checked, so the sound is
                    // allowed.
                    playSound = true;
                }
                return Boolean.valueOf(playSound);
            default:
                throw new RuntimeException(Strings.concat("Unknown value=", string));
        }
    }
}
