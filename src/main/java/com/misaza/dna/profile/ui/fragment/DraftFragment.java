/*
 * Shows the user's saved drafts of one post type, with a DraftViewModel doing the loading and
 * deletion. The post type travels from newInstance through the fragment arguments into the view
 * model on the first lazy load, which then calls loadDrafts. The view model reports results and
 * user actions through uiEvents. The observers here update the refresh layout's refresh and
 * load-more state, reopen a draft in PublishActivity, or confirm a deletion. refreshMsg lets a
 * caller reload from the first page.
 */
package com.misaza.dna.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentDraftBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.DraftListBean;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.utils.HtmlPareUtils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;

public class DraftFragment extends BaseLazyFragment<FragmentDraftBinding, DraftViewModel> {

    /**
     * putInt unboxes postType, so a null argument throws; onLazyLoadData reads the value back
     * under the same "postType" key.
     */
    public static DraftFragment newInstance(Integer postType) {
        DraftFragment fragment = new DraftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("postType", postType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DraftViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment gives each DraftFragment instance its own DraftViewModel, so
        // instances with different post types keep separate state.
        return ViewModelProviders.of(this, factory).get(DraftViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Pushes the status view's content 112dp down from the top; ConvertUtils turns dp into
        // pixels for the current screen density.
        binding.multipleStatusView.parentLayout.setPadding(0,ConvertUtils.dp2px(112), 0, 0);
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();

        // Set before loadDrafts so the view model holds this fragment's type when the load starts.
        viewModel.postType = getArguments().getInt("postType");
        viewModel.loadDrafts();

        // Adds a 6dp gap between list items.
        binding.recyclerView.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(6)));

    }

    @Override
    public void initViewObservable() {
        //请求完成
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A refresh turns load more back on and clears the no-more-data flag, undoing what
                // the finishLoadMore observer may have set for the previous list.
                binding.refreshLayout.setEnableLoadMore(true);

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
            }
        });


        //请求完成
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means the last page was reached: an empty list turns load more off
                // entirely, otherwise the footer shows no more data; false only ends the current
                // load-more animation.
                if (aBoolean) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        //文字草稿item点击进入发布
        viewModel.uiEvents.editDraftEvent.observe(this, new Observer<DraftListBean>() {
            @Override
            public void onChanged(DraftListBean item) {
                //关闭已打开的发布页面
                AppManager.getAppManager().killActivity(PublishActivity.class);

                Intent NTPostPublishIntent = new Intent(getActivity(), PublishActivity.class);
                if(item.getPostType()==3){//3动作 4视频
                    //动作草稿重新编辑
                    NTPostPublishIntent.putExtra("is_publish_type", "publish_type_action");
                    // Action drafts pass their content list as JSON plus the game id, instead of a
                    // title and HTML.
                    NTPostPublishIntent.putExtra("publishContent", new Gson().toJson(item.getPostContentVos()));
                    NTPostPublishIntent.putExtra("gameId", item.getGameId());
                }else if (item.getPostType()==4){
                    //视频草稿重新编辑
                    NTPostPublishIntent.putExtra("is_publish_type", "publish_type_video");
                    // A null video content is sent as an empty string rather than left out.
                    String videoContent = "";
                    if (item.getVideoContent() != null) {
                        videoContent = new Gson().toJson(item.getVideoContent());
                    }
                    NTPostPublishIntent.putExtra("publish_video_content", videoContent);
                    NTPostPublishIntent.putExtra("postTitle", item.getPostTitle());
                    // Only video drafts carry the audit status.
                    NTPostPublishIntent.putExtra("auditStatus", item.getAuditStatus());
                    NTPostPublishIntent.putExtra("publishContent", HtmlPareUtils.getCanEditHtml(item.getPostH5Content()));
                }else {
                    //文字草稿重新编辑
                    NTPostPublishIntent.putExtra("is_publish_type", "publish_type_post");

                    NTPostPublishIntent.putExtra("postTitle", item.getPostTitle());
                    NTPostPublishIntent.putExtra("publishContent", HtmlPareUtils.getCanEditHtml(item.getPostH5Content()));
                }
                // Every branch ends by adding the draft id and the "draft" type marker.
                NTPostPublishIntent.putExtra("draftId", item.getId());
                NTPostPublishIntent.putExtra("type", "draft");
                startActivityForResult(NTPostPublishIntent, 11);
            }
        });

        //点击删除
        viewModel.uiEvents.deleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's Boolean value is ignored; any emission opens the confirmation
                // dialog.
                CommonDialog deleteDialog = new CommonDialog(getActivity(), getString(R.string.reminder),
                        getString(R.string.delete_draft), getString(R.string.delete),
                        getString(R.string.cancel), false, Gravity.CENTER);
                deleteDialog.show();
                deleteDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // Deletion happens only on confirm; cancel just closes the dialog.
                        viewModel.deleteDraft();
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        deleteDialog.dismiss();
                    }
                });
            }
        });
    }

    public void refreshMsg() {
        // Resets page and loadType before loadDrafts so the request starts again from page 1 as a
        // refresh.
        viewModel.page = 1;
        viewModel.loadType = "refresh";
        viewModel.loadDrafts();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_draft;
    }

    @Override
    public int initVariableId() {
        // Returns the id of the viewModel variable in the fragment_draft layout's data binding.
        return BR.viewModel;
    }

}
