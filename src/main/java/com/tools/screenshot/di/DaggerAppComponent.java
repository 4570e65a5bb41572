/*
 * Wires the app's object graph by hand. The constructor first creates the objects shared for the
 * app's lifetime, then the view model factory, then the dispatching injector. Injection requests
 * reach that dispatching injector, which sends the four settings classes to their subcomponent
 * providers and every other listed class to MembersInjectorProvider, whose injectors call
 * injectMembers, where an instanceof chain picks a per-class method. Each registered view model
 * class maps to a provider that calls createViewModel, which builds a fresh instance on every
 * call. Shared fields are reused throughout, while presenters, deleters, repositories and helpers
 * are mostly built anew for each injection.
 */
package com.tools.screenshot.di;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.library.config.AdConfig;
import com.shared.android.arch.observer.ListenerSet;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.advertisements.google.GoogleRewardedAd;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import com.tools.screenshot.common.navigation.NavHostDelegate;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;
import com.tools.screenshot.common.permission.MayIImpl;
import com.tools.screenshot.common.permission.PermissionRequestHandler;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.FolderStore;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectFolderViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;
import com.tools.screenshot.home.BannerHomeScreenAd;
import com.tools.screenshot.home.overlaypermission.OverlayPermissionUseCaseImpl;
import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;
import com.tools.screenshot.launcher.LaunchScreenExitor;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.launcher.LauncherAppOpenAdRenderer;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.delete.MediaDeletorImpl;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;
import com.tools.screenshot.media.editor.video.compress.InterstitialCompressVideoAdPresenter;
import com.tools.screenshot.media.editor.video.framextractor.InterstitialVideoFrameExtractorAdPresenter;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorViewModel;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.editor.video.userless.ExtractAudioFragment;
import com.tools.screenshot.media.editor.video.userless.MuteVideoFragment;
import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.player.InterstitialVideoPlayCompletedAd;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;
import com.tools.screenshot.media.share.ShareMediaAdPresenterImpl;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;
import com.tools.screenshot.media.slider.SliderAd;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;
import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;
import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import com.zaltaza.library.android.base.app.AppDependencies;
import com.zaltaza.library.android.commons.app.LightStatusBar;
import com.zaltaza.library.android.commons.update.AppUpdater;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import ads.admob.AdMobSetup;
import ads.presenter.AdLifecycleController;
import ads.setup.AnalyticsSinkInitializer;
import ads.testdevices.TestDeviceConfigurer;
import app.analytics.RemoteConfigInitializer;
import app.base.config.RemoteConfig;
import app.capture.base.BaseCaptureHandler;
import app.capture.floating.FloatingButtonController;
import app.capture.grid.CapturedMediaPresenter;
import app.capture.grid.MediaLoader;
import app.capture.grid.MediaPresenter;
import app.capture.grid.MediaViewTypes;
import app.capture.lifecycle.RecordingIndicatorHolder;
import app.capture.lifecycle.LifecycleComponent;
import app.capture.lifecycle.ListenerSetHolder;
import app.capture.lifecycle.RecordingToolsHolder;
import app.capture.lifecycle.RecordingControllerHolder;
import app.capture.lifecycle.ReceiverHolder;
import app.capture.lifecycle.CaptureRequesterHolder;
import app.capture.projection.MediaProjectionHolder;
import app.capture.scheduler.CaptureScheduler;
import app.common.base.android.util.storage.files.FileStorage;
import app.common.base.android.util.writer.ScreenshotFileWriter;
import app.common.media.frame.RetrieverFrameExtractor;
import app.common.prefs.folder.absolute.FolderPickerViewModel;
import app.commons.extensions.android.util.behavior.review.AppReviewer;
import app.commons.extensions.android.util.behavior.review.ReviewRequestFactory;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.core.permission.AppPermissionRequester;
import app.editor.video.compress.AnalyticsVideoCompressor;
import app.editor.video.compress.MetadataVideoCompressor;
import app.editor.video.compress.VideoControllerProvider;
import app.editor.video.compress.CompressVideoViewModel;
import app.editor.video.factory.FrameSourceAdapter;
import app.editor.video.trim.TrimVideoTask;
import app.editor.video.trim.VideoTrimmer;
import app.feature.flags.ScreenRecordFlag;
import app.feature.flags.ScreenshotFlag;
import app.feedback.FeedbackEmailIntent;
import app.home.HomeScreen;
import app.image.save.BitmapSaver;
import app.indicator.RecordingIndicator;
import app.library.android.kit.screenshot.CaptureRequester;
import app.library.core.base.concurrent.TaskScheduler;
import app.lib.android.commons.base.permission.PermissionHelper;
import app.lib.android.commons.base.preference.PermissionRequester;
import app.main.screenshot.common.preferences.folder.prescoped.PrescopedFolderPresenter;
import app.media.common.MediaActionListener;
import app.media.editor.image.actions.EditViewModel;
import app.media.migration.AnalyticsMigrationListener;
import app.media.migration.LegacyFileMigrator;
import app.media.migration.MediaStoreMigrator;
import app.media.migration.MigrationController;
import app.media.migration.MigrationModuleProvider;
import app.media.migration.NoOpMigrator;
import app.media.migration.OutputLocations;
import app.media.slider.AsyncSliderPresenter;
import app.media.slider.DefaultSliderPresenter;
import app.media.slider.MediaSliderQuery;
import app.media.slider.MediaSliderIntentFactory;
import app.media.task.MediaQueryCommand;
import app.media.task.MediaSettingsFactory;
import app.mediastore.MediaFileFactory;
import app.mediastore.MediaStoreWriter;
import app.merge.images.MergeImagesRepositoryImpl;
import app.merge.images.MergeImagesViewModel;
import app.notification.NotificationChannelInitializer;
import app.openad.AppOpenAdManager;
import app.openad.AppOpenAdProvider;
import app.premium.BillingSkuMapper;
import app.premium.ExpiryTimer;
import app.premium.PremiumBillingPresenter;
import app.premium.PremiumPresenter;
import app.premium.PremiumPresenterImpl;
import app.premium.RewardExpiry;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.recorder.countdown.CountdownPresenter;
import app.recorder.service.RecorderSupplier;
import app.recorder.service.ScreenRecorderStarter;
import app.recorder.service.ScreenRecordingController;
import app.recorder.service.ScreenRecordingListener;
import app.recording.ui.AbstractRecordingTool;
import app.recording.ui.camera.FloatingCameraTool;
import app.screen.RecordingDurationViewModel;
import app.screenshot.core.common.permission.PermissionHandler;
import app.screenshot.core.di.AppComponent;
import app.screenshot.core.di.CustomizeFloatingButtonActivitySubcomponentProvider;
import app.screenshot.core.di.FloatingButtonSettingsFragmentSubcomponentProvider;
import app.screenshot.core.di.SettingsActivitySubcomponentProvider;
import app.screenshot.core.di.SettingsFragmentSubcomponentProvider;
import app.screenshot.core.prefs.PreferenceStore;
import app.screenshot.core.prefs.SettingsViewModel;
import app.screenshot.core.prefs.ScreenRecorderVisitedStore;
import app.screenshot.service.state.InitialState;
import app.screenshot.service.state.ServiceEventHandler;
import app.screenshot.watermark.text.TextWatermarkViewModel;
import app.screenshot.watermark.text.TextWatermarkTool;
import app.settings.duration.RecordingDurationStore;
import app.tile.RecordingEventPoster;
import app.watermark.image.ImageWatermarkTool;
import app.watermark.image.ImageWatermarkViewModel;
import capture.service.foreground.ForegroundCaptureController;
import common.init.AppInitializer;
import core.analytics.Analytics;
import core.billing.BillingManager;
import e.m.a.l.d.a.crop.listener.CropImageModel;
import e.m.a.l.d.a.merge.bitmap.BitmapMerger;
import lib.android.recorder.ScreenRecorder;
import lib.commons.android.app.component.ApplicationComponent;
import lib.commons.core.broadcast.BroadcastSource;
import lib.commons.core.mediastore.pending.EncoderConfig;
import lib.commons.host.FragmentPermissionHost;
import lib.commons.media.UriDeleter;
import lib.commons.mediastore.DefaultMediaRepository;
import lib.commons.permissions.PermissionPresenter;
import lib.commons.prefs.SharedPrefs;
import lib.commons.videoeditor.VideoEditor;
import lib.video.export.VideoExporter;
import app.userless.video.edit.media.MediaExportPresenter;
import app.userless.video.edit.media.MediaExporter;
import lib.core.media.compress.VideoControllerAdapter;
import lib.core.media.metadata.ExtractorFactory;
import lib.recorder.DeviceInfo;
import lib.shared.android.commons.base.result.CaptureResultHandler;
import lib.shared.android.commons.base.result.ImportResultHandler;
import shake.detection.ShakeDetectionController;
import shareMedia.IntentShareMediaController;
import shareMedia.ShareMediaPresenter;
import toolkit.ui.media.save.SaveMediaTaskFactory;
import toolkit.ui.picker.UriPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * The app's dependency graph, written by hand in the style of Dagger's generated components: it
 * creates the app's classes (once where the code shares them), injects the application and, through
 * the subcomponent factories of AppComponent and one dispatching injector for the other classes,
 * each activity, fragment, service and receiver that asks for injection.
 */
public final class DaggerAppComponent extends AppComponent implements AndroidInjector<ScarApp> {

    /** Ad unit of the premium status rewarded ad; a placeholder like the app's other ad units. */
    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * This is the Context handed to nearly every object built here, including the services' and
     * view models' dependencies.
     */
    public final ScarApp application;
    /**
     * Wraps the FirebaseRemoteConfig singleton. The same instance goes to Analytics,
     * RemoteConfigInitializer, the home banner's AdConfig and the app-open ad provider.
     */
    public final RemoteConfig remoteConfig;
    /**
     * This is lazy. Its get reads rewardExpiry, billingManager and analytics through
     * premiumPresenter, and those fields are assigned later in the constructor, so get must not be
     * called until construction has returned.
     */
    public final Provider<List<ApplicationComponent>> dependencyProvider;
    /**
     * The app's SharedPrefs wrapper. It is passed to most stores, flags, watermark tools and view
     * models built here.
     */
    public final SharedPrefs sharedPrefs;
    /**
     * The platform's default SharedPreferences file. Only CustomizeFloatingButtonActivity receives
     * it.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * Built from sharedPrefs. The migrators, MediaQueryCommand and MediaSliderQuery all receive
     * this one instance.
     */
    public final OutputLocations outputLocations;
    public final FileStorage fileStorage;
    public final MediaSettingsFactory mediaSettingsFactory;
    /**
     * The shared repository, but only the migrators use it. The recorder starter, the recording
     * listener and the watermark save task each build their own DefaultMediaRepository.
     */
    public final DefaultMediaRepository mediaRepository;
    /**
     * Fully qualified because createViewModel also uses a different ImageSaver from
     * app.media.editor.image.actions. This shared one backs the crop, edit, merge and
     * frame-extractor view models.
     */
    public final app.common.lib.core.android.storage.save.ImageSaver storageImageSaver;
    public final BillingManager billingManager;
    public final Analytics analytics;
    /**
     * One instance goes to every premium presenter chain and its ExpiryTimer, and to
     * MainActivity's ad presenter.
     */
    public final RewardExpiry rewardExpiry;
    /**
     * Read by most injected activities and fragments. A few receive it under other field names,
     * such as viewModelProvider, editorViewModelProvider or imagePresenterFactory.
     */
    public final ViewModelFactory viewModelFactory;
    /**
     * Assigned last in the constructor. injectBaseActivity and inject(ScarApp) read it, so no
     * injection may run before construction ends.
     */
    public final DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Field order matters. remoteConfig must exist before analytics, and sharedPrefs before every
     * store built from it. The providers created here capture this but read fields only when later
     * asked, which is why they can be made before the remaining fields are set.
     */
    public DaggerAppComponent(ScarApp application, Object unused) {
        this.application = application;
        // getInstance returns the default FirebaseRemoteConfig singleton, so this wrapper shares
        // its state with any other user of that singleton.
        this.remoteConfig = new RemoteConfig(FirebaseRemoteConfig.getInstance());
        this.dependencyProvider = new ApplicationComponentsProvider(this);
        this.sharedPrefs = SharedPrefs.getInstance(application);
        // This is the default preference file, distinct from whatever store
        // SharedPrefs.getInstance keeps.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
        this.outputLocations = new OutputLocations(sharedPrefs);
        this.fileStorage = new FileStorage(application);
        this.mediaSettingsFactory = new MediaSettingsFactory(application, sharedPrefs);
        this.mediaRepository = new DefaultMediaRepository(application);
        this.storageImageSaver = new app.common.lib.core.android.storage.save.ImageSaver(application);
        this.billingManager = new BillingManager(application);
        this.analytics = new Analytics(remoteConfig);
        this.rewardExpiry = new RewardExpiry(sharedPrefs);
        // The HashMap is keyed by class, so a class put twice keeps only its last provider.
        // SettingsViewModel gets its own provider and never goes through createViewModel.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new HashMap<>();
        viewModels.put(SettingsViewModel.class, new SettingsViewModelProvider(sharedPrefs));
        // Every class listed here needs an exact-class branch in createViewModel. A class missing
        // one makes its provider throw IllegalArgumentException on the first get, not at startup.
        // All 22 listed classes currently have branches.
        List<Class<? extends ViewModel>> created = Arrays.<Class<? extends ViewModel>>asList(
                MigrationController.class, PremiumStatusPresenter.class,
                RecordingDurationViewModel.class, MediaLoader.class, HomeScreen.class, OverlayPermissionViewModel.class,
                DeleteMediaViewModel.class, CompressVideoViewModel.class, CropImageModel.class, EditViewModel.class,
                AsyncSliderPresenter.class, MergeImagesViewModel.class, FolderPickerViewModel.class,
                CountdownPresenter.class, PrescopedFolderPresenter.class, SelectFolderViewModel.class,
                AdLifecycleController.class, ShareMediaPresenter.class, TrimVideoTask.class,
                VideoFrameExtractorViewModel.class, ImageWatermarkViewModel.class,
                TextWatermarkViewModel.class);
        for (Class<? extends ViewModel> viewModelClass : created) {
            // Each provider holds only this and its class, so nothing is built until get is
            // called.
            viewModels.put(viewModelClass, new ComponentViewModelProvider(this, viewModelClass));
        }
        this.viewModelFactory = new ViewModelFactory(viewModels);
        // Built last because the base activity injector and inject(ScarApp) read this field once
        // injection starts.
        this.androidInjector = androidInjector();
    }

    /**
     * The initializers the application runs at start, in order.
     */
    public AppDependencies appDependencies() {
        // Each call makes a new list and new initializers. RemoteConfigInitializer receives the
        // same remoteConfig instance that Analytics and the ad config hold.
        List<AppInitializer> initializers = Arrays.asList(
                new NotificationChannelInitializer(),
                new RemoteConfigInitializer(remoteConfig),
                new AnalyticsSinkInitializer(),
                new AdMobSetup(),
                new TestDeviceConfigurer());
        // The list order is the run order.
        return new AppDependencies(initializers);
    }

    @Override
    public void inject(ScarApp instance) {
        // Gives the application the dispatching injector. Through it, dagger-android lets
        // activities, services, receivers and fragments reach this component later.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
    }

    /**
     * Dispatches injection to the injector factory registered for each class that asks for one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> androidInjector() {
        // DispatchingAndroidInjector looks up factories by the instance's runtime class. A
        // subclass not listed here therefore cannot be injected, even when an instanceof branch in
        // injectMembers would handle it.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        // The raw Provider casts let providers of different generic factory types share one map.
        // The compiler checks nothing at these puts.
        factories.put(SettingsActivity.class, (Provider) new SettingsActivitySubcomponentProvider(this));
        factories.put(SettingsFragment.class, (Provider) new SettingsFragmentSubcomponentProvider(this));
        factories.put(CustomizeFloatingButtonActivity.class,
                (Provider) new CustomizeFloatingButtonActivitySubcomponentProvider(this));
        factories.put(FloatingButtonSettingsFragment.class,
                (Provider) new FloatingButtonSettingsFragmentSubcomponentProvider(this));
        // These classes go through MembersInjectorProvider. Each one also needs a branch in
        // injectMembers, or injection throws IllegalArgumentException there.
        Class<?>[] injected = {
                LauncherActivity.class, MainActivity.class, BottomNavigationDrawerFragment.class,
                CaptureService.class, CapturedMediaFragment.class, CompressVideoFragmentPresenter.class,
                CropImageFragment.class, DeleteMediaFragment.class, DeleteUriNotificationActionReceiver.class,
                DrawActivity.class, EditImageActivity.class, EditImageFragment.class, EditVideoActivity.class,
                EditVideoOptionsFragment.class, ImageWatermarkSettingsFragment.class, MediaSliderActivity.class,
                MediaSliderFragment.class, MergeImagesFragment.class, PremiumStatusFragment.class,
                RecordingToolsActivity.class, RecordingToolsFragment.class, RequestPermissionsActivity.class,
                ScreenRecorderSettingsFragment.class, ScreenshotActionReceiverActivity.class,
                ScreenshotSettingsFragment.class, SelectScreenRecorderRelativeFolderPathFragment.class,
                SelectScreenshotRelativeFolderPathFragment.class, ShareMediaFragment.class,
                TextWatermarkSettingsFragment.class, TrimVideoFragment.class, VideoFrameExtractorFragment.class,
                MuteVideoFragment.class, ExtractAudioFragment.class,
                VideoPlayerActivity.class, VideoPlayerFragment.class, WatermarkSettingsActivity.class};
        // A single provider serves every listed class, and its get builds a fresh factory each
        // time a class is injected.
        MembersInjectorProvider membersInjector = new MembersInjectorProvider(this);
        for (Class<?> injectedClass : injected) {
            factories.put(injectedClass, (Provider) membersInjector);
        }
        // The second map, keyed by class-name strings, is empty, so every lookup relies on the
        // class map above.
        return DispatchingAndroidInjector_Factory.newInstance(
                factories, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    protected void injectSettingsActivity(Object instance) {
        // This gets the base activity fields plus a new NavHostDelegate. It has the same effect as
        // injectNavHostActivity, but without that method's NavHostFragmentActivity parameter type.
        SettingsActivity activity = (SettingsActivity) instance;
        injectBaseActivity(activity);
        activity.navHostDelegate = new NavHostDelegate();
    }

    @Override
    protected void injectSettingsFragment(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        fragment.viewModelFactory = viewModelFactory;
        // The two stores wrap the same sharedPrefs and differ only in their keys,
        // pref_floating_btn_visited and pref_screen_recorder_visited.
        fragment.preferenceStore = new PreferenceStore(sharedPrefs, "pref_floating_btn_visited");
        fragment.themeController = new ScreenRecorderVisitedStore(sharedPrefs, "pref_screen_recorder_visited");
    }

    @Override
    protected void injectCustomizeFloatingButtonActivity(Object instance) {
        // After the base fields, this activity receives both preference handles: the platform
        // default SharedPreferences and the SharedPrefs wrapper.
        CustomizeFloatingButtonActivity activity = (CustomizeFloatingButtonActivity) instance;
        injectBaseActivity(activity);
        activity.sharedPreferences = sharedPreferences;
        activity.preferences = sharedPrefs;
    }

    @Override
    protected void injectFloatingButtonSettingsFragment(Object instance) {
        // FloatingButtonSettingsFragment reads no injected field.
    }

    /**
     * Like injectZeta and injectEta, this fails for every instance and includes the instance's
     * toString in the message.
     */
    @Override
    protected void injectEpsilon(Object instance) {
        throw new IllegalStateException("No class is injected through the Epsilon factory: " + instance);
    }

    @Override
    protected void injectZeta(Object instance) {
        throw new IllegalStateException("No class is injected through the Zeta factory: " + instance);
    }

    @Override
    protected void injectEta(Object instance) {
        throw new IllegalStateException("No class is injected through the Eta factory: " + instance);
    }

    /**
     * Injects an instance of one of the classes registered through {@link MembersInjectorProvider}.
     */
    public void injectMembers(Object instance) {
        // Order matters because instanceof also matches subclasses. The specific activity branches
        // must come before the BaseActivity branch, since each of those activities is a
        // BaseActivity (their inject methods take one). Moved below it, they would receive only
        // the base fields.
        if (instance instanceof LauncherActivity) {
            injectLauncherActivity((LauncherActivity) instance);
        } else if (instance instanceof MainActivity) {
            injectMainActivity((MainActivity) instance);
        } else if (instance instanceof EditImageActivity) {
            injectEditImageActivity((EditImageActivity) instance);
        } else if (instance instanceof EditVideoActivity) {
            injectEditVideoActivity((EditVideoActivity) instance);
        } else if (instance instanceof VideoPlayerActivity) {
            injectVideoPlayerActivity((VideoPlayerActivity) instance);
        } else if (instance instanceof RequestPermissionsActivity) {
            injectRequestPermissionsActivity((RequestPermissionsActivity) instance);
        } else if (instance instanceof BaseActivity) {
            // DrawActivity, RecordingToolsActivity, WatermarkSettingsActivity, MediaSliderActivity and
            // ScreenshotActionReceiverActivity read only the base activity's fields.
            injectBaseActivity((BaseActivity) instance);
        } else if (instance instanceof BottomNavigationDrawerFragment) {
            injectBottomNavigationDrawerFragment((BottomNavigationDrawerFragment) instance);
        } else if (instance instanceof CaptureService) {
            injectCaptureService((CaptureService) instance);
        } else if (instance instanceof CapturedMediaFragment) {
            injectCapturedMediaFragment((CapturedMediaFragment) instance);
        } else if (instance instanceof CompressVideoFragmentPresenter) {
            injectCompressVideoFragmentPresenter((CompressVideoFragmentPresenter) instance);
        } else if (instance instanceof TrimVideoFragment) {
            injectTrimVideoFragment((TrimVideoFragment) instance);
        } else if (instance instanceof VideoFrameExtractorFragment) {
            injectVideoFrameExtractorFragment((VideoFrameExtractorFragment) instance);
        } else if (instance instanceof MuteVideoFragment) {
            // These are the two flag pairs passed on to VideoExporter: MuteVideoFragment gets
            // mute=true and audioOnly=false, and ExtractAudioFragment gets mute=false and
            // audioOnly=true.
            injectUserLessEditVideoFragment((MuteVideoFragment) instance, true, false);
        } else if (instance instanceof ExtractAudioFragment) {
            injectUserLessEditVideoFragment((ExtractAudioFragment) instance, false, true);
        } else if (instance instanceof EditVideoOptionsFragment) {
            // EditVideoOptionsFragment needs only the field shared by every EditVideoFragment,
            // which is the PermissionHelper.
            injectEditVideoFragment((EditVideoOptionsFragment) instance);
        } else if (instance instanceof CropImageFragment) {
            ((CropImageFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof DeleteMediaFragment) {
            ((DeleteMediaFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof MergeImagesFragment) {
            ((MergeImagesFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof PremiumStatusFragment) {
            ((PremiumStatusFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof DeleteUriNotificationActionReceiver) {
            ((DeleteUriNotificationActionReceiver) instance).uriDeleter = new UriDeleter(application);
        } else if (instance instanceof EditImageFragment) {
            ((EditImageFragment) instance).editorViewModelProvider = viewModelFactory;
        } else if (instance instanceof ImageWatermarkSettingsFragment) {
            injectWatermarkSettingsFragment((ImageWatermarkSettingsFragment) instance);
        } else if (instance instanceof TextWatermarkSettingsFragment) {
            TextWatermarkSettingsFragment fragment = (TextWatermarkSettingsFragment) instance;
            // This sets the fields shared by both watermark fragments first, then the text
            // fragment's own field.
            injectWatermarkSettingsFragment(fragment);
            // The field named presenter receives the shared SharedPrefs instance itself.
            fragment.presenter = sharedPrefs;
        } else if (instance instanceof MediaSliderFragment) {
            injectMediaSliderFragment((MediaSliderFragment) instance);
        } else if (instance instanceof ScreenRecorderSettingsFragment) {
            injectScreenRecorderSettingsFragment((ScreenRecorderSettingsFragment) instance);
        } else if (instance instanceof ScreenshotSettingsFragment) {
            injectScreenshotSettingsFragment((ScreenshotSettingsFragment) instance);
        } else if (instance instanceof SelectRelativeFolderPathFragment) {
            // instanceof also matches any subclass of SelectRelativeFolderPathFragment, and only
            // the view model factory is set.
            injectSelectRelativeFolderPathFragment((SelectRelativeFolderPathFragment) instance);
        } else if (instance instanceof ShareMediaFragment) {
            injectShareMediaFragment((ShareMediaFragment) instance);
        } else if (instance instanceof VideoPlayerFragment) {
            injectVideoPlayerFragment((VideoPlayerFragment) instance);
        } else if (instance instanceof RecordingToolsFragment) {
            // RecordingToolsFragment reads no injected field.
        } else {
            // Reached when a class is registered in androidInjector but has no branch above. The
            // message names that class.
            throw new IllegalArgumentException("No injector for " + instance.getClass().getName());
        }
    }

    private void injectBaseActivity(BaseActivity activity) {
        // Sets the dagger-android injector on the activity so the fragments it hosts can find one.
        // Every activity inject method goes through here first.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector);
        activity.statusBar = new LightStatusBar();
    }

    private void injectLauncherActivity(LauncherActivity activity) {
        injectBaseActivity(activity);
        activity.appOpenAdRenderer = new LauncherAppOpenAdRenderer();
        activity.viewModelProvider = viewModelFactory;
        activity.launchScreenExitor = new LaunchScreenExitor();
    }

    private void injectMainActivity(MainActivity activity) {
        injectBaseActivity(activity);
        // Each MainActivity gets a new builder configured only with the ad unit id. The ad
        // presenter also receives the shared rewardExpiry.
        GoogleRewardedAd.RewardedAdBuilder rewardedAds = new GoogleRewardedAd.RewardedAdBuilder();
        rewardedAds.adUnitId = REWARDED_AD_UNIT_ID;
        activity.presenter = new MainActivityAdPresenter(rewardedAds, rewardExpiry, application);
        activity.viewModelProvider = viewModelFactory;
        activity.appUpdater = new AppUpdater(application);
    }

    /**
     * Used by EditImageActivity and EditVideoActivity. It sets the base fields first, then a
     * NavHostDelegate of the activity's own.
     */
    private void injectNavHostActivity(NavHostFragmentActivity activity) {
        injectBaseActivity(activity);
        activity.navHostDelegate = new NavHostDelegate();
    }

    private void injectEditImageActivity(EditImageActivity activity) {
        injectNavHostActivity(activity);
        activity.viewModelProvider = viewModelFactory;
        // CropImageResult gets its own UriDeleter over the application context, separate from
        // other deleters.
        activity.cropResult = new CropImageResult(new UriDeleter(application));
        activity.adPremiumStatusLoader = new AdPremiumStatusLoader();
    }

    private void injectEditVideoActivity(EditVideoActivity activity) {
        injectNavHostActivity(activity);
        activity.viewModelFactory = viewModelFactory;
        activity.adPremiumStatusLoader = new AdPremiumStatusLoader();
    }

    private void injectVideoPlayerActivity(VideoPlayerActivity activity) {
        // The nav host delegate is set through a cast to NavHostFragmentFullscreenActivity rather
        // than via injectNavHostActivity, whose parameter type is NavHostFragmentActivity.
        injectBaseActivity(activity);
        ((NavHostFragmentFullscreenActivity) activity).navHostDelegate = new NavHostDelegate();
    }

    private void injectRequestPermissionsActivity(RequestPermissionsActivity activity) {
        injectBaseActivity(activity);
        // The activity gets a PermissionHandler over a new MayIImpl bound to the application
        // context.
        activity.permissionHandler = new PermissionHandler(new MayIImpl(application));
    }

    private void injectBottomNavigationDrawerFragment(BottomNavigationDrawerFragment fragment) {
        fragment.captureResultHandler = new CaptureResultHandler();
        fragment.importResultHandler = new ImportResultHandler();
        fragment.feedbackIntent = new FeedbackEmailIntent(application);
    }

    /**
     * Shares the component's mediaSettingsFactory, sharedPrefs and fileStorage with the service.
     * It also builds per-service objects: a duration store, a file writer, the component set and
     * the starting controller.
     */
    private void injectCaptureService(CaptureService service) {
        service.overlay = mediaSettingsFactory;
        service.recorder = new RecordingDurationStore(application, sharedPrefs);
        service.prefs = sharedPrefs;
        service.storage = fileStorage;
        service.fileWriter = new ScreenshotFileWriter(application);
        // A new component set is built each time a service instance is injected, so no holder is
        // shared between two service instances.
        service.containers = captureComponents();
        // onCreate enters a fresh InitialState; until then the service starts in one.
        service.controller = new InitialState(service);
    }

    /**
     * The parts the capture service starts and stops with itself, the ones others read first.
     */
    private Set<LifecycleComponent<?>> captureComponents() {
        // Every set in this method is a LinkedHashSet, which keeps insertion order. Iteration
        // visits handlers, tools and components in the order added, so reordering these lines
        // changes that order.
        Set<BaseCaptureHandler> handlers = new LinkedHashSet<>();
        handlers.add(new ForegroundCaptureController());
        handlers.add(new FloatingButtonController());
        // The SensorManager comes from the application context. The cast matches what the platform
        // returns for SENSOR_SERVICE.
        handlers.add(new ShakeDetectionController(
                (SensorManager) application.getSystemService(Context.SENSOR_SERVICE)));

        Set<AbstractRecordingTool> tools = new LinkedHashSet<>();
        tools.add(new FloatingCameraTool(application));
        tools.add(new ImageWatermarkTool(application, sharedPrefs));
        tools.add(new TextWatermarkTool(application, sharedPrefs));

        // ScreenRecorderStarter takes a list, and it holds a single supplier here.
        List<Supplier<ScreenRecorder>> recorders = new ArrayList<>();
        recorders.add(new RecorderSupplier());
        // This starter builds its own DefaultMediaRepository rather than using the shared
        // mediaRepository field, and so does the recording listener below.
        ScreenRecorderStarter starter = new ScreenRecorderStarter(recorders,
                new MediaStoreWriter(application, "ScreenshotCapture"), new MediaFileFactory(),
                new DeviceInfo(application), new DefaultMediaRepository(application));
        // The controller gets the starter, a new ServiceEventHandler, three listener-style objects
        // and a ScreenRecordFlag over sharedPrefs. The listener gets yet another UriDeleter and
        // repository.
        ScreenRecordingController recordingController = new ScreenRecordingController(starter,
                new ServiceEventHandler(),
                new ScreenRecordingListener(new UriDeleter(application), application,
                        new DefaultMediaRepository(application)),
                new app.recorder.service.RecordingTimeLimitListener(application),
                new RecordingEventPoster(), new ScreenRecordFlag(sharedPrefs));

        Set<LifecycleComponent<?>> components = new LinkedHashSet<>();
        // MediaProjectionHolder is added first and RecordingToolsHolder last, and that is the
        // order in which the returned set iterates.
        components.add(new MediaProjectionHolder());
        components.add(new CaptureScheduler(new TaskScheduler("capture")));
        components.add(new ListenerSetHolder(handlers));
        components.add(new RecordingIndicatorHolder(new RecordingIndicator()));
        // The filter holds one action, so this source receives only the screen-off broadcast.
        components.add(new ReceiverHolder(new BroadcastSource(
                new BroadcastSource.Config(new IntentFilter(Intent.ACTION_SCREEN_OFF)))));
        // CaptureRequester is paired with a ScreenshotFlag, in the same way the recording
        // controller gets a ScreenRecordFlag.
        components.add(new CaptureRequesterHolder(new CaptureRequester(application), new ScreenshotFlag(sharedPrefs)));
        components.add(new RecordingControllerHolder(recordingController));
        components.add(new RecordingToolsHolder(tools));
        return components;
    }

    /**
     * Only the banner ad touches remoteConfig here, through an AdConfig wrapper. Every other field
     * gets a new object.
     */
    private void injectCapturedMediaFragment(CapturedMediaFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
        fragment.mediaViewTypes = new MediaViewTypes();
        fragment.presenter = new CapturedMediaPresenter();
        fragment.homeScreenAd = new BannerHomeScreenAd(new AdConfig(remoteConfig));
        fragment.permissionRequestContract = new MediaSliderIntentFactory();
        fragment.eventBus = new AppPermissionRequester();
    }

    /**
     * Common to every EditVideoFragment subclass. Each subclass injector calls it before setting
     * its own fields.
     */
    private void injectEditVideoFragment(EditVideoFragment fragment) {
        fragment.permissionHelper = new PermissionHelper();
    }

    private void injectCompressVideoFragmentPresenter(CompressVideoFragmentPresenter fragment) {
        injectEditVideoFragment(fragment);
        fragment.viewModelFactory = viewModelFactory;
        fragment.adPresenterView = new InterstitialCompressVideoAdPresenter();
    }

    /**
     * Besides the shared field, the trim fragment gets the factory and its own VideoViewPresenter.
     */
    private void injectTrimVideoFragment(TrimVideoFragment fragment) {
        injectEditVideoFragment(fragment);
        fragment.viewModelFactory = viewModelFactory;
        fragment.videoViewPresenter = new VideoViewPresenter();
    }

    private void injectVideoFrameExtractorFragment(VideoFrameExtractorFragment fragment) {
        injectEditVideoFragment(fragment);
        fragment.viewModelFactory = viewModelFactory;
        // The AppReviewer, the VideoViewPresenter and the ad presenter are all created per
        // fragment.
        fragment.appReviewer = new AppReviewer(application);
        fragment.videoViewPresenter = new VideoViewPresenter();
        fragment.adPresenter = new InterstitialVideoFrameExtractorAdPresenter();
    }

    /**
     * Mute keeps the video track only, extract audio the audio track only.
     */
    private void injectUserLessEditVideoFragment(UserLessEditVideoFragment fragment, boolean mute, boolean audioOnly) {
        // Builds the export chain from the inside out. VideoEditor goes into VideoExporter with
        // the two flags, that into MediaExporter with a UriDeleter, and that into
        // MediaExportPresenter. For example, MuteVideoFragment ends with VideoExporter(editor,
        // true, false).
        injectEditVideoFragment(fragment);
        fragment.exporter = new MediaExportPresenter(new MediaExporter(new UriDeleter(application),
                new VideoExporter(new VideoEditor(), mute, audioOnly), application));
    }

    private void injectWatermarkSettingsFragment(WatermarkSettingsFragment<?> fragment) {
        fragment.viewModelProvider = viewModelFactory;
        // The permission host wraps the fragment being injected, so it belongs to that one
        // instance.
        fragment.permissionHost = new FragmentPermissionHost(fragment);
    }

    private void injectMediaSliderFragment(MediaSliderFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
        // premiumPresenter builds a new chain on each call, so every slider fragment has its own.
        fragment.sliderAd = new SliderAd(premiumPresenter());
    }

    private void injectScreenRecorderSettingsFragment(ScreenRecorderSettingsFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
        // PermissionPresenter gets its own new PermissionHelper, not the one registered for the
        // screenshot settings.
        fragment.presenter = new PermissionPresenter(new PermissionHelper());
    }

    private void injectScreenshotSettingsFragment(ScreenshotSettingsFragment fragment) {
        fragment.imagePresenterFactory = viewModelFactory;
        PermissionHelper helper = new PermissionHelper();
        // Registered while the fragment attaches, before it is created, as result launchers must be.
        helper.register(fragment);
        // The helper registered above is the same object stored as settingsPresenter.
        fragment.settingsPresenter = helper;
    }

    private void injectSelectRelativeFolderPathFragment(SelectRelativeFolderPathFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
    }

    private void injectShareMediaFragment(ShareMediaFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
        // Each share fragment gets its own AppReviewer, review request factory and ad presenter.
        fragment.appReviewer = new AppReviewer(application);
        fragment.adRequestFactory = new ReviewRequestFactory();
        fragment.adPresenter = new ShareMediaAdPresenterImpl();
    }

    private void injectVideoPlayerFragment(VideoPlayerFragment fragment) {
        fragment.viewModelProvider = viewModelFactory;
        // Each player fragment gets its own VideoViewPresenter and interstitial ad object.
        fragment.presenter = new VideoViewPresenter();
        fragment.playerPresenter = new InterstitialVideoPlayCompletedAd();
    }

    /**
     * A premium presenter chain of its own for one consumer: each presenter of the chain reports to
     * one view, so consumers do not share it. The billing client and the expiry store are shared.
     */
    public PremiumPresenter premiumPresenter() {
        // Both the impl and its ExpiryTimer receive the single shared rewardExpiry.
        PremiumPresenterImpl presenter = new PremiumPresenterImpl(rewardExpiry, new ExpiryTimer(rewardExpiry));
        // The billing presenter is set through a field after construction, so the impl has none
        // until this line runs. It shares billingManager and analytics with every other chain.
        presenter.presenter = new PremiumBillingPresenter(billingManager, new BillingSkuMapper(application), analytics);
        return presenter;
    }

    /**
     * Creates the view model of the given class for ViewModelFactory.
     */
    public ViewModel createViewModel(Class<? extends ViewModel> viewModelClass) {
        // Classes are compared by exact identity, so a subclass of a registered view model falls
        // through to the exception.
        if (viewModelClass == MigrationController.class) {
            MigrationModuleProvider migrators = new MigrationModuleProvider(
                    new InstanceProvider<>(new MediaStoreMigrator(application, outputLocations, mediaRepository)),
                    new InstanceProvider<>(new LegacyFileMigrator(application, outputLocations, mediaRepository)),
                    new InstanceProvider<>(new AnalyticsMigrationListener(application)),
                    new InstanceProvider<>(new NoOpMigrator()));
            // Each of the four objects is wrapped in an InstanceProvider, and the controller
            // receives whatever MigrationModuleProvider.get returns. The migrators share
            // outputLocations and mediaRepository.
            return new MigrationController(migrators.get());
        } else if (viewModelClass == PremiumStatusPresenter.class) {
            // Each status view model gets a premium chain of its own.
            return new PremiumStatusPresenter(premiumPresenter());
        } else if (viewModelClass == RecordingDurationViewModel.class) {
            return new RecordingDurationViewModel();
        } else if (viewModelClass == MediaLoader.class) {
            // MediaQueryCommand reads the shared sharedPrefs and outputLocations and gets a new
            // UriDeleter.
            return new MediaLoader(new MediaPresenter(),
                    new MediaQueryCommand(application, new UriDeleter(application), sharedPrefs, outputLocations));
        } else if (viewModelClass == HomeScreen.class) {
            return new HomeScreen();
        } else if (viewModelClass == OverlayPermissionViewModel.class) {
            // The use case gets a PermissionRequester over a new PermissionHelper.
            return new OverlayPermissionViewModel(new OverlayPermissionUseCaseImpl(application,
                    new PermissionRequester(new PermissionHelper())));
        } else if (viewModelClass == DeleteMediaViewModel.class) {
            // mediaDeletor builds a new deletor on each call, so this view model and
            // AsyncSliderPresenter never share a listener set.
            return new DeleteMediaViewModel(mediaDeletor());
        } else if (viewModelClass == CompressVideoViewModel.class) {
            // The provider's result is cast to VideoControllerAdapter, the type that
            // MetadataVideoCompressor is given below.
            VideoControllerAdapter controller = (VideoControllerAdapter)
                    new VideoControllerProvider(new InstanceProvider<Context>(application)).get();
            return new CompressVideoViewModel(new AnalyticsVideoCompressor(
                    new MetadataVideoCompressor(new ExtractorFactory(application), application, controller),
                    application));
        } else if (viewModelClass == CropImageModel.class) {
            // Shares mediaSettingsFactory and storageImageSaver with the other crop, trim and
            // watermark paths.
            return new CropImageModel(mediaSettingsFactory, storageImageSaver);
        } else if (viewModelClass == EditViewModel.class) {
            // This fully qualified ImageSaver is the editor's type. It wraps a BitmapSaver over
            // the shared storageImageSaver.
            return new EditViewModel(application,
                    new app.media.editor.image.actions.ImageSaver(new BitmapSaver(storageImageSaver)));
        } else if (viewModelClass == AsyncSliderPresenter.class) {
            return new AsyncSliderPresenter(new DefaultSliderPresenter(
                    new MediaSliderQuery(application, sharedPrefs, outputLocations), application, mediaDeletor()));
        } else if (viewModelClass == MergeImagesViewModel.class) {
            // The repository keeps its data store without reading it.
            return new MergeImagesViewModel(application, new MergeImagesRepositoryImpl(
                    new IntentMediaPicker(), new BitmapMerger(application), storageImageSaver, null));
        } else if (viewModelClass == FolderPickerViewModel.class) {
            return new FolderPickerViewModel(application);
        } else if (viewModelClass == CountdownPresenter.class) {
            return new CountdownPresenter(application);
        } else if (viewModelClass == PrescopedFolderPresenter.class) {
            return new PrescopedFolderPresenter(application);
        } else if (viewModelClass == SelectFolderViewModel.class) {
            // FolderStore is new for each view model, while sharedPrefs is shared.
            return new SelectFolderViewModel(new FolderStore(application), sharedPrefs);
        } else if (viewModelClass == AdLifecycleController.class) {
            return new AdLifecycleController();
        } else if (viewModelClass == ShareMediaPresenter.class) {
            // The share presenter chain is built new for each view model.
            return new ShareMediaPresenter(new IntentShareMediaController(new IntentMediaSharer()));
        } else if (viewModelClass == TrimVideoTask.class) {
            // Each trim task gets its own VideoEditor, UriDeleter and EncoderConfig, while
            // mediaSettingsFactory is shared.
            return new TrimVideoTask(new VideoTrimmer(new VideoEditor(), application, new UriDeleter(application),
                    mediaSettingsFactory, new EncoderConfig(application)));
        } else if (viewModelClass == VideoFrameExtractorViewModel.class) {
            // Each view model gets a new MediaMetadataRetriever, so no two extractors share one.
            return new VideoFrameExtractorViewModel(new FrameSourceAdapter(
                    new RetrieverFrameExtractor(new MediaMetadataRetriever(), application), storageImageSaver));
        } else if (viewModelClass == ImageWatermarkViewModel.class) {
            return new ImageWatermarkViewModel(application, sharedPrefs, new UriPicker("image/*"),
                    new SaveMediaTaskFactory(new DefaultMediaRepository(application), application.getContentResolver()),
                    mediaSettingsFactory);
        } else if (viewModelClass == TextWatermarkViewModel.class) {
            return new TextWatermarkViewModel(application, sharedPrefs);
        }
        // Also reached for SettingsViewModel.class, which is created only through
        // SettingsViewModelProvider, and for any class not listed above.
        throw new IllegalArgumentException("no view model registered for " + viewModelClass.getName());
    }

    private MediaDeletorImpl mediaDeletor() {
        // Each deletor starts with an empty listener set of its own and a new
        // PermissionRequestHandler.
        return new MediaDeletorImpl(new UriDeleter(application), new ListenerSet<MediaActionListener>(),
                new PermissionRequestHandler());
    }

    /**
     * Creates the settings screens' view model over the app's preferences.
     */
    public static final class SettingsViewModelProvider implements Provider<SettingsViewModel> {

        private final SharedPrefs prefs;

        public SettingsViewModelProvider(SharedPrefs prefs) {
            this.prefs = prefs;
        }

        @Override
        public SettingsViewModel get() {
            // Each get returns a new SettingsViewModel over the same prefs instance.
            return new SettingsViewModel(prefs);
        }
    }

    /**
     * Creates one view model class through the component.
     */
    public static final class ComponentViewModelProvider implements Provider<ViewModel> {

        private final DaggerAppComponent component;
        private final Class<? extends ViewModel> viewModelClass;

        public ComponentViewModelProvider(DaggerAppComponent component, Class<? extends ViewModel> viewModelClass) {
            this.component = component;
            this.viewModelClass = viewModelClass;
        }

        @Override
        public ViewModel get() {
            // Keeps no instance. Each get calls createViewModel again and returns a new view
            // model, and no caching happens here.
            return component.createViewModel(viewModelClass);
        }
    }

    /**
     * The injector factory of the classes injected through {@link #injectMembers(Object)}.
     */
    public static final class MembersInjectorProvider implements Provider<AndroidInjector.Factory<Object>> {

        private final DaggerAppComponent component;

        public MembersInjectorProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<Object> get() {
            // A new factory is made on each get. The factories hold only the component, so any one
            // of them behaves like another.
            return new MembersInjectorFactory(component);
        }
    }

    /**
     * Creates the injector of one instance.
     */
    public static final class MembersInjectorFactory implements AndroidInjector.Factory<Object> {

        private final DaggerAppComponent component;

        public MembersInjectorFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // Throws NullPointerException for a null instance. The instance is not kept otherwise,
            // because the returned injector receives it again in inject.
            Preconditions.checkNotNull(instance);
            return new MembersInjector(component);
        }
    }

    /**
     * Injects an instance through the component's dispatch method.
     */
    public static final class MembersInjector implements AndroidInjector<Object> {

        private final DaggerAppComponent component;

        public MembersInjector(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            // Delegates to injectMembers, which throws IllegalArgumentException for a class
            // without a branch.
            component.injectMembers(instance);
        }
    }

    /**
     * The components that live as long as the application: the app-open ad manager, which the
     * remote config may turn into a no-op.
     */
    public static final class ApplicationComponentsProvider implements Provider<List<ApplicationComponent>> {

        private final DaggerAppComponent component;

        public ApplicationComponentsProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public List<ApplicationComponent> get() {
            // Each get builds a new AppOpenAdManager with its own premium chain. The remote config
            // it receives is the shared instance.
            AppOpenAdProvider appOpenAd = new AppOpenAdProvider(
                    new InstanceProvider<>(new AppOpenAdManager(component.premiumPresenter())),
                    new InstanceProvider<>(component.remoteConfig));
            // An immutable one-element list, so callers cannot add components to it.
            return Collections.singletonList(appOpenAd.get());
        }
    }
}
