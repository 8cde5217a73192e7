/*
 * Backs one text entry in the browse history list. The constructor copies a HistoryViewBean into
 * observable fields for data binding. Three binding commands render the content text and the
 * thumbnail and handle the tap. The thumbnail command can hide the play icon after construction,
 * and the tap opens PostDetailActivity through the parent BrowseHistoryViewModel.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.profile.entity.HistoryViewBean;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.util.Objects;

public class BrowseTextItemViewModel extends MultiItemViewModel<BrowseHistoryViewModel> {
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<HistoryViewBean> entity = new ObservableField<>();
    /**
     * These hold View visibility constants, VISIBLE or GONE, for the title, the divider line and
     * the play icon.
     */
    public ObservableInt titleVibilty = new ObservableInt();
    public ObservableInt lineVibilty = new ObservableInt();
    public ObservableInt iconplayVibilty = new ObservableInt();

    /**
     * Parses emoji in the post text and shows the result; only a null text hides the view, so an
     * empty string still leaves it visible.
     */
    public BindingCommand<TextView> content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            if (Objects.requireNonNull(entity.get()).getPostContentText() != null) {
                mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContentText()));
                mContent.setVisibility(View.VISIBLE);
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            HistoryViewBean bean = entity.get();
            // && binds tighter than ||, so the image shows when the post has an image with a url
            // or has any video content; an image with a null url and no video hides it.
            if (bean != null && (bean.getPostContentImg() != null && bean.getPostContentImg().getUrl() != null || bean.getVideoContent() != null)) {
                imageView.setVisibility(View.VISIBLE);
                // Video takes precedence: its cover is loaded with the abnormal flag false, and
                // the play icon keeps the value the constructor set.
                if (bean.getVideoContent() != null) {
                    VideoContentBean videoContent = bean.getVideoContent();
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), videoContent.getCoverUrl(), imageView, false, R.drawable.error_two, R.drawable.image_default_ver);
                } else {
                    // For a plain image the play icon is forced off whatever postType set, and the
                    // image's own abnormal flag is passed on.
                    iconplayVibilty.set(View.GONE);
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), bean.getPostContentImg().getUrl(), imageView, bean.getPostContentImg().getAbnormal(), R.drawable.error_two, R.drawable.image_default_ver);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }

        }
    });
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // postId is parsed as a decimal long for the detail screen, so a non-numeric id throws
            // NumberFormatException.
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * The title shows only when it is non-empty and postType is not 3. The divider is hidden on
     * the last item, and postType 4 turns the play icon on.
     */
    public BrowseTextItemViewModel(@NonNull BrowseHistoryViewModel viewModel, HistoryViewBean bean, boolean isLast) {
        super(viewModel);
        entity.set(bean);
        headUrl.set(bean.getUserHeadUrl());
        if (ObjectUtils.isNotEmpty(bean.getPostTitle())) {
            if (bean.getPostType() != 3) {
                titleVibilty.set(View.VISIBLE);
                title.set(bean.getPostTitle());
            } else {
                titleVibilty.set(View.GONE);
            }

        } else {
            titleVibilty.set(View.GONE);
        }
        name.set(bean.getUserName());
        time.set(bean.getCreateTime());
        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);
        iconplayVibilty.set(bean.getPostType() == 4 ? View.VISIBLE : View.GONE);
    }


}
