/*
 * Row view model for one forging entry. It shows the product name and a countdown, updated every
 * second, to the entry's end time in epoch seconds. The CountDownTimer starts in the constructor
 * only when the end time is still ahead. Otherwise, and when the timer finishes, the text is
 * GameUtil.formatTime(0). cancelCountDown stops a running timer.
 */
package com.misaza.dna.game.ui.viewmodel;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.dna.game.GameUtil;
import com.misaza.dna.game.entity.DraftDoingInfo;

public class GameDraftItemViewModel extends ItemViewModel<SquareViewModel> {

    public ObservableField<String> draftName = new ObservableField<>();
    public ObservableField<String> draftTime = new ObservableField<>();

    private final DraftDoingInfo draftDoingInfo;
    private CountDownTimer countDownTimer;

    public GameDraftItemViewModel(SquareViewModel viewModel, DraftDoingInfo pDraftDoingInfo) {
        super(viewModel);
        this.draftDoingInfo = pDraftDoingInfo;
        initData();
    }

    private void initData() {
        draftName.set(draftDoingInfo.getProductName());

        long currentTimeInSeconds = System.currentTimeMillis() / 1000;
        // For example, an end time 90 seconds ahead starts a 90000 ms timer that ticks every 1000
        // ms.
        long remainingTimeInSeconds = draftDoingInfo.getEndTime() - currentTimeInSeconds;
        if (remainingTimeInSeconds > 0) {
            // 创建和启动倒计时
            countDownTimer = new CountDownTimer(remainingTimeInSeconds * 1000, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are turned back into whole seconds before
                    // formatting.
                    draftTime.set(GameUtil.formatTime(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    draftTime.set(GameUtil.formatTime(0));
                }
            }.start();
        } else {
            draftTime.set(GameUtil.formatTime(0));
        }
    }

    /**
     * Stops the row's countdown; the card calls it when it is dropped.
     */
    public void cancelCountDown() {
        // The field stays null when the entry had already ended at construction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
