package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play In-App Review's ReviewManagerFactory (the library is not served here): makes a
 * ReviewManager whose flows complete at once.
 */
public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new CompletedReviewManager();
    }

    /** Completes every request and launch at once. */
    static final class CompletedReviewManager implements ReviewManager {

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            // Never fails here; Play's own request can end in a failed task.
            return Task.forResult(new ReviewInfo());
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            return Task.forResult(null);
        }
    }
}
