/*
 * Migrates media already indexed by the platform media store. For the screenshot and video folders
 * it queries entries under that folder whose display name lacks the SCAR_ prefix, then updates
 * each entry's display name to add the prefix. Entries that already have the prefix are excluded
 * by the query, so a rerun touches only entries not yet renamed.
 */
package app.media.migration;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.base.Preconditions;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import lib.commons.mediastore.DefaultMediaRepository;
import lib.commons.mediastore.MediaItem;
import lib.commons.mediastore.MediaRepository;
import lib.media.query.MediaQuery;
import lib.commons.mediastore.query.Selection;
import lib.commons.mediastore.query.TypeMediaQuery;
import lib.commons.mediastore.query.UriMediaQuery;
import timber.log.Timber;

public class MediaStoreMigrator extends AbstractMigrator<MediaItem> {

    public final OutputLocations outputLocations;
    public final MediaRepository mediaStore;

    public MediaStoreMigrator(Context context, OutputLocations outputLocations, DefaultMediaRepository mediaStore) {
        super(context);
        this.outputLocations = outputLocations;
        this.mediaStore = mediaStore;
    }

    @Override
    public List<MediaItem> listLegacyMedia() {
        // Image results for the screenshot folder come first, then video results for the video
        // folder.
        List<MediaItem> mediaFiles = new ArrayList<>(queryMedia(outputLocations.getScreenshotDir(), MediaType.IMAGE));
        mediaFiles.addAll(queryMedia(outputLocations.getVideoDir(), MediaType.VIDEO));
        return mediaFiles;
    }

    public final List<MediaItem> queryMedia(String outputDir, MediaType mediaType) {
        // The selection text is built in order: the data column's like clause for the folder, a
        // raw " AND ", the display-name column, a raw " NOT", then the starts-with clause for
        // SCAR_. Moving or dropping the raw appends changes the SQL condition.
        Selection.Builder builder = Selection.builder();
        builder.dataColumn();
        builder.like(outputDir);
        builder.sql.append(" AND ");
        builder.displayNameColumn();
        builder.sql.append(" NOT");
        builder.startsWith("SCAR_");
        Selection selection = builder.build();
        Set<MediaType> mediaTypes = new HashSet<>();
        mediaTypes.add(mediaType);
        // Falls back to Selection.EMPTY if build yields null.
        Selection querySelection = Optional.ofNullable(selection).orElse(Selection.EMPTY);
        // No media uri is given, so the query always goes by media type.
        Optional<Uri> mediaUri = Optional.ofNullable(null);
        MediaQuery query;
        if (mediaUri.isPresent()) {
            Preconditions.checkArgument(!mediaTypes.isEmpty(), "Must provide mediaType for uri=%s", mediaUri.get());
            query = new UriMediaQuery(querySelection, mediaUri.get(), mediaTypes.iterator().next(), false);
        } else {
            // The set was filled with one type just above, so this exception is not reached here,
            // and TypeMediaQuery filters by that single type.
            if (mediaTypes.isEmpty()) {
                throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
            }
            query = new TypeMediaQuery(querySelection, mediaTypes);
        }
        return mediaStore.query(query);
    }

    @Override
    public void migrateItem(MediaItem mediaFile) {
        ContentValues values = new ContentValues();
        // For example, the display name "clip.mp4" becomes "SCAR_clip.mp4"; only the DISPLAY_NAME
        // column goes into the update values.
        String newDisplayName = "SCAR_" + mediaFile.displayName;
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newDisplayName);
        mediaStore.update(mediaFile.uri, values);
        Timber.v("Updated media=%s with new name=%s", mediaFile, newDisplayName);
    }
}
