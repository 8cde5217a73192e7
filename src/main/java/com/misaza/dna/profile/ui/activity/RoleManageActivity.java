/*
 * Shows the user's roles, loading them from RoleManageViewModel as soon as initData runs. The
 * title text starts a quick bind through FastBindClickListener, which reloads the roles when a
 * bind succeeds. A delete request from the view model opens a confirmation dialog, and only
 * confirming it asks the view model to delete the selected role.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityRoleManageBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;

import com.misaza.basiclib.utils.Utils;
import unnamed.UiUtils;

public class RoleManageActivity extends BaseActivity<ActivityRoleManageBinding, RoleManageViewModel> {
    @Override
    public void initData() {
        super.initData();
        // The cast requires the empty page's parent to be a ConstraintLayout, and its top margin
        // is set to 80dp.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.emptyPage.getRoot().getLayoutParams();
        layoutParams.setMargins(0, UiUtils.dpToPx(80.0F), 0, 0);
        binding.emptyPage.getRoot().setLayoutParams(layoutParams);
        binding.backButton.setOnClickListener(view -> {
            finish();
        });
        viewModel.loadRoles();
        // The listener keeps this activity so it can reach its viewModel and strings once the bind
        // result arrives.
        binding.titleText.setOnClickListener(new FastBindClickListener(this));

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.deleteRoleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String roleName) {
                // The emitted role name fills the placeholder in the delete prompt text.
                String content = String.format(Utils.getContext().getString(R.string.str_delete_role), roleName);
                TwoButtonDialog dialog = new TwoButtonDialog(RoleManageActivity.this, "", content, getString(R.string.delete), getString(R.string.cancel), true);
                dialog.show();
                dialog.setButtonStyle(false);
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // This deletes viewModel.selectedRoleId, not the emitted name, so that
                        // field must already point at the role named in the dialog.
                        viewModel.deleteRole2(viewModel.selectedRoleId);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public RoleManageViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication()))
                .get(RoleManageViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
