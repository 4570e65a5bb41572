/*
 * Collects a Content, a positive text id and a listener; create() then makes a fresh
 * MaterialAlertDialogBuilder on each call.
 */
package app.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds a Material dialog whose body is made by a Content, with a positive button and a
 * cancel button.
 */
public class DialogBuilder {

    public final Context context;
    /** Makes the dialog's body; set before create() is called. */
    public Content content;
    /**
     * A string resource id; 0, the default, leaves the positive button out.
     */
    public int positiveText;
    /**
     * Null is allowed; tapping the button still closes the dialog.
     */
    public DialogInterface.OnClickListener positiveListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Sets the positive button's text and action.
     */
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveText = textId;
        this.positiveListener = listener;
        return this;
    }

    /**
     * Creates the dialog (not yet shown).
     */
    public AlertDialog create() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        if (content != null) {
            // Content.createView runs on each create(), so every dialog gets its own body view.
            builder.setView(content.createView(context));
        }
        if (positiveText != 0) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        // The cancel button is always added, with no listener, so it only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    /**
     * Makes the body view of a dialog.
     */
    public interface Content {

        View createView(Context context);
    }
}
