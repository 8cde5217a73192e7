/*
 * Shows one game's avatar heads as a four-column grid and lets a caller change which head is
 * selected. The head data travels in the fragment arguments and is handed to HeadListViewModel on
 * lazy load. A caller can instead swap in its own item list with bindHeadList, or reload and
 * select with selectHead.
 */
package com.misaza.dna.userlogin.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentHeadListBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;

import unnamed.HeadItemViewModel;
import unnamed.UiUtils;

public class HeadListFragment extends BaseLazyFragment<FragmentHeadListBinding,
        HeadListViewModel> {

    /**
     * Stores the bean under "gameEntity", the key onLazyLoadData reads back, so fragments built
     * any other way have no data to load.
     */
    public static HeadListFragment newInstance(GameNewHeadBean data) {
        HeadListFragment headListFragment = new HeadListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gameEntity", data);
        headListFragment.setArguments(bundle);
        return headListFragment;
    }

    /**
     * Replaces the view model's list with the caller's list, then clears the selected flag on
     * every item in it.
     */
    public void bindHeadList(ObservableList<HeadItemViewModel> headList){
        viewModel.headItems = headList;
        viewModel.deselectAll();
    }

    public void selectHead(int position, GameNewHeadBean headBean) {
        viewModel.loadHeads(headBean);
        // The Handler is tied to the calling thread's looper, so the selection runs about 100 ms
        // after loadHeads has rebuilt the list. Passing true means no SELECT_HEADITEM message is
        // sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.selectItem(position, true);
            }
        }, 100);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_head_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HeadListViewModel initViewModel() {
        return ViewModelProviders.of(this, UserViewModelFactory.getInstance(getActivity()
                .getApplication()))
                .get(HeadListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        int spacing = UiUtils.dpToPx(72);
        // Four 72dp cells and 48dp of margin are taken from the screen width, and the rest is
        // split over three gaps. For example, a 360px wide screen at density 1 gives (360 - 48 -
        // 288) / 3 = 8px.
        int space = (UiUtils.getScreenWidth() - UiUtils.dpToPx(48) - spacing * 4) / 3;
        // The 4 here must match the four cells assumed in the gap calculation above.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(4, UiUtils.dpToPx(24), space);
        binding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        // Assumes the fragment was created through newInstance; without arguments, getArguments
        // returns null.
        GameNewHeadBean data = (GameNewHeadBean) getArguments().getSerializable("gameEntity");
        viewModel.loadHeads(data);
    }
}
