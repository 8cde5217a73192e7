/*
 * Backs a winners screen for one award. loadWinners fetches the award's winner list, stores the
 * draw type and the user's status, and rebuilds winners. exchangeAward submits a name, phone and
 * address for awardId and reloads the list on success. loadAddress fetches the user's saved
 * addresses and sends the first one, or null, through addressEvent. awardId must be set before
 * either award request, because both read it, and all results reach the view through the one-shot
 * events in WinnersEvents.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.WinListBean;
import com.misaza.dna.usergrowing.entity.WinUserInfoBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.entity.AddressInformationBean;
import com.misaza.setting.entity.UserAddressBean;
import com.misaza.setting.ui.activity.ContactServiceActivity;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

/*
 * 中奖者名单
 */
public class WinnersListViewModel extends BaseViewModel<UserGrowingRepository> {
    //下拉刷新
    public static final String REFRESH_TYPE = "refresh";
    //上拉加载
    public static final String LOAD_TYPE = "load";
    //加载类型：上拉or加载
    public String loadType;
    //页数
    public int pageIndex = 1;
    //每页数量
    public final int pageSize = 20;
    //事件
    public WinnersEvents events = new WinnersEvents();
    //抽奖类型
    public int drawType;
    //用户中奖状态
    public int userStatus;
    //抽奖奖品id
    public int awardId;

    public WinnersListViewModel(@NonNull Application application, UserGrowingRepository repo) {
        super(application, repo);
        // Starts in refresh mode, so a direct first loadWinners clears winners and reports through
        // refreshFinishEvent.
        loadType = REFRESH_TYPE;
    }

    /**
     * 事件
     */
    public class WinnersEvents {
        public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> moveToTopEvent = new SingleLiveEvent<>();
        /**
         * Fired after drawType and userStatus are updated from a successful response, so the view
         * can redraw anything that depends on them.
         */
        public SingleLiveEvent<Void> updateViewEvent = new SingleLiveEvent<>();
        /**
         * Carries the first saved address, or null when the user has none.
         */
        public SingleLiveEvent<AddressInformationBean> addressEvent = new SingleLiveEvent<>();
    }

    /**
     * item 监听
     */
    public ObservableList<WinnersListItemViewModel> winners = new ObservableArrayList<>();
    public ItemBinding<WinnersListItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.win_item_viewmodel);

    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            // Resets to the first page before the list is requested again.
            pageIndex = 1;
            loadWinners();
        }
    });

    /**
     * 上拉加载更多
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            pageIndex++;
            loadWinners();
        }
    });

    /**
     * 联系客服
     */
    public BindingCommand contactCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ContactServiceActivity.class);
        }
    });

    public BindingCommand chooseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The command's only action is raising moveToTopEvent with no value.
            events.moveToTopEvent.call();
        }
    });

    /**
     * 请求中奖名单
     */
    @SuppressLint("CheckResult")
    public void loadWinners() {
        // The request carries only awardId. The dialog opens on subscribe and is dismissed in both
        // result handlers.
        model.awardList(awardId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<WinListBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<WinListBean> tBase) throws Exception {
                        dismissDialog();
                        // As in a refresh, winners are cleared before isSuccess is checked.
                        if (REFRESH_TYPE.equals(loadType)) {
                            //刷新成功
                            events.refreshFinishEvent.call();
                            //刷新成功后重置数据
                            winners.clear();
                        } else {
                            //加载更多成功
                            events.loadFinishEvent.setValue(false);
                        }
                        if (tBase.isSuccess()) {
                            // These values are saved before the rows are read, and
                            // onExchangeSuccess later reads drawType.
                            drawType = tBase.getData().getDrawType();
                            userStatus = tBase.getData().getUserStatus();
                            events.updateViewEvent.call();

                            List<WinUserInfoBean> rows = tBase.getData().getWinUserInfo();
                            // getWinUserInfo must not return null, because the loop calls size on
                            // it directly.
                            for (int i = 0; i < rows.size(); i++) {
                                WinUserInfoBean item = rows.get(i);
                                WinnersListItemViewModel previewItem = new WinnersListItemViewModel(WinnersListViewModel.this,
                                        item);
                                winners.add(previewItem);
                            }

                            // Example: with pageSize 20, exactly 20 winners sends false, while 19
                            // or 21 winners send true.
                            if (rows.size() == pageSize) {
                                events.loadFinishEvent.setValue(false);
                            } else {
                                events.loadFinishEvent.setValue(true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH_TYPE.equals(loadType)) {
                            events.refreshFinishEvent.call();
                        } else {
                            events.loadFinishEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void exchangeAward(String name,String phone,String addressInfo){
        // Uses the exception transformer with a "buy" argument, and opens the dialog on subscribe
        // through showLoading.
        model.awardWin(awardId,name, phone,addressInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("buy"))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(tBase->onExchangeSuccess(tBase),
                        throwable -> onExchangeError(throwable));
    }

    private void showLoading(Disposable disposable) throws Exception {
        showDialog(true);
    }

    private void onExchangeSuccess(TimeBasicResponse tBase) throws Exception{
        dismissDialog();
        // drawType comes from the last successful loadWinners: 2 selects its own success message,
        // and any other value selects the general one.
        if (drawType == 2){
            //兑换成功
            ToastUtils.showText(Utils.getContext().getString(R.string.str_shop_true_exchange_success));
        }else {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_shop_exchange_success));
        }
        // Records the exchange in a static flag held outside this view model.
        Constants.EXCHANGE_SUCCESS = true;
        // Reloading refreshes the winner list along with drawType and userStatus, so the view
        // reflects the exchange.
        loadWinners();
    }

    private void onExchangeError(Throwable throwable)throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) ToastUtils.showText(((ResponseThrowable) throwable).message);
    }

    @SuppressLint("CheckResult")
    public void loadAddress(){
        // The dialog opens before subscribing, not on subscribe, and both result handlers dismiss
        // it.
        showDialog(true);
        // The user id from UserCenter must parse as a long, or Long.valueOf throws before the
        // request is made.
        model.getUserAddress(Long.valueOf(UserCenter.getInstance().getUserId()), 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(tBase -> onAddressLoaded(tBase),
                        throwable -> onAddressError(throwable));
    }

    private void onAddressLoaded(TimeBasicResponse tBase) throws Exception {
        dismissDialog();
        if (tBase.isSuccess()) {
            UserAddressBean userAddressBean = (UserAddressBean) tBase.getData();
            final List<AddressInformationBean> addressInformationBeanList
                    = userAddressBean.getAddressInformationBeanList();

            // ObjectUtils.isNotEmpty rejects both null and empty lists; only the first address is
            // sent to the view.
            if (ObjectUtils.isNotEmpty(addressInformationBeanList)){
                AddressInformationBean bean = addressInformationBeanList.get(0);
                events.addressEvent.setValue(bean);
            }else {
                // The event still fires with null, which tells the view there is no saved address.
                events.addressEvent.setValue(null);
            }
        }
    }

    private void onAddressError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) ToastUtils.showText(((ResponseThrowable) throwable).message);
    }

}
