/*
 * Pages a list of goods for one game, or for all games while gameId stays -1, into an observable
 * list that the view binds through itemBinding. The bound refresh and load commands set mode and
 * page and then call requestProducts. The response handler reads mode to decide whether to clear
 * the list and fire refreshEvent or to fire hasMoreEvent, and both handlers roll page back by one
 * when a load fails. A tap-driven request also shows a dialog and reports exposure for the first
 * two goods returned.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.AliProductListBean;
import com.misaza.dna.usergrowing.entity.GoldGoodsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.ObjectUtils;

public class AliMallGoodsViewModel extends BaseViewModel<UserGrowingRepository> {
    public static final String LOAD_MODE = "load";

    /**
     * mode holds "refresh" or LOAD_MODE and is read by both response handlers, so it must be set
     * before requestProducts is called.
     */
    public final String defaultMode = "refresh";
    public String mode = defaultMode;
    public final int pageSize = 20;
    /**
     * One-based page number sent with each request; refreshList resets it to 1 and loadMoreList
     * raises it.
     */
    public int page = 1;
    public int gameId = -1;
    public ObservableList<AliMallGoodsItemViewModel> goods = new ObservableArrayList<>();
    public ItemBinding<AliMallGoodsItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_ali_mall_goods);

    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
    public ObservableBoolean empty = new ObservableBoolean();

    public AliMallGoodsViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }


    public BindingCommand<SmartRefreshLayout> refreshCommand = new BindingCommand<>(() -> {
        refreshList();
    });

    public BindingCommand<SmartRefreshLayout> loadCommand = new BindingCommand<>(() -> {
        loadMoreList();
    });

    /**
     * Restarts from page 1; in this mode the response handler clears goods before appending the
     * new page.
     */
    private void refreshList() {
        mode = "refresh";
        page = 1;
        requestProducts(false);
    }

    private void loadMoreList() {
        mode = LOAD_MODE;
        // The page is advanced before the request is sent and is rolled back when the request
        // fails, so the next load asks for the same page again.
        page = page + 1;
        requestProducts(false);
    }

    @SuppressLint("CheckResult")
    public void requestProducts(boolean isTapJump) {
        if (isTapJump) {
            showDialog(false);
        }

        // -1 stands for no chosen game, in which case null goes to the repository instead of an
        // id.
        Integer searchGameId = gameId == -1 ? null : gameId;

        model.getAliProductList(searchGameId, page, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AliMallGoodsViewModel::ignoreSubscription)
                .subscribe(response -> onProductsLoaded(isTapJump, response),
                        throwable -> onProductsError(throwable));
    }

    /**
     * Passed to doOnSubscribe so nothing extra happens when the request is subscribed.
     */
    public static void ignoreSubscription(Disposable disposable) throws Exception {
    }

    private void onProductsLoaded(boolean isTapJump, TimeBasicResponse response) throws Exception {
        dismissDialog();
        // This branch runs before the success check, so on a refresh even an unsuccessful response
        // clears goods and ends the refresh indicator.
        if ("refresh".equals(mode)) {
            refreshEvent.call();
            goods.clear();
        }else {
            // In load mode hasMoreEvent is first set to false here; a successful response
            // overwrites it below.
            hasMoreEvent.setValue(false);
        }
        if (response.isSuccess()) {
            // ObjectUtils.isNotEmpty gates the loop; when it fails, hasMore is set to true, the same value set for
            // a short page.
            if (ObjectUtils.isNotEmpty(((AliProductListBean)response.getData()).getProductList())) {
                List<GoldGoodsBean> goldGoodsBeanList = ((AliProductListBean)response.getData()).getProductList();

                for (int i = 0; i < goldGoodsBeanList.size(); i++) {
                    // Only the first two entries of the response are reported as shown, and only
                    // for a tap-driven request.
                    if (isTapJump && (i == 0 || i == 1)){
                        // 前两个商品上报曝光埋点
                        Log.d("ExposureHandler","已曝光商品Id:"+goldGoodsBeanList.get(i).getId()+" 商品名称:"+goldGoodsBeanList.get(i).getName());

                        HashMap<String, Object> nameWhere = new HashMap<>();
                        nameWhere.put("gGid", String.valueOf(goldGoodsBeanList.get(i).getId()));
                        // Reports "all" when no game is chosen, otherwise the game id carried by
                        // the item itself.
                        nameWhere.put("game",gameId == -1 ? "all" : String.valueOf(goldGoodsBeanList.get(i).getGameId()));
                        AnalyticsTracker.track(BaseApplication.getInstance(), "moyu_mypage_zhoubian_goods_show" ,nameWhere);
                    }
                    GoldGoodsBean bean = goldGoodsBeanList.get(i);
                    AliMallGoodsItemViewModel goodsViewModel = new AliMallGoodsItemViewModel(this, gameId, bean, false);
                    goods.add(goodsViewModel);
                }
                // True when the page came back short: 12 items against a pageSize of 20 gives
                // true, while a full 20 gives false.
                hasMoreEvent.setValue(goldGoodsBeanList.size() < pageSize);
            } else {
                hasMoreEvent.setValue(true);
            }
            // Judged from the whole list, so a load-more page with no items leaves empty false as
            // long as earlier pages filled it.
            this.empty.set(goods.size() == 0);
        } else if (LOAD_MODE.equals(mode)) {
            // An unsuccessful response in load mode undoes the increment from loadMoreList, e.g.
            // page 3 returns to 2.
            page = page - 1;
        }
    }

    private void onProductsError(Throwable throwable) throws Exception {
        dismissDialog();
        // Same rollback as for an unsuccessful response; for a refresh, page stays at 1.
        if (LOAD_MODE.equals(mode)) {
            page = page - 1;
        }
        if ("refresh".equals(mode)) {
            refreshEvent.call();
        }else {
            hasMoreEvent.setValue(false);
        }
        // Only a ResponseThrowable carries a message to show; other errors end silently once the
        // dialog and indicators are reset.
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }
}
