/*
 * Shows a preview of one media item with a share button and a native ad card, and launches an
 * in-app review flow once a share completes. onCreate obtains the view models and registers a
 * review request. onCreateView resolves every required view into the binding. onViewCreated wires
 * the click and back listeners, binds the share presenter to the current back stack entry, and
 * starts a background media load whose outcome goes to MediaLoadCallback. The premium, ad and
 * permission callbacks are passed on to static helpers that receive this fragment, and the binding
 * and ad listener exist only between onCreateView and onDestroyView.
 */
package com.tools.screenshot.media.share;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.commons.ads.NativeAdCallbacks;
import ads.nativead.NativeAdListener;
import com.shared.library.android.commons.PermissionChecker;
import app.commons.extensions.android.util.backpress.BackPressCallback;
import app.commons.extensions.android.util.behavior.review.AppReviewer;
import app.commons.extensions.android.util.behavior.review.ReviewFlowRequest;
import app.commons.extensions.android.util.behavior.review.ReviewRequestFactory;
import lib.commons.core.navigation.Navigator;
import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.commons.ui.screen.fragment.review.InAppReviewView;
import app.commons.ui.screen.navigation.NavigationAware;
import ads.presenter.AdLifecycleController;
import ads.presenter.AdPresenterUtils;
import app.screenshot.core.common.ads.NativeAdPresenter;
import app.screenshot.core.databinding.FragmentShareMediaBinding;
import shareMedia.MediaLoadCallback;
import app.screenshot.core.media.share.MediaLoadTask;
import shareMedia.MediaPreviewClickListener;
import shareMedia.NativeAdShowListener;
import app.screenshot.core.media.share.NavigateUpClickListener;
import shareMedia.ShareClickListener;
import shareMedia.ShareMediaConsumer;
import shareMedia.ShareMediaFragmentArgs;
import shareMedia.ShareMediaFragmentCondition;
import shareMedia.ShareMediaPresenter;
import shareMedia.ShareMediaView;
import app.screenshot.core.premium.PremiumPrompts;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusUtils;

import com.google.android.material.transition.MaterialSharedAxis;

import java.time.Duration;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import timber.log.Timber;
import bolts.Task;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Previews a media item and lets the user share it.
 */
public class ShareMediaFragment extends BaseFragment implements ShareMediaView, NavigationAware, InAppReviewView {

    /**
     * This must be non-null before onCreate runs, because onCreate reads it to obtain all three
     * view models.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * The reviewer is used in three places: onCreate registers a review request with it,
     * onViewCreated adds it as a fragment lifecycle observer, and onMediaShareCompleted launches
     * the flow.
     */
    public AppReviewer appReviewer;
    public ReviewRequestFactory adRequestFactory;
    public ShareMediaAdPresenterImpl adPresenter;
    /**
     * This is returned by getLifecycleController, where Optional.of throws if it is still null, so
     * that getter needs onCreate to have run first.
     */
    public AdLifecycleController nativeAdViewModel;
    /**
     * It is created in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * view exists.
     */
    public NativeAdListener shareHandler;
    /**
     * It is requested with the activity as owner rather than this fragment, and getPresenter
     * returns it.
     */
    public PremiumStatusPresenter adRequestStore;
    public ShareMediaPresenter presenter;
    /**
     * The binding is valid only between onCreateView and onDestroyView; onViewCreated and
     * onArgsReady read it.
     */
    public FragmentShareMediaBinding binding;

    /**
     * Puts the media type and the uri, as a string, under the keys mediaType and mediaUri, then
     * turns the map into a bundle through ShareMediaFragmentArgs and navigates with the given
     * action id.
     */
    public static void navigateToShareMedia(Navigator navigator, int actionId, MediaType mediaType, Uri mediaUri) {
        String mediaUriString = mediaUri.toString();
        HashMap map = new HashMap<>();
        map.put("mediaType", mediaType);
        // The check comes before navigate, so when it throws no navigation takes place.
        if (mediaUriString == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        map.put("mediaUri", mediaUriString);
        navigator.navigate(actionId, new ShareMediaFragmentArgs(map).toBundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.tools.screenshot.R.layout.fragment_share_media, container, false);
        int missingViewId;
        // Each required view is looked up in turn, and the first one missing sets missingViewId.
        // The binding is built only when all thirteen lookups succeed; otherwise the method ends
        // by throwing.
        ConstraintLayout cardsContainer = rootView.findViewById(com.tools.screenshot.R.id.cards_container);
        if (cardsContainer != null) {
            MaterialCardView nativeAdCard = rootView.findViewById(com.tools.screenshot.R.id.native_ad_card);
            if (nativeAdCard != null) {
                ConstraintLayout nativeAdContainer = rootView.findViewById(com.tools.screenshot.R.id.native_ad_container);
                if (nativeAdContainer != null) {
                    MaterialButton cta = rootView.findViewById(com.tools.screenshot.R.id.native_ad_cta);
                    if (cta != null) {
                        AppCompatImageView icon = rootView.findViewById(com.tools.screenshot.R.id.native_ad_icon);
                        if (icon != null) {
                            MediaView mediaView = rootView.findViewById(com.tools.screenshot.R.id.native_ad_media_view);
                            if (mediaView != null) {
                                MaterialTextView subtitle = rootView.findViewById(com.tools.screenshot.R.id.native_ad_subtitle);
                                if (subtitle != null) {
                                    MaterialTextView title = rootView.findViewById(com.tools.screenshot.R.id.native_ad_title);
                                    if (title != null) {
                                        // The inflated root is cast directly, so a layout whose
                                        // root is not a ConstraintLayout throws ClassCastException
                                        // here. The root is passed to the binding twice: first as
                                        // the root and again after the title.
                                        ConstraintLayout root = (ConstraintLayout)rootView;
                                        MaterialButton shareMediaButton = rootView.findViewById(com.tools.screenshot.R.id.share_media_button);
                                        if (shareMediaButton != null) {
                                            AppCompatImageView shareableMedia = rootView.findViewById(com.tools.screenshot.R.id.shareable_media);
                                            if (shareableMedia != null) {
                                                MaterialCardView shareableMediaCard = rootView.findViewById(com.tools.screenshot.R.id.shareable_media_card);
                                                if (shareableMediaCard != null) {
                                                    MaterialToolbar toolbar = rootView.findViewById(com.tools.screenshot.R.id.toolbar);
                                                    if (toolbar != null) {
                                                        UnifiedNativeAdView unifiedNativeAdView = rootView.findViewById(com.tools.screenshot.R.id.unified_native_ad_view);
                                                        if (unifiedNativeAdView != null) {
                                                            this.binding = new FragmentShareMediaBinding(root, cardsContainer, nativeAdCard, nativeAdContainer, cta, icon, mediaView, subtitle, title, root, shareMediaButton, shareableMedia, shareableMediaCard, toolbar, unifiedNativeAdView);
                                                            // The ad listener is tied to this view instance and
                                                            // is dropped again in onDestroyView.
                                                            this.shareHandler = new NativeAdShowListener(this);
                                                            return root;
                                                        } else {
                                                            missingViewId = com.tools.screenshot.R.id.unified_native_ad_view;
                                                        }
                                                    } else {
                                                        missingViewId = com.tools.screenshot.R.id.toolbar;
                                                    }
                                                } else {
                                                    missingViewId = com.tools.screenshot.R.id.shareable_media_card;
                                                }
                                            } else {
                                                missingViewId = com.tools.screenshot.R.id.shareable_media;
                                            }
                                        } else {
                                            missingViewId = com.tools.screenshot.R.id.share_media_button;
                                        }
                                    } else {
                                        missingViewId = com.tools.screenshot.R.id.native_ad_title;
                                    }
                                } else {
                                    missingViewId = com.tools.screenshot.R.id.native_ad_subtitle;
                                }
                            } else {
                                missingViewId = com.tools.screenshot.R.id.native_ad_media_view;
                            }
                        } else {
                            missingViewId = com.tools.screenshot.R.id.native_ad_icon;
                        }
                    } else {
                        missingViewId = com.tools.screenshot.R.id.native_ad_cta;
                    }
                } else {
                    missingViewId = com.tools.screenshot.R.id.native_ad_container;
                }
            } else {
                missingViewId = com.tools.screenshot.R.id.native_ad_card;
            }
        } else {
            missingViewId = com.tools.screenshot.R.id.cards_container;
        }

        // For example, if native_ad_cta is absent, every lookup before it succeeds and the message
        // ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPremiumPause() {
        PremiumStatusUtils.onPause(this);
    }

    @Override
    public void onAdRequested() {
        NativeAdCallbacks.onAdRequested(this);
    }

    @Override
    public void onDestroyView() {
        // Both are cleared before super, so nothing keeps the destroyed layout's views. Code that
        // reads the binding needs a live view.
        this.shareHandler = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onAdClosed() {
        NativeAdCallbacks.onAdClosed(this);
    }

    @Override
    public void onPermissionResult() {
        PermissionChecker.onPermissionResult(this);
    }

    @Override
    public void showPremiumPrompt(Duration delay) {
        PremiumPrompts.showPremiumPrompt(this, delay);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        c.u.AppAnalytics.logScreenView(this);
        this.binding.toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
        this.binding.shareableMedia.setOnClickListener(new MediaPreviewClickListener(this));
        this.binding.shareMediaButton.setOnClickListener(new ShareClickListener(this));
        // INVISIBLE, unlike GONE, keeps the card's layout space while no ad is shown.
        this.binding.nativeAdCard.setVisibility(View.INVISIBLE);
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and added again on the next onViewCreated. The true argument enables it at
        // once.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressCallback(true, this));
        // The view is registered with the presenter before the presenter's lifecycle is bound and
        // before the media load starts.
        this.getSharePresenter().viewRegistry.register(this);
        BaseViewModel viewModel = this.getSharePresenter();
        // The presenter follows the lifecycle of the current navigation back stack entry, passed
        // as both arguments, rather than this fragment's view lifecycle.
        androidx.lifecycle.Lifecycle backStackEntry = this.getNavController().getCurrentBackStackEntry().getLifecycle();
        viewModel.bindLifecycle(backStackEntry, backStackEntry);
        ShareMediaPresenter sharePresenter = this.getSharePresenter();
        Bundle arguments = this.getArguments();
        // This fails fast on a null presenter before the background task captures it.
        Objects.requireNonNull(sharePresenter);
        // MediaLoadTask runs off the main thread with the fragment arguments, and
        // MediaLoadCallback is chained as its continuation to receive the outcome.
        Task.callInBackground(new MediaLoadTask(sharePresenter, arguments)).continueWith(new MediaLoadCallback(sharePresenter));
        this.bindAdPresenter();
        // The reviewer observes the fragment lifecycle, not the view lifecycle, so it is added
        // again on every onViewCreated.
        this.getLifecycle().addObserver(this.appReviewer);
    }

    @Override
    public void hidePremiumPrompt() {
        PremiumPrompts.hidePremiumPrompt(this);
    }

    @Override
    public NativeAdPresenter getAdPresenterView() {
        return this.adPresenter;
    }

    /**
     * The share presenter; getPresenter() returns the PremiumStatusPresenter.
     */
    public ShareMediaPresenter getSharePresenter() {
        return this.presenter;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return this.adRequestStore;
    }

    @Override
    public void showSkus(List skuDetails) {
        PremiumStatusUtils.showSkus(this, skuDetails);
    }

    @Override
    public void showStatus(PremiumStatus state) {
        // Premium status updates go to the ad presenter helper, not to PremiumStatusUtils.
        AdPresenterUtils.updatePresenter(this, state);
    }

    @Override
    public Optional<AdLifecycleController> getLifecycleController() {
        // Optional.of throws when the controller is null, so this needs onCreate to have assigned
        // it.
        return Optional.of(this.nativeAdViewModel);
    }

    @Override
    public void onMediaMissing() {
        // The media to share is gone: say so and leave the screen.
        PermissionChecker.showToast(this.requireContext().getApplicationContext(), com.tools.screenshot.R.string.loading_media_failed_message);
        PermissionChecker.navigateUp(this);
    }

    @Override
    public void onArgsReady(ShareMediaFragmentArgs args) {
        // Glide request: load the shared media into the preview
        ((RequestBuilder) Glide.with(this).load(args.getMediaUri()).centerCrop()).into(this.binding.shareableMedia);
    }

    @Override
    public void onPremiumResume() {
        PremiumStatusUtils.onResume(this);
    }

    @Override
    public void showNativeAd() {
        // This does nothing when the ad presenter holds no loaded ad; otherwise ShareMediaConsumer
        // receives the ad.
        this.adPresenter.getLoadedAd().ifPresent(new ShareMediaConsumer(this));
    }

    @Override
    public void setupLifecycle() {
        PremiumStatusUtils.setupLifecycle(this);
    }

    @Override
    public void onAdFailedToLoad() {
        NativeAdCallbacks.onAdFailedToLoad(this);
    }

    @Override
    public void onMediaShareCompleted() {
        Timber.d("mediaShareCompleted launching inAppReview", new Object[0]);
        // The review flow request is built on the host activity, so this must run while the
        // fragment is attached, because requireActivity throws otherwise.
        this.appReviewer.launchReview(new ReviewFlowRequest(this.requireActivity()));
    }

    @Override
    public void bindAdPresenter() {
        AdPresenterUtils.bindPresenter(this);
    }

    @Override
    public void showLoading() {
        PremiumStatusUtils.showLoading(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared-axis transitions along Z: forward (true) when entering, and backward (false) on
        // return.
        MaterialSharedAxis enterTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        this.setEnterTransition(enterTransition);
        MaterialSharedAxis exitTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        this.setReturnTransition(exitTransition);
        // This view model and the share presenter are owned by the fragment, while the premium
        // presenter on the next line is requested with the activity as owner.
        this.nativeAdViewModel = this.viewModelFactory.get(this, AdLifecycleController.class);
        this.adRequestStore = this.viewModelFactory.get(this.requireActivity(), PremiumStatusPresenter.class);
        this.presenter = this.viewModelFactory.get(this, ShareMediaPresenter.class);
        // The share sheet's result is registered with this fragment while it is being created.
        this.presenter.setHost(this);
        // The review request is built from a condition tied to this fragment. It is registered
        // here, before onViewCreated adds the reviewer as a lifecycle observer.
        this.appReviewer.register(this.adRequestFactory.create(new ShareMediaFragmentCondition(this)));
    }

    public static final int DEFAULT_VALUE = 0;
}
