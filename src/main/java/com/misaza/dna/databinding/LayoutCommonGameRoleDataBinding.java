/*
 * Declares the view fields and the two bindable variables, viewModel and uidVisible, for
 * layout_common_game_role_data, plus static inflate and bind helpers. Callers hand in a
 * SquareViewModel and an optional Boolean through the abstract setters. The concrete binding
 * stores them in mViewModel and mUidVisible, marks dirty bits and schedules a rebind; the getters
 * here only return those fields. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with the layout id and pass DataBindingUtil.getDefaultComponent() when no component is given.
 * The bind overloads wrap an already inflated root view of that layout.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;

public abstract class LayoutCommonGameRoleDataBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout firstItemLayout;
    @NonNull
    public final ConstraintLayout secondItemLayout;
    @NonNull
    public final ConstraintLayout thirdItemLayout;
    @NonNull
    public final ConstraintLayout achievementLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final RoundedImageView rivAvatar;
    @NonNull
    public final AppCompatImageView ivLevel;
    @NonNull
    public final View line;
    @NonNull
    public final View line4;
    @NonNull
    public final View lineView;
    /**
     * Bound to the view model's roleParams list, with roleParamItemBinding choosing the item
     * layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * tv1, tv2 and tv3 receive the gold, silver and bronze values of the role's achievement bean,
     * in that order.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvAchievementDes;
    /**
     * Receives the achievement total from the same bean that fills tv1 to tv3.
     */
    @NonNull
    public final GradientStrokeTextView tvAchievementNum;
    /**
     * Shows the value of the first role parameter, with tvParamKey showing its key; tvValue2 and
     * tvValue2Key do the same for the second parameter.
     */
    @NonNull
    public final GradientStrokeTextView tvNum;
    @NonNull
    public final TextView tvParamKey;
    /**
     * Holds the role level as text, or an empty string when the role bean is empty.
     */
    @NonNull
    public final GradientStrokeTextView tvQualifyingLv;
    @NonNull
    public final GradientStrokeTextView tvRoleName;
    /**
     * Shows the role id after a UID label, plus a copy icon at its end while uidVisible is false
     * or null.
     */
    @NonNull
    public final GradientStrokeTextView tvUid;
    @NonNull
    public final GradientStrokeTextView tvValue2;
    @NonNull
    public final TextView tvValue2Key;
    @NonNull
    public final View viewHead;
    /**
     * Set this through setViewModel, because writing the public field directly marks nothing dirty
     * and the views are not refreshed.
     */
    @Bindable
    public SquareViewModel mViewModel;
    /**
     * A null value is unboxed as false when bound, which shows the copy icon on the UID text.
     */
    @Bindable
    public Boolean mUidVisible;

    /**
     * The concrete binding passes 2 for _localFieldCount: slot 0 observes the parameter list and
     * slot 1 observes the roleShow field.
     */
    public LayoutCommonGameRoleDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout firstItemLayout, ConstraintLayout secondItemLayout,
        ConstraintLayout thirdItemLayout, ConstraintLayout achievementLayout,
        ConstraintLayout bottomLayout, ConstraintLayout rootLayout, ConstraintLayout topLayout,
        AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
        RoundedImageView rivAvatar, AppCompatImageView ivLevel, View line, View line4,
        View lineView, RecyclerView recyclerView, TextView tv1, TextView tv2, TextView tv3,
        TextView tvAchievementDes, GradientStrokeTextView tvAchievementNum,
        GradientStrokeTextView tvNum, TextView tvParamKey, GradientStrokeTextView tvQualifyingLv,
        GradientStrokeTextView tvRoleName, GradientStrokeTextView tvUid,
        GradientStrokeTextView tvValue2, TextView tvValue2Key, View viewHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.achievementLayout = achievementLayout;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.rivAvatar = rivAvatar;
        this.ivLevel = ivLevel;
        this.line = line;
        this.line4 = line4;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAchievementDes = tvAchievementDes;
        this.tvAchievementNum = tvAchievementNum;
        this.tvNum = tvNum;
        this.tvParamKey = tvParamKey;
        this.tvQualifyingLv = tvQualifyingLv;
        this.tvRoleName = tvRoleName;
        this.tvUid = tvUid;
        this.tvValue2 = tvValue2;
        this.tvValue2Key = tvValue2Key;
        this.viewHead = viewHead;
    }

    /**
     * Implementations set dirty bit 0x4, which only the UID end-drawable mask 0x14 tests, so a
     * change recomputes just that drawable.
     */
    public abstract void setUidVisible(@Nullable Boolean uidVisible);

    @Nullable
    public Boolean getUidVisible() {
        return mUidVisible;
    }

    /**
     * Implementations set bit 0x8, which re-reads roleParams, roleParamItemBinding and roleShow
     * and moves the observers onto the new model's fields.
     */
    public abstract void setViewModel(@Nullable SquareViewModel viewModel);

    @Nullable
    public SquareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCommonGameRoleDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommonGameRoleDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCommonGameRoleDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload of this class reaches this call with the fixed layout id.
        return ViewDataBinding.<LayoutCommonGameRoleDataBinding>inflateInternal(inflater, R.layout.layout_common_game_role_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCommonGameRoleDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutCommonGameRoleDataBinding>inflateInternal(inflater, R.layout.layout_common_game_role_data, null, false, component);
    }

    public static LayoutCommonGameRoleDataBinding bind(@NonNull View view) {
        // The view must be the root of layout_common_game_role_data.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommonGameRoleDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutCommonGameRoleDataBinding)bind(component, view, R.layout.layout_common_game_role_data);
    }
}
