/*
 * Records which recommended posts have been on screen by storing their post ids per game through
 * RecomDao. recordViewShowCount must run first: it sets gameId and dao and attaches a scroll
 * listener. The first onScrolled and each return to idle call getVisibleViews, which takes the
 * visible position range from the layout manager. Each item view in that range goes to
 * recordViewCount, which keeps views at least half on screen and stores the tagged post's id if it
 * is new.
 */
package com.misaza.dna.home.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.entity.RecommendCommonBean;
import com.misaza.dna.home.utils.database.RecomDao;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *展示在可见区域的帖子
 */
public class RecommendShowUtils {
    //是不是第一次进入可见
    private boolean isFirstVisible = true;

    int gameId;
    private RecomDao dao;

    /**
     * gameId and dao are assigned before the null and visibility checks, so they change even when
     * no listener is added. Each call registers one more listener, and all listeners share
     * isFirstVisible.
     */
    public void recordViewShowCount(RecyclerView recyclerView, int mGameId) {
        gameId = mGameId;
        dao = new RecomDao(Utils.getContext());
        if (recyclerView == null) {
            return;
        }

        if (recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 停止滚动时记录可见条目
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getVisibleViews(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout, so this
                // records the items visible on first display without any user scroll.
                if (isFirstVisible) {
                    getVisibleViews(recyclerView);
                    isFirstVisible = false;
                }
            }
        });
    }


    private void getVisibleViews(RecyclerView reView) {
        if (reView == null) {
            return;
        }
        if (reView.getVisibility() != View.VISIBLE) {
            // 若View的可见性不是VISIBLE
            return;
        }
        if (!reView.isShown()) {
            // 若View不在Window上绘制，即不可见
            return;
        }
        Rect rect = new Rect();
        boolean isVisibleInScreen = reView.getGlobalVisibleRect(rect);
        if (!isVisibleInScreen) {
            // 若getGlobalVisibleRect为false，代表不可见
            return;
        }
        try {
            int[] range = new int[]{0, 0};
            RecyclerView.LayoutManager layoutManager = reView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                range = findRangeLinear((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof GridLayoutManager) {
                range = findRangeGrid((GridLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                range = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            if (range == null || range.length < 2) {
                return;
            }

            Log.i("tagCount1", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);

            //遍历子view
            for (int i = range[0]; i <= range[1]; i++) {
                // Both ends of the range are inclusive. A position with no attached view yields
                // null, and recordViewCount skips it.
                recordViewCount(layoutManager.findViewByPosition(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void recordViewCount(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            // 若View的可见性不是VISIBLE
            return;
        }
        if (!view.isShown()) {
            // 若View不在Window上绘制，即不可见
            return;
        }
        Rect rect = new Rect();
        boolean isVisibleInScreen = view.getGlobalVisibleRect(rect);
        if (!isVisibleInScreen) {
            // 若getGlobalVisibleRect为false，代表不可见
            return;
        }
        // getTop is relative to the RecyclerView. Example with phoneHei 2000, statusH 80 and item
        // height 400 (halfHei 200): top -150 passes and top -250 is rejected. The lower limit is
        // 2000 - 200 - 80 = 1720, so top 1700 passes and top 1800 is rejected. The view's context
        // must be an Activity.
        int top = view.getTop();
        int viewHei = view.getHeight();
        int halfHei = viewHei / 2;
        int phoneHei = GlobalUtil.getPhoneHei((Activity) view.getContext());
        int statusH = GlobalUtil.getStatusBarHeight(view.getContext());
        if (top < 0) {
            if (Math.abs(top) > halfHei) {
                return;
            }
        }
        if (top > (phoneHei - halfHei - statusH)) {
            return;
        }

        if (view.getTag() != null) {
            // The tag must be a PostListBean. Any other type throws, the exception is caught in
            // getVisibleViews, and the remaining positions in that pass are skipped.
            PostListBean postMessageBean = (PostListBean) view.getTag();

            List<RecommendCommonBean> list = dao.queryAll(gameId);
            List<String> postIdlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                postIdlist.add(list.get(i).getPostId());
            }
            if (!postIdlist.contains(String.valueOf(postMessageBean.getPostId()))) {    //不存在
                // Once more than Constants.RECOMMEND_COUNT ids are stored, the next unseen post
                // clears the whole game's records instead of being inserted. The store therefore
                // peaks at RECOMMEND_COUNT + 1 ids. Each row carries the post's own getGameId but
                // is stored under gameId.
                if (postIdlist.size() > Constants.RECOMMEND_COUNT) {
                    dao.deleteAll(gameId);
                } else {
                    dao.insert(new RecommendCommonBean(postMessageBean.getGameId(), String.valueOf(postMessageBean.getPostId()), System.currentTimeMillis()), gameId);
                    Log.i("PostIdlist" + gameId, "" + (postIdlist.size() + 1));
                }
            }

        }
    }

    private int[] findRangeLinear(LinearLayoutManager manager) {
        return new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
    }

    private int[] findRangeGrid(GridLayoutManager manager) {
        return new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager manager) {
        int[] firstRange = new int[manager.getSpanCount()];
        int[] lastRange = new int[manager.getSpanCount()];
        manager.findFirstVisibleItemPositions(firstRange);
        manager.findLastVisibleItemPositions(lastRange);
        return findRange(firstRange, lastRange);
    }

    /**
     * Returns the smallest first position and the largest last position across spans. Example:
     * first {3, 4} and last {8, 9} give {3, 9}.
     */
    private int[] findRange(int[] start, int[] end) {
        int[] range = new int[]{Integer.MAX_VALUE, Integer.MIN_VALUE};
        for (int s : start) {
            if (range[0] > s) {
                range[0] = s;
            }
        }
        for (int e : end) {
            if (range[1] < e) {
                range[1] = e;
            }
        }
        return range;
    }
}
