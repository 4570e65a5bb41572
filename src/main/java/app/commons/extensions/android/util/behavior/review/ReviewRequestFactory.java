/*
 * Wraps a screen's condition so that it also fails once any review was asked for in this process.
 */
package app.commons.extensions.android.util.behavior.review;

import base.ui.condition.Condition;

/**
 * Makes the condition under which a screen may ask for a review: the screen's own condition, and
 * at most one review asked for per app run.
 */
public class ReviewRequestFactory {

    public Condition create(Condition screenCondition) {
        return new OncePerRunCondition(screenCondition);
    }

    /**
     * Holds while the screen's condition holds and no review was asked for yet in this run.
     */
    public static final class OncePerRunCondition implements Condition {

        /**
         * Static, so one flag covers every condition. AppReviewer.launchReview sets it to true.
         */
        public static volatile boolean asked;

        public final Condition screenCondition;

        public OncePerRunCondition(Condition screenCondition) {
            this.screenCondition = screenCondition;
        }

        @Override
        public boolean isNotLoading() {
            // asked is checked first, so the screen's condition is not consulted once a review was
            // asked for.
            return !asked && screenCondition.isNotLoading();
        }
    }
}
