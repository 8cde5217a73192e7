/*
 * Darkens everything outside a centred circle, leaving the circle clear as a crop guide. Each
 * onDraw pass derives the circle from the current view size and horizontalPadding, so
 * setHorizontalPadding must be called before the view draws; until then the padding is 0 and the
 * circle spans the full width. Four rectangles cover the area outside the circle's bounding
 * square, then four paths fill each corner between that square and the arc.
 */
package com.misaza.librarycommon.utils.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;

public class CircleImageBorderView extends View {
    public Context context;
    public Paint paint;
    public int horizontalPadding;
    public int verticalPadding;
    public int innerWidth;


    public CircleImageBorderView(Context context) {
        this(context, null);
    }

    public CircleImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle's diameter is the width minus both side paddings, and it is centred
        // vertically; e.g. width 1080, padding 60, height 1920 gives innerWidth 960 and
        // verticalPadding (1920 - 960) / 2 = 480.
        innerWidth = getWidth() - horizontalPadding * 2;
        verticalPadding = (getHeight() - innerWidth) / 2;

        paint.setColor(ContextCompat.getColor(context, R.color.color_000_70));
        paint.setStyle(Paint.Style.FILL);

        //左边的阴影矩形
        canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
        //右边的阴影矩形
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);
        //上边的阴影矩形
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding, verticalPadding, paint);
        //下边的阴影矩形
        canvas.drawRect(horizontalPadding, getHeight() - verticalPadding, getWidth()
                - horizontalPadding, getHeight(), paint);

        // The bounding rectangle is innerWidth on each side, so the arcs drawn in it form a true
        // circle rather than an oval.
        RectF arcRect = new RectF(horizontalPadding, verticalPadding, getWidth() - horizontalPadding,
                getHeight() - verticalPadding);

        //左上角的阴影矩形
        Path leftTopPath = new Path();
        // The path starts at the square's top-left corner and runs down its left edge to the
        // circle's leftmost point. arcTo then joins that point to the arc and sweeps from 180 to
        // 270 degrees up to the top point, and the last line closes back to the corner. Filling
        // this outline shades only the sliver between corner and arc.
        leftTopPath.moveTo(horizontalPadding, verticalPadding);
        leftTopPath.lineTo(horizontalPadding, getHeight() / 2);
        leftTopPath.arcTo(arcRect, 180, 90);
        leftTopPath.lineTo(horizontalPadding, verticalPadding);
        canvas.drawPath(leftTopPath, paint);

        //右上角的矩形
        leftTopPath.reset();
        leftTopPath.moveTo(getWidth() - horizontalPadding, verticalPadding);
        leftTopPath.lineTo(getWidth() / 2, verticalPadding);
        leftTopPath.arcTo(arcRect, 270, 90);
        leftTopPath.lineTo(getWidth() - horizontalPadding, verticalPadding);
        canvas.drawPath(leftTopPath, paint);

        //右下角的阴影矩形
        leftTopPath.reset();
        leftTopPath.moveTo(getWidth() - horizontalPadding, getHeight() - verticalPadding);
        leftTopPath.lineTo(getWidth() - horizontalPadding, getHeight() / 2);
        leftTopPath.arcTo(arcRect, 0, 90);
        leftTopPath.lineTo(getWidth() - horizontalPadding, getHeight() - verticalPadding);
        canvas.drawPath(leftTopPath, paint);

        //左下角的阴影矩形
        leftTopPath.reset();
        leftTopPath.moveTo(horizontalPadding, getHeight() - verticalPadding);
        leftTopPath.lineTo(getWidth() / 2, getHeight() - verticalPadding);
        leftTopPath.arcTo(arcRect, 90, 90);
        leftTopPath.lineTo(horizontalPadding, getHeight() - verticalPadding);
        canvas.drawPath(leftTopPath, paint);
    }

    /**
     * The value is in pixels; CropImageLayout passes its padding here only after converting it
     * from dp.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }
}
