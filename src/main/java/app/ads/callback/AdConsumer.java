/*
 * Takes the same m_2 type that AdAction.dispatch receives.
 */
package app.ads.callback;

/**
 * Receives the SDK ad held by an AdHolder.
 */
public interface AdConsumer {

    void consume(e.f.b.b.a.m_2 ad);
}
