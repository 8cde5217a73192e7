/*
 * Card view model for the delegation-letter panel. It holds the InstanceInfoBean list and shows a
 * minutes-and-seconds countdown to the next refresh. The count starts from
 * GameUtil.getSecondsToNextHour(), and a main-looper Handler runs timerRunnable again every
 * second. After the count passes zero it wraps back to 3600. stopTimer removes the pending run.
 * Role, weapon and demon tiles each get a third of the width left after 44dp of margins, and
 * gamePush opens the push settings screen.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.GameUtil;
import com.misaza.dna.game.entity.InstanceInfoBean;
import com.misaza.dna.game.ui.activity.GamePushSettingActivity;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.List;

/**
 * 委托信件
 */
public class GameDelegationLetterViewModel extends MultiItemViewModel<SquareViewModel> {

    /**
     * For example, on a 1080px screen where 44dp is 132px, (1080 - 132) / 3 = 316px.
     */
    private final int itemWidth = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(44)) / 3;

    private final SquareViewModel squareViewModel;

    public GameDelegationLetterViewModel(SquareViewModel viewModel,List<InstanceInfoBean> instanceInfoBeans) {
        super(viewModel);
        squareViewModel = viewModel;
        instanceInfoBeanList.set(instanceInfoBeans);

        // Field initializers, including handler and timerRunnable declared below, run before this
        // constructor body, so both are already set when posted here.
        totalTicks = GameUtil.getSecondsToNextHour();
        // 启动定时器
        handler.post(timerRunnable);
    }

    //刷新时间
    public ObservableField<String> refreshTime = new ObservableField<>();
    /**
     * The constructor replaces this starting value. 3600 is also the value the count wraps to
     * after passing zero.
     */
    private long totalTicks = 3600; // 总的计时秒数（1小时）
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timerRunnable = new Runnable() {
        // Shows the current value, schedules the next run and then decrements, so the first text
        // appears at once. For example, 125 is shown as 2 and 5, as minutes and seconds.
        @Override
        public void run() {
            // 更新计时器文本
            refreshTime.set(String.format(AppApplication.getInstance().getString(R.string.str_game_letter_refresh_time), totalTicks / 60, totalTicks % 60));

            // 更新计时器
            handler.postDelayed(this, 1000);
            totalTicks--;

            // After 0 is shown the count reaches -1 and wraps, so the next display is 60 minutes
            // and 0 seconds.
            if (totalTicks < 0) {
                totalTicks = 3600;
            }
        }
    };

    /**
     * Stops the timer; the square calls it when it drops this card.
     */
    public void stopTimer() {
        // run always posts itself again, so the countdown keeps going until this removes the
        // pending post.
        handler.removeCallbacks(timerRunnable);
    }

    //委托任务
    public ObservableField<List<InstanceInfoBean>> instanceInfoBeanList = new ObservableField<>();

    //单项角色的宽度进行处理
    public BindingCommand<ConstraintLayout> itemRole = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        // Only the width is set; the height stays as the layout defines it. itemWeapon and
        // itemDemon do the same.
        @Override
        public void call(ConstraintLayout layoutNote) {
            layoutNote.getLayoutParams().width = itemWidth;
        }
    });

    //单项武器的宽度进行处理
    public BindingCommand<ConstraintLayout> itemWeapon = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout layoutMiJin) {
            layoutMiJin.getLayoutParams().width = itemWidth;
        }
    });

    //单项 消失魔神 的宽度进行处理
    public BindingCommand<ConstraintLayout> itemDemon = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout layoutNightmare) {
            layoutNightmare.getLayoutParams().width = itemWidth;
        }
    });

    public BindingCommand gamePush = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Navigation goes through the parent square view model, which is skipped if null.
            if (squareViewModel != null) {
                squareViewModel.startActivity(GamePushSettingActivity.class);
            }
        }
    });
}
