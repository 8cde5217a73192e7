/*
 * Turns one lucky-draw record into bindable fields for a list row: title, image, prize name, entry
 * count, a coloured countdown, and which buttons and labels show. A record with getIsDrawWin()
 * equal to 0 starts a one-second Handler loop. The loop advances a local clock and redraws the
 * countdown, first until the open time and then until the end time. When the end time is reached,
 * the loop stops and the ended state is shown. A tap routes to the winners list or the draw detail
 * screen, depending on the same flag.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.usergrowing.entity.LuckyListBean;
import com.misaza.dna.usergrowing.ui.activity.GoldDrawDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.WinnersListActivity;
import unnamed.DateUtil;

public class LuckyDrawItemViewModel extends ItemViewModel<LuckyDrawViewModel> {

    public ObservableField<LuckyListBean> entity = new ObservableField<>();
    public ObservableField<String> gameNameString = new ObservableField<>();
    public ObservableInt isOpenLackyVibilty = new ObservableInt();
    public ObservableField<String> haveLacky = new ObservableField<>();
    public ObservableInt clockVibilty = new ObservableInt();
    public ObservableInt endTimeVibilty = new ObservableInt();
    public ObservableField<SpannableStringBuilder> endTime = new ObservableField<>();
    public ObservableField<String> drawableImg = new ObservableField<>();
    public ObservableField<String> lackyName = new ObservableField<>();
    public ObservableField<String> lackyNumAndEndTime = new ObservableField<>();
    public ObservableInt openLackyTimeVibilty = new ObservableInt();
    public ObservableField<String> openLackyTime = new ObservableField<>();
    public ObservableInt winListVibilty = new ObservableInt();
    public ObservableInt isCanLackyVibilty = new ObservableInt();
    public ObservableField<String> btntext = new ObservableField<>();

    /**
     * Clock seeded from the entity's getNowTime() divided by 1000. Each handler tick adds one, and
     * ticks are queued 1000 ms apart, so it moves without asking the server again.
     */
    private Long nowTime;

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds this item. The constructor posts the first message, and each tick reposts
     * message 0 for itself.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SpannableStringBuilder ss = new SpannableStringBuilder();
            Long endL = DateUtil.parseTimestamp(entity.get().getDrawEndTime());
            // The clock is bumped before any comparison. For example, nowTime 990 and openL 1000
            // give a 9-second countdown on this tick.
            nowTime = nowTime + 1;
            //开奖时间超过当前时间
            Long openL = DateUtil.parseTimestamp(entity.get().getDrawOpenTime());
            // While the open time has not passed, the open countdown is shown. Once nowTime passes
            // openL, control falls through to the end-time check.
            if (openL >= nowTime) {
                clockVibilty.set(View.VISIBLE);
                Long showTime = openL - nowTime;
                String str = DateUtil.formatDayHourMinuteSecond(showTime);
                boolean moreDay = DateUtil.exceedsNinetyNineDays(showTime);
                ss.append(viewModel.getApplication().getString(R.string.item_start_time) + str);
                setTimeColor(ss, moreDay);
            } else {
                //判断结束时间
                if (endL >= nowTime) {
                    Long showTime2 = endL - nowTime;
                    // Inside this branch endL >= nowTime holds, so this case is met only when the
                    // two are equal, for example endL 1005 and nowTime 1005. It stops the loop and
                    // switches the row to the ended state without rescheduling.
                    if (showTime2 <= 0) {
                        handler.removeMessages(0);
                        //开奖按钮显示
                        isOpenLackyVibilty.set(View.VISIBLE);
                        haveLacky.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                        clockVibilty.set(View.GONE);
                        endTimeVibilty.set(View.GONE);
                        return;
                    } else {
                        String str2 = DateUtil.formatDayHourMinuteSecond(showTime2);
                        boolean moreDay = DateUtil.exceedsNinetyNineDays(showTime2);
                        ss.append(viewModel.getApplication().getString(R.string.item_end_time) + str2);
                        setTimeColor(ss, moreDay);
                    }
                }
            }
            // Reached with no text change when both times have passed, so the loop keeps ticking
            // in that case.
            handler.sendEmptyMessageDelayed(0, 1000);
            Log.i("tagHandler", "handler在运行" + String.valueOf(nowTime));
            // The next tick is queued first and then cleared here once the parent reports it is
            // destroyed. The loop therefore ends within one tick of destruction.
            if (viewModel.isDestroyed && handler != null) {
                Log.i("tagg12", "抽奖页面销毁");
                handler.removeMessages(0);
                handler.removeCallbacksAndMessages(null);
            }
        }
    };


    /**
     * Uses the top activity from AppManager as the launch context. Both targets get the record id
     * as an Integer extra named "drawId".
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity currentActivity = AppManager.getAppManager().getTopActivity();
            // A value of 1 opens the winners list. Any other value opens the draw detail screen.
            if (entity.get().getIsDrawWin() == 1) {
                Intent it = new Intent(currentActivity, WinnersListActivity.class);
                it.putExtra("drawId", Integer.valueOf(entity.get().getId()));
                currentActivity.startActivity(it);
            } else {
                Intent it = new Intent(currentActivity, GoldDrawDetailActivity.class);
                it.putExtra("drawId", Integer.valueOf(entity.get().getId()));
                currentActivity.startActivity(it);
            }
        }
    });

    /**
     * Fills the row once. For undrawn records it also computes the first countdown text, so the
     * row is filled before the first tick arrives one second later.
     */
    public LuckyDrawItemViewModel(LuckyDrawViewModel viewModel, LuckyListBean entity) {
        super(viewModel);
        //每一项解析对应的参数
        this.entity.set(entity);
        this.gameNameString.set(this.entity.get().getGameName());
        this.drawableImg.set(this.entity.get().getListPicUrl());
        this.lackyName.set(entity.getName());
        nowTime = Long.valueOf(this.entity.get().getNowTime()) / 1000;
        if (entity.getIsDrawWin() == 0) {
            // Only undrawn records start the countdown loop. Drawn records never post to the
            // handler.
            handler.sendEmptyMessageDelayed(0, 1000);
            isOpenLackyVibilty.set(View.GONE);
            endTimeVibilty.set(View.VISIBLE);
            //开奖时间超过当前时间
            Long openL = DateUtil.parseTimestamp(this.entity.get().getDrawOpenTime());
            if (openL > nowTime) {
                clockVibilty.set(View.VISIBLE);
                Long showTime = openL - nowTime;
                String str = DateUtil.formatDayHourMinuteSecond(showTime);
                boolean moreDay = DateUtil.exceedsNinetyNineDays(showTime);
                SpannableStringBuilder ss = new SpannableStringBuilder();
                ss.append(viewModel.getApplication().getString(R.string.item_start_time) + str);
                setTimeColor(ss, moreDay);
            } else {
                //判断结束时间
                Long endL = DateUtil.parseTimestamp(this.entity.get().getDrawEndTime());
                // Uses the same entity time divided by 1000 that seeded nowTime, so at this point
                // it equals nowTime.
                if (endL > Long.valueOf(this.entity.get().getNowTime()) / 1000) {
                    clockVibilty.set(View.VISIBLE);
                    Long showTime = endL - nowTime;
                    String str = DateUtil.formatDayHourMinuteSecond(showTime);
                    boolean moreDay = DateUtil.exceedsNinetyNineDays(showTime);
                    SpannableStringBuilder ss = new SpannableStringBuilder();
                    ss.append(viewModel.getApplication().getString(R.string.item_end_time) + str);
                    setTimeColor(ss, moreDay);
                } else {
                    //开奖按钮显示
                    isOpenLackyVibilty.set(View.VISIBLE);
                    //结束文本
                    haveLacky.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                    clockVibilty.set(View.GONE);
                    endTimeVibilty.set(View.GONE);
                }
            }
            lackyNumAndEndTime.set(viewModel.getApplication().getString(R.string.lacky_num) + String.valueOf(entity.getTotalNum()));
            //没开奖，开始时间显示
            openLackyTimeVibilty.set(View.VISIBLE);
            //中奖名单按钮隐藏
            winListVibilty.set(View.GONE);
            openLackyTime.set(entity.getDrawWinTime() + " " + viewModel.getApplication().getString(R.string.start_time));
            isCanLackyVibilty.set(View.VISIBLE);
            btntext.set(viewModel.getApplication().getString(R.string.item_look));
        } else {
            //开奖按钮显示
            isOpenLackyVibilty.set(View.VISIBLE);
            //结束文本显示
            haveLacky.set(viewModel.getApplication().getString(R.string.have_lacky));
            //结束时间隐藏
            endTimeVibilty.set(View.GONE);
            //倒计时隐藏
            clockVibilty.set(View.GONE);
            //开始时间隐藏
            openLackyTimeVibilty.set(View.GONE);
            //中奖名单显示
            winListVibilty.set(View.VISIBLE);
            isCanLackyVibilty.set(entity.getIsCanAward() == 1 ? View.VISIBLE : View.GONE);
            btntext.set(viewModel.getApplication().getString(R.string.item_receiver));
        }
    }

    /**
     * Colours four fixed character ranges of the built text and publishes it to endTime. The
     * offsets depend on the length of the prefix string and on the layout from
     * formatDayHourMinuteSecond. If either changes, these numbers must change too, and setSpan
     * throws if the text is shorter than the last end offset.
     */
    private void setTimeColor(SpannableStringBuilder ss, boolean flag) {
        //倒计时中的数字部分标为橙色
        if (flag) {
            // When flag is true, the first range is three characters wide instead of two, and each
            // later range starts one place further right.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        endTime.set(ss);
    }

}
