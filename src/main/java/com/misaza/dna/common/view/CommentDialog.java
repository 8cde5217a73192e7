/*
 * Shows a full-screen popup in which the user writes a comment or reply from text, emoji and up to
 * nine images, and then posts it. onCreate binds the layout and wires the emoji panel, the
 * image-editor listeners and the text watchers, and it reads postInfo, so setPostInfoBean must run
 * before the popup is created. Picked images pass through handlePickedImages and addImagesFromUris
 * into the image editor, which uploads each one and reports the count back through
 * onPositionSelected. Sending turns the text and uploaded image URLs into JSON in getResultData
 * and calls one of three endpoints chosen by the comment type. The flags isEmojiPanelShown,
 * ignoreKeyboardEvent and isFullScreen are shared by the click handlers and the soft-keyboard
 * listener to switch between the keyboard, the emoji panel and the expanded input.
 */
package com.misaza.dna.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.databinding.CommonCommentBinding;
import com.misaza.dna.home.entity.CommentBean;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.trend.entity.UploadImageBean;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.common.entity.ImageItem;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.imageeditor.UploadImageView;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePickCallbackDefaults;
import com.misaza.basiclib.utils.Utils;
import unnamed.JsonUtils;
import unnamed.CallbackErrorHandler;
import unnamed.ImageEditorCallbackDefaults;
import unnamed.UiUtils;
import com.blankj.utilcode.util.StringUtils;
import unnamed.ImagePicker;
import unnamed.TextFormatter;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.FileUtils2;
import com.misaza.basiclib.utils.SPUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * Comment dialog with emoji panel, image picker and full-screen editing.
 */
@SuppressLint("ViewConstructor")
public class CommentDialog extends FullScreenPopupView {

    /**
     * Upper bound on attached images; openImagePicker subtracts the current count from it, so with
     * 3 images attached the picker allows 6 more.
     */
    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * The constructor casts the given Context to Activity, so passing a non-Activity context fails
     * there with a ClassCastException.
     */
    public final Activity activity;
    public CommonCommentBinding binding;
    /**
     * Read by onCreate and submitComment without a null check; its comment type picks the endpoint
     * and its title picks the hint.
     */
    public PostInfoBean postInfo;
    public final CommentCallback callback;

    /**
     * When true, tapping the emoji button switches from the soft keyboard to the emoji panel; when
     * false, the tap switches back to the keyboard. keyBoardShow sets it true and keyBoardHide
     * sets it false.
     */
    public boolean isEmojiPanelShown = true;
    /**
     * Set by onEmojiClick just before it hides or shows the keyboard, so the next keyboard show or
     * hide callback returns early, clears it, and does not undo the panel switch.
     */
    public boolean ignoreKeyboardEvent = false;
    public boolean isFullScreen = false;
    /**
     * Number of images in the editor as last reported by onPositionSelected; it limits the picker
     * and, together with the text, decides whether sending is enabled.
     */
    public int selectedImageCount = 0;

    public CommentDialog(@NonNull Context context, CommentCallback callback) {
        super(context);
        this.activity = (Activity) context;
        this.callback = callback;
    }

    /**
     * Safe to call before or after the popup is created: before onCreate it only stores the bean,
     * and afterwards it also hides the emoji container and refreshes the comment type and hint on
     * the bound views.
     */
    public void setPostInfoBean(PostInfoBean postInfoBean) {
        this.postInfo = postInfoBean;
        if (binding != null) {
            binding.clEmojiKeyboard.setVisibility(View.INVISIBLE);
            binding.postContent.setCommentType(postInfo.getCommentType());
            // A title equal to the send label means no specific hint was given, so a random server
            // tip is fetched instead; any other title is shown as the hint.
            if (postInfo.getTitle().equals(StringUtils.getString(R.string.post_btn_send))) {
                getTips();
            } else {
                binding.postContent.setHint(postInfo.getTitle());
            }
        }
    }



    private void onCancelClick(View v) {
        hideKeyboardAndDismiss();
    }

    private void onEmojiClick(View v) {
        // The keyboard toggles below trigger keyboard callbacks; this flag makes the listener skip
        // the next one so it does not reset the state set here.
        ignoreKeyboardEvent = true;
        binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
        if (isEmojiPanelShown) {
            binding.view.setVisibility(View.GONE);
            binding.rlEmoji.setVisibility(View.VISIBLE);
            binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_keyboard);
            hideKeyboard();
        } else {
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_emoji_2);
            // In full screen the input is pinned back to 300 dp because keyBoardHide grew it by
            // the keyboard height when the keyboard went away.
            if (isFullScreen) {
                ViewGroup.LayoutParams lp = binding.postContent.getLayoutParams();
                lp.height = UiUtils.dpToPx(300);
                binding.postContent.setLayoutParams(lp);
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            binding.view.setVisibility(View.VISIBLE);
        }
        // Flips only after the branch runs, so the branch tests the state from before the tap.
        isEmojiPanelShown = !isEmojiPanelShown;
    }

    private void onFullScreenClick(View v) {
        // Expanding animates from the current height to a fixed 300 dp and keeps that fixed height
        // (restoreWrap false); collapsing is posted so it measures the height after the pending
        // layout pass.
        isFullScreen = !isFullScreen;
        if (isFullScreen) {
            int currentHeight = binding.postContent.getHeight();
            int targetHeight = UiUtils.dpToPx(300);
            animateHeight(binding.postContent, currentHeight, targetHeight, false);
            binding.ivBigEditor.setImageResource(R.drawable.home_post_comment_icon_smallscreen);
        } else {
            binding.postContent.post(this::collapseInput);
            binding.ivBigEditor.setImageResource(R.drawable.home_post_comment_icon_fullscreen);
        }
    }

    private void onImageClick(View v) {
        openImagePicker();
    }

    private void onSendClick(View v) {
        submitComment();
    }

    //region Data & View helpers

    private void setHintText(String text) {
        binding.postContent.setHint(text);
    }

    /**
     * The tips list must be non-empty, since Random.nextInt needs a positive bound; for 5 tips it
     * picks an index from 0 to 4. The hint is set on the UI thread because the response may arrive
     * on another thread.
     */
    private void applyTips(TimeBasicResponse entity) {
        List<CommentTipsBean> list = ((TipsBean) entity.getData()).getCommentTips();
        String tip = list.get(new Random().nextInt(list.size())).getContent();
        ThreadUtils.runOnUiThread(() -> setHintText(tip));
    }

    private void addPickedImages(List<Uri> uris, List<String> paths) {
        addImagesFromUris(uris, paths);
    }

    /**
     * Builds the payload as a JSON list: an optional type "1" entry for the trimmed text, then one
     * type "2" entry per image with its height, width and uploaded URL. An empty string means do
     * not send, and submitComment stops on it.
     */
    private String getResultData() {
        try {
            List<CommentBean> list = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(Objects.requireNonNull(binding.postContent.getText()).toString().trim())) {
                list.add(new CommentBean("1", binding.postContent.getText().toString().trim(), 0, 0, ""));
            }
            List<ImageItem> imgList = binding.imageEditor.getImageList();
            boolean hasUnfinished = false;
            // Status 1 stops the scan at once and shows its own message; status 2 is only noted so
            // that any later status 1 still wins. Upload failures in bindListeners set status 2,
            // so a failed upload blocks sending here.
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getStatus() == 2) {
                    hasUnfinished = true;
                }
                if (imgList.get(i).getStatus() == 1) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_img_error4));
                    return "";
                }
            }
            if (hasUnfinished) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_img_error));
                return "";
            }
            if (ObjectUtils.isNotEmpty(imgList)) {
                for (int j = 0; j < imgList.size(); j++) {
                    ImageItem o = imgList.get(j);
                    list.add(new CommentBean("2", "", o.getHeight(), o.getWidth(), o.getImgUrl()));
                }
            }
            return JsonUtils.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void getTips() {
        CommonApiUtil.getTips(response -> applyTips(response));
    }

    /**
     * Returns the dialog to its empty state after a successful send: text and emoji count cleared,
     * editor emptied and hidden, the counter reset and the send button disabled, so a reopened
     * dialog starts fresh.
     */
    public final void clearInput() {
        binding.postContent.setText("");
        binding.postContent.resetEmojiCount();
        binding.imageEditor.refresh();
        binding.imageEditor.setVisibility(View.GONE);
        selectedImageCount = 0;
        setSendButtonEnabled(false);
    }

    //endregion

    //region Listeners wiring

    public final void bindListeners() {
        // Tapping the translucent area around the panel closes the keyboard and dismisses the
        // popup.
        binding.alphaEmojiView.setOnClickListener(this::onCancelClick);
        binding.ivEmoji.setOnClickListener(this::onEmojiClick);
        binding.ivBigEditor.setOnClickListener(this::onFullScreenClick);
        binding.ivImg.setOnClickListener(this::onImageClick);
        binding.roundTextView.setOnClickListener(this::onSendClick);

        binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
            @Override
            public void onItemClick(UploadImageView view, String path, ImageItem item) {
                // Each image is uploaded as soon as the editor reports it. A successful response
                // with a non-empty first URL passes that URL through UiUtils.encryptWithRequestKey
                // and marks the item uploaded; every failure path marks the item with status 2.
                CommonApiUtil.uploadImage(path, Constants.COMMENT, new ResultCallback<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<List<String>> result) {
                        try {
                            if (result.isSuccess()) {
                                Log.d("UploadImageView", "onSucceed->" + item.getHashCode());
                                List<String> array = result.getData();
                                if (ObjectUtils.isNotEmpty(array) && ObjectUtils.isNotEmpty(array.get(0))) {
                                    String viewUrl = UiUtils.encryptWithRequestKey(array.get(0));
                                    view.onUploaded(item, viewUrl);
                                } else {
                                    view.showStatus(item, 2);
                                }
                            } else {
                                Log.d("UploadImageView", "onFailure->" + item.getHashCode());
                                view.showStatus(item, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        Log.d("UploadImageView", "onFailure->" + item.getHashCode());
                        view.showStatus(item, 2);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failures with a message go to the shared handler instead of changing the
                        // item's status.
                        CallbackErrorHandler.onFailureMessage(this, message);
                    }
                });
            }

            @Override
            public void onPositionSelected(int count) {
                selectedImageCount = count;
                binding.imageEditor.setVisibility(selectedImageCount == 0 ? View.GONE : View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBigEditor.getLayoutParams();
                // With no images the full-screen button sits below the text field; with images it
                // aligns to the bottom of the image editor, which is now visible.
                if (selectedImageCount == 0) {
                    layoutParams.topToBottom = R.id.post_content;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                } else {
                    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.bottomToBottom = R.id.image_editor;
                }
                Editable key = binding.postContent.getText();
                // Sending is possible with non-blank text or at least one image; the same rule is
                // used by the second text watcher.
                boolean enable = ObjectUtils.isNotEmpty(Objects.requireNonNull(key).toString().trim()) || selectedImageCount > 0;
                setSendButtonEnabled(enable);
            }

            @Override
            public void onImageClick(int position, String path, String uri) {
                hideKeyboard();
                List<ImageBean> beanList = binding.imageEditor.getImageBeanList();
                List<ImageDataBean> imageDataBeans = new ArrayList<>();
                // Every entry but the last is copied for preview; with 4 beans, indices 0 to 2
                // become preview items and their count of 3 is passed as the total.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.size() - 1 != i) {
                        ImageDataBean item = new ImageDataBean();
                        item.setImagePath(beanList.get(i).getPath());
                        item.setImageUri(Uri.parse(beanList.get(i).getPath()));
                        item.setUrl(beanList.get(i).getUrl());
                        item.setWidth(beanList.get(i).getWidth());
                        item.setHeight(beanList.get(i).getHeight());
                        item.setIndex(i);
                        imageDataBeans.add(item);
                    }
                }
                PreView.getInstance().PublishCommentImagePreview(activity, imageDataBeans, position, imageDataBeans.size(), new ImagePickerSelectListener() {
                    @Override
                    public void onImagesSelected(List<ImageDataBean> fileList) {
                        List<ImageBean> imageBeen = new ArrayList<>();
                        for (int i = 0; i < fileList.size(); i++) {
                            ImageBean bean = new ImageBean();
                            bean.setPath(fileList.get(i).getImagePath());
                            bean.setUrl(fileList.get(i).getUrl());
                            bean.setWidth(fileList.get(i).getWidth());
                            bean.setHeight(fileList.get(i).getHeight());
                            imageBeen.add(bean);
                        }
                        binding.imageEditor.refresh();
                        binding.imageEditor.addImages(imageBeen);
                    }

                    @Override
                    public void onCancel() {
                        ImagePickCallbackDefaults.onCancel(this);
                    }

                    @Override
                    public void onImagesRemoved(List<ImageDataBean> fileList) {
                    }

                    @Override
                    public void onImageClick(ImageDataBean bean) {
                        ImagePickCallbackDefaults.onImageClick(this, bean);
                    }

                    @Override
                    public void onClose() {
                        ImagePickCallbackDefaults.onClose(this);
                    }

                    @Override
                    public void onImagesConfirmed(List<ImageDataBean> fileList) {
                    }

                    @Override
                    public void onImagesPicked(List fileList, boolean isOriginal) {
                        ImagePickCallbackDefaults.onImagesPicked(this, fileList, isOriginal);
                    }

                    @Override
                    public void onImageRemoved(ImageDataBean bean) {
                        ImagePickCallbackDefaults.onImageRemoved(this, bean);
                    }

                    @Override
                    public void onImagesChanged(List fileList) {
                        ImagePickCallbackDefaults.onImagesChanged(this, fileList);
                    }

                    @Override
                    public void onIndexChanged(int index) {
                        ImagePickCallbackDefaults.onIndexChanged(this, index);
                    }
                });
            }

            @Override
            public void onAddClick() {
                openImagePicker();
            }

            @Override
            public void onReset() {
                ImageEditorCallbackDefaults.onReset(this);
            }

            @Override
            public void onError(String message) {
                ImageEditorCallbackDefaults.onError(this, message);
            }
        });
    }

    /**
     * Used by the outside tap and after a successful send; the keyboard is hidden first, while the
     * popup's window token is still valid.
     */
    public final void hideKeyboardAndDismiss() {
        hideKeyboard();
        dismiss();
    }

    //endregion

    //region sub-steps

    public final void addImagesFromUris(List<Uri> uris, List<String> paths) {
        List<UploadImageBean> beanList = new ArrayList<>();
        // Reset for each uri: an unresolved uri gives a null path
        String filePth = null;
        // paths must have at least as many entries as uris, since paths.get(i) is read for each
        // uri; handlePickedImages builds both from the same list, so they match.
        for (int i = 0; i < uris.size(); i++) {
            filePth = null;
            // A media document id looks like "image:42": the part after the colon becomes the
            // selection "_id=42" against the external images table. A downloads id that parses as
            // a number is appended to the public downloads URI; one that does not falls back to
            // FileUtils2.
            if (DocumentsContract.isDocumentUri(activity, uris.get(i))) {
                String docId = DocumentsContract.getDocumentId(uris.get(i));
                if ("com.android.providers.media.documents".equals(uris.get(i).getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    filePth = UiUtils.getFilePathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uris.get(i).getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.parseLong(docId));
                        filePth = UiUtils.getFilePathFromUri(activity, contentUri, null);
                    } catch (NumberFormatException e) {
                        filePth = FileUtils2.getPath(activity, uris.get(i));
                    }
                } else {
                    filePth = FileUtils2.getPath(activity, uris.get(i));
                }
            } else if ("content".equalsIgnoreCase(uris.get(i).getScheme())) {
                filePth = FileUtils2.getPath(activity, uris.get(i));
            } else if ("file".equalsIgnoreCase(uris.get(i).getScheme())) {
                filePth = uris.get(i).getPath();
            }
            // The picker's own path goes first and the resolved path second; only the resolved
            // path (getRealPath) reaches the editor below, and it is null if no branch above
            // matched.
            UploadImageBean bean = new UploadImageBean(paths.get(i), filePth);
            beanList.add(bean);
        }
        // Each image enters the editor with an empty URL; the URL is only filled in after the
        // upload in the item-click listener succeeds.
        List<UploadImageBean> dataList = new ArrayList<>(beanList);
        List<ImageBean> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ImageBean bean = new ImageBean();
            bean.setUrl("");
            bean.setPath(dataList.get(i).getRealPath());
            list.add(bean);
        }
        binding.imageEditor.addImages(list);
    }

    /**
     * Hides the soft keyboard through the popup's root view window token; this works whichever
     * child holds focus.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
    }

    public final void setupEmojiKeyboard() {
        // Emoji taps insert the emoji name only when TextFormatter.containsEmoji accepts it; the
        // delete key removes the emoji before the cursor, and the panel's send key does nothing,
        // so posting only happens through the send button.
        binding.rlEmoji.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean bean) {
                if (TextFormatter.containsEmoji(bean.getEmojiBean().getEmojiName())) {
                    binding.postContent.insertEmoji(bean.getEmojiBean().getEmojiName());
                }
            }

            @Override
            public void delete() {
                binding.postContent.deleteEmojiBeforeCursor();
            }

            @Override
            public void send() {
            }
        });
    }

    public final void setupTextWatchers() {
        binding.postContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posted so getLineCount reads the layout after the text change. The full-screen
                // button appears once the text reaches 3 lines and hides again below that, but
                // visibility is left alone while in full screen so the collapse button stays
                // reachable.
                binding.postContent.post(() -> {
                    int lineCount = binding.postContent.getLineCount();
                    if (isFullScreen) {
                        return;
                    }
                    if (lineCount >= 3) {
                        binding.ivBigEditor.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivBigEditor.setVisibility(View.GONE);
                    }
                });
            }
        });

        binding.postContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text with no images keeps sending disabled; for example "   "
                // with 0 images gives false.
                boolean canSend = ObjectUtils.isNotEmpty(editable.toString().trim()) || selectedImageCount > 0;
                setSendButtonEnabled(canSend);
            }
        });
    }

    /**
     * The keyboard is closed first so it does not sit over the picker. Selection, pick and confirm
     * callbacks all add images, while the removal callback deletes them from the editor by path.
     */
    public final void openImagePicker() {
        hideKeyboard();
        ImagePicker.getInstance().pickImages(activity, MAX_IMAGE_COUNT - selectedImageCount, new ImagePickerSelectListener() {
            @Override
            public void onImagesSelected(List<ImageDataBean> files) {
                handlePickedImages(files);
            }

            @Override
            public void onImagesRemoved(List<ImageDataBean> files) {
                removeImagesByPath(files);
            }

            @Override
            public void onImagesPicked(List<ImageDataBean> fileList, boolean isOriginal) {
                handlePickedImages(fileList);
            }

            @Override
            public void onImagesConfirmed(List<ImageDataBean> fileList) {
                handlePickedImages(fileList);
            }

            @Override
            public void onCancel() {
                ImagePickCallbackDefaults.onCancel(this);
            }

            @Override
            public void onImageClick(ImageDataBean bean) {
                ImagePickCallbackDefaults.onImageClick(this, bean);
            }

            @Override
            public void onClose() {
                ImagePickCallbackDefaults.onClose(this);
            }

            @Override
            public void onImageRemoved(ImageDataBean bean) {
                ImagePickCallbackDefaults.onImageRemoved(this, bean);
            }

            @Override
            public void onImagesChanged(List fileList) {
                ImagePickCallbackDefaults.onImagesChanged(this, fileList);
            }

            @Override
            public void onIndexChanged(int index) {
                ImagePickCallbackDefaults.onIndexChanged(this, index);
            }
        });
    }

    /**
     * Splits the picked items into parallel path and URI lists in the same order. An empty pick
     * returns before anything is scheduled; otherwise the images are added 200 ms later through a
     * Handler bound to the calling thread's Looper.
     */
    public final void handlePickedImages(List<ImageDataBean> fileList) {
        List<String> pathList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        for (ImageDataBean item : fileList) {
            pathList.add(item.getImagePath());
            uriList.add(item.getImageUri());
        }
        if (uriList.isEmpty()) {
            return;
        }
        new Handler().postDelayed(() -> addPickedImages(uriList, pathList), 200);
    }

    /**
     * Each removed file is matched in the editor by its image path, so the path must be the one
     * used when the image was added.
     */
    public final void removeImagesByPath(List<ImageDataBean> fileList) {
        for (ImageDataBean file : fileList) {
            binding.imageEditor.removeImageByPath(file.getImagePath());
        }
    }

    /**
     * Endpoint by comment type: 1 creates a top-level comment, 2 replies to postCommentId, 3 also
     * passes postCommentReplyId. Any other type sends nothing and leaves the dialog open.
     */
    public final void submitComment() {
        String resultData = getResultData();
        if (ObjectUtils.isEmpty(resultData)) {
            return;
        }
        if (postInfo.getCommentType() == 1) {
            CommonApiUtil.createComment(resultData, postInfo.getForumId(), postInfo.getPostId(),
                    postInfo.getPostType(), postInfo.getUserId(),
                    new ResultCallback<TimeBasicResponse<CreateCommentResponse>>() {
                        @Override
                        public void onSucceed(TimeBasicResponse<CreateCommentResponse> result) {
                            // On success the callback gets the response data first, and then the
                            // input is cleared and the popup closed; a failure with a message only
                            // notifies the callback and keeps the text for another try.
                            if (callback != null) {
                                callback.sendCommentSuccess(result.getData());
                            }
                            clearInput();
                            hideKeyboardAndDismiss();
                        }

                        @Override
                        public void onFailure(String message) {
                            if (callback != null) {
                                callback.onSendFailed();
                            }
                        }

                        @Override
                        public void onFailure() {
                            CallbackErrorHandler.onFailure(this);
                        }
                    });
        } else if (postInfo.getCommentType() == 2) {
            CommonApiUtil.createReply(resultData, postInfo.getForumId(), postInfo.getPostId(),
                    postInfo.getPostCommentId(), postInfo.getPostType(), postInfo.getUserId(),
                    new ResultCallback<TimeBasicResponse<ReplayCommentResponse>>() {
                        @Override
                        public void onSucceed(TimeBasicResponse<ReplayCommentResponse> result) {
                            if (callback != null) {
                                callback.sendReplySuccess(result.getData());
                            }
                            clearInput();
                            hideKeyboardAndDismiss();
                        }

                        @Override
                        public void onFailure(String message) {
                            if (callback != null) {
                                callback.onSendFailed();
                            }
                        }

                        @Override
                        public void onFailure() {
                            CallbackErrorHandler.onFailure(this);
                        }
                    });
        } else if (postInfo.getCommentType() == 3) {
            CommonApiUtil.createReplyList(resultData, postInfo.getForumId(), postInfo.getPostId(),
                    postInfo.getPostCommentId(),
                    postInfo.getPostCommentReplyId(), postInfo.getPostType(),
                    postInfo.getUserId(), new ResultCallback<TimeBasicResponse<ReplayCommentResponse>>() {
                @Override
                public void onSucceed(TimeBasicResponse<ReplayCommentResponse> result) {
                    if (callback != null) {
                        callback.sendReplySuccess(result.getData());
                    }
                    clearInput();
                    hideKeyboardAndDismiss();
                }

                @Override
                public void onFailure(String message) {
                    if (callback != null) {
                        callback.onSendFailed();
                    }
                }

                @Override
                public void onFailure() {
                    CallbackErrorHandler.onFailure(this);
                }
            });
        }
    }

    //endregion

    //region framework callbacks

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds the data-binding object to the popup's inflated view; if that fails, setup stops
        // and no listeners are attached.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams lp = binding.clEmojiKeyboard.getLayoutParams();
        // The emoji container is sized to the keyboard height stored in SPUtils, in dp, or the
        // default constant, so switching between keyboard and emoji panel keeps the layout height
        // stable.
        lp.height = UiUtils.dpToPx(SPUtils.getInstance().getInt(
                Constants.SOFT_KEYBOARD_HEIGHT, Constants.SOFT_KEYBOARD_DEFAULT_HEIGHT));
        binding.clEmojiKeyboard.setLayoutParams(lp);
        binding.postContent.init();
        // postInfo is dereferenced here, which is why setPostInfoBean must have been called before
        // the popup is created.
        binding.postContent.setCommentType(postInfo.getCommentType());

        setupEmojiKeyboard();
        bindListeners();
        setupTextWatchers();

        if (postInfo.getTitle().equals(StringUtils.getString(R.string.post_btn_send))) {
            getTips();
        } else {
            binding.postContent.setHint(postInfo.getTitle());
        }

        // Registers the listener below so the emoji container and full-screen input react when the
        // system keyboard opens or closes.
        SoftKeyBoardListener.setListener(activity, keyboardListener);
    }

    /**
     * Keeps the emoji container and input height in step with the system keyboard; events caused
     * by onEmojiClick are skipped once through ignoreKeyboardEvent.
     */
    public final SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyboardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            // Made visible before the ignore check so the reserved space shows even for the
            // skipped event.
            binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
            if (ignoreKeyboardEvent) {
                ignoreKeyboardEvent = false;
                return;
            }
            isEmojiPanelShown = true;
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_emoji_2);
            if (isFullScreen) {
                ViewGroup.LayoutParams lp = binding.postContent.getLayoutParams();
                lp.height = UiUtils.dpToPx(300);
                binding.postContent.setLayoutParams(lp);
                binding.postContent.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams lp = binding.clEmojiKeyboard.getLayoutParams();
                lp.height = height;
                binding.clEmojiKeyboard.setLayoutParams(lp);
            }
        }

        @Override
        public void keyBoardHide(int height) {
            if (ignoreKeyboardEvent) {
                ignoreKeyboardEvent = false;
                return;
            }
            isEmojiPanelShown = false;
            // In full screen the input grows by the keyboard height to fill the freed space; for
            // example 900 px plus an 800 px keyboard gives 1700 px. onEmojiClick and keyBoardShow
            // set it back to 300 dp.
            if (isFullScreen) {
                ViewGroup.LayoutParams lp = binding.postContent.getLayoutParams();
                lp.height = lp.height + height;
                binding.postContent.setLayoutParams(lp);
            }
            if (!isEmojiPanelShown) {
                binding.clEmojiKeyboard.setVisibility(View.GONE);
            }
        }
    };

    //endregion

    @Override
    public int getImplLayoutId() {
        return R.layout.common_comment;
    }

    /**
     * Receives send results from submitComment; every method has an empty default, so a caller
     * overrides only the events it needs.
     */
    public interface CommentCallback {
        default void sendCommentSuccess(CreateCommentResponse data) {}

        default void sendReplySuccess(ReplayCommentResponse data) {}

        default void onSendFailed() {}

        default void onHintUpdated(String text) {}
    }

    /**
     * Per-frame update for animateHeight: copies the animator's current integer value into the
     * view's layout height.
     */
    public static void updateViewHeight(View view, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = value;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Shrinks to at most 120 dp and never grows; at density 3 a 900 px input animates to 360 px,
     * while a 200 px input keeps 200 px.
     */
    private void collapseInput() {
        int currentHeight = binding.postContent.getHeight();
        int targetHeight = Math.min(currentHeight, UiUtils.dpToPx(120));
        animateHeight(binding.postContent, currentHeight, targetHeight, true);
    }

    /**
     * Runs a 100 ms ease-in-out height animation from start to end on the given view. With
     * restoreWrap the text field returns to WRAP_CONTENT bounded by 64 to 120 dp at the end, so it
     * sizes itself to its text again.
     */
    public final void animateHeight(View view, int start, int end, boolean restoreWrap) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> updateViewHeight(view, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (restoreWrap) {
                    ViewGroup.LayoutParams lp = binding.postContent.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.postContent.setLayoutParams(lp);
                    binding.postContent.setMinHeight(UiUtils.dpToPx(64));
                    binding.postContent.setMaxHeight(UiUtils.dpToPx(120));
                }
            }
        });
        animator.start();
    }

    /**
     * Enabled shows white text on a gray02 fill with a transparent stroke; disabled shows gray05
     * text on white with a gray06 stroke. The enabled flag also blocks the click, so onSendClick
     * only runs when sending is allowed.
     */
    public final void setSendButtonEnabled(boolean enabled) {
        binding.roundTextView.setEnabled(enabled);
        binding.roundTextView.setTextColor(ResourcesCompat.getColor(
                getResources(), enabled ? R.color.white : R.color.color_gray05, null));
        binding.roundTextView.getDelegate().setBackgroundColor(ResourcesCompat.getColor(
                getResources(), enabled ? R.color.color_gray02 : R.color.white, null));
        binding.roundTextView.getDelegate().setStrokeColor(ResourcesCompat.getColor(
                getResources(), enabled ? R.color.transparent : R.color.color_gray06, null));
    }


}
