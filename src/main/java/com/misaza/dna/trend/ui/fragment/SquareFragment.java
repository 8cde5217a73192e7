/*
 * Shows the role panel of the square screen, or a login prompt when there is no token. It fetches
 * and refreshes role data through SquareViewModel. Bus messages for token clearing, register,
 * login and role binding all lead back to viewModel.getRoleInfo(), so the panel refetches after
 * each of them. The bind button picks one of three routes: the manual bind screen, the bind guide
 * screen, or a quick-bind API call. It decides from viewModel.isShowNoBindView and a stored
 * preference. Visibility is recomputed in initData, onResume and onHiddenChanged, because login
 * state can change while the fragment is off screen.
 */
package com.misaza.dna.trend.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.databinding.FragmentSquareBinding;
import com.misaza.dna.profile.ui.activity.RoleAuthorActivity;
import com.misaza.dna.profile.ui.activity.RoleBindActivity;
import com.misaza.dna.profile.ui.activity.RoleManageActivity;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.ui.viewmodel.SquareViewModel;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.FastClickUtil;
import com.misaza.librarycommon.utils.StringUtils;

public class SquareFragment extends BaseFragment<FragmentSquareBinding, SquareViewModel> {

    /**
     * Builds the view model through the trend factory so it receives its repository, scoped to
     * this fragment.
     */
    @Override
    public SquareViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SquareViewModel
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SquareViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Only pull-down refresh is used; the view model ends each refresh through
        // finishRefreshing.
        binding.refreshLayout.setEnableLoadMore(false);
        // 232 dp is converted to pixels for the current screen density and applied as top padding
        // to push the login prompt down.
        binding.noLoginStatusBinding.rootLayout.setPadding(0, ConvertUtils.dp2px(232), 0, 0);
        binding.noLoginStatusBinding.button.setOnClickListener(view -> {
            // Taps rejected by notFastClick are dropped, so rapid repeats don't start login more
            // than once.
            if (FastClickUtil.notFastClick()) {
                LoginUtils.oneLogin();
            }
        });
        // setMsgMethod runs after logoutAction, so it reads the state that logout leaves behind.
        Messenger.getDefault().register(this, "clear_token", Boolean.class, aBoolean -> {
            LoginUtils.logoutAction();
            setMsgMethod();
        });
        //注册成功或者登陆成功
        Messenger.getDefault().register(this, "register_success", String.class, str -> {
            viewModel.getRoleInfo();
        });
        Messenger.getDefault().register(this, "login_success_init_websocket", String.class, str -> {
            viewModel.getRoleInfo();
        });
        Messenger.getDefault().register(this, "bindRole", Boolean.class, aB -> {
            viewModel.getRoleInfo();
        });

        // Visibility is set from the current token before the first fetch starts.
        setMsgMethod();
        viewModel.getRoleInfo();
        binding.commonGameRoleBinding.tvUid.setOnClickListener(view -> {
            try {
                String s = binding.commonGameRoleBinding.tvUid.getText().toString();
                // The text is split on a full-width colon, and index 1 is copied, e.g. "UID：12345"
                // copies "12345". Text without that colon makes split[1] throw, and the empty
                // catch then skips both the copy and the toast.
                String[] split = s.split("：");
                ClipboardManager cm = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(split[1]);
                ToastUtils.showText(Utils.getContext().getString(R.string.copy_success));
            } catch (Exception e) {

            }

        });
        binding.roleNameText.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), RoleManageActivity.class));
        });
        binding.bindButton.setOnClickListener(view -> {
            // A value of 2 means the view model found no bound detail and the can-bind preference
            // was not true. That case goes straight to manual binding. Otherwise IS_NEED_POP_AUTH,
            // which defaults to true, chooses between the guide screen and quick bind.
            if (viewModel.isShowNoBindView.get() == 2) {
                startActivity(RoleBindActivity.class);
            } else {
                if (SPUtils.getInstance().getBoolean(Constants.IS_NEED_POP_AUTH, true)) {
                    //打开绑定引导页面
                    startActivity(RoleAuthorActivity.class);
                } else {
                    //不打开绑定引导页面 自动绑定
                    CommonApiUtil.fastBind((bean) -> {
                        // Type 1 broadcasts "bindRole", which this fragment itself listens for,
                        // and that refetches. Types 2, 3, 4 and 6 refetch directly after their
                        // toast. Any other type only shows a toast.
                        int responseType = bean.getType();
                        if (responseType == 1) {
                            //快速绑定成功
                            ToastUtils.showText(getString(R.string.str_fastbind_success));
                            //通知角色栏角色信息变更
                            Messenger.getDefault().send(true, "bindRole");
                        } else if (responseType == 3) {
                            //快速绑定失败，显示手动绑定 - 没有角色
                            ToastUtils.showText(getString(R.string.str_fast_bind_no_role));
                            viewModel.getRoleInfo();
                        } else if (responseType == 4 || responseType == 2) {
                            //快速绑定失败，显示手动绑定 - 后台问题
                            ToastUtils.showText(getString(R.string.str_fast_bind_error));
                            viewModel.getRoleInfo();
                        } else if (responseType == 6) {
                            //角色已经被绑定
                            ToastUtils.showText(getString(R.string.str_had_bound));
                            viewModel.getRoleInfo();
                        } else {
                            ToastUtils.showText(getString(R.string.str_role_error));
                        }
                    });
                }
            }
        });

        // ROLE_SHOWTIME is compared as epoch millis. Until that moment passes, the button is
        // hidden and the alternate hint is shown; the default of 0 always shows the button. This
        // runs only once, in initData.
        if (System.currentTimeMillis() < (SPUtils.getInstance().getLong(Constants.ROLE_SHOWTIME, 0))) {
            binding.titleText.setText(R.string.str_no_bind_hint2);
            binding.bindButton.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(R.string.str_no_bind_hint);
            binding.bindButton.setVisibility(View.VISIBLE);
        }

    }

    private void setMsgMethod() {
        // The user name is read before the token check, so getLoginResponse is called even when
        // logged out.
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            noLogin();
        } else if (!TextUtils.isEmpty(userName)) {

            binding.noLoginStatusBinding.rootLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.bgView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Also hides bindButtonLayout, which the logged-in branch of setMsgMethod never shows again.
     */
    private void noLogin() {

        binding.noLoginStatusBinding.rootLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.bindButtonLayout.setVisibility(View.GONE);
        binding.bgView.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        // Fired after every getRoleInfo response, success or error, so the refresh indicator stops
        // in both cases.
        viewModel.finishRefreshing.observe(this, i -> {
            binding.refreshLayout.finishRefresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setMsgMethod();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so login changes made elsewhere are picked up when the tab
        // returns.
        setMsgMethod();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_square;
    }

    @Override
    public int initVariableId() {
        return 22;
    }
}
