/*
 * Lists the floating button's tap actions as preference values. Each constant's number is saved as
 * the key text, and its string resource supplies the title shown for it.
 */
package app.screenshot.core.service.trigger.floating;

import android.content.Context;

import com.tools.screenshot.R;
import com.zaltaza.library.android.base.prefs.PreferenceValue;

/**
 * What a tap on the floating button does; value is what the setting stores (as text). The
 * declaration order is the order FloatingButtonController switches on: show the menu, toggle
 * recording, take a screenshot.
 */
public enum ClickAction implements PreferenceValue {
    ASK_ME(0, R.string.ask_me),
    RECORD(1, R.string.record),
    SCREENSHOT(2, R.string.screenshot);

    public final int value;
    public final int titleRes;

    ClickAction(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    @Override
    public String getKey(Context context) {
        // The key is the decimal text of value; for example, RECORD is stored as "1". Changing a
        // value means settings saved earlier no longer match that constant.
        return String.valueOf(value);
    }

    @Override
    public String getTitle(Context context) {
        // The title is looked up from the given context on each call, so it follows that context's
        // resources and locale.
        return context.getString(titleRes);
    }
}
