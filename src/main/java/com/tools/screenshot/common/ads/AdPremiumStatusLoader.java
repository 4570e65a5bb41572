package com.tools.screenshot.common.ads;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public class AdPremiumStatusLoader implements ExtendedLifecycleObserver {

    public AdHost premiumStatusHolder;

    @Override
    public void onDestroy() {
        premiumStatusHolder = null;
    }

    @Override
    public void onResume() {
        premiumStatusHolder.getAdsPresenter().premiumStatusRepository.loadPremiumStatus();
    }
}
