/*
 * View contract for the countdown: it shows text, asks for overlay permission and gives back its
 * presenter.
 */
package app.recorder.countdown;

public interface CountdownContract {
  void showText(String text);

  void requestOverlayPermission();

  CountdownPresenter getCountdownPresenter();
}
