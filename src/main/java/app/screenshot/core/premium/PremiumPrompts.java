/*
 * Keeps at most one snackbar per fragment in a shared map. The old snackbar is replaced before a
 * new one shows, and a snackbar is dismissed on request.
 */
package app.screenshot.core.premium;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells the user on a fragment screen how long premium (a rewarded period) still lasts, in a
 * snackbar, and takes the message away again.
 */
public final class PremiumPrompts {

    /** The prompt each fragment shows, if any. */
    public static final Map<Fragment, Snackbar> PROMPTS = new WeakHashMap<>();

    private PremiumPrompts() {
    }

    /**
     * Shows "Premium ends in ..." with the time left; nothing when the fragment has no view.
     */
    public static void showPremiumPrompt(Fragment fragment, Duration timeLeft) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        // Dismisses any earlier prompt first, so a fragment never has two at once.
        hidePremiumPrompt(fragment);
        // toMinutes truncates and the floor is one. So 30 s gives 1 min, 125 s gives 2 min, and
        // zero or negative still gives 1 min.
        long minutes = Math.max(1, timeLeft.toMinutes());
        String text = fragment.getString(R.string.premium_status_expiring_in, minutes + " min");
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        // WeakHashMap is not synchronized, so these calls belong on one thread. An entry goes away
        // once its fragment is garbage collected.
        PROMPTS.put(fragment, snackbar);
        snackbar.show();
    }

    public static void hidePremiumPrompt(Fragment fragment) {
        Snackbar snackbar = PROMPTS.remove(fragment);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
