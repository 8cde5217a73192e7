/*
 * Drives a paged screen listing received notices of kind 1; the request comment calls them likes.
 * onCreate loads page 1. refreshCommand and loadMoreCommand set type and page and then call
 * loadList, whose callbacks read type again when the response arrives. Those callbacks use it to
 * decide whether to clear items, roll back page, or fire refreshEvent and loadMoreEvent. Clicking
 * a row does four things: it marks an unread notice read in the row, lowers the shared unread
 * count held by UserCenter, reports the read through markNoticeRead, and emits showDetailEvent
 * according to the notice's detail type. Because page and type are plain shared fields, a command
 * issued while a request is still open changes how that earlier response is handled.
 */
package com.misaza.libraryim.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.librarycommon.common.entity.ReadNoticeBean;
import com.misaza.librarycommon.common.entity.RepliesReceivedBean;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.libraryim.R;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import unnamed.IMService;
import unnamed.InformationRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * The repository arrives through the constructor as the generic parameter, and each request method
 * casts model to InformationRepository before calling it.
 */
public class ReceivedLikeViewModel extends BaseViewModel<InformationRepository> {
    //当前页
    public int page = 1;
    //默认每页请求20条
    public final int pageSize = 20;
    //刷新类型
    public String type = REFRESH_TYPE;
    /**
     * type is compared with REFRESH_TYPE using equals, so only that exact string selects the
     * refresh branches in loadList; any other value, LOAD_TYPE included, takes the load-more
     * branches.
     */
    public static final String REFRESH_TYPE = "refresh";
    public static final String LOAD_TYPE = "load";
    //dialog事件
    public MutableLiveData<Boolean> dialogEvent = new MutableLiveData<>();
    //刷新事件
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    //是否还有更多分页
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    //根据type判断是否跳转详情
    public SingleLiveEvent<Boolean> showDetailEvent = new SingleLiveEvent<>();

    //持有数据
    public ObservableList<ReceivedLikeItemViewModel> items = new ObservableArrayList<>();
    //当前点击跳转的item
    public NoticeVosBean currentNotice;
    //是否有数据
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    //recyclerview适配器
    public ItemBinding<ReceivedLikeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_like_received);

    /**
     * Only hands both arguments to BaseViewModel; the first list request is made later, by
     * onCreate.
     */
    public ReceivedLikeViewModel(@NonNull Application application, InformationRepository repository) {
        super(application, repository);
    }

    /**
     * Refresh restarts at page 1; the list is cleared only once a successful response arrives, so
     * a failed refresh leaves the old rows visible; only a failed response sets empty to true.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // type has to be set before loadList runs, because the response callbacks read it
            // afterwards to choose between clearing and appending.
            type = REFRESH_TYPE;
            page = 1;
            loadList();
        }
    });

    /**
     * The page is advanced before the request and rolled back on failure, so a retry after an
     * error asks for the same page again.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            type = LOAD_TYPE;
            page++;
            loadList();
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //返回键
            finish();
        }
    });

    /**
     * Only posts true to dialogEvent; what appears is decided by whatever observes that LiveData.
     */
    public BindingCommand dialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击弹窗
            dialogEvent.setValue(true);
        }
    });

    /**
     * Asks for the notice count of kind 1. On a success response it reloads with the current page
     * and type, without resetting them. Errors go to handleError.
     */
    @SuppressLint("CheckResult")
    public void requestCount() {
        ((InformationRepository) model).requestNoticeCount(1)  //type ： 1
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) {
                        if (response.isSuccess()) {
                            loadList();
                        }
                    }
                }, error -> handleError(error));
    }


    /**
     * Shows a toast only for a ResponseThrowable, using its message; any other error is dropped
     * without a message.
     */
    public static void handleError(Object error) throws Exception {
        if (error instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) error).message);
        }
    }

    /**
     * 点击事件
     */
    public void onItemClick(int position) {
        // Position -1, which indexOfItem returns for an item not in the list, is ignored; callers
        // must still pass a position below items.size().
        if (position < 0) return;
        //记录当前点击的详情
        currentNotice = items.get(position).entity.get();
        if (currentNotice == null) return;
        //更新UI
        if (currentNotice.getReadState() == 1) {
            // A readState of 1 counts as unread here. Setting it to 0 and calling notifyChange on
            // the entity field lets the bound row redraw without rebuilding the list.
            currentNotice.setReadState(0);
            items.get(position).entity.notifyChange();

            // The shared unread count drops by one per read and never goes below zero. With 3 it
            // becomes 2 and nothing else changes; with 1 it becomes 0 and the new-notice flag is
            // cleared; with 0 it stays 0, but the read is still reported to the server.
            int count = UserCenter.getInstance().getUnreadNoticeCount();
            if (count > 0) {
                UserCenter.getInstance().setUnreadNoticeCount(count - 1);
                if (count == 1) {
                    NoticeStatusBean bean = UserCenter.getInstance().getUnReadCount();
                    if (bean != null) {
                        bean.setHaveNewNotice(false);
                        UserCenter.getInstance().setUnReadCount(bean); //已经没有新的消息通知
                        // The red-dot message with false is sent only when IMService also reports
                        // zero unread, so the dot stays while chat still has unread messages.
                        if (IMService.getUnreadCount() == 0) {
                            Messenger.getDefault().send(false, "token_red_dot_refresh");
                        }
                    }
                }
            }
            //更新网络数据
            markNoticeRead(items.get(position).entity.get().getId());
        }
        //根据点击进入的不同type跳不同的页面
        int detailType = items.get(position).entity.get().getDetailType();
        // Detail types 1 and 2 post true, type 3 posts false, and any other value posts nothing to
        // showDetailEvent.
        switch (detailType) {
            case 1:
            case 2:
                showDetailEvent.setValue(true);
                break;
            case 3:
                showDetailEvent.setValue(false);
                break;
        }
    }

    /**
     * Returns -1 when the item is not in the list, and the click handlers then return without
     * acting.
     */
    public int indexOfItem(ReceivedLikeItemViewModel item) {
        return items.indexOf(item);
    }

    /**
     * 进入个人页面
     */
    public void onAvatarClick(int position) {
        if (position < 0) return;
        //点击头像进入个人页面
        //记录当前点击的详情
        currentNotice = items.get(position).entity.get();
        if (currentNotice == null) return;
        // Opens the sender's profile by id; unlike onItemClick it leaves the read state and unread
        // counts untouched.
        ProfileRouter.goContainHead(currentNotice.getSendUserId());
    }

    /**
     * Reports one notice as read for the current user id. onItemClick has already changed the
     * local read state and counts before this runs, so a failed request shows a toast but does not
     * restore the unread mark.
     */
    @SuppressLint("CheckResult")
    public final void markNoticeRead(String id) {
        ((InformationRepository) model).readNotice(id, UserCenter.getInstance().getUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReadNoticeBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<ReadNoticeBean> response) {
                        if (response.isSuccess()) {
                            // Success only logs the server's own result flag; the list and the
                            // counts are not touched again.
                            Log.d("RepliesReceived", "read unread notice " + response.getData().isSuccess());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        if (error instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) error).message);
                        }
                    }
                });
    }

    /**
     * Requests page number page, pageSize rows, of notice kind 1. Every branch below is chosen by
     * the value type holds when the response arrives, not when the request was sent.
     */
    @SuppressLint("CheckResult")
    public final void loadList() {
        //发起请求 获取list 点赞 & type 1
        ((InformationRepository) model).getReceivedNotices(page, pageSize, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RepliesReceivedBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<RepliesReceivedBean> response) throws Exception {
                        //隐藏dialog
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Only a refresh clears items; a load-more response is appended after
                            // the rows already shown.
                            if (REFRESH_TYPE.equals(type)) {
                                //刷新
                                refreshEvent.call();
                                items.clear();
                            }
                            // getData and getNoticeVos are used without null checks, so a success
                            // response must carry a list, which may be empty. An empty list adds
                            // no rows, and because 0 is below pageSize, loadMoreEvent then
                            // receives true, the same as any short page.
                            List<NoticeVosBean> data = response.getData().getNoticeVos();
                            if (!data.isEmpty()) {
                                for (int i = 0; i < data.size(); i++) {
                                    NoticeVosBean bean = data.get(i);
                                    // Only the final row of a short page is flagged. With 7 rows,
                                    // index 6 gets true; with a full 20 rows no row does, since
                                    // another page may follow.
                                    boolean isLast = i == data.size() - 1 && data.size() != pageSize;
                                    ReceivedLikeItemViewModel itemUserCenterModel = new ReceivedLikeItemViewModel(ReceivedLikeViewModel.this, bean, isLast);
                                    items.add(itemUserCenterModel);
                                }
                            }
                            //判断是否还有更多
                            loadMoreEvent.setValue(data.size() < pageSize);

                            //判断是否有数据
                            empty.set(items.size() <= 0);
                        } else {
                            // When a load-more response is not a success, page only steps back; no
                            // loadMoreEvent is posted and the rows stay as they were.
                            if (REFRESH_TYPE.equals(type)) {
                                refreshEvent.call();
                                empty.set(true);
                            } else {
                                page--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // On a network error, refresh ends its spinner and load-more ends its
                        // spinner so the same page can be asked again; empty is set only when no
                        // rows are shown.
                        if (REFRESH_TYPE.equals(type)) {
                            refreshEvent.call();
                        } else {
                            page--;
                            //是否还有更多
                            loadMoreEvent.setValue(false);
                        }
                        empty.set(items.size() <= 0);
                        // This path never calls dismissDialog, unlike the response path above.
                        if (error instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) error).message);
                        }
                    }
                });
    }

    /**
     * Loads once when the view model is created. At that point page is still 1 and type is still
     * REFRESH_TYPE, so this first response clears items and fires refreshEvent.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //请求一次列表
        loadList();
    }
}
