/*
 * Shows the trend feed of followed users in a pull-to-refresh list, or a login prompt when no
 * token is stored. onResume calls loadData, which either switches to the empty-state layout or,
 * when no posts are cached, asks the view model for recommended users and then the trend list. The
 * observers in initViewObservable turn the view model's events into refresh-layout state,
 * navigation and a confirm dialog. The register and login message handlers and onHiddenChanged
 * share isNeedLoadData, so the feed reloads the next time the fragment is shown after a login.
 * isNotifyFlag stops that path from a login-button tap until the next loadData.
 */
package com.misaza.dna.trend.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentTrendBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.fragment.HomeFragment;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.ClickFilter;
import unnamed.UiUtils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.LoginChecker;
import unnamed.StringChecker;

public class TrendFragment extends BaseFragment<FragmentTrendBinding, TrendViewModel> {
    /**
     * Intent extra keys that onActivityResult reads from the post detail screen's result.
     */
    public static final String IS_LIKE = "is_like";
    public static final String LIKE_COUNT = "like_count";
    /**
     * Set when the login button is tapped or when onHiddenChanged starts a reload, and cleared at
     * the end of every loadData; while it is true, onHiddenChanged does nothing.
     */
    public boolean isNotifyFlag;
    /**
     * Set by the register and login-success messages, and consumed by the next onHiddenChanged
     * that finds the fragment visible and logged in.
     */
    private boolean isNeedLoadData = false;

    /**
     * Triggers the refresh layout's own refresh and jumps to the top; it does nothing for a
     * logged-out user, whose list is hidden behind the empty-state layout.
     */
    public void autoRefresh() {
        if (LoginChecker.isLoggedIn(getContext())){
            binding.refreshLayout.autoRefresh();
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Pushes the empty-state content down by 232 dp, converted to pixels because setPadding
        // takes pixels.
        binding.multipleStatusView.rootLayout.setPadding(0, UiUtils.dp2px(232.0F), 0, 0);

        // Login button of the empty-state layout. A tap is ignored unless ClickFilter accepts it;
        // when accepted, isNotifyFlag and showRedDot are raised before the login flow starts.
        binding.multipleStatusView.button.setOnClickListener(view -> {
            if (ClickFilter.isValidClick()) {
                isNotifyFlag = true;
                viewModel.showRedDot = true;
                LoginUtils.oneLogin();
            }
        });
        // After registration the cached posts and list items are dropped, so loadData's empty-list
        // check passes and the feed is fetched again once the fragment is shown.
        Messenger.getDefault().register(this, "register_success", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                isNeedLoadData = true;
                viewModel.currentPosts = null;
                viewModel.items.clear();
            }
        });
        // Same reset as for registration, done for a completed login.
        Messenger.getDefault().register(this, "login_success_init_websocket", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                isNeedLoadData = true;
                viewModel.currentPosts = null;
                viewModel.items.clear();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only load images while the list is not scrolling
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(Utils.getContext()).resumeRequests();
                } else {
                    Glide.with(Utils.getContext()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Runs when a refresh completes. It re-enables load-more, stops both the refresh and the
        // load-more spinners, and, when the parent is a HomeFragment, asks it to re-read the sign
        // status.
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof HomeFragment) {
                    ((HomeFragment) parentFragment).initSignStatus();
                }
            }
        });
        // true means there are no more pages: the footer shows the no-more-data state, and
        // load-more is switched off entirely when the list holds at most one item. false only
        // stops the load-more spinner.
        viewModel.events.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b1) {
                if (b1) {
                    if (viewModel.items.size() <= 1) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // An empty result disables load-more, and any other result re-enables it.
        viewModel.events.emptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b1) {
                if (b1) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });
        // true turns load-more off, while false only stops the current load-more spinner.
        viewModel.events.loadFinishEvent.observe(this, b1 -> {
            if (b1) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Opens the post detail screen for the emitted post id with request code 102, which
        // onActivityResult matches to read back the like state.
        viewModel.events.postIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", aLong);
                bundle.putString("likeFrom", "TrendPost");
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);
            }
        });
        // Shows a confirm/cancel dialog with the ask_cancel_attention text for the emitted user
        // id. Only the confirm button calls followUser5, and both buttons close the dialog.
        viewModel.events.routeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), "", getString(R.string.ask_cancel_attention), getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.show();

                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.followUser5(2, userId);
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Each notify event jumps the list back to its first item.
        viewModel.notifyEvent.observe(this, b1 -> {
            binding.recyclerView.scrollToPosition(0);
        });
    }

    /**
     * Picks the layout from the stored token and user name. With no token it hides the list, shows
     * the empty state, disables refresh and load-more, drops cached posts and sends 0 on
     * trend_red_dot_refresh. With a token and a non-empty user name it shows the list and starts a
     * load only if no posts are cached. A token with an empty user name changes no views.
     */
    public void loadData(){
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        if (StringChecker.isEmpty(UserCenter.getInstance().getToken())) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.multipleStatusView.rootLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
            viewModel.currentPosts = null;
            viewModel.items.clear();
            Messenger.getDefault().send(0, "trend_red_dot_refresh");
        } else {
            if (!TextUtils.isEmpty(userName)) {
                binding.refreshLayout.setEnableRefresh(true);
                binding.multipleStatusView.rootLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (viewModel.currentPosts == null || viewModel.currentPosts.isEmpty()) {
                    viewModel.loadMode = "refresh";
                    viewModel.loadRecommendUsers(false);
                    // The trend list request is posted 500 ms after the recommended-users request,
                    // through a new Handler on the calling thread's looper.
                    new Handler().postDelayed(() -> viewModel.loadTrendList("attention_init", true), 500);
                }
            }
        }
        // Reached on every path, which ends the suppression started by a login tap or by
        // onHiddenChanged.
        isNotifyFlag = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            // Only result code 10003 with data carries a like update. An is_like extra of 0 is
            // passed as true. Any other value, including the default -1 when the extra is missing,
            // is passed as false, and a missing like_count becomes 0.
            if (resultCode == 10003 && data != null) {
                int is_like = data.getIntExtra(IS_LIKE, -1);
                int like_count = data.getIntExtra(LIKE_COUNT, 0);
                viewModel.updateLikeState(is_like == 0, like_count);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        String token = UserCenter.getInstance().getToken();
        // Acts only when the fragment becomes visible for a user with both a token and a user
        // name, and while isNotifyFlag is clear.
        if (!hidden && !StringChecker.isEmpty(token) && !StringChecker.isEmpty(userName) && !isNotifyFlag) {
            // After a login or registration message, the flag is consumed once and a full reload
            // runs. isNotifyFlag is raised first, and loadData clears it again on exit.
            if (isNeedLoadData) {
                isNeedLoadData = false;
                isNotifyFlag = true;
                loadData();
            } else {
                // Without a pending reload, only a show event is logged, with type "2" on the
                // first page and "1" otherwise.
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", viewModel.isFirstPage ? "2" : "1");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_follow_show", map);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    public void setNotifyNewContentCount(int newContentCount){
        // viewModel stays null until the base fragment assigns it, so a count sent before then is
        // dropped.
        if (viewModel != null) {
            viewModel.unreadCount = newContentCount;
            viewModel.addNotifyHint();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_trend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrendViewModel initViewModel() {
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and built by a factory that takes the
        // activity's Application.
        return ViewModelProviders.of(this, factory).get(TrendViewModel.class);
    }
}
