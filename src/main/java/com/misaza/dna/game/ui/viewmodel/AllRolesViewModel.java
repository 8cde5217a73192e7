/*
 * Holds the role grid for a screen: loadRoles wraps each supplied role in an item view model, and
 * data binding renders each item with the item_game_role layout. A back command closes the screen
 * through finish.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.entity.RoleCharsBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AllRolesViewModel extends BaseViewModel<GameRepository> {
    public ObservableList<GameRoleItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GameRoleItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_game_role);

    public String title;

    public BindingCommand<AppCompatImageView> backCommand = new BindingCommand<>(this::finish);

    public AllRolesViewModel(@NonNull Application application, GameRepository model) {
        super(application, model);
    }

    /**
     * Appends without clearing, so calling it twice shows each role twice; each item receives its
     * zero-based position in the list.
     */
    public void loadRoles(List<RoleCharsBean> roles) {
        for (int i = 0; i < roles.size(); i++) {
            GameRoleItemViewModel itemViewModel = new GameRoleItemViewModel(this, 3,i,roles.get(i));
            items.add(itemViewModel);
        }
    }
}
