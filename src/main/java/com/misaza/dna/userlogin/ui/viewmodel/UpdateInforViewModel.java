/*
 * Backs a profile-editing screen. Bound commands fire events that the view observes, and public
 * methods send gender, avatar and background changes through the repository. Each request runs
 * through the scheduler transformer and dismisses the progress dialog on both result and error. On
 * error it toasts the message only for a ResponseThrowable. Changing the background takes two
 * steps: uploadProfileBg2 uploads a local file, then onProfileBgUploaded takes the first returned
 * URL, transforms it and hands it to updateProfileBg2. A Messenger subscription made in the
 * constructor feeds avatar choices from elsewhere into headResponse and headUrlEvent.
 */
package com.misaza.dna.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.userlogin.data.http.UserRepository;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.entity.UserHeadResponse;
import com.misaza.dna.userlogin.ui.activity.EditNickNameActivity;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.BackgroundCache;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

/**
 * The repository passed to the constructor is reached through the inherited model field, which
 * every request method below calls.
 */
public class UpdateInforViewModel extends BaseViewModel<UserRepository> {
    public ObservableField<String> headUrl = new ObservableField<>();
    /**
     * Latest avatar received over the Messenger token; it stays null until the first message
     * arrives.
     */
    public GameNewHeadBean.HeadResponse headResponse;
    public Events events = new Events();

    /**
     * Value that updateGender sends; callers set it first, and it is copied into UserCenter only
     * when the server reports success.
     */
    public int gender = 0;
    /**
     * Receives the background URL once an update succeeds, after it has been cached.
     */
    public SingleLiveEvent<String> successMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<String> closeEvent = new SingleLiveEvent<>();

    /**
     * Registers with Messenger under the "headResponseToInfoViewModel" token so that an avatar
     * chosen on another screen arrives here.
     */
    public UpdateInforViewModel(@NonNull Application application, UserRepository repository) {
        super(application, repository);
        //获取头像
        Messenger.getDefault().register(this, "headResponseToInfoViewModel", GameNewHeadBean.HeadResponse.class,
                new BindingConsumer<GameNewHeadBean.HeadResponse>() {
                    @Override
                    public void call(GameNewHeadBean.HeadResponse headResponse) {
                        UpdateInforViewModel.this.headResponse = headResponse;
                        // The chosen URL is pushed through headUrlEvent for the view; the headUrl
                        // observable field is not touched here.
                        events.headUrlEvent.setValue(headResponse.getUrl());
                    }
                });
    }

    private void notifyClose() {
        closeEvent.call();
    }

    /**
     * Groups the events the view observes to show the avatar and start photo or background
     * selection.
     */
    public class Events {
        public SingleLiveEvent<String> headUrlEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> profileBgEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> pickPhotoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> takePhotoEvent = new SingleLiveEvent<>();
    }

    /**
     * Fires pickPhotoEvent; the view decides what picking means.
     */
    public BindingCommand photoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.pickPhotoEvent.call();
        }
    });

    /**
     * Fires takePhotoEvent for the view to handle.
     */
    public BindingCommand albumCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.takePhotoEvent.call();
        }
    });

    /**
     * Tapping the avatar only emits closeEvent through notifyClose.
     */
    public BindingCommand<ImageView> avatarCommand = new BindingCommand<>(() -> {
        notifyClose();
    });

    /**
     * 更换背景
     */
    public BindingCommand profileBgCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.profileBgEvent.call();
        }
    });

    /**
     * 昵称输入框点击事件
     */
    public BindingCommand nickNameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the nickname editor through the inherited startActivity helper; nothing is
            // returned to this view model.
            startActivity(EditNickNameActivity.class);
        }
    });

    /**
     * Shows a blocking dialog when the request is subscribed. A response that is not successful
     * leaves UserCenter unchanged and shows no message. Errors that are not ResponseThrowable only
     * dismiss the dialog.
     */
    @SuppressLint("CheckResult")
    public void updateGender() {
        model.editGender(gender)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                dismissDialog();
                if (timeBasicResponse.isSuccess()) {
                    UserCenter.getInstance().setGender(gender);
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
     * Sets the avatar by code. On success it stores the head URL returned by the server under
     * SET_HEAD_URL, the key that LoginUtils.buildImInitBean reads when building IM data.
     */
    @SuppressLint("CheckResult")
    public void updateHeadCode2(String code) {
        model.updateHeadCode(code)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<UserHeadResponse>>() {
            @Override
            public void accept(TimeBasicResponse<UserHeadResponse> userHeadResponse) throws Exception {
                dismissDialog();
                if (userHeadResponse.isSuccess()) {
                    SPUtils.getInstance().put("SET_HEAD_URL", userHeadResponse.getData().getHeadUrl());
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
     * Unlike updateHeadCode2, on success it stores the URL passed in rather than one taken from
     * the response.
     */
    @SuppressLint("CheckResult")
    public void updateHeadUrl2(String url) {
        model.updateHeadUrl(url)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse userHeadResponse) throws Exception {
                dismissDialog();
                if (userHeadResponse.isSuccess()) {
                    SPUtils.getInstance().put("SET_HEAD_URL", url);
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
     * There is no doOnSubscribe here. When it is reached from onProfileBgUploaded, the dialog
     * shown by the upload is still open, and onProfileBgUpdated or the error consumer dismisses
     * it.
     */
    @SuppressLint("CheckResult")
    public void updateProfileBg2(String url) {
        model.updateProfileBg(url)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(timeBasicResponse -> { onProfileBgUpdated(url, timeBasicResponse);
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
     * First step of a background change: uploads the file at gamePicturePath and shows the dialog
     * that stays open across both requests.
     */
    @SuppressLint("CheckResult")
    public void uploadProfileBg2(String gamePicturePath) {
        model.uploadProfileBg(gamePicturePath)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(true);
                    }
                }).subscribe(timeBasicResponse -> {
            onProfileBgUploaded(timeBasicResponse);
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
     * Caches the URL before publishing it, so observers of successMessage can rely on the cache
     * already holding it.
     */
    private void onProfileBgUpdated(String url, TimeBasicResponse timeBasicResponse) throws Exception {
        dismissDialog();
        if (timeBasicResponse.isSuccess()) {
            BackgroundCache.cache(url);
            successMessage.setValue(url);
        }
    }

    /**
     * On success only the first returned URL is used; for data ["a","b"], "a" is transformed and
     * sent to updateProfileBg2.
     */
    private void onProfileBgUploaded(TimeBasicResponse timeBasicResponse) throws Exception {
        if (timeBasicResponse.isSuccess()) {
            // Unchecked cast of the response data; if it is not a List, the ClassCastException
            // thrown inside onNext goes to the subscriber's error consumer, which dismisses the
            // dialog.
            List<String> list = (List<String>) timeBasicResponse.getData();
            if (ObjectUtils.isNotEmpty(list) &&
                    list.size() > 0) {

                String url = list.get(0);
                // The transformed value, not the raw upload URL, is what gets sent, cached and
                // published.
                url = UiUtils.encryptWithRequestKey(url);
                updateProfileBg2(url);
            }
        } else {
            // A failed upload ends the flow here, so the dialog shown on subscribe is closed.
            dismissDialog();
        }
    }
}
