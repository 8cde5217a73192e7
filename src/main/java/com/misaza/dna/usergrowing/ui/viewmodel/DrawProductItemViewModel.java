/*
 * Backs one draw item in a list. The constructor stores the LuckyListBean, and initData fills the
 * bound fields and picks a status code from 0 to 4 from the win flags and from where the server
 * time falls against the open, end and win times. If the draw has not opened or is still running,
 * initData starts the handler. Each second the handler advances nowTime by one, rebuilds the
 * countdown through setTimeColor and reschedules itself. The two layout commands size the picture
 * frame and image when they bind, and itemClick passes through IdentityAuthAspect's around advice
 * before opening a screen chosen by the status.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.usergrowing.entity.LuckyListBean;
import com.misaza.dna.usergrowing.ui.activity.GoldDrawDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.WinnersListActivity;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import unnamed.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;

public class DrawProductItemViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Status read by itemClick: 0 before the open time, 1 while drawing, 2 after the end time with
     * no win flag, 3 when the win flag is set and isCanAward is 0, 4 when both flags are nonzero;
     * the handler can later move it to 1 or 3.
     */
    public ObservableField<Integer> drawProductStatus = new ObservableField<>(0);
    public ObservableField<String> drawProductImgUrl = new ObservableField<>();
    public ObservableField<Boolean> showDrawTime = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> drawTimeText = new ObservableField<>();
    public ObservableField<String> drawProductDes = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> drawPriceOrListText = new ObservableField<>();
    /**
     * The handler rereads the open and win times from this bean on every tick; the constructor
     * sets it before initData so the first tick can find it.
     */
    public ObservableField<LuckyListBean> entity = new ObservableField<>();
    String drawId;
    private String drawWinTime;
    private String drawEndTime;
    private String drawOpenTime;
    /**
     * Seconds, seeded from the bean's millisecond nowTime divided by 1000 and raised by one per
     * tick, so the countdown advances on local ticks without asking the server again.
     */
    private long nowTime;

    public int gameId;

    //商品倒计时
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick builds a fresh builder, so spans from earlier ticks never pile up on the
            // shown text.
            SpannableStringBuilder ss = new SpannableStringBuilder();
            long endTime = DateUtil.parseTimestamp(entity.get().getDrawWinTime());
            // The clock advances before the comparisons; with nowTime 1000 and an open time of
            // 1090, this tick shows 89 seconds left.
            nowTime++;
            //显示倒计时
            long drawOpenTime = DateUtil.parseTimestamp(entity.get().getDrawOpenTime());
            // Still before opening: count down to the open time with the plain time tail.
            if (drawOpenTime >= nowTime) {
                showDrawTime.set(true);
                long timeResult = drawOpenTime - nowTime;
                String timeValue = DateUtil.formatDayHourMinuteSecond(timeResult);
                boolean isMoreDay = DateUtil.exceedsNinetyNineDays(timeResult);
                ss.append(timeValue + Utils.getContext().getString(R.string.str_time_tail));
                setTimeColor(ss, isMoreDay);
            } else if (endTime >= nowTime) {
                // The open time has passed but the win time has not, so the status becomes 1 even
                // if the item started at 0.
                drawProductStatus.set(1);
                long winTime = endTime - nowTime;
                // Only a zero is possible here, because the branch requires endTime >= nowTime; at
                // that second ticking stops and the item switches to the winners-list text and
                // status 3.
                if (winTime <= 0) { //倒计时结束
                    handler.removeMessages(0);
                    showDrawTime.set(false);
                    drawProductStatus.set(3);
                    ss.append(Utils.getContext().getString(R.string.win_list));
                    ss.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(13)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置绝对字号
                    drawPriceOrListText.set(ss);
                    return;
                }
                String timeValue = DateUtil.formatDayHourMinuteSecond(winTime);
                boolean isMoreDay = DateUtil.exceedsNinetyNineDays(winTime);
                ss.append(timeValue + Utils.getContext().getString(R.string.str_draw_time_tail));
                setTimeColor(ss, isMoreDay);
            }
            // Every path except the zero case above reschedules, including a tick where neither
            // branch matched, so ticking goes on after the win time passes.
            handler.sendEmptyMessageDelayed(0, 1000);

            try {
                // If the parent view model is not a GoldMallViewModel, the cast throws, the
                // exception is printed, and the message already queued above still fires.
                if (((GoldMallViewModel) viewModel).isDestroyed && handler != null) {
                    Log.i("tagg1", "商品页面销毁");
                    handler.removeMessages(0);
                    handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * entity must be set before initData, because initData can queue the first tick, which reads
     * entity.
     */
    public DrawProductItemViewModel(@NonNull BaseViewModel viewModel, int gameId, LuckyListBean luckyListBean) {
        super(viewModel);
        this.gameId = gameId;
        entity.set(luckyListBean);
        initData(viewModel, luckyListBean);
    }

    public BindingCommand<ConstraintLayout> drawProductPictureBg = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout view) {
            // Half of the screen width less 42 dp gives the side of a square; at 1080 px wide and
            // 3x density, (1080 - 126) / 2 = 477 px.
            float surplusWidth = GlobalUtil.getScreenWidth() + 0.0f - GlobalUtil.dip2px(42f);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (surplusWidth / 2f);
            layoutParams.height = (int) (surplusWidth / 2f);
            view.setLayoutParams(layoutParams);
        }
    });
    public BindingCommand<RoundedImageView> drawProductPicture = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView view) {
            float surplusWidth = GlobalUtil.getScreenWidth() + 0.0f - GlobalUtil.dip2px(42f);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (surplusWidth / 2f);
            layoutParams.height = (int) (surplusWidth / 2f);
            // The size is applied before the load, so the image is fitted to the square.
            view.setLayoutParams(layoutParams);
            //图片加载
            GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), drawProductImgUrl.get(), view);
        }
    });

    /**
     * 初始化数据
     *
     * @param bean
     */
    private void initData(@NonNull BaseViewModel viewModel, LuckyListBean bean) {
        drawId = bean.getId();
        drawProductDes.set(bean.getName());
        drawProductImgUrl.set(bean.getListPicUrl());
        drawWinTime = bean.getDrawWinTime();
        drawEndTime = bean.getDrawEndTime();
        drawOpenTime = bean.getDrawOpenTime();
        // The server time arrives in milliseconds as a string; the division makes it seconds to
        // match the countdown arithmetic.
        nowTime = Long.parseLong(bean.getNowTime()) / 1000;
        showDrawTime.set(false);
        SpannableStringBuilder ss;
        // isDrawWin 0 means the draw is still in progress or pending and shows a price; any other
        // value leads to status 3 or 4.
        if (bean.getIsDrawWin() == 0) {
            //抽奖状态
            String drawPriceText = String.format(Utils.getContext().getString(R.string.str_draw_price), bean.getDrawPrice());
            ss = new SpannableStringBuilder(drawPriceText);
            // Relies on the formatted price containing '/': the text before the slash gets 18 sp
            // and the rest from the slash on gets 12 sp.
            int index = drawPriceText.indexOf('/');
            ss.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(18)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置绝对字号
            ss.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(12)), index, drawPriceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置绝对字号
            drawPriceOrListText.set(ss);
            //抽奖结束时间
            long oTime = DateUtil.parseTimestamp(drawEndTime);
            //开奖时间
            long overTime = DateUtil.parseTimestamp(drawWinTime);
            //开始抽奖
            long drawOpenTime = DateUtil.parseTimestamp(this.drawOpenTime);
            // Not yet open: status 0, with the first tick queued one second out and the first
            // countdown drawn right away.
            if (drawOpenTime >= nowTime) { //未开始
                showDrawTime.set(true);
                handler.sendEmptyMessageDelayed(0, 1000);
                long timeResult = drawOpenTime - this.nowTime;
                String timeValue = DateUtil.formatDayHourMinuteSecond(timeResult);
                boolean isMoreDay = DateUtil.exceedsNinetyNineDays(timeResult);
                ss = new SpannableStringBuilder(timeValue + Utils.getContext().getString(R.string.str_time_tail));
                setTimeColor(ss, isMoreDay);
                drawProductStatus.set(0);
            } else if (oTime > nowTime) { //抽奖未结束
                // The branch tests the end time, but the countdown and the handler both run toward
                // the win time.
                showDrawTime.set(true);
                handler.sendEmptyMessageDelayed(0, 1000);
                long timeResult = overTime - this.nowTime;
                String timeValue = DateUtil.formatDayHourMinuteSecond(timeResult);
                boolean isMoreDay = DateUtil.exceedsNinetyNineDays(timeResult);
                ss = new SpannableStringBuilder(timeValue + Utils.getContext().getString(R.string.str_draw_time_tail));
                setTimeColor(ss, isMoreDay);
                drawProductStatus.set(1);
            } else {
                // Past the end time with no win flag: no handler is started and drawTimeText keeps
                // whatever it held before.
                drawProductStatus.set(2);
            }
        } else {
            // Winners are listed only when isCanAward is 0; any other value becomes status 4 with
            // the price text left unset.
            if (bean.getIsCanAward() == 0) { //获奖名单
                drawProductStatus.set(3);
                ss = new SpannableStringBuilder(Utils.getContext().getString(R.string.win_list));
                ss.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(13)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置绝对字号
                drawPriceOrListText.set(ss);
            } else {
                drawProductStatus.set(4);
            }
        }
    }

    /**
     * 设置时间的颜色
     *
     * @param ss
     * @param isMoreDay
     */
    private void setTimeColor(SpannableStringBuilder ss, boolean isMoreDay) {
        // Colours digit groups at fixed offsets, so it assumes the layout of the formatted time: a
        // three-digit leading field when more than 99 days remain, otherwise four two-digit
        // fields, each followed by one separator character.
        if (isMoreDay) {
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_orange)), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Publishing here means every caller's builder is shown as soon as its colours are set.
        drawTimeText.set(ss);
    }

    /**
     * The body runs in call_aroundBody0; the click builds a join point and hands a closure to
     * IdentityAuthAspect's around advice, so navigation happens only when that advice proceeds.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @IdentityAuth
        @Override
        public void call() {
            try {
                JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
                IdentityAuthAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{DrawProductItemViewModel.this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        call_aroundBody0((DrawProductItemViewModel) this.state[0], (JoinPoint) this.state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Checked throwables from the advice are wrapped, because the binding callback
                // cannot declare them.
                throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
            }
        }
    });

    private static final Factory factory = new Factory("DrawProductItemViewModel.java", DrawProductItemViewModel.class);
    /**
     * Static join point describing the item click's call method, built once per class and passed
     * to the aspect with every click.
     */
    private static final JoinPoint.StaticPart callStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.dna.usergrowing.ui.viewmodel.DrawProductItemViewModel$4", "", "", "", "void"), 0);

    /**
     * Status 3 or 4 opens the winners list; every other status, including null, opens the draw
     * detail screen, each from the current top activity.
     */
    static final void call_aroundBody0(DrawProductItemViewModel item, JoinPoint joinPoint) {
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        if (item.drawProductStatus.get() != null && (item.drawProductStatus.get() == 3 || item.drawProductStatus.get() == 4)) {
            Intent intent = new Intent(topActivity, WinnersListActivity.class);
            // drawId must parse as an integer, or Integer.valueOf throws before the screen opens.
            intent.putExtra("drawId", Integer.valueOf(item.drawId));
            topActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(topActivity, GoldDrawDetailActivity.class);
            intent.putExtra("drawId", Integer.valueOf(item.drawId));
            topActivity.startActivity(intent);
        }
    }
}
