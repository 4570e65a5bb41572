/*
 * Span lookup for the options grid. It reads the adapter's item count on every call, so it always
 * reflects the current list.
 */
package com.tools.screenshot.media.editor.video.options;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Spans of the two-column options grid: each option takes one column, except a last option left
 * alone in its row, which takes both.
 */
public final class OptionsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public static final int COLUMNS = 2;

    public final EditVideoOptionsFragment fragment;

    public OptionsSpanSizeLookup(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int count = fragment.binding.editVideoOptions.getAdapter().getItemCount();
        // With an odd count, the final item spans both columns. For example, 5 options give spans
        // 1, 1, 1, 1, 2, while 4 options are all 1.
        return count % COLUMNS == 1 && position == count - 1 ? COLUMNS : 1;
    }
}
