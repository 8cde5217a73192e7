/*
 * Provides a full-width confirm/cancel dialog whose title, content and button labels go to the
 * constructor and are applied in initView. onCreate runs initView when the dialog is first shown.
 * Until then the view fields are null, so the null-checking style setters do nothing if called
 * before show(). Button taps go to the ButtonCallback set by the caller. showExtraContent can swap
 * the content view for a second text view that takes a background or clickable links, and the
 * dialog never dismisses itself on a tap.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;

import com.blankj.utilcode.util.BarUtils;
import unnamed.UiUtils;

public class TwoButtonDialog extends Dialog {
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private Space spaceView;

    private boolean singleLine = false;//是否单行显示文字，默认不是单行显示
    private String title, content, confirmText, cancelText;
    /**
     * Content gravity used when singleLine is false; the shorter constructor leaves it at START.
     */
    private int gravity = Gravity.START;

    private ButtonCallback callback;

    public interface ButtonCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Only stores the arguments; nothing is inflated until onCreate.
     */
    public TwoButtonDialog(Context context, String title, String content, String confirm, String cancle, boolean singleLine) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        confirmText = confirm;
        cancelText = cancle;
        this.singleLine = singleLine;
    }

    public TwoButtonDialog(Context context, String title, String content, String confirm, String cancle, boolean singleLine, int gravity) {
        this(context, title, content, confirm, cancle, singleLine);
        this.gravity = gravity;
    }

    /**
     * Calling this again re-inflates the layout and replaces every view field.
     */
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.single_line_dialog, null);
        DataBindingUtil.bind(contentView);
        this.setContentView(contentView);

        View llayout = this.findViewById(R.id.llayout);
        // Sets a bottom margin equal to the status bar height through LinearLayout params, so
        // llayout must sit in a LinearLayout or the cast throws.
        ViewGroup.LayoutParams layoutParams = llayout.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, BarUtils.getStatusBarHeight());
        titleView = contentView.findViewById(R.id.title);
        this.contentView = contentView.findViewById(R.id.content);
        if (singleLine) {
            this.contentView.setSingleLine();
        }
        // singleLine forces centred text and ignores the gravity argument.
        this.contentView.setGravity(singleLine ? Gravity.CENTER : gravity);
        confirmView = contentView.findViewById(R.id.confirm);
        cancelView = contentView.findViewById(R.id.cancle);
        spaceView = contentView.findViewById(R.id.content_top_space);

        confirmView.setOnClickListener(new ButtonClickListener());
        cancelView.setOnClickListener(new ButtonClickListener());

        // An empty title leaves whatever text the layout defines.
        if (!(TextUtils.isEmpty(title))) {
            titleView.setText(title);
        }

        // An empty cancel text hides the cancel button, leaving a one-button dialog.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        }

        this.contentView.setText(content);
        confirmView.setText(confirmText);
        cancelView.setText(cancelText);
        // Width is the screen width in pixels and height fills the window.
        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Reads widthPixels from the resources' display metrics, which are physical pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public void setButtonCallback(ButtonCallback clickListenerInterface) {
        callback = clickListenerInterface;
    }
    /**
     * Applies only when both buttons exist, which is after the dialog has been shown.
     */
    public void setButtonTextColors(int cancelTextColor,  int confirmTextColor){
        if(cancelView !=null && confirmView !=null){
            cancelView.setTextColor(cancelTextColor);
            confirmView.setTextColor(confirmTextColor);
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setContentSpaceVisibility(int isVisible) {
        if (spaceView != null) {
            spaceView.setVisibility(isVisible);
        }
    }

    /**
     * true gives cancel white text on the gray02 shape and confirm gray04 text on the gre96 shape;
     * false swaps the two looks.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setButtonStyle(boolean isCancleGrayColor) {
        if (cancelView != null && confirmView != null) {
            if (isCancleGrayColor) {
                cancelView.setTextColor(context.getColor(R.color.white));
                cancelView.setBackground(context.getDrawable(R.drawable.shape_rectangle_gray02_6));
                confirmView.setTextColor(context.getColor(R.color.color_gray04));
                confirmView.setBackground(context.getDrawable(R.drawable.shape_rectangle_gre96_6));
            } else {
                cancelView.setTextColor(context.getColor(R.color.color_gray04));
                cancelView.setBackground(context.getDrawable(R.drawable.shape_rectangle_gre96_6));
                confirmView.setTextColor(context.getColor(R.color.white));
                confirmView.setBackground(context.getDrawable(R.drawable.shape_rectangle_gray02_6));
            }
        }
    }


    public void setContentGravity(int gravity) {
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    /**
     * Works on whichever view contentView points to, which is content2 after showExtraContent.
     */
    public void setContentText(android.text.SpannableStringBuilder SpannableStringBuilder) {
        if (contentView != null) {
            contentView.setText(SpannableStringBuilder);
        }
    }

    public void setContentTextColor(int tvTitleTextColor) {
        if (titleView != null) {
            contentView.setTextColor(tvTitleTextColor);
        }
    }

    /**
     * TextView.setTextSize reads the value as scaled pixels (sp).
     */
    public void setContentTextSize(int  tvContentTextSize) {
        if (contentView != null) {
            contentView.setTextSize( tvContentTextSize);
        }
    }


    /**
     * Hides the original content view and repoints contentView at content2, so later content
     * setters act on content2. A backgroundBg of -1 means no background: content2 then gets 16sp
     * text, tappable links with no highlight, 16dp side padding and 8dp bottom padding. Any other
     * value is used as a background resource id, and the top space is shown.
     */
    public  void showExtraContent(SpannableStringBuilder spannableStringBuilder,int backgroundBg){
        SpannableStringBuilder SpannableStringBuilder1 =spannableStringBuilder;
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        contentView=(TextView) findViewById(R.id.content2);
        if(contentView !=null){
            if(backgroundBg !=-1){
                contentView.setBackgroundResource(backgroundBg);
                if(spaceView !=null){
                    spaceView.setVisibility(View.VISIBLE);
                }
            }else{
                //无背景时使用支持点击链接的文字样式
                contentView.setTextSize(16);
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                contentView.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
                contentView.setPadding(UiUtils.dpToPx(16), 0, UiUtils.dpToPx(16), UiUtils.dpToPx(8));
            }
            // Inside this branch singleLine is true, so the text is single-line and centred.
            if (singleLine) {
                contentView.setSingleLine();
                contentView.setGravity(singleLine ? Gravity.CENTER : Gravity.START);
            }
            contentView.setText(SpannableStringBuilder1);
            contentView.setVisibility(View.VISIBLE);
        }
    }


    public void setTitlePadding( int left,  int top,  int right,  int bottom) {
        if (titleView != null) {
            titleView.setPadding(left, top, right, bottom);
        }
    }
    public void setTitleTextColor(int tvTitleTextColor) {
        if (titleView != null) {
            titleView.setTextColor(tvTitleTextColor);
        }
    }

    public void setTitleTextSize( int  tvTitleTextSize) {
        if (titleView != null) {
            titleView.setTextSize( tvTitleTextSize);
        }
    }


    public void setTitleTypeface( Typeface tf) {
        if (titleView != null) {
            titleView.setTypeface(tf);
        }
    }


    /**
     * Dialog calls onCreate on the first show(), so the views exist only from then on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Dispatches by view id. The callback is called directly, so it must be set before a tap, and
     * the dialog stays open unless the callback dismisses it.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.confirm) {
                callback.onConfirm();
            } else if (id == R.id.cancle) {
                callback.onCancel();
            }
        }
    }
}
