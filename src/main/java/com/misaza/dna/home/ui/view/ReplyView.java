/*
 * Shows a preview of a reply from the first item of its content list: a text item (type 1) goes
 * into nameText through TextFormatter, an image item (type 2) loads into avatarView. contentText
 * acts as a hint that there is more, shown when the list holds more than one item or when a lone
 * text item wraps past four lines. Other content types leave the views unchanged.
 */
package com.misaza.dna.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.dna.R;
import com.misaza.dna.databinding.ReplyLayoutBinding;
import com.misaza.librarycommon.common.entity.CommentContentBean;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.TextFormatter;

public class ReplyView extends ConstraintLayout {
    private ReplyLayoutBinding mBinding;

    public ReplyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReplyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = ReplyLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initData(final List<CommentContentBean> replyVos) {
        // A null or empty list returns and keeps whatever the views showed before.
        if (ObjectUtils.isEmpty(replyVos)) {
            return;
        }

        CommentContentBean commentContentBean = replyVos.get(0);


        if (commentContentBean.getContentType() == 1) {
            mBinding.nameText.setText(TextFormatter.buildSpannable(Utils.getContext(), commentContentBean.getContent(), false));
            mBinding.nameText.setVisibility(VISIBLE);
            mBinding.avatarView.setVisibility(GONE);
            // The line count is known only after layout, so it is read in a posted runnable; a
            // lone text of six lines shows the hint, one of three lines hides it.
            mBinding.nameText.post(() -> {
                int lineCount = mBinding.nameText.getLineCount();
                if (replyVos.size() == 1) {
                    // a single text reply only gets the hint when it exceeds four lines
                    mBinding.contentText.setVisibility(lineCount > 4 ? VISIBLE : GONE);
                } else {
                    mBinding.contentText.setVisibility(VISIBLE);
                }
            });
        } else if (commentContentBean.getContentType() == 2) {
            mBinding.nameText.setVisibility(GONE);
            mBinding.avatarView.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadWithFallback(Utils.getContext(), commentContentBean.getUrl(), mBinding.avatarView, commentContentBean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
            // A lone image hides the hint; an image followed by more items shows it.
            mBinding.contentText.setVisibility(replyVos.size() > 1 ? VISIBLE : GONE);
        }

    }

}
