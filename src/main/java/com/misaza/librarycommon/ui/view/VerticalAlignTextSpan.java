/*
 * Draws the spanned text again at an optional sp size and, when a Context was given, in a fixed
 * red color, shifted so the glyphs sit centred between the line's top and bottom. draw and getSize
 * build the paint the same way, so the measured width matches the drawn one.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;

import unnamed.UiUtils;

public class VerticalAlignTextSpan extends ReplacementSpan {
    /**
     * Stays -1 under the no-argument constructor, which keeps the layout paint's text size and
     * leaves mContext null.
     */
    private int fontSizeSp = -1;
    private Context  mContext;
    public VerticalAlignTextSpan() {
        super();
    }
    public VerticalAlignTextSpan(Context mContext,int fontSizeSp) {
        super();
        this.fontSizeSp = fontSizeSp;
        this.mContext=mContext;
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        if (fontSizeSp != -1) {
            paint.setTextSize(UiUtils.spToPx(fontSizeSp));
        }
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        TextPaint textPaint = getCustomTextPaint(paint);
        if (mContext != null) {
            textPaint.setColor(mContext.getResources().getColor(R.color.hero_red));
        }

        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        //让文字在行内垂直居中
        int transY = y - ((metricsInt.ascent + y + y + metricsInt.descent) / 2 - (top + bottom) / 2);

        // transY example: with top 0, bottom 40, baseline y 30, ascent -20 and descent 5,
        // (-20+30+30+5)/2 = 22, minus 20 gives 2, so the baseline moves to 28 and the glyphs span
        // 8 to 33, around the line centre 20.
        canvas.drawText(text, start, end, x, transY, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        TextPaint customPaint = getCustomTextPaint(paint);
        return (int) customPaint.measureText(text, start, end);
    }
}
