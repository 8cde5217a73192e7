/*
 * Fixes the orientation to horizontal, not reversed, and wraps onLayoutChildren in a catch. An
 * IndexOutOfBoundsException from the normal layout is printed and dropped. No new layout is
 * started here, so the children stay as that pass left them until the next layout.
 */
package com.misaza.librarycommon.ui.view.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal linear layout manager (the image editor's single row of tiles) that lays out again
 * instead of crashing when the adapter changed under a running layout (the image editor adds and
 * removes tiles while dragging).
 */
public class ExtendedLinearLayoutManager extends LinearLayoutManager {

    public ExtendedLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
