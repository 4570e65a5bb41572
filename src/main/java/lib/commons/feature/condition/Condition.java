/*
 * Feature gate; the implementations shown here build and through Conditions.and.
 */
package lib.commons.feature.condition;

/**
 * A yes/no test on the app's state (e.g. "the user has taken a screenshot") that gates a feature.
 */
public interface Condition {

    boolean isMet();

    Condition and(Condition other);
}
