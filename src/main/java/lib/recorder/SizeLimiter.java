/*
 * Shrinks a wanted recording size to a device limit. apply compares long edges with long edges and
 * short with short, scales both wanted edges by one factor, and rounds each down to an even
 * number; null means no change is needed.
 */
package lib.recorder;

import android.util.Size;

import java.util.function.Function;

/**
 * Fits the wanted size into a limit size (the largest size the device records), keeping the
 * wanted aspect ratio and even edges. Gives null when the wanted size already fits.
 */
public final class SizeLimiter implements Function<Size, Size> {

    public final Size wanted;

    public SizeLimiter(Size wanted) {
        this.wanted = wanted;
    }

    @Override
    public Size apply(Size limit) {
        // Compare long edges with long edges, whatever the orientation of each size.
        int wantedLong = Math.max(wanted.getWidth(), wanted.getHeight());
        int wantedShort = Math.min(wanted.getWidth(), wanted.getHeight());
        int limitLong = Math.max(limit.getWidth(), limit.getHeight());
        int limitShort = Math.min(limit.getWidth(), limit.getHeight());
        if (wantedLong <= limitLong && wantedShort <= limitShort) {
            return null;
        }
        // The smaller ratio makes both edges fit: a wanted size of 1080x2400 against a limit of
        // 1920x1080 gives min(0.8, 1.0) = 0.8, so the result is 864x1920, still portrait.
        double scale = Math.min((double) limitLong / wantedLong, (double) limitShort / wantedShort);
        int width = toEven((int) (wanted.getWidth() * scale));
        int height = toEven((int) (wanted.getHeight() * scale));
        return new Size(width, height);
    }

    private static int toEven(int value) {
        // Rounds a positive value down to even: 865 becomes 864.
        return value - (value % 2);
    }
}
