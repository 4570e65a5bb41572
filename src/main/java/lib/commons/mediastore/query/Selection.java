package lib.commons.mediastore.query;

import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A MediaStore where clause with its "?" arguments, written piece by piece with {@link Builder}.
 */
public class Selection {

    /** Selects every row. */
    public static final Selection EMPTY = new Selection(null, null);

    public final String selection;
    public final String[] selectionArgs;

    public Selection(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Selection{selection=" + selection + ", args=" + java.util.Arrays.toString(selectionArgs) + '}';
    }

    /**
     * Appends columns and conditions to {@link #sql} in call order; values go to the arguments.
     * Callers add connectives such as " AND " to sql themselves.
     */
    public static class Builder {

        public final StringBuilder sql = new StringBuilder();
        public final List<String> args = new ArrayList<>();

        public Builder dataColumn() {
            sql.append(MediaStore.MediaColumns.DATA);
            return this;
        }

        public Builder displayNameColumn() {
            sql.append(MediaStore.MediaColumns.DISPLAY_NAME);
            return this;
        }

        /** The column contains the value. */
        public Builder like(String value) {
            sql.append(" LIKE ? ESCAPE '\\'");
            args.add("%" + escapeLike(value) + "%");
            return this;
        }

        /** The column starts with the value. */
        public Builder startsWith(String value) {
            sql.append(" LIKE ? ESCAPE '\\'");
            args.add(escapeLike(value) + "%");
            return this;
        }

        /** The selection, or null when nothing was added. */
        public Selection build() {
            if (sql.length() == 0) {
                return null;
            }
            return new Selection(sql.toString(), args.toArray(new String[0]));
        }

        public static String escapeLike(String value) {
            return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        }
    }
}
