/*
 * Shows a fans list, either the user's own or another user's, with a confirmation step before
 * unfollowing and clearing of the new-fan badge. initData reads the user id and the mIsFromMine
 * flag from the intent and starts the load, and view-model events drive the refresh layout and the
 * unfollow dialog. Leaving through the close button or the back key runs setRefresh. setRefresh
 * scans the loaded fans for new entries, then either clears the unread fan count and red dot in
 * UserCenter locally or calls allCleanFan to clear new fans through the view model and reload.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityMineFansBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.ui.viewmodel.MineFansViewModel;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;

import com.misaza.basiclib.bus.Messenger;

public class MineFansActivity extends BaseActivity<ActivityMineFansBinding, MineFansViewModel> {
    /**
     * Defaults to true when the intent has no such extra, so setRefresh works on the own-list case
     * unless the caller passes false.
     */
    private boolean mIsFromMine;
    /**
     * May be null when no userId extra is passed; it is handed to loadFans unchanged.
     */
    private String otherUserId;

    @Override
    public void initData() {
        super.initData();
        otherUserId = getIntent().getStringExtra("userId");
        mIsFromMine = getIntent().getBooleanExtra("mIsFromMine", true);
        // The flag is set on the view model before the first load so that load can take it into
        // account.
        viewModel.setCheckNewFans(mIsFromMine);
        viewModel.loadFans(otherUserId);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The badge clean-up runs before finish, while the view model is still in use
                    // by this activity.
                    setRefresh();
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.uiEvents.unfollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // The dialog has an empty title. Confirm calls followUser3 with 2 and the fan's
                // user id, and cancel only closes the dialog.
                final TwoButtonDialog dialog = new TwoButtonDialog(MineFansActivity.this,
                        "",
                        MineFansActivity.this.getString(R.string.ask_cancel_attention) + "?",
                        MineFansActivity.this.getString(R.string.confirm),
                        MineFansActivity.this.getString(R.string.cancel)
                        , true
                );
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.followUser3(2, userId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key runs the same badge clean-up as the close button. The event is
        // still passed to super, so the default back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                setRefresh();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 设置刷新
     */
    public void setRefresh(){
        // Only the own-list case touches the badge. For example, fans with isNew values 0, 1, 0
        // set hasNewFans, so the last-index check skips local clearing and allCleanFan runs below.
        // Fans that all have isNew 0 clear the unread count, update the notice status and
        // broadcast profile_red_dot_refresh.
        if (mIsFromMine){ //判断是否是我的粉丝列表。
            if (viewModel != null) {
                if (viewModel.fansList != null) {
                    if (viewModel.fansList.size() > 0) {
                        for (int i = 0; i < viewModel.fansList.size(); i++) {
                            if (viewModel.fansList.get(i).getIsNew() == 1) {
                                viewModel.hasNewFans = true;
                            }
                            // The clearing sits on the last iteration so that it runs once, after
                            // every fan has been checked.
                            if (i == viewModel.fansList.size() - 1) {
                                if (!viewModel.hasNewFans) {
                                    UserCenter.getInstance().setUnreadAddFanCount(0);
                                    NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getUnReadCount();
                                    if (noticeStatusBean != null) {
                                        noticeStatusBean.setHaveNewFans(false);
                                        UserCenter.getInstance().setUnReadCount(noticeStatusBean);
                                        Messenger.getDefault().send(false, "profile_red_dot_refresh");
                                    }
                                }
                            }
                        }
                    } else { //没有粉丝时也清除新粉丝提示
                        UserCenter.getInstance().setUnreadAddFanCount(0);
                        NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getUnReadCount();
                        if (noticeStatusBean != null) {
                            noticeStatusBean.setHaveNewFans(false);
                            UserCenter.getInstance().setUnReadCount(noticeStatusBean);
                            Messenger.getDefault().send(false, "profile_red_dot_refresh");
                        }
                    }
                }
                // hasNewFans is reset after clearing so that a later exit does not request the
                // clean-up again.
                if (viewModel.hasNewFans) { //有新粉丝的刷新，没有的不刷新
                    allCleanFan(otherUserId);
                    viewModel.hasNewFans = false;
                }
            }
        }
    }

    /**
     * 清除新粉丝
     */
    public void allCleanFan(String otherUserId) {
        // Clears new-fan marks through the view model and reloads the list. The local unread count
        // is reset only when it is above zero, and the red-dot broadcast also needs a non-null
        // notice status.
        viewModel.cleanNewFans(1, null);
        viewModel.loadFans(otherUserId);
        if (UserCenter.getInstance().getUnreadAddFanCount() > 0) {
            UserCenter.getInstance().setUnreadAddFanCount(0);
            NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getUnReadCount();
            if (noticeStatusBean != null) {
                noticeStatusBean.setHaveNewFans(false);
                UserCenter.getInstance().setUnReadCount(noticeStatusBean);
                Messenger.getDefault().send(false, "profile_red_dot_refresh");
            }
        }
    }

    @Override
    public MineFansViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        MineFansViewModel viewModel = ViewModelProviders.of(this, factory).get(MineFansViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_fans;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
