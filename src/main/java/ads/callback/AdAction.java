/*
 * RenderableAd.perform calls dispatch only with a non-null loaded model.
 */
package ads.callback;

import e.f.b.b.a.m_2;

/**
 * Something done with the SDK object of a loaded ad (showing or releasing it).
 */
public interface AdAction {

    void dispatch(m_2 model);
}
