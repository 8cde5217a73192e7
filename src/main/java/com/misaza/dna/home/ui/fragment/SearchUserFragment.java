/*
 * Shows the user results of a search in a refreshable list and asks the user to confirm before a
 * follow is cancelled. The fragment reads the search text lazily from its arguments or from the
 * last refreshContent call, then asks SearchUserViewModel to load users. It only reacts to
 * view-model events: it ends refresh and load-more animations, turns off load-more when the list
 * is empty, shows the confirmation dialog and scrolls back to the top. Binding and view model come
 * from BaseLazyFragment, so observers and loads use fields that the base class has set.
 */
package com.misaza.dna.home.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentSearchUserBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.searchviewmodel.SearchUserViewModel;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;

import com.misaza.basiclib.utils.Utils;

public class SearchUserFragment extends BaseLazyFragment<FragmentSearchUserBinding, SearchUserViewModel> {

    /**
     * Text of the current search; refreshContent sets it, and once it is set it wins over the
     * "search_content" argument.
     */
    public String searchContent;

    /**
     * Stores the text under "search_content", which onLazyLoadData reads back when searchContent
     * is still empty.
     */
    public static SearchUserFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Re-enables load-more and ends both animations, so a refresh that follows an empty result
        // can page again.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadingEvent.observe(SearchUserFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showLoading) {
                // True means the list has no more pages: an empty list also loses its load-more
                // footer, while a non-empty one shows the no-more-data state instead.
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

        viewModel.uiEvents.chatEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // The id comes from the event and is captured by the callbacks, so the confirm
                // button acts on the user whose event opened this dialog.
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), "", Utils.getContext().getString(R.string.ask_cancel_attention) + "?", Utils.getContext().getString(R.string.confirm), Utils.getContext().getString(R.string.cancel), true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        // Only the confirm path calls the view model; cancel just closes the
                        // dialog and leaves the follow as it is.
                        viewModel.toggleFollow(2, id);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
        viewModel.scrollToTopEvent.observe(this, new Observer<Boolean>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public SearchUserViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SearchUserViewModel.class);
    }

    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If refreshContent ran before the first lazy load, its newer text is kept rather than
            // the original argument; with no arguments at all, nothing is loaded.
            if (TextUtils.isEmpty(searchContent)) {
                searchContent = bundle.getString("search_content");
            }
            viewModel.loadUsers(searchContent);
        }
    }

    /**
     * Starts a new search from page 1 in "refresh" mode; mode and page are set before loadUsers so
     * the load replaces the results instead of appending to them.
     */
    public void refreshContent(String topicContent) {
        this.searchContent = topicContent;
        viewModel.loadMode = "refresh";
        viewModel.currentPage = 1;
        viewModel.loadUsers(topicContent);
    }
}
