/*
 * Lets the movement method handle the touch first, then reports it consumed only when a link is
 * selected or the view has its own click listener, so other taps fall through to the parent.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with link spans that does not keep the touch for itself when no link was hit, so
 * the list item around it still gets its click.
 */
public class HackyTextView extends AppCompatTextView {

    public HackyTextView(Context context) {
        super(context);
    }

    public HackyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // && binds before ||, so the result is true in two cases: a non-empty selection under
        // MyLinkMovementMethod, which LinkMovementMethod makes over a pressed link, or a clickable
        // view with click listeners.
        return getMovementMethod() instanceof MyLinkMovementMethod && getSelectionStart() != getSelectionEnd() || isClickable() && hasOnClickListeners();
    }
}
