/*
 * Background job that makes the given Frame the current item of the presenter held inside
 * AsyncSliderPresenter. It returns null because it has no result.
 */
package app.media.slider;

import java.util.concurrent.Callable;

import corelib.base.list.Frame;

public final class SaveItemCallable implements Callable {
   public final AsyncSliderPresenter presenter;
   public final Frame item;

   public SaveItemCallable(AsyncSliderPresenter presenter, Frame item) {
      this.presenter = presenter;
      this.item = item;
   }

   @Override
   public final Object call() {
      AsyncSliderPresenter presenter = this.presenter;
      Frame item = this.item;
      presenter.presenter.setCurrentItem(item);
      return null;
   }
}
