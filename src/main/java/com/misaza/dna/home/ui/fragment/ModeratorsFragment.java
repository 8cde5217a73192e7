/*
 * Shows a list of moderators that is handed in through fragment arguments. The list, a type string
 * and a game id come from newInstance, and the ViewModel comes from the shared
 * HomeViewModelFactory. initData then passes the list to ModeratorsViewModel.loadModerators,
 * marked as official when the type is "official".
 */
package com.misaza.dna.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentModeratorsBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.ModeratorListBean;
import com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;

public class ModeratorsFragment extends BaseFragment<FragmentModeratorsBinding, ModeratorsViewModel> {
    public ModeratorsFragment() {
    }

    /**
     * The list has to be Serializable, for example an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static ModeratorsFragment newInstance(String type, List<ModeratorListBean> mDatas, String gameId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("data", (Serializable) mDatas);
        args.putString("game_id", gameId);
        ModeratorsFragment fragment = new ModeratorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String pageType = bundle.getString("game_id");
            // type must be present in the arguments, because equals is called on it below.
            String type = bundle.getString("type");
            if (ObjectUtils.isNotEmpty(pageType)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("gameid", pageType);
                if (type.equals("official")) {

                } else {

                }
            }
            List<ModeratorListBean> mDatas = (List<ModeratorListBean>) bundle.getSerializable("data");
            // The flag is true only for the exact type string "official"; any other type loads the
            // list as non-official.
            viewModel.loadModerators(mDatas, type.equals("official"));
        }
    }

    @Override
    public ModeratorsViewModel initViewModel() {
        // ViewModelProviders scopes the ModeratorsViewModel to this fragment, so the factory is
        // asked for a new one only when none exists yet.
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ModeratorsViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_moderators;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
