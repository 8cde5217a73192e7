/*
 * Turns off elevation, compat padding and corner-overlap padding in the constructor, so content
 * fills the card to its edges and is clipped by its corner radius, which comes from XML or a later
 * setRadius.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card view for chat images: rounded corners, no shadow.
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0);
        setMaxCardElevation(0);
        setUseCompatPadding(false);
        setPreventCornerOverlap(false);
    }
}
