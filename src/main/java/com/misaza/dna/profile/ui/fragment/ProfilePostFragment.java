/*
 * Hosts one lazily loaded list on a user's page, set up through the argument Bundle that
 * newInstance fills. initData copies those arguments into the view model and, when the view
 * model's loadMode is 3, attaches a CommentItemAdapter over its noticeList. onLazyLoadData resets
 * the page and asks for comments or posts. initViewObservable turns view-model events into
 * refresh-layout updates, adapter refreshes, navigation and a confirm dialog. The host page can
 * push a loaded ProfileResponse in through applyProfileResponse and ask isAtTop.
 */
package com.misaza.dna.profile.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentPostProfileBinding;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.ProfileResponse;
import com.misaza.dna.profile.ui.adapter.CommentItemAdapter;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;

/**
 * One list of a user's page: posts (searchType 1), collections (2, with postType 10 for the wiki
 * tab) or comments (3). The posts come through the view model's item binding; the comments
 * through CommentItemAdapter on the second list.
 */
public class ProfilePostFragment extends BaseLazyFragment<FragmentPostProfileBinding, ProfilePostViewModel> {

    /**
     * Created only when loadMode is 3 during initData and null otherwise, which is why every later
     * use checks it.
     */
    private CommentItemAdapter commentAdapter;

    /**
     * searchType, requestType and postType are unboxed into the Bundle, so passing null for any of
     * them throws NullPointerException.
     */
    public static ProfilePostFragment newInstance(String otherUserId, Integer searchType, Integer requestType,
                                                  boolean mIsFromMine, boolean misForChild, boolean isTrend, Integer postType) {
        ProfilePostFragment fragment = new ProfilePostFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initData; getInt and getBoolean fall back to 0
        // and false, so a key renamed on one side only is lost silently.
        bundle.putString("otherUserId", otherUserId);
        bundle.putInt("searchType", searchType);
        bundle.putInt("requestType", requestType);
        bundle.putBoolean("mIsFromMine", mIsFromMine);
        bundle.putBoolean("isTrend", isTrend);
        bundle.putBoolean("misForChild", misForChild);
        bundle.putInt("postType", postType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_post_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProfilePostViewModel initViewModel() {
        // Scoped to this fragment, so each list instance gets its own view model; getActivity()
        // must not be null at this point.
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ProfilePostViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        // Without arguments the view model keeps its defaults, and the loadMode check below still
        // runs.
        if (args != null) {
            String userId = args.getString("otherUserId");
            viewModel.setQueryParams(userId, args.getInt("searchType"), args.getInt("requestType"),
                    args.getBoolean("isTrend"), args.getBoolean("mIsFromMine"));
            viewModel.targetUserId = userId;
            // A missing postType key reads as 0 here.
            viewModel.postTypeFilter = args.getInt("postType");
        }
        // In comment mode the adapter goes on postRecyclerView, the same list isAtTop checks in
        // that mode.
        if (viewModel.loadMode == 3) {
            // The adapter starts with the current noticeList; later loads reach it through
            // setNoticeList and then notifyDataSetChanged.
            commentAdapter = new CommentItemAdapter(getContext(), viewModel.noticeList);
            binding.postRecyclerView.setAdapter(commentAdapter);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Setting page to 1 before every lazy load makes the request fetch the first page again
        // instead of continuing after the last page.
        viewModel.page = 1;
        if (viewModel.loadMode == 3) {
            viewModel.loadMineComments();
        } else {
            viewModel.loadMinePosts();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.refreshFinished.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.uiEvents.hasNoMore.observe(this, noMore -> {
            binding.refreshLayout.finishLoadMore();
            // noMore is a Boolean that can be null; null counts as false, so loading more stays
            // enabled.
            binding.refreshLayout.setNoMoreData(noMore != null && noMore);
        });
        // This event only refreshes the comment adapter; in post mode commentAdapter is null and
        // the event does nothing.
        viewModel.uiEvents.loadMoreState.observe(this, state -> {
            if (commentAdapter != null) {
                // The list is set again before notifying, so the adapter follows the view model's
                // current list even after that list is replaced.
                commentAdapter.setNoticeList(viewModel.noticeList);
                commentAdapter.notifyDataSetChanged();
            }
        });
        // A failed load only stops the pull-to-refresh indicator.
        viewModel.uiEvents.loadFailed.observe(this, failed -> binding.refreshLayout.finishRefresh());
        viewModel.uiEvents.scrollToPostId.observe(this, postId -> {
            Bundle bundle = new Bundle();
            // PostDetailActivity receives the id as a long under the key postId.
            bundle.putLong("postId", postId);
            startActivity(PostDetailActivity.class, bundle);
        });
        // The "more" button of a collected post that is gone: confirm, then drop it from the
        // collection.
        viewModel.uiEvents.dismissEvent.observe(this, v -> {
            // A new dialog is built and shown for every event.
            TwoButtonDialog dialog = new TwoButtonDialog(getContext(), getString(R.string.reminder),
                    getString(R.string.str_collect_gone_remove), getString(R.string.delete), getString(R.string.cancel), false, Gravity.CENTER);
            dialog.show();
            dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                @Override
                public void onConfirm() {
                    // Confirming removes the item through the view model and then closes the
                    // dialog; cancelling only closes it.
                    viewModel.removeCollectedItem();
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });
    }

    /** Shows a profile loaded by the host page (its first page of this list). */
    public void applyProfileResponse(ProfileResponse profileResponse) {
        // Does nothing when called before the view model exists or with no response.
        if (viewModel != null && profileResponse != null) {
            viewModel.onProfileLoaded(profileResponse);
            if (commentAdapter != null) {
                // Comment mode shows new data only after the adapter is given the list and
                // notified.
                commentAdapter.setNoticeList(viewModel.noticeList);
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Whether the list shows its first row (true before the view exists). */
    public boolean isAtTop() {
        if (binding == null) {
            return true;
        }
        // canScrollVertically(-1) is false once the list cannot move further up; comment mode
        // checks postRecyclerView and the other modes check recyclerView.
        return viewModel.loadMode == 3 ? !binding.postRecyclerView.canScrollVertically(-1)
                : !binding.recyclerView.canScrollVertically(-1);
    }
}
