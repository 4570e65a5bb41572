/*
 * Supplies an interstitial ad for the compress screen and shows it once, on the first progress
 * update of a compression.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import com.tools.screenshot.advertisements.Ad;
import app.editor.video.compress.CompressVideoAdPresenter;
import app.editor.video.compress.ShowOptionsConsumer;

import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialCompressVideoAdPresenter extends AbstractAdPresenter implements CompressVideoAdPresenter {

    @Override
    public Ad createAd(Context context) {
        return new AdmobInterstitialAd(context, "ca-app-pub-0000000000000000/0000000000");
    }

    /**
     * Starts false and is set on the first progress update.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);

    @Override
    public void onProgressChanged(float progress) {
        // getAndSet lets only the first caller through, even when updates arrive together.
        if (!shown.getAndSet(true)) {
            // If no ad is present at that moment, nothing is shown, and the flag remains set, so
            // later updates do not try again.
            getAd().ifPresent(ShowOptionsConsumer.INSTANCE);
        }
    }
}
