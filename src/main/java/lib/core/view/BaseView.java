package lib.core.view;

/**
 * A view that a presenter drives through the commands it posts.
 */
public interface BaseView {
}
