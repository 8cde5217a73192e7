/*
 * Card view model for the daily-notes panel. The constructor turns a ShortNoteEntity into display
 * strings for battle-pass level and weekly experience, daily tasks, rogue-like rewards and
 * hard-boss rewards, then builds one GameDraftItemViewModel per forging entry. Among unfinished
 * forging entries it picks the earliest end time, in epoch seconds, and runs a CountDownTimer that
 * shows that entry's product name and remaining hh:mm:ss in the title. When that timer finishes,
 * setDraftInfo(false) rescans the same entries for the next one without adding rows again.
 * cancelCountDown stops the title timer and every row timer.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.game.entity.BattlePassInfo;
import com.misaza.dna.game.entity.DraftDoingInfo;
import com.misaza.dna.game.entity.DraftInfo;
import com.misaza.dna.game.entity.ShortNoteEntity;
import com.misaza.librarycommon.utils.GlobalUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameDailyNotesViewModel extends MultiItemViewModel<SquareViewModel> {

    /**
     * Width of each of the three square tiles: screen width minus 72dp of margins, divided by
     * three. For example, on a 1080px screen where 72dp is 216px, (1080 - 216) / 3 = 288px.
     */
    private final int itemWidth = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(72)) / 3;
    //默认收起
    public ObservableBoolean forgingExpand = new ObservableBoolean();
    //锻造箭头方向
    public ObservableField<Drawable> forgingDrawable = new ObservableField<>();
    /**
     * Background of the forging section; it changes shape together with forgingExpand.
     */
    public ObservableField<Drawable> forgingBackgroundDrawable = new ObservableField<>();
    //战令等级数据
    public ObservableField<BattlePassInfo> battlePassEntity = new ObservableField<>();
    //锻造队列
    public ObservableField<DraftInfo> draftInfoEntity = new ObservableField<>();
    //每日管理
    public ObservableField<String> noteData = new ObservableField<>();
    //肉鸽奖励
    public ObservableField<String> rougeLikeData = new ObservableField<>();
    //深渊奖励
    public ObservableField<String> hardBossData = new ObservableField<>();
    //剩余时间最短的锻造时间
    private long minRemainingTime = -1;
    //剩余时间最短的锻造index
    private int minRemainingTimeIndex = -1;
    //标题展示剩余时间最短的锻造
    public ObservableField<String> titleRemainingTimeDisplay = new ObservableField<>();
    //标题倒计时
    private CountDownTimer countDownTimer;

    //当前等级经验值：1/20
    public ObservableField<String> lvPStr = new ObservableField<>();
    //本周上限经验值：310/10000
    public ObservableField<String> weekMaxStr = new ObservableField<>();

    /**
     * Rows of the forging queue, bound through itemBinding. They are filled only on the first
     * setDraftInfo pass.
     */
    public ObservableList<GameDraftItemViewModel> observableList = new ObservableArrayList<>();
    //单条锻造队列绑定
    public ItemBinding<GameDraftItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_game_draft);

    /**
     * Kept so initData and the timer callbacks can read and rescan the forging entries after
     * construction.
     */
    private ShortNoteEntity shortNoteEntity;

    public GameDailyNotesViewModel(SquareViewModel viewModel, ShortNoteEntity shortNoteEntity) {
        super(viewModel);
        //默认收起
        forgingExpand.set(false);
        // The starting icon and background match the folded state set just above; forgingControl
        // swaps both on each toggle.
        forgingDrawable.set(ResourcesCompat.getDrawable(AppApplication.getInstance().getResources(), R.drawable.game_fold, null));
        forgingBackgroundDrawable.set(ResourcesCompat.getDrawable(AppApplication.getInstance().getResources(), R.drawable.shape_rectangle_gray02_6226, null));
        //数据处理
        //战令等级数据
        battlePassEntity.set(shortNoteEntity.getBattlePassInfo());
        BattlePassInfo battlePassInfo = battlePassEntity.get();
        // A missing battle-pass entry shows -/- for both the level progress and the weekly
        // progress.
        if (ObjectUtils.isEmpty(battlePassInfo)) {
            lvPStr.set("等级进度：-/-");
        } else {
            lvPStr.set("等级进度：" + battlePassInfo.getCurrentExp() + "/" + battlePassInfo.getLevelMaxExp());
        }
        if (ObjectUtils.isEmpty(battlePassInfo)) {
            weekMaxStr.set("本周上限：-/-");
        } else {
            weekMaxStr.set("本周上限：" + battlePassInfo.getCurrentWeeklyExp() + "/" + battlePassInfo.getMaxWeeklyExp());
        }
        //锻造队列
        draftInfoEntity.set(shortNoteEntity.getDraftInfo());

        // Must be assigned before initData, which reads it.
        this.shortNoteEntity = shortNoteEntity;
        initData();
    }

    //初始化数据
    private void initData() {
        // A total of zero or less shows -- instead of a fraction such as 0/0; the rogue-like and
        // hard-boss values below follow the same rule.
        if (shortNoteEntity.getMaxDailyTaskProgress() > 0) {
            noteData.set(shortNoteEntity.getCurrentTaskProgress() + "/" + shortNoteEntity.getMaxDailyTaskProgress());
        } else {
            noteData.set("--");
        }
        if (shortNoteEntity.getRougeLikeRewardTotal() > 0) {
            rougeLikeData.set(shortNoteEntity.getRougeLikeRewardCount() + "/" + shortNoteEntity.getRougeLikeRewardTotal());
        } else {
            rougeLikeData.set("--");
        }
        if (shortNoteEntity.getHardBossRewardTotal() > 0) {
            hardBossData.set(shortNoteEntity.getHardBossRewardCount() + "/" + shortNoteEntity.getHardBossRewardTotal());
        } else {
            hardBossData.set("--");
        }
        //锻造条数
        if (shortNoteEntity.getDraftInfo().getDraftDoingInfo() != null
                && !shortNoteEntity.getDraftInfo().getDraftDoingInfo().isEmpty()) {
            // With no forging entries, no rows are built and no title timer starts, so
            // titleRemainingTimeDisplay stays unset.
            setDraftInfo(true);
        }
    }

    /**
     * 设置锻造信息
     */
    @SuppressLint("DefaultLocale")
    private void setDraftInfo(boolean is_init) {
        // End times are epoch seconds, so the current time is cut down to whole seconds before
        // comparing.
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;

        for (int i = 0; i < shortNoteEntity.getDraftInfo().getDraftDoingInfo().size(); i++) {
            DraftDoingInfo draftDoingInfo = shortNoteEntity.getDraftInfo().getDraftDoingInfo().get(i);
            //初始化
            if (is_init) {
                // Rows are created only on the first pass. A null product name becomes empty so
                // the row and the title never show the text null.
                if (draftDoingInfo.getProductName() == null) {
                    draftDoingInfo.setProductName("");
                }
                GameDraftItemViewModel gameDraftItemViewModel = new GameDraftItemViewModel(viewModel, draftDoingInfo);
                observableList.add(gameDraftItemViewModel);
            }
            // Entries without a positive end time are never chosen for the title.
            if (draftDoingInfo.getEndTime() > 0){
                //先看临近的锻造时间最早的
                if (currentTimeInSeconds < draftDoingInfo.getEndTime() && (draftDoingInfo.getEndTime() < minRemainingTime || minRemainingTime == -1L)) {
                    // Keeps the earliest end time that is still in the future; -1 means none has
                    // been chosen yet. For example, end times of now+300, now-10 and now+120
                    // select the third entry, index 2.
                    minRemainingTime = draftDoingInfo.getEndTime();
                    minRemainingTimeIndex = i;
                }
            }
        }
        // A countdown shows only when some future entry was found; otherwise the title shows the
        // done text from formatTime(0).
        if (minRemainingTime > 0 && currentTimeInSeconds < minRemainingTime) {
            //秒
            titleRemainingTimeDisplay.set(shortNoteEntity.getDraftInfo()
                    .getDraftDoingInfo().get(minRemainingTimeIndex).getProductName()
                    + " " + formatTime(minRemainingTime - currentTimeInSeconds));
            // 创建和启动倒计时
            countDownTimer = new CountDownTimer((minRemainingTime - currentTimeInSeconds) * 1000, 1000) {
                // Each tick rebuilds the title from the chosen entry's name and the timer's own
                // remaining time, in whole seconds.
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    titleRemainingTimeDisplay.set(shortNoteEntity.getDraftInfo()
                            .getDraftDoingInfo().get(minRemainingTimeIndex).getProductName()
                            + " " + formatTime(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Resetting both values before the rescan lets setDraftInfo choose the next
                    // future end time. Passing false reuses the existing rows instead of adding
                    // them again.
                    minRemainingTime = -1L;
                    minRemainingTimeIndex = -1;
                    setDraftInfo(false);
                }
            }.start();
        } else {
            titleRemainingTimeDisplay.set(formatTime(0));
        }
    }

    /**
     * Stops the title countdown and those of the rows; the square calls it when it drops this card.
     */
    public void cancelCountDown() {
        // The field is null when no entry was pending. onFinish replaces it with the next timer,
        // so this always cancels the current title timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        for (GameDraftItemViewModel item : observableList) {
            item.cancelCountDown();
        }
    }

    /**
     * Turns seconds into hh:mm:ss without wrapping the hours; for example, 90061 seconds gives
     * 25:01:01. Zero or a negative value returns the str_task_done string.
     */
    private String formatTime(long finishTime) {
        if (finishTime > 0) {
            int seconds = (int) finishTime % 60;
            int minutes = (int) ((finishTime / 60) % 60);
            int hours = (int) (finishTime / 3600);

            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return AppApplication.getInstance().getString(R.string.str_task_done);
        }
    }

    //单项的宽高进行处理
    public BindingCommand<ConstraintLayout> itemNote = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        // Sets the bound tile to itemWidth by itemWidth, making it square; itemMiJin and
        // itemNightmare do the same for the other two tiles.
        @Override
        public void call(ConstraintLayout layoutNote) {
            layoutNote.getLayoutParams().width = itemWidth;
            layoutNote.getLayoutParams().height = itemWidth;
        }
    });

    public BindingCommand<ConstraintLayout> itemMiJin = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout layoutMiJin) {
            layoutMiJin.getLayoutParams().width = itemWidth;
            layoutMiJin.getLayoutParams().height = itemWidth;
        }
    });

    public BindingCommand<ConstraintLayout> itemNightmare = new BindingCommand<>(new BindingConsumer<ConstraintLayout>() {
        @Override
        public void call(ConstraintLayout layoutNightmare) {
            layoutNightmare.getLayoutParams().width = itemWidth;
            layoutNightmare.getLayoutParams().height = itemWidth;
        }
    });

    /**
     * 常用成员指令
     */
    //锻造队列的展开
    public BindingCommand forgingControl = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the state first, then picks both drawables from the new state: expanded uses
            // game_expand with the 6200 shape, and folded uses game_fold with the 6226 shape.
            forgingExpand.set(!forgingExpand.get());
            forgingDrawable.set(ResourcesCompat.getDrawable(AppApplication.getInstance().getResources(),
                    forgingExpand.get() ? R.drawable.game_expand : R.drawable.game_fold, null));
            forgingBackgroundDrawable.set(ResourcesCompat.getDrawable(AppApplication.getInstance().getResources(),
                    forgingExpand.get() ? R.drawable.shape_rectangle_gray02_6200 : R.drawable.shape_rectangle_gray02_6226, null));
        }
    });

    //添加组件
    public BindingCommand add_widget = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only shows a toast; nothing is opened here.
            ToastUtils.showText("跳转到添加组件的引导说明页");
        }
    });
}
