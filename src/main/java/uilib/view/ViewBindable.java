/*
 * A presenter receives its view through bindView, and with it a lifecycle and a context.
 */
package uilib.view;

/**
 * A presenter that a PresenterView binds itself to.
 */
public interface ViewBindable {

    void bindView(PresenterView view);
}
