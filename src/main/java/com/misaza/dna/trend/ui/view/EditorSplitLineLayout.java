/*
 * Row of four separator-line buttons for the editor; tapping one hands a fixed ImageBean to the
 * registered LineClickListener. Every constructor inflates the layout into this view. Click
 * handlers are attached either by the one-argument constructor or in onFinishInflate when the view
 * comes from XML, and taps are ignored while no listener is set.
 */
package com.misaza.dna.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.dna.R;
import com.misaza.librarycommon.common.entity.ImageBean;

public class EditorSplitLineLayout extends ConstraintLayout {
    @Nullable
    public LineClickListener lineClickListener;

    public EditorSplitLineLayout(@NonNull Context context) {
        super(context);
        initView(context);
        // A view created in code gets no onFinishInflate call, so the handlers are attached here
        // instead.
        initData();
    }

    public EditorSplitLineLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorSplitLineLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.editor_line_layout, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // When inflated from XML, listeners are attached here, after the child views exist, so findViewById can find them.
        initData();
    }

    /**
     * editor_line_layout must already be inflated, because findViewById looks up iv1 to iv4 among
     * this view's children.
     */
    public final void initData() {
        findViewById(R.id.iv1).setOnClickListener(this::onLine1Click);
        findViewById(R.id.iv2).setOnClickListener(this::onLine2Click);
        findViewById(R.id.iv3).setOnClickListener(this::onLine3Click);
        findViewById(R.id.iv4).setOnClickListener(this::onLine4Click);
    }

    private void onLine1Click(View view) {
        if (lineClickListener != null) {
            // A new ImageBean is built on every tap, with that button's own fixed image address
            // and the same numeric arguments 345 and 30 as the other buttons.
            ImageBean imageBean = new ImageBean("https://cdn.example/default/separator/line_1.png",345, 30);
            lineClickListener.onImageSelected(imageBean);
        }
    }

    private void onLine2Click(View view) {
        if (lineClickListener != null) {
            ImageBean imageBean = new ImageBean("https://cdn.example/default/separator/line_3.png",345, 30);
            lineClickListener.onImageSelected(imageBean);
        }
    }

    private void onLine3Click(View view) {
        if (lineClickListener != null) {
            ImageBean imageBean = new ImageBean("https://cdn.example/default/separator/line_2.png",345, 30);
            lineClickListener.onImageSelected(imageBean);
        }
    }

    private void onLine4Click(View view) {
        if (lineClickListener != null) {
            ImageBean imageBean = new ImageBean("https://cdn.example/default/separator/line_4.png",345, 30);
            lineClickListener.onImageSelected(imageBean);
        }
    }

    public void setOnLineClickListener(LineClickListener listener) {
        this.lineClickListener = listener;
    }

    public interface LineClickListener {
        void onImageSelected(ImageBean line);
    }
}
