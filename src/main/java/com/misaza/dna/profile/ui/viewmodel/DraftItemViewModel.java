/*
 * Holds the bindable state for one draft row in a list owned by DraftViewModel. The constructor
 * copies the title, edit time, post type and visibility flags out of a DraftListBean. The content
 * and cover views are filled later through binding commands that read the same bean back from
 * draftBean. The select and edit commands do no work themselves: they write to the parent view
 * model's fields or fire its uiEvents, so the parent decides what happens next. The content, cover
 * and edit commands dereference draftBean, so it must be set first, which the constructor does.
 */
package com.misaza.dna.profile.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.profile.entity.DraftListBean;

import java.util.Objects;

import unnamed.ImageLoader;
import com.misaza.basiclib.utils.Utils;
import unnamed.TextFormatter;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.blankj.utilcode.util.ObjectUtils;

public class DraftItemViewModel extends MultiItemViewModel<DraftViewModel> {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableInt titleVisibility = new ObservableInt();
    public ObservableField<String> editTimeText = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableInt postType = new ObservableInt();
    /**
     * Keeps the whole bean so the commands below can read fields the constructor never copied into
     * observables, such as the content text, image and video.
     */
    public ObservableField<DraftListBean> draftBean = new ObservableField<>();
    public ObservableInt editVisibility = new ObservableInt();
    public ObservableInt videoVisibility = new ObservableInt();
    public BindingCommand<TextView> bindContentCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // requireNonNull makes an unset bean fail here with a NullPointerException instead of
            // inside the text formatting.
            DraftListBean draftListBean = Objects.requireNonNull(draftBean.get());
            // Null and empty text both hide the view, so a draft with only a title or media takes
            // no space for content.
            if (draftListBean.getPostContentText() != null && !draftBean.get().getPostContentText().isEmpty()) {
                textView.setText(TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), draftBean.get().getPostContentText()));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }

        }


    });

    public DraftItemViewModel(DraftViewModel model, DraftListBean bean, boolean hideEdit) {
        super(model);
        draftBean.set(bean);
        // The label is concatenated directly with the raw edit time, so any formatting of the time
        // must already be present in the bean's value.
        editTimeText.set(Utils.getContext().getString(R.string.str_edit_on) + bean.getEditTime());
        postType.set(bean.getPostType());
        if (ObjectUtils.isNotEmpty(bean.getPostTitle())) {
            titleText.set(bean.getPostTitle());
            titleVisibility.set(View.VISIBLE);
        } else {
            titleVisibility.set(View.GONE);
        }

        // hideEdit is read only here, so changing it later means setting editVisibility directly
        // or building a new item.
        editVisibility.set(hideEdit ? View.GONE : View.VISIBLE);
        // Post type 4 is the only value that shows the view bound to videoVisibility; every other
        // type, including unknown ones, hides it.
        videoVisibility.set(bean.getPostType() == 4 ? View.VISIBLE : View.GONE);

    }

    // shows the first image of the draft, or the video cover when there is no image
    public BindingCommand<ImageView> bindCoverCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            // Reset to VISIBLE first because the same view may still be GONE from an earlier
            // binding to a draft with no media.
            imageView.setVisibility(View.VISIBLE);
            // An image, when present, wins over the video cover, even for a draft that has both.
            if (ObjectUtils.isNotEmpty(draftBean.get().getPostContentImg())) {
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), draftBean.get().getPostContentImg().getUrl(), imageView);
            } else if (ObjectUtils.isNotEmpty(draftBean.get().getVideoContent())) {
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), draftBean.get().getVideoContent().getCoverUrl(), imageView);
            } else {
                // Hidden until the row is rebound to a draft with a cover.
                imageView.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Publishes the bean itself, so observers get the draft's full data rather than only
            // its id.
            viewModel.uiEvents.editDraftEvent.setValue(draftBean.get());
        }
    });

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id and position are stored on the parent before deleteEvent fires because the
            // event carries no payload, so these two fields are the only record of which draft was
            // chosen.
            viewModel.draftId = draftBean.get().getId();
            viewModel.position = getPosition();
            viewModel.uiEvents.deleteEvent.call();
        }
    });

    /**
     * Asks the parent each time rather than caching, so the index reflects the parent's list at
     * the moment of the click.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

}
