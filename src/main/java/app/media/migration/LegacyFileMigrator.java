/*
 * Migrates screenshots and videos stored as plain files. It lists matching files in the configured
 * screenshot and video folders, renames each in place with a SCAR_ prefix, and then registers the
 * renamed file with the media repository. Files that already have the prefix are filtered out, so
 * a later run picks up only files not yet renamed.
 */
package app.media.migration;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lib.commons.mediastore.DefaultMediaRepository;
import lib.commons.mediastore.MediaRecord;
import lib.commons.mediastore.MediaRepository;

public class LegacyFileMigrator extends AbstractMigrator<MediaFile> {

  public final OutputLocations outputLocations;
  public final MediaRepository mediaStore;

  public LegacyFileMigrator(Context context, OutputLocations outputLocations, DefaultMediaRepository mediaStore) {
    super(context);
    this.outputLocations = outputLocations;
    this.mediaStore = mediaStore;
  }

  @Override
  public List<MediaFile> listLegacyMedia() {
    // Images come first, then videos; within each type the order comes from the Set built by
    // toMediaFiles and is unspecified.
    List<MediaFile> mediaFiles = new ArrayList<>(toMediaFiles(MediaType.IMAGE, listFiles(outputLocations.getScreenshotDir(), new ScarFileFilter(Arrays.asList("png", "jpg")))));
    mediaFiles.addAll(toMediaFiles(MediaType.VIDEO, listFiles(outputLocations.getVideoDir(), new ScarFileFilter(Collections.singleton("mp4")))));
    return mediaFiles;
  }

  public final List<File> listFiles(String outputDir, FileFilter fileFilter) {
    // File.listFiles returns null when the folder is missing or unreadable; that becomes an empty
    // list, so that type contributes nothing.
    return Optional.ofNullable(new File(outputDir).listFiles(fileFilter)).map(Arrays::asList)
        .orElse(Collections.emptyList());
  }

  public final Set<MediaFile> toMediaFiles(MediaType type, List<File> files) {
    // Collecting into a Set drops entries that are equal as MediaFile values, meaning the same
    // type and the same File.
    return files.stream()
        .map(file -> new MediaFile(type, file))
        .collect(Collectors.toSet());
  }

  @Override
  public void migrateItem(MediaFile mediaFile) {
    // For example, shot.png in the screenshot folder becomes SCAR_shot.png in the same folder, and
    // the record stores the renamed file's absolute path.
    String newFileName = "SCAR_" + mediaFile.file.getName();
    File renamedFile = new File(mediaFile.file.getParent(), newFileName);
    boolean renamed = mediaFile.file.renameTo(renamedFile);
    // A failed rename inserts nothing and throws, so migrateItems does not count the item as
    // succeeded.
    if (renamed) {
      MediaRecord.Builder builder = new MediaRecord.Builder();
      builder.mediaType = mediaFile.mediaType;
      builder.displayName = newFileName;
      builder.path = renamedFile.getAbsolutePath();
      mediaStore.insert(builder.build());
    } else {
      throw new IllegalStateException("could not rename " + mediaFile.file);
    }
  }

  // Accepts files that are not yet prefixed with SCAR_ and have one of the given extensions.
  public static final class ScarFileFilter implements FileFilter {

    public final Collection<String> extensions;

    public ScarFileFilter(final Collection<String> extensions) {
      this.extensions = extensions;
    }

    @Override
    public boolean accept(final File file) {
      return !file.getName().startsWith("SCAR_") && matchesExtension(file.getName());
    }

    public final boolean matchesExtension(String filename) {
      // Matching is on a literal ".ext" suffix and is case-sensitive, so "a.png" passes but
      // "a.PNG" does not.
      return extensions.stream().anyMatch(extension -> filename.endsWith("." + extension));
    }
  }
}
