/*
 * View command that passes its text to showText on a view implementing CountdownContract.
 */
package app.recorder.countdown;

import corelib.base.mvp.ViewCommand;

public class ShowTextAction implements ViewCommand {
  public final String text;

  public ShowTextAction(String text) {
    this.text = text;
  }

  @Override
  public void apply(Object view) {
    ((CountdownContract) view).showText(text);
  }
}
