/*
 * The view model for the screen that chooses what to publish. The image, video and article
 * commands each set a SingleLiveEvent to true for the view to observe. The draft command opens
 * DraftActivity, finishes the current screen and logs an analytics event. The constructor
 * immediately requests the publish page data so that the draft label can show the number of saved
 * drafts.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.activity.DraftActivity;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.PostPublishPageBean;

import unnamed.AnalyticsTracker;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.utils.RxUtils;

public class ChoosePublishTypeViewModel extends BaseViewModel<TrendRepository> {
    public SingleLiveEvent<Boolean> imageEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> videoEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> articleEvent = new SingleLiveEvent();
    public ObservableField<String> draftText = new ObservableField<>();
    /**
     * The order is to open drafts, close this chooser, then log the click event.
     */
    public BindingCommand<Object> draftCommand = new BindingCommand(() -> {
        startActivity(DraftActivity.class);
        finish();
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "jjj_community_post_draft_click", null);
    });
    public BindingCommand<Object> imageCommand = new BindingCommand(() -> {
        imageEvent.setValue(true);
    });
    public BindingCommand<Object> videoCommand = new BindingCommand(() -> {
        videoEvent.setValue(true);
    });
    public BindingCommand<Object> articleCommand = new BindingCommand(() -> {
        articleEvent.setValue(true);
    });

    public ChoosePublishTypeViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        // Because this runs in the constructor, the draft count request starts as soon as the view
        // model is created.
        getPostPublishPage();
    }

    @SuppressLint("CheckResult")
    public final void getPostPublishPage() {
        ((TrendRepository) this.model).getPostPublishPage().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).subscribe((response) -> {
            if (response.isSuccess()) {
                // A count of 3 gives the label text followed by "(3)". A count of zero, a failed
                // response or a thrown error all fall back to the plain label.
                int postDraftCount = ((PostPublishPageBean) response.getData()).getPostDraftCount();
                if (postDraftCount > 0) {
                    draftText.set(Utils.getContext().getString(R.string.str_draft_num) + "(" + postDraftCount + ")");
                } else {
                    draftText.set(Utils.getContext().getString(R.string.str_draft_num));
                }
            } else {
                draftText.set(Utils.getContext().getString(R.string.str_draft_num));
            }
        }, (throwable) -> draftText.set(Utils.getContext().getString(R.string.str_draft_num)));
    }
}
