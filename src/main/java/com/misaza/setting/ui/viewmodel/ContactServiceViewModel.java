/*
 * Backs a feedback screen: text watchers keep the feedback text, a space-free contact string and a
 * live character count in fields, and use them to decide through uiState when submitting is
 * allowed. setImages starts a one-at-a-time upload chain over imageList: uploadFirstImage sends
 * the head item (GIFs as-is, other images compressed first), and uploadImage posts it, drops it
 * from the queue and calls uploadFirstImage again until the queue is empty, publishing results
 * through uiState.imageList. The loading dialog opened by setImages stays up until that chain
 * ends. submitFeedback sends content, contact and the anonymous flag, and closes the screen on
 * success.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.setting.R;
import com.misaza.setting.entity.UploadImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ImageCompressTask;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import unnamed.ViewBitmapUtil;

public class ContactServiceViewModel extends BaseViewModel<SettingModel> {

    //Uc
    public UiState uiState = new UiState();
    //数据
    public ObservableField<String> wordCount = new ObservableField<>();
    /**
     * When true, submitFeedback sends an empty contact and flag 1, and the content watcher enables
     * submit on content alone.
     */
    public boolean anonymous;
    /**
     * Feedback text with newlines removed, set by contentWatcher; both watchers read it to compute
     * submitEnabled.
     */
    public String content = "";
    /**
     * Contact text with every space removed; sent only when anonymous is false.
     */
    public String contact = "";

    public ContactServiceViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        wordCount.set("0");
    }

    public TextWatcher contactWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Splits on single spaces and rejoins, so "138 0013 8000" becomes "13800138000" before
            // the length test below.
            String str = s.toString();
            String[] noSpace = str.split(" ");
            StringBuilder builder = new StringBuilder();
            for (String noSpaceStr : noSpace) {
                builder.append(noSpaceStr);
            }
            contact = builder.toString();
            // Requires both fields whatever anonymous is; contentWatcher applies the anonymous
            // rule on the next content edit.
            uiState.submitEnabled.setValue(content.length() > 0 && contact.length() > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the raw text including newlines, while content below drops them, so the shown
            // count can exceed content's length.
            wordCount.set(String.valueOf(s.length()));
            // Posts true (within limit) while the raw text is at most 200 characters; longer text
            // is flagged in afterTextChanged.
            if (s.length() <= 200) {
                uiState.lengthExceeded.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            content = s.toString().replaceAll("\n", "");
            // Tested after newlines are stripped; e.g. 250 characters with no newline make
            // wordCount 250 and post false here.
            if (content.length() > 200) {
                uiState.lengthExceeded.setValue(false);
            }
            // Anonymous feedback needs no contact, so content alone decides.
            if (anonymous) {
                uiState.submitEnabled.setValue(content.length() > 0);
            } else {
                uiState.submitEnabled.setValue(content.length() > 0 && contact.length() > 0);
            }
        }
    };

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public class UiState {
        //长度是否在限制内（true 为未超出）
        public SingleLiveEvent<Boolean> lengthExceeded = new SingleLiveEvent<>();
        //图片列表
        public SingleLiveEvent<List<ImageBean>> imageList = new SingleLiveEvent<>();
        //按钮可用
        public SingleLiveEvent<Boolean> submitEnabled = new SingleLiveEvent<>();
    }

    /**
     * Upload queue; uploadImage removes items from the front as they finish, so its size is what
     * is still pending.
     */
    public List<UploadImageBean> imageList = new ArrayList<>();
    /**
     * Goes into the name of the compressed temporary file; uploadImage looks for that file by
     * "boxCompress" plus its loop index.
     */
    public int fileIndex = 0;

    /**
     * Precondition: imageList is non-empty, since get(0) throws on an empty list.
     */
    public final void uploadFirstImage() {
        UploadImageBean firstImage = imageList.get(0);
        // GIFs go up directly from their real path; other images are compressed from their URI
        // into a temporary JPEG and uploaded from the path the callback returns.
        if (firstImage.isGif()) {
            uploadImage(firstImage.getRealPath());
        }else {
            new ImageCompressTask(new ImageCompressTask.Callback() {
                @Override
                public void onCompressed(String path) {
                    uploadImage(path);
                }
            }).execute(firstImage.getUriPath(), "boxCompress" + fileIndex + ".jpg");
        }
    }

    /**
     * 提交反馈
     */
    @SuppressLint("CheckResult")
    public void submitFeedback(String title) {
        // Contact is sent blank with flag 1 when anonymous, otherwise the space-free contact with
        // flag 0.
        model.updateUserInfo(title, content,
                anonymous ? "" : contact,
                anonymous ? 1 : 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                dismissDialog();
                // A response that is not successful only closes the dialog, leaving the screen
                // open with no message.
                if (response.isSuccess()) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_submit_success));
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Only a ResponseThrowable yields a toast; other errors just close the dialog.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * Replaces any earlier queue, shows the dialog and starts the chain; the dialog is closed only
     * once uploadImage empties the queue.
     */
    public void setImages(List<UploadImageBean> images) {
        imageList.clear();
        imageList.addAll(images);
        showDialog(true);
        uploadFirstImage();
    }

    /**
     * 上传图片，并反馈成功或失败
     */
    @SuppressLint("CheckResult")
    public void uploadImage(String path) {
        // The empty doOnSubscribe leaves the dialog to setImages and to the end of the chain.
        model.getUserTags(path)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> listTimeBasicResponse) throws Exception {
                        if (listTimeBasicResponse.isSuccess()) {
                            // Each returned URL is paired with the local file at the same index to
                            // read its pixel size, and the queue's head is removed per URL.
                            List<String> urlList = listTimeBasicResponse.getData();
                            List<ImageBean> responseList = new ArrayList<>();
                            for (int i = 0; i < urlList.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                File file;
                                if (imageList.get(i).isGif()) {
                                    file = new File(imageList.get(i).getRealPath());
                                }else {
                                    // Compressed files are looked for in the app-specific external
                                    // directory from Android 10 (Q) on, and in shared external
                                    // storage before that.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        file = new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), "boxCompress" + i + ".jpg");
                                    } else {
                                        file = new File(Environment.getExternalStorageDirectory(), "boxCompress" + i + ".jpg");
                                    }
                                }
                                // Index 0 of the result is taken as width and index 1 as height.
                                List<Integer> imageSize = ViewBitmapUtil.getImageSize(file.getAbsolutePath());
                                imageBean.setUrl(UiUtils.encryptWithRequestKey(urlList.get(i)));
                                imageBean.setWidth(imageSize.get(0));
                                imageBean.setHeight(imageSize.get(1));
                                // Only temporary compressed files are deleted, after measuring;
                                // GIF originals stay.
                                if (!imageList.get(i).isGif() && file.exists()) {
                                    file.delete();
                                }
                                responseList.add(imageBean);
                                imageList.remove(0);
                            }
                            // Observers get the built beans here, but null after a failed upload,
                            // so they must handle null.
                            uiState.imageList.setValue(responseList);
                            // Either closes the dialog or moves on to the next image, so uploads
                            // never overlap.
                            if (imageList.isEmpty()) {
                                //上传图片结束
                                dismissDialog();
                            } else {
                                uploadFirstImage();
                            }
                        } else {
                            // A rejected upload skips the head image and continues with the rest
                            // instead of ending the chain.
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                            imageList.remove(0);
                            uiState.imageList.setValue(null);
                            if (imageList.isEmpty()) {
                                dismissDialog();
                            } else {
                                uploadFirstImage();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                        }
                        // Network and other errors also drop the head image and continue; the
                        // toast shows only for ResponseThrowable.
                        imageList.remove(0);
                        uiState.imageList.setValue(null);
                        if (imageList.isEmpty()) {
                            dismissDialog();
                        } else {
                            uploadFirstImage();
                        }
                    }
                });
    }
}
