/*
 * Backs one post card in a feed list with data-binding state and commands. The constructor copies
 * a PostListBean into observable fields, choosing time-or-author display by mode and a badge by
 * moderator identity. Binding commands hand views to the model (like button, card image) and react
 * to taps. Card and like taps are turned into a MultiItemBean and routed by the source string to
 * one of five parent list view models, which must be assigned beforehand. The card image saved by
 * loadImageCommand is what imagesCommand later passes to the image preview.
 */
package unnamed;

import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.blankj.utilcode.util.ObjectUtils;

public class PostItemViewModel4 extends MultiItemViewModel<BaseViewModel> {

    /**
     * Selects who receives clicks: "search", "area", "mine", "topic" and "trend" each route to the
     * matching parent view model field below, and any other value makes post and like clicks do
     * nothing. It is also shown as sourceText and picks the title formatting.
     */
    public String source;
    /**
     * 1 shows the post time and hides the author row and badge; any other value shows author name,
     * avatar and badge.
     */
    public int mode;
    /**
     * The constructor sets none of the parent list models; the caller assigns the one matching
     * source before a click, otherwise the routed call has no receiver.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public SearchPostViewModel searchPostViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public TopicListViewModel topicListViewModel;
    public TrendViewModel trendViewModel;
    public Integer position;
    /**
     * Copied into each MultiItemBean sent when the post is opened or liked.
     */
    public int orderType;


    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> showTimeText = new ObservableField<>();
    public ObservableField<String> userHeadUrl = new ObservableField<>();

    //是否点过赞
    public ObservableBoolean liked = new ObservableBoolean();
    //点赞数目
    public ObservableInt likeCount = new ObservableInt();
    //评论数目 string类别
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableInt userVisibility = new ObservableInt();
    public ObservableField<String> sourceText = new ObservableField<>();


    //点赞控件
    public CustomLikeButton likeButton;

    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableInt bottomVisibility = new ObservableInt();
    /**
     * Filled only when mode is 1; showTimeText is filled separately by updateTimeText.
     */
    public String showTime;

    public PostItemViewModel4(BaseViewModel viewModel, String source, PostListBean item, int mode, boolean showBottom) {
        super(viewModel);
        this.source = source;
        this.mode = mode;
        this.post.set(item);
        sourceText.set(source);
        bottomVisibility.set(showBottom?View.GONE : View.VISIBLE);
        if (mode == 1) {
            timeVisibility.set(View.VISIBLE);
            userVisibility.set(View.GONE);
            showTime = item.getShowTime();
        } else {
            timeVisibility.set(View.GONE);
            userVisibility.set(View.VISIBLE);
            userName.set(item.getUserName());
            userHeadUrl.set(item.getUserHeadUrl());
        }
        // Any non-zero isLike counts as liked.
        liked.set(item.getIsLike() == 0 ? false : true);
        likeCount.set(item.getLikeCount());
        // Counts above zero are formatted by formatCountWanSimple; zero falls back to the plain
        // comment label, and likeCountText does the same with the like label.
        commentCountText.set(item.getCommentCount()>0? UiUtils.formatCountWanSimple(item.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount.get()>0? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));

        //1 官方 0封禁 2无 3游戏官方
        if (item.getUserModeratorIdentity() != null && item.getUserModeratorIdentity() != 2&&mode!=1) {
            // The badge shows for any non-null identity other than 2 outside mode 1; identities 0,
            // 1 and 3 pick an icon, and any other value leaves moderatorIcon unset.
            moderatorVisibility.set(View.VISIBLE);
            if (item.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            }
            else if (item.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }else if (item.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            // isCreator 0:非作者、1作者
            if (post.get().getIsCreator() == 1) {
                // Reached for mode 1, a null identity or identity 2: here only the post's creator
                // gets the badge.
                moderatorVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisibility.set(View.GONE);
            }
        }

    }

    /**
     * Adjusts the local like state after a like or unlike; likeButton must already be bound
     * through likeButtonCommand when like is true. Example: count 0 with like true gives 1 and
     * formatted text, then like false gives 0 and the text returns to the like label.
     */
    public void updateLike(boolean like) {

        if (like) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else
            likeCount.set(likeCount.get() - 1);

        likeCountText.set(likeCount.get()>0? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        // Toggles rather than copying the argument, so each call must match a real state change or
        // liked and likeCount drift apart.
        liked.set(!liked.get());
    }


    /**
     * Type 2 shows the most recent reply time; every other type shows the post time.
     */
    public void updateTimeText(int type) {

        if (type==2)
            showTimeText.set(post.get().getRecentlyReplayTime());
        else
            showTimeText.set(post.get().getShowTime());

    }

    //第一张图
    private ImgContentEntity firstImage;

    //点进详情
    public BindingCommand openDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail screen for this postId with isCommentImg set to true.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });


    /**
     * View.post queues the topic binding to run later on the UI thread instead of inside the
     * binding call.
     */
    public BindingCommand<ImageView> bindLayoutCommand = new BindingCommand((BindingConsumer<RelativeLayout>) layout -> {
        layout.post(() -> bindPostLayout(layout));

    });

    private void bindPostLayout(RelativeLayout layout) {
        PostTextBinder.showTopics(post.get(), layout, source, viewModel);
    }


    //打开个人用户主页
    public BindingCommand openUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the author's profile screen keyed by the post's userId.
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    //点赞控件
    public BindingCommand<CustomLikeButton> likeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton button) {
            // Kept so updateLike can play the like animation.
            likeButton = button;
        }
    });


    //点赞
    public BindingCommand likeCommand = new BindingCommand(new PostLikeCommand(this));

    public BindingCommand<LinearLayout> tagCommand = new BindingCommand<LinearLayout>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            // Stores the post bean as the layout's tag for code that later reads it back from the
            // view.
            linearLayout.setTag(post.get());
        }
    });

    //打开帖子
    public BindingCommand openPostCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Describes the open action; showType 2 is the same value the like command sends.
            MultiItemBean bean = new MultiItemBean();
            bean.setShowType(2);
            bean.setPostType(post.get().getPostType());
            bean.setPostId(post.get().getPostId());
            bean.setImgCount(post.get().getImgCount());
            bean.setGameForumId(post.get().getGameForumId());
            bean.setOrderType(orderType);
            bean.setGameId(post.get().getGameId());
            List<ImgContentEntity> imgContentBeans = post.get().getImgContent();
            // The list size is read without a null check, so imgContent must be non-null; only
            // single-image posts carry dimensions.
            if (imgContentBeans.size() == 1) {
                bean.setImgHeight(imgContentBeans.get(0).getImgHeight() != 0 ? imgContentBeans.get(0).getImgHeight() : 0);
                bean.setImgWidth(imgContentBeans.get(0).getImgWidth() != 0 ? imgContentBeans.get(0).getImgWidth() : 0);
            }

            // Sends the bean plus this item's index in the parent list; a source with no case does
            // nothing.
            switch (source) {
                case "search":
                    searchPostViewModel.onPostClick(bean, searchPostViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "area":
                    discussAreaViewModel.onPostClick(bean, discussAreaViewModel.indexInItems(PostItemViewModel4.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(bean, profilePostViewModel.indexOf(PostItemViewModel4.this));
                    break;
                case "topic":
                    topicListViewModel.onPostClicked(bean, topicListViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
                case "trend":
                    trendViewModel.onItemClick(bean, trendViewModel.indexOfItem(PostItemViewModel4.this));
                    break;
            }
        }

    });
    //帖子标题
    public BindingCommand<TextView> titleCommand = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // An empty title hides the view.
            if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                textView.setVisibility(View.GONE);
            }
            else{
                // Post type 3 never shows a title here; search results use setHtmlTitle, all other
                // sources setListTitle.
                if (post.get().getPostType() != 3) {
                    textView.setVisibility(View.VISIBLE);

                    if (!source.equals("search"))
                        PostTextBinder.setListTitle(post.get(), textView);
                    else
                        PostTextBinder.setHtmlTitle(post.get(), textView);

                } else {
                    textView.setVisibility(View.GONE);
                }

            }
        }
    });
    //帖子内容
    public BindingCommand<TextView> contentCommand = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {

            // Type 3 content goes through PostTextBinder; other types are rendered as a default
            // spannable.
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                textView.setVisibility(View.VISIBLE);
                if (post.get().getPostType() != 3) {
                    textView.setText(TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), post.get().getPostContent()));
                } else {
                    PostTextBinder.setListContent(post.get(), textView);
                }

            }
            else{
                textView.setVisibility(View.GONE);
            }

        }
    });

    //查看图片
    public BindingCommand imagesCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            //是否异常图片
            List<String> urls = new ArrayList<>();
            // Kept parallel to urls, one entry per image in order. Abnormal images get an empty
            // url and true; others are true only when wider than twice the screen width or taller
            // than twice its height, e.g. 2400 px wide on a 1080 px screen gives true.
            List<Boolean> isNormalImage = new ArrayList<>();
            for (ImgContentEntity imgContent : post.get().getImgContent()) {
                if (imgContent.getAbnormal()) {
                    urls.add("");
                    isNormalImage.add(true);
                } else {
                    urls.add(imgContent.getUrl());
                    isNormalImage.add(imgContent.getImgWidth() > UiUtils.getScreenWidth()*2 || (imgContent.getImgHeight() > UiUtils.getScreenHeight()*2));
                }
            }

            // Packs post, author and the current local like state and count for the preview
            // screen.
            PostInfoBean bean = new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send), post.get().getGameForumId(), post.get().getPostId(), 0L,
                    0L, post.get().getPostType(), post.get().getUserId());

            bean.setAvatarUrl(post.get().getUserHeadUrl());
            bean.setUserName(post.get().getUserName());
            bean.setContent(post.get().getPostContent());
            bean.setCommentCount(post.get().getCommentCount());
            bean.setLickCount(likeCount.get());
            bean.setPostId(post.get().getPostId());
            bean.setFrom("PostFeed");
            bean.setLiked(liked.get());
            bean.setOfficial(post.get().getIsOfficial() == 0 ? false : true);
            bean.setElite(post.get().getIsElite() == 0 ? false : true);
            // Opens the preview at index 0 with cardImage as the source view; cardImage stays null
            // until loadImageCommand has loaded a sized image.
            PreviewUtil.postPreview(0, new ArrayList<>(Arrays.asList(cardImage)), new ArrayList<Object>(urls), isNormalImage, bean, new OnPostImagePreviewCallback() {

                //点赞
                @Override
                public void likeClick() {
                    // A like tap in the preview goes through the same like path as the card.
                    likeCommand.execute();
                }

                @Override
                public void seeMore() {
                    // See-more reuses the card's open-post routing.
                    openPostCommand.execute();
                }

                @Override
                public void updateTitle(TextView textView) {
                    if (post.get().getPostType() == 3) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        PostTextBinder.setListTitle(post.get(), textView);
                    }
                }
            });
        }
    });

    /**
     * Set by loadImageCommand and handed to the image preview.
     */
    private ImageView cardImage;
    public ObservableBoolean isGif = new ObservableBoolean();
    /**
     * True when the first image is more than three times taller than it is wide.
     */
    public ObservableBoolean isLongImage=new ObservableBoolean();

    public BindingCommand<ImageView> loadImageCommand = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            PostListBean listBean = post.get();
            if (listBean != null) {
                //加载第一张图
                firstImage = listBean.getImgContent().get(0);
                int imgWidth = firstImage.getImgWidth();
                int imgHeight = firstImage.getImgHeight();
                ViewGroup.LayoutParams para = imageView.getLayoutParams();

                // An image with a zero dimension is not loaded, and cardImage is left as it was.
                if (imgHeight != 0 && imgWidth != 0) {
                    // The card is fixed at 162 x 216 dp whatever the image's own size.
                    para.width = UiUtils.dpToPx(162.0F);
                    para.height = UiUtils.dpToPx(216.0F);
                    // Example: 1000 x 3500 px gives a ratio of 3.5, so isLongImage is true; 1000 x
                    // 3000 gives exactly 3 and false.
                    isLongImage.set((float)imgHeight/imgWidth>3?true:false);
                    imageView.setLayoutParams(para);
                    isGif.set(firstImage.isGif());
                    // Asks the image server for a copy resized to width 750 at quality 60 as
                    // interlaced JPEG, with the card size as the target; abnormal images are
                    // passed to the loader as a flag.
                    ImageLoader
                        .getInstance()
                        .loadImage(BaseApplication.getInstance(), firstImage.getUrl()+"?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, firstImage.getAbnormal(), R.drawable.error_ver, R.drawable.image_default_ver,para.height,para.width);
                } else {
                    return;
                }

            }
            // Reached after a sized image loads and also when post is null.
            cardImage = imageView;
        }
    });


}
