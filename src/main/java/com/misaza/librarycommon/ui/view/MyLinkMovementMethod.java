/*
 * On press and release, maps the touch point to a character offset in the text layout and looks
 * for a ClickableSpan there. Without one it returns false before LinkMovementMethod sees the
 * event, so the touch is not consumed. One shared instance serves every text view.
 */
package com.misaza.librarycommon.ui.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that only consumes a touch when it lands on a clickable span, so taps elsewhere
 * reach the item the text view sits in.
 */
public class MyLinkMovementMethod extends LinkMovementMethod {

    private static MyLinkMovementMethod instance;

    /**
     * Creates the shared instance on first use and keeps it for the life of the process.
     */
    public static MyLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new MyLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are moved into layout space by removing padding and adding scroll.
            // A tap at y = 30 in a view with top padding 20, scrolled by 50, reads as y = 60.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Before the text is laid out there is nothing to hit, so the touch is left
            // unconsumed.
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
        }
        // Moves, cancels, and presses on a link go to LinkMovementMethod unchanged.
        return super.onTouchEvent(widget, buffer, event);
    }
}
