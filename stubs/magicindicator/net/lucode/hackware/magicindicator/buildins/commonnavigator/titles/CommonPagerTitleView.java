// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here: a page
// title made of any content view, that tells its listener when it is selected (a) and deselected (b).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    /** Told of the title's changes, by the app's short names. */
    public interface OnPagerTitleChangeListener {
        /** Selected. */
        void a(int index, int totalCount);

        /** Deselected. */
        void b(int index, int totalCount);

        /** Leaving, by leavePercent (not reported here: no scroll offsets are followed). */
        void c(int index, int totalCount, float leavePercent, boolean leftToRight);

        /** Entering, by enterPercent (not reported here). */
        void d(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    /** The same listener under the other name that the app uses for it. */
    public interface b extends OnPagerTitleChangeListener {
    }

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.onPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.a(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.b(index, totalCount);
        }
    }
}
