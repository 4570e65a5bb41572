/*
 * Supplies the AdMob interstitial for the frame extractor screen and keeps a flag that the
 * fragment reads when leaving. The flag records that at least one frame has been extracted, and
 * the fragment also sets it directly.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.content.Context;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import app.editor.video.factory.FrameItem;

import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialVideoFrameExtractorAdPresenter extends AbstractAdPresenter implements VideoFrameExtractorAdPresenter {

    // Set once a frame has been extracted; the interstitial is only shown after that.
    public final AtomicBoolean shouldShowAd = new AtomicBoolean();

    @Override
    public Ad createAd(Context context) {
        return new AdmobInterstitialAd(context, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public void onFrameExtracted(FrameItem frameItem) {
        // Only true is ever written here and nothing in this class clears it, so one extracted
        // frame keeps the ad armed for every later back press.
        shouldShowAd.set(true);
    }
}
