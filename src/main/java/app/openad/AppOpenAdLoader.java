/*
 * Callable that brings the manager's app open ad in line with its current premium status. For a
 * free user it creates the ad once and runs the SDK setup below beforehand. It then registers the
 * ad's displayer with the process lifecycle and requests a load. For any other status it releases
 * the existing ad and clears the field. It reads and writes the manager's public fields directly,
 * so start() must have set application and onStatusChanged must have set premiumStatus before it
 * runs.
 */
package app.openad;

import android.app.Application;
import android.os.RemoteException;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.zaltaza.billboard.admob.appopenad.AdmobAppOpenAd;
import com.zaltaza.billboard.admob.appopenad.AppOpenAdDisplayer;

import e.f.b.b.e.a.e0;
import e.f.b.b.e.a.eb;
import e.f.b.b.e.a.el;
import e.f.b.b.e.a.kb;
import e.f.b.b.e.a.mk2;
import e.f.b.b.e.a.q;
import e.f.b.b.e.a.ql2;
import e.f.b.b.e.a.um2;
import e.f.b.b.e.a.wm2;
import e.f.b.b.e.a.xm2;
import e.f.b.b.e.a.zm2;

import java.util.Optional;

import lib.ads.EmptyAdListener;
import lib.ads.admob.init.InitializationCompleteListener;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppOpenAdLoader implements Callable<Void> {

    public final AppOpenAdManager manager;

    public AppOpenAdLoader(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public Void call() {
        // premiumStatus must already be set, because a null status throws NullPointerException on
        // this call.
        if (manager.premiumStatus.isFree()) {
            // The ad is created only while none is held, so repeated free-status changes reuse one
            // ad and only repeat the load request.
            if (manager.appOpenAd == null) {
                Application app = manager.application;

                // Mobile Ads SDK initialization, done before the app open ad is created.
                InitializationCompleteListener listener = InitializationCompleteListener.INSTANCE;
                um2 settingManager = um2.e();
                // Only one of the three branches below runs under this lock. The first two only
                // pass the listener on, and the third sets the flag that the first branch tests
                // before running the setup.
                synchronized (settingManager.b) {
                    if (settingManager.d) {
                        um2.e().a_4.add(listener);
                    } else if (settingManager.e_4) {
                        listener.a(settingManager.a());
                    } else {
                        settingManager.d = true;
                        um2.e().a_4.add(listener);
                        // application is set by start(), so if start() has not run yet this throws
                        // IllegalArgumentException.
                        if (app == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        // Only RemoteException is caught and logged here, so the ad below is still
                        // built after such a failure.
                        try {
                            if (eb.b == null) {
                                eb.b = new eb();
                            }
                            eb.b.a(app, null);
                            settingManager.d(app);
                            settingManager.c.o1(settingManager.new a(null));
                            settingManager.c.N4(new kb());
                            settingManager.c.initialize();
                            ql2 client = settingManager.c;
                            xm2 initCallback = new xm2(settingManager, app);
                            client.T6(null, new e.f.b.b.c.b_2<>(initCallback));
                            Objects.requireNonNull(settingManager.g);
                            e0.a(app);
                            q<Boolean> flag = e0.G2;
                            if (!mk2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                                e.f.b.b.b.k.e_2.p2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                settingManager.h = new zm2(settingManager);
                                el.b.post(new wm2(settingManager, listener));
                            }
                        } catch (RemoteException exception) {
                            e.f.b.b.b.k.e_2.e2("MobileAdsSettingManager initialization failed", exception);
                        }
                    }
                }

                AdmobAppOpenAd builder = new AdmobAppOpenAd(app, "ca-app-pub-0000000000000000/0000000000");

                // The ad and its displayer refer to each other: the displayer is built from the ad
                // and is then stored back on it further down.
                AppOpenAdDisplayer displayer = new AppOpenAdDisplayer(app, builder);

                // ProcessLifecycleOwner reports lifecycle events for the whole app process, not
                // for a single activity. addObserver must be called on the main thread, which is
                // why the manager runs this callable on the UI thread executor.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(displayer);

                builder.appOpenAdDisplayer = displayer;
                // The ad is stored last, so the null check above sees a fully wired ad on later
                // calls.
                manager.appOpenAd = builder;
            }

            // A free user gets a load request on every call, whether the ad was just created or
            // reused.
            manager.appOpenAd.loadAd(EmptyAdListener.INSTANCE);

        } else {
            // The ad is released only if one is present, and the field is then cleared so that a
            // later free status builds a fresh ad.
            Optional.ofNullable(manager.appOpenAd).ifPresent(ReleaseAdConsumer.INSTANCE);
            manager.appOpenAd = null;
        }

        return null;
    }
}
