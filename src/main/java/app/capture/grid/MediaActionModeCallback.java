/*
 * Drives the contextual action mode shown while grid items in CapturedMediaFragment are selected.
 * Creating the mode hides the bottom bar and the FAB and disables pull-to-refresh; destroying it
 * restores them and resets the status bar color. Preparing it tints the menu icons and decides
 * whether merge is shown. The delete, share, edit, select-all and merge clicks read the selection
 * through the fragment's optional selection tracker and either act on it or pass it to another
 * screen.
 */
package app.capture.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import toolkit.core.analytics.AnalyticsEvent;
import common.analytics.event.ShareEvent;
import common.core.adapter.selection.ActionModeCallbackBase;
import common.core.image.drawable.TintableDrawable;
import common.core.intent.IntentStarter;
import common.core.intent.ShareIntentStarter;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaActionModeCallback extends ActionModeCallbackBase {
    public final CapturedMediaFragment fragment;

    public MediaActionModeCallback(CapturedMediaFragment fragment) {
        // The base class gets the activity window and the action-mode status bar color;
        // requireActivity and requireContext throw if the fragment is not attached, so the
        // callback must be built while it is.
        super(fragment.requireActivity().getWindow(), androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.actionModeStatusBar));
        this.fragment = fragment;
    }

    /**
     * Copies the tracker's selection into a new ArrayList; with no tracker, the empty-list
     * supplier yields nothing, so callers get an empty list rather than null.
     */
    public final ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> arrayList = new ArrayList();
        for (Uri add : (Iterable<Uri>) this.fragment.getSelectionTracker().map(SelectionGetter.INSTANCE).orElseGet(EmptyListSupplier.INSTANCE)) {
            arrayList.add(add);
        }
        return arrayList;
    }

    // Merging is only offered when more than one item is selected and all of them qualify
    public final void updateMergeVisibility(android.view.Menu menuItem) {
        // Selected items are mapped to merge candidates before the check, and with no tracker the
        // list is empty; a single selected image gives size 1 and hides merge even if it
        // qualifies.
        List selectedItems = (List) ((List) fragment.getSelectionTracker().map(SelectedItemsMapper.INSTANCE).orElse(Collections.emptyList())).stream().map(MergeCandidateMapper.INSTANCE).collect(Collectors.toList());
        menuItem.findItem(R.id.merge_images).setVisible(selectedItems.size() > 1 && selectedItems.stream().allMatch(MergeablePredicate.INSTANCE));
    }


    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Delete only asks for confirmation here. DeleteConfirmConsumer later clears the
        // selection, finishes the mode and navigates, so this branch does not finish the mode
        // itself; the analytics event is logged even when nothing is selected.
        if (itemId == R.id.delete) {
            ArrayList selectedUris = getSelectedUris();
            if (!selectedUris.isEmpty()) {
                fragment.deleteMediaViewModel.deletor.requestDeleteAll(selectedUris, new DeleteConfirmConsumer(this, actionMode));
            }
            AnalyticsEvent event = c.u.AppAnalytics.newEvent(fragment.requireContext());
            event.name = "delete_media";
            event.log();
            return true;
        } else if (itemId == R.id.share) {
            // Share finishes the mode and logs its event whether or not anything is selected; the
            // intent uses the wildcard MIME type, so images and videos can be sent together.
            ArrayList selectedUris = getSelectedUris();
            if (!selectedUris.isEmpty()) {
                ((IntentStarter) new ShareIntentStarter(selectedUris, "*/*")).start(fragment);
            }
            actionMode.finish();
            Context context = fragment.requireContext();
            ShareEvent shareEvent = ShareEvent.create();
            shareEvent.contentType = "share_selected";
            c.u.AppAnalytics.log(context, shareEvent);
            return true;
        } else if (itemId == R.id.edit) {
            (fragment.getSelectionTracker().flatMap(FirstItemMapper.INSTANCE)).ifPresent(new EditSelectedConsumer(this));
            actionMode.finish();
            c.u.AppAnalytics.logEvent(fragment.requireContext(), "edit_selected_media");
            return true;
        } else if (itemId == R.id.select_all) {
            // Unlike share, edit and merge, this branch keeps the action mode open.
            fragment.getSelectionTracker().ifPresent(SelectionSyncConsumer.INSTANCE);
            return true;
        } else if (itemId != R.id.merge_images) {
            return false;
        } else {
            // Merge passes every selected URI; its menu item is visible only when
            // updateMergeVisibility allowed it.
            MergeImagesFragment.navigateToMerge(fragment, R.id.action_capturedMediaFragment_to_nav_graph_merge_images, getSelectedUris());
            actionMode.finish();
            return true;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        super.onCreateActionMode(actionMode, menu);
        // Returning true keeps the mode open. Hide-on-scroll is switched off so scrolling cannot
        // bring the bottom bar back, and swipe refresh is disabled so a pull cannot start a reload
        // while items are selected.
        actionMode.getMenuInflater().inflate(R.menu.media_action_mode, menu);
        fragment.binding.bottomAppBar.performHide();
        fragment.binding.bottomAppBar.setHideOnScroll(false);
        ExtendedFloatingActionButton extendedFloatingActionButton = fragment.binding.fab;
        extendedFloatingActionButton.hide();
        fragment.binding.swipeRefresh.setEnabled(false);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Undoes the steps of onCreateActionMode in reverse order, then sets the window's status
        // bar back to the base class's statusBarColor.
        fragment.binding.swipeRefresh.setEnabled(true);
        ExtendedFloatingActionButton extendedFloatingActionButton = fragment.binding.fab;
        extendedFloatingActionButton.show();
        fragment.binding.bottomAppBar.setHideOnScroll(true);
        fragment.binding.bottomAppBar.performShow();
        actionMode.getMenu().clear();
        window.setStatusBarColor(statusBarColor);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Icon tint and merge visibility are both set here, each time the mode is prepared.
        int iconColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            TintableDrawable tintable = new TintableDrawable(icon);
            fragment.requireContext();
            // DrawableCompat.wrap returns a drawable that accepts setTint; the wrapped drawable is
            // set back on the item so the tinted version is the one shown.
            Drawable loadDrawable = DrawableCompat.wrap(tintable.drawable);
            loadDrawable.setTint(iconColor);
            item.setIcon(loadDrawable);
            tintable.drawable = loadDrawable;
        }
        // Merge visibility is decided after tinting, from the selection at this moment.
        updateMergeVisibility(menu);
        return true;
    }
}
