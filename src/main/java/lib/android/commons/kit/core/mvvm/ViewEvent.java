/*
 * Maps the generic applyTo of app.common.mvp.ViewAction onto resetSaveButton, so each event works
 * on whatever view object it is given.
 */
package lib.android.commons.kit.core.mvvm;

import app.common.mvp.ViewAction;

/**
 * An outcome the image editor's presenter reports to its screen: resetSaveButton(view) applies it
 * to the screen (restores the save item, shows a message, ...) on the main thread.
 */
public interface ViewEvent extends ViewAction {

    /**
     * An event that changes nothing.
     */
    ViewEvent EMPTY = new EmptyEvent();

    void resetSaveButton(Object callback);

    @Override
    default void applyTo(Object view) {
        resetSaveButton(view);
    }

    /**
     * Does nothing.
     */
    final class EmptyEvent implements ViewEvent {

        @Override
        public void resetSaveButton(Object callback) {
        }
    }
}
