/*
 * Backs one cell of an emoji page. A null detail bean makes an empty, inert cell. Otherwise the
 * constructor fetches a sprite image span and builds the EmojiBean that is reported on click
 * through the parent view model.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.misaza.librarycommon.common.entity.EmojiDetailBean;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.librarycommon.utils.emoji.SpriteImageSpan;
import com.misaza.librarycommon.utils.emoji.SpriteImageLoader;

public class EmojiSoftKeyBoardItemViewModel  {
    public EmojiSoftKeyBoardFragmentViewModel viewModel;
    public SpriteImageSpan mSpriteImageSpan;
    private boolean isEmptyIcon = false;
    private EmojiBean emojiClickBean = null;

    public EmojiSoftKeyBoardItemViewModel(EmojiSoftKeyBoardFragmentViewModel viewModel, EmojiDetailBean emojiBean, String groupName, String url, boolean isSmall) {
        this.viewModel=viewModel;
        this.isEmptyIcon = emojiBean == null;

        if (!isEmptyIcon) {
            mSpriteImageSpan = SpriteImageLoader.getInstance().showImageSpan(isSmall, groupName, emojiBean, true);
            emojiClickBean = new EmojiBean(emojiBean, groupName, url, isSmall);
        }

    }

    /**
     * Field initializers run before the constructor body, but the command reads the fields only
     * when clicked, and by then they are set.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isEmptyIcon && emojiClickBean != null) {
                viewModel.setEmojiText(emojiClickBean);
            }
        }
    });

    public BindingCommand<TextView> textView = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView txtView) {
            // An empty cell clears the text, and a non-empty cell whose span is null keeps its
            // current text.
            if (isEmptyIcon) {
                txtView.setText(null);
            } else if (mSpriteImageSpan != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // A single space is the placeholder the image span replaces; EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge out of the span.
                ssb.append(" ");
                ssb.setSpan(mSpriteImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtView.setText(ssb);
            }
        }
    });
}
