/*
 * Produces the sub-folder paths the picker lists. getSubFolders normalizes the parent with
 * toDirectory. On Android Q and later it derives folders from the RELATIVE_PATH of MediaStore
 * entries; on earlier versions it lists directories under the external storage root. Both paths
 * collect into a case-insensitive TreeSet, so results are sorted ignoring case and names that
 * differ only in case appear once. On Q and later, a folder with no indexed entry below it is
 * never found.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Reads the folders of the shared storage by their relative paths (e.g. "Pictures/Screenshots/"):
 * from the MediaStore's relative paths on Android Q and up, from the file system before. Runs on a
 * background thread.
 */
public class FolderStore {

    public final Context context;

    public FolderStore(Context context) {
        // The application context is kept so that a store held by the view model does not keep an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The relative paths of the folders directly inside the given one, sorted, each ending in the
     * separator.
     */
    public List<String> getSubFolders(String relativePath) throws IOException {
        String parent = toDirectory(relativePath);
        Set<String> folders = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? querySubFolders(parent)
                : listSubFolders(parent);
        // Copying into a list keeps the set's case-insensitive order.
        return new ArrayList<>(folders);
    }

    /**
     * Collects the next path segment of every MediaStore entry stored below the parent folder.
     */
    public Set<String> querySubFolders(String parent) throws IOException {
        Set<String> folders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        String[] projection = {MediaStore.MediaColumns.RELATIVE_PATH};
        // LIKE also matches more than the prefix ('_', case); startsWith below keeps the exact ones.
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?";
        // The parent is the LIKE pattern's prefix; for the top of storage, "" matches every entry.
        String[] selectionArgs = {parent + "%"};
        Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            throw new IOException("MediaStore query failed: " + uri);
        }
        try {
            int column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path == null) {
                    continue;
                }
                // Entries may lack the trailing slash; normalizing them lets the prefix and
                // separator checks below work.
                path = toDirectory(path);
                // Skips entries in the parent itself (equal length) and entries that matched the
                // LIKE pattern only loosely.
                if (path.length() <= parent.length() || !path.startsWith(parent)) {
                    continue;
                }
                // Never -1, because path is longer than parent and ends with the separator.
                // Example: parent "Pictures/" and path "Pictures/Screenshots/Old/" add
                // "Pictures/Screenshots/".
                int end = path.indexOf(File.separatorChar, parent.length());
                folders.add(path.substring(0, end + 1));
            }
        } finally {
            cursor.close();
        }
        return folders;
    }

    /**
     * Lists the visible folders inside the parent folder of the external storage.
     */
    public Set<String> listSubFolders(String parent) throws IOException {
        Set<String> folders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        File directory = new File(Environment.getExternalStorageDirectory(), parent);
        // A missing folder gives an empty list rather than an error.
        if (!directory.isDirectory()) {
            return folders;
        }
        File[] children = directory.listFiles(VisibleFolderFilter.INSTANCE);
        // listFiles returns null on an I/O error, and that is reported as an IOException.
        if (children == null) {
            throw new IOException("cannot list " + directory);
        }
        for (File child : children) {
            folders.add(parent + child.getName() + File.separator);
        }
        return folders;
    }

    /**
     * The path with exactly one trailing separator ("Pictures" and "Pictures/" give "Pictures/");
     * the top of the storage stays "".
     */
    public static String toDirectory(String path) {
        String result = path;
        while (result.endsWith(File.separator)) {
            result = result.substring(0, result.length() - 1);
        }
        // Keeping "" for the top means a child name can be appended to it with no separator in
        // between.
        return result.isEmpty() ? result : result + File.separator;
    }

    /**
     * The last segment of a relative path ("Pictures/Screenshots/" gives "Screenshots").
     */
    public static String getName(String relativePath) {
        String path = toDirectory(relativePath);
        if (path.isEmpty()) {
            return path;
        }
        // Drops the trailing separator, then takes what follows the last one; a single segment
        // such as "Pictures/" gives "Pictures" because lastIndexOf returns -1.
        path = path.substring(0, path.length() - 1);
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /**
     * Accepts folders that are not hidden.
     */
    public static final class VisibleFolderFilter implements FileFilter {

        public static final VisibleFolderFilter INSTANCE = new VisibleFolderFilter();

        @Override
        public boolean accept(File file) {
            return file.isDirectory() && !file.isHidden();
        }
    }
}
