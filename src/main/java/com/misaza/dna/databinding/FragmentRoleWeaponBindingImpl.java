/*
 * Fills the role weapon layout from the view model's weaponDetail observable. On each rebind it
 * reads the detail bean and shows its icon, "Lv." plus the level, a prefixed element name, and
 * "current/sum" volume text. It hands the mode list and the volume text to the included
 * common_mzx_layout binding. Dirty bits record four causes: 0x1 a change of weaponDetail, 0x2 a
 * change reported by the include, 0x4 a new view model, 0x8 a full invalidation. executeBindings
 * clears the bits, recomputes only the groups whose mask they hit, and always ends by running the
 * include's bindings.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.RoleWeaponViewModel;


public class FragmentRoleWeaponBindingImpl extends FragmentRoleWeaponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Twelve slots in all. The include entry says the view in slot 1 holds common_mzx_layout,
        // whose binding is stored in slot 7.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1
            , new String[] {"common_mzx_layout"}
            , new int[] {7}
            , new int[] {R.layout.common_mzx_layout});
        viewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are found by view ID. Slots 2 to 6 are tagged views, which the constructor
        // casts to the icon, name, level, weapon type and volume views.
        viewsWithIds.put(R.id.conTop, 8);
        viewsWithIds.put(R.id.consRoleProperty, 9);
        viewsWithIds.put(R.id.llRoleProperty, 10);
        viewsWithIds.put(R.id.llRP, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView levelText;
    @NonNull
    public final TextView weaponTypeText;
    @NonNull
    public final TextView volumeText;

    public FragmentRoleWeaponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public FragmentRoleWeaponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the weaponDetail field and 1 for the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.misaza.dna.databinding.CommonMzxLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the include, so a rebind the include requests is
        // forwarded here and runs through this executeBindings.
        setContainedBinding(this.commonMzxLayout);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.levelText = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4];
        this.levelText.setTag(null);
        this.weaponTypeText = (android.widget.TextView) bindings[5];
        this.weaponTypeText.setTag(null);
        this.volumeText = (android.widget.TextView) bindings[6];
        this.volumeText.setTag(null);
        this.scrollContent.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. 0x8 lies inside mask 0xd and is also tested
                // on its own, so the next pass refreshes every bound view, including the fixed
                // font and state settings.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own views refresh when executeBindingsOn runs
        // it at the end of the next pass.
        commonMzxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because the include is only executed
        // from this binding.
        if (commonMzxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoleWeaponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoleWeaponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with the flags at 0, setting a model makes them 0x4. 0x4 & 0xd is non-zero,
            // so the detail texts are recomputed; 0x4 & 0x8 is zero, so the font and state block
            // is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes any LiveData under the same lifecycle as this
        // layout.
        commonMzxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration and the count passed to
        // the superclass; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeaponDetail((androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean>) object, fieldId);
            case 1 :
                return onChangeCommonMzxLayout((com.misaza.dna.databinding.CommonMzxLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWeaponDetail(androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean> ViewModelWeaponDetail, int fieldId) {
        // Only a whole-object notification marks the field dirty; any other field id returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonMzxLayout(com.misaza.dna.databinding.CommonMzxLayoutBinding CommonMzxLayout, int fieldId) {
        // Follows the same whole-object rule as above, recorded under bit 0x2.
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
            // Copy and clear under the lock, so a change that arrives while views are being set
            // adds bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWeaponDetailLevel = null;
        java.lang.String viewModelWeaponDetailVolumeTextLevelVolumeSumVolumeTextWeapon = null;
        androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean> viewModelWeaponDetail = null;
        java.lang.String viewModelWeaponDetailElementNameText = null;
        com.misaza.dna.game.entity.WeaponDetailBean viewModelWeaponDetailGet = null;
        java.lang.String viewModelWeaponDetailSumVolumeText = null;
        java.lang.String viewModelWeaponDetailCurrentVolumeText = null;
        com.misaza.dna.game.ui.viewmodel.RoleWeaponViewModel viewModel = mViewModel;
        java.lang.String stringFormatV = null;
        java.util.List<com.misaza.dna.game.entity.ModesBean> viewModelWeaponDetailGetModes = null;
        java.lang.String viewModelWeaponDetailCurrentVolumeTextLevelVolumeSumVolumeText = null;
        java.lang.String viewModelWeaponDetailGetIcon = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model every value below stays null, and slot 0 is registered
                // with null.
                if (viewModel != null) {
                    // read viewModel.weaponDetail
                    viewModelWeaponDetail = viewModel.weaponDetail;
                }
                // Registers a listener on the current weaponDetail field and drops any held for an
                // earlier field, so later set() calls on it reach onChangeViewModelWeaponDetail.
                updateRegistration(0, viewModelWeaponDetail);


                if (viewModelWeaponDetail != null) {
                    // read viewModel.weaponDetail.get()
                    viewModelWeaponDetailGet = viewModelWeaponDetail.get();
                }


                // When the field holds no bean, all six values stay null and are passed on as
                // such.
                if (viewModelWeaponDetailGet != null) {
                    // read viewModel.weaponDetail.get().level
                    viewModelWeaponDetailLevel = viewModelWeaponDetailGet.getLevel();
                    // read viewModel.weaponDetail.get().sumVolume
                    viewModelWeaponDetailSumVolumeText = viewModelWeaponDetailGet.getSumVolume();
                    // read viewModel.weaponDetail.get().elementName
                    viewModelWeaponDetailElementNameText = viewModelWeaponDetailGet.getElementName();
                    // read viewModel.weaponDetail.get().currentVolume
                    viewModelWeaponDetailCurrentVolumeText = viewModelWeaponDetailGet.getCurrentVolume();
                    // read viewModel.weaponDetail.get().icon
                    viewModelWeaponDetailGetIcon = viewModelWeaponDetailGet.getIcon();
                    // read viewModel.weaponDetail.get().modes
                    viewModelWeaponDetailGetModes = viewModelWeaponDetailGet.getModes();
                }


                // Example: level "5" gives "Lv.5". Current volume "3" and sum volume "10" give
                // "3/" and then "3/10" through the two joins below.
                stringFormatV = "Lv." + viewModelWeaponDetailLevel;
                viewModelWeaponDetailVolumeTextLevelVolumeSumVolumeTextWeapon = "武器类型：" + viewModelWeaponDetailElementNameText;
                // read viewModel.weaponDetail.get().currentVolume + ("/")
                viewModelWeaponDetailCurrentVolumeTextLevelVolumeSumVolumeText = viewModelWeaponDetailCurrentVolumeText + ("/");
                // read (viewModel.weaponDetail.get().currentVolume + ("/")) + (viewModel.weaponDetail.get().sumVolume)
                viewModelWeaponDetailCurrentVolumeTextLevelVolumeSumVolumeText = viewModelWeaponDetailCurrentVolumeTextLevelVolumeSumVolumeText + (viewModelWeaponDetailSumVolumeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the computation above, so views are written only in passes
            // where their values were just recomputed.
            this.commonMzxLayout.setModes(viewModelWeaponDetailGetModes);
            this.commonMzxLayout.setText(viewModelWeaponDetailCurrentVolumeTextLevelVolumeSumVolumeText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconImage, viewModelWeaponDetailGetIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, stringFormatV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weaponTypeText, viewModelWeaponDetailVolumeTextLevelVolumeSumVolumeTextWeapon);
        }
        // Bit 0x8 is set only by invalidateAll, so these fixed settings are applied on the first
        // pass and after each full invalidation, not on detail changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.commonMzxLayout.setEnabled(Boolean.FALSE);
            this.commonMzxLayout.setSelected(Boolean.TRUE);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.levelText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.volumeText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.nameText, 1);
        }
        // Runs last so that the include sees the modes and text set above within the same pass.
        executeBindingsOn(commonMzxLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
