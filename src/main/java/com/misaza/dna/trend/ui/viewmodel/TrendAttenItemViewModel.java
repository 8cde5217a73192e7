/*
 * Display state for one recommended user in the follow-recommendation list, built from a
 * RecomdBean.RecommendUsersBean in either vertical (isShowVerAttend) or horizontal mode. The
 * constructor derives the observable fields once: avatar, identification flag, moderator icon, fan
 * and post text, text widths and the follow-button drawable. Binding commands open the post or
 * profile, follow through the identity-checked action, load the first post's media and report
 * exposure with a 1-based position. The parent TrendAttenViewModel provides position lookup and
 * follow requests, and it calls setHeadFollow when the follow state changes.
 */
package com.misaza.dna.trend.ui.viewmodel;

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

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.dna.trend.entity.TrendAttentionVerticalBean;
import com.misaza.dna.trend.ui.adapter.TrendAttentionVerticalAdapter;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.exposure.IExposureCallback;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrendAttenItemViewModel extends MultiItemViewModel {

    //头像
    public ObservableField<String> head_url = new ObservableField<>();
    /**
     * Only one of userFlagUrlHor and userFlagUrlVer is set, depending on the layout mode. The
     * horizontal one uses the small identification URL.
     */
    public ObservableField<String> userFlagUrlHor = new ObservableField<>();
    public ObservableField<String> userFlagUrlVer = new ObservableField<>();
    /**
     * VISIBLE only when the identification URL for the current mode is non-empty.
     */
    public ObservableInt isUserVisibility = new ObservableInt();
    /**
     * VISIBLE only in vertical mode when the user has posts and the first post is non-null.
     */
    public ObservableInt isPostContentVisibility = new ObservableInt();
    //昵称
    public ObservableField<String> nickName = new ObservableField<>();
    //粉丝数量+发帖数量
    public ObservableField<String> fansCount = new ObservableField<>();
    public ObservableField<String> postTitleVer = new ObservableField<>();
    /**
     * Set only in horizontal mode with a non-empty user name; otherwise it stays null.
     */
    public ObservableField<Integer> nickMaxLength = new ObservableField<>();
    /**
     * Set only in vertical mode.
     */
    public ObservableField<Integer> maxLength = new ObservableField<>();

    public int defaultAvatar = R.drawable.avatar_image_default;
    /**
     * Parent list model, used for position lookup, SelectIndex and follow requests.
     */
    TrendAttenViewModel viewModel;
    /**
     * Page-level model used to launch activities.
     */
    BaseViewModel baseViewModel;
    //当前关注状态  未关注为true，已关注为false
    boolean isFollowCheck;
    //版主图标是否显示
    public ObservableInt drawableLogoVisibility = new ObservableInt(View.GONE);
    //版主图标
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    /**
     * Follow-button background. It is chosen from isFollow in the constructor and replaced by
     * setHeadFollow.
     */
    public ObservableField<Drawable> addBackGroundColor = new ObservableField<>();

    public ObservableField<RecomdBean.RecommendUsersBean> entity = new ObservableField<>();

    /**
     * Opens post detail for the first post. postListBean is assigned only in vertical mode when
     * the user has posts, and otherwise stays null.
     */
    public BindingCommand<ConstraintLayout> itemPostClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //帖子详情
            Bundle bundle1 = new Bundle();
            bundle1.putLong("postId", postListBean.getPostId());
            baseViewModel.startActivity(PostDetailActivity.class, bundle1);
        }
    });

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转个人页
            Bundle bundle = new Bundle();
            // Passes the row's user id along with a flag marking the launch as coming from this
            // recommendation list.
            bundle.putString("userId", entity.get().getUserId());
            bundle.putBoolean("fromTrendAttenHead", true);
            baseViewModel.startActivity(ContainHeadActivity.class, bundle);
            // Recorded after the launch so a follow change made on the profile page reaches this
            // row through the parent's "changeAttenBtnStatus" handler.
            viewModel.SelectIndex = viewModel.getItemPosition(TrendAttenItemViewModel.this);
            if (isShowVerAttend) {

            }else {
            }
        }

    });
    /**
     * Outside vertical mode with posts, the ImageView is left untouched. Inside it, the view is
     * shown only when the first post has exactly one image; zero, null or two or more images hide
     * it.
     */
    public BindingCommand<ImageView> postIv = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView postIv) {
            if (isShowVerAttend && isHavePostVos) {
                if (postListBean == null || postListBean.getImgContent() == null || postListBean.getImgContent().size() != 1) {
                    postIv.setVisibility(View.GONE);
                } else {
                    postIv.setVisibility(View.VISIBLE);
                    ImgContentEntity imgsBean = postListBean.getImgContent().get(0);
                    // The abnormal flag of the image is passed with the error and placeholder
                    // drawables to the Glide engine wrapper.
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(),
                            imgsBean.getUrl(),
                            postIv,
                            imgsBean.getAbnormal(),R.drawable.error_two,
                            R.drawable.image_default_two);
                }
                }
        }
    });
    public boolean isShowVerAttend;
    //单独关注，经身份校验切面处理
    public BindingCommand onRLAttenClickCommand = new BindingCommand<>(new TrendAttenItemViewModel$4(this));

    //帖子图片
    public BindingCommand<RecyclerView> imgRv = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            if (isShowVerAttend) {
                if (isHavePostVos) {
                    // Removes the item animator so adapter swaps are not animated.
                    recyclerView.setItemAnimator(null);
                    List<ImgContentEntity> entities = postListBean.getImgContent();
                    VideoContentBean videoContentBean = postListBean.getVideoContent();
                    // Hidden only when there are no images (null or empty) and no video.
                    if (!ObjectUtils.isNotEmpty(entities) && videoContentBean == null) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        TrendAttentionVerticalBean imageListBean = new TrendAttentionVerticalBean();
                        // A video takes precedence over images, even when images exist. With no
                        // video, the list is non-empty here because of the check above.
                        if (videoContentBean != null || entities.size() == 1) {
                            if (videoContentBean != null) {
                                // Replaces the image list with one synthetic entry built from the
                                // video cover's size and URL. It is marked as a video and as not
                                // abnormal.
                                entities = new ArrayList<>();
                                ImgContentEntity imgsBean = new ImgContentEntity();
                                imgsBean.setImgHeight(videoContentBean.getCoverHeight());
                                imgsBean.setImgWidth(videoContentBean.getCoverWidth());
                                imgsBean.setAbnormal(false);
                                imgsBean.setUrl(videoContentBean.getCoverUrl());
                                imgsBean.setVideo(true);
                                    entities.add(imgsBean);
                            }
                            // Layout type by count: video or 1 image gives 1, 2 images give 2, and
                            // 3 or more give 3. For example, 5 images give type 3.
                            imageListBean.setTypeId(1);
                        } else if (entities.size() == 2) {
                            imageListBean.setTypeId(2);
                        } else {
                            imageListBean.setTypeId(3);
                        }

                        imageListBean.setImgContent(entities);

                        TrendAttentionVerticalAdapter imageGridAdapter = new TrendAttentionVerticalAdapter(Utils.getContext(), imageListBean);

                        // Stable ids let the RecyclerView match items across adapter changes.
                        imageGridAdapter.setHasStableIds(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext(), LinearLayoutManager.VERTICAL, false));

                        // 设置adapter
                        recyclerView.setAdapter(imageGridAdapter);
                    }
                }

            }
        }
    });

    public TrendAttenItemViewModel(BaseViewModel baseViewModel, TrendAttenViewModel viewModel, RecomdBean.RecommendUsersBean enity, boolean isShowVerAttend) {

        super(baseViewModel);
        this.baseViewModel = baseViewModel;
        this.viewModel = viewModel;
        entity.set(enity);
        this.isShowVerAttend = isShowVerAttend;
        head_url.set(enity.getUserUrl());
        // Computed before the mode checks below, which depend on it. Only the first post in
        // getPostVos is ever used.
        isHavePostVos = ObjectUtils.isNotEmpty(enity.getPostVos());
        if (isShowVerAttend && isHavePostVos) {
            postListBean = enity.getPostVos().get(0);
            // ObjectUtils.isNotEmpty also rejects a null first post, hiding the content block.
            if (ObjectUtils.isNotEmpty(postListBean)) {
                isPostContentVisibility.set(View.VISIBLE);
                postTitleVer.set(postListBean.getPostTitle());
            } else {
                isPostContentVisibility.set(View.GONE);
            }
        } else {
            isPostContentVisibility.set(View.GONE);
        }
        if (isShowVerAttend) {
            // Identity 2 hides the moderator icon and any other value shows it. Only 0 and 1 pick
            // a drawable, so other values leave moderatorIcon null.
            drawableLogoVisibility.set(enity.getUserModeratorIdentity() != 2 ? View.VISIBLE : View.GONE);
            if (enity.getUserModeratorIdentity() == 0) {//游戏
                moderatorIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.moderator_game));
            } else if (enity.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.moderator_guan));
            }
            isUserVisibility.set(!TextUtils.isEmpty(enity.getUserIdentificationUrl()) ? View.VISIBLE : View.GONE);
            userFlagUrlVer.set(enity.getUserIdentificationUrl());
        } else {
            isUserVisibility.set(!TextUtils.isEmpty(enity.getIdentificationSmallUrl()) ? View.VISIBLE : View.GONE);
            userFlagUrlHor.set(enity.getIdentificationSmallUrl());
        }
        if (!TextUtils.isEmpty(enity.getUserName())) {
            if (!isShowVerAttend) {
                if (isUserVisibility.get() == View.VISIBLE) {
                    // Reserves 18 + 8 = 26 dp out of 111 dp when the flag icon is shown, and only
                    // 8 dp when it is not, so the name gets 85 dp or 103 dp.
                    nickMaxLength.set(GlobalUtil.dip2px(111) - GlobalUtil.dip2px(18 + 8));
                } else {
                    nickMaxLength.set(GlobalUtil.dip2px(111) - GlobalUtil.dip2px(8));
                }
            }
        }
        if (isShowVerAttend) {
            // Screen width minus 165 dp, in pixels.
            maxLength.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(165));
            // Vertical mode formats "fans + fan label · posts + post label". Only the fan count
            // goes through handlerNum; the post count is shown raw.
            fansCount.set(GlobalUtil.handlerNum(enity.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " · " +
                    enity.getPostCount() + Utils.getContext().getString(R.string.mine_post));
        } else {
            // Horizontal mode shows only "fan label: formatted fans".
            fansCount.set(Utils.getContext().getString(R.string.fan_head) + ": " + GlobalUtil.handlerNum(enity.getFansCount()));
        }

        nickName.set(enity.getUserName());

        // isFollow 1 gives the have-follow drawable, 0 gives add-follow with isFollowCheck true,
        // and 2 gives all-follow. Any other value leaves the drawable null and isFollowCheck
        // false.
        if (enity.getIsFollow() == 1) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_have_follow, null));
            isFollowCheck = false;
        } else if (enity.getIsFollow() == 0) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_add_follow, null));
            isFollowCheck = true;
        }else if (enity.getIsFollow() == 2){
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_all_follow, null));
            isFollowCheck = false;
        }
    }

    /**
     * These fields have no initializers, so they are set only by the constructor. isHavePostVos is
     * true when getPostVos is non-empty.
     */
    public boolean isHavePostVos;
    private PostListBean postListBean;

    /**
     * Exposure tracking for the horizontal layout. The callback fires once at least 0.8 of the
     * layout is shown.
     */
    public BindingCommand<ExposureLayout> itemHor = new BindingCommand<>(new BindingConsumer<ExposureLayout>() {
        @Override
        public void call(ExposureLayout exposureLayout) {
            if (exposureLayout != null) {
                exposureLayout.setShowRatio(0.8f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        // The position is looked up when the callback fires, so it follows the
                        // current list order. Adding 1 makes it 1-based: index 2 is reported as
                        // "3", and a row no longer in the list (-1) as "0".
                        int position = viewModel.getItemPosition(TrendAttenItemViewModel.this);
                        position= position+1;
                        HashMap<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("position", String.valueOf(position));
                        // The report goes through UmengStatisticsUtil, whose uMExposureSwitch the
                        // parent's scroll listeners turn off during fast scrolls.
                        UmengStatisticsUtil.reportExposureParams(AppApplication.getInstance(), "moyu_follow_recommend_show", paramsMap);
                    }
                });
            }
        }
    });
    /**
     * Same exposure reporting for the vertical layout, with the same event name and ratio.
     */
    public BindingCommand<ExposureLayout> itemVer = new BindingCommand<>(new BindingConsumer<ExposureLayout>() {
        @Override
        public void call(ExposureLayout exposureLayout) {
            if (exposureLayout != null) {
                exposureLayout.setShowRatio(0.8f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        int position = viewModel.getItemPosition(TrendAttenItemViewModel.this);
                        position= position+1;
                        HashMap<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("position", String.valueOf(position));
                        UmengStatisticsUtil.reportExposureParams(AppApplication.getInstance(), "moyu_follow_recommend_show", paramsMap);
                    }
                });
            }
        }
    });

    /**
     * Uses the same 0/1/2 to drawable mapping as the constructor but leaves isFollowCheck alone;
     * the parent's message handler updates that. Other values keep the current drawable.
     */
    public void setHeadFollow(int headFollow) {
        if (headFollow == 0) {
            //关注
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_add_follow, null));
        } else if (headFollow == 1) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_have_follow, null));
            //已关注
        }else if (headFollow == 2) {
            addBackGroundColor.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.btn_all_follow, null));
            //已关注
        }
    }

}
