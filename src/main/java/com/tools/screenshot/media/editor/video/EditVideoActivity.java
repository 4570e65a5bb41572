/*
 * Hosts the video editor's navigation graph and holds the arguments its fragments need. In
 * onCreate it cancels notification 103, parses the intent extras into EditVideoActivityArgs, and
 * closes at once when they cannot be parsed. Otherwise it keeps the arguments, creates the
 * premium-status presenter through the injected factory and starts loading ads. The premium and ad
 * callbacks pass this activity to static helpers. Fragments reach the video through getVideoUri,
 * which is only usable after onCreate has stored the arguments.
 */
package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import common.util.LiveDataUtils;
import ads.presenter.AdHost;
import ads.presenter.AdHostDefaults;
import app.editor.video.args.EditVideoActivityArgs;
import app.editor.video.args.EditVideoArgsParser;
import app.premium.PremiumExpiryUtils;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusUtils;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

public class EditVideoActivity extends NavHostFragmentActivity implements AdHost {

    /**
     * Must be assigned before onCreate runs, because onCreate dereferences it to build the
     * presenter.
     */
    public ViewModelFactory viewModelFactory;

    public AdPremiumStatusLoader adPremiumStatusLoader;

    /**
     * Null until onCreate parses the extras; getVideoUri dereferences it without a check.
     */
    public EditVideoActivityArgs editVideoArgs;
    public PremiumStatusPresenter viewModel;

    @Override
    public void showProgress() {
        PremiumStatusUtils.setupLifecycle(this);
    }

    @Override
    public AdPremiumStatusLoader getPremiumStatusLoader() {
        return adPremiumStatusLoader;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_video_editor;
    }

    @Override
    public void onTimeRemaining(Duration timeRemaining) {
        PremiumExpiryUtils.notifyTimeRemaining(this, timeRemaining);
    }

    @Override
    public void startLoadingAds() {
        AdHostDefaults.startLoadingAds(this);
    }

    @Override
    public void onRewardExpired() {
        PremiumExpiryUtils.notifyRewardExpired(this);
    }

    @Override
    public void showSkus(List skus) {
        PremiumStatusUtils.showSkus(this, skus);
    }

    @Override
    public void showStatus(PremiumStatus premiumStatus) {
        PremiumStatusUtils.showStatus(this, premiumStatus);
    }

    @Override
    public void onPremiumStatusError() {
        PremiumStatusUtils.onPremiumStatusError(this);
    }

    @Override
    public void onPremiumStatusLoading() {
        PremiumStatusUtils.onPremiumStatusLoading(this);
    }

    @Override
    public void onPremiumStatusUpdated() {
        PremiumStatusUtils.onPremiumStatusUpdated(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Runs before the argument check, so the notification is cancelled even when the activity
        // then finishes straight away.
        notificationManager.cancel(103);

        Optional<EditVideoActivityArgs> argsOptional = LiveDataUtils.getOptional(getIntent().getExtras(),
                EditVideoArgsParser.INSTANCE);
        // Missing or unparsable extras end the activity here, so viewModel stays null and
        // startLoadingAds is never called.
        if (!argsOptional.isPresent()) {
            finish();
            return;
        }
        editVideoArgs = argsOptional.get();
        // Created only once valid arguments exist; getPresenter returns null before this point.
        viewModel = viewModelFactory.create(this, PremiumStatusPresenter.class);
        startLoadingAds();
    }

    public Uri getVideoUri() {
        // The arguments hold the URI as a string, which is parsed again on every call.
        return Uri.parse(editVideoArgs.getVideoUri());
    }
}
