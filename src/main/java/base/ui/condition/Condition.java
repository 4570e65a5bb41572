/*
 * A single-method interface, so a lambda or method reference can supply the check.
 */
package base.ui.condition;

/**
 * Tells whether a screen has finished loading, so something may be shown over it.
 */
public interface Condition {

    boolean isNotLoading();
}
