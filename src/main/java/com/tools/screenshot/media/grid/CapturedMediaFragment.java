/*
 * Shows the captured screenshots and recordings as a selectable grid, together with a premium
 * status chip, a home-screen banner ad and a banner asking for the overlay permission. onCreate
 * registers with the permission requester and fetches the view models; onCreateView binds every
 * required view into a HomeBinding; onViewCreated wires the presenter, listeners and grid layout,
 * then requests the storage permission. Only a granted result builds the selection adapter, starts
 * media loading and hooks up the updater and ad. The public collaborator fields that are never
 * assigned here (presenter, eventBus, viewModelFactory, homeScreenAd, mediaViewTypes,
 * permissionRequestContract) must be set from outside before onCreate runs.
 */
package com.tools.screenshot.media.grid;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.update.AppUpdater;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.home.AbstractHomeScreenAd;
import com.tools.screenshot.home.BannerHomeScreenAd;
import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.binding.BannerOverlayPermBinding;
import app.ui.binding.HomeBinding;
import app.core.permission.AppPermissionRequester;
import app.home.DisplayMetricsFunction;
import app.home.ResourcesFunction;
import app.home.HideAdAction;
import app.home.HomeAdContainer;
import app.home.HomeAdHost;
import app.home.HomeScreen;
import app.home.HomeScreenAd;
import app.home.PixelSizeFunction;
import app.home.ShowBannerAction;
import app.home.WidthRatioFunction;
import com.library.arch.core.lifecycle.LifecycleHost;
import com.tools.screenshot.media.delete.DeleteMediaHost;
import com.tools.screenshot.media.delete.DeleteMediaHostDefaults;
import app.capture.grid.FabSetupRunnable;
import app.capture.grid.CapturedMediaPresenter;
import app.capture.grid.DeletedUrisListener;
import app.capture.grid.DismissClickListener;
import app.capture.grid.FragmentStartFunction;
import app.capture.grid.FragmentStopFunction;
import app.media.grid.GrantPermissionClickListener;
import app.media.grid.MediaGridItem;
import app.capture.grid.MediaItemClickListener;
import app.media.grid.MediaListEvent;
import app.capture.grid.MediaLoader;
import app.capture.grid.MediaViewTypes;
import app.capture.grid.StoragePermissionListener;
import app.media.grid.ProgressEvent;
import app.capture.grid.ReloadCallback;
import app.media.grid.SelectionMenuHandler;
import app.capture.grid.RefreshMediaFunction;
import app.media.grid.SwipeRefreshHandler;
import app.capture.grid.UpgradeClickListener;
import app.capture.grid.UriSelection;
import app.media.slider.MediaSliderIntentFactory;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusView;
import app.premium.status.PremiumStatusViewDefaults;
import app.screen.RecordingDurationViewModel;
import capture.service.notification.CaptureServiceListener;
import app.service.notification.CaptureServiceListenerDefaults;
import app.update.UpdateAvailableObserver;
import app.update.UpdateDownloadedObserver;
import app.base.ads.AdViewListener;
import lib.android.list.EmptyListStateView;
import com.commons.android.toolkit.common.list.ListItem;
import lib.android.list.ListItemSource;
import lib.android.list.selection.ListDetailsLookup;
import lib.android.list.selection.ListKeyProvider;
import lib.android.list.selection.SelectionAdapter;
import lib.android.list.selection.SelectionBarObserver;
import lib.android.list.selection.SelectionClickHandler;
import lib.android.permission.PermissionResult;
import lib.android.permission.PermissionResultCallback;
import lib.android.viewmodel.PermissionWatcher;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.permission.PermissionHost;
import common.core.view.FragmentViewHost;

import java.time.Duration;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public class CapturedMediaFragment extends BaseFragment implements PermissionResultCallback, CaptureServiceListener,
        PremiumStatusView, HomeAdHost, PermissionWatcher.Listener, PermissionHost, DeleteMediaHost, LifecycleHost {

    /**
     * Assigned only in onCreateView; every view access in this class goes through it, so methods
     * that touch it need the view to have been created.
     */
    public HomeBinding binding;
    /**
     * Fragment-scoped loader; setUpSelection checks its items to choose between a fresh load and
     * reposting what it already holds.
     */
    public MediaLoader mediaListViewModel;
    /**
     * Never assigned in this class; setUpSelection hands it to the ListItemSource, so it must be
     * set before the storage permission is granted.
     */
    public MediaViewTypes mediaViewTypes;
    /**
     * Fetched in onCreate; setUpSelection attaches it to the view lifecycle and also stores it on
     * the ad as its homeScreen.
     */
    public HomeScreen overlayPermissionHelper;
    /**
     * Its permissionWatcher decides whether the overlay banner shows; this fragment is registered
     * as the watcher's listener in onViewCreated.
     */
    public OverlayPermissionViewModel overlayPermissionViewModel;
    /**
     * Activity-scoped, returned by getPresenter; showStatus calls dismiss on it for free users.
     */
    public PremiumStatusPresenter homeViewModel;
    public DeleteMediaViewModel deleteMediaViewModel;
    public RecordingDurationViewModel captureViewModel;

    /**
     * Holds the SelectionAdapter, which in turn holds the SelectionTracker. The grid's span lookup
     * reads it; that works because setUpSelection gives the RecyclerView its adapter in the same
     * call that assigns this field.
     */
    public SelectionAdapter<Uri, ListItem> selectionTracker;

    /**
     * Registered in onCreate because the Activity Result API throws if registration happens once
     * the fragment is already STARTED; results go to a ReloadCallback.
     */
    public ActivityResultLauncher<Uri> pickMediaLauncher;

    /**
     * Never assigned here; onViewCreated points its fragment field back at this instance before
     * anything reads the binding through it.
     */
    public CapturedMediaPresenter presenter;

    /** What the presenter and the list items reach of this screen: its context and activity. */
    public final FragmentViewHost viewHost = new FragmentViewHost(this);

    /**
     * showStatus casts it to both BannerHomeScreenAd and AbstractHomeScreenAd, and setUpSelection
     * to AbstractHomeScreenAd, so the injected ad must be of a type that satisfies those casts.
     */
    public HomeScreenAd homeScreenAd;

    /**
     * Built in onCreateView around the same binding; it is returned as the ad listener and cleared
     * when the ad unloads or pauses.
     */
    public HomeAdContainer bindingWrapper;

    /**
     * Used in onCreate to fetch every view model, so it must be set before the fragment is
     * created.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * The contract passed to registerForActivityResult for pickMediaLauncher; it is needed by
     * onCreate.
     */
    public MediaSliderIntentFactory permissionRequestContract;

    /**
     * onCreate registers this fragment with it, and onViewCreated asks it for
     * WRITE_EXTERNAL_STORAGE with a StoragePermissionListener bound to this fragment.
     */
    public AppPermissionRequester eventBus;

    /**
     * Connecting and disconnecting both run the same refresh, so the screen is updated whichever
     * way the service state changed.
     */
    @Override
    public void onServiceDisconnected(CaptureService captureService) {
        refreshCapturedMedia();
    }

    @Override
    public void onServiceConnected(CaptureService captureService) {
        refreshCapturedMedia();
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return homeViewModel;
    }

    /**
     * Handles a status in three steps: request the SKU offer for free users, forward the status to
     * the presenter, then show or hide the banner ad. Example: if the status is not premium, the
     * config says "banner", the user is free, no ad is loaded and adContainer is set, then
     * ShowBannerAction runs. A non-premium status that is not a free user, with "banner" config,
     * returns without showing or hiding anything.
     */
    @Override
    public void showStatus(PremiumStatus status) {

        if (status.isFreeUser()) {
            // Loads the SKU offer for the upgrade label (dismiss queries the SKU details; it posts SKUs, not a status).
            homeViewModel.dismiss();
        }

        presenter.showStatus(status);
        // The cast assumes homeScreenAd is a BannerHomeScreenAd; any other subtype throws
        // ClassCastException here. When bannerContext is null, no height is reserved (minimum
        // height 0).
        binding.bannerAdContainer.setMinimumHeight(Optional.ofNullable(((BannerHomeScreenAd) homeScreenAd).bannerContext)
                .map(ResourcesFunction.INSTANCE)
                .map(DisplayMetricsFunction.INSTANCE)
                .map(WidthRatioFunction.INSTANCE)
                .map(PixelSizeFunction.INSTANCE)
                .orElse(0));

        // Loads the banner ad when the remote config asks for one, otherwise hides the ad
        AbstractHomeScreenAd ad = (AbstractHomeScreenAd) homeScreenAd;
        if (!status.isPremium()) {
            // Any other value, including a missing key that yields null, fails the equals check
            // and falls through to the hide at the end.
            String adType = ad.adConfig.getString("home_screen_ad_type");
            if ("banner".equals(adType)) {
                // The ad.ad null check keeps an already loaded banner from being requested again.
                // adContainer is only set by setUpSelection, so before the grant nothing is shown.
                if (status.isFreeUser() && ad.ad == null) {
                    Optional.ofNullable(ad.adContainer).ifPresent(new ShowBannerAction(ad));
                }
                return;
            }
        }
        // homeScreen stays null until setUpSelection assigns it, so before that this hide is a
        // no-op.
        Optional.ofNullable(ad.homeScreen).ifPresent(HideAdAction.INSTANCE);
    }

    /**
     * Unloading and pausing the ad both clear the same HomeAdContainer.
     */
    @Override
    public void onUnload() {
        bindingWrapper.clear();
    }

    @Override
    public void onAdPaused() {
        bindingWrapper.clear();
    }

    @Override
    public void showProgress() {
        PremiumStatusViewDefaults.showProgress(this);
    }

    @Override
    public DeleteMediaViewModel getDeleteMediaViewModel() {
        return deleteMediaViewModel;
    }

    /**
     * Empty before the permission grant builds the selection and after onDestroyView clears it.
     */
    public Optional<SelectionAdapter<Uri, ListItem>> getSelectionTracker() {
        return Optional.ofNullable(selectionTracker);
    }

    @Override
    public void showDeletionResult(int i) {
        DeleteMediaHostDefaults.showDeletionResult(this, i);
    }

    /**
     * Hides the presenter's progress indicator, passing null as the second argument.
     */
    public void hideProgress() {
        presenter.setProgressVisible(false, null);
    }

    @Override
    public HomeScreenAd getHomeScreenAd() {
        return homeScreenAd;
    }

    @Override
    public AdViewListener getAdListener() {
        return bindingWrapper;
    }

    @Override
    public void onPermissionResult(PermissionResult result) {
        // Building the selection adapter waits for a grant, because setUpSelection is only called
        // from here. On a denial, finish() is called on requireActivity() instead, and the grid is never set
        // up.
        if (result.isGranted()) {
            setUpSelection();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAdLoadFailed() {
        // This reads the binding through presenter.fragment, so it relies on onViewCreated having set that
        // field first.
        presenter.fragment.binding.premiumStatusChipContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        PremiumStatusViewDefaults.onAdLoaded(this);
    }

    public AppUpdater getAppUpdater() {
        // The cast assumes requireActivity() returns a MainActivity; any other host throws ClassCastException.
        return ((MainActivity) requireActivity()).appUpdater;
    }

    public HomeScreen getOverlayPermissionHelper() {
        return overlayPermissionHelper;
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so no parent layout params
     * are applied here; the fragment manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds its views, failing on the first missing one
        View view = inflater.inflate(R.layout.fragment_captured_media, null, false);
        // missingId always names the view about to be checked, so each break out of the labeled
        // block carries the id of the first view not found.
        int missingId = R.id.banner_ad_container;
        FrameLayout bannerAdContainer = (FrameLayout) view.findViewById(R.id.banner_ad_container);
        // Every break from this block ends at the outer throw. Only a complete set of views
        // reaches the return inside it.
        missing:
        {
            if (bannerAdContainer != null) {
                missingId = R.id.banner_overlay_perm;
                View bannerOverlayPerm = view.findViewById(R.id.banner_overlay_perm);
                if (bannerOverlayPerm != null) {
                    MaterialButton bannerActionDismiss = (MaterialButton) bannerOverlayPerm.findViewById(R.id.banner_action_dismiss);
                    // Views inside the included overlay banner are tracked separately. Their names
                    // are resolved through bannerOverlayPerm, and they are thrown from within the
                    // block without reaching the outer throw.
                    int missingBannerId;
                    if (bannerActionDismiss != null) {
                        MaterialButton bannerActionGrantPerm = (MaterialButton) bannerOverlayPerm.findViewById(R.id.banner_action_grant_perm);
                        if (bannerActionGrantPerm != null) {
                            MaterialTextView bannerMessage = (MaterialTextView) bannerOverlayPerm.findViewById(R.id.banner_message);
                            if (bannerMessage != null) {
                                // The included banner's root is cast to MaterialCardView, so the
                                // layout must use that type there or this throws
                                // ClassCastException.
                                BannerOverlayPermBinding bannerOverlayPermBinding = new BannerOverlayPermBinding(
                                        (MaterialCardView) bannerOverlayPerm, bannerActionDismiss, bannerActionGrantPerm, bannerMessage);
                                BottomAppBar bottomAppBar = (BottomAppBar) view.findViewById(R.id.bottom_app_bar);
                                if (bottomAppBar != null) {
                                    TextView emptyListMessage = (TextView) view.findViewById(R.id.empty_list_message);
                                    if (emptyListMessage != null) {
                                        AppCompatImageView emptyListText = (AppCompatImageView) view.findViewById(R.id.empty_list_text);
                                        if (emptyListText != null) {
                                            LinearLayout emptyListView = (LinearLayout) view.findViewById(R.id.empty_list_view);
                                            if (emptyListView != null) {
                                                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) view.findViewById(R.id.fab);
                                                if (fab != null) {
                                                    LinearLayout listContainer = (LinearLayout) view.findViewById(R.id.list_container);
                                                    if (listContainer != null) {
                                                        RecyclerView mediaList = (RecyclerView) view.findViewById(R.id.media_list);
                                                        if (mediaList != null) {
                                                            Chip premiumStatusChip = (Chip) view.findViewById(R.id.premium_status_chip);
                                                            if (premiumStatusChip != null) {
                                                                ConstraintLayout premiumStatusChipContainer = (ConstraintLayout) view.findViewById(R.id.premium_status_chip_container);
                                                                if (premiumStatusChipContainer != null) {
                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
                                                                    if (swipeRefresh != null) {
                                                                        // The inflated root itself must be a
                                                                        // CoordinatorLayout for this cast to succeed.
                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                        HomeBinding homeBinding = new HomeBinding(root,
                                                                                bannerAdContainer, bannerOverlayPermBinding, bottomAppBar,
                                                                                emptyListMessage, emptyListText, emptyListView,
                                                                                fab, listContainer, mediaList, premiumStatusChip,
                                                                                premiumStatusChipContainer, swipeRefresh);
                                                                        binding = homeBinding;
                                                                        // The ad container wraps the same binding object, so
                                                                        // both fields see the same views.
                                                                        bindingWrapper = new HomeAdContainer(homeBinding);
                                                                        return root;
                                                                    }
                                                                    missingId = R.id.swipe_refresh;
                                                                    break missing;
                                                                }
                                                                missingId = R.id.premium_status_chip_container;
                                                                break missing;
                                                            }
                                                            missingId = R.id.premium_status_chip;
                                                            break missing;
                                                        }
                                                        missingId = R.id.media_list;
                                                        break missing;
                                                    }
                                                    missingId = R.id.list_container;
                                                    break missing;
                                                }
                                                missingId = R.id.fab;
                                                break missing;
                                            }
                                            missingId = R.id.empty_list_view;
                                            break missing;
                                        }
                                        missingId = R.id.empty_list_text;
                                        break missing;
                                    }
                                    missingId = R.id.empty_list_message;
                                    break missing;
                                }
                                missingId = R.id.bottom_app_bar;
                                break missing;
                            }
                            missingBannerId = R.id.banner_message;
                        } else {
                            missingBannerId = R.id.banner_action_grant_perm;
                        }
                    } else {
                        missingBannerId = R.id.banner_action_dismiss;
                    }
                    // getResourceName gives the package:type/entry form. For example, a missing
                    // dismiss button produces "Missing required view with ID: " followed by that
                    // form of banner_action_dismiss.
                    String resourceName = bannerOverlayPerm.getResources().getResourceName(missingBannerId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts the fragment through the activity's capture-service helper after super.onStart. The
     * media refresh only runs when the capture service is present.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStop runs the matching FragmentStopFunction through the same helper.
        CaptureServiceBindingActivity.ofActivity(this, new FragmentStartFunction(this));
        CaptureServiceBindingActivity.applyIfCaptureServicePresent(this, new RefreshMediaFunction(this));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        c.u.AppAnalytics.logScreenView(this);

        // presenter.fragment is set before any listener is attached, because the presenter and
        // onAdLoadFailed reach the binding through that back-reference.
        CapturedMediaPresenter mediaPresenter = presenter;
        mediaPresenter.fragment = this;
        // The presenter serves as both the navigation click listener and the menu item listener of
        // the bottom bar. The second call goes through presenter.fragment, which now refers to
        // this fragment, so both calls target the same bar.
        binding.bottomAppBar.setNavigationOnClickListener(mediaPresenter);
        mediaPresenter.fragment.binding.bottomAppBar.setOnMenuItemClickListener(mediaPresenter);

        binding.premiumStatusChip.setOnClickListener(new UpgradeClickListener(mediaPresenter));
        binding.emptyListMessage.setText(R.string.empty_media_list_message);

        // The refresh indicator is tinted with the indigo_500 colour, resolved against the current
        // context.
        binding.swipeRefresh.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.indigo_500));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this));

        // The column count comes from a resource, so it can differ between configurations, and
        // every item's span is computed against it.
        int spanCount = getResources().getInteger(R.integer.span_count_media_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    // Each item chooses its own span from the column count. The cast means the
                    // item source must contain only MediaGridItem entries, or layout throws
                    // ClassCastException.
                    return ((MediaGridItem) selectionTracker.items.getItem(position)).getSpanSize(spanCount);
                }
            });
        binding.mediaList.setLayoutManager(gridLayoutManager);

        binding.bannerOverlayPerm.bannerActionDismiss.setOnClickListener(new DismissClickListener(this));
        // The grant button only gets a listener on API 23 and later; on older versions tapping it
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.bannerOverlayPerm.bannerActionGrantPerm.setOnClickListener(new GrantPermissionClickListener(this));
        }
        // The listener is added before attach, so state changes reported after attaching reach
        // onBannerStateChanged. The view lifecycle is passed for both attach arguments.
        overlayPermissionViewModel.permissionWatcher.addListener(this);
        androidx.lifecycle.Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        overlayPermissionViewModel.attach(lifecycle, lifecycle);
        // The banner is shown at once when the watcher already wants it. Otherwise its visibility
        // stays as the layout defines it until a change arrives.
        if (overlayPermissionViewModel.permissionWatcher.shouldShowBanner()) {
            setBannerVisible(true);
        }

        // The grid is not built here; it waits for the outcome of this storage permission request.
        eventBus.request("android.permission.WRITE_EXTERNAL_STORAGE", new StoragePermissionListener(this));
    }

    /**
     * Posting to the fab queues the FabSetupRunnable on the view's message queue instead of
     * running it now. binding must already be set, so this needs the view to exist.
     */
    public final void refreshCapturedMedia() {
        binding.fab.post(new FabSetupRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration with the permission requester comes first, before any view model is
        // fetched.
        super.onCreate(savedInstanceState);
        eventBus.register(this);

        // Because this fragment is the lifecycle owner, "deletion_result" results are delivered
        // only while it is at least started, and the listener is removed when the fragment is
        // destroyed.
        getParentFragmentManager().setFragmentResultListener("deletion_result", this, new DeletedUrisListener(this));

        // The capture and premium view models are obtained with requireActivity() as owner, the rest with this
        // fragment.
        captureViewModel = viewModelFactory.get(requireActivity(), RecordingDurationViewModel.class);
        captureViewModel.attach(this, this);
        mediaListViewModel = viewModelFactory.get(this, MediaLoader.class);
        mediaListViewModel.attach(this, this);
        overlayPermissionHelper = viewModelFactory.get(this, HomeScreen.class);
        homeViewModel = viewModelFactory.get(requireActivity(), PremiumStatusPresenter.class);
        homeViewModel.attach(this, this);
        overlayPermissionViewModel = viewModelFactory.get(this, OverlayPermissionViewModel.class);
        deleteMediaViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);
        // The deletor asks for the storage permission through this screen.
        deleteMediaViewModel.attach(this);

        // Runs after deleteMediaViewModel is assigned; before that, getDeleteMediaViewModel would
        // return null.
        observeDeletion();

        // Registered in onCreate, which is still early enough for the Activity Result API.
        pickMediaLauncher = registerForActivityResult(permissionRequestContract, new ReloadCallback(this));

    }

    /**
     * Callback from the permission watcher; it reuses the same animated show and hide as the
     * initial check.
     */
    @Override
    public void onBannerStateChanged(boolean showBanner) {
        setBannerVisible(showBanner);
    }

    /**
     * The delayed transition has to start before the visibility change so the change is animated.
     * Its forward flag is the inverse of visible: hiding (visible false) plays forward and showing
     * plays backward on the Y axis.
     */
    public final void setBannerVisible(boolean visible) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.listContainer, new MaterialSharedAxis(MaterialSharedAxis.Y, !visible));
        binding.bannerOverlayPerm.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the selection machinery, then feeds the loader's data to it, then hooks up the
     * updater and the ad. Only onPermissionResult calls it, and only after a grant.
     */
    public final void setUpSelection() {
        // One item source is shared by the key provider and the adapter, so keys and positions are
        // resolved against the same items. That is why the key provider gets it before the adapter
        // is built.
        ListItemSource itemSource = new ListItemSource(mediaViewTypes);
        RecyclerView recyclerView = binding.mediaList;
        ListKeyProvider keyProvider = new UriSelection();
        keyProvider.itemSource = itemSource;
        SelectionAdapter adapter = new SelectionAdapter<>(itemSource, keyProvider);
        recyclerView.setAdapter(adapter);
        ListDetailsLookup detailsLookup = new ListDetailsLookup<>(recyclerView, keyProvider);
        // Keys are Uri values, stored through a Uri-typed storage strategy under the selection id
        // "selection".
        // Builds the selection tracker and wires its input handling to the list
        SelectionTracker<Uri> tracker = new SelectionTracker.Builder<>("selection", recyclerView, keyProvider, detailsLookup,
                StorageStrategy.createParcelableStorage(Uri.class)).build();
        // The tracker is stored on the adapter before the adapter is published in the field, so
        // any reader of getSelectionTracker sees an adapter that already has its tracker.
        adapter.selectionTracker = tracker;
        selectionTracker = adapter;

        // The observer follows selection changes and updates the bottom bar through a
        // SelectionMenuHandler bound to this fragment.
        SelectionBarObserver barObserver = new SelectionBarObserver<>(binding.bottomAppBar, new SelectionMenuHandler(this));
        barObserver.adapter = adapter;
        adapter.selectionTracker.addObserver(barObserver);
        // Clicks go through a SelectionClickHandler that wraps the adapter and a
        // MediaItemClickListener.
        selectionTracker.clickHandler = new SelectionClickHandler(selectionTracker, new MediaItemClickListener(this));
        ((EmptyListStateView) selectionTracker.getStateView()).emptyViewRef = new WeakReference<>(binding.emptyListView);

        MediaLoader loader = mediaListViewModel;
        // The loader is fragment-scoped, so it can still hold items when the view is rebuilt. It
        // reposts them then; when it is empty it shows progress and loads from scratch.
        if (loader.items.isEmpty()) {
            loader.progress.post(new ProgressEvent(true));
            loader.loadMedia();
        } else {
            loader.mediaList.post(new MediaListEvent(loader.items));
        }

        // Both update observers are tied to the view lifecycle and stop with the view. The updater
        // itself observes the fragment's lifecycle.
        getAppUpdater().updateAvailable.observe(getViewLifecycleOwner(), new UpdateAvailableObserver(this));
        getAppUpdater().updateDownloaded.observe(getViewLifecycleOwner(), new UpdateDownloadedObserver(this));

        getLifecycle().addObserver(getAppUpdater());
        androidx.lifecycle.Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        getOverlayPermissionHelper().attach(lifecycle, lifecycle);
        ((AbstractHomeScreenAd) getHomeScreenAd()).homeScreen = getOverlayPermissionHelper();
        ((AbstractHomeScreenAd) getHomeScreenAd()).adContainer = this;
        getHomeScreenAd().setLifeCycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void confirmDeletion() {
        DeleteMediaHostDefaults.confirmDeletion(this);
    }

    @Override
    public void onUrisDeleted(Collection<Uri> collection) {}

    @Override
    public void observeDeletion() {
        DeleteMediaHostDefaults.observeDeletion(this);
    }

    /**
     * Refreshes the recording state through the listener's default handling.
     */
    @Override
    public void onRecordingRefresh() {
        CaptureServiceListenerDefaults.onServiceStateChanged(this);
    }

    /**
     * The field is cleared before super.onDestroyView, so getSelectionTracker returns empty once
     * the view is torn down; the next grant builds a new one.
     */
    @Override
    public void onDestroyView() {
        selectionTracker = null;
        super.onDestroyView();
    }

    public void onPurchaseFailed() {
        PremiumStatusViewDefaults.onPurchaseFailed(this);
    }

    /**
     * The remaining reward time is passed straight to the presenter.
     */
    @Override
    public void onTimeRemaining(Duration duration) {
        presenter.showRemainingTime(duration);
    }

    /**
     * Both expiry callbacks show a remaining time of zero.
     */
    @Override
    public void onExpired() {
        presenter.showRemainingTime(Duration.ZERO);
    }

    @Override
    public void onRewardExpired() {
        presenter.showRemainingTime(Duration.ZERO);
    }

    /**
     * Stops through the same helper used in onStart, running before super.onStop, which is the
     * reverse of onStart's order.
     */
    @Override
    public void onStop() {
        CaptureServiceBindingActivity.ofActivity(this, new FragmentStopFunction(this));
        super.onStop();
    }

    /**
     * Receives the SKUs that dismiss requests for free users and passes them to the presenter.
     */
    @Override
    public void showSkus(List<PremiumSku> list) {
        presenter.showSkus(list);
    }
}
