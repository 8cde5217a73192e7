/*
 * Runs the bind-role form. initData wires closing and touch handling, and lifts the form while the
 * soft keyboard is open. initViewObservable turns RoleBindViewModel events into focus, icon and
 * button changes. The submit button is enabled only when both the code and account fields hold
 * text, and that check reruns on role changes, on refresh requests and on every resume.
 */
package com.misaza.dna.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityRoleBindBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;

import unnamed.UiUtils;

@Route(path = "/profile/role_bind")
public class RoleBindActivity extends BaseActivity<ActivityRoleBindBinding, RoleBindViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty listener makes rootLayout clickable, so taps on the form are consumed here
        // rather than passed on.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do nothing
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The cast requires rootLayout's parent to be a LinearLayout. A fixed 160dp bottom
                // margin lifts the form above the keyboard, and keyBoardHide sets it back to zero.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, UiUtils.dpToPx(160.0F));
                binding.rootLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                binding.rootLayout.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.codeRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is ignored: any emission makes codeEdit focusable and moves input to
                // it.
                binding.codeEdit.setFocusable(true);
                binding.codeEdit.setFocusableInTouchMode(true);
                binding.codeEdit.requestFocus();
            }
        });
        viewModel.events.bindEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the clear icon, and false hides it with GONE so it takes no space. A
                // null value would fail on unboxing.
                if (aBoolean) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                }
            }
        });
        viewModel.events.roleIdChanged.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Both this observer and refreshBindButton only re-check the fields, and their
                // payloads play no part.
                refreshConfirmClickableState();
            }
        });
        viewModel.events.refreshBindButton.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean nextStep) {
                refreshConfirmClickableState();
            }
        });


    }

    private void refreshConfirmClickableState(){
        // instanceof is false for a null binding, so nothing runs before the binding exists.
        if(binding instanceof ActivityRoleBindBinding){
            // Only the code is trimmed. Code "  " with account "a" keeps the button disabled,
            // while code "12" with an account of one space enables it.
            if(!TextUtils.isEmpty(binding.codeEdit.getText().toString().trim()) && binding.accountEdit.length()>0){
                binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.submitButton.setEnabled(true);
                binding.submitButton.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
            }else {
                binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.color_gray04));
                binding.submitButton.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
                binding.submitButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checking on resume keeps the button in step with the fields' text when the screen
        // returns.
        refreshConfirmClickableState();
    }

    @Override
    public RoleBindViewModel initViewModel() {
        // ViewModelProviders keeps one view model per activity across configuration changes, built
        // by the shared factory from the application.
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).
                get(RoleBindViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role_bind;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
