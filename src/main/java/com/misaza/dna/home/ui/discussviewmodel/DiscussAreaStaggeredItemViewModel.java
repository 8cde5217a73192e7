/*
 * View model for one post card in the staggered grid. The constructor copies a PostListBean into
 * observables: like state and count text, a "+N" image-count badge, background visibility, and a
 * title with official or elite icons drawn over leading spaces. Binding commands size the cover to
 * half the screen width, with height clamped between the 3:4 and 4:3 ratios, load the cover, show
 * the long-image marker and capture the like button. Like clicks go through DiscussAreaLikeAction.
 * setLikeMethod applies a like or unlike to the count, label and flag. The card's position is its
 * index in the parent's staggerItems.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.PostCoverVoEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.Objects;

/**
 * @package :com.misaza.dna.home.ui.discussviewmodel.
 * //类描述 : 瀑布流帖子内容
 */
public class DiscussAreaStaggeredItemViewModel extends MultiItemViewModel<DiscussAreaViewModel> {


    /**
     * Set once in the constructor. It is read by the binding commands and by
     * DiscussAreaLikeAction.
     */
    public ObservableField<PostListBean> entity = new ObservableField();
    public String iv_head_img;
    /**
     * Set only when the post has two or more images, and null otherwise.
     */
    public String img_sum;
    public String tv_username;
    public ObservableField<SpannableStringBuilder> tv_title = new ObservableField<>();
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    /**
     * Display text for likeNum. It shows the handlerNum format when the count is above 0, and the
     * str_like text otherwise.
     */
    public ObservableField<String> likeCount = new ObservableField<String>();
    public ObservableInt sumImgVisibility = new ObservableInt();
    //卡片背景
    public ObservableInt staBgVibilty = new ObservableInt();

    public int defaultAvatar = R.drawable.avatar_image_default;


    public DiscussAreaStaggeredItemViewModel(@NonNull DiscussAreaViewModel viewModel, PostListBean entity, boolean bg) {
        super(viewModel);

        this.entity.set(entity);
        // iconplayVibilty is declared further down, but field initializers run before the
        // constructor body, so it already exists here.
        this.iconplayVibilty.set(View.GONE);
        this.iv_head_img = entity.getUserHeadUrl();
        this.tv_username = entity.getUserName();
        // Any non-zero isLike value counts as liked.
        this.isLike.set(entity.getIsLike() != 0);
        this.likeNum.set(entity.getLikeCount());
        // For example, 0 likes shows the str_like text, and 5 likes shows handlerNum(5).
        this.likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        this.staBgVibilty.set(bg ? View.VISIBLE : View.GONE);


        // For example, 1 image hides the badge and 4 images show "+4".
        if (entity.getImgCount() < 2) {
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            this.img_sum = "+" + entity.getImgCount();

        }
        //判断官方/精华
        if (entity.getIsOfficial() != 0 && entity.getIsElite() == 0) {
            //官
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The icon span replaces character 0, and the second space keeps a gap between the
            // icon and the title.
            builder.append("  " + entity.getPostTitle());
            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
            CenterAlignImageSpan span = new CenterAlignImageSpan(Utils.getContext(), bitmap, 0);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.set(builder);

        } else if (entity.getIsOfficial() == 0 && entity.getIsElite() != 0) {
            //精
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  " + entity.getPostTitle());
            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
            CenterAlignImageSpan span = new CenterAlignImageSpan(Utils.getContext(), bitmap, 0);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.set(builder);

        } else if (entity.getIsOfficial() != 0 && entity.getIsElite() != 0) {

            // Five leading spaces. The elite icon covers character 0 and the official icon covers
            // character 2, so elite is drawn first, with spaces around the official icon.
            SpannableStringBuilder builder = new SpannableStringBuilder("     " + entity.getPostTitle());
            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing);
            CenterAlignImageSpan span = new CenterAlignImageSpan(Utils.getContext(), bitmap, 0);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Bitmap bitmap2 = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan);
            CenterAlignImageSpan span2 = new CenterAlignImageSpan(Utils.getContext(), bitmap2, 0);
            builder.setSpan(span2, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.set(builder);

        } else {
            // Neither flag is set, so the title is shown without icons.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(entity.getPostTitle());
            tv_title.set(builder);

        }

    }

    public ObservableBoolean isGif = new ObservableBoolean();
    public ObservableInt iconplayVibilty = new ObservableInt();

    public BindingCommand<ImageView> iv_cover = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            WindowManager wm = (WindowManager) viewModel.getApplication().getSystemService(Context.WINDOW_SERVICE);
            /** 获取屏幕宽度 */
            int width = wm.getDefaultDisplay().getWidth();//宽度
            // The cover width is half the screen width, so a 1080 px screen gives 540 px.
            int imgWidth = width / 2;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = imgWidth;
            float maxRatio = 4f / 3;
            float minRatio = 3f / 4;
            float ratio = 0;
            VideoContentBean videoContent = entity.get().getVideoContent();
            if (videoContent == null) {
                // A missing cover leaves the ratio at 0; a width of 0 gives an infinite or NaN
                // ratio; the clamp turns each of these into one of the bounds.
                PostCoverVoEntity cover = Objects.requireNonNull(entity.get()).getPostCoverVo();
                ratio = cover == null ? 0 : cover.getImgHeight() / (float) cover.getImgWidth();
                //大于4/3或小于3/4 取边界比例
                if (ratio > maxRatio) {
                    ratio = maxRatio;
                } else if (!(ratio >= minRatio)) {
                    ratio = minRatio;
                }

                params.height = (int) ((float) params.width * ratio);
                imageView.setLayoutParams(params);
                PostListBean postBean = entity.get();
                // With no cover, nothing is loaded, but the view still gets the 3:4 height.
                if (postBean.getPostCoverVo() != null) {
                    // isGif is set only on this image path, so video cards keep its default of
                    // false.
                    isGif.set(postBean.getPostCoverVo() != null && postBean.getPostCoverVo().isGif());
                    // Image-processing query parameters are appended to the cover URL. The
                    // computed height and width are passed along with the error and placeholder
                    // drawables.
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(),
                            postBean.getPostCoverVo().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                            imageView, postBean.getPostCoverVo().getAbnormal(), R.drawable.error_two, R.drawable.image_default_two, params.height, params.width);

                }
            } else {
                // The play icon is shown only on the video path.
                iconplayVibilty.set(View.VISIBLE);
                // requireNonNull throws if the video's cover height or width is null.
                ratio = Objects.requireNonNull(videoContent.getCoverHeight()) / (float) Objects.requireNonNull(videoContent.getCoverWidth());
                //大于4/3或小于3/4 取边界比例
                if (ratio > maxRatio) {
                    ratio = maxRatio;
                } else if (!(ratio >= minRatio)) {
                    ratio = minRatio;
                }

                params.height = (int) ((float) params.width * ratio);
                imageView.setLayoutParams(params);
                // Video covers are always loaded with the abnormal flag set to false.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(),
                        videoContent.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                        imageView, false, R.drawable.error_two, R.drawable.image_default_two, params.height, params.width);
            }
        }
    });

    public BindingCommand<ImageView> LongLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView layout) {

            // A card without a cover hides the long-image marker.
            PostCoverVoEntity PostCoverVoEntity = entity.get().getPostCoverVo();
            if (PostCoverVoEntity == null) {
                layout.setVisibility(View.GONE);
                return;
            }
            int imgWidth = PostCoverVoEntity.getImgWidth();
            int imgHeight = PostCoverVoEntity.getImgHeight();
            boolean isLongImgPic = false;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
            // The marker shows only when the height is more than three times the width. A 300x1000
            // image (ratio 3.33) shows it, while a 300x900 image (exactly 3) and a square image
            // hide it.
            if (imgHeight == imgWidth) {
                isLongImgPic = false;
                layout.setVisibility(View.GONE);
            } else if (imgHeight / (float) imgWidth > 3) {
                isLongImgPic = true;
                layout.setVisibility(View.VISIBLE);
            } else {
                isLongImgPic = false;
                layout.setVisibility(View.GONE);
            }

            // For long images, a GIF cover gets a 40 dp right margin and any other cover gets 6
            // dp. Both get a 6 dp top margin.
            if (PostCoverVoEntity.isGif()) {
                if (isLongImgPic) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(40), 0);
                    layout.setLayoutParams(params);
                }
            } else {
                if (isLongImgPic) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), 0);
                    layout.setLayoutParams(params);
                }
            }

        }
    });
    //点赞点击事件
    public BindingCommand onLikeClickCommand = new BindingCommand(new DiscussAreaLikeAction(this));

    /**
     * Captured by the ivLike binding. setLikeMethod(true) animates it, so that binding must have
     * run before the first like.
     */
    public CustomLikeButton likeImg;
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeButton) {
            likeImg = likeButton;


        }
    });

    //跳转到头像页面
    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    //帖子详情点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index in the parent's staggerItems, or -1 if this card is not in that list.
            viewModel.selectedIndex = viewModel.staggerItems.indexOf(DiscussAreaStaggeredItemViewModel.this);
            // The post id leaves the card through the parent's postIdEvent.
            viewModel.events.postIdEvent.setValue(entity.get().getPostId());
        }
    });

    public Integer forumId;

    /**
     * Always flips isLike, whatever the argument. For example, with likeNum 5, true animates and
     * gives 6, while false gives 4. The count has no lower bound: decrementing 0 gives -1, and the
     * label then shows the str_like text.
     */
    public void setLikeMethod(boolean mIsLike) {
        if (mIsLike) {
            likeImg.startAnimation();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        isLike.set(!isLike.get());
    }

    /**
     * Found by indexOf on each call, so it follows list changes. It returns -1 when the card is
     * absent, and that value goes into like requests.
     */
    public int getPosition() {
        return viewModel.staggerItems.indexOf(this);
    }

}
