/*
 * Compound view that shows one comment image, with a marker view for GIFs and an optional "+N"
 * label for remaining images. initData chooses the URL form by file type and loads it through
 * ImageLoader with the error and placeholder drawables. showMore only reveals and fills the count
 * label.
 */
package com.misaza.dna.home.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.databinding.CommentImgLayoutBinding;
import com.misaza.librarycommon.common.entity.CommentContentBean;

import unnamed.ImageLoader;

public class CommentImageView extends ConstraintLayout {
    private CommentImgLayoutBinding mBinding;

    public CommentImageView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommentImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = CommentImgLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initData(CommentContentBean itemData) {
        // GIF URLs are loaded unchanged and show the singleImage view; every other URL gets query
        // parameters that request a 750px-wide, quality 60, interlaced webp variant.
        if (itemData.getUrl() != null && itemData.getUrl().endsWith(".gif")) {
            mBinding.singleImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), itemData.getUrl(), mBinding.avatarImage, itemData.isAbnormal(),
                    R.drawable.error_three, R.drawable.image_default_three);
        } else {
            mBinding.singleImage.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), itemData.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", mBinding.avatarImage, itemData.isAbnormal(),
                    R.drawable.error_three, R.drawable.image_default_three);
        }
    }

    @SuppressLint("SetTextI18n")
    public void showMore(int remainImgCount) {
        mBinding.labelText.setVisibility(View.VISIBLE);
        mBinding.labelText.setText("+" + remainImgCount);
    }
}
