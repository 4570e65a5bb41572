/*
 * Builds a MediaStore selection that matches the app's screenshots and recordings, runs it over
 * image and video types, and turns each result row into a slider item through MediaItemMapper.
 * Subclasses inherit queryItems, which reads the folder paths from SharedPrefs and OutputLocations
 * at call time, so a changed folder counts on the next call. The mapped list is also kept in
 * items, the state that other code reads after a query.
 */
package app.media.query;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.common.base.Preconditions;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import com.shared.library.android.commons.PermissionChecker;
import corelib.base.list.Frame;
import lib.media.query.MediaQuery;
import lib.media.query.MediaTypesQuery;
import lib.media.query.MediaUriQuery;
import lib.media.query.QuerySelection;
import lib.commons.prefs.SharedPrefs;
import app.media.migration.OutputLocations;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseMediaQuery implements MediaItemSource {
    /**
     * Image and video are the only types queried; MediaItemMapper throws on any other type, so
     * adding one here needs a matching case there.
     */
    public static final List<MediaType> mediaTypes = Arrays.asList(MediaType.IMAGE, MediaType.VIDEO);
    /**
     * Holds the result of the last queryItems call; it is null until the first call.
     */
    public List<Frame> items;
    public final Context context;
    public final SharedPrefs preferences;
    public final OutputLocations folderSettings;

    public BaseMediaQuery(Context context, SharedPrefs sharedPrefs, OutputLocations outputLocations) {
        this.context = context;
        this.preferences = sharedPrefs;
        this.folderSettings = outputLocations;
    }

    public List<Frame> queryItems() {
        QuerySelection defaultSelection = QuerySelection.DEFAULT;
        // A fresh set is made on each call, so the query never changes the shared static list.
        Set<MediaType> mediaTypes = new HashSet<>();
        mediaTypes.clear();
        mediaTypes.addAll(BaseMediaQuery.mediaTypes);
        QuerySelection.Builder builder = QuerySelection.builder();
        // The alternatives are joined by or(), so a row matches if any one of them fits: the name
        // prefix, the two saved folder preferences or the two OutputLocations folders.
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
        // From Android Q on, files that the app itself wrote can also be matched by owner package,
        // even when they lie outside these folders.
        if (PermissionChecker.isAndroidQAndUp()) {
            // Also match items owned by this app
            builder.or();
            String packageName = context.getPackageName();
            builder.buffer.append("(");
            builder.buffer.append("owner_package_name");
            builder.value(packageName);
        }
        // A null from build() falls back to the default selection instead of running with no
        // selection.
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

        // Each raw result is mapped to a UriMediaItem, and the same list is both stored in items
        // and returned.
        return items = (List) (mediaQuery.run(context).getItems()).stream().map(new MediaItemMapper(this)).collect(Collectors.toList());
    }
}
