package app.recorder.quality;

import e.f.c.a.f_2;

import java.util.Objects;

public final class QualityMatchFilter implements f_2 {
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
