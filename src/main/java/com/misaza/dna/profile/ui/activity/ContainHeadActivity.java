/*
 * Shows a user profile, either the signed-in user's own or another user's, chosen by the userId
 * extra. initData reads the launch extras, configures the view model and header scrolling, builds
 * three tab fragments and wires pull-to-refresh. initViewObservable subscribes to the view model's
 * LiveData events, which fill the header, moderator tags, role card and follow button and switch
 * to the blocked or unavailable layouts. onResume registers Messenger listeners and re-applies the
 * cached avatar and background on the own page. The back key and roleClickEvent publish block and
 * follow changes back to the launching screens. mAppBarParams and mSkeletonScreen are set in
 * initData and used later by the observers.
 */
package com.misaza.dna.profile.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentHomepageProfileBinding;
import com.misaza.dna.game.entity.RoleParamBean;
import com.misaza.dna.game.entity.RoleShowBean;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.home.ui.activity.ModeratorsActivity;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.FollowCustomBean;
import com.misaza.dna.profile.entity.MineBean;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.entity.ProfileTagBean;
import com.misaza.dna.profile.ui.fragment.CollectFragment;
import com.misaza.dna.profile.ui.fragment.ProfilePostFragment;
import com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.dna.userlogin.ui.activity.AgreementActivity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import unnamed.ImageLoader;
import unnamed.ImagePreviewLauncher2;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.BackgroundCache;
import com.ethanhua.skeleton.SkeletonScreen;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

/**
 * Opened through ARouter at this path; the extras userId, fromSettingBlack and fromTrendAttenHead
 * decide which page and which return events apply.
 */
@Route(path = "/profile/profile_contain_head")
public class ContainHeadActivity extends BaseActivity<FragmentHomepageProfileBinding, ProfileHomepageViewModel> {

    /**
     * A null or empty value makes this the signed-in user's own page; otherwise it is the viewed
     * user's id.
     */
    String userId;
    private boolean mIsFromMine;

    /**
     * Indexes match the tab order: 0 posts, 1 comments, 2 collect. Observers cast entries by these
     * indexes, so the order must not change.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Layout params of the app bar's first child. Flag 0 pins the header; 3 is scroll plus
     * exit-until-collapsed in AppBarLayout's constants, which lets it collapse.
     */
    private AppBarLayout.LayoutParams mAppBarParams;
    /**
     * Covers regionLayout until loadFinished reports true.
     */
    private SkeletonScreen mSkeletonScreen;
    /**
     * Recomputed on every moderatorEvent; true only when at least one moderator list came back
     * non-empty.
     */
    private boolean isCanJumpModerators;
    /**
     * Captured from the tapped moderator tag before loadModerator runs, so that the moderatorEvent
     * observer can choose the "type" extra.
     */
    private int isOfficial;//0:版主，>0:官方
    /**
     * When set, a cancelled block is broadcast as "removeBlackShiled" on leaving the page.
     */
    private boolean fromSettingBlack;
    /**
     * When set, a changed followState is broadcast as "changeAttenBtnStatus" on leaving the page.
     */
    public boolean fromTrendAttenHead;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_homepage_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Tab titles in the same order as mFragmentList. initTab appends to this list, so running it
     * again would duplicate the tabs.
     */
    private ArrayList<String> dataList = new ArrayList<>();

    private void initBottomBlack() {
        // The avatar image doubles as the block button. initData shows it only when viewing
        // another user.
        binding.avatarImage.setOnClickListener(new BlackButtonClickListener(this));
    }

    /**
     * Creates one fragment per title. The second newInstance argument (1 posts, 3 comments, 2
     * collect) uses the same codes onPageSelected writes to viewModel.pageNum. It must run after
     * initData has set viewModel.pageOffset, which is 2 for other users.
     */
    private void initTab() {
        dataList.add(getString(R.string.post_button));
        dataList.add(getString(R.string.mine_comment));
        dataList.add(getString(R.string.mine_collect));

        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    ProfilePostFragment profilePostFragment = ProfilePostFragment.newInstance(userId, 1, viewModel.pageOffset, mIsFromMine, false, false, 0);
                    mFragmentList.add(profilePostFragment);
                } else if (i == 1) {
                    ProfilePostFragment profilePostFragment = ProfilePostFragment.newInstance(userId, 3, viewModel.pageOffset, mIsFromMine, false, false, 0);
                    mFragmentList.add(profilePostFragment);
                } else if (i == 2) {
                    CollectFragment mineCollectFragment = CollectFragment.newInstance(userId, 2, viewModel.pageOffset, mIsFromMine, false, false, 0);
                    mFragmentList.add(mineCollectFragment);
                }
            }
        }
        BaseDiscussFragmentPagerAdapter discussFragmentPagerAdapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, dataList);
        binding.viewPager.setAdapter(discussFragmentPagerAdapter);
        // A limit equal to the page count (3) keeps every page attached, so the fragments fetched
        // by index stay alive.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        // Titles are passed as an array in fragment order, so tab i selects page i.
        binding.tabLayout.setViewPager(binding.viewPager, dataList.toArray(new String[dataList.size()]));
    }

    @Override
    public void initData() {
        super.initData();
        // The skeleton placeholder stays until the loadFinished observer hides it.
        mSkeletonScreen = Skeleton.bind(binding.regionLayout).load(R.layout.fragment_homepage_profile_skeleton).shimmer(false).show();
        binding.refreshLayout.setEnableRefresh(false);
        fromSettingBlack = getIntent().getBooleanExtra("fromSettingBlack", false);
        fromTrendAttenHead = getIntent().getBooleanExtra("fromTrendAttenHead", false);
        userId = getIntent().getStringExtra("userId");
        mAppBarParams = (AppBarLayout.LayoutParams) binding.appBar.getChildAt(0).getLayoutParams();
        // Starts with flag 0 so the header cannot scroll while content is loading; it is raised to
        // 3 on loadFinished or on the own-page branch.
        mAppBarParams.setScrollFlags(0);
        binding.refreshLayout.setEnableLoadMore(false);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra also means the
        // own page.
        mIsFromMine = TextUtils.isEmpty(userId);

        viewModel.isFromMine = mIsFromMine;
        if (mIsFromMine) {
            //我
            AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_ownpage_show", null);
            // On the own page the header can collapse at once, and pull-to-refresh is enabled.
            mAppBarParams.setScrollFlags(3);
            binding.appBar.getChildAt(0).setLayoutParams(mAppBarParams);
            binding.refreshLayout.setEnableRefresh(true);
            // Without an extra, the signed-in user's id from UserCenter is what the view model
            // loads.
            viewModel.userId = UserCenter.getInstance().getUserId();
            binding.rankLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.schoolLayout.setVisibility(View.GONE);
            // The block button is hidden because a user cannot block themselves.
            binding.avatarImage.setVisibility(View.GONE);
            viewModel.refreshRole();
            viewModel.loadProfile();
        } else {
            //他人
            viewModel.userId = userId;
            // Set before initTab so that the other user's fragments are created with offset 2.
            viewModel.pageOffset = 2;
            binding.viewPager.setVisibility(View.VISIBLE);
            viewModel.refreshRole();
            viewModel.loadProfile();
            // An explicit userId equal to the signed-in id gets the own-page visibility. Refresh
            // stays disabled and the scroll flags stay 0 until loading finishes.
            if (!userId.equals(UserCenter.getInstance().getUserId())) {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.rankLayout.setVisibility(View.GONE);
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_otherpage_show", null);
            } else {
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_ownpage_show", null);
                binding.schoolLayout.setVisibility(View.GONE);
                binding.avatarImage.setVisibility(View.GONE);
                binding.rankLayout.setVisibility(View.VISIBLE);
            }
        }
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 when expanded and grows negative while collapsing. Past 150 px
                // (for example i = -200) the compact avatar and name in the top bar appear; at
                // -100 they stay hidden.
                if (i < -150) {
                    binding.settingsImage.setVisibility(View.VISIBLE);
                    binding.fansCountText.setVisibility(View.VISIBLE);
                } else {
                    binding.settingsImage.setVisibility(View.GONE);
                    binding.fansCountText.setVisibility(View.GONE);
                }

                if (viewModel.isRoleBound) {
                    // -i reaching getTotalScrollRange() means fully collapsed, which gives the tab
                    // strip rounded top corners. Both shapes apply only when a role is bound.
                    if (-i >= appBarLayout.getTotalScrollRange()) {
                        binding.tabContainer.setBackground(Utils.getContext().getDrawable(R.drawable.shape_rectangle_white_top_12));
                    } else {
                        binding.tabContainer.setBackground(Utils.getContext().getDrawable(R.drawable.shape_rectangle_white_0));
                    }
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page position to the same type codes passed to the fragments: 0 → 1, 1
                // → 3, and any other position → 2.
                if (position == 0) {
                    viewModel.pageNum = 1;
                } else if (position == 1) {
                    viewModel.pageNum = 3;
                } else {
                    viewModel.pageNum = 2;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after pageOffset and the listeners are set, so the fragments get the right offset.
        initTab();
        //底部拉黑框
        initBottomBlack();


        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // pendingFlag and loadTag "refresh" mark the following loads as a pull-to-refresh for
            // the view model.
            viewModel.pendingFlag = true;
            viewModel.loadTag = "refresh";
            try {
                // On the collect tab the fragment's current postType is copied into tabType before
                // reloading. Any failure reading it is ignored and the refresh still runs.
                if (viewModel.pageNum == 2) {
                    CollectFragment collectFragment = (CollectFragment) mFragmentList.get(2);
                    viewModel.tabType = collectFragment.postType;
                }
            } catch (Exception e) {

            }
            viewModel.refreshRole();
            viewModel.loadProfile();

        });

    }

    @Override
    public ProfileHomepageViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        // The shared factory supplies the view model's dependencies; ViewModelProviders keeps the
        // instance across configuration changes of this activity.
        return ViewModelProviders.of(this, factory).get(ProfileHomepageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.loadFinished.observe(this, finished -> {
            // A false value changes nothing. Only true hides the skeleton and unfreezes the
            // header.
            if (finished) {
                mSkeletonScreen.hide();
            }
            if (finished) {
                mAppBarParams.setScrollFlags(3);
            }
        });

        viewModel.uiEvents.refreshDoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Both indicators are closed whatever the payload, since either a refresh or a
                // load-more may be pending.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.profileEvent.observe(this, new Observer<ProfileResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(ProfileResponse profileResponse) {
                // The content and tab strip stay hidden until the first profile arrives.
                binding.contentLayout.setVisibility(View.VISIBLE);//等请求数据回来之后设置内容可见
                binding.tabContainer.setVisibility(View.VISIBLE);
                setProfileBg(profileResponse.getMine().getBgUrl());
                // The same name goes into the expanded header and the compact collapsed header.
                binding.postCountText.setText(profileResponse.getMine().getUserName());
                binding.fansCountText.setText(profileResponse.getMine().getUserName());
                //个人简介
                if (!TextUtils.isEmpty(profileResponse.getMine().getSignature())) {
                    binding.hintText.setText(profileResponse.getMine().getSignature());
                    binding.hintText.setVisibility(View.VISIBLE);
                } else {
                    binding.hintText.setVisibility(View.GONE);
                }

                //tag:版主身份、职务信息
                List<ProfileTagBean> tagBeans = new ArrayList<>();

                //游戏版主身份
                List<MineBean.ModeratorVosBean> list = profileResponse.getMine().getModeratorVos();

                // Adds one tag per moderator entry, typed by the account-wide moderatorIdentity.
                // Only 1, 0 and 3 add tags; null or other values add none. For example, two
                // entries with identity 1 give two type-1 tags.
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (profileResponse.getMine().getModeratorIdentity() != null) {
                            if (profileResponse.getMine().getModeratorIdentity() == 1) {
                                tagBeans.add(new ProfileTagBean(1, list.get(i).getModeratorName(), list.get(i).getCanSkip()));
                            } else if (profileResponse.getMine().getModeratorIdentity() == 0) {
                                tagBeans.add(new ProfileTagBean(0, list.get(i).getModeratorName(), list.get(i).getCanSkip()));
                            } else if (profileResponse.getMine().getModeratorIdentity() == 3) {
                                tagBeans.add(new ProfileTagBean(3, list.get(i).getModeratorName(), list.get(i).getCanSkip()));
                            }
                        }
                    }
                }

                //职务信息
                if (profileResponse.getMine().getIdentificationList() != null && !profileResponse.getMine().getIdentificationList().isEmpty()) {
                    // Joins all job names into one tag with "、" between them. For example, names
                    // A, B and C give "A、B、C", and a single name gets no separator. The tag is
                    // added with type 0 and canSkip 0.
                    StringBuilder job = new StringBuilder();
                    List<MineBean.identificationBean> identificationList = profileResponse.getMine().getIdentificationList();
                    for (int i = 0; i < identificationList.size(); i++) {
                        if (i != identificationList.size() - 1) {
                            job.append(identificationList.get(i).getName()).append("、");
                        } else {
                            job.append(identificationList.get(i).getName());
                        }
                    }
                    tagBeans.add(new ProfileTagBean(0, job.toString(), 0));
                }

                // The whole tag row is hidden when there are neither moderator tags nor job names.
                binding.moderatorItem.tagFlowLayout.setVisibility(ObjectUtils.isNotEmpty(tagBeans) ? View.VISIBLE : View.GONE);
                binding.moderatorItem.logoFlowLayout.setAdapter(new TagAdapter<ProfileTagBean>(tagBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, ProfileTagBean profileTagBean) {
                        View view = View.inflate(ContainHeadActivity.this, R.layout.logo_flow_layout, null);
                        DataBindingUtil.bind(view);

                        TextView moder_name = (TextView) view.findViewById(R.id.moder_name);
                        ImageView tag_icon = (ImageView) view.findViewById(R.id.tag_icon);
                        moder_name.setText(profileTagBean.getTagName());

                        // The type chooses the icon. 0 gives the moderator badge, 1 the official
                        // badge and 3 the game badge; any other type keeps the layout's default.
                        if (profileTagBean.getIsStrategy() == 0) {
                            tag_icon.setImageResource(R.drawable.moderator_ban);
                        } else if (profileTagBean.getIsStrategy() == 1) {
                            tag_icon.setImageResource(R.drawable.moderator_guan);
                        } else if (profileTagBean.getIsStrategy() == 3) {
                            tag_icon.setImageResource(R.drawable.moderator_game);
                        }

                        ConstraintLayout rl_flow_moder = (ConstraintLayout) view.findViewById(R.id.rl_flow_moder);
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each tag gets 4 dp of space above and to its right.
                        params.setMargins(0, UiUtils.dpToPx(4), UiUtils.dpToPx(4), 0);
                        rl_flow_moder.setLayoutParams(params);
                        return view;
                    }
                });

                binding.moderatorItem.logoFlowLayout.setOnTagClickListener((view, position, parent) -> {
                    // Moderator tags are added before the job tag, so position indexes list. The
                    // size check skips positions past the end, such as the job tag.
                    if (ObjectUtils.isNotEmpty(list) && list.size() > position) {
                        if (list.get(position).getCanSkip() == 1) {
                            // Stored before loading so the moderatorEvent observer picks
                            // "moderator" for 0 and "official" otherwise.
                            isOfficial = list.get(position).getIsOfficial();
                            viewModel.loadModerator(list.get(position).getGameId());
                        }
                    }
                    // Returns false, so the click is not reported as consumed.
                    return false;
                });
            }
        });

        viewModel.uiEvents.moderatorEvent.observe(this, new Observer<ModeratorByGame>() {
            @Override
            public void onChanged(ModeratorByGame moderatorByGame) {
                // Reset on each event so that an empty result never reuses an earlier jump
                // decision.
                isCanJumpModerators = false;//重置数据
                Bundle bundle = new Bundle();
                if (moderatorByGame.getUnOfficialList() != null && moderatorByGame.getUnOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("moderatorData", (Serializable) moderatorByGame.getUnOfficialList());
                }
                if (moderatorByGame.getOfficialList() != null && moderatorByGame.getOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("officialData", (Serializable) moderatorByGame.getOfficialList());
                }
                // The moderators page opens only when at least one list was put into the bundle.
                if (isCanJumpModerators) {
                    if (isOfficial == 0) {
                        bundle.putString("type", "moderator");
                    } else {
                        bundle.putString("type", "official");
                    }
                    startActivity(ModeratorsActivity.class, bundle);
                }
            }
        });

        viewModel.uiEvents.followRequestEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String targetId) {
                // Asks for confirmation before unfollowing targetId; only onConfirm sends the
                // request.
                TwoButtonDialog dialog = new TwoButtonDialog(ContainHeadActivity.this, "", getString(R.string.ask_cancel_attention) + "?", getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.followUser4(2, targetId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });

        viewModel.uiEvents.statusEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only statuses 1 and 2 switch to the empty state; 1 shows the account_ban badge
                // and login_des17 text, and 2 shows the common empty badge and login_des18. Other
                // values are ignored.
                if (integer == 1 || integer == 2) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.badgeImage.setImageResource(integer == 1 ? R.drawable.account_ban : R.drawable.empty_common);
                    binding.statusText.setText(getResources().getString(integer == 1 ? R.string.login_des17 : R.string.login_des18));
                    // Freezes the header and removes its shadow outline while the profile body is
                    // hidden.
                    mAppBarParams.setScrollFlags(0);
                    binding.appBar.setOutlineProvider(null);
                    binding.avatarImage.setVisibility(View.GONE);
                    binding.postCountText.setVisibility(View.GONE);
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.regionLayout.setVisibility(View.GONE);
                    binding.tabContainer.setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.GONE);
                }
            }
        });

        viewModel.uiEvents.blackStateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // 0 restores the normal layout. The school row shows only for another user, and
                // the signature shows only when viewModel.profile has one.
                if (i == 0) {
                    binding.schoolLayout.setVisibility(!userId.equals(UserCenter.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
                    binding.hintText.setVisibility(!TextUtils.isEmpty(viewModel.profile.getMine().getSignature()) ? View.VISIBLE : View.GONE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // The role card returns only if role info has arrived and the profile does not
                    // hide the role.
                    if (viewModel.uiEvents.roleInfoEvent.getValue() != null) {
                        boolean isGoneRole2 = (viewModel.profile != null && viewModel.profile.getMine() != null && viewModel.profile.getMine().getHiddenRole() != 0);
                        binding.roleItem.rootLayout.setVisibility(isGoneRole2 ? View.GONE : View.VISIBLE);
                    } else {
                        binding.roleItem.rootLayout.setVisibility(View.GONE);
                    }
                    binding.tabContainer.setVisibility(View.VISIBLE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.genderLayout.setVisibility(View.GONE);
                    binding.moderatorItem.tagFlowLayout.setVisibility(View.VISIBLE);
                    mAppBarParams.setScrollFlags(3);

                } else if (i == 1 || i == 3) {
                    // 1 and 3 show tipText and subtitleText and hide titleText.
                    setBlackCommonMethod(binding.tipText, binding.subtitleText, View.VISIBLE, binding.titleText);
                } else if (i == 2) {
                    // 2 shows titleText and hides tipText and subtitleText.
                    setBlackCommonMethod(binding.titleText, binding.tipText, View.GONE, binding.subtitleText);
                }
            }
        });

        viewModel.uiEvents.collectEvent.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse profileResponse) {
                // Page 2 holds the CollectFragment and every other page a ProfilePostFragment,
                // matching the casts below.
                if (binding.viewPager.getCurrentItem() == 2) {
                    CollectFragment collectFragment = (CollectFragment) mFragmentList.get(binding.viewPager.getCurrentItem());
                    collectFragment.applyProfileResponse(profileResponse);
                    // When the fragment reports its list at the top, AgreementActivity opens with
                    // from = "main" and this page finishes.
                    if (collectFragment.isCurrentListAtTop()) {
                        Intent intent = new Intent(ContainHeadActivity.this, AgreementActivity.class);
                        intent.putExtra("from", "main");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ProfilePostFragment profilePostFragment = (ProfilePostFragment) mFragmentList.get(binding.viewPager.getCurrentItem());
                    profilePostFragment.applyProfileResponse(profileResponse);
                    if (profilePostFragment.isAtTop()) {
                        Intent intent = new Intent(ContainHeadActivity.this, AgreementActivity.class);
                        intent.putExtra("from", "main");
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });

        viewModel.uiEvents.roleClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Uses the same conditions as fromBlackAndCancle and fromTrendAttenChange, so
                // leaving here publishes what the back key would, then finishes.
                if (fromSettingBlack && viewModel.blockingTarget == 0) {
                    //发送“解除黑名单”事件
                    Messenger.getDefault().send(true, "removeBlackShiled");
                }

                if (fromTrendAttenHead && viewModel.followState != -1) {
                    //个人页动态关注同步
                    Messenger.getDefault().send(viewModel.followState, "changeAttenBtnStatus");
                }
                ContainHeadActivity.this.finish();
            }
        });

        viewModel.uiEvents.followStateEvent.observe(this, new Observer<FollowCustomBean>() {
            @Override
            public void onChanged(FollowCustomBean followCustomBean) {
                // For another user's page the school row appears and the age row gets 88 dp top
                // and 66 dp bottom margins; on the own page both stay as they are.
                if (mIsFromMine || userId.equals(UserCenter.getInstance().getUserId())) {

                } else {
                    binding.schoolLayout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ageLayout.getLayoutParams();
                    layoutParams.setMargins(0, UiUtils.dpToPx(88), 0, UiUtils.dpToPx(66));
                    binding.ageLayout.setLayoutParams(layoutParams);
                }
                RelativeLayout.LayoutParams countTextLayoutParams = (RelativeLayout.LayoutParams) binding.countText.getLayoutParams();
                RelativeLayout.LayoutParams followButtonLayoutParams = (RelativeLayout.LayoutParams) binding.followButton.getLayoutParams();
                // 0 shows the highlighted follow button, and 1 (have_attention) and 2
                // (str_all_atten) show the grey one. For a request result a toast is shown;
                // otherwise viewModel.isFollowing becomes true for 0 and false for 1 and 2.
                if (followCustomBean.getNum() == 0) {
                    binding.followButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_brand01_6, null));
                    binding.followButton.setText(getString(R.string.atten_head));
                    binding.followButton.setTextColor(getColor(R.color.white));
                    if (followCustomBean.isRequest()) {
                        ToastUtils.showText(getResources().getString(R.string.cancle_attention));
                    } else {
                        viewModel.isFollowing = true;
                    }
                    // The wide element takes the screen width minus 142 dp (100 + 32 + 10) and the
                    // other takes 100 dp; on a 360 dp screen that is 218 dp and 100 dp. Here the
                    // follow button is the wide one.
                    countTextLayoutParams.width = UiUtils.dpToPx(100);
                    followButtonLayoutParams.width = UiUtils.getDisplayWidth() - UiUtils.dpToPx(100 + 32 + 10);
                } else if (followCustomBean.getNum() == 1) {
                    binding.followButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_gray_line_6, null));
                    binding.followButton.setText(getString(R.string.have_attention));
                    binding.followButton.setTextColor(getColor(R.color.color_gray04));
                    if (followCustomBean.isRequest()) {
                        ToastUtils.showText(getResources().getString(R.string.have_attention));
                    } else {
                        viewModel.isFollowing = false;
                    }
                    // When already following, the widths swap, so the count text is the wide one.
                    countTextLayoutParams.width = UiUtils.getDisplayWidth() - UiUtils.dpToPx(100 + 32 + 10);
                    followButtonLayoutParams.width = UiUtils.dpToPx(100);
                } else if (followCustomBean.getNum() == 2) {
                    binding.followButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_gray_line_6, null));
                    binding.followButton.setText(getString(R.string.str_all_atten));
                    binding.followButton.setTextColor(getColor(R.color.color_gray04));
                    if (followCustomBean.isRequest()) {
                        ToastUtils.showText(getResources().getString(R.string.have_attention));
                    } else {
                        viewModel.isFollowing = false;
                    }
                    countTextLayoutParams.width = UiUtils.getDisplayWidth() - UiUtils.dpToPx(100 + 32 + 10);
                    followButtonLayoutParams.width = UiUtils.dpToPx(100);
                }
                // Setting the params back is what triggers the layout pass with the new widths.
                binding.countText.setLayoutParams(countTextLayoutParams);
                binding.followButton.setLayoutParams(followButtonLayoutParams);
            }
        });

        viewModel.uiEvents.roleInfoEvent.observe(this, new Observer<RoleShowBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(RoleShowBean bean) {
                // A null bean hides the card. The card is also hidden when the profile has a
                // non-zero black value or a non-zero hiddenRole; only otherwise is it filled.
                if (bean != null) {
                    if (viewModel.profile != null && viewModel.profile.getMine() != null && viewModel.profile.getMine().getBlack() != null && viewModel.profile.getMine().getBlack() != 0) {
                        binding.roleItem.rootLayout.setVisibility(View.GONE);
                    } else if (viewModel.profile != null && viewModel.profile.getMine() != null && viewModel.profile.getMine().getHiddenRole() != 0) {
                        binding.roleItem.rootLayout.setVisibility(View.GONE);
                    } else {
                        binding.roleItem.rootLayout.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(BaseApplication.getInstance(), bean.getHeadUrl(), binding.roleItem.roleHead);
                        binding.roleItem.roleName.setText(bean.getRoleName());
                        binding.roleItem.gradientLabel.setText(String.valueOf(bean.getLevel()));
                        binding.roleItem.uidNum.setText("UID:  " + bean.getRoleId());
                        List<RoleParamBean> params = bean.getParams();
                        // All four value slots are filled only when there are at least four
                        // params. With three or fewer, none are set and the layout's earlier text
                        // stays.
                        if (params != null && params.size() > 3) {
                            binding.roleItem.value1.setText(params.get(0).getParamValue());
                            binding.roleItem.value1Desc.setText(params.get(0).getParamKey());


                            binding.roleItem.value2.setText(params.get(1).getParamValue());
                            binding.roleItem.value2Desc.setText(params.get(1).getParamKey());

                            binding.roleItem.value3.setText(params.get(2).getParamValue());
                            binding.roleItem.value3Desc.setText(params.get(2).getParamKey());

                            binding.roleItem.value4.setText(params.get(3).getParamValue());
                            binding.roleItem.value4Desc.setText(params.get(3).getParamKey());
                        }

                        binding.roleItem.uidCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(CLIPBOARD_SERVICE);
                                // Copies the role id to the system clipboard and confirms with a
                                // toast.
                                clipboard.setText(bean.getRoleId());
                                ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
                            }
                        });

                        binding.roleItem.lookDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // from_page is 2 on the own page and 3 otherwise. otherUserId is
                                // empty on the own page or when the view model has no userId.
                                bundle.putInt("from_page", mIsFromMine ? 2 : 3);
                                bundle.putString("otherUserId", !mIsFromMine && viewModel.userId != null ? viewModel.userId : "");
                                startContainerActivity("com.misaza.dna.game.ui.fragment.SquareFragment", bundle);
                            }
                        });
                    }
                } else binding.roleItem.rootLayout.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Makes the status bar transparent with light icons so the profile header shows behind it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Both events are published before super.onKeyUp handles the back key, so
                // listeners see them before the page closes.
                if (fromBlackAndCancle()) {
                    Messenger.getDefault().send(true, "removeBlackShiled");
                }
                if (fromTrendAttenChange()) {
                    Messenger.getDefault().send(getIsFollowStatus(), "changeAttenBtnStatus");
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * @return 是否从黑名单界面启动, 且取消拉黑操作
     */
    public boolean fromBlackAndCancle() {
        // A blockingTarget of 0 after opening from the blacklist settings means the block was
        // lifted.
        return fromSettingBlack && viewModel.blockingTarget == 0;
    }

    /**
     * @return 是否从动态关注按钮启动, 且关注状态被更新
     */
    public boolean fromTrendAttenChange() {
        // A followState of -1 means the follow state was not changed on this page.
        return fromTrendAttenHead && viewModel.followState != -1;
    }

    public int getIsFollowStatus() {
        // This value is the payload of the "changeAttenBtnStatus" event.
        return viewModel.followState;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!(binding instanceof FragmentHomepageProfileBinding)) {
            return;
        }

        // The preview uses the locally saved "SET_HEAD_URL" on the own page and the loaded headUrl
        // otherwise, shown as a single image at position 0.
        binding.menuImage.setOnClickListener(v -> {
            String imgUrl = mIsFromMine ? SPUtils.getInstance().getString("SET_HEAD_URL") : viewModel.headUrl.get();
            List<String> urlList = Collections.singletonList(imgUrl);
            int pos = 0;
            ImagePreviewLauncher2.launch(pos, Collections.singletonList(binding.menuImage), urlList, Collections.singletonList(false));
        });

        // Registered on every resume. Only the own page shows new-fan hints: 1–9 shows the number,
        // 10 or more shows a dot, and zero or less shows nothing. Text above 99 becomes "99+"; for
        // example 5 → "5" and 120 → "99+".
        Messenger.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean b) {
                if (mIsFromMine) {
                    int count = UserCenter.getInstance().getUnreadAddFanCount();
                    if (count > 0 && count < 10) {
                        viewModel.newFansTextVisibility.set(View.VISIBLE);
                        viewModel.newFansDotVisibility.set(View.GONE);
                        viewModel.newFansText.set(String.valueOf(count));
                    } else if (count >= 10) {
                        viewModel.newFansTextVisibility.set(View.GONE);
                        viewModel.newFansDotVisibility.set(View.VISIBLE);
                        viewModel.newFansText.set(count > 99 ? "99+" : String.valueOf(count));
                    } else {
                        viewModel.newFansTextVisibility.set(View.GONE);
                        viewModel.newFansDotVisibility.set(View.GONE);
                    }
                } else {
                    viewModel.newFansTextVisibility.set(View.GONE);
                    viewModel.newFansDotVisibility.set(View.GONE);
                }
            }
        });

        String name = UserCenter.getInstance().getLoginResponse().getUserName();
        String token = UserCenter.getInstance().getToken();
        // With a login name and token on the own page, cached values replace the server ones.
        // These are the background from BackgroundCache, the avatar from "SET_HEAD_URL" when the
        // profile status is 0, and the signature from the login response.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(token) && (mIsFromMine || userId.equals(UserCenter.getInstance().getUserId()))) {
            setProfileBg(BackgroundCache.getBackgroundUrl());
            String url = SPUtils.getInstance().getString("SET_HEAD_URL");
            if (viewModel != null && viewModel.profile != null) {
                if (viewModel.profile.getMine().getStatus() == 0) {
                    ImageLoader.getInstance().displayImage(BaseApplication.getInstance(), url, binding.menuImage);
                    ImageLoader.getInstance().displayImage(BaseApplication.getInstance(), url, binding.settingsImage);
                    String signature = UserCenter.getInstance().getLoginResponse().getSignature();
                    if (!TextUtils.isEmpty(signature)) {
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.hintText.setText(signature);

                    } else {
                        binding.hintText.setVisibility(View.GONE);
                    }
                }
            }
        } else if (userId != null) {
            if (userId.equals(UserCenter.getInstance().getUserId())) {
                binding.schoolLayout.setVisibility(View.GONE);//自己就隐藏学校
                binding.avatarImage.setVisibility(View.GONE);
            }
        }

        Messenger.getDefault().register(this, "edit_nick_name_suc", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Re-reads the name from the login response for both the expanded and the compact
                // header.
                binding.postCountText.setText(UserCenter.getInstance().getLoginResponse().getUserName());
                binding.fansCountText.setText(UserCenter.getInstance().getLoginResponse().getUserName());
                ToastUtils.showText(getString(R.string.str_edit_success));
            }
        });
    }

    /**
     * Switches to the blocked layout. It hides the profile body, tabs and pages, disables refresh,
     * shows genderLayout, pins the header and removes its shadow. The caller picks which message
     * views show, which one follows secondVisibility, and which one is hidden.
     */
    public void setBlackCommonMethod(TextView shownView, TextView secondView, int secondVisibility, TextView hiddenView) {
        binding.headerLayout.setVisibility(View.GONE);
        binding.schoolLayout.setVisibility(View.GONE);//隐藏地区学校
        binding.hintText.setVisibility(View.GONE);//隐藏个人简介
        binding.contentLayout.setVisibility(View.GONE);
        binding.tabContainer.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.genderLayout.setVisibility(View.VISIBLE);
        binding.moderatorItem.tagFlowLayout.setVisibility(View.GONE);
        mAppBarParams.setScrollFlags(0);
        binding.appBar.setOutlineProvider(null);
        shownView.setVisibility(View.VISIBLE);
        secondView.setVisibility(secondVisibility);
        hiddenView.setVisibility(View.GONE);
        // 把 AppBarLayout 的偏移复位
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            // After the scroll flags are set to 0, a header left collapsed would stay collapsed.
            // Resetting the behavior offset to 0 fully expands it.
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    public void setProfileBg(String url) {
        // A missing context or an empty url falls back to the bundled profile background without
        // starting a thread.
        if (Utils.getContext() == null || !ObjectUtils.isNotEmpty(url)) {
            binding.levelImage.setBackground(getDrawable(R.drawable.profile_bg_iv));
            return;
        }

        // 在子线程取图片颜色生成渐变背景
        new Thread(() -> {
            // Image color sampling needs the image, so it runs off the main thread. The color
            // string's "#" becomes "#4D", an ARGB alpha of 0x4D; for example "#112233" becomes
            // "#4D112233".
            String color = String.valueOf(UiUtils.fetchImageAverageColor(url));
            String startColor = "#" + color.replace("#", "4D");
            String centerColor = "#" + color.replace("#", "4D");
            String endColor = "#" + color.replace("#", "4D");

            // All three stops use the same color, so the gradient is one flat translucent tint.
            GradientDrawable bgShape = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{Color.parseColor(startColor), Color.parseColor(centerColor), Color.parseColor(endColor)});
            bgShape.setGradientCenter(0.5f, 0.4f);
            // View updates must happen on the main thread, so the tint and the image load are
            // posted back with runOnUiThread.
            runOnUiThread(() -> {
                binding.divider.setBackground(bgShape);
                ImageLoader.getInstance().displayImageWithPlaceholder(Utils.getContext(), url, binding.levelImage);
            });

        }).start();
    }

}
