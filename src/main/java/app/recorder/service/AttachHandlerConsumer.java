/*
 * Consumer that hands a capture handler to the CaptureHandlerHost it was built with, through
 * host.attach.
 */
package app.recorder.service;

import app.capture.base.BaseCaptureHandler;

import base.ui.CaptureHandlerHost;

import java.util.function.Consumer;

public final class AttachHandlerConsumer implements Consumer {
    public final CaptureHandlerHost host;

    public AttachHandlerConsumer(CaptureHandlerHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        // Raw Consumer, so an argument that is not a BaseCaptureHandler fails here with
        // ClassCastException.
        this.host.attach((BaseCaptureHandler) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
