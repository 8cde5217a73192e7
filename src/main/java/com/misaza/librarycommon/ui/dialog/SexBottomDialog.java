/*
 * A Dialog that offers up to three text choices plus a cancel entry. The caller passes the labels
 * to the constructor and registers a ClickListenerInterface through setClicklistener. The layout
 * is built in onCreate when the dialog is first shown, so the labels and the isVibilty flag must
 * be set before that point. Every click goes by view id to one of the interface's four callbacks.
 * The dialog does not dismiss itself; the callbacks must do it.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;

/**
 * 底部点击弹框
 */
public class SexBottomDialog extends Dialog {

    private Context context;


    private String first;

    private String second;

    private String third;

    private String cancle;
    /**
     * Controls both whether the third choice is shown and whether a tap on the background counts
     * as cancel.
     */
    private boolean isVibilty;

    public SexBottomDialog(Context context, String first, String second, String third, String cancle, boolean isVibilty) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.cancle = cancle;
        this.isVibilty = isVibilty;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Called from onCreate, so the content view is built only once, when the dialog is first
     * created.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.sex_bottom_dialog, null);
        setContentView(view);

        RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
        TextView first = view.findViewById(R.id.first);
        TextView second = view.findViewById(R.id.second);
        TextView third = view.findViewById(R.id.third);
        TextView sex_cancel = view.findViewById(R.id.sex_cancel);
        first.setOnClickListener(new clickListener());
        second.setOnClickListener(new clickListener());
        third.setOnClickListener(new clickListener());
        sex_cancel.setOnClickListener(new clickListener());
        rl_bg.setOnClickListener(new clickListener());
        first.setText(this.first);
        second.setText(this.second);
        third.setText(this.third);
        sex_cancel.setText(this.cancle);
        // GONE removes the third row completely, so the dialog shows just two choices and cancel.
        third.setVisibility(this.isVibilty ? View.VISIBLE : View.GONE);
        // Sizes the window to the screen's pixel width and full height, so rl_bg fills the screen
        // behind the choices.
        getWindow().setLayout(SexBottomDialog.getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Each clickable view gets its own instance; the listener reads the view id to decide which
     * callback to call.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.first) {
                clickListenerInterface.doFirst();
            } else if (id == R.id.second) {
                clickListenerInterface.doSecond();
            } else if (id == R.id.third) {
                clickListenerInterface.doThird();
            } else if (id == R.id.sex_cancel) {
                clickListenerInterface.doCancle();
            } else if (id == R.id.rl_bg) {
                // A background tap cancels only when the third choice is visible; otherwise it is
                // ignored.
                if (isVibilty) {
                    clickListenerInterface.doCancle();
                }
            }
        }
    }

    //定义一个接口
    public interface ClickListenerInterface {

        void doFirst();

        void doSecond();

        void doThird();

        void doCancle();
    }

    /**
     * Stays null until setClicklistener is called, and each click calls it directly, so register
     * it before the dialog can receive taps.
     */
    private ClickListenerInterface clickListenerInterface;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
