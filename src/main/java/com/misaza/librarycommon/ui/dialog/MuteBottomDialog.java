/*
 * Shows a bottom sheet where a moderator mutes the user given to the constructor, picking a
 * duration from a tag flow and a reason from radio buttons, with optional custom reason text typed
 * into a separate XPopup input. The choices live in the public fields type, reason and feedBack,
 * which showDialog resets, the selection listeners fill in, and the confirm button checks. When
 * the checks pass, confirm wraps them with userId in a UserMuteBean, posts it on the Messenger bus
 * under the token "userMuteBean", and dismisses the sheet. Call showDialog first: onClick and the
 * init helpers use views that only exist after it inflates the layout.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.usercenter.entity.UserMuteBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * 禁言
 */
public class MuteBottomDialog implements View.OnClickListener {
    /**
     * Duration code sent in the bean: positions 0 to 5 of timeList map to 1 to 6, the last
     * position (permanent) maps to 8, and -1 means nothing is chosen.
     */
    public int type = -1;//1小时		12小时		1天		3天		7天		30天		永久
    /**
     * One-based index into reasonList, or -1 when no reason is picked; the value 4 (custom) also
     * requires feedBack to be non-empty before confirm accepts it.
     */
    public int reason = -1;//   1、发布垃圾或广告信息		2、发布不友善信息        3、发布违规内容       4、运营自定义内容（自定义）
    public String feedBack;
    private Dialog dialog;
    private Activity context;
    private View mInflate;
    private TagFlowLayout time_flow_layout;
    private RadioGroup radioGroup;
    private TextView mTvCustom;
    private String userId;

    private final String[] timeList = {"1小时", "12小时", "1天", "3天", "7天", "30天", "永久"};
    private final String[] reasonList = {"发布垃圾或广告信息", "发布不友善信息", "发布违规内容", "运营自定义内容"};

    public MuteBottomDialog(Activity context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    /**
     * Each call builds a new Dialog and view tree and clears the previous choices, so a reused
     * instance starts empty.
     */
    public void showDialog() {
        type = -1;
        reason = -1;
        feedBack = null;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        mInflate = LayoutInflater.from(context).inflate(R.layout.mute_bottom_manager, null);
        DataBindingUtil.bind(mInflate);
        time_flow_layout = mInflate.findViewById(R.id.time_flow_layout);
        radioGroup = mInflate.findViewById(R.id.radioGroup);
        mTvCustom = mInflate.findViewById(R.id.rt_custom);
        // Placeholder colour for the custom reason field; it switches to the normal text colour
        // once text is confirmed.
        mTvCustom.setTextColor(context.getColor(R.color.color_gray04));
        RoundTextView rl_cancle = mInflate.findViewById(R.id.rl_cancle);
        RoundTextView rl_sure = mInflate.findViewById(R.id.rl_sure);
        rl_cancle.setOnClickListener(this);
        rl_sure.setOnClickListener(this);
        mTvCustom.setOnClickListener(this);

        dialog.setContentView(mInflate);
        // This replaces the earlier true value, so taps outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the sheet slide in from the bottom, together with the full-width layout and bottom
        // gravity set below.
        lp.windowAnimations = R.style.DialogFromBottomIn;
        //set宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        // Filling the tags and radio buttons after show() is fine because the views were already
        // inflated above.
        initTimeModerator();
        initReasonModerator();
    }

    private void initTimeModerator() {
        // Each duration label is inflated from its own layout; selection only recolours the label,
        // white when selected and gray when not.
        time_flow_layout.setAdapter(new TagAdapter<String>(Arrays.asList(timeList)) {
            @Override
            public View getView(FlowLayout parent, int position, String gameName) {
                View layout = View.inflate(parent.getContext(), R.layout.time_reason_flow_layout, null);
                TextView text = layout.findViewById(R.id.rang_name);
                text.setText(gameName);
                return layout;
            }


            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                TextView text = view.findViewById(R.id.rang_name);
                text.setTextColor(Utils.getContext().getColor(R.color.white));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView text = view.findViewById(R.id.rang_name);
                text.setTextColor(Utils.getContext().getColor(R.color.color_gray02));
            }
        });
        // Turns the selected positions into a type code, e.g. position 5 ("30天") gives 6 and
        // position 6 ("永久") gives 8. If the set holds several positions, the last one iterated
        // wins; an empty set (tag deselected) resets type to -1.
        time_flow_layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.i("tagg1", selectPosSet.toString());

                for (Integer integer : selectPosSet) {
                    if (integer != 6) {
                        type = integer + 1;
                    } else {
                        type = 8;
                    }
                }
                if (selectPosSet.size() == 0){
                    type = -1;
                }
            }
        });
    }

    /**
     * Builds one RadioButton per reason at runtime, with the selector drawable on the right as the
     * check mark. The RadioGroup keeps a single button checked, but the reason code comes from
     * each button's click listener, not from the group.
     */
    private void initReasonModerator() {
        List<String> datas = Arrays.asList(reasonList);
        for (int i = 0; i < datas.size(); i++) {
            RadioButton button = new RadioButton(context);
            button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GlobalUtil.dip2px(40)));
            button.setButtonDrawable(null);
            button.setBackground(null);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_dialog_checkbox, null), null);
            button.setText(datas.get(i));
            button.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_gray02, null));
            button.setTextSize(14f);
            final int index = i;
            button.setOnClickListener(v -> {
                // Only the last reason (custom) shows the input field; INVISIBLE keeps its space
                // so the layout does not jump. feedBack is not cleared when another reason is
                // picked.
                mTvCustom.setVisibility(index == datas.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                reason = index + 1;
            });
            radioGroup.addView(button);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_cancle) {
            dialog.dismiss();
        } else if (view.getId() == R.id.rl_sure) {
            // Checks run in order: duration, then reason, then custom text when reason is 4. The
            // first failing check shows a toast and keeps the sheet open.
            if (type == -1) {
                ToastUtils.showText("请选择禁言时长");
                return;
            } else if (type != -1 && reason == -1) {
                ToastUtils.showText("请选择禁言原因");
                return;
            } else if (type != -1 && reason == 4 && TextUtils.isEmpty(feedBack)) {
                ToastUtils.showText("请输入禁言原因");
                return;
            }

            // The first constructor argument is the fixed string "268"; the other values are the
            // current selections and the target user id.
            UserMuteBean userMuteBean = new UserMuteBean(String.valueOf(268), type, reason, feedBack, userId);
            Messenger.getDefault().send(userMuteBean, "userMuteBean");
            dialog.dismiss();
        } else if (view.getId() == R.id.rt_custom) {
            // Hides the sheet content while the input popup is open and restores it on both
            // dismiss and confirm. The current feedBack is passed in so the popup gets the text
            // entered before.
            mInflate.setVisibility(View.GONE);
            XPopup.Builder builder = new XPopup.Builder(context).
                    autoOpenSoftInput(true).
                    isViewMode(false).
                    enableDrag(false).
                    animationDuration(0);
            builder.asCustom(new InputBottomDialog(context, feedBack, new InputBottomDialog.InputListener() {
                @Override
                public void onDismissed() {
                    mInflate.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInputConfirmed(String content) {
                    mInflate.setVisibility(View.VISIBLE);
                    mTvCustom.setText(content);
                    mTvCustom.setTextColor(context.getColor(R.color.color_gray02));
                    // Stores the confirmed text for the confirm check and the bean; an empty
                    // confirmation leaves feedBack empty, so reason 4 still fails the check.
                    feedBack = content;
                }
            })).show();
        }
    }

    /**
     * Does nothing if showDialog was never called or the dialog is already closed.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
