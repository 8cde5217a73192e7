/*
 * Collects why the user wants to cancel their account. Four radio buttons set a numeric reason
 * position, and only the fourth enables a free-text box. The radio listener and the view model's
 * canSubmit observer both drive the submit button through isClickNext. On submit, the chosen
 * position and the view model's reason text go to AccountCanclePhoneActivity, and this screen
 * finishes.
 */
package com.misaza.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAccountCancleReasonBinding;
import com.misaza.setting.ui.viewmodel.AccountCancleReasonViewModel;

import unnamed.BR2;

public class AccountCancleReasonActivity extends BaseActivity<ActivityAccountCancleReasonBinding, AccountCancleReasonViewModel> {

    /**
     * 上报点击的positon
     */
    public int repostPosition = -1;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_reason;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        //点击输入框
        binding.inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the surrounding layout gives focus to the text box and puts the cursor
                // after the last character, so typing continues the existing reason instead of
                // inserting at the start.
                binding.reasonEdit.requestFocus();
                binding.reasonEdit.setFocusable(true);
                binding.reasonEdit.setSelection(binding.reasonEdit.getText().toString().length());

                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.reasonEdit, 2);
            }
        });

        //选择单选框
        binding.reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                // Radios 1 to 3 are fixed reasons, so they disable the text box, and only radio 4
                // enables it. An id that matches none of the four leaves repostPosition at its
                // previous value, which is -1 before the first choice.
                if (radioId == binding.reasonRadio1.getId()) {
                    repostPosition = 1;
                    binding.inputLayout.setEnabled(false);
                    binding.reasonEdit.setEnabled(false);

                } else if (radioId == binding.reasonRadio2.getId()) {
                    repostPosition = 2;
                    binding.inputLayout.setEnabled(false);
                    binding.reasonEdit.setEnabled(false);

                } else if (radioId == binding.reasonRadio3.getId()) {
                    repostPosition = 3;
                    binding.inputLayout.setEnabled(false);
                    binding.reasonEdit.setEnabled(false);

                } else if (radioId == binding.reasonRadio4.getId()) {
                    repostPosition = 4;
                    binding.inputLayout.setEnabled(true);
                    binding.reasonEdit.setEnabled(true);
                }

                // The button is enabled unless radio 4 is chosen with an empty box. Choosing radio
                // 2 enables it whatever the text, while switching to radio 4 with nothing typed
                // disables it until the canSubmit observer sees text.
                isClickNext((repostPosition == 4 && binding.reasonEdit.getText().toString().isEmpty()) ? false : true);
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectPosition carries the 1 to 4 value set above, and reasonDetail is read from
                // the view model, not from the text box. Finishing takes this screen off the back
                // stack.
                Bundle bundle = new Bundle();
                bundle.putInt("selectPosition", repostPosition);
                bundle.putString("reasonDetail", viewModel.reason);
                startActivity(AccountCanclePhoneActivity.class,bundle);
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.canSubmit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isHaveEmoji) {
                if (isHaveEmoji) {
                    // With true, the only filter returns null, which InputFilter treats as
                    // accepting the input unchanged, so the earlier 100-character limit no longer
                    // applies.
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.reasonEdit.setFilters(new InputFilter[]{filter});
                } else {
                    // With false, only the first 100 characters are kept and the cursor moves to
                    // the end. A LengthFilter(100) is then installed so later input stays within
                    // that length.
                    binding.reasonEdit.setText(binding.reasonEdit.getText().toString().substring(0, 100));
                    binding.reasonEdit.setSelection(binding.reasonEdit.getText().toString().length());
                    binding.reasonEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                }

                // The button changes only when its state disagrees with the text. Empty text
                // disables an enabled button, non-empty text enables a disabled one, and any other
                // combination leaves it as it is.
                if (binding.reasonEdit.getText().toString().isEmpty() && binding.submitButton.isEnabled()) {
                    isClickNext(false);
                } else {
                    if (!binding.reasonEdit.getText().toString().isEmpty() && !binding.submitButton.isEnabled()) {
                        isClickNext(true);
                    }
                }
            }
        });
    }

    /**
     * 是否可以点击下一步
     */
    public void isClickNext(boolean isClick) {
        // The enabled state, text colour and background are set together, so the button's look
        // matches whether it can be clicked.
        if (isClick) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white,null));
            binding.submitButton.setBackground(ContextCompat.getDrawable(AccountCancleReasonActivity.this,R.drawable.shape_rectangle_gray02_6));
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04,null));
            binding.submitButton.setBackground(ContextCompat.getDrawable(AccountCancleReasonActivity.this,R.drawable.shape_rectangle_gray06_6));
        }
    }

    @Override
    public AccountCancleReasonViewModel initViewModel() {
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(AccountCancleReasonViewModel.class);
    }

}
