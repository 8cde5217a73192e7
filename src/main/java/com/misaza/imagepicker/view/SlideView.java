/*
 * A container whose layout height is dragged between minHeight and maxHeight by vertical touches.
 * onInterceptTouchEvent uses drag direction, current height and whether the watched RecyclerView
 * can still scroll up to decide when to take a gesture from its children. onTouchEvent turns each
 * move into a height change through handleTouchEventMove. On release, autoScroll animates fully
 * open or to the minimum, following the sign of the net drag in yMoveDistance. windowType tracks
 * small versus full screen; in image-picker mode a full-screen view stops handling drags. The
 * listener hears each step and each arrival at a bound.
 */
package com.misaza.imagepicker.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.UiUtils;

public class SlideView extends ConstraintLayout
{
	public static final int WINDOW_TYPE_SMALL = 1;//小窗模式
	public static final int WINDOW_TYPE_FULL_SCREEN = 2;//全屏模式
	
	private View scrollView;
	private int xPos = 0;
	private int yPos = 0;
	private int curYPos = 0;
	/**
	 * Net height change of the current drag: positive when the finger moved up and the view grew,
	 * negative when it shrank.
	 */
	private int yMoveDistance = 0;
	/**
	 * Heights are compared with ==, so the layout height must land exactly on these bounds, which
	 * clamping ensures.
	 */
	private int maxHeight = UiUtils.getScreenHeight();
	private int minHeight = UiUtils.dpToPx(328.0F);
	private int windowType = WINDOW_TYPE_SMALL;
	private boolean isImagePickerMode = true;
	private boolean canScroll = true;
	
	private slideViewListener mSlideViewListener;
	
	public SlideView (@NonNull Context context)
	{
		this(context, null);
	}
	
	public SlideView (@NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public SlideView (@NonNull Context context, @Nullable @android.annotation.Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	/**
	 * 容器是否要scroll
	 */
	private boolean childNeedScroll ()
	{
		if (scrollView instanceof RecyclerView)
		{
			// True while the list is not at its top, so a downward drag should scroll the list
			// rather than shrink this view.
			return scrollView.canScrollVertically(-1);
		}
		return false;
	}
	
	private void handleTouchEventMove (int distance, MotionEvent event)
	{
		int priHeight = getLayoutParams().height;
		ViewGroup.LayoutParams params = getLayoutParams();
		// Dragging past a bound re-dispatches the event as a down so tracking restarts from the
		// current finger position; the original action is restored because the caller still holds
		// the event.
		if ((params.height == maxHeight && distance > 0) || params.height == minHeight && distance < 0)
		{
			int action = event.getAction();
			event.setAction(MotionEvent.ACTION_DOWN);
			dispatchTouchEvent(event);
			event.setAction(action);
			return;
		}
		else if (params.height == maxHeight && distance < 0)
		{
			if (mSlideViewListener != null)
			{
				mSlideViewListener.closeFooter();
			}
		}
		
		// The requested distance is added before clamping, so the net direction counts even if
		// part of the move was cut off.
		yMoveDistance += distance;
		params.height = params.height + distance;
		if (mSlideViewListener != null)
		{
			mSlideViewListener.scrollY(distance);
		}
		// Example: minHeight 900, height 1000, distance -150 gives 850, clamped to 900 and marked
		// small; priHeight 1000 > 900, so scrollToMinHeight fires once.
		if (params.height > maxHeight)
		{
			params.height = maxHeight;
			windowType = WINDOW_TYPE_FULL_SCREEN;
		}
		else if (params.height < minHeight)
		{
			params.height = minHeight;
			windowType = WINDOW_TYPE_SMALL;
		}
		setLayoutParams(params);
		
		//只在高度刚到达最小/最大值时回调一次
		if (params.height == minHeight && priHeight > minHeight)
		{
			if (mSlideViewListener != null)
			{
				mSlideViewListener.scrollToMinHeight();
			}
		}
		if (params.height == maxHeight && priHeight < maxHeight)
		{
			if (mSlideViewListener != null)
			{
				mSlideViewListener.scrollToMaxHeight();
			}
		}
	}
	
	//自动显示全屏或最小化
	public void autoScroll (boolean isExpand)
	{
		ValueAnimator animator;
		int priHeight = getLayoutParams().height;
		if (isExpand)
		{
			//展开
			animator = ValueAnimator.ofInt(priHeight, maxHeight).setDuration(300);
			animator.addUpdateListener(valueAnimator ->
			{
				int value = (int)valueAnimator.getAnimatedValue();
				getLayoutParams().height = value;
				requestLayout();
				// Full screen is declared at 90% of maxHeight, e.g. 1800 of 2000, and the
				// windowType check makes the callback fire once per animation.
				if (value >= maxHeight * 0.9 && windowType == WINDOW_TYPE_SMALL)
				{
					windowType = WINDOW_TYPE_FULL_SCREEN;
					if (mSlideViewListener != null)
					{
						mSlideViewListener.scrollToMaxHeight();
					}
				}
			});
			
			if (mSlideViewListener != null)
			{
				mSlideViewListener.autoScroll(true, maxHeight - priHeight);
			}
		}
		else
		{
			//小化
			animator = ValueAnimator.ofInt(priHeight, minHeight).setDuration(300);
			animator.addUpdateListener(valueAnimator ->
			{
				int value = (int)valueAnimator.getAnimatedValue();
				getLayoutParams().height = value;
				requestLayout();
				// Collapse is declared once the height falls to 90% of the starting height.
				if (value <= priHeight * 0.9 && windowType == WINDOW_TYPE_FULL_SCREEN)
				{
					windowType = WINDOW_TYPE_SMALL;
					if (mSlideViewListener != null)
					{
						mSlideViewListener.scrollToMinHeight();
					}
				}
			});
			
			if (mSlideViewListener != null)
			{
				mSlideViewListener.autoScroll(false, priHeight - minHeight);
			}
		}
		animator.start();
		// Resets the drag total so the next gesture starts from zero.
		yMoveDistance = 0;
	}
	
	public void disableScroll ()
	{
		canScroll = false;
	}
	
	public boolean isMaxHeight ()
	{
		// Uses the laid-out height, so it can lag behind layout params changed but not yet laid
		// out.
		return (getHeight() == maxHeight);
	}
	
	/**
	 * Children cannot stop this view from intercepting, so drag decisions below always run.
	 */
	@Override
	public void requestDisallowInterceptTouchEvent (boolean b)
	{
		//不允许disallowIntercept
	}
	
	//是否拦截touch事件
	@Override
	public boolean onInterceptTouchEvent (MotionEvent event)
	{
		if ((isImagePickerMode && windowType == WINDOW_TYPE_FULL_SCREEN) || !canScroll)
		{
			//isImagePickerMode==true时
			//全屏状态下不拦截
			return super.onInterceptTouchEvent(event);
		}
		
		if (event == null)
		{
			return false;
		}
		
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates stay stable while this view changes height under the
				// finger.
				xPos = (int)event.getRawX();
				yPos = (int)event.getRawY();
				break;
			
			case MotionEvent.ACTION_MOVE:
				// 左右滑动的距离
				int xDistance = (int)event.getRawX() - xPos;
				//上下滑动的距离
				int yDistance = (int)event.getRawY() - yPos;
				
				int curHeight = getLayoutParams().height;
				// 最大化时手指向下移动 && 滚动条位于顶部 && 不拦截，则下一次touch事件要判断是重新计算yPos(时机一)
				if (curHeight == maxHeight && yDistance > 0 && !isImagePickerMode && !childNeedScroll())
				{
					yMoveDistance = 0;
					yPos = (int)event.getRawY();
				}
				// 如果X轴位移大于5并且Y轴位移小于5，认为要切换左右滚动
				// 左右滚动不拦截
				if (Math.abs(xDistance) > 5 && Math.abs(yDistance) <= 5)
				{
					return false;
				}
				//滑动高度超过5，判断滑动方向
				if (Math.abs(xDistance) > 5 || Math.abs(yDistance) > 5)
				{
					// 不拦截的情况：
					//1.最大化状态，手指竖直向上滑动
					//2.最小化状态，手指竖直向下滑动
					//3.最大化状态，手指竖直向下滑动，非图片选择模式且滚动视图未位于顶部
					//其他状态拦截
					if (((curHeight == maxHeight && yDistance < 0)
							|| (curHeight == minHeight && yDistance > 0)
							|| (curHeight == maxHeight && yDistance > 0 && !isImagePickerMode && childNeedScroll())))
					{
						return false;
					}
					else
					{
						return true;
					}
				}
				break;
			default:
				return super.onInterceptTouchEvent(event);
		}
		// Down events and moves within 5 px are not intercepted.
		return false;
	}
	
	//不拦截touch事件,处理scrollView滑动事件
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent (MotionEvent event)
	{
		if ((isImagePickerMode && windowType == WINDOW_TYPE_FULL_SCREEN) || !canScroll)
		{
			//isImagePicker==true时
			//全屏状态下不scroll
			return super.onTouchEvent(event);
		}
		
		if (event == null)
		{
			return false;
		}
		
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				yMoveDistance = 0;
				yPos = (int)event.getRawY();
				// Returning true on down makes this view receive the following move and up events.
				return true;
			case MotionEvent.ACTION_MOVE:
				curYPos = (int)event.getRawY();
				int distance = Math.abs(curYPos - yPos);
				// Finger moving down shrinks the view (negative distance); moving up grows it.
				if (curYPos > yPos)
				{
					yPos = (int)event.getRawY();
					handleTouchEventMove(-distance, event);
				}
				else if (curYPos < yPos)
				{
					yPos = (int)event.getRawY();
					handleTouchEventMove(distance, event);
				}
				return true;
			
			case MotionEvent.ACTION_UP:
				//向上滑动
				if (yMoveDistance > 0)
				{
					autoScroll(true);
				}
				//向下滑动
				else if (yMoveDistance < 0)
				{
					autoScroll(false);
				}
			default:
				break;
		}
		return false;
	}
	
	/**
	 * 自定义slideView最大高度和最小高度
	 */
	public void setMinAndMaxHeight (int minHeight, int maxHeight)
	{
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
	}
	
	/**
	 * slideView需要监听的scrollView
	 */
	public void setScrollView (View scrollView)
	{
		this.scrollView = scrollView;
	}
	
	/**
	 * slideView相关监听器
	 */
	public void setSlideViewListener (slideViewListener listener)
	{
		this.mSlideViewListener = listener;
	}
	
	/**
	 * 设置slideView是否为图片选择模式
	 */
	public void setViewMode (boolean imagePicker)
	{
		this.isImagePickerMode = imagePicker;
	}
	
	/**
	 * Expects WINDOW_TYPE_SMALL or WINDOW_TYPE_FULL_SCREEN; it changes whether drags are handled
	 * without changing the height.
	 */
	public void setWindowType (int windowType)
	{
		this.windowType = windowType;
	}
	
	/**
	 * autoScroll, closeFooter and scrollY are optional; the two bound callbacks must be
	 * implemented.
	 */
	public interface slideViewListener
	{
		default void autoScroll (boolean isExpand, int distance) {}
		
		default void closeFooter () {}
		
		void scrollToMinHeight ();
		
		void scrollToMaxHeight ();
		
		default void scrollY (int distance) {}
	}
}
