/*
 * Shared stateless consumer that casts its input to AdManager and calls withAd with
 * ModelDismissCallback's shared instance.
 */
package app.editor.video.compress;

import java.util.function.Consumer;

import lib.ads.AdManager;

public final class ShowOptionsConsumer implements Consumer {
  public static final ShowOptionsConsumer INSTANCE = new ShowOptionsConsumer();

  @Override
  public final void accept(Object ad) {
((AdManager)ad).withAd(ModelDismissCallback.INSTANCE);
  }
}
