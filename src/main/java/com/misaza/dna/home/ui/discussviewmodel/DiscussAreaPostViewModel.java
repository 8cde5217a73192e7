/*
 * Holds the display state of one post card in the forum feed, plus the binding commands that act
 * on it. The constructor derives the like text, follow and image-count visibility, and a title
 * with badge icons from the PostListBean. Binding commands then size and load the cover image,
 * place a small indicator view, keep a reference to the like button, open the author's profile and
 * open the post. Every static getter returns the same host DiscussAreaViewModel, which receives
 * the navigation, post-id and like requests. Like taps go through LikeClickCommand, and toggleLike
 * updates the local count and state.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostCoverVoEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.ImageLoader;
import unnamed.UiUtils;

public class DiscussAreaPostViewModel extends MultiItemViewModel<DiscussAreaViewModel> {
    public String userHeadUrl;
    public String userName;
    /**
     * Set only when the post has two or more images; for example, 5 images gives "+5". Otherwise
     * it stays null.
     */
    public String imageCountLabel;
    public Integer sourceId;

    /**
     * Holds the bean passed to the constructor; every binding command reads the post through this
     * field.
     */
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> titleText = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    /**
     * A positive count is formatted by UiUtils.formatCountWanSimple; a count of zero or less shows
     * the str_like string instead.
     */
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableInt imageCountVisibility = new ObservableInt();
    public ObservableInt followVisibility = new ObservableInt();

    public int defaultAvatar = R.drawable.avatar_image_default;

    public DiscussAreaPostViewModel(DiscussAreaViewModel viewModel, PostListBean postListBean, boolean showFollow) {
        super(viewModel);
        post.set(postListBean);
        // 先隐藏视频标志，在coverBinder中有视频时显示
        videoVisibility.set(View.GONE);
        userHeadUrl = postListBean.getUserHeadUrl();
        userName = postListBean.getUserName();
        //点赞状态、点赞数
        isLiked.set(postListBean.getIsLike() != 0);
        likeCount.set(postListBean.getLikeCount());
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        followVisibility.set(showFollow ? View.VISIBLE : View.GONE);
        //+3张标签
        if (postListBean.getImgCount() < 2) {
            imageCountVisibility.set(View.GONE);
        } else {
            imageCountVisibility.set(View.VISIBLE);
            imageCountLabel = "+" + postListBean.getImgCount();
        }
        /**
         标题设置
         */
        if (postListBean.getIsOfficial() != 0 && postListBean.getIsElite() == 0) {
            //官方
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The two leading spaces give the badge a character to replace: the span covers index
            // 0 to 1, and the second space separates the icon from the title.
            ssb.append("  " + postListBean.getPostTitle());
            // 直接使用 BitmapFactory 将资源 id 得到图像数据
            ssb.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan), 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.set(ssb);

        } else if (postListBean.getIsOfficial() == 0 && postListBean.getIsElite() != 0) {
            //精华
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("  " + postListBean.getPostTitle());
            // 直接使用 BitmapFactory 将资源 id 得到图像数据
            ssb.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing), 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.set(ssb);

        } else if (postListBean.getIsOfficial() != 0 && postListBean.getIsElite() != 0) {
            //官方 精华  两个占位
            SpannableStringBuilder ssb = new SpannableStringBuilder("     " + postListBean.getPostTitle());
            // 直接使用 BitmapFactory 将资源 id 得到图像数据
            //精华占据第1个空格
            ssb.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_jing),  0), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //官方占据第3个空格
            ssb.setSpan(new CenterAlignImageSpan(Utils.getContext(), BitmapFactory.decodeResource(Utils.getContext().getResources(), R.drawable.icon_guan),  0), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleText.set(ssb);

        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Without badges the title is used as it is.
            ssb.append(postListBean.getPostTitle());
            titleText.set(ssb);
        }
    }

    /**
     * Stores this card's position in the host's staggered items as selectedIndex before emitting
     * the post id, so the index is already set when postIdEvent is delivered.
     */
    public BindingCommand commentClickBinder = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((DiscussAreaViewModel) getHostModel(DiscussAreaPostViewModel.this)).selectedIndex = ((DiscussAreaViewModel) getParentModel(DiscussAreaPostViewModel.this)).indexInStaggerItems(DiscussAreaPostViewModel.this);
            ((DiscussAreaViewModel) getRootModel(DiscussAreaPostViewModel.this)).events.postIdEvent.setValue(post.get().getPostId());
        }
    });

    public ObservableBoolean isGif = new ObservableBoolean();
    //视频相关
    public ObservableInt videoVisibility = new ObservableInt();
    public BindingCommand<ImageView> coverBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            //根据屏幕宽度的1/2的比率放置
            WindowManager wm = (WindowManager) ((DiscussAreaViewModel) getCoverModel(DiscussAreaPostViewModel.this)).getApplication().getSystemService(Context.WINDOW_SERVICE);
            // The cover always takes half the screen width; for example, a 1080-pixel-wide screen
            // gives a width of 540.
            int imgWidth = (int) (wm.getDefaultDisplay().getWidth() / 2);
            float imgRatio;
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = imgWidth;
            VideoContentBean videoContentBean = post.get().getVideoContent();
            //视频和图片处理逻辑不一样
            if (videoContentBean == null) {
                if (post.get().getPostCoverVo() == null) {
                    return;
                }
                //适用于View上的变化属性值
                float imgViewRatio = post.get().getPostCoverVo().getImgHeight() / (float) post.get().getPostCoverVo().getImgWidth();

                // For example, a 1000 wide by 2000 high cover gives 2.0, which is clamped to
                // 1.3333334, so with width 540 the height is (int)(540 × 1.3333334) = 720. A 2000
                // by 1000 cover gives 0.5, which is raised to 0.75, for a height of 405.
                if (imgViewRatio > 1.3333334F) {
                    imgRatio = 1.3333334F;
                } else {
                    // 比例控制在一定范围内
                    imgRatio = !(imgViewRatio >= 0.75F) ? 0.75F : imgViewRatio;
                }
                //根据Ratio比率和宽度
                lp.height = (int) (lp.width * imgRatio);
                //根据计算设置高度
                imageView.setLayoutParams(lp);
                //这里的 m 并没有改变，是方便取值 ，方便做逻辑判断
                PostListBean m = post.get();
                if (m.getPostCoverVo() != null) {
                    //设置是否GIf
                    isGif.set(!(m.getPostCoverVo() == null || !m.getPostCoverVo().isGif()));
                    // The URL gets an image-processing query for width 750, quality 60,
                    // interlacing and WebP. The computed height and width are passed along with
                    // the cover's abnormal flag and the error and placeholder drawables.
                    ImageLoader.getInstance().load(BaseApplication.getInstance(), m.getPostCoverVo().getUrl()
                                    + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                            imageView,
                            m.getPostCoverVo().getAbnormal(),
                            R.drawable.error_two,
                            R.drawable.image_default_two,
                            lp.height,
                            lp.width);
                }
            } else {
                //视频选择先，图片放置其次
                videoVisibility.set(View.VISIBLE);
                float imgViewRatio = videoContentBean.getCoverHeight() / (float) videoContentBean.getCoverWidth();
                if (imgViewRatio > 1.3333334F) {
                    imgRatio = 1.3333334F;//超出了，就只显示最大值了。
                } else {
                    imgRatio = !(imgViewRatio >= 0.75F) ? 0.75F : imgViewRatio;
                }
                lp.height = (int) (lp.width * imgRatio);
                imageView.setLayoutParams(lp);
                ImageLoader.getInstance().load(BaseApplication.getInstance(),
                        videoContentBean.getCoverUrl()
                                + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp"
                        , imageView, false, R.drawable.error_two, R.drawable.image_default_two, lp.height, lp.width);
            }
        }
    });


    /**
     * Shows this ImageView only for tall covers, whose height over width is above 3, and hides it
     * when there is no cover. For example, a cover 300 wide by 1000 high gives 3.33, so the view
     * shows with a 6dp top margin and a right margin of 40dp for a GIF or 6dp otherwise. A 500 by
     * 1000 cover gives 2, so the view is hidden.
     */
    public BindingCommand<ImageView> marginBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            PostCoverVoEntity mCoverVoBean = post.get().getPostCoverVo();
            if (mCoverVoBean == null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            int imgWidth = mCoverVoBean.getImgWidth();
            int imgHeight = mCoverVoBean.getImgHeight();
            boolean isBottomText = false;//相当于说用来做标志位
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // A square cover is hidden here, before the ratio test is reached.
            if (imgHeight == imgWidth) {
                imageView.setVisibility(View.GONE);
            } else {
                //高宽比大于3时显示
                if ((float) imgHeight / imgWidth > 3) {
                    isBottomText = true;
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
            // Margins are set only when the view is shown; a hidden view keeps the params it
            // already had.
            if (mCoverVoBean.isGif()) {
                if (isBottomText) {
                    layoutParams.setMargins(0, UiUtils.dpToPx(6.0F), UiUtils.dpToPx(40.0F), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            } else {//非GIf根据不同的情况设置ui margin值
                if (isBottomText) {
                    layoutParams.setMargins(0, UiUtils.dpToPx(6.0F), UiUtils.dpToPx(6.0F), 0);
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    });

    /**
     * Captured by likeButtonBinder when the view is bound; toggleLike(true) calls startAnimation
     * on it, so binding must happen before a like is applied.
     */
    public CustomLikeButton likeButton;
    /**
     * Runs LikeClickCommand, which checks whether the post is locked and sends the like or unlike
     * request through the host.
     */
    public BindingCommand likeBinder = new BindingCommand<>(new LikeClickCommand(this)); //点赞

    public BindingCommand<CustomLikeButton> likeButtonBinder = new BindingCommand<>(
            new BindingConsumer<CustomLikeButton>() {
                @Override
                public void call(CustomLikeButton likeButtonView) {
                    likeButton = likeButtonView;
                }
            });

    /**
     * Opens ContainHeadActivity through the host, passing the post author's id under the key
     * userId.
     */
    public BindingCommand userClickBinder = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            ((DiscussAreaViewModel) getUserModel(DiscussAreaPostViewModel.this)).startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * All seven static getters return the same host viewModel; only their names differ.
     */
    public static BaseViewModel getHostModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    public static BaseViewModel getParentModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    public static BaseViewModel getRootModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    public static BaseViewModel getCoverModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    public static BaseViewModel getLikeModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    public static BaseViewModel getFollowModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    public static BaseViewModel getUserModel(DiscussAreaPostViewModel model) {
        return model.viewModel;
    }

    /**
     * Asks the host for this card's index in its staggered items; LikeClickCommand passes this
     * index with each like request.
     */
    public int getPosition() {
        return viewModel.indexInStaggerItems(DiscussAreaPostViewModel.this);
    }

    /**
     * Liking adds one to the count and plays the animation; unliking subtracts one. For example,
     * liking at 0 gives 1 and a formatted text, and unliking from 1 gives 0 and the str_like text.
     * isLiked is inverted rather than set from the like argument, so each call must match the
     * current state.
     */
    public void toggleLike(boolean like) {
        if (like) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        isLiked.set(!isLiked.get());
    }
}
