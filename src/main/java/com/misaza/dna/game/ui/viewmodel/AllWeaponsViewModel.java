/*
 * Holds the weapon grid for a screen: loadWeapons wraps each supplied weapon in an item view
 * model, and data binding renders each item with the item_game_weapon layout.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.entity.WeaponBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.game.ui.viewmodel.GameWeaponItemViewModel;

public class AllWeaponsViewModel extends BaseViewModel<GameRepository> {
    public ObservableList<GameWeaponItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GameWeaponItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_game_weapon);

    public String title;

    public AllWeaponsViewModel(@NonNull Application application, GameRepository model) {
        super(application, model);
    }

    /**
     * Appends without clearing; each item gets its position, the isA flag unchanged, and the total
     * weapon count, e.g. 4 weapons give items at positions 0 to 3, each told the size is 4.
     */
    public void loadWeapons(boolean isA,List<WeaponBean> weapons) {
        for (int i = 0; i < weapons.size(); i++) {
            GameWeaponItemViewModel itemViewModel = new GameWeaponItemViewModel(this, 3,i,isA,weapons.get(i),weapons.size());
            items.add(itemViewModel);
        }
    }
}
