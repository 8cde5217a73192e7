/*
 * Handles nickname editing. It checks with the repository whether the nickname may be changed and
 * sends the new nickname. Both requests go through RxUtils transformers for threads and error
 * mapping, show a dialog on subscribe, and dismiss it on any result. A successful edit updates
 * UserCenter, closes UpdateInforActivity, broadcasts "edit_nick_name_suc" and finishes. A
 * successful check posts its data to nickNameInfo for the view.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.CanEditNickNameBean;
import com.misaza.dna.userlogin.ui.activity.UpdateInforActivity;
import com.misaza.librarycommon.usercenter.UserCenter;

import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class EditNickNameViewModel extends BaseViewModel<UserRepository> {

    /**
     * Holds the data from a successful eligibility check for the view to observe.
     */
    public SingleLiveEvent<CanEditNickNameBean> nickNameInfo = new SingleLiveEvent();
    public BindingCommand<ImageButton> backCommand = new BindingCommand<>(this::finish);

    public EditNickNameViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void editNickName2(String nickName) {
        // The loading dialog opens when the request is subscribed, and each outcome handler
        // dismisses it.
        model.editNickName(nickName)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this::showLoading)
                .subscribe(response -> onEditNickNameSuccess(nickName, response),
                        throwable -> onEditNickNameError(throwable));
    }

    private void showLoading(Disposable disposable) throws Exception {
        showDialog(true);
    }

    private void onEditNickNameSuccess(String nickName,
                                       TimeBasicResponse response) throws Exception {
        dismissDialog();
        // A non-success response only dismisses the dialog: nothing is cached, broadcast or shown.
        if (response.isSuccess()) {
            UserCenter.getInstance().setUserName(nickName);
            // UpdateInforActivity is closed before this screen finishes, so both leave the back
            // stack.
            AppManager.getAppManager().killActivity(UpdateInforActivity.class);
            Messenger.getDefault().send(true, "edit_nick_name_suc");
            finish();
        }
    }

    private void onEditNickNameError(Throwable throwable) throws Exception {
        dismissDialog();
        // The cast relies on exceptionTransformer delivering a ResponseThrowable; any other error
        // type would throw ClassCastException here.
        ToastUtils.showText(((ResponseThrowable) throwable).message);
    }

    /**
     * 判断是否能修改昵称
     */
    @SuppressLint("CheckResult")
    public void checkCanEditNickName() {
        model.canEditNickName()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this::hideLoading)
                .subscribe(response -> onCanEditResponse(response),
                        throwable -> onCanEditError(throwable));
    }

    /**
     * Passes false to showDialog, unlike the edit request, which passes true; what the flag
     * changes is decided by BaseViewModel.
     */
    private void hideLoading(Disposable disposable) throws Exception {
        showDialog(false);
    }

    private void onCanEditResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // The response data is cast to CanEditNickNameBean, so the repository call must return
            // that type.
            nickNameInfo.setValue((CanEditNickNameBean) response.getData());
        }
    }

    private void onCanEditError(Throwable throwable) throws Exception {
        dismissDialog();
        ToastUtils.showText(((ResponseThrowable) throwable).message);
    }
}
