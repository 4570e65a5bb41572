/*
 * Runs the same app-media selection as BaseMediaQuery, but as a command that returns the matches
 * as MediaFile records. executeQuery builds the selection from the saved folder preferences,
 * OutputLocations and, on Android Q and up, the app's package, then hands the query to the
 * injected UriDeleter to execute. queryAll calls executeQuery and then asks MediaStore when each
 * row was added, so each result costs one more content resolver query.
 */
package app.media.task;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.common.base.Preconditions;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import com.shared.library.android.commons.PermissionChecker;
import lib.task.BaseCommand;
import lib.commons.command.Command;
import app.mediastore.MediaFile;
import lib.media.MediaResult;
import android.database.Cursor;
import android.provider.MediaStore;
import java.util.ArrayList;
import lib.commons.media.UriDeleter;
import lib.media.query.MediaQuery;
import lib.media.query.MediaTypesQuery;
import lib.media.query.MediaUriQuery;
import lib.media.query.QuerySelection;
import lib.commons.prefs.SharedPrefs;
import app.media.migration.OutputLocations;

import java.util.Optional;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MediaQueryCommand extends BaseCommand implements Command<List<MediaFile>> {

    public static final List<MediaType> mediaTypes = Arrays.asList(MediaType.IMAGE, MediaType.VIDEO);
    public final Context context;
    /**
     * Runs the built query; queryAll casts what execute returns to a list of MediaResult.
     */
    public final UriDeleter queryExecutor;
    public final SharedPrefs preferences;
    public final OutputLocations folderSettings;

    public MediaQueryCommand(Context context, UriDeleter queryExecutor, SharedPrefs preferences, OutputLocations folderSettings) {
        this.context = context;
        this.queryExecutor = queryExecutor;
        this.preferences = preferences;
        this.folderSettings = folderSettings;
    }

    @Override
    public Object executeQuery(Context context) {
        QuerySelection defaultSelection = QuerySelection.DEFAULT;
        Set<MediaType> mediaTypes = new HashSet<>();
        mediaTypes.clear();
        mediaTypes.addAll(MediaQueryCommand.mediaTypes);
        QuerySelection.Builder builder = QuerySelection.builder();
        // This is the same chain as BaseMediaQuery.queryItems: the prefix, then the four folder
        // alternatives joined by or(). Both must be changed together, or the two queries will
        // return different files.
        builder.begin();
        builder.prefix("SCAR_");
        builder.or();
        builder.openParen();
        builder.value(ScreenRecorderAbsoluteFolderPathPreference.getSavedFolderPath(preferences));
        builder.or();
        builder.openParen();
        builder.value(ScreenshotAbsoluteFolderPathPreference.readOutputDir(preferences));
        builder.or();
        builder.openParen();
        builder.value(folderSettings.getScreenshotDir());
        builder.or();
        builder.openParen();
        builder.value(folderSettings.getVideoDir());
        if (PermissionChecker.isAndroidQAndUp()) {
            // Also match items owned by this app
            builder.or();
            String packageName = this.context.getPackageName();
            builder.buffer.append("(");
            builder.buffer.append("owner_package_name");
            builder.value(packageName);
        }
        QuerySelection selection = Optional.ofNullable(builder.build()).orElse(defaultSelection);

        Optional<Uri> mediaUri = Optional.ofNullable(null);
        MediaQuery mediaQuery;
        if (mediaUri.isPresent()) {
            Preconditions.checkArgument(!mediaTypes.isEmpty(), "Must provide mediaType for uri=%s", mediaUri.get());
            mediaQuery = new MediaUriQuery(selection, mediaUri.get(), mediaTypes.iterator().next(), false);
        } else {
            if (mediaTypes.isEmpty()) {
                throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
            }
            mediaQuery = new MediaTypesQuery(selection, mediaTypes);
        }
        // It is returned as Object; queryAll relies on it being a List of MediaResult, and any
        // other type fails there with ClassCastException.
        return queryExecutor.execute(mediaQuery);
    }

    /**
     * Runs the query and gives each found row as a media file with the time it was added
     * (milliseconds; 0 when MediaStore has none).
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<MediaFile> queryAll() {
        List<MediaResult> results = (List<MediaResult>) executeQuery(context);
        List<MediaFile> files = new ArrayList<>();
        for (MediaResult result : results) {
            // The file name is the URI's last path segment, so a URI ending in /42 gives the name
            // "42".
            files.add(new MediaFile(result.uri.getLastPathSegment(), result.uri, result.mediaType, dateAdded(result.uri)));
        }
        return files;
    }

    /**
     * Queries only the DATE_ADDED column of the single row the URI points to.
     */
    private long dateAdded(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // A null cursor or an empty one, where the row no longer exists, falls through to 0.
            if (cursor != null && cursor.moveToFirst()) {
                // MediaStore stores DATE_ADDED in seconds, and this converts it to milliseconds,
                // so 5 becomes 5000.
                return cursor.getLong(0) * 1000L;
            }
        } catch (RuntimeException e) {
            // A row that went away meanwhile has no date.
        }
        // Callers get the same 0 for a missing row, a RuntimeException from the resolver or an
        // unset date, and can't tell these apart.
        return 0L;
    }
}
