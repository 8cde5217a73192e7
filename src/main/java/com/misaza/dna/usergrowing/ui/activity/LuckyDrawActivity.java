/*
 * Shows a lucky-draw list screen backed by LuckyDrawViewModel, which comes from the shared
 * user-growing factory. initData sets a preference flag and wires the back header. It loads the
 * list only for a logged-in user and prepares the RecyclerView and a reusable scroller.
 * initViewObservable turns the view model's events into refresh-layout changes and a smooth scroll
 * to the top. That scroll uses the layoutManager and topSmoothScroller fields set in initData, so
 * initData must have run first.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityLuckyDrawBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;

import com.misaza.basiclib.utils.SPUtils;
import unnamed.LoginChecker;
import unnamed.UiUtils;

public class LuckyDrawActivity extends BaseActivity<ActivityLuckyDrawBinding, LuckyDrawViewModel> {

    private TopSmoothScroller topSmoothScroller;
    private LinearLayoutManager layoutManager;

    @Override
    public void initData() {
        super.initData();

        // Stores true under the lottery-icon key each time this screen initializes, whether or not
        // anyone is logged in.
        SPUtils.getInstance().putBoolean(Constants.SHOW_LOTTERY_ICON, true);

        binding.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When no user is logged in, this screen makes no list request.
        if (LoginChecker.isLoggedIn(this))viewModel.loadList(false);

        binding.recyclerView.addItemDecoration(new RecyclerViewSpaceItemDecoration(UiUtils.dpToPx(4.0F)));
        // With no item animator, item updates are drawn in place without change animations.
        binding.recyclerView.setItemAnimator(null);

        // The cast requires the layout to give the RecyclerView a LinearLayoutManager; the
        // reference is kept for the scroll-to-top observer.
        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        topSmoothScroller = new TopSmoothScroller(this);
    }

    /**
     * Smooth scroller that lines up the target item's start with the list's start, so position 0
     * ends up at the top.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller{

        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is 2/480 ≈ 0.0042 ms, so a 1000 px scroll is
            // timed at about 4 ms.
            return 2f/displayMetrics.densityDpi;
        }

        @Override
        public int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        public int getHorizontalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    @Override
    public void initViewObservable() {
        // Ends both the refresh and load-more animations, and turns load-more back on in case an
        // empty final page switched it off.
        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.events.loadFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMore) {
                // When there is no more data, the list is marked as ended, and if it is also empty
                // load-more is switched off too.
                if (noMore){
                    if (viewModel.items.isEmpty()) binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setNoMoreData(true);
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.events.moveToTopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The one shared scroller is pointed at position 0 again before each start; the
                // event's value is ignored.
                topSmoothScroller.setTargetPosition(0);
                layoutManager.startSmoothScroll(topSmoothScroller);
                // After the scroll starts, any open header or footer is closed and pending refresh
                // or load-more states are ended.
                binding.refreshLayout.closeHeaderOrFooter();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public LuckyDrawViewModel initViewModel() {
        return ViewModelProviders.of(this,UserGrowingViewModelFactory.getInstance(getApplication())).get(LuckyDrawViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lucky_draw;
    }

}
