/*
 * Shows an app-open ad over the launcher only while migration is still running; otherwise the ad
 * is ignored and no callback fires. Before showing, it marks LaunchScreenExitor as showing, so a
 * migration that ends meanwhile waits for the ad to close. The call receives a CompositeCallback
 * built from the exitor, the caller's callback, and one found for this activity through
 * AppOpenAdManager or else the default supplier.
 */
package com.tools.screenshot.launcher;

import android.os.RemoteException;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.openad.AppIdentityFunction;
import app.openad.AppOpenAdManager;
import app.screenshot.core.openad.DefaultFullScreenCallbackSupplier;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import e.f.b.b.b.k.e_2;
import e.f.b.b.c.b_2;
import e.f.b.b.e.a.pf2;
import e.f.b.b.e.a.yf2;
import com.google.common.collect.Lists;
import lib.shared.ads.appopen.render.AdRenderer;
import lib.shared.ads.appopen.render.CompositeCallback;

public class LauncherAppOpenAdRenderer implements AdRenderer, ExtendedLifecycleObserver {

    public LauncherActivity launcherActivity;

    @Override
    public void onDestroy() {
        launcherActivity = null;
    }

    @Override
    public void render(AppOpenAd appOpenAd, FullScreenContentCallback parentFullScreenCallback) {
        // Requires launcherActivity and its viewModel to be set, which holds after
        // LauncherActivity.onCreate and before onDestroy clears the reference.
        if (launcherActivity.viewModel.migrating.get()) {
            LauncherActivity activity = launcherActivity;
            // launcher screen handles sending user to the main screen
            LaunchScreenExitor launchScreenExitor = activity.launchScreenExitor;
            // Set before the show call rather than left to onAdShowedFullScreenContent alone. This
            // way a migration that ends before the ad appears does not open the main screen under
            // it.
            launchScreenExitor.showingAd = true;
            FullScreenContentCallback[] callbacks = {
                    launchScreenExitor,
                    parentFullScreenCallback,
                    (FullScreenContentCallback) AppOpenAdManager.find(activity)
                            .map(AppIdentityFunction.INSTANCE)
                            .orElseGet(DefaultFullScreenCallbackSupplier.INSTANCE)};
            CompositeCallback compositeCallback = new CompositeCallback(Lists.newArrayList(callbacks));
            yf2 appOpenAdImpl = (yf2) appOpenAd;
            try {
                appOpenAdImpl.a.s5(new b_2<>(activity), new pf2(compositeCallback));
            } catch (RemoteException e) {
                e_2.i2("#007 Could not call remote method.", e);
                // No ad callback follows a failed show, so the end of migration opens the main
                // screen.
                launchScreenExitor.showingAd = false;
            }
        }
    }
}
