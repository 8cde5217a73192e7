/*
 * Binds one post card in a feed list owned by HappeningViewModel. The constructor stores the
 * PostListBean in entity, and each binding command reads entity when the view invokes it. The
 * title command adds an icon for elite posts, drawableImg picks a cover from the video or the
 * first image, and iv_head_img loads a circle-cropped avatar. The click commands open the post
 * detail or the user's page through the parent view model, and the last flag only changes the
 * bottom margin that rl sets.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.utils.GlobalUtil;

public class HappeningItemViewModel extends ItemViewModel<HappeningViewModel> {
    //名字
    public ObservableField<String> userName = new ObservableField<>();

    /**
     * Starts as View.GONE and is set to GONE again when the cover comes from an image.
     */
    public ObservableInt iconplayVibilty = new ObservableInt();
    public ObservableField<PostListBean> entity = new ObservableField<>();

    //显示GIF icon
    public ObservableBoolean isGif = new ObservableBoolean();

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // Returns without setting text when the title is null or empty, so the view keeps
            // whatever text it already had.
            if (TextUtils.isEmpty(entity.get().getPostTitle()) || entity.get().getPostTitle().trim().equals("\n"))
                return;

            if (entity.get().getIsElite() == 1) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The two leading spaces give the span a character to cover: the image span
                // replaces index 0 to 1, so the title "News" becomes icon, space, "News".
                spannableStringBuilder.append("  " + entity.get().getPostTitle());
                CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0);
                spannableStringBuilder.setSpan(centerAlignImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.setText(spannableStringBuilder);
            } else {
                title.setText(entity.get().getPostTitle());
            }
        }
    });

    @SuppressLint("UseCompatLoadingForDrawables")
    public BindingCommand<RoundedImageView> drawableImg = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView rdImg) {
            PostListBean postListBean = entity.get();
            // A video cover takes priority over images. With neither, an empty URL is passed with
            // the abnormal flag true and hot_default for both drawable arguments.
            if ((postListBean.getImgContent() != null && postListBean.getImgContent().size() > 0)
                    || postListBean.getVideoContent() != null) {
                if (postListBean.getVideoContent() != null) {
                    VideoContentBean videoContent = postListBean.getVideoContent();
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), videoContent.getCoverUrl(), rdImg, false, R.drawable.hot_default, R.drawable.hot_default);
                } else {
                    ImgContentEntity listBean = postListBean.getImgContent().get(0);
                    // Only the first image is used, and only its GIF flag is copied to isGif; the
                    // video branch leaves isGif as it was.
                    isGif.set(listBean.isGif());
                    iconplayVibilty.set(View.GONE);
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), listBean.getUrl(), rdImg, listBean.isAbnormal(), R.drawable.hot_default, R.drawable.hot_default);
                }
            } else {
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), "", rdImg, true, R.drawable.hot_default, R.drawable.hot_default);
            }
            // The same 0.5dp inset on each side is applied after the load call in every branch.
            rdImg.setPadding(GlobalUtil.dip2px(0.5f), GlobalUtil.dip2px(0.5f), GlobalUtil.dip2px(0.5f), GlobalUtil.dip2px(0.5f));
        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // PostDetailActivity receives the post id under the key postId.
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView t) {
            Glide.with(Utils.getContext()).load(entity.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(t);
        }
    });

    /**
     * last selects the 34dp rather than the 6dp bottom margin in rl; isGif and the play icon start
     * cleared until drawableImg runs.
     */
    public HappeningItemViewModel(@NonNull HappeningViewModel viewModel, PostListBean listBean, boolean last) {
        super(viewModel);
        entity.set(listBean);
        this.last = last;
        iconplayVibilty.set(View.GONE);
        isGif.set(false);
        userName.set(listBean.getUserName());
    }

    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand<RelativeLayout> rl = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(@NonNull RelativeLayout mRl) {
            // The cast assumes the layout is a direct RecyclerView child. setMargins replaces the
            // margins instead of adding to them, so rebinding a view never stacks up spacing.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mRl.getLayoutParams();
            params.setMargins(0, 0, 0, GlobalUtil.dip2px(HappeningItemViewModel.this.last ? 34 : 6));
            mRl.setLayoutParams(params);
        }
    });
    /**
     * Read by rl through the outer instance; the constructor sets it before any command can be
     * invoked.
     */
    boolean last;
}
