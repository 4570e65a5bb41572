package app.recorder.service;

import app.capture.base.BaseCaptureHandler;

import base.ui.CaptureHandlerHost;

import java.util.function.Consumer;

public final class RecordingViewConsumer implements Consumer {
    public final CaptureHandlerHost host;

    public RecordingViewConsumer(CaptureHandlerHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        this.host.attach((BaseCaptureHandler) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
