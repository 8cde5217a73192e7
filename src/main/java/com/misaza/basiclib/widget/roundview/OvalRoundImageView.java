/*
 * Draws an ImageView's image inside a rounded-corner shape, with a border stroked around it, in
 * place of the normal ImageView drawing. On each draw the drawable is turned into a bitmap, and
 * setBitmapMatrixAndPath works out a center-crop matrix for a BitmapShader. It then calls setPath
 * with the rectangle the scaled image covers, inset by the border width. setPath caps the corner
 * radii through setRadius and rebuilds two paths: the clip path, filled with the shader paint, and
 * the border path, stroked with the border paint. Radii, border width and colour come from layout
 * attributes read once in the constructor.
 */
package com.misaza.basiclib.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.misaza.basiclib.R;

import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;

/**
 * 椭圆角的图片（不可设置 ImageView 的图片 scaleType）
 */
 public class OvalRoundImageView extends AppCompatImageView {

    /**
     * Holds the BitmapShader set in onDraw, so filling clipPath with this paint paints the image
     * cut to the rounded shape.
     */
    private final Paint bitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//图片绘制画笔
    /**
     * Rebuilt by setPath on every center-crop draw and empty until the first one.
     */
    private final Path clipPath     = new Path();

    /**
     * The radii set in the layout; -1 means unset. setRadius caps them at half of the path's width
     * or height into radiusX/radiusY on every draw, so the configured values stay as set.
     */
    private float ovalRadiusX = -1;
    private float ovalRadiusY = -1;
    private float radiusX = -1;// 圆角宽度
    private float radiusY = -1;
    //边框
    private final Path  borderPath  = new Path();
    /**
     * Default border width of 1dp, kept unless the layout sets oval_border_width.
     */
    private       float borderWidth = UiUtils.dp2px(1);
    private       int   borderColor = ResourcesCompat.getColor(Utils.getContext().getResources(), R.color.transparent, null);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OvalRoundImageView(Context context) {
        this(context, null);
    }

    public OvalRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The clip and border paths are built for center crop only, so the scale type is fixed here.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.OvalRoundImageView);
        ovalRadiusX = t.getDimension(R.styleable.OvalRoundImageView_oval_radius_x, ovalRadiusX);
        ovalRadiusY = t.getDimension(R.styleable.OvalRoundImageView_oval_radius_y, ovalRadiusY);
        // The current fields serve as defaults, so an attribute missing from the layout leaves the
        // width and colour unchanged.
        setBorderWidth(t.getDimension(R.styleable.OvalRoundImageView_oval_border_width, borderWidth));
        setBorderColor(t.getColor(R.styleable.OvalRoundImageView_oval_border_color, borderColor));
        //边框画笔初始化
        borderPaint.setStyle(Paint.Style.STROKE);
        // The setters only touch the paint when the value changes, so a default value never
        // reaches the paint through them. These lines set it either way.
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStrokeJoin(Paint.Join.MITER);
        t.recycle();
    }

    //裁剪图片的范围。
    private Matrix setBitmapMatrixAndPath(float width, float height, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Any other scale type gets the identity matrix and keeps the paths from the previous
        // draw, which are empty before the first one.
        if (getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            float scale = 0, dx = 0, dy = 0;
            // The scale axis follows the view's own shape, not the bitmap's. Example: a 200x100
            // view with a 400x100 bitmap gives scale 0.5 and dy 25, so the image covers y 25 to 75
            // and the path spans 25+borderWidth to 75-borderWidth. A 100x100 bitmap gives scale 2
            // and dy -50, so the path uses the view edges 0 and 100 instead.
            if (width > height) {//控件宽大于高，按宽度缩放，垂直居中
                scale = width / bitmap.getWidth();
                dy = (height - scale * bitmap.getHeight()) / 2;
            } else {//按高度缩放，水平居中
                scale = height / bitmap.getHeight();
                dx = (width - scale * bitmap.getWidth()) / 2;
            }
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);

            float bitmapWidth = bitmap.getWidth() * scale;
            float bitmapHeigth = bitmap.getHeight() * scale;
            // Each side is the edge of the drawn image, or the view edge where the image
            // overflows, moved inwards by borderWidth to leave room for the border band.
            setPath(dx < 0 ? borderWidth : dx + borderWidth, dy < 0 ? borderWidth : dy + borderWidth, dx < 0 ? width - borderWidth : dx + bitmapWidth - borderWidth, dy < 0 ? height - borderWidth : dy + bitmapHeigth - borderWidth);
        }
        return matrix;
    }

    /**
     * 获取和计算各个圆角的路径范围。
     *
     * @param left   距离控件顶点x轴坐标
     * @param top    距离控件顶点y轴坐标
     * @param right  距离控件顶点x轴坐标
     * @param bottom 距离控件顶点y轴坐标
     */
    private void setPath(float left, float top, float right, float bottom) {
        clipPath.reset();
        borderPath.reset();
        // Radii are capped against the inner clip rectangle, before the border offsets are
        // applied.
        setRadius(right - left, bottom - top);
        // The border outline sits half a stroke outside the clip rectangle, so a stroke of width
        // borderWidth covers the band between the clip edge and the image edge.
        float borderLeft = left - borderWidth / 2;
        float borderTop = top - borderWidth / 2;
        float borderRight = right + borderWidth / 2;
        float borderBottom = bottom + borderWidth / 2;
        // Growing the radii by the same half stroke keeps the border arcs concentric with the clip
        // arcs.
        float frameRadiusX = radiusX + borderWidth / 2;
        float frameRadiusY = radiusY + borderWidth / 2;
        float frameWidth = borderRight - borderLeft;
        float frameHeigth = borderBottom - borderTop;
        RectF rectF1 = new RectF();
        RectF rectF2 = new RectF();
        RectF rectF3 = new RectF();
        RectF rectF4 = new RectF();
        //左上圆弧
        rectF1.left = left;
        rectF1.top = top;
        rectF1.right = left + radiusX * 2;
        rectF1.bottom = top + radiusY * 2;
        // addArc starts a new contour, so each corner arc and the edge line after it form a
        // separate piece of clipPath.
        clipPath.addArc(rectF1, 180, 90);

        rectF1.left = borderLeft;
        rectF1.top = borderTop;
        rectF1.right = borderLeft + frameRadiusX * 2;
        rectF1.bottom = borderTop + frameRadiusY * 2;
        // The border is built from open pieces. Each moveTo jumps to where the next arc or edge
        // starts, so no segment joins the pieces across a gap.
        borderPath.moveTo(borderLeft, borderTop + frameRadiusY);
        borderPath.addArc(rectF1, 180, 90);

        borderPath.moveTo(borderLeft + frameRadiusX, borderTop);

        clipPath.lineTo(right - radiusX, top);
        // The straight edge is skipped when the corner arcs meet. Example: clip width 100,
        // borderWidth 2 and oval radius 80 give radiusX 50, frameRadiusX 51 and frameWidth 102,
        // which equals twice 51.
        if (frameWidth != frameRadiusX * 2) {
            borderPath.lineTo(borderRight - frameRadiusX, borderTop);
        }
        //右上圆弧
        rectF2.left = right - radiusX * 2;
        rectF2.top = top;
        rectF2.right = right;
        rectF2.bottom = top + radiusY * 2;
        clipPath.addArc(rectF2, 270, 90);
        rectF2.left = borderRight - frameRadiusX * 2;
        rectF2.top = borderTop;
        rectF2.right = borderRight;
        rectF2.bottom = borderTop + frameRadiusY * 2;
        borderPath.addArc(rectF2, 270, 90);

        borderPath.moveTo(borderRight, borderTop + frameRadiusY);
        clipPath.lineTo(right, bottom - radiusY);
        if (frameHeigth != frameRadiusY * 2) {
            borderPath.lineTo(borderRight, borderBottom - frameRadiusY);
        }
        //右下圆弧
        rectF3.left = right - radiusX * 2;
        rectF3.top = bottom - radiusY * 2;
        rectF3.right = right;
        rectF3.bottom = bottom;
        clipPath.addArc(rectF3, 0, 90);
        rectF3.left = borderRight - frameRadiusX * 2;
        rectF3.top = borderBottom - frameRadiusY * 2;
        rectF3.right = borderRight;
        rectF3.bottom = borderBottom;
        borderPath.addArc(rectF3, 0, 90);

        borderPath.moveTo(borderRight - frameRadiusX, borderBottom);
        clipPath.lineTo(left + radiusX, bottom);
        if (frameWidth != frameRadiusX * 2) {
            borderPath.lineTo(borderLeft + frameRadiusX, borderBottom);
        }
        //左下圆弧
        rectF4.left = left;
        rectF4.top = bottom - radiusY * 2;
        rectF4.right = left + radiusX * 2;
        rectF4.bottom = bottom;
        clipPath.addArc(rectF4, 90, 90);
        rectF4.left = borderLeft;
        rectF4.top = borderBottom - frameRadiusY * 2;
        rectF4.right = borderLeft + frameRadiusX * 2;
        rectF4.bottom = borderBottom;
        borderPath.addArc(rectF4, 90, 90);

        borderPath.moveTo(borderLeft, borderBottom - frameRadiusY);
        clipPath.lineTo(left, top + radiusY);
        if (frameHeigth != frameRadiusY * 2) {
            borderPath.lineTo(borderLeft, borderTop + frameRadiusY);
        }
        // These lines join the corner arc end points across the middle, so the filled shape covers
        // the centre as well as the corner pieces.
        clipPath.lineTo(left + radiusX, bottom);
        clipPath.lineTo(right, bottom - radiusY);
        clipPath.lineTo(right - radiusX, top);
        clipPath.lineTo(left, top + radiusY);
    }

    /**
     * 根据ImageView的大小，计算和设置4个圆角和边框的弧度。
     */
    private void setRadius(Float viewWidth, Float viewHeight) {
        // Example: an oval radius of 30 in a clip 40 wide gives radiusX min(30, 20) = 20, half the
        // width, so the arcs of opposite corners meet.
        setRadiusX(Math.min(ovalRadiusX, viewWidth / 2));
        setRadiusY(Math.min(ovalRadiusY, viewHeight / 2));
    }

    private void setRadiusX(float radiusX) {
        if (this.radiusX != radiusX) {
            this.radiusX = radiusX;
        }

    }

    private void setRadiusY(float radiusY) {
        if (this.radiusY != radiusY) {
            this.radiusY = radiusY;
        }
    }

    private void setBorderColor(int color) {
        if (this.borderColor != color) {
            this.borderColor = color;
            this.borderPaint.setColor(color);
        }
    }

    private void setBorderWidth(float width) {
        if (this.borderWidth != width) {
            this.borderWidth = width;
            this.borderPaint.setStrokeWidth(width);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // super.onDraw is never called, so this replaces the ImageView's own drawing, and nothing
        // at all is drawn when there is no drawable.
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bitmap = null;
            if (drawable instanceof GifDrawable) {
                bitmap = UiUtils.drawableToBitmap(drawable);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    //api 28
                    if (drawable instanceof AnimatedImageDrawable) {
                        bitmap = UiUtils.drawableToBitmap(drawable);
                    } else {
                        // A bitmap drawable gives its own bitmap; a colour, vector or shape drawable
                        // is drawn to one of its own size.
                        bitmap = UiUtils.drawableToBitmap(drawable);
                    }
                } else {
                    bitmap = UiUtils.drawableToBitmap(drawable);
                }
            }
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The matrix and both paths are rebuilt from the current view size on every draw, so a
            // change of size needs no other hook.
            bitmapShader.setLocalMatrix(setBitmapMatrixAndPath(getWidth(), getHeight(), bitmap));
            bitMapPaint.setShader(bitmapShader);
            canvas.drawPath(clipPath, bitMapPaint);
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(borderPath, borderPaint);
        }
    }

}
