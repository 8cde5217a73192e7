/*
 * Builds the crop UI in code. setupCropViews adds a zoomable image view filling the layout, then a
 * border overlay above it chosen by cropType. The image setters and getCroppedBitmap forward to
 * that zoom view, so they work only after setupCropViews has run. A cropType other than 0, 1 or 2
 * adds no overlay and sets no padding.
 */
package com.misaza.librarycommon.utils.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CropImageLayout extends RelativeLayout {
    public Context context;
    public CropZoomImageView zoomImageView;
    /**
     * Held in dp until setupCropViews converts it to pixels, so setHorizontalPadding must be
     * called before that method.
     */
    public int horizontalPadding = 20;
    public ViewGroup.LayoutParams layoutParams;


    public CropImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 对外公布设置边距的方法,单位为dp
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }

    public void setImageDrawable(Drawable drawable) {
        zoomImageView.setImageDrawable(drawable);
    }

    public void setImageBitmap(Bitmap bitmap) {
        zoomImageView.setImageBitmap(bitmap);
    }

    /**
     * 裁剪
     *
     * @return 裁剪后的图片
     */
    public Bitmap getCroppedBitmap() {
        return zoomImageView.clip();
    }

    public void setupCropViews(int cropType, int aspectX, int aspectY) {
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //将水平边距转化为像素
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                horizontalPadding, getResources().getDisplayMetrics());

        zoomImageView = new CropZoomImageView(context, aspectX, aspectY);
        // The zoom view is added first so the overlay added next draws on top of the image.
        addView(zoomImageView, layoutParams);

        if (cropType == 2) {
            CircleImageBorderView borderView = new CircleImageBorderView(context);
            addView(borderView,layoutParams);
            // Both views get the same pixel inset, so the drawn circle and the zoom view's padding
            // line up.
            borderView.setHorizontalPadding(horizontalPadding);
            zoomImageView.setHorizontalPadding(horizontalPadding);
        } else if(cropType == 1){
            RectangleImageBorderView borderView = new RectangleImageBorderView(context,aspectX,aspectY);
            addView(borderView,layoutParams);
            // Rectangle modes use no side inset in either view.
            borderView.setHorizontalPadding(0);
            zoomImageView.setHorizontalPadding(0);
        }else if(cropType == 0){
            RectangleImageBorderView borderView = new RectangleImageBorderView(context);
            addView(borderView,layoutParams);
            borderView.setHorizontalPadding(0);
            zoomImageView.setHorizontalPadding(0);
        }
    }


}
