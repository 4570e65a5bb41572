/*
 * Consumer that, for each request, builds a RecorderStarter from the owner, recorder supplier and
 * callback it holds, and passes the request on.
 */
package app.recorder.service;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Starts a recorder from the supplier with the request it receives; the outcome goes to the
 * callback (see RecorderStarter).
 */
public final class RecorderStartConsumer implements Consumer<Object> {
    public final ScreenRecorderStarter owner;
    public final Supplier factory;
    public final ScreenRecorderStarter.RecorderCallback listener;

    public RecorderStartConsumer(ScreenRecorderStarter owner, Supplier factory, ScreenRecorderStarter.RecorderCallback listener) {
        this.owner = owner;
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void accept(Object request) {
        // A new RecorderStarter per request, so nothing from one start carries into the next
        // except what owner, factory and listener hold.
        new RecorderStarter(owner, factory, listener).accept(request);
    }
}
