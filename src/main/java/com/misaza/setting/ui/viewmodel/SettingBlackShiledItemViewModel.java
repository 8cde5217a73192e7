/*
 * Backs one row of the blacklist screen: the constructor copies the BlackListBean's avatar URL and
 * user name into observable fields for binding. Both commands first record this row's index in the
 * parent view model's position field, which getItemPosition gets by asking the parent. One then
 * opens the user's profile, and the other passes the user id to the parent's isBlacklist.
 */
package com.misaza.setting.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.setting.entity.BlackListBean;

public class SettingBlackShiledItemViewModel extends ItemViewModel<SettingBlackShiledViewModel> {

    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<BlackListBean> entity = new ObservableField<>();


    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index is written to the shared parent field before navigating away.
            viewModel.position=getItemPosition();
            ProfileRouter.goContainHeadFromSettingBlack(entity.get().getUserId());
        }
    });
    //删除黑名单
    public BindingCommand removeBlack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel != null) {
                // With no bean set, nothing is recorded and isBlacklist is not called.
                if (entity.get() == null) return;
                viewModel.position=getItemPosition();
                viewModel.isBlacklist(entity.get().getUserId());
            }
        }
    });

    public SettingBlackShiledItemViewModel(@NonNull SettingBlackShiledViewModel viewModel, BlackListBean response) {
        super(viewModel);
        this.entity.set(response);
        this.headCodeUrl.set(response.getUserHeadUrl());
        this.userName.set(response.getUserName());
    }
    /**
     * The index is looked up in the parent each time, not cached in the row.
     */
    public int getItemPosition(){
        return viewModel.itemPosition(this);
    }
}
