/*
 * Backs one row of the message-block list, holding the ImBlockListBean and its avatar URL and user
 * name as observable fields for binding. Tapping the row records its index in the parent's
 * position field and opens a chat with that user. The remove command records the index and hands
 * the user id to the parent's isBlacklist. The index comes from asking the parent for this item's
 * place in its list.
 */
package com.misaza.setting.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.common.router.business.InformationRouter;
import com.misaza.setting.entity.ImBlockListBean;

public class SettingMsgShiledItemViewModel extends ItemViewModel<SettingMsgShiledViewModel> {

    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<ImBlockListBean> entity = new ObservableField<>();


    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index is recorded even when the bean turns out empty and no chat opens.
            viewModel.position=getItemPosition();
            ImBlockListBean blockListBean = entity.get();
            if(ObjectUtils.isNotEmpty(blockListBean)){
                InformationRouter.goChatActivity(blockListBean.getUserId(), true,
                        blockListBean.getUserName(), blockListBean.getUserHeadUrl());
            }
        }
    });
    //删除黑名单
    public BindingCommand removeBlock = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel != null) {
                if (entity.get() == null) return;
                // The index is set first, then isBlacklist runs with this row's user id.
                viewModel.position=getItemPosition();
                viewModel.isBlacklist(entity.get().getUserId());
            }
        }
    });

    public SettingMsgShiledItemViewModel(@NonNull SettingMsgShiledViewModel viewModel, ImBlockListBean response) {
        super(viewModel);
        this.entity.set(response);
        this.headCodeUrl.set(response.getUserHeadUrl());
        this.userName.set(response.getUserName());
    }
    public int getItemPosition(){
        return viewModel.itemPosition(this);
    }
}
