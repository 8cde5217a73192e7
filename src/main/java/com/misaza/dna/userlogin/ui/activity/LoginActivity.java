/*
 * Runs a login screen with three panels, of which only one is visible at a time: one-click, phone
 * entry and code entry. initParam reads the launch extras. initData picks the first panel and
 * wires the clicks. initViewObservable reacts to the view model's events. One-click login puts the
 * carrier token into viewModel.areaCode, and the real area code is kept aside until showPhoneLogin
 * puts it back. The overridden finish reports RESULT_OK whenever a session token exists.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityLoginBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;

import unnamed.ImageLoader;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 登录页 (route /app/login, AppRouter.goLogin): log in with the phone number and an SMS code; a new
 * number is registered by the same call. With loginType 2 and the carrier token in "result" the
 * one-click panel is shown first.
 */
@Route(path = "/app/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * The code the server sends has 6 digits; the login starts as soon as 6 are typed.
     */
    private static final int CODE_LENGTH = 6;

    /* 1 验证码登录, 2 一键登录 (extra "loginType") */
    private int loginType = 1;

    /* 一键登录的 token (extra "result") */
    private String result;

    /* the number the code was sent to */
    private String phone;

    /* area code held while the one-click token occupies viewModel.areaCode */
    private String savedAreaCode;
    /**
     * A separate flag, because savedAreaCode alone cannot tell "nothing saved" from a saved null.
     */
    private boolean areaCodeSaved;

    @Override
    public void initParam() {
        super.initParam();
        // Defaults to 1, so a plain launch goes to code login.
        loginType = getIntent().getIntExtra("loginType", 1);
        // May be null; initData then shows phone login even when loginType is 2.
        result = getIntent().getStringExtra("result");
    }

    @Override
    public void initData() {
        super.initData();
        // The background is loaded only when a URL was stored earlier; otherwise the layout's own
        // image stays.
        String bgUrl = SPUtils.getInstance().getString("LOGIN_BG_URL");
        if (!TextUtils.isEmpty(bgUrl)) {
            ImageLoader.getInstance().load(this, bgUrl, binding.ivLoginBg);
        }
        // finish goes through the override below, so the close button still reports RESULT_OK when
        // a session exists.
        binding.ivClose.setOnClickListener(view -> finish());

        // Both conditions are needed: loginType 2 without a token falls back to phone login.
        if (loginType == 2 && !TextUtils.isEmpty(result)) {
            showOneLogin();
        } else {
            showPhoneLogin();
        }

        // 一键登录: the carrier token goes to the server as sdkToken
        binding.titleText.setOnClickListener(view -> {
            // Nothing is sent until the agreement box on the one-click panel is ticked.
            if (!binding.oneCbCheck.isChecked()) {
                ToastUtils.showText(getString(R.string.str_pls_check_and_agree_protocol));
                return;
            }
            // Set on every tap because the code-entry path sets it back to 1.
            viewModel.loginType = 2;
            // The area code is saved only once. Example: the code is "+86", the first tap saves
            // "+86" and puts the token in areaCode. A second tap sees areaCodeSaved and does not
            // overwrite the save with the token.
            if (!areaCodeSaved) {
                savedAreaCode = viewModel.areaCode;
                areaCodeSaved = true;
            }
            viewModel.areaCode = result;
            // Empty code and number; the token placed in areaCode is what this call has to work
            // with.
            viewModel.login2("", "");
        });
        // Leaving one-click for SMS login also restores the area code, inside showPhoneLogin.
        binding.oneClickCode.setOnClickListener(view -> showPhoneLogin());

        // 获取验证码
        binding.actionText.setOnClickListener(view -> {
            if (!binding.cbCheck.isChecked()) {
                ToastUtils.showText(getString(R.string.str_pls_check_and_agree_protocol));
                return;
            }
            // A null text becomes an empty string, and spaces are trimmed. The number is kept in
            // phone for the resend and for the code login.
            phone = binding.etLoginPhoneNumber.getText() == null ? "" : binding.etLoginPhoneNumber.getText().toString().trim();
            // Sends the code to the current area code, which is the real one again because
            // showPhoneLogin restored it.
            viewModel.sendSms2(phone, true, 0, viewModel.areaCode);
        });

        // 重新发送, clickable once the countdown has finished
        binding.countdownTextView.setOnClickListener(view -> viewModel.sendSms2(phone, true, 0, viewModel.areaCode));
        // Starts disabled; the countdownEnabled event turns it on.
        binding.countdownTextView.setEnabled(false);

        binding.ivBack.setOnClickListener(view -> showPhoneLogin());

        binding.etLoginVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check is for exactly 6 characters, so the login fires each time the field
                // reaches 6, including after deleting and retyping the last digit; more or fewer
                // does nothing.
                if (editable.length() == CODE_LENGTH) {
                    viewModel.loginType = 1;
                    // LoginViewModel.login2 takes the code first and the number second
                    viewModel.login2(editable.toString(), phone);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a successful send moves the page to the code panel; the payload is ignored.
        viewModel.events.codeSentEvent.observe(this, sent -> showCodeInput());
        viewModel.events.countdownEnabled.observe(this, enabled -> binding.countdownTextView.setEnabled(enabled));
        viewModel.events.switchToCodeLoginEvent.observe(this, v -> showPhoneLogin());
        // Both the register and the bind events show the same toast and stay on this page.
        viewModel.events.registerRequiredEvent.observe(this, v -> ToastUtils.showText(getString(R.string.str_input_right_code)));
        viewModel.events.bindRequiredEvent.observe(this, v -> ToastUtils.showText(getString(R.string.str_input_right_code)));
        // 账号在注销冷静期: logging in undoes the pending cancellation
        viewModel.events.cancelApplyEvent.observe(this, data -> {
            // The dialog offers logging in anyway or cancelling.
            TwoButtonDialog dialog = new TwoButtonDialog(this, "", getString(R.string.cancle_desc),
                    getString(R.string.fast_login), getString(R.string.cancel), true);
            dialog.show();
            dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Confirming hands the held login data to onLoginSuccess, finishing the login
                    // that was paused for this dialog.
                    viewModel.onLoginSuccess(data);
                }

                @Override
                public void onCancel() {
                    // Cancelling only closes the dialog; no session is saved and the page stays
                    // open.
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Does not touch the area code; a one-click tap does that.
     */
    private void showOneLogin() {
        binding.clOneLogin.setVisibility(View.VISIBLE);
        binding.clPhoneLogin.setVisibility(View.GONE);
        binding.clPutVerificationCode.setVisibility(View.GONE);
    }

    private void showPhoneLogin() {
        // Puts back the area code the one-click tap replaced, so SMS sends go to the real code and
        // not to the token.
        if (areaCodeSaved) {
            viewModel.areaCode = savedAreaCode;
            areaCodeSaved = false;
        }
        binding.clOneLogin.setVisibility(View.GONE);
        binding.clPhoneLogin.setVisibility(View.VISIBLE);
        binding.clPutVerificationCode.setVisibility(View.GONE);
    }

    private void showCodeInput() {
        binding.clOneLogin.setVisibility(View.GONE);
        binding.clPhoneLogin.setVisibility(View.GONE);
        binding.clPutVerificationCode.setVisibility(View.VISIBLE);
        // The hint shows the number the code was sent to.
        binding.tvPutVerificationCodeHint.setText(getString(R.string.str_input_6_verify_code) + " " + phone);
        // Clears any earlier code. The change fires afterTextChanged with length 0, which does not
        // log in.
        binding.etLoginVerificationCode.setText("");
        binding.etLoginVerificationCode.requestFocus();
    }

    /**
     * A caller that opened this page for a result (LoginUtils.oneLoginForResult) gets RESULT_OK
     * once a session exists.
     */
    @Override
    public void finish() {
        // Only a non-empty token sets RESULT_OK; otherwise the caller gets the activity's default
        // result.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public LoginViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        // Built through the user module's factory, which supplies the view model's dependencies.
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
