// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the image view of an image-viewer
// page, fitted to the screen; a double tap zooms it in and out through its attacher.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final PhotoViewAttacher attacher = new PhotoViewAttacher(this);
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                attacher.setScale(attacher.getScale() > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only double taps are handled here; XPopup's PhotoView also pinch-zooms and pans the
        // image.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
