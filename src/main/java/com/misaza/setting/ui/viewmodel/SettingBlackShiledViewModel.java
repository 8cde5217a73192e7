/*
 * Backs the blacklist screen: it pages blocked users from the model into an observable list of
 * item view models, and tells the screen through single-shot events when a refresh or a load-more
 * has finished. refreshCommand and loadMoreCommand set loadType and page before calling loadData,
 * and loadData's success and error handlers branch on loadType, so both fields must be set before
 * each request. A row leaves the list either after a successful unblock in isBlacklist or on a
 * "removeBlackShiled" Messenger message. Both paths go through removeShiledItem, which drops the
 * item at the shared position index.
 */
package com.misaza.setting.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.setting.R;
import com.misaza.setting.entity.BlackListBean;

import java.util.Iterator;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR2;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 黑名单
 */
public class SettingBlackShiledViewModel extends BaseViewModel<SettingModel> {

    // 刷新传值
    public static final String REFRESH_TYPE = "refresh";
    // 加载更多传值
    public static final String LOAD_TYPE = "load";
    // 请求分页第几页
    public int page = 1;
    // 分页大小
    public final int pageSize = 20;
    // 刷新传值
    public String loadType = REFRESH_TYPE;
    // 页面空布局显示
    public ObservableInt emptyVisibility = new ObservableInt();
    //封装一个界面发生改变的观察者
    public BlackShieldUiEvents uiEvents = new BlackShieldUiEvents();

    /**
     * Uses List.indexOf, so it returns the row's index in items, or -1 if that view model is not
     * in the list.
     */
    public int itemPosition(SettingBlackShiledItemViewModel viewModel) {
        return items.indexOf(viewModel);
    }

    public void postValue(String value) {
        // Forwards a text to the screen through the single-shot messageEvent.
        uiEvents.messageEvent.setValue(value);
    }

    /**
     * Index of the row that removeShiledItem deletes; it starts at 0 and must point at the target
     * row before a removal runs.
     */
    public int position = 0;

    @SuppressLint("CheckResult")
    public void loadData () {
        // Requests the current page at pageSize; the dialog shown on subscribe is dismissed in
        // both the success and the error handler.
        model.getBlackList(page, pageSize).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    // On refresh the old rows are cleared only once a response arrives, so they
                    // stay in place while the request is in flight.
                    if(REFRESH_TYPE.equals(loadType)) {
                        uiEvents.refreshEvent.call();
                        items.clear();
                    } else {
                        // A load-more first reports that more data may follow; the branches below
                        // can replace this with true.
                        uiEvents.loadMoreEvent.setValue(false);
                    }
                    // When isSuccess is false nothing is added and emptyVisibility is left as it
                    // was, even though a refresh has already cleared items.
                    if (response.isSuccess()) {
                        List<BlackListBean> blackListBeans = response.getData().getBlackList();
                        if (blackListBeans != null && !blackListBeans.isEmpty()) {
                            for (int i = 0; i < blackListBeans.size(); i++) {
                                BlackListBean blackListBean = blackListBeans.get(i);
                                SettingBlackShiledItemViewModel item = new SettingBlackShiledItemViewModel(this, blackListBean);
                                items.add(item);
                            }
                            // A full page means more may follow: with pageSize 20, a page of 20
                            // rows sends false, while a page of 13 sends true and ends paging.
                            uiEvents.loadMoreEvent.setValue(blackListBeans.size() == pageSize ? false : true);
                        } else {
                            // A null or empty page also ends paging.
                            uiEvents.loadMoreEvent.setValue(true);
                        }
                        // Checks the whole list, not only this page, so a load-more that returns
                        // nothing keeps the empty view hidden.
                        emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }, throwable -> {
                    dismissDialog();
                    // On failure the list is not cleared; a failed load-more rolls page back so
                    // that page is requested again on the next attempt.
                    if(REFRESH_TYPE.equals(loadType)) {
                        uiEvents.refreshEvent.call();
                    } else {
                        page --;
                        uiEvents.loadMoreEvent.setValue(false);
                    }
                    // Only a ResponseThrowable shows a toast; any other failure just closes the
                    // dialog and sends the refresh or load-more event.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Rows bound to the RecyclerView, each a SettingBlackShiledItemViewModel built from one
     * BlackListBean.
     */
    public ObservableList<SettingBlackShiledItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SettingBlackShiledItemViewModel> itemBinding = ItemBinding.of(BR2.viewModel, R.layout.setting_black_shiled_item_viewmodel);

    //关闭
    public BindingCommand finishCommand = new BindingCommand<>(this::finish);

    //刷新
    public BindingCommand refreshCommand = new BindingCommand<>(() -> {
        // Refresh restarts from page 1; loadType is set first because loadData's handlers read it
        // when the response arrives.
        loadType = REFRESH_TYPE;
        page = 1;
        loadData();
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand<>(() -> {
        loadType = LOAD_TYPE;
        // Advances before the request; the error handler in loadData decrements it on failure.
        page ++;
        loadData();
    });

    /**
     * The empty view starts hidden until the first response decides it, and the
     * "removeBlackShiled" message is subscribed here so a removal can arrive from elsewhere.
     */
    public SettingBlackShiledViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
        // 移除黑名单项
        Messenger.getDefault().register(this, "removeBlackShiled", Boolean.class, this::onRemoveEvent);
    }

    // 移除回调
    private void onRemoveEvent(Boolean item) {
        // The Boolean payload is ignored; any message removes the row at position.
        removeShiledItem();
    }

    // 取消拉黑
    @SuppressLint("CheckResult")
    public void isBlacklist(String imId) {
        // Reads the cached blocked ids before the request; the success handler edits this same
        // list and writes it back.
        List<Long> blockList = SPUtils.getDataList(getApplication(), "imBlockList", Long.class);
        showDialog(false);
        // The dialog is shown before subscribing, and doOnSubscribe hands the disposable to a
        // consumer that does nothing with it.
        model.blackUser(imId, 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> ignoreSubscription(disposable))
                .subscribe(response -> {
                    dismissDialog();
                    // On success every cached entry equal to imId is removed, including
                    // duplicates, before the list is saved and the row dropped. A non-numeric imId
                    // makes Long.valueOf throw inside the consumer, and RxJava then routes that
                    // exception to the error handler.
                    if (response.isSuccess()) {
                        // 移除缓存
                        Iterator iterator = blockList.iterator();
                        while (iterator.hasNext()) {
                            Long userId = (Long) iterator.next();
                            if (userId.equals(Long.valueOf(imId))) {
                                iterator.remove();
                            }
                        }
                        // Saves the pruned list under the same key it was read from, so the cache
                        // no longer holds imId.
                        SPUtils.putDataList(getApplication(), "imBlockList", blockList);

                        // 移除
                        removeShiledItem();
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Drops the row at position; if that empties the list, it shows the empty view and reports no
     * more data. ObservableArrayList.remove(int) throws IndexOutOfBoundsException when position is
     * outside the list.
     */
    public final void removeShiledItem() {
        items.remove(position);
        if (items.isEmpty()) {
            emptyVisibility.set(View.VISIBLE);
            uiEvents.loadMoreEvent.setValue(true);
        }
    }

    /**
     * Empty consumer used by isBlacklist's doOnSubscribe.
     */
    public static void ignoreSubscription(Disposable disposable) throws Exception {
    }

    //封装一个通知界面发生改变的观察者
    public class BlackShieldUiEvents {
        //刷新页面状态
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        //加载更多结束，true表示没有更多数据
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
        // 发送消息
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    }
}
