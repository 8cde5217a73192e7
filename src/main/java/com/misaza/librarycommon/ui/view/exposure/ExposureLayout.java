/*
 * Adds a pre-draw listener while attached and, before each frame, measures what share of its area
 * is on screen. When that share reaches showRatio, it marks itself exposed and calls the callback.
 * Detaching or setting a new callback clears the flag, so a view recycled in a list can report
 * again.
 */
package com.misaza.librarycommon.ui.view.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A frame that calls its IExposureCallback once, the first time at least showRatio of its area is
 * visible on screen.
 */
public class ExposureLayout extends FrameLayout {

    private final Rect visibleRect = new Rect();

    private float showRatio = 0.5f;

    private IExposureCallback exposureCallback;

    private boolean exposed;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        checkExposure();
        // Returning true lets the frame draw; false would cancel it.
        return true;
    };

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    public void setExposureCallback(IExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
        this.exposed = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        exposed = false;
        super.onDetachedFromWindow();
    }

    private void checkExposure() {
        // Nothing is checked once exposed, without a callback, before layout gives the view a
        // size, or while the view or an ancestor is not visible.
        if (exposed || exposureCallback == null || getWidth() == 0 || getHeight() == 0 || !isShown()) {
            return;
        }
        // getLocalVisibleRect returns false when no part of the view is on screen.
        if (getLocalVisibleRect(visibleRect)) {
            // A 200 by 100 view showing 200 by 60 gives 12000 / 20000 = 0.6, which passes the
            // default 0.5. A showRatio above 1 never passes.
            float ratio = (float) (visibleRect.width() * visibleRect.height()) / (getWidth() * getHeight());
            if (ratio >= showRatio) {
                exposed = true;
                exposureCallback.show();
            }
        }
    }
}
