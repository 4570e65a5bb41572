/*
 * Activity base that hides or shows the status and navigation bars through decor view system UI
 * flags, with a SystemUiMode applied on top. It keeps a list of FullscreenListener, starting with
 * itself, and passes itself to a SystemUiVisibilityChangeListener on the decor view.
 */
package com.tools.screenshot.common.fullscreen;

import android.os.Bundle;
import android.view.View;

import com.tools.screenshot.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class FullscreenActivity extends BaseActivity implements FullscreenListener {

    public final List<FullscreenListener> fullscreenListeners = new ArrayList<>();
    public SystemUiMode systemUiMode = SystemUiMode.LEAN_BACK;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added in onCreate and removed in onDestroy, so the activity stays in the list for its
        // whole life.
        fullscreenListeners.add(this);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityChangeListener(this));
    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onExitFullscreen() {

    }

    @Override
    public void onDestroy() {
        fullscreenListeners.remove(this);
        super.onDestroy();
    }

    public boolean isFullscreen() {
        // True only while the status-bar-hiding flag is set, whatever the other flags are.
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    public void setSystemUiMode(SystemUiMode systemUiMode) {
        this.systemUiMode = systemUiMode;
        final View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // The mode edits the current flags, so flags it does not touch are kept.
        int newUiOptions = systemUiMode.apply(uiOptions);
        decorView.setSystemUiVisibility(newUiOptions);
    }

    public void setFullscreen(boolean fullscreen) {
        final View decorView = getWindow().getDecorView();
        // Starts from layout flags only, so earlier visibility flags are replaced rather than
        // merged; the hide flags are added after the mode is applied, so the mode cannot strip
        // them.
        int uiOptions = systemUiMode.apply(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (fullscreen) {
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        decorView.setSystemUiVisibility(uiOptions);
    }
}
