/*
 * Lifecycle observer that restarts the billing manager's timer on each resume through
 * premiumStatusHolder and drops that reference on destroy; premiumStatusHolder must be set before
 * the first resume.
 */
package com.tools.screenshot.common.ads;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import ads.presenter.AdHost;

public class AdPremiumStatusLoader implements ExtendedLifecycleObserver {

    public AdHost premiumStatusHolder;

    @Override
    public void onDestroy() {
        premiumStatusHolder = null;
    }

    @Override
    public void onResume() {
        premiumStatusHolder.getPresenter().billingManager.startTimer();
    }
}
