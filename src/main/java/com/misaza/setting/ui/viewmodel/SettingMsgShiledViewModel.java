/*
 * Backs the message-shield screen: it pages shielded users from the model into an observable list
 * and keeps the ids of every loaded user in userIdList, which it mirrors into the "imBlockList"
 * cache. Refresh and load-more commands set loadType and page before loadData, whose handlers
 * branch on loadType. Unshielding goes through the app information service from the router rather
 * than the model. That path and the "removeUserShiled" Messenger message both end in
 * removeShiledItem, which drops the row at the shared position index.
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
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.router.RouterManager;
import com.misaza.librarycommon.common.router.provider.IAppInformationService;
import com.misaza.setting.R;
import com.misaza.setting.entity.ImBlockListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.BR2;
import unnamed.CallbackErrorHandler;
import com.misaza.basiclib.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.RxUtils;
import unnamed.SettingModel;
import com.misaza.basiclib.utils.toast.ToastUtils;

/**
 * 消息屏蔽
 */
public class SettingMsgShiledViewModel extends BaseViewModel<SettingModel> {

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
    public MsgShieldUiEvents uiEvents = new MsgShieldUiEvents();
    // 屏蔽用户用于im缓存
    public List<Long> userIdList = new ArrayList<>();
    // app信息服务
    public final IAppInformationService appInfoService;

    /**
     * Returns the row's index in items via indexOf, or -1 when the view model is absent.
     */
    public int itemPosition(SettingMsgShiledItemViewModel viewModel) {
        return items.indexOf(viewModel);
    }

    /**
     * Forwards a text to the screen through the single-shot messageEvent.
     */
    public void postValue(String value) {
        uiEvents.messageEvent.setValue(value);
    }

    /**
     * Index of the row removeShiledItem deletes; it must be set to the target row before a
     * removal.
     */
    public int position = 0;

    @SuppressLint("CheckResult")
    public void loadData () {
        // Requests the current page; the end of paging is taken from the server's hasNext field
        // rather than from the page size.
        model.getMsgShield(page, pageSize, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog(false))
                .subscribe(response -> {
                    dismissDialog();
                    // On refresh both the rows and the accumulated id list are reset, and only
                    // once a response arrives.
                    if(REFRESH_TYPE.equals(loadType)) {
                        uiEvents.refreshEvent.call();
                        items.clear();
                        userIdList.clear();
                    } else {
                        // A load-more first reports more data; the hasNext check below then
                        // replaces that value.
                        uiEvents.loadMoreEvent.setValue(false);
                    }
                    if (response.isSuccess()) {
                        List<ImBlockListBean> imBlockListBeans = response.getData().getImBlockList();
                        // The cache is written only when this page has rows, so an empty page
                        // leaves the stored ids as they were.
                        if (imBlockListBeans != null && imBlockListBeans.size() > 0) {
                            for (int i = 0; i < imBlockListBeans.size(); i++) {
                                // userIdList is cleared on refresh, so ids accumulate across the
                                // loaded pages only.
                                userIdList.add(Long.valueOf(imBlockListBeans.get(i).getUserId()));
                                ImBlockListBean imBlockListBean = imBlockListBeans.get(i);
                                SettingMsgShiledItemViewModel item = new SettingMsgShiledItemViewModel(this, imBlockListBean);
                                items.add(item);
                            }
                            // Passes the whole accumulated list: after a refresh and one load-more
                            // of 20 users each, 40 ids are saved.
                            SPUtils.putDataList(getApplication(), "imBlockList", userIdList);
                        }
                        // hasNext 1 sends false, meaning more pages; any other value, such as 0,
                        // sends true and ends paging. This runs even when the page is empty.
                        uiEvents.loadMoreEvent.setValue(response.getData().getHasNext() == 1 ? false : true);
                        // Based on the whole list, so an empty load-more page keeps earlier rows
                        // and the empty view hidden.
                        emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }, throwable -> {
                    dismissDialog();
                    // On failure a load-more rolls page back, so the next load-more asks for the
                    // same page again.
                    if(REFRESH_TYPE.equals(loadType)) {
                        uiEvents.refreshEvent.call();
                    } else {
                        page --;
                        uiEvents.loadMoreEvent.setValue(false);
                    }
                    // Only a ResponseThrowable shows a toast; other failures only close the dialog
                    // and send the refresh or load-more event.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Rows bound to the RecyclerView, one SettingMsgShiledItemViewModel per ImBlockListBean.
     */
    public ObservableList<SettingMsgShiledItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SettingMsgShiledItemViewModel> itemBinding = ItemBinding.of(BR2.viewModel, R.layout.setting_msg_shiled_item_viewmodel);

    //关闭
    public BindingCommand finishCommand = new BindingCommand<>(this::finish);

    //刷新
    public BindingCommand refreshCommand = new BindingCommand<>(() -> {
        // Refresh restarts from page 1; loadType is set first because loadData's handlers read it
        // later.
        loadType = REFRESH_TYPE;
        page = 1;
        loadData();
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand<>(() -> {
        loadType = LOAD_TYPE;
        // Advances page before the request; a failed request steps it back in loadData.
        page ++;
        loadData();
    });

    /**
     * The empty view starts hidden, and appInfoService is looked up once through RouterManager for
     * later use by isBlacklist.
     */
    public SettingMsgShiledViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
        this.appInfoService = RouterManager.INSTANCE.navigation(IAppInformationService.class);
        // 取消
        Messenger.getDefault().register(this, "removeUserShiled", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The Boolean payload is ignored, and this path removes the row without touching
                // userIdList or the cache.
                removeShiledItem();
            }
        });
    }

    // 取消屏蔽
    @SuppressLint("CheckResult")
    public void isBlacklist(String imId) {
        // Reads the cached ids before the call; onSucceed prunes and saves this same list.
        List<Long> blockList = SPUtils.getDataList(getApplication(), "imBlockList", Long.class);
        showDialog(false);
        // Unshielding is done through appInfoService.blockUser with a ResultCallback, not through
        // the model, so the dialog is closed in each callback.
        appInfoService.blockUser(imId, 0, new ResultCallback<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                dismissDialog();
                // 移除缓存
                if (data) {
                    // Only when data is true: every cached entry equal to imId is removed, the
                    // list is saved back, and the row is dropped.
                    Iterator iterator = blockList.iterator();
                    while (iterator.hasNext()) {
                        Long userId = (Long) iterator.next();
                        if (userId.equals(Long.valueOf(imId))) {
                            iterator.remove();
                        }
                    }
                    SPUtils.putDataList(getApplication(), "imBlockList", blockList);
                    // Removes imId from userIdList as well, so it matches the pruned cache;
                    // removeAll with a singleton list drops every occurrence, not just the first.
                    userIdList.removeAll(Collections.singletonList(Long.valueOf(imId)));
                    // 移除
                    removeShiledItem();
                }
            }
            @Override
            public void onFailure() {
                // A failure without a message only closes the dialog.
                dismissDialog();
            }
            @Override
            public void onFailure(String errorMessage) {
                // Passes the message and this callback to CallbackErrorHandler; this branch does
                // not call dismissDialog itself.
                CallbackErrorHandler.handleError(this, errorMessage);
            }
        });
    }

    /**
     * Drops the row at position; if that empties the list, it reports no more data and shows the
     * empty view. ObservableArrayList.remove(int) throws IndexOutOfBoundsException for an index
     * outside the list.
     */
    public final void removeShiledItem() {
        items.remove(position);
        if (items.isEmpty()) {
            uiEvents.loadMoreEvent.setValue(true);
            emptyVisibility.set(View.VISIBLE);
        }
    }

    //封装一个通知界面发生改变的观察者
    public class MsgShieldUiEvents {
        //刷新页面状态
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        //加载更多结束，true表示没有更多数据
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
        // 发送消息
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    }
}
