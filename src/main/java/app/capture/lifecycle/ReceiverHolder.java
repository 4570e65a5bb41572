/*
 * Ties a broadcast source to the capture service's lifecycle. On start it attaches an observer
 * that forwards screen-off events to the service controller, then registers the source's receiver
 * with its intent filter. On stop it detaches that observer and unregisters the receiver. The
 * observer field links the two steps and is null whenever nothing is attached.
 */
package app.capture.lifecycle;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.CaptureService;

import lib.commons.core.broadcast.BroadcastObserver;
import lib.commons.core.broadcast.BroadcastSource;

import java.util.Optional;
import timber.log.Timber;

public class ReceiverHolder extends ComponentHolder<BroadcastSource> {

    public BroadcastObserver observer;

    public ReceiverHolder(BroadcastSource target) {
        this.target = target;
    }

    @Override
    public void onStart(CaptureService service) {
        // Clear any earlier registration before registering again.
        onStop(service);
        // A new observer is built on each start so it refers to the service passed in this time.
        observer = new ReceiverObserver(service);
        target.observers.add(observer);
        Timber.v("%s added observer=%s", BroadcastSource.class.getSimpleName(), observer.getClass().getSimpleName());
        service.registerReceiver(target.receiver, target.config.intentFilter);
    }

    @Override
    public void onStop(CaptureService service) {
        // This is skipped when no observer is attached, as on the first start or after a stop.
        Optional.ofNullable(observer)
                .ifPresent(new ObserverRemover(target));
        safeUnregister(service);
        observer = null;
    }

    private void safeUnregister(CaptureService service) {
        try {
            // Android throws IllegalArgumentException when the receiver was never registered. It
            // is logged and ignored so that stop can run repeatedly, including from onStart.
            service.unregisterReceiver(target.receiver);
        } catch (IllegalArgumentException e) {
            Timber.d(e);
        }
    }

    public static class ReceiverObserver implements BroadcastObserver {

        public final CaptureService service;

        public ReceiverObserver(CaptureService service) {
            this.service = service;
        }

        /** The source is registered for screen-off only (RecordingState stops if the setting says so). */
        @Override
        public void onReceive(Context context, Intent intent) {
            service.controller.onScreenOff();
        }
    }
}
