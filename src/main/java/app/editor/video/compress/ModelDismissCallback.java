/*
 * Stateless ad callback shared through INSTANCE; on dismissal it only calls e() on the object it
 * receives.
 */
package app.editor.video.compress;

import lib.ads.AdCallback;

public final class ModelDismissCallback implements AdCallback {
  public static final ModelDismissCallback INSTANCE = new ModelDismissCallback();

  @Override
  public final void onDismiss(e.f.b.b.a.m_2 dialog) {
    dialog.e();
  }
}
