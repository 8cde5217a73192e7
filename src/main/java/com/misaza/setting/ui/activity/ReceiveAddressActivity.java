/*
 * Form for entering or editing a delivery address. initData copies the name, phone, address, edit
 * flag and address id from the intent into the view model. initViewObservable reacts to the view
 * model's events. The validity events swap the input filters on the name and address fields: when
 * valid they strip spaces, emoji or symbols, and when not they cut the text to 10 or 200
 * characters and cap its length. focusEvent highlights a faulty field, and finishEvent sets a
 * result and closes. Both the close button and the back key go through saveMsg, which closes at
 * once only when all three fields are empty.
 */
package com.misaza.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityReceiveAddressBinding;
import com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BR2;
import unnamed.JsonUtils;

/**
 * <p>
 * 收货地址 编辑
 *
 */
public class ReceiveAddressActivity extends BaseActivity<ActivityReceiveAddressBinding, ReceiveAddressViewModel> {

    /**
     * Result code returned to the caller when the form was opened from the goods detail page.
     */
    private static final int CHOOSE_ADDRESS_REQUEST_CODE = 200;
    /**
     * Read from the "is_from_goods_detail" extra. It picks which result finishEvent sends.
     */
    private boolean isFromH5;
    /**
     * Becomes true once the name filter has rejected any input. From then on, the emoji half of
     * the cleanup check after setFilters no longer clears the field.
     */
    private boolean isFirst;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_receive_address;
    }

    @Override
    public void initData() {
        super.initData();

        // Closing through the button runs the same unsaved-input check as the back key.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMsg();
            }
        });

        isFromH5 = getIntent().getBooleanExtra("is_from_goods_detail",false);

        viewModel.name.set(getIntent().getStringExtra("name"));

        viewModel.phone.set(getIntent().getStringExtra("phone"));

        viewModel.detail.set(getIntent().getStringExtra("address"));

        // Edit mode and the address id default to false and 0L when the extras are absent.
        viewModel.isEditMode = getIntent().getBooleanExtra("isEditAddress",false);

        viewModel.addressId = getIntent().getLongExtra("editAddressId",0L);
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initViewObservable() {
        Pattern p = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        // Covers ASCII punctuation and common full-width Chinese punctuation. Any match rejects
        // the inserted text.
        Pattern symbolP = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        viewModel.events.nameValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value installs the character filter. A false value is handled as the
                // over-length case.
                if (aBoolean) {
                    InputFilter emoFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            Matcher matcher = p.matcher(source);
                            Matcher symbolMatcher = symbolP.matcher(source);
                            if (source.equals(" ")) {
                                isFirst = true;
                                return "";
                            }else if (matcher.find() || symbolMatcher.find()) {
                                isFirst = true;
                                return "";
                            }
                            return null;
                        }
                    };
                    // setFilters replaces every existing filter, including the 10-character
                    // LengthFilter set in the other branch.
                    binding.etName.setFilters(new InputFilter[]{emoFilter});

                    // Because && binds tighter than ||, a symbol clears the field whatever isFirst
                    // is. An emoji clears it only while isFirst is still false.
                    if (!isFirst && p.matcher(binding.etName.getText().toString()).find() ||
                            symbolP.matcher(binding.etName.getText().toString()).find()) {
                        binding.etName.setText("");
                    }
                } else {
                    // substring(0, 10) needs at least 10 characters. For example, 12 typed
                    // characters become the first 10, the cursor moves to the end, and the
                    // LengthFilter then blocks further input.
                    binding.etName.setText(binding.etName.getText().toString().substring(0, 10));
                    binding.etName.setSelection(binding.etName.getText().toString().length());
                    // The LengthFilter replaces the space/emoji filter, so only the length limit
                    // applies until nameValid becomes true again.
                    InputFilter[] filters = {new InputFilter.LengthFilter(10)};
                    binding.etName.setFilters(filters);
                }
            }
        });

        viewModel.events.detailValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    InputFilter emoFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // The address filter rejects only a single inserted space. Emoji and
                            // symbols are allowed here.
                            if (source.equals(" ")){
                                return "";
                            }
                            return null;
                        }
                    };
                    binding.etAddress.setFilters(new InputFilter[]{emoFilter});
                    binding.etAddress.setSelection(binding.etAddress.getText().toString().length());
                }else {
                    // Same truncation as the name field, with a 200-character limit. The text must
                    // be at least 200 characters long when this runs.
                    binding.etAddress.setText(binding.etAddress.getText().toString().substring(0, 200));
                    binding.etAddress.setSelection(binding.etAddress.getText().toString().length());
                    InputFilter[] filters = {new InputFilter.LengthFilter(200)};
                    binding.etAddress.setFilters(filters);
                }
            }
        });

        viewModel.events.finishEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A goods-detail caller receives result code 200 and, under
                // "h5_address_information", the JSON of a TimeBasicResponse with null data. Any
                // other caller receives result code 11.
                if (isFromH5){
                    Intent intent = new Intent();
                    TimeBasicResponse<Object> datum = new TimeBasicResponse<>();
                    datum.setData(null);
                    intent.putExtra("h5_address_information", JsonUtils.toJson(datum));
                    setResult(CHOOSE_ADDRESS_REQUEST_CODE, intent);
                }else{
                    setResult(11);
                }

                finish();
            }
        });

        // 标记输入有误的字段
        viewModel.events.focusEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Codes 1, 3 and 5 mark the name, phone and address fields. Other values change
                // nothing, and no background is reset here.
                if (integer == 1){
                    binding.etName.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.receiver_goods_bg_s,null));
                }else if (integer == 3){
                    binding.etPhone.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.receiver_goods_bg_s,null));
                }else if (integer == 5){
                    binding.etAddress.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.receiver_goods_bg_s,null));
                }

            }
        });
    }

    private void saveMsg() {
        // With all three fields empty there is nothing to lose, so the form closes without asking.
        if (TextUtils.isEmpty(viewModel.name.get()) && TextUtils.isEmpty(viewModel.phone.get()) &&
                TextUtils.isEmpty(viewModel.detail.get())){
            finish();
        }else {
            TwoButtonDialog dialog = new TwoButtonDialog(this,"",getString(R.string.str_save_content),getString(R.string.str_go_to_save),getString(R.string.str_still_back),false,Gravity.CENTER);
            dialog.show();
            dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    // The "go to save" choice only closes the dialog and leaves the user on the
                    // form.
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // The "still back" choice discards the input and closes the form.
                    dialog.dismiss();

                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back presses are routed to saveMsg so that unsaved input triggers the dialog.
        if (keyCode==KeyEvent.KEYCODE_BACK && event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            saveMsg();
            return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public ReceiveAddressViewModel initViewModel() {
        // The shared SettingViewModelFactory builds the view model, scoped to this activity.
        return ViewModelProviders.of(this,
                SettingViewModelFactory.getInstance(getApplication())).get(ReceiveAddressViewModel.class);
    }
}
