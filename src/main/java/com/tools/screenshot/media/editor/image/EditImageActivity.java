/*
 * Opens the image editor from one of two intent extras: an EditImageParams extra, or a plain
 * "image_uri" string that is wrapped into params. If neither extra is present, the activity
 * finishes at once. Otherwise it cancels the notification with id 101, ties cropResult to this
 * activity's lifecycle, gets the PremiumStatusPresenter and starts ad loading. getImageUri gives
 * fragments the newest uri on cropResult's stack, or a default supplied by
 * DefaultImageUriSupplier. viewModelProvider, cropResult and adPremiumStatusLoader are not
 * assigned here, so they must be set before onCreate gets past the intent check.
 */
package com.tools.screenshot.media.editor.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;

import com.zaltaza.library.android.commons.lifecycle.ActivityLifeCycleOwner;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import common.util.LiveDataUtils;
import ads.presenter.AdHost;
import app.media.editor.image.actions.DefaultImageUriSupplier;
import app.media.editor.image.actions.EditImageArgs;
import app.media.editor.image.actions.EditImageParams;
import app.premium.billing.ui.PremiumStatusPresenter;

import java.util.Optional;

import java.util.EmptyStackException;

public class EditImageActivity extends NavHostFragmentActivity implements AdHost {

    public static final int DEFAULT_INDEX = 0;

    /** Request code of the PendingIntents that open the editor. */
    public static final int defaultRequestCode = 0;

    public ViewModelFactory viewModelProvider;

    public PremiumStatusPresenter viewModel;
    public EditImageParams editImageParams;

    public CropImageResult cropResult;

    public AdPremiumStatusLoader adPremiumStatusLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        Optional<EditImageParams> optionalEditImageArguments = LiveDataUtils.getOptionalExtra(intent.getExtras(), EditImageArgs.EXTRA_PARAMS);
        // The grid and the screenshot notification hand the image over as the "image_uri" string.
        String imageUri = intent.getStringExtra("image_uri");
        // The typed params extra wins; the string uri is used only when no params extra is
        // present.
        if (!optionalEditImageArguments.isPresent() && imageUri != null) {
            optionalEditImageArguments = Optional.of(new EditImageParams(Uri.parse(imageUri)));
        }
        if (optionalEditImageArguments.isPresent()) {
            this.editImageParams = optionalEditImageArguments.get();
        } else {
            // With nothing to edit there is no screen to show, and the return stops the remaining
            // setup from touching unset state.
            finish();
            return;
        }

        // Clears the notification posted under id 101 once the editor has opened.
        NotificationManagerCompat.from(this).cancel(101);

        cropResult.setLifeCycleOwner(new ActivityLifeCycleOwner(this));
        viewModel = viewModelProvider.getViewModel(this, PremiumStatusPresenter.class);
        startLoadingAds();
    }

    @Override
    public AdPremiumStatusLoader getPremiumStatusLoader() {
        return adPremiumStatusLoader;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return viewModel;
    }

    public Uri getImageUri() {
        Uri uri = null;
        try {
            // peek reads the newest crop without removing it, so repeated calls return the same
            // uri until another crop is pushed.
            uri = cropResult.uriStack.peek();
        } catch (EmptyStackException e) {
            // nothing cropped yet, fall back to the default image uri
        }
        // The supplier runs only when uri is null, meaning the stack was empty or its top entry
        // was null.
        return Optional.ofNullable(uri).orElseGet(new DefaultImageUriSupplier(this));
    }

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_image_editor;
    }
}
