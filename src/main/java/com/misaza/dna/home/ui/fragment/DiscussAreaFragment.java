/*
 * Shows one forum's posts, either as a linear list in topRecyclerView or, when forumUiType is 3,
 * as a two-column staggered grid in bottomRecyclerView, and pages more data in from scroll
 * callbacks. The arguments stored by newInstance are read only in onLazyLoadData. That method sets
 * up the layout, observes selectedFilterId so each filter value goes to reloadForumList, and
 * passes the forum to the view model. The two scroll listeners set in initData share
 * userScrolling, atTop, atBottom and scrollOffset, and they use last-position markers so a load
 * does not repeat while the last visible position is unchanged; refreshEvent clears those markers.
 * View-model events open post details, drive the refresh layout's load-more state and move the
 * status view, and like changes returned from details flow back through onActivityResult.
 */
package com.misaza.dna.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentDiscussAreaBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.utils.RecommendShowUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.GuideTipPopup;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.UiUtils;

/**
 * 描述：讨论区Fragment
 * <p>{@link #forumId}：讨论区的ID。
 */
public class DiscussAreaFragment extends BaseLazyFragment<FragmentDiscussAreaBinding, DiscussAreaViewModel> {
    /**
     * 游戏ID
     */
    public int gameId;
    /**
     * 讨论区ID
     */
    public int forumId;
    /**
     * Read from gameEntity in onLazyLoadData; 3 selects bottomRecyclerView with a staggered grid,
     * and any other value makes canScrollUp, resetListPosition and the loading-end check use
     * topRecyclerView.
     */
    public int forumUiType;
    /**
     * With 1, the linear list pages by the selected filter (5 means the recommend list, anything
     * else the post list), and showGuideTipIfEligible may show its tip; any other value always
     * pages the post list.
     */
    public int forumDataType;
    public GameAllForumListBean gameEntity;

    /**
     * Both lists' listeners write this: true when a scroll starts while neither atTop nor atBottom
     * holds, false once the list goes idle.
     */
    public boolean userScrolling = false;
    /**
     * Running sum of dy from onScrolled, zeroed whenever the list reaches its top and by
     * resetListPosition; scrolling down 120 and back up 40 leaves 80.
     */
    public int scrollOffset = 0;
    /**
     * atTop and atBottom are set in onScrolled but read in onScrollStateChanged, so they hold the
     * state from the latest scroll event.
     */
    public boolean atTop = false;
    public boolean atBottom = false;
    public int counter = 0;
    public int unusedCount;
    public int lastLoadPosition = -1;// 已加载的最后一页position（推荐列表）
    public int lastLoadPositionLinear = -1;// 已加载的最后一页position（帖子列表）
    public int lastStaggerPosition = -1;// 已加载的最后一页position（瀑布流列表）
    /**
     * Holds the recIndex value used by the last recommend request; a new request goes out only
     * after recIndex differs from it, and refreshEvent resets it to -1.
     */
    public int lastRequestMarker = -1;// 最近一次请求推荐列表的页码
    /**
     * Only bottomRecyclerView's onScrolled reads this; on its next scroll event it smooth-scrolls
     * to position 0 and clears the flag.
     */
    public boolean scrollToTopPending = false; // 瀑布流模式下重新加载后回到顶部标志

    /**
     * The entity goes in as a Serializable and the id as an int; the fields stay at their defaults
     * until onLazyLoadData reads these arguments back.
     */
    public static DiscussAreaFragment newInstance(int gameId, GameAllForumListBean gameEntity) {
        DiscussAreaFragment fragment = new DiscussAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gameEntity", gameEntity);
        bundle.putInt("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discuss_area;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Needs getActivity() to be non-null; ViewModelProviders.of(this, ...) scopes the view model
     * to this fragment rather than to its activity.
     */
    @Override
    public DiscussAreaViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DiscussAreaViewModel.class);
    }

    /**
     * Asks whichever list the UI type uses; direction -1 means upward, so this is true whenever
     * that list is not at its top.
     */
    public boolean canScrollUp() {
        if (forumUiType == 3) {
            return binding.bottomRecyclerView.canScrollVertically(-1);
        }
        return binding.topRecyclerView.canScrollVertically(-1);
    }

    /**
     * With immediately true the list just jumps to 0. Otherwise it first stops the fling and the
     * non-touch nested scroll so leftover momentum cannot carry the list away, then reloads. With
     * a null viewModel only scrollOffset is reset.
     */
    public void resetListPosition(boolean immediately) {
        scrollOffset = 0;
        if (viewModel != null) {
            if (immediately) {
                // 立即回顶
                if (forumUiType == 3) {
                    binding.bottomRecyclerView.scrollToPosition(0);
                } else {
                    binding.topRecyclerView.scrollToPosition(0);
                }
            } else {
                // 停止滚动后回顶并重新加载
                if (forumUiType == 3) {
                    binding.bottomRecyclerView.stopScroll();
                    binding.bottomRecyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                    binding.bottomRecyclerView.scrollToPosition(0);
                } else {
                    binding.topRecyclerView.stopScroll();
                    binding.topRecyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                    binding.topRecyclerView.scrollToPosition(0);
                }
                // 数据会在reload后重新加载，需要在之后的滚动中滚回顶部
                scrollToTopPending = true;
                viewModel.reload();
            }
        }
    }

    /**
     * Called with each selectedFilterId value. It resets paging to page 1 in refresh mode and
     * re-enables load-more before loading. Type 5 restarts the recommend cursors; any other value
     * becomes spanCount with sortType 0, so type 2 gives spanCount 2 and loadPostList(true,
     * false).
     */
    public void reloadForumList(int type) {
        if (viewModel != null) {
            // 重置分页和加载状态
            viewModel.pageIndex = 1;
            viewModel.loadMode = "refresh";
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setNoMoreData(false); // 重置加载更多状态
            if (type == 5) {
                // 推荐
                viewModel.newIndex = 0;
                // newIndex and recIndex go back to 0 so the recommend list starts over rather than
                // continuing from the previous cursor.
                viewModel.recIndex = 0;
                viewModel.loadRecommendList(true, false);
            } else {
                viewModel.sortType = 0;
                viewModel.spanCount = type;
                viewModel.loadPostList(true, false);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Paging for the linear list; the casts below assume topRecyclerView uses a
        // LinearLayoutManager.
        binding.topRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state (dragging or settling) counts as a user scroll only when it
                // starts away from both ends.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userScrolling = false;
                } else if (!userScrolling && !atBottom && !atTop) {
                    // 不在顶部或底部时开始滚动，判断为用户滚动
                    userScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastCompletelyVisibleItemPosition returns -1 when no item is fully on
                // screen, and that position is what the load triggers compare.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                atBottom = !recyclerView.canScrollVertically(1);
                atTop = !recyclerView.canScrollVertically(-1);
                // Added before the top check so that reaching the top always leaves the offset at
                // exactly 0.
                scrollOffset += dy;
                if (atTop) {
                    scrollOffset = 0;
                }
                // Paging runs only on downward scrolls; dy of zero or less changes nothing but the
                // flags and offset.
                if (dy > 0) {
                    if (forumDataType == 1) {
                        // Before any filter is selected the value is null, and the isNotEmpty
                        // check skips paging entirely.
                        Integer selectedSortType = viewModel.selectedFilterId.getValue();
                        if (ObjectUtils.isNotEmpty(selectedSortType)) {
                            if (selectedSortType == 5) {
                                // 推荐列表
                                if (viewModel.recommendData != null && viewModel.recommendData.hasNext != null) {
                                    // Recommend paging needs hasNext to be 1 and a positive
                                    // staggerCount.
                                    if (viewModel.recommendData.hasNext == 1 && viewModel.staggerCount > 0) {
                                        // 防止重复触发，一次加载就锁住当前位置
                                        if (lastVisibleItemPosition != lastLoadPosition && viewModel.staggerCount < 10) {
                                            viewModel.loadMode = "load";
                                            lastLoadPosition = lastVisibleItemPosition;
                                            // 避免重复请求：仅当请求标记变化时再发起
                                            if (lastRequestMarker != viewModel.recIndex) {
                                                // Because the marker compares recIndex, several
                                                // trigger positions reached before recIndex changes
                                                // send only one request.
                                                lastRequestMarker = viewModel.recIndex;
                                                viewModel.loadRecommendList(false, false);
                                            }
                                        } else if (lastVisibleItemPosition != lastLoadPosition && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                                            // 滑到倒数第10条或最后一条时加载下一页
                                            viewModel.loadMode = "load";
                                            lastLoadPosition = lastVisibleItemPosition;
                                            if (lastRequestMarker != viewModel.recIndex) {
                                                lastRequestMarker = viewModel.recIndex;
                                                viewModel.loadRecommendList(false, false);
                                            }
                                        }
                                    } else if (viewModel.postList == null || viewModel.postList.isEmpty()) {
                                        // Reached when no further recommend page applies and there
                                        // are no posts. Setting loadingEvent true makes its
                                        // observer mark no more data, and footerAdded keeps the
                                        // bottom space from being added twice.
                                        viewModel.events.loadingEvent.setValue(true);
                                        if (!viewModel.footerAdded) viewModel.addBottomSpace();
                                    }
                                }
                            } else {
                                // 帖子列表
                                if (viewModel.response != null && viewModel.response.hasNext != null) {
                                    // The post list pages by page number instead of a request
                                    // marker, so each new trigger position advances pageIndex by
                                    // one before loadPostList.
                                    if (viewModel.response.hasNext == 1 && viewModel.staggerCount > 0) {
                                        if (lastVisibleItemPosition != lastLoadPositionLinear && viewModel.staggerCount < 10) {
                                            viewModel.loadMode = "load";
                                            viewModel.pageIndex++;
                                            lastLoadPositionLinear = lastVisibleItemPosition;
                                            viewModel.loadPostList(false, false);
                                        } else if (lastVisibleItemPosition != lastLoadPositionLinear && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                                            // 滑到倒数第10条或最后一条时加载下一页
                                            viewModel.loadMode = "load";
                                            viewModel.pageIndex++;
                                            lastLoadPositionLinear = lastVisibleItemPosition;
                                            viewModel.loadPostList(false, false);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 其他数据类型：帖子列表
                        if (viewModel.response != null && viewModel.response.hasNext != null) {
                            // The same two triggers as the filtered post list, used for every data
                            // type other than 1.
                            if (viewModel.response.hasNext == 1 && viewModel.staggerCount > 0) {
                                if (lastVisibleItemPosition != lastLoadPositionLinear && viewModel.staggerCount < 10) {
                                    viewModel.loadMode = "load";
                                    viewModel.pageIndex++;
                                    lastLoadPositionLinear = lastVisibleItemPosition;
                                    viewModel.loadPostList(false, false);
                                } else if (lastVisibleItemPosition != lastLoadPositionLinear && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                                    // 滑到倒数第10条或最后一条时加载下一页
                                    viewModel.loadMode = "load";
                                    viewModel.pageIndex++;
                                    lastLoadPositionLinear = lastVisibleItemPosition;
                                    viewModel.loadPostList(false, false);
                                }
                            }
                        }
                    }
                }
            }
        });
        // 同人讨论区列表加载逻辑（瀑布流模式）
        binding.bottomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The casts in this listener assume the StaggeredGridLayoutManager that onLazyLoadData
            // sets when forumUiType is 3.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userScrolling = false;
                } else if (!userScrolling && !atBottom && !atTop) {
                    // 不在顶部或底部时开始滚动，判断为用户滚动
                    userScrolling = true;
                }
                // Glide image requests pause during dragging or settling and resume at idle, so
                // images load only while the grid is at rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(Utils.getContext()).resumeRequests();
                } else {
                    Glide.with(Utils.getContext()).pauseRequests();
                }
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.bottomRecyclerView.getLayoutManager();
                // Redoing span assignments on each state change pairs with GAP_HANDLING_NONE,
                // which leaves gap fixing to the code.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean canScrollDown = recyclerView.canScrollVertically(1);
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                atBottom = !canScrollDown;
                atTop = !canScrollUp;
                // 重新加载后的延迟回顶
                if (scrollToTopPending) {
                    binding.bottomRecyclerView.smoothScrollToPosition(0);
                    scrollToTopPending = false;
                }
                scrollOffset += dy;
                if (atTop) scrollOffset = 0;
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // A staggered grid reports one last-visible position per span, and this one counts
                // partly visible items; the largest is kept, so [11, 12] gives 12.
                int spanCount = layoutManager.getSpanCount();
                int[] lastVisibleItemPositions = new int[spanCount];
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                int lastVisibleItemPosition = lastVisibleItemPositions[0];
                for (int i = 0; i < spanCount; i++) {
                    if (lastVisibleItemPositions[i] > lastVisibleItemPosition) {
                        lastVisibleItemPosition = lastVisibleItemPositions[i];
                    }
                }
                if (viewModel.response != null && viewModel.response.hasNext != null) {
                    // Unlike the linear list, the downward-scroll check sits inside the hasNext
                    // check, and the early trigger uses postCount rather than staggerCount.
                    if (viewModel.response.hasNext == 1 && dy > 0) {
                        if (lastVisibleItemPosition != lastStaggerPosition && viewModel.postCount < 10) {
                            // 防止重复触发，一次加载就锁住当前位置
                            viewModel.loadMode = "load";
                            viewModel.pageIndex++;
                            lastStaggerPosition = lastVisibleItemPosition;
                            viewModel.loadPostList(false, false);
                            Log.i("tag111", "请求同人接口数据 currentStaggerListSize---" + viewModel.postCount);
                        } else if (viewModel.staggerLoadDone) {
                            // The later trigger also needs staggerLoadDone. Clearing it before the
                            // request blocks another page until it becomes true again, even if a
                            // trigger position is reached.
                            if (lastVisibleItemPosition != lastStaggerPosition && (lastVisibleItemPosition == viewModel.staggerItems.size() - 10 || lastVisibleItemPosition == viewModel.staggerItems.size() - 1)) {
                                // 滑到倒数第10条或最后一条时加载下一页
                                viewModel.loadMode = "load";
                                viewModel.pageIndex++;
                                lastStaggerPosition = lastVisibleItemPosition;
                                viewModel.staggerLoadDone = false;
                                viewModel.loadPostList(false, false);
                                Log.i("tag1111", "请求同人接口数据 currentStaggerListSize---" + viewModel.postCount);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The popup is anchored on topRecyclerView and given gameId.
        viewModel.events.guideTipEvent.observe(this, v -> new GuideTipPopup().show(binding.topRecyclerView, gameId));
        // 打开帖子详情
        viewModel.events.postIdEvent.observe(this, id -> {//postId
            // Request code 104 with likeFrom AreaPost; onActivityResult handles only that code
            // with result 10005 and updates the linear list's like state.
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", id);
            bundle.putString("likeFrom", "AreaPost");
            intent.putExtras(bundle);
            startActivityForResult(intent, 104);
        });
        // 打开同人详情
        viewModel.events.doujinDetailEvent.observe(this, id -> {//postId
            // Request code 106 with likeFrom DoujinPost; its result 10007 updates the staggered
            // list through updateStaggerLikeState.
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", id);
            bundle.putString("likeFrom", "DoujinPost");
            intent.putExtras(bundle);
            startActivityForResult(intent, 106);
        });

        // 加载结束状态
        viewModel.events.loadingEvent.observe(this, isLoadEnd -> {
            // True means loading ended with nothing more: load-more stays enabled only if the list
            // in use has items, and no-more-data is set. False ends the current load-more and
            // re-enables it when hasNext is 1.
            if (isLoadEnd) {
                // 判断是否有内容展示，有则可以加载更多
                if (forumUiType == 3) {
                    binding.refreshLayout.setEnableLoadMore(!viewModel.staggerItems.isEmpty());
                } else {
                    binding.refreshLayout.setEnableLoadMore(!viewModel.items.isEmpty());
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishLoadMore();
                if (viewModel != null && viewModel.hasNext != null && viewModel.hasNext == 1) {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        // Clears the markers for the current filter, so the first scroll after a refresh can
        // trigger a load again at a position used before. Filter 5 clears the recommend markers
        // and other values clear the linear and staggered ones; a null filter clears nothing.
        viewModel.events.refreshEvent.observe(this, v -> {
            Integer selectedSortType = viewModel.selectedFilterId.getValue();
            if (ObjectUtils.isNotEmpty(selectedSortType)) {
                if (selectedSortType == 5) {
                    lastLoadPosition = -1;
                    lastRequestMarker = -1;
                } else {
                    lastLoadPositionLinear = -1;
                    lastStaggerPosition = -1;
                }
            }
        });

        // The cast needs the status view's parent to be a RelativeLayout. The event value is used
        // directly as the top margin in pixels, while the 94dp top padding is converted with
        // dpToPx.
        viewModel.events.statusMarginEvent.observe(this, marginTop -> {
            RelativeLayout.LayoutParams loadingParams = (RelativeLayout.LayoutParams) binding.multipleStatusView.getRoot().getLayoutParams();
            loadingParams.setMargins(0, marginTop, 0, 0);
            binding.multipleStatusView.getRoot().setLayoutParams(loadingParams);
            binding.multipleStatusView.getRoot().setPadding(0, UiUtils.dpToPx(94.0F), 0, 0);
        });
    }

    /**
     * A missing is_like defaults to -1, so only an explicit 0 passes true; a missing like_count
     * defaults to 0. For example, is_like 0 with like_count 7 gives updateLikeState(true, 7). Null
     * data is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104) {
            if (resultCode == 10005) {
                if (data == null) return;
                int changeLikeInt = data.getIntExtra("is_like", -1);
                int changeLikeCount = data.getIntExtra("like_count", 0);
                viewModel.updateLikeState(changeLikeInt == 0, changeLikeCount);
            }
        } else if (requestCode == 106) {
            if (resultCode == 10007) {
                if (data == null) return;
                int changeLikeInt = data.getIntExtra("is_like", -1);
                int changeLikeCount = data.getIntExtra("like_count", 0);
                viewModel.updateStaggerLikeState(changeLikeInt == 0, changeLikeCount);
            }
        }
    }

    /**
     * Runs on first visible load rather than at creation, so gameId, forumId and the types stay at
     * their defaults until here.
     */
    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        gameEntity = (GameAllForumListBean) getArguments().getSerializable("gameEntity");

        binding.multipleStatusView.tvContent.setText(R.string.str_common_nothing);
        //修改空状态背景色为白色
        binding.multipleStatusView.parentLayout.setBackgroundColor(Utils.getContext().getColor(R.color.white));
        // With a null entity there is no filter observer and no setupForum, but the empty-state
        // text, the background, disabling pull-to-refresh and the bus registration still happen.
        if (gameEntity != null) {
            gameId = this.getArguments().getInt("gameId");
            forumId = gameEntity.getId();
            forumUiType = gameEntity.getForumUiType();
            String forumIconUrl = gameEntity.getIconUrl();
            String forumIconWhiteUrl = gameEntity.getIconWhiteUrl();
            String forumTitle = gameEntity.getName();// 讨论区标题
            forumDataType = gameEntity.getForumDataType();// 讨论区数据类型
            // UI type 3 builds a two-column vertical staggered grid and adds a listener that only
            // redoes span assignments, alongside the one from initData; the view model's spanCount
            // is set to 4.
            if (forumUiType == 3) {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                binding.bottomRecyclerView.setLayoutManager(layoutManager);
                // 设置避免item切换（闪烁）
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                binding.bottomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        layoutManager.invalidateSpanAssignments();
                    }
                });
                viewModel.spanCount = 4;
            }
            // Observed with this fragment as owner, so each filter value calls reloadForumList,
            // and a value already set is delivered once the fragment is started.
            viewModel.selectedFilterId.observe(this, this::reloadForumList);
            viewModel.setupForum(forumId, forumUiType, gameId, forumTitle, forumIconUrl, forumIconWhiteUrl, gameEntity, forumDataType);
            // The posts this list shows are stored, so the recommended filter leaves them out.
            new RecommendShowUtils().recordViewShowCount(binding.topRecyclerView, gameId);
        }
        // Pull-to-refresh is turned off, so only load-more remains active on this layout.
        binding.refreshLayout.setEnableRefresh(false);

        // 收到刷新请求后结束刷新
        Messenger.getDefault().register(this, Constants.HAND_REQUEST_REFRESH, Boolean.class, isAll -> finishRefreshLayout(isAll));
    }

    /**
     * Registered on the HAND_REQUEST_REFRESH bus message; it clears the no-more-data state so
     * load-more can fire again, whatever isAll holds.
     */
    private void finishRefreshLayout(Boolean isAll) {
        binding.refreshLayout.resetNoMoreData();
    }

    /**
     * 如果满足条件展示引导
     */
    public void showGuideTipIfEligible() {
        // Shows the tip only for data type 1 with filter 5 selected, anchored on topRecyclerView.
        // It passes the fixed value 268 where the guideTipEvent observer passes gameId.
        if (forumDataType == 1) {
            if (viewModel != null && ObjectUtils.isNotEmpty(viewModel.selectedFilterId.getValue())
                    && viewModel.selectedFilterId.getValue() == 5) {
                new GuideTipPopup().show(binding.topRecyclerView, 268);
            }
        }
    }
}
