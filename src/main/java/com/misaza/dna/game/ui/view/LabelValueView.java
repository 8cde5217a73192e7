/*
 * A custom layout that inflates a four-text label row into itself and fills it through initData.
 * The texts are set in order from the four string arguments, and the row background comes from
 * either a color or a drawable resource. Callers must use a constructor first, since every
 * constructor binds the layout before initData can run.
 */
package com.misaza.dna.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.misaza.dna.databinding.LayoutLabelItemBinding;

public class LabelValueView extends ConstraintLayout {
    private LayoutLabelItemBinding mBinding;
    private Context mContext;

    public LabelValueView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LabelValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LabelValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the row's views become children of this layout; the
     * context is kept for the later resource lookups in initData.
     */
    private void initView(Context context) {
        mContext = context;
        mBinding = LayoutLabelItemBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * When background is 0, color is read as a color resource id and painted flat; any other
     * background is read as a drawable resource id and color is ignored. For example, initData(a,
     * b, c, d, someColor, 0) uses the color.
     */
    public void initData(String label, String name, String subLabel,String subValue, int color, int background) {
        if (mBinding != null) {
            mBinding.tvLabelOne.setText(label);
            mBinding.tvLabelTwo.setText(name);
            mBinding.tvLabelThree.setText(subLabel);
            mBinding.tvLabelFour.setText(subValue);
            if (background == 0) {
                mBinding.container.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), color, null));
            } else {
                mBinding.container.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), background, null));
            }
        }
    }
}
