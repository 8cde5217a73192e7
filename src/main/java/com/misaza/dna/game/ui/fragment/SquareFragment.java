/*
 * Shows a game data panel with a tab strip on top of a vertical list of sections, a collapsible
 * role header, a share action and, when opened from the game tab, the login and role-binding
 * prompts. initData reads the open arguments, builds the tabs, wires click, touch and scroll
 * listeners and registers bus messages, then asks the view model to load data with switchMode. The
 * list and the tabs follow each other through three shared fields: isRecyclerScrolling says
 * whether the user or a tab is driving the scroll, lastPosition holds the section that is in sync,
 * and showEmpty in the view model mirrors whether the app bar is collapsed. setMsgMethod runs
 * again on resume and on show to swap between the logged-out layout and the data layout.
 */
package com.misaza.dna.game.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.databinding.FragmentSquareBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
import com.misaza.dna.game.utils.BitmapHolder;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.profile.ui.activity.RoleAuthorActivity;
import com.misaza.dna.profile.ui.activity.RoleBindActivity;
import com.misaza.dna.profile.ui.activity.RoleManageActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;
import unnamed.DialogFactory;
import com.misaza.basiclib.bus.Messenger;
import unnamed.FastBindCallback;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.StringChecker;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import unnamed.ViewBitmapUtil;
import unnamed.ClickFilter;

/**
 * 游戏广场
 */
public class SquareFragment extends BaseFragment<FragmentSquareBinding, SquareViewModel> {
    /**
     * Values read from the "from_page" argument; they decide the login prompts, the tab set and
     * whether the share and back buttons are shown.
     */
    public final static int SQUARE_FROM_GAME = 1;
    public final static int SQUARE_FROM_MINE = 2;
    public final static int SQUARE_FROM_OTHER = 3;

    /**
     * Tab titles in section order; when viewing another user's data, initTabLayout starts at index
     * 2, so only the last four become tabs.
     */
    private final int[] titles = new int[]{
            R.string.str_game_daily_notes, R.string.str_game_delegation_letter, R.string.str_game_role,
            R.string.str_game_weapon, R.string.str_mi_jin, R.string.str_game_drama};

    private PostManagerDialog mPostManagerDialog;

    /**
     * True while the user is touching the list and false once a tab is pressed; onScrolled uses it
     * to choose whether tabs follow the list or the list is steered to a tab.
     */
    private boolean isRecyclerScrolling = false;
    /**
     * Index of the tab and list item that are currently in sync.
     */
    private int lastPosition = 0;
    private boolean expanded;//详情面板是否展开
    /**
     * Stays SQUARE_FROM_GAME when the fragment has no arguments; if arguments exist but have no
     * "from_page" key, Bundle.getInt returns 0, which matches none of the three constants.
     */
    private int fromPage = SQUARE_FROM_GAME;
    private String otherUserId = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_square;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SquareViewModel initViewModel() {
        // The shared factory supplies the view model, which is scoped to this fragment so it lasts
        // through configuration changes.
        GameViewModelFactory factory = GameViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SquareViewModel.class);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();
        // When a "share_game_data" message carries true, the share layout is captured and kept in
        // BitmapHolder so another screen can use the image.
        Messenger.getDefault().register(this, "share_game_data", Boolean.class, aBoolean -> {
            if (aBoolean) {
                BitmapHolder.getInstance().setBitmap(getShareBitmap());
            }
        });

        binding.commonGameRoleBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dpToPx(6), UiUtils.dpToPx(6)));

        binding.shareGameDataBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dpToPx(6), UiUtils.dpToPx(6)));

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableOverScrollBounce(false);

        if (getArguments() != null) {
            fromPage = getArguments().getInt("from_page");
            otherUserId = getArguments().getString("otherUserId", "");
            // The view model gets the other user's id before switchMode is called at the end of
            // this method.
            viewModel.roleId = otherUserId;
        }
        // Tabs must exist before the loop further down adds touch listeners to each tab view, so
        // this call has to stay ahead of it.
        initTabLayout();
        if (fromPage == SQUARE_FROM_GAME) {
            // Pushes the logged-out content 232dp down in the game-tab layout.
            binding.noLoginStatusBinding.rootLayout.setPadding(0, UiUtils.dpToPx(232), 0, 0);
            /**
             * 一键登录页快速登录
             */
            binding.noLoginStatusBinding.button.setOnClickListener(v -> {
                if (ClickFilter.isFastClick()) {
                    LoginUtils.oneLogin();
                }
            });
            /**
             * 清除token
             */
            Messenger.getDefault().register(this, "clear_token", Boolean.class, aBoolean -> {
                // On a cleared token, the view model's collapsed flag is reset, the user is logged
                // out and setMsgMethod then switches to the logged-out layout because the token is
                // now empty.
                viewModel.showEmpty.set(false);
                LoginUtils.logoutAction();
                setMsgMethod();
            });

            /**
             * 注册成功
             */
            Messenger.getDefault().register(this, "register_success", String.class, aBoolean -> {
                viewModel.switchMode(fromPage);
            });
            /**
             * 快速登录成功
             */
            Messenger.getDefault().register(this, "login_success_init_websocket", String.class, aBoolean -> {
                viewModel.switchMode(fromPage);
            });
            /**
             * 绑定角色
             */
            Messenger.getDefault().register(this, "bindRole", Boolean.class, aBoolean -> {
                viewModel.switchMode(fromPage);
            });
            setMsgMethod();
            /**
             * 去绑定
             */
            binding.bindButton.setOnClickListener(view -> {
                HashMap<String, Object> data = new HashMap<>();
                data.put("source", "gametab");
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_entry_show", data);
                // A bindState of 2 leads to manual binding; any other state takes the quick route,
                // and each branch logs the click with its own key.
                if (viewModel.bindState.get() == 2) {
                    startActivity(RoleBindActivity.class);
                    HashMap<String, Object> data1 = new HashMap<>();
                    data1.put("source", "gametab");
                    data1.put("key", "Manual");
                    AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_entry_click", data1);
                } else {
                    HashMap<String, Object> data1 = new HashMap<>();
                    data1.put("source", "gametab");
                    data1.put("key", "quick");
                    AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_entry_click", data1);
                    // Until IS_NEED_POP_AUTH is stored as false (it defaults to true), quick
                    // binding first opens the authorisation screen; after that it calls fastBind
                    // directly.
                    if (SPUtils.getInstance().getBoolean(Constants.IS_NEED_POP_AUTH, true)) {
                        startActivity(RoleAuthorActivity.class);
                    } else {
                        //一键绑定
                        CommonApiUtil.fastBind(new FastBindCallback(this));
                    }
                }
            });
            /**
             * 绑定提示展示时间显示不同内容
             */
            if (System.currentTimeMillis() >= SPUtils.getInstance().getLong(Constants.ROLE_SHOWTIME, 0)) {
                binding.titleText.setText(R.string.str_no_bind_hint);
                binding.bindButton.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setText(R.string.str_no_bind_hint2);
                binding.bindButton.setVisibility(View.GONE);
            }
        }
        /**
         * 通用角色信息-点击复制角色ID
         */
        binding.commonGameRoleBinding.tvUid.setOnClickListener(v -> {
            try {
                // The text is split on the full-width colon and the part after it is copied; if
                // there is no colon, split[1] throws, the catch swallows it and neither copy nor
                // toast happens.
                String[] split = binding.commonGameRoleBinding.tvUid.getText().toString().split("：");
                ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(split[1]);
                ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
            } catch (Exception ignore) {
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (null == viewModel) return;
                // showEmpty is kept true while the app bar is collapsed and false otherwise;
                // onTabSelected reads it to decide whether to collapse the bar.
                if (state == State.COLLAPSED) {
                    if (!viewModel.showEmpty.get()) {
                        viewModel.showEmpty.set(true);
                    }
                    // The expand arrow is hidden while collapsed and shown again in any other
                    // state.
                    if (binding.ivExpand.getVisibility() == View.VISIBLE) {
                        binding.ivExpand.setVisibility(View.GONE);
                    }
                } else {
                    if (viewModel.showEmpty.get()) {
                        viewModel.showEmpty.set(false);
                    }
                    if (binding.ivExpand.getVisibility() == View.GONE) {
                        binding.ivExpand.setVisibility(View.VISIBLE);
                    }
                    if (binding.commonGameRoleBinding.bottomLayout.getVisibility() == View.GONE) {
                        binding.ivExpand.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        /**
         * 通用角色信息是否展开
         */
        ViewGroup.LayoutParams roleLp = binding.commonGameRoleBinding.topLayout.getLayoutParams();
        binding.ivExpand.setOnClickListener(view -> {
            // Collapsing hides the bottom part and fixes the top part at 130dp; expanding lets it
            // wrap its content and also opens the app bar so the details are in view.
            if (expanded) {
                binding.commonGameRoleBinding.bottomLayout.setVisibility(View.GONE);
                roleLp.height = UiUtils.dpToPx(130);
                binding.commonGameRoleBinding.topLayout.setLayoutParams(roleLp);
                binding.ivExpand.setImageResource(R.drawable.icon_game_more);
            } else {
                binding.commonGameRoleBinding.bottomLayout.setVisibility(View.VISIBLE);
                roleLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.commonGameRoleBinding.topLayout.setLayoutParams(roleLp);
                binding.appBarLayout.setExpanded(true);
                binding.ivExpand.setImageResource(R.drawable.icon_more_up);
            }
            expanded = !expanded;
        });

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any press or drag on the list marks the scroll as user-driven; returning false
                // leaves the event to the list so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!isRecyclerScrolling) {
                        isRecyclerScrolling = true;
                    }
                }
                return false;
            }
        });
        /**
         * 左侧tab和右侧游戏数据联动
         */
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // During a tab-driven scroll, a long jump may end with the target only at the
                    // bottom of the screen, so each scroll step calls smoothScrollToPosition again
                    // until the first visible item is the target and it sits at the top.
                    if (!isRecyclerScrolling) {
                        if (lastPosition != firstItemPosition) {
                            smoothScrollToPosition(lastPosition);
                        }
                    } else {
                        // During a user scroll, the tab follows the first visible item;
                        // lastPosition only changes when that tab exists.
                        if (lastPosition != firstItemPosition) {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(firstItemPosition);
                            if (tab != null) {
                                tab.select();
                                lastPosition = firstItemPosition;
                            }
                        }

                        // Sections at the end may never become the first visible item, so reaching
                        // the bottom selects the last tab. Example: range 3000, extent 1200,
                        // offset 1799 gives 2999, which is at least 2999, so the last tab is
                        // chosen.
                        int currentScrollRange = recyclerView.computeVerticalScrollRange();
                        int currentScrollPosition = recyclerView.computeVerticalScrollExtent()
                                + recyclerView.computeVerticalScrollOffset();
                        if (currentScrollPosition >= currentScrollRange - 1) {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getTabCount() - 1);
                            if (tab != null) {
                                tab.select();
                                lastPosition = binding.tabLayout.getTabCount() - 1;
                            }
                        }
                    }
                }
            }
        });

        // Each tab view gets a touch listener that clears isRecyclerScrolling on press, so the
        // selection that follows is treated as tab-driven.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                //TabLayout的onTouch没有处理，自己来处理touch事件
                tab.view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            isRecyclerScrolling = false;
                        }
                        return false;
                    }
                });
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The bar is collapsed on a tab choice unless it is already collapsed, giving the
                // list the most room.
                if (!viewModel.showEmpty.get()) {
                    binding.appBarLayout.setExpanded(false);
                }
                // A selection made by onScrolled during a user scroll must not scroll the list
                // back, so only tab-driven selections scroll and update lastPosition.
                if (!isRecyclerScrolling) {
                    int position = tab.getPosition();
                    smoothScrollToPosition(position);
                    lastPosition = position;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //查看他人数据时隐藏分享按钮
        binding.ivShare.setVisibility(fromPage == SQUARE_FROM_OTHER ? View.GONE : View.VISIBLE);

        //只有通过游戏tab进入游戏面板 才不显示返回按钮
        binding.ivBack.setVisibility(fromPage == SQUARE_FROM_GAME ? View.GONE : View.VISIBLE);
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        //分享
        if (fromPage != SQUARE_FROM_OTHER) {
            // The share dialog is built once and reused; it is set to share only, with share
            // action 2.
            mPostManagerDialog = (PostManagerDialog) new DialogFactory.Builder(getActivity())
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setBottomMargin(100)
                    .build(new PostManagerDialog(getActivity()));
            PostManagerEntity postManagerEntity = new PostManagerEntity();
            PostShareBean shareBean = new PostShareBean();
            shareBean.setShareAction(2);
            postManagerEntity.setShareBean(shareBean);
            postManagerEntity.setOnlyShare(true);
            mPostManagerDialog.setData(postManagerEntity);
            binding.ivShare.setOnClickListener(v -> {
                // Posting the capture to the handler runs it after the current click event is
                // handled, then the dialog is shown and refreshes its blur.
                new Handler().postDelayed(() -> {
                    mPostManagerDialog.bitmap = getShareBitmap();
                    mPostManagerDialog.show();
                    mPostManagerDialog.refreshBlurDelayed();
                }, 0);
            });

            //跳转角色管理
            binding.commonGameRoleBinding.tv1.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), RoleManageActivity.class));
                HashMap<String, Object> map = new HashMap<>();
                map.put("source", "gametab");
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_manage_click", map);
            });
            binding.roleNameText.setOnClickListener(view -> {
                startActivity(new Intent(getActivity(), RoleManageActivity.class));
                HashMap<String, Object> map = new HashMap<>();
                map.put("source", "gametab");
                AnalyticsTracker.trackEvent(BaseApplication.getInstance(), "jjj_bind_manage_click", map);
            });
            // In the user's own panel the role names get a change-role icon on the right, 2dp from
            // the text, pointing to role management.
            binding.roleNameText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.icon_change_role, null),
                    null);
            binding.roleNameText.setCompoundDrawablePadding(UiUtils.dpToPx(2));

            binding.commonGameRoleBinding.tv1.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.icon_change_role, null),
                    null);
            binding.commonGameRoleBinding.tv1.setCompoundDrawablePadding(UiUtils.dpToPx(2));
        }

        // Loads the panel for the current source once all listeners are in place.
        viewModel.switchMode(fromPage);
        /**
         *登录状态点击事件拦截
         */
        binding.noLoginStatusBinding.rootLayout.setOnClickListener(v -> {

        });
        binding.bindButtonLayout.setOnClickListener(v -> {

        });
    }

    /**
     * 滚动到指定位置
     *
     * @param position
     */
    private void smoothScrollToPosition(int position) {
        // Picks a scroll method by where the target lies relative to the visible items; does
        // nothing if the list has no layout manager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (linearLayoutManager == null) return;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition(); // 第一个可见item
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition(); // 最后一个可见item
        // A target at or above the first visible item ends at the top when scrolled to, because it
        // comes in from above.
        if (position <= firstVisibleItemPosition) { // 如果要滚动的位置在屏幕上方，则直接滚动到该位置
            binding.recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) { // 如果要滚动的位置在最后可见item之内，则在屏幕内滚动
            // A target on screen is aligned to the top by scrolling by its child's top. Example:
            // first visible 2 and target 4 read child index 2.
            int top = binding.recyclerView.getChildAt(position - firstVisibleItemPosition).getTop(); // top
            binding.recyclerView.smoothScrollBy(0, top);
        } else { // 要滚动的位置，大于最后可见item，则直接滚动到该位置
            // A target below the screen is only brought into view here; onScrolled keeps steering
            // until it reaches the top.
            binding.recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Skipped when viewing another user's data. An empty token gives the logged-out layout; a
     * token with a non-empty user name gives the data layout; a token with an empty name leaves
     * the layout as it is.
     */
    private void setMsgMethod() {
        if (fromPage == SQUARE_FROM_OTHER)
            return;
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        if (StringChecker.isEmpty(UserCenter.getInstance().getToken())) {
            noLogin();
        } else if (!TextUtils.isEmpty(userName)) {
            binding.noLoginStatusBinding.rootLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.bgView.setVisibility(View.VISIBLE);
            binding.rootLayout.setBackgroundResource(R.color.color_212048);
        }
    }

    /**
     * Shows the login prompt alone on white, hiding the list, bind bar and background.
     */
    private void noLogin() {
        binding.noLoginStatusBinding.rootLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.bindButtonLayout.setVisibility(View.GONE);
        binding.bgView.setVisibility(View.GONE);
        binding.rootLayout.setBackgroundResource(R.color.white);
    }

    @Override
    public void initViewObservable() {
        // Ends the pull-to-refresh animation whenever the view model reports loading done.
        viewModel.finishLoadingEvent.observe(this, integer -> binding.refreshLayout.finishRefresh());
    }

    /**
     * Type 1 shows success and sends "bindRole", which the game-tab registration answers with
     * switchMode; types 3, 2 or 4, and 6 show their own message, any other type a general failure.
     * Every path ends with switchMode so the panel reloads.
     */
    private void handleFastBindResult(FastBindResultBean fastBindResultBean) {
        int result = fastBindResultBean.getType();
        //绑定成功
        if (result == 1) {
            ToastUtils.showText(getString(R.string.str_fastbind_success));
            Messenger.getDefault().send(true, "bindRole");
        }
        else if (result == 3) {
            ToastUtils.showText(getString(R.string.str_fast_bind_no_role));
            viewModel.switchMode(fromPage);
        }
        else if (result == 4 || result == 2) {
            ToastUtils.showText(getString(R.string.str_fast_bind_error));
            viewModel.switchMode(fromPage);
        }
        //当前角色已绑定
        else if (result == 6) {
            ToastUtils.showText(getString(R.string.str_had_bound));
            viewModel.switchMode(fromPage);
        }
        //绑定失败
        else {
            ToastUtils.showText(getString(R.string.str_role_error));
        }
        viewModel.switchMode(fromPage);
    }

    /**
     * 一键绑定结果回调入口
     */
    public static void onFastBindResult(SquareFragment fragment, FastBindResultBean fastBindResultBean) {
        fragment.handleFastBindResult(fastBindResultBean);
    }

    private void initTabLayout() {
        //查看他人数据时跳过前两个tab
        int startPosition = fromPage == SQUARE_FROM_OTHER ? 2 : 0;
        for (int i = startPosition; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_game_square, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText(titles[i]);
            tab.setCustomView(view);
            binding.tabLayout.addTab(tab);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (binding instanceof FragmentSquareBinding) {
            if (binding != null)
                setMsgMethod();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding instanceof FragmentSquareBinding) {
            if (binding != null)
                setMsgMethod();
        }
    }

    /**
     * Captures the share layout as a bitmap; used by the share dialog and the "share_game_data"
     * message.
     */
    public Bitmap getShareBitmap() {
        return ViewBitmapUtil.capture(binding.shareGameDataBinding.getRoot());
    }
}
