/*
 * Hosts a single post-list fragment for the signed-in user, with a title chosen by the searchType
 * intent extra. The close button goes through onBackPressed, and initData places the fragment in
 * fragment_contain.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityProfileChildBinding;
import com.misaza.dna.profile.ui.fragment.ProfilePostFragment;
import com.misaza.librarycommon.usercenter.UserCenter;

public class ProfileChildActivity extends BaseActivity<ActivityProfileChildBinding, BaseViewModel> {


    @Override
    public void initData() {
        super.initData();
        binding.btnClose.setOnClickListener(view -> onBackPressed());
        // Values 1, 2 and 3 pick the posts, collections and comments titles. Any other value,
        // including the default 0, leaves the layout's title unchanged.
        int searchType = getIntent().getIntExtra("searchType", 0);
        if (searchType == 1) {
            binding.tvText.setText(R.string.str_my_post);
        } else if (searchType == 2) {
            binding.tvText.setText(R.string.str_my_collection);
        } else if (searchType == 3) {
            binding.tvText.setText(R.string.str_my_comment);
        }
        // The same searchType is passed to the fragment, so the title and the list contents agree.
        ProfilePostFragment fragment = ProfilePostFragment.newInstance(
                UserCenter.getInstance().getUserId(), searchType, 1, true, true, false,0);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_contain, fragment)
                .commit();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
