/*
 * Shows a bottom-anchored dialog where an administrator enters points to add and points to
 * subtract, and reports the net adjustment through a caller-supplied listener. showDialog inflates
 * the layout and wires the views. Once the dialog is visible, it asks the listener to rank a zero
 * change. After that, each edit to either field recomputes add minus subtract and passes it to the
 * listener's reRank with the ranking and current-score views. Tapping sure builds the final signed
 * score string for adminAdjustSure, and both buttons end in closeDialog. The listener must be set
 * before showDialog, which calls it without a null check.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.R;

/**
 * Keeps the views found in showDialog in fields so the text watchers, onClick and closeDialog can
 * reach them after showDialog returns.
 */
public class AdminAdjustScoreDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context mContext;

    /**
     * These two views are handed to reRank on every change so the listener can update them.
     */
    private TextView mAdjustRankingNum;
    private TextView currentScoreNum;

    /**
     * Both fields are parsed as whole numbers, and the watchers treat an empty field as 0.
     */
    private AppCompatEditText addNumTv;
    private AppCompatEditText subtractNumTv;

    /**
     * Must be set before showDialog, because showDialog calls reRank on it directly after show.
     */
    private AdminAdjustScoreListener adminAdjustScoreListener;

    public void setOnAdminAdjustScoreListener(AdminAdjustScoreListener sureListener) {
        adminAdjustScoreListener = sureListener;
    }

    public void showDialog(Context context) {
        if (context == null) {
            return;
        }

        // The view is inflated without a parent; the dialog supplies its container through
        // setContentView below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_admin_adjust_score, null, false);
        DataBindingUtil.bind(inflate);

        mContext = context;

        TextView cancel = inflate.findViewById(R.id.admin_adjust_cancel);
        TextView sure = inflate.findViewById(R.id.admin_adjust_sure);
        currentScoreNum = inflate.findViewById(R.id.current_score_num);

        ConstraintLayout addCl = inflate.findViewById(R.id.add_cl);
        ConstraintLayout subtractCl = inflate.findViewById(R.id.subtract_cl);

        mAdjustRankingNum = inflate.findViewById(R.id.adjust_ranking_num);

        addNumTv = inflate.findViewById(R.id.add_num_tv);
        subtractNumTv = inflate.findViewById(R.id.subtract_num_tv);

        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Touches outside do not dismiss this dialog, so it stays open until cancel, sure or the
        // back key.
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // The window animation is set before show so it applies to this showing, and the window
        // spans the full width pinned to the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.DialogFromBottomIn;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        //加载排名
        adminAdjustScoreListener.reRank("0", mAdjustRankingNum,currentScoreNum);

        // Tapping anywhere in a row's container focuses that row's field and opens the keyboard.
        addCl.setOnClickListener(v -> {
            requestTextFocus(addNumTv);
        });

        subtractCl.setOnClickListener(v -> {
            requestTextFocus(subtractNumTv);
        });

        addNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) { //数字监听，来实时监听，增加的积分 和减去的积分
                // Reads the other field too, so each change reports the net of both fields. For
                // example, add 10 with subtract 3 gives rankChange(10, 3) and reRank("7", ...).
                // Empty text counts as 0, so clearing both fields reports "0".
                String trimStr = s.toString().trim();
                String subtractNumStr = subtractNumTv.getText().toString().trim();
                if (!TextUtils.isEmpty(trimStr)) {
                    int i = Integer.parseInt(trimStr);
                    if (!TextUtils.isEmpty(subtractNumStr)) {
                        int i1 = Integer.parseInt(subtractNumStr);
                        rankChange(i, i1);
                    } else {
                        rankChange(i, 0);
                    }
                } else {
                    if (!TextUtils.isEmpty(subtractNumStr)) {
                        int i1 = Integer.parseInt(subtractNumStr);
                        rankChange(0, i1);
                    } else {
                        rankChange(0, 0);
                    }
                }
            }
        });

        subtractNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the add watcher with the roles swapped. For example, subtract 5 with an
                // empty add field gives rankChange(0, 5), which becomes reRank("-5", ...).
                String trimStr = s.toString().trim();
                String addNumStr = addNumTv.getText().toString().trim();
                if (!TextUtils.isEmpty(trimStr)) {
                    int i = Integer.parseInt(trimStr);
                    if (!TextUtils.isEmpty(addNumStr)) {
                        int i1 = Integer.parseInt(addNumStr);
                        rankChange(i1, i);
                    } else {
                        rankChange(0, i);

                    }
                } else {
                    if (!TextUtils.isEmpty(addNumStr)) {
                        int i1 = Integer.parseInt(addNumStr);
                        rankChange(i1, 0);
                    } else {
                        rankChange(0, 0);
                    }
                }
            }
        });
    }

    /**
     * Uses mContext, which only showDialog assigns, so this needs showDialog to have run first.
     */
    private void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘：激活inputEditText输入框
     */
    private void requestTextFocus(AppCompatEditText tv) {
        // Moves the cursor after any existing text, then forces the keyboard open for this field
        // using the application context.
        tv.requestFocus();
        tv.setFocusable(true);
        tv.setSelection(tv.getText().toString().length());

        InputMethodManager mInputMethodManager = (InputMethodManager) Utils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(tv, InputMethodManager.SHOW_FORCED);
    }

    /**
     * The net change is add minus subtract and can be negative. It is passed to reRank as its
     * decimal string, so 2 and 8 give "-6".
     */
    private void rankChange(int addNum, int subtractNum) {
        int num = addNum - subtractNum;
        if (adminAdjustScoreListener != null) {
            adminAdjustScoreListener.reRank(String.valueOf(num), mAdjustRankingNum,currentScoreNum);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.admin_adjust_cancel) {
            closeDialog();
        } else if (v.getId() == R.id.admin_adjust_sure) {

            // Both fields filled gives their difference, so add 4 and subtract 9 gives "-5". Only
            // add filled passes its text as is. Only subtract filled prefixes a minus sign, so "9"
            // becomes "-9". With neither filled, the dialog closes without calling the listener.
            String score;
            if (ObjectUtils.isNotEmpty(addNumTv.getText()) && ObjectUtils.isNotEmpty(subtractNumTv.getText())) {
                String s = addNumTv.getText().toString();
                int i = Integer.parseInt(s);
                String s1 = subtractNumTv.getText().toString();
                int i1 = Integer.parseInt(s1);
                int num = i - i1;// 第一和第二次输入都有的情况
                score = "";
                score = score + num;
            } else if (ObjectUtils.isNotEmpty(addNumTv.getText())) {
                score = addNumTv.getText().toString();
            } else {
                if (ObjectUtils.isNotEmpty(subtractNumTv.getText())) {
                    score = "-" + subtractNumTv.getText();
                } else {
                    closeDialog();
                    return;
                }
            }

            adminAdjustScoreListener.adminAdjustSure(score);

            closeDialog();
        }
    }

    /**
     * Hides the keyboard using the add field's window token, then dismisses only if showing, so
     * repeated calls do nothing extra.
     */
    public void closeDialog() {
        hideSoftKeyboard(addNumTv);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * reRank receives the signed net change as a string plus the two views to update, and
     * adminAdjustSure receives the final signed score on confirm.
     */
    public interface AdminAdjustScoreListener {
        // 刷新排名
        void reRank(String score, TextView reRankTv,TextView currentTv);

        void adminAdjustSure(String score);
    }

}
