/*
 * Concrete binding for the role data card. It maps 29 view slots, observes the view model's
 * parameter list and roleShow field, and copies the role name, avatar, level, UID, achievement
 * counts and first two parameters into the views. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose mask overlaps them. Every refresh mask contains 0x10, so
 * invalidateAll refreshes everything.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.RoleAchvBean;
import com.misaza.dna.game.entity.RoleParamBean;
import com.misaza.dna.game.entity.RoleShowBean;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;

public class LayoutCommonGameRoleDataBindingImpl extends LayoutCommonGameRoleDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 28 come from view ids. Slots 0 to 13 are found by binding tags, which is why the
     * constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLevel, 14);
        sViewsWithIds.put(R.id.consTop, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.line_view, 17);
        sViewsWithIds.put(R.id.cons_bottom, 18);
        sViewsWithIds.put(R.id.consAc, 19);
        sViewsWithIds.put(R.id.tvAchievementDes, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.cons1, 22);
        sViewsWithIds.put(R.id.iv1, 23);
        sViewsWithIds.put(R.id.cons2, 24);
        sViewsWithIds.put(R.id.iv2, 25);
        sViewsWithIds.put(R.id.cons3, 26);
        sViewsWithIds.put(R.id.iv3, 27);
        sViewsWithIds.put(R.id.viewBottom, 28);
    }

    public LayoutCommonGameRoleDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 through 28, the highest being viewBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public LayoutCommonGameRoleDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[15]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[27]
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[14]
            , (View) bindings[16]
            , (View) bindings[21]
            , (View) bindings[17]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (GradientStrokeTextView) bindings[10]
            , (GradientStrokeTextView) bindings[5]
            , (TextView) bindings[6]
            , (GradientStrokeTextView) bindings[2]
            , (GradientStrokeTextView) bindings[3]
            , (GradientStrokeTextView) bindings[4]
            , (GradientStrokeTextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[28]
            );
        // Clears the lookup tags on the tag-located views in slots 0 to 13 once they have been
        // mapped.
        this.rootLayout.setTag(null);
        this.rivAvatar.setTag(null);
        this.recyclerView.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvAchievementNum.setTag(null);
        this.tvNum.setTag(null);
        this.tvParamKey.setTag(null);
        this.tvQualifyingLv.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvUid.setTag(null);
        this.tvValue2.setTag(null);
        this.tvValue2Key.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view group is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; masks 0x14, 0x1b, 0x19, 0x1a and 0x10 all include
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // 13: uidVisible, 31: viewModel
        if (13 == variableId) {
            setUidVisible((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUidVisible(@Nullable Boolean UidVisible) {
        this.mUidVisible = UidVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding, which extends BaseObservable, that the property
        // changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SquareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches the list adapter through mask 0x19 and the roleShow texts through
            // mask 0x1a, but not the UID drawable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the list
        // and 1 for the roleShow field.
        switch (localFieldId) {
            case 0 :
                return onParamListChanged((ObservableList<RoleParamBean>) object, fieldId);
            case 1 :
                return onRoleShowChanged((ObservableField<RoleShowBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onParamListChanged(ObservableList<RoleParamBean> ParamList, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; a list change reported with any
        // id other than BR._all is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoleShowChanged(ObservableField<RoleShowBean> RoleShow, int fieldId) {
        // ObservableField.set notifies with BR._all, so storing any new RoleShowBean sets 0x2 and
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; bits set by a setter during this pass stay
            // in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean uidVisible = mUidVisible;
        SquareViewModel viewModel = mViewModel;
        // 0x14 is 0x10 | 0x4, so the drawable is recomputed on a full rebind or a uidVisible
        // change, but not when the view model changes.
        long uidVisibleFlags = dirtyFlags & 0x14L;
        Drawable uidDrawableEnd = null;
        if (uidVisibleFlags != 0) {
            // safeUnbox turns null into false, so an unset value shows the copy icon.
            boolean uidVisibleValue = ViewDataBinding.safeUnbox(uidVisible);
            if (uidVisibleFlags != 0) {
                if (uidVisibleValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the copy icon is shown only while the UID is not marked visible
            if (!uidVisibleValue) {
                uidDrawableEnd = AppCompatResources.getDrawable(this.tvUid.getContext(), R.drawable.icon_copy_uid);
            }
        }
        RoleShowBean roleShowBean = null;
        boolean roleShowEmpty = false;
        String achvBronze = null;
        String uidText = null;
        String firstParamKey = null;
        String firstParamValue = null;
        String secondParamKey = null;
        ItemBinding roleParamItemBinding = null;
        ObservableList roleParams = null;
        String roleName = null;
        String achvSilver = null;
        String headUrl = null;
        String achvGold = null;
        String achvTotal = null;
        String secondParamValue = null;

        // 0x1 params, 0x2 roleShow, 0x4 uidVisible, 0x8 viewModel, 0x10 all
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. A new view model or a list change re-reads the list and
            // item binding. With a null view model both stay null and registration 0 is dropped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    roleParamItemBinding = viewModel.roleParamItemBinding;
                    roleParams = viewModel.roleParams;
                }
                updateRegistration(0, roleParams);
            }

            // 0x1a is 0x10 | 0x8 | 0x2. roleShow is re-read on a full rebind, a new view model or
            // a field change, and registration 1 follows whichever field is current.
            long roleShowFlags = dirtyFlags & 0x1aL;
            if (roleShowFlags != 0) {
                ObservableField<RoleShowBean> roleShow = null;
                if (viewModel != null) {
                    roleShow = viewModel.roleShow;
                }
                updateRegistration(1, roleShow);

                if (roleShow != null) {
                    roleShowBean = roleShow.get();
                }

                RoleAchvBean roleAchv = null;
                List<RoleParamBean> paramList = null;
                String roleId = null;
                if (roleShowBean != null) {
                    roleName = roleShowBean.getRoleName();
                    roleAchv = roleShowBean.getRoleAchv();
                    headUrl = roleShowBean.getHeadUrl();
                    paramList = roleShowBean.getParams();
                    roleId = roleShowBean.getRoleId();
                }
                // ObjectUtils.isEmpty is true for a null bean. The result sets 0x40 when the bean
                // is empty or 0x20 when it is present, and 0x20 gates the level text below.
                roleShowEmpty = ObjectUtils.isEmpty(roleShowBean);
                if (roleShowFlags != 0) {
                    if (roleShowEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if (roleAchv != null) {
                    achvBronze = roleAchv.getBronze();
                    achvGold = roleAchv.getGold();
                    achvTotal = roleAchv.getTotal();
                    achvSilver = roleAchv.getSilver();
                }

                uidText = "UID\uff1a" + roleId;

                RoleParamBean firstElement = null;
                RoleParamBean secondElement = null;
                if (paramList != null) {
                    // Reads indices 0 and 1 when present; a missing item stays null.
                    firstElement = paramList.size() > 0 ? paramList.get(0) : null;
                    secondElement = paramList.size() > 1 ? paramList.get(1) : null;
                }
                if (firstElement != null) {
                    firstParamKey = firstElement.getParamKey();
                    firstParamValue = firstElement.getParamValue();
                }
                if (secondElement != null) {
                    secondParamValue = secondElement.getParamValue();
                    secondParamKey = secondElement.getParamKey();
                }
            }
        }

        // Example: with 0x20 set and a bean whose level is 35, levelText is "35". An empty
        // roleShow gives "". When no roleShow bit is dirty, levelText is null and goes unused.
        String levelText = (dirtyFlags & 0x20L) != 0 ? "" + (roleShowBean != null ? roleShowBean.getLevel() : 0) : null;
        long roleShowDirty = dirtyFlags & 0x1aL;
        if (roleShowDirty != 0) {
            if (roleShowEmpty) {
                levelText = "";
            }
        }
        else {
            levelText = null;
        }

        if (roleShowDirty != 0) {
            // These texts and the avatar are written together. With a null bean every text except
            // the UID receives null, which clears the previous role's values.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.rivAvatar, headUrl, 0);
            TextViewBindingAdapter.setText(this.tv1, achvGold);
            TextViewBindingAdapter.setText(this.tv2, achvSilver);
            TextViewBindingAdapter.setText(this.tv3, achvBronze);
            TextViewBindingAdapter.setText(this.tvAchievementNum, achvTotal);
            TextViewBindingAdapter.setText(this.tvNum, firstParamValue);
            TextViewBindingAdapter.setText(this.tvParamKey, firstParamKey);
            TextViewBindingAdapter.setText(this.tvQualifyingLv, levelText);
            TextViewBindingAdapter.setText(this.tvRoleName, roleName);
            TextViewBindingAdapter.setText(this.tvUid, uidText);
            TextViewBindingAdapter.setText(this.tvValue2, secondParamValue);
            TextViewBindingAdapter.setText(this.tvValue2Key, secondParamKey);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind: setLayoutManager gets null and setFontWeight gets 1, and
            // data changes do not repeat either call.
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, null);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tv1, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tv2, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tv3, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvAchievementNum, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvNum, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvQualifyingLv, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvValue2, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Rewires the adapter whenever the list, the item binding or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, roleParamItemBinding, roleParams, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null drawable, used while uidVisible is true, removes the copy icon from the end
            // of the UID text.
            TextViewBindingAdapter.setDrawableEnd(this.tvUid, uidDrawableEnd);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
