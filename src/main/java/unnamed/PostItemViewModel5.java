/*
 * View model for one post card in a multi-type list. The constructor copies fields from a
 * PostListBean into observable fields that the layout binds to, choosing what to show from
 * orderType and isOpen. BindingCommands, called by data binding, fill the title, content and topic
 * views and open the profile or post-detail screen. The item click builds a MultiItemBean and
 * hands it to whichever parent view model field matches pageType. The like state stays in step
 * through likeButton, which likeClickCommand captures, and onLikeChanged, which updates the count
 * and text.
 */
package unnamed;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public class PostItemViewModel5 extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> replyTime = new ObservableField<>();
    public ObservableField<String> userHeadUrl = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<String> sourceType = new ObservableField<>();
    public ObservableField<PostListBean> post = new ObservableField<>();
    public String pageType;
    public ObservableInt userNameVisibility = new ObservableInt();
    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorIconVisibility = new ObservableInt();
    public ObservableInt lockVisibility = new ObservableInt();
    public String showTime;
    /**
     * Copied into the MultiItemBean's order type on click. It defaults to 0 until the owner sets
     * it.
     */
    public int sortType;

    public Integer orderType;
    /**
     * Only the field whose case matches pageType is read in itemClickCommand, and the owner must
     * set it before the first click or the call throws NullPointerException.
     */
    public DiscussAreaViewModel discussViewModel;
    public TrendViewModel trendViewModel;
    public ProfilePostViewModel profileViewModel;
    public TopicListViewModel topicViewModel;
    public SearchPostViewModel searchViewModel;


    /**
     * orderType 1 shows the time row instead of the user name and avatar, and it also suppresses
     * the moderator-identity icon. The lock shows only when isOpen is false.
     */
    public PostItemViewModel5(BaseViewModel viewModel, String pageType, PostListBean post, int orderType, boolean isOpen) {
        super(viewModel);
        this.post.set(post);
        this.pageType = pageType;
        sourceType.set(pageType);
        int visibility = isOpen ? View.GONE : View.VISIBLE;
        lockVisibility.set(visibility);
        if (orderType == 1) {
            userNameVisibility.set(View.GONE);
            timeVisibility.set(View.VISIBLE);
            showTime = post.getShowTime();
        } else {
            userNameVisibility.set(View.VISIBLE);
            timeVisibility.set(View.GONE);
            userName.set(post.getUserName());
            userHeadUrl.set(post.getUserHeadUrl());
        }
        // Any non-zero isLike value counts as liked.
        isLiked.set(post.getIsLike() != 0);
        likeCount.set(post.getLikeCount());
        // Counts above zero are shown through formatCountWanSimple; zero or a negative count shows
        // a plain label string instead.
        commentCountText.set(post.getCommentCount() > 0 ? UiUtils.formatCountWanSimple(post.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        // Identity values 0, 1 and 3 each pick their own drawable. Any other value that is not
        // null and not 2 makes the icon visible but leaves moderatorIcon unchanged.
        if (post.getUserModeratorIdentity() != null && post.getUserModeratorIdentity() != 2 && orderType != 1) {
            moderatorIconVisibility.set(View.VISIBLE);
            if (post.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (post.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (post.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            // Reached for a null identity, for identity 2, or when orderType is 1. A creator flag
            // of 1 then shows the same drawable as identity 0.
            if (post.getIsCreator() == 1) {
                moderatorIconVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorIconVisibility.set(View.GONE);
            }
        }


    }


    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // showType is fixed at 0, and the order type comes from sortType, not from the
            // constructor's orderType.
            MultiItemBean itemBean = new MultiItemBean();
            itemBean.setShowType(0);
            itemBean.setPostType(post.get().getPostType());
            itemBean.setPostId(post.get().getPostId());
            itemBean.setImgCount(post.get().getImgCount());
            itemBean.setGameForumId(post.get().getGameForumId());
            itemBean.setOrderType(sortType);
            itemBean.setGameId(post.get().getGameId());
            // Each case asks its own parent for this item's index and forwards the bean with that
            // index. A page type not listed here makes the click do nothing, and a null pageType
            // throws NullPointerException in the switch.
            switch (pageType) {
                case "area"://讨论区
                    discussViewModel.onPostClick(itemBean, discussViewModel.indexInItems(PostItemViewModel5.this));
                    break;
                case "mine":
                    profileViewModel.onItemClick(itemBean, profileViewModel.indexOf(PostItemViewModel5.this));
                    break;
                case "search":
                    searchViewModel.onPostClick(itemBean, searchViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "topic":
                    topicViewModel.onPostClicked(itemBean, topicViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
                case "trend":
                    trendViewModel.onItemClick(itemBean, trendViewModel.indexOfItem(PostItemViewModel5.this));
                    break;
            }

        }
    });

    public BindingCommand userClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens ContainHeadActivity through viewModel with the post author's id under the
            // "userId" key.
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    public BindingCommand<TextView> titleCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // The title stays hidden when it is null or empty, or when its trimmed text equals a
            // newline.
            if (!TextUtils.isEmpty(post.get().getPostTitle()) && !post.get().getPostTitle().trim().equals("\n")) {
                // Post type 3 never shows a title. The search page renders the title through
                // setHtmlTitle, and every other page uses setListTitle.
                if (post.get().getPostType() != 3) {
                    textView.setVisibility(View.VISIBLE);
                    if (!pageType.equals("search")) {
                        PostTextBinder.setListTitle(post.get(), textView);
                    } else {
                        PostTextBinder.setHtmlTitle(post.get(), textView);
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<TextView> contentCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // The content view is hidden when ObjectUtils reports the content as empty.
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), post.get().getPostContent()));
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    });

    /**
     * The consumer receives a RelativeLayout whatever the declared generic type. The topic binding
     * is queued with View.post, so it runs on a later message of the UI thread rather than during
     * the current binding pass.
     */
    public BindingCommand<ImageView> layoutCommand = new BindingCommand((BindingConsumer<RelativeLayout>) layout ->
            bindLayoutDeferred(layout));

    private void bindLayout(RelativeLayout layout) {
        PostTextBinder.showTopics(post.get(), layout, pageType, viewModel);
    }

    private void bindLayoutDeferred(RelativeLayout layout) {
        layout.post(() -> bindLayout(layout));
    }

    public BindingCommand imageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens PostDetailActivity with isCommentImg set to true and the post id.
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("isCommentImg", true);
            bundle1.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle1);
        }
    });

    /**
     * Stays null until likeClickCommand has run, and onLikeChanged(true) dereferences it.
     */
    public CustomLikeButton likeButton;

    /**
     * Example: likeCount 0 and liking gives a count of 1 and the formatted text of 1; unliking
     * from 1 gives 0 and the plain label. isLiked is toggled rather than set from the argument, so
     * it stays correct only if each call reflects a real change of state.
     */
    public void onLikeChanged(boolean isLiked) {
        if (isLiked) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        this.isLiked.set(!this.isLiked.get());
    }


    public BindingCommand<CustomLikeButton> likeClickCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton button) {
            // Only stores the button so that onLikeChanged can start its animation; this command
            // does no click handling.
            likeButton = button;

        }
    });


    public void setTimeText(int orderType) {
        // orderType 2 shows the most recent reply time; any other value shows the post's show
        // time.
        if (orderType == 2) {
            replyTime.set(post.get().getRecentlyReplayTime());
        } else {
            replyTime.set(post.get().getShowTime());
        }
    }


    /**
     * Long-click behaviour comes from a LikeAction2 built with this item.
     */
    public BindingCommand longClickCommand = new BindingCommand(new LikeAction2(this));


    public BindingCommand<LinearLayout> tagCommand = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout layout) {
            // Stores the post bean as the view's tag, so code that holds only the view can reach
            // the post.
            layout.setTag(post.get());
        }
    });

}
