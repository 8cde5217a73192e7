/*
 * Records which list items have been seen on screen into a per-list store of post IDs. attach
 * binds a list id and a RecommendDao to a RecyclerView and installs a scroll listener. That
 * listener calls reportVisible once on the first scroll, and again each time scrolling comes to
 * rest. reportVisible works out the visible position range from the layout manager and passes each
 * item view to reportItem. reportItem drops views that are mostly off screen and adds the post in
 * the view's tag to the store if it is not there yet.
 */
package unnamed;

import com.misaza.basiclib.utils.Utils;
import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.RecommendCommonBean;
import com.misaza.librarycommon.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class ExposureTracker {
    /**
     * Key under which posts are read from and written to recommendCache; set by attach.
     */
    public int listId;
    public RecommendDao recommendCache;
    /**
     * Reports the visible items once on the first scroll event.
     **/
    public boolean enabled = true;

    public void attach(RecyclerView recyclerView, int listId) {
        this.listId = listId;
        // The cache is created before the visibility check, so listId and recommendCache are set
        // even when no listener is added.
        recommendCache = new RecommendDao(Utils.getContext());
        // A null or non-VISIBLE list gets no listener at all, so it never reports, even if it
        // becomes visible later.
        if (!(recyclerView != null && recyclerView.getVisibility() == View.VISIBLE)) {
            return;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (enabled) {
                    reportVisible(recyclerView);
                    // Cleared after the first call so later scroll deltas do not report; from then
                    // on only the idle state triggers reporting.
                    enabled = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reports each time a drag or fling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisible(recyclerView);
                }
            }
        });
    }

    /**
     * 取多个范围的数据的并集
     */
    public final int[] unionRange(int[] starts, int[] ends) {
        // Takes the smallest start and the largest end across spans; for example starts {3, 4} and
        // ends {9, 7} give {3, 9}. Both arrays need at least one element.
        int minStart = starts[0];
        int maxEnd = ends[0];
        for (int i = 1; i < starts.length; i++) {
            if (minStart > starts[i]) {
                minStart = starts[i];
            }
        }
        for (int i = 1; i < ends.length; i++) {
            if (maxEnd < ends[i]) {
                maxEnd = ends[i];
            }
        }
        return new int[]{minStart, maxEnd};
    }

    /**
     * 处理gridLayoutManager的曝光区间
     */
    public final int[] findGridRange(GridLayoutManager gridLayoutManager) {
        int startPosition = gridLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
        return new int[]{startPosition, lastPosition};
    }

    /**
     * 处理linearLayoutManager的曝光区间
     */
    public final int[] findLinearRange(LinearLayoutManager linearLayoutManager) {
        int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        return new int[]{startPosition, lastPosition};
    }

    /**
     * 处理StaggeredGridLayoutManager的曝光区间
     */
    public final int[] findStaggeredRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        // One slot per span, since the staggered manager reports first and last positions per
        // column.
        int[] startPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(startPositions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);

        // 取多个范围的数据的并集
        return unionRange(startPositions, lastPositions);
    }


    public final void reportVisible(RecyclerView recyclerView) {
        if (recyclerView == null
                || recyclerView.getVisibility() != View.VISIBLE
                || !recyclerView.isShown()) {
            return;
        }
        // 判断recyclerView是否显示在屏幕上
        if (recyclerView.getGlobalVisibleRect(new Rect())) {
            try {
                // Stays {0, 0} if the layout manager is none of the handled types, so only
                // position 0 is looked at.
                int[] range = new int[2];
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    range = findLinearRange((LinearLayoutManager) layoutManager);
                } else if (layoutManager instanceof GridLayoutManager) {
                    range = findGridRange((GridLayoutManager) layoutManager);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    range = findStaggeredRange((StaggeredGridLayoutManager) layoutManager);
                }
                if (range == null || range.length < 2) {
                    return;
                }
                Log.i("tagCount1", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);
                // Inclusive on both ends; findViewByPosition yields null for a position with no
                // laid-out view, and reportItem ignores null.
                for (int i = range[0]; i <= range[1]; i++) {
                    reportItem(layoutManager.findViewByPosition(i));
                }
            } catch (Exception e) {
                // Any failure while reporting, including a failed cast of an item's tag or context
                // in reportItem, is printed and ends this pass.
                e.printStackTrace();
            }
        }
    }

    public final void reportItem(View itemView) {
        if (itemView == null
                || itemView.getVisibility() != View.VISIBLE
                || !itemView.isShown()) {
            return;
        }
        // 判断itemView是否显示在屏幕上
        if (itemView.getGlobalVisibleRect(new Rect())) {
            // Example: a height of 200 gives halfHeight 100, so a top of -150 is skipped and -80
            // passes; with a display height of 1920 and a status bar of 60, any top above 1760 is
            // skipped.
            int top = itemView.getTop();
            int halfHeight = itemView.getHeight() / 2;
            // The item's context is cast to Activity, so a view whose context is not an Activity
            // throws here, and reportVisible catches it.
            int phoneHeight = UiUtils.getDisplayHeight((Activity) itemView.getContext());
            int toolBar = UiUtils.getStatusBarHeight(itemView.getContext());
            // 忽略itemView的上半部超出屏幕的曝光数据
            if (top < 0 && Math.abs(top) > halfHeight) {
                return;
            }
            // 忽略底部
            if (top > (phoneHeight - halfHeight - toolBar)) {
                return;
            }

            if (itemView.getTag() != null) {
                // The tag must be a PostListBean; its post ID is compared as a string against the
                // cached IDs.
                PostListBean bean = (PostListBean) itemView.getTag();
                // 上报曝光
                List<RecommendCommonBean> posts = recommendCache.getPosts(listId);
                ArrayList<String> phoneCache = new ArrayList<>();

                for (int i = 0; i < posts.size(); i++) {
                    phoneCache.add(posts.get(i).getPostId());
                }

                if (!phoneCache.contains(String.valueOf(bean.getPostId()))) {
                    // Once the store holds more than RECOMMEND_COUNT entries, an unseen post
                    // clears the table instead of being inserted; it is inserted the next time it
                    // is reported.
                    if (phoneCache.size() > Constants.RECOMMEND_COUNT) {
                        recommendCache.clearTable(listId);
                    } else {
                        RecommendCommonBean c = new RecommendCommonBean(bean.getGameId(), String.valueOf(bean.getPostId()), System.currentTimeMillis());
                        recommendCache.insert(c, listId);
                        // Logs the new entry count for this list.
                        Log.i("PostIdlist" + listId, "" + (phoneCache.size() + 1));
                    }
                }
            }
        }
    }
}
