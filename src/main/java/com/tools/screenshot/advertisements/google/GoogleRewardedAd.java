/*
 * Rewarded variant of GoogleAd that holds the SDK rewarded ad object and the load callback set by
 * the builder. loadAd builds a default request and sends it with the wrapped callback. show takes
 * the activity and the composite callback from the request, which must be a RewardedAdHost, and
 * passes both to the SDK. getPriority, getId and isLoaded read from the held ad and fall back to
 * empty or false once onDestroy has cleared it.
 */
package com.tools.screenshot.advertisements.google;

import android.app.Activity;
import android.os.RemoteException;

import com.tools.screenshot.ads.AdShowRequest;
import com.tools.screenshot.ads.admob.LoadedMapper;
import com.tools.screenshot.ads.admob.PriorityMapper;
import ads.admob.ResponseMapper;
import com.tools.screenshot.premium.billing.RewardedAdHost;

import e.f.b.b.a.d0.b_2;
import e.f.b.b.a.d0.d_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.lj2;
import e.f.b.b.e.a.pi;
import e.f.b.b.e.a.ri;
import e.f.b.b.e.a.rm2;
import e.f.b.b.e.a.wi;

import java.util.Optional;

public class GoogleRewardedAd extends GoogleAd {

    public b_2 rewardedAd;

    /**
     * Set by AdBuilder.build after construction and read by loadAd.
     */
    public d_2 loadCallback;

    public GoogleRewardedAd(b_2 rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public Optional<Integer> getPriority() {
        // Applies ResponseMapper and then PriorityMapper to the held ad; Optional.map yields empty
        // when rewardedAd is null or when either mapper returns null.
        return Optional.ofNullable(rewardedAd).map(ResponseMapper.INSTANCE).map(PriorityMapper.INSTANCE);
    }

    @Override
    public void show(AdShowRequest request) {
        b_2 rewardedAd = this.rewardedAd;
        // The cast is unchecked, so any other AdShowRequest type throws ClassCastException here.
        RewardedAdHost host = (RewardedAdHost) request;
        Activity activity = host.activity;
        CompositeRewardedAdCallback callback = host.owner.callback;
        // Requires rewardedAd to be non-null, which means show has to be called before onDestroy.
        pi rewardedAdInternal = rewardedAd.a_4;
        // Hands the callback and the wrapped activity to the SDK's rewarded ad.
        try {
            rewardedAdInternal.a.O2(new ri(callback));
            rewardedAdInternal.a.l4(new e.f.b.b.c.b_2<>(activity));
        } catch (RemoteException exception) {
            // If the first remote call throws, the second is skipped; the RemoteException goes to
            // e_2.i2 with the message and does not reach the caller.
            e_2.i2("#007 Could not call remote method.", exception);
        }
    }

    /**
     * The reward amount of the SDK ad's reward item; empty before it loads or once destroyed.
     */
    @Override
    public Optional<Integer> getId() {
        e.f.b.b.a.d0.a rewardItem = rewardedAd == null ? null : rewardedAd.getRewardItem();
        return rewardItem == null ? Optional.<Integer>empty() : Optional.of(rewardItem.P());
    }

    @Override
    public boolean isLoaded() {
        return Optional.ofNullable(rewardedAd).map(LoadedMapper.INSTANCE).orElse(false);
    }

    @Override
    public void loadAd() {
        b_2 rewardedAd = this.rewardedAd;
        e.f.b.b.a.e_2 adRequest = new e.f.b.b.a.e_2.a().a();
        d_2 loadCallback = this.loadCallback;
        pi rewardedAdInternal = rewardedAd.a_4;
        rm2 requestParcel = adRequest.a;
        // Sends the built request and the wrapped load callback to the SDK.
        try {
            // If this remote call throws, the exception is caught below, and load will not retry
            // because loadRequested in GoogleAd stays true.
            rewardedAdInternal.a.K6(lj2.a(rewardedAdInternal.b, requestParcel), new wi(loadCallback));
        } catch (RemoteException exception) {
            e_2.i2("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping both references makes getPriority, getId and isLoaded return empty or false
        // afterwards, while show and loadAd need them set.
        loadCallback = null;
        rewardedAd = null;
    }

    /**
     * Adds nothing; it is the concrete type that AdBuilder.build casts to.
     */
    public static class RewardedAdBuilder extends AdBuilder<RewardedAdBuilder> {
    }
}
