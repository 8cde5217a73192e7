/*
 * Supplies an item layout id and builds an AbstractHolder for the inflated view.
 */
package com.misaza.dna.home.ui.view.pagemenu;

import android.view.View;

public interface PageMenuViewHolderCreator {
    public abstract AbstractHolder createHolder(View itemView);

    public abstract int getLayoutId();
}
