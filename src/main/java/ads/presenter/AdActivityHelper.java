/*
 * Binds an ad host that must also be a BaseActivity, or the cast throws. Its presenter is attached
 * with the activity passed twice, and its premium-status loader gets the host as holder and then
 * observes the activity's lifecycle.
 */
package ads.presenter;

import androidx.activity.ComponentActivity;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

import app.common.mvp.BasePresenter;

public final class AdActivityHelper {

    public static void bind(AdHost host) {
        BasePresenter presenterHandler = host.getPresenter();
        ComponentActivity activity = (BaseActivity) host;

        presenterHandler.attach(activity, activity);

        AdPremiumStatusLoader adLoader = host.getPremiumStatusLoader();
        adLoader.premiumStatusHolder = host;
        activity.getLifecycle().addObserver(adLoader);
    }
}
