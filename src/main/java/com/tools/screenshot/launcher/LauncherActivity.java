/*
 * Launch screen that runs the media migration, shows its progress and then hands off to
 * MainActivity through LaunchScreenExitor. The fields appOpenAdRenderer, viewModelProvider and
 * launchScreenExitor must be set before onCreate, which links both helpers to this activity and to
 * its lifecycle. App-open ads passed to render go to LauncherAppOpenAdRenderer, which reads
 * viewModel, so rendering depends on onCreate having finished.
 */
package com.tools.screenshot.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.platform.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import app.screenshot.core.binding.ActivityLauncherBinding;
import app.media.migration.MigrationController;
import app.media.migration.MigrationObserver;
import app.media.migration.MigrationResult;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import lib.shared.ads.appopen.render.AdRenderer;
import com.shared.library.android.commons.PermissionChecker;
import com.zaltaza.library.android.commons.lifecycle.ILifeCycleOwner;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;

public class LauncherActivity extends BaseActivity implements MigrationObserver, AdRenderer {

    public static final int DEFAULT_FLAG = 0;

    public LauncherAppOpenAdRenderer appOpenAdRenderer;
    public ViewModelFactory viewModelProvider;
    public LaunchScreenExitor launchScreenExitor;

    public ActivityLauncherBinding binding;
    public MigrationController viewModel;

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
     * refresh its extras. FLAG_ACTIVITY_NEW_TASK lets it start the activity from a non-activity
     * context.
     */
    public static PendingIntent createLaunchPendingIntent(Context context) {
        return PendingIntent.getActivity(context, 0,
                new Intent(context, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onProgress(int progress) {
        // The bar stays hidden until the first progress report arrives.
        binding.migrationProgressBar.setVisibility(View.VISIBLE);
        binding.migrationProgressBar.setProgress(progress);
    }

    @Override
    public void onComplete(MigrationResult migrationResult) {
        // Same rule as LaunchScreenExitor.onComplete: if an ad is showing, its dismissal opens the
        // main screen instead.
        launchScreenExitor.migrated = true;
        if (!launchScreenExitor.showingAd) {
            launchScreenExitor.finishAndOpenMain();
        }
    }

    @Override
    public void onError(Throwable error) {
        launchScreenExitor.migrated = true;
        if (!launchScreenExitor.showingAd) {
            launchScreenExitor.finishAndOpenMain();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));

        super.onCreate(savedInstanceState);
        launchScreenExitor.launcherActivity = this;
        getLifecycle().addObserver(launchScreenExitor);
        appOpenAdRenderer.launcherActivity = this;
        getLifecycle().addObserver(appOpenAdRenderer);
        // Required views are looked up in order while missingId tracks the one being checked, so
        // the exception names the first absent view. For example, a layout lacking label_app_name
        // reaches the throw with missingId equal to R.id.label_app_name.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_launcher, null, false);
        int missingId = R.id.app_version;
        MaterialTextView appVersion = view.findViewById(R.id.app_version);
        if (appVersion != null) {
            missingId = R.id.label_app_name;
            MaterialTextView labelAppName = view.findViewById(R.id.label_app_name);
            if (labelAppName != null) {
                missingId = R.id.migration_progress_bar;
                ProgressBar migrationProgressBar = view.findViewById(R.id.migration_progress_bar);
                if (migrationProgressBar != null) {
                    // The cast assumes the layout root is a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityLauncherBinding(root, appVersion, labelAppName, migrationProgressBar);
                    setContentView(root);
                    binding.appVersion.setText(PermissionChecker.getAppVersion(this));
                    // viewModel is assigned before migration starts, and
                    // LauncherAppOpenAdRenderer.render reads viewModel.migrating.
                    viewModel = viewModelProvider.get(this, MigrationController.class);
                    viewModel.observe(this, this);
                    viewModel.migrate();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void render(AppOpenAd appOpenAd, FullScreenContentCallback fullScreenContentCallback) {
        appOpenAdRenderer.render(appOpenAd, fullScreenContentCallback);
    }

    @Override
    public void attachLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
    }
}
