package base.presenter;

/**
 * The contract between a Presenter and its view.
 */
public interface PresenterContract {

    /**
     * A view that registers with a Presenter and receives its actions and commands.
     */
    interface View {
    }
}
