package com.misaza.libraryim.information.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.BusinessService;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.libraryim.databinding.FragmentInformationBinding;
import com.misaza.libraryim.http.information.InformationViewModelFactory;
import com.misaza.libraryim.information.ui.adapter.MessageListAdapter;
import com.misaza.libraryim.information.ui.viewmodel.InfoViewModel;

import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.BR;
import unnamed.ConfigValueProvider;
import com.misaza.basiclib.bus.Messenger;
import unnamed.IMService;
import unnamed.InboxUtils;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.StringChecker;

/**
 * 首页信息新
 *
 */
public class InformationFragment extends BaseFragment<FragmentInformationBinding, InfoViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.adapter = new MessageListAdapter(getActivity());
        // With no item animator, list updates redraw in place without change animations.
        binding.rvMessages.setItemAnimator(null);
        // 注册事件
        Messenger.getDefault().register(this,
                "register_success",
                String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String s) {
                        viewModel.loadUnreadCounts();
                    }
                });
        // 长连接初始化完成事件
        Messenger.getDefault().register(this,
                "login_success_init_websocket",
                String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String s) {
                        viewModel.loadUnreadCounts();
                    }
                });
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getActivity());

        // The push-notification banner shows only when notifications are off and a token exists;
        // the same check runs again on resume and on return from settings.
        binding.llEmpty.setVisibility( (!managerCompat.areNotificationsEnabled() && !TextUtils.isEmpty(UserCenter.getInstance().getToken())) ? View.VISIBLE : View.GONE);
        binding.ivPushClose.setOnClickListener(view -> binding.llEmpty.setVisibility(View.GONE));
        binding.tvTitle.setOnClickListener(view -> {
            try {
                // 根据包名跳转到系统自带的应用程序信息界面
                Uri uri = Uri.parse("package:" + ConfigValueProvider.get("APPLICATION_ID"));
                Intent intent =
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                // Request code 123 is matched in onActivityResult to recheck notification
                // permission after the settings screen closes.
                startActivityForResult(intent, 123);
            }catch (Exception e){
            }

        });
    }

    @Override
    public InfoViewModel initViewModel() {
        InformationViewModelFactory factory =
                InformationViewModelFactory.getInstance(
                        getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InfoViewModel.class);
    }


    @Override
    public void initViewObservable() {
        // 一键已读确认弹窗
        viewModel.showLoginEvent.observe(this, value -> {
            // The event is reset to false after the dialog is built, so a false value is ignored
            // and the dialog is not shown twice.
            if (!value) return;
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(
                    getActivity(),
                    "",
                    getString(R.string.str_one_key_read),
                    getString(R.string.confirm_text),
                    getString(R.string.cancel),
                    true
            );
            twoButtonDialog.show();
            twoButtonDialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    // Local items are marked read first, then the IM service clears its own unread
                    // state.
                    viewModel.markAllItemsRead();
                    IMService.markAllRead();
                    twoButtonDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    twoButtonDialog.dismiss();
                }
            });
            viewModel.showLoginEvent.setValue(false);
        });

        viewModel.loadingEvent.observe(this, value -> {
            if (viewModel.inboxLiveData != null) {
                // The inbox is observed only once the loading event fires and the live data
                // exists; each loading event adds another observer.
                viewModel.inboxLiveData.observe(this, new Observer<List<MessageInboxEntity>>() {
                    @Override
                    public void onChanged(List<MessageInboxEntity> list) {
                        viewModel.onInboxLoaded(list);
                    }
                });
            }
        });

        // 跳转到聊天页面
        viewModel.selectedUserId.observe(this, s -> {
            Intent intent = new Intent(getActivity(),  ChatActivity.class);
            intent.putExtra("userId", s);
            // Request code 2 opens the chat; a result code of 3000 from any screen reloads the
            // inbox.
            this.startActivityForResult(intent, 2);
        });

        viewModel.tokenInvalidEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Logout runs only when either the token or the refresh token is empty; the screen
                // is then reset to its logged-out layout.
                if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())
                || ObjectUtils.isEmpty(UserCenter.getInstance().getRefreshToken())) {
                    RouterManager.INSTANCE.navigation(BusinessService.class)
                            .logoutAction();
                    binding.llEmpty.setVisibility(View.GONE);
                    viewModel.emptyVisibility.set(View.GONE);
                    Messenger.getDefault().send(true, "clear_token");
                    loadData(false);
                }
            }
        });
    }

    private boolean isResume = true;

    /**
     * With no token the login prompt is shown; with a token but no nickname the views are left as
     * they are. Data loads only when isResume is true, and the inbox loads only when it is empty.
     */
    public void loadData(boolean isResume) {

        String nickname = UserCenter.getInstance().getLoginResponse().getUserName();
        if (StringChecker.isEmpty(UserCenter.getInstance().getToken())) {
            binding.rvNotices.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.rvMessages.setVisibility(View.GONE);
            binding.tvDisconnect.setText(getString(R.string.login_des14));
            binding.btnDisconnect.setText(getString(R.string.fast_login));
        } else if (!TextUtils.isEmpty(nickname)) {
            // 有登录状态
            binding.rvMessages.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.rvNotices.setVisibility(View.VISIBLE);
            AnalyticsTracker.onEvent(getActivity(), "jjj_message_show", null);
            // 加载未读数据
            if (isResume) {
                viewModel.loadUnreadCounts();
                if (viewModel.inboxList.isEmpty()) {
                    viewModel.loadInbox();
                }
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3000) {
            InboxUtils.reload();
        }
        if (requestCode == 123 && getActivity() != null) {
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getActivity());
            binding.llEmpty.setVisibility( (!managerCompat.areNotificationsEnabled() && !TextUtils.isEmpty(UserCenter.getInstance().getToken())) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isResume tracks visibility, so onResume does not load data while the fragment is hidden.
        isResume = !hidden;
        if (viewModel == null) {
            return;
        }
        // On logout, cached message rows are cleared so a later login starts from an empty list.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken()) && !viewModel.messageItems.isEmpty()) {
            viewModel.messageItems.clear();
            binding.llEmpty.setVisibility(View.GONE);
            viewModel.emptyVisibility.set(View.GONE);
        }

        if (isResume) {
            // When shown again, data reloads only if either list is empty.
            if (viewModel.messageItems.isEmpty() || viewModel.inboxList.isEmpty()) {
                loadData(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(isResume);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getActivity());
        binding.llEmpty.setVisibility( (!managerCompat.areNotificationsEnabled() && !TextUtils.isEmpty(UserCenter.getInstance().getToken())) ? View.VISIBLE : View.GONE);
    }


}
