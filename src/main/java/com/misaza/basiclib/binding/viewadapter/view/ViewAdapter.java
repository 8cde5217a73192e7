/*
 * Generic data-binding adapters for any View. They turn bound BindingCommand objects into click
 * and long-click listeners, hand the view itself to a command at binding time, and build a
 * GradientDrawable background from colour, stroke and radius attributes. Each rebinding replaces
 * the view's previous listener or background, and a null command clears the listener. Sizes arrive
 * in dp and are scaled by the display density before they reach the drawable.
 */
package com.misaza.basiclib.binding.viewadapter.view;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * Binding adapters of any view: click and long click commands, the command that receives the
 * view itself, and a drawn background shape.
 */
public class ViewAdapter {

    /**
     * Clicks ignored for this long after one, when throttled.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on click: with the parameter when one is bound, else with the view (an
     * action command just runs). Throttled, a click within a second of the last one is ignored.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "clickParameter"}, requireAll = false)
    public static void onClickCommand(final View view, final BindingCommand clickCommand, final boolean isThrottleFirst, final Object parameter) {
        // A null command removes any listener set by an earlier binding, so no stale command stays
        // attached.
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Each binding gets its own timestamp. 0 means no click has happened yet, so the first
            // click always passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                // Example with throttling: clicks at 5000 ms and 5600 ms drop the second one (600
                // < 1000), and lastClick stays 5000, so a click at 6000 passes. Without throttling
                // every click runs and only updates the timestamp.
                if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                // A non-null bound parameter takes precedence; otherwise the clicked view itself
                // is the argument.
                clickCommand.execute(parameter != null ? parameter : v);
            }
        });
    }

    /**
     * Runs the command on a long click (with the view); the long click is consumed.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onLongClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand, boolean isThrottleFirst) {
        // As with clicks, a null command clears the long-click listener left by an earlier
        // binding.
        if (longClickCommand == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickCommand.execute(v);
                // Returning true marks the long click as handled, so no ordinary click fires when
                // the finger lifts.
                return true;
            }
        });
    }

    /**
     * Hands the view to the command when bound, so the view model can set it up.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter({"currentView"})
    public static void replyCurrentView(View currentView, BindingCommand bindingCommand) {
        // Runs each time the attribute is bound. A null command is ignored and does not clear
        // anything.
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }

    /**
     * Draws the background: a fill colour, a stroke (colour and width in dp), and either one
     * corner radius or one per corner (in dp); an oval when asked.
     */
    @BindingAdapter(value = {"solidColor", "radius", "strokeColor", "strokeWidth", "topLeftRadius",
            "topRightRadius", "bottomLeftRadius", "bottomRightRadius", "isOval"}, requireAll = false)
    public static void setViewBackground(View view, int solidColor, int radius, int strokeColor, double strokeWidth,
                                         int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius,
                                         boolean isOval) {
        // Density converts dp to pixels. At density 3, a strokeWidth of 1.5 becomes (int)(4.5 +
        // 0.5) = 5 px, and a radius of 8 becomes 24 px.
        float density = view.getResources().getDisplayMetrics().density;
        // A new drawable is built every time, so rebinding with different values replaces the
        // whole background instead of changing a shared one.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(isOval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // With requireAll false, an unbound solidColor arrives as 0, which is a fully transparent
        // fill.
        drawable.setColor(solidColor);
        // A zero or negative width means no stroke at all. The +0.5 rounds to the nearest pixel.
        if (strokeWidth > 0) {
            drawable.setStroke((int) (strokeWidth * density + 0.5f), strokeColor);
        }
        // Corner radii apply only to rectangles; an oval ignores every radius attribute.
        if (!isOval) {
            // Any non-zero per-corner value switches to per-corner mode. In that mode the unset
            // corners stay square and radius is ignored.
            if (topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
                float tl = topLeftRadius * density, tr = topRightRadius * density;
                float bl = bottomLeftRadius * density, br = bottomRightRadius * density;
                // setCornerRadii takes x/y pairs clockwise from the top left (top-left, top-right,
                // bottom-right, bottom-left), so br comes before bl here.
                drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            } else {
                drawable.setCornerRadius(radius * density);
            }
        }
        view.setBackground(drawable);
    }
}
