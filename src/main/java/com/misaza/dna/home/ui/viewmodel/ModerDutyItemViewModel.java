/*
 * Builds a moderator duty card for ModeratorsViewModel. It holds the moderator name and one
 * ModerDutyInnerItemViewModel per WhichGame, and each of those expands its own game list. The
 * result is a two-level list bound through moderator_item_duty_inner.
 */
package com.misaza.dna.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerDutyItemViewModel extends MultiItemViewModel<ModeratorsViewModel> {
    public String name;
    public ObservableList<ModerDutyInnerItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ModerDutyInnerItemViewModel> itemBinding = ItemBinding.of(30, R.layout.moderator_item_duty_inner);

    public ModerDutyItemViewModel(ModeratorsViewModel viewModel, String moderName, List<WhichGame> moderGameBeanList) {
        super(viewModel);
        this.name = moderName;
        // List order is kept, and an empty list yields a card with no rows.
        for (int i = 0 ; i  < moderGameBeanList.size(); i++) {
            WhichGame whichGame = moderGameBeanList.get(i);
            ModerDutyInnerItemViewModel itemViewModel = new ModerDutyInnerItemViewModel(whichGame);
            observableList.add(itemViewModel);
        }
    }
}
