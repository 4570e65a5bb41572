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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.a.e.c_2;
import c.w.b.b0;
import c.w.b.c0;
import c.w.b.f0;
import c.w.b.h0;
import c.w.b.m0;
import c.w.b.o0;
import c.w.b.p0;
import c.w.b.q0;
import c.w.b.s0;
import c.w.b.t;
import c.w.b.u0;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.update.AppUpdater;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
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
import app.home.AdHeightFunction;
import app.home.AdSizeFunction;
import app.home.HideAdAction;
import app.home.HomeAdContainer;
import app.home.HomeAdHost;
import app.home.HomeScreen;
import app.home.HomeScreenAd;
import app.home.PixelSizeFunction;
import app.home.ShowBannerAction;
import app.home.WidthRatioFunction;
import app.media.delete.DeleteMediaHost;
import app.media.delete.DeleteMediaHostDefaults;
import app.capture.grid.CaptureServiceStarter;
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
import app.capture.grid.PermissionResultListener;
import app.media.grid.ProgressEvent;
import app.capture.grid.ReloadCallback;
import app.media.grid.SelectionMenuHandler;
import app.capture.grid.ServiceStartHandler;
import app.media.grid.SwipeRefreshHandler;
import app.capture.grid.UpgradeClickListener;
import app.capture.grid.UriSelection;
import app.media.slider.MediaSliderIntentFactory;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusView;
import app.premium.status.PremiumStatusViewDefaults;
import app.screen.CaptureListener;
import capture.service.notification.CaptureServiceListener;
import app.service.notification.CaptureServiceListenerDefaults;
import app.update.UpdateAvailableObserver;
import app.update.UpdateDownloadedObserver;
import lib.ads.AdListener;
import lib.android.list.EmptyListStateView;
import lib.android.list.ListItem;
import lib.android.list.ListItemSource;
import lib.android.list.selection.ListDetailsLookup;
import lib.android.list.selection.ListKeyProvider;
import lib.android.list.selection.SelectionAdapter;
import lib.android.list.selection.SelectionBarObserver;
import lib.android.list.selection.SelectionClickHandler;
import lib.android.permission.PermissionResult;
import lib.android.permission.PermissionResultCallback;
import lib.android.viewmodel.PermissionWatcher;
import lib.android.viewmodel.ViewModelFactory;
import lib.permissions.PermissionHost;

import java.time.Duration;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

/**
 * Screen that shows the captured media grid. Most listener callbacks either forward to the
 * presenter or to the shared Defaults helpers with this fragment as the host.
 */
public class CapturedMediaFragment extends BaseFragment implements PermissionResultCallback, CaptureServiceListener,
        PremiumStatusView, HomeAdHost, PermissionWatcher.Listener, PermissionHost, DeleteMediaHost {

    public HomeBinding binding;
    public MediaLoader mediaListViewModel;
    public MediaViewTypes mediaViewTypes;
    public HomeScreen overlayPermissionHelper;
    public OverlayPermissionViewModel overlayPermissionViewModel;
    public PremiumStatusPresenter homeViewModel;
    public DeleteMediaViewModel deleteMediaViewModel;
    public CaptureListener captureViewModel;

    public SelectionAdapter<Uri, ListItem> selectionTracker;

    public c_2<Uri> pickMediaLauncher;

    public CapturedMediaPresenter presenter;

    public HomeScreenAd homeScreenAd;

    public HomeAdContainer bindingWrapper;

    public ViewModelFactory viewModelFactory;

    public MediaSliderIntentFactory permissionRequestContract;

    public AppPermissionRequester eventBus;

    /**
     * Both connecting and disconnecting refresh the list, so the grid follows the service state
     * either way.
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

    @Override
    public void showStatus(PremiumStatus status) {

        if (status.isFreeUser()) {
            homeViewModel.repository.refresh();
        }

        presenter.showStatus(status);
        // The cast assumes homeScreenAd is a BannerHomeScreenAd; any other subtype throws
        // ClassCastException here. When maxAdSize is null, no height is reserved (minimum height
        // 0).
        binding.bannerAdContainer.setMinimumHeight(Optional.ofNullable(((BannerHomeScreenAd) homeScreenAd).maxAdSize)
                .map(AdSizeFunction.INSTANCE)
                .map(AdHeightFunction.INSTANCE)
                .map(WidthRatioFunction.INSTANCE)
                .map(PixelSizeFunction.INSTANCE)
                .orElse(0));

        // Loads the banner ad when the remote config asks for one, otherwise hides the ad
        AbstractHomeScreenAd ad = (AbstractHomeScreenAd) homeScreenAd;
        if (!status.isPremium()) {
            String adType = ad.remoteConfig.getString("home_screen_ad_type");
            if ("banner".equals(adType)) {
                // The banner is requested only for a free user with no ad already loaded and an
                // existing container, so repeated status updates do not load a second banner.
                if (status.isFreeUser() && ad.currentAd == null) {
                    Optional.ofNullable(ad.adContainer).ifPresent(new ShowBannerAction(ad));
                }
                // Returning here skips the hide below. A status that is neither premium nor free,
                // with the "banner" type, leaves the current ad as it is.
                return;
            }
        }
        // adLoader stays null until setUpSelection assigns it, so before that this hide is a
        // no-op.
        Optional.ofNullable(ad.adLoader).ifPresent(HideAdAction.INSTANCE);
    }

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
     * Empty before the permission grant builds the selection and after E1 clears it.
     */
    public Optional<SelectionAdapter<Uri, ListItem>> getSelectionTracker() {
        return Optional.ofNullable(selectionTracker);
    }

    @Override
    public void showDeletionResult(int i) {
        DeleteMediaHostDefaults.showDeletionResult(this, i);
    }

    @Override
    public void hideProgress() {
        presenter.setProgressVisible(false, null);
    }

    @Override
    public HomeScreenAd getHomeScreenAd() {
        return homeScreenAd;
    }

    @Override
    public AdListener getAdListener() {
        return bindingWrapper;
    }

    @Override
    public void onPermissionResult(PermissionResult result) {
        // Building the selection adapter waits for a grant, because setUpSelection is only called
        // from here. On a denial, finish() is called on a2() instead, and the grid is never set
        // up.
        if (result.isGranted()) {
            setUpSelection();
        } else {
            a2().finish();
        }
    }

    @Override
    public void onAdLoadFailed() {
        // This reads the binding through presenter.fragment, so it relies on T1 having set that
        // field first.
        presenter.fragment.binding.premiumStatusChipContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        PremiumStatusViewDefaults.onAdLoaded(this);
    }

    public AppUpdater getAppUpdater() {
        // The cast assumes a2() returns a MainActivity; any other host throws ClassCastException.
        return ((MainActivity) a2()).appUpdater;
    }

    public HomeScreen getOverlayPermissionHelper() {
        return overlayPermissionHelper;
    }

    @Override
    public View C1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds its views, failing on the first missing one
        View view = inflater.inflate(R.layout.fragment_captured_media, null, false);
        // missingId always holds the id of the view being looked up, so each break below reports
        // the first view that is absent, in this lookup order.
        int missingId = R.id.banner_ad_container;
        FrameLayout bannerAdContainer = (FrameLayout) view.findViewById(R.id.banner_ad_container);
        // Each failure breaks out of this labelled block to the throw at the end. Only a fully
        // bound layout returns from inside it.
        missing:
        {
            if (bannerAdContainer != null) {
                missingId = R.id.banner_overlay_perm;
                View bannerOverlayPerm = view.findViewById(R.id.banner_overlay_perm);
                if (bannerOverlayPerm != null) {
                    // The three banner children are searched inside bannerOverlayPerm, not the
                    // whole layout. Their failures use missingBannerId and throw with that view's
                    // resources instead of breaking out.
                    MaterialButton bannerActionDismiss = (MaterialButton) bannerOverlayPerm.findViewById(R.id.banner_action_dismiss);
                    int missingBannerId;
                    if (bannerActionDismiss != null) {
                        MaterialButton bannerActionGrantPerm = (MaterialButton) bannerOverlayPerm.findViewById(R.id.banner_action_grant_perm);
                        if (bannerActionGrantPerm != null) {
                            MaterialTextView bannerMessage = (MaterialTextView) bannerOverlayPerm.findViewById(R.id.banner_message);
                            if (bannerMessage != null) {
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
                                                                        // The inflated root must be a CoordinatorLayout.
                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                        HomeBinding homeBinding = new HomeBinding(root,
                                                                                bannerAdContainer, bannerOverlayPermBinding, bottomAppBar,
                                                                                emptyListMessage, emptyListText, emptyListView,
                                                                                fab, listContainer, mediaList, premiumStatusChip,
                                                                                premiumStatusChipContainer, swipeRefresh);
                                                                        binding = homeBinding;
                                                                        // bindingWrapper wraps the same binding. onUnload
                                                                        // and onAdPaused clear it, and it also serves as the
                                                                        // ad listener.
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
                    String resourceName = bannerOverlayPerm.getResources().getResourceName(missingBannerId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void R1() {
        H = true;
        // S1 runs the matching FragmentStopFunction through the same helper.
        CaptureServiceBindingActivity.ofActivity(this, new FragmentStartFunction(this));
        CaptureServiceBindingActivity.applyIfCaptureServicePresent(this, new ServiceStartHandler(this));
    }

    @Override
    public void T1(final View view, Bundle savedInstanceState) {
        c.u.h_2.v(this);

        CapturedMediaPresenter mediaPresenter = presenter;
        // The presenter must point at this fragment before any listener below fires, since its
        // handlers reach the views through presenter.fragment.binding.
        mediaPresenter.fragment = this;
        binding.bottomAppBar.setNavigationOnClickListener(mediaPresenter);
        mediaPresenter.fragment.binding.bottomAppBar.setOnMenuItemClickListener(mediaPresenter);

        binding.premiumStatusChip.setOnClickListener(new UpgradeClickListener(mediaPresenter));
        binding.emptyListMessage.setText(R.string.empty_media_list_message);

        binding.swipeRefresh.setColorSchemeColors(c.i.d.a.b(c2(), R.color.indigo_500));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this));

        int spanCount = j1().getInteger(R.integer.span_count_media_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(c2(), spanCount);
            // Each item reports its own span size out of spanCount. For example, with a span count
            // of 3, an item returning 3 fills a whole row. The lookup reads selectionTracker,
            // which is assigned in setUpSelection together with the adapter. Before that the list
            // has no items to measure.
            gridLayoutManager.M = new GridLayoutManager.c_2() {
                @Override
                public int c(final int position) {
                    return ((MediaGridItem) selectionTracker.items.getItem(position)).getSpanSize(spanCount);
                }
            };
        binding.mediaList.setLayoutManager(gridLayoutManager);

        binding.bannerOverlayPerm.bannerActionDismiss.setOnClickListener(new DismissClickListener(this));
        // Below API 23 the grant button gets no click handler, while the dismiss button above
        // always does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.bannerOverlayPerm.bannerActionGrantPerm.setOnClickListener(new GrantPermissionClickListener(this));
        }
        // The listener is added before attach so it receives later watcher changes. The current
        // state is checked once right after, so a banner that is already due shows without waiting
        // for a change.
        overlayPermissionViewModel.permissionWatcher.addListener(this);
        c.q.j_2 lifecycle = b0_2.c();
        overlayPermissionViewModel.attach(lifecycle, lifecycle);
        if (overlayPermissionViewModel.permissionWatcher.shouldShowBanner()) {
            setBannerVisible(true);
        }

        // The result arrives in onPermissionResult. Only a grant builds the grid.
        eventBus.request("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionResultListener(this));
    }

    public final void refreshCapturedMedia() {
        // Posting onto a view defers the start until that view's queue runs it. binding must
        // already exist, because the service callbacks call this.
        binding.fab.post(new CaptureServiceStarter(this));
    }

    @Override
    public void z1(Bundle savedInstanceState) {
        super.z1(savedInstanceState);
        eventBus.register(this);

        h1().f0("deletion_result", this, new DeletedUrisListener(this));

        // The capture and premium view models are obtained with a2() as owner, the rest with this
        // fragment.
        captureViewModel = viewModelFactory.get(a2(), CaptureListener.class);
        captureViewModel.attach(this, this);
        mediaListViewModel = viewModelFactory.get(this, MediaLoader.class);
        mediaListViewModel.attach(this, this);
        overlayPermissionHelper = viewModelFactory.get(this, HomeScreen.class);
        homeViewModel = viewModelFactory.get(a2(), PremiumStatusPresenter.class);
        homeViewModel.attach(this, this);
        overlayPermissionViewModel = viewModelFactory.get(this, OverlayPermissionViewModel.class);
        deleteMediaViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);

        // This must come after deleteMediaViewModel is assigned, because the defaults reach it
        // through getDeleteMediaViewModel.
        observeDeletion();

        pickMediaLauncher = X(permissionRequestContract, new ReloadCallback(this));

    }

    public final void setBannerVisible(boolean visible) {
        c.b0.l_2.a(binding.listContainer, new e.f.b.c.e0.l_2(1, !visible));
        // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
        binding.bannerOverlayPerm.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setUpSelection() {
        ListItemSource itemSource = new ListItemSource(mediaViewTypes);
        RecyclerView recyclerView = binding.mediaList;
        ListKeyProvider keyProvider = new UriSelection();
        q0.a storage = new q0.a<>(Uri.class);
        // The key provider needs the item source before the adapter or lookup use it.
        keyProvider.itemSource = itemSource;
        SelectionAdapter adapter = new SelectionAdapter<>(itemSource, keyProvider);
        recyclerView.setAdapter(adapter);
        ListDetailsLookup detailsLookup = new ListDetailsLookup<>(recyclerView, keyProvider);
        // Keys are Uri values, stored through a Uri-typed storage strategy under the selection id
        // "selection".
        p0.a builder = new p0.a<>("selection", recyclerView, keyProvider, detailsLookup, storage);

        // Builds the selection tracker and wires its input handling to the list
        String selectionId = builder.d;
        ListKeyProvider trackerKeyProvider = builder.h;
        p0.c_2 trackerPredicate = builder.f;
        q0 storageStrategy = builder.e;
        c.w.b.k_2 tracker = new c.w.b.k_2<>(selectionId, trackerKeyProvider, trackerPredicate, storageStrategy);
        RecyclerView.e_2 builderAdapter = builder.b;
        ListKeyProvider bridgeKeyProvider = builder.h;
        c.i.j.a<Runnable> postRunner = builder.a_4::post;
        new c.w.b.o_2<>(tracker, bridgeKeyProvider, builderAdapter, postRunner);
        c.w.b.k_2.a trackerObserver = tracker.f;
        // The tracker observes the adapter so that data changes reach the selection.
        builderAdapter.a_4.registerObserver(trackerObserver);
        RecyclerView scrollView = builder.a_4;
        u0.a scrollHost = new u0.a(scrollView);
        u0 autoScroller = new u0(scrollHost);
        t gestureRouter = new t<>();
        Context context = builder.c_4;
        GestureDetector detector = new GestureDetector(context, gestureRouter);
        p0.c_2 gesturePredicate = builder.f;
        RecyclerView gestureView = builder.a_4;
        c.w.b.e0 monitor = builder.g;
        c.w.b.u.a gestureHost = new c.w.b.u.a(gestureView);
        c.w.b.u gestureHelper = new c.w.b.u(tracker, gesturePredicate, gestureHost, autoScroller, monitor);
        c.w.b.p eventRouter = new c.w.b.p();
        c.w.b.s detectorListener = new c.w.b.s(detector);
        c.w.b.p secondaryRouter = new c.w.b.p();
        c.w.b.n_2 interceptBlocker = new c.w.b.n_2();
        c.w.b.l_2 interceptListener = new c.w.b.l_2(interceptBlocker);
        secondaryRouter.f(1, interceptListener);
        builder.a_4.u.add(eventRouter);
        builder.a_4.u.add(detectorListener);
        builder.a_4.u.add(secondaryRouter);
        // Every stateful piece of the input chain is added to this one reset list, so a single
        // reset clears the tracker, gesture helpers, routers and interceptors together. A new
        // handler with state should be added here too.
        h0 resetManager = new h0<>();
        tracker.a(resetManager.c);
        eventRouter.f(0, resetManager.b);
        resetManager.a.add(tracker);
        c.w.b.i0 monitorResettable = builder.g.b;
        resetManager.a.add(monitorResettable);
        resetManager.a.add(gestureHelper);
        resetManager.a.add(detectorListener);
        resetManager.a.add(eventRouter);
        resetManager.a.add(secondaryRouter);
        resetManager.a.add(interceptBlocker);
        resetManager.a.add(interceptListener);
        c0 itemActivatedListener = builder.l;
        // Default listeners are only filled in when the builder has none. The touch and mouse
        // handlers below read these fields, so they must be set first.
        builder.l = itemActivatedListener == null ? new c.w.b.l0(builder) : itemActivatedListener;
        c.w.b.d0 contextClickListener = builder.k;
        builder.k = contextClickListener == null ? new m0(builder) : contextClickListener;
        b0 dragListener = builder.m;
        builder.m = dragListener == null ? new c.w.b.n0(builder) : dragListener;
        ListKeyProvider touchKeyProvider = builder.h;
        c.w.b.x touchDetailsLookup = builder.i;
        p0.c_2 touchPredicate = builder.f;
        c.w.b.a gestureStarter = new c.w.b.a(gestureHelper);
        c0 touchItemActivatedListener = builder.l;
        c.w.b.d0 touchContextClickListener = builder.k;
        c.w.b.r touchFocusDelegate = builder.j;
        o0 touchDragStarter = new o0(builder);
        c.w.b.b_2 touchBlocker = new c.w.b.b_2(interceptBlocker);
        s0 touchHandler = new s0<>(tracker, touchKeyProvider, touchDetailsLookup, touchPredicate, gestureStarter,
                touchItemActivatedListener, touchContextClickListener, touchFocusDelegate, touchDragStarter, touchBlocker);
        // Tool types in builder.p get the touch handler, and the gesture helper handles their
        // events.
        for (int toolType : builder.p) {
            gestureRouter.a_4.b(toolType, touchHandler);
            eventRouter.f(toolType, gestureHelper);
        }
        ListKeyProvider mouseKeyProvider = builder.h;
        c.w.b.x mouseDetailsLookup = builder.i;
        b0 mouseDragListener = builder.m;
        c.w.b.d0 mouseContextClickListener = builder.k;
        c.w.b.r mouseFocusDelegate = builder.j;
        c.w.b.z mouseHandler = new c.w.b.z<>(tracker, mouseKeyProvider, mouseDetailsLookup, mouseDragListener,
                mouseContextClickListener, mouseFocusDelegate);
        // Tool types in builder.q get the mouse handler, which has no gesture helper.
        for (int toolType : builder.q) {
            gestureRouter.a_4.b(toolType, mouseHandler);
        }
        // The band helper stays null unless the key provider check passes. f0 receives it either
        // way, and it is only added to the reset list when it exists.
        c.w.b.h_2 bandHelper = null;
        if (builder.h.c(0)) {
            RecyclerView bandView = builder.a_4;
            int bandOverlayId = builder.o;
            ListKeyProvider bandKeyProvider = builder.h;
            p0.c_2 bandSelectionPredicate = builder.f;
            c.w.b.e_2 bandPredicate = builder.n;
            c.w.b.r bandFocusDelegate = builder.j;
            c.w.b.e0 bandMonitor = builder.g;
            c.w.b.j_2 bandHost = new c.w.b.j_2<>(bandView, bandOverlayId, bandKeyProvider, bandSelectionPredicate);
            bandHelper = new c.w.b.h_2<>(bandHost, autoScroller, bandKeyProvider, tracker, bandPredicate,
                    bandFocusDelegate, bandMonitor);
            resetManager.a.add(bandHelper);
        }
        c.w.b.x pointerDetailsLookup = builder.i;
        c0 pointerItemActivatedListener = builder.l;
        eventRouter.f(3, new f0(pointerDetailsLookup, pointerItemActivatedListener, bandHelper));
        // The adapter gets its tracker before it is published through selectionTracker, so code
        // that reads the field always finds a tracker attached.
        adapter.selectionTracker = tracker;
        selectionTracker = adapter;

        SelectionBarObserver barObserver = new SelectionBarObserver<>(binding.bottomAppBar, new SelectionMenuHandler(this));
        barObserver.adapter = adapter;
        // The bottom bar follows selection changes through this observer.
        adapter.selectionTracker.a(barObserver);
        selectionTracker.clickHandler = new SelectionClickHandler(selectionTracker, new MediaItemClickListener(this));
        ((EmptyListStateView) selectionTracker.getStateView()).emptyViewRef = new WeakReference<>(binding.emptyListView);

        MediaLoader loader = mediaListViewModel;
        // Items already held by the loader are posted again instead of reloaded. An empty result
        // counts as not loaded, so an empty list triggers a fresh load every time.
        if (loader.mediaItems.isEmpty()) {
            loader.progress.i(new ProgressEvent(true));
            loader.loadMedia();
        } else {
            loader.mediaList.i(new MediaListEvent(loader.mediaItems));
        }

        getAppUpdater().updateAvailable.d(p1(), new UpdateAvailableObserver(this));
        getAppUpdater().updateDownloaded.d(p1(), new UpdateDownloadedObserver(this));

        S.a(getAppUpdater());
        c.q.j_2 lifecycle = G0().c();
        getOverlayPermissionHelper().attach(lifecycle, lifecycle);
        ((AbstractHomeScreenAd) getHomeScreenAd()).adLoader = getOverlayPermissionHelper();
        getHomeScreenAd().setLifeCycleOwner(G0());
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

    @Override
    public void onServiceStateChanged() {
        CaptureServiceListenerDefaults.onServiceStateChanged(this);
    }

    @Override
    public void E1() {
        // Once this runs, getSelectionTracker returns empty until setUpSelection runs again.
        selectionTracker = null;
        super.E1();
    }

    @Override
    public void onPurchaseFailed() {
        PremiumStatusViewDefaults.onPurchaseFailed(this);
    }

    @Override
    public void showRemainingTime(Duration duration) {
        presenter.showRemainingTime(duration);
    }

    @Override
    public void S1() {
        CaptureServiceBindingActivity.ofActivity(this, new FragmentStopFunction(this));
        H = true;
    }

    @Override
    public void showSkus(List<PremiumSku> list) {
        presenter.showSkus(list);
    }
}
