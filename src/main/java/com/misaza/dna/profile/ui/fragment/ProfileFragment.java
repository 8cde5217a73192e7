/*
 * Drives the signed-in user's own profile screen, switching between a logged-out placeholder and
 * the profile content. setMsgMethod is the shared refresh point: it is called on startup, on the
 * "clear_token" message, on logout and login-required events, and once after a "login" preference
 * flag is found in onResume. ViewModel events open settings, the creator centre, moderator lists
 * and other screens. Screens started through intentActivityResultLauncher trigger a profile reload
 * when they return. The profileLoaded event fills the banner, the gradient background and the
 * moderator/identification tag row. Tapping a moderator tag stores isOfficial and requests that
 * game's moderators, and the moderatorLoaded handler reads isOfficial back.
 */
package com.misaza.dna.profile.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentProfileBinding;
import com.misaza.dna.home.entity.BannerListEntity;
import com.misaza.dna.home.entity.ModeratorByGame;
import com.misaza.dna.home.ui.activity.ModeratorsActivity;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.BindStatus;
import com.misaza.dna.profile.entity.MineBean;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.entity.ProfileTagBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.dna.usergrowing.ui.activity.ApplyCreativeCenterActivity;
import com.misaza.dna.usergrowing.ui.activity.CreativeScoreActivity;
import com.misaza.dna.usergrowing.ui.activity.UserExperienceActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.entity.AccountInfoBean;
import com.misaza.librarycommon.common.router.business.SettingRouter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import unnamed.BackgroundCache;
import unnamed.ClickFilter;
import com.misaza.dna.common.JumpPageUtil;
import unnamed.UiUtils;
import com.misaza.basiclib.bus.Messenger;
import com.google.gson.Gson;
import unnamed.ImageLoader;
import unnamed.ImagePreviewLauncher2;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.StringChecker;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;

/**
 * isOfficial is written when a moderator tag is tapped and read later when the moderator lists
 * arrive. isCanJumpModerators is recomputed for each such result.
 */
public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> {
    private String token, loginNick;
    public ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private boolean isCanJumpModerators;
    private int isOfficial;

    /**
     * The launcher is registered in the constructor, so it exists before the fragment starts, as
     * the Activity Result API requires. Any result, whatever its code, reloads the profile if the
     * ViewModel exists.
     */
    public ProfileFragment() {
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (viewModel != null) {
                viewModel.loadProfile();
            }
        });
    }

    private void noLogin() {
        binding.genderIcon.setVisibility(View.GONE);
        binding.levelIcon.setVisibility(View.VISIBLE);
        binding.noLoginStatusBinding.rootLayout.setVisibility(View.VISIBLE);
        binding.contentGroup.setVisibility(View.GONE);
    }

    /**
     * A blank token shows the logged-out layout. A non-blank token with an empty user name leaves
     * the views unchanged. Only when both are present does it set the user id, request the profile
     * and bottom items, and reveal the content group.
     */
    private void setMsgMethod() {
        loginNick = UserCenter.getInstance().getLoginResponse().getUserName();
        token = UserCenter.getInstance().getToken();
        if (StringChecker.isBlank(token)) {
            noLogin();
        } else {
            if (!TextUtils.isEmpty(loginNick)) {
                viewModel.setUserId(UserCenter.getInstance().getUserId());
                viewModel.loadProfile();
                binding.genderIcon.setVisibility(View.VISIBLE);
                binding.levelIcon.setVisibility(View.GONE);
                binding.noLoginStatusBinding.rootLayout.setVisibility(View.GONE);
                viewModel.loadBottomItems();
                binding.contentGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    public void clickBottomTabRequest() {
        if (viewModel != null) {
            viewModel.loadProfile();
        }
    }

    @Override
    public void initData() {
        AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_ownpage_show", null);
        // Pushes the logged-out placeholder 232 dp down inside its layout.
        binding.noLoginStatusBinding.rootLayout.setPadding(0, UiUtils.dpToPx(232.0F), 0, 0);
        binding.noLoginStatusBinding.button.setOnClickListener(v -> {
            // ClickFilter gates the login call, so a press it does not allow starts no login.
            if (ClickFilter.isAllowed()) {
                LoginUtils.oneLogin();
            }
        });
        binding.tagRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Another component posting "clear_token" logs the user out and immediately re-runs the
        // logged-in check, which then shows the logged-out layout.
        Messenger.getDefault().register(this, "clear_token", Boolean.class, aBoolean -> {
            LoginUtils.logoutAction();
            setMsgMethod();
        });
        setMsgMethod();
        // Until a banner arrives this click only records an event. profileLoaded replaces the
        // listener with a banner jump.
        binding.avatarImage.setOnClickListener(v -> AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_writerbanner_show", null));
        binding.settingsLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", 268);
            bundle.putString("userId", UserCenter.getInstance().getUserId());
            viewModel.startActivity(UserExperienceActivity.class, bundle);
        });
    }

    @Override
    public void initViewObservable() {
        // When profile data is loaded, the account fields are copied into an AccountInfoBean for
        // the settings screen. Otherwise settings opens without account info.
        viewModel.events.openPosts.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.mine != null) {
                    AccountInfoBean infoBean = new AccountInfoBean();
                    infoBean.setUserName(viewModel.mine.getUserName());
                    infoBean.setMobile(viewModel.mine.getMobile());
                    infoBean.setRegisterTime(viewModel.mine.getRegisterTime());
                    infoBean.setLastLoginModelType(viewModel.mine.getLastLoginModelType());
                    infoBean.setLastLoginTime(viewModel.mine.getLastLoginTime());
                    SettingRouter.goSetting(infoBean);
                } else {
                    SettingRouter.goSetting();
                }
            }
        });
        viewModel.events.loginRequired.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Logs out only if either the access token or the refresh token is empty. With
                // both present the event is ignored.
                if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken()) || ObjectUtils.isEmpty(UserCenter.getInstance().getRefreshToken())) {
                    LoginUtils.logoutAction();
                    setMsgMethod();
                }
            }
        });
        viewModel.events.logout.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setMsgMethod();
            }
        });
        viewModel.events.openComments.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent intent = new Intent(getContext(), ContainHeadActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });
        viewModel.events.profileLoaded.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse profileResponse) {
                setProfileBg();
                Gson gsonParser = new Gson();
                // The banner is stored as JSON in UserCenter and parsed on every profile load. If
                // parsing yields an empty object, the avatar image and its earlier click listener
                // are left as they were.
                BannerListEntity bannerEntity = gsonParser.fromJson(UserCenter.getInstance().getMineBannerUrl(), new TypeToken<BannerListEntity>() {
                }.getType());
                if (ObjectUtils.isNotEmpty(bannerEntity)) {
                    ImageLoader.getInstance().loadImageWithPlaceholder(Utils.getContext(), bannerEntity.getUrl(), binding.avatarImage, R.drawable.banner_bg);
                    binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpPageUtil.jumpNew(getActivity(), bannerEntity.getContentSubType(), bannerEntity.getContentId(), bannerEntity.getH5Url(), bannerEntity.getNeedLogin());
                        }
                    });
                }
                List<ProfileTagBean> moderatorSpacies = new ArrayList<>();
                // getMine() is dereferenced without a null check, so the response must carry its
                // mine section.
                List<MineBean.ModeratorVosBean> moderatorVos = profileResponse.getMine().getModeratorVos();
                if (moderatorVos != null && !moderatorVos.isEmpty()) {
                    for (int i = 0; i < moderatorVos.size(); i++) {
                        // Each moderator entry becomes one tag whose type is the user's moderator
                        // identity: 1, 0 or 3. Any other identity value adds no moderator tags.
                        if (profileResponse.getMine().getModeratorIdentity() == 1) {
                            moderatorSpacies.add(new ProfileTagBean(1, moderatorVos.get(i).getModeratorName(), moderatorVos.get(i).getCanSkip()));
                        } else if (profileResponse.getMine().getModeratorIdentity() == 0) {
                            moderatorSpacies.add(new ProfileTagBean(0, moderatorVos.get(i).getModeratorName(), moderatorVos.get(i).getCanSkip()));
                        } else if (profileResponse.getMine().getModeratorIdentity() == 3) {
                            moderatorSpacies.add(new ProfileTagBean(3, moderatorVos.get(i).getModeratorName(), moderatorVos.get(i).getCanSkip()));
                        }
                    }
                }

                if (profileResponse.getMine().getIdentificationList() != null && !profileResponse.getMine().getIdentificationList().isEmpty()) {
                    StringBuilder tagNmae = new StringBuilder();
                    List<MineBean.identificationBean> identificationList = profileResponse.getMine().getIdentificationList();

                    // Identification names are joined with "、" into a single tag. For example,
                    // names A, B, C give "A、B、C". The tag uses type 0 and canSkip 0 and is
                    // appended after the moderator tags.
                    for (int i = 0; i < identificationList.size(); ++i) {
                        if (i != identificationList.size() - 1) {
                            tagNmae.append(identificationList.get(i).getName()).append("、");
                        } else {
                            tagNmae.append(identificationList.get(i).getName());
                        }
                    }

                    moderatorSpacies.add(new ProfileTagBean(0, tagNmae.toString(), 0));
                }

                // Visibility is set on tagFlowLayout, while the tags themselves are bound to
                // logoFlowLayout.
                binding.moderatorBinding.tagFlowLayout.setVisibility(!ObjectUtils.isNotEmpty(moderatorSpacies) ? View.GONE : View.VISIBLE);
                binding.moderatorBinding.logoFlowLayout.setAdapter(new TagAdapter<ProfileTagBean>(moderatorSpacies) {
                    @Override
                    public View getView(FlowLayout parent, int position, ProfileTagBean profileTagBean) {
                        View view = View.inflate(getActivity(), R.layout.logo_flow_layout, null);
                        DataBindingUtil.bind(view);
                        TextView moderUser = view.findViewById(R.id.moder_name);
                        ImageView tagIcon = view.findViewById(R.id.tag_icon);
                        moderUser.setText(profileTagBean.getTagName());
                        // The tag type picks the icon: 0, 1 and 3 each have their own drawable.
                        // Other values keep whatever icon the layout defines.
                        if (profileTagBean.getIsStrategy() == 0) {
                            tagIcon.setImageResource(R.drawable.moderator_ban);
                        } else if (profileTagBean.getIsStrategy() == 1) {
                            tagIcon.setImageResource(R.drawable.moderator_guan);
                        } else if (profileTagBean.getIsStrategy() == 3) {
                            tagIcon.setImageResource(R.drawable.moderator_game);
                        }
                        ConstraintLayout rl_flow_moder = view.findViewById(R.id.rl_flow_moder);
                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each tag gets 4 dp of right and bottom spacing so adjacent tags in the
                        // flow layout do not touch.
                        layoutParams.setMargins(0, UiUtils.dpToPx(0.0F), UiUtils.dpToPx(4.0F), UiUtils.dpToPx(4.0F));
                        rl_flow_moder.setLayoutParams(layoutParams);

                        return view;
                    }

                });
                binding.moderatorBinding.logoFlowLayout.setOnTagClickListener((view, position, parent) -> {
                    // The bounds check makes taps beyond the moderator entries do nothing. When
                    // all moderator tags were added, the appended identification tag sits at index
                    // moderatorVos.size() and is skipped this way. Only entries with canSkip equal
                    // to 1 trigger a lookup.
                    if (ObjectUtils.isNotEmpty(moderatorVos) && (moderatorVos.size() > position)) {
                        if (moderatorVos.get(position).getCanSkip() == 1) {
                            // Must be stored before loadModerator, because the moderatorLoaded
                            // handler reads it to choose the list type.
                            isOfficial = moderatorVos.get(position).getIsOfficial();
                            viewModel.loadModerator(moderatorVos.get(position).getGameId());
                        }
                    }
                    return false;
                });
            }
        });
        viewModel.events.bindStatusLoaded.observe(this, new Observer<BindStatus>() {
            @Override
            public void onChanged(BindStatus bindStatus) {
                int status = bindStatus.getStatus();
                // Status 2 opens the creative-score screen, and status 0 only shows the audit
                // message. Every other status opens the application screen, passing the status and
                // type along. Both screens return through the launcher, which reloads the profile.
                if (status == 2) {
                    Intent intent = new Intent(getContext(), CreativeScoreActivity.class);
                    intentActivityResultLauncher.launch(intent);
                } else if (status == 0) {
                    ToastUtils.showText(getString(R.string.str_audit));
                } else {
                    AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_writerpage_show", null);
                    Intent intent = new Intent(getContext(), ApplyCreativeCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("applyStatus", status);
                    bundle.putInt("type", bindStatus.getType());
                    intent.putExtras(bundle);
                    intentActivityResultLauncher.launch(intent);
                }
            }
        });
        viewModel.events.moderatorLoaded.observe(this, new Observer<ModeratorByGame>() {
            @Override
            public void onChanged(ModeratorByGame moderatorByGame) {
                isCanJumpModerators = false;
                Bundle bundle = new Bundle();
                // The jump happens only if at least one of the unofficial or official lists is
                // non-empty. Each non-empty list is passed under its own key.
                if (moderatorByGame.getUnOfficialList() != null && moderatorByGame.getUnOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("moderatorData", (Serializable) moderatorByGame.getUnOfficialList());
                }
                if (moderatorByGame.getOfficialList() != null && moderatorByGame.getOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("officialData", (Serializable) moderatorByGame.getOfficialList());
                }
                if (isCanJumpModerators) {
                    // isOfficial comes from the last tapped tag: 0 opens the moderator view, and
                    // any other value opens the official view.
                    if (isOfficial == 0) {
                        bundle.putString("type", "moderator");
                    } else {
                        bundle.putString("type", "official");
                    }
                    startActivity(ModeratorsActivity.class, bundle);
                }
            }
        });
        viewModel.events.redDotVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume. When the nickname is edited elsewhere, bioText is refreshed
        // from the stored user name.
        Messenger.getDefault().register(this, "edit_nick_name_suc", Boolean.class, aBoolean -> {
            binding.bioText.setText(UserCenter.getInstance().getLoginResponse().getUserName());
        });
        binding.vipIcon.setOnClickListener(v -> {
            String url = SPUtils.getInstance().getString("SET_HEAD_URL");
            ImagePreviewLauncher2.showImagePreview(0, Collections.singletonList(binding.vipIcon), Collections.singletonList(url), Collections.singletonList(false));
        });
        // The "login" preference entry acts as a one-shot flag: its presence triggers one refresh
        // and it is removed straight afterwards.
        if (SPUtils.getInstance().contains("login")) {
            setMsgMethod();
            SPUtils.getInstance().remove("login");
        }
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            setProfileBg();
            String url = SPUtils.getInstance().getString("SET_HEAD_URL");
            // The head image is only reloaded once a profile response exists and its mine status
            // is 0.
            if (viewModel != null && (viewModel.response != null && viewModel.response.getMine().getStatus() == 0)) {
                ImageLoader.getInstance().loadHeadImage(BaseApplication.getInstance(), url, binding.vipIcon);
            }
        } else {
            noLogin();
        }

    }

    public void setProfileBg() {
        String backgroundUrl = BackgroundCache.getBackgroundUrl();
        // Without a cached background URL or an app context, the default background drawable is
        // used and no colour work happens.
        if (Utils.getContext() != null && ObjectUtils.isNotEmpty(backgroundUrl)) {
            new Thread(() -> {
                // The average colour is computed off the main thread, and only the finished
                // drawable is handed back to the UI thread.
                String averageColor = String.valueOf(UiUtils.fetchImageAverageColor(backgroundUrl));
                // Prefix the average color with a 4D alpha channel
                String replace = averageColor.replace("#", "4D");
                // For example, "#336699" becomes "#4D336699", which is alpha 0x4D, about 30%
                // opacity. All three stops get the same colour, so the gradient paints one flat
                // translucent tint.
                String bottomColor = "#" + replace;
                String middle = "#" + averageColor.replace("#", "4D");
                String top = "#" + averageColor.replace("#", "4D");
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[]{Color.parseColor(bottomColor), Color.parseColor(middle), Color.parseColor(top)});

                gradientDrawable.setGradientCenter(0.5f, 0.40f);

                // View changes must run on the main thread, so the image load and the divider
                // update are posted to the main looper.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    ImageLoader.getInstance().loadImage(Utils.getContext(), backgroundUrl, binding.badgeIcon);
                    binding.divider.setBackground(gradientDrawable);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                });
            }
            ).start();
        } else {
            binding.badgeIcon.setImageResource(R.drawable.profile_bg_iv);
        }
    }

    @Override
    public ProfileViewModel initViewModel() {
        //使用ViewModelProviders的Factory创建ViewModel
        ProfileViewModel viewModel = ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ProfileViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
