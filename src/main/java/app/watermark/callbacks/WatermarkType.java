/*
 * Lists the watermark kinds and, for each, the string resource of its title and a factory for its
 * settings fragment. getTitle wraps the resource so that the text is read only once a Context is
 * given to resolve.
 */
package app.watermark.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

/**
 * The kinds of watermark a recording can carry, each with the title and the settings screen of
 * WatermarkSettingsActivity. The ordinal is the "watermark_type" extra (IMAGE 0, TEXT 1).
 */
public enum WatermarkType {
    IMAGE(R.string.watermark_image_title) {
        @Override
        public Fragment createFragment() {
            return new ImageWatermarkSettingsFragment();
        }
    },
    TEXT(R.string.watermark_text_title) {
        @Override
        public Fragment createFragment() {
            return new TextWatermarkSettingsFragment();
        }
    };

    public final int titleRes;

    WatermarkType(int titleRes) {
        this.titleRes = titleRes;
    }

    public Title getTitle() {
        return new Title(titleRes);
    }

    /**
     * Each constant overrides this to return a new settings fragment on every call, so callers
     * never share one instance.
     */
    public abstract Fragment createFragment();

    /**
     * A title given as a string resource, read when a context is at hand.
     */
    public static final class Title {
        public final int stringRes;

        public Title(int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * Looks the text up in the given context on every call; nothing is cached.
         */
        public CharSequence resolve(Context context) {
            return context.getString(stringRes);
        }
    }
}
