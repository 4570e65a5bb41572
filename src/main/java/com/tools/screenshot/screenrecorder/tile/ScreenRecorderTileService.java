package com.tools.screenshot.screenrecorder.tile;

import android.content.Intent;

import app.lib.android.commons.base.tile.BaseTileService;
import app.screenshot.core.recorder.tile.RecordingDurationUpdateEvent;
import app.screenshot.core.recorder.tile.RecordingFailEvent;
import app.screenshot.core.recorder.tile.RecordingPauseEvent;
import app.screenshot.core.recorder.tile.RecordingResumeEvent;
import app.screenshot.core.recorder.tile.RecordingStartEvent;
import app.screenshot.core.recorder.tile.RecordingStopEvent;
import app.tile.TileActiveConsumer;
import app.tile.TileLabelConsumer;
import app.tile.TileStopConsumer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import n.a.a.c_2;
import n.a.a.e_2;
import n.a.a.g_2;
import n.a.a.m_2;
import n.a.a.o_2;
import n.a.a.p;
import n.a.a.q;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Quick settings tile that mirrors the recording state through event bus events.
 */
public class ScreenRecorderTileService extends BaseTileService {

    @Override
    public String getTileName() {
        return "screen_recorder";
    }

    public final void setInactiveTile() {
        getOptionalTile().ifPresent(new TileActiveConsumer(this));
    }

    public final void setActiveTile() {
        getOptionalTile().ifPresent(new TileStopConsumer(this));
    }

    @Override
    public void onClick() {
        super.onClick();
        // A Service context has no task of its own, so the activity must be started with
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(this, ScreenRecorderTileClickActionReceiverActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failed launch is only logged, so a tap never crashes the tile service.
        try {
            startActivityAndCollapse(intent);
        } catch (Throwable t) {
            o.a.a.d.e(t);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // Registers this service's subscriber methods with the event bus
        c_2 eventBus = c_2.b();
        Class<?> subscriberClass = getClass();
        p methodFinder = eventBus.i;
        Objects.requireNonNull(methodFinder);
        // Subscriber methods are cached per class, so the lookup runs once per class rather than
        // on every listening cycle.
        List<o_2> subscriberMethods = p.a_4.get(subscriberClass);
        if (subscriberMethods == null) {
            p.a findState = methodFinder.c();
            findState.e = subscriberClass;
            findState.f = false;
            findState.g = null;
            // Walks up the class hierarchy. Index info is used only when it describes exactly the
            // current class; otherwise the finder scans the class itself.
            while (findState.e != null) {
                n.a.a.s.a subscriberInfo = findState.g;
                n.a.a.s.a superInfo;
                if (subscriberInfo != null && subscriberInfo.c() != null) {
                    superInfo = findState.g.c();
                    if (findState.e != superInfo.b()) {
                        superInfo = null;
                    }
                } else {
                    superInfo = null;
                }
                findState.g = superInfo;
                if (superInfo != null) {
                    for (o_2 subscriberMethod : superInfo.a()) {
                        if (findState.a(subscriberMethod.a, subscriberMethod.c)) {
                            findState.a.add(subscriberMethod);
                        }
                    }
                } else {
                    methodFinder.a(findState);
                }
                findState.c();
            }
            subscriberMethods = methodFinder.b(findState);
            // Registration throws when nothing is found, so this class must keep at least one
            // public annotated handler.
            if (subscriberMethods.isEmpty()) {
                throw new e_2("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            p.a_4.put(subscriberClass, subscriberMethods);
        }
        // Subscriptions are added under the bus lock, matching the lock taken when unregistering.
        synchronized (eventBus) {
            for (o_2 subscriberMethod : subscriberMethods) {
                eventBus.j(this, subscriberMethod);
            }
        }
        // The tile always starts inactive when listening begins. It is corrected only by the next
        // recording event.
        setInactiveTile();
    }

    @Override
    public void onStopListening() {
        // Unregisters this service from the event bus
        c_2 eventBus = c_2.b();
        synchronized (eventBus) {
            List subscribedTypes = eventBus.b.get(this);
            if (subscribedTypes != null) {
                Iterator iterator = subscribedTypes.iterator();
                while (iterator.hasNext()) {
                    Class eventType = (Class) iterator.next();
                    List subscriptions = (List) eventBus.a_4.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        // After a removal the index and size step back, so the element shifted
                        // into that slot is not skipped.
                        for (int index = 0; index < size; index++) {
                            q subscription = (q) subscriptions.get(index);
                            if (subscription.a == this) {
                                subscription.c = false;
                                subscriptions.remove(index);
                                index--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.b.remove(this);
            } else {
                // Unregistering a service that was never registered only logs a warning; it does
                // not throw.
                g_2 logger = eventBus.p;
                logger.a(Level.WARNING, "Subscriber to unregister was not registered before: " + getClass());
            }
        }
        // Unregisters before super, the reverse of onStartListening, which registers after super.
        super.onStopListening();
    }

    /**
     * Handlers run on the main thread (ThreadMode.MAIN) because they change the tile.
     */
    @m_2(threadMode = ThreadMode.MAIN)
    public void recFailEvent(@SuppressWarnings("unused") RecordingFailEvent event) {
        setInactiveTile();
    }

    @m_2(threadMode = ThreadMode.MAIN)
    public void recStartEvent(@SuppressWarnings("unused") RecordingStartEvent event) {
        setActiveTile();
    }

    /**
     * A paused recording keeps the tile active, so it can still be stopped.
     */
    @m_2(threadMode = ThreadMode.MAIN)
    public void recPauseEvent(@SuppressWarnings("unused") RecordingPauseEvent event) {
        setActiveTile();
    }

    @m_2(threadMode = ThreadMode.MAIN)
    public void recResumeEvent(@SuppressWarnings("unused") RecordingResumeEvent event) {
        setActiveTile();
    }

    @m_2(threadMode = ThreadMode.MAIN)
    public void recStopEvent(@SuppressWarnings("unused") RecordingStopEvent event) {
        setInactiveTile();
    }

    /**
     * Each duration update rewrites the label and reasserts the active state, so the tile ends up
     * active even if the start event was missed.
     */
    @m_2(threadMode = ThreadMode.MAIN)
    public void recDurationUpdateEvent(RecordingDurationUpdateEvent event) {
        long duration = event.duration;
        getOptionalTile().ifPresent(new TileLabelConsumer(duration));
        setActiveTile();
    }

}
