/*
 * Backs one draft entry in the draft list. The constructor fills observable fields from a
 * DraftListBean, and binding commands render the text and a thumbnail. Two actions report back to
 * the parent DraftViewModel. Editing passes the bean through editDraftEvent. Deleting first stores
 * the draft id and list position on the parent, then fires deleteEvent, so the handler can read
 * both.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.profile.entity.DraftListBean;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.util.Objects;

public class DraftTextItemViewModel extends MultiItemViewModel<DraftViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt isShowTitleVisibility = new ObservableInt();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableBoolean imgUrlShow = new ObservableBoolean();
    public ObservableInt type = new ObservableInt();
    public ObservableField<DraftListBean> entity = new ObservableField<>();
    public ObservableInt lineVibilty = new ObservableInt();
    public ObservableInt iconplayVibilty = new ObservableInt();

    /**
     * Unlike the browse item, an empty string hides the text view as well as null does.
     */
    public BindingCommand<TextView> content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            if (Objects.requireNonNull(entity.get()).getPostContentText() != null && !entity.get().getPostContentText().isEmpty()) {
                mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContentText()));
                mContent.setVisibility(View.VISIBLE);
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<ImageView> imgUrl = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Prefers the post image over the video cover; the view is hidden only when both are
            // empty.
            if (ObjectUtils.isNotEmpty(entity.get().getPostContentImg())) {
                GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), entity.get().getPostContentImg().getUrl(), imageView);
            } else if (ObjectUtils.isNotEmpty(entity.get().getVideoContent())) {
                GlideEngine.createGlideEngine().loadImage(AppApplication.getInstance(), entity.get().getVideoContent().getCoverUrl(), imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    });

    // 点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uiEvents.editDraftEvent.setValue(entity.get());
        }
    });

    // 删除事件
    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // These assignments must come before the call, since deleteEvent carries no payload
            // and the id and position reach its handler only through the parent's fields.
            viewModel.draftId = entity.get().getId();
            viewModel.position = getDraftPosition();
            viewModel.uiEvents.deleteEvent.call();
        }
    });

    /**
     * Looks up this item's index through the parent when asked, rather than storing it.
     */
    public int getDraftPosition() {
        return viewModel.getItemPosition(this);
    }
    /**
     * time is the localized str_edit_on text followed by the raw edit time; type mirrors postType,
     * and postType 4 shows the play icon.
     */
    public DraftTextItemViewModel(@NonNull DraftViewModel viewModel, DraftListBean bean, boolean isLast) {
        super(viewModel);
        entity.set(bean);
        time.set(Utils.getContext().getString(R.string.str_edit_on) + bean.getEditTime());
        type.set(bean.getPostType());
        if (ObjectUtils.isNotEmpty(bean.getPostTitle())) {
            title.set(bean.getPostTitle());
            isShowTitleVisibility.set(View.VISIBLE);
        } else {
            isShowTitleVisibility.set(View.GONE);
        }
        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);
        iconplayVibilty.set(bean.getPostType() == 4 ? View.VISIBLE : View.GONE);
    }
}
