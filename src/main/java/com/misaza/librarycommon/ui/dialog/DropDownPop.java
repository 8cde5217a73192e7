/*
 * Provides two static popups anchored to a view. show builds an option picker from a string list.
 * It always shows entries 0 and 1, shows entry 2 for type 1 or 2, and shows entry 3 when
 * isRecommend is set. The selected index is coloured gold and the others gray03. A tap reports the
 * index and string to the Callback and dismisses; every dismissal restores the current activity's
 * window alpha and calls disMiss. showSignInAward measures a reward bubble, places it above the
 * anchor according to showBgType, and plays a short scale animation.
 */
package com.misaza.librarycommon.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.SignInAwardBean;
import com.misaza.librarycommon.ui.adapter.SignInAwardAdapter;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.ArrayList;
import java.util.List;

public class DropDownPop {

    /**
     * Looks up the activity through AppManager at call time and writes the alpha into its window
     * attributes.
     */
    private static void bgAlpha(float bgAlpha) {
        Activity activity = AppManager.getAppManager().currentActivity();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * @param parentView 锚组件
     */
    public static void show(View parentView, int selectPosition, ArrayList<String> list, int type, boolean isRecommend, Callback callback) {
        PopupWindow mPopupWindow = new PopupWindow(Utils.getContext());

        View popView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.pop_role_select, null);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        TextView tv1 = popView.findViewById(R.id.tv1);
        TextView tv2 = popView.findViewById(R.id.tv2);
        TextView tv3 = popView.findViewById(R.id.tv3);
        TextView tv4 = popView.findViewById(R.id.tv4);

        tv1.setText(list.get(0));
        tv2.setText(list.get(1));


        if (type == 1) {
            // The x offset depends on the selected label's length. For example, "ab" has length 2
            // and gives dip2px(-61); any other length gives dip2px(-39).
            mPopupWindow.showAsDropDown(parentView, GlobalUtil.dip2px(list.get(selectPosition).length() == 2 ? -61 : -39), 0);
            tv3.setText(list.get(2));
            tv3.setTextColor(Utils.getContext().getColor(selectPosition == 2 ? R.color.color_gold : R.color.color_gray03));
        } else if (type == 2) {
            mPopupWindow.showAsDropDown(parentView, GlobalUtil.dip2px(-35), 0);
            tv3.setText(list.get(2));
            tv3.setTextColor(Utils.getContext().getColor(selectPosition == 2 ? R.color.color_gold : R.color.color_gray03));
        } else if (type == 3) {
            // Unlike the other types, this offset is -20 raw pixels rather than a dp conversion.
            mPopupWindow.showAsDropDown(parentView, -20, 0);
            tv3.setVisibility(View.GONE);
        }

        tv1.setTextColor(Utils.getContext().getColor(selectPosition == 0 ? R.color.color_gold : R.color.color_gray03));
        tv2.setTextColor(Utils.getContext().getColor(selectPosition == 1 ? R.color.color_gold : R.color.color_gray03));


        // tv4 appears only when recommended. Its text and colour come from list index 3.
        if (isRecommend) {
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(list.get(3));
            tv4.setTextColor(Utils.getContext().getColor(selectPosition == 3 ? R.color.color_gold : R.color.color_gray03));
        } else {
            tv4.setVisibility(View.GONE);
        }

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports index 0 with its string, then dismisses, which also triggers the dismiss
                // listener below.
                callback.onItemClick(0, list.get(0));
                mPopupWindow.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(1, list.get(1));
                mPopupWindow.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(2, list.get(2));
                mPopupWindow.dismiss();
            }
        });

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(3, list.get(3));
                mPopupWindow.dismiss();
            }
        });

        // Runs for item taps and for outside or Back dismissal alike. The null check guards only
        // this path.
        mPopupWindow.setOnDismissListener(() -> {
            bgAlpha(1f);
            if (callback != null) {
                callback.disMiss();
            }
        });

    }

    /**
     * days fills the format argument of str_sign_in_award. showBgType must be "center", "right" or
     * "left". Any other value leaves the default background and the popup is never shown.
     */
    public static void showSignInAward(View parentView, int days, String showBgType, List<SignInAwardBean> signInAwardBeanList) {
        PopupWindow mPopupWindow = new PopupWindow(parentView.getContext());
        View contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.pop_sign_in_award_layout, null);
        ConstraintLayout clParent = contentView.findViewById(R.id.cl_parent);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        switch (showBgType) {
            case "center":
                clParent.setBackgroundResource(R.drawable.pop_sign_in_award_center);
                break;
            case "right":
                clParent.setBackgroundResource(R.drawable.pop_sign_in_award_left);
                break;
            case "left":
                clParent.setBackgroundResource(R.drawable.pop_sign_in_award_right);
                break;
        }
        SignInAwardAdapter awardAdapter = new SignInAwardAdapter(parentView.getContext());
        recyclerView.setAdapter(awardAdapter);
        awardAdapter.replaceItems(signInAwardBeanList);
        tvTitle.setText(String.format(parentView.getContext().getString(R.string.str_sign_in_award), days));
        mPopupWindow.setContentView(contentView);
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the detached content reports
        // its natural wrap size. The placement arithmetic below depends on that width and height.
        contentView.measure(0, 0);
        int popHeight = contentView.getMeasuredHeight();
        int popWidth = contentView.getMeasuredWidth();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //捕获按钮坐标
        int[] locations = new int[2];
        // Uses screen coordinates because showAtLocation with NO_GRAVITY takes absolute x and y.
        parentView.getLocationOnScreen(locations);
        switch (showBgType) {
            case "center":
                // Centres the bubble over the anchor. For example, with anchor x 100, anchor width
                // 200 and pop width 120, x = 100 + (200 - 120) / 2 = 140. y = anchor top minus pop
                // height, so the bubble's bottom meets the anchor's top.
                int x = locations[0] + (parentView.getMeasuredWidth() - popWidth) / 2;
                int y = locations[1] - popHeight;
                mPopupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
                break;
            case "right":
                // Aligns the bubble's right edge with the anchor's right edge, then shifts it 18dp
                // further right.
                mPopupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, locations[0] + parentView.getMeasuredWidth() - popWidth + GlobalUtil.dip2px(18), locations[1] - popHeight);
                break;
            case "left":
                // x = anchor left minus anchor width plus 28dp. For example, anchor x 300 and
                // width 100 give 200 + dip2px(28).
                mPopupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, locations[0] - parentView.getMeasuredWidth() + GlobalUtil.dip2px(28), locations[1] - popHeight);
                break;
        }
        starPopupWindowAnimation(mPopupWindow);
        mPopupWindow.setOnDismissListener(() -> bgAlpha(1f));
    }

    /**
     * Builds six 60 ms scale animators on the content view, two per step: 0.75 to 1, 1 to 0.75,
     * and 0.75 to 1 again.
     */
    private static void starPopupWindowAnimation(PopupWindow popupWindow) {
        View contentView = popupWindow.getContentView();

        ObjectAnimator animator1_1 = ObjectAnimator.ofFloat(contentView, "scaleX", 0.75f, 1f);
        animator1_1.setDuration(60);
        ObjectAnimator animator1_2 = ObjectAnimator.ofFloat(contentView, "scaleY", 0.75f, 1f);
        animator1_2.setDuration(60);


        ObjectAnimator animator2_1 = ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.75f);
        animator2_1.setDuration(60);
        ObjectAnimator animator2_2 = ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.75f);
        animator2_2.setDuration(60);

        ObjectAnimator animator3_1 = ObjectAnimator.ofFloat(contentView, "scaleX", 0.75f, 1f);
        animator3_1.setDuration(60);
        ObjectAnimator animator3_2 = ObjectAnimator.ofFloat(contentView, "scaleY", 0.75F, 1f);
        animator3_2.setDuration(60);

        ObjectAnimator[] animatorArr = {animator1_1, animator1_2, animator2_1, animator2_2, animator3_1, animator3_2};
        AnimatorSet animatorSet = new AnimatorSet();

        // playTogether starts all six at once rather than one after another, so the whole set
        // spans 60 ms.
        animatorSet.playTogether(animatorArr);
        animatorSet.start();
    }


    /**
     * disMiss has an empty default, so callers only have to implement onItemClick.
     */
    public interface Callback {
        void onItemClick(int position, String str);

        default void disMiss() {
        }
    }
}
