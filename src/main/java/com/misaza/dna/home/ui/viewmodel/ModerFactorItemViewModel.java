/*
 * Builds a moderator factor card: the moderator name plus one inner row per WhichGame. Each row
 * shows that game's text description and keeps a reference back to this card.
 */
package com.misaza.dna.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerFactorItemViewModel extends MultiItemViewModel<ModeratorsViewModel> {
    public String name;

    public ObservableList<ModerFactorItemInnerViewModel> observableList = new ObservableArrayList<>();
    /**
     * Rows bind through moderator_item_type_inner; the first argument is the data-binding variable
     * id each row is set on.
     */
    public ItemBinding<ModerFactorItemInnerViewModel> itemBinding = ItemBinding.of(30, R.layout.moderator_item_type_inner);

    public ModerFactorItemViewModel(@NonNull ModeratorsViewModel viewModel, String moderName, List<WhichGame> moderGameBeanList) {
        super(viewModel);
        this.name = moderName;
        for (int i = 0; i < moderGameBeanList.size(); i++) {
            WhichGame whichGame = moderGameBeanList.get(i);
            // The row only stores the card reference, and a null getTextDesc gives a row whose
            // desc is null.
            ModerFactorItemInnerViewModel itemViewModel = new ModerFactorItemInnerViewModel(this, whichGame.getTextDesc());
            observableList.add(itemViewModel);
        }
    }
}
