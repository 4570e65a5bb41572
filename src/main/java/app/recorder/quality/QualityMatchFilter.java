/*
 * Predicate that matches RecordingQuality options whose quality id equals the id given at
 * construction; a null option throws NullPointerException instead of being rejected.
 */
package app.recorder.quality;

import com.google.common.base.Predicate;

import java.util.Objects;

public final class QualityMatchFilter implements Predicate {
    public final int quality;

    public QualityMatchFilter(int quality) {
        this.quality = quality;
    }

    @Override
    public final boolean apply(Object obj) {
        int quality = this.quality;
        RecordingQuality option = (RecordingQuality) obj;
        Objects.requireNonNull(option);
        return option.getQualityId() == quality;
    }
}
