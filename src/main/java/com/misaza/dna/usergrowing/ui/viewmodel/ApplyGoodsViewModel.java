/*
 * Pages a goods list, for one game or for all while gameId stays -1, into an observable list bound
 * through itemBinding, and opens a web page for a chosen product. The bound command calls
 * loadMore, which sets mode and page before requestGoods. The response handlers read mode to
 * choose between refreshEvent with a cleared list and hasMoreEvent, and roll page back when a load
 * errors. Each successful response also broadcasts the user's gold amount over Messenger under
 * "GoldNum", the token ApplyMallViewModel listens on.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.GoldGoodsBean;
import com.misaza.dna.usergrowing.entity.GoldGoodsEntity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.disposables.Disposable;

public class ApplyGoodsViewModel extends BaseViewModel<UserGrowingRepository> {

    public static final String REFRESH_MODE = "refresh";
    public static final String LOAD_MODE = "load";
    public final int pageSize = 20;

    public int page = 1;
    /**
     * Starts as REFRESH_MODE; loadMore is the only method here that changes it.
     */
    public String mode = REFRESH_MODE;
    public int gameId = -1;

    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
    /**
     * Holds View.GONE or View.VISIBLE for the empty-state view.
     */
    public ObservableInt emptyVisibility = new ObservableInt();

    public ObservableList<ApplyGoodsItemViewModel> goods = new ObservableArrayList<>();
    public ItemBinding<ApplyGoodsItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_apply_goods);


    /**
     * Bound as the refresh command but calls loadMore, so each trigger fetches the next page.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(() -> {
        loadMore();
    });

    public ApplyGoodsViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void requestGoods() {
        // -1 means no game is chosen, and null is sent in place of an id.
        Integer searchGameId = gameId == -1 ? null : gameId;
        model.getProductList(searchGameId, page, pageSize, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ApplyGoodsViewModel::ignoreSubscription)
                .subscribe(response -> onGoodsLoaded(response),
                        throwable -> onGoodsError(throwable));
    }

    public static void ignoreSubscription(Disposable disposable) throws Exception {
    }

    private void onGoodsLoaded(TimeBasicResponse response) throws Exception {
        // Runs before the success check, so in refresh mode any response clears goods.
        if (REFRESH_MODE.equals(mode)) {
            refreshEvent.call();
            goods.clear();
        } else {
            hasMoreEvent.setValue(false);
        }
        if (response.isSuccess()) {
            // Sent before the list is read, so the gold total reaches listeners even when the page
            // has no goods.
            Messenger.getDefault().send(String.valueOf(((GoldGoodsEntity) response.getData()).getGold()),"GoldNum");

            List<GoldGoodsBean> goldGoodsBeanList = ((GoldGoodsEntity) response.getData()).getProductList();
            if (goldGoodsBeanList != null && goldGoodsBeanList.size() > 0) {
                for (int i = 0; i < goldGoodsBeanList.size(); i++) {
                    GoldGoodsBean bean = goldGoodsBeanList.get(i);
                    ApplyGoodsItemViewModel goodsViewModel = new ApplyGoodsItemViewModel(this, gameId, bean);
                    goods.add(goodsViewModel);
                }
                // E.g. 7 items against a pageSize of 20 gives true, while a full page of 20 gives
                // false.
                hasMoreEvent.setValue(goldGoodsBeanList.size() < pageSize);
            } else {
                hasMoreEvent.setValue(true);
            }
            // Based on the whole list, not only on the page just loaded.
            emptyVisibility.set(goods.size() > 0 ? View.GONE : View.VISIBLE);

        }
    }

    private void onGoodsError(Throwable throwable) throws Exception {
        if (REFRESH_MODE.equals(mode)) {
            refreshEvent.call();
        } else {
            // Undoes the page++ from loadMore so the next attempt requests the same page.
            page--;
            hasMoreEvent.setValue(false);
        }

        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    private void loadMore() {
        mode = LOAD_MODE;
        // The page is advanced before the request and reverted on error.
        page++;
        requestGoods();
    }

    /**
     * price comes from giftVal when it is non-null, otherwise from stringGiftVal; Integer.valueOf
     * throws NumberFormatException if the chosen string is not a whole number, e.g. "12.5".
     */
    public void openProductPage(int productId, String giftVal, String stringGiftVal, int giftVip) {
        Bundle extras = new Bundle();
        extras.putInt("productId", productId);
        extras.putInt("storeType", 2);
        extras.putInt("price", giftVal != null ? Integer.valueOf(giftVal) : Integer.valueOf(stringGiftVal));
        extras.putString("from", "shop");
        startActivity(InternalTokenWebActivity.class, extras);
    }
}
