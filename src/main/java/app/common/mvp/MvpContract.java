package app.common.mvp;

/**
 * The roles of the app's model-view-presenter screens.
 */
public interface MvpContract {

    /**
     * A view that a presenter drives through actions.
     */
    interface View {
    }
}
