/*
 * Completes the user's profile. The nickname comes from a text watcher, and the avatar arrives as
 * a Messenger event. Submit checks both, saves them through the repository, then updates the local
 * user cache and starts an official role check. That check sets Constants.POP_UP_AUTH and a
 * preference, and every outcome, error included, broadcasts "register_success". The view observes
 * the UiEvents holder for avatar, submit state and close events.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.entity.HaveOfficialRoleBean;
import com.misaza.dna.userlogin.entity.UserHeadResponse;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 完善信息
 */
public class InformationViewModel extends BaseViewModel<UserRepository> {

    /**
     * Messenger key for avatar picks; the constructor registers for HeadResponse objects under it.
     */
    public static final String HEAD_RESPONSE_EVENT_KEY = "headResponseToInfoViewModel";
    public ObservableField<String> nickName = new ObservableField<>("");
    public GameNewHeadBean.HeadResponse selectedHead;
    /**
     * Stays empty until an avatar event arrives, and submit refuses to continue while it is empty.
     */
    public String headUrl = "";
    public String headCode = "";
    // UI事件
    public InformationViewModel.UiEvents uiEvents = new InformationViewModel.UiEvents();
    /**
     * Sent as-is to saveUserInfo and UserCenter; nothing in this class changes it.
     */
    public Integer gender = 3;
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A login response with no user name means the profile was never finished, so the
            // token is cleared and one-key login starts again before this screen finishes.
            if (TextUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())) {
                LoginUtils.clearToken();
                LoginUtils.oneLogin();
            }
            finish();
        }
    };
    //关闭按钮点击
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // The close button only fires closeEvent; the view decides what closing means.
            uiEvents.closeEvent.call();
        }
    });
    public TextWatcher nickNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nickName never holds more than 10 chars. Typing an 11th char skips this update,
            // leaving the previous 10-char value, and afterTextChanged then turns submit off.
            // Deleting back to 10 turns it on again.
            if (s.length() <= 10) {
                uiEvents.submitEnabledEvent.setValue(true);
                nickName.set(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 10) {
                uiEvents.submitEnabledEvent.setValue(false);
            }
        }
    };

    /*
        支持汉字，数字，大小写字母
     */
    public String nickNamePattern = "^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}";

    public InformationViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
        // Each avatar event replaces the selected head, its URL and its code, then pushes the URL
        // to the view.
        Messenger.getDefault().register(this, HEAD_RESPONSE_EVENT_KEY, GameNewHeadBean.HeadResponse.class,
                new BindingConsumer<GameNewHeadBean.HeadResponse>() {
                    @Override
                    public void call(GameNewHeadBean.HeadResponse headResponse) {
                        selectedHead = headResponse;
                        headUrl = headResponse.getUrl();
                        headCode = headResponse.getCode();
                        if (selectedHead != null) {
                            uiEvents.headUrlEvent.setValue(headUrl);
                        }
                    }
                });
    }

    //提交按钮
    public BindingCommand submitCommand = new BindingCommand(new  BindingAction(){
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // The checks run in order: avatar, then a non-empty nickname, then its form.
            if (TextUtils.isEmpty(headUrl)) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_pls_upload_avatar));
                return;
            }

            if (TextUtils.isEmpty(nickName.get())) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_pls_input_nick));
                return;
            }

            // The whole nickname must be 2 to 10 chars from the CJK range, ASCII letters and
            // digits. For example, "ab1" passes, while "a" and "Li_Wei" fail.
            if (nickName.get().length() < 2 || !nickName.get().matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}")) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_nick_rule));
                return;
            }

            // Sends gender, head code, head URL and nickname in that order.
            model.saveUserInfo(gender, headCode, headUrl, nickName.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable)
                                throws Exception {
                            showDialog(true);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<UserHeadResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<UserHeadResponse> response)
                                throws Exception {
                            dismissDialog();
                            // On success, the official role check starts in the background while
                            // the cache is updated. The head URL stored is the one the server
                            // returned, not the local headUrl. A non-success response only
                            // dismisses the dialog.
                            if (response.isSuccess()) {
                                //检测用户是否有官方角色
                                checkOfficialRole();

                                ToastUtils.showText(Utils.getContext().getString(R.string.str_login_success));
                                SPUtils.getInstance()
                                        .put("is_report_browse_community",
                                                600L);
                                //更新本地缓存
                                UserCenter.getInstance().setUserName(nickName.get());
                                UserCenter.getInstance().setGender(gender);
                                UserCenter.getInstance().setHeadUrl(response.getData().getHeadUrl());
                                SPUtils.getInstance().put("SET_HEAD_URL", response.getData().getHeadUrl());
                                SPUtils.getInstance().putBoolean("login", true);
                                GameWidget.notifyLoginStatusChanged(getApplication());
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable)
                                throws Exception {
                            dismissDialog();
                            // Errors that are not ResponseThrowable close the dialog without a
                            // message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    });

    /**
     * 检测用户是否有官方角色
     */
    @SuppressLint("CheckResult")
    public void checkOfficialRole() {
        // The subscribe hook is empty, so no loading dialog is shown for this check.
        model.haveOfficialRole()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(it-> onSubscribeStart(it))
                .subscribe(it-> onOfficialRoleChecked(it), it-> onRegisterError(it));
    }

    public static void onSubscribeStart(Object  o) throws Exception{
    }

    public static void onOfficialRoleChecked(TimeBasicResponse response) throws Exception{
        if (response.isSuccess()) {
            HaveOfficialRoleBean officialRoleBean = (HaveOfficialRoleBean) response.getData();
            // POP_UP_AUTH is true only when the user has no official role but can bind one.
            if (officialRoleBean != null
                    && !officialRoleBean.isHaveOfficialRole()
                    && ObjectUtils.isNotEmpty(officialRoleBean.isCanBoundOfficialRole())
                    && officialRoleBean.isCanBoundOfficialRole()) {
                Constants.POP_UP_AUTH = true;
            } else {
                Constants.POP_UP_AUTH = false;
            }

            // The preference is true if the user has an official role or can bind one, and false
            // when the response has no data.
            if (officialRoleBean != null) {
                SPUtils.getInstance()
                        .putBoolean("is_can_bind_official_role",
                                officialRoleBean.isHaveOfficialRole() ||
                                        officialRoleBean.isCanBoundOfficialRole());
            } else {
                SPUtils.getInstance()
                        .putBoolean("is_can_bind_official_role",
                                false);
            }

            Messenger.getDefault().send("",
                    "register_success");
        } else {
            Messenger.getDefault().send("",
                    "register_success");
        }
    }

    /**
     * Errors also send "register_success", so listeners go on whether or not the role check
     * worked.
     */
    public static void onRegisterError(Object throwable) throws Exception{
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
        Messenger.getDefault().send("",
                "register_success");
    }

    /**
     * Single-use events the view observes: the new avatar URL, whether submit is enabled, and
     * close clicks.
     */
    public class UiEvents {
        //头像地址
        public SingleLiveEvent<String> headUrlEvent = new SingleLiveEvent();
        //提交按钮是否能被点击
        public SingleLiveEvent<Boolean> submitEnabledEvent = new SingleLiveEvent();
        //关闭按钮点击
        public SingleLiveEvent<String> closeEvent = new SingleLiveEvent();
    }

}
