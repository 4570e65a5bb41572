/*
 * Bottom sheet whose navigation menu starts an image pick, a video pick, the settings screen or a
 * feedback email. Picks and settings are started with request codes 300, 305 and 302, and
 * onActivityResult routes each code back. Picked media goes to the matching consumer, and a
 * language change in settings rebuilds navigation and recreates the host activity. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.tools.screenshot.main.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.zaltaza.library.android.commons.app.BaseBottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsActivity;

import app.screenshot.core.binding.FragmentBottomNavDrawerBinding;
import app.feedback.FeedbackEmailIntent;
import app.ui.mediapick.ImagePickConsumer;
import app.ui.mediapick.VideoPickConsumer;
import app.screenshot.core.theme.ThemeProvider;
import lib.shared.android.commons.base.navigation.NavigationSetup;
import lib.shared.android.commons.base.result.CaptureResultHandler;
import lib.shared.android.commons.base.result.ImportResultHandler;

public class BottomNavigationDrawerFragment extends BaseBottomSheetDialogFragment
        implements NavigationView.OnNavigationItemSelectedListener {

    public ThemeProvider themeProvider;
    public CaptureResultHandler captureResultHandler;
    public ImportResultHandler importResultHandler;
    public FeedbackEmailIntent feedbackIntent;

    public FragmentBottomNavDrawerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_nav_drawer, container, false);
        NavigationView navigationView = view.findViewById(R.id.navigation_view);
        // Fails fast with the missing view's resource name instead of a later null dereference.
        if (navigationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.navigation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new FragmentBottomNavDrawerBinding(root, navigationView);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed view is not held; onViewCreated and any other use of binding
        // must run while the view exists.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first menu item is marked checked each time the view is created, which needs a
        // non-empty menu.
        binding.navigationView.getMenu().getItem(0).setChecked(true);
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 302:
                // Needs RESULT_OK, non-null data and this exact action. A cancelled settings
                // screen or any other action leaves the screen as it is.
                boolean languageChanged = resultCode == Activity.RESULT_OK && data != null
                        && "com.tools.screenshot.language.changed".equals(data.getAction());
                if (languageChanged) {
                    // Navigation is rebuilt first, then the host activity is recreated.
                    setupNavigation();
                    requireActivity().recreate();
                }
                break;
            case 300:
                captureResultHandler.parseResult(resultCode, data).ifPresent(new ImagePickConsumer(this));
                break;
            case 305:
                importResultHandler.parseResult(resultCode, data).ifPresent(new VideoPickConsumer(this));
                break;
        }
        // The superclass sees every result, including the codes handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_pick_image) {
            captureResultHandler.pick(this, 300);
        } else if (itemId == R.id.nav_pick_video) {
            importResultHandler.pick(this, 305);
        } else if (itemId == R.id.nav_settings) {
            startActivityForResult(new Intent(requireContext(), SettingsActivity.class), 302);
        } else if (itemId == R.id.nav_feedback) {
            // Only the feedback item dismisses the sheet; the others keep it open while their
            // result is pending.
            startActivity(feedbackIntent.createIntent());
            dismiss();
        } else {
            // Unknown items return false, so they are not shown as selected.
            return false;
        }
        return true;
    }

    public final void setupNavigation() {
        // Needs the fragment attached and inside a NavHostFragment; findNavController throws
        // otherwise.
        new NavigationSetup(requireContext(), NavHostFragment.findNavController(this)).apply();
    }
}
