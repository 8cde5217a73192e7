/*
 * Drives the role-authorization prompt. Confirm clears the IS_NEED_POP_AUTH preference and starts
 * fastBind2; close clears Constants.POP_UP_AUTH and finishes. fastBind2 shows a dialog while the
 * repository's fastBind request runs. onFastBindResult then maps the result type to a toast and
 * either finishes the screen or fires roleError.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.push.PushImp;
import com.misaza.librarycommon.common.Constants;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.StringUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.SPUtils;

public class RoleAuthorViewModel extends BaseViewModel<ProfileRepository> {

    public RoleAuthorEvents events = new RoleAuthorEvents();

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The static flag is cleared before finishing so later readers see the prompt as
            // dismissed.
            Constants.POP_UP_AUTH = false;
            RoleAuthorViewModel.this.finish();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The preference is cleared before the request, so it stays off whether or not the
            // bind succeeds.
            SPUtils.getInstance().putBoolean(Constants.IS_NEED_POP_AUTH, false);
            fastBind2();
        }
    });

    public RoleAuthorViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public class RoleAuthorEvents {

        /**
         * Fired for an unknown result type, an unsuccessful response or a request error; the
         * screen stays open in each of these cases.
         */
        public SingleLiveEvent<Void> roleError = new SingleLiveEvent<>();

    }

    @SuppressLint("CheckResult")
    public void fastBind2() {
        model.fastBind()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::showLoading)
                .subscribe(this::onFastBindResult, this::onFastBindError);
    }

    /**
     * Takes Object so it fits the doOnSubscribe consumer; the argument is unused.
     */
    private void showLoading(Object disposable2) throws Exception {
        showDialog(false);
    }

    private void onFastBindResult(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            FastBindResultBean bean = (FastBindResultBean) response.getData();
            // Type 1 broadcasts "bindRole", finishes, refreshes the push list and notifies the
            // game widget. Types 2, 3, 4 and 6 each toast their string and finish. Type 5 or any
            // unlisted value fires roleError instead.
            switch (bean.getType()) {
                case 1://角色绑定成功
                    ToastUtils.showText(StringUtils.getString(R.string.str_fastbind_success));
                    Messenger.getDefault().send(true, "bindRole");
                    finish();
                    PushImp.requestGamePushList();
                    GameWidget.notifyLoginStatusChanged(getApplication());
                    break;
                case 2:
                case 4:
                    ToastUtils.showText(StringUtils.getString(R.string.str_fast_bind_error));
                    finish();
                    break;
                case 3://无有效角色
                    ToastUtils.showText(StringUtils.getString(R.string.str_fast_bind_no_role));
                    finish();
                    break;
                case 6://角色已绑定
                    ToastUtils.showText(StringUtils.getString(R.string.str_had_bound));
                    finish();
                    break;
                default:
                    ToastUtils.showText(StringUtils.getString(R.string.str_role_error));
                    events.roleError.call();
                    break;
            }
        } else {
            ToastUtils.showText(StringUtils.getString(R.string.str_role_error));
            events.roleError.call();
        }
    }

    /**
     * Closes the dialog and fires roleError for every failure, but only a ResponseThrowable adds a
     * toast with its message.
     */
    private void onFastBindError(Object error) throws Exception {
        dismissDialog();
        events.roleError.call();
        if (error instanceof ResponseThrowable) {
            ResponseThrowable error2 = (ResponseThrowable) error;
            ToastUtils.showText(error2.message);
        }
    }

}
