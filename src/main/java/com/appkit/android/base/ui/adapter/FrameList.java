/*
 * create starts from an empty ArrayList. A list passed to the constructor must allow add and
 * clear, because FrameAdapter.setItems empties and refills it.
 */
package com.appkit.android.base.ui.adapter;

import java.util.ArrayList;
import java.util.List;

import lib.ui.recycler.Frame;

/**
 * The items shown by a FrameAdapter, in order. The list is kept as given, so callers may add to
 * or remove from it and then notify the adapter.
 */
public class FrameList {

    public final List<Frame> frames;

    public FrameList(List<Frame> frames) {
        this.frames = frames;
    }

    /**
     * Returns an empty list that items are added to later.
     */
    public static FrameList create() {
        return new FrameList(new ArrayList<Frame>());
    }
}
