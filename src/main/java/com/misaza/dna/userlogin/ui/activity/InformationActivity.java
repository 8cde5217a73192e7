/*
 * Collects profile details: avatar, gender and nickname. A head image saved earlier in preferences
 * is shown at start, and radio choices write the gender code into the view model. View model
 * events open the head picker, set the new avatar and switch the nickname field between its two
 * input modes. The finish label's look depends on both an avatar URL and a non-empty nickname, so
 * both the avatar and the nickname events recheck it.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityInformationBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.ui.viewmodel.InformationViewModel;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.utils.Utils;
import unnamed.ImageLoader;
import com.misaza.basiclib.utils.SPUtils;

public class InformationActivity extends BaseActivity<ActivityInformationBinding, InformationViewModel> {

    /**
     * Set only by headUrlEvent; while it is null the finish label keeps its gray look.
     */
    public String tempHeadUrl;

    private void initListener() {
        binding.rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            // Codes are 1, 2 and 3 for the first, second and third button; any other id leaves the
            // previous gender in place.
            if (checkedId == binding.rbFirst.getId()) {
                viewModel.gender = 1;
            } else if (checkedId == binding.rbSecond.getId()) {
                viewModel.gender = 2;
            } else if (checkedId == binding.rbThird.getId()) {
                viewModel.gender = 3;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the head response cached under "headResponse". Only a non-empty URL fills the view
        // model and the avatar, and tempHeadUrl stays null either way.
        GameNewHeadBean.HeadResponse response = (GameNewHeadBean.HeadResponse) SPUtils.getObject(Utils.getContext(), "headResponse");
        if(response!=null && !TextUtils.isEmpty(response.getUrl())){
            viewModel.headUrl = response.getUrl();
            viewModel.headCode = response.getCode();
            ImageLoader.getInstance().load(getApplicationContext(),  response.getUrl(), binding.ivAvatar,R.drawable.avatar_image_default);
        }

        initListener();

    }


    @Override
    public void initViewObservable() {
        viewModel.uiEvents.closeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String headUrl) {
                // The emitted value is not used; the event only opens the head picker, tagged with
                // from=infoActivity.
                Intent intent = new Intent(InformationActivity.this, UpdateHeadActivity.class);
                intent.putExtra("from","infoActivity");
                startActivity(intent);
            }
        });

        viewModel.uiEvents.headUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                ImageLoader.getInstance().load(getApplicationContext(),  url, binding.ivAvatar,R.drawable.avatar_image_default);
                tempHeadUrl = url;
                isEnableClickFinish();
            }
        });


        viewModel.uiEvents.submitEnabledEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean limit) {
                // When true, only the space blocker is installed, which also removes the
                // 10-character cap.
                if (limit) {
                    //禁止输入空格
                   InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            if(source.equals(" ")){
                                return "";
                            }
                            return null;
                        }
                    };
                    binding.etNick.setFilters(new InputFilter[] { filter });
                } else {
                    // When false, the text is cut to its first 10 characters, the cursor moves to
                    // the end, and the cap alone replaces the space blocker.
                    binding.etNick.setText(binding.etNick.getText().toString().substring(0, 10));
                    binding.etNick.setSelection(binding.etNick.getText().toString().length());
                    binding.etNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                // The counter is refreshed after either branch, for example showing 10 after a
                // cut.
                binding.tvNickSum.setText(String.valueOf(binding.etNick.getText().toString().length()));
                isEnableClickFinish();
            }
        });
    }



    /**
     * Changes only the look of the finish label: gray when the avatar URL is missing or the
     * nickname is empty, dark with white text when both are present.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void isEnableClickFinish() {

        if (tempHeadUrl == null || binding.etNick.getText().toString().isEmpty()) {
            binding.tvNick.setBackground(getDrawable(R.drawable.shape_rectangle_gray06_6));
            binding.tvNick.setTextColor(getColor(R.color.color_gray04));
        } else {
            binding.tvNick.setBackground(getDrawable(R.drawable.shape_rectangle_gray02_6));
            binding.tvNick.setTextColor(getColor(R.color.white));
        }

    }

    /**
     * 此处监听主要是用来导航栏返回按钮进行一键登录/授权
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            // A back press with no user name on the login response clears the token and starts
            // one-tap login again before this screen closes.
            if(TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())) {
                LoginUtils.clearToken();
                LoginUtils.oneLogin();
            }

            finish();
        }
        // super still receives the key event after finish has been called.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public InformationViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(InformationViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
