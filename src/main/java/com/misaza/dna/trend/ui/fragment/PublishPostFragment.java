/*
 * Composes and publishes a post in one of three layouts chosen by publishContentType, which
 * mirrors viewModel.postType2: 1 uses the rich-text editor alone, 2 adds a video card with cover
 * and upload progress, and 3 adds a multi-image editor with a 500-character text limit. initData
 * restores content from fragment arguments and intent extras: a post being edited, a server draft,
 * a share payload or a local SharedPreferences draft. initViewObservable then routes view-model
 * events into editor insertions, cover and video uploads, publishing and navigation. The forum
 * choice is held as the first topicList entry tagged ",getForumId". That entry, together with
 * isContentEmpty, isHaveTitle, publishVideoBean and publishImgUploadSumImg, feeds
 * refreshConfirmClickableState, which enables the activity's confirm button. The hosting activity
 * drives setOnResume/setOnPause (a 10-second local autosave), setOnDestroy and setOnKeyUp, and
 * onCreate registers the topic-picker launcher before any of them run.
 */
package com.misaza.dna.trend.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonSyntaxException;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.entity.PublishShareDataBean;
import com.misaza.dna.trend.entity.UploadImageBean;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.activity.SelectTopicActivity;
import com.misaza.dna.trend.ui.adapter.ChooseForumAdapter;
import com.misaza.dna.trend.ui.view.EditorStyleLayout;
import com.misaza.dna.trend.ui.view.InsertLinkDialog;
import com.misaza.dna.trend.ui.view.SelectLinkTypeDialog;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.webeditor.RichEditor;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.entity.EditItem;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.common.entity.ImageItem;
import com.misaza.librarycommon.common.entity.PublishVideoBean;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.imageeditor.UploadImageView;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.AllGameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.app.CommonUtils;
import unnamed.BlockSelectListener;
import unnamed.CallbackErrorHandler;
import com.blankj.utilcode.util.ColorUtils;
import unnamed.DateUtil;
import unnamed.DialogFactory;
import unnamed.DraftDialog;
import com.misaza.dna.trend.utils.HtmlJsonConvertUtils;
import unnamed.EditorHtmlConverter;
import unnamed.EmojiManager;
import com.misaza.basiclib.bus.Messenger;
import unnamed.FileUtils2;
import com.google.gson.Gson;
import unnamed.ImageFileUtils;
import unnamed.ImageLoader;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePickCallbackDefaults;
import unnamed.ImagePicker;
import unnamed.JsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;
import unnamed.UploadCallback;
import unnamed.ViewBitmapUtil;
import unnamed.VideoPickCallback;
import unnamed.VideoPickDefaults;

public class PublishPostFragment extends BaseFragment<FragmentPublishPostBinding, PublishPostViewModel> {
    private static final String TAG = "PublishPostFragment";

    /**
     * Set by the viewModel.ui.hasText observer and by local-draft restore. The confirm button for
     * types 1 and 2 needs it, and spDraft offers to save a draft when it is true.
     */
    public Boolean isHaveTitle = Boolean.FALSE;
    /*选择话题*/
    public List<String> topicList = new ArrayList<>();
    /**
     * Recomputed by onTextContent on every editor change. It is also true when the text runs over
     * the limit, so "empty" here means "not publishable" rather than only "no content".
     */
    public Boolean isContentEmpty = Boolean.TRUE;
    /**
     * Holds the InsertLinkDialog popup. The linkEvent observer dismisses it for every non-share
     * link, so it must be assigned before such an event arrives.
     */
    public BasePopupView basePopupView;
    /**
     * True while the insert-link dialog is open. keyBoardShow then shows only the transparent mask
     * and does not open the emoji and editing bar.
     */
    private boolean isClickLink;
    /**
     * Read from the "fromEditPost" intent extra. While it is true, spDraft never prompts, autosave
     * is skipped, cached texts are not cleared and the forum topic entry is rewritten on load.
     */
    private boolean fromEditPost = false;
    /**
     * Editor image count taken from onTextContent. It is compared with MAX_CARD_NUM to refuse more
     * images, split lines or link cards.
     */
    public int uploadSumImg = 0;
    /**
     * Count reported by the image editor's onPositionSelected. The picker may add up to 50 minus
     * this value, and the type 3 confirm button needs it above zero.
     */
    public int publishImgUploadSumImg = 0;
    /**
     * Forum currently selected. Its forumType is passed whenever editor HTML is converted to
     * EditItems, and it travels to the topic picker as "block_entity".
     */
    public GameForumListBean gameEntity;
    /**
     * Id of the selected forum. showSelectBlockDialog uses it to mark the matching entry as
     * selected.
     */
    private int gameForumId;
    /**
     * Initial game id sent to the view model. It is replaced by the game id of any forum the user
     * picks in showSelectBlockDialog.
     */
    private int gameId = 268;
    private PublishActivity activity;
    private boolean isShowStyle;
    private boolean isShowLines;
    private boolean editTitleEditFocus;
    /**
     * True while the emoji panel was opened from the emoji button. keyBoardHide leaves the panel
     * visible in that case instead of hiding it with the keyboard.
     */
    public boolean clickEmoji2 = false;
    /**
     * Set once spDraft starts, so the autosave handler stops writing drafts while the user is
     * leaving.
     */
    private boolean isClickBack;
    /**
     * True when the editor holds text or images. spDraft uses it for types 1 and 2 to decide
     * whether to offer saving a draft.
     */
    public boolean setDraftNumber = false;
    /**
     * When true, and not in edit mode, UiUtils.clearCachedTexts runs on publish, on server draft
     * save and on leaving. It is set when arriving from a forum or topic, when a local draft is
     * restored, or when no local draft is stored at all.
     */
    private boolean fromLocalDraftClear = false;
    /**
     * Set when a server draft id is present, and passed to CommonUtils.getAllGameForumList when
     * building the forum list.
     */
    private boolean fromDraft = false;
    /**
     * Pending animation task for debounceAction. The handler below runs it on the main looper so
     * the scale animations touch views on the UI thread.
     */
    private Runnable runnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Defaults to 1 and is overwritten from the "publishContentType" argument in initData. It must
     * be set before initListener runs, because the image-editor listener is registered only for
     * type 3.
     */
    public int publishContentType = 1;
    /**
     * Total image limit for the type 3 editor. Each picker opening subtracts the images already
     * present from it.
     */
    private static final int DefaultMaxSelectImageNumber = 50;
    /**
     * Autosave timer; it is non-null only between setOnResume and setOnPause, which keeps a second
     * resume from starting another one.
     */
    private Timer timer;
    /**
     * Set by setOnDestroy. After that, setUploadVideoStatus returns at once and upload failures no
     * longer touch views.
     */
    private boolean isDestroy;
    /**
     * Shared cap for images in the rich editor, split-line cards and link cards (link type 1) that
     * the user may add.
     */
    public static final int MAX_CARD_NUM = 100;
    private int auditStatus;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Copied from the "is_publish_type" argument. Only its "publish_type_video" value is checked
     * here; keyboard and autosave checks read activity.isPublishType instead.
     */
    private String isPublishType = "";
    /**
     * Cleared in showSelectTopicDialog and set again in the launcher callback, so the image
     * editor's scale animation does not run while the topic picker is in front.
     */
    public boolean publishType3IsCanStartAnimation = true;
    /*videobean*/
    private VideoDataBean mVideoDataBean = null;
    /*发布内容Bean*/
    private PublishVideoBean publishVideoBean = null;
    /*videostatus*/
    private int videoStatus = 1;
    /*视频横竖屏*/
    private boolean videoIsHorizontal;

    /*分享发帖所需字段*/
    private boolean linkFromShare = false;

    /**
     * Copies display fields from the config bean into a forum bean. The game id comes from this
     * fragment's gameId field, not from the source bean, so it reflects whatever game was last
     * selected.
     */
    private GameForumListBean getGameForumListBean(GameAllForumListBean bean) {
        GameForumListBean gameForumListBean = new GameForumListBean();
        gameForumListBean.setForumType(bean.getForumType());
        gameForumListBean.setForumDataType(bean.getForumDataType());
        gameForumListBean.setIconUrl(bean.getIconUrl());
        gameForumListBean.setId(bean.getId());
        gameForumListBean.setIconWhiteUrl(bean.getIconWhiteUrl());
        gameForumListBean.setForumUiType(bean.getForumUiType());
        gameForumListBean.setIsOfficial(bean.getIsOfficial());
        gameForumListBean.setName(bean.getName());
        gameForumListBean.setIsSpecial(bean.getIsSpecial());
        gameForumListBean.setGameId(gameId);
        return gameForumListBean;
    }

    /**
     * uris and strings must be index-aligned: entry i of strings is the compressed path for uri i.
     * Each uri is resolved to a file path with uriToPath, and unresolvable ones (empty path) are
     * skipped. Type 1 inserts a local placeholder into the rich editor at once and queues an
     * upload. Type 3 only collects beans for the image editor. Any other type gets neither.
     */
    private void handImage(List<Uri> uris, List<String> strings) {
        /*imageList*/
        List<UploadImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            Log.i("kestrel", "handImage: " + uri);
            String path = uriToPath(uri);
            if (ObjectUtils.isNotEmpty(path) && publishContentType == 1) {
                // The name is a fixed prefix, the path's hash code and an extension chosen from
                // the path. For example, "/x/Cat.GIF" lowercases to contain ".gif" and so ends in
                // ".gif", while "/x/a.png" ends in ".jpg". The same path always yields the same
                // name, and that name goes both into the placeholder and into the upload bean.
                String name = "moyCompress" + path.hashCode() + (path.toLowerCase().contains(".gif") ? ".gif" : ".jpg");
                binding.postEditor.insertImg("file://" + path, "", "", name);
                imageBeans.add(new UploadImageBean(strings.get(i), path, name));
            } else if (ObjectUtils.isNotEmpty(path) && publishContentType == 3) {
                /*发布图文，插入图片到图片展示编辑器中*/
                imageBeans.add(new UploadImageBean(strings.get(i), path));
            }
        }
        // Uploads run once per batch after the loop, not once per image. An empty batch makes no
        // view-model call.
        if (!imageBeans.isEmpty() && publishContentType == 1) {
            /*文本帖上传图片*/
            viewModel.uploadImages(imageBeans);
        } else if (!imageBeans.isEmpty() && publishContentType == 3) {
            /*发布图文*/
            viewModel.buildImageList(imageBeans);
        }
    }

    /**
     * The close button clears both video beans before calling setUploadVideoStatus(-1). With
     * mVideoDataBean null, that call disposes any running upload and shows the empty cover
     * placeholder.
     */
    private void initListener() {
        /*video view*/
        binding.closeVideoView.setOnClickListener(view -> {
            mVideoDataBean = null;
            publishVideoBean = null;
            setUploadVideoStatus(-1);
        });
        // Only the type 3 layout uses the image editor, so its listener is wired only when
        // publishContentType is 3.
        if (publishContentType == 3) {
            binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
                @Override
                public void onAddClick() {
                    //清除本地缓存图片列表
                    ImagePicker.getInstance().clear();
                    //添加图片时隐藏蒙版
                    binding.alphaEmoji.setVisibility(View.GONE);
                    // The remaining quota is the total limit minus the images present. For
                    // example, 12 images already in the editor allow 38 more in this opening.
                    ImagePicker.getInstance().openPicker(activity, DefaultMaxSelectImageNumber - publishImgUploadSumImg, new ImagePickerSelectListener() {
                        @Override
                        public void onImagesUnselected(List<ImageDataBean> list) {
                            // Images unticked in the picker are removed from the editor by their
                            // path.
                            receiveUnselectImages(list);
                        }

                        @Override
                        public void onImagesSelected(List<ImageDataBean> list) {
                            // Selected, changed and submitted lists all take the same path, so
                            // whichever callback the picker fires, the images reach handImage.
                            receiveSelectedImages(list);
                        }

                        @Override
                        public void onImagesChanged(List<ImageDataBean> list) {
                            receiveSelectedImages(list);
                        }

                        @Override
                        public void onImagesSubmitted(List<ImageDataBean> list, boolean b) {
                            receiveSelectedImages(list);
                        }

                        @Override
                        public void onPickCanceled() {
                            ImagePickCallbackDefaults.onPickCanceled(this);
                        }

                        @Override
                        public void onImageAdded(ImageDataBean bean) {
                            ImagePickCallbackDefaults.onImageAdded(this, bean);
                        }

                        @Override
                        public void onPickFinished() {
                            ImagePickCallbackDefaults.onPickFinished(this);
                        }

                        @Override
                        public void onImageRemoved(ImageDataBean bean) {
                            ImagePickCallbackDefaults.onImageRemoved(this, bean);
                        }

                        @Override
                        public void onListUpdated(List list) {
                            ImagePickCallbackDefaults.onListUpdated(this, list);
                        }

                        @Override
                        public void onCountChanged(int count) {
                            ImagePickCallbackDefaults.onCountChanged(this, count);
                        }
                    });
                }

                @Override
                public void onPositionSelected(int position) {
                    // The reported position is stored as the image count, and the confirm state is
                    // refreshed because type 3 needs at least one image.
                    publishImgUploadSumImg = position;
                    refreshConfirmClickableState();
                }

                @Override
                public void onListChanged() {
                    List<String> imagePathList = binding.imageEditor.getImagePathList();
                    // The end index is the url list size minus one, so the last entry is left out;
                    // onImageClick below also skips the last bean. Both lists come from the same
                    // editor, so the count must not exceed the path list's size.
                    List<String> localList = imagePathList.subList(0, binding.imageEditor.getImageUrlList().size() - 1);
                    ImagePicker.getInstance().setSelectedPaths(localList);
                }

                @Override
                public void onItemClick(UploadImageView imageView, String path, ImageItem item) {
                    // Retries a single image upload for the tapped tile. On success with a
                    // non-empty first url, the tile is marked uploaded with that url. Every other
                    // outcome, including an empty data list, sets the tile to status 2.
                    CommonApiUtil.uploadImage(path, Constants.POST, new ResultCallback<TimeBasicResponse<List<String>>>() {
                        @Override
                        public void onSucceed(TimeBasicResponse<List<String>> timeBasicResponse) {
                            try {
                                if (timeBasicResponse.isSuccess()) {
                                    Log.d("UploadImageView", "onSucceed->" + item.getHashCode());
                                    List<String> data = timeBasicResponse.getData();
                                    if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.get(0))) {
                                        // The returned url is passed through
                                        // UiUtils.encryptWithRequestKey before the tile stores it.
                                        String url = UiUtils.encryptWithRequestKey(data.get(0));
                                        imageView.onUploaded(item, url);
                                    } else {
                                        imageView.showStatus(item, 2);
                                    }
                                } else {
                                    Log.d("UploadImageView", "onFailure->" + item.getHashCode());
                                    imageView.showStatus(item, 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            // Failures that carry a message go to CallbackErrorHandler, while the
                            // no-argument failure marks the tile with status 2 directly.
                            CallbackErrorHandler.handleError(this, s);
                        }

                        @Override
                        public void onFailure() {
                            Log.d("UploadImageView", "onFailure->" + item.getHashCode());
                            imageView.showStatus(item, 2);
                        }
                    });
                }

                @Override
                public void onImageClick(int position, String videoId, String imageUrl) {
                    // Builds the preview list from every bean except the last. Each entry keeps
                    // its original index, so preview position i maps back to editor position i.
                    List<ImageBean> imageBeanList = binding.imageEditor.getImageBeanList();
                    List<ImageDataBean> cloudList = new ArrayList<>();
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        if (imageBeanList.size() - 1 != i) {
                            ImageDataBean dataBean = new ImageDataBean();
                            // A bean with no local path gets a null uri, and its image path falls
                            // back to the remote url so the preview can still show it.
                            dataBean.setImageUri(imageBeanList.get(i).getPath() == null ? null : Uri.parse(imageBeanList.get(i).getPath()));
                            dataBean.setImagePath(imageBeanList.get(i).getPath() == null ? imageBeanList.get(i).getUrl() : imageBeanList.get(i).getPath());
                            dataBean.setUrl(imageBeanList.get(i).getUrl());
                            dataBean.setWidth(imageBeanList.get(i).getWidth());
                            dataBean.setHeight(imageBeanList.get(i).getHeight());
                            dataBean.setIndex(i);
                            cloudList.add(dataBean);
                        }
                    }
                    // When the preview confirms a list, it is converted back to ImageBeans. The
                    // editor is then refreshed and given the rebuilt list through addImages.
                    PreView.getInstance().PublishCommentImagePreview(getContext(), cloudList, position, cloudList.size(), new ImagePickerSelectListener() {
                        @Override
                        public void onImagesSelected(List<ImageDataBean> list) {
                            List<ImageBean> imageBeans = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                imageBean.setPath(list.get(i).getImagePath());
                                imageBean.setUrl(list.get(i).getUrl());
                                imageBean.setWidth(list.get(i).getWidth());
                                imageBean.setHeight(list.get(i).getHeight());
                                imageBeans.add(imageBean);
                            }
                            binding.imageEditor.refresh();
                            binding.imageEditor.addImages(imageBeans);
                        }

                        @Override
                        public void onPickCanceled() {
                            ImagePickCallbackDefaults.onPickCanceled(this);
                        }

                        @Override
                        public void onImagesUnselected(List<ImageDataBean> list) {
                        }

                        @Override
                        public void onImageAdded(ImageDataBean bean) {
                            ImagePickCallbackDefaults.onImageAdded(this, bean);
                        }

                        @Override
                        public void onPickFinished() {
                            ImagePickCallbackDefaults.onPickFinished(this);
                        }

                        @Override
                        public void onImagesChanged(List<ImageDataBean> list) {
                        }

                        @Override
                        public void onImagesSubmitted(List list, boolean b) {
                            ImagePickCallbackDefaults.onImagesSubmitted(this, list, b);
                        }

                        @Override
                        public void onImageRemoved(ImageDataBean bean) {
                            ImagePickCallbackDefaults.onImageRemoved(this, bean);
                        }

                        @Override
                        public void onListUpdated(List list) {
                            ImagePickCallbackDefaults.onListUpdated(this, list);
                        }

                        @Override
                        public void onCountChanged(int count) {
                            ImagePickCallbackDefaults.onCountChanged(this, count);
                        }
                    });
                }

                @Override
                public void onImageDeleted(String path) {
                    // Keeps the picker's selection in step with the editor, so a deleted image is
                    // removed from the picker as well.
                    ImagePicker.getInstance().removeImage(path);
                }
            });
        }
    }

    /**
     * Registers one keyboard listener for the activity. Only the post, video and image publish
     * types react to keyboard visibility in the panels; debounceAction on show and the
     * bottom-space logic on hide apply to every type.
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.bottomSpace.setVisibility(View.GONE);
                if (activity.isPublishType.equals("publish_type_post") || activity.isPublishType.equals("publish_type_video") || activity.isPublishType.equals("publish_type_img")) {
                    // With the link dialog open or the title focused, only the transparent mask is
                    // shown. Otherwise the editing bar appears and the style and split-line panels
                    // are reset, though types other than 3 are the only ones that have those
                    // panels.
                    if (!isClickLink && !editTitleEditFocus) {
                        binding.editLayout.setVisibility(View.VISIBLE);
                        binding.extraImageView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.chat_icon_emoji_2, null));
                        if (publishContentType != 3) {
                            binding.styleView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style_2, null));
                            binding.splitLineView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.post_line, null));
                            binding.styleLayout.setVisibility(View.GONE);
                            binding.editorView.setVisibility(View.GONE);
                            binding.splitLineLayout.setVisibility(View.GONE);
                        }
                        isShowStyle = false;
                        isShowLines = false;
                        // Marks the comment state open on the view model before the emoji panel is
                        // made visible.
                        viewModel.isCommentOpen = true;
                        binding.emojiKeyboard.setVisibility(View.VISIBLE);
                        //键盘布局高度动态变化
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.emojiKeyboard.getLayoutParams();
                        // The emoji panel is sized to the keyboard height minus 20dp and the mask
                        // to the full height, so swapping keyboard and panel keeps the layout
                        // steady. For example, an 800px keyboard gives a panel of 800 minus
                        // dpToPx(20) pixels.
                        layoutParams1.height = height - UiUtils.dpToPx(20);
                        binding.emojiKeyboard.setLayoutParams(layoutParams1);
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.alphaEmoji.getLayoutParams();
                        layoutParams2.height = height;
                        binding.alphaEmoji.setLayoutParams(layoutParams2);
                        // The title hint shows only when the emoji button is hidden, which happens
                        // while the title field has focus.
                        if (binding.extraImageView.getVisibility() == View.VISIBLE) {
                            binding.hintTitleText.setVisibility(View.GONE);
                        } else {
                            binding.hintTitleText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //显示透明蒙版
                        binding.alphaEmoji.setVisibility(View.VISIBLE);
                    }
                }
                //软键盘显示 缩小
                debounceAction(true);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.bottomSpace.setVisibility(View.VISIBLE);
                if (activity.isPublishType.equals("publish_type_post") || activity.isPublishType.equals("publish_type_video") || activity.isPublishType.equals("publish_type_img")) {
                    //点击表情时不隐藏表情布局
                    if (!clickEmoji2)
                        binding.emojiKeyboard.setVisibility(View.GONE);
                    binding.alphaEmoji.setVisibility(View.GONE);
                    binding.hintTitleText.setVisibility(View.GONE);
                }
                // Re-evaluated after the panels change, so the bottom spacer returns only when
                // nothing occupies the space below the editor.
                isShowBottomSpace();
                // Type 2 restores the card size through debounceAction only when no panel, style
                // layout, split-line layout or mask remains visible.
                if (publishContentType == 2 && binding.emojiKeyboard.getVisibility() == View.GONE && binding.styleLayout.getVisibility() == View.GONE
                        && binding.splitLineLayout.getVisibility() == View.GONE && binding.alphaEmoji.getVisibility() == View.GONE) {
                    if (!editTitleEditFocus && binding.bottomSpace.getVisibility() == View.VISIBLE) {
                        //软键盘隐藏 恢复大小
                        debounceAction(false);
                    } else if (editTitleEditFocus && binding.alphaEmoji.getVisibility() == View.VISIBLE) {
                        //软键盘隐藏 恢复大小
                        debounceAction(false);
                    }
                } else if (publishContentType == 3 && binding.emojiKeyboard.getVisibility() == View.GONE && binding.styleLayout.getVisibility() == View.GONE
                        && binding.splitLineLayout.getVisibility() == View.GONE) {
                    // Type 3 restores the image editor directly, without the debounce, and only
                    // while the topic picker is not covering the page.
                    if (publishType3IsCanStartAnimation)
                        binding.imageEditor.startScaleAnimation(false, true);
                }
            }
        });
    }

    /**
     * The bottom spacer fills the gap only when the emoji, style and split-line panels are all
     * gone; any one of them being visible hides it.
     */
    private void isShowBottomSpace() {
        if (binding.emojiKeyboard.getVisibility() == View.VISIBLE || binding.styleLayout.getVisibility() == View.VISIBLE || binding.splitLineLayout.getVisibility() == View.VISIBLE) {
            binding.bottomSpace.setVisibility(View.GONE);
        } else {
            binding.bottomSpace.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The three argument keys here are read back in initData. postType becomes both
     * viewModel.postType2 and publishContentType.
     */
    public static PublishPostFragment newInstance(String isPublishType, String postStatus, int postType) {
        Bundle args = new Bundle();
        args.putString("is_publish_type", isPublishType);
        args.putString("type", postStatus);
        args.putInt("publishContentType", postType);
        PublishPostFragment fragment = new PublishPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_post;
    }

    @Override
    public int initVariableId() {
        return com.misaza.dna.BR.viewModel;
    }

    /*视频帖在内容前插入视频项*/
    private List<EditItem> prePublishVideoBean(List<EditItem> beans) {
        if (ObjectUtils.isEmpty(beans)) {
            beans = new ArrayList<>();
        }
        if (viewModel.postType2 == 2 && publishVideoBean != null) {
            EditItem itemDataBean = new EditItem();
            itemDataBean.setType(5);
            itemDataBean.setContentVideo(publishVideoBean);
            beans.add(0, itemDataBean);
        }
        return beans;
    }

    /*check图文list*/
    private ArrayList<ImageItem> preSaveImgList() {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        // The flag is reset first so a value left from an earlier call cannot trigger the warning
        // dialog in spDraft.
        viewModel.isSaving = false;
        List<ImageItem> list = binding.imageEditor.getImageList();
        // 遍历原始列表并排除status为1或2的项
        for (int i = 0; i < list.size(); i++) {
            // Items with status 1 or 2 are left out of the saved list. If any were dropped,
            // viewModel.isSaving is set so the caller can ask before saving a partial set.
            if (list.get(i).getStatus() != 1 && list.get(i).getStatus() != 2) {
                imageItems.add(list.get(i));
            } else {
                viewModel.isSaving = true;
            }
        }
        return imageItems;
    }

    /**
     * Uses the cached GameConfigResponse to preselect the forum whose name equals the localized
     * discussion-area string. If that forum exists, it becomes the only topicList entry and the
     * forum list is rebuilt; if not, the topics are cleared and recommended topics are loaded.
     * Without a cached config nothing changes.
     */
    private void publishShareSetSelectForum() {
        GameConfigResponse response = (GameConfigResponse) SPUtils.getObject(activity, Constants.GAME_CONFIG);
        if (ObjectUtils.isNotEmpty(response)) {
            GameAllForumListBean discussBean = null;
            for (GameAllForumListBean forumBean : response.getGameAllForumList()) {
                if (getString(R.string.str_discuss_area).equals(forumBean.getName())) {
                    discussBean = forumBean;
                    break;
                }
            }
            if (discussBean != null) {
                GameForumListBean gameForumListBean = getGameForumListBean(discussBean);
                gameEntity = gameForumListBean;
                viewModel.forum = gameForumListBean;
                viewModel.gameId = gameId;
                topicList.clear();
                gameForumId = gameForumListBean.getId();
                viewModel.forumId = gameForumId;
                // The ",getForumId" suffix marks the first entry as the forum.
                // refreshConfirmClickableState and onForumSelected both look for it.
                topicList.add(0, gameForumListBean.getName() + ",getForumId");
                viewModel.setTopicData(topicList, "", gameId, gameForumListBean.getId(), gameEntity);
                showSelectBlockDialog();
                refreshConfirmClickableState();
                return;
            }
            topicList.clear();
            viewModel.loadRecommendTopics();
            refreshConfirmClickableState();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // Arguments are read before initListener, because publishContentType decides which
        // listeners and layouts are set up.
        super.initData();
        activity = (PublishActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            isPublishType = arguments.getString("is_publish_type");
            viewModel.postStatus = arguments.getString("type");
            viewModel.postType2 = arguments.getInt("publishContentType", 1);
            publishContentType = viewModel.postType2;
        }

        // The argument values are already copied into the view model, but nothing below runs
        // without the hosting activity.
        if (activity == null) return;
        if (viewModel.postType2 == 2) {
            //视频帖子相关页面状态变化
            binding.addVideoLayout.setVisibility(View.VISIBLE);
            binding.backIcon.setVisibility(View.GONE);
        } else if (viewModel.postType2 == 3) {
            //图文帖子相关页面状态变化
            binding.addImageLayout.setVisibility(View.VISIBLE);
            binding.postTitleLayout.setVisibility(View.GONE);
            binding.backIcon.setVisibility(View.GONE);
            //图文帖子隐藏样式和分割线
            binding.styleView.setVisibility(View.GONE);
            binding.splitLineView.setVisibility(View.GONE);
            // Counter suffix for the type 3 layout, matching the 500-character limit that
            // onTextContent enforces for it.
            binding.firstLabel.setText("/500");
        }
        initListener();

        //下面是文本帖子的富文本编辑
        binding.postEditor.setScrollingEnabled(true);
        binding.postEditor.initEditor();
        // Editor callbacks may arrive off the main thread, so every handler that touches views
        // wraps its work in ThreadUtils.runOnUiThread.
        binding.postEditor.setWebCallBack(new RichEditor.WebCallback() {
            @Override
            public void onBlockSelected(String html) {
                ThreadUtils.runOnUiThread(() -> {
                    String htmlCurrent = binding.postEditor.getHtml();
                    // The selected block's HTML is toggled as a blockquote and swapped into the
                    // full document. String.replace changes every occurrence of the normalized
                    // block, not only the first.
                    String formatHtml = EditorHtmlConverter.toggleBlockquote(html);
                    String replace = htmlCurrent.replace(EditorHtmlConverter.normalizeEmptyParagraphs(html), formatHtml);
                    binding.postEditor.setHtml(replace);
                });
            }

            @Override
            public void onStateChanged(String html, String text, List<RichEditor.Type> types) {
                ThreadUtils.runOnUiThread(() -> {
                    binding.styleLayout.applyEditorState(html, text, types);
                });
            }

            @Override
            public void onTextContent(String text, int cardNum, int imageNum, int imageNumAll) {
                ThreadUtils.runOnUiThread(() -> {
                    // The length counts non-whitespace characters plus one per card. For example,
                    // "Hi there\n" with 2 cards gives 7 + 2 = 9.
                    int length = (text.replaceAll("\\s*", "")).length() + cardNum;
                    binding.lengthText.setText(String.valueOf(length));
                    if (publishContentType == 3) {
                        //图文帖子有可能只有图片，没有文字
                        if ((length > 0 || imageNum > 0) && length <= 500) {
                            isContentEmpty = false;
                        } else {
                            isContentEmpty = true;
                        }
                    } else {
                        if ((length > 0 || imageNum > 0) && length <= 5000) {
                            isContentEmpty = false;
                        } else {
                            isContentEmpty = true;
                        }
                    }

                    // Any text or image makes leaving offer a draft, even when the length is over
                    // the limit.
                    if (length > 0 || imageNum > 0) {
                        setDraftNumber = true;
                    } else {
                        setDraftNumber = false;
                    }
                    // uploadSumImg takes imageNum while the view model gets imageNumAll; the two
                    // counts come from the editor separately.
                    uploadSumImg = imageNum;
                    viewModel.imageCount = imageNumAll;
                    if (publishContentType == 3) {
                        // The counter turns red once the limit is passed, for example at 501
                        // characters in type 3 or 5001 otherwise.
                        binding.lengthText.setTextColor(length <= 500 ? activity.getColor(R.color.color_gray05) : Color.RED);
                    } else {
                        binding.lengthText.setTextColor(length <= 5000 ? activity.getColor(R.color.color_gray05) : Color.RED);
                    }
                    refreshConfirmClickableState();
                });
            }

            @Override
            public void onRetryUpload(String name, String url) {
                // url 为uri  name为input的id
                // 上传图片 获取图片链接
                List<UploadImageBean> imageBeans = new ArrayList<>();
                imageBeans.add(new UploadImageBean(url, url, name));
                viewModel.uploadImages(imageBeans);
            }
        });
        binding.emojiKeyboard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean emojiBean) {
                try {
                    // Emoji insertion needs the group's local path. An emoji whose group has no
                    // path is skipped, and any exception is swallowed, so a bad emoji never breaks
                    // typing.
                    String gifGroupPath = EmojiManager.getInstance().getGroupPath(emojiBean.getGroupName());
                    if (ObjectUtils.isNotEmpty(gifGroupPath)) {
                        // The first argument is the inverse of isSmall: small emoji pass false and
                        // all others pass true.
                        binding.postEditor.insertEmoji(emojiBean.isSmall() ? !true : !false, gifGroupPath, emojiBean.getEmojiBean().getX(), emojiBean.getEmojiBean().getY(), emojiBean.getEmojiBean().getEmojiName());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void delete() {
                // The panel's delete key removes text from the rich editor.
                binding.postEditor.removeTxt();
            }

            @Override
            public void send() {

            }
        });

        binding.styleLayout.setOnStyleSelectListener(new EditorStyleLayout.StyleSelectListener() {
            @Override
            public void onStyleApplied(String head, String font, String bold, String justify, String strike, String orderli) {
                binding.postEditor.applyFormatting(head, font, bold, justify, strike, orderli);
            }

            @Override
            public void onColorPicked(String color) {
                binding.postEditor.setTextColor(color);
            }
        });

        // Style toggling works only while some view has focus. Opening the style panel hides the
        // keyboard and closes the split-line and emoji panels, resetting their icons. Closing it
        // hides the touch overlay and brings the keyboard back.
        binding.styleView.setOnClickListener(view -> {
            if (activity.getCurrentFocus() != null) {
                isShowStyle = !isShowStyle;
                if (isShowStyle) {
                    binding.styleView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    activity.hideSoftKeyboard(binding.postEditor);
                    binding.styleLayout.setVisibility(View.VISIBLE);
                    binding.editorView.setVisibility(View.VISIBLE);
                    binding.splitLineLayout.setVisibility(View.GONE);
                    binding.emojiKeyboard.setVisibility(View.GONE);
                    if (isShowLines) {
                        isShowLines = false;
                        binding.splitLineView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.post_line, null));
                    }
                    if (clickEmoji2) {
                        clickEmoji2 = false;
                        binding.extraImageView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.chat_icon_emoji_2, null));
                    }

                } else {
                    binding.styleView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style_2, null));
                    binding.editorView.setVisibility(View.GONE);
                    activity.showSoftKeyboard(binding.postEditor);
                }
            }

        });
        // The overlay shown with the style panel swallows the touch (returns true). It hands input
        // back to the editor: requestFocusable when nothing is focused, otherwise just the
        // keyboard. Then it hides itself.
        binding.editorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("kestrel", "onTouch: ");
                if (activity.getCurrentFocus() == null) {
                    requestFocusable();
                } else {
                    activity.showSoftKeyboard(binding.postEditor);
                }
                binding.editorView.setVisibility(View.GONE);
                return true;
            }
        });
        // Mirrors the style toggle. Opening the split-line panel closes the style and emoji panels
        // and hides the keyboard, while closing it brings the keyboard back.
        binding.splitLineView.setOnClickListener(view -> {
            if (activity.getCurrentFocus() != null) {
                isShowLines = !isShowLines;
                if (isShowLines) {
                    binding.styleLayout.setVisibility(View.GONE);
                    binding.editorView.setVisibility(View.GONE);
                    binding.emojiKeyboard.setVisibility(View.GONE);
                    binding.splitLineLayout.setVisibility(View.VISIBLE);
                    binding.splitLineView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    activity.hideSoftKeyboard(binding.postEditor);

                    if (isShowStyle) {
                        isShowStyle = false;
                        binding.styleView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style_2, null));
                    }
                    if (clickEmoji2) {
                        clickEmoji2 = false;
                        binding.extraImageView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.chat_icon_emoji_2, null));
                    }
                } else {
                    binding.splitLineView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.post_line, null));
                    activity.showSoftKeyboard(binding.postEditor);
                }
                binding.splitLineLayout.setVisibility(isShowLines ? View.VISIBLE : View.GONE);
            }

        });
        binding.splitLineLayout.setOnLineClickListener(imageBean -> {
            // Line cards count against the same cap as images. At 100 or more the insert is
            // refused with a toast formatted with MAX_CARD_NUM.
            if (uploadSumImg >= MAX_CARD_NUM) {
                ToastUtils.showText(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
            } else {
                binding.postEditor.insertLine(imageBean.getUrl(), String.valueOf(imageBean.getWidth()), String.valueOf(imageBean.getHeight()));
            }
        });
        // Focuses the editor now and opens the keyboard one second later, so the keyboard listener
        // above is already registered when it fires.
        requestFocusable();
        initSetSoftKeyBoardShowAndHidden();
        fromEditPost = activity.getIntent().getBooleanExtra("fromEditPost", false);
        auditStatus = activity.getIntent().getIntExtra("auditStatus", 0);
        // Edit mode and the fixed game id reach the view model before any restore code below calls
        // it.
        viewModel.isEditMode = fromEditPost;
        viewModel.gameId = gameId;
        /* 从板块或者话题发帖时，读取已选好的视频或图片 */
        boolean fromDiscuss = activity.getIntent().getBooleanExtra("fromDiscuss", false);
        boolean fromTopic = activity.getIntent().getBooleanExtra("fromTopic", false);
        // Entering from a forum or topic page may carry media picked beforehand. A video starts
        // uploading at once; images go through the same path as picker results.
        if (fromDiscuss || fromTopic) {
            if (publishContentType == 2) {
                VideoDataBean videoDataBean = (VideoDataBean) activity.getIntent().getSerializableExtra("SelectedVideo");
                if (ObjectUtils.isNotEmpty(videoDataBean)) {
                    uploadVideo(videoDataBean);
                }

            } else if (publishContentType == 3) {
                Bundle bundle = activity.getIntent().getExtras();
                ArrayList<ImageDataBean> list = bundle.getParcelableArrayList("SelectedImagesList");
                if (ObjectUtils.isNotEmpty(list)) {
                    receiveSelectedImages(list);
                }
            }
        }

        // Only JsonSyntaxException is caught, so a malformed topicList extra skips all restore
        // logic in this block. The draft and share branches below still run.
        try {
            String json = activity.getIntent().getStringExtra("topicList");
            Gson gson = new Gson();
            List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (ObjectUtils.isNotEmpty(list)) {
                topicList = list;
            }
            // A non-empty topic list means the page opened with a forum or topic context;
            // otherwise the list is cleared and recommended topics are requested.
            if (ObjectUtils.isNotEmpty(topicList)) {
                String topics = activity.getIntent().getStringExtra("topics");
                gameForumId = activity.getIntent().getIntExtra("gameForumId", 0);
                if (fromTopic || fromDiscuss) {
                    fromLocalDraftClear = true;
                }
                // The forum bean arrives as a Serializable GameAllForumListBean from a forum page
                // and as a Parcelable bean of another class otherwise. Both are copied into a
                // GameForumListBean; only the first path skips a null forumType.
                if (fromDiscuss) {
                    GameAllForumListBean entity = (GameAllForumListBean) activity.getIntent().getSerializableExtra("gameEntity");
                    gameEntity = new GameForumListBean();
                    if (entity != null) {
                        if (entity.getForumType() != null)
                            gameEntity.setForumType(entity.getForumType());
                        gameEntity.setForumUiType(entity.getForumUiType());
                        gameEntity.setIconUrl(entity.getIconUrl());
                        gameEntity.setIconWhiteUrl(entity.getIconWhiteUrl());
                        gameEntity.setId(entity.getId());
                        gameEntity.setName(entity.getName());
                        gameEntity.setIsSpecial(entity.getIsSpecial());
                    }
                } else {
                    com.misaza.dna.home.entity.GameForumListBean entity = activity.getIntent().getParcelableExtra("gameEntity");
                    gameEntity = new GameForumListBean();
                    if (entity != null) {
                        gameEntity.setForumType(entity.getForumType());
                        gameEntity.setForumUiType(entity.getForumUiType());
                        gameEntity.setIconUrl(entity.getIconUrl());
                        gameEntity.setIconWhiteUrl(entity.getIconWhiteUrl());
                        gameEntity.setId(entity.getId());
                        gameEntity.setName(entity.getName());
                        gameEntity.setIsSpecial(entity.getIsSpecial());
                    }
                }
                if (ObjectUtils.isNotEmpty(json) && topicList != null && !topicList.isEmpty()) {
                    //编辑模式修复板块id
                    if (fromEditPost) {
                        // In edit mode the first entry keeps the text before its first comma and
                        // gets the forum marker. For example, "Guides,x" becomes
                        // "Guides,getForumId".
                        String[] split = topicList.get(0).split(",");
                        topicList.remove(0);
                        topicList.add(0, split[0] + ",getForumId");
                    }
                    viewModel.setTopicData(topicList, topics, gameId, gameForumId, gameEntity);
                }
                String postTitle = activity.getIntent().getStringExtra("postTitle");
                String publishContent = activity.getIntent().getStringExtra("publishContent");
                String postId = activity.getIntent().getStringExtra("postId");
                boolean isUserEdit = activity.getIntent().getBooleanExtra("isMine", true);
                if ("publish_type_video".equals(isPublishType)) {
                    String videoContent = activity.getIntent().getStringExtra("publish_video_content");
                    // A video post being edited is restored only when content exists and
                    // auditStatus is not 2. Status 3 shows the cover and duration, and hides the
                    // close button.
                    if (ObjectUtils.isNotEmpty(videoContent) && auditStatus != 2) {
                        publishVideoBean = JsonUtils.fromJson(videoContent, PublishVideoBean.class);
                        mVideoDataBean = new VideoDataBean(publishVideoBean.getVideoUrl(), publishVideoBean.getVideoUrl(), publishVideoBean.getCoverUrl(),
                                publishVideoBean.getCoverWidth(), publishVideoBean.getCoverHeight(), publishVideoBean.getDuration());
                        ImageLoader.getInstance().display(activity, publishVideoBean.getCoverUrl(), binding.videoView, 6, R.drawable.image_default);
                        setUploadVideoStatus(3);
                    }
                }
                viewModel.isUserEdit = isUserEdit;
                // Type 3 restores images from JSON plus the intro HTML, with an empty title. Other
                // types restore title and content only when a title was passed.
                if (publishContentType == 3) {
                    String publishImgContentJson = activity.getIntent().getStringExtra("publishContentImg");
                    if (!TextUtils.isEmpty(publishImgContentJson)) {
                        binding.imageEditor.setImagesFromJson(publishImgContentJson, true);
                    }
                    viewModel.setTitleInfo("", fromEditPost, postId);
                    binding.emojiKeyboard.setVisibility(View.GONE);
                    binding.alphaEmoji.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(publishContent)) {
                        binding.postEditor.setHtml(publishContent);
                    }
                } else {
                    if (!TextUtils.isEmpty(postTitle)) {
                        viewModel.setTitleInfo(postTitle, fromEditPost, postId);
                        binding.emojiKeyboard.setVisibility(View.GONE);
                        binding.alphaEmoji.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(publishContent)) {
                            binding.postEditor.setHtml(publishContent);
                        }
                    }
                }
            } else {
                topicList.clear();
                viewModel.loadRecommendTopics();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        /* 草稿箱 */
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
            String postId = activity.getIntent().getStringExtra("postId");
            viewModel.draftId = activity.getIntent().getStringExtra("draftId");
            fromDraft = true;
            String postTitle = activity.getIntent().getStringExtra("postTitle");
            String publishContent = activity.getIntent().getStringExtra("publishContent");
            if (publishContentType == 3) {
                String publishImgJson = activity.getIntent().getStringExtra("publishContentImg");
                if (!TextUtils.isEmpty(publishImgJson)) {
                    binding.imageEditor.setImagesFromJson(publishImgJson, true);
                }
                viewModel.setTitleInfo("", fromEditPost, postId);
            } else {
                if ("publish_type_video".equals(isPublishType)) {
                    String videoContent = activity.getIntent().getStringExtra("publish_video_content");
                    if (ObjectUtils.isNotEmpty(videoContent) && auditStatus != 2) {
                        publishVideoBean = JsonUtils.fromJson(videoContent, PublishVideoBean.class);
                        mVideoDataBean = new VideoDataBean(publishVideoBean.getVideoUrl(), publishVideoBean.getVideoUrl(), publishVideoBean.getCoverUrl(),
                                publishVideoBean.getCoverWidth(), publishVideoBean.getCoverHeight(), publishVideoBean.getDuration());
                        // A video from a server draft is shown in the completed state (0), which
                        // leaves the parsed publishVideoBean in place so the confirm button can
                        // enable.
                        setVideoLayout(mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoHeight());
                        ImageLoader.getInstance().display(activity, publishVideoBean.getCoverUrl(), binding.videoView, 6, R.drawable.image_default);
                        setUploadVideoStatus(0);
                    }
                }
                viewModel.setTitleInfo(postTitle, fromEditPost, postId);
            }
            binding.emojiKeyboard.setVisibility(View.GONE);
            binding.alphaEmoji.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(publishContent)) {
                binding.postEditor.setHtml(publishContent);
            }
        }
        /*share 数据处理*/
        else if ("share".equals(viewModel.postStatus)) {
            int sdkType = activity.getIntent().getIntExtra("share_sdk_dna_type", -1);
            binding.emojiKeyboard.setVisibility(View.GONE);
            binding.alphaEmoji.setVisibility(View.GONE);
            PublishShareDataBean shareDataBean = (PublishShareDataBean) activity.getIntent().getSerializableExtra("publishShareContent");
            if (ObjectUtils.isNotEmpty(shareDataBean)) {
                if (viewModel != null) {
                    viewModel.displayTitle.set(shareDataBean.getTitle());
                    //处理分享后的发帖逻辑
                    linkFromShare = true;
                    // 1 链接 2 图片
                    if (sdkType == 1) {
                        Gson gson = new Gson();
                        List<EditItem> list = gson.fromJson(shareDataBean.getPublishShareLink(), new TypeToken<List<EditItem>>() {
                        }.getType());
                        if (ObjectUtils.isNotEmpty(list)) {
                            for (EditItem bean : list) {
                                // Only the first type-3 item with a link is parsed; later links in
                                // the payload are ignored.
                                if (bean.getType() == 3 && bean.getContentLink() != null) {
                                    viewModel.parseLink2(bean.getContentLink().getUrl(), bean.getContentLink().getTitle(), 1);
                                    break;
                                }
                            }
                        }
                    } else if (sdkType == 2) {
                        Gson gson = new Gson();
                        List<EditItem> editItems = gson.fromJson(shareDataBean.getPublishShareImage(), new TypeToken<List<EditItem>>() {
                        }.getType());
                        List<UploadImageBean> imageBeans = new ArrayList<>();
                        if (ObjectUtils.isNotEmpty(editItems)) {
                            for (int i = 0; i < editItems.size(); i++) {
                                // Items without a uri are skipped. Each remaining uri is resolved
                                // to a path that is written back into the item and paired with the
                                // uri string in the upload bean.
                                if (ObjectUtils.isNotEmpty(editItems.get(i).getUri())) {
                                    Uri uri = Uri.parse(editItems.get(i).getUri());
                                    String path = uriToPath(uri);
                                    editItems.get(i).setContent(path);
                                    imageBeans.add(new UploadImageBean(path, uri.toString()));
                                }
                            }
                            viewModel.buildImageList(imageBeans);
                            if (ObjectUtils.isNotEmpty(shareDataBean.getContent())) {
                                requestFocusable();
                                // htmlEncode escapes the shared text, so angle brackets or
                                // ampersands in it appear literally instead of becoming markup.
                                binding.postEditor.setHtml("<p>" + TextUtils.htmlEncode(shareDataBean.getContent()) + "</p>");
                            }
                            //选中编辑板块
                            publishShareSetSelectForum();
                        }
                    }
                }
            }

        }
        /* 本地草稿 */
        else if (activity.getIntent().getBooleanExtra("is_confirm_show_publish_sp", false)) {
            // "publish_draft_type", written by saveDraft, decides which keys are restored: title
            // and content for post and video drafts, image JSON and intro HTML for all others.
            String sp_publish_draft_type = SPUtils.getInstance().getString("publish_draft_type");
            if ("publish_type_post".equals(sp_publish_draft_type) || "publish_type_video".equals(sp_publish_draft_type)) {
                String title = SPUtils.getInstance().getString("spTitle");
                String sp_content = SPUtils.getInstance().getString("spContent");
                if (!TextUtils.isEmpty(title))
                    isHaveTitle = true;
                if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(sp_content)) {
                    binding.emojiKeyboard.setVisibility(View.GONE);
                    binding.alphaEmoji.setVisibility(View.GONE);
                    fromLocalDraftClear = true;
                    draftDialogDoConfirm(title, sp_content);
                }
            } else {
                String img_content = SPUtils.getInstance().getString("spImgContent");
                String img_introduction = SPUtils.getInstance().getString("spImgIntroduction");
                if (!TextUtils.isEmpty(img_content) || !TextUtils.isEmpty(img_introduction)) {
                    fromLocalDraftClear = true;
                    imgDraftDialogDoConfirm(img_content, img_introduction);
                }
            }
        }
        // Runs after gameForumId may have been set from the intent, so the forum list opens with
        // that forum marked as selected.
        showSelectBlockDialog();
        /*本地缓存清除*/
        if (publishContentType == 3) {
            String img_content = SPUtils.getInstance().getString("spImgContent");
            String img_introduction = SPUtils.getInstance().getString("spImgIntroduction");
            if (!fromLocalDraftClear) {
                if (TextUtils.isEmpty(img_content) && TextUtils.isEmpty(img_introduction)) {
                    fromLocalDraftClear = true;
                }
            }
        } else {
            String title = SPUtils.getInstance().getString("spTitle");
            String sp_content = SPUtils.getInstance().getString("spContent");
            if (!fromLocalDraftClear) {
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(sp_content)) {
                    fromLocalDraftClear = true;
                }
            }
        }

        //键盘布局动态更新高度
        ViewGroup.LayoutParams layoutParams2 = binding.alphaEmoji.getLayoutParams();
        // Panels are sized from the stored keyboard height before the first keyboard appears. A
        // stored 300 gives a 300dp mask and a 280dp emoji panel; here the 20 is subtracted in dp
        // before converting, whereas keyBoardShow subtracts it in pixels.
        layoutParams2.height = UiUtils.dpToPx(SPUtils.getInstance().getInt(Constants.SOFT_KEYBOARD_HEIGHT, Constants.SOFT_KEYBOARD_DEFAULT_HEIGHT));
        binding.alphaEmoji.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams1 = binding.emojiKeyboard.getLayoutParams();
        layoutParams1.height = UiUtils.dpToPx(SPUtils.getInstance().getInt(Constants.SOFT_KEYBOARD_HEIGHT, Constants.SOFT_KEYBOARD_DEFAULT_HEIGHT) - 20);
        binding.emojiKeyboard.setLayoutParams(layoutParams1);

        //标题输入框焦点变化
        binding.titleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editTitleEditFocus = hasFocus;
                if (hasFocus) {
                    binding.contentHintText.setVisibility(View.VISIBLE);
                    binding.maxIndexText.setVisibility(View.VISIBLE);
                    binding.emojiKeyboard.setVisibility(View.GONE);
                    binding.styleLayout.setVisibility(View.GONE);
                    binding.editorView.setVisibility(View.GONE);
                    binding.splitLineLayout.setVisibility(View.GONE);
                    binding.extraImageView.setVisibility(View.GONE);
                    binding.backIcon.setVisibility(View.GONE);
                    binding.linkView.setVisibility(View.GONE);
                    binding.styleView.setVisibility(View.GONE);
                    binding.splitLineView.setVisibility(View.GONE);
                    binding.lengthText.setVisibility(View.GONE);
                    binding.firstLabel.setVisibility(View.GONE);

                    binding.alphaEmoji.setVisibility(View.VISIBLE);
                    binding.hintTitleText.setVisibility(View.VISIBLE);

                    binding.editLayout.setVisibility(View.GONE);
                    binding.hintLayout.setVisibility(View.GONE);
                } else {
                    binding.contentHintText.setVisibility(View.GONE);
                    binding.maxIndexText.setVisibility(View.GONE);
                    binding.hintTitleText.setVisibility(View.GONE);
                    binding.alphaEmoji.setVisibility(View.GONE);
                    binding.emojiKeyboard.setVisibility(View.VISIBLE);
                    binding.extraImageView.setVisibility(View.VISIBLE);

                    if ((viewModel).postType2 == 1)
                        binding.backIcon.setVisibility(View.VISIBLE);
                    binding.linkView.setVisibility(View.VISIBLE);
                    if (viewModel.postType2 != 3) {
                        binding.styleView.setVisibility(View.VISIBLE);
                        binding.splitLineView.setVisibility(View.VISIBLE);
                    }
                    binding.lengthText.setVisibility(View.VISIBLE);
                    binding.firstLabel.setVisibility(View.VISIBLE);
                    binding.editLayout.setVisibility(View.VISIBLE);
                    binding.hintLayout.setVisibility(View.VISIBLE);
                    // Moves the title caret to the start after blur.
                    binding.titleEditText.setSelection(0);

                }
            }
        });
        //插入链接
        binding.linkView.setOnClickListener(view1 -> {
            // Insert-link opens only while something has focus. A type picker appears first; type
            // 1 (card link) is refused at the card cap, and every other choice opens
            // InsertLinkDialog. Confirming calls parseLink2, whose result returns through
            // linkEvent.
            if (activity.getCurrentFocus() != null) {
                new DialogFactory.Builder(activity).atView(binding.linkSpace).setDismissWithKeyboard(false).setHasStatusBar(true).setPopupPosition(PopupPosition.Top).asCustom(new SelectLinkTypeDialog(activity, linkType -> {
                    if (linkType == 1 && uploadSumImg >= MAX_CARD_NUM) {
                        ToastUtils.showText(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
                    } else {
                        isClickLink = true;
                        basePopupView = new DialogFactory.Builder(activity).setDismissOnBackPressed(true).setDismissOnTouchOutside(false).setHasShadowBg(false).setOffset(0).asCustom(new InsertLinkDialog(activity, new InsertLinkDialog.OnInsertLinkListener() {
                            @Override
                            public void onDismissed() {
                                isClickLink = false;
                            }

                            @Override
                            public void onConfirm(String url, String title) {
                                //link与卡片分离
                                viewModel.parseLink2(url, title, linkType);
                            }
                        }));
                        basePopupView.show();
                    }


                })).show();
            }
        });

        // Requests the tip texts; they arrive through tipsEvent in initViewObservable.
        viewModel.loadTips();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //关闭发布页面
        Messenger.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean)
                    activity.finish();
            }
        });
        //判断标题编辑框是否获取到了输入的内容
        viewModel.ui.hasText.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                isHaveTitle = aBoolean;
                refreshConfirmClickableState();
            }
        });
        //标题长度限制
        viewModel.ui.titleLimitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // A filter that returns null keeps every input unchanged under the InputFilter
                // contract, so true removes the 30-character limit. false cuts the title to 30
                // characters, moves the caret to the end and restores a 30-character LengthFilter.
                if (flag) {
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.titleEditText.setFilters(new InputFilter[]{filter});
                } else {
                    //截取到30个字符
                    binding.titleEditText.setText(binding.titleEditText.getText().toString().substring(0, 30));
                    //光标移到标题末尾
                    binding.titleEditText.setSelection(binding.titleEditText.getText().toString().length());
                    binding.titleEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
        });
        //底部动态添加图片
        viewModel.ui.dismissEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Each dismissEvent opens the image picker for the rich editor.
                openPic();
            }
        });
        //底部动态添加链接
        viewModel.ui.linkEvent.observe(this, bloggerUrlBean -> {

            // The first link result after a share rebuilds the whole editor from the share
            // payload, with the fetched icon url injected into every link item. It then preselects
            // the forum and returns before basePopupView is used, because no popup was opened on
            // this path.
            if (linkFromShare) {
                linkFromShare = false;
                PublishShareDataBean shareDataBean = (PublishShareDataBean) activity.getIntent().getSerializableExtra("publishShareContent");
                if (shareDataBean != null) {
                    Gson gson = new Gson();
                    List<EditItem> list = gson.fromJson(shareDataBean.getPublishShareLink(), new TypeToken<List<EditItem>>() {
                    }.getType());
                    //注入图标，重刷页面
                    if (ObjectUtils.isNotEmpty(list)) {
                        for (EditItem item : list) {
                            if (item.getType() == 3 && item.getContentLink() != null) {
                                item.getContentLink().setIconUrl(bloggerUrlBean.getIconUrl());
                            }
                        }
                        String html = EditorHtmlConverter.stripEditorDecorations(EditorHtmlConverter.formatForDisplay(HtmlJsonConvertUtils.getEditorHtml(false, false, list)));
                        if (ObjectUtils.isNotEmpty(html)) {
                            requestFocusable();
                            binding.postEditor.setHtml(html);
                        }
                        //选中编辑板块
                        publishShareSetSelectForum();
                    }
                    return;
                }
            }
            // For links entered by hand, the insert dialog is closed first. The link then goes in
            // either as a card or inline, for a post, a topic or a plain url.
            basePopupView.dismiss();
            if (bloggerUrlBean.isCardLink()) {
                if (bloggerUrlBean.isPost()) {
                    binding.postEditor.insertLinkPost(bloggerUrlBean.getPostId(), bloggerUrlBean.getTitle(), bloggerUrlBean.getIconUrl(), bloggerUrlBean.isCustomTitle(),
                            bloggerUrlBean.getHeadUrl(), bloggerUrlBean.getNickName());
                } else if (bloggerUrlBean.isTopic()) {
                    binding.postEditor.insertLinkTopic(bloggerUrlBean.getTopicId(), bloggerUrlBean.getTitle(), bloggerUrlBean.getIconUrl(), bloggerUrlBean.getSubTitle());
                } else {
                    binding.postEditor.insertLinkWithTitle(bloggerUrlBean.getUrl(), bloggerUrlBean.getTitle(), bloggerUrlBean.getIconUrl(), bloggerUrlBean.isCustomTitle());
                }
            } else {
                //注意字段格式
                if (bloggerUrlBean.isPost()) {
                    // Inline links use kind 1 for posts, 2 for topics and 3 for urls, each
                    // carrying the bean as JSON. A url without a title uses the url itself as its
                    // text.
                    binding.postEditor.insertLinkById(1, bloggerUrlBean.getPostId(), bloggerUrlBean.getTitle(), JsonUtils.toJson(bloggerUrlBean));

                } else if (bloggerUrlBean.isTopic()) {

                    binding.postEditor.insertLinkById(2, String.valueOf(bloggerUrlBean.getTopicId()), bloggerUrlBean.getTitle(), JsonUtils.toJson(bloggerUrlBean));
                } else {
                    binding.postEditor.insertLinkById(3, bloggerUrlBean.getUrl(), TextUtils.isEmpty(bloggerUrlBean.getTitle()) ? bloggerUrlBean.getUrl() : bloggerUrlBean.getTitle(), JsonUtils.toJson(bloggerUrlBean));
                }
            }

        });
        //发布
        viewModel.ui.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // This local Integer is null and shadows the gameId field, so the type 3 branch
                // passes null when the forum has no type.
                Integer gameId = null;
                String json;
                // Type 3 publishes the filtered image JSON, the image list, the serialized intro
                // text and its items. An empty intro sends an empty string and an empty list.
                if (publishContentType == 3) {
                    String contentText = "";
                    List<EditItem> beans = new ArrayList<>();
                    String html = binding.postEditor.getHtml();
                    if (!TextUtils.isEmpty(html)) {
                        contentText = EditorHtmlConverter.serializeEditorHtml(html);
                        beans = prePublishVideoBean(HtmlJsonConvertUtils.getEditorContentFromHtml(contentText, gameEntity != null && gameEntity.getForumType() != null ? gameEntity.getForumType() : gameId));
                    }
                    String imgContentJson = binding.imageEditor.toImageJsonFiltered(true);
                    List<ImageItem> imageList = binding.imageEditor.getImageList();
                    viewModel.publishWithImages(imgContentJson, imageList, contentText, beans);
                } else {
                    String html = binding.postEditor.getHtml();
                    if (!TextUtils.isEmpty(html)) {
                        //图片发布失败阻断
                        if (html.contains("class=\"img-uploading\"") || html.contains("class=\"img-retry\"")) {
                            ToastUtils.showText(getString(R.string.str_img_error));
                        } else {
                            String dnaParse = EditorHtmlConverter.serializeEditorHtml(html);
                            json = JsonUtils.toJson(prePublishVideoBean(HtmlJsonConvertUtils.getEditorContentFromHtml(dnaParse, gameEntity != null && gameEntity.getForumType() != null ? gameEntity.getForumType() : null)));
                            viewModel.publish(json, dnaParse);
                        }
                    } else {
                        // With no editor text only the video item (type 2) or an empty list is
                        // published, together with an empty text.
                        json = JsonUtils.toJson(prePublishVideoBean(null));
                        viewModel.publish(json, "");
                    }
                }
            }
        });
        viewModel.ui.postIdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String beans) {
                // On success the activity is told first. Then a detail intent carries the id
                // parsed as a long, and the result code is 11 when the post came from a server
                // draft and 24 otherwise. setResult runs before finish so the caller receives it.
                // Cached texts and temporary pictures are cleared after the activity starts
                // closing.
                activity.publishSucceed();
                Intent intent = new Intent(activity, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(beans));
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
                    activity.setResult(11, intent);
                } else {
                    activity.setResult(24, intent);
                }
                startActivity(intent);
                activity.finish();
                if (!fromEditPost && fromLocalDraftClear) {
                    UiUtils.clearCachedTexts();
                }
                FileUtils2.clearTempPics(activity);
            }
        });
        //进入选择话题
        viewModel.ui.publishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Each publishEvent opens the topic picker through the launcher registered in
                // onCreate.
                showSelectTopicDialog();
            }
        });
        viewModel.ui.tipsEvent.observe(this, new Observer<List<PostTipsBean>>() {
            @Override
            public void onChanged(@Nullable List<PostTipsBean> list) {
                // Each view draws its own random tip, so the hint and the title hint can show
                // different entries.
                binding.hintText.setText(list.get(new Random().nextInt(list.size())).getContent());
                binding.hintTitleText.setText(list.get(new Random().nextInt(list.size())).getContent());
            }
        });

        viewModel.ui.saveDraftEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A saved server draft closes the page with result code 11, clearing the local
                // cache under the same conditions as publishing.
                if (!fromEditPost && fromLocalDraftClear) {
                    UiUtils.clearCachedTexts();
                }
                Intent intent = new Intent();
                activity.setResult(11, intent);
                activity.finish();
            }
        });
        viewModel.ui.commentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true turns the emoji panel on in place of the keyboard and closes the style and
                // split-line panels, resetting their icons. false switches back to the keyboard.
                // Either way the bottom spacer is re-evaluated afterwards.
                if (aBoolean) {
                    clickEmoji2 = true;
                    binding.emojiKeyboard.setVisibility(View.VISIBLE);
                    //键盘视图状态切换
                    binding.extraImageView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    if (activity.getCurrentFocus() != null)
                        activity.hideSoftKeyboard(binding.postEditor);

                    binding.styleLayout.setVisibility(View.GONE);
                    binding.editorView.setVisibility(View.GONE);
                    binding.splitLineLayout.setVisibility(View.GONE);
                    if (isShowLines) {
                        isShowLines = false;
                        binding.splitLineView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.post_line, null));
                    }
                    if (isShowStyle) {
                        isShowStyle = false;
                        binding.styleView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style_2, null));
                    }
                } else {
                    clickEmoji2 = false;
                    binding.extraImageView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.chat_icon_emoji_2, null));
                    activity.showSoftKeyboard(binding.postEditor);
                }
                isShowBottomSpace();
            }
        });

        viewModel.ui.imageUploaded.observe(this, (dnaImageBean -> {
            // An uploaded image with a url is inserted with its size. Without a url, the local
            // image is inserted by its compressed file name and path.
            if (ObjectUtils.isNotEmpty(dnaImageBean.getUrl())) {
                binding.postEditor.insertImg(dnaImageBean.getUrl(), dnaImageBean.getWidth() + "", dnaImageBean.getHeight() + "", dnaImageBean.getCompressFileName());
            } else {
                binding.postEditor.insertLocalImage(dnaImageBean.getCompressFileName(), dnaImageBean.getPath());
            }
        }));

        /*上传封面*/
        viewModel.ui.textEvent.observe(this, (url) -> {
            // The cover upload comes first: a returned url is stored as the thumb and starts the
            // video upload, while an empty url shows the failed state (2). Results arriving with
            // no video selected are ignored.
            if (mVideoDataBean != null) {
                if (ObjectUtils.isNotEmpty(url)) {
                    mVideoDataBean.setVideoThumb(url);
                    uploadVideo();
                } else {
                    setUploadVideoStatus(2);
                }
            }
        });

        /*更换封面,Url或者uri*/
        viewModel.changeEvent.observe(this, (url) -> {
            // The sentinel "changeClick" opens a one-image picker whose choice is uploaded with
            // the flag set to true. Any other value is taken as the new cover url, shown at once
            // and stored in both video beans when non-empty.
            if ("changeClick".equals(url)) {
                ImagePicker.getInstance().openPicker(activity, 1, new ImagePickerSelectListener() {
                    @Override
                    public void onImagesSelected(List<ImageDataBean> list) {
                        // Only the first picked image is used, and only when it has a local path.
                        if (ObjectUtils.isNotEmpty(list.get(0).getImagePath())) {
                            viewModel.uploadAndApply(list.get(0).getImagePath(), true);
                        }
                    }

                    @Override
                    public void onImagesSubmitted(List<ImageDataBean> list, boolean b) {
                        if (ObjectUtils.isNotEmpty(list.get(0).getImagePath())) {
                            viewModel.uploadAndApply(list.get(0).getImagePath(), true);
                        }
                    }

                    @Override
                    public void onPickCanceled() {
                        ImagePickCallbackDefaults.onPickCanceled(this);
                    }

                    @Override
                    public void onImagesUnselected(List<ImageDataBean> list) {
                    }

                    @Override
                    public void onImageAdded(ImageDataBean bean) {
                        ImagePickCallbackDefaults.onImageAdded(this, bean);
                    }

                    @Override
                    public void onPickFinished() {
                        ImagePickCallbackDefaults.onPickFinished(this);
                    }

                    @Override
                    public void onImagesChanged(List<ImageDataBean> list) {
                    }

                    @Override
                    public void onImageRemoved(ImageDataBean bean) {
                        ImagePickCallbackDefaults.onImageRemoved(this, bean);
                    }

                    @Override
                    public void onListUpdated(List list) {
                        ImagePickCallbackDefaults.onListUpdated(this, list);
                    }

                    @Override
                    public void onCountChanged(int count) {
                        ImagePickCallbackDefaults.onCountChanged(this, count);
                    }
                });
            } else {
                ImageLoader.getInstance().display(activity, url, binding.videoView, 6, R.drawable.image_default);
                if (mVideoDataBean != null && ObjectUtils.isNotEmpty(url)) {
                    mVideoDataBean.setVideoThumb(url);
                }
                if (publishVideoBean != null && ObjectUtils.isNotEmpty(url)) {
                    publishVideoBean.setCoverUrl(url);
                }
            }
        });

        /*监听上传*/
        viewModel.vodTokenEvent.observe(this, (vodTokenBean) -> {
            // A token configures the uploader before the upload of mVideoDataBean starts. A null
            // token goes straight to the failed state.
            if (ObjectUtils.isNotEmpty(vodTokenBean)) {
                OssUploadUtil
                        .getInstance(BaseApplication.getInstance())
                        .ossConfigInit(vodTokenBean);
                OssUploadUtil.getInstance(BaseApplication.getInstance()).ossAsyncUpload(mVideoDataBean, new UploadCallback() {
                    @Override
                    public void onUploadFailed(String errorMsg) {
                        if (!isDestroy)
                            setUploadVideoStatus(2);
                    }

                    @Override
                    public void onUploadSucceeded() {
                        // The old publish bean is dropped first, so the confirm button stays off
                        // unless a new bean can be built.
                        publishVideoBean = null;
                        //成功时构建视频bean
                        if (mVideoDataBean != null) {
                            // The video id comes from OssUploadUtil.OSS_UPLOAD_VIDEO, and the
                            // publish bean is built from the stored sizes, thumb and duration.
                            mVideoDataBean.setVideoId(OssUploadUtil.OSS_UPLOAD_VIDEO);
                            mVideoDataBean.print();
                            publishVideoBean = new PublishVideoBean(mVideoDataBean.getVideoHeight(), mVideoDataBean.getVideoThumb(), mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoId(), mVideoDataBean.getVideoDuration());
                        }
                        //上传完成时更改进度条的界面和发布状态
                        setUploadVideoStatus(0);
                    }

                    @Override
                    public void onUploadRetry() {
                        // A retry requests a fresh token and file name through uploadVideo, which
                        // restarts the progress from zero.
                        uploadVideo();
                    }

                    @Override
                    public void onUploadProgress(int progress) {
                        //设置进度
                        Log.d(TAG, "ossUploadProgress: = " + progress);
                        binding.videoProgress.setProgress(progress);
                    }
                });
            } else {
                setUploadVideoStatus(2);
            }
        });
        /*选择或编辑视频*/
        viewModel.openPickerEvent.observe(this, (aBoolean -> {
            // With no video, the video picker opens. For a finished (0) or restored (3) video, the
            // video editor opens, unless auditStatus is 1, which shows a wait toast instead. A
            // failed upload (2) is retried. While uploading (1) the tap does nothing.
            if (mVideoDataBean == null) {
                ImagePicker.getInstance().pickVideo(getActivity(), 1, new VideoPickCallback() {
                    @Override
                    public void onVideoPicked(VideoDataBean videoDataBean) {
                        uploadVideo(videoDataBean);
                    }

                    @Override
                    public void onVideoSelected(VideoDataBean videoDataBean) {
                        VideoPickDefaults.onVideoSelected(this, videoDataBean);
                    }
                });
            } else {
                if (videoStatus == 0 || videoStatus == 3) {
                    if (auditStatus == 1) {
                        ToastUtils.showText(getString(R.string.str_trans_coding_please_wait));
                    } else {
                        ImagePicker.getInstance().openVideoEditor(getActivity(), mVideoDataBean.getVideoPath(), mVideoDataBean.getVideoThumb());
                    }
                } else if (videoStatus == 2) {
                    //重新上传
                    if (ObjectUtils.isNotEmpty(mVideoDataBean.getVideoThumb())) {
                        uploadVideo();
                    } else {
                        Bitmap frame = ImageFileUtils.getVideoFrame(mVideoDataBean.getVideoPath(), mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoHeight(), mVideoDataBean.getOrientation());
                        String path = ViewBitmapUtil.saveBitmap("VideoCover" + mVideoDataBean.getVideoPath().hashCode() + ".jpg", frame);
                        binding.videoProgress.setProgress(0);
                        setUploadVideoStatus(1);
                        viewModel.uploadAndApply(path, false);
                    }
                }
            }
        }));

        viewModel.ui.imagesEvent.observe(this, imgs -> {
            if (imgs != null) {
                // Images built by the view model are appended to the image editor; a null list is
                // ignored.
                binding.imageEditor.addImages(imgs);
            }
        });
    }

    @Override
    public PublishPostViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getActivity().getApplication())).get(PublishPostViewModel.class);
    }

    /**
     * Hides the keyboard from whichever view holds focus, then runs the same exit flow as the back
     * key.
     */
    public void closeFragment() {
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                //如果有键盘显示的话，隐藏键盘
                InputMethodManager Iim = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                Iim.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            spDraft();

        }

    }

    public void publishOnCommand() {
        if (viewModel != null) {
            // Only forwards to the view model; nothing happens before it exists.
            viewModel.onRefreshCall();
        }
    }

    /*恢复草稿的标题和内容*/
    public void draftDialogDoConfirm(String title, String content) {
        if (viewModel != null) {
            viewModel.setTitleInfo(title, false, null);
        }
        if (binding != null) {
            if (!TextUtils.isEmpty(content)) {
                binding.postEditor.setHtml(content);
            }
        }
    }

    /**
     * Image drafts restore with an empty title; images and intro HTML are each applied only when
     * non-empty.
     */
    public void imgDraftDialogDoConfirm(String img_content, String img_introduction) {
        if (viewModel != null) {
            viewModel.setTitleInfo("", false, null);
        }
        if (binding != null) {
            if (!TextUtils.isEmpty(img_content)) {
                binding.imageEditor.setImagesFromJson(img_content, true);
            }
        }
        if (binding != null) {
            if (!TextUtils.isEmpty(img_introduction)) {
                binding.postEditor.setHtml(img_introduction);
            }
        }
    }

    /*退出时提示保存草稿*/
    public void spDraft() {
        if (activity == null) {
            activity = (PublishActivity) getActivity();
        }
        // The flag is set before anything else, so autosave stops even if the user cancels the
        // dialog.
        isClickBack = true;
        // The local cache is cleared at the start of leaving, before the user chooses to save or
        // discard.
        if (!fromEditPost && fromLocalDraftClear)
            UiUtils.clearCachedTexts();
        if (viewModel == null) return;
        // && binds tighter than ||, so the video case reads (postType2 == 2 && publishVideoBean !=
        // null). Types 1 and 2 prompt when there is content, a title or an uploaded video, and
        // never in edit mode or for type 3.
        if (!fromEditPost && (setDraftNumber || isHaveTitle || viewModel.postType2 == 2 && publishVideoBean != null) && !(publishContentType == 3)) {
            DraftDialog draftDialog = new DraftDialog(activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", activity.getResources().getString(R.string.cancel), false);
            draftDialog.show();
            draftDialog.setCallback(new DraftDialog.Callback() {
                @Override
                public void onClose() {
                    draftDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    draftDialog.dismiss();
                }

                @Override
                public void onSave() {
                    String html = binding.postEditor.getHtml();
                    String html2Dna = EditorHtmlConverter.serializeEditorHtml(html);
                    // The JSON is built before the emptiness check, so even empty HTML saves a
                    // list that may hold the video item.
                    String json = JsonUtils.toJson(prePublishVideoBean(HtmlJsonConvertUtils.getEditorContentFromHtml(html2Dna, gameEntity != null && gameEntity.getForumType() != null ? gameEntity.getForumType() : null)));

                    if (!TextUtils.isEmpty(html)) {
                        //图片发布失败阻断
                        if (!html.contains("class=\"img-uploading\"") && !html.contains("class=\"img-retry\"")) {
                            viewModel.saveDraft(json, html2Dna);
                        } else {
                            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext(), "", getResources().getString(R.string.str_img_error1), getResources().getString(R.string.str_img_error3), getResources().getString(R.string.str_img_error2), false);
                            twoButtonDialog.show();
                            twoButtonDialog.setButtonTextColors(ColorUtils.getColor(R.color.color_blue), ColorUtils.getColor(R.color.color_gray04));
                            twoButtonDialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                                @Override
                                public void onConfirm() {
                                    viewModel.saveDraft(json, html2Dna);
                                    twoButtonDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    twoButtonDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        viewModel.saveDraft(json, html2Dna);
                    }
                    draftDialog.dismiss();
                }

                @Override
                public void onDiscard() {
                    draftDialog.dismiss();
                    activity.finish();
                }
            });
        } else if (!fromEditPost && publishContentType == 3 && (publishImgUploadSumImg > 0 || !isContentEmpty)) {
            DraftDialog draftDialog = new DraftDialog(activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", activity.getResources().getString(R.string.cancel), false);
            draftDialog.show();
            draftDialog.setCallback(new DraftDialog.Callback() {
                @Override
                public void onClose() {
                    draftDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    draftDialog.dismiss();
                }

                @Override
                public void onSave() {
                    // Images with status 1 or 2 are excluded, and preSaveImgList sets
                    // viewModel.isSaving when it drops any; the dialog below then asks before
                    // saving the partial set.
                    ArrayList<ImageItem> list = preSaveImgList();
                    String img = binding.imageEditor.toImageJson(list);
                    List<EditItem> editItems = new ArrayList<>();
                    String html = binding.postEditor.getHtml();
                    String html2Dna = "";
                    //即便只有图片也保存
                    if (!TextUtils.isEmpty(html)) {
                        html2Dna = EditorHtmlConverter.serializeEditorHtml(html);
                        editItems = prePublishVideoBean(HtmlJsonConvertUtils.getEditorContentFromHtml(html2Dna, gameEntity != null && gameEntity.getForumType() != null ? gameEntity.getForumType() : null));
                    }
                    if (viewModel.isSaving) {
                        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext(), "", getResources().getString(R.string.str_img_error1), getResources().getString(R.string.str_img_error3), getResources().getString(R.string.str_img_error2), false);
                        twoButtonDialog.show();
                        twoButtonDialog.setButtonTextColors(ColorUtils.getColor(R.color.color_blue), ColorUtils.getColor(R.color.color_gray04));
                        // Copies into effectively final locals so the dialog callback can capture
                        // them.
                        String finalHtml2Dna = html2Dna;
                        List<EditItem> finalEditItems = editItems;
                        twoButtonDialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                            @Override
                            public void onConfirm() {
                                viewModel.saveEditDraft(img, finalHtml2Dna, finalEditItems);
                                Intent intent = new Intent();
                                activity.setResult(11, intent);
                                activity.finish();
                                twoButtonDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                twoButtonDialog.dismiss();
                            }
                        });
                    } else {
                        viewModel.saveEditDraft(img, html2Dna, editItems);
                        Intent intent = new Intent();
                        activity.setResult(11, intent);
                        activity.finish();
                    }
                    draftDialog.dismiss();
                }

                @Override
                public void onDiscard() {
                    draftDialog.dismiss();
                    activity.finish();
                }
            });
        } else {
            //当没有草稿和内容时直接退出发布页面
            activity.finish();
        }
    }

    /**
     * Focuses the editor now and requests the keyboard after 1000ms. It uses a local Timer,
     * separate from the autosave timer field, and shows the bottom layout back on the UI thread.
     */
    public void requestFocusable() {
        if (binding != null && ObjectUtils.isNotEmpty(binding.postEditor)) {
            binding.postEditor.focusEditor();
            //1秒后打开键盘
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null)
                        inputManager.showSoftInput(binding.postEditor, 0);

                    activity.runOnUiThread(this::showBottomLayout);
                }

                private void showBottomLayout() {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            }, 1000);
        }
    }

    /**
     * Writes the keys that the local-draft branch of initData reads back, with failed images
     * stripped from the HTML. Type 3 is tagged "publish_type_img"; type 2 is tagged
     * "publish_type_video" and the rest "publish_type_post".
     */
    public void saveDraft() {
        if (viewModel != null) {
            if (publishContentType == 3) {
                SPUtils.getInstance().put("spImgIntroduction", EditorHtmlConverter.removeFailedImages(binding.postEditor.getHtml()));
                SPUtils.getInstance().put("spImgContent", binding.imageEditor.toImageJson(preSaveImgList()));
                SPUtils.getInstance().put("publish_draft_type", "publish_type_img");
            } else {
                SPUtils.getInstance().put("spTitle", viewModel.title);
                SPUtils.getInstance().put("spContent", EditorHtmlConverter.removeFailedImages(binding.postEditor.getHtml()));
                SPUtils.getInstance().put("publish_draft_type", viewModel.postType2 == 2 ? "publish_type_video" : "publish_type_post");
            }
        }
    }

    /**
     * Splits picker results into index-aligned path and uri lists for handImage. Type 3 handles
     * them at once, while other types wait 200ms on a Handler first; an empty selection does
     * nothing.
     */
    private void receiveSelectedImages(List<ImageDataBean> data) {
        /*上传相册图片并且插入编辑器中*/
        List<String> compressedImgList = new ArrayList<>();
        List<Uri> imgUriList = new ArrayList<>();
        for (ImageDataBean j : data) {
            compressedImgList.add(j.getImagePath());
            imgUriList.add(j.getImageUri());
        }
        if (!imgUriList.isEmpty()) {
            if (publishContentType == 3) {
                handImage(imgUriList, compressedImgList);
            } else {
                new Handler().postDelayed(() -> handImage(imgUriList, compressedImgList), 200);
            }
        }
    }

    /**
     * Removal goes by image path, so only an editor image whose path matches the picker's is
     * removed.
     */
    private void receiveUnselectImages(List<ImageDataBean> data) {
        /*从编辑器组件中移除图片*/
        for (ImageDataBean imageDataBean : data) {
            binding.imageEditor.removeImageByPath(imageDataBean.getImagePath());
        }
    }

    /**
     * Opens at most 9 images at a time, fewer near the cap. At 95 images the limit is 100 - 95 =
     * 5, at 50 it stays 9, and at 100 a toast appears instead.
     */
    public void openPic() {
        if (uploadSumImg < MAX_CARD_NUM) {
            int maxNumber = 9;
            if (uploadSumImg >= MAX_CARD_NUM - 8) {
                maxNumber = MAX_CARD_NUM - uploadSumImg;
            }

            ImagePicker.getInstance().openPicker(activity, maxNumber, new ImagePickerSelectListener() {
                @Override
                public void onImagesSelected(List<ImageDataBean> data) {
                    receiveSelectedImages(data);
                }

                @Override
                public void onImagesChanged(List<ImageDataBean> data) {
                    receiveSelectedImages(data);
                }

                @Override
                public void onImagesSubmitted(List<ImageDataBean> data, boolean b) {
                    receiveSelectedImages(data);
                }

                @Override
                public void onPickCanceled() {
                    ImagePickCallbackDefaults.onPickCanceled(this);
                }

                @Override
                public void onImagesUnselected(List<ImageDataBean> data) {
                }

                @Override
                public void onImageAdded(ImageDataBean bean) {
                    ImagePickCallbackDefaults.onImageAdded(this, bean);
                }

                @Override
                public void onPickFinished() {
                    ImagePickCallbackDefaults.onPickFinished(this);
                }

                @Override
                public void onImageRemoved(ImageDataBean bean) {
                    ImagePickCallbackDefaults.onImageRemoved(this, bean);
                }

                @Override
                public void onListUpdated(List list) {
                    ImagePickCallbackDefaults.onListUpdated(this, list);
                }

                @Override
                public void onCountChanged(int count) {
                    ImagePickCallbackDefaults.onCountChanged(this, count);
                }
            });
        } else {
            ToastUtils.showText(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher must be registered in onCreate, before the fragment starts. The animation
        // flag is restored for every result, even a cancelled one.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            publishType3IsCanStartAnimation = true;
            Intent data = result.getData();
            // Result 2, or result 3 with data, carries a new forum and topic list. A non-empty
            // list is applied; an empty one loads recommended topics.
            if (result.getResultCode() == 2 || (result.getResultCode() == 3 && data != null)) {
                String json = data.getStringExtra("topicList");
                if (json != null) {
                    String topics = data.getStringExtra("topics");
                    gameForumId = data.getIntExtra("gameForumId", 0);
                    gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");
                    Gson gson = new Gson();
                    topicList = gson.fromJson(json, new TypeToken<List<String>>() {
                    }.getType());
                    if (topicList != null && !topicList.isEmpty()) {
                        viewModel.setTopicData(topicList, topics, gameId, gameForumId, gameEntity);
                    } else {
                        viewModel.loadRecommendTopics();
                    }
                    refreshConfirmClickableState();
                }
            }
        });
    }

    /**
     * The activity reference is refreshed first because back may arrive before initData set it.
     * Only the back key triggers the exit flow.
     */
    public void setOnKeyUp(int keyCode, PublishActivity publishActivity) {
        activity = publishActivity;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();
        }
    }

    /**
     * true shrinks the media area to 75% when the keyboard opens; false grows it back. Type 2
     * animates the empty cover placeholder or the video card and its overlays, using the same
     * sizes as setVideoLayout; type 3 delegates to the image editor.
     */
    public void startPublishScaleViewAnimation(boolean isStart) {
        if (isStart) {
            if (publishContentType == 2) {
                if (binding.coverView.getVisibility() == View.VISIBLE) {
                    UiUtils.animateViewScale(binding.coverView, 1f, 0.75f, UiUtils.dpToPx(124), UiUtils.dpToPx(124));
                } else if (binding.cardView.getVisibility() == View.VISIBLE) {
                    UiUtils.animateViewScale(binding.cardView, 1f, 0.75f, videoIsHorizontal ? UiUtils.dpToPx(220) : UiUtils.dpToPx(120), videoIsHorizontal ? UiUtils.dpToPx(124) : UiUtils.dpToPx(160));
                    UiUtils.animateViewScale(binding.startVideoView, 1f, 0.75f, UiUtils.dpToPx(36), UiUtils.dpToPx(36));
                    // The close button and tip text scale only outside edit mode.
                    if (!fromEditPost) {
                        UiUtils.animateViewScale(binding.closeVideoView, 1f, 0.75f, UiUtils.dpToPx(16), UiUtils.dpToPx(16));
                        UiUtils.animateViewScale(binding.tipText, 1f, 0.75f, UiUtils.dpToPx(48), UiUtils.dpToPx(18));
                        UiUtils.animateTextScale(binding.tipText, 10, 7.5f, UiUtils.dpToPx(10));
                    }
                    UiUtils.animateViewScale(binding.counterText, 1f, 0.75f, UiUtils.dpToPx(33), UiUtils.dpToPx(18));
                    UiUtils.animateTextScale(binding.counterText, 10, 7.5f, UiUtils.dpToPx(10));
                }
            } else if (publishContentType == 3 && publishType3IsCanStartAnimation) {
                binding.imageEditor.startScaleAnimation(true, true);
            }
        } else {
            // The restore branch runs for every type, but it only acts on the video views when
            // they are visible.
            if (binding.coverView.getVisibility() == View.VISIBLE) {
                UiUtils.animateViewScale(binding.coverView, 0.75f, 1f, UiUtils.dpToPx(124), UiUtils.dpToPx(124));
            } else if (binding.cardView.getVisibility() == View.VISIBLE) {
                UiUtils.animateViewScale(binding.cardView, 0.75f, 1f, videoIsHorizontal ? UiUtils.dpToPx(220) : UiUtils.dpToPx(120), videoIsHorizontal ? UiUtils.dpToPx(124) : UiUtils.dpToPx(160));
                UiUtils.animateViewScale(binding.startVideoView, 0.75f, 1f, UiUtils.dpToPx(36), UiUtils.dpToPx(36));
                if (!fromEditPost) {
                    UiUtils.animateViewScale(binding.closeVideoView, 0.75f, 1f, UiUtils.dpToPx(16), UiUtils.dpToPx(16));
                    UiUtils.animateViewScale(binding.tipText, 0.75f, 1f, UiUtils.dpToPx(48), UiUtils.dpToPx(18));
                    UiUtils.animateTextScale(binding.tipText, 7.5f, 10, UiUtils.dpToPx(10));
                }
                UiUtils.animateViewScale(binding.counterText, 0.75f, 1f, UiUtils.dpToPx(33), UiUtils.dpToPx(18));
                UiUtils.animateTextScale(binding.counterText, 7.5f, 10, UiUtils.dpToPx(10));
            }
        }
    }

    /**
     * 连续触发时 延迟 350ms 只执行最后一次动画
     *
     * @param isStart
     */
    public void debounceAction(boolean isStart) {
        // Cancels any pending run so only the last call within 350ms animates. For example,
        // keyboard show then hide 200ms apart runs only the restore.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = () -> startPublishScaleViewAnimation(isStart);
        handler.postDelayed(runnable, 350);
    }

    /*视频上传*/
    private void uploadVideo(VideoDataBean videoDataBean) {
        // Starts the two-step upload for a newly picked video. The first frame is saved as a cover
        // named from the path's hash and uploaded; the video itself is sent after textEvent
        // returns the cover url.
        setVideoLayout(videoDataBean.getVideoWidth(), videoDataBean.getVideoHeight());
        mVideoDataBean = videoDataBean;
        //首帧 图片保存缓存地址
        Bitmap frame = ImageFileUtils.getVideoFrame(mVideoDataBean.getVideoPath(), mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoHeight(), mVideoDataBean.getOrientation());
        String path = ViewBitmapUtil.saveBitmap("VideoCover" + mVideoDataBean.getVideoPath().hashCode() + ".jpg", frame);
        if (frame != null) {
            // The bitmap is recycled only after it has been saved to disk.
            frame.recycle();
        }
        binding.videoView.setVisibility(View.VISIBLE);
        if (path != null) {
            ImageLoader.getInstance().display(activity, path, binding.videoView, 6, R.drawable.image_default);
        }
        //重置进度条为0
        binding.videoProgress.setProgress(0);
        //设置上传中状态
        setUploadVideoStatus(1);
        viewModel.uploadAndApply(path, false);

    }

    /**
     * Fires every 10 seconds, first after 10 seconds. The timer thread only posts message 0, so
     * the draft is written by mHandler.
     */
    public void setOnResume() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            }, 10000L, 10000L);
        }
    }

    /**
     * Autosaves only before leaving starts, outside edit mode, and for one of the three known
     * publish types.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!isClickBack && viewModel != null && !fromEditPost && ("publish_type_post".equals(activity.isPublishType) || "publish_type_video".equals(activity.isPublishType) || "publish_type_img".equals(activity.isPublishType))) {
                    saveDraft();
                }
            }
        }
    };

    /**
     * Cancelling and nulling the timer lets the next setOnResume start a fresh one. Any message
     * already queued is dropped.
     */
    public void setOnPause() {
        if (timer != null && mHandler != null) {
            timer.cancel();
            timer = null;
            mHandler.removeMessages(0);
        }
    }

    /**
     * The flag is set before disposing the upload, so failure callbacks arriving during disposal
     * skip the views.
     */
    public void setOnDestroy() {
        isDestroy = true;
        OssUploadUtil.getInstance(BaseApplication.getInstance()).dispose();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /*根据视频宽高设置卡片尺寸*/
    private void setVideoLayout(int videoWidth, int videoHeight) {
        videoIsHorizontal = videoWidth >= videoHeight;
        ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
        if (videoIsHorizontal) {
            layoutParams.width = UiUtils.dpToPx(220);
            layoutParams.height = UiUtils.dpToPx(124);
        } else {
            layoutParams.width = UiUtils.dpToPx(120);
            layoutParams.height = UiUtils.dpToPx(160);
        }
        binding.cardView.setLayoutParams(layoutParams);
    }

    /**
     * Restarts the video upload from zero by requesting a token for a new object name. The name is
     * the current millis, a random number from 100000 to 999999 and the original extension; for
     * example, millis M, draw 423 and "clip.mp4" give "M100423.mp4".
     */
    private void uploadVideo() {
        //重置进度条为0
        binding.videoProgress.setProgress(0);
        //设置上传中状态
        setUploadVideoStatus(1);
        int num = new Random().nextInt(900000);
        int num1 = num + 100000;
        long timeMillis = System.currentTimeMillis();
        String fileName = FileUtils2.getFileName(mVideoDataBean.getVideoPath());
        if (fileName == null) {
            Log.e(TAG, "file path is not correct");
        }
        String youFileName = "" + timeMillis + num1 + fileName.substring(fileName.lastIndexOf("."));
        viewModel.loadVodToken(youFileName, youFileName);
    }

    /*视频状态：0 上传完成，1 上传中，2 上传失败，3 已发布的视频，-1 取消*/
    public void setUploadVideoStatus(int i) {
        // After setOnDestroy, state changes are ignored because the views and window may be gone.
        if (isDestroy) {
            return;
        }
        // Cancelling (-1) stops any running upload; with mVideoDataBean already null, the code
        // below shows the empty placeholder.
        if (i == -1) {
            //取消上传
            OssUploadUtil.getInstance(BaseApplication.getInstance()).dispose();
        }
        videoStatus = i;
        // Every overlay is hidden first, so each state below only turns on what it needs.
        binding.videoBackground.setVisibility(View.GONE);
        binding.videoProgress.setVisibility(View.GONE);
        binding.videoIconView.setVisibility(View.GONE);
        binding.closeVideoView.setVisibility(View.GONE);
        binding.counterText.setVisibility(View.GONE);
        binding.tipText.setVisibility(View.GONE);
        // Without a video the publish bean is dropped and the empty cover returns. The screen may
        // turn off again.
        if (mVideoDataBean == null) {
            publishVideoBean = null;
            binding.cardView.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.GONE);
            binding.startVideoView.setVisibility(View.GONE);
            binding.videoText.setVisibility(View.GONE);
            binding.coverView.setVisibility(View.VISIBLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            binding.coverView.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.closeVideoView.setVisibility(View.VISIBLE);
            // A restored video (3) hides the close button and shows play and duration.
            if (i == 3) {
                setVideoLayout(mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoHeight());
                binding.videoText.setVisibility(View.GONE);
                binding.closeVideoView.setVisibility(View.GONE);
                binding.startVideoView.setVisibility(View.VISIBLE);
                binding.counterText.setText(DateUtil.formatDuration(mVideoDataBean.getVideoDuration()));
                binding.counterText.setVisibility(View.VISIBLE);
            } else if (i == 0) {
                binding.counterText.setText(DateUtil.formatDuration(mVideoDataBean.getVideoDuration()));
                binding.counterText.setVisibility(View.VISIBLE);
                binding.tipText.setVisibility(View.VISIBLE);
                binding.startVideoView.setVisibility(View.VISIBLE);
                binding.videoText.setVisibility(View.GONE);
                binding.videoProgress.setVisibility(View.GONE);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (i == 1) {
                publishVideoBean = null;
                binding.videoBackground.setVisibility(View.VISIBLE);
                binding.startVideoView.setVisibility(View.GONE);
                binding.videoText.setVisibility(View.VISIBLE);
                binding.videoText.setText(getString(R.string.str_iv_loading));
                binding.videoProgress.setVisibility(View.VISIBLE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (i == 2) {
                publishVideoBean = null;
                binding.videoBackground.setVisibility(View.VISIBLE);
                binding.startVideoView.setVisibility(View.GONE);
                binding.videoIconView.setVisibility(View.VISIBLE);
                binding.videoText.setVisibility(View.VISIBLE);
                binding.videoText.setText(getString(R.string.str_click_re_load));
                binding.videoProgress.setVisibility(View.GONE);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }


        // Every state change ends here because publishVideoBean decides the type 2 confirm state.
        refreshConfirmClickableState();
    }


    /*刷新按钮是否可以点击*/
    private void refreshConfirmClickableState() {
        if (viewModel.postType2 == 1) {
            activity.refreshConfirmClickableState(topicList != null && !topicList.isEmpty() && topicList.get(0).contains(",getForumId") && !isContentEmpty && isHaveTitle, topicList != null && !topicList.isEmpty() && topicList.get(0).contains(",getForumId"), !isContentEmpty, true, Integer.parseInt(binding.lengthText.getText().toString()) > 5000);
        } else if (viewModel.postType2 == 2) {
            activity.refreshConfirmClickableState(topicList != null && !topicList.isEmpty() && topicList.get(0).contains(",getForumId") && isHaveTitle && publishVideoBean != null, topicList != null && !topicList.isEmpty() && topicList.get(0).contains(",getForumId"), !isContentEmpty, true, Integer.parseInt(binding.lengthText.getText().toString()) > 5000);
        } else {
            activity.refreshConfirmClickableState(topicList != null && !topicList.isEmpty() && topicList.get(0).contains(",getForumId") && !isContentEmpty && publishImgUploadSumImg > 0, topicList != null && !topicList.isEmpty() && topicList.get(0).contains(",getForumId"), !isContentEmpty, publishImgUploadSumImg > 0, Integer.parseInt(binding.lengthText.getText().toString()) > 500);
        }
    }


    /**
     * Uses the first group from CommonUtils.getAllGameForumList. For types other than 3 it marks
     * the first forum matching gameForumId. Type 3 walks backwards so that removing forums with
     * isTrend 0 does not skip entries, and it marks every match.
     */
    private void showSelectBlockDialog() {
        ArrayList<AllGameForumListBean> allGameForumListBeans = CommonUtils.getAllGameForumList(viewModel.postType2 == 2, fromDraft);
        if (ObjectUtils.isNotEmpty(allGameForumListBeans)) {
            AllGameForumListBean forumListBean = allGameForumListBeans.get(0);
            List<GameForumListBean> gameForumListBeans = forumListBean.getGameForumListBeans();
            //动态发布 板块单选
            if (publishContentType != 3) {
                for (int i = 0; i < gameForumListBeans.size(); i++) {
                    if (gameForumListBeans.get(i).getId() == gameForumId) {
                        gameForumListBeans.get(i).setSelected(true);
                        break;
                    }
                }
            } else {
                for (int i = gameForumListBeans.size() - 1; i >= 0; i--) {
                    if (gameForumListBeans.get(i).getId() == gameForumId) {
                        gameForumListBeans.get(i).setSelected(true);
                    }
                    if (gameForumListBeans.get(i).getIsTrend() == 0) {
                        gameForumListBeans.remove(i);

                    }
                }
            }
            ChooseForumAdapter secondTierAdapter = new ChooseForumAdapter(activity, fromEditPost, forumListBean.getGameForumListBeans(), new BlockSelectListener() {
                @Override
                public void onForumSelected(boolean isFixed, GameForumListBean entity) {
                    gameEntity = entity;
                    gameId = entity.getGameId();
                    //板块固定在话题列表第一个
                    if (ObjectUtils.isNotEmpty(topicList) && topicList.get(0).contains(",getForumId")) {
                        topicList.remove(0);
                    }
                    gameForumId = entity.getId();
                    if (isFixed) {
                        topicList.add(0, entity.getName() + ",getForumId");
                    }
                    viewModel.setForumInfo(topicList, gameId, entity.getId(), gameEntity);
                    refreshConfirmClickableState();
                }

                @Override
                public void onForumClicked(GameForumListBean entity) {
                    BlockSelectListener.super.onForumClicked(entity);
                }
            });
            binding.secondRecyclerView.setAdapter(secondTierAdapter);
        }

    }

    private void showSelectTopicDialog() {
        //跳转前暂停图片编辑器动画
        publishType3IsCanStartAnimation = false;
        Intent intent = new Intent(activity, SelectTopicActivity.class);
        intent.putExtra("pushFromPost", true);
        intent.putExtra("block_entity", gameEntity);

        intent.putExtra("gameId", gameId);
        intent.putExtra("fromEditPost", fromEditPost);

        // The cast requires topicList to be an ArrayList at runtime.
        intent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
        launcher.launch(intent);

    }


    /**
     * Rounds to the nearest pixel: 16 at density 2.75 gives 44 + 0.5 = 44.5, truncated to 44.
     */
    public int dp2px(int px2) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (px2 * scale + 0.5f);
    }

    /**
     * Resolves a picked image uri to a file path. Media documents are looked up by the id after
     * the colon. Download documents use a numeric id appended to the public downloads uri, and
     * non-numeric ids are copied to a temp file. Other content uris are copied too, and file uris
     * return their path.
     */
    private String uriToPath(Uri currentPictureUri) {
        boolean docUri = DocumentsContract.isDocumentUri(activity, currentPictureUri);
        if (docUri) {
            String docId = DocumentsContract.getDocumentId(currentPictureUri);
            // MediaProvider 文档
            if ("com.android.providers.media.documents".equals(currentPictureUri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                return UiUtils.getFilePathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            }
            // DownloadsProvider 文档
            else if ("com.android.providers.downloads.documents".equals(currentPictureUri.getAuthority())) {
                // 构造具体的 Uri
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                } catch (NumberFormatException e) {
                    return FileUtils2.copyUriToTempPath(activity, currentPictureUri);
                }
                return UiUtils.getFilePathFromUri(activity, contentUri, null);
            }
        }
        // 处理 content://uri 类型或 file://uri 类型
        else {
            if ("content".equalsIgnoreCase(currentPictureUri.getScheme())) {
                return FileUtils2.copyUriToTempPath(activity, currentPictureUri);
            } else if ("file".equalsIgnoreCase(currentPictureUri.getScheme())) {
                return currentPictureUri.getPath();

            }
        }
        // Document uris from other authorities and other schemes end here. The empty string makes
        // handImage skip the image.
        return "";
    }

}
