/*
 * Shows a bottom sheet for blocking or unblocking and muting or unmuting a user, labelled from the
 * two state ints passed in. Taps are forwarded to the caller's OptionListener, except blocking,
 * which first asks for confirmation in a TwoButtonDialog, and muting, which opens a MuteDialog for
 * the user id. Every tap on either option also dismisses the sheet, so the confirmation or mute
 * dialog stays up after it closes.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.DialogBlackBottomManagerBinding;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import com.misaza.basiclib.utils.Utils;

/**
 * 拉黑与禁言操作的BottomDialog
 */
@SuppressLint("ViewConstructor")
public class BlackBottomDialog extends BottomPopupView {
    public Activity activity;
    public String userId;
    public OptionListener listener;
    public int blackUserState;//黑名单状态 为1或3时显示解除拉黑
    public int muteState;//禁言状态 1：禁言 0：未禁言

    public BlackBottomDialog(Activity context, String userId, OptionListener clickListenerInterface, int isBlackUser, int isMute) {
        super(context);
        this.listener = clickListenerInterface;
        this.activity = context;
        this.userId = userId;
        blackUserState = isBlackUser;
        muteState = isMute;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_bottom_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogBlackBottomManagerBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the layout cannot be bound or no listener was given, the method returns before labels
        // and click handlers are set, leaving both options inert.
        if (binding == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        // States 1 and 3 both count as already blocked; any other value shows the block label and
        // icon.
        binding.tvBlack.setText(blackUserState == 1 || blackUserState == 3 ? activity.getResources().getString(R.string.noblack_user)
                : activity.getResources().getString(R.string.black_user));
        binding.tvBlack.setCompoundDrawablesWithIntrinsicBounds(null, blackUserState == 1 || blackUserState == 3 ?
                Utils.getContext().getDrawable(R.drawable.bottom_black_icon_un)
                : Utils.getContext().getDrawable(R.drawable.bottom_black_icon), null, null);
        binding.tvMute.setText(muteState == 1 ? activity.getResources().getString(R.string.nomute) : activity.getResources().getString(R.string.mute));
        //获取权限
        List<String> userPermission = UserCenter.getInstance().getUserPermission();
        // The mute option is visible only when the first permission entry is non-empty; a null or
        // empty permission list hides it.
        if (userPermission != null && userPermission.size() > 0) {
            if (!TextUtils.isEmpty(userPermission.get(0))) {
                binding.tvMute.setVisibility(View.VISIBLE);
            } else {
                binding.tvMute.setVisibility(View.GONE);
            }
        } else {
            binding.tvMute.setVisibility(View.GONE);
        }
        //拉黑
        binding.tvBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unblocking is reported at once with type 0; blocking reports type 1 only after
                // the user confirms in the second dialog.
                if (blackUserState == 1 || blackUserState == 3) {
                    //解除
                    listener.onBlackStateChanged(0);
                } else {
                    TwoButtonDialog dialog = new TwoButtonDialog(activity, "", activity.getString(R.string.black_desc), activity.getString(R.string.sure_black_user), activity.getString(R.string.i_think), false);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            listener.onBlackStateChanged(1);
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                }
                // Runs right after the confirmation dialog is shown, so the sheet closes while
                // that dialog stays open; its callback still reaches the listener through this
                // instance.
                BlackBottomDialog.this.dismiss();
            }
        });
        //禁言
        binding.tvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only 0 counts as unmuted here and opens MuteDialog for userId; every other value
                // goes to onMuteClick.
                if (muteState == 0) {
                    new MuteDialog(activity, userId).show3();
                } else {
                    listener.onMuteClick();
                }
                BlackBottomDialog.this.dismiss();
            }
        });
    }

    /**
     * onBlackStateChanged receives 1 to block or 0 to unblock; onMuteClick fires for the unmute
     * path.
     */
    public interface OptionListener {
        void onBlackStateChanged(int type);

        void onMuteClick();
    }
}
