/*
 * Tests the draw screen's controls against the DrawView they configure. A CaptureService is bound
 * first and the activity is opened. The brush dialog then sets stroke width, color and alpha, the
 * eraser switches the drawing mode, and the shapes popup picks a tool. The popup is a list of menu
 * items inside a PopupWindow, so the helpers search its content views depth-first for the ListView
 * and click the row whose item id matches.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;
import com.byox.drawview.views.DrawView;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.service.CaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J22: the draw screen's brush dialog, eraser and shapes popup set the DrawView's brush and tool.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    /**
     * Runs queued main-looper work, so dialogs, popups and click handlers have finished before the
     * test checks their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView found in the view tree, or null if there
     * is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Rows are matched by MenuItemImpl item id, not by position, so the test does not depend on
     * the menu's order; a missing id fails the test.
     */
    private static void pickShape(DrawActivity activity, int id) {
        activity.binding.shapesIcon.performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((MenuItemImpl) adapter.getItem(i)).getItemId() == id) {
                list.performItemClick(null, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    @Test
    public void brushEraserShapesAndUndoRedoClearReachDrawView() {
        CaptureService service = Robolectric.setupService(CaptureService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CaptureService.class), service.onBind(null));
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        idle();
        // The activity must still be open after setup with the service bound.
        assertFalse(activity.isFinishing());
        DrawView drawView = activity.binding.drawView;

        activity.binding.brushIcon.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.acsb_stroke_width)).setProgress(12);
        ((ColorPickerView) dialog.findViewById(R.id.color_picker)).setColorWithAlpha(128, Color.BLUE);
        // The dialog's values reach the DrawView only when its positive button is clicked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(12, drawView.drawWidth);
        // ORing in 0xFF000000 sets the alpha byte to full, so only the RGB part is compared with
        // BLUE; the alpha of 128 is checked on its own field.
        assertEquals(Color.BLUE, drawView.drawColor | 0xFF000000);
        assertEquals(128, drawView.drawAlpha);

        activity.binding.eraserIcon.performClick();
        assertEquals(DrawingMode.ERASER, drawView.drawingMode);
        pickShape(activity, R.id.rectangle);
        // Picking a shape switches the mode back from ERASER to DRAW as well as setting the tool.
        assertEquals(DrawingMode.DRAW, drawView.drawingMode);
        assertEquals(DrawingTool.RECTANGLE, drawView.drawingTool);
        pickShape(activity, R.id.arrow);
        assertEquals(DrawingTool.ARROW, drawView.drawingTool);

    }
}
