/*
 * Runs the capture service by sending start commands and shutdown through a CaptureState object
 * held in controller. onCreate installs an InitialState and enters it. onStartCommand passes each
 * intent to the current state's onStartIntent and returns that result. onDestroy stops every
 * lifecycle component through the state and then switches to an ExitingState. Components are found
 * by class in the containers set, which must be filled before any lookup, and bound clients get
 * the service itself through ServiceBinder.
 */
package com.tools.screenshot.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import com.shared.library.android.commons.PermissionChecker;
import lib.commons.prefs.SharedPrefs;
import app.common.base.android.util.storage.files.FileStorage;
import app.common.base.android.util.writer.ScreenshotFileWriter;
import app.screenshot.core.capture.ContainerPredicate;
import app.capture.MissingObjectSupplier;
import app.capture.TypeCaster;
import app.capture.base.BaseCaptureHandler;
import app.capture.lifecycle.LifecycleComponent;
import app.capture.lifecycle.ListenerSetHolder;
import app.capture.lifecycle.RecordingControllerHolder;
import app.capture.projection.MediaProjectionHolder;
import app.screenshot.service.state.CaptureState;
import app.screenshot.service.state.ExitingState;
import app.screenshot.service.state.InitialState;
import app.screenshot.service.state.StateChangeListener;
import app.screenshot.service.state.ComponentStopper;
import app.settings.duration.RecordingDurationStore;
import app.recorder.service.ScreenRecordingController;
import app.media.task.MediaSettingsFactory;
import common.util.LiveDataUtils;

import dagger.android.DaggerService;


import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import timber.log.Timber;

public class CaptureService extends DaggerService implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_STATE = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, CaptureService.class);
    }

    public static Intent newToggleRecorderIntent(Context context) {
        // Targets the same service as newIntent but with an action string set; the current state's
        // onStartIntent decides what that action does.
        return newIntent(context).setAction("ACTION_TOGGLE_SCREEN_RECORDER");
    }

    /**
     * Created once per service instance and returned to every client that binds.
     */
    public final IBinder binder = new ServiceBinder();

    public MediaSettingsFactory overlay;

    public RecordingDurationStore recorder;

    public CaptureState controller;

    public Set<LifecycleComponent<?>> containers;

    public SharedPrefs prefs;

    public FileStorage storage;

    public ScreenshotFileWriter fileWriter;

    /**
     * Being a HashSet, it keeps only one copy of a listener that is added twice.
     */
    public final Collection<StateChangeListener> listeners =
            new HashSet<StateChangeListener>();

    public CaptureService() {
    }

    /**
     * Get a reference to a container of the requested type.
     */
    public <CONTAINEE, CONTAINER extends LifecycleComponent<CONTAINEE>> CONTAINER
    findContainer(final Class<CONTAINER> lookFor) {
        // Returns the first component that ContainerPredicate accepts for the requested class,
        // cast by TypeCaster. If no component matches, the exception comes from
        // MissingObjectSupplier, so callers get an exception rather than null.
        return containers.stream()
                .filter(new ContainerPredicate(lookFor))
                .map(new TypeCaster<>(lookFor))
                .findFirst()
                .orElseThrow(new MissingObjectSupplier(lookFor));
    }

    public MediaProjectionHolder getProjectionHolder() {
        return findContainer(MediaProjectionHolder.class);
    }

    public ScreenRecordingController getRecordingController() {
        // Unwraps the holder to the controller inside it; like findContainer, this throws when no
        // RecordingControllerHolder is present.
        return findContainer(RecordingControllerHolder.class).getTarget();
    }

    public Set<BaseCaptureHandler> getSinks() {
        return findContainer(ListenerSetHolder.class).getTarget();
    }

    /**
     * Return the binder for clients of this service.
     *
     * @see android.app.Service#onBind(Intent)
     */
    @Override
    public IBinder onBind(final Intent unused) {
        return binder;
    }

    /**
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.v("onCreate");
        // The state must exist before onStartCommand, which calls controller without a null check.
        controller = new InitialState(this);
        controller.onEnter();
    }

    /**
     * @see android.app.Service#onDestroy()
     */
    @Override
    public void onDestroy() {
        Timber.v("onDestroy");
        CaptureState state = controller;
        // Stops the components while the current state is still installed, before it is replaced
        // by the exiting state.
        LiveDataUtils.forEach(state.service.containers, new ComponentStopper(state));
        state.setState(new ExitingState(state.service));
        super.onDestroy();
    }

    /**
     * Forwards the start intent to the current capture state.
     *
     * @see android.app.Service#onStartCommand(Intent, int, int)
     */
    @Override
    public int onStartCommand(final Intent input, final int flags, final int startId) {
        Timber.v(
                "onStartCommand intent=%s flags=%d startId=%d",
                PermissionChecker.describe(input), flags, startId);
        return controller.onStartIntent(input);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

    }

    public class ServiceBinder extends Binder {

        /**
         * Returns the outer service instance, so a bound client calls its methods directly.
         */
        public CaptureService getService() {
            return CaptureService.this;
        }
    }
}
