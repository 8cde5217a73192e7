/*
 * Lets the user change the nickname. The field starts with the logged-in name, and the view model
 * reports how many free changes remain. A submit reaches the view model only when that count is
 * positive. The field, the stored name and the remaining count together decide whether the confirm
 * button is enabled, so each change to any of them calls refreshConfirmClickableState.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityEditNickNameBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.viewmodel.EditNickNameViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.utils.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 编辑昵称页面
 */
@Route(path = "/app/edit_nick")
public class EditNickNameActivity extends BaseActivity<ActivityEditNickNameBinding, EditNickNameViewModel> {

    /* 用户名 */
    private String userName = "";

    /* 剩余免费修改次数 */
    private int freeRemainTimes = 0;

    @Override
    public void initData() {
        super.initData();

        if (UserCenter.getInstance().getLoginResponse() != null) {
            userName = UserCenter.getInstance().getLoginResponse().getUserName();
            // A null stored name becomes empty so the equals check in refreshConfirmClickableState
            // always has a non-null receiver.
            if (userName == null) userName = "";
        }

        binding.editText.setText(userName);

        // The answer arrives through nickNameInfo in initViewObservable; until then
        // freeRemainTimes is 0 and the confirm button stays disabled.
        viewModel.checkCanEditNickName(); //检测是否可以修改昵称

        //禁止输入空格
        InputFilter filter = (charSequence, i, i1, spanned, i2, i3) -> {
            // Drops an insertion that is exactly one space; returning null keeps any other input
            // unchanged.
            if (charSequence.equals(" ")) {
                return "";
            }
            return null;
        };

        //限制输入长度10位
        binding.editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(10)});
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // Every edit re-evaluates the button, so retyping the current name disables it
                // again.
                refreshConfirmClickableState();
            }
        });

        binding.confirmButton.setOnClickListener(view -> {
            Editable nickName = binding.editText.getText();
            if (ObjectUtils.isNotEmpty(nickName)) {
                // Text shorter than 2 gets its own message before the pattern check, which would
                // also reject it.
                if (nickName.toString().length() <2) {
                    ToastUtils.showText(getString(R.string.str_nick_name_low_length));
                    return;
                }
                // Only CJK ideographs, Latin letters and digits pass, 2 to 10 of them; "ab_1"
                // fails on the underscore.
                if (!nickName.toString().matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}")) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_nick_rule));
                    return;
                }
                // With no free changes left nothing is sent, which matches the disabled button.
                if (freeRemainTimes > 0) {
                    viewModel.editNickName2(nickName.toString());
                }
            }
        });
        binding.clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.editText.setText("");
                        refreshConfirmClickableState();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.nickNameInfo.observe(this, canEditNickNameBean -> {
            // The count received here gates both the button state and the submit.
            freeRemainTimes = canEditNickNameBean.getFreeRemainTimes();
            if (freeRemainTimes > 0) {
                binding.editNickNameHint.setText(getString(R.string.str_update_nick));
            } else {
                // With no free changes left, the hint shows the next free date from the response.
                binding.editNickNameHint.setText(String.format(Utils.getContext().getString(R.string.str_update_nick_time), canEditNickNameBean.getNextFreeUpdateDate()));
            }
            refreshConfirmClickableState();
        });
    }

    /**
     * 刷新确认按钮的可用状态
     */
    private void refreshConfirmClickableState() {
        // Enabled only when the field is non-empty, differs from the current name and the
        // remaining count is not 0; for example, name "Tom", field "Tom" and count 1 give a
        // disabled button.
        if (ObjectUtils.isNotEmpty(binding.editText.getText()) && !userName.equals(binding.editText.getText().toString()) && freeRemainTimes != 0) {
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setTextColor(Utils.getContext().getColor(R.color.white));
            binding.confirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_3e3938_4));
        } else {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setTextColor(Utils.getContext().getColor(R.color.color_gray04));
            binding.confirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f5f5f5_4));
        }
    }

    @Override
    public EditNickNameViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(EditNickNameViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
