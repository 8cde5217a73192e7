package com.misaza.libraryim.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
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
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.libraryim.R;
import com.misaza.libraryim.information.ui.activity.NoticeDetailActivity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR;
import com.misaza.basiclib.bus.Messenger;
import unnamed.InformationRepository;
import unnamed.IMService;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Pages through help notices of type 3, 20 per page, and keeps the local and global unread notice
 * counts in step when one is opened.
 */
public class HeroHelpViewModel extends BaseViewModel<InformationRepository> {
    public int pageIndex = 1;
    public final int pageSize = 20;
    public static final String REFRESH_TYPE = "refresh";
    public static final String LOAD_TYPE = "load";
    /**
     * Decides whether a result replaces the list (refresh) or is appended to it (load).
     */
    public String loadType = REFRESH_TYPE;

    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pendingEvent = new SingleLiveEvent<>();

    public ObservableList<HeroHelpItemViewModel> items = new ObservableArrayList<>();
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    public ItemBinding<HeroHelpItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_hero_help);

    public NoticeVosBean selectedNotice;

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            pageIndex = 1;
            loadNotices();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            // The page index is raised before the request and rolled back when the request
            // fails.
            pageIndex++;
            loadNotices();
        }
    });

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand showDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showDialog.setValue(true);
        }
    });

    public HeroHelpViewModel(@NonNull Application application, InformationRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadNotices();
    }

    public static void showErrorMessage(Object object) throws Exception {
        if (object instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable)object).message);
        }
    }

    @SuppressLint("CheckResult")
    public void checkNewNotices() {
        model.requestNoticeCount(3)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) {
                // A successful check reloads with the current page index and load type, not from
                // page 1.
                if (response.isSuccess()) {
                    // 调用刷新数据
                    loadNotices();
                }
            }
        },HeroHelpViewModel::showErrorMessage);
    }

    public void openNotice(int position) {
        // A negative position, as from indexOf on an item no longer in the list, is ignored.
        if (position < 0) {
            return;
        }
        selectedNotice = items.get(position).entity.get();
        if (selectedNotice == null) {
            return;
        }
        // 将信息设置为已读
        if (selectedNotice.getReadState() == 1) {
            selectedNotice.setReadState(0);
            items.get(position).entity.notifyChange();
            int count = UserCenter.getInstance().getUnreadNoticeCount();
            // The count is never lowered below zero. When it goes from 1 to 0 the new-notice flag
            // is cleared, and the red dot refresh is sent only when IM unread is also 0.
            if (count > 0) {
                UserCenter.getInstance().setUnreadNoticeCount(count - 1);
                if (count == 1) {
                    NoticeStatusBean bean = UserCenter.getInstance().getUnReadCount();
                    if (bean != null) {
                        bean.setHaveNewNotice(false);
                        UserCenter.getInstance().setUnReadCount(bean);
                        if (IMService.getTotalUnreadCount() == 0) {
                            // 触发消息刷新
                            Messenger.getDefault().send(false, "token_red_dot_refresh");
                        }
                    }
                }
            }
            markNoticeRead(items.get(position).entity.get().getId());
        }
        NoticeVosBean bean = items.get(position).entity.get();
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("notice_id", bean.getId());
            bundle.putString("notice_title", bean.getNoticeNewTitle());
            bundle.putString("notice_content", bean.getNoticeInfo());
            bundle.putString("notice_time", bean.getShowTime());
            startActivity(NoticeDetailActivity.class, bundle);
        }
    }

    public int indexOfItem(HeroHelpItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * 设置为已读
     */
    @SuppressLint("CheckResult")
    public final void markNoticeRead(String noticeId) {
        model.readNotice(noticeId, UserCenter.getInstance().getUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<TimeBasicResponse<ReadNoticeBean>>() {
            @Override
            public void accept(TimeBasicResponse<ReadNoticeBean> response) {
                if (response.isSuccess()) {
                    Log.d("RepliesReceived", "read unread notice " + response.getData().isSuccess());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void loadNotices() {
        model.getReceivedNotices( pageIndex, pageSize, 3)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<TimeBasicResponse<RepliesReceivedBean>>() {
            @Override
            public void accept(TimeBasicResponse<RepliesReceivedBean> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    List<NoticeVosBean> noticeVosBeans = response.getData().getNoticeVos();
                    if (REFRESH_TYPE.equals(loadType)) {
                        // 刷新
                        items.clear();
                        refreshEvent.call();
                    } else {
                        // Paging ends when a page returns fewer than 20 items, e.g. 13 items ends
                        // it but exactly 20 allows another page.
                        loadMoreFinished.setValue(noticeVosBeans.isEmpty() || noticeVosBeans.size() < pageSize);
                    }
                    if (!noticeVosBeans.isEmpty()) {
                        for (int i = 0; i < noticeVosBeans.size(); i++) {
                            // Only the final item of a short page is flagged as last; for a full
                            // page of 20 none is, since more may follow.
                            boolean isLast = i == noticeVosBeans.size() - 1 && noticeVosBeans.size() != pageSize;
                            NoticeVosBean noticeVosBean = noticeVosBeans.get(i);
                            HeroHelpItemViewModel noticeViewModel = new HeroHelpItemViewModel(HeroHelpViewModel.this, noticeVosBean, isLast);
                            items.add(noticeViewModel);
                        }
                    }
                    isEmpty.set(items.size() <= 0);
                } else {
                    if (REFRESH_TYPE.equals(loadType)) {
                        refreshEvent.call();
                        // A failed refresh shows the empty state; a failed page load leaves the
                        // current items shown.
                        isEmpty.set(true);
                    } else {
                        pageIndex--;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (REFRESH_TYPE.equals(loadType)) {
                    refreshEvent.call();
                } else {
                    pageIndex--;
                    loadMoreFinished.setValue(false);
                }
                // An error marks the list empty only when no earlier pages are shown.
                isEmpty.set(items.size() <= 0);
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showText(((ResponseThrowable) throwable).message);
                }
            }
        });
    }
}
