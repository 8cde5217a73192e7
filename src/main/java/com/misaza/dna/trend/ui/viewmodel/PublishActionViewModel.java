/*
 * Holds the state and commands behind a post composer that publishes a new post, saves a draft or
 * submits edits to an existing post. The hosting screen feeds it in order: requestFromPostDetail
 * sets the text and edit mode, requestSelectBlockAndTopic sets the forum, game and topics, and
 * mImageEditor must be assigned before publishing or saving a draft. Both publish and draft save
 * turn the editor's images into a JSON list, place the text as an extra item at index 0,
 * re-serialize the list and send it through TrendRepository. Results and view requests go back to
 * the screen as one-shot SingleLiveEvent values in UIChangeObservable.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.BlockToBean;
import com.misaza.dna.trend.entity.UploadImageBean;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.imageeditor.ImageItem;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PublishActionViewModel extends BaseViewModel<TrendRepository> {

    public PublishActionViewModel(Application application, TrendRepository repository) {
        super(application, repository);
        // Field initializers run before this body, so the observables already exist here; the
        // counter starts at "0" until requestFromPostDetail sets the real length.
        contentIndex.set("0");
        selectForumbg.set(new RoundedBackground(ContextCompat.getColor(application, R.color.color_gray_line), 4.0F));
    }

    /**
     * Text length kept as a string for display, for example "5" for the content "hello".
     */
    public ObservableField<String> contentIndex = new ObservableField<>();

    /**
     * Holds the editor's JSON first, then the final JSON with the text item added, and that final
     * JSON is what gets sent.
     */
    public String publishContent;

    public String editContent;

    /**
     * Identifies the post being edited; set by requestFromPostDetail and used only on the edit
     * path.
     */
    String postId;
    public GameForumListBean gameEntity;
    public ObservableField<String> forumNameObservable = new ObservableField<String>(Utils.getContext().getString(R.string.str_choose_forum));
    public ObservableField<Integer> publishArrowVisibleObservable = new ObservableField<Integer>(View.GONE);
    public ObservableField<Drawable> selectForumbg = new ObservableField<>();

    public ObservableField<Boolean> isHaveTopicVisibleObservable = new ObservableField<Boolean>(false);

    /**
     * Entry 0 carries the forum name before its first comma, and entries from 1 onward are topic
     * names that line up with the comma-separated ids in topics.
     */
    public List<String> topicList;
    public UIChangeObservable uc = new UIChangeObservable();
    public int gameForumId;
    public int gameId;
    public String topics;
    public boolean fromEditPost;
    public String draftId;
    public ImageEditor mImageEditor;
    public boolean isSaveDraftImgError;
    public boolean isPublishImgError;

    /**
     * gameEntity and mImageEditor must be non-null here, because both are dereferenced before any
     * check.
     */
    public void publishOnCommand() {
        isPublishImgError = false;
        publishContent = mImageEditor.getImageListContent(true);
        // Forum type 2 refuses a post whose image content from the editor is empty.
        if (gameEntity.getForumType() != null && gameEntity.getForumType() == 2) {
            if (ObjectUtils.isEmpty(publishContent)) {
                ToastUtils.showText(getApplication().getString(R.string.send_to) + gameEntity.getName() + getApplication().getString(R.string.one_pic));
                return;
            }
        }
        List<ImageItem> currentList = mImageEditor.getImageList();
        // Status 1 stops the publish at once with its own toast, while status 2 only raises the
        // flag, so a status 1 later in the list still wins over an earlier status 2.
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).getStatus() == 2) {
                isPublishImgError = true;
            }
            if (currentList.get(i).getStatus() == 1) {
                ToastUtils.showText(Utils.getContext().getString(R.string.str_img_error4));
                return;
            }
        }
        if (isPublishImgError) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_img_error));
            return;
        }

        // The dialog opens before the request is built, and both the success and the error
        // callbacks close it.
        showDialog(true);
        ArrayList<com.misaza.dna.trend.entity.ImageItem> dataList;
        if (ObjectUtils.isNotEmpty(publishContent)) {
            Gson gson = new Gson();
            dataList = gson.fromJson(publishContent, new TypeToken<List<com.misaza.dna.trend.entity.ImageItem>>() {
            }.getType());
        } else {
            dataList = new ArrayList();
        }
        // The text is always inserted as the first item with content type 1 and height 0, even
        // when editContent is empty, unlike draftSave.
        com.misaza.dna.trend.entity.ImageItem imageItem = new com.misaza.dna.trend.entity.ImageItem();
        imageItem.setContentType(1);
        imageItem.setContent(editContent);
        imageItem.setImgHeight(0);
        dataList.add(0, imageItem);
        Gson gson = new Gson();
        publishContent = gson.toJson(dataList);
        if (!fromEditPost) {
            // A new post reports the postId returned by the server, while the edit branch below
            // reports the postId that is already stored.
            model.postPublish(publishContent, draftId, gameForumId, gameId, "", "", 3, topics)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(response -> {
                        dismissDialog();
                        if (response.isSuccess()) {
                            uc.onPublishMessageEvent.setValue(response.getData().getPostId());
                        }
                    }, throwable -> {
                        dismissDialog();
                        // Only ResponseThrowable errors show a message; any other error just
                        // closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    });
        } else {
            model.postEdit(publishContent, gameForumId, "", postId, "", topics, 3, 0)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(response -> {
                        dismissDialog();
                        if (response.isSuccess()) {
                            uc.onPublishMessageEvent.setValue(postId);
                        }
                    }, throwable -> {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    });
        }

    }


    /**
     * Scratch copy of topicList without its forum entry, so its indexes match the positions in the
     * topics id string.
     */
    private List<String> newTopicList = new ArrayList<>();


    public BindingCommand<String> onClearCommand = new BindingCommand<>(this::clear);

    /**
     * 清除话题
     */
    public void clear(String topicName) {
        // Example: topicList ["Chat,3","A","B"] with topics "10,20" and clear("B") gives the
        // scratch list ["A","B"], a match at i=1, removal of "20", and topics "10".
        if (topicList != null && topicList.size() > 0 && topicList.contains(topicName)) {
            newTopicList.addAll(topicList);
            newTopicList.remove(0);
            for (int i = 0; i < newTopicList.size(); i++) {
                if (newTopicList.get(i).equals(topicName)) {
                    List<String> topicIdArray =
                            new ArrayList<String>(Arrays.asList(topics.split(",")));
                    topicIdArray.remove(i);
                    StringBuilder topicStrBuilder = new StringBuilder();
                    for (int j = 0; j < topicIdArray.size(); j++) {
                        if (j != topicIdArray.size() - 1) {
                            topicStrBuilder.append(topicIdArray.get(j));
                            topicStrBuilder.append(",");
                        } else {
                            topicStrBuilder.append(topicIdArray.get(j));
                        }
                    }
                    topics = topicStrBuilder.toString();
                    // Emptying the list here also ends the loop, because its size drops to 0.
                    newTopicList.clear();
                }
            }
            topicList.remove(topicName);
            // Rebuilds the chips and the visibility flag from the reduced list, keeping the
            // current game, forum and entity.
            requestSelectBlockAndTopic(topicList, topics, gameId, gameForumId, gameEntity);
        }
    }

    public ObservableList<BlockToBean> observableListTopic = new ObservableArrayList<>();
    /**
     * Every BlockToBean uses the item_publish_topic layout and is bound to variable id 18.
     */
    public ItemBinding<BlockToBean> itemBindingTopic = ItemBinding.of((itemBinding, position1, item1) ->
            itemBinding.set(18, R.layout.item_publish_topic));

    /**
     * 获取详情
     */
    public void requestFromPostDetail(boolean fromEditPost, String postId, String content) {
        if (ObjectUtils.isNotEmpty(content)) {
            editContent = content;
            // The counter follows the incoming text length; null or empty content resets both the
            // text and the counter.
            contentIndex.set(String.valueOf(content.length()));
        } else {
            editContent = "";
            contentIndex.set(String.valueOf(0));
        }
        // Pushes the text to the view's input through the event, since this view model does not
        // own the EditText.
        uc.setEditTextEvent.setValue(editContent);
        this.fromEditPost = fromEditPost;
        this.postId = postId;
    }

    /**
     * Copies the input first, then turns each upload into an ImageBean with an empty url and a
     * local path for the view to add to the editor.
     */
    public void uploadImages(List<UploadImageBean> contentBeans) {
        List<UploadImageBean> multiInputList = new ArrayList<>(contentBeans);
        List<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < multiInputList.size(); i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setUrl("");
            imageBean.setPath(multiInputList.get(i).getRealPath());
            imageBeans.add(imageBean);
        }
        uc.addImageEvent.setValue(imageBeans);
    }

    public void requestSelectBlockAndTopic(List<String> topicList, String topics, int gameId, int gameForumId, GameForumListBean gameEntity) {
        this.topicList = topicList;
        observableListTopic.clear();
        if (topicList.size() > 0) {
            // The first entry must contain a comma; with none, indexOf returns -1 and substring
            // throws StringIndexOutOfBoundsException.
            String forumName = topicList.get(0).substring(0, topicList.get(0).indexOf(","));
            if (ObjectUtils.isNotEmpty(forumName)) {
                // The forum arrow is hidden when editing and shown for a new post whenever a forum
                // name is present.
                if (fromEditPost) {
                    this.publishArrowVisibleObservable.set(View.GONE);
                } else {
                    this.publishArrowVisibleObservable.set(View.VISIBLE);
                }
                forumNameObservable.set(forumName);
            }
        }
        for (int i = 0; i < topicList.size(); i++) {
            // Index 0 is the forum entry, so only later entries become topic chips.
            if (i > 0) {
                BlockToBean entity = new BlockToBean();
                entity.setGameId(gameId);
                entity.setTopicName(topicList.get(i));
                entity.setEntity(gameEntity);
                Gson gson = new Gson();
                gson.toJson(topicList);
                observableListTopic.add(entity);
            }
        }
        isHaveTopicVisibleObservable.set(observableListTopic.size() > 0 ? true : false);
        // These fields are stored after the list is built, so later publish, clear and draft calls
        // use the latest selection.
        this.topics = topics;
        this.gameForumId = gameForumId;
        this.gameId = gameId;
        this.gameEntity = gameEntity;
    }

    public void draftSave(ArrayList<ImageItem> saveImageList) {
        ArrayList<com.misaza.dna.trend.entity.ImageItem> dataList;
        // Builds the content from the list passed in rather than the editor's current list.
        publishContent = mImageEditor.getImageListContent(saveImageList);
        if (TextUtils.isEmpty(publishContent)) {
            dataList = new ArrayList();
        } else {
            Gson gson = new Gson();
            dataList = gson.fromJson(publishContent, new TypeToken<List<com.misaza.dna.trend.entity.ImageItem>>() {
            }.getType());
        }
        com.misaza.dna.trend.entity.ImageItem editItem = new com.misaza.dna.trend.entity.ImageItem();
        // The text item is only added when there is text, so a draft with images only has no
        // content-type 1 entry.
        if (!TextUtils.isEmpty(editContent)) {
            editItem.setContent(editContent);
            editItem.setContentType(1);
            dataList.add(0, editItem);
        }
        Gson gson = new Gson();
        publishContent = gson.toJson(dataList);
        model.draftSave(publishContent, draftId, "", "", 3, gameId, 0
        )
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // Here the dialog opens on subscription, so it shows only once the request has
                    // actually started.
                    showDialog(true);
                })
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isSuccess()) {
                        // A toast appears only on a successful response, and a failed response
                        // with no error closes the dialog without any message.
                        ToastUtils.showText(AppApplication.getInstance().getResources().getString(R.string.look_savedraft));
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Together with clickEmoji2 below, this drives the emoji toggle: whatever this holds is copied
     * into clickEmoji2 and sent to the view on each click.
     */
    public boolean selectEmoji2 = true;
    public boolean clickEmoji2 = false;

    public BindingCommand<ImageView> selectEmojiOnClick = new BindingCommand<ImageView>(new BindingAction() {
        @Override
        public void call() {
            if (selectEmoji2) {
                clickEmoji2 = true;
                uc.selectEmojiEvent2.setValue(true);
            } else {
                clickEmoji2 = false;
                uc.selectEmojiEvent2.setValue(false);
            }
        }
    });

    public BindingCommand showSelectTopicDialogClick = new BindingCommand<>(() -> {
        uc.showSelectTopicDialogEvent.call();
    });

    /**
     * One-shot events that the screen observes for publish results, images to add, text to set,
     * emoji toggling and the topic dialog.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent<String> onPublishMessageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageBean>> addImageEvent = new SingleLiveEvent<>();
        /**
         * Carries the text the input should show, sent by requestFromPostDetail.
         */
        public SingleLiveEvent<String> setEditTextEvent = new SingleLiveEvent<>(); //文字
        public SingleLiveEvent<Boolean> selectEmojiEvent2 = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showSelectTopicDialogEvent = new SingleLiveEvent<>();
    }
}
