/*
 * Backs the avatar-picking screen. loadGameHeads publishes the preset head list through
 * uc.headListEvent, and uploadHead sends a local image and keeps the resulting value in
 * uploadedHead. saveHeadAction commits the choice: it broadcasts and stores the chosen
 * HeadResponse, posts its URL or code, and closes the screen. selectedHeadId, headResponse and
 * useUrlHead are public and are not set in this class, so the caller fills them in before saving.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class UpdateHeadViewModel extends BaseViewModel<UserRepository> {

    /**
     * 是否使用了URL头像
     */
    public boolean useUrlHead = false;

    /**
     * -1 means no preset head was chosen; if headResponse is also null, saving just closes the
     * screen.
     */
    public int selectedHeadId = -1;

    /**
     * 上传后保留的URL地址
     */
    public MutableLiveData<String> uploadedHead = new MutableLiveData<>();

    /**
     * 选择的头像值
     */
    public GameNewHeadBean.HeadResponse headResponse;

    public UC uc = new UC();

    public UpdateHeadViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    /**
     * 保存头像
     */
    public BindingCommand saveHeadAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectedHeadId == -1 && headResponse == null) {
                finish();
                return;
            }
            // When the uploaded image is used, a HeadResponse with an empty code, the uploaded
            // value and 0 replaces any preset choice.
            if (useUrlHead) {
                headResponse = new GameNewHeadBean.HeadResponse("", uploadedHead.getValue(), 0);
            }
            // The same object is sent under the Messenger token "headResponseToInfoViewModel",
            // stored in SPUtils under "headResponse", and posted to headValueEvent as its URL or
            // its code.
            Messenger.getDefault().send(headResponse, "headResponseToInfoViewModel");
            SPUtils.getInstance().putObject(getApplication(), "headResponse", headResponse);
            uc.headValueEvent.setValue(useUrlHead ? headResponse.getUrl() : headResponse.getCode());
            ToastUtils.showText(Utils.getContext().getString(R.string.str_set_avatar_success));
            finish();
        }
    });

    /**
     * 获取头像列表
     */
    @SuppressLint("CheckResult")
    public void loadGameHeads() {
        model.getGameHeadCode()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<GameNewHeadBean>>>() {
            @Override
            public void accept(TimeBasicResponse<List<GameNewHeadBean>> listTimeBasicResponse) throws Exception {
                // The dialog closes before the success check, and a failed response posts no list.
                dismissDialog();
                if (listTimeBasicResponse.isSuccess()) {
                    uc.headListEvent.setValue(listTimeBasicResponse.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * 上传头像
     */
    @SuppressLint("CheckResult")
    public void uploadHead(String filePath) {
        model.uploadImage(filePath)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Any open dialog is closed before the upload dialog is shown.
                        dismissDialog();
                        showDialog(true);
                    }
                })
                .subscribe(res -> {
                    onUploadResponse(res);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    private void onUploadResponse(TimeBasicResponse<List<String>> response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // The first returned string is passed through UiUtils.encryptWithRequestKey. The
            // result is kept in uploadedHead, which saveHeadAction reads when useUrlHead is set.
            String encryptKey = response.getData().get(0);
            String encryptScanUrl = UiUtils.encryptWithRequestKey(encryptKey);
            uploadedHead.setValue(encryptScanUrl);
        }
    }

    /**
     * Groups the one-shot events the screen observes: the saved head value and the loaded head
     * list.
     */
    public class UC {
        public SingleLiveEvent<String> headValueEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GameNewHeadBean>> headListEvent = new SingleLiveEvent<>();
    }
}
