/*
 * Draws one emoji as a text span: it copies a rectangle out of a shared sprite sheet and scales it
 * to a fixed display size, centred on the text's vertical midline. getSize widens the line metrics
 * so the span fits, and draw places the image around the same centre.
 */
package com.misaza.librarycommon.utils.emoji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 表情大图
 */
public class SpriteImageSpan extends DynamicDrawableSpan {
    private final Bitmap spriteBitmap;
    private final Rect srcRect;
    private final int width;
    private final int height;

    public SpriteImageSpan(Bitmap spriteBitmap, int x, int y,
                           int spriteWidth, int spriteHeight, int displayWidth, int displayHeight) {
        super(ALIGN_BASELINE);
        this.spriteBitmap = spriteBitmap;
        // The region of the sheet to copy: x=120, y=120 and size 72 give 120,120 to 192,192.
        this.srcRect = new Rect(x, y, x + spriteWidth, y + spriteHeight);
        this.width = displayWidth;
        this.height = displayHeight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 计算文字绘制中心位置
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int textHeight = fm.descent - fm.ascent;
        // Midline relative to the baseline y: ascent -28, descent 8 and y 100 give a height of 36
        // and a centre at 90, so a 40-high sprite spans 70 to 110.
        int textCenter = y + fm.descent - textHeight / 2;
        int spriteTop = textCenter - height / 2;

        Rect destRect = new Rect(
                (int) x, spriteTop,
                (int) x + width, spriteTop + height
        );
        canvas.drawBitmap(spriteBitmap, srcRect, destRect, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            int textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
            // Centre measured from the baseline: with ascent -28 and descent 8 it is -10, so a
            // 40-high span sets ascent and top to -30 and bottom and descent to 10.
            int textCenter = paint.getFontMetricsInt().ascent + textHeight / 2;
            fm.ascent = textCenter - height / 2;
            fm.top = fm.ascent;
            fm.bottom = textCenter + height / 2;
            fm.descent = fm.bottom;
        }
        // The horizontal advance is the display width, not the width of the region in the sheet.
        return width;
    }

    @Nullable
    @Override
    public Drawable getDrawable() {
        // No drawable is needed, because draw and getSize are both overridden and neither asks for
        // one.
        return null;
    }
}
