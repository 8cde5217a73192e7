/*
 * Shows a bottom-anchored mute dialog for one user, in which an administrator picks a mute
 * duration from flow-layout tags and a reason from radio buttons, with free text for the last
 * reason. show3 inflates the layout, routes clicks to this object, shows the dialog and only then
 * fills the tag and reason views. Tag and radio selections write duration and reason codes into
 * fields that onClick checks. A valid submit sends a UserMuteBean through Messenger under the tag
 * "userMuteBean" and closes the dialog. The custom-reason row opens a separate input popup and
 * stores the confirmed text in customReason.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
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
import com.misaza.librarycommon.usercenter.entity.UserMuteBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import com.misaza.basiclib.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

/**
 * 管理员禁言弹框
 */
public class MuteDialog implements View.OnClickListener {
    private View rootView;
    private Dialog dialog;

    private Activity activity;

    private RadioGroup causeGroup;
    private TextView customTextView;

    /**
     * Tag positions 0 to 6 are turned into duration codes by the tag select listener; the last
     * entry is the permanent option.
     */
    private final String[] durationNames = new String[]{"1小时", "12小时", "1天", "3天", "7天", "30天", "永久"};
    /**
     * Positions 0 to 3 become reason codes 1 to 4; code 4, the last entry, is the custom-text
     * option that onClick checks for text.
     */
    private final String[] reasonNames = new String[]{"发布垃圾或广告信息", "发布不友善信息", "发布违规内容", "运营自定义内容"};
    private TagFlowLayout tagFlowLayout;

    private String customReason;
    /**
     * -1 means nothing is selected; onClick checks the duration first, then the reason.
     */
    private int selectedDuration = -1, selectedReason = -1;
    private String userId;

    public MuteDialog(Activity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    /**
     * Stores position + 1, so the third reason gives 3. The custom text row is visible only for
     * the last reason, and customReason is kept when another reason is picked.
     */
    private void onReasonSelected(int position, List<String> reasonNameList, View it) {
        customTextView.setVisibility(position == reasonNameList.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        selectedReason = position + 1;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Adds one radio button per reason to causeGroup in array order, so each index matches the
     * mapping in onReasonSelected. causeGroup must already be set by show3.
     */
    public final void buildReasonList() {
        List<String> reasonNameList = Arrays.asList(reasonNames);

        for (int i = 0; i < reasonNameList.size(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(40f)));
            // Hides the default radio circle; the selector drawable on the right, at its intrinsic
            // size, serves as the check mark.
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);

            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.selector_dialog_checkbox, null);

            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            radioButton.setText(reasonNameList.get(i));
            radioButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.color_gray02, null));
            radioButton.setTextSize(14f);
            int finalI = i;
            radioButton.setOnClickListener(it -> onReasonSelected(finalI, reasonNameList, it));
            causeGroup.addView(radioButton);
        }
    }

    public final void initDurationTags() {
        // Each tag view is inflated from the tag layout and shows one duration name. Selection
        // turns its text white and deselection restores gray02.
        tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(durationNames)) {
            @Override
            public View getView(FlowLayout parent, int position, String rangingListsBean) {
                //需要子标签，挨个对应进行添加
                View view = View.inflate(parent.getContext(), R.layout.time_reason_flow_layout, null);
                TextView tvAds = view.findViewById(R.id.rang_name);
                tvAds.setText(rangingListsBean);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView rangName = view.findViewById(R.id.rang_name);
                rangName.setTextColor(Utils.getContext().getColor(R.color.white));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView rangName = view.findViewById(R.id.rang_name);
                rangName.setTextColor(Utils.getContext().getColor(R.color.color_gray02));

            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.i("tagg1", selectPosSet.toString());

                // 最后一项（永久）对应时长编码 8，其余为位置加 1
                for (Integer setInteger : selectPosSet) {
                    // Example: position 2 (1天) gives code 3, and position 6 (永久) gives 8. If the
                    // set holds several positions, the last one iterated decides the code.
                    if (setInteger != 6) {
                        selectedDuration = setInteger + 1;
                    } else {
                        selectedDuration = 8;
                    }
                }
                // An empty set means the tag was deselected, so the duration goes back to unset.
                if (selectPosSet.size() == 0) {
                    selectedDuration = -1;
                }
            }
        });
    }

    /**
     * Creates a new Dialog and view on each call. The later setCanceledOnTouchOutside(false)
     * overrides the earlier true, so touching outside does not close the dialog. Tags and reasons
     * are filled after show(), into views already attached.
     */
    public void show3() {
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        rootView = LayoutInflater.from(activity).inflate(R.layout.mute_bottom_manager, null);

        DataBindingUtil.bind(rootView);

        tagFlowLayout = rootView.findViewById(R.id.time_flow_layout);

        causeGroup = rootView.findViewById(R.id.radioGroup);
        customTextView = rootView.findViewById(R.id.rt_custom);
        customTextView.setTextColor(activity.getColor(R.color.color_gray04));

        RoundTextView rlCancle = rootView.findViewById(R.id.rl_cancle);
        RoundTextView rlStartPublish = rootView.findViewById(R.id.rl_sure);

        rlCancle.setOnClickListener(this);
        rlStartPublish.setOnClickListener(this);
        customTextView.setOnClickListener(this);

        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);

        // The window slides in from the bottom, spans the full width and wraps its content's
        // height.
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogFromBottomIn;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        initDurationTags();
        buildReasonList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_cancle) {
            dialog.dismiss();
        } else if (v.getId() == R.id.rl_sure) {
            // Checks run in order: duration, then any reason, then text for the custom reason
            // (code 4). Each failure shows a toast and keeps the dialog open.
            if (selectedDuration == -1) {
                ToastUtils.showText("请选择禁言时长");
            } else if (selectedDuration != -1 && selectedReason == -1) {
                ToastUtils.showText("请选择禁言原因");
            } else if (selectedDuration != -1 && selectedReason == 4 && TextUtils.isEmpty(customReason)) {
                ToastUtils.showText("请输入禁言原因");
            } else {
                // Sends a fixed first value, the duration and reason codes, the custom text and
                // the user id. Receivers registered on Messenger for "userMuteBean" get the bean.
                UserMuteBean userMuteBean = new UserMuteBean(String.valueOf(268), selectedDuration, selectedReason, customReason,userId);
                Messenger.getDefault().send(userMuteBean, "userMuteBean");
                dialog.dismiss();
            }
        } else if (v.getId() == R.id.rt_custom) {
            // Hides the dialog content while the input popup is shown; both popup callbacks make
            // it visible again.
            rootView.setVisibility(View.GONE);
            XPopup.Builder builder = new XPopup.Builder(activity).autoOpenSoftInput(true)
                    .hasShadowBg(false).dismissOnTouchOutside(false).animationDuration(0);
            // The popup opens prefilled with the current customReason; confirming stores the text
            // and shows it in the custom row.
            builder.asCustom(new InputBottomDialog(activity, customReason, new InputBottomDialog.InputListener() {
                @Override
                public void onInputConfirmed(String content) {
                    rootView.setVisibility(View.VISIBLE);
                    customTextView.setText(content);
                    customTextView.setTextColor(activity.getColor(R.color.color_gray02));
                    customReason = content;
                }

                @Override
                public void onDismissed() {
                    rootView.setVisibility(View.VISIBLE);
                }
            })).show();
        }
    }
}
