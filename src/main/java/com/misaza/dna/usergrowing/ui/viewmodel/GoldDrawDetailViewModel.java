/*
 * Shows one gold draw: its details, the user's purchase count, a countdown and a buy action.
 * loadDetail fetches the draw for drawId. handleDetailResponse then fills the bound text fields,
 * posts the picture list and the detail on LiveEvents, and calls startCountdown. startCountdown
 * seeds serverTimeSeconds from the reply's current time and schedules countdownHandler. Each
 * handler message adds one second, rewrites countdownText and schedules the next message a second
 * later. buyGold2 buys and, on success, reloads the detail, which restarts the countdown;
 * showBuyError maps failure codes to toasts.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.entity.GoldDrawBean;
import com.misaza.dna.usergrowing.entity.GoldDrawDetailBean;
import com.misaza.dna.usergrowing.entity.GoldRealPicBean;
import com.misaza.dna.usergrowing.ui.activity.LuckyDrawRuleActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.setting.ui.activity.ContactServiceActivity;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.DateUtil;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;

public class GoldDrawDetailViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Last successfully loaded detail. The countdown reads its open and end times from it, and it
     * is null until the first successful loadDetail.
     */
    public  GoldDrawDetailBean drawDetail;
    public  String userGold;
    public  ObservableField<String> nameText = new ObservableField<>();
    public  ObservableField<String> totalNumText = new ObservableField<>();
    public  ObservableField<String> buyCountText = new ObservableField<>();
    public  ObservableField<String> winTimeText = new ObservableField<>();
    public  ObservableField<Integer> progress = new ObservableField<>();
    public  ObservableField<Integer> percent = new ObservableField<>();
    public  ObservableField<String> countdownText = new ObservableField<>();
    public  ObservableInt buttonVisibility = new ObservableInt(View.GONE);
    public  LiveEvents liveData = new LiveEvents();
    /**
     * Set by onDestroy and cleared by onResume; a tick that runs while it is set removes the
     * message it just queued.
     */
    public boolean destroyed;
    /**
     * Server clock in seconds: set from the reply's nowTime divided by 1000, then advanced by one
     * on every tick.
     */
    public Long serverTimeSeconds;

    /**
     * Read by loadDetail and buyGold2 at call time, so it must be assigned before either runs;
     * otherwise 0 is sent.
     */
    public int drawId;

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Long endMs = DateUtil.parseTimestamp(drawDetail.getDrawEndTime());
            // The clock is advanced before the comparisons, so each tick shows the time remaining
            // after that second has passed.
            serverTimeSeconds = serverTimeSeconds + 1;
            Long startMs = DateUtil.parseTimestamp(drawDetail.getDrawOpenTime());
            if (startMs >= serverTimeSeconds) {
                String countdownStr = DateUtil.formatDayHourMinuteSecond(startMs - serverTimeSeconds);
                countdownText.set(Utils.getContext().getString(R.string.item_start_time) + countdownStr);
            } else if (endMs >= serverTimeSeconds) {
                Long diff = endMs - serverTimeSeconds;
                // This is reached only when the end equals the clock, since the branch requires
                // end >= clock; returning here skips the reschedule and stops the chain.
                if (diff <= 0) {
                    countdownHandler.removeMessages(0);
                    countdownText.set(Utils.getContext().getString(R.string.item_end_buy));
                    return;
                }
                String countdownStr = DateUtil.formatDayHourMinuteSecond(diff);
                countdownText.set(Utils.getContext().getString(R.string.buy_item_end_time) + countdownStr);
            }
            // This is also reached when both times have passed: the text is left as it was, but
            // ticks keep being sent.
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            // When destroyed is set, the message queued just above is removed, which ends the
            // chain.
            if (destroyed && countdownHandler != null) {
                countdownHandler.removeMessages(0);
                countdownHandler.removeCallbacksAndMessages(null);
            }
        }
    };
    public BindingCommand closeAction = new BindingCommand<>(this::finish);
    public BindingCommand noopAction = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand contactAction = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ContactServiceActivity.class);
        }
    });
    public BindingCommand ruleAction =
            new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    startActivity(LuckyDrawRuleActivity.class);
                }
            });

    public GoldDrawDetailViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    /**
     * On success it stores userGold and the detail, parses the detail's pic field with fastjson as
     * a JSON array of GoldRealPicBean, posts it, fills the texts and starts the countdown. A
     * failed reply with code 910 shows the button, and any other failure hides it; the texts keep
     * their previous values.
     */
    private void handleDetailResponse(TimeBasicResponse<GoldDrawBean> response) throws Exception {
        if (response.isSuccess()) {
            GoldDrawBean data = response.getData();
            userGold = data.getUserGold();
            drawDetail = data.getDetail();
            List<GoldRealPicBean> pics = JSON.parseObject(drawDetail.getPic(), new TypeReference<List<GoldRealPicBean>>() {
            });
            liveData.picsEvent.postValue(pics);
            nameText.set(drawDetail.getName());
            totalNumText.set(Utils.getContext().getString(R.string.str_draw_num) + drawDetail.getTotalNum());
            // The counts are cast to int for display, so a count of 3 with a limit of 10 appears
            // as "3/10" after the string prefix.
            buyCountText.set(Utils.getContext().getString(R.string.str_have_buy_num) + (int) drawDetail.getUserNowCount() + "/" + (int) drawDetail.getUserLimit());
            winTimeText.set("开奖时间：" + drawDetail.getDrawWinTime());
            // progress is fixed at 100, while percent holds the user's count as a share of the
            // limit, scaled by 100 and rounded.
            progress.set(100);
            percent.set(Math.round(drawDetail.getUserNowCount() / drawDetail.getUserLimit() * 100.0F));
            liveData.detailEvent.postValue(drawDetail);
            startCountdown(drawDetail);
        } else if (response.getCode() == 910) {
            buttonVisibility.set(View.VISIBLE);
        } else {
            buttonVisibility.set(View.GONE);
        }
    }

    /**
     * 按错误码提示购买失败原因
     */
    public static void showBuyError(int code){
        // Codes 901 to 906 and 910 to 917 each map to their own string resource; any other code
        // shows nothing.
        if (code == 901) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold1));
        } else if (code == 902) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold2));
        } else if (code == 903) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold3));
        } else if (code == 904) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold4));
        } else if (code == 905) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold5));
        } else if (code == 906) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold6));
        } else if (code == 910) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold7));
        } else if (code == 911) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold8));
        } else if (code == 912) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold9));
        } else if (code == 913) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold10));
        } else if (code == 914) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold11));
        } else if (code == 915) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold12));
        } else if (code == 916) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold13));
        }else if (code == 917) {
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_gold14));
        }
    }
    /**
     * A successful buy sets the shared Constants.EXCHANGE_SUCCESS flag, shows a toast and reloads
     * the detail so the counts and countdown refresh. Failures are passed to showBuyError by their
     * code.
     */
    private void handleBuyResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            Constants.EXCHANGE_SUCCESS = true;
            ToastUtils.showText(Utils.getContext().getString(R.string.str_buy_success));
            loadDetail();
        } else {
            int code = response.getCode();
            showBuyError(code);
        }
    }

    @SuppressLint("CheckResult")
    public void buyGold2(int num) {
        // num is sent together with drawId. No dialog is shown, and only ResponseThrowable errors
        // produce a toast.
        model.buyGold(drawId, num).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(response -> handleBuyResponse(response), throwable -> {
                    if (throwable instanceof  ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            destroyed = true;
        }
    }

    @Override
    public void onResume() {
        // Clears destroyed but does not restart the countdown; a new tick chain starts only from
        // startCountdown.
        super.onResume();
        destroyed = false;
    }

    /**
     * 加载详情
     */
    @SuppressLint("CheckResult")
    public void loadDetail() {
        // Every successful load calls startCountdown again through handleDetailResponse.
        model.drawDetail(drawId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(response -> handleDetailResponse(response), throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }
                });
    }


    /**
     * The first tick is queued before serverTimeSeconds is seeded from nowTime divided by 1000;
     * that order is harmless because the message is delivered at least a second later. The first
     * text comes from the reply's flags: an ended draw shows the ended text, an open one shows the
     * time to the end, and otherwise the time to the open is shown.
     */
    public final void startCountdown(GoldDrawDetailBean detail) {
        // a reload must not start a second tick chain alongside the running one
        countdownHandler.removeMessages(0);
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
        serverTimeSeconds = Long.valueOf(detail.getNowTime()) / 1000;
        Long openMillis = DateUtil.parseTimestamp(detail.getDrawOpenTime());
        if (detail.getIsDrawEnd() == 1) {
            countdownText.set(Utils.getContext().getString(R.string.item_end_buy));
        } else if (detail.getIsDrawOpen() == 1) {
            Long endMillis = DateUtil.parseTimestamp(detail.getDrawEndTime());
            String remaining = DateUtil.formatDayHourMinuteSecond(endMillis - serverTimeSeconds);
            countdownText.set(Utils.getContext().getString(R.string.buy_item_end_time) + remaining);
        } else {
            String remaining = DateUtil.formatDayHourMinuteSecond(openMillis - serverTimeSeconds);
            countdownText.set(Utils.getContext().getString(R.string.item_start_time) + remaining);
        }
    }

    /**
     * One-shot events filled with postValue, so they can be set from any thread: the parsed
     * picture list and the loaded detail.
     */
    public class LiveEvents {
        public  SingleLiveEvent<List<GoldRealPicBean>> picsEvent = new SingleLiveEvent();
        public  SingleLiveEvent<GoldDrawDetailBean> detailEvent = new SingleLiveEvent<>();
    }
}
