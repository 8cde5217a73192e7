/*
 * Binds role details from a RoleDetailViewModel to a layout. The constructor maps the inflated
 * views into fields and the base class, then invalidateAll schedules a first full bind.
 * setRoleDetail and the onChange handlers only set bits in mDirtyFlags. executeBindings later
 * takes those bits, reads only the view-model parts they select, re-registers listeners on the
 * observables it read, and pushes text, images and RecyclerView adapters into the views. The
 * included title binding commonTitle is invalidated, given the lifecycle owner and executed along
 * with this one, and mDirtyFlags is always read and written under the instance lock.
 */
package com.misaza.dna.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * Bits of mDirtyFlags: 0x1 charDetail, 0x2 skills, 0x4 traces, 0x8 commonTitle, 0x10 roleShare,
 * 0x20 the roleDetail variable and 0x40 full invalidation; 0x80 and 0x100 are set only on the
 * local copy inside executeBindings to pick the rank text.
 */
public class LayoutShareMyRoleBindingImpl extends LayoutShareMyRoleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1 holds the included common_mzx_layout, whose binding is stored in slot
        // 18 of the 28-slot array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"common_mzx_layout"},
            new int[] {18},
            new int[] {R.layout.common_mzx_layout});
        // Views that are found by id rather than by binding tag go into slots 19 to 27, which the
        // constructor passes on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consShareTop, 19);
        sViewsWithIds.put(R.id.ivLevel, 20);
        sViewsWithIds.put(R.id.ivTop, 21);
        sViewsWithIds.put(R.id.rlSkill, 22);
        sViewsWithIds.put(R.id.consRoleProperty, 23);
        sViewsWithIds.put(R.id.llRoleProperty, 24);
        sViewsWithIds.put(R.id.llRP, 25);
        sViewsWithIds.put(R.id.consRoleOrigin, 26);
        sViewsWithIds.put(R.id.llRoleOrigin, 27);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with just 0x40,
     * which every section of executeBindings tests, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSkillList;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTraceList;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView mboundView9;

    public LayoutShareMyRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns the array that the other
        // constructor unpacks; its size of 28 must match the one used for sIncludes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }
    public LayoutShareMyRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching localFieldId 0 to 4 in onFieldChange;
        // each cast below relies on the slot indices fixed by sIncludes, sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 5
            , (com.misaza.dna.databinding.CommonMzxLayoutBinding) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.misaza.basiclib.widget.roundview.RoundLinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[5]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Makes commonTitle a contained binding of this one; it is rebound from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.commonTitle);
        // Clears the tags mapBindings used to find these views, so from here on the fields hold
        // the references.
        this.backgroundImage.setTag(null);
        this.avatarImage.setTag(null);
        this.roleAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.rvSkillList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.rvSkillList.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.rvTraceList = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.rvTraceList.setTag(null);
        this.mboundView9 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.levelText.setTag(null);
        this.rankText.setTag(null);
        this.titleText.setTag(null);
        this.serverText.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so a later bind for the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some variable or
        // observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so executeBindingsOn at the end of
        // executeBindings rebinds all of it.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setRoleDetail((RoleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleDetail(@Nullable RoleDetailViewModel roleDetail) {
        this.mRoleDetail = roleDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoleDetailCharDetail((androidx.databinding.ObservableField<com.misaza.dna.game.entity.CharDetailBean>) object, fieldId);
            case 1 :
                return onChangeRoleDetailSkillList((androidx.databinding.ObservableList<com.misaza.dna.game.entity.SkillBean>) object, fieldId);
            case 2 :
                return onChangeRoleDetailTraceList((androidx.databinding.ObservableList<com.misaza.dna.game.entity.TraceBean>) object, fieldId);
            case 3 :
                return onChangeCommonTitle((com.misaza.dna.databinding.CommonMzxLayoutBinding) object, fieldId);
            case 4 :
                return onChangeRoleDetailRoleShare((androidx.lifecycle.MutableLiveData<com.misaza.dna.game.entity.RoleShareBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks charDetail dirty; any other field id is ignored
     * and returns false, so no rebind is scheduled.
     */
    public final boolean onChangeRoleDetailCharDetail(androidx.databinding.ObservableField<com.misaza.dna.game.entity.CharDetailBean> RoleDetailCharDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the skills list, setting bit 0x2 so the skills adapter is set again.
     */
    public final boolean onChangeRoleDetailSkillList(androidx.databinding.ObservableList<com.misaza.dna.game.entity.SkillBean> RoleDetailSkillList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the traces list, setting bit 0x4.
     */
    public final boolean onChangeRoleDetailTraceList(androidx.databinding.ObservableList<com.misaza.dna.game.entity.TraceBean> RoleDetailTraceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonTitle(com.misaza.dna.databinding.CommonMzxLayoutBinding CommonTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for roleShare, setting bit 0x10, which selects the avatar, UID and name updates.
     */
    public final boolean onChangeRoleDetailRoleShare(androidx.lifecycle.MutableLiveData<com.misaza.dna.game.entity.RoleShareBean> RoleDetailRoleShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are taken and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roleDetailCharDetailLevel = null;
        boolean roleDetailCharDetailIsNull = false;
        androidx.databinding.ObservableField<com.misaza.dna.game.entity.CharDetailBean> roleDetailCharDetail = null;
        RoleDetailViewModel roleDetail = mRoleDetail;
        java.lang.String roleDetailCharDetailElementIcon = null;
        java.lang.String roleRoleShareRoleNameGetValue = null;
        androidx.lifecycle.LiveData<com.misaza.dna.game.entity.RoleShareBean> roleDetailRoleShare = null;
        com.misaza.dna.game.entity.RoleShareBean roleRoleShareGetValue = null;
        int roleDetailCharDetailLevelInt = 0;
        ItemBinding roleDetailTraceListItemBinding = null;
        androidx.databinding.ObservableList roleDetailTraceList = null;
        java.lang.String roleRoleShareRoleId = null;
        com.misaza.dna.game.entity.CharDetailBean roleDetailCharDetailGetValue = null;
        java.util.List<com.misaza.dna.game.entity.ModesBean> roleDetailCharDetailModes = null;
        ItemBinding roleDetailSkillListItemBinding = null;
        java.lang.String charDetailVolumeInfo = null;
        java.lang.String roleDetailCharDetailLevelStr = null;
        java.lang.String roleDetailCharDetailGradeLevel = null;
        java.lang.String roleDetailCharDetailLevelText = null;
        java.lang.String roleDetailCharDetailSumVolume = null;
        androidx.databinding.ObservableList roleDetailSkillList = null;
        java.lang.String roleDetailCharDetailPaint = null;
        java.lang.String roleDetailCharDetailCharName = null;
        java.lang.String roleRoleShareHeadUrl = null;
        java.lang.String roleDetailCharDetailCurrentVolume = null;

        // 0x77 groups every bit whose section reads from the view model; when none is set, all
        // reads are skipped.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 means full invalidation, a new view model or a charDetail change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (roleDetail != null) {
                        // read roleDetail.charDetail
                        roleDetailCharDetail = roleDetail.charDetail;
                    }
                    // Re-registering local field 0 moves the listener to the current charDetail,
                    // or drops it when roleDetail is null, so the previous view model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, roleDetailCharDetail);


                    if (roleDetailCharDetail != null) {
                        // read roleDetail.charDetail.get()
                        roleDetailCharDetailGetValue = roleDetailCharDetail.get();
                    }


                    // With no bean, all of these stay null and gradeLevel stays 0.
                    if (roleDetailCharDetailGetValue != null) {
                        // read roleDetail.charDetail.get().sumVolume
                        roleDetailCharDetailSumVolume = roleDetailCharDetailGetValue.getSumVolume();
                        // read roleDetail.charDetail.get().paint
                        roleDetailCharDetailPaint = roleDetailCharDetailGetValue.getPaint();
                        // read roleDetail.charDetail.get().charName
                        roleDetailCharDetailCharName = roleDetailCharDetailGetValue.getCharName();
                        // read roleDetail.charDetail.get().modes
                        roleDetailCharDetailModes = roleDetailCharDetailGetValue.getModes();
                        // read roleDetail.charDetail.get().level
                        roleDetailCharDetailLevelStr = roleDetailCharDetailGetValue.getLevel();
                        // read roleDetail.charDetail.get().gradeLevel
                        roleDetailCharDetailLevelInt = roleDetailCharDetailGetValue.getGradeLevel();
                        // read roleDetail.charDetail.get().currentVolume
                        roleDetailCharDetailCurrentVolume = roleDetailCharDetailGetValue.getCurrentVolume();
                        // read roleDetail.charDetail.get().elementIcon
                        roleDetailCharDetailElementIcon = roleDetailCharDetailGetValue.getElementIcon();
                    }


                    // read ObjectUtils.isEmpty(roleDetail.charDetail.get())
                    roleDetailCharDetailIsNull = ObjectUtils.isEmpty(roleDetailCharDetailGetValue);
                // 0x100 marks that ObjectUtils.isEmpty found the bean null or empty, 0x80 that it
                // did not; these bits live only in the local copy and choose the rank text below.
                if((dirtyFlags & 0x61L) != 0) {
                    if(roleDetailCharDetailIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ("") + (roleDetail.charDetail.get().gradeLevel)
                roleDetailCharDetailGradeLevel = "" + roleDetailCharDetailLevelInt;


                // read ((roleDetail.charDetail.get().currentVolume) + ("/")) + (roleDetail.charDetail.get().sumVolume)
                charDetailVolumeInfo = ((roleDetailCharDetailCurrentVolume) + ("/")) + (roleDetailCharDetailSumVolume);

            }
            // 0x70 means full invalidation, a new view model or a roleShare change; the server
            // text is the "UID：" prefix followed by roleId.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (roleDetail != null) {
                        // read roleDetail.roleShare
                        roleDetailRoleShare = roleDetail.roleShare;
                    }
                    // LiveData has its own registration so it is observed through the lifecycle
                    // owner; a null roleShare drops the previous observer.
                    updateLiveDataRegistration(4, roleDetailRoleShare);


                    if (roleDetailRoleShare != null) {
                        // read roleDetail.roleShare.getValue()
                        roleRoleShareGetValue = roleDetailRoleShare.getValue();
                    }


                    if (roleRoleShareGetValue != null) {
                        // read roleDetail.roleShare.getValue().roleName
                        roleRoleShareRoleNameGetValue = roleRoleShareGetValue.getRoleName();
                        // read roleDetail.roleShare.getValue().roleId
                        roleRoleShareRoleId = roleRoleShareGetValue.getRoleId();
                        // read roleDetail.roleShare.getValue().headUrl
                        roleRoleShareHeadUrl = roleRoleShareGetValue.getHeadUrl();
                    }


                    // read ("UID：") + (roleDetail.roleShare.getValue().roleId)
                    roleRoleShareRoleId = ("UID：") + (roleRoleShareRoleId);
            }
            // 0x62 means the skills list or the view model changed; the item binding and the list
            // are read together, so the adapter always pairs the current ones.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (roleDetail != null) {
                        // read roleDetail.skillListItemBinding
                        roleDetailSkillListItemBinding = roleDetail.skillBinding;
                        // read roleDetail.skillList
                        roleDetailSkillList = roleDetail.skills;
                    }
                    // Listening to the current skills list lets its changes set bit 0x2.
                    updateRegistration(1, roleDetailSkillList);
            }
            // 0x64 does the same for the trace list, read from originBinding and traces.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (roleDetail != null) {
                        // read roleDetail.traceListItemBinding
                        roleDetailTraceListItemBinding = roleDetail.originBinding;
                        // read roleDetail.traceList
                        roleDetailTraceList = roleDetail.traces;
                    }
                    updateRegistration(2, roleDetailTraceList);
            }
        }
        // 0x80 is set only when the char detail section ran and found a non-empty bean, so the
        // level string is built only then.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ("") + (roleDetail.charDetail.get().level)
            roleDetailCharDetailLevel = "" + roleDetailCharDetailLevelStr;
        }
        // rankText shows the level string when a bean is present and an empty string otherwise,
        // while levelText always gets the raw level value.
        if ((dirtyFlags & 0x61L) != 0) {

                // an empty char detail shows no level text
                if (roleDetailCharDetailIsNull) {
                    roleDetailCharDetailLevelText = "";
                }
                else {
                    roleDetailCharDetailLevelText = roleDetailCharDetailLevel;
                }

            // The title text is currentVolume + "/" + sumVolume; for example "40" and "100" give
            // "40/100".
            commonTitle.setText(charDetailVolumeInfo);
            commonTitle.setModes(roleDetailCharDetailModes);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.backgroundImage, roleDetailCharDetailPaint, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, roleDetailCharDetailElementIcon, 0);
            // mboundView9 shows gradeLevel turned into text with "" + int, so 3 becomes "3" and a
            // missing bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, roleDetailCharDetailGradeLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, roleDetailCharDetailLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, roleDetailCharDetailLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, roleDetailCharDetailCharName);
        }
        // 0x40 is set only by invalidateAll, so these fixed settings run on the first bind and
        // after any full invalidation, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            commonTitle.setEnabled(Boolean.TRUE);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView12, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView13, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView15, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView16, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.levelText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.rankText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.descriptionText, 1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.roleAvatar, roleRoleShareHeadUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverText, roleRoleShareRoleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, roleRoleShareRoleNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs again whenever the list or the view model changes, giving the RecyclerView an
            // adapter built from the current item binding and observable list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSkillList, roleDetailSkillListItemBinding, roleDetailSkillList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTraceList, roleDetailTraceListItemBinding, roleDetailTraceList, null, null, null, null);
        }
        // Applies the included title's pending work, including the text and modes set above, in
        // the same pass.
        executeBindingsOn(commonTitle);
    }
}
