/*
 * Holds the four text inputs of a talent application and uploads a queue of images one at a time.
 * Each TextWatcher removes newlines from its text, stores the result in its ObservableField and
 * posts it on the matching UiEvents stream. setPendingImages appends to pendingImages and, when
 * the queue was empty, calls compressAndUploadFirst. That method compresses the head image unless
 * it is a GIF and sends it through uploadImageFile. handleUploadResponse or the error handler then
 * removes it and starts the next image until the queue is empty. submitApply sends the four stored
 * inputs with a phone number and reports success through applySuccessEvent.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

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
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.ApplyStatusBean;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.setting.entity.UploadImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.ImageCompressTask;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import unnamed.ViewBitmapUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 申请人才 ViewModel
 */
public class ApplyTalentViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Bound values of the four inputs. They start as empty strings, are overwritten by the
     * watchers below, and are read as they stand by submitApply.
     */
    public ObservableField<String> inputOne = new ObservableField<>("");
    public ObservableField<String> inputTwo = new ObservableField<>("");
    public ObservableField<String> inputThree = new ObservableField<>("");
    public ObservableField<String> inputFour = new ObservableField<>("");

    public  UiEvents events = new UiEvents();
    /**
     * Only afterTextChanged does work: the text with every newline removed, so "a\nb" becomes
     * "ab", is stored in inputOne and posted on firstInputEvent. The three watchers that follow do
     * the same for their own field and event.
     */
    public  TextWatcher firstWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString().replaceAll("\n", "");
            inputOne.set(input);
            events.firstInputEvent.setValue(input);
        }
    };
    public  TextWatcher secondWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString().replaceAll("\n", "");
            inputTwo.set(input);
            events.secondInputEvent.setValue(input);
        }
    };
    public  TextWatcher thirdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString().replaceAll("\n", "");
            inputThree.set(input);
            events.thirdInputEvent.setValue(input);
        }
    };
    public  TextWatcher fourthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString().replaceAll("\n", "");
            inputFour.set(input);
            events.fourthInputEvent.setValue(input);
        }
    };

    /**
     * Queue of images waiting to upload; index 0 is the one being compressed or uploaded, and the
     * success, failure and error paths remove from the head before moving on.
     */
    public List<UploadImageBean> pendingImages = new ArrayList<>();
    /**
     * Appended to the compressed file name in compressAndUploadFirst, giving boxCompress0.jpg
     * while it holds its initial 0.
     */
    public int compressIndex = 0;

    public ApplyTalentViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    /**
     * Handles the reply for one uploaded file. On success each returned URL i is paired with
     * pendingImages.get(i) and a local file, whose pixel size is read. A non-GIF is looked up as
     * boxCompress i .jpg under the app's external files directory on API 29 and above, or under
     * the external storage root below that, and deleted once measured. When the server returns one
     * URL, i stays 0, so the head image and boxCompress0.jpg are used, and then the head is
     * removed.
     */
    private void handleUploadResponse(TimeBasicResponse<List<String>> response) throws Exception {
        // Closes the progress dialog first; uploadImageFile shows it again if another image
        // follows.
        dismissDialog();
        if (response.isSuccess()) {
            List<String> result = response.getData();
            List<ImageBean> imageList = new ArrayList<>();
            int i = 0;
            while (i < result.size()) {
                ImageBean item = new ImageBean();
                File bitmapFile;
                if (pendingImages.get(i).isGif()) {
                    bitmapFile = new File(pendingImages.get(i).getRealPath());
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        bitmapFile = new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), "boxCompress" + i + ".jpg");
                    } else {
                        bitmapFile = new File(Environment.getExternalStorageDirectory(), "boxCompress" + i + ".jpg");
                    }
                }
                List<Integer> size = ViewBitmapUtil.getBitmapSize(bitmapFile.getAbsolutePath());
                // The stored URL is the server's value after UiUtils.encryptWithRequestKey, and
                // the size list supplies width at index 0 and height at index 1.
                item.setUrl(UiUtils.encryptWithRequestKey(result.get(i)));
                item.setWidth(size.get(0));
                item.setHeight(size.get(1));
                // A GIF is measured at its real path and left in place; only compressed JPEG
                // copies are deleted.
                if (!pendingImages.get(i).isGif() && bitmapFile.exists()) {
                    bitmapFile.delete();
                }
                imageList.add(item);
                pendingImages.remove(0);
                i++;
            }
            // The whole list for this reply is posted at once, then the queue either continues or
            // the dialog closes.
            events.uploadedImagesEvent.setValue(imageList);
            if (pendingImages.isEmpty()) {
                dismissDialog();
            } else {
                compressAndUploadFirst();
            }
        } else {
            // On an unsuccessful reply the head image is dropped and null is posted on
            // uploadedImagesEvent in place of a list before the queue moves on.
            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
            pendingImages.remove(0);
            events.uploadedImagesEvent.setValue(null);
            if (pendingImages.isEmpty()) {
                dismissDialog();
            } else {
                compressAndUploadFirst();
            }
        }
    }

    /**
     * 开始压缩并上传第一张图片
     */
    public final void compressAndUploadFirst() {
        // Reads the head without removing it; the result handlers remove it once the upload has
        // finished.
        UploadImageBean imageBean = pendingImages.get(0);
        if (imageBean.isGif()) {
            uploadImageFile(imageBean.getRealPath());
        } else {
            // Non-GIF images are compressed from their URI path into a file with the given name,
            // and the callback uploads whatever path it is handed.
            ImageCompressTask task = new ImageCompressTask(new ImageCompressTask.Callback() {
                @Override
                public void onCompressed(String path) {
                    uploadImageFile(path);
                }
            });
            task.execute(imageBean.getUriPath(), "boxCompress" + compressIndex + ".jpg");
        }
    }

    /**
     * 提交申请
     */
    @SuppressLint("CheckResult")
    public void submitApply(String phone) {
        // The four inputs and the phone number are passed as they stand, together with the fixed
        // arguments 2, null and 268.
        model.apply(2, null, inputOne.get(), inputTwo.get(), inputThree.get(), inputFour.get(),phone,268)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens when the request is subscribed; both the result and the
                        // error path close it.
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<ApplyStatusBean>>() {
            @Override
            public void accept(TimeBasicResponse<ApplyStatusBean> response) throws Exception {
                dismissDialog();
                // Success posts true on applySuccessEvent; otherwise the server's message is shown
                // and nothing is posted.
                if (response.isSuccess()) {
                    events.applySuccessEvent.setValue(true);
                } else {
                    ToastUtils.showText(response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // An error that is not a ResponseThrowable closes the dialog without showing any
                // message.
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable ex = (ResponseThrowable) throwable;
                    ToastUtils.showText(ex.message);
                }
            }
        });
    }

    /**
     * Uploads one file path and hands the reply to handleUploadResponse. dismissDialog runs before
     * showDialog(true), so the previous image's dialog is closed before a new one opens.
     */
    @SuppressLint("CheckResult")
    public void uploadImageFile(String filePath) {
        model.uploadImage(filePath).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        dismissDialog();
                        showDialog(true);
                    }
                })
                .subscribe(response -> handleUploadResponse(response)
                        , throwable -> {
                            // A transport error is treated like an unsuccessful reply: the head is
                            // dropped, null is posted and the next image starts. The toast appears
                            // only for a ResponseThrowable.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
                            }
                            pendingImages.remove(0);
                            events.uploadedImagesEvent.setValue(null);
                            if (!pendingImages.isEmpty())
                                compressAndUploadFirst();
                            else
                                dismissDialog();
                        });
    }

    /**
     * Queues the images behind any still uploading and starts the chain when none is running. An
     * empty list with nothing queued throws in compressAndUploadFirst.
     */
    public void setPendingImages(List<UploadImageBean> images) {
        // This is checked before addAll, because once a non-empty list has been added the queue is
        // never empty and the chain would not be started.
        boolean idle = this.pendingImages.isEmpty();
        this.pendingImages.addAll(images);
        if (idle) {
            showDialog(true);
            compressAndUploadFirst();
        }
    }

    /**
     * One-shot events the view observes: the cleaned text of each input, true after a successful
     * application, and the uploaded ImageBean list, or null after a failed upload.
     */
    public class UiEvents {
        public SingleLiveEvent<String> firstInputEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> secondInputEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> thirdInputEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> fourthInputEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> applySuccessEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> uploadedImagesEvent = new SingleLiveEvent<>();
    }
}
