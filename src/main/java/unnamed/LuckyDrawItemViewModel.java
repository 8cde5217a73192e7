/*
 * Drives one lucky-draw list item from a LuckyListBean. The constructor fills the bound fields and
 * picks a display state: before opening, open until the end time, ended, or awarded. For
 * non-awarded items it starts a Handler that ticks every second. Each tick advances a local server
 * time in seconds and rebuilds the countdown text, which highlightCountdown colours at fixed
 * character offsets. detailCommand opens the winners list or the draw detail screen depending on
 * the win flag.
 */
package unnamed;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.annotation.SuppressLint;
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
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.entity.LuckyListBean;
import com.misaza.dna.usergrowing.ui.activity.GoldDrawDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.WinnersListActivity;
import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawViewModel;

/**
 * 抽奖列表条目，每秒刷新开始/结束倒计时
 */
public class LuckyDrawItemViewModel extends ItemViewModel<LuckyDrawViewModel> {


    /**
     * Holds the bean; the handler and detailCommand read it again on every use.
     */
    public ObservableField<LuckyListBean> drawInfo = new ObservableField<>();
    public ObservableField<String> gameName = new ObservableField<>();//游戏名称
    public ObservableInt countdownVisibility = new ObservableInt();  //抽奖是否结束显示属性
    public ObservableField<String> statusText = new ObservableField<>();  //抽奖是否结束

    public ObservableInt countdownTextVisibility = new ObservableInt();
    public ObservableInt endedVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> countdownText = new ObservableField<>();    //倒计时
    public ObservableField<String> picUrl = new ObservableField<>();    //图片

    public ObservableField<String> title = new ObservableField<>();     //标题
    public ObservableField<String> luckyNumText = new ObservableField<>(); //幸运名额
    public ObservableInt winnerTextVisibility = new ObservableInt();
    public ObservableField<String> startTimeText = new ObservableField<>();  //开奖时间
    public ObservableInt awardVisibility = new ObservableInt();  //是否中奖
    public ObservableInt awardButtonVisibility = new ObservableInt();  //是否中奖按钮是否显示
    public ObservableField<String> buttonText = new ObservableField<>();  //领取按钮文字

    public LuckyDrawItemViewModel(LuckyDrawViewModel viewModel, LuckyListBean drawInfo) {
        super(viewModel);

        this.drawInfo.set(drawInfo);
        gameName.set(this.drawInfo.get().getGameName());
        picUrl.set(this.drawInfo.get().getListPicUrl());
        title.set(drawInfo.getName());
        // getNowTime is a millisecond string reduced to whole seconds by integer division, e.g.
        // "12345" becomes 12.
        serverTime = Long.valueOf(this.drawInfo.get().getNowTime())/1000;
        // A value of 0 takes the countdown path; any other value takes the awarded display.
        if (drawInfo.getIsDrawWin()==0){
            // countdownHandler is already assigned here, because field initializers run after
            // super() and before this body wherever they are declared. The first tick comes after
            // 1000 ms.
            countdownHandler.sendEmptyMessageDelayed(0,1000);
            countdownVisibility.set(View.GONE);
            endedVisibility.set(View.VISIBLE);
            Long startTime = DateUtil.parseTimestamp(this.drawInfo.get().getDrawOpenTime());
            // Strict comparison: when opening equals the server time, the constructor shows the
            // end countdown, but the handler's >= would show a zero start countdown.
            if (startTime>serverTime){
                countdownTextVisibility.set(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Seconds remaining, e.g. opening 1000 and server time 900 give 100.
                Long nowDifference = (startTime-serverTime);
                String timeFlag = DateUtil.formatDayHourMinuteSecond(nowDifference);
                boolean showMonth = DateUtil.exceedsNinetyNineDays(nowDifference);
                String testStart = viewModel.getApplication().getString(R.string.item_start_time);
                builder.append(testStart+timeFlag);
                highlightCountdown(builder, showMonth);
            }else {
                Long endTime = DateUtil.parseTimestamp(this.drawInfo.get().getDrawEndTime());
                // Recomputes seconds from getNowTime, which equals serverTime at this point.
                if (endTime>(Long.valueOf(this.drawInfo.get().getNowTime())/1000)){
                    countdownTextVisibility.set(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    Long nowDifference = (endTime-serverTime);
                    String timeFlag = DateUtil.formatDayHourMinuteSecond(nowDifference);
                    boolean showMonth = DateUtil.exceedsNinetyNineDays(nowDifference);
                    String testStart = viewModel.getApplication().getString(R.string.item_end_time);
                    builder.append(testStart+timeFlag);
                    highlightCountdown(builder, showMonth);
                }else {
                    // Ended: shows the status text and hides both the countdown and the ongoing
                    // views.
                    countdownVisibility.set(View.VISIBLE);
                    statusText.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                    countdownTextVisibility.set(View.GONE);
                    endedVisibility.set(View.GONE);
                }
            }
            //中奖名额
            luckyNumText.set(viewModel.getApplication().getString(R.string.lacky_num)+String.valueOf(drawInfo.getTotalNum()));
            winnerTextVisibility.set(View.VISIBLE);
            awardVisibility.set(View.GONE);
            // Draw win time followed by a localized suffix.
            startTimeText.set(drawInfo.getDrawWinTime()+" "+viewModel.getApplication().getString(R.string.start_time));
            awardButtonVisibility.set(View.VISIBLE);
            buttonText.set(viewModel.getApplication().getString(R.string.item_look));

        }else {
            countdownVisibility.set(View.VISIBLE);
            statusText.set(viewModel.getApplication().getString(R.string.have_lacky));
            endedVisibility.set(View.GONE);
            countdownTextVisibility.set(View.GONE);
            winnerTextVisibility.set(View.GONE);
            awardVisibility.set(View.VISIBLE);
            // The claim button shows only when getIsCanAward() is 1.
            awardButtonVisibility.set(drawInfo.getIsCanAward()==1?View.VISIBLE:View.GONE);
            buttonText.set(viewModel.getApplication().getString(R.string.item_receiver));

        }
    }

    /**
     * Seconds value that moves forward only by the handler's increments, one per tick, and is
     * never re-read from the bean.
     */
    public Long serverTime;
    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Long endTime = DateUtil.parseTimestamp(drawInfo.get().getDrawEndTime());
            // Incremented before the comparisons, so the first tick compares against the initial
            // time plus one.
            serverTime++;
            Long startTime = DateUtil.parseTimestamp(drawInfo.get().getDrawOpenTime());
            // With >=, the opening second itself shows a start countdown of 0, e.g. opening 100
            // and server time 100.
            if (startTime>=serverTime){
                countdownTextVisibility.set(View.VISIBLE);
                Long nowDifference = (startTime-serverTime);
                String tiemFlag = DateUtil.formatDayHourMinuteSecond(nowDifference);
                boolean showMonth = DateUtil.exceedsNinetyNineDays(nowDifference);
                String testStart = viewModel.getApplication().getString(R.string.item_start_time);
                builder.append(testStart+tiemFlag);
                highlightCountdown(builder, showMonth);
            }else if (endTime>=serverTime){
                Long nowDifference = (endTime-serverTime);
                // Only true when endTime equals serverTime. It stops ticking and switches to the
                // ended display before anything is rescheduled.
                if (nowDifference<=0){
                    countdownHandler.removeMessages(0);
                    countdownVisibility.set(View.VISIBLE);
                    statusText.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                    countdownTextVisibility.set(View.GONE);
                    endedVisibility.set(View.GONE);
                    return;
                }
                String timeFlag = DateUtil.formatDayHourMinuteSecond(nowDifference);
                boolean showMonth = DateUtil.exceedsNinetyNineDays(nowDifference);
                String testEnd = viewModel.getApplication().getString(R.string.item_end_time);
                builder.append(testEnd+timeFlag);
                highlightCountdown(builder, showMonth);
            }
            // Reschedules on every tick that did not return above, including ticks where neither
            // branch matched.
            countdownHandler.sendEmptyMessageDelayed(0,1000);
            Log.i("tagHandler","handler在运行"+serverTime);
            // Checked after rescheduling, so the message just posted is removed here when the page
            // is destroyed.
            if (viewModel.isDestroyed){
                if (countdownHandler != null){
                    Log.i("tagg12","抽奖页面销毁");
                    countdownHandler.removeMessages(0);
                    // A null token clears every pending message and callback of this handler.
                    countdownHandler.removeCallbacksAndMessages(null);
                }
            }

        }
    };


    /**
     * Colours fixed character ranges of the built text. With showMonth, the first group is 3
     * characters (5–8), followed by 2-character groups at 9–11, 12–14 and 15–17. Otherwise the
     * groups are 5–7, 8–10, 11–13 and 14–16.
     */
    private void highlightCountdown(SpannableStringBuilder builder, boolean showMonth) {
        if (showMonth){
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    5,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    9,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    12,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    15,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    5,7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    8,10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    11,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_orange)),
                    14,16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Setting a fresh builder every time notifies the bound views.
        countdownText.set(builder);
    }

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The activity currently on top, taken from AppManager, is used as the Intent context
            // and the launcher.
            Activity activity = AppManager.getAppManager().getTopActivity();
            // A win flag of 1 opens the winners list, anything else opens the detail screen; both
            // pass the id parsed to an Integer under "drawId".
            if (drawInfo.get().getIsDrawWin()==1){
                Intent intent = new Intent(activity,WinnersListActivity.class);
                intent.putExtra("drawId",Integer.valueOf(drawInfo.get().getId()));
                activity.startActivity(intent);
            }else {
                Intent intent = new Intent(activity,GoldDrawDetailActivity.class);
                intent.putExtra("drawId",Integer.valueOf(drawInfo.get().getId()));
                activity.startActivity(intent);
            }
        }
    });
}
