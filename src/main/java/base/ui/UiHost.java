package base.ui;

/**
 * The user interface an action is started from; see FragmentUiHost.
 */
public interface UiHost {
}
