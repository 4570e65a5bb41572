/*
 * One callback that receives the Screen that became ready.
 */
package common.base.screen;

/**
 * Told when a screen becomes ready.
 */
public interface ScreenListener {

    void onScreen(Screen screen);
}
