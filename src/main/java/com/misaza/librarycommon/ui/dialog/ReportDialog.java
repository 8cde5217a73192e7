/*
 * Lets the user pick one of seven report reasons in a bottom sheet and submit it. onCreate builds
 * one styled RadioButton per string in reasonIds and adds them to the report group, and tapping
 * any of them records its 1-based number and enables submit. Submitting dismisses the sheet, posts
 * the number on the Messenger bus under a tag chosen by from, and then passes it to the optional
 * ReportListener.
 */
package com.misaza.librarycommon.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.DialogReportBinding;
import com.lxj.xpopup.core.BottomPopupView;

import com.misaza.basiclib.bus.Messenger;
import unnamed.UiUtils;

/**
 * 举报弹窗
 */
public class ReportDialog extends BottomPopupView implements View.OnClickListener {

    public final Context context;
    public ReportListener callback;
    /**
     * Order matters: a reason's position plus one is the number sent on submit.
     */
    public final int[] reasonIds = {
            R.string.report_reason1,
            R.string.report_reason2,
            R.string.report_reason3,
            R.string.report_reason4,
            R.string.report_reason5,
            R.string.report_reason6,
            R.string.report_reason7,
    };

    public int selectedReason = -1;//记录当前选择的举报原因
    public String from;//记录来源 是从帖子详情、回复列表还是IM弹窗进来的
    /**
     * Stays false until a reason is tapped, which blocks submit; nothing sets it back to false.
     */
    public boolean submitEnabled;

    public ReportDialog(Context context, String from, ReportListener callback) {
        super(context);
        this.from = from;
        this.context = context;
        this.callback = callback;
    }

    private void onReasonSelected(DialogReportBinding binding, int reasonIndex, View view) {
        // 启用提交按钮
        binding.btSubmit.setEnabled(true);
        binding.btSubmit.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        binding.btSubmit.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray02));
        submitEnabled = true;
        // Index 0 becomes reason 1, so values run 1 to 7, while -1 means nothing has been chosen
        // yet.
        selectedReason = reasonIndex + 1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.bt_cancel) { // 取消按钮
            dismiss();

        } else if (itemId == R.id.bt_submit) { // 提交按钮
            // Ignores submit until a reason has been chosen, so -1 is never sent.
            if (!submitEnabled)
                return;
            // 处理选择的举报内容
            dismiss();
            // 通过消息总线发送选择的原因
            switch (from) {
                // from must be non-null, since a switch on a null String throws; each known source
                // has its own bus tag, e.g. fromReplyList with reason 3 sends 3 under
                // repostReplyPosition.
                case "fromPostDetail":
                    Messenger.getDefault().send(selectedReason, "repostPosition");
                    break;
                case "fromReplyList":
                    Messenger.getDefault().send(selectedReason, "repostReplyPosition");
                    break;
                case "IMBottomDialog":
                    Messenger.getDefault().send(selectedReason, "imRepostPosition");
                    break;
                // An unknown source posts nothing on the bus but still reaches the callback below.
                default:
                    break;
            }
            if (callback != null) {
                callback.onReportSubmitted(selectedReason);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DialogReportBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }

        for (int i = 0; i < reasonIds.length; i++) {
            RadioButton radioButton = new RadioButton(context);

            // 使用ViewGroup.LayoutParams初始化布局参数
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UiUtils.dpToPx(40)
            );
            radioButton.setLayoutParams(layoutParams);

            // Clearing the default button and background leaves the selector drawable, placed at
            // the right end, as the only check mark.
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);
            // 设置自定义选择器为checkbox样式
            Drawable checkDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_dialog_checkbox, null);
            if (checkDrawable != null) {
                // setCompoundDrawables draws with the bounds set on the drawable, so the selector
                // is given a square size before it is attached.
                checkDrawable.setBounds(0, 0, UiUtils.dpToPx(18), UiUtils.dpToPx(18));
                radioButton.setCompoundDrawables(null, null, checkDrawable, null);
            }

            radioButton.setText(reasonIds[i]);
            radioButton.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_gray02, null));
            radioButton.setTextSize(14);

            // 设置文字与选择框间距
            radioButton.setCompoundDrawablePadding(UiUtils.dpToPx(16));

            // Copied to a final local so each lambda keeps its own index.
            final int reasonIndex = i;
            radioButton.setOnClickListener(view -> onReasonSelected(binding, reasonIndex, view));

            // Buttons are added in reasonIds order, so the group's child order matches the reason
            // numbers.
            binding.rgReport.addView(radioButton);
        }
        binding.btCancel.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
    }

    public interface ReportListener {
        void onReportSubmitted(int reason);
    }
}
