/*
 * Holds comparators for android.util.Size; BY_AREA sorts in ascending order of pixel count.
 */
package lib.commons.size;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders of sizes.
 */
public final class SizeComparators {

    /**
     * Smaller area first; equal areas by width.
     */
    public static final Comparator<Size> BY_AREA = new AreaComparator();

    private SizeComparators() {
    }

    public static final class AreaComparator implements Comparator<Size> {
        @Override
        public int compare(Size first, Size second) {
            // Long arithmetic avoids int overflow: 50000 x 50000 is 2.5 billion, which is beyond
            // int range. Ties go by width, so 100x400 comes before 200x200.
            long firstArea = (long) first.getWidth() * first.getHeight();
            long secondArea = (long) second.getWidth() * second.getHeight();
            if (firstArea != secondArea) {
                return firstArea < secondArea ? -1 : 1;
            }
            return Integer.compare(first.getWidth(), second.getWidth());
        }
    }
}
