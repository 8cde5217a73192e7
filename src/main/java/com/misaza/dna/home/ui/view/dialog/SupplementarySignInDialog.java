/*
 * Centered popup that lists sign-in rewards in a three-column grid and, in supplementary mode,
 * offers a make-up sign-in. The constructor only stores values. onCreate binds the inflated layout
 * and either switches to a plain reward-notice layout or builds the highlighted tips, the coin
 * count and the sign-in button. The sign-in button sets dismissToSignIn before dismissing, so
 * onDismiss can record a cancel event for every other dismissal.
 */
package com.misaza.dna.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.R;
import com.misaza.dna.databinding.DialogSupplementarySignInBinding;
import com.misaza.dna.home.ui.adapter.SupplementarySignInDialogAdapter;
import com.misaza.dna.home.ui.view.CenterGridLayoutManager;
import com.misaza.librarycommon.common.SignInAwardBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.UiUtils;

/**
 * <p>
 * 补签弹窗
 */
@SuppressLint("ViewConstructor")
public class SupplementarySignInDialog extends CenterPopupView {
    private final Context mContext;
    private final int retryCos;
    private final int remainReTime;
    private final int userGoldNum;
    private final boolean forSupplementarySignIn;
    private final List<SignInAwardBean> awardBeanList;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Set only by the sign-in button, so onDismiss skips its cancel event.
     */
    private boolean dismissToSignIn = false;

    public SupplementarySignInDialog(@NonNull Context context, OnItemClickListener onItemClickListener,
                                     int retryCos, int remainReTime, int userGoldNum, List<SignInAwardBean> awardBeanList, boolean forSupplementarySignIn) {
        super(context);
        mContext = context;
        this.retryCos = retryCos;
        this.remainReTime = remainReTime;
        this.userGoldNum = userGoldNum;
        this.awardBeanList = awardBeanList;
        this.mOnItemClickListener = onItemClickListener;
        this.forSupplementarySignIn = forSupplementarySignIn;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogSupplementarySignInBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the view cannot be bound, nothing is set up, leaving the buttons unwired and the grid
        // empty.
        if (null == binding) return;
        // Reward-notice mode reuses the layout: the title and tips change, the sign-in button and
        // coin count are hidden, and 54dp of bottom padding takes the button's place.
        if (!forSupplementarySignIn) {
            binding.tvTitle.setText(mContext.getString(R.string.str_receive_sign_in_benefit));
            binding.tvTips.setText(String.format(mContext.getString(R.string.str_sign_in_award), retryCos));
            binding.btnSignInNow.setVisibility(View.GONE);
            binding.tvGoldNum.setVisibility(View.GONE);
            binding.layoutContent.setPadding(0, 0, 0, UiUtils.dpToPx(54F));
        } else {
            String SignInAward = String.format(mContext.getString(R.string.str_supplementary_sign_in_tips), retryCos, remainReTime);
            int timesLength = String.valueOf(remainReTime).length();
            SpannableString stringSpan = new SpannableString(SignInAward);
            // Colors the remainReTime digits, which are taken to end one character before the
            // string's end. Example: remainReTime 3 in a 20-character string colors [18, 19).
            stringSpan.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_orange)), SignInAward.length() - timesLength - 1, SignInAward.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTips.setText(stringSpan);

            String userGoldNumStr = String.format(mContext.getString(R.string.str_my_jj_coin), userGoldNum);
            int goldNumLength = String.valueOf(userGoldNum).length();
            SpannableString goldNumSpan = new SpannableString(userGoldNumStr);
            // Here the digits are taken to be the very end of the string, so userGoldNum 120
            // colors its last three characters.
            goldNumSpan.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_orange)), userGoldNumStr.length() - goldNumLength, userGoldNumStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvGoldNum.setText(goldNumSpan);
            // With no make-up times left, the button is grayed out and gets no click listener.
            if (remainReTime < 1) {
                binding.btnSignInNow.setBackgroundResource(R.drawable.shape_rectangle_gray06_8);
                binding.btnSignInNow.setTextColor(mContext.getColor(R.color.color_gray04));
                binding.btnSignInNow.setText(mContext.getString(R.string.str_have_no_retry_time));
            } else {
                // 签到管理弹窗，立即补签点击
                binding.btnSignInNow.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        dismissToSignIn = true;
                        mOnItemClickListener.supplementarySignInNow();
                        dismiss();
                    }
                });
            }
        }

        // 签到管理弹窗，暂不补签点击
        binding.btnCancel.setOnClickListener(v -> dismiss());

        // The grid height fits its rows: seven rewards give ceil(7/3)=3 rows, so 3×100dp plus
        // 2×8dp gaps = 316dp.
        int line = (int) Math.ceil((double) awardBeanList.size() / 3);
        int height = UiUtils.dpToPx(100F) * line + (line - 1) * UiUtils.dpToPx(8F);
        binding.rvAward.getLayoutParams().height = height;
        // A single row gets 32dp top margins on the grid and the sign-in button. The casts require
        // a RelativeLayout parent.
        if (line == 1) {
            ((RelativeLayout.LayoutParams) binding.rvAward.getLayoutParams()).topMargin = UiUtils.dpToPx(32F);
            ((RelativeLayout.LayoutParams) binding.btnSignInNow.getLayoutParams()).topMargin = UiUtils.dpToPx(32F);
        }
        binding.rvAward.setLayoutManager(new CenterGridLayoutManager(3, UiUtils.dpToPx(8F)));
        binding.rvAward.setAdapter(new SupplementarySignInDialogAdapter(mContext, awardBeanList));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Any dismissal other than through the sign-in button, including the cancel button, is
        // tracked as cancel.
        if (!dismissToSignIn) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("key", "cancel");
            AnalyticsTracker.track(BaseApplication.getInstance(), "jjj_checkin_game_makeup_popup", map);
        }
    }

    public interface OnItemClickListener {
        void supplementarySignInNow();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_supplementary_sign_in;
    }

}
