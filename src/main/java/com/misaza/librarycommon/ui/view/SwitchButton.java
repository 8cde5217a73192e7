/*
 * Keeps a single checked flag. A click calls toggle; setChecked stores the change, redraws and
 * tells the listener; onDraw paints the track color and the thumb's side from the flag. There is
 * no animation, so the thumb moves at once. Replacing the click listener from outside removes the
 * toggling.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch drawn as a rounded track with a round thumb; a tap toggles it and tells the
 * OnCheckedChangeListener.
 */
public class SwitchButton extends View {

    /**
     * The paint and the rect are reused on every draw, so onDraw allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    private boolean checked;

    private OnCheckedChangeListener onCheckedChangeListener;

    private int checkedColor = 0xFF51D367;

    private int uncheckedColor = 0xFFDDDDDD;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 44 by 24 dp, used unless the parent's measure spec fixes or caps it.
        // At density 2 that is 88 by 48 px.
        int w = resolveSize((int) (44 * density), widthMeasureSpec);
        int h = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        // A corner radius of half the height makes the track a pill.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The thumb radius is 5/12 of the height, leaving h/12 between thumb and track edge. For h
        // = 48 the radius is 20 and the centers sit at x = 24 or w - 24.
        float r = h / 2 - h / 12;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, r, paint);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the same value returns early, so the listener hears only real changes. It hears
        // changes made from code as well as taps.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
