/*
 * Shows one page-able list of posts for a topic and sort order, each list living inside a
 * HomeTopicFragment. Topic id and order type come from the arguments and are passed to
 * TopicListViewModel on lazy load. While the list scrolls, the fragment tells the parent to move
 * its publish control, using edge flags that onScrolled keeps current. View-model events end
 * refresh or load-more, open activities for a result, and the like state coming back from a post's
 * detail screen is passed on to the view model.
 */
package com.misaza.dna.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentTopicListBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;

import unnamed.UiUtils;

public class TopicListFragment extends BaseLazyFragment<FragmentTopicListBinding, TopicListViewModel> {

    /**
     * Edge flags that onScrolled updates and the scroll-state callback reads; at either edge the
     * publish control is not moved away.
     */
    public boolean atTop = false;
    public boolean atBottom = false;
    /**
     * Set in initData only when the parent fragment is a HomeTopicFragment; the scroll listener
     * calls it.
     */
    public HomeTopicFragment parentTopicFragment;

    /**
     * The Integer values are unboxed by putInt; onLazyLoadData reads both keys back, and a missing
     * key would read as 0.
     */
    public static TopicListFragment newInstance(Integer topicId, Integer orderType) {
        TopicListFragment topicListFragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        bundle.putInt("orderType", orderType);
        topicListFragment.setArguments(bundle);
        return topicListFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A top padding of 120 dp pushes the status views down below the area the parent covers.
        this.binding.multipleStatusBinding.parentLayout.setPadding(0, UiUtils.dp2px(120.0F), 0, 0);

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HomeTopicFragment) {
            parentTopicFragment = (HomeTopicFragment) parentFragment;
        }
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle moves the control to offset 0; any other state moves it to 125 dp unless
                // the list is at an edge. The flags come from the last onScrolled, so a drag that
                // starts at the top leaves the control where it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    parentTopicFragment.startPublishAnimation(UiUtils.dp2px(0.0F));
                } else {
                    if (!atBottom && !atTop) {
                        parentTopicFragment.startPublishAnimation(UiUtils.dp2px(125.0F));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is
                // false at the top, so both flags are true when the content fits on screen.
                atBottom = !recyclerView.canScrollVertically(1);
                atTop = !recyclerView.canScrollVertically(-1);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.events.noMoreData.observe(TopicListFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showLoading) {
                // True ends paging: an empty list loses its load-more footer, and a non-empty one
                // shows the no-more-data state.
                if (showLoading) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        viewModel.events.startActivity.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                // Request code 10003 is not handled in onActivityResult, so results from these
                // screens go no further than super.
                startActivityForResult(intent, 10003);
            }
        });
        viewModel.events.scrollToPostId.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long postId) {
                // Request code 107 is the one onActivityResult waits for to sync the like state of
                // the post.
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", postId);
                bundle.putString("likeFrom", "TopicPost");
                intent.putExtras(bundle);
                startActivityForResult(intent, 107);
            }
        });
    }

    @Override
    public TopicListViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getActivity().getApplication())).get(TopicListViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. An is_like of 0 gives true; a missing extra reads as -1 and
        // gives false, and a missing like_count gives 0.
        if (requestCode == 107 && resultCode == 10007 && data != null) {
            int is_like = data.getIntExtra("is_like", -1);
            int like_count = data.getIntExtra("like_count", 0);
            viewModel.updateLikeState(is_like == 0, like_count);
        }
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        int topicId = getArguments().getInt("topicId");
        int orderType = getArguments().getInt("orderType");
        viewModel.loadPosts(topicId, orderType);
    }

    public void refreshList() {
        if (viewModel != null) {
            // Skipped when viewModel is still null, so the parent can call this at any time
            // without failing.
            viewModel.initJump();
        }
    }
}
