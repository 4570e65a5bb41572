/*
 * Decides when the launcher screen may close. It leaves only once migration has ended, by
 * completion or error, and no full-screen ad is on screen. LauncherActivity and
 * LauncherAppOpenAdRenderer share both flags and set them directly, and whichever event clears the
 * last obstacle calls finishAndOpenMain.
 */
package com.tools.screenshot.launcher;

import android.content.Intent;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.main.MainActivity;

import app.media.migration.MigrationResult;
import app.media.migration.Migrator;
import e.f.b.b.a.a;
import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public class LaunchScreenExitor extends FullScreenContentCallback implements Migrator.MigrationListener, ExtendedLifecycleObserver {

    public boolean showingAd = false;
    public boolean migrated = false;
    public LauncherActivity launcherActivity;

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        showingAd = false;
        if (migrated) {
            finishAndOpenMain();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(a adError) {
        showingAd = false;
        if (migrated) {
            finishAndOpenMain();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        showingAd = true;
    }

    /**
     * Needs launcherActivity to be set, which holds after LauncherActivity.onCreate and until
     * onDestroy nulls it.
     */
    public final void finishAndOpenMain() {
        Timber.d("exiting launcher screen showingAd=%b migrated=%b", showingAd, migrated);
        launcherActivity.finish();
        launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
    }

    @Override
    public void onComplete(MigrationResult migrationResult) {
        migrated = true;
        if (!showingAd) {
            finishAndOpenMain();
        }
    }

    @Override
    public void onError(Throwable error) {
        migrated = true;
        if (!showingAd) {
            finishAndOpenMain();
        }
    }

    @Override
    public void onDestroy() {
        launcherActivity = null;
    }
}
