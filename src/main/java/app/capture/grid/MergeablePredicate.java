/*
 * Tests the Boolean that MergeCandidateMapper yields; Boolean.TRUE.equals makes null, false and
 * any non-Boolean value fail without throwing.
 */
package app.capture.grid;

import java.util.function.Predicate;

/**
 * Passes a selected item that MergeCandidateMapper found mergeable.
 */
public final class MergeablePredicate implements Predicate<Object> {
    public static final MergeablePredicate INSTANCE = new MergeablePredicate();

    @Override
    public boolean test(Object mergeable) {
        return Boolean.TRUE.equals(mergeable);
    }
}
