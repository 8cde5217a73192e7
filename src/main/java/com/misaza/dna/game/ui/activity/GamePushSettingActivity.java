/*
 * Presents push settings as a bottom sheet that can be dragged down to close. onCreate turns the
 * activity window into a full-width, content-height panel pinned to the bottom. initData reloads
 * the view model's items and installs the drag handling. The touch listener moves
 * binding.container with the finger. On release, handleDragEnd compares the offset with
 * containerHeight and dragThreshold, both measured once after the first layout, and then finishes
 * at once, slides out and then finishes, springs back, or leaves the sheet as it is.
 */
package com.misaza.dna.game.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityGamePushSettingBinding;
import com.misaza.dna.game.data.http.GameViewModelFactory;
import com.misaza.dna.game.ui.viewmodel.GamePushSettingViewModel;

import unnamed.UiUtils;

/**
 * @description: 游戏推送设置
 */
public class GamePushSettingActivity extends BaseActivity<ActivityGamePushSettingBinding, GamePushSettingViewModel> {


    // 拖动距离标记
    private float downY;
    // 拖动状态
    private boolean isDragging = false;
    // 拖动距离阈值
    private int dragThreshold;
    // 拖动组件高度
    private int containerHeight;
    // 最小拖动距离
    private static final int MIN_DRAG_THRESHOLD_DP = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested ahead of super.onCreate, since a window feature has to
        // be requested before any content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.DialogFromBottomIn;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            // Lets the window receive an ACTION_OUTSIDE event for touches that land outside its
            // bounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            window.setAttributes(lp);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first keeps reloaded settings from being appended to items left in a view model
        // that outlived an earlier instance of this activity.
        viewModel.items.clear();
        viewModel.loadSettings();

        initDrag();
    }


    /**
     * @description: 初始化拖动
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initDrag() {
        binding.container.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen Y is used because the container itself moves; a view-relative Y
                    // would shift along with the translation.
                    downY = event.getRawY();
                    isDragging = true;
                    // Returning true claims the gesture, so the following MOVE, UP and CANCEL
                    // events reach this listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Before the first layout containerHeight is 0, so moves are ignored then.
                    if (isDragging && containerHeight != 0) {
                        // 只允许向下滑动
                        float deltaY = event.getRawY() - downY;
                        // Only downward offsets are applied. For example, pressing at 420 and
                        // moving to 500 gives a translationY of 80.
                        if (deltaY > 0) {
                            // 跟随手指位移
                            binding.container.setTranslationY(deltaY);
                        }
                        return true;
                    }
                    // Unhandled moves fall out to return false.
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isDragging = false;
                    handleDragEnd();
                    return true;
            }
            return false;
        });

        binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听，避免重复调用
                binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 此时获取到的高度是已经测量完成的
                containerHeight = binding.container.getHeight();
                // The threshold is a third of the height but at least 100 dp. With a 600 px
                // container on a 3x screen, 200 px loses to 300 px, so the sheet must be dragged
                // 300 px to close.
                dragThreshold = Math.max(containerHeight / 3, UiUtils.dpToPx(MIN_DRAG_THRESHOLD_DP));
            }
        });
    }

    /**
     * @description: 处理拖动结束
     */
    private void handleDragEnd() {
        // Without a measured height there is no threshold, so any release simply closes the
        // screen.
        if (containerHeight == 0) {
            finish();
            return;
        }

        // 获取当前投影 Y 值
        float currentY = binding.container.getTranslationY();

        // Cases are checked in this order: at or past the full height, the screen finishes at
        // once; at or past the threshold, the sheet slides out; beyond 20 dp, it springs back; at
        // 20 dp or less, the offset stays where it is with no animation.
        if (currentY >= containerHeight) {
            // 超过底部 → 直接关闭 Activity
            finish();
        } else if (currentY >= dragThreshold) {
            // 超过阈值 → 关闭 Activity
            startDismissAnimation();
        } else if (currentY > UiUtils.dpToPx(20)) {
            // 未超过阈值 → 回弹
            startReboundAnimation();
        }
    }


    /**
     * 开始关闭动画
     */
    private void startDismissAnimation() {
        float currentY = binding.container.getTranslationY();
        // Slides from the current offset to the full height, moving the sheet off screen, and
        // onAnimationEnd then finishes the activity.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.container, "translationY", currentY, containerHeight);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 开始回弹动画
     */
    private void startReboundAnimation() {
        float currentY = binding.container.getTranslationY();
        // Returns the container from its current offset to 0 over 200 ms, slowing toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.container, "translationY", currentY, 0);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public GamePushSettingViewModel initViewModel() {
        return ViewModelProviders.of(this, GameViewModelFactory.getInstance(getApplication())).get(GamePushSettingViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_push_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
