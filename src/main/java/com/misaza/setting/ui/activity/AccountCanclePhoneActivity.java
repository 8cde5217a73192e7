/*
 * Runs the phone-verification step of account cancellation, reached by route or from the password
 * step with the same reason extras, which it copies into the view model. It shows the logged-in
 * mobile number masked, and builds a description whose linked part opens a web page. It mirrors
 * the agreement checkbox into viewModel.agreedProtocol. View-model events move focus to the code
 * field after a code is sent, show or hide a tip, and re-evaluate the submit button each time the
 * code changes.
 */
package com.misaza.setting.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityAccountCanclePhoneBinding;
import com.misaza.setting.ui.viewmodel.AccountCanclePhoneViewModel;

import unnamed.BR2;

@Route(path = "/setting/account_cancel_phone")
public class AccountCanclePhoneActivity extends BaseActivity<ActivityAccountCanclePhoneBinding, AccountCanclePhoneViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_phone;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public AccountCanclePhoneViewModel initViewModel() {
        AccountCanclePhoneViewModel viewModel = ViewModelProviders.of(this, SettingViewModelFactory.getInstance(getApplication()))
                .get(AccountCanclePhoneViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() must be non-null; a missing "selectPosition" reads as 0.
        int selectPosition = getIntent().getExtras().getInt("selectPosition");
        String reasonDetail = getIntent().getExtras().getString("reasonDetail");
        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;
        String loginMobile = UserCenter.getInstance().getMobile();
        if (!TextUtils.isEmpty(loginMobile)) {
            // Masks the middle four digits of the first 3+4+4-digit run, for example "12345678901"
            // becomes "123****8901". Text with no such run is shown unchanged; an empty mobile
            // leaves phoneText untouched.
            loginMobile = loginMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            binding.phoneText.setText(loginMobile);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getApplication().getString(R.string.account_cancle));

        // Draws the link in the paint's link colour without an underline; tapping it opens the web
        // page through the internal token route.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.goInternalTokenWeb(H5Path.ACCOUNT_CANCLE_URL);
            }
        };
        // Both spans cover characters 7 to 12, so the string resource must be at least 13
        // characters long or setSpan throws. The gold foreground span shares that same range.
        spannableStringBuilder.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_gold)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.descriptionText.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the tint that would otherwise appear when the link is pressed.
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.descriptionText.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        binding.agreeCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            onAgreeCheckedChanged(checkBox, isChecked);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                // The event's value is ignored; every sendCodeEvent makes phoneEdit focusable and
                // focuses it.
                binding.phoneEdit.setFocusable(true);
                binding.phoneEdit.setFocusableInTouchMode(true);
                binding.phoneEdit.requestFocus();
            }
        });

        viewModel.events.verifyCodeEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                // A true value hides the tip and a false value shows it.
                if (res) {
                    binding.tipText.setVisibility(View.GONE);
                } else {
                    binding.tipText.setVisibility(View.VISIBLE);
                }
            }
        });

        // verifyCode数据变化 检查确定按钮的高亮
        viewModel.events.verifyCodeChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelected) {
                refreshConfirmClickableState();
            }
        });
    }

    /**
     * Enables submit only when phoneEdit has non-blank text, so "   " trims to empty and leaves
     * the button disabled. It is driven only by verifyCodeChanged, not by the agreement checkbox.
     */
    private void refreshConfirmClickableState() {
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.color_gray04));
            binding.submitButton.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundResource(R.drawable.shape_rectangle_gray02_6);
        }
    }

    /**
     * Keeps viewModel.agreedProtocol in step with the checkbox and swaps its background, since the
     * checked state is drawn through that background.
     */
    private void onAgreeCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        if (isChecked) {
            viewModel.agreedProtocol = true;
            binding.agreeCheckBox.setBackgroundResource(R.drawable.setting_checkbox_icon_agree);
        } else {
            viewModel.agreedProtocol = false;
            binding.agreeCheckBox.setBackgroundResource(R.drawable.setting_checkbox_icon_circle);
        }
    }


}
