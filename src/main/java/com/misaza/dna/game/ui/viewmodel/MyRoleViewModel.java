/*
 * Backs a role screen built from a tab pager whose fragments and titles it keeps. showDetailTab
 * resets the pages to a single role detail fragment with a one-entry title array. showWeaponTab
 * then adds a weapon fragment and switches to the two-tab title array. Both fragments receive
 * gradeLevel and imageUrl, so those fields must be set before either call.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.game.data.http.GameRepository;
import com.misaza.dna.game.ui.fragment.RoleDetailFragment;
import com.misaza.dna.game.ui.fragment.RoleWeaponFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;

public class MyRoleViewModel extends BaseViewModel<GameRepository> {
    public int gradeLevel;
    public String roleId;
    public String roleName;
    public List<Fragment> fragments = new ArrayList<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    public String imageUrl;

    public MyRoleViewModel(@NonNull Application application, GameRepository repository) {
        super(application, repository);
    }

    public BindingCommand<AppCompatImageView> backCommand = new BindingCommand<>(this::finish);

    /**
     * The fragment is built on every call but added only while fewer than two pages exist. After
     * showDetailTab, the first call adds the weapon page and later calls change nothing until
     * showDetailTab clears the list again.
     */
    public void showWeaponTab(String weaponId, String weaponName) {
        RoleWeaponFragment fragment = RoleWeaponFragment.newInstance(weaponId, weaponName, gradeLevel, imageUrl);
        if (fragments.size() < 2) {
            tabTitles.set(Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.game_role_tab)));
            fragments.add(fragment);
        }
    }

    /**
     * Clears the pages first, so repeated calls always leave exactly one detail fragment.
     */
    public void showDetailTab() {
        fragments.clear();
        RoleDetailFragment fragment = RoleDetailFragment.newInstance(roleId, roleName, gradeLevel, imageUrl);
        tabTitles.set(Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.game_role_tab_one)));
        fragments.add(fragment);
    }

}
