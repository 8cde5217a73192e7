/*
 * Builds one game group in a moderator duty card. It holds the group name plus one inner game item
 * per GameBean, in list order, bound through the moderator_item_type_inner_duty layout.
 */
package com.misaza.dna.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.GameBean;
import com.misaza.dna.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerDutyInnerItemViewModel {
    public String gameName;
    public ObservableList<ModerDutyInnerGameItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The first argument is the data-binding variable id that receives each item.
     */
    public ItemBinding<ModerDutyInnerGameItemViewModel> itemBinding = ItemBinding.of(30, R.layout.moderator_item_type_inner_duty);

    public ModerDutyInnerItemViewModel(WhichGame whichGame){
        this.gameName = whichGame.getGameName();
        List<GameBean> gameBeanList = whichGame.getGameBeanList();
        // A null list throws here; an empty list leaves the inner list empty.
        for (int i =0 ; i  < gameBeanList.size(); i++) {
            GameBean gameBean = gameBeanList.get(i);
            ModerDutyInnerGameItemViewModel itemViewModel = new ModerDutyInnerGameItemViewModel(gameBean);
            observableList.add(itemViewModel);
        }
    }
}
