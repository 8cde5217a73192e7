/*
 * Keeps a list from coasting after the finger lifts: every fling request, whether it comes from
 * touch or from code, is refused.
 */
package com.misaza.dna.game.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls only as far as the finger drags it: flings are not started.
 */
public class NoFlingRecyclerView extends RecyclerView {

    public NoFlingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Returning false without calling super tells the caller that no fling began, and the
        // velocity is discarded.
        return false;
    }
}
