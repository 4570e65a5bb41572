package c.n;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Static helpers that the shrinker merged into one class: lookups of the NavController that hosts
 * a view or an activity's navigation host.
 */
public final class a {

    private a() {
    }

    /**
     * Finds the NavController of the navigation host with the given view id in the activity.
     */
    public static NavController a(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    /**
     * Finds the NavController that the given view belongs to.
     */
    public static NavController b(View view) {
        return Navigation.findNavController(view);
    }
}
