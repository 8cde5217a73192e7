/*
 * Shows an image under a fixed crop window and lets the user pan and pinch-zoom it through one
 * shared Matrix. On layout or on a new drawable, placeImage scales the image once so that it
 * covers the window. After that, drags post translations and pinches post scales to the same
 * matrix. clip renders the view into a bitmap and cuts out the window rectangle, using the same
 * frame geometry that RectangleImageBorderView draws.
 */
package com.misaza.librarycommon.utils.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image under the crop window: moved with one finger, zoomed with two; clip() cuts out what
 * lies in the window (centered, view width less both paddings, height from the aspect ratio).
 */
public class CropZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Gap in pixels on each side between the view edge and the window. It should equal the
     * overlay's padding, or the dimmed frame and the clipped area won't match.
     */
    public int horizontalPadding;
    public int aspectX;
    public int aspectY;
    /**
     * Holds the current placement. Every gesture is appended to it with post calls, so moves and
     * zooms add up.
     */
    public final Matrix scaleMatrix = new Matrix();
    public ScaleGestureDetector scaleGestureDetector;
    public float lastX;
    public float lastY;
    /**
     * Set after the first successful placement, so later layouts don't undo the user's pan and
     * zoom. It is cleared when a new drawable arrives.
     */
    public boolean placed;

    public CropZoomImageView(Context context, int aspectX, int aspectY) {
        super(context);
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        // The MATRIX scale type makes the view draw through setImageMatrix, which all the movement
        // here depends on.
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    /** The window height for a width: by the aspect ratio, a square when there is none. */
    public static int frameHeight(int width, int aspectX, int aspectY) {
        // Uses integer math: width 1000 with a 16:9 ratio gives 562. A zero or negative ratio part
        // falls back to a square.
        return aspectX > 0 && aspectY > 0 ? width * aspectY / aspectX : width;
    }

    /**
     * Takes effect at the next placement or clip. An image that is already placed is not fitted
     * again.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Placement runs again here because the view has no size before its first layout; the
        // placed flag keeps this a one-time step.
        placeImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Reset so that the new image is fitted from scratch instead of keeping the old matrix.
        placed = false;
        placeImage();
    }

    /** Scales the image once so that it covers the window, centered. */
    public void placeImage() {
        Drawable d = getDrawable();
        // Returns early until there is a measured view and a drawable with a real size; a drawable
        // with no intrinsic size reports -1.
        if (placed || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int frameWidth = getWidth() - horizontalPadding * 2;
        int frameHeight = frameHeight(frameWidth, aspectX, aspectY);
        // The larger scale makes the image cover the window on both axes. For example, a 2000x1000
        // image in a 1000x1000 window gets max(0.5, 1.0) = 1.0, leaving it 1000px wider than the
        // frame.
        float scale = Math.max(frameWidth * 1f / d.getIntrinsicWidth(), frameHeight * 1f / d.getIntrinsicHeight());
        scaleMatrix.reset();
        scaleMatrix.postScale(scale, scale);
        // Centers the scaled image in the whole view, which is also the window's center because
        // the window is centered.
        scaleMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2, (getHeight() - d.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(scaleMatrix);
        placed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current pinch.
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning only with one finger and no pinch in progress keeps the two gestures
                // from fighting over the matrix.
                if (event.getPointerCount() == 1 && !scaleGestureDetector.isInProgress()) {
                    scaleMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(scaleMatrix);
                }
                // The last position is updated even when no pan happens, so the next move measures
                // from the latest touch point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Consumes every event so that the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Scales around the pinch focus so the point between the fingers stays in place; the
        // factors multiply across callbacks.
        scaleMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        setImageMatrix(scaleMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** The part of the image inside the crop window. */
    public Bitmap clip() {
        // Needs a laid-out view, because createBitmap throws for a zero width or height. It draws
        // the view as shown, with the matrix applied.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        int frameWidth = getWidth() - horizontalPadding * 2;
        int frameHeight = frameHeight(frameWidth, aspectX, aspectY);
        // The top edge is the vertical centering offset; for example, a 1920px view with a 1000px
        // window starts at 460.
        return Bitmap.createBitmap(bitmap, horizontalPadding, (getHeight() - frameHeight) / 2, frameWidth, frameHeight);
    }
}
