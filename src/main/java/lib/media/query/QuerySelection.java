/*
 * Holds a finished selection string and its bound values for MediaQuery. The Builder writes terms
 * in parentheses into a buffer and adds each value in the same order as its "?" placeholder, so
 * values always line up with placeholders. Terms are joined only through or().
 */
package lib.media.query;

import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A MediaStore selection: the SQL-like where clause with "?" placeholders and the values bound to
 * them, built term by term with {@link Builder}.
 */
public class QuerySelection {

    /** Selects every row. */
    public static final QuerySelection DEFAULT = new QuerySelection(null, null);

    public final String selection;
    public final String[] selectionArgs;

    public QuerySelection(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "QuerySelection{selection=" + selection + ", args=" + java.util.Arrays.toString(selectionArgs) + '}';
    }

    /**
     * Appends terms to {@link #buffer}; every value goes into the argument list behind a "?".
     * A term opened with {@link #openParen()} matches files inside a folder, a term whose column
     * the caller appends to the buffer itself matches the value exactly.
     */
    public static class Builder {

        public final StringBuilder buffer = new StringBuilder();
        public final List<String> args = new ArrayList<>();
        // Set by openParen(): the next value is a folder matched on the file path column.
        public boolean folderTerm;

        /** Opens the first term. */
        public void begin() {
            buffer.append("(");
        }

        /** Closes the open term with a display-name prefix match. */
        public void prefix(String namePrefix) {
            buffer.append(MediaStore.MediaColumns.DISPLAY_NAME).append(" LIKE ? ESCAPE '\\')");
            // The escaped prefix gets a trailing "%" so it matches names that start with it:
            // "IMG_" matches "IMG_001.jpg" but not "IMGX001.jpg".
            args.add(escapeLike(namePrefix) + "%");
        }

        public void or() {
            buffer.append(" OR ");
        }

        /** Opens a folder term on the file path column; {@link #value(String)} closes it. */
        public void openParen() {
            buffer.append("(").append(MediaStore.MediaColumns.DATA);
            folderTerm = true;
        }

        /** Binds the value of the open term and closes it. A null value matches no row. */
        public void value(String value) {
            if (value == null) {
                // A null value adds no placeholder and ends the term with a condition that is
                // always false, so the value list stays in line with the placeholders.
                buffer.append(" IS NULL AND 0)");
            } else if (folderTerm) {
                // The trailing slash keeps a folder from matching its neighbours: "/a/b" is bound
                // as "/a/b/%", which matches "/a/b/c.jpg" but not "/a/bc/d.jpg".
                String folder = value.endsWith("/") ? value : value + "/";
                buffer.append(" LIKE ? ESCAPE '\\')");
                args.add(escapeLike(folder) + "%");
            } else {
                buffer.append(" = ?)");
                args.add(value);
            }
            // Reset after every value, so only a term opened by openParen is matched as a folder.
            folderTerm = false;
        }

        /** The selection, or null when no term was added. */
        public QuerySelection build() {
            // An empty builder gives null rather than DEFAULT, so callers must handle null.
            if (buffer.length() == 0) {
                return null;
            }
            return new QuerySelection(buffer.toString(), args.toArray(new String[0]));
        }

        public static String escapeLike(String value) {
            // Backslashes are escaped first so the ones added for % and _ are not doubled; "a_b%"
            // becomes "a\_b\%", which matches those characters literally under ESCAPE '\'.
            return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        }
    }
}
