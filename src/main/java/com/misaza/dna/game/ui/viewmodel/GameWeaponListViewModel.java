/*
 * Builds the weapon list for a square profile screen as item view models in an observable list
 * that the layout binds through itemBinding. One constructor takes separate melee and ranged
 * lists, turns tabs on and shows the melee list first; the two click commands rebuild the list
 * when the tab changes. The other constructor shows a single fixed list with no tabs and records
 * its kind in shareIsMelee. Both paths give each item a position type: 0 for the first row, 2 for
 * the last, 1 between. allWeaponsEvent passes both stored lists to the full weapon screen.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.WeaponBean;
import com.misaza.dna.game.ui.activity.AllWeaponsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameWeaponListViewModel extends MultiItemViewModel<SquareViewModel> {
    /**
     * Kept so every item view model and the all-weapons navigation can reach the parent square
     * view model.
     */
    private SquareViewModel squareViewModel = null;

    /**
     * These hold data only after the tabbed constructor; after the single-list constructor they
     * remain the empty lists created here.
     */
    private List<WeaponBean> meleeWeapons = new ArrayList<>();
    private List<WeaponBean> rangedWeapons = new ArrayList<>();

    public ObservableList<GameWeaponItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<GameWeaponItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_game_weapon);
    public ObservableBoolean shareIsMelee = new ObservableBoolean();
    /**
     * Selects the visible tab; it must be set before items are built, because each item is given
     * its current value.
     */
    public ObservableBoolean isMelee = new ObservableBoolean();
    public ObservableBoolean needTab = new ObservableBoolean();


    public GameWeaponListViewModel(@NonNull SquareViewModel viewModel, List<WeaponBean> meleeWeapons, List<WeaponBean> rangedWeapons) {
        super(viewModel);
        this.squareViewModel = viewModel;
        // Melee is the default tab, so the first build and the click guards start from melee.
        this.isMelee.set(true);

        this.meleeWeapons = meleeWeapons;
        this.rangedWeapons = rangedWeapons;

        initView();
    }

    /**
     * With this constructor isMelee keeps its default false, and the tab commands would build from
     * the empty lists.
     */
    public GameWeaponListViewModel(@NonNull SquareViewModel viewModel, List<WeaponBean> weaponList, boolean isMelee) {
        super(viewModel);
        this.squareViewModel = viewModel;

        initView(weaponList, isMelee);
    }

    private void initView(List<WeaponBean> weaponList, boolean isMelee) {
        needTab.set(false);
        shareIsMelee.set(isMelee);

        for (int i = 0; i < weaponList.size(); i++) {
            // Position type per row: for size 3 the types are 0, 1, 2; for size 1 the single row
            // is 0, because the first check wins.
            int itemType = i == 0 ? 0 : (i == (weaponList.size() - 1) ? 2 : 1);

            GameWeaponItemViewModel viewModel = new GameWeaponItemViewModel(squareViewModel, itemType, i, isMelee, weaponList.get(i), weaponList.size());
            observableList.add(viewModel);
        }
    }

    private void initView() {
        needTab.set(true);

        for (int i = 0; i < meleeWeapons.size(); i++) {
            int itemType = i == 0 ? 0 : (i == (meleeWeapons.size() - 1) ? 2 : 1);

            GameWeaponItemViewModel viewModel = new GameWeaponItemViewModel(squareViewModel, itemType, i, isMelee.get(), meleeWeapons.get(i), meleeWeapons.size());
            observableList.add(viewModel);
        }
    }

    public BindingCommand meleeWeaponClick = new BindingCommand(() -> {
        if (!isMelee.get()) {
            isMelee.set(true);
            // Clearing first stops the new tab's rows from being added after the old tab's rows.
            observableList.clear();

            for (int i = 0; i < meleeWeapons.size(); i++) {
                int itemType = i == 0 ? 0 : (i == (meleeWeapons.size() - 1) ? 2 : 1);

                GameWeaponItemViewModel viewModel = new GameWeaponItemViewModel(squareViewModel, itemType, i, isMelee.get(), meleeWeapons.get(i), meleeWeapons.size());
                observableList.add(viewModel);
            }
        }
    });
    public BindingCommand rangedWeaponClick = new BindingCommand(() -> {
        // Only acts when melee is showing, so tapping the active ranged tab does not rebuild the
        // list.
        if (isMelee.get()) {
            isMelee.set(false);
            observableList.clear();

            for (int i = 0; i < rangedWeapons.size(); i++) {
                int itemType = i == 0 ? 0 : (i == (rangedWeapons.size() - 1) ? 2 : 1);

                GameWeaponItemViewModel viewModel = new GameWeaponItemViewModel(squareViewModel, itemType, i, isMelee.get(), rangedWeapons.get(i), rangedWeapons.size());
                observableList.add(viewModel);
            }
        }
    });

    public BindingCommand allWeaponsEvent = new BindingCommand(() -> {
        if (squareViewModel != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("meleeWeapons", (Serializable) meleeWeapons);
            bundle.putSerializable("rangedWeapons", (Serializable) rangedWeapons);
            // The role id of the viewed user goes with the lists so the next screen knows whose
            // weapons they are.
            bundle.putString("otherUserId", squareViewModel.roleId);

            squareViewModel.startActivity(AllWeaponsActivity.class, bundle);
        }
    });
}
