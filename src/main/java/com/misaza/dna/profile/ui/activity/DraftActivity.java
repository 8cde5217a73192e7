/*
 * Lists the user's drafts and reopens a chosen one in PublishActivity for editing. The view model
 * loads the drafts and emits four events. Refresh and load-more completion drive the refresh
 * layout, an edit event carries the chosen draft bean, and a delete event opens a confirmation
 * dialog whose confirm button calls back into the view model. When the editor returns result code
 * 11, the list is reloaded from page one.
 */
package com.misaza.dna.profile.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityDraftBinding;
import com.misaza.dna.profile.data.http.ProfileViewModelFactory;
import com.misaza.dna.profile.entity.DraftListBean;
import com.misaza.dna.profile.entity.PostContentVosBean;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditorHtmlConverter;
import com.google.gson.Gson;

public class DraftActivity extends BaseActivity<ActivityDraftBinding, DraftViewModel> {


    @Override
    public void initData() {
        super.initData();

        // Starts the first draft load as soon as the view is bound.
        viewModel.loadDrafts();

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // After a refresh completes, load-more is turned back on and both indicators are stopped.
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        // True ends paging with no-more-data and also disables load-more when no drafts exist at
        // all. False just stops the load-more indicator.
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

        });

        viewModel.uiEvents.editDraftEvent.observe(this, new Observer<DraftListBean>() {

            @Override
            public void onChanged(DraftListBean bean) {
                // Asks AppManager to close PublishActivity before a new one is launched with this
                // draft's content.
                AppManager.getAppManager().killActivity(PublishActivity.class);
                Intent intent = new Intent(DraftActivity.this, PublishActivity.class);
                //图集的处理
                if (bean.getPostType() == 3) {
                    intent.putExtra("is_publish_type", "publish_type_img");
                    List<PostContentVosBean> imgList = new ArrayList<>();
                    for (PostContentVosBean imgBean : bean.getPostContentVos()) {
                        if (imgBean.getContentType() == 2) {
                            imgList.add(imgBean);
                        }
                    }
                    intent.putExtra("publishContentImg", new Gson().toJson(imgList));
                    intent.putExtra("publishContent", EditorHtmlConverter.decorateEditorHtml(bean.getPostH5Content()));
                } else if (bean.getPostType() == 4) { //视频的处理
                    intent.putExtra("is_publish_type", "publish_type_video");
                    // When the video content is missing, an empty string is sent instead of JSON,
                    // so the extra is never null.
                    intent.putExtra("publish_video_content", bean.getVideoContent() != null ? new Gson().toJson(bean.getVideoContent()) :"");
                    intent.putExtra("postTitle", bean.getPostTitle());
                    intent.putExtra("auditStatus", bean.getAuditStatus());
                    intent.putExtra("publishContent", EditorHtmlConverter.decorateEditorHtml(bean.getPostH5Content()));
                } else { //帖子
                    intent.putExtra("is_publish_type", "publish_type_post");
                    intent.putExtra("postTitle", bean.getPostTitle());
                    intent.putExtra("publishContent", EditorHtmlConverter.decorateEditorHtml(bean.getPostH5Content()));
                }
                // Every branch also carries the draft id and the type marker "draft", so each
                // editor launch names the draft it came from.
                intent.putExtra("draftId", bean.getId());
                intent.putExtra("type", "draft");
                // The request code is 11, but the reload in onActivityResult checks the result
                // code, not this request code.
                startActivityForResult(intent, 11);
            }
        });
        viewModel.uiEvents.deleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // The event's Boolean value is not used. deleteDraft takes no argument, so which
                // draft gets deleted depends on the view model's own state.
                final TwoButtonDialog dialog = new TwoButtonDialog(DraftActivity.this,
                        DraftActivity.this.getString(R.string.reminder),
                        DraftActivity.this.getString(R.string.delete_draft),
                        DraftActivity.this.getString(R.string.delete),
                        DraftActivity.this.getString(R.string.cancel), false, Gravity.CENTER);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteDraft();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 11 triggers a reload. loadType and page are reset first so that
        // loadDrafts fetches page one as a refresh instead of appending.
        if (resultCode == 11) {
            viewModel.loadType = "refresh";
            viewModel.page = 1;
            viewModel.loadDrafts();
        }
    }

    @Override
    public DraftViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        DraftViewModel draftViewModel = ViewModelProviders.of(this, factory).get(DraftViewModel.class);
        return draftViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_draft;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
