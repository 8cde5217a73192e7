/*
 * Binds a weapon share card to a MyWeaponViewModel. It finds the card's views, watches the view
 * model's weaponDetail field, its roleShare LiveData and the included common_mzx_layout binding,
 * and copies their values into the views. Watchers and setters only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears those bits,
 * reads the view model, builds display strings and writes only the view groups whose bits are set.
 * A full invalidation re-reads everything and applies fixed font weights, and the included binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.BR;

/**
 * Views arrive in one array built by mapBindings. Slots 0 to 13 are views tagged in the layout,
 * slot 14 is the included layout's binding, and slots 15 to 22 are views found only by id.
 */
public class LayoutShareMyWeaponBindingImpl extends LayoutShareMyWeaponBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 must match the count passed to mapBindings. The include sits inside the view
        // at slot 1, and its binding is stored at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"common_mzx_layout"},
            new int[] {14},
            new int[] {com.misaza.dna.R.layout.common_mzx_layout});
        // Views with an id but no binding expression are mapped from resource id to their slot in
        // the bindings array, here slots 15 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.consShareTop, 15);
        sViewsWithIds.put(com.misaza.dna.R.id.ivLevel, 16);
        sViewsWithIds.put(com.misaza.dna.R.id.ivTop, 17);
        sViewsWithIds.put(com.misaza.dna.R.id.conTop, 18);
        sViewsWithIds.put(com.misaza.dna.R.id.llSkill, 19);
        sViewsWithIds.put(com.misaza.dna.R.id.consRoleProperty, 20);
        sViewsWithIds.put(com.misaza.dna.R.id.llRoleProperty, 21);
        sViewsWithIds.put(com.misaza.dna.R.id.llRP, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * tvTop, tvSmeltLevel, tvDescription, tvElement, tvLevel2 and tvWeaponType come from slots 10,
     * 11, 12, 13, 8 and 9 and exist only in this class. tvTop and tvElement receive only a font
     * weight, never text.
     */
    @NonNull
    public final android.widget.TextView tvTop;
    @NonNull
    public final android.widget.TextView tvSmeltLevel;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvElement;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView tvLevel2;
    @NonNull
    public final android.widget.TextView tvWeaponType;

    // dirty bits: 0x1 weaponDetail, 0x2 commonMzxLayout, 0x4 roleShare, 0x8 viewModel,
    // 0x10 static bindings, 0x20/0x40 whether the weapon detail is empty
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 23-slot array, which the next constructor unpacks.
     */
    public LayoutShareMyWeaponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the observable slots 0 to 2 handled in
     * onFieldChange. The base class gets its views by slot: the NestedScrollView root is slot 0,
     * scrollContent, and the included binding is slot 14.
     */
    public LayoutShareMyWeaponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.misaza.dna.databinding.CommonMzxLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[5]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[4]
            );
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.commonMzxLayout);
        // Clears the lookup tags mapBindings used to find the tagged views, so those tags no
        // longer carry binding markers.
        this.ivTop.setTag(null);
        this.ivAdditional.setTag(null);
        // The inner ConstraintLayout at slot 1 is the include's parent, not the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.tvTop = (android.widget.TextView) bindings[10];
        this.tvTop.setTag(null);
        this.tvSmeltLevel = (android.widget.TextView) bindings[11];
        this.tvSmeltLevel.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[12];
        this.tvDescription.setTag(null);
        this.tvElement = (android.widget.TextView) bindings[13];
        this.tvElement.setTag(null);
        this.tvLevel2 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[8];
        this.tvLevel2.setTag(null);
        this.tvWeaponType = (android.widget.TextView) bindings[9];
        this.tvWeaponType.setTag(null);
        this.scrollContent.setTag(null);
        this.tvTopLabel.setTag(null);
        this.tvLevel.setTag(null);
        this.tvUid.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root returns it.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, mDirtyFlags stays nonzero and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The static bit 0x10 alone is enough, because every mask in
        // executeBindings includes it; for example 0x10 & 0x1d and 0x10 & 0x1c are both nonzero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included binding, so its own bindings re-run when executeBindingsOn
        // is reached.
        commonMzxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has unprocessed bits or the included binding still has work. The
        // lock covers only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonMzxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1c masks, so a new view model re-reads the weapon
            // detail and the role data and re-registers both watchers. A null view model leaves
            // both sources null, and the views are then given null values.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own listeners that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner decides whether the roleShare LiveData registered in executeBindings
        // is observed. Forwarding it keeps the included binding on the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonMzxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the source was registered under: 0 weaponDetail, 1 the included
        // binding, 2 roleShare. A true result makes the base class request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWeaponDetail((androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean>) object, fieldId);
            case 1 :
                return onChangeCommonLayout((com.misaza.dna.databinding.CommonMzxLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRoleData((androidx.lifecycle.MutableLiveData<com.misaza.dna.game.entity.RoleShareBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeaponDetail(androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean> WeaponDetail, int fieldId) {
        // Only a whole-object notification (BR._all) counts. It sets 0x1, which falls in the 0x19
        // mask, so only the weapon views are refreshed; a notification for one named property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonLayout(com.misaza.dna.databinding.CommonMzxLayoutBinding CommonLayout, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests. The pass it triggers therefore writes
        // no views here and only runs the included binding's own bindings at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoleData(androidx.lifecycle.MutableLiveData<com.misaza.dna.game.entity.RoleShareBean> RoleData, int fieldId) {
        // Sets 0x4, which is in 0x1c but not 0x19, so only the avatar, UID and name views are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A notification that lands while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the view model or a source is null, the reads below
        // are skipped and these defaults are what the views receive.
        boolean weaponDetailIsEmpty = false;
        java.util.List<com.misaza.dna.game.entity.ModesBean> weaponDetailGetModes = null;
        // Reads mViewModel once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel viewModel = mViewModel;
        java.lang.String roleDataValueGetUid = null;
        java.lang.String weaponDetailValueGetVolume = null;
        java.lang.String roleDataValueGetRoleName = null;
        java.lang.String weaponDetailValueGetLevelString = null;
        java.lang.String weaponDetailValueGetLevelOrEmpty = null;
        androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean> weaponDetail = null;
        java.lang.String weaponDetailValueGetIcon = null;
        java.lang.String weaponDetailValueGetLevelPlus = null;
        java.lang.String roleDataGetValueGetUid = null;
        androidx.lifecycle.LiveData<com.misaza.dna.game.entity.RoleShareBean> roleData = null;
        java.lang.String weaponDetailValueGetSkillLevelPlus = null;
        com.misaza.dna.game.entity.RoleShareBean roleDataGetValue = null;
        java.lang.String weaponDetailValueGetDescription = null;
        java.lang.String weaponDetailValueGetLevel = null;
        java.lang.String weaponDetailValueGetElementNamePlus = null;
        com.misaza.dna.game.entity.WeaponDetailBean weaponDetailGetValue = null;
        java.lang.String roleDataGetValueGetHeadUrl = null;
        java.lang.String weaponDetailValueGetName = null;
        java.lang.String weaponDetailValueGetSumVolume = null;
        java.lang.String weaponDetailValueGetElementName = null;
        java.lang.String weaponDetailValueGetCurrentVolume = null;
        java.lang.String weaponDetailValueGetSkillLevel = null;

        // 0x1d covers 0x1, 0x4, 0x8 and 0x10, every bit that changes data read from the view
        // model. A pass with only 0x2 skips all reading.
        if ((dirtyFlags & 0x1dL) != 0) {


                // The weapon section runs on a weaponDetail change (0x1), a new view model (0x8)
                // or a full invalidation (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weaponDetail
                            weaponDetail = viewModel.weaponDetail;
                        }
                        // Registers the current ObservableField under slot 0, replacing any
                        // earlier one, so its later notifications reach onChangeWeaponDetail. This
                        // runs on every pass of the section, which covers a view model swap.
                        updateRegistration(0, weaponDetail);


                        if (weaponDetail != null) {
                            // read viewModel.weaponDetail.get()
                            weaponDetailGetValue = weaponDetail.get();
                        }


                    // The getters are called only when a detail exists; otherwise every weapon
                    // string and the modes list stay null.
                    if (weaponDetailGetValue != null) {
                        // read viewModel.weaponDetail.get().getSumVolume()
                        weaponDetailValueGetSumVolume = weaponDetailGetValue.getSumVolume();
                        // read viewModel.weaponDetail.get().getElementName()
                        weaponDetailValueGetElementName = weaponDetailGetValue.getElementName();
                        // read viewModel.weaponDetail.get().getName()
                        weaponDetailValueGetName = weaponDetailGetValue.getName();
                        // read viewModel.weaponDetail.get().getIcon()
                        weaponDetailValueGetIcon = weaponDetailGetValue.getIcon();
                        // read viewModel.weaponDetail.get().getDescription()
                        weaponDetailValueGetDescription = weaponDetailGetValue.getDescription();
                        // read viewModel.weaponDetail.get().getModes()
                        weaponDetailGetModes = weaponDetailGetValue.getModes();
                        // read viewModel.weaponDetail.get().getLevel()
                        weaponDetailValueGetLevel = weaponDetailGetValue.getLevel();
                        // read viewModel.weaponDetail.get().getCurrentVolume()
                        weaponDetailValueGetCurrentVolume = weaponDetailGetValue.getCurrentVolume();
                        // read viewModel.weaponDetail.get().getSkillLevel()
                        weaponDetailValueGetSkillLevel = weaponDetailGetValue.getSkillLevel();
                    }


                        // read ObjectUtils.isEmpty(viewModel.weaponDetail.get())
                        weaponDetailIsEmpty = ObjectUtils.isEmpty(weaponDetailGetValue);
                    // Records the emptiness result in the local flag copy, 0x40 when empty and
                    // 0x20 otherwise, so the level step below can test one bit. The stored
                    // mDirtyFlags is not touched.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(weaponDetailIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // Display strings are built by plain concatenation. The element name gets
                        // a fixed label in front, the level gets "Lv." (level "40" gives "Lv.40"),
                        // and the skill level gets a fixed label and a space.
                        weaponDetailValueGetElementNamePlus = "\u6b66\u5668\u7c7b\u578b\uff1a" + weaponDetailValueGetElementName;
                        weaponDetailValueGetLevelPlus = "Lv." + weaponDetailValueGetLevel;
                        weaponDetailValueGetSkillLevelPlus = "\u7194\u70bc " + weaponDetailValueGetSkillLevel;
                        // Shows current over total volume; for example, current "3" and total "5"
                        // give "3/5".
                        weaponDetailValueGetVolume = weaponDetailValueGetCurrentVolume + "/" + weaponDetailValueGetSumVolume;
                }


                // The role section runs on a roleShare change (0x4), a new view model (0x8) or a
                // full invalidation (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.roleShare
                            roleData = viewModel.roleShare;
                        }
                        // Registers the LiveData under slot 2 so value changes reach
                        // onChangeRoleData. Observation depends on the owner passed to
                        // setLifecycleOwner.
                        updateLiveDataRegistration(2, roleData);


                        if (roleData != null) {
                            // read viewModel.roleShare.getValue()
                            roleDataGetValue = roleData.getValue();
                        }


                    // The role id read here is what tvUid shows after the UID label; for example,
                    // id "1001" becomes "UID：1001".
                    if (roleDataGetValue != null) {
                        // read viewModel.roleShare.getValue().getRoleName()
                        roleDataValueGetRoleName = roleDataGetValue.getRoleName();
                        // read viewModel.roleShare.getValue().getRoleId()
                        roleDataGetValueGetUid = roleDataGetValue.getRoleId();
                        // read viewModel.roleShare.getValue().getHeadUrl()
                        roleDataGetValueGetHeadUrl = roleDataGetValue.getHeadUrl();
                    }
                        // read ("UID：") + (viewModel.roleShare.getValue().getRoleId())
                        roleDataValueGetUid = ("UID：") + (roleDataGetValueGetUid);
                }
        }


        // 0x20 exists only in this pass's local copy and only for a non-empty detail, so the bare
        // level string is built just when a detail is present.
        if ((dirtyFlags & 0x20L) != 0) {
            // read ("") + ((viewModel.weaponDetail.get()).getLevel())
            weaponDetailValueGetLevelString = ("") + (weaponDetailValueGetLevel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // An empty detail gives tvTopLabel an empty string; otherwise it gets the bare level,
            // so level "40" gives "40".
            weaponDetailValueGetLevelOrEmpty = ((weaponDetailIsEmpty) ? ("") : (weaponDetailValueGetLevelString));
        }
        // Fixed settings applied only on full invalidation. The included layout is disabled and
        // six text views get font weight 1; later data changes do not repeat this.
        if ((dirtyFlags & 0x10L) != 0) {
            this.commonMzxLayout.setEnabled(Boolean.FALSE);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTop, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSmeltLevel, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvElement, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvLevel2, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTopLabel, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvLevel, 1);
        }
        // Views receive values by this code, not by their names: tvLevel gets the weapon name,
        // tvTopLabel the bare level, tvLevel2 the "Lv." text, tvWeaponType the labelled element
        // name, and ivAdditional the icon.
        if ((dirtyFlags & 0x19L) != 0) {
            // The volume text and modes list go to the included binding, which applies them when
            // executeBindingsOn runs below.
            this.commonMzxLayout.setText(weaponDetailValueGetVolume);
            this.commonMzxLayout.setModes(weaponDetailGetModes);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAdditional, weaponDetailValueGetIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmeltLevel, weaponDetailValueGetSkillLevelPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, weaponDetailValueGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel2, weaponDetailValueGetLevelPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeaponType, weaponDetailValueGetElementNamePlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopLabel, weaponDetailValueGetLevelOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, weaponDetailValueGetName);
        }
        // ivTop loads the head URL, tvUid shows the labelled role id, and tvName shows the role
        // name.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivTop, roleDataGetValueGetHeadUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, roleDataValueGetUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roleDataValueGetRoleName);
        }
        // Runs the included binding's pending work last, after its text and modes were set above,
        // so it shows the new values in this same pass.
        executeBindingsOn(commonMzxLayout);
    }
}
