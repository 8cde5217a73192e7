/*
 * Resizes this layout's height between a collapsed bound (minHeight) and an expanded bound
 * (mMaxHeight) as the user drags vertically, and reports progress through a listener.
 * onInterceptTouchEvent decides which vertical drags this layout takes from its children.
 * onTouchEvent turns each move into an incremental height change in handleTouchEventMove, and on
 * release autoScroll animates to whichever bound the net drag picks. Height state lives only in
 * getLayoutParams().height, compared by exact equality with the two bounds. setListener and
 * setMinHeight must run before any drag, since the move and animation paths call the listener and
 * divide by heightDifference, which only setMinHeight assigns.
 */
package com.misaza.dna.home.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.AppManager;
import com.misaza.dna.home.ui.fragment.DiscussAreaFragment;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import android.annotation.NonNull;
import android.annotation.Nullable;
import unnamed.UiUtils;

/**
 * <p>
 * 通过自定义TOuchEvent方式做控制
 */
public class TouchControlConstraintLayout extends ConstraintLayout {
    /**
     * Raw screen coordinates of the gesture baseline; yPos moves forward on each handled move, so
     * every delta is measured from the previous move.
     */
    private int xPos = 0;
    private int yPos = 0;
    private int curYPos = 0;
    /**
     * Net signed drag in pixels since the last ACTION_DOWN or autoScroll; positive means the
     * height grew, and ACTION_UP uses it to choose the bound.
     */
    private int yMoveDistance = 0;

    private int mMaxHeight;
    private int minHeight;
    /**
     * Gates drag handling and release snapping in onTouchEvent; onInterceptTouchEvent ignores it.
     */
    private boolean handlerScrolled = true;
    private TouchControlConstraintLayoutListener mListener;
    /**
     * mMaxHeight minus minHeight, the denominator of every scrollHeightPercent value; stays 0
     * until setMinHeight runs.
     */
    private int heightDifference;
    public AppBarStateChangeListener.State mState;

    public interface TouchControlConstraintLayoutListener {
        void scrollAlpha(int curHeight, int minHeight);

        void scrollToNoMinHeight();

        void scrollToMinHeight(boolean notify);

        void scrollToMaxHeight();

        void fromMinHeightToUpper();

        void fromMaxHeightToLower();

        void scrollHeightPercent(float percent);

    }

    public TouchControlConstraintLayout(Context context) {
        this(context, null);
    }

    public TouchControlConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchControlConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both bounds come from the current activity's screen height, so with no current activity
        // they stay 0. In every branch max minus min is 280dp, since max subtracts 92dp where min
        // subtracts 372dp, and both also remove 50dp.
        if (AppManager.getAppManager().currentActivity() != null) {
            if (UiUtils.isFullScreen(AppManager.getAppManager().currentActivity())) {
                minHeight = UiUtils.getScreenHeight() - UiUtils.dpToPx(372F) - UiUtils.dpToPx(50F);
                mMaxHeight = UiUtils.getScreenHeight() - UiUtils.dpToPx(92F) - UiUtils.dpToPx(50F);
            } else {
                // Two specific device models get their own base height: one adds the status and
                // navigation bar heights when no navigation bar is reported, the other uses the
                // activity's screen size, and all other devices add the status bar height only.
                if (Build.MODEL.equals("Redmi Note 7") && !UiUtils.hasNavigationBar(AppManager.getAppManager().currentActivity())) {
                    minHeight = UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight() - UiUtils.dpToPx(372F) - UiUtils.dpToPx(50F);
                    mMaxHeight = UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight() - UiUtils.dpToPx(92F) - UiUtils.dpToPx(50F);
                } else if (Build.MODEL.equals("V2361A")) {
                    minHeight = UiUtils.getScreenSize(AppManager.getAppManager().currentActivity()).y - UiUtils.dpToPx(372F) - UiUtils.dpToPx(50F);
                    mMaxHeight = UiUtils.getScreenSize(AppManager.getAppManager().currentActivity()).y - UiUtils.dpToPx(92F) - UiUtils.dpToPx(50F);
                } else {
                    minHeight = UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight() - UiUtils.dpToPx(372F) - UiUtils.dpToPx(50F);
                    mMaxHeight = UiUtils.getScreenHeight() + BarUtils.getStatusBarHeight() - UiUtils.dpToPx(92F) - UiUtils.dpToPx(50F);
                }
            }
        }
    }

    public final void setListener(TouchControlConstraintLayoutListener listener) {
        this.mListener = listener;
    }

    @Override
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        // Replaces the constructor's collapsed bound and recomputes heightDifference against the
        // existing mMaxHeight, then reports 0 percent.
        this.heightDifference = mMaxHeight - minHeight;
        mListener.scrollHeightPercent(0);
    }

    /**
     * Left empty so children can never stop this layout from intercepting drags;
     * onInterceptTouchEvent alone decides.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public void updateScrolledStatus(boolean settings) {
        this.handlerScrolled = settings;
    }

    /**
     * 自动滚动到最大或最小高度
     *
     * @param upOrDown true up  false down
     */
    public void autoScroll(boolean upOrDown, boolean needNotify) {
        // Starts from the current layout height, so a call mid-drag continues from where the
        // finger left it. Each frame writes the animated value back to the layout params and
        // reports (height - minHeight) / heightDifference.
        int curHeight = getLayoutParams().height;
        if (upOrDown) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(curHeight, mMaxHeight).setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = height;
                    requestLayout();
                    mListener.scrollHeightPercent((float) (layoutParams.height - minHeight) / heightDifference);
                }
            });
            valueAnimator.start();
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Expanding notifies only after the 300ms animation ends.
                    mListener.scrollToMaxHeight();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(curHeight, minHeight).setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = height;
                    requestLayout();
                    mListener.scrollHeightPercent((float) (layoutParams.height - minHeight) / heightDifference);
                }
            });
            valueAnimator.start();
            // Collapsing notifies right after the animation starts, not when it ends, and passes
            // needNotify through.
            mListener.scrollToMinHeight(needNotify);
        }
        // Clearing the net drag keeps an old gesture from affecting the next release.
        yMoveDistance = 0;
    }

    public enum HeightStatus {
        //Normal
        HEIGHT_NORMAL,
        //Max
        HEIGHT_MAX,
        //min
        HEIGHT_MIN
    }

    /**
     * Exact comparisons, so any height strictly between the bounds reads as HEIGHT_NORMAL.
     */
    public HeightStatus getHeightStatus() {
        int curHeight = getLayoutParams().height;
        if (curHeight == mMaxHeight) {
            return HeightStatus.HEIGHT_MAX;
        } else if (curHeight == minHeight) {
            return HeightStatus.HEIGHT_MIN;
        } else {
            return HeightStatus.HEIGHT_NORMAL;
        }
    }

    public boolean getScrolledStatus() {
        return this.handlerScrolled;
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only records the start point and never intercepts, so children always
                // receive the press.
                xPos = (int) ev.getRawX();
                yPos = (int) ev.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                int mov_x = (int) ev.getRawX() - xPos;
                int mov_y = (int) ev.getRawY() - yPos;
                // A move within 5px on both axes counts as a tap, and a move past 5px horizontally
                // that is wider than it is tall counts as a horizontal swipe. Neither is
                // intercepted.
                boolean tap = Math.abs(mov_x) <= 5 && Math.abs(mov_y) <= 5;  // 点击条件
                boolean horizontalSwipe = Math.abs(mov_x) > 5 && Math.abs(mov_y) < Math.abs(mov_x);   // 横滑

                // Between the bounds, every vertical drag belongs to this layout.
                if (getHeightStatus() == HeightStatus.HEIGHT_NORMAL) {
                    return !tap && !horizontalSwipe;
                }
                // When fully expanded, a downward pull while the list can still scroll up goes to
                // the child, so the baseline is reset here to keep that distance out of any later
                // resize.
                if (getLayoutParams().height == mMaxHeight && mov_y > 0 && childNeedScroll()) {
                    yMoveDistance = 0;
                    yPos = (int) ev.getRawY();
                }

                // At a bound, drags that would push past it (up at max, down at min) stay with the
                // children, as does a downward pull at max while childNeedScroll is true. Example:
                // at max, dragging up 40px gives mov_y=-40 and returns false.
                return !tap && !horizontalSwipe
                        && !(getHeightStatus() == HeightStatus.HEIGHT_MAX && mov_y < 0)
                        && !(getHeightStatus() == HeightStatus.HEIGHT_MIN && mov_y > 0)
                        && !(getHeightStatus() == HeightStatus.HEIGHT_MAX && mov_y > 0 && childNeedScroll());
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean childNeedScroll() {
        // Expects child 0 to be a CoordinatorLayout whose child 1 is a ViewPager backed by a
        // BaseDiscussFragmentPagerAdapter of DiscussAreaFragment items. A missing adapter also
        // counts as able to scroll.
        ViewPager viewPager = (ViewPager) ((CoordinatorLayout) getChildAt(0)).getChildAt(1);
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null || ((DiscussAreaFragment) ((BaseDiscussFragmentPagerAdapter) adapter).getItem(viewPager.getCurrentItem())).canScrollUp();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                curYPos = (int) event.getRawY();
                // A finger moving down (rawY grows) shrinks the height, and one moving up grows
                // it. yPos advances each time, so Smove is only the distance since the previous
                // move.
                int Smove = Math.abs(curYPos - yPos);
                if (curYPos > yPos && handlerScrolled) {
                    yPos = (int) event.getRawY();
                    handleTouchEventMove(-Smove, event);
                } else if (curYPos < yPos && handlerScrolled) {
                    yPos = (int) event.getRawY();
                    handleTouchEventMove(Smove, event);
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                yMoveDistance = 0;
                yPos = (int) event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // 松手时根据滑动距离自动展开或收起
                if (handlerScrolled) {
                    // Release snaps by net drag. Growth of 100px or more expands, and smaller
                    // growth falls back to min. Shrinking by 100px or more collapses, and smaller
                    // shrinking returns to max. Example: net +60 calls autoScroll(false) and the
                    // layout collapses, while net 0 leaves it as it is.
                    if (yMoveDistance >= 100) {
                        autoScroll(true, false);
                    } else if (yMoveDistance > 0) {
                        autoScroll(false, false);
                    } else if (yMoveDistance <= -100) {
                        autoScroll(false, false);
                    } else if (yMoveDistance < 0) {
                        autoScroll(true, false);
                    }
                }
                break;
        }
        return false;
    }

    private void handleTouchEventMove(int scroll, MotionEvent motionEvent) {
        int management_height = getLayoutParams().height;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Pushing past a bound hands the gesture on. The same event is re-dispatched to this
        // layout as ACTION_DOWN, which restarts the touch stream so children can take it. Its
        // action is then restored because the caller still owns the event.
        if ((params.height == mMaxHeight && scroll > 0) || (params.height == minHeight && scroll < 0)) {
            //传递滑动代码
            int action = motionEvent.getAction();
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            dispatchTouchEvent(motionEvent);
            motionEvent.setAction(action);
        } else {
            // The listener transitions below compare the new height with management_height, the
            // height before this step.
            yMoveDistance += scroll;
            if (params.height == minHeight && scroll > 0) {
                mListener.fromMinHeightToUpper();
            }
            if (params.height == mMaxHeight && scroll < 0) {
                mListener.fromMaxHeightToLower();
            }
            params.height = params.height + scroll;
            // scrollAlpha receives the unclamped height, which may lie past either bound.
            mListener.scrollAlpha(params.height, minHeight);
            // Example with min 1000 and max 1500: at 1490, a +30 step gives 1520, which is clamped
            // to 1500. This fires scrollToMaxHeight and scrollToNoMinHeight, then reports percent
            // (1500-1000)/500 = 1.0.
            if (params.height > mMaxHeight) {
                params.height = mMaxHeight;
            } else if (params.height < minHeight) {
                params.height = minHeight;
            }
            if (params.height == minHeight && management_height > minHeight) {
                mListener.scrollToMinHeight(false);
            }
            if (params.height == mMaxHeight && management_height < mMaxHeight) {
                mListener.scrollToMaxHeight();
            }
            if (params.height != minHeight && management_height > minHeight) {
                mListener.scrollToNoMinHeight();
            }
            setLayoutParams(params);
            mListener.scrollHeightPercent((float) (params.height - minHeight) / heightDifference);
        }
    }
}
