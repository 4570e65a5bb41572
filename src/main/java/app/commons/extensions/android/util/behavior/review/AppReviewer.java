/*
 * Gates and starts Play's in-app review. A screen registers a Condition, and launchReview checks
 * it. It then marks a review as asked for this run through OncePerRunCondition.asked and requests
 * a review flow from the ReviewManager. ReviewInfoListener turns Play's answer into a launch over
 * the request's activity. As a lifecycle observer, it drops the condition on ON_DESTROY.
 */
package app.commons.extensions.android.util.behavior.review;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import base.ui.condition.Condition;
import timber.log.Timber;

/**
 * Launches Play's in-app review flow for a screen when the screen's registered condition holds, or
 * when the screen registers none.
 * It follows the screen's lifecycle and forgets the condition when the screen is destroyed.
 */
public class AppReviewer implements LifecycleObserver {

    public final Context context;
    public Condition condition;

    public AppReviewer(Context context) {
        // The application context is kept so the reviewer does not hold a destroyed activity.
        this.context = context.getApplicationContext();
    }

    public void register(Condition condition) {
        this.condition = condition;
    }

    /**
     * Asks Play for a review flow and launches it over the request's activity; does nothing when
     * the registered condition does not hold.
     */
    public void launchReview(ReviewFlowRequest request) {
        // A null condition, as before register or after onDestroy, lets the review go ahead.
        if (condition != null && !condition.isNotLoading()) {
            Timber.d("in-app review skipped");
            return;
        }
        // Set before Play answers, so a condition from ReviewRequestFactory stops holding even if
        // the request then fails.
        ReviewRequestFactory.OncePerRunCondition.asked = true;
        ReviewManager manager = ReviewManagerFactory.create(context);
        manager.requestReviewFlow().addOnCompleteListener(new ReviewInfoListener(manager, request));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        condition = null;
    }

    /**
     * Launches the flow once Play has answered the request.
     */
    public static final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {

        public final ReviewManager manager;
        public final ReviewFlowRequest request;

        public ReviewInfoListener(ReviewManager manager, ReviewFlowRequest request) {
            this.manager = manager;
            this.request = request;
        }

        @Override
        public void onComplete(Task<ReviewInfo> task) {
            if (task.isSuccessful()) {
                // Launching the flow needs an activity. task.getResult is only read after a
                // successful task.
                manager.launchReviewFlow(request.activity, task.getResult());
            } else {
                Timber.w("in-app review request failed");
            }
        }
    }
}
