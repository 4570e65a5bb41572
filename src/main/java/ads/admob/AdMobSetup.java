/*
 * At app start, builds a Google Mobile Ads RequestConfiguration that carries a fixed list of test
 * device ids. It installs that configuration on the object returned by um2.e(), replacing whatever
 * configuration that object held before. As a premium view, the class leaves error handling to the
 * interface default.
 */
package ads.admob;

import android.app.Application;

import app.premium.PremiumPresenter;

import common.init.AppInitializer;
import com.shared.library.android.commons.PermissionChecker;

import com.google.android.gms.ads.RequestConfiguration;
import e.f.b.b.e.a.um2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AdMobSetup implements AppInitializer, PremiumPresenter.PremiumView {

    @Override
    public void initialize(Application application) {

        List<String> testDevices = Arrays.asList("982F6F2F98143A1F40C02B2A6A892D37", "57CF7D461274025CB4FDD3620C40BA12");
        final ArrayList<String> testDevicesList = new ArrayList<>();
        testDevicesList.clear();

        if (testDevices != null) { testDevicesList.addAll(testDevices);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDevicesList, null);
        um2 mobileAds = um2.e();
        Objects.requireNonNull(mobileAds);
        PermissionChecker.checkArgument(true, "Null passed to setRequestConfiguration.");
        // The swap of g happens under a lock on b, so another thread that also locks b sees either
        // the old configuration or the new one, never a half-done replacement.
        synchronized (mobileAds.b) {
            RequestConfiguration previous = mobileAds.g;
            mobileAds.g = requestConfiguration;
            if (mobileAds.c != null) {
                Objects.requireNonNull(previous);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        PremiumPresenter.PremiumView.super.onError(e);
    }
}
