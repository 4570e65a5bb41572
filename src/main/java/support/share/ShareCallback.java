/*
 * Gives share completion a two-step default path that implementers can override at either step.
 */
package support.share;

/**
 * Told when a share sheet started for a ShareRequest has returned. onShareComplete is what the
 * sharer calls; by default it reports the completed share through onMediaShareCompleted, which
 * views override to react (e.g. ask for a review).
 */
public interface ShareCallback {

    default void onShareComplete() {
        onMediaShareCompleted();
    }

    /**
     * Empty by default, so views that do not react need not implement it.
     */
    default void onMediaShareCompleted() {
    }
}
