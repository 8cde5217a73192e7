/*
 * Hosts the role screen, whose content is bound to its view model through the viewModel layout
 * variable; the activity itself only reacts to the roleError event. The view model comes from the
 * shared profile factory and is scoped to this activity.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityRoleAuthorBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.ui.viewmodel.RoleAuthorViewModel;

public class RoleAuthorActivity extends BaseActivity<ActivityRoleAuthorBinding, RoleAuthorViewModel> {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On a role error, the description text is set to the cancel string and the action text to
        // the next-role string. The event carries no value.
        viewModel.events.roleError.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.descriptionText.setText(getString(R.string.cancel));
                binding.actionText.setText(getString(R.string.str_role_next));
            }
        });
    }

    @Override
    public RoleAuthorViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        RoleAuthorViewModel viewModel = ViewModelProviders.of(this, factory).get(RoleAuthorViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role_author;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
