/*
 * Backs the detail screen of one gold-mall goods item. loadDetail fetches the item for goodsId and
 * copies its fields into observable text and visibility values, while the pictures and the whole
 * detail bean reach the view through one-shot events in DetailEvents. loadDefaultAddress fetches
 * the user's first address and buyProduct2 places an order, each answering through its own event,
 * so the view decides what to do with the result. goodsId has to be assigned before loadDetail
 * runs, as that is the only place it is read.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.GoldRealBean;
import com.misaza.dna.usergrowing.entity.GoldRealDetailBean;
import com.misaza.dna.usergrowing.entity.GoldRealPicBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.setting.ui.activity.ContactServiceActivity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.blankj.utilcode.util.ObjectUtils;
import io.reactivex.disposables.Disposable;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class GoldRealDetailViewModel extends BaseViewModel<UserGrowingRepository> {

    //商品信息
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originalPriceText = new ObservableField<>();
    public ObservableBoolean isDiscount = new ObservableBoolean();
    /**
     * VISIBLE when the detail's on-sell flag is 0, GONE otherwise.
     */
    public ObservableInt sellVisibility = new ObservableInt();
    public ObservableInt userLimitVisibility = new ObservableInt();
    /**
     * Per-user limit text built as purchased count over limit, e.g. count 1 and limit 3 give
     * "每人限购1/3".
     */
    public ObservableField<String> userLimitText = new ObservableField<>();
    public ObservableField<String> offShelfTimeText = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> productDesc = new ObservableField<>();
    public ObservableInt descVisibility = new ObservableInt();    //描述显示控制
    /**
     * Starts GONE; it is shown only when the detail request fails with code 901.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE); //缺省页
    public int goodsId;    //商品ID

    public DetailEvents uiEvents = new DetailEvents();

    public GoldRealDetailViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    public BindingCommand finishCommand = new BindingCommand(this::finish);
    /**
     * Bound to the empty page; does nothing.
     */
    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand addressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view, which carries out the address editing.
            uiEvents.addressEvent.call();  //编辑地址
        }
    });
    public BindingCommand contactCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ContactServiceActivity.class);
        }
    });

    /**
     * Shows the loading dialog when the buy request is subscribed; onBuySuccess and onBuyError
     * dismiss it.
     */
    private void showLoading(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Forwards the whole response, failed or not, to buyResultEvent, leaving the view to check its
     * status.
     */
    private void onBuySuccess(TimeBasicResponse response) throws Exception {
        dismissDialog();
        uiEvents.buyResultEvent.setValue(response);
    }

    private void onBuyError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    // 加载默认地址
    private void onAddressResponse(TimeBasicResponse<UserAddressBean> response) throws Exception {
        // Only the first address in the list is used; an empty or null list sends null so the view
        // can show no address, and a failed response leaves the event untouched.
        dismissDialog();
        if (response.isSuccess()) {
            List<AddressInformationBean> beanList = response.getData().getAddressInformationBeanList();
            if (ObjectUtils.isNotEmpty(beanList)) {
                AddressInformationBean bean = beanList.get(0);
                uiEvents.addressInfoEvent.setValue(bean);  //更新地址
            } else {
                uiEvents.addressInfoEvent.setValue(null);
            }
        }
    }

    private void onAddressError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    private void onDetailResponse(TimeBasicResponse<GoldRealBean> response) throws Exception {
        if (response.isSuccess()) {
            GoldRealDetailBean detailBean = response.getData().getDetail();
            // The picture field is a JSON array string, parsed by fastjson into a list of
            // GoldRealPicBean.
            List<GoldRealPicBean> picList = JSON.parseObject(detailBean.getPic(), new TypeReference<List<GoldRealPicBean>>() {});
            uiEvents.picListEvent.postValue(picList);
            isDiscount.set(detailBean.getIsDiscount() == 1 ? true : false);
            // With a discount, the discounted price is shown and the normal price becomes the
            // original price; otherwise originalPriceText is left as it was.
            if (isDiscount.get()) {
                priceText.set(String.valueOf(detailBean.getDiscountPrice()));
                originalPriceText.set(String.valueOf(detailBean.getPrice()));
            } else {
                priceText.set(String.valueOf(detailBean.getPrice()));
            }
            sellVisibility.set(detailBean.getIsOnSell() == 0 ? View.VISIBLE : View.GONE);
            userLimitVisibility.set(detailBean.getIsUserLimit() == 1 ? View.VISIBLE : View.GONE);
            if (detailBean.getIsUserLimit() == 1) {
                userLimitText.set("每人限购" + detailBean.getUserCount() + "/" + detailBean.getUserLimit());
            }
            // For a string longer than 16 characters only the 11 characters at indexes 5 to 15 are
            // shown before the suffix; a string of 16 or fewer characters is shown whole.
            if (detailBean.getOffShelveTime().length() > 16) {
                offShelfTimeText.set(detailBean.getOffShelveTime().substring(5, 16) + "下架");
            } else {
                offShelfTimeText.set(detailBean.getOffShelveTime() + "下架");
            }
            productName.set(detailBean.getName());
            productDesc.set(detailBean.getProductDesc());
            descVisibility.set(ObjectUtils.isNotEmpty(detailBean.getProductDesc()) ? View.VISIBLE : View.GONE);
            uiEvents.detailEvent.postValue(detailBean);
        } else {
            // Any other failure code hides the empty page.
            emptyVisibility.set(response.getCode() == 901 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only shows the server message; emptyVisibility is left as it was.
     */
    public static void onDetailError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * 购买商品
     *
     * @param productId  商品ID
     * @param mallOrder  商品流水号
     * @param productType  商品类型
     * @param buyCount  购买数目
     */
    @SuppressLint("CheckResult")
    public void buyProduct2(String productId, String mallOrder, String productType, int buyCount) {
        // Uses the "buy" variant of exceptionTransformer, unlike the other requests here.
        model.buyProduct(productId, mallOrder, productType, buyCount)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("buy"))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(response -> onBuySuccess(response), throwable -> onBuyError(throwable));
    }

    /**
     * 加载用户默认地址
     */
    @SuppressLint("CheckResult")
    public void loadDefaultAddress() {
        // The dialog is shown before subscribing rather than in doOnSubscribe; both result
        // handlers dismiss it.
        showDialog(true);
        model.getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> onAddressResponse(response), throwable -> onAddressError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadDetail() {
        // Shows no dialog; results go to onDetailResponse and onDetailError.
        model.productDetail(goodsId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> ignoreLoading(disposable))
                .subscribe(response -> onDetailResponse(response), throwable -> onDetailError(throwable));
    }

    public static void ignoreLoading(Disposable disposable) throws Exception {
    }

    /**
     * Groups the one-shot events the view observes, one per kind of result.
     */
    public class DetailEvents {
        public SingleLiveEvent<Boolean> addressEvent = new SingleLiveEvent<>();//编辑地址
        public SingleLiveEvent<TimeBasicResponse> buyResultEvent = new SingleLiveEvent<>();//购买结果
        public SingleLiveEvent<AddressInformationBean> addressInfoEvent = new SingleLiveEvent<>();//地址信息
        public SingleLiveEvent<List<GoldRealPicBean>> picListEvent = new SingleLiveEvent<>();  //商品图片列表信息
        public SingleLiveEvent<GoldRealDetailBean> detailEvent = new SingleLiveEvent<>();  //商品详情
    }

}
