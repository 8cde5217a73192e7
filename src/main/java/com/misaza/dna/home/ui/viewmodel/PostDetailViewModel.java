/*
 * Backs the post detail screen. It loads a post and its comments through HomeRepository, turns
 * them into one observable row list, and applies likes, collects, follows, deletes, reports and
 * new comments or replies to that list. Rows keep a fixed shape: post body at index 0, sort
 * manager at index 1, then comment rows from index 2, with an optional hot-comment block and a
 * trailing empty-state row. loadPostDetail fetches the detail and buildItems rebuilds the rows
 * from it, while loadComments replaces or extends the comment rows page by page for the current
 * sort and mode. Selection fields such as selectedPosition, selectedId and operationType are set
 * before a request and read again when its response arrives.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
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
import com.misaza.dna.home.entity.CommentListResponse;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.FollowBean;
import com.misaza.dna.home.entity.PostCommentListBean;
import com.misaza.dna.home.entity.PostContentBean;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyVosBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.view.postview.PostView;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.home.ui.viewmodel.PostEmptyViewModel;
import com.misaza.dna.home.ui.viewmodel.CommentHeadViewModel;
import com.misaza.dna.home.ui.viewmodel.CommentHotViewModel;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.dna.home.ui.viewmodel.PostManagerViewModel;
import io.reactivex.functions.Consumer;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.UiUtils;
import com.misaza.basiclib.binding.command.BindingCommand;

public class PostDetailViewModel extends BaseViewModel<HomeRepository> {


    public static final String TYPE_HOT_COMMENT = "hotComment";
    public static final String TYPE_POST_BODY = "postBody";
    /**
     * Scratch row reused by the target-comment loops in buildItems and loadComments; it ends up
     * holding the last row built, not a selected comment.
     */
    public CommentItemViewModel pendingItem;
    public static final String TYPE_LOOK_ALL_COMMENT = "LookAllComment";
    public static final String TYPE_COMMENT_LIST = "commentlist";
    public static final String TYPE_POST_MANAGER = "postManager";
    public static final String TAG_LOAD = "load";
    public static final String TAG_REFRESH = "refresh";
    public static final String TYPE_COMMENT_EMPTY = "commentEmpty";
    /**
     * Comments from the latest detail response or comment page. onCommentCreated appends new
     * comments here, and the size check in that method reads this list.
     */
    public List<PostCommentListBean> comments;

    public PostDetailResponse postDetailResponse;
    /**
     * 1-based page number. Every refresh path resets it to 1. loadComments' failure handler
     * decrements it only after a paging load, not after a refresh.
     */
    public int page = 1;
    /**
     * The literal 20 in the totalCommentCount checks of buildItems and loadComments matches this
     * page size.
     */
    public final int pageSize = 20;
    public Long postId;
    public Activity activity;
    public boolean isLastComment;
    /**
     * TAG_REFRESH makes loadComments clear comment rows from index 2 before adding the page. Any
     * other value appends the page to the rows already there.
     */
    public String refreshMode = TAG_REFRESH;

    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt listVisibility = new ObservableInt();
    public ObservableInt errorVisibility = new ObservableInt();
    public ObservableInt loadingVisibility = new ObservableInt();
    public ObservableField<String> emptyText = new ObservableField<>();
    /**
     * 1 latest, 2 hot, 3 oldest, as the sort methods set it. While isMineMode is on, requests send
     * 2 instead of this value. Hot-comment rows are built only when it is 2.
     */
    public ObservableInt sortType = new ObservableInt(1);
    public ObservableBoolean isMineMode = new ObservableBoolean(false);
    /**
     * Row index of the comment that a pending delete, reply or like response should act on, or -1
     * for none. Each handler that consumes it sets it back to -1.
     */
    public int selectedPosition = -1;
    public boolean pendingCommentFlag = false;

    public Long pendingCommentId = null;
    public PostDetailEvents events = new PostDetailEvents();
    /**
     * Groups the one-shot signals the screen observes. The methods below fire them with setValue
     * or call and never read them back.
     */
    public class PostDetailEvents {
        public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> likeStateEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<String> commentHintEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent<Boolean> likeStartEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> collectStartEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> commentSuccessEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> commentFlagEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Integer> isMineEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent<Integer> scrollToPositionEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent<Intent> publishIntentEvent = new SingleLiveEvent<Intent>();
        public SingleLiveEvent<String> userIdEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent<String> loginRequiredEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent<Boolean> scrollEvent = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> addCommentEvent=new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> scrollToBottomEvent=new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> dataUpdatedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PostDetailBean> postDetailEvent = new SingleLiveEvent<>(); // 帖子详情数据
        public SingleLiveEvent<Boolean> enableEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showHotEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> replyCompleteEvent = new SingleLiveEvent<>(); // 回复完成
        public SingleLiveEvent<Boolean> loadingDialogEvent = new SingleLiveEvent<>(); // 加载对话框
        public SingleLiveEvent<PostInfoBean> postInfoEvent = new SingleLiveEvent<>(); // 帖子信息事件
        public SingleLiveEvent<Boolean> loadMoreDoneEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commentLoadedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> alignCommentTopEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> openReplyListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> scrollToControllerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> expandListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showSortMenuEvent = new SingleLiveEvent<>();
    }
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<String> collectCountText = new ObservableField<>();
    public int likeCount;
    public PostDetailBean postDetail;
    public ObservableField<String> identificationUrl = new ObservableField<>();
    public ObservableBoolean isCollected = new ObservableBoolean();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableField<Drawable> drawable = new ObservableField<>();
    /**
     * Row index found by the target-comment search, or -1. On the last comment of a page,
     * loadComments treats -1 as "target not found" and may then step back a page.
     */
    public int targetPosition = -1;
    /**
     * Copied from the post detail on every successful load. It blocks the comment, follow and like
     * clicks with a lock toast.
     */
    public boolean isLocked;
    /**
     * Set by init from fromCount. A value above 20 sends the target-comment search through paged
     * loadComments instead of the detail response's own comment list.
     */
    public int totalCommentCount = 0;

    /**
     * Kind of delete or report target. deletePost finishes the screen on 1, removes the selected
     * comment row on 2 and the selected reply on 3; deleteComment handles 2 and 3 the same way.
     * PrepareDeleteAction sets 1, and the repostPosition handler reports only when this is not 0.
     */
    public int operationType;
    public Boolean pendingFlag = false;

    public int collectionCount = 0;
    /**
     * Id sent with delete requests. PrepareDeleteAction fills it from the post id.
     */
    public long selectedId = 0;
    /**
     * Nothing in this class resets this counter, so the target search steps back a page at most
     * once per view model.
     */
    public int retryCount = 0;
    public Intent publishIntent;


    /**
     * Comment to jump to after loading; null or 0 means none. The searches clear it on the last
     * comment of a page, except when a step-back to the previous page is pending.
     */
    public Long targetCommentId;
    public Long unusedId;
    public Long reportTargetId = null;
    public Long reportedUserId = null;

    public String unusedName;
    public String unusedText;
    /**
     * True while a step-back to the previous page is pending. It keeps targetCommentId alive so
     * the next page can be searched too.
     */
    public boolean jumpHandled = false;

    /**
     * Both buildItems and loadComments take this from postDetailResponse. The delete paths remove
     * entries from it so its indices stay lined up with the hot rows.
     */
    public List<PostCommentListBean> hotComments;
    /**
     * Lets the look-all header be inserted at most once; every insert path sets it to false.
     */
    public boolean showLookAllHeader = true;
    /**
     * Consumed by the next successful loadComments, which clears it and fires scrollToBottomEvent.
     */
    public boolean pendingScrollToBottom = false;

    /**
     * onCommentCreated compares this with COMMENT_NO_MORE (0) to decide whether a new comment can
     * be appended at the end of the loaded rows.
     */
    public Integer hasNextPage = COMMENT_NO_MORE;

    private static final int COMMENT_NO_MORE = 0;


    public boolean refreshRequested = false;


    /**
     * When true, onCommentCreated and onReplyCreated also fire commentFlagEvent.
     */
    public boolean isPublishingComment = false;

    /**
     * Scratch list for prepareEdit. It is cleared at the end of that method so repeated edits do
     * not pile up entries.
     */
    public List<String> topicNames = new ArrayList<>();

    /**
     * Example row layout in hot sort with two hot comments: 0 body, 1 manager, 2 hot title, 3 and
     * 4 hot comments, 5 all-comments title, then regular comments from 6.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks a layout from each row's string item type. The hot title and the all-comments title
     * both use TYPE_HOT_COMMENT and the comment_hot layout. The manager row also receives the sort
     * and dismiss commands, isMineMode and sortType as binding extras under numeric variable ids.
     * A type that matches no branch sets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding binding, int position, MultiItemViewModel item) {
            //分类 ItemType
            String itemType = (String) item.getItemType();
            if (TYPE_LOOK_ALL_COMMENT.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.comment_head);
            } else if (TYPE_COMMENT_LIST.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.comment_item);
            } else if (TYPE_HOT_COMMENT.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.comment_hot);
            } else if (TYPE_POST_BODY.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.post_body);
            } else if (TYPE_POST_MANAGER.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.post_manager)
                        .bindExtra(5, dismissLoadingCommand)
                        .bindExtra(8, sortByLatestCommand)
                        .bindExtra(27, sortByHotCommand)
                        .bindExtra(2, sortByOldestCommand)
                        .bindExtra(26, isMineMode)
                        .bindExtra(29, sortType);
            } else if (TYPE_COMMENT_EMPTY.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.post_empty);
            }
        }
    });

    /**
     * Filled by updateLikeInfo with is_like, like_count and is_click_like.
     */
    public MutableLiveData<HashMap<String, Integer>> likeStateLiveData = new MutableLiveData<>();//点赞状态监听

    public MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();//页面加载完成监听
    public MutableLiveData<Integer> followStateLiveData = new MutableLiveData<>();
    public ObservableField<String> gameName = new ObservableField<>();

    /**
     * The list starts hidden, and only the failure codes in loadPostDetail set it visible here.
     * The Messenger handlers let other screens change this view model by token. The reply and
     * delete handlers act only when selectedPosition points at a row.
     */
    public PostDetailViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
        listVisibility.set(View.GONE);



        // A new reply from another screen is passed to the selected row as a bean with index -1.
        // deleteReply instead passes a null bean and the reply's index.
        Messenger.getDefault().register(this, "insertReply", ReplyVosBean.class, new BindingConsumer<ReplyVosBean>() {
            @Override
            public void call(ReplyVosBean bean) {
                    if (selectedPosition != -1) {
                    ((CommentItemViewModel) items.get(selectedPosition)).removeReply(bean, -1, sortType.get());

                }
            }
        });
        Messenger.getDefault().register(this, "deleteReply", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer t) {
                    if (selectedPosition != -1) {
                    ((CommentItemViewModel) items.get(selectedPosition)).removeReply(null, t, sortType.get());

                }
            }
        });
        // The payload is a JSON string. The TypeToken keeps the List<ReplyVosBean> element type
        // for Gson, which a plain List class literal would lose.
        Messenger.getDefault().register(this, "ReplyListToComment", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String bean) {
                if (selectedPosition != -1) {
                    List<ReplyVosBean> replyVosBeanList = new Gson().fromJson(bean, new TypeToken<List<ReplyVosBean>>(){}.getType());
                    ((CommentItemViewModel) items.get(selectedPosition)).sortReplies(replyVosBeanList, sortType.get());
                }
            }
        });
        // Handles a comment deletion reported elsewhere. Like deleteComment and deletePost, it
        // updates the hot comment rows only in "all comments" mode.
        Messenger.getDefault().register(this, "deletePostReply", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer t) {
                    if (selectedPosition != -1) {
                    CommentItemViewModel vm = (CommentItemViewModel) items.get(selectedPosition);
                    items.remove(vm);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                    updateEmptyState(false); // 刷新空状态
                    if (hotComments != null && hotComments.size() > 0 && sortType.get() == 2 && !isMineMode.get()) {
                        // Hot comment rows sit after the "hot" title at index 2, so position minus
                        // three gives the hotComments index. When the last hot comment goes, the
                        // "all" title (now at 3) and then the "hot" title at 2 are removed, in that
                        // order, so the second index is not shifted by the first removal.
                        if (selectedPosition <= hotComments.size() + 2) {
                            if (hotComments.size() == 1) {
                                items.remove(3);
                                items.remove(2);
                            }
                            hotComments.remove(selectedPosition - 3);
                        }
                    }
                    selectedPosition = -1;
                }
            }
        });
        // Forwards the received reason code to reportPost. Nothing is sent while operationType is
        // still 0.
        Messenger.getDefault().register(this, "repostPosition", Integer.class, new BindingConsumer<Integer>() {
            @Override
            @RequiresApi(api = 24)
            public void call(Integer type) {
                if (operationType != 0) {
                    reportPost(type);
                }
            }
        });
    }

    private void hideLoadingDialog() {
        events.loadingDialogEvent.setValue(false);
    }

    private void showLoadingDialog() {
        events.loadingDialogEvent.setValue(true);
    }

    /**
     * The three sort methods share one pattern: set the sort, switch to refresh mode, go back to
     * page 1 and reload only the comments, not the post. Each returns at once in mine mode, so the
     * sort value stays unchanged there.
     */
    private void sortByLatest() {
        if (isMineMode.get()) {
            return;   // 我的评论模式禁用排序
        }
        setSortType(1);
        refreshMode = TAG_REFRESH;
        page = 1;
        loadComments();
    }

    private void sortByHot() {
        if (isMineMode.get()) {
            return;
        }
        setSortType(2);
        refreshMode = TAG_REFRESH;
        page = 1;
        loadComments();
    }

    private void sortByOldest() {
        if (isMineMode.get()) {
            return;
        }
        setSortType(3);
        refreshMode = TAG_REFRESH;
        page = 1;
        loadComments();
    }

    public int indexOfItem(CommentItemViewModel item) {
        return items.indexOf(item);
    }




    /**
     * Needs more than two rows. With only the body and manager rows it returns null, so callers
     * such as followUser2 skip their view updates at that point.
     */
    public PostView getPostView() {
        if (items.size() > 2) {
            MultiItemViewModel header = items.get(0);
            if (header instanceof PostHeaderViewModel) {
                return ((PostHeaderViewModel) header).postView;
            }
        }
        return null;
    }

    /**
     * Decides by row count alone: more than the two fixed rows counts as having comments, and an
     * empty-state row at the end is then dropped. Otherwise an empty-state row is appended, and it
     * scrolls to the bottom unless refreshHeader is true, which is how bindPostDetail calls it.
     */
    public void updateEmptyState(boolean refreshHeader) {
        if (items.size() > 2) {
            // 有评论，移除空状态
            MultiItemViewModel empty = items.get(items.size() - 1);
            if (empty.getItemType().equals(TYPE_COMMENT_EMPTY)) {
                items.remove(empty);
            }
        } else {
            // 无评论，添加空状态
            MultiItemViewModel emptyModel = new PostEmptyViewModel(this);
            emptyModel.multiItemType(TYPE_COMMENT_EMPTY);
            items.add(emptyModel);
            if (!refreshHeader) {
                events.scrollToBottomEvent.call();
            }
        }
    }

    public BindingCommand commentClickCommand = new BindingCommand(new CommentClickAction(this));

    /**
     * Reloads the whole post, not just the comments, without a dialog. When more than two rows
     * exist, the success handler refreshes the header row and rebuilds the rest through
     * buildItems.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshMode = TAG_REFRESH;
            page = 1;
            refreshRequested = true;
            loadPostDetail(false);
        }
    });
    public BindingCommand dismissLoadingCommand = new BindingCommand(this::hideLoadingDialog);
    public BindingCommand showLoadingCommand = new BindingCommand(this::showLoadingDialog);
    public BindingCommand refreshMineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Unlike the sort commands, this switches into mine mode first, so the request sends
            // mode 1 and sort 2.
            events.loadingEvent.setValue(true);
            // 切换到我的评论模式
            isMineMode.set(true);
            refreshMode = TAG_REFRESH;
            page = 1;
            loadComments();
        }
    });
    public BindingCommand sortByLatestCommand = new BindingCommand(this::sortByLatest);

    public BindingCommand sortByHotCommand = new BindingCommand(this::sortByHot);

    public BindingCommand sortByOldestCommand = new BindingCommand(this::sortByOldest);

    /**
     * Only flips a local flag and reports it on likeStateEvent; no request is sent, and isLiked is
     * untouched.
     */
    public BindingCommand toggleFavoriteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isFavorite = !isFavorite;
            events.likeStateEvent.setValue(isFavorite);
        }
    });

    /**
     * A pair whose first value is -1 is ignored. Otherwise the row at selectedPosition gets the
     * pair. Any exception from the lookup or cast, such as a stale selectedPosition, is printed
     * and swallowed.
     */
    public void updateCommentLike(Pair<Integer, Boolean> pair) {
        try {
            if (pair.first != -1) {
                ((CommentItemViewModel) items.get(selectedPosition)).updateCommentLike(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard-and-swallow pattern as updateCommentLike, but keyed on selectedPosition itself.
     */
    public void updateReplyLike(boolean isSelected) {
        try {
            if (selectedPosition != -1) {
                ((CommentItemViewModel) items.get(selectedPosition)).updateLikeState(isSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a comment or reply using selectedId and the field operationType from the post's game
     * and forum ids, plus the given commentId and replyId. A dialog shows on subscribe and closes
     * on either outcome. Only a successful response changes rows; an error shows only the server
     * message.
     */
    @SuppressLint("CheckResult")
    public void deleteComment(String commentId, Integer replyId) {
        model.commentDelete(selectedId, postDetail.getGameId(), postDetail.getGameForumId(), operationType, commentId, replyId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                                 @Override
                                 public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                                     dismissDialog();
                                     if (response.isSuccess()) {
                                         // Operation 2 removes the selected comment row and
                                         // repeats the hot-list bookkeeping that the
                                         // deletePostReply handler explains.
                                         if (operationType == 2) {
                                             if (selectedPosition != -1) {
                                                 CommentItemViewModel vm = (CommentItemViewModel) items.get(selectedPosition);
                                                 items.remove(vm);
                                                 ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                                                 updateEmptyState(false);
                                                 if (hotComments != null && hotComments.size() > 0 && sortType.get() == 2 && !isMineMode.get()) {
                                                     if (selectedPosition <= hotComments.size() + 2) {
                                                         if (hotComments.size() == 1) {
                                                             items.remove(3);
                                                             items.remove(2);
                                                         }
                                                         hotComments.remove(selectedPosition - 3);
                                                     }
                                                 }
                                                 selectedPosition = -1;
                                             }
                                         } else if (operationType == 3) {
                                             if (selectedPosition != -1) {
                                                 CommentItemViewModel vm = (CommentItemViewModel) items.get(selectedPosition);
                                                 // Operation 3 keeps the comment row and removes the
                                                 // reply that the row itself recorded in
                                                 // selectedReply and selectedIndex.
                                                 vm.removeReply(vm.selectedReply, vm.selectedIndex, sortType.get());
                                                 selectedPosition = -1;
                                             }
                                         }
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     dismissDialog();
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }


    /**
     * The layout hands the like button view here. collectPost later calls setLiked on
     * collectButton to roll it back, so collectButtonBinder must have run before a collect
     * response arrives.
     */
    public BindingCommand<CustomLikeButton> likeButtonBinder = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton button) {
            likeButton = button;
        }
    });
    public BindingCommand<CustomLikeButton> collectButtonBinder = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton button) {
            collectButton = button;
        }
    });

    public BindingCommand likeClickCommand = new BindingCommand(new LikeClickAction(this));

    public BindingCommand collectClickCommand = new BindingCommand(new CollectClickAction(this));

    public boolean isFavorite;

    public BindingCommand followClickCommand = new BindingCommand(new FollowClickAction(this));

    public void setFollowState(int state) {
        followStateLiveData.setValue(state);
    }

    public boolean canFollow;

    public BindingCommand userClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (ObjectUtils.isEmpty(postDetail)) {
                return;
            }
            events.userIdEvent.setValue(postDetail.getPostUserId());
        }
    });
    @SuppressLint("StaticFieldLeak")
    public CustomLikeButton likeButton;
    @SuppressLint("StaticFieldLeak")
    public CustomLikeButton collectButton;
    public void setSortType(int type) {
        sortType.set(type);
    }


    /**
     * Must run before any load, because every request sends postId. reportPost reads activity for
     * its success toast string.
     */
    public void init(Long id, PostDetailActivity context, int fromCount) {
        postId = id;
        activity = context;
        totalCommentCount = fromCount;
    }

    public BindingCommand prepareDeleteCommand = new BindingCommand(new PrepareDeleteAction(this));

    public boolean isLiking = false;

    /**
     * Thin wrapper so likePost's success path passes the new count on to updateLikeInfo.
     */
    private void updateLikeState(boolean isLiked, int count) {
        updateLikeInfo(isLiked, count);
    }

    /**
     * is_like is the inverse of likeAction: true gives 0 and false gives 1. is_click_like is
     * always 1 here. The header's PostView gets the same values when it exists.
     */
    public final void updateLikeInfo(boolean likeAction, int count) {
        HashMap<String, Integer> result = new HashMap<>();
        result.put("is_like", !likeAction ? 1 : 0);
        result.put("like_count", count);
        result.put("is_click_like", 1);
        likeStateLiveData.setValue(result);

        PostView postView = getPostView();
        if (postView != null) {
            postView.updateLikeInfo(likeAction, count);
        }
    }

    /**
     * Switches to mine mode and reloads only the comments. switchToAllComments below is the
     * counterpart for mode 0.
     */
    public void refreshPost() {
        events.loadingEvent.call();
        setMineMode(1);
        refreshMode = TAG_REFRESH;
        page = 1;
        loadComments();
    }

    /**
     * reportedUserId and reportTargetId go out as they are, null included. postDetail's string id
     * is parsed with Long.valueOf, so a non-numeric id throws there. Response code 230 starts
     * LoginUtils.oneLogin instead of a toast.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = 24)
    public void reportPost(int reason) {
        model.report(reportedUserId, Long.valueOf(postDetail.getId()), reportTargetId, reason, operationType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                                 @Override
                                 public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                                     dismissDialog();
                                     if (response.isSuccess()) {
                                         ToastUtils.showText(activity.getResources().getString(R.string.submit_success));
                                     } else if (response.getCode() == 230) {
                                         LoginUtils.oneLogin();
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     dismissDialog();
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }

    public void switchToAllComments() {
        events.showDialogEvent.call();
        setMineMode(0);
        refreshMode = TAG_REFRESH;
        page = 1;
        loadComments();
    }

    public void setMineMode(int value) {
        isMineMode.set(value == 1);
    }

    /**
     * key comes from the caller; FollowClickAction passes 1. With no PostView (two rows or fewer)
     * the response is ignored entirely, even on success, so followStateLiveData is left as it was.
     */
    @SuppressLint("CheckResult")
    public void followUser2(int key) {
        model.followUser(postDetail.getPostUserId(), key).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
                                 @Override
                                 public void accept(TimeBasicResponse response) throws Exception {
                                     PostView postView = getPostView();
                                     if (postView == null) {
                                         return;
                                     }
                                     if (response.isSuccess()) {
                                         // The response data is turned back into a JSON string
                                         // with toString and then parsed into FollowBean.
                                         String json = response.getData().toString();
                                         FollowBean followBean = new Gson().fromJson(json, new TypeToken<FollowBean>() {
                                         }.getType());
                                         int isFollow = followBean.getIsFollow();

                                         // isFollow 1 and 2 both show the followed toast and
                                         // differ only in the value passed to the view and
                                         // LiveData; 0 shows the unfollowed toast, and any other
                                         // value changes nothing.
                                         if (isFollow == 1) { //关注
                                             postView.setFollowView(1);
                                             setFollowState(1);
                                             ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                                         } else if (isFollow == 0) { //取消关注
                                             postView.setFollowView(0);
                                             setFollowState(0);
                                             ToastUtils.showText(Utils.getContext().getResources().getString(R.string.cancle_attention));
                                         } else if (isFollow == 2) {
                                             postView.setFollowView(2);
                                             setFollowState(2);
                                             ToastUtils.showText(Utils.getContext().getResources().getString(R.string.have_attention));
                                         }
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }

    /**
     * The parameter operationType shadows the field of the same name, so this method never touches
     * the delete and report target kind. isLiking drops a second call while one request is in
     * flight, and both handlers clear it again.
     */
    @SuppressLint("CheckResult")
    public void likePost(int targetType, int operationType, long commentId, long replyId, String receiverUserId, boolean isLike, boolean updateUI, int gameId, int position, int likeCount) {
        if (isLiking) {
            return;
        }
        isLiking = true;
        model.like(gameForumId(), gameId, targetType, operationType, commentId, replyId, postId, postDetail.getPostType(), receiverUserId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
                                 @Override
                                 public void accept(TimeBasicResponse response) throws Exception {
                                     if (response.isSuccess()) {
                                         // updateUI false is the post-level path: the counter
                                         // moves by one and the publish intent, if prepareEdit
                                         // built one, gets islikeCheck.
                                         if (!updateUI) {
                                             if (isLike) {
                                                 likeCountText.set(UiUtils.formatCountWanSimple(incrementLikeCount(PostDetailViewModel.this)));
                                                 if (getPublishIntent(PostDetailViewModel.this) != null) {
                                                     getPublishIntent(PostDetailViewModel.this).putExtra("islikeCheck", true);
                                                 }
                                             } else {
                                                 likeCountText.set(UiUtils.formatCountWanSimple(decrementLikeCount(PostDetailViewModel.this)));
                                                 if (getPublishIntent(PostDetailViewModel.this) != null) {
                                                     getPublishIntent(PostDetailViewModel.this).putExtra("islikeCheck", false);
                                                 }
                                             }

                                             // This overwrites the count text set just above. A
                                             // count of 0 or below shows the like label instead;
                                             // for example, unliking at 1 leaves 0 and shows the
                                             // label.
                                             likeCountText.set(getLikeCount(PostDetailViewModel.this) > 0 ? UiUtils.formatCountWanSimple(getLikeCount(PostDetailViewModel.this)) : Utils.getContext().getString(R.string.str_like));
                                             isLiked.set(!isLiked.get());
                                             updateLikeState(isLike, getLikeCount(PostDetailViewModel.this));
                                         } else {
                                             // updateUI true updates the comment row at position.
                                             // A nonzero replyId marks the like as a reply like,
                                             // and likeCount is passed as the caller gave it.
                                             CommentItemViewModel commentItem = (CommentItemViewModel) items.get(position);
                                             commentItem.updateLikeInfo(isLike, replyId != 0, likeCount);
                                         }
                                     }
                                     // Cleared whether or not the response succeeded, so a
                                     // rejected like does not block later likes.
                                     setLiking(false);
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                     setLiking(false);
                                 }
                             }
                );
    }

    /**
     * Here too operationType is a parameter, not the field; CollectClickAction passes 1 to collect
     * and 2 to undo. On success the counter moves by one and isCollected flips. On a rejected
     * response or an error, collectButton is reset to isCollected, undoing the button's own visual
     * toggle.
     */
    @SuppressLint("CheckResult")
    public void collectPost(int operationType, boolean isCollect) {
        model.collect(operationType, postId, postDetail.getPostUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
                                 @Override
                                 public void accept(TimeBasicResponse response) throws Exception {
                                     if (response.isSuccess()) {
                                         if (isCollect) {
                                             collectCountText.set(UiUtils.formatCountWanSimple(incrementCollectionCount(PostDetailViewModel.this)));
                                         } else {
                                             collectCountText.set(UiUtils.formatCountWanSimple(decrementCollectionCount(PostDetailViewModel.this)));
                                         }
                                        // Same label rule as likes: 0 or below shows the collect
                                        // label, for example after undoing the only collect.
                                        collectCountText.set(getCollectionCount(PostDetailViewModel.this) > 0 ? UiUtils.formatCountWanSimple(getCollectionCount(PostDetailViewModel.this)) : Utils.getContext().getString(R.string.mine_collect));
                                         isCollected.set(!isCollected.get());
                                     } else {
                                         collectButton.setLiked(isCollected.get());
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     collectButton.setLiked(isCollected.get());
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }

    /**
     * Mine mode sends mode 1 with sort 2; otherwise it sends mode 0 with the current sortType.
     * isLoaded, dismissDialog and refreshFinishEvent run on success, failure and error alike, so
     * the screen always leaves its loading state.
     */
    @SuppressLint("CheckResult")
    public void loadPostDetail(boolean showDlg) {
        model.getPostDetail(isMineMode.get() ? 1 : 0, postId, isMineMode.get() ? 2 : sortType.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                        if (showDlg) {
                            showDialog(false);
                        }
                    }
                }).subscribe(new Consumer<TimeBasicResponse<PostDetailResponse>>() {
                                 @Override
                                 public void accept(TimeBasicResponse<PostDetailResponse> response) throws Exception {
                                     isLoaded.setValue(true);
                                     dismissDialog();
                                     events.refreshFinishEvent.call();
                                     if (response.isSuccess()) {
                                         postDetailResponse = response.getData();
                                         hasNextPage = postDetailResponse.getHasNext();
                                         postDetail = postDetailResponse.getPostDetail();
                                         // Every later click handler reads isLocked, so it is
                                         // refreshed from each new detail response.
                                         isLocked = postDetail.isIs_lock();
                                         gameName.set(postDetail.getGameName());
                                         events.postDetailEvent.setValue(postDetail);
                                         identificationUrl.set(postDetail.getIdentificationUrl());
                                         // With more than two rows this is a refresh: the existing
                                         // header row takes the new data and buildItems rebuilds
                                         // everything from index 2. Otherwise the list is cleared
                                         // down to the body row alone, and buildItems adds the
                                         // manager row once it finds two rows or fewer.
                                         if (items.size() > 2) {
                                             PostHeaderViewModel vm = (PostHeaderViewModel) items.get(0);
                                             vm.refreshData(postDetailResponse);
                                             buildItems();
                                         } else {
                                             items.clear();
                                             PostHeaderViewModel headerVm = new PostHeaderViewModel(PostDetailViewModel.this, postDetailResponse);
                                             headerVm.multiItemType(TYPE_POST_BODY);
                                             items.add(headerVm);
                                         }
                                     } else {
                                         // A deleted post (POST_DELETE_CODE) and code 522 show the list
                                         // with a specific empty message instead of an error view.
                                         if (response.getCode() == Constants.POST_DELETE_CODE) {
                                             emptyVisibility.set(View.GONE);
                                             emptyText.set(Utils.getContext().getString(R.string.empty_text9));
                                             listVisibility.set(View.VISIBLE);
                                             errorVisibility.set(View.GONE);
                                             loadingVisibility.set(View.GONE);
                                         }
                                         if (response.getCode() == 522) {
                                             emptyVisibility.set(View.GONE);
                                             emptyText.set(Utils.getContext().getString(R.string.empty_text15));
                                             listVisibility.set(View.VISIBLE);
                                             errorVisibility.set(View.GONE);
                                             loadingVisibility.set(View.GONE);
                                         }
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     isLoaded.setValue(true);
                                     dismissDialog();
                                     events.refreshFinishEvent.call();
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }

    /**
     * Needs postDetailResponse and postDetail from a successful loadPostDetail, because the
     * success handler reads hot comments and forum ids from them. In refresh mode the page
     * replaces all rows from index 2; in any other mode it is appended.
     */
    @SuppressLint("CheckResult")
    public void loadComments() {
        model.getPostCommentList(isMineMode.get() ? 1 : 0, page, pageSize, postId, isMineMode.get() ? 2 : sortType.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<CommentListResponse>>() {
                                 @Override
                                 public void accept(TimeBasicResponse<CommentListResponse> response) throws Exception {
                                     if (TAG_REFRESH.equals(refreshMode)) {
                                         events.refreshFinishEvent.call();
                                         if (items.size() > 2) {
                                             items.subList(2, items.size()).clear(); // 只清空列表列表项
                                         }
                                     } else {
                                         // When appending to exactly three rows and the third is
                                         // the empty-state row, that row is dropped first so new
                                         // comments do not land after it.
                                         if (items.size() == 3) {
                                             MultiItemViewModel vm = items.get(items.size() - 1);
                                             if (vm.getItemType().equals(TYPE_COMMENT_EMPTY)) {
                                                 items.remove(vm);
                                             }
                                         }
                                     }

                                     if (response.isSuccess()) {
                                         hasNextPage = response.getData().getHasNext();
                                         comments = response.getData().getPostCommentList();
                                         hotComments = postDetailResponse.getNewHotCommentList();
                                         // The hot block is built only on page 1 of a refresh in
                                         // hot sort outside mine mode; appended pages never repeat
                                         // it.
                                         if (hotComments != null && hotComments.size() > 0 && TAG_REFRESH.equals(refreshMode) && !isMineMode.get() && sortType.get() == 2 && page == 1) {
                                             for (int i = 0; i < hotComments.size(); i++) {
                                                 if (i == hotComments.size() - 1) {
                                                     isLastComment = true;
                                                 } else {
                                                     isLastComment = false;
                                                 }
                                                 PostCommentListBean comment = hotComments.get(i);
                                                 CommentItemViewModel commentVm = new CommentItemViewModel(PostDetailViewModel.this, comment, postId, false, isLastComment, postDetail.getGameForumId(), postDetail.getPostType());
                                                 commentVm.multiItemType(TYPE_COMMENT_LIST);
                                                 items.add(commentVm);
                                             }
                                             if (hotComments.size() > 0) {
                                                 CommentHotViewModel hotVm = new CommentHotViewModel(PostDetailViewModel.this, Utils.getContext().getString(R.string.str_hot_comment));
                                                 hotVm.multiItemType(TYPE_HOT_COMMENT);
                                                 items.add(2, hotVm);
                                                 CommentHotViewModel allVm = new CommentHotViewModel(PostDetailViewModel.this, Utils.getContext().getString(R.string.all_comment));
                                                 allVm.multiItemType(TYPE_HOT_COMMENT);
                                                 items.add(hotComments.size() + 3, allVm);
                                             }
                                         }

                                         // Captured after the hot block, so a match at page index
                                         // i maps to row i + baseIndex. Example: body, manager and
                                         // no hot rows give baseIndex 2, and the third comment (i
                                         // = 2) is row 4.
                                         int baseIndex = items.size();

                                         if (targetCommentId == null || targetCommentId == 0) {
                                             for (int i = 0; i < comments.size(); i++) {
                                                 PostCommentListBean comment = comments.get(i);
                                                 CommentItemViewModel vm = new CommentItemViewModel(PostDetailViewModel.this, comment, postId, false, false, postDetail.getGameForumId(), postDetail.getPostType());
                                                 vm.multiItemType(TYPE_COMMENT_LIST);
                                                 items.add(vm);
                                             }
                                         } else {
                                             if (getComments(PostDetailViewModel.this).size() != 0) {
                                                 for (int i = 0; i < getComments(PostDetailViewModel.this).size(); i++) {
                                                     PostCommentListBean comment = getComments(PostDetailViewModel.this).get(i);
                                                     // The matched row is built with the fourth argument
                                                     // true and scrollToPositionEvent fires right away.
                                                     // jumpHandled is set false so the target id is
                                                     // cleared at the end of this page.
                                                     if (getComments(PostDetailViewModel.this).get(i).getCommentId().equals(targetCommentId)) {
                                                         targetPosition = i + baseIndex;
                                                         // Past page 1 of a post with more than 20 comments,
                                                         // the look-all header goes in at index 2 once. That
                                                         // shifts the target one row down, so the example row
                                                         // 4 becomes 5.
                                                         if (totalCommentCount > 20 && page != 1 && showLookAllHeader) {
                                                             showLookAllHeader = false;
                                                             CommentHeadViewModel headVm = new CommentHeadViewModel(PostDetailViewModel.this);
                                                             headVm.multiItemType(TYPE_LOOK_ALL_COMMENT);
                                                             items.add(2, headVm);
                                                             targetPosition = targetPosition + 1;
                                                         }
                                                         PostDetailViewModel.this.pendingItem = new CommentItemViewModel(PostDetailViewModel.this, comment, postId, true, false, postDetail.getGameForumId(), postDetail.getPostType());
                                                         events.scrollToPositionEvent.setValue(targetPosition);
                                                         setJumpHandled(false);
                                                     } else {
                                                         // 目标评论不在当前页时，回退一页重新查找
                                                         if (i == getComments(PostDetailViewModel.this).size() - 1) {
                                                             // Reached on the last comment when nothing matched.
                                                             // It asks the screen for the previous page once and
                                                             // marks the jump as handled so targetCommentId
                                                             // survives for that page. The look-all header is
                                                             // added 500 ms later if still needed. On page 1
                                                             // there is no earlier page, so the search simply
                                                             // ends.
                                                             if (targetPosition == -1 && retryCount == 0 && page - 1 > 0) {
                                                                 retryCount += 1;
                                                                 events.pageEvent.setValue(page - 1);
                                                                 new Handler().postDelayed(new Runnable() {
                                                                     @Override
                                                                     public void run() {
                                                                         if (totalCommentCount > 20 && page != 1 && showLookAllHeader) {
                                                                             showLookAllHeader = false;
                                                                             CommentHeadViewModel headVm = new CommentHeadViewModel(PostDetailViewModel.this);
                                                                             headVm.multiItemType(TYPE_LOOK_ALL_COMMENT);
                                                                             items.add(2, headVm);
                                                                             events.scrollEvent.call();
                                                                         }
                                                                     }
                                                                 }, 500);
                                                                 setJumpHandled(true);
                                                             }
                                                         }
                                                         pendingItem = new CommentItemViewModel(PostDetailViewModel.this, comment, postId, false, false, postDetail.getGameForumId(), postDetail.getPostType());
                                                     }
                                                     // Clears the target only when no step-back is
                                                     // pending, so a pending step-back keeps the id for
                                                     // the earlier page's search.
                                                     if (i == getComments(PostDetailViewModel.this).size() - 1 && !isJumpHandled()) {
                                                         targetCommentId = null;
                                                     }
                                                     pendingItem.multiItemType(TYPE_COMMENT_LIST);
                                                     items.add(pendingItem);
                                                 }
                                             } else {
                                                 // An empty page with a target pending steps back the
                                                 // same way, but leaves targetCommentId and
                                                 // jumpHandled unchanged.
                                                 if (retryCount == 0 && page - 1 > 0) {
                                                     retryCount += 1;
                                                     events.pageEvent.setValue(page - 1);
                                                     new Handler().postDelayed(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             if (totalCommentCount > 20 && page != 1 && showLookAllHeader) {
                                                                 showLookAllHeader = false;
                                                                 CommentHeadViewModel headVm = new CommentHeadViewModel(PostDetailViewModel.this);
                                                                 headVm.multiItemType(TYPE_LOOK_ALL_COMMENT);
                                                                 items.add(2, headVm);
                                                                 events.scrollEvent.call();
                                                             }
                                                         }
                                                     }, 500);
                                                 }
                                             }
                                         }

                                         // Runs after every successful page, so an empty-state row
                                         // is added or removed to match the row count.
                                         updateEmptyState(false);

                                         // loadMoreEvent carries "no more pages": hasNext 1 sends
                                         // false, and any other value sends true. A rejected
                                         // response sends false.
                                         events.loadMoreEvent.setValue(response.getData().getHasNext() == 1 ? false : true);
                                         if (refreshMode != TAG_LOAD) {
                                             events.scrollEvent.call();
                                         }

                                         // A pending request to scroll down is honoured once,
                                         // after the rows for this page exist.
                                         if (pendingScrollToBottom) {
                                             pendingScrollToBottom = false;
                                             events.scrollToBottomEvent.call();
                                         }
                                     } else {
                                         events.loadMoreEvent.setValue(false);
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 // A failed refresh only ends the refresh state. A failed paging
                                 // load also decrements page and sends false on loadMoreEvent.
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     if (TAG_REFRESH.equals(refreshMode)) {
                                         events.refreshFinishEvent.call();
                                     } else {
                                         page--;
                                         events.loadMoreEvent.setValue(false);
                                     }
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }

    /**
     * Copies like, collect and follow state from the detail response, and copies counts from the
     * post detail. A count of 0 or below shows a label string instead of a number. It passes true
     * to updateEmptyState, so binding never scrolls to the bottom.
     */
    public void bindPostDetail() {
        isCollected.set(postDetailResponse.getIsCollect() == 1);
        isLiked.set(postDetailResponse.getIsLike() == 1);
        collectionCount = postDetail.getCollectionCount();
        likeCount = postDetail.getLikeCount();
        commentCountText.set(postDetail.getCommentCount() > 0 ? UiUtils.formatCountWanSimple(postDetail.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount > 0 ? UiUtils.formatCountWanSimple(likeCount) : Utils.getContext().getString(R.string.str_like));
        collectCountText.set(collectionCount > 0 ? UiUtils.formatCountWanSimple(collectionCount) : Utils.getContext().getString(R.string.mine_collect));
        followStateLiveData.setValue(postDetailResponse.getIsFollow());
        updateEmptyState(true);
        events.loadMoreEvent.setValue(postDetailResponse.getHasNext() == 1 ? false : true);
    }


    /**
     * Rebuilds rows from the detail response rather than a comment page. It keeps the body and
     * manager rows, adds the hot block in hot sort outside mine mode, then adds the comments, and
     * finally binds counts and flags through bindPostDetail.
     */
    public void buildItems() {
        events.enableEvent.call();
        if (items.size() > 2) {
            items.subList(2, items.size()).clear();
        } else {
            MultiItemViewModel managerVm = new PostManagerViewModel(this);
            managerVm.multiItemType(TYPE_POST_MANAGER);
            items.add(managerVm);
        }
        comments = postDetailResponse.getComment();
        hotComments = postDetailResponse.getNewHotCommentList();
        if (hotComments != null && hotComments.size() > 0 && !isMineMode.get() && sortType.get() == 2) {
            for (int i = 0; i < hotComments.size(); i++) {
                isLastComment = i == hotComments.size() - 1;
                PostCommentListBean comment = hotComments.get(i);
                CommentItemViewModel commentVm = new CommentItemViewModel(this, comment, postId, false, isLastComment, postDetail.getGameForumId(), postDetail.getPostType());
                commentVm.multiItemType(TYPE_COMMENT_LIST);
                items.add(commentVm);
            }
            if (hotComments.size() > 0) {
                CommentHotViewModel hotVm = new CommentHotViewModel(this, Utils.getContext().getString(R.string.str_hot_comment));
                hotVm.multiItemType(TYPE_HOT_COMMENT);
                items.add(2, hotVm);
                CommentHotViewModel allVm = new CommentHotViewModel(this, Utils.getContext().getString(R.string.all_comment));
                allVm.multiItemType(TYPE_HOT_COMMENT);
                items.add(hotComments.size() + 3, allVm);
            }
        }
        int baseIndex = items.size();
        // With more than 20 comments the target search goes to paged loadComments, and the
        // comments in this response are not added here. bindPostDetail still runs at the end,
        // before that asynchronous load returns.
        if (targetCommentId != null && targetCommentId != 0) {
            if (totalCommentCount > 20) {
                // 评论较多时由分页接口定位目标评论
                loadComments();
            } else {
                // An empty comment list ends the search at once. It returns early after binding,
                // so bindPostDetail is not run twice.
                if (comments.size() == 0) {
                    targetCommentId = null;
                    bindPostDetail();
                    return;
                }
                for (int i = 0; i < comments.size(); i++) {
                    PostCommentListBean comment = comments.get(i);
                    if (comments.get(i).getCommentId().equals(targetCommentId)) {
                        targetPosition = i + baseIndex;
                        pendingItem = new CommentItemViewModel(this, comment, postId, true, false, postDetail.getGameForumId(), postDetail.getPostType());
                        events.scrollToPositionEvent.setValue(targetPosition);
                    } else {
                        pendingItem = new CommentItemViewModel(this, comment, postId, false, false, postDetail.getGameForumId(), postDetail.getPostType());
                    }
                    // The target is cleared on the last entry whether or not a match was found;
                    // this path has no step-back.
                    if (i == comments.size() - 1) {
                        targetCommentId = null;
                    }
                    pendingItem.multiItemType(TYPE_COMMENT_LIST);
                    items.add(pendingItem);
                }
            }
        } else {
            for (int i = 0; i < comments.size(); i++) {
                PostCommentListBean comment = comments.get(i);
                CommentItemViewModel vm = new CommentItemViewModel(this, comment, postId, false, false, postDetail.getGameForumId(), postDetail.getPostType());
                vm.multiItemType(TYPE_COMMENT_LIST);
                items.add(vm);
            }
        }
        bindPostDetail();
    }


    /**
     * Sends the field operationType with selectedId. Operation 1 finishes the screen first and
     * then toasts. Operations 2 and 3 reuse deleteComment's row handling, so each needs
     * selectedPosition set before the request.
     */
    @SuppressLint("CheckResult")
    public void deletePost() {
        model.delete(operationType, selectedId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable rg) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
                                 @Override
                                 public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                                     dismissDialog();
                                     if (response.isSuccess()) {
                                         if (operationType == 1) {
                                             finish();
                                             ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                                         } else if (operationType == 2) {
                                             if (selectedPosition != -1) {
                                                 CommentItemViewModel vm = (CommentItemViewModel) items.get(selectedPosition);
                                                 items.remove(vm);
                                                 ToastUtils.showText(Utils.getContext().getString(R.string.str_delete_success));
                                                 updateEmptyState(false);
                                                 if (hotComments != null && hotComments.size() > 0 && sortType.get() == 2 && !isMineMode.get()) {
                                                     if (selectedPosition <= hotComments.size() + 2) {
                                                         if (hotComments.size() == 1) {
                                                             items.remove(3);
                                                             items.remove(2);
                                                         }
                                                         hotComments.remove(selectedPosition - 3);
                                                     }
                                                 }
                                                 selectedPosition = -1;
                                             }
                                         } else if (operationType == 3) {
                                             if (selectedPosition != -1) {
                                                 CommentItemViewModel vm = (CommentItemViewModel) items.get(selectedPosition);
                                                 vm.removeReply(vm.selectedReply, vm.selectedIndex, sortType.get());
                                                 selectedPosition = -1;
                                             }
                                         }
                                     }
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable e) throws Exception {
                                     dismissDialog();
                                     if (e instanceof ResponseThrowable) {
                                         ToastUtils.showText(((ResponseThrowable) e).message);
                                     }
                                 }
                             }
                );
    }

    /**
     * Adds a freshly posted comment to the list. updateEmptyState runs before any row is added, so
     * it sees the old row count. Where the row goes depends on mode and sort; in mine mode it is
     * added only for the post's author.
     */
    public void onCommentCreated(CreateCommentResponse response) {
        if (isPublishingComment) {
            events.commentFlagEvent.call();
        }

        events.commentSuccessEvent.call();
        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.comment_success));

        PostCommentListBean comment = response.getComment();
        // Added to comments in every case, even when no row is shown. In mine mode, a size of 21
        // after this add means the loaded page was full at 20, and showHotEvent then receives
        // false.
        comments.add(comment);
        CommentItemViewModel vm = new CommentItemViewModel(PostDetailViewModel.this, comment, postId, false, false, postDetail.getGameForumId(), postDetail.getPostType());
        updateEmptyState(false);

        if (isMineMode.get()) {
            if (UserCenter.getInstance().getUserId().equals(postDetail.getPostUserId())) {
                if (hasNextPage == COMMENT_NO_MORE) {
                    vm.multiItemType(TYPE_COMMENT_LIST);
                    items.add(vm);
                    events.scrollToBottomEvent.call();
                } else {
                    if (comments.size() == 21) events.showHotEvent.setValue(false);
                }
            }
        } else if (sortType.get() == 2) {
            // Hot sort appends at the end only when no more pages exist; otherwise the comment
            // would land among unloaded pages, so showHotEvent is sent false instead.
            if (hasNextPage == COMMENT_NO_MORE) {
                vm.multiItemType(TYPE_COMMENT_LIST);
                items.add(vm);
                events.scrollToBottomEvent.call();
            } else {
                events.showHotEvent.setValue(false);
            }
        } else if (sortType.get() == 3 || sortType.get() == 1) {
            vm.multiItemType(TYPE_COMMENT_LIST);
            items.add(2, vm);
            events.addCommentEvent.call();
        }
    }

    /**
     * The reply goes to the selected row through removeReply with index -1, the same call shape
     * the insertReply message uses. selectedPosition is then reset. replyCompleteEvent fires even
     * when no row was selected.
     */
    public void onReplyCreated(ReplayCommentResponse response) {
        if (isPublishingComment) {
            events.commentFlagEvent.call();
        }

        events.commentSuccessEvent.call();
        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.reply_success));
        ReplyVosBean reply = response.getReply();
        if (selectedPosition != -1) {
            ((CommentItemViewModel) items.get(selectedPosition)).removeReply(reply, -1, sortType.get());
            selectedPosition = -1;
        }
        events.replyCompleteEvent.call();
    }

    /**
     * Builds the edit intent for PublishActivity and keeps it in publishIntent, where likePost
     * later adds islikeCheck. Type 3 posts carry images, type 4 carry a video and auditStatus, and
     * any other type carries only text.
     */
    public void prepareEdit(boolean isFromPublish, String content, List<PostContentBean> contentList) {
        publishIntent = new Intent(getApplication(), PublishActivity.class);
        if (postDetail.getPostType() == 3) {
            publishIntent.putExtra("is_publish_type", "publish_type_img");
            // Only items of content type 2 go into the image JSON. When contentList is empty, type
            // 3 posts get neither images nor publishContent.
            if (ObjectUtils.isNotEmpty(contentList)) {
                List<PostContentBean> imageList = new ArrayList<>();
                for (PostContentBean item : contentList) {
                    if (item.getContentType() == 2) {
                        imageList.add(item);
                    }
                }
                String imageJson = new Gson().toJson(imageList);
                publishIntent.putExtra("publishContentImg", imageJson);
                publishIntent.putExtra("publishContent", content);
            }
        } else if (postDetail.getPostType() == 4) {
            publishIntent = new Intent(getApplication(), PublishActivity.class);
            publishIntent.putExtra("is_publish_type", "publish_type_video");
            // The label lets the first content-type-5 item end the whole if block, so only one
            // video is taken. A null video is sent as an empty string.
            list:
            if (ObjectUtils.isNotEmpty(contentList)) {
                for (PostContentBean item : contentList) {
                    if (item.getContentType() == 5) {
                        String videoContent = item.getContentVideo() != null ? new Gson().toJson(item.getContentVideo()) : "";
                        publishIntent.putExtra("publish_video_content", videoContent);
                        break list;
                    }
                }
            }
            publishIntent.putExtra("publishContent", content);
            publishIntent.putExtra("auditStatus", postDetail.getAuditStatus());
        } else {
            publishIntent.putExtra("is_publish_type", "publish_type_post");
            publishIntent.putExtra("publishContent", content);
        }
        publishIntent.putExtra("type", "edit");
        publishIntent.putExtra("fromEditPost", true);
        // Topic ids are joined with commas and no trailing comma; for example, ids 7 and 9 give
        // "7,9".
        StringBuilder sb = new StringBuilder();
        if (postDetail.getTopics() != null && postDetail.getTopics().size() > 0) {
            for (int j = 0; j < postDetail.getTopics().size(); j++) {
                if (j != postDetail.getTopics().size() - 1) {
                    sb.append(postDetail.getTopics().get(j).getTopicId()).append(",");
                } else {
                    sb.append(postDetail.getTopics().get(j).getTopicId());
                }
                topicNames.add(postDetail.getTopics().get(j).getTopicName());
            }
        }
        // The forum entry, joined as "name,iconUrl", goes in front of the topic names so the
        // receiver finds it at index 0.
        topicNames.add(0, postDetail.getGameForumVo().getName() + "," + postDetail.getGameForumVo().getIconUrl());
        String jsonArray = new Gson().toJson(topicNames);
        publishIntent.putExtra("topicList", jsonArray);
        publishIntent.putExtra("topics", sb.toString());
        publishIntent.putExtra("gameId", postDetail.getGameId());
        publishIntent.putExtra("gameForumId", postDetail.getGameForumId());
        publishIntent.putExtra("gameEntity", postDetail.getGameForumVo());
        publishIntent.putExtra("postTitle", postDetail.getPostTitle());
        publishIntent.putExtra("postId", postDetail.getId());
        publishIntent.putExtra("isMine", isFromPublish);
        events.publishIntentEvent.setValue(publishIntent);
        // Cleared only after the JSON has been made, so the next call starts from an empty list.
        topicNames.clear();
    }


    /**
     * Falls back to 0 when the detail or its forum id is missing, so likePost can still build its
     * request.
     */
    public int gameForumId() {
        return postDetail != null && postDetail.getGameForumId() != null ? postDetail.getGameForumId() : 0;
    }

    private boolean isJumpHandled() {
        return jumpHandled;
    }

    private boolean setJumpHandled(boolean jumpHandled) {
        this.jumpHandled = jumpHandled;
        return this.jumpHandled;
    }

    public List<PostCommentListBean> getComments(PostDetailViewModel vm) {
        return vm.comments;
    }

    /**
     * The counter helpers read or change this instance's field and return the value after the
     * change, so one expression both updates and formats it. For example, likeCount 4 makes
     * incrementLikeCount return 5.
     */
    private int getCollectionCount(PostDetailViewModel vm) {
        return this.collectionCount;
    }

    private int incrementCollectionCount(PostDetailViewModel vm) {
        ++this.collectionCount;
        return this.collectionCount;
    }

    private int decrementCollectionCount(PostDetailViewModel vm) {
        --this.collectionCount;
        return this.collectionCount;
    }

    private int getLikeCount(PostDetailViewModel vm) {
        return this.likeCount;
    }

    private int incrementLikeCount(PostDetailViewModel vm) {
        ++this.likeCount;
        return this.likeCount;
    }

    private int decrementLikeCount(PostDetailViewModel vm) {
        --this.likeCount;
        return this.likeCount;
    }

    private Intent getPublishIntent(PostDetailViewModel vm) {
        return this.publishIntent;
    }

    /**
     * Returns the new value so it can be used inline; likePost calls it only to clear the
     * in-flight guard.
     */
    private boolean setLiking(boolean isLiking) {
        this.isLiking = isLiking;
        return this.isLiking;
    }
}
