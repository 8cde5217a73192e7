/*
 * Binds one winner row: the avatar URL and a masked user name.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.usergrowing.entity.WinUserInfoBean;

public class WinnersListItemViewModel extends ItemViewModel<WinnersListViewModel> {

    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();

    public WinnersListItemViewModel(WinnersListViewModel viewModel, WinUserInfoBean response) {
        super(viewModel);
        headCodeUrl.set(response.getUserHeadUrl());
        // With an empty or null name, userName is left unset.
        if (ObjectUtils.isNotEmpty(response.getUserName())) {
            // The lookbehind replaces every character that has a character before it, so only the
            // first stays: "Alice" becomes "A****".
            userName.set(response.getUserName().replaceAll("(?<=.).", "*"));
        }
    }

}
