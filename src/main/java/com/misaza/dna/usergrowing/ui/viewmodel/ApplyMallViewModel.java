/*
 * Holds the mall screen's state: the user's gold as a string, tab names, fragments and one-shot
 * page events. The constructor subscribes to two Messenger tokens, "GoldNum" to replace the gold
 * value and "exchangeGoldNum" to subtract an exchanged amount. loadPage fetches page data and
 * hands it to the view through events.lookPageEvent.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.LookPageBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public class ApplyMallViewModel extends BaseViewModel<UserGrowingRepository> {
    // 界面事件
    public class PageEvents {
        public SingleLiveEvent<LookPageBean> lookPageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    }

    public BindingCommand backCommand = new BindingCommand(this::finish);

    // 持有的金币数量
    public ObservableField<String> gold = new ObservableField<>();

    // 子栏目
    public ObservableField<List<String>> tabNames = new ObservableField<>();

    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    public List<Fragment> fragments = new ObservableArrayList<>();


    /**
     * Static because it uses no instance state; only a ResponseThrowable produces a toast.
     */
    public static void onPageError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    public PageEvents events = new PageEvents();

    /**
     * Re-requests the page and then fires reloadEvent; the request is only started here, so
     * reloadEvent does not wait for its result.
     */
    public BindingCommand reloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadPage();
            events.reloadEvent.call();
        }
    });

    public ApplyMallViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);

        // Registration is made with this instance; ApplyGoodsViewModel sends the gold total on
        // "GoldNum" after each successful goods response.
        Messenger.getDefault().register(this, "GoldNum", String.class, value -> {
            onGoldChanged(value);
        });

        Messenger.getDefault().register(this, "exchangeGoldNum", Integer.class, value -> {
            onExchangeGold(value);
        });
    }

    private void onGoldChanged(String value) {
        gold.set(value);
    }

    /**
     * Subtracts only when the current gold covers the amount: gold "120" with 50 becomes "70",
     * while with 150 it stays "120". gold must hold a whole number by then, since Integer.valueOf
     * throws NumberFormatException otherwise, including when it was never set.
     */
    private void onExchangeGold(Integer value) {
        if (Integer.valueOf(gold.get()) >= value) {
            gold.set(String.valueOf(Integer.valueOf(gold.get()) - value));
        }
    }

    @SuppressLint("CheckResult")
    public void loadPage() {
        model.page()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ApplyMallViewModel::ignoreSubscription)
                .subscribe(response -> onPageLoaded(response),
                        throwable -> onPageError(throwable));
    }

    public static void ignoreSubscription(Disposable disposable) throws Exception {
    }

    /**
     * An unsuccessful response publishes nothing and shows no message.
     */
    private void onPageLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            LookPageBean data = (LookPageBean) response.getData();
            events.lookPageEvent.setValue(data);
        }
    }
}
