/*
 * Keeps an AppBarLayout collapsed down to a 40dp strip, and lets callers switch it between that
 * peek state and full expansion by setting the behavior's offset directly. The first measure pass
 * stores the AppBarLayout and applies the collapsed offset once. collapse() reads totalScrollRange
 * from that stored layout, so it does nothing before the first measure, while expand() just resets
 * the offset to zero.
 */
package com.misaza.dna.game.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class PeekAppBarBehavior(context: Context, attrs: AttributeSet) :
    AppBarLayout.Behavior(context, attrs) {

    private val peekHeight = context.dp(40f)
    private var isInit = false
    private var appBarLayout: AppBarLayout? = null

    fun collapse() {
        appBarLayout?.let {
            // A negative offset slides the bar up. For example, totalScrollRange 300px and
            // peekHeight 120px (40dp at density 3) gives -180, which leaves 120px showing.
            setTopAndBottomOffset(-(it.totalScrollRange - peekHeight))
        }
    }

    fun expand() {
        setTopAndBottomOffset(0)
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout, child: AppBarLayout, parentWidthMeasureSpec: Int,
        widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int
    ): Boolean {
        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        ).also {
            // On first measure, start collapsed so only peekHeight stays visible
            if (!isInit) {
                // Stored so collapse() can read totalScrollRange later.
                appBarLayout = child
                setTopAndBottomOffset(-(child.totalScrollRange - peekHeight))
                // Later measure passes skip this block, so relayouts don't snap an expanded bar
                // back to the peek state.
                isInit = true
            }
        }
    }


    private fun Context.dp(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // toInt truncates toward zero: 40 × 2.625 = 105.0 gives 105, and 40 × 1.33 = 53.2 gives
        // 53.
        return (dpValue * (scale)).toInt()
    }

}
