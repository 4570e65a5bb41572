/*
 * Builds SQL selections for MediaStore queries from a column name followed by a LIKE pattern.
 * Values are kept in bound arguments rather than in the SQL text. EMPTY stands for no filter at
 * all.
 */
package lib.commons.mediastore.query;

import android.provider.MediaStore;

import lib.media.query.QuerySelection;

/**
 * A QuerySelection written piece by piece with {@link Builder}: a column, then a LIKE match.
 */
public class Selection extends QuerySelection {

    /** Selects every row. */
    public static final Selection EMPTY = new Selection(null, null);

    public Selection(String selection, String[] selectionArgs) {
        super(selection, selectionArgs);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Appends columns and conditions to {@link #sql} in call order; values go to the arguments.
     * Callers add connectives such as " AND " to sql themselves.
     */
    public static class Builder extends QuerySelection.Builder {

        /**
         * Alias of the inherited buffer, exposed so callers can append connectives between
         * conditions.
         */
        public final StringBuilder sql = buffer;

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
            // The SQL holds only a placeholder. The value goes into the arguments after passing
            // through escapeLike, and ESCAPE declares the backslash as this pattern's escape
            // character.
            sql.append(" LIKE ? ESCAPE '\\'");
            args.add("%" + escapeLike(value) + "%");
            return this;
        }

        /** The column starts with the value. */
        public Builder startsWith(String value) {
            sql.append(" LIKE ? ESCAPE '\\'");
            // Only a trailing % is added, so "IMG" matches "IMG_1.jpg" but not "A_IMG.jpg".
            args.add(escapeLike(value) + "%");
            return this;
        }

        /** The selection, or null when nothing was added. */
        @Override
        public Selection build() {
            // When nothing was added, the parent's null is passed on as null rather than as EMPTY,
            // so callers must handle a null selection.
            QuerySelection selection = super.build();
            return selection == null ? null : new Selection(selection.selection, selection.selectionArgs);
        }
    }
}
