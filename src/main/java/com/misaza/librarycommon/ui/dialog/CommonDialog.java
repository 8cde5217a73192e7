/*
 * Builds a themed confirm/cancel dialog whose title, message and button labels are passed to the
 * constructor and applied only when onCreate runs init. init inflates the layout, caches the
 * title, content, button and spacer views in fields, and routes both button clicks through one
 * inner listener to a ClickListenerInterface. The public setters restyle those cached views
 * afterwards. Each setter checks its view for null, so a call made before the dialog is first
 * shown changes nothing. setTvContentWithShape switches the cached content view to a second
 * TextView, and later content setters then act on that one.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.lxj.xpopup.util.XPopupUtils;

public class CommonDialog extends Dialog {
    private ClickListenerInterface clickListenerInterface;
    /**
     * Strings from the constructor are held here until init copies them into the views. An empty
     * cancel label hides the cancel button.
     */
    private String title, content, cancle, confirm;
    private Context context;
    private boolean singleLine;
    private TextView tvContent, tvTitle, tvConfirm, tvCancle;
    /**
     * Applies only through the seven-argument constructor and only when singleLine is false;
     * single-line content is always centred.
     */
    private int gravity = Gravity.START;
    private Space contentTopSpace;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancle();
    }

    public CommonDialog(Context context, String title, String content, String confirm, String cancle, boolean singleLine) {
        // The dialog uses the R.style.MyDialog theme from this library rather than the default
        // dialog theme.
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancle = cancle;
        this.singleLine = singleLine;
    }

    public CommonDialog(Context context, String title, String content, String confirm, String cancle, boolean singleLine, int gravity) {
        this(context, title, content, confirm, cancle, singleLine);
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // Inflated with a null parent, then bound with data binding before it becomes the dialog
        // content.
        View inflate = LayoutInflater.from(context).inflate(R.layout.single_line_dialog, null);
        DataBindingUtil.bind(inflate);
        setContentView(inflate);
        int statusBarHeight = XPopupUtils.getStatusBarHeight();
        LinearLayout llayout = findViewById(R.id.llayout);
        // The cast needs llayout's parent in the layout to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // Bottom margin equals the status-bar height reported by XPopupUtils. It is set before the
        // first layout pass, so it takes effect without a requestLayout call.
        layoutParams.setMargins(0, 0, 0, statusBarHeight);

        tvTitle = (TextView) inflate.findViewById(R.id.title);
        tvContent = (TextView) inflate.findViewById(R.id.content);
        if (singleLine) {
            tvContent.setSingleLine();
        }
        // For example, singleLine true with gravity END still gives CENTER.
        tvContent.setGravity(singleLine ? Gravity.CENTER : gravity);
        tvConfirm = (TextView) inflate.findViewById(R.id.confirm);
        tvCancle = (TextView) inflate.findViewById(R.id.cancle);
        contentTopSpace = (Space) inflate.findViewById(R.id.content_top_space);

        tvConfirm.setOnClickListener(new clickListener());
        tvCancle.setOnClickListener(new clickListener());

        // An empty or null title leaves whatever text the layout declares for the title view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // An empty cancel label gives a confirm-only dialog.
        if (TextUtils.isEmpty(cancle)) {
            tvCancle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvCancle.setText(cancle);
        //设置宽度为屏幕宽度
        getWindow().setLayout(getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. It does nothing before
     * init has cached the spacer.
     */
    public void setContentTopSpaceVisible(int isVisible) {
        if (contentTopSpace != null) {
            contentTopSpace.setVisibility(isVisible);
        }
    }

    /**
     * Hides the original content view and makes content2 the content view used by every later
     * content setter. A backgroundBg of -1 means no background drawable: the text then gets 16sp
     * size, tappable spans, a transparent tap highlight and 16dp side padding with 8dp bottom
     * padding.
     */
    public void setTvContentWithShape(SpannableStringBuilder content, @DrawableRes int backgroundBg) {
        if (tvContent != null) {
            tvContent.setVisibility(View.GONE);
        }
        // Dialog.findViewById returns null before setContentView has run, leaving tvContent null
        // so later content setters become no-ops.
        tvContent = findViewById(R.id.content2);
        if (tvContent != null) {
            if (backgroundBg != -1) {
                tvContent.setBackgroundResource(backgroundBg);
                // Showing the top spacer gives the drawable-backed content some room above it.
                if (contentTopSpace != null) {
                    contentTopSpace.setVisibility(View.VISIBLE);
                }
            } else {
                tvContent.setTextSize(16);
                // LinkMovementMethod lets ClickableSpans inside the SpannableStringBuilder receive
                // taps. The transparent highlight stops the tapped span from being tinted.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
                tvContent.setPadding(GlobalUtil.dip2px(16), 0, GlobalUtil.dip2px(16), GlobalUtil.dip2px(8));
            }
            if (singleLine) {
                tvContent.setSingleLine();
                tvContent.setGravity(singleLine ? Gravity.CENTER : Gravity.START);
            }
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }
    }

    public void setTvContentGravity(int gravity) {
        if (tvContent != null) {
            tvContent.setGravity(gravity);
        }
    }

    public void setTvContentStringBuilder(SpannableStringBuilder tvContentText) {
        if (tvContent != null) {
            tvContent.setText(tvContentText);
        }
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp).
     */
    public void setTvContentTextSize(int tvContentTextSize) {
        if (tvContent != null) {
            tvContent.setTextSize(tvContentTextSize);
        }
    }

    public void setTvTitleTextSize(int tvTitleTextSize) {
        if (tvTitle != null) {
            tvTitle.setTextSize(tvTitleTextSize);
        }
    }

    public void setTvTitleTextColor(int tvTitleTextColor) {
        if (tvTitle != null) {
            tvTitle.setTextColor(tvTitleTextColor);
        }
    }

    public void setTvContentTextColor(int tvTitleTextColor) {
        if (tvTitle != null) {
            tvContent.setTextColor(tvTitleTextColor);
        }
    }

    public void setTvTitlePadding(int left, int top, int right, int bottom) {
        if (tvTitle != null) {
            tvTitle.setPadding(left, top, right, bottom);
        }
    }

    public void setTvTitleTypeface(Typeface bold) {
        if (tvTitle != null) {
            tvTitle.setTypeface(bold);
        }
    }

    /**
     * Both buttons must already be cached, or neither colour is applied.
     */
    public void setCommonTextColor(int cancelTextColor, int confirmTextColor) {
        if (tvCancle == null || tvConfirm == null) {
            return;
        }
        tvCancle.setTextColor(cancelTextColor);
        tvConfirm.setTextColor(confirmTextColor);
    }

    /**
     * Swaps the two button styles. With true, cancel gets white text on the gray02 shape and
     * confirm gets gray04 text on the gre96 shape. With false, the styles are reversed.
     */
    public void setLeftTextBoldColor(boolean isLeftTextBold) {
        if (tvCancle == null || tvConfirm == null) {
            return;
        }
        if (isLeftTextBold) {
            tvCancle.setTextColor(context.getColor(R.color.white));
            tvCancle.setBackground(context.getDrawable(R.drawable.shape_rectangle_gray02_6));
            tvConfirm.setTextColor(context.getColor(R.color.color_gray04));
            tvConfirm.setBackground(context.getDrawable(R.drawable.shape_rectangle_gre96_6));
        } else {
            tvCancle.setTextColor(context.getColor(R.color.color_gray04));
            tvCancle.setBackground(context.getDrawable(R.drawable.shape_rectangle_gre96_6));
            tvConfirm.setTextColor(context.getColor(R.color.white));
            tvConfirm.setBackground(context.getDrawable(R.drawable.shape_rectangle_gray02_6));
        }
    }

    /**
     * Must be set before the user taps a button, because clickListener calls it directly.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * A separate instance is attached to each button. It dispatches by view id, so the confirm and
     * cancel ids in the layout must stay R.id.confirm and R.id.cancle.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.confirm) {
                clickListenerInterface.doConfirm();
            } else if (id == R.id.cancle) {
                clickListenerInterface.doCancle();
            }
        }
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Returns the width in pixels from the context's current display metrics. init uses it as
        // the dialog window width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
