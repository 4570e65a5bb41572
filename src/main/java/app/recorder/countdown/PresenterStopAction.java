package app.recorder.countdown;

import lib.commons.mvp.ViewAction;

public class PresenterStopAction implements ViewAction {
  @Override
  public void apply(Object view) {
    ((CountdownContract) view).onCountdownFinished();
  }
}
