/*
 * Turns one ModeratorListBean into a row: the group's moderator name as gameName, plus one
 * ModeratorGridItemViewModel per user. The cells sit in an observable list that
 * bindingcollectionadapter inflates with moderator_content_item. The row's RecyclerView gets a
 * four-column spacing decoration through the recyclerView command. Grid cells reach the page view
 * model only through setStartActivity.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ModeratorListBean;
import com.misaza.dna.home.entity.UserInfoVosBean;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModeratorItemViewModel extends ItemViewModel<ModeratorsViewModel> {
    public String gameName;

    public ObservableList<ModeratorGridItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ModeratorGridItemViewModel> itemBinding = ItemBinding.of(30, R.layout.moderator_content_item);

    // Horizontal gap between the 4 avatar columns of 79dp with 16dp side margins
    private static final int columnSpace = (GlobalUtil.screenWidth() - (GlobalUtil.dip2px(79) * 4) - (GlobalUtil.dip2px(16) * 2)) / 3;


    public BindingCommand<RecyclerView> recyclerView = new BindingCommand(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView view) {
            // A recycled row binds again on the same view, which already has its decoration.
            if (view.getItemDecorationCount() == 0) {
                view.addItemDecoration(new GridSpaceItemDecoration(4, GlobalUtil.dip2px(16), columnSpace));
            }
        }
    });


    public ModeratorItemViewModel(ModeratorsViewModel viewModel, ModeratorListBean moderatorListBean, boolean isLastPosition) {
        super(viewModel);
        gameName = moderatorListBean.getModeratorName();
        List<UserInfoVosBean> userInfoVos = moderatorListBean.getUserInfoVos();
        // Cells are added in the order of getUserInfoVos, so grid order matches it; an empty list
        // leaves the grid empty.
        for (int i=0;i<userInfoVos.size();i++){
            UserInfoVosBean infoVosBean = userInfoVos.get(i);
            ModeratorGridItemViewModel itemVM = new ModeratorGridItemViewModel(this, infoVosBean);
            observableList.add(itemVM);
        }
    }



    public void setStartActivity(Class<ContainHeadActivity> containHeadActivityClass, Bundle bundle) {
        // This is the single hop from a grid cell up to the page model that can start activities,
        // through the inherited viewModel.
        viewModel.startActivity(containHeadActivityClass, bundle);
    }

}
