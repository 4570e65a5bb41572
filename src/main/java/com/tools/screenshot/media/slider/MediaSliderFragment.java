/*
 * A full-screen pager of media items, with native ad pages inserted next to the current page, and
 * top and bottom app bars holding the action buttons and menu. onCreate obtains the slider
 * presenter and attaches this fragment to the presenter it wraps. onViewCreated builds the pager
 * adapter, connects the ad helper and presenter, and loads items from the activity intent in the
 * background. onMediaLoaded, onAdReady and onMediaDeleted edit the adapter's item list directly
 * and then notify it. Entering full screen hides the app bars, and leaving it shows them again
 * only for internal media, through setLoading.
 */
package com.tools.screenshot.media.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.ads.RenderableAd;
import com.shared.library.android.commons.PermissionChecker;
import app.commons.extensions.android.util.recycler.BaseItemAdapter;
import app.commons.extensions.android.util.recycler.ItemDiffCallback;
import app.commons.extensions.android.util.recycler.ViewHolderFactories;
import app.commons.extensions.android.util.recycler.ViewHolderFactory;
import app.commons.extensions.android.util.recycler.adapter.FrameAdapter;
import app.commons.extensions.android.util.resource.drawable.DrawableValue;
import app.commons.extensions.android.util.resource.drawable.ResourceDrawable;
import app.commons.extensions.android.util.resource.drawable.SimpleDrawableValue;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.commons.ui.screen.fragment.request.ActivityRequest;
import com.tools.screenshot.common.fullscreen.SystemUiMode;
import app.screenshot.core.databinding.FragmentMediaSliderBinding;
import app.media.common.MediaActionHelper;
import app.video.player.ui.UriToBundleMapper;
import app.video.player.ui.VideoPlayerIntentFactory;
import app.media.slider.ActionMenuClickListener;
import app.screenshot.core.media.slider.ActivityRequestConsumer;
import app.media.slider.AsyncSliderPresenter;
import app.media.slider.CloseClickListener;
import app.media.slider.DelegatingSliderPresenter;
import app.media.slider.FullscreenToggleListener;
import app.media.slider.InfoClickListener;
import app.media.slider.IntentLoadTask;
import app.media.slider.InternalMediaMapper;
import app.media.slider.ItemClickListener;
import app.media.slider.ItemSelectConsumer;
import app.screenshot.core.media.slider.LaunchIntentConsumer;
import app.media.slider.LoaderResultHandler;
import app.media.slider.MenuUpdateConsumer;
import app.media.slider.NativeAdSliderItem;
import app.media.slider.OpenMediaClickListener;
import app.media.slider.OpenWithConsumer;
import app.media.slider.PrintActionConsumer;
import app.media.slider.SaveItemConsumer;
import app.screenshot.core.media.slider.ScrollToPositionConsumer;
import app.media.slider.SetWallpaperConsumer;
import app.media.slider.ShareClickListener;
import app.media.slider.SliderItem;
import app.media.slider.SliderItemList;
import app.media.slider.SliderView;
import app.media.slider.UriMediaItem;
import uilib.print.job.PrintJob;
import support.host.Host;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;

import java.util.Optional;

import java.util.HashMap;
import java.util.Objects;
import timber.log.Timber;
import bolts.Task;

public class MediaSliderFragment extends FullscreenFragment implements Toolbar.OnMenuItemClickListener, SliderView, Host {

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    public FragmentMediaSliderBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * This must be set before onViewCreated, which gives it this fragment as its session. Its
     * presenter's timer is started on every onMediaLoaded.
     */
    public SliderAd sliderAd;
    public AsyncSliderPresenter viewModel;
    /**
     * The adapter is created in onViewCreated. onAdReady and onMediaDeleted edit its
     * itemStore.items list directly, and each follows with the matching notify call so the pager
     * stays in step with the list.
     */
    public FrameAdapter pagerAdapter;

    // Refreshes the menu for the page that becomes current
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            MediaSliderFragment fragment = MediaSliderFragment.this;
            fragment.getMediaAt(position).ifPresent(new MenuUpdateConsumer(fragment));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.tools.screenshot.R.layout.fragment_media_slider, container, false);
        int missingViewId;
        // The lookups run in order, and the first missing view decides the id named in the
        // exception. The binding is built only when all eight lookups succeed.
        BottomAppBar bottomAppBar = rootView.findViewById(com.tools.screenshot.R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The root is cast directly, so a non-CoordinatorLayout root throws
            // ClassCastException. It is passed to the binding twice.
            CoordinatorLayout root = (CoordinatorLayout)rootView;
            AppCompatImageView deleteAction = rootView.findViewById(com.tools.screenshot.R.id.delete_action);
            if (deleteAction != null) {
                AppCompatImageView editAction = rootView.findViewById(com.tools.screenshot.R.id.edit_action);
                if (editAction != null) {
                    ProgressBar progressCircular = rootView.findViewById(com.tools.screenshot.R.id.progress_circular);
                    if (progressCircular != null) {
                        AppCompatImageView shareAction = rootView.findViewById(com.tools.screenshot.R.id.share_action);
                        if (shareAction != null) {
                            MaterialToolbar toolbar = rootView.findViewById(com.tools.screenshot.R.id.toolbar);
                            if (toolbar != null) {
                                AppBarLayout topAppBar = rootView.findViewById(com.tools.screenshot.R.id.top_app_bar);
                                if (topAppBar != null) {
                                    ViewPager2 viewPager = rootView.findViewById(com.tools.screenshot.R.id.view_pager);
                                    if (viewPager != null) {
                                        this.binding = new FragmentMediaSliderBinding(root, bottomAppBar, root, deleteAction, editAction, progressCircular, shareAction, toolbar, topAppBar, viewPager);
                                        return root;
                                    }

                                    missingViewId = com.tools.screenshot.R.id.view_pager;
                                } else {
                                    missingViewId = com.tools.screenshot.R.id.top_app_bar;
                                }
                            } else {
                                missingViewId = com.tools.screenshot.R.id.toolbar;
                            }
                        } else {
                            missingViewId = com.tools.screenshot.R.id.share_action;
                        }
                    } else {
                        missingViewId = com.tools.screenshot.R.id.progress_circular;
                    }
                } else {
                    missingViewId = com.tools.screenshot.R.id.edit_action;
                }
            } else {
                missingViewId = com.tools.screenshot.R.id.delete_action;
            }
        } else {
            missingViewId = com.tools.screenshot.R.id.bottom_app_bar;
        }

        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The pager is read before the binding is cleared, because unregistering the callback
        // needs it.
        ViewPager2 viewPager = this.binding.viewPager;
        // Unregisters the page change callback
        viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void hideLoading() {
        // Shows the load-failure message and finishes the host activity, the same two steps as
        // onMediaLoadFailed.
        PermissionChecker.showToast(this.requireContext().getApplicationContext(), com.tools.screenshot.R.string.loading_media_failed_message);
        this.requireActivity().finish();
    }

    @Override
    public void onAdReady(RenderableAd ad) {
        try {
            FrameAdapter adapter = this.pagerAdapter;
            // The ad goes right after the current page. With the pager on index 2, the ad is
            // inserted at 3 and becomes the next page. With an empty list and current item 0,
            // index 1 exceeds the size, so add throws and the ad is logged and dropped.
            int position = this.binding.viewPager.getCurrentItem() + 1;
            NativeAdSliderItem adItem = new NativeAdSliderItem(ad);
            adapter.itemStore.items.add(position, adItem);
            // Notifies the adapter of the inserted item
            adapter.notifyItemRangeInserted(position, 1);
        } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
        }
    }

    @Override
    public void onMediaLoaded(SliderItemList media) {
        // The container fades before the new items are set, so the swap to the loaded list is
        // animated.
        androidx.transition.TransitionManager.beginDelayedTransition(this.binding.container, new com.google.android.material.transition.MaterialFadeThrough());
        this.pagerAdapter.setItems(media.items);
        // For example, with item uris [a, b, c], initialUri b and no saved position,
        // selectedPosition becomes 1. When nothing matches, it stays null and no scroll happens.
        if (media.selectedPosition == null) {
            // Falls back to the position of the initially opened media
            for (int i = 0; i < media.items.size(); i++) {
                if (((SliderItem) media.items.get(i)).getUri().equals(media.initialUri)) {
                    media.selectedPosition = i;
                    break;
                }
            }
        }
        Optional.ofNullable(media.selectedPosition).ifPresent(new ScrollToPositionConsumer(this));
        this.binding.progressCircular.setVisibility(View.GONE);
        // The delete-action view is shown only for internal media.
        this.binding.deleteAction.setVisibility(media.internalMedia ? View.VISIBLE : View.GONE);
        this.sliderAd.presenter.startTimer();
        // autoSelect is cleared on the list object before it is acted on, so handling the same
        // list again does not relaunch the player.
        boolean autoSelect = media.autoSelect;
        if (autoSelect) {
            media.autoSelect = false;
        }
        if (autoSelect) {
            Context context = this.requireContext();
            Uri initialUri = media.initialUri;
            Optional optional = Optional.ofNullable(initialUri);
            // A null initialUri, or a uri that the mapper turns into an empty Optional, launches
            // nothing. Otherwise the bundle becomes a video player intent started through
            // LaunchIntentConsumer.
            optional.flatMap(UriToBundleMapper.INSTANCE).map(new VideoPlayerIntentFactory(context)).ifPresent(new LaunchIntentConsumer(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is handed over when the pager has no item at its current position.
        this.getCurrentMedia().ifPresent(new SaveItemConsumer(this));
    }

    @Override
    public void onMediaDeleted(Uri uri) {
        // The result is set before the removal, so the caller receives deletedMedia even if the
        // removal below throws.
        this.setDeletedResult();

        try {
            FrameAdapter adapter = this.pagerAdapter;
            int currentItem = this.binding.viewPager.getCurrentItem();
            adapter.itemStore.items.remove(currentItem);
            // Notifies the adapter of the removed item
            adapter.notifyItemRangeRemoved(currentItem, 1);
            // For example, deleting the only item leaves a count of 0 and finishes the activity.
            // Otherwise the item now at the current position goes to ItemSelectConsumer.
            if (this.pagerAdapter.getItemCount() <= 0) {
                this.requireActivity().finish();
            } else {
                this.getCurrentMedia().ifPresent(new ItemSelectConsumer(this));
            }
        } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        c.u.AppAnalytics.logScreenView(this);
        DrawableValue backIcon = new ResourceDrawable(com.tools.screenshot.R.drawable.ic_arrow_back_black_24dp)
                .resolve(view.getContext(), -1);
        // The cast requires the resolver to return a SimpleDrawableValue for this resource, so its
        // drawable can be read.
        this.binding.toolbar.setNavigationIcon(((SimpleDrawableValue) backIcon).drawable);
        this.binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        this.binding.toolbar.setOnMenuItemClickListener(this);
        this.binding.editAction.setOnClickListener(new ActionMenuClickListener(this));
        this.binding.shareAction.setOnClickListener(new ShareClickListener(this));
        this.binding.deleteAction.setOnClickListener(new InfoClickListener(this));
        ItemDiffCallback diffCallback = ItemDiffCallback.create();
        // Each factory is stored under the view type it reports, so two factories reporting the
        // same type would leave only the later one. The loop bound 2 equals the array length, so
        // adding a factory means changing both.
        ViewHolderFactory[] factories = {UriMediaItem.placeholderTarget, NativeAdSliderItem.VIEW_HOLDER_FACTORY};
        HashMap<Integer, ViewHolderFactory> factoriesByViewType = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            ViewHolderFactory factory = factories[i];
            Integer viewType = factory.getValue();
            factoriesByViewType.put(viewType, factory);
        }
        ViewHolderFactories factoryRegistry = new ViewHolderFactories(factoriesByViewType);
        (this.pagerAdapter = new FrameAdapter(diffCallback, factoryRegistry)).addViewClickListener(com.tools.screenshot.R.id.scale_image_view, new FullscreenToggleListener(this));
        BaseItemAdapter adapter = this.pagerAdapter;
        adapter.addViewClickListener(com.tools.screenshot.R.id.play_icon, new ItemClickListener(this));
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        ViewPager2 viewPager = this.binding.viewPager;
        // Registers the page change callback
        viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        // Immersive system UI is requested, but the screen starts outside full screen.
        this.getFullscreenActivity().setSystemUiMode(SystemUiMode.IMMERSIVE);
        this.getFullscreenActivity().setFullscreen(false);
        Intent intent = this.requireActivity().getIntent();
        SliderAd ad = this.sliderAd;
        Objects.requireNonNull(ad);
        // The ad helper gets this fragment as its session before it starts observing the fragment
        // lifecycle.
        ad.session = this;
        this.getLifecycle().addObserver(ad);
        this.viewModel.viewRegistry.register(this);
        // The presenter is bound to the fragment lifecycle, not the view lifecycle, and the view
        // is registered with it before the load starts.
        this.viewModel.bindLifecycle(this.getLifecycle(), this);
        this.viewModel.bindView(this);
        AsyncSliderPresenter presenter = this.viewModel;
        Objects.requireNonNull(presenter);
        // The media list is built off the main thread from the activity's intent, and
        // LoaderResultHandler receives the task result for the presenter.
        Task.callInBackground(new IntentLoadTask(presenter, intent)).continueWith(new LoaderResultHandler(presenter));
    }

    @Override
    public void onEnterFullscreen() {
        // Entering full screen hides both app bars through onSystemUiHidden. Leaving it re-shows
        // them only when onSystemUiShown finds internal media.
        onSystemUiHidden();
    }

    @Override
    public void onExitFullscreen() {
        onSystemUiShown();
    }

    @Override
    public void onSystemUiHidden() {
        this.setLoading(false);
    }

    @Override
    public void showLoading() {
        // -1 is Snackbar.LENGTH_SHORT, and the try-again action runs OpenMediaClickListener.
        Snackbar snackbar = Snackbar.make(this.binding.bottomAppBar, com.tools.screenshot.R.string.loading_media_failed_message, -1);
        snackbar.setAction(com.tools.screenshot.R.string.try_again, new OpenMediaClickListener(this));
        snackbar.show();
    }

    @Override
    public void onMediaActionRequested(Uri uri) {
        MediaActionHelper.onMediaActionRequested(this, uri);
    }

    @Override
    public void onMediaActionFailed(int messageRes) {
        MediaActionHelper.onMediaActionFailed(this, messageRes);
    }

    @Override
    public void onSystemUiShown() {
        // The bars come back only when the current item maps to true; with no current item, the
        // default false keeps them hidden.
        this.setLoading((Boolean) this.getCurrentMedia().map(InternalMediaMapper.INSTANCE).orElse(Boolean.FALSE));
    }

    @Override
    public void onActivityRequest(ActivityRequest request) {
        // Requests are passed on only when the host activity is a BaseActivity; otherwise nothing
        // happens.
        Optional optional = Optional.ofNullable(this.requireActivity() instanceof BaseActivity ? this.requireActivity() : null);
        optional.ifPresent(new ActivityRequestConsumer(request));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each of the three handled ids returns true even when there is no current item, and any
        // other id returns false.
        int itemId = item.getItemId();
        if (itemId == com.tools.screenshot.R.id.print) {
            this.getCurrentMedia().ifPresent(new PrintActionConsumer(this));
            return true;
        }
        if (itemId == com.tools.screenshot.R.id.set_as) {
            this.getCurrentMedia().ifPresent(new SetWallpaperConsumer(this));
            return true;
        }
        if (itemId == com.tools.screenshot.R.id.open_with) {
            this.getCurrentMedia().ifPresent(new OpenWithConsumer(this));
            return true;
        }
        return false;
    }

    public final Optional<SliderItem> getCurrentMedia() {
        return this.getMediaAt(this.binding.viewPager.getCurrentItem());
    }

    /**
     * An out-of-range index, such as 0 on an empty list, is logged and gives an empty Optional
     * instead of throwing.
     */
    public final Optional<SliderItem> getMediaAt(int index) {
        SliderItem mediaItem;
        try {
            mediaItem = (SliderItem) this.pagerAdapter.itemStore.items.get(index);
        } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
            mediaItem = null;
        }
        return Optional.ofNullable(mediaItem);
    }

    /**
     * What FinishCommand calls when the intent cannot be loaded: tells the user, then closes.
     */
    @Override
    public void finishOnLoadFailure() {
        this.onMediaLoadFailed();
    }

    @Override
    public void onMediaLoadFailed() {
        PermissionChecker.showToast(this.requireContext().getApplicationContext(), com.tools.screenshot.R.string.loading_media_failed_message);
        this.requireActivity().finish();
    }

    public final void setDeletedResult() {
        Intent result = new Intent().putExtra("deletedMedia", true);
        // The caller can read the boolean deletedMedia extra.
        this.requireActivity().setResult(Activity.RESULT_OK, result);
    }

    /**
     * This only toggles the app bars: true makes the top bar visible and slides the bottom bar in,
     * and false removes the top bar and slides the bottom bar out.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            this.binding.topAppBar.setVisibility(View.VISIBLE);
            this.binding.bottomAppBar.performShow();
        } else {
            this.binding.topAppBar.setVisibility(View.GONE);
            this.binding.bottomAppBar.performHide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fragment-scoped. The cast on the next line requires its wrapped
        // presenter to be a DelegatingSliderPresenter, or ClassCastException is thrown.
        this.viewModel = this.viewModelFactory.get(this, AsyncSliderPresenter.class);
        // The deletor asks for the storage permission through this screen.
        ((DelegatingSliderPresenter) this.viewModel.presenter).attach(this);
    }

    public static final int DEFAULT_VALUE = 0;
    public static final int VIDEO_PLAYER_REQUEST_CODE = 303;

    @Override
    public void showPrintJob(PrintJob printJob) {
        // Printing runs against the host activity, so the fragment must be attached.
        printJob.print(this.requireActivity());
    }

    /**
     * Shows the page of the item with this uri, if the pager holds it.
     */
    @Override
    public void selectUri(Uri uri) {
        // The first matching page wins, and the pager jumps to it without smooth scrolling; when
        // nothing matches, the current page stays.
        for (int i = 0; i < this.pagerAdapter.getItemCount(); i++) {
            Optional<SliderItem> item = this.getMediaAt(i);
            if (item.isPresent() && uri.equals(item.get().getUri())) {
                this.binding.viewPager.setCurrentItem(i, false);
                return;
            }
        }
    }
}
