/*
 * Item view model for one entry in the all-roles list. It is tied to its parent AllRolesViewModel
 * and adds nothing beyond the base item.
 */
package com.misaza.dna.game.ui.viewmodel;

import com.misaza.basiclib.base.ItemViewModel;

/**
 * 所有角色的子项ViewModel
 */
public class GameAllRolesItemViewModel extends ItemViewModel<AllRolesViewModel> {

    /**
     * 实例化子项
     *
     * @param viewModel 其父ViewModel
     */
    public GameAllRolesItemViewModel(AllRolesViewModel viewModel) {
        super(viewModel);
    }
}
