/*
 * View model for a post-publishing screen. It tracks title input, builds topic chips, compresses
 * and uploads images, parses links, saves drafts and sends publish or edit requests through the
 * repository. Results reach the screen through the SingleLiveEvent fields grouped in ui and
 * through observable fields read by data binding. The screen seeds shared state first with
 * setForumInfo or setTopicData and setTitleInfo. publish and publishWithImages then read forum,
 * forumId, gameId, topicTag, isEditMode and editId, and both dereference forum, so it must be set
 * before either runs. The subscriptions from image uploads are kept in disposable, which onDestroy
 * disposes.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.BlockToBean;
import com.misaza.dna.trend.entity.ImageItem;
import com.misaza.dna.trend.entity.ParseLinkBean;
import com.misaza.dna.trend.entity.PublishPostResponse;
import com.misaza.dna.trend.entity.UploadImageBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.EditItem;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.librarycommon.usercenter.entity.TopicListBean;
import com.misaza.setting.entity.CommonBooleanBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import io.reactivex.Observable;
import com.misaza.basiclib.utils.Utils;
import io.reactivex.ObservableEmitter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.schedulers.Schedulers;
import unnamed.UiUtils;
import unnamed.StringChecker;
import com.misaza.librarycommon.utils.RxUtils;
import io.reactivex.ObservableSource;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.ViewBitmapUtil;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * model, inherited from BaseViewModel, is the TrendRepository passed to the constructor; every
 * network call below goes through it.
 */
public class PublishPostViewModel extends BaseViewModel<TrendRepository> {
    //显示隐藏话题弹窗数据
    public ObservableField<Boolean> hasTopics = new ObservableField<>(false);
    /**
     * Reset to false at the start of each publishWithImages call, then set while scanning images
     * if any has status 2.
     */
    public boolean hasUploading;
    /**
     * Length of the filtered title as text, not of the raw input; the constructor starts it at "0"
     * so the counter shows before any typing.
     */
    public ObservableField<String> titleCount = new ObservableField<>();
    /**
     * Newline-free title for the binding; the watcher only updates it while the raw text is at
     * most 30 characters, so longer input leaves the last short value in place.
     */
    public ObservableField<String> displayTitle = new ObservableField<>();
    //话题列表数据
    public List<String> topicNames = new ArrayList<>();
    /**
     * publish refuses to post to a forum whose type is 2 while this is below 1, unless postType2
     * is 2.
     */
    public int imageCount;
    public int gameId;
    public int forumId;
    public String title;
    public String content;
    /**
     * Sent with draftSave and postPublish to identify the draft being saved or published.
     */
    public String draftId;
    public String description;
    public String topicTag;
    /**
     * loadVodToken compares this with "draft" to decide whether to switch draftMode2 to 1.
     */
    public String postStatus;
    /**
     * Post id used by the edit requests, and also the value posted to postIdEvent after a
     * successful edit.
     */
    public String editId;
    public UiEvents ui = new UiEvents();
    public int pageIndex = 1;
    public GameForumListBean forum;
    public boolean isEditMode;
    /**
     * Each call to uploadImages or uploadAndApply stores its subscription here, replacing the
     * previous reference; onDestroy disposes whichever is current.
     */
    public Disposable disposable;
    /**
     * In edit mode, true selects postEdit and false selects posAdminEdit, which additionally sends
     * gameId.
     */
    public boolean isUserEdit = true;
    /**
     * Mapped to a request type: 1 sends 1 and every other value sends 4. The value 2 also skips
     * the image-count check in publish; publishWithImages ignores this field and always sends 3.
     */
    public int postType2 = 1;
    /**
     * Sent to draftSave and to the edits from publish; only loadVodToken changes it, and only to
     * 1.
     */
    public int draftMode2 = 0;
    public boolean isSaving;
    /**
     * Passed as an extra into every topic item layout; tapping it fires publishEvent, the same
     * event confirmCommand fires.
     */
    public BindingCommand topicCommand = new BindingCommand<>(this::onTopicCommand);

    /**
     * Rebuilt by setTopicData and loadRecommendTopics, and both clear it first, so entries never
     * pile up across calls.
     */
    public ObservableList<BlockToBean> topicBlocks = new ObservableArrayList<>();
    public ItemBinding<BlockToBean> topicBinding = ItemBinding.of(this::bindTopicItem);

    /**
     * Receives the token bean on success, and null on a failed response, a missing upload auth or
     * an error, so observers must treat null as failure.
     */
    public SingleLiveEvent<VodTokenBean> vodTokenEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> openPickerEvent = new SingleLiveEvent<>();
    public BindingCommand<Object> pickerCommand = new BindingCommand<>(this::onPickerOpen);

    /**
     * Carries the literal "changeClick" from the button and, separately, a checked image URL from
     * onSafeCheckResult, so observers must tell the two apart.
     */
    public SingleLiveEvent<String> changeEvent = new SingleLiveEvent<>();
    public BindingCommand<Object> changeCommand = new BindingCommand<>(this::onChangeClick);
    public BindingCommand confirmCommand = new BindingCommand<>(this::onPublishClick);
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The count and the hasText check use the StringChecker-filtered text, while the
            // 30-character limit below uses the raw input.
            String content = StringChecker.filter(s.toString());
            titleCount.set(String.valueOf(content.length()));
            // Every iteration overwrites hasText, so only the last character decides: a non-space
            // sets true, and a trailing space reaches the last-index branch, which sets true
            // because content is non-empty there. For example, "ab " ends true, and only empty
            // filtered text gives false.
            char[] chars = content.toCharArray();
            if(chars.length>0){
                for (int i=0;i<chars.length;i++){
                    String charstr=String.valueOf(chars[i]);
                    if(!charstr.equals(" ")){
                        PublishPostViewModel.this.ui.hasText.setValue(true);
                    }else {
                        PublishPostViewModel.this.ui.hasText.setValue(false);
                        if((i==chars.length-1)){
                            PublishPostViewModel.this.ui.hasText.setValue(content.length()>0?true:false);
                        }
                    }
                }
            }else {
                PublishPostViewModel.this.ui.hasText.setValue(false);
            }
            // At 30 raw characters or fewer, the displayed title is refreshed without newlines and
            // titleLimitEvent reports true; at 31 or more, neither is touched here.
            if (s.length() <= 30) {
                displayTitle.set(s.toString().replaceAll("\n",""));
                ui.titleLimitEvent.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The stored title is trimmed and newline-free after every edit; this is the value
            // draftSave, postPublish and the edits send.
            title = s.toString().trim().replaceAll("\n","");
            // Text over 30 characters is not truncated here; each further edit re-sends false and
            // shows the toast again.
            if (s.toString().length() > 30) {
                ui.titleLimitEvent.setValue(false);
                ToastUtils.showText(Utils.getContext().getString(R.string.str_max_len_for_title));
            }

        }
    };
    public BindingCommand dismissCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ui.dismissEvent.call();
        }
    });
    /**
     * Starts true; toggleCommentCommand flips it on every tap.
     */
    public boolean isCommentOpen = true;
    public BindingCommand toggleCommentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The event carries the state from before the flip, so the first tap sends true and
            // leaves isCommentOpen false.
            if (isCommentOpen) {
                ui.commentEvent.setValue(true);
            } else {
                ui.commentEvent.setValue(false);
            }
            isCommentOpen = !isCommentOpen;
        }
    });

    public PublishPostViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        // Seeds the counter so the binding shows 0 before the watcher first runs.
        titleCount.set("0");
    }

    /**
     * Runs inside Observable.defer on the io scheduler. GIFs keep their real path as the upload
     * path, and other images are compressed through ViewBitmapUtil first; the result is the
     * single-image upload observable.
     */
    private ObservableSource compressImage(UploadImageBean item) throws Exception {
        // GIF 不压缩，直接用原文件路径
        if (item.isGif()) {
            item.setCompressUriPath(item.getRealPath());
        } else {
            String compressed = ViewBitmapUtil.compressImage(item.getUriPath(), 1024, item.getCompressFileName());
            item.setCompressUriPath(compressed);
        }
        return createUploadObservable(item);
    }

    private ObservableSource compressPath(String sourcePath) throws Exception {
        // The file name comes from the source path's hashCode, so the same path always yields the
        // same name; a negative hash simply puts a minus sign in the name.
        String compressedPath = ViewBitmapUtil.compressImage(sourcePath, 1024, "moyCompress" + sourcePath.hashCode() + ".jpg");
        return compressAndUpload(sourcePath, compressedPath);
    }

    /**
     * A non-success response is ignored, so tipsEvent keeps its previous value.
     */
    private void handleTips(TimeBasicResponse res) throws Exception {
        if (res.isSuccess()) {
            TipsBean bean = (TipsBean) res.getData();
            List<PostTipsBean> tips = bean.getPostTips();
            ui.tipsEvent.setValue(tips);
        }
    }

    /**
     * Only ResponseThrowable errors produce a toast; any other error ends the stream silently.
     * loadTips and uploadImages share this handler.
     */
    public static void showErrorToast(Object throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    private void handleVodToken(TimeBasicResponse res) throws Exception {
        if (res.isSuccess()) {
            VodTokenBean bean = (VodTokenBean) res.getData();
            if (bean.getUploadAuth() != null) {
                vodTokenEvent.setValue(bean);
            } else {
                vodTokenEvent.setValue(null);
            }
        } else {
            vodTokenEvent.setValue(null);
        }
    }

    private void onVodTokenError(Object throwable) throws Exception {
        vodTokenEvent.setValue(null);
    }

    /**
     * Fires the same publishEvent as confirmCommand, so tapping a topic chip and the confirm
     * button look the same to observers.
     */
    private void onTopicCommand() {
        ui.publishEvent.call();
    }

    /**
     * Recommended topics get their own layout; both branches bind topicCommand under the same
     * variable ids, so only the look differs.
     */
    private void bindTopicItem(ItemBinding binding, int position, BlockToBean item) {
        if (item.isRecommendTopic) {
            binding.set(20, R.layout.item_publish_recommend_topic)
                    .bindExtra(25, topicCommand);
        } else {
            binding.set(20, R.layout.item_publish_topic)
                    .bindExtra(25, topicCommand);
        }
    }

    private void onPickerOpen() {
        openPickerEvent.setValue(true);
    }

    private void onChangeClick() {
        changeEvent.setValue("changeClick");
    }

    private void onPublishClick() {
        ui.publishEvent.call();
    }

    /**
     * Closes the dialog that uploadAndApply opened in edit mode. The URL is forwarded only when
     * the check succeeds and is not flagged abnormal; otherwise nothing is emitted and no message
     * is shown.
     */
    private void onSafeCheckResult(String url, TimeBasicResponse res) throws Exception {
        dismissDialog();
        if (res.isSuccess() && !((CommonBooleanBean) res.getData()).isAbnormal()) {
            changeEvent.setValue(url);
        }
    }

    private void onSafeCheckError(Object throwable) throws Exception {
        dismissDialog();
    }

    /**
     * Called once per image as uploads finish, so the screen receives images in completion order
     * rather than selection order.
     */
    private void onImageUploaded(ImageBean item) throws Exception {
        ui.imageUploaded.setValue(item);
    }

    /**
     * On success with a non-empty URL list, the first URL is encrypted with the request key and
     * paired with the file's pixel size, then the bean is emitted. A success with an empty list
     * emits nothing. On a failed response, a toast is shown and the bean is emitted without a URL,
     * so the screen still gets an entry for that image.
     */
    public static void onUploadResponse(File file, ImageBean item, UploadImageBean uploadImageBean, ObservableEmitter emitter, TimeBasicResponse res) throws Exception {
        if (res.isSuccess()) {
            List<String> urlList = (List<String>) res.getData();
            if (ObjectUtils.isNotEmpty(urlList) && urlList.size() > 0) {
                // The size list is read as width at index 0 and height at index 1.
                List<Integer> sizeList = ViewBitmapUtil.getImageSize(file.getAbsolutePath());
                item.setUrl(UiUtils.encryptWithRequestKey(urlList.get(0)));
                item.setWidth(sizeList.get(0));
                item.setHeight(sizeList.get(1));
                // For a GIF, the file is the user's original image (see uploadImage2), so only
                // non-GIF temporary files are deleted.
                if (file.exists() && !uploadImageBean.isGif()) {
                    file.delete();
                }
                emitter.onNext(item);
            }
        } else {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
            if (file.exists() && !uploadImageBean.isGif()) {
                file.delete();
            }
            emitter.onNext(item);
        }
    }

    /**
     * Every error still emits the bean, so a failed image is reported to onImageUploaded like a
     * finished one; the toast appears only for ResponseThrowable.
     */
    public static void onUploadError(File file, UploadImageBean uploadImageBean, ObservableEmitter emitter, ImageBean item, Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
        }
        if (file.exists() && !uploadImageBean.isGif()) {
            file.delete();
        }
        emitter.onNext(item);
    }

    /**
     * Runs as the emitter's cancellable when the subscriber disposes: it stops the HTTP call and
     * removes a non-GIF temporary file.
     */
    public static void disposeUpload(Disposable disposable, File file, UploadImageBean uploadImageBean) throws Exception {
        disposable.dispose();
        if (file.exists() && !uploadImageBean.isGif()) {
            file.delete();
        }
    }

    /**
     * The bean starts with the compressed file name and the content URI path; URL and size are
     * filled in only after a successful upload.
     */
    private void uploadImage2(UploadImageBean item, ObservableEmitter emitter) throws Exception {
        ImageBean bean = new ImageBean();
        bean.setCompressFileName(item.getCompressFileName());
        bean.setPath(item.getUriPath());

        // The cleanup target is the GIF's real path; otherwise it is the compressed file name
        // under the app's external files directory on API 29 and up, or under the external storage
        // root below that.
        File file = item.isGif()
                ? new File(item.getRealPath())
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), item.getCompressFileName())
                : new File(Environment.getExternalStorageDirectory(), item.getCompressFileName()));

        // The upload subscription is kept locally so the cancellable below can dispose it if the
        // outer stream is cancelled.
        Disposable disposable = model.uploadImage(item.getCompressUriPath(), Constants.POST)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(res -> onUploadResponse(file, bean, item, emitter, res), e1 -> PublishPostViewModel.onUploadError(file, item, emitter, bean, e1));
        emitter.setCancellable(() -> disposeUpload(disposable, file, item));
    }

    /**
     * Failure is turned into an empty-string value rather than an error, so uploadAndApply's
     * consumer still runs; both the source file and the compressed file are deleted.
     */
    public static void onCompressError(File sourceFile, File compressedFile, ObservableEmitter emitter, Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
        }
        if (sourceFile.exists()) {
            sourceFile.delete();
        }
        if (compressedFile.exists()) {
            compressedFile.delete();
        }
        emitter.onNext("");
    }

    public static void disposeCompress(Disposable disposable, File sourceFile, File compressedFile) throws Exception {
        disposable.dispose();
        if (sourceFile.exists()) {
            sourceFile.delete();
        }
        if (compressedFile.exists()) {
            compressedFile.delete();
        }
    }

    /**
     * Same shape as uploadImage2, but the emitted value is a URL string, and cleanup covers both
     * the source and the compressed file.
     */
    private void uploadCompressed(String compressedPath, File sourceFile, File compressedFile, ObservableEmitter emitter) throws Exception {
        Disposable disposable = model.uploadImage(compressedPath, Constants.POST)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        res -> onCompressResponse(emitter, sourceFile, compressedFile, res),
                        e -> PublishPostViewModel.onCompressError(sourceFile, compressedFile, emitter, e)
                );
        emitter.setCancellable(() -> disposeCompress(disposable, sourceFile, compressedFile));
    }

    /**
     * In edit mode, the URL goes through the safety check, whose handlers close the dialog.
     * Otherwise, it goes straight to textEvent, and no dialog was opened. An empty string from a
     * failed upload follows the same path.
     */
    private void onUploadUrlReady(boolean isEditMode, String url) throws Exception {
        if (isEditMode) {
            safeCheck2(url);
        } else {
            ui.textEvent.setValue(url);
        }
    }

    /**
     * On success the files are left in place; only a failed response, an error or cancellation
     * deletes them. A success with an empty URL list emits nothing.
     */
    public static void onCompressResponse(ObservableEmitter emitter, File sourceFile, File compressedFile, TimeBasicResponse res) throws Exception {
        if (res.isSuccess()) {
            List<String> urlList = (List<String>) res.getData();
            if (ObjectUtils.isNotEmpty(urlList) && !urlList.isEmpty()) {
                emitter.onNext(UiUtils.encryptWithRequestKey(urlList.get(0)));
            }
        } else {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_upload_image_failed));
            if (sourceFile.exists()) {
                sourceFile.delete();
            }
            if (compressedFile.exists()) {
                compressedFile.delete();
            }
            emitter.onNext("");
        }
    }

    /**
     * Deferring keeps compression and upload setup off the calling thread until subscription, on
     * the scheduler from Schedulers.io().
     */
    public final Observable<ImageBean> compressImageAsync(UploadImageBean item) {
        return Observable.defer(() -> compressImage(item))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Single-path counterpart of compressImageAsync: deferred onto the io scheduler, and it emits
     * the encrypted URL or an empty string.
     */
    public final Observable<String> compressPathAsync(String path) {
        return Observable.defer(() -> compressPath(path))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Saves a regular draft: type 1 when postType2 is 1 and 4 otherwise, with the current title
     * and draftMode2. Success shows a toast and fires saveDraftEvent; a non-ResponseThrowable
     * error only closes the dialog.
     */
    @SuppressLint("CheckResult")
    public void saveDraft(String content, String description) {
        this.content = content;
        this.description = description;
        model
                .draftSave(content, draftId, description, title, postType2 == 1 ? 1 : 4, gameId, draftMode2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse tTimeBasicResponse) throws Exception {
                        dismissDialog();

                        if (tTimeBasicResponse.isSuccess()) {
                            ToastUtils.showText(Utils.getContext().getResources().getString(R.string.look_savedraft));
                            ui.saveDraftEvent.call();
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
     * Tips arrive through handleTips; onTipsSubscribe does nothing, so no dialog is shown for this
     * request.
     */
    @SuppressLint("CheckResult")
    public void loadTips() {
        model
                .getTips()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(PublishPostViewModel::onTipsSubscribe)
                .subscribe(this::handleTips, PublishPostViewModel::showErrorToast);
    }

    /**
     * Changes draftMode2 before asking for the token, so a later publish in edit mode or on a
     * draft post sends draft mode 1.
     */
    @SuppressLint("CheckResult")
    public void loadVodToken(String title, String fileName) {
        if (isEditMode || "draft".equals(postStatus)) {
            draftMode2 = 1;
        }
        model
                .getVodToken(title, fileName)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::handleVodToken, this::onVodTokenError);
    }

    /**
     * Non-empty content is parsed as a JSON array, editItems are appended after it, and the merged
     * list is re-serialized into content. For example, two parsed entries plus one edit item give
     * a three-entry array with the parsed entries first. It is saved as type 3 with an empty title
     * and draft mode 0, and unlike saveDraft it fires no saveDraftEvent.
     */
    @SuppressLint("CheckResult")
    public void saveEditDraft(String content, String description, List<EditItem> editItems) {
        this.content = content;
        this.description = description;
        ArrayList<EditItem> pathList;
        if (TextUtils.isEmpty(content)) {
            pathList = new ArrayList<>();
        } else {
            pathList = new Gson().fromJson(this.content, new TypeToken<List<ImageItem>>() {
            }.getType());
        }

        if (!ObjectUtils.isEmpty(editItems)) {
            pathList.addAll(editItems);
        }
        this.content = new Gson().toJson(pathList);
        model
                .draftSave(this.content, draftId, this.description, "", 3, gameId, 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse tTimeBasicResponse) throws Exception {
                        dismissDialog();
                        if (tTimeBasicResponse.isSuccess()) {
                            ToastUtils.showText(BaseApplication.getInstance().getResources().getString(R.string.look_savedraft));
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
     * The input is copied before looping. Each entry becomes a placeholder ImageBean with an empty
     * URL and the real path, in the same order, so the screen can show images before their uploads
     * finish.
     */
    public void buildImageList(List<UploadImageBean> actionList) {
        List<UploadImageBean> tempList = new ArrayList<>(actionList);
        List<ImageBean> imageList = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setUrl("");
            imageBean.setPath(tempList.get(i).getRealPath());
            imageList.add(imageBean);
        }
        ui.imagesEvent.setValue(imageList);
    }

    /**
     * Stores content and description, applies the forum image rule, and then either creates a post
     * or sends an edit through subscribeEdit.
     */
    @SuppressLint("CheckResult")
    public void publish(String content, String description) {
        this.content = content;
        this.description = description;
        // Example: postType2 1, forum type 2, imageCount 0 gives the "send_to + forum name +
        // one_pic" toast and returns before any dialog opens.
        if (postType2 != 2 && forum.getForumType() != null && forum.getForumType() == 2 && imageCount < 1) {
            ToastUtils.showText(getApplication().getString(R.string.send_to)
                    + forum.getName()
                    + getApplication().getString(R.string.one_pic));
            return;
        }
        // The dialog opens once before branching; the success and error handlers of both branches
        // close it.
        showDialog(true);
        if (!isEditMode) {
            model
                    .postPublish(this.content, draftId, forumId, gameId, this.description, title, postType2 == 1 ? 1 : 4, topicTag)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<PublishPostResponse> tTimeBasicResponse) throws Exception {
                            dismissDialog();
                            if (tTimeBasicResponse.isSuccess()) {
                                // A new post reports the server's post id, whereas subscribeEdit
                                // reports editId.
                                ui.postIdEvent.setValue(tTimeBasicResponse.getData().getPostId());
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
        } else {
            Observable<TimeBasicResponse<PublishPostResponse>> observable;
            // User edits and admin edits take the same content, forum, tag and type; only the
            // admin variant also sends gameId.
            if (!isUserEdit) {
                observable = model
                        .posAdminEdit(this.content, forumId, this.description, editId, title, topicTag, postType2 == 1 ? 1 : 4, gameId, draftMode2);
            } else {
                observable = model
                        .postEdit(this.content, forumId, this.description, editId, title, topicTag, postType2 == 1 ? 1 : 4, draftMode2);
            }
            subscribeEdit(observable);
        }

    }

    /**
     * Variant for posts made of edit items and images: it always sends type 3 with an empty title
     * and draft mode 0, whatever postType2 and draftMode2 hold.
     */
    @SuppressLint("CheckResult")
    public void publishWithImages(String content, List<com.misaza.librarycommon.common.entity.ImageItem> imageList, String description, List<EditItem> editItems) {
        hasUploading = false;
        this.content = content;
        this.description = description;
        // Here the forum-type-2 rule checks for empty content instead of imageCount, and does not
        // exempt any post type.
        if (forum.getForumType() != null && forum.getForumType() == 2 && ObjectUtils.isEmpty(this.content)) {
            ToastUtils.showText(getApplication().getString(R.string.send_to)
                    + forum.getName()
                    + getApplication().getString(R.string.one_pic));
            return;
        }
        //有图片仍在上传（状态 2）或上传失败（状态 1）时不发布
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getStatus() == 2) {
                hasUploading = true;
            }
            if (imageList.get(i).getStatus() == 1) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_img_error4));
                return;
            }
        }
        if (hasUploading) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_img_error));
            return;
        }
        showDialog(true);
        // 合并内容
        ArrayList<EditItem> pathList;
        // editItems are inserted at index 0, ahead of the entries parsed from content. For
        // example, content [A, B] with editItems [X] becomes [X, A, B].
        if (ObjectUtils.isNotEmpty(this.content)) {
            pathList = new Gson().fromJson(this.content, new TypeToken<List<EditItem>>() {
            }.getType());
        } else {
            pathList = new ArrayList<>();
        }

        pathList.addAll(0, editItems);
        this.content = new Gson().toJson(pathList);

        if (!isEditMode) {
            model
                    .postPublish(this.content, draftId, forumId, gameId, this.description, "", 3, topicTag)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                        @Override
                        public void accept(TimeBasicResponse<PublishPostResponse> tTimeBasicResponse) throws Exception {
                            dismissDialog();
                            if (tTimeBasicResponse.isSuccess()) {
                                ui.postIdEvent.setValue(tTimeBasicResponse.getData().getPostId());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                            // Unlike publish, this handler shows the toast before closing the
                            // dialog; the end state is the same.
                            dismissDialog();
                        }
                    });
        } else {
            Observable<TimeBasicResponse<PublishPostResponse>> observable;
            if (!isUserEdit) {
                observable = model
                        .posAdminEdit(this.content, forumId, this.description, editId, "", topicTag, 3, gameId, 0);
            } else {
                observable = model
                        .postEdit(this.content, forumId, this.description, editId, "", topicTag, 3, 0);
            }
            subscribeEdit(observable);
        }

    }

    @SuppressLint("CheckResult")
    public void onRefreshCall() {
        ui.refreshEvent.call();
    }

    /**
     * Only stores the values; topicBlocks and hasTopics are not rebuilt, unlike setTopicData.
     */
    public void setForumInfo(List<String> topicNames, int gameId, int forumId, GameForumListBean forum) {
        this.topicNames = topicNames;
        this.forumId = forumId;
        this.gameId = gameId;
        this.forum = forum;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Sets displayTitle and title directly, bypassing the watcher's filtering, its 30-character
     * check and titleCount.
     */
    public void setTitleInfo(String title, boolean isEditMode, String editId) {
        displayTitle.set(title);
        this.title = title;
        this.isEditMode = isEditMode;
        this.editId = editId;
    }

    /**
     * If the first name contains ",getForumId", that entry is skipped and the rest become chips;
     * otherwise every name does. For example, ["x,getForumId", "a", "b"] gives chips a and b. If
     * no chip results, the recommended topics are loaded instead.
     */
    public void setTopicData(List<String> topicNames, String topicTag, int gameId, int forumId, GameForumListBean forum) {
        this.topicNames = topicNames;
        topicBlocks.clear();
        if (ObjectUtils.isNotEmpty(this.topicNames)) {
            for (int i = 0; i < this.topicNames.size(); i++) {
                if (this.topicNames.get(0).contains(",getForumId")) {
                    if (i > 0) {
                        BlockToBean blockToBean = new BlockToBean();
                        blockToBean.setGameId(gameId);
                        blockToBean.setTopicName(this.topicNames.get(i));
                        blockToBean.setEntity(forum);
                        blockToBean.setRecommendTopic(false);
                        topicBlocks.add(blockToBean);
                    }
                } else {
                    BlockToBean blockToBean = new BlockToBean();
                    blockToBean.setGameId(gameId);
                    blockToBean.setTopicName(this.topicNames.get(i));
                    blockToBean.setEntity(forum);
                    blockToBean.setRecommendTopic(false);
                    topicBlocks.add(blockToBean);
                }

            }
        }
        if (ObjectUtils.isEmpty(topicBlocks)) {
            loadRecommendTopics();
        }
        hasTopics.set(ObjectUtils.isNotEmpty(topicBlocks));
        // Assigned after loadRecommendTopics, so the passed tag replaces the empty string that
        // method sets.
        this.topicTag = topicTag;
        this.forumId = forumId;
        this.gameId = gameId;
        this.forum = forum;

    }

    /**
     * Callers open the dialog beforehand; both result handlers close it.
     */
    @SuppressLint("CheckResult")
    public void safeCheck2(String url) {
        model
                .safeCheck(url)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(res -> onSafeCheckResult(url, res), this::onSafeCheckError);
    }

    /**
     * Shared by both publish paths in edit mode. Success posts editId to postIdEvent, because the
     * edited post keeps its id, and error toasts appear only for ResponseThrowable.
     */
    @SuppressLint("CheckResult")
    public final void subscribeEdit(Observable<TimeBasicResponse<PublishPostResponse>> observable) {
        observable
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<PublishPostResponse> tTimeBasicResponse) throws Exception {
                        dismissDialog();
                        if (tTimeBasicResponse.isSuccess()) {
                            ui.postIdEvent.setValue(editId);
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
     * Reads the game config cached through SPUtils and turns up to six topics, indices 0 to 5,
     * into recommended chips, each with its own game id. For example, a list of eight gives six
     * chips. topicTag is cleared so no tag is sent unless a caller sets one afterwards.
     */
    public void loadRecommendTopics() {
        this.topicTag = "";
        topicBlocks.clear();
        GameConfigResponse response = (GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG);
        if (ObjectUtils.isNotEmpty(response)) {
            List<TopicListBean> list = response.getTopicList();
            if (ObjectUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (i <= 5) {
                        BlockToBean blockToBean = new BlockToBean();
                        blockToBean.setGameId(list.get(i).getGameId());
                        blockToBean.setTopicName(list.get(i).getTopicName());
                        blockToBean.setEntity(forum);
                        blockToBean.setRecommendTopic(true);
                        topicBlocks.add(blockToBean);
                    }
                }
            }
        }
        hasTopics.set(ObjectUtils.isNotEmpty(topicBlocks));

    }


    /**
     * flatMap runs the per-image pipelines concurrently, so onImageUploaded fires in completion
     * order. An error that reaches this level ends the whole batch through showErrorToast.
     */
    public void uploadImages(List<UploadImageBean> items) {
        disposable = Observable.fromIterable(items)
                .flatMap(item -> compressImageAsync(item))
                .subscribe(result -> onImageUploaded(result), PublishPostViewModel::showErrorToast);
    }

    @SuppressLint("CheckResult")
    public Observable<ImageBean> createUploadObservable(UploadImageBean item) {
        return Observable.create(emitter -> uploadImage2(item, emitter));
    }

    /**
     * The File objects are built before the upload starts so that the failure and cancel paths can
     * delete both files.
     */
    public final Observable<String> compressAndUpload(String sourcePath, String compressedPath) {
        File sourceFile = new File(sourcePath);
        File compressedFile = new File(compressedPath);

        return Observable.create(emitter ->
                uploadCompressed(compressedPath, sourceFile, compressedFile, emitter)
        );
    }

    /**
     * The dialog opens only in edit mode, because only that path reaches onSafeCheckResult or
     * onSafeCheckError, which close it.
     */
    public void uploadAndApply(String path, boolean isEditMode) {
        if (isEditMode) {
            showDialog(true);
        }

        // Errors reuse onSafeCheckError, so the dialog opened above still closes.
        disposable = Observable.just(path)
                .flatMap(sourcePath -> compressPathAsync(sourcePath))
                .subscribe(url -> onUploadUrlReady(isEditMode, url), this::onSafeCheckError);
    }

    /**
     * isCard equal to 1 marks the result as a card link; coverUrl is used as the link title where
     * the link type allows it.
     */
    @SuppressLint("CheckResult")
    public void parseLink2(String url, String coverUrl, int isCard) {
        model
                .parseLink(url)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(res -> onParseLinkResponse(coverUrl, url, isCard, res), throwable -> onParseLinkError(throwable));
    }

    private void showLoading(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Link type 1 fills poster fields and uses coverUrl as a custom title when given, otherwise
     * the post title. Type 2 uses coverUrl as the title and keeps the URL. Type 3 fills topic
     * fields. Any other type gets only the icon and card flag. For example, type 2 with coverUrl
     * "Guide" gives title "Guide" and the original URL.
     */
    private void onParseLinkResponse(String coverUrl, String url, int isCard, TimeBasicResponse res) throws Exception {
        dismissDialog();
        if (res.isSuccess()) {
            ParseLinkBean bean = (ParseLinkBean) res.getData();
            ContentLink link = new ContentLink();
            if (bean.getLinkType() == 1) {
                link.setNickName(bean.getNickName());
                link.setTitle(TextUtils.isEmpty(coverUrl) ? bean.getPostTitle() : coverUrl);
                link.setCustomTitle(!TextUtils.isEmpty(coverUrl));
                link.setHeadUrl(bean.getUserHeadUrl());
                if (!TextUtils.isEmpty(bean.getPostId())) {
                    link.setPostId(bean.getPostId());
                }
            } else if (bean.getLinkType() == 2) {
                link.setTitle(coverUrl);
                link.setUrl(url);
            } else if (bean.getLinkType() == 3) {
                link.setTopicId(bean.getTopicId());
                link.setSubTitle(bean.getTopicDesc());
                link.setTitle(bean.getTopicTitle());
            }
            link.setIconUrl(bean.getIconUrl());
            link.setCardLink(isCard == 1);
            ui.linkEvent.setValue(link);
        }
    }

    private void onParseLinkError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    // 获取提示时订阅无需额外处理
    public static void onTipsSubscribe(Object disposable) throws Exception {
    }

    /**
     * Inner class created once as ui; it groups the one-shot events the screen observes.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> hasText = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ImageBean> imageUploaded = new SingleLiveEvent<>();
        public SingleLiveEvent<ContentLink> linkEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        /**
         * Receives the server's new post id after a publish, and editId after an edit.
         */
        public SingleLiveEvent<String> postIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> titleLimitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<BlockToBean> topicEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PostTipsBean>> tipsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> saveDraftEvent = new SingleLiveEvent<>();
        /**
         * Fired by confirmCommand and by topicCommand from the topic chips.
         */
        public SingleLiveEvent<Boolean> publishEvent = new SingleLiveEvent<>();
        /**
         * Carries the uploaded image URL from uploadAndApply outside edit mode, and an empty
         * string when that upload failed.
         */
        public SingleLiveEvent<String> textEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> imagesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> openPicEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> selectTopicEvent = new SingleLiveEvent<>();
    }
}
