/*
 * Receiver of a SliderItemList delivered through onAdDismissed.
 */
package app.media.slider;

public interface SliderItemsCallback {
      void onAdDismissed(SliderItemList list);

}
