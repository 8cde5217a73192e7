/*
 * Drives the gold mall list, which is filled in three stages held in loadStage: lucky-draw goods
 * from model.list with stage 1, then ordinary mall products from getProductList as stage 3, then
 * lucky-draw goods again with stage 2, minus any ids already shown in stage 1. restart() resets
 * the counters and starts at stage 1. Each response queues item view models in normalItems and
 * then either chains the next request, while fewer than pageSize rows are waiting, or flushes
 * normalItems into the bound items list. loadMore continues whichever stage is current, and
 * refresh first reloads the user's gold total, whose success handler calls restart(). luckyList,
 * normalItems and the page counters are shared by all these callbacks.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.GoldGoodsBean;
import com.misaza.dna.usergrowing.entity.GoldGoodsEntity;
import com.misaza.dna.usergrowing.entity.GoldTotalBean;
import com.misaza.dna.usergrowing.entity.LuckyDrawBean;
import com.misaza.dna.usergrowing.entity.LuckyListBean;
import com.misaza.dna.usergrowing.ui.activity.GoldRecordActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class GoldMallViewModel extends BaseViewModel<UserGrowingRepository> {

    public final static String NORMAL_PRODUCT_TYPE = "normal_product";   //普通商品
    public final static String DRAW_PRODUCT_TYPE = "draw_product";      //抽奖商品
    /**
     * Set in onDestroy and cleared again in onResume, so it is true only between onDestroy and a
     * later onResume.
     */
    public boolean isDestroyed;  //是否已经销毁
    /**
     * When true, the next flush clears items before adding the queued rows, then resets the flag;
     * only refresh() sets it.
     */
    public boolean isRefresh = false;

    /**
     * Incremented before each product request, so the first product page asked for is 1;
     * decremented again when a product request fails.
     */
    public int pageIndex = 0; //当前商品页数
    /**
     * Lucky-draw page number; appendProductItems sets it to 0 and then to 1 when entering stage 2,
     * so stage 2 starts again from page 1.
     */
    public int pageNum = 1; //抽奖商品页数
    /**
     * pageSize is the product page size and also the threshold on normalItems for chaining another
     * request; a lucky-draw page shorter than luckyPageSize ends the current lucky stage.
     */
    public final int pageSize = 20, luckyPageSize = 50;
    /**
     * goodsId is passed unchanged to every list request and to each item view model built here.
     */
    public int loadStage = 1, goodsId = 268;  // 1.直接调用抽奖接口 2.下架商品 3.端上商品

    //页面绑定item
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding dl, int position, MultiItemViewModel item) {
            // Picks the row layout from the item type string set by multiItemType; an item with
            // neither type gets no layout set.
            String type = (String) item.getItemType();
            if (NORMAL_PRODUCT_TYPE.equals(type)) {
                dl.set(31, R.layout.item_gold_goods);
            } else if (DRAW_PRODUCT_TYPE.equals(type)) {
                dl.set(BR.viewModel, R.layout.item_draw_product);
            }
        }
    });

    /**
     * Rows stay here across chained requests until one of the append methods flushes them into
     * items.
     */
    public List<MultiItemViewModel> normalItems = new ArrayList<>();  //每次获取后待显示的商品item
    /**
     * Only stage 1 fills it, clearing it on its first page; stage 2 results are checked against it
     * to drop ids already shown.
     */
    public List<LuckyListBean> luckyList = new ArrayList<>();   //抽奖商品消息列表
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();  //最终加载到UI的商品
    public SingleLiveEvent<Integer> emptyEvent = new SingleLiveEvent<>();
    /**
     * Carries true when stage 2 has run out or a lucky-draw page other than the first stage-1 page
     * fails, and false after an ordinary flush or a failed product page.
     */
    public SingleLiveEvent<Boolean> loadCompleteEvent = new SingleLiveEvent<>();  //加载完更多商品后的完成事件通知
    /**
     * Set only when stage 2 ends, from whether items is empty at that point.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(); //列表是否为空

    public SingleLiveEvent<Integer> goldNumEvent = new SingleLiveEvent<>();  //更新金币数量

    public GoldMallViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    public BindingCommand refreshCommand = new BindingCommand(this::refresh);
    public BindingCommand loadMoreCommand = new BindingCommand(this::loadMore);
    /**
     * Goes through LuckyDrawCommand so that IdentityAuthAspect's around advice wraps opening the
     * lucky-draw screen.
     */
    public BindingCommand luckyDrawCommand = new BindingCommand(new LuckyDrawCommand(this));
    public BindingCommand finishCommand = new BindingCommand(this::finish);
    public BindingCommand recordCommand = new BindingCommand(this::openGoldRecord);

    private void handleLuckyList(List<LuckyListBean> entity) {
        appendLuckyItems(entity);  //拼接数据
    }

    /**
     * On a failed response the page counter is stepped back so the next loadMore asks for the same
     * product page again.
     */
    private void onProductResponse(TimeBasicResponse<GoldGoodsEntity> response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            appendProductItems(response.getData());
        } else {
            pageIndex--;
            loadCompleteEvent.setValue(false);
        }
    }

    /**
     * Unlike a failed response, an error steps pageIndex back without emitting loadCompleteEvent;
     * only a ResponseThrowable has a message to show.
     */
    private void onProductError(Throwable throwable) throws Exception {
        dismissDialog();
        pageIndex--;
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Posts the total to the page and sends it on the Messenger bus under the token "goldNum",
     * then restarts the list; a failed response reloads nothing and leaves isRefresh set.
     */
    private void onTotalGoldResponse(TimeBasicResponse<GoldTotalBean> response) throws Exception {
        if (response.isSuccess()) {
            GoldTotalBean totalBean = response.getData();
            goldNumEvent.postValue(totalBean.getGoldNum());
            //广播最新的金币数量
            Messenger.getDefault().send(totalBean.getGoldNum(), "goldNum");
            //初始化数据
            restart();
        }
    }

    /**
     * Shows the server message only; the list is not reloaded.
     */
    public static void onTotalGoldError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * 下拉刷新数据
     */
    private void refresh() {
        // Resets every counter to the start of stage 1 and marks the refresh so the first flush
        // replaces items; the list reload itself waits for loadTotalGold to succeed.
        pageIndex = 0;
        pageNum = 1;
        loadStage = 1;   //还是继续抽奖接口加载数据
        isRefresh = true;
        loadTotalGold();
    }

    /**
     * 上拉加载更多数据
     */
    private void loadMore() {
        // Stages 1 and 2 page through the lucky-draw list and stage 3 pages through the product
        // list; each counter is advanced before the request and undone by the error handlers.
        if (loadStage == 1 || loadStage == 2) {
            pageNum++;
            loadLuckyDraw();
        } else if (loadStage == 3) {
            pageIndex++;
            loadProducts(pageIndex, goodsId);
        }
    }

    /**
     * 打开金币记录
     */
    private void openGoldRecord() {
        Bundle bundle = new Bundle();
        // GoldRecordDetailViewModel compares its moneyType with this same "jiaojiao_money" value
        // to choose money type code 1.
        bundle.putString("money_type", "jiaojiao_money");
        startActivity(GoldRecordActivity.class, bundle);
    }

    /**
     * load后台的抽奖数据
     */
    @SuppressLint("CheckResult")
    public void loadLuckyDraw() {
        // Keeps stage 3 away from the lucky-draw endpoint; loadStage itself is sent as a request
        // argument along with the page, the page size of 50 and goodsId.
        if (loadStage == 1 || loadStage == 2) {
            model.list(pageNum, luckyPageSize, loadStage, goodsId)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<LuckyDrawBean>>() {
                        @Override
                        public void accept(@NonNull TimeBasicResponse<LuckyDrawBean> response) throws Exception {
                            dismissDialog();
                            if (response.isSuccess()) {
                                handleLuckyList(response.getData().getList());
                            } else {
                                // A failed first page of stage 1 signals the empty state; any
                                // other failed page is reported as the end of loading.
                                if (loadStage == 1 && pageNum == 1) {
                                    emptyEvent.call();
                                } else {
                                    loadCompleteEvent.setValue(true);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            dismissDialog();
                            // Steps the page back so the next loadMore retries the same lucky-draw
                            // page.
                            pageNum--;
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showText(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }

    /**
     * 请求端上商品数据
     */
    @SuppressLint("CheckResult")
    public final void loadProducts(int index, int id) {
        // Results reach appendProductItems through onProductResponse, and the error path steps
        // pageIndex back.
        model.getProductList(id, index, pageSize, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> ignoreLoading(disposable))
                .subscribe(response -> onProductResponse(response), throwable -> onProductError(throwable));
    }

    /**
     * 获取用户总的金币数量
     */
    @SuppressLint("CheckResult")
    public void loadTotalGold() {
        model.getTotalGold()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> ignoreSubscription(disposable))
                .subscribe(response -> onTotalGoldResponse(response), throwable -> onTotalGoldError(throwable));
    }

    /**
     * 合并商品item
     */
    public final void appendLuckyItems(List<LuckyListBean> luckyList) {
        int fetchedSize = luckyList == null ? 0 : luckyList.size();
        // Fires emptyEvent on every first stage-1 page, whether or not data came back.
        if (loadStage == 1 && pageNum == 1) {
            emptyEvent.call();
        }
        if (luckyList != null) {
            if (loadStage == 1) {  //加载抽奖数据
                if (pageNum == 1) {
                    this.luckyList.clear();  //第一页就清空
                }
                this.luckyList.addAll(luckyList);
            } else if (loadStage == 2) {
                //过滤重复的加载的数据
                for (int i = 0; i < this.luckyList.size(); i++) {
                    for (int j = 0; j < luckyList.size(); j++) {
                        if (luckyList.get(j).getId().equals(this.luckyList.get(i).getId())) {
                            luckyList.remove(j);
                            --j;
                        }
                    }
                }
            }
            // Each remaining entry becomes a draw-product row queued in normalItems.
            for (LuckyListBean bean : luckyList) {
                DrawProductItemViewModel vm = new DrawProductItemViewModel(GoldMallViewModel.this, goodsId, bean);
                vm.multiItemType(DRAW_PRODUCT_TYPE);
                normalItems.add(vm);
            }
        }
        // The size is taken before duplicates are removed, so in stage 2 filtering alone cannot make a
        // full page count as the last one.
        if (luckyList == null || fetchedSize < luckyPageSize) {
            // Example: a first stage-1 page returning 12 entries switches to stage 3 and, as 12 <
            // 20, requests product page 1 and returns with the 12 rows still queued; with 25
            // queued rows it would fall through and flush them instead, leaving stage 3 to start
            // on the next loadMore.
            if (loadStage == 1) {
                loadStage = 3;  //停止加载，开始加载商城中已有的商品
                if (normalItems.size() < pageSize) {  //已加载未达到一页，则加载一页
                    pageIndex++;
                    loadProducts(pageIndex, goodsId);
                    return;
                }
            } else if (loadStage == 2) {  //加载下架的已显示ui
                // End of all loading: the queued rows are flushed and true is reported so no
                // further load-more is expected.
                dismissDialog();
                if (isRefresh) {
                    items.clear();
                    isRefresh = false;
                }
                items.addAll(normalItems);
                normalItems.clear();
                loadCompleteEvent.setValue(true);
                isEmpty.set(items.size() == 0);
                return;
            }
        }
        // Reached for a full lucky page, or when stage 1 ends with at least pageSize rows queued;
        // false tells the page more data may follow.
        dismissDialog();
        loadCompleteEvent.setValue(false);  //抽奖数据加载完成更新ui
        if (isRefresh) {
            items.clear();
            isRefresh = false;
        }
        items.addAll(normalItems);
        normalItems.clear();
    }

    /**
     * 合并显示到页面中
     */
    public final void appendProductItems(GoldGoodsEntity entity) {
        // Queues one product row per bean; a null list adds nothing and counts as the last page.
        if (entity.getProductList() != null) {
            for (GoldGoodsBean bean : entity.getProductList()) {
                GoldGoodsItemViewModel vm = new GoldGoodsItemViewModel(GoldMallViewModel.this, goodsId, bean);
                vm.multiItemType(NORMAL_PRODUCT_TYPE);
                normalItems.add(vm);
            }
        }
        // A short product page ends stage 3, e.g. 5 products with fewer than 20 rows waiting move
        // to stage 2, set pageNum to 1 and request the first lucky-draw page before any flush;
        // with 20 or more rows it flushes now, and the next loadMore raises pageNum from 0 to 1.
        if (entity.getProductList() == null || entity.getProductList().size() < pageSize) {
            loadStage = 2;  //停止加载商品，开始加载下架商品
            pageNum = 0;  //抽奖接口加载固定第一页
            if (normalItems.size() < pageSize) {
                pageNum++;
                loadLuckyDraw();
                return;
            }
        }
        // Same flush as in appendLuckyItems: isRefresh makes this flush replace items instead of
        // appending to them.
        dismissDialog();
        loadCompleteEvent.setValue(false);  //商品数据加载完成更新ui
        if (isRefresh) {
            items.clear();
            isRefresh = false;
        }
        items.addAll(normalItems);
        normalItems.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isDestroyed = false;
    }

    /**
     * Starts loading from the first stage-1 page; items is emptied at once and the loading dialog
     * is shown, to be dismissed by whichever response handler runs.
     */
    public void restart() {
        //加载抽奖列表
        pageIndex = 0;
        pageNum = 1;
        loadStage = 1;
        showDialog(false);
        items.clear();
        loadLuckyDraw();
    }

    /**
     * Empty subscribe hooks: loadProducts and loadTotalGold show no dialog of their own.
     */
    public static void ignoreLoading(Disposable disposable) throws Exception {
    }

    public static void ignoreSubscription(Disposable disposable) throws Exception {
    }

}
