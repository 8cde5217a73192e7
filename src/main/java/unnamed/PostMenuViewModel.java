/*
 * Drives the "more" menu for a post or comment. It works out which actions the current user may
 * take, exposes them as a bindable list, and carries each tapped action through a confirm or
 * picker dialog to a PostManagerApiUtil request. The constructor calls refreshMenu, which rebuilds
 * menuItems through buildMenu and stores the entity in postEntity; onMenuItemClick reads
 * postEntity back, so clicks do nothing until an entity has been set. Toggle actions (lock, elite,
 * hide, force recommend, shield) read the current flag and send the opposite to the server. On
 * success they flip the flag locally and call refreshMenu, so titles switch, e.g. from lock to
 * unlock. Results that leave this screen, such as own-content delete, edit or a finished move, go
 * out through PostActionListener2.
 */
package unnamed;

import com.misaza.dna.common.postmanager.apiutil.PostManagerApiUtil;
import com.misaza.librarycommon.ui.dialog.AdminAdjustScoreDialog;
import com.misaza.dna.app.CommonUtils;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerBean;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.home.entity.ScoreBean;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ui.dialog.AdminDeleteDialog;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.ui.view.PickerDialogUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;

// 帖子更多菜单viewmodel
public class PostMenuViewModel {
    /**
     * Needed by every dialog and by getString. onMenuItemClick and showConfirmDialog do nothing
     * while it is null, and a successful admin delete finishes it.
     */
    public Activity activity;
    /**
     * Holds the entity the menu was last built for. Only refreshMenu sets it, and the click
     * handlers read it.
     */
    public ObservableField<PostManagerEntity> postEntity = new ObservableField<>();
    /**
     * Rebuilt in place by buildMenu (cleared, then refilled), so a bound list view updates without
     * the list instance being swapped.
     */
    public ObservableList<PostManagerBean> menuItems = new ObservableArrayList<>();
    /**
     * Item click command: each row's click delivers its PostManagerBean to onMenuItemClick, which
     * switches on the bean's type key.
     */
    public BindingCommand<PostManagerBean> listAdapter = new BindingCommand<>(this::onMenuItemClick);
    /**
     * Binds each row to item_manager_list and passes listAdapter as an extra, so the row layout
     * can fire the click command.
     */
    public final ItemBinding<Object> bindingConfig = ItemBinding.of(23, R.layout.item_manager_list)
            .bindExtra(21, listAdapter);
    /**
     * Receives the outcomes this class does not complete itself: edit, own-content delete, admin
     * comment delete, post moved, and a notice after each handled click. Every use checks it for
     * null.
     */
    public PostActionListener2 actionListener;
    /**
     * Kept in a field because movePost's callbacks hide its progress indicator after the request
     * returns. It is assigned only when the move dialog is opened.
     */
    public MovePostDialog movePostDialog;

    // 可选项
    public final String[] menuKeys = new String[]{"copy_link", "1", "2", "postLock", "postMove", "postDown", "postUp", "postElite", "postHide", "postDelete", "commentDelete", "postEdit"};
    /**
     * menuKeys, menuIcons and the menuTitles array built in buildMenu are parallel: index i of
     * each describes one entry. For example, index 3 is postLock with icon_post_lock and the
     * lock/unlock title. All three hold 12 entries, so a new key needs its icon and title at the
     * same index. Key order is the order in which items appear.
     */
    public final int[] menuIcons = new int[]{R.drawable.icon_post_copy, R.drawable.home_more_share_icon_report, R.drawable.home_more_share_icon_shield, R.drawable.icon_post_lock, R.drawable.icon_post_move, R.drawable.icon_post_down, R.drawable.icon_post_beforehand, R.drawable.icon_post_refined, R.drawable.icon_post_hide, R.drawable.icon_post_delete, R.drawable.icon_post_delete, R.drawable.icon_post_edit};
    /**
     * The same parallel layout for the user's own content, with postEdit moved to the front so
     * edit is listed first. It pairs index by index with mineMenuIcons and mineMenuTitles.
     */
    public final String[] mineMenuKeys = new String[]{"postEdit", "copy_link", "1", "2", "postLock", "postMove", "postDown", "postUp", "postElite", "postHide", "postDelete", "commentDelete"};
    public final int[] mineMenuIcons = new int[]{R.drawable.icon_post_edit, R.drawable.icon_post_copy, R.drawable.home_more_share_icon_report, R.drawable.home_more_share_icon_shield, R.drawable.icon_post_lock, R.drawable.icon_post_move, R.drawable.icon_post_down, R.drawable.icon_post_beforehand, R.drawable.icon_post_refined, R.drawable.icon_post_hide, R.drawable.icon_post_delete, R.drawable.icon_post_delete};

    /**
     * Options handed to the refresh-time picker, which reports the chosen hour as an int to
     * onRefreshHourSelected.
     */
    public final String[] refreshHours = new String[]{"默认", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    /**
     * Admin reasons for deleting someone else's post, shown by AdminDeleteDialog. The chosen text
     * and the dialog's accompanying Integer flow into deletePost.
     */
    public final String[] postDeleteReasons = new String[]{"涉黄", "涉政", "涉暴", "脏话/辱骂", "挂人", "引战", "抄袭", "外链/二维码", "广告", "刷帖", "违规交易", "版区错误", "内容敏感", "自定义"};
    /**
     * A shorter reason list for deleting someone else's comment. The choice goes to the listener
     * rather than to an API call here.
     */
    public final String[] commentDeleteReasons = new String[]{"涉黄", "脏话/辱骂", "引战", "刷评", "涉政", "内容敏感", "自定义"};

    /**
     * The listener is assigned before refreshMenu builds the first menu. refreshMenu ignores an
     * empty entity, which leaves postEntity unset and every click inert.
     */
    public PostMenuViewModel(Activity activity, PostManagerEntity entity, PostActionListener2 listener) {
        this.activity = activity;
        this.actionListener = listener;
        this.refreshMenu(entity);
    }

    /**
     * 点击事件
     */
    private void onMenuItemClick(PostManagerBean model) {
        // Works from the stored entity rather than the bean, so actions use the post state as of
        // the last refreshMenu. Returning here also skips the onMenuClicked notice at the end.
        PostManagerEntity entity = this.postEntity.get();
        if (entity == null) return;
        if (this.activity == null) return;
        ReportDialog dialog;
        // Dispatches on the bean's type key, using the same strings as menuKeys. An unmatched key
        // falls to default and only triggers onMenuClicked.
        switch (model.getType()) {
            case "postElite":
                showConfirmDialog("postElite");//加精
                break;
            case "postSetRefreshHour":
                new PickerDialogUtils(activity).showRefreshTimePicker(hour -> {
                    onRefreshHourSelected(entity, hour);
                }, Arrays.asList(refreshHours));
                break;
            case "postDown":
                // Down and up call the same API with a flag, 1 to lower and 0 to raise. No result
                // handling or menu refresh happens here.
                PostManagerApiUtil.postDownOrUp(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), 1);//降权
                break;
            case "postUp":
                PostManagerApiUtil.postDownOrUp(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), 0);//提权
                break;
            case "postForceRecommend":
                showConfirmDialog("postForceRecommend");//强推
                break;
            case "postHide":
                showConfirmDialog("postHide");//隐藏
                break;
            case "postDelete":
                // Own posts need only a yes/no confirmation, which hands deletion to the listener.
                // For others' posts the admin must pick a reason, and deletePost calls the server
                // directly.
                if (entity.isMine()) {
                    showConfirmDialog("postDelete");//删除
                } else {
                    AdminDeleteDialog deleteDialog = new AdminDeleteDialog();
                    deleteDialog.setDeleteListener((selectValue, selectBackground) -> onDeleteSelected(entity, selectValue, selectBackground));
                    deleteDialog.show2(activity, Arrays.asList(postDeleteReasons));
                }
                break;
            case "commentDelete":
                // Both branches end at actionListener.onDelete: own comments with an empty reason
                // through the confirm dialog, others' comments with the admin's chosen reason.
                if (entity.isMine()) {
                    showConfirmDialog("commentDelete");//删除评论
                } else {
                    AdminDeleteDialog deleteDialog = new AdminDeleteDialog();
                    deleteDialog.setDeleteListener((selectValue, selectBackground) -> onCommentReasonSelected(entity, selectValue, selectBackground));
                    deleteDialog.show2(activity, Arrays.asList(commentDeleteReasons));
                }
                break;
            case "postAjustScore":
                AdminAdjustScoreDialog scoreDialog = new AdminAdjustScoreDialog();
                // Confirm in the score dialog goes to pullBlack. A re-rank request goes to
                // adjustScore, which writes the returned rank and score back into the dialog's
                // text views.
                scoreDialog.setOnAdminAdjustScoreListener(new AdminAdjustScoreDialog.AdminAdjustScoreListener() {
                                  @Override
                                  public void adminAdjustSure(String postId) {
                                      pullBlack(entity, postId);
                                  }

                                  @Override
                                  public void reRank(String postId, TextView tvRank, TextView tvScore) {
                                      adjustScore(entity, postId, tvRank, tvScore);
                                  }
                              }
                );
                scoreDialog.showDialog(activity);
                break;
            case "copy_link":
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Music shares copy the music link as is; other posts copy the share URL prefix
                // followed by the post id.
                if (postEntity.get().getShareBean().getMusicInfoBean() != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", postEntity.get().getShareBean().getMusicInfoBean().getLink()));
                } else {
                    String link = H5Path.SHARE_POST_URL + postEntity.get().getPostId();
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", link));
                }
                ToastUtils.showText(activity.getString(R.string.copy_success));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_post_share_click", null);
                break;
            case "1"://举报
                // The report callback is empty, so submission results are handled only inside
                // ReportDialog. XPopup shows it dismissible by back press or by an outside tap.
                dialog = new ReportDialog(activity, entity.getFromPage(), new ReportDialog.ReportListener() {
                    @Override
                    public void onReportSubmitted(int reportResultId) {
                    }
                });
                new XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
                break;
            case "2"://拉黑
                showConfirmDialog("2");
                break;
            case "postLock":
                showConfirmDialog("postLock"); //锁帖
                break;
            case "postMove":
                // A flag other than 1 from getIsModeratorOfficial selects the admin move list for
                // this game; otherwise the general move list is used. The dialog opens only when
                // the selected list is not empty, so a user with no move targets sees nothing.
                boolean isGameRole = UserCenter.getInstance().getIsModeratorOfficial(entity.getGameId()) != 1;
                Object gameId = isGameRole ? UserCenter.getInstance().getAdminMoveGamePostList(entity.getGameId() + "") : UserCenter.getInstance().getMoveGamePostList();
                boolean isCanMove = ObjectUtils.isNotEmpty(gameId);
                if (isCanMove) {
                    movePostDialog = new MovePostDialog();
                    movePostDialog.setListener((gameForumId, gameTopicId) -> {
                        onMoveSelected(entity, gameForumId, gameTopicId);
                    });
                    // Seeds the dialog with the current forum, topics and post type. The chosen
                    // forum and topic come back through onMoveSelected to movePost.
                    movePostDialog.show(activity, entity.getGameForumId(), entity.getTopics(), entity.getPostType());//移帖
                }
                break;
            case "postEdit":
                if (actionListener != null) {
                    // Editing is offered to the listener only for unlocked posts. On a locked
                    // post, the edit tap does nothing but still triggers onMenuClicked.
                    if (!entity.isLock()) {
                        actionListener.onEdit(entity.isMine());
                    }
                }
                break;
            default:
                break;
        }
        // Runs after every handled key, including keys that only opened a dialog, so the listener
        // is told before the dialog's outcome is known.
        if (actionListener != null) {
            actionListener.onMenuClicked();
        }
    }


    /**
     * The picker and dialog callbacks route through these small handlers to the API methods,
     * carrying the entity captured when the menu item was tapped.
     */
    private void onMoveSelected(PostManagerEntity postEntity, String gameForumId, String gameTopicId) {
        movePost(postEntity, gameForumId, gameTopicId);
    }

    private void onDeleteSelected(PostManagerEntity postEntity, String reason, Integer deleteReason) {
        deletePost(postEntity, reason, deleteReason);
    }

    /**
     * An admin's comment deletion is not sent from here. The reason text and Integer from
     * AdminDeleteDialog are passed to the listener to act on.
     */
    private void onCommentReasonSelected(PostManagerEntity postEntity, String reason, Integer deleteReason) {
        if (actionListener != null) {
            actionListener.onDelete(postEntity.isMine(), reason, deleteReason);
        }
    }

    private void onRefreshHourSelected(PostManagerEntity postEntity, int hour) {
        setRefreshHour(postEntity, hour);
    }

    /**
     * The current flag is read before the request so the callback flips exactly that value: a
     * locked post sends 0 and becomes unlocked, and an unlocked one sends 1 and becomes locked.
     * refreshMenu then swaps the lock and unlock titles.
     */
    public final void lockPost(PostManagerEntity entity) {
        boolean isLock = entity.isLock();
        PostManagerApiUtil.lockPost(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), isLock ? 0 : 1, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                // A response that arrives but is not successful changes nothing and shows no
                // message.
                if (response.isSuccess()) {
                    entity.setLock(!isLock);
                    refreshMenu(entity);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                }
            }

            // The no-argument failure is ignored here and in the other callbacks of this kind.
            // Only the failure that carries a message is passed to CallbackErrorHandler.
            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 调整分数
     */
    public final void adjustScore(PostManagerEntity entity, String postId, TextView tvRank, TextView tvScore) {
        PostManagerApiUtil.reRank(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), postId, new ResultCallback<TimeBasicResponse<ScoreBean>>() {
            @Override
            public void onSucceed(TimeBasicResponse<ScoreBean> response) {
                if (response.isSuccess()) {
                    // Only tvRank is null-checked, yet tvScore is written in the same block, so a
                    // caller that supplies a rank view must also supply a score view.
                    if (tvRank != null) {
                        String rank = response.getData().getRank();
                        String score = String.valueOf(response.getData().getScore());
                        tvRank.setText(rank);
                        tvScore.setText(score);
                    }
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * Same toggle pattern as lockPost: an elite post sends 0 to remove the mark, otherwise 1, and
     * the local flag and menu title flip on success.
     */
    public final void elitePost(PostManagerEntity entity) {
        boolean isElite = entity.isElite();
        PostManagerApiUtil.postElite(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), isElite ? 0 : 1, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    entity.setElite(!isElite);
                    refreshMenu(entity);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * Shielding is keyed by post id plus the author id taken from the share bean, so the entity
     * must carry a share bean.
     */
    public final void shieldPost(PostManagerEntity entity) {
        PostShareBean shareBean = entity.getShareBean();
        ShieldEntity shieldEntity = new ShieldEntity();
        shieldEntity.setPostId(String.valueOf(entity.getPostId()));
        shieldEntity.setUserId(shareBean.getPostUserId());
        // If CommonUtils.isBlack reports the post as already shielded, this call removes the
        // shield (0); otherwise it adds one (1).
        int shieldSign = CommonUtils.isBlack(entity.getPostId()) ? 0 : 1;
        PostManagerApiUtil.shield(shieldSign, shieldEntity, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    // On success the local shield record follows the server: it is inserted on
                    // shield and deleted by post id on removal. Removal also sends TRUE under
                    // removeShiled through Messenger to its subscribers.
                    if (shieldSign == 1) {
                        ShieldRecordDaoUtil.insert(shieldEntity);
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_shiled_success));
                    } else {
                        ShieldRecordDaoUtil.delete(shieldEntity.getPostId());
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_cancel_shiled_success));
                        Messenger.getDefault().send(Boolean.TRUE, "removeShiled");
                    }
                    // Rebuilding the menu makes buildMenu re-check CommonUtils.isBlack and pick
                    // the shield or unshield title.
                    refreshMenu(entity);
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 弹窗提示
     * 锁帖/
     * 加精/去精/
     * 拉黑/取消拉黑/
     * 隐藏/取消隐藏/
     * 删除
     * 强推/取消强推
     */
    public final void showConfirmDialog(String action) {
        PostManagerEntity entity = postEntity.get();
        if (entity == null) return;
        if (activity == null) return;
        // Official posts cannot be shielded, so key 2 stops here with a toast before any dialog is
        // built.
        if (entity.isOfficial() && action.equals("2")) {
            ToastUtils.showText("官方帖子无法屏蔽");
            return;
        }
        String confirmTitle = "";
        String confirmMessage = "";
        String confirmBtn = activity.getString(R.string.confirm);
        String cancelBtn = "取消";
        // Every action uses the single-button style except postForceRecommend, which sets it to
        // false.
        boolean isSingleButton = true;
        switch (action) {
            case "postLock": //锁帖
                // Each message reflects the current state, so the prompt describes the toggle
                // about to happen; for example, a locked post gets the unlock wording.
                confirmMessage = entity.isLock() ? activity.getString(R.string.str_not_pull_lock_hint) : activity.getString(R.string.str_pull_lock_hint);
                break;
            case "postHide":
                confirmMessage = entity.isHide() ? activity.getString(R.string.str_set_hide1) : activity.getString(R.string.str_set_hide);
                break;
            case "2": //拉黑
                confirmMessage = CommonUtils.isBlack(entity.getPostId()) ? activity.getString(R.string.str_not_pull_black_hint) : activity.getString(R.string.str_pull_black_hint);
                break;
            case "postElite":
                confirmMessage = entity.isElite() ? activity.getString(R.string.str_set_un_elite) : activity.getString(R.string.str_set_elite);
                break;
            case "postDelete":
                confirmMessage = activity.getString(R.string.ask_delete_post);
                confirmBtn = activity.getString(R.string.confirm);
                break;
            case "commentDelete":
                // A post detail type of 3 gets the reply wording; any other value gets the comment
                // wording.
                confirmMessage = entity.getPostDetailType() == 3 ?
                        activity.getString(R.string.ask_delete_reply) : activity.getString(R.string.ask_delete_comment);
                break;
            case "postForceRecommend":
                confirmMessage = entity.isForceRecommend() ? activity.getString(R.string.not_strong_recommend_content) : activity.getString(R.string.strong_recommend_content);
                isSingleButton = false;
                break;
            default:
                break;
        }
        //执行操作
        TwoButtonDialog dialog = new TwoButtonDialog(activity, confirmTitle, confirmMessage, confirmBtn, cancelBtn, isSingleButton);
        dialog.show();
        //确定
        String finalAction = action;
        dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
            @Override
            public void onConfirm() {
                // Uses the entity captured when the dialog opened, so toggles read the flag state
                // as of that moment.
                switch (finalAction) {
                    case "postLock": //锁帖
                        lockPost(entity);
                        break;
                    case "postElite":
                        elitePost(entity);
                        break;
                    case "postHide":
                        hidePost(entity);
                        break;
                    case "postDelete":
                    case "commentDelete":
                        if (actionListener != null) {
                            // Own-content deletion is left to the listener, which receives an
                            // empty reason and a null reason id because no reason was chosen.
                            actionListener.onDelete(entity.isMine(), "", null);
                        }
                        break;
                    case "2":
                        shieldPost(entity);
                        break;
                    case "postForceRecommend":
                        // The request type comes from the current flag: a force-recommended post
                        // sends 0, otherwise 1.
                        int type = entity.isForceRecommend() ? 0 : 1;
                        forceRecommendPost(entity, type);
                        break;
                    default:
                        break;
                }
                // Dismissed right after the action starts; the request result arrives later
                // through the API callback.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 执行强推
     */
    public final void forceRecommendPost(PostManagerEntity entity, int type) {
        // The flag is captured at request time and flipped on success whatever type was passed.
        // showConfirmDialog derives type from the same flag, so the two agree on that path.
        boolean isForceRecommend = entity.isForceRecommend();
        PostManagerApiUtil.strongRecommend(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), type, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    entity.setForceRecommend(!isForceRecommend);
                    refreshMenu(entity);
                    ToastUtils.showText(activity.getResources().getText(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * Forwards the score dialog's confirm value as the reason to the admin adjust-score API.
     * Success only shows a toast and changes no local state or menu.
     */
    public final void pullBlack(PostManagerEntity entity, String pullBlackReason) {
        PostManagerApiUtil.adminAdjustScore(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), pullBlackReason, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    ToastUtils.showText(activity.getResources().getText(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 删帖
     */
    public final void deletePost(PostManagerEntity entity, String deletePostReason, Integer deletePostId) {
        // Deletes with the chosen reason text and Integer. On success it shows the toast, then
        // finishes the hosting activity, closing the screen of the deleted post.
        PostManagerApiUtil.adminDelete(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), deletePostReason, deletePostId, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    ToastUtils.showText(activity.getResources().getText(R.string.str_operate_success));
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 移帖
     */
    public final void movePost(PostManagerEntity entity, String gameForumId, String gameTopicId) {
        // Sends the current forum alongside the chosen target forum and topic. The dialog's
        // progress indicator is hidden on success and on the no-argument failure; the message
        // failure only goes to CallbackErrorHandler.
        PostManagerApiUtil.adminMovePost(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), String.valueOf(268), gameForumId, gameTopicId, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                movePostDialog.setProgressVisible(false);
                if (response.isSuccess()) {
                    ToastUtils.showText(activity.getResources().getText(R.string.str_operate_success));
                    if (actionListener != null) {
                        // The listener is told only after a successful move.
                        actionListener.onPostMoved();
                    }
                }
            }

            @Override
            public void onFailure() {
                movePostDialog.setProgressVisible(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 刷新时间
     */
    public final void setRefreshHour(PostManagerEntity entity, int timeHour) {
        // Sends the hour chosen in the picker. Success only shows a toast, and the menu is not
        // rebuilt.
        PostManagerApiUtil.adminRefreshTime(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), timeHour, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    ToastUtils.showText(activity.getResources().getText(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 隐藏
     */
    public final void hidePost(PostManagerEntity entity) {
        boolean isHide = entity.isHide();
        // Unhiding sends 0 and hiding sends 5. On success the hide flag flips and the menu
        // switches between the hide and unhide titles.
        PostManagerApiUtil.postHide(entity.getPostId(), entity.getGameId(), entity.getGameForumId(), isHide ? 0 : 5, new ResultCallback<TimeBasicResponse<?>>() {
            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    entity.setHide(!isHide);
                    refreshMenu(entity);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailure(String errorMsg) {
                CallbackErrorHandler.handleFailure(this, errorMsg);
            }
        });
    }

    /**
     * 刷新帖子菜单数据
     */
    public void refreshMenu(PostManagerEntity entity) {
        // An empty entity leaves both postEntity and menuItems untouched.
        if (ObjectUtils.isEmpty(entity)) return;
        List<PostManagerBean> menuBeans = buildMenu(entity);
        // The list is stored on the entity only when it is non-empty, so an entity with no allowed
        // actions keeps its previous list. buildMenu has already emptied menuItems by then.
        if (!ObjectUtils.isEmpty(menuBeans)) {
            entity.setList(menuBeans);
        }
        // postEntity is set last, so click handlers see the entity only after its menu is built.
        postEntity.set(entity);
    }

    public final List<PostManagerBean> buildMenu(PostManagerEntity entity) {
        // Permissions are fetched per game, with 1 for post details and 2 for any other detail
        // type. The returned list is then edited in place below.
        List<String> post_permissions = UserCenter.getInstance().getPostPermission(entity.getGameId(), entity.getPostDetailType() == 1 ? 1 : 2);
        List<PostManagerBean> menuBeans = new ArrayList<>();
        // Titles are rebuilt on every call because several depend on current state: shielded,
        // locked, elite and hidden each pick between two strings.
        int[] menuTitles = new int[]{R.string.str_copy_link, R.string.report,
                CommonUtils.isBlack(entity.getPostId()) ? R.string.str_remove_black : R.string.str_pull_black,
                !entity.isLock() ? R.string.lock : R.string.str_remove_lock,
                R.string.move, R.string.down,
                R.string.before, !entity.isElite() ?
                R.string.refined : R.string.un_refined,
                !entity.isHide() ? R.string.hide : R.string.un_hide,
                R.string.delete, R.string.delete, R.string.edit};

        int[] mineMenuTitles = new int[]{R.string.edit, R.string.str_copy_link, R.string.report,
                !CommonUtils.isBlack(entity.getPostId()) ? R.string.str_pull_black : R.string.str_remove_black,
                !entity.isLock() ? R.string.lock : R.string.str_remove_lock,
                R.string.move, R.string.down,
                R.string.before, !entity.isElite() ?
                R.string.refined : R.string.un_refined,
                !entity.isHide() ? R.string.hide : R.string.un_hide,
                R.string.delete, R.string.delete};

        // In an official forum, a user whose moderator flag is not 1 loses every server-granted
        // permission; only the defaults added below remain.
        boolean isBlackedGameForum = CommonUtils.theForumIsOfficial(entity.getGameForumId());
        Integer isModeratorOfficial = UserCenter.getInstance().getIsModeratorOfficial(entity.getGameId());
        if (isBlackedGameForum && isModeratorOfficial != 1) {
            post_permissions.clear();
        }
        // Defaults by role: posts get copy_link; others' posts add report (1) and shield (2); own
        // posts add delete and, unless check status is 2, edit. Comments add report for others'
        // comments and commentDelete for one's own. The contains() checks skip keys already
        // granted, but copy_link, 1 and 2 are added without that check.
        if (entity.getPostDetailType() == 1) {

            post_permissions.add("copy_link");
            if (!entity.isMine()) {
                post_permissions.add("1");
                post_permissions.add("2");
            } else {
                if (!post_permissions.contains("postDelete"))
                    post_permissions.add("postDelete"); //删除
                if (!post_permissions.contains("postEdit") && entity.getCheckStatus() != 2) {
                    post_permissions.add("postEdit"); //编辑
                }
            }
        } else {
            if (!entity.isMine()) {
                post_permissions.add("1");
            } else {//自己评论
                if (!post_permissions.contains("commentDelete"))
                    post_permissions.add("commentDelete"); //删除
            }
        }

        // The outer loop walks the keys, so menu order follows the key array rather than the
        // permission list. Each matching permission adds one item, so a key listed twice yields
        // two items. While check status is 1, only postEdit and postDelete pass. Example: another
        // user's post granted [postLock] becomes [postLock, copy_link, 1, 2] and lists copy link,
        // report, shield, lock.
        if (!entity.isMine()) {
            for (int i = 0; i < menuKeys.length; i++) {
                for (int j = 0; j < post_permissions.size(); j++) {
                    if (menuKeys[i].equals(post_permissions.get(j))) { /***只要跟keys里一致，都能展示**/
                        PostManagerBean postManager = new PostManagerBean(Utils.getContext().getString(menuTitles[i]), menuIcons[i], menuKeys[i]);
                        if (entity.getCheckStatus() == 1) {
                            if (Objects.equals(menuKeys[i], "postEdit")) {
                                menuBeans.add(postManager);
                            } else if (Objects.equals(menuKeys[i], "postDelete")) {
                                menuBeans.add(postManager);
                            }
                        } else {
                            menuBeans.add(postManager);
                        }
                    }
                }
            }
        } else {
            // Own content uses the mine arrays. Example: an own post with check status 0 and
            // server permissions [postDelete] becomes [postDelete, copy_link, postEdit] and lists
            // edit, copy link, delete.
            for (int i = 0; i < mineMenuKeys.length; i++) {
                for (int j = 0; j < post_permissions.size(); j++) {
                    if (mineMenuKeys[i].equals(post_permissions.get(j))) {
                        PostManagerBean postManager = new PostManagerBean(Utils.getContext().getString(mineMenuTitles[i]), mineMenuIcons[i], mineMenuKeys[i]);
                        if (entity.getCheckStatus() == 1) {
                            if (Objects.equals(mineMenuKeys[i], "postEdit")) {
                                menuBeans.add(postManager);
                            } else if (Objects.equals(mineMenuKeys[i], "postDelete")) {
                                menuBeans.add(postManager);
                            }
                        } else {
                            menuBeans.add(postManager);
                        }
                    }
                }
            }
        }
        // Refreshing the bound list happens here, so buildMenu both returns the items and updates
        // the visible menu.
        menuItems.clear();
        menuItems.addAll(menuBeans);
        return menuBeans;
    }
}
