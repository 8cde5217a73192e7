/*
 * A list-item view model for one recommended user in a follow feed, built once from a
 * RecommendUsersBean. The constructor fills every observable field the layout binds to, and
 * showModerator picks between two presentations: a moderator card with badge, fan and post counts
 * and the first post, or a compact card with a small identification icon and a fixed name width.
 * The BindingCommand fields are handed views or click events by data binding and read the state
 * the constructor left behind (post, hasPosts, canFollow). Clicks and exposure events look up this
 * item's position through trendViewModel.indexOfItem, and the follow click runs through
 * IdentityAuthAspect's around advice before its body executes.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.dna.trend.entity.TrendAttentionVerticalBean;
import com.misaza.dna.trend.ui.adapter.TrendAttentionVerticalAdapter;
import com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.exposure.IExposureCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.blankj.utilcode.util.ObjectUtils;

public class AttenItemData extends MultiItemViewModel {
    //头像链接
    public ObservableField<String> avatarUrl = new ObservableField<>();
    //认证头像
    public ObservableField<String> identificationSmallUrl = new ObservableField<>();
    //版主还是官方的认证头像
    public ObservableField<String> userIdentificationUrl = new ObservableField<>();
    //认证头像的显示/隐藏
    public ObservableInt identificationVisibility = new ObservableInt();
    //贴子的显示/隐藏
    public ObservableInt postVisibility = new ObservableInt();
    //用户名
    public ObservableField<String> userName = new ObservableField<>();

    //用户文本：x粉丝
    public ObservableField<String> fansText = new ObservableField<>();

    //帖子标题
    public ObservableField<String> postTitle = new ObservableField<>();

    /**
     * Starts as GONE and is only changed in moderator mode.
     */
    public ObservableInt moderatorVisibility = new ObservableInt(View.GONE);

    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();

    /**
     * Set only in compact mode with a non-empty user name; otherwise it stays null.
     */
    public ObservableField<Integer> nameWidth = new ObservableField<>();
    /**
     * Set only in moderator mode.
     */
    public ObservableField<Integer> contentWidth = new ObservableField<>();
    //默认头像
    public int defaultAvatarRes = R.drawable.avatar_image_default;

    public ObservableField<Drawable> followIcon = new ObservableField<>();

    public ObservableField<RecomdBean.RecommendUsersBean> user = new ObservableField<>();
    public BaseViewModel trendFragmentViewModel;
    public RecommendUserViewModel trendViewModel;
    /**
     * Left false when isFollow is not 0, 1 or 2, because none of the constructor's branches touch
     * it then.
     */
    public boolean canFollow;


    /**
     * 是否显示版主信息及帖子
     */
    public boolean showModerator;

    //第一条帖子数据
    public PostListBean post;

    //是否有帖子数据
    public boolean hasPosts = false;


    /**
     * bean is dereferenced straight away, so it must not be null; every field is derived from it
     * here and not refreshed later except through setFollowStatus.
     */
    public AttenItemData(BaseViewModel viewModel, RecommendUserViewModel trendViewModel, RecomdBean.RecommendUsersBean bean, boolean showModerator) {
        super(viewModel);
        this.trendFragmentViewModel = viewModel;
        this.trendViewModel = trendViewModel;
        user.set(bean);
        this.showModerator = showModerator;
        avatarUrl.set(bean.getUserUrl());
        // True only for a non-null, non-empty post list, which is what makes the get(0) below
        // safe.
        hasPosts = ObjectUtils.isNotEmpty(bean.getPostVos());
        if (showModerator && hasPosts) {
            post = bean.getPostVos().get(0);
            // The list may still hold a null first element, so the post is checked again before
            // its title is read.
            if (ObjectUtils.isNotEmpty(post)) {
                //显示贴子
                postVisibility.set(View.VISIBLE);
                postTitle.set(post.getPostTitle());
            } else {
                //隐藏贴子
                postVisibility.set(View.GONE);
            }
        } else {
            //隐藏贴子
            postVisibility.set(View.GONE);
        }

        if (showModerator) {
            //版主
            moderatorVisibility.set(bean.getUserModeratorIdentity() != 2 ? View.VISIBLE : View.GONE);
            if (bean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.moderator_game));
            } else if (bean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.moderator_guan));
            }
            // Moderator mode reads getUserIdentificationUrl while compact mode reads
            // getIdentificationSmallUrl; in both, the icon shows only when the chosen URL is
            // non-empty.
            identificationVisibility.set(!TextUtils.isEmpty(bean.getUserIdentificationUrl()) ? View.VISIBLE : View.GONE);
            userIdentificationUrl.set(bean.getUserIdentificationUrl());
        } else {
            identificationVisibility.set(!TextUtils.isEmpty(bean.getIdentificationSmallUrl()) ? View.VISIBLE : View.GONE);
            identificationSmallUrl.set(bean.getIdentificationSmallUrl());
        }

        if (!TextUtils.isEmpty(bean.getUserName())) {
            if (!showModerator) {
                // Room is taken from a 111 dp name slot: 26 dp when the icon shows, leaving 85 dp,
                // or 8 dp without it, leaving 103 dp; each dp value is converted to pixels before
                // subtracting.
                if (identificationVisibility.get() == View.VISIBLE) {
                    //头像图标+文字
                    nameWidth.set(UiUtils.dpToPx(111) - UiUtils.dpToPx(26));
                } else {
                    //隐藏头像图标+文字
                    nameWidth.set(UiUtils.dpToPx(111) - UiUtils.dpToPx(8));
                }
            }
        }
        if (showModerator) {
            // The content column gets the full screen width minus 165 dp.
            contentWidth.set(UiUtils.getDisplayWidth() - UiUtils.dpToPx(165));
            //x粉丝 · x帖子
            fansText.set(UiUtils.formatCountWanSimple(bean.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " · " + bean.getPostCount() + Utils.getContext().getString(R.string.mine_post));

        } else {
            // The compact form puts the label first, as label + ": " + formatted count.
            fansText.set(Utils.getContext().getString(R.string.fan_head) + ": " + UiUtils.formatCountWanSimple(bean.getFansCount()));
        }

        userName.set(bean.getUserName());

        // 1 (following) and 2 (mutual) both set canFollow to false, so a click then goes down the
        // updateTitle path; only 0 allows following.
        if (bean.getIsFollow() == 1) {
            //已经关注
            followIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_have_follow, null));
            canFollow = false;
        } else if (bean.getIsFollow() == 0) {
            //没有关注
            followIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_add_follow, null));
            canFollow = true;
        } else if (bean.getIsFollow() == 2) {
            //互相关注
            followIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_all_follow, null));
            canFollow = false;
        }
    }

    /**
     * Only the icon changes here; the caller that reports a follow result flips canFollow.
     */
    public void setFollowStatus(int isFollow) {
        // Values other than 0, 1 and 2 leave the current icon as it is.
        if (isFollow == 0) {
            //没有关注
            followIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_add_follow, null));
        } else if (isFollow == 1) {
            //已经关注
            followIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_have_follow, null));
        } else if (isFollow == 2) {
            //互相关注
            followIcon.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_all_follow, null));

        }
    }

    /**
     * 帖子展示图片
     */
    public BindingCommand<ImageView> imageBindCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {


            // Only the moderator card with posts is handled; any other item leaves the view's
            // visibility untouched.
            if (showModerator && hasPosts) {
                // Exactly one image shows this single view; zero or several images hide it, and
                // several are shown through imageListCommand instead.
                if (post != null && post.getImgContent() != null && post.getImgContent().size() == 1) {
                    imageView.setVisibility(View.VISIBLE);
                    ImgContentEntity imgContentEntity = post.getImgContent().get(0);
                    // Passes the entity's abnormal flag along with an error drawable and a
                    // placeholder drawable.
                    ImageLoader.getInstance().load(BaseApplication.getInstance(), imgContentEntity.getUrl(), imageView, imgContentEntity.getAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                } else {
                    imageView.setVisibility(View.GONE);
                }

            }


        }
    });


    public BindingCommand userClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the profile with the user's id and a flag marking the trend attention header
            // as the source.
            Bundle bunder = new Bundle();
            bunder.putString("userId", user.get().getUserId());
            bunder.putBoolean("fromTrendAttenHead", true);
            trendFragmentViewModel.startActivity(ContainHeadActivity.class, bunder);
            // Records this item's current position in trendViewModel.selectedIndex after starting
            // the activity.
            trendViewModel.selectedIndex = trendViewModel.indexOfItem(AttenItemData.this);
            if (showModerator) {
            } else {
            }
        }
    });


    public BindingCommand<ConstraintLayout> postClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bunder = new Bundle();
            // post is only assigned in moderator mode with posts, so this click relies on being
            // invoked only for such items.
            bunder.putLong("postId", post.getPostId());
            trendFragmentViewModel.startActivity(PostDetailActivity.class, bunder);
        }
    });

    /**
     * 点击关注
     */
    public BindingCommand followClickCommand = new BindingCommand<>(new FollowClickAction(this));


    /****************帖子多张图片*******************/

    /**
     * 初始化多张图片数据
     */
    public BindingCommand<RecyclerView> imageListCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            // Chooses a layout type: a video replaces the image list with one entry built from its
            // cover and gives type 1, one image gives type 1, two give type 2, and three or more
            // give type 3. For example, four images and no video give type 3.
            if (showModerator && hasPosts && post != null) {
                recyclerView.setItemAnimator(null);
                List<ImgContentEntity> imgContent = post.getImgContent();
                VideoContentBean videoContent1 = post.getVideoContent();
                // When the video is null this check guarantees imgContent is non-empty, so the
                // size calls below cannot hit a null list.
                if (ObjectUtils.isNotEmpty(imgContent) || videoContent1 != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    TrendAttentionVerticalBean trendAttentionVerticalBean = new TrendAttentionVerticalBean();
                    if (videoContent1 != null || imgContent.size() == 1) {
                        if (videoContent1 != null) {
                            imgContent = new ArrayList<>();
                            ImgContentEntity imgContentEntity = new ImgContentEntity();
                            imgContentEntity.setImgHeight(videoContent1.getCoverHeight());
                            imgContentEntity.setImgWidth(videoContent1.getCoverWidth());
                            imgContentEntity.setAbnormal(false);
                            imgContentEntity.setUrl(videoContent1.getCoverUrl());
                            // The cover entry is flagged as video so the adapter can tell it apart
                            // from a plain image.
                            imgContentEntity.setVideo(true);
                            imgContent.add(imgContentEntity);
                        }
                        trendAttentionVerticalBean.setTypeId(1);
                    } else if (imgContent.size() == 2) {
                        trendAttentionVerticalBean.setTypeId(2);
                    } else {
                        trendAttentionVerticalBean.setTypeId(3);
                    }
                    trendAttentionVerticalBean.setImgContent(imgContent);
                    TrendAttentionVerticalAdapter trendAttentionVerticalAdapter = new TrendAttentionVerticalAdapter(Utils.getContext(), trendAttentionVerticalBean);
                    //使用稳定的item id
                    trendAttentionVerticalAdapter.setHasStableIds(true);
                    //纵向列表
                    recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext(), LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(trendAttentionVerticalAdapter);
                } else {
                    //隐藏
                    recyclerView.setVisibility(View.GONE);
                }
            }

        }
    });


    //曝光callback
    public BindingCommand<ExposureLayout> exposureCommandA = new BindingCommand<>(new BindingConsumer<ExposureLayout>() {
        @Override
        public void call(ExposureLayout exposureLayout) {
            if (exposureLayout != null) {
                // The callback sends the item's one-based position, so index 0 is reported as "1".
                exposureLayout.setShowRatio(0.8f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        int index = trendViewModel.indexOfItem(AttenItemData.this);
                        {
                            int position = index + 1;
                            HashMap<String, Object> properties = new HashMap<>();
                            // The position is put as a String, not a number, in the event
                            // properties.
                            properties.put("position", String.valueOf(position));
                            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "moyu_follow_recommend_show", properties);
                        }
                    }
                });
            }
        }
    });


    //曝光callback
    public BindingCommand<ExposureLayout> exposureCommandB = new BindingCommand<>(new BindingConsumer<ExposureLayout>() {
        @Override
        public void call(ExposureLayout exposureLayout) {
            if (exposureLayout != null) {
                exposureLayout.setShowRatio(0.8f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        int index = trendViewModel.indexOfItem(AttenItemData.this);
                        {
                            int position = index + 1;
                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put("position", String.valueOf(position));
                            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "moyu_follow_recommend_show", properties);
                        }
                    }
                });
            }
        }
    });


    /**
     * The follow click body lives in call_aroundBody0 so that call can route it through
     * IdentityAuthAspect first.
     */
    public class FollowClickAction implements BindingAction {


        private final AttenItemData attenItemData;

        public FollowClickAction(AttenItemData attenItemData) {

            this.attenItemData = attenItemData;
        }

        /**
         * 调用call方法时实际会执行的代码逻辑
         */
        @Override
        @IdentityAuth
        public void call() {
            try {
                // Builds the join point from the static part below, with this action as both this
                // and target.
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                // The closure carries the action and join point in its state array;
                // call_aroundBody0 runs only when the advice invokes the closure.
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        call_aroundBody0((FollowClickAction) this.state[0], (JoinPoint) this.state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Runtime exceptions pass through unchanged; any other Throwable, errors included,
                // is wrapped in a RuntimeException.
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }

        private static final Factory factory = new Factory("AttenItemData.java", FollowClickAction.class);
        /**
         * Describes the execution of the public no-argument void call method of this class for the
         * aspect.
         */
        private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "unnamed.AttenItemData$FollowClickAction", "", "", "", "void"), 0);

        /**
         * Does nothing while trendViewModel.refreshing is true; otherwise stores the selected
         * index and asks the view model either to follow (notifyTrendEvent with 1) or, when
         * canFollow is false, calls updateTitle with the same user id.
         */
        static final void call_aroundBody0(FollowClickAction followClickAction, JoinPoint joinPoint) {
            AttenItemData attenItemData = followClickAction.attenItemData;
            if (!attenItemData.trendViewModel.refreshing) {
                attenItemData.trendViewModel.selectedIndex = attenItemData.trendViewModel.indexOfItem(attenItemData);
                if (attenItemData.canFollow) {
                    attenItemData.trendViewModel.notifyTrendEvent(1, attenItemData.user.get().getUserId());
                } else {
                    attenItemData.trendViewModel.updateTitle(attenItemData.user.get().getUserId());
                }
                if (attenItemData.showModerator) {
                } else {
                }
            }

        }

    }


}
