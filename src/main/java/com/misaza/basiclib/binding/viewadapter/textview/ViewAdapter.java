/*
 * Three data-binding adapters that push a bound value straight into a TextView: the typeface
 * style, visibility derived from a level number, and the enabled state.
 */
package com.misaza.basiclib.binding.viewadapter.textview;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of text views.
 */
public class ViewAdapter {

    /**
     * The weight of the text, as a Typeface style (0 normal, 1 bold, 2 italic, 3 both), kept in
     * the view's own font family.
     */
    @BindingAdapter("fontWeight")
    public static void setFontWeight(TextView textView, int fontWeight) {
        // Typeface.create derives the styled face from the current one, so the font family is
        // kept. Passing the style again to setTypeface lets the platform fake bold or italic when
        // the family has no such face.
        textView.setTypeface(Typeface.create(textView.getTypeface(), fontWeight), fontWeight);
    }

    /**
     * The user level label: shown for a level above 0 only.
     */
    @BindingAdapter("levelStyle")
    public static void setLevelStyle(TextView textView, int level) {
        // A level of 0 or below hides the label with GONE, so it also takes no layout space.
        textView.setVisibility(level > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the button-like text can be pressed.
     */
    @BindingAdapter("buttonFlag")
    public static void setButtonFlag(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
    }
}
