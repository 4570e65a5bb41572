package app.editor.video.trim;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import common.util.LiveDataUtils;

public final class TimestampFormatter implements e.f.b.c.x.d_2 {

    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    /**
     * Slider label: the float value is cut to a long and formatted as a duration.
     */
    @Override
    public final String a(float value) {
        int i = TrimVideoFragment.FLAGS;
        return LiveDataUtils.formatDuration(Float.valueOf(value).longValue());
    }
}
