/*
 * Builds and shows a bottom-anchored delete dialog in which an administrator picks one cause from
 * a caller-supplied list, or enters a custom reason, and then confirms. show2 inflates the layout,
 * adds one radio button per cause and routes button clicks to this object. Each cause click goes
 * through onCauseSelected, which maps the position to a numeric code and enables or greys the
 * confirm button. Confirming hands the custom text and the code to the DeleteListener and closes
 * the dialog. The custom-reason row opens a separate input popup while the dialog content is
 * hidden, and keeps the confirmed text in customReason.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

/**
 *  管理员删除弹框
 */
public class AdminDeleteDialog implements View.OnClickListener {
    private View rootView;
    private Context context;
    private Dialog dialog;
    private boolean customSelected;

    // 删除原因编码，按原因列表的长度选用其中一组
    private final Integer[] longCauseCodes = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 13};
    /**
     * A list of 7 causes uses these codes and a list of 14 uses longCauseCodes; the index is the
     * radio button's position in the list.
     */
    private final Integer[] shortCauseCodes = new Integer[]{1, 2, 3, 4, 5, 6, 13};
    /**
     * Stays -1 until a cause is clicked; onClick refuses to confirm while it is -1 unless the
     * custom row is selected.
     */
    private Integer selectedCause = -1;

    private RoundTextView sureView;
    private TextView cancelView, customTextView;

    private String customReason;

    public DeleteListener listener;

    public interface DeleteListener {
        void onDelete(String content, Integer cause);
    }

    /**
     * The last list entry is the custom-reason row. Choosing it shows the custom text and allows
     * confirming only once customReason has text, while any other entry enables confirming at
     * once. For a 7-item list, position 6 is the custom row.
     */
    private void onCauseSelected(int position, List<String> deleteCauseList, View it) {
        customTextView.setVisibility(position == deleteCauseList.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        customSelected = position == deleteCauseList.size() - 1;

        updateSelectedCause(deleteCauseList, position);
        if (position == deleteCauseList.size() - 1) {
            updateCommitButton(!TextUtils.isEmpty(customReason));
        } else {
            updateCommitButton(true);
        }
    }

    /**
     * 根据输入内容修改提交按钮色值
     */
    public final void updateCommitButton(boolean isCanCommit) {
        // A disabled button gets no clicks, so onClick is never reached. Enabled is white text on
        // gray02, disabled is gray04 text on the line colour.
        sureView.setEnabled(isCanCommit);
        sureView.setTextColor(ResourcesCompat.getColor(context.getResources(),
                isCanCommit ? R.color.white : R.color.color_gray04, null));
        sureView.getDelegate()
                .setBackgroundColor(ResourcesCompat.getColor(context.getResources(),
                        isCanCommit ? R.color.color_gray02 : R.color.color_gray_line, null));
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setDeleteListener(DeleteListener adminDeleteListener) {
        listener = adminDeleteListener;
    }

    /**
     * Picks the code table by list size. With 7 causes, position 2 gives shortCauseCodes[2] = 3;
     * with 14 causes, position 12 gives 14. Any other list size leaves selectedCause unchanged, so
     * it stays -1 if it was never set.
     */
    public final void updateSelectedCause(List<String> deleteCauseList, int position) {
        if (deleteCauseList.size() == shortCauseCodes.length) {
            selectedCause = shortCauseCodes[position];
        } else if (deleteCauseList.size() == longCauseCodes.length) {
            selectedCause = longCauseCodes[position];
        }
    }

    /**
     * Each call inflates a fresh view and creates a new Dialog, replacing the fields from any
     * earlier call. A null context returns without showing anything.
     */
    public void show2(Context context, List<String> deleteCauseList) {
        if (context == null) return;

        rootView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_admin_delete, null, false);
        DataBindingUtil.bind(rootView);
        this.context = context;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);

        sureView = rootView.findViewById(R.id.admin_delete_sure);
        cancelView = rootView.findViewById(R.id.admin_delete_cancel);

        RadioGroup causeGroup = rootView.findViewById(R.id.radioGroup);
        customTextView = rootView.findViewById(R.id.rt_custom);
        customTextView.setTextColor(this.context.getColor(R.color.color_gray04));

        // Buttons are added in list order, so each button's index equals the position passed to
        // onCauseSelected.
        for (int i = 0; i < deleteCauseList.size(); i++) {
            RadioButton radioButton = new RadioButton(this.context);
            radioButton.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(40f)));
            // Hides the default radio circle; the selector drawable placed on the right takes its
            // place as the check mark.
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);

            Drawable drawable = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.selector_dialog_checkbox, null);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // to a 20dp square.
                drawable.setBounds(0, 0, UiUtils.dpToPx(20f), UiUtils.dpToPx(20f));
                radioButton.setCompoundDrawables(null, null, drawable, null);
            }

            radioButton.setText(deleteCauseList.get(i));
            radioButton.setTextColor(ResourcesCompat.getColor(this.context.getResources(), R.color.color_gray01, null));
            radioButton.setTextSize(14f);
            // Copied into an effectively final local so the lambda captures this iteration's
            // index.
            int finalI = i;
            radioButton.setOnClickListener(it -> onCauseSelected(finalI, deleteCauseList, it));
            causeGroup.addView(radioButton);
        }

        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        customTextView.setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);

        // The window slides in from the bottom, spans the full width and wraps its content's
        // height.
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogFromBottomIn;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.admin_delete_sure) {
            // With the custom row chosen, a non-empty customReason is required; otherwise a coded
            // cause is required. Each failure shows a toast and keeps the dialog open.
            if (customSelected) {
                if (TextUtils.isEmpty(customReason)) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.input_delete_cause));
                    return;
                }
            } else {
                if (selectedCause == -1) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.choose_delete_cause));
                    return;
                }
            }

            // customReason is passed whichever cause is chosen, so it may be null or hold text
            // entered before another cause was picked.
            listener.onDelete(customReason, selectedCause);
            dismiss();
        } else if (v.getId() == R.id.rt_custom) {
            // Hides the dialog content while the input popup is on screen; both popup callbacks
            // make it visible again.
            rootView.setVisibility(View.GONE);
            XPopup.Builder builder = new XPopup.Builder(context).autoOpenSoftInput(true)
                    .hasShadowBg(false).dismissOnTouchOutside(false).animationDuration(0);
            // The popup opens prefilled with the current customReason. Confirming stores the text,
            // shows it in the custom row and enables the confirm button.
            builder.asCustom(new InputBottomDialog(context, customReason, new InputBottomDialog.InputListener() {
                @Override
                public void onInputConfirmed(String content) {
                    rootView.setVisibility(View.VISIBLE);
                    updateCommitButton(true);
                    customTextView.setText(content);
                    customTextView.setTextColor(context.getColor(R.color.color_gray02));
                    customReason = content;
                }

                @Override
                public void onDismissed() {
                    rootView.setVisibility(View.VISIBLE);
                }
            })).show();
        } else if (v.getId() == R.id.admin_delete_cancel) {
            dismiss();
        }
    }
}
