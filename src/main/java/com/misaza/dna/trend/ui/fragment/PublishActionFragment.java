/*
 * Runs the post editor for the "action" publish type, which has a text box with its own emoji
 * keyboard, an image grid held by an image editor view, forum and topic selection, and draft
 * saving. initData reads the launch extras of the hosting PublishActivity to preset the forum,
 * topics, text and images, then wires the listeners. Images picked in the picker are resolved to
 * file paths and passed to the view model for upload, and each upload reports its URL or failure
 * status back to the image editor. The fields topicList, gameId, gameForumId, gameEntity and
 * uploadSumImg are changed by picker, popup and result callbacks and read whenever a selection is
 * sent to the view model. Between setOnResume and setOnPause a local draft is written to SPUtils
 * every 10 seconds, and on back or close spDraft offers to save a draft through the view model.
 */
package com.misaza.dna.trend.ui.fragment;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.common.CommonApiUtil;
import com.misaza.dna.databinding.FragmentPublishActionBinding;
import com.misaza.dna.home.ui.activity.ImageBrowsActivity;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.entity.PostContentVosBean;
import com.misaza.dna.trend.data.http.TrendViewModelFactory;
import com.misaza.dna.trend.entity.UploadImageBean;
import com.misaza.dna.trend.listener.SelectPublishDataCallback;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.activity.SelectBlockActivity;
import com.misaza.dna.trend.ui.activity.SelectTopicActivity;
import com.misaza.dna.trend.ui.viewmodel.PublishActionViewModel;
import unnamed.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.imageeditor.ImageItem;
import com.misaza.librarycommon.common.entity.ShowImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.view.UploadImageView;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.SexBottomDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PublishActionFragment extends BaseFragment<FragmentPublishActionBinding, PublishActionViewModel> {

    /**
     * Cap on images per post. The picker is opened with this cap minus uploadSumImg, so with 4
     * images already in the editor it allows 5 more.
     */
    private static final int DefaultMaxSelectImageNumber = 9;

    /**
     * Builds the fragment with two argument strings that initData reads back by the same keys;
     * "type" is later compared with "draft" and "edit" to decide whether the editor starts with
     * the keyboard open.
     */
    public static PublishActionFragment newInstance(String isPublishType, String type) {
        Bundle args = new Bundle();
        args.putString("is_publish_type", isPublishType);
        args.putString("type", type);
        PublishActionFragment fragment = new PublishActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When a forum is picked in the block popup, element 0 holds "<forum name>,getForumId" and any
     * later entries are topics. The whole list is replaced by lists parsed from launch extras or
     * from the topic screen's result.
     */
    public List<String> topicList = new ArrayList<>();//选中topicID list
    /**
     * Kept equal to the editor's image count through imageCountChanged; it sets the picker's
     * remaining quota and is one half of spDraft's check for an empty post.
     */
    int uploadSumImg = 0;//图片总数
    public GameForumListBean gameEntity = new GameForumListBean();
    /**
     * Read from the "fromEditPost" launch extra. When true there is no autosave, no forum popup
     * and no save-draft dialog on exit.
     */
    private boolean fromEditPost;
    private PublishActivity activity;
    /**
     * When true, the SPUtils draft keys are removed on exit (spDraft) and after a successful
     * publish, unless a post is being edited.
     */
    private boolean fromLocalDraftClear = false;//是否删除本地草稿数据
    /**
     * Set when the screen is launched with a "draftId" extra and passed on to the forum popup.
     */
    private boolean fromDraft = false;//是否从草稿箱进入
    /**
     * JSON of the non-text content items taken from a server draft, loaded into the image editor.
     */
    private String publishContent;
    private String fromType;
    /**
     * Set by spDraft; after that the autosave handler stops saving, so a timer tick landing after
     * back or close does not write the local draft again.
     */
    private boolean isClickBack;
    /**
     * Filled from the arguments; the autosave handler and the keyboard listener check
     * activity.isPublishType instead.
     */
    private String isPublishType = "";
    private int gameId;//所需游戏id
    private int gameForumId;//当前选中版块id
    /**
     * Makes the focus listener call selectPublishType only on the first time the text box gains
     * focus.
     */
    private boolean isInit = true;

    @Override
    public PublishActionViewModel initViewModel() {
       // The view model is scoped to this fragment and built by the trend factory from the
       // application.
       return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getActivity().getApplication())).get(PublishActionViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_action;
    }

    @Override
    public int initVariableId() {
        //为databinding设置变量id
        return 29;
    }

    /**
     * Created only by setOnResume and cancelled and set to null by setOnPause, so it is non-null
     * only while autosave runs.
     */
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity Result API needs the launcher registered before the fragment is started, so
        // it is done here, not where showSelectTopicDialog launches it. Only result codes 2 or 3
        // that carry a "topicList" extra are used.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            Intent data = result.getData();
            if (result.getResultCode() == 2 || result.getResultCode() == 3) {
                if (data != null) {
                    if (data.getStringExtra("topicList") != null) {
                        String topicList = data.getStringExtra("topicList");
                        String topics = data.getStringExtra("topics");
                        // The forum fields are overwritten from the result before the topic JSON
                        // is checked, so an empty topic list still changes gameId, gameForumId and
                        // gameEntity.
                        gameId = data.getIntExtra("gameId", 0);
                        gameForumId = data.getIntExtra("gameForumId", 0);
                        // getSerializableExtra gives null when the extra is absent, so gameEntity
                        // can become null here.
                        gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");

                        // The topic extra is a JSON string array such as ["a","b"]; only a
                        // non-empty list is forwarded to the view model.
                        List<String> data1 = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
                        }.getType());
                        this.topicList = data1;
                        if (data1 != null && data1.size() > 0) {
                            viewModel.requestSelectBlockAndTopic(this.topicList, topics, gameId, gameForumId, gameEntity);
                        }
                    }

                }
            }
        });
    }

    private ActivityResultLauncher<Intent> launcher;

    /**
     * A Handler built with no Looper uses the Looper of the thread that creates the fragment. The
     * Timer task runs on the Timer's own thread and only posts message 0 here, so saveDraft, which
     * reads views, runs on that Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the autosave tick; it is ignored once back or close has started
            // (isClickBack).
            if (msg.what == 0 && !isClickBack) {
                if (viewModel != null) {
                    // Only new posts of the action type are autosaved; edits of an existing post
                    // never are.
                    if (!fromEditPost && "publish_type_action".equals(activity.isPublishType)) {
                        saveDraft();
                    }
                }
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // The cast fails with ClassCastException if the host is not a PublishActivity; the
        // listeners below and spDraft need its members.
        activity = (PublishActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            isPublishType = arguments.getString("is_publish_type");
            fromType = arguments.getString("type");
        }
        // With no host activity the fragment is left unwired: no listeners, no extras read, no
        // keyboard heights set.
        if (activity==null)return;
        initListener();
        activity.disableKeyboardControl();
        initNoteEditorOnClickListener();
        initEmojiTab();
        binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
            @Override
            public void imageSelected(int position, String imagePath, String imgUrl) {
                // The URL list ends with the add tile, so the loop skips its last entry. With 3
                // images and the tile, 3 beans are built and the tapped position is passed on
                // unchanged.
                ArrayList<String> imageList = (ArrayList<String>) binding.imageEditor.getImageUrlList();
                List<ShowImageBean> showImageBeans = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.size() - 1 != i) {
                        showImageBeans.add(new ShowImageBean(imageList.get(i), false, false));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putParcelableArrayList("bigImgList", (ArrayList<ShowImageBean>) showImageBeans);
                bundle.putBoolean("isVisibleDownLoad", false);
                viewModel.startActivity(ImageBrowsActivity.class, bundle);

            }

            @Override
            public void imageAdd() {
                // The picker is closed before it is shown again, and the emoji spacer is hidden so
                // it does not take room under the picker.
                activity.selectPublishType(0, true, true, false);
                ImagePicker.getInstance().closeImagePicker();
                binding.alphaEmojiView.setVisibility(View.GONE);
                ImagePicker.getInstance().showWholeImagePicker(activity, DefaultMaxSelectImageNumber - uploadSumImg, new ImagePickerSelectListener() {
                    @Override
                    public void onImagesSelect(List<ImageDataBean> list) {
                        // Both the per-change event and the finish event go to
                        // receiveSelectedImages, which forwards each list it is given to upload.
                        receiveSelectedImages(list);
                    }

                    @Override
                    public void onImagesUnselect(List<ImageDataBean> list) {
                        receiveUnselectImages(list);
                    }

                    @Override
                    public void onImagesSelectFinish(List<ImageDataBean> list) {
                        receiveSelectedImages(list);
                    }

                    @Override
                    public void onTakePhotoComplete(List<ImageDataBean> list, boolean isFromAction) {
                        // A photo taken from this screen calls selectPublishType with the last
                        // flag true, as first focus of the text box does; a pick from the gallery
                        // passes false at imageAdd.
                        if (isFromAction) {
                            activity.selectPublishType(0, true, true, true);
                        }
                        receiveSelectedImages(list);
                    }
                });
            }

            @Override
            public void imageCountChanged(int i) {
                // The editor reports its own count, so uploadSumImg follows adds, deletes and
                // draft loads alike.
                uploadSumImg = i;
            }

            @Override
            public void imageDeleted(String url) {
                // Tells the picker about the removal so its selection matches the editor.
                ImagePicker.getInstance().imageDeleted(url);
            }

            @Override
            public void imageMoved() {
                List<String> images = binding.imageEditor.getImagePathList();//所有图片集合
                // The path list is cut to the URL list's size minus one to drop the add tile; with
                // 4 URLs (3 images and the tile) paths 0 to 2 are passed to the picker as the new
                // order.
                List<String> changedImgList = images.subList(0, binding.imageEditor.getImageUrlList().size() - 1);//不包含最后一张图片（添加图）
                ImagePicker.getInstance().imageMoved(changedImgList);
            }

            @Override
            public void startUpLoad(UploadImageView uploadImageView, String imgPath, ImageItem item) {
                // Each image is uploaded on its own. A success with a non-empty first URL sets the
                // decoded URL on the item; an empty answer, a failed response or onFailure all set
                // status 2 on the item. An exception inside onSucceed is only printed and leaves
                // the item's status as it was.
                CommonApiUtil.uploadImage(imgPath, "type", new ResultCallback<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<List<String>> response) {
                        try {
                            if (response.isSuccess()) {
                                Log.d("UploadImageView", "onSucceed->" + item.getHashCode());
                                List<String> data = response.getData();
                                if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.get(0))) {
                                    String string = data.get(0);
                                    String last = GlobalUtil.imgDecrypt(string);
                                    uploadImageView.setImageUrl(item, last);
                                } else {
                                    uploadImageView.setUploadImageViewStatus(item, 2);
                                }
                            } else {
                                Log.d("UploadImageView", "onFailure->" + item.getHashCode());
                                uploadImageView.setUploadImageViewStatus(item, 2);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        Log.d("UploadImageView", "onFailure->" + item.getHashCode());
                        uploadImageView.setUploadImageViewStatus(item, 2);
                    }
                });
            }

        });
        // While the text can scroll either way, the parent is told not to steal the gesture so the
        // text box scrolls instead of the page; the hold is released on ACTION_UP. Returning false
        // lets the text box still handle the touch.
        binding.editContent.setOnTouchListener((v, event) -> {
            if (binding.editContent.canScrollVertically(1) || binding.editContent.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }

            return false;
        });

        // Draft and edit launches focus the text and open the keyboard at once; other launches
        // hide the emoji keyboard and show the spacer in its place.
        if ("draft".equals(fromType) || "edit".equals(fromType)) {
            requestFocusable();
        } else {
            binding.emojiSoftKeyBoard.setVisibility(View.GONE);
            binding.alphaEmojiView.setVisibility(View.VISIBLE);
        }
        initSetSoftKeyBoardShowAndHidden();
        // Copied into the view model as well, which reads its own field.
        fromEditPost = activity.getIntent().getBooleanExtra("fromEditPost", false);
        viewModel.fromEditPost = fromEditPost;
        // A "topicList" extra means the screen was opened with a forum and topics preset, as from
        // a topic or discussion page or for editing.
        if (activity.getIntent().getStringExtra("topicList") != null) {
            String topicList = activity.getIntent().getStringExtra("topicList");
            String topicList1 = activity.getIntent().getStringExtra("topicList1");
            String forumIds = activity.getIntent().getStringExtra("topics");
            gameId = activity.getIntent().getIntExtra("gameId", 0);
            gameForumId = activity.getIntent().getIntExtra("gameForumId", 0);
            boolean fromPostDiscuss = activity.getIntent().getBooleanExtra("fromDiscuss", false);
            boolean fromTopic = activity.getIntent().getBooleanExtra("fromTopic", false);
            // Posts started from a topic or a discussion clear the local draft on exit and on
            // publish.
            if (fromTopic || fromPostDiscuss) {
                fromLocalDraftClear = true;
            }

            if (fromPostDiscuss) {
                // From a discussion the forum arrives as GameAllForumListBean. If it is not a
                // trend forum (isTrend != 1), the first trend forum in the cached game config is
                // used and gameForumId is overwritten; with no config or no trend forum,
                // gameEntity stays a new empty bean.
                GameAllForumListBean gameAllForumListBean = (GameAllForumListBean) activity.getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumListBean();
                if (gameAllForumListBean.getIsTrend() != 1) {
                    GameConfigResponse gameConfigResponse = (GameConfigResponse) SPUtils.getObject(AppApplication.getInstance(), Constants.GAME_CONFIG);
                    if (gameConfigResponse != null)
                    for (GameForumListBean gameForumListBean : gameConfigResponse.getGameForumList()) {
                        if (gameForumListBean.getIsTrend() == 1) {
                            gameForumId = gameForumListBean.getId();
                            gameEntity.setForumType(gameForumListBean.getForumType());
                            gameEntity.setForumUiType(gameForumListBean.getForumUiType());
                            gameEntity.setIconUrl(gameForumListBean.getIconUrl());
                            gameEntity.setIconWhiteUrl(gameForumListBean.getIconWhiteUrl());
                            gameEntity.setId(gameForumListBean.getId());
                            gameEntity.setName(gameForumListBean.getName());
                            gameEntity.setIsSpecial(gameForumListBean.getIsSpecial());
                            break;
                        }
                    }
                } else {
                    gameEntity.setForumType(gameAllForumListBean.getForumType());
                    gameEntity.setForumUiType(gameAllForumListBean.getForumUiType());
                    gameEntity.setIconUrl(gameAllForumListBean.getIconUrl());
                    gameEntity.setIconWhiteUrl(gameAllForumListBean.getIconWhiteUrl());
                    gameEntity.setId(gameAllForumListBean.getId());
                    gameEntity.setName(gameAllForumListBean.getName());
                    gameEntity.setIsSpecial(gameAllForumListBean.getIsSpecial());
                }


            } else {
                // This local variable hides the field. The forum arrives as the home package's
                // GameForumListBean and is copied field by field into the trend package's type
                // that the field holds.
                com.misaza.dna.home.entity.GameForumListBean gameEntity = (com.misaza.dna.home.entity.GameForumListBean) activity.getIntent().getParcelableExtra("gameEntity");
                this.gameEntity = new GameForumListBean();
                this.gameEntity.setForumType(gameEntity.getForumType());
                this.gameEntity.setForumUiType(gameEntity.getForumUiType());
                this.gameEntity.setIconUrl(gameEntity.getIconUrl());
                this.gameEntity.setIconWhiteUrl(gameEntity.getIconWhiteUrl());
                this.gameEntity.setId(gameEntity.getId());
                this.gameEntity.setName(gameEntity.getName());
                this.gameEntity.setIsSpecial(gameEntity.getIsSpecial());
            }

            // topicList is kept first, but a non-empty "topicList1" replaces it; only that second
            // list triggers requestSelectBlockAndTopic.
            List<String> data1 = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
            }.getType());

            this.topicList = data1;
            if (ObjectUtils.isNotEmpty(topicList1)) {
                List<String> topicList1Data = new Gson().fromJson(topicList1, new TypeToken<List<String>>() {
                }.getType());
                this.topicList = topicList1Data;
                if (topicList1Data != null && topicList1Data.size() > 0) {
                    viewModel.requestSelectBlockAndTopic(this.topicList, forumIds, gameId, gameForumId, gameEntity);
                }
            }
            // Image content from the launch is loaded into the editor; the flag passed as true is
            // the one used at every other call here.
            String publishContent = activity.getIntent().getStringExtra("publishContent");
            if (!TextUtils.isEmpty(publishContent)) {
                binding.imageEditor.setImgListContent(publishContent, true);
            }
            String textContent = activity.getIntent().getStringExtra("textContent");
            String postId = activity.getIntent().getStringExtra("postId");
            // postId and text go to the view model, which pushes the text back through
            // setEditTextEvent.
            viewModel.requestFromPostDetail(fromEditPost, postId, textContent);
        }
        // The server draft branch runs whether or not the topic branch above ran, and it
        // overwrites gameId.
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
            //草稿箱进入
            fromDraft = true;
            // The draft's content is a JSON list of PostContentVosBean items holding text and
            // non-text entries.
            List<PostContentVosBean> publishCon = new Gson().fromJson(activity.getIntent().getStringExtra("publishContent"), new TypeToken<List<PostContentVosBean>>() {
            }.getType());
            String postId = activity.getIntent().getStringExtra("postId");
            String textContent = null;
            gameId = activity.getIntent().getIntExtra("gameId", 0);
                // A forum is picked only when the cached config belongs to the same gameId; the
                // first trend forum is then sent with the current topicList and an empty topic
                // string.
                GameConfigResponse gameConfigResponse = (GameConfigResponse) SPUtils.getObject(AppApplication.getInstance(), Constants.GAME_CONFIG);
                List<GameForumListBean> gameForumListBeanList = null;
                if (gameConfigResponse != null && gameId==gameConfigResponse.getGameId()) {
                    gameForumListBeanList = gameConfigResponse.getGameForumList();
                }

                if (gameForumListBeanList != null) {
                    for (GameForumListBean gameForumListBean : gameForumListBeanList) {
                        if (gameForumListBean.getIsTrend() == 1) {
                            gameEntity = new GameForumListBean();
                            gameEntity.setForumType(gameForumListBean.getForumType());
                            gameEntity.setForumUiType(gameForumListBean.getForumUiType());
                            gameEntity.setIconUrl(gameForumListBean.getIconUrl());
                            gameEntity.setIconWhiteUrl(gameForumListBean.getIconWhiteUrl());
                            gameEntity.setId(gameForumListBean.getId());
                            gameEntity.setName(gameForumListBean.getName());
                            gameEntity.setIsSpecial(gameForumListBean.getIsSpecial());
                            viewModel.requestSelectBlockAndTopic(topicList, "", gameId, gameForumListBean.getId(), gameEntity);
                            break;
                        }
                    }
                }
            // Items with contentType 1 become the text and the rest stay as editor content. For
            // [image, text "hi", image], textContent is "hi" and two image items are stored; with
            // several text items the last one wins.
            if (publishCon != null && publishCon.size() > 0) {
                List<PostContentVosBean> publishContent = new ArrayList<>();
                for (int i = 0; i < publishCon.size(); i++) {
                    if (publishCon.get(i).getContentType() == 1) {
                        textContent = publishCon.get(i).getContent();
                        continue;
                    }
                    publishContent.add(publishCon.get(i));
                }
                this.publishContent = new Gson().toJson(publishContent);

            }
            String draftId = activity.getIntent().getStringExtra("draftId");
            // draftId is set on the view model before requestFromPostDetail, so the view model has
            // it when it handles the request.
            viewModel.draftId = draftId;
            viewModel.requestFromPostDetail(fromEditPost, postId, textContent);

            if (!TextUtils.isEmpty(this.publishContent)) {
                binding.imageEditor.setImgListContent(this.publishContent, true);
            }
            // openImagePicker only shows the emoji button.
            openImagePicker();

        } else {//不是从草稿箱进入
            // With no server draft, a saved local draft of the action type that has text or images
            // and is not an edit leaves the emoji button as it is and marks the local draft for
            // clearing. For example, a saved introduction "hi" with fromEditPost false takes the
            // else path.
            String content = SPUtils.getInstance().getString("spImgContent");
            String introduction = SPUtils.getInstance().getString("spImgIntroduction");
            String publishDraftType = SPUtils.getInstance().getString("publish_draft_type");
            if ("publish_type_action".equals(publishDraftType)) {
                // Reads as: editing, or both saved values empty.
                if (fromEditPost || !(!TextUtils.isEmpty(content) || !TextUtils.isEmpty(introduction))) {
                    openImagePicker();
                } else {
                    fromLocalDraftClear = true;
                }
            } else {
                openImagePicker();
            }

        }


        // The saved values are read again: with no local text, no local images and no preset
        // topic, there is nothing to keep, so the local draft is cleared on exit.
        String content = SPUtils.getInstance().getString("spImgContent");
        String introduction = SPUtils.getInstance().getString("spImgIntroduction");
        String topic = activity.getIntent().getStringExtra("topicList");

        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(introduction) && TextUtils.isEmpty(topic)) {
            fromLocalDraftClear = true;
        }
        // The view model gets the editor view itself, used for its image work such as adding
        // uploaded images.
        viewModel.mImageEditor = binding.imageEditor;
        //初始化软键盘和emoji键盘高度
        ViewGroup.LayoutParams layoutParam1 = binding.alphaEmojiView.getLayoutParams();


        // The saved keyboard height (in dp, with a default when unset) is turned into pixels, and
        // both the spacer and the emoji keyboard get it, so switching between them does not move
        // the layout.
        layoutParam1.height = GlobalUtil.dip2px(SPUtils.getInstance().getInt(Constants.SOFT_KEYBOARD_HEIGHT, Constants.SOFT_KEYBOARD_DEFAULT_HEIGHT));
        binding.alphaEmojiView.setLayoutParams(layoutParam1);

        ViewGroup.LayoutParams layoutParam2 = binding.emojiSoftKeyBoard.getLayoutParams();
        layoutParam2.height = GlobalUtil.dip2px(SPUtils.getInstance().getInt(Constants.SOFT_KEYBOARD_HEIGHT, Constants.SOFT_KEYBOARD_DEFAULT_HEIGHT));
        binding.emojiSoftKeyBoard.setLayoutParams(layoutParam2);


    }

    /**
     * Restores the local draft: the text goes through requestFromPostDetail with no postId and
     * fromEditPost false, and the images are loaded only if there are any. The null checks cover a
     * call before the view model or binding exist.
     */
    public void draftDialogDoConfirm(String imageContent, String spImgIntroduction) {
        //不删除草稿数据
        if (viewModel != null) {
            viewModel.requestFromPostDetail(false, null, spImgIntroduction);
        }
        if (binding != null && !TextUtils.isEmpty(imageContent)) {
            binding.imageEditor.setImgListContent(imageContent, true);
        }

    }

    /**
     * Discards the local draft: shows the emoji button and removes the text and image keys;
     * "publish_draft_type" is left as it is.
     */
    public void draftDialogDoCancel() {
        openImagePicker();
        clearSp();

    }

    private void initListener() {

        // A tap on the forum row opens the forum popup without going on to topic choice.
        binding.clForum.setOnClickListener(v -> {
            showSelectBlockDialog(false);
            
        });
        // The overlay over the text box is hidden for draft and edit launches, which already have
        // focus.
        if ("draft".equals(fromType) || "edit".equals(fromType)) {
            binding.editContentClickView.setVisibility(View.GONE);
        }
        // The overlay removes itself on first tap and focuses the text only when nothing in the
        // window has focus yet.
        binding.editContentClickView.setOnClickListener(v -> {
            binding.editContentClickView.setVisibility(View.GONE);
            if (activity.getCurrentFocus() == null) {
                requestFocusable();
            }
        });
    }

    private void showSelectBlockDialog(boolean isFromTopic) {

        // With only this fragment in the activity, the picker is closed before the popup opens.
        if (activity.mFragments.size() == 1) {
            ImagePicker.getInstance().closeImagePicker();
        }
        activity.selectPublishType(0, true, true, false);
        // Editing an existing post never opens the popup, so its forum cannot change.
        if (!fromEditPost) {
            // 初始化XPopup
            XPopup.Builder builder = new XPopup.Builder(activity)
                    .isViewMode(false)
                    .enableDrag(true)
                    .isRequestFocus(false)
                    .animationDuration(0)
                    .moveUpToKeyboard(false);

            // On forum choice a different forum clears all topics, and the same forum drops only
            // the old head entry; then "<name>,getForumId" is put first. With
            // ["A,getForumId","t1"], picking forum A again gives ["A,getForumId","t1"] and picking
            // B gives ["B,getForumId"].
            SelectBlockActivity fullPopupView = new SelectBlockActivity(activity, fromDraft, gameForumId, new SelectPublishDataCallback() {

                @Override
                public void selectForumId(GameForumListBean gameForumListBean) {
                    gameEntity=gameForumListBean;
                    gameId = gameForumListBean.getGameId();
                    if (topicList.size() > 0) {
                        if (gameForumId != gameForumListBean.getId()) {
                            topicList.clear();
                        } else {
                            topicList.remove(0);
                        }
                    }
                    gameForumId = gameForumListBean.getId();
                    topicList.add(0, gameForumListBean.getName() + ",getForumId");
                    viewModel.requestSelectBlockAndTopic(topicList, "", gameId, gameForumListBean.getId(), gameEntity);
                    // The text counter label is used as the length source: "0" gives 0, anything
                    // else gives 1.
                    refreshConfirmClickableState(binding.tvIndex2.getText().equals("0") ? 0 : 1);
                    // When opened from the topic button, choosing a forum goes straight on to the
                    // topic screen.
                    if (isFromTopic) {
                       showSelectTopicDialog();
                    }
                }
            }, true, false);
            builder.asCustom(fullPopupView).show();
        }


    }

    private void showSelectTopicDialog() {
            // The chosen forum, gameId and current topics go to the topic screen; its result comes
            // back to the launcher callback in onCreate.
            Intent intent = new Intent(getContext(), SelectTopicActivity.class);
            intent.putExtra("pushFromPost", true);
            intent.putExtra("isFromAction", true);
            intent.putExtra("block_entity", gameEntity);
            intent.putExtra("gameId", gameId);
            intent.putExtra("fromEditPost", fromEditPost);
            intent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
            launcher.launch(intent);
    }

    private void initSetSoftKeyBoardShowAndHidden() {
        // When the keyboard shows on the action screen, the emoji keyboard and spacer are sized to
        // the real keyboard height, kept, and shown behind it, and the button switches to the
        // emoji icon. When it hides, the spacer goes, and the emoji keyboard stays only if
        // clickEmoji2 is set.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.spaceViewBottom.setVisibility(View.GONE);
                if (activity.isPublishType.equals("publish_type_action")) {
                    binding.ivEmoji.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.chat_icon_emoji_2, null));
                    viewModel.selectEmoji2 = true;
                    ViewGroup.LayoutParams layoutParam2 = binding.emojiSoftKeyBoard.getLayoutParams();
                    layoutParam2.height = height;
                    binding.emojiSoftKeyBoard.setLayoutParams(layoutParam2);

                    ConstraintLayout.LayoutParams alphaLayoutParams = (ConstraintLayout.LayoutParams) binding.alphaEmojiView.getLayoutParams();
                    alphaLayoutParams.height = height;
                    binding.alphaEmojiView.setLayoutParams(alphaLayoutParams);
                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    binding.emojiSoftKeyBoard.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void keyBoardHide(int height) {
                if (activity.isPublishType.equals("publish_type_action")) {
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    if (!viewModel.clickEmoji2) {
                        binding.emojiSoftKeyBoard.setVisibility(View.GONE);
                    }
                }
               // Runs for every publish type, after the visibility changes above.
               isShowBottomSpace();
            }
        });

        
    }
    /**
     * The bottom space is shown only while the emoji keyboard is not, so exactly one of the two
     * fills the bottom.
     */
    private void isShowBottomSpace(){
        if (binding.emojiSoftKeyBoard.getVisibility() == View.VISIBLE) {
            binding.spaceViewBottom.setVisibility(View.GONE);
        } else {
            binding.spaceViewBottom.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Only makes the emoji button visible; no picker is opened here.
     */
    public void openImagePicker() {
        binding.ivEmoji.setVisibility(View.VISIBLE);
    }

    private void initNoteEditorOnClickListener() {
        binding.editContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only the first focus switches the publish type; later focus changes do nothing
                // here.
                if (hasFocus && isInit) {
                    isInit = false;
                    activity.selectPublishType(0, true, true, true);
                }
            }
        });
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is in Java chars, so an emoji outside the basic plane counts as 2:
                // "hi😀" shows 4. The text is also stored on the view model, where spDraft and
                // saveDraft read it.
                int length = binding.editContent.getText() == null ? 0 : binding.editContent.getText().toString().length();
                binding.tvIndex2.setText(String.valueOf(length));
                viewModel.editContent = binding.editContent.getText() == null ? "" : binding.editContent.getText().toString();
                refreshConfirmClickableState(binding.editContent.getText() == null ? 0 : binding.editContent.getText().toString().length());
            }
        });
    }

    //初始化emoji键盘
    private void initEmojiTab() {
        // Emoji taps insert their name into the text and the delete key removes text before the
        // cursor; send does nothing.
        binding.emojiSoftKeyBoard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean str) {
                setEmojiText(str.getEmojiBean().getEmojiName());

            }

            @Override
            public void send() {
            }

            @Override
            public void delete() {
                deleteEmoji();
            }
        });
    }


    /**
     * A DEL key press is sent down then up, so the text box deletes before the cursor just as a
     * hardware backspace would. Any exception is printed and ignored.
     */
    private void deleteEmoji() {
        try {
            int cursor = binding.editContent.getSelectionStart();
            if (cursor > 0) {
                String str = binding.editContent.getText().toString();
                String end = str.substring(0, cursor);
                String del = str.substring(cursor - 1, cursor);
            }
            KeyEvent down;
            KeyEvent up;
            int keyCode = KeyEvent.KEYCODE_DEL;
            down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            binding.editContent.onKeyDown(keyCode, down);
            binding.editContent.onKeyUp(keyCode, up);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //插入emoji表情
    private void insertEmoji(String emoji) {
        // The emoji is inserted at the cursor, clamped to 0 when there is no selection (-1), the
        // whole text is parsed into emoji spans again, and the cursor goes after the insert. With
        // "ab", cursor 1 and a 2-char emoji, the cursor ends at 3.
        if (ParseEmojiUtil.isEmoji(emoji) && binding.editContent.getText() != null) {
            String text = binding.editContent.getText().toString();
            int start = binding.editContent.getSelectionStart();
            start = Math.max(start, 0);
            StringBuilder sb = new StringBuilder(text);
            sb.insert(start, emoji);

            int newPosition = start + emoji.length();
            SpannableStringBuilder spannableString = ParseEmojiUtil.setContentParseEmoji(getActivity(), sb.toString(), true);
            binding.editContent.setText(spannableString);
            binding.editContent.setSelection(newPosition);
        }
    }

    /**
     * Text that is not an emoji is dropped; insertEmoji checks it again.
     */
    private void setEmojiText(String str) {
        if (ParseEmojiUtil.isEmoji(str)) {
            insertEmoji(str);
        }
    }

    /**
     * Removes the local text and image keys; "publish_draft_type" stays.
     */
    public void clearSp() {
        SPUtils.getInstance().remove("spImgIntroduction");
        SPUtils.getInstance().remove("spImgContent");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bus events keyed by string tokens: "postfinish" with true closes the screen.
        Messenger.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    activity.finish();
                }
            }
        });
        // Hides the spacer in all cases and shows or hides the emoji button.
        Messenger.getDefault().register(this, "publish_action_emoji_is_visible", Boolean.class, isVisible -> {
            binding.alphaEmojiView.setVisibility(View.GONE);
            binding.ivEmoji.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });
        // Any value starts the exit flow in spDraft.
        Messenger.getDefault().register(this, "publish_save_draft", Boolean.class, isSave -> {
            spDraft();
        });

        // If topicList already has entries (a forum was chosen), the topic screen opens; otherwise
        // the forum popup opens and leads on to it.
        viewModel.uc.showSelectTopicDialogEvent.observe(this, isFromVideo -> {
            if (activity.mFragments.size() == 1) {
                ImagePicker.getInstance().closeImagePicker();
            }
            activity.selectPublishType(0, true, true, false);
            if (topicList.size() > 0) {
                showSelectTopicDialog();
            } else {
                showSelectBlockDialog(true);
            }
        });
        // Images from the view model are added to the editor; a null list is ignored.
        viewModel.uc.addImageEvent.observe(this, imgList -> {
            if (imgList != null) {
                binding.imageEditor.addImage(imgList);
            }
        });
        viewModel.uc.onPublishMessageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String postId) {
                // After publishing, the result code is 11 for a server draft launch and 24
                // otherwise; setResult comes before finish so the caller gets it. The detail
                // screen is then opened with the new postId parsed as a long.
                activity.publishSucceed();
                Intent intent = new Intent(activity, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(postId));
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
                    activity.setResult(11, intent);
                } else {
                    activity.setResult(24, intent);
                }

                startActivity(intent);
                activity.finish();
                // Local draft keys are cleared only for new posts that were marked for clearing;
                // temp pictures are cleared in all cases.
                if (!fromEditPost) {
                    if (fromLocalDraftClear)
                        clearSp();
                }
                FileUtil.clearTempPicture(activity);

            }
        });
        viewModel.uc.setEditTextEvent.observe(this, text -> {
            // The cursor is put at the end so typing continues after the loaded text.
            binding.editContent.setText(ParseEmojiUtil.setContentParseEmoji(getActivity(), text, true));
            if (binding.editContent.getText() != null) {
                binding.editContent.setSelection(binding.editContent.getText().length());
            }
        });
        // selectEmoji2 is flipped before the branch. A true value with more than one fragment
        // forces it back to true and switches type; with one fragment the emoji keyboard is shown
        // and the soft keyboard hidden. False shows the soft keyboard and refocuses the text.
        viewModel.uc.selectEmojiEvent2.observe(this, aBoolean -> {
            viewModel.selectEmoji2 = !viewModel.selectEmoji2;
             if (aBoolean) {
                if (activity.mFragments.size() > 1) {
                    viewModel.selectEmoji2 = true;
                    activity.selectPublishType(0, true, true, false);
                } else {
                    ImagePicker.getInstance().closeImagePicker();
                    binding.emojiSoftKeyBoard.setVisibility(View.VISIBLE);
                    binding.ivEmoji.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        activity.hideKeyboardAnyway(view);
                    }
                }
            } else {
                binding.ivEmoji.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.chat_icon_emoji_2, null));
                View view = activity.getCurrentFocus();
                if (view != null) {
                    activity.showSoftKeyboard(view);
                }
                binding.editContent.requestFocus();
            }
            // Runs after either branch so the bottom space follows the emoji keyboard's new
            // visibility.
            isShowBottomSpace();
        });
       
    }

    public void publishOnCommand() {
        if (viewModel != null) {
            // Skipped until the view model exists.
            viewModel.publishOnCommand();
        }
    }

    /**
     * Hides the soft keyboard, closes the picker, then runs the same exit flow as back.
     */
    public void closeFragment() {

        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            ImagePicker.getInstance().closeImagePicker();
            spDraft();

        }

    }

    /**
     * Stores the passed activity first so spDraft has one even if the fragment has no host.
     */
    public void setOnKeyUp(int keyCode, PublishActivity activity) {
        this.activity = activity;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();
        }
    }

    /**
     * isClickBack is set first to stop further autosaves. Editing, or having no images and no text
     * (uploadSumImg 0 and editContent empty), closes the screen with no dialog; otherwise a dialog
     * asks whether to save a draft.
     */
    public void spDraft() {
        if (this.activity == null) {
            this.activity = (PublishActivity) getActivity();
        }
        this.isClickBack = true;
        if (!fromEditPost) {
            if (fromLocalDraftClear) {
                clearSp();
            }
        }
        if (viewModel == null) {
            return;
        }
        if (fromEditPost || ((uploadSumImg <= 0 && TextUtils.isEmpty(viewModel.editContent)))) { //如果是编辑文章，或者没有图片，也没有文字 都是直接返回，不保存草稿
            if (this.activity == null) {
                // Without a host activity the current one is taken from the app manager and cast
                // to PublishActivity.
                this.activity = (PublishActivity) AppManager.getAppManager().currentActivity();
            }
            if (this.activity != null) {
                this.activity.finish();
            }
            return;
        }

        SexBottomDialog sexBottomDialog = new SexBottomDialog(activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", activity.getResources().getString(R.string.cancel), false);
        sexBottomDialog.show();
        sexBottomDialog.setClicklistener(new SexBottomDialog.ClickListenerInterface() {
            @Override
            public void doFirst() {
                // preSaveImgList also sets isSaveDraftImgError. If any image is left out, a second
                // dialog asks before saving only the good images; either save path sets result 11
                // and closes.
                ArrayList<ImageItem> imageItemList = preSaveImgList();
                //这里判断是否有图片状态异常，需要提示是否直接保存或删除异常图片
                if (viewModel.isSaveDraftImgError) {
                    CommonDialog commonDialog = new CommonDialog(getContext(), "", getResources().getString(R.string.str_img_error1), getResources().getString(R.string.str_img_error3), getResources().getString(R.string.str_img_error2), false);
                    commonDialog.show();
                    commonDialog.setCommonTextColor(ColorUtils.getColor(R.color.color_blue), ColorUtils.getColor(R.color.color_gray04));
                    commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            viewModel.draftSave(imageItemList);
                            Intent intent = new Intent();
                            activity.setResult(11, intent);
                            activity.finish();
                            commonDialog.dismiss();
                        }

                        @Override
                        public void doCancle() {
                            commonDialog.dismiss();
                        }
                    });

                } else {
                    viewModel.draftSave(imageItemList);
                    Intent intent = new Intent();
                    activity.setResult(11, intent);
                    activity.finish();
                }
                // The first dialog is dismissed right after its choice, while the image error
                // dialog may still be open.
                sexBottomDialog.dismiss();
            }

            @Override
            public void doSecond() {
                // Leaves without saving a server draft; the local draft was already cleared above
                // if it was marked.
                sexBottomDialog.dismiss();
                activity.finish();

            }

            @Override
            public void doThird() {
                sexBottomDialog.dismiss();
            }

            @Override
            public void doCancle() {
                sexBottomDialog.dismiss();
            }

        });

    }

    //返回可保存的图片（剔除上传中或上传失败的图片）
    private ArrayList<ImageItem> preSaveImgList() {
        // Items with status 1 or 2 are left out and set isSaveDraftImgError; status 2 is what a
        // failed upload sets. For statuses [0, 2, 0], two items are returned and the flag is true.
        ArrayList<ImageItem> imageItemList = new ArrayList<>();
        viewModel.isSaveDraftImgError = false;
        List<ImageItem> imageList = binding.imageEditor.getImageList();
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getStatus() == 2 || imageList.get(i).getStatus() == 1) {
                viewModel.isSaveDraftImgError = true;
            } else {
                imageItemList.add(imageList.get(i));
            }
        }

        return imageItemList;
    }

    private void receiveSelectedImages(List<ImageDataBean> list) {

        // Paths and URIs are kept in two lists at the same index; an empty selection uploads
        // nothing.
        List<String> images = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        for (ImageDataBean item : list) {
            String path = item.getImagePath();
            images.add(path);
            uris.add(item.getImageUri());
        }
        if (uris.size() > 0) {//用户取消选择不提交
            handleImage(uris, images);
        }
    }

    private void receiveUnselectImages(List<ImageDataBean> list) {
        for (ImageDataBean item : list) {
            // Removes each unselected image from the editor by its picker path.
            binding.imageEditor.removeImage(item.getImagePath());
        }
    }

    /**
     * Each URI is turned into a file path. Document URIs are handled by authority (media store,
     * downloads, or a general helper), other content URIs by the helper, and file URIs by their
     * path. All pairs are then uploaded in one call.
     */
    private void handleImage(List<Uri> uris, List<String> images) {
        String imagePath = null;
        List<UploadImageBean> list = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            imagePath = null;
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                //通过document id处理
                String documentId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // The media document id is "<type>:<id>", so "image:42" gives the selection
                    // "_id=42" against the external images table.
                    String id = documentId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;

                    imagePath = GlobalUtil.getImagePath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A numeric downloads id is appended to the public downloads URI; any other id
                    // falls back to the general helper.
                    if (!documentId.isEmpty() && TextUtils.isDigitsOnly(documentId)) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                        imagePath = GlobalUtil.getImagePath(activity, contentUri, null);
                    } else {
                        imagePath = FileUtil.getFilePathFromURI(activity, uri);
                    }
                } else {
                    imagePath = FileUtil.getFilePathFromURI(activity, uri);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = FileUtil.getFilePathFromURI(activity, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                imagePath = uri.getPath();
            }
            // The picker path and the resolved path are kept as a pair by index. imagePath is reset
            // per URI, so one that matches no branch gives a null path.
            list.add(new UploadImageBean(images.get(i),imagePath));
        }
      // Nothing is uploaded when there were no URIs.
      if (list.size() > 0) {
            viewModel.uploadImages(list);
        }
    }

    //获取聚焦，开启键盘
    public void requestFocusable() {
        // Focuses the text box and opens the keyboard after a delay, and only once the binding
        // exists.
        if (ObjectUtils.isNotEmpty(binding) && ObjectUtils.isNotEmpty(binding.editContent)) {
            binding.editContent.requestFocus();
            activity.showSoftKeyboardDelay(binding.editContent);
        }
    }
    /**
     * Only one timer is made. It first fires 10 s after resume and then every 10 s, each time
     * posting a new message 0 to mHandler.
     */
    public void setOnResume() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() { //定时自动保存草稿
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            }, 10000L, 10000L);//10s定时
        }
    }
    /**
     * Stores the text, the images that passed preSaveImgList, and the draft type. This also resets
     * isSaveDraftImgError as a side effect.
     */
    public void saveDraft() {
        if (viewModel != null) {
            SPUtils.getInstance().put("spImgIntroduction", viewModel.editContent);
            SPUtils.getInstance().put("spImgContent", binding.imageEditor.getImageListContent(preSaveImgList()));
            SPUtils.getInstance().put("publish_draft_type", "publish_type_action");
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so it is set to null, letting setOnResume make
     * a new one; the pending tick is also removed.
     */
    public void setOnPause() {
        if (timer != null && mHandler != null) {
            timer.cancel();
            timer = null;
            mHandler.removeMessages(0);
        }

    }

    /**
     * Drops every message still queued on mHandler.
     */
    public void setOnDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    private void refreshConfirmClickableState(int contentLen) {
    }
}
