/*
 * Builds and drives the post management menu that an Activity shows for a post or reply, using the
 * data-binding list adapter. The constructor stores the Activity and callback, then calls
 * initData, which filters the user's permission keys from UserCenter into PostManagerBean rows in
 * `items`, ordered by parallel key, icon and label arrays. Tapping a row runs itemClick, which
 * switches on the row's type key. Each key either calls PostManagerApiUtil directly, opens a
 * picker or admin dialog, or opens a confirmation through showSureDialog. Successful toggles flip
 * a flag on the shared PostManagerEntity and call initData again so the row labels flip.
 */
package com.misaza.dna.common.postmanager.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.CommonUtils;
import com.misaza.dna.common.postmanager.PostManagerCallBack;
import com.misaza.dna.common.postmanager.apiutil.PostManagerApiUtil;
import com.misaza.dna.common.postmanager.entity.PostManagerBean;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.home.entity.ScoreBean;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ui.dialog.AdminAdjustScoreDialog;
import com.misaza.librarycommon.ui.dialog.AdminDeleteDialog;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.ui.view.PickerDialogUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PostManagerViewModel {
    /**
     * Needed for dialogs, clipboard access and string lookups. adminDelete also finishes it after
     * a successful delete; itemClick and showSureDialog return early when it is null.
     */
    private Activity mContext;

    /**
     * Holds the entity whose menu is shown; itemClick and showSureDialog read it and return early
     * when it is empty.
     */
    public ObservableField<PostManagerEntity> entity = new ObservableField<>();
    /**
     * Rows bound to the list; initManageData clears and refills it on every initData call.
     */
    public ObservableList<PostManagerBean> items = new ObservableArrayList<>();

    /**
     * Kept as a field so adminMovePost's callbacks can hide the dialog's progress indicator after
     * the request finishes.
     */
    private AdminMovePostDialog adminMovePostDialog;

    /**
     * Order of menu keys for other users' posts. This array, icons and titleDesNames in
     * initManageData are matched by index, so an entry added here needs one at the same index in
     * both of them.
     */
    private final String[] titleDes = {"copy_link", "1", "2", "postLock", "postMove", "postDown", "postUp",
            "postElite", "postHide", "postDelete", "commentDelete", "postEdit"};
    /**
     * Icons for titleDes, index for index: 12 entries, with the delete icon used for both
     * postDelete and commentDelete.
     */
    private final int[] icons = {R.drawable.icon_post_copy, R.drawable.home_more_share_icon_report,
            R.drawable.home_more_share_icon_shield, R.drawable.icon_post_lock, R.drawable.icon_post_move,
            R.drawable.icon_post_down, R.drawable.icon_post_beforehand, R.drawable.icon_post_refined,
            R.drawable.icon_post_hide, R.drawable.icon_post_delete, R.drawable.icon_post_delete,
            R.drawable.icon_post_edit};

    //我的帖子，编辑按钮放在最前面
    private final String[] titleDesMine = {"postEdit", "copy_link", "1", "2", "postLock",
            "postMove", "postDown", "postUp", "postElite", "postHide", "postDelete", "commentDelete"};
    /**
     * Icons for titleDesMine, in the same order; edit moves from last to first to match
     * titleDesMine and titleDesNamesMine.
     */
    private final int[] iconsMine = {R.drawable.icon_post_edit, R.drawable.icon_post_copy,
            R.drawable.home_more_share_icon_report, R.drawable.home_more_share_icon_shield, R.drawable.icon_post_lock,
            R.drawable.icon_post_move, R.drawable.icon_post_down, R.drawable.icon_post_beforehand,
            R.drawable.icon_post_refined, R.drawable.icon_post_hide, R.drawable.icon_post_delete,
            R.drawable.icon_post_delete};

    /**
     * Choices for the refresh-time picker: a default entry followed by the numbers 1 to 24.
     * adminRefreshTime receives the int that the picker returns.
     */
    private final String[] postRefreshTimeList = {"默认", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};

    /**
     * Reason labels that AdminDeleteDialog shows when a moderator deletes someone else's post.
     */
    private final String[] postDeleteCauseList = {"涉黄", "涉政", "涉暴", "脏话/辱骂", "挂人", "引战", "抄袭", "外链/二维码",
            "广告", "刷帖", "违规交易", "版区错误", "内容敏感", "自定义"};

    /**
     * Reason labels that AdminDeleteDialog shows when a moderator deletes someone else's comment.
     */
    private final String[] commentDeleteCauseList = {"涉黄", "脏话/辱骂", "引战", "刷评", "涉政", "内容敏感", "自定义"};


    /**
     * Receives edit, delete, refresh and dismiss events from this menu; it may be null, and each
     * use checks for that first.
     */
    private PostManagerCallBack mPostManagerCallBack;

    //点击事件的处理
    public BindingCommand<PostManagerBean> itemClick = new BindingCommand<>(item -> {
        // Both the entity and the Activity must be present, because every branch reads the entity
        // and most open dialogs on the Activity.
        PostManagerEntity postManagerEntity = entity.get();
        if (postManagerEntity == null) {
            return;
        }

        if (mContext == null) {
            return;
        }

        // The type key is the titleDes or titleDesMine string stored in the bean, so case labels
        // must match those array entries exactly.
        final String postManagerType = item.getType();
        switch (postManagerType) {
            case "postUp":
                // The same API call serves both actions: postUp passes 0 and postDown passes 1 as
                // the last argument.
                PostManagerApiUtil.postDownOrUp(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                        postManagerEntity.getGameForumId(), 0);
                break;
            case "postDown":
                PostManagerApiUtil.postDownOrUp(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                        postManagerEntity.getGameForumId(), 1);
                break;
            case "postMove":
                //根据是否为官方版主选择可移动的版块列表
                List<?> moveGamePostList = UserCenter.getInstance().getIsModeratorOfficial(postManagerEntity.getGameId()) != 1
                        ? UserCenter.getInstance().getAdminMoveGamePostList(String.valueOf(postManagerEntity.getGameId()))
                        : UserCenter.getInstance().getMoveGamePostList();
                // An empty forum list means there is nowhere to move the post, so no dialog opens.
                // The dialog callback passes the chosen forum and topic to adminMovePost.
                if (ObjectUtils.isNotEmpty(moveGamePostList)) {
                    adminMovePostDialog = new AdminMovePostDialog();
                    adminMovePostDialog.setOnAdminMovePostListener((newForumId, newTopicIdStr) -> adminMovePost(postManagerEntity, newForumId, newTopicIdStr));
                    adminMovePostDialog.showDialog(mContext, postManagerEntity.getGameForumId(), postManagerEntity.getTopics(), postManagerEntity.getPostType());

                }
                break;
            case "postAjustScore":
                // The dialog has two paths: confirming sends the adjustment through
                // adminAdjustScore, and re-rank asks the server and writes the returned rank and
                // score into the dialog's own text views.
                AdminAdjustScoreDialog adminAdjustScoreDialog = new AdminAdjustScoreDialog();
                adminAdjustScoreDialog.setOnAdminAdjustScoreListener(new AdminAdjustScoreDialog.AdminAdjustScoreListener() {
                    @Override
                    public void adminAdjustSure(String adjustInt) {
                        adminAdjustScore(postManagerEntity, adjustInt);
                    }

                    @Override
                    public void reRank(String adjustInt, TextView rankTextview, TextView scoreTv) {
                        reRankScore(postManagerEntity, adjustInt, rankTextview, scoreTv);
                    }
                });
                adminAdjustScoreDialog.showDialog(mContext);
                break;
            case "1":
                // Report key: the submit callback does nothing here, so the dialog handles the
                // report itself.
                ReportDialog reportDialog = new ReportDialog(mContext, postManagerEntity.getFromPage(), new ReportDialog.ReportListener() {
                    @Override
                    public void onReportSubmitted(int reportReasonId) {
                    }
                });
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(reportDialog).show();
                break;
            case "commentDelete":
                // Owners delete their own comment after a plain confirmation. Moderators pick a
                // reason from commentDeleteCauseList, and the feedback text and reason id go
                // straight to the callback.
                if (postManagerEntity.isMine()) {
                    showSureDialog(postManagerType);
                } else {
                    AdminDeleteDialog adminDeleteDialog = new AdminDeleteDialog();
                    adminDeleteDialog.setDeleteListener(((feedBack, reasonId) -> {
                        if (mPostManagerCallBack != null) {
                            mPostManagerCallBack.delete(postManagerEntity.isMine(), feedBack, reasonId);
                        }
                    }));
                    adminDeleteDialog.show2(mContext, Arrays.asList(commentDeleteCauseList));
                }

                break;
            case "postDelete":
                // Unlike commentDelete, a moderator's post delete calls adminDelete here rather
                // than the callback, so success closes the Activity.
                if (postManagerEntity.isMine()) {
                    showSureDialog(postManagerType);
                } else {
                    AdminDeleteDialog adminDeleteDialog = new AdminDeleteDialog();
                    adminDeleteDialog.setDeleteListener(((feedBack, reasonId) -> adminDelete(postManagerEntity, feedBack, reasonId)));
                    adminDeleteDialog.show2(mContext, Arrays.asList(postDeleteCauseList));
                }
                break;
            case "2":
                //屏蔽
                showSureDialog(postManagerType);
                break;
            case "postLock":
                showSureDialog(postManagerType);
                break;
            case "postElite":
                showSureDialog(postManagerType);
                break;
            case "postHide":
                showSureDialog(postManagerType);
                break;
            case "postForceRecommend":
                showSureDialog(postManagerType);
                break;
            case "postEdit":
                // Editing is skipped for a locked post; the callback learns whether the user owns
                // the post.
                if (null != mPostManagerCallBack && !postManagerEntity.isLock()) {
                    mPostManagerCallBack.edit(postManagerEntity.isMine());
                }
                break;

            case "copy_link":
                // Music posts copy the music link, and others copy the share URL prefix plus the
                // post id, for example the prefix followed by 12345 for post 12345. Both paths
                // show the same success toast.
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //音乐贴复制音乐链接
                if (Objects.requireNonNull(entity.get()).getShareBean().getMusicInfoBean() != null) {
                    ClipData clipData = ClipData.newPlainText("Label", Objects.requireNonNull(entity.get()).getShareBean().getMusicInfoBean().getLink());
                    clipboardManager.setPrimaryClip(clipData);
                } else {
                    //复制分享链接
                    ClipData clipData = ClipData.newPlainText("Label", H5Path.SHARE_POST_URL + Objects.requireNonNull(entity.get()).getPostId());
                    clipboardManager.setPrimaryClip(clipData);
                }
                ToastUtils.showText(mContext.getString(R.string.copy_success));
                break;
            case "postSetRefreshHour":
                // The picker hands back an int that adminRefreshTime sends as the refresh time.
                PickerDialogUtils pickerDialogUtils = new PickerDialogUtils(mContext);
                pickerDialogUtils.showRefreshTimePicker(content -> adminRefreshTime(postManagerEntity, content), Arrays.asList(postRefreshTimeList));
                break;
        }
        // Runs after every handled key, including ones that opened a further dialog, so the menu
        // closes while that dialog stays up.
        if (mPostManagerCallBack != null) {
            mPostManagerCallBack.dialogDismiss();
        }

    });

    /**
     * Each row inflates item_manager_list, and itemClick is bound as an extra variable so row taps
     * reach the command.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(22, R.layout.item_manager_list).bindExtra(20, itemClick);

    /**
     * initData runs here, so `items` is filled as soon as the object exists.
     */
    public PostManagerViewModel(Activity activity, PostManagerEntity entity, PostManagerCallBack postManagerCallBack) {
        mContext = activity;
        mPostManagerCallBack = postManagerCallBack;
        initData(entity);
    }

    /**
     * Also called after successful lock, elite, hide, shield and recommend toggles so labels such
     * as lock and unlock match the updated flags.
     */
    public void initData(PostManagerEntity entity) {

        if (ObjectUtils.isEmpty(entity)) {
            return;
        }
        // initManageData also refills `items`. The list is stored on the entity only when it is
        // non-empty, so an empty result leaves the entity's previous list in place.
        List<PostManagerBean> list = initManageData(entity);
        if (!ObjectUtils.isEmpty(list)) {
            entity.setList(list);
        }
        // Setting the observable field notifies bound views, even when the same entity object is
        // set again.
        this.entity.set(entity);
    }


    /**
     * Combines server permissions with fixed entries based on ownership and page type, then maps
     * them to rows in the order of the key array.
     */
    private List<PostManagerBean> initManageData(PostManagerEntity entity) {
        // Any postDetailType other than 1 is treated as reply detail, so 3 also gives systemType
        // 2.
        int systemType = entity.getPostDetailType() == 1 ? 1 : 2;//1代表帖子详情，2代表回复详情
        // Permissions are looked up per game and page type. The list is then changed in place:
        // cleared, then appended to.
        List<String> postPermission = UserCenter.getInstance().getPostPermission(entity.getGameId(), systemType);
        List<PostManagerBean> data = new ArrayList<>();

        // Labels parallel to titleDes: copy link, report, block or unblock, lock or unlock, move,
        // down, before, elite or un-elite, hide or unhide, delete twice, edit. Toggle labels read
        // the entity's current state.
        int[] titleDesNames = {R.string.str_copy_link, R.string.report
                , CommonUtils.isBlack(entity.getPostId()) ? R.string.str_remove_black : R.string.str_pull_black
                , entity.isLock() ? R.string.str_remove_lock : R.string.lock
                , R.string.move, R.string.down, R.string.before
                , entity.isElite() ? R.string.un_refined : R.string.refined
                , entity.isHide() ? R.string.un_hide : R.string.hide,
                R.string.delete, R.string.delete, R.string.edit};

        // Labels parallel to titleDesMine, with edit first; the toggles are the same conditions
        // written with the branches swapped.
        int[] titleDesNamesMine = {R.string.edit, R.string.str_copy_link, R.string.report
                , !CommonUtils.isBlack(entity.getPostId()) ? R.string.str_pull_black : R.string.str_remove_black
                , !entity.isLock() ? R.string.lock : R.string.str_remove_lock
                , R.string.move, R.string.down, R.string.before
                , entity.isElite() ? R.string.un_refined : R.string.refined
                , entity.isHide() ? R.string.un_hide : R.string.hide,
                R.string.delete, R.string.delete};

        //官方版块且不是官方版主时，清空管理权限
        if (CommonUtils.theForumIsOfficial(entity.getGameForumId()) && UserCenter.getInstance().getIsModeratorOfficial(entity.getGameId()) != 1) {
            // Official forums drop every server permission unless the user is an official
            // moderator. The fixed entries added below still apply after the clear.
            postPermission.clear();
        }
        //帖子详情
        if (entity.getPostDetailType() == 1) {
            // On post detail everyone gets copy link. Others get report and block; the owner gets
            // delete, and edit unless checkStatus is 2.
            postPermission.add("copy_link");
            if (!entity.isMine()) {
                //举报
                postPermission.add("1");
                //屏蔽
                postPermission.add("2");
            } else {
                // The contains checks stop a key already granted by the server being added twice,
                // which would give two rows.
                if (!postPermission.contains("postDelete")) {
                    postPermission.add("postDelete");
                }

                if (!postPermission.contains("postEdit")) {
                    // An owner with checkStatus 2 gets no edit row unless the server permissions
                    // already include postEdit.
                    if (entity.getCheckStatus() != 2) {
                        postPermission.add("postEdit");
                    }
                }
            }
        } else {//回复详情
            // Reply detail has no copy link or block: others get report, and the owner gets
            // comment delete.
            if (!entity.isMine()) {
                //举报
                postPermission.add("1");
            } else {
                if (!postPermission.contains("commentDelete")) {
                    postPermission.add("commentDelete");
                }
            }
        }

        //自己的帖子按 titleDesMine 的顺序排列
        if (!entity.isMine()) {
            // The outer loop over titleDes sets the row order, not the permission order. The inner
            // loop adds one row for each matching occurrence, so a key present twice in
            // postPermission gives two rows. Example: non-owner post detail with permission
            // postLock becomes copy_link, 1, 2, postLock, giving four rows.
            for (int i = 0; i < titleDes.length; i++) {
                for (int j = 0; j < postPermission.size(); j++) {
                    if (titleDes[i].equals(postPermission.get(j))) {
                        // Strings come from the application context. Index i picks the label and
                        // icon at the same position as the key.
                        PostManagerBean item = new PostManagerBean(Utils.getContext().getString(titleDesNames[i]), icons[i], titleDes[i]);
                        //该审核状态下只保留编辑和删除
                        if (entity.getCheckStatus() == 1) {
                            // With checkStatus 1 only edit and delete rows survive, so the
                            // non-owner example above gives no rows at all.
                            if (Objects.equals(titleDes[i], "postEdit")) {
                                data.add(item);
                            } else if (Objects.equals(titleDes[i], "postDelete")) {
                                data.add(item);
                            }
                        } else {
                            data.add(item);

                        }
                    }
                }
            }
        } else {
            // Owner branch, same matching using the Mine arrays. Example: owner on post detail
            // with no server permissions and checkStatus 0 has copy_link, postDelete and postEdit,
            // and becomes rows postEdit, copy_link, postDelete.
            for (int i = 0; i < titleDesMine.length; i++) {
                for (int j = 0; j < postPermission.size(); j++) {
                    if (titleDesMine[i].equals(postPermission.get(j))) {
                        PostManagerBean item = new PostManagerBean(Utils.getContext().getString(titleDesNamesMine[i]), iconsMine[i], titleDesMine[i]);
                        if (entity.getCheckStatus() == 1) {
                            if (Objects.equals(titleDesMine[i], "postEdit")) {
                                data.add(item);
                            } else if (Objects.equals(titleDesMine[i], "postDelete")) {
                                data.add(item);
                            }
                        } else {
                            data.add(item);

                        }
                    }
                }
            }
        }

        // Clearing before adding means repeated initData calls replace the rows rather than adding
        // to them.
        items.clear();
        items.addAll(data);
        return data;
    }


    /**
     * 操作确认弹窗
     */
    private void showSureDialog(String postManagerType) {
        // Later code reads flags from this instance when building the dialog text and again when
        // the user confirms.
        PostManagerEntity postManagerEntity = entity.get();
        if (postManagerEntity == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Official posts can never be blocked: the toast replaces the dialog for key "2".
        if (postManagerEntity.isOfficial() && postManagerType.equals("2")) {
            ToastUtils.showText("官方帖子无法屏蔽");
            return;
        }

        // The title is always empty, and only postForceRecommend hides the title area. Any key not
        // handled in the switch gets empty content.
        boolean isShowTitle = true;
        String title = "";
        String content = "";
        String leftBtn = mContext.getString(R.string.confirm);
        String rightBtn = "取消";
        switch (postManagerType) {
            case "commentDelete":
                // postDetailType 3 uses the reply wording, and any other type uses the comment
                // wording.
                content = mContext.getString((postManagerEntity.getPostDetailType() == 3) ? R.string.ask_delete_reply : R.string.ask_delete_comment);
                break;
            case "2":
                content = mContext.getString(CommonUtils.isBlack(postManagerEntity.getPostId()) ? R.string.str_not_pull_black_hint : R.string.str_pull_black_hint);
                break;
            case "postLock":
                content = mContext.getString(postManagerEntity.isLock() ? R.string.str_not_pull_lock_hint : R.string.str_pull_lock_hint);
                break;
            case "postElite":
                content = mContext.getString(postManagerEntity.isElite() ? R.string.str_set_un_elite : R.string.str_set_elite);
                break;
            case "postHide":
                content = mContext.getString(postManagerEntity.isHide() ? R.string.str_set_hide1 : R.string.str_set_hide);
                break;
            case "postDelete":
                content = mContext.getString(R.string.ask_delete_post);
                leftBtn = mContext.getString(R.string.confirm);
                break;
            case "postForceRecommend":
                boolean isForceRecommend = postManagerEntity.isForceRecommend();
                content = mContext.getString(isForceRecommend ? R.string.not_strong_recommend_content : R.string.strong_recommend_content);
                isShowTitle = false;
                break;
        }
        // show runs before the listener is attached; the listener is only needed once the user
        // taps a button.
        CommonDialog commonDialog = new CommonDialog(mContext, title, content, leftBtn, rightBtn, isShowTitle);
        commonDialog.show();
        commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The confirm switch mirrors the text switch: each key runs the action whose
                // wording was shown.
                switch (postManagerType) {
                    case "commentDelete":
                    case "postDelete":
                        if (mPostManagerCallBack != null) {
                            // Owner deletes pass an empty feedback and a null reason id, unlike
                            // the moderator path, which supplies both.
                            mPostManagerCallBack.delete(postManagerEntity.isMine(), "", null);
                        }
                        break;
                    case "2":
                        shield(postManagerEntity);
                        break;
                    case "postElite":
                        refined(postManagerEntity);
                        break;
                    case "postHide":
                        hide(postManagerEntity);
                        break;
                    case "postLock":
                        lockPost(postManagerEntity);
                        break;
                    case "postForceRecommend":
                        // Sends 0 when the post is already force-recommended and 1 otherwise,
                        // matching the dialog text chosen above.
                        strongRecommend(postManagerEntity, postManagerEntity.isForceRecommend() ? 0 : 1);
                        break;
                }
                // The dialog closes at once, without waiting for the network result. Each action
                // reports its own outcome with a toast.
                commonDialog.dismiss();
            }

            @Override
            public void doCancle() {
                commonDialog.dismiss();
            }
        });
    }


    /**
     * 管理员移动帖子
     */
    private void adminMovePost(PostManagerEntity postManagerEntity, String newForumId, String newTopicIdStr) {
        // A fixed value of 268 goes in as a string alongside the old and new forum and topic ids.
        PostManagerApiUtil.adminMovePost(postManagerEntity.getPostId(), postManagerEntity.getGameId(), postManagerEntity.getGameForumId(),
                String.valueOf(268), newForumId, newTopicIdStr, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> data) {
                        // The progress indicator is hidden on both success and failure. Only a
                        // successful response shows the toast and asks the callback to refresh the
                        // page.
                        adminMovePostDialog.setDialogProgressVisible(false);
                        if (data.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                            if (mPostManagerCallBack != null) {
                                mPostManagerCallBack.refreshPage();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        adminMovePostDialog.setDialogProgressVisible(false);
                    }
                });
    }


    /**
     * 管理员设置帖子刷新时间
     */
    private void adminRefreshTime(PostManagerEntity postManagerEntity, int refreshTime) {
        // Only a successful response shows a toast; failures do nothing.
        PostManagerApiUtil.adminRefreshTime(postManagerEntity.getPostId(), postManagerEntity.getGameId(), postManagerEntity.getGameForumId(), refreshTime, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> data) {
                if (data.isSuccess()) {
                    ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 管理员重新排序
     */
    private void reRankScore(PostManagerEntity postManagerEntity, String adjustInt, TextView rankTextview, TextView scoreTv) {
        // Unlike the other calls, this one uses the response data: rank as a string and score
        // converted with String.valueOf.
        PostManagerApiUtil.reRank(postManagerEntity.getPostId(), postManagerEntity.getGameId(), postManagerEntity.getGameForumId(),
                adjustInt, new ResultCallback<TimeBasicResponse<ScoreBean>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<ScoreBean> data) {
                        // Only rankTextview is null-checked, so scoreTv must be non-null whenever
                        // rankTextview is.
                        if (data.isSuccess() && rankTextview != null) {
                            String rank = data.getData().getRank();
                            String score = String.valueOf(data.getData().getScore());
                            rankTextview.setText(rank);
                            scoreTv.setText(score);
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * 管理员调整分数
     */
    private void adminAdjustScore(PostManagerEntity postManagerEntity, String adjustInt) {
        // The adjustment string from the dialog goes through unchanged. Success only shows a toast
        // and leaves the menu unchanged.
        PostManagerApiUtil.adminAdjustScore(postManagerEntity.getPostId(), postManagerEntity.getGameId(), postManagerEntity.getGameForumId(),
                adjustInt, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> data) {
                        if (data.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * 管理员删除
     */
    private void adminDelete(PostManagerEntity postManagerEntity, String deleteReason, Integer violationClauseId) {
        // Sends the reason text and reason id picked in AdminDeleteDialog. The id is an Integer
        // and may be null.
        PostManagerApiUtil.adminDelete(postManagerEntity.getPostId(), postManagerEntity.getGameId(), postManagerEntity.getGameForumId(),
                deleteReason, violationClauseId,
                new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> data) {
                        if (data.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                            if (mContext != null) {
                                // After a successful delete the hosting Activity finishes instead
                                // of refreshing.
                                mContext.finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * 管理员切换帖子强制推荐
     */
    private void strongRecommend(PostManagerEntity postManagerEntity, int operateType) {
        // The flag is read before the request so the success handler flips the value that was
        // actually sent, even if the entity changes meanwhile.
        boolean forceRecommend = postManagerEntity.isForceRecommend();
        PostManagerApiUtil.strongRecommend(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), operateType, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> data) {
                        if (data.isSuccess()) {
                            // Flip first, then rebuild, so initData sees the new state.
                            postManagerEntity.setForceRecommend(!forceRecommend);
                            initData(postManagerEntity);
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }


    /**
     * 屏蔽
     */
    private void shield(PostManagerEntity bean) {
        // Builds the local block record from the post id and the author id taken from the share
        // bean.
        PostShareBean postShareBean = bean.getShareBean();
        ShieldEntity shieldEntity = new ShieldEntity();
        shieldEntity.setPostId(String.valueOf(bean.getPostId()));
        shieldEntity.setUserId(postShareBean.getPostUserId());
        // The operation comes from CommonUtils.isBlack: 0 when the post is already blocked
        // (unblock), 1 otherwise (block).
        int type = CommonUtils.isBlack(bean.getPostId()) ? 0 : 1;
        PostManagerApiUtil.shield(type, shieldEntity, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> data) {
                if (data.isSuccess()) {
                    if (type == 1) {
                        // The local record changes only after the server succeeds: insert on
                        // block; on unblock, delete by post id.
                        ShieldRecordDaoUtil.insert(shieldEntity);
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_shiled_success));
                    } else {
                        ShieldRecordDaoUtil.delete(shieldEntity.getPostId());
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_cancel_shiled_success));
                        // Unblocking also broadcasts true under the "removeShiled" token for any
                        // registered receivers.
                        Messenger.getDefault().send(true, "removeShiled");
                    }
                    // The menu is rebuilt so the block label is recomputed from
                    // CommonUtils.isBlack.
                    initData(bean);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends 0 when the post is already elite and 1 when it is not.
     */
    private void refined(PostManagerEntity bean) {
        boolean elite = bean.isElite();
        // operate mirrors the old flag, so on success setElite(operate == 0) stores the opposite.
        // For example, elite true gives 0 sent, operate 1, and the flag set to false.
        int operate = elite ? 1 : 0;
        PostManagerApiUtil.postElite(bean.getPostId(), bean.getGameId(), bean.getGameForumId(), elite ? 0 : 1, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> data) {
                if (data.isSuccess()) {
                    // Update the entity, then rebuild the rows so the label changes between elite
                    // and un-elite.
                    bean.setElite(operate == 0);
                    initData(bean);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends 0 when the post is already hidden and 5 otherwise; the success handler flips the
     * captured flag.
     */
    private void hide(PostManagerEntity bean) {
        boolean hide = bean.isHide();
        PostManagerApiUtil.postHide(bean.getPostId(), bean.getGameId(), bean.getGameForumId(), hide ? 0 : 5, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> data) {
                if (data.isSuccess()) {
                    // After the flip the menu is rebuilt so the label changes between hide and
                    // unhide.
                    bean.setHide(!hide);
                    initData(bean);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Same pattern as refined: sends 0 when locked and 1 when unlocked, then stores the opposite
     * on success.
     */
    private void lockPost(PostManagerEntity bean) {
        boolean lock = bean.isLock();
        // For example, lock true gives 0 sent, operate 1, and setLock(false), so the label reads
        // lock again.
        int operate = lock ? 1 : 0;
        PostManagerApiUtil.lockPost(bean.getPostId(), bean.getGameId(), bean.getGameForumId(), lock ? 0 : 1, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> data) {
                if (data.isSuccess()) {
                    // Rebuilding also changes whether the edit action works, because itemClick
                    // skips editing while the post is locked.
                    bean.setLock(operate == 0);
                    initData(bean);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

}
