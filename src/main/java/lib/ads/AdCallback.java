/*
 * Single-method callback that is handed the loaded SDK ad object.
 */
package lib.ads;

/**
 * Told when an ad managed by an AdManager is handed out; it receives the SDK ad to act on.
 */
public interface AdCallback {

    void onDismiss(e.f.b.b.a.m_2 ad);
}
