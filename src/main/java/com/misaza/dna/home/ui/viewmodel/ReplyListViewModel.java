/*
 * Drives a screen that shows one comment as a head item above its paged replies. loadReplyList
 * fetches a page through the HomeRepository model, turns the head and each reply into item view
 * models in the observable items list, and itemBinding picks the head or reply layout from each
 * item's type tag. Paging and targeting fields (pageIndex, loadType, targetReplyId, canAutoLoad,
 * isBusy, headPending) are set by callers and read in the load callback to decide whether to clear
 * the list, where to scroll and whether to ask for the previous page. Like, delete, report and
 * posted-reply flows change items in place, then notify the view through the events in uiEvents
 * and other screens through Messenger tags. Every request reads cursorId and cursorTag, so
 * initArguments is expected to run before the first load.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.PostCommentBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyListResponse;
import com.misaza.dna.home.entity.ReplyVosBean;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.Constants;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.JsonUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * The model field inherited from BaseViewModel is the HomeRepository that every request here goes
 * through.
 */
public class ReplyListViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Tags passed to multiItemType and matched in itemBinding: HEAD_TYPE selects reply_head_item
     * and CONTENT_TYPE selects reply_item; any other tag leaves the binding unset.
     */
    public static final String HEAD_TYPE = "head";
    public static final String CONTENT_TYPE = "content";

    //需要定位的回复ID
    public Long targetReplyId;
    //游标
    public Long cursorId;
    public Long sortKey;

    /**
     * Head comment from the last successful load; the header click and delete commands null-check
     * it before use.
     */
    public PostCommentBean postComment;

    /**
     * Sent together with cursorId on the list, report and like requests.
     */
    public Long cursorTag;
    public String replyTitle;

    /**
     * Debounce flag: set before a like request and cleared in both callbacks, so a second tap
     * while a request is in flight returns at once.
     */
    public boolean isLiking;

    /**
     * Set on each successful load to the reply string, a space and the head author's user name.
     */
    public ObservableField<String> replyTitle2 = new ObservableField<>();
    /**
     * VISIBLE when the head comment's isMine is non-null, GONE otherwise, whatever value isMine
     * holds.
     */
    public ObservableInt ownerVisibility = new ObservableInt();
    /**
     * Never set before a failed load, so it keeps the ObservableInt default of 0, which is
     * View.VISIBLE.
     */
    public ObservableInt errorVisibility = new ObservableInt();
    public ObservableInt emptyVisibility = new ObservableInt();
    public boolean fromNotification;
    /**
     * Replies of the latest page only; each successful load replaces it.
     */
    public List<ReplyVosBean> replyVos;

    public ReplyItemViewModel headItem;
    public ReplyItemViewModel2 replyItem;
    /**
     * Last successful payload; likeReply and deleteCommentWithReason read its game and forum ids,
     * so both expect a completed load.
     */
    public ReplyListResponse listResponse;

    public int gameForumId;
    public static final String REFRESH_TYPE = "refresh";
    public static final String LOAD_TYPE = "load";
    //  刷新加载类型
    //load 加载更多
    //refresh 刷新
    public String loadType = REFRESH_TYPE;
    /**
     * Index within the current page's replyVos of the reply whose id equals targetReplyId, not an
     * index into items, where the head takes position 0.
     */
    public int matchedIndex = -1;
    /**
     * True on a refresh when totalCount > 20 and pageIndex != 1; for example 45 replies on page 3
     * gives true, while page 1 always gives false.
     */
    public boolean loadMoreAbove = false;
    public boolean isLoadingMore = false;
    public String pendingText;
    public int gameId;

    /**
     * Starts at 1; a target search asks for pageIndex - 1 to fill the list upwards.
     */
    public int pageIndex = 1;
    public final int pageSize = 20;//当前页的数量
    /**
     * Stays -1 until initArguments supplies the real count; -1 fails every totalCount > 20 check,
     * so no auto-load happens before that.
     */
    public int totalCount = -1;//总数量
    /**
     * Only read here, as one of the conditions that block the upward auto-load.
     */
    public boolean isEnd = false;

    /**
     * Deletion callbacks act only on types 2 and 3; any other successful deletion changes nothing
     * on screen.
     */
    public int deleteType;//0帖子  1话题 2 帖子回复  3 话题回复
    /**
     * Id sent by the delete and report requests; deleteCommand sets it to the head comment's id.
     */
    public long targetCommentId;

    /**
     * emptyVisibility starts hidden; the Messenger registration is keyed on this instance, and
     * each Integer sent under "repostReplyPosition" is passed to reportComment as the report type.
     */
    public ReplyListViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
        Messenger.getDefault().register(this, "repostReplyPosition", Integer.class, new BindingConsumer<Integer>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void call(Integer position) {
                reportComment(position);
            }
        });

    }

    //    回复帖子 收到举报事件上报
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void reportComment(int reportType) {
        // Reports targetCommentId with the current cursor and deleteType; the schedulers
        // transformer runs before the exception transformer. Success shows a toast, code 230 hands
        // over to LoginUtils.oneLogin, and any other failure code shows nothing.
        model.report(cursorId, cursorTag, targetCommentId, reportType, deleteType).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {

                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {

            @Override
            public void accept(TimeBasicResponse<List<String>> listTimeBasicResponse) throws Exception {
                dismissDialog();
                if (listTimeBasicResponse.isSuccess()) {
                    ToastUtils.showText(Utils.getContext().getResources().getString(R.string.submit_success));
                } else if (listTimeBasicResponse.getCode() == 230) {
                    LoginUtils.oneLogin();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Only ResponseThrowable carries a message to show; other errors only close the
                // dialog.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * targetReplyId null or 0 means no reply to locate, and the list loads as plain pages;
     * totalCount feeds the auto-load thresholds.
     */
    public void initArguments(Long cursorId,
                              Long cursorTag,
                              Long targetReplyId,
                              int totalCount,
                              boolean fromNotification) {
        this.cursorId = cursorId;
        this.cursorTag = cursorTag;
        this.targetReplyId = targetReplyId;
        this.totalCount = totalCount;
        this.fromNotification = fromNotification;
    }

    public void setSortKey(long l) {
        this.sortKey = l;
    }

    /**
     * 加载回复列表
     */
    @SuppressLint("CheckResult")
    public void loadReplyList() {
        // Requests pageIndex with pageSize 20 for the comment named by cursorId and cursorTag; the
        // callback reads loadType, targetReplyId and the paging flags at the time the response
        // arrives, not at the time of the call.
        model.getReplyList(pageIndex, pageSize, cursorId, cursorTag)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<ReplyListResponse>>() {

            @Override
            public void accept(TimeBasicResponse<ReplyListResponse> response) throws Exception {
                // A refresh clears items before the response is checked, so a failed refresh
                // leaves the list empty; a load first resets noMoreEvent to false.
                if ("refresh".equals(loadType)) {
                    items.clear();
                } else {
                    uiEvents.noMoreEvent.setValue(false);
                }
                if (response.isSuccess()) {
                    listResponse = response.getData();
                    gameForumId = listResponse.gameForumId;
                    postComment = listResponse.getPostComment();
                    // Dereferences postComment without a check, so a successful response is
                    // expected to carry the head comment.
                    replyTitle2.set(Utils.getContext().getString(R.string.reply) + " " + postComment.getUserName());


                    if (postComment.getIsMine() != null) {
                        ownerVisibility.set(View.VISIBLE);
                    } else {
                        ownerVisibility.set(View.GONE);
                    }
                    gameId = listResponse.getGameId();
                    replyVos = listResponse.getReplys();

                    // The raw page is broadcast as JSON under "ReplyListToComment" before any item
                    // is built, including when the page is empty.
                    Messenger.getDefault().send(JsonUtils.toJson(replyVos), "ReplyListToComment");
                    // Items were cleared above, so on refresh the head always lands at index 0;
                    // its third argument is true only when a target reply exists.
                    if (loadType == "refresh") {
                        if (targetReplyId == null || targetReplyId == 0) {
                            headItem = new ReplyItemViewModel(ReplyListViewModel.this, postComment, false);
                        } else {
                            headItem = new ReplyItemViewModel(ReplyListViewModel.this, postComment, true);
                        }
                        headItem.multiItemType(HEAD_TYPE);
                        items.add(headItem);
                        headPending = false; // 一旦加入，清除等待
                    } else if (loadType != "refresh" && headPending) {
                        // load事件来了，再加入等待中的head
                        if (targetReplyId != null && targetReplyId != 0) {
                            // When a load arrives while headPending is set, the head is appended
                            // after the existing items; a new head is built only for a target,
                            // otherwise the previous headItem is reused.
                            headItem = new ReplyItemViewModel(ReplyListViewModel.this, postComment, true);
                        }
                        headItem.multiItemType(HEAD_TYPE);
                        items.add(headItem);
                        headPending = false; // 一旦加入，清除等待
                    }

                    // Target mode: every reply of the page is added, and the one matching
                    // targetReplyId is built differently from the rest.
                    if (targetReplyId != null && targetReplyId != 0) {
                        if (replyVos.size() != 0) {
                            for (int i = 0; i < replyVos.size(); i++) {
                                ReplyVosBean bean = replyVos.get(i);
                                if (targetReplyId != null && bean.getReplyId() == targetReplyId) {
                                    //滚到指定的楼层 更新其中的状态
                                    matchedIndex = i;
                                    // A matched reply that arrives through a load is added with
                                    // false and -1, so it is neither centred nor scrolled to.
                                    if (loadType == "load") {
                                        //如果是加载 不管是上面来的还是下面来的都不居中显示
                                        replyItem = new ReplyItemViewModel2(ReplyListViewModel.this, bean, false, -1);
                                        replyItem.multiItemType(CONTENT_TYPE);
                                    } else {
                                        // The loadType check is always true in this branch, so
                                        // only totalCount > 20 and pageIndex != 1 decide
                                        // loadMoreAbove.
                                        if (loadType != "load" && totalCount > 20 && pageIndex != 1) {
                                            loadMoreAbove = true;
                                        } else {
                                            loadMoreAbove = false;
                                        }
                                        // On refresh the matched reply gets true and 0,
                                        // scrollEvent carries its page index, and isBusy is set;
                                        // this class never clears isBusy, so a match blocks the
                                        // later upward auto-load.
                                        replyItem = new ReplyItemViewModel2(ReplyListViewModel.this, bean, true, 0);
                                        replyItem.multiItemType(CONTENT_TYPE);
                                        uiEvents.scrollEvent.setValue(matchedIndex);
                                        isBusy = true;
                                    }

                                } else {
                                    //需要往上面加载更多
                                    if (totalCount > 20 && pageIndex != 1) {
                                        loadMoreAbove = true;
                                    } else {
                                        loadMoreAbove = false;
                                    }
                                    replyItem = new ReplyItemViewModel2(ReplyListViewModel.this, bean, false, 0);
                                    replyItem.multiItemType(CONTENT_TYPE);
                                    // Only after the last row of a refresh page is the previous
                                    // page requested, once, because canAutoLoad then drops to
                                    // false. Example: 45 replies, page 3, target not on the page
                                    // gives loadPageEvent(2); a match earlier in the page has set
                                    // isBusy, which stops the request.
                                    if (loadType != "load" && i == replyVos.size() - 1) {
                                        // 只有在refresh状态下才允许向上加载
                                        if (totalCount > 20 && canAutoLoad && !isEnd && !isBusy) {
                                            uiEvents.loadPageEvent.setValue(pageIndex - 1);
                                            canAutoLoad = false;
                                        }


                                    }
                                }
                                // Added for matched and unmatched rows alike, after the head and
                                // any earlier rows.
                                items.add(replyItem);
                            }
                        } else {
                            //空列表
                            if (loadType == "load" || totalCount <= 20 || !canAutoLoad || isEnd) {
                                //  关掉加载动画
                                uiEvents.noMoreEvent.setValue(response.getData().getHasNext() != null && response.getData().getHasNext() == 1 ? false : true);
                                return;
                            }
                            uiEvents.loadPageEvent.setValue(pageIndex - 1);
                            canAutoLoad = false;
                        }
                    } else {
                        // Without a target every reply is appended in page order with false and
                        // -1.
                        for (int i = 0; i < replyVos.size(); i++) {
                            ReplyVosBean bean = replyVos.get(i);
                            ReplyItemViewModel2 viewModel = new ReplyItemViewModel2(ReplyListViewModel.this, bean, false, -1);
                            viewModel.multiItemType(CONTENT_TYPE);
                            items.add(viewModel);

                        }
                    }
                    //  关掉加载动画
                    if (response.getData().getHasNext() != null) {
                        uiEvents.noMoreEvent.setValue(response.getData().getHasNext() == 1 ? false : true);
                    } else {
                        uiEvents.noMoreEvent.setValue(replyVos.size() == pageSize ? false : true);
                    }
                } else {
                    // A deleted comment or post shows the empty view instead of the error view; because
                    // POST_DELETE_CODE is already matched here, the else-if branch that follows never runs.
                    if (response.getCode() == Constants.REPLY_COMMENT_DELETE_CODE
                            || response.getCode() == Constants.POST_DELETE_CODE) {
                        errorVisibility.set(View.GONE);

                        emptyVisibility.set(View.VISIBLE);
                    } else if (response.getCode() == Constants.POST_DELETE_CODE) {
                        ownerVisibility.set(View.GONE);
                    }


                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed load turns noMoreEvent back to false; a failed refresh leaves it
                // unchanged.
                if (!"refresh".equals(loadType)) {
                    uiEvents.noMoreEvent.setValue(false);
                }
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * @param action   1.点赞 2.取消点赞
     * @param likeId   点赞 ID
     * @param position 所选中当前的 postion
     */
    @SuppressLint("CheckResult")
    public void likeReply(int type, int action, long likeId, long type2, String content, int position, boolean isHead) {
//        先做防抖处理
        if (isLiking) {
            return;
        }
        isLiking = true;
        // Position 0 is the head. The boolean passed to the item update follows isHead rather than
        // action, and rows other than 0 update the item at selectedPosition, not at position.
        model.like(listResponse.getGameForumId(), gameId, type, action, likeId, type2, cursorTag, listResponse.getPostType(), content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
//                        仅头部状态条目UI状态更新
                        if (response.isSuccess()) {
                            // likeStateEvent tracks the head only: action 1 sends true, action 2
                            // sends false, and other actions send nothing.
                            if (position == 0 && action == 1) {
                                uiEvents.likeStateEvent.setValue(true);
                            } else if (position == 0 && action == 2) {
                                uiEvents.likeStateEvent.setValue(false);
                            }
//                            直接更新条目的UI
                            if (isHead) {
//                                更新头条目的UI
                                if (position == 0) {
                                    // The cast expects items to hold the head at index 0, as a
                                    // refresh leaves it.
                                    ReplyItemViewModel headItem = (ReplyItemViewModel) items.get(0);
                                    headItem.updateLikeCount(true);
                                } else {
                                    // The caller sets selectedPosition beforehand; position - 1
                                    // turns an items index into a reply index without the head,
                                    // for example items index 4 gives reply 3.
                                    if (selectedPosition != -1) {
                                        ReplyItemViewModel2 target = (ReplyItemViewModel2) items.get(selectedPosition);
                                        target.updateLikeState(true);
                                        uiEvents.likeChangedEvent.setValue(new Pair<>(position - 1, true));
                                    }
                                }
                            } else {
                                if (position == 0) {
                                    ReplyItemViewModel headItem = (ReplyItemViewModel) items.get(0);
                                    headItem.updateLikeCount(false);
                                } else {
                                    if (selectedPosition != -1) {
                                        ReplyItemViewModel2 target = (ReplyItemViewModel2) items.get(selectedPosition);
                                        target.updateLikeState(false);
                                        uiEvents.likeChangedEvent.setValue(new Pair<>(position - 1, false));
                                    }
                                }
                            }
                        }
                        // Cleared even when the response reports failure, so the next tap is
                        // accepted.
                        isLiking = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                        isLiking = false;
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void deleteComment() {
        // Shows a blocking dialog on subscribe. A type 2 success closes the screen and sends 0
        // under "deletePostReply"; a type 3 success removes the selected item and sends its reply
        // index (selectedPosition - 1) under "deleteReply".
        model.delete(deleteType, targetCommentId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (deleteType == 2) {
                                uiEvents.closeEvent.setValue(false);
                                Messenger.getDefault().send(0, "deletePostReply");
                            } else if (deleteType == 3) {
                                if (selectedPosition != -1) {
                                    //删除条目
                                    MultiItemViewModel item = items.get(selectedPosition);
                                    items.remove(item);
                                    Messenger.getDefault().send(selectedPosition - 1, "deleteReply");
                                    // Reset so that a later like or delete does not act on a row
                                    // that is gone.
                                    selectedPosition = -1;
                                }
                            }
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
     * 带删除理由
     */
    @SuppressLint("CheckResult")
    public void deleteCommentWithReason(String reason, Integer reasonType) {
        // Same success handling as deleteComment, but the request also carries the game and forum
        // ids from listResponse, the reason text and its type.
        model.commentDelete(targetCommentId, listResponse.getGameId(), listResponse.getGameForumId(), deleteType, reason, reasonType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (deleteType == 2) {
                                uiEvents.closeEvent.setValue(false);
                                Messenger.getDefault().send(0, "deletePostReply");
                            } else if (deleteType == 3) {
                                if (selectedPosition != -1) {
                                    //删除条目
                                    MultiItemViewModel item = items.get(selectedPosition);
                                    items.remove(item);
                                    Messenger.getDefault().send(selectedPosition - 1, "deleteReply");
                                    selectedPosition = -1;
                                }
                            }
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
     * Delegates everything to onReplyPosted.
     */
    public void onReplyAdded(ReplayCommentResponse response) {
//通知外部 添加成功
//        告诉自己插入头部重新排序
        onReplyPosted(response);

    }

    /**
     * Closes the dialog, fires refresh and finish-refresh events, shows a toast, then inserts the
     * new reply at index 1 just under the head with -2 and broadcasts the bean under
     * "insertReply". items must already hold the head, since add at index 1 on an empty list
     * throws IndexOutOfBoundsException.
     */
    public void onReplyPosted(ReplayCommentResponse response) {
        dismissDialog();
        uiEvents.refreshEvent.call();
        uiEvents.finishRefreshEvent.call();
        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.reply_success));

        //        这里开始往第一条上面 插入条目
        ReplyVosBean bean = response.getReply();
        ReplyItemViewModel2 vm2 = new ReplyItemViewModel2(this, bean, false, -2);
        vm2.multiItemType(CONTENT_TYPE);
        items.add(0 + 1, vm2);// 插入到最上面

        Messenger.getDefault().send(bean, "insertReply");
    }

    /**
     * Head at index 0 after a refresh, replies after it in page order; like and delete use items
     * indexes, and the Messenger tags send them minus one.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast requires every item's type tag to be a String, as the two constants above
            // are.
            String itemType = (String) item.getItemType();
            if (HEAD_TYPE.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.reply_head_item);
            } else if (CONTENT_TYPE.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.reply_item);
            }
        }
    });

    //触摸评论 监听点击 关闭 刷新 结束
    public UIChangeObservable uiEvents = new UIChangeObservable();
    /**
     * One-shot gate for the upward auto-load: set false after the first request, and nothing in
     * this class sets it back to true.
     */
    public boolean canAutoLoad = true;

    /**
     * 影响界面更新的属性监听就放这里
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> titleVisibilityEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> isMineEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> loadPageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeDialogEvent = new SingleLiveEvent<>();
        public MutableLiveData<Boolean> likeStateEvent = new MutableLiveData<>();
        public MutableLiveData<Pair<Integer, Boolean>> likeChangedEvent = new MutableLiveData<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> reloadEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> scrollBottomEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> postLockEvent = new SingleLiveEvent<>();
    }

    /**
     * 触摸弹出点击
     */
    public BindingCommand headerClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        @IdentityAuth
        public void call() {
            // Wraps the real click work in an AroundClosure and passes it with a JoinPoint to
            // IdentityAuthAspect's around advice; call_aroundBody0 runs only if that advice
            // proceeds, and checked throwables are rethrown as RuntimeException.
            try {
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{ReplyListViewModel.this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        call_aroundBody0((ReplyListViewModel) this.state[0], (JoinPoint) this.state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }
    });

    /**
     * Builds the static join point description that is handed to the advice on every header click.
     */
    private static final Factory factory = new Factory("ReplyListViewModel.java", ReplyListViewModel.class);
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.home.ui.viewmodel.ReplyListViewModel$18", "", "", "", "void"), 0);

    /**
     * Shows the title with value 1 and, when the head comment has a non-empty user name, sends
     * that name as the title text.
     */
    static final void call_aroundBody0(ReplyListViewModel replyListViewModel, JoinPoint joinPoint) {
        replyListViewModel.uiEvents.titleVisibilityEvent.setValue(1);
        if (replyListViewModel.postComment != null && !TextUtils.isEmpty(replyListViewModel.postComment.getUserName())) {
            replyListViewModel.uiEvents.titleEvent.setValue(replyListViewModel.postComment.getUserName());
        }
    }

    /**
     * 触摸弹出点击
     */
    public BindingCommand dismissCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends false through closeEvent.
            uiEvents.closeEvent.setValue(false);
        }
    });

    //    删除点击
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Returns without any change unless a head comment with an id is loaded; otherwise it
            // marks a type 2 deletion of the head and emits its isMine value, which can be null.
            if (postComment == null || postComment.getCommentId() == null) return;
            deleteType = 2;
            targetCommentId = postComment.getCommentId();
            uiEvents.isMineEvent.setValue(postComment.getIsMine());
        }
    });
    /**
     * Items index of the reply the user acted on, -1 when none; the like and delete callbacks skip
     * the row update while it is -1.
     */
    public int selectedPosition = -1;
    /**
     * Set when a refresh centres the target reply; blocks the upward auto-load from then on.
     */
    public boolean isBusy = false;

    public ReplyVosBean selectedReply;
    /**
     * Cleared whenever the head is added; this class never sets it to true.
     */
    public boolean headPending = false;
    public boolean isDeleting = false;


    /**
     * items.indexOf returns -1 when the item is no longer in the list, for example after a
     * deletion.
     */
    public int indexOfItem(ReplyItemViewModel2 item) {
        return items.indexOf(item);
    }
}
