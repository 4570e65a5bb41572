/*
 * Holds the request code under which the folder picker's result returns. getRequestCode gives
 * PICK_FOLDER for every view.
 */
package app.common.prefs.folder.absolute;

/**
 * Request codes of the folder picker.
 */
public final class FolderPickerRequests {

    public static final int PICK_FOLDER = 306;

    private FolderPickerRequests() {
    }

    /**
     * The code under which the view's picker result comes back.
     */
    public static int getRequestCode(FolderPickerView view) {
        return PICK_FOLDER;
    }
}
