/*
 * View action that puts the applied SliderView into its loading state.
 */
package app.media.slider;

import lib.android.base.mvp.ViewAction;

public class RefreshNotifier implements ViewAction {
   @Override
   public void apply(Object view) {
      ((SliderView) view).showLoading();
   }
}
