/*
 * Orders objects by integer priority. HIGHEST_FIRST compares b against a, so sorting [1, 5, 3]
 * gives [5, 3, 1], and equal priorities compare as 0.
 */
package lib.commons.core.observer;

import java.util.Comparator;

/**
 * Something notified in order with others of its kind: a higher priority comes first.
 */
public interface Prioritized {

    /**
     * Orders prioritized objects from the highest priority to the lowest.
     */
    Comparator<Prioritized> HIGHEST_FIRST = new HighestFirst();

    int getPriority();

    final class HighestFirst implements Comparator<Prioritized> {
        @Override
        public int compare(Prioritized a, Prioritized b) {
            return Integer.compare(b.getPriority(), a.getPriority());
        }
    }
}
