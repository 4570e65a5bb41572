/*
 * Implements AdAction by calling e() on each dispatched event, through one shared stateless
 * instance.
 */
package app.video.player.ui;

import ads.callback.AdAction;

import e.f.b.b.a.m_2;

public final class EventRunner implements AdAction {
    public static final EventRunner INSTANCE = new EventRunner();
    @Override
    public void dispatch(m_2 event) {
        event.e();
    }
}
