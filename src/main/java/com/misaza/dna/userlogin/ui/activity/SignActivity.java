/*
 * Edits the user's signature. The field is filled from the login response, and the view model's
 * events switch the 20-character cap on and off, enable the submit button and return the saved
 * text to the caller. requestExitConfirm is called first in initData, and its answer arrives
 * through exitConfirmEvent.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivitySignBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.viewmodel.SignViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;

import unnamed.UiUtils;

/**
 * 签名
 */
public class SignActivity extends BaseActivity<ActivitySignBinding, SignViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.requestExitConfirm();

        binding.layoutInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere in the input area focuses the field, puts the cursor after the
                // last character and forces the soft keyboard open.
                binding.etInput.requestFocus();
                binding.etInput.setFocusable(true);
                binding.etInput.setSelection(binding.etInput.getText().toString().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etInput,InputMethodManager.SHOW_FORCED);
            }
        });

        String sign = UserCenter.getInstance().getLoginResponse().getSignature();
        if (!TextUtils.isEmpty(sign)){
            binding.etInput.setText(sign);
            viewModel.signature = sign;
            // wordCount holds the length as text, for example "12" for a 12-character signature;
            // it is set here only when a signature exists.
            viewModel.wordCount.set(String.valueOf(viewModel.signature.length()));
        }
        //拦截回车键
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event; the resulting exception is caught, and
                // returning false lets the default action run.
                try {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Returning true for Enter marks that action as handled.
                        return true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.events.wordLimitValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean limit) {
                // When true, a pass-through filter replaces the cap, so input length is no longer
                // limited.
                if (limit) {
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.etInput.setFilters(new InputFilter[] { filter });
                } else {
                    // When false, the text is cut to its first 20 characters, the cursor moves to
                    // the end, and a 20-character cap is installed.
                    binding.etInput.setText(binding.etInput.getText().toString().substring(0, 20));
                    binding.etInput.setSelection(binding.etInput.getText().toString().length());
                    binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                }
            }
        });

        viewModel.events.signatureSaved.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sign) {
                Intent intent = new Intent();
                intent.putExtra("sign", sign);
                // The saved text goes back under "sign" with result code 4, then the screen
                // closes.
                SignActivity.this.setResult(4, intent);
                finish();
            }
        });

        viewModel.events.exitConfirmEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true restyles the button; false just disables it and leaves its current
                // look.
                binding.btnSubmit.setEnabled(aBoolean);
                if(aBoolean){
                    binding.btnSubmit.setBackground(new RoundedBackground( ContextCompat.getColor(SignActivity.this, R.color.color_gray02),UiUtils.dpToPx(4f)));
                    binding.btnSubmit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                }
            }
        });
    }

    @Override
    public SignViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SignViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
