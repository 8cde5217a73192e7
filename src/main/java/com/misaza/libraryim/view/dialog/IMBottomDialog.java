/*
 * Bottom popup for a conversation that offers a report action and a shield or unshield action. The
 * shielded flag given at construction picks the shield button's label and icon, and it decides
 * what a tap does. If the user is not shielded, a ConfirmDialog asks first, and only a confirm
 * reports choice 1 to the ShieldChoiceListener. If the user is already shielded, choice 0 is
 * reported at once. Reporting opens a ReportDialog through XPopup, and its submitted callback does
 * nothing here.
 */
package com.misaza.libraryim.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.DialogImBottomManagerBinding;
import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.XPopup;

/**
 * 会话界面的弹窗
 */
@SuppressLint("ViewConstructor")
public class IMBottomDialog extends BottomPopupView {
    public Activity activity;
    public ShieldChoiceListener listener;
    public boolean shielded;

    /**
     * hike is stored as shielded; true means the shield button offers unshielding.
     */
    public IMBottomDialog(Activity activity, ShieldChoiceListener listener, boolean hike) {
        super(activity);

        this.activity = activity;
        this.listener = listener;
        this.shielded = hike;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_im_bottom_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // If binding fails or no listener was passed, the method returns before setting text or
        // click handlers, so both buttons stay inert.
        DialogImBottomManagerBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null || listener == null) {
            return;
        }
        // The same flag picks both text and top drawable, so the button shows the action a tap
        // will take rather than the current state.
        binding.tvShiled.setText(activity.getResources().getString(shielded ? R.string.bottom_unshiled : R.string.bottom_shiled));
        binding.tvShiled.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, shielded ? R.drawable.msg_shiled_rest : R.drawable.msg_shiled), null, null);
        binding.tvReport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The submitted position is ignored, so picking a report entry has no effect in
                // this class.
                ReportDialog dialog = new ReportDialog(activity, "IMBottomDialog", new ReportDialog.ReportListener() {
                    @Override
                    public void onReportSubmitted(int position) {

                    }
                });
                // Opened as its own XPopup, which closes on back press or a touch outside,
                // independently of this bottom popup.
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show();
            }
        });

        binding.tvShiled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shielding asks for confirmation first; unshielding skips the confirm dialog and
                // reports 0 immediately.
                if (!shielded) {
                    //查看二次确认弹窗
                    final ConfirmDialog confirmDialog = new ConfirmDialog(activity, activity.getString(R.string.shiled_user), "确定", "取消");
                    confirmDialog.show();
                    // Attaching the listener after show() works because ConfirmDialog reads it
                    // only when a button is clicked.
                    confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            confirmDialog.dismiss();
                            // 1 reaches the listener only on confirm; cancel just closes the
                            // confirm dialog and reports nothing.
                            listener.onChoice(1);
                        }

                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                } else {
                    listener.onChoice(0);
                }
                // Runs in both branches, so this popup closes at once while the confirm dialog,
                // when shown, stays open on its own.
                dismiss();
            }
        });
    }

    /**
     * shield is 1 for a confirmed shield request and 0 for an unshield request, the only two
     * values the click handler passes.
     */
    public interface ShieldChoiceListener {
        void onChoice(int shield);
    }
}
