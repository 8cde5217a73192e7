/*
 * Inflates its thumbnail layout into itself and shows one picture of a comment through
 * ImageLoader. initData chooses the URL by the .gif extension and shows the gif mark to match.
 * showMore is a separate call that overlays the count of pictures not shown.
 */
package com.misaza.librarycommon.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.databinding.CommentImgLayoutInfoBinding;

import unnamed.ImageLoader;

/**
 * One thumbnail of a comment's pictures in a notice row (gif mark, "+n" on the last one shown).
 */
public class CommentImageViewInfo extends ConstraintLayout {
    private CommentImgLayoutInfoBinding mBinding;

    public CommentImageViewInfo(@NonNull Context context) {
        this(context, null);
    }

    public CommentImageViewInfo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = CommentImgLayoutInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initData(CommentContentBean itemData) {
        boolean gif = itemData.getUrl() != null && itemData.getUrl().endsWith(".gif");
        mBinding.ivGif.setVisibility(gif ? View.VISIBLE : View.GONE);
        // Non-GIF URLs get an OSS image-process query: 750 px wide, quality 60, interlaced, WebP
        // output. GIF URLs are used exactly as given.
        String url = gif ? itemData.getUrl() : itemData.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), url, mBinding.ivImage, itemData.isAbnormal(),
                R.drawable.error_three, R.drawable.image_default_three);
    }

    @SuppressLint("SetTextI18n")
    public void showMore(int remainImgCount) {
        mBinding.tvMore.setVisibility(View.VISIBLE);
        // The count is shown as given, so 3 becomes "+3"; nothing here hides the label once it is
        // visible.
        mBinding.tvMore.setText("+" + remainImgCount);
    }
}
