/*
 * Builds the horizontal role strip for the square page. The constructor wraps each role bean in a
 * GameRoleItemViewModel owned by the square view model and fills observableList, which the view
 * binds with item_game_role. The see-all command passes the whole role list and the square's
 * roleId to AllRolesActivity in a Bundle.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.RoleCharsBean;
import com.misaza.dna.game.ui.activity.AllRolesActivity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

//角色

public class GameRoleListViewModel extends MultiItemViewModel<SquareViewModel> {

    private SquareViewModel squareViewModel = null;

    /**
     * Only the item at index roleNum-1, which is 5, gets the end type, whatever the list length. A
     * strip shorter than six therefore has no end item, and a longer one keeps normal items after
     * index 5.
     */
    private final int roleNum = 6;

    private List<RoleCharsBean> roleList = Collections.emptyList();

    public ObservableList<GameRoleItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<GameRoleItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_game_role);


    /***
     * 查看全部
     */
    public BindingCommand allRolesEvent = new BindingCommand(() -> {
        if (null != squareViewModel) {
            Bundle bundle=new Bundle();
            // The cast requires the list given to the constructor to be Serializable, or it throws
            // ClassCastException.
            bundle.putSerializable("roleList", (Serializable) roleList);
            bundle.putString("otherUserId",squareViewModel.roleId);
            squareViewModel.startActivity(AllRolesActivity.class, bundle);
        }
    });


    public GameRoleListViewModel(SquareViewModel viewModel,List<RoleCharsBean> roleCharsBeans) {
        super(viewModel);
        this.squareViewModel = viewModel;
        this.roleList = roleCharsBeans;
        initList();
    }

    private void initList() {
        for (int i = 0; i < roleList.size(); i++) {

            int itemType = 0;
            if(i==0){ //头
                itemType = GameRoleItemViewModel.ITEM_TYPE_START;
            }else if(i==roleNum-1){ //尾
                itemType = GameRoleItemViewModel.ITEM_TYPE_END;
            }else{
                itemType = GameRoleItemViewModel.ITEM_TYPE_NORMAL;
            }

            GameRoleItemViewModel model = new GameRoleItemViewModel(squareViewModel,itemType,i,roleList.get(i));
            observableList.add(model);
        }

    }
}
