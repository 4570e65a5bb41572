/*
 * Covers a running screen recording on the Robolectric host. It checks the elapsed-time text in
 * the notification, the quick-settings tile and the media grid's button, then pause and resume. It
 * also checks that a stop saves a MediaStore video with a notification that plays it, and that the
 * recording stops by itself at its time limit and on screen off. setUp gives every test a service
 * already in RecordingState whose recording controller reports isRecording. Recorder work runs off
 * the main thread, so checks poll with waitFor, advancing the main looper and sleeping between
 * tries.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragmentTest;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.capture.projection.MediaProjectionHolder;
import app.screenshot.service.state.ReadyState;
import app.screenshot.service.state.RecordingState;

/**
 * J17 to J19: a recording started from the record toggle (the device's screen capture consent is a
 * projection handed to the service) shows its elapsed time (J04, J05, J10, J16), pauses and
 * resumes, stops into a saved video with its notification, and stops by itself on screen off and
 * at its time limit.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingSessionTest {

    private Application app;
    private CaptureService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        service = RecordingStartTest.startWithConsent(app);
        // A dynamic proxy implements IMediaProjection and returns null from every call, so a
        // MediaProjection object can be built without a system service. The holder's callback is
        // registered on it before the toggle.
        IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> null);
        MediaProjectionHolder holder = service.getProjectionHolder();
        holder.projection = new MediaProjection(app, impl);
        holder.projection.registerCallback(holder.callback, null);
        service.onStartCommand(CaptureService.newToggleRecorderIntent(app), 0, 2);
        // Start id 2 follows the consent command. The wait needs both the state object and the
        // recording controller to agree that recording has begun.
        waitFor(() -> service.controller instanceof RecordingState && service.getRecordingController().isRecording());
    }

    private void send(String action) {
        service.onStartCommand(CaptureService.newIntent(app).setAction(action), 0, 3);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Makes up to 200 tries, each of 200 ms looper time plus 100 ms real sleep, for about 20 s
        // of real time at most. An interrupt becomes a test failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private int videoCount() {
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            // Counts every row in the external video table of the test media store. The stop test
            // expects exactly one row.
            return cursor.getCount();
        }
    }

    private String notifiedDuration() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The duration is read from the expanded bigContentView, inflated into a throwaway
        // FrameLayout.
        return ((TextView) notification.bigContentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.recording_duration)).getText().toString();
    }

    @Test
    public void elapsedTimeReachesNotificationTileAndMainScreen() throws Exception {
        // The first foreground notification may not have its expanded view yet, so the test waits
        // for it before expecting 0:00.
        CapturedMediaFragmentTest.waitUntil(() -> shadowOf(service).getLastForegroundNotification().bigContentView != null);
        assertEquals("0:00", notifiedDuration());
        // Lets the grid bind to this running service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureService.class), service.onBind(null));
        CapturedMediaFragment grid = CapturedMediaFragmentTest.startGrid();
        ScreenRecorderTileService tile = Robolectric.buildService(ScreenRecorderTileService.class).create().get();
        tile.onStartListening();

        // The app sends a duration a second apart: each one is shown before the clock moves on.
        for (int second = 1; second <= 3; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Builds the expected label for seconds 1 to 3; for example, second 2 gives 0:02. This
            // format only covers single-digit seconds.
            String elapsed = "0:0" + second;
            CapturedMediaFragmentTest.waitUntil(() -> elapsed.equals(grid.binding.fab.getText().toString()));
            assertEquals(elapsed, notifiedDuration());
            // The notification, the tile label and the grid's button must all show the same value
            // after each simulated second.
            assertEquals(elapsed, tile.getQsTile().getLabel().toString());
        }
    }

    @Test
    public void pauseResumeThenStopSavesTheVideo() {
        // The same action toggles: the first send pauses and the second resumes.
        send("ACTION_PAUSE_RESUME_RECORDING");
        waitFor(() -> service.getRecordingController().isPaused());
        send("ACTION_PAUSE_RESUME_RECORDING");
        waitFor(() -> !service.getRecordingController().isPaused());

        send("ACTION_STOP");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(manager).getNotification(103) != null);
        assertEquals(ReadyState.class, service.controller.getClass());
        assertEquals(1, videoCount());
        // Reads the intent stored in the notification's content PendingIntent. It must open the
        // media slider with playVideo set.
        Intent play = shadowOf(shadowOf(manager).getNotification(103).contentIntent).getSavedIntent();
        assertEquals(MediaSliderActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("playVideo", false));
        // The flag is written asynchronously, so it is polled rather than read once.
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_key_user_created_screen_rec", false));
    }

    @Test
    public void timeLimitStopsTheRecordingWithItsNotice() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("pref_key_rec_duration_amount", 1).putInt("pref_key_rec_duration_unit", 2).commit();
        // After 59 seconds of looper time the recording must still be running, so the limit has
        // not fired early. The notice checked below names 1 minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(service.controller instanceof RecordingState);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Notification 102 carries the time-limit notice. The move to ReadyState may come after
        // it, so it is awaited separately.
        waitFor(() -> shadowOf(manager).getNotification(102) != null);
        waitFor(() -> service.controller.getClass() == ReadyState.class);
        assertEquals(app.getString(R.string.limited_duration_rec_pref_summary, 1L, app.getString(R.string.duration_unit_minutes)),
                shadowOf(manager).getNotification(102).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void screenOffStopsOnlyWithTheSetting() {
        // With the setting at its default, screen off must leave the recording running. Once the
        // setting is committed as true, the same broadcast must stop it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.controller instanceof RecordingState);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_stop_rec_on_screen_off", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitFor(() -> service.controller.getClass() == ReadyState.class);
    }
}
