/*
 * Lists weapons in a four-column grid. newInstance packs a melee flag, a weapon list and a string
 * stored under "otherUserId" into the fragment arguments. initData unpacks them into the view
 * model and calls loadWeapons with the flag and a copied list.
 */
package com.misaza.dna.game.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentAllWeaponsBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.entity.WeaponBean;
import com.misaza.dna.game.ui.viewmodel.AllWeaponsViewModel;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.UiUtils;

public class AllWeaponsFragment extends BaseFragment<FragmentAllWeaponsBinding, AllWeaponsViewModel> {

    /**
     * The list must really be Serializable, such as an ArrayList, or the cast throws
     * ClassCastException. The title is stored under the "otherUserId" key, and initData reads it
     * back into viewModel.title.
     */
    public static AllWeaponsFragment newInstance(boolean isMelee, List<WeaponBean> weaponBeans, String title) {
        AllWeaponsFragment fragment = new AllWeaponsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMelee", isMelee);
        args.putSerializable("weaponList", (Serializable) weaponBeans);
        args.putString("otherUserId", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();

        // The grid spacing of 4 dp horizontal and vertical is set for four spans.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, UiUtils.dpToPx(4.0F), UiUtils.dpToPx(4.0F)));

        // With no arguments at all, loadWeapons still runs, with melee = true and an empty list.
        boolean isMelee = true;
        List<WeaponBean> weaponBeans = new ArrayList<>();
        if (getArguments() != null) {
            isMelee = getArguments().getBoolean("isMelee", true);
            // The elements are copied into a fresh ArrayList. If arguments exist but lack
            // "weaponList", addAll receives null and throws NullPointerException.
            weaponBeans.addAll((List<WeaponBean>) getArguments().getSerializable("weaponList"));
            viewModel.title = getArguments().getString("otherUserId");
        }

        viewModel.loadWeapons(isMelee, weaponBeans);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AllWeaponsViewModel initViewModel() {
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        GameViewModelFactory factory = GameViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AllWeaponsViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_all_weapons;
    }
}
