/*
 * Binds a weapon-detail screen: the constructor takes views from the array that mapBindings fills,
 * and executeBindings copies data from a MyWeaponViewModel into them. Pending work is kept as bits
 * in mDirtyFlags. setViewModel sets 0x8, a whole-value change of the observed weaponDetail field
 * sets 0x1, changes in the two included layouts set 0x2 and 0x4, and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock, then refreshes only the view groups
 * whose masks match. The two included child bindings get the same invalidation, lifecycle owner
 * and execution pass as this binding.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.ModesBean;
import com.misaza.dna.game.entity.WeaponDetailBean;
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityMyWeaponBindingImpl extends ActivityMyWeaponBinding {

    /**
     * Sizes the table at 22 binding slots. The include inside the view at slot 1 goes to slot 12,
     * and the one inside slot 2 goes to slot 13; the constructor casts child bindings from those
     * slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expression fixed slots 14 to 21. For example,
     * R.id.blurringView lands in bindings[20], which the constructor casts to ShapeBlurView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_share_my_weapon"},
            new int[] {12},
            new int[] {R.layout.layout_share_my_weapon});
        sIncludes.setIncludes(2, 
            new String[] {"common_mzx_layout"},
            new int[] {13},
            new int[] {R.layout.common_mzx_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 14);
        sViewsWithIds.put(R.id.conTop, 15);
        sViewsWithIds.put(R.id.llSkill, 16);
        sViewsWithIds.put(R.id.consRoleProperty, 17);
        sViewsWithIds.put(R.id.llRoleProperty, 18);
        sViewsWithIds.put(R.id.llRP, 19);
        sViewsWithIds.put(R.id.blurringView, 20);
        sViewsWithIds.put(R.id.ivShare, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final TextView sumVolumeText;
    @NonNull
    public final ConstraintLayout tagContainer;
    @NonNull
    public final RoundTextView levelText;
    @NonNull
    public final TextView tvBP;
    @NonNull
    public final TextView tvPropertyGen;
    @NonNull
    public final TextView tvPropertySpr;
    @NonNull
    public final TextView tvName;

    /**
     * Builds the bindings array by scanning root with the two tables above, using the same slot
     * count of 22.
     */
    public ActivityMyWeaponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMyWeaponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed objects, matching localFieldId 0 to 2 in
        // onFieldChange. Each cast must agree with the view type that mapBindings put at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (net.center.blurview.ShapeBlurView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.misaza.dna.databinding.CommonMzxLayoutBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.misaza.dna.databinding.LayoutShareMyWeaponBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate bound views during mapping are cleared once the views are held in
        // fields.
        this.ivBack.setTag(null);
        // Marks both included bindings as contained in this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.commonLayout);
        setContainedBinding(this.shareWeaponLayout);
        this.ivAvatar.setTag(null);
        this.weaponLinearLayout.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.sumVolumeText = (TextView) bindings[10];
        this.sumVolumeText.setTag(null);
        this.tagContainer = (ConstraintLayout) bindings[2];
        this.tagContainer.setTag(null);
        this.levelText = (RoundTextView) bindings[5];
        this.levelText.setTag(null);
        this.tvBP = (TextView) bindings[6];
        this.tvBP.setTag(null);
        this.tvPropertyGen = (TextView) bindings[7];
        this.tvPropertyGen.setTag(null);
        this.tvPropertySpr = (TextView) bindings[8];
        this.tvPropertySpr.setTag(null);
        this.tvName = (TextView) bindings[9];
        this.tvName.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty at construction so the first executeBindings applies all values,
        // including the one-time 0x10 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value. 0x10 alone passes every mask executeBindings
                // tests (0x19, 0x18 and 0x10), so this one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, because their own flags decide what they redraw when
        // executeBindingsOn runs them.
        shareWeaponLayout.invalidateAll();
        commonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set or if either included
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareWeaponLayout.hasPendingBindings()) {
            return true;
        }
        if (commonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareWeaponLayout.setLifecycleOwner(lifecycleOwner);
        commonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeaponDetail((androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean>) object, fieldId);
            case 1 :
                return onChangeShareWeapon((com.misaza.dna.databinding.LayoutShareMyWeaponBinding) object, fieldId);
            case 2 :
                return onChangeCommonMzx((com.misaza.dna.databinding.CommonMzxLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole value changed, sets bit 0x1. Any other field id is ignored
     * and returns false.
     */
    public final boolean onChangeWeaponDetail(androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean> WeaponDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for weaponDetail, but it records the change in bit 0x2.
     */
    public final boolean onChangeShareWeapon(com.misaza.dna.databinding.LayoutShareMyWeaponBinding ShareWeapon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, recording the change in bit 0x4.
     */
    public final boolean onChangeCommonMzx(com.misaza.dna.databinding.CommonMzxLayoutBinding CommonMzx, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDescription = null;
        java.lang.String strCurrentVolume = null;
        java.lang.String weaponDetailLevel = null;
        java.lang.String weaponDetailSkillLevel = null;
        java.lang.String weaponDetailSumVolume = null;
        java.lang.String weaponDetailElementName = null;
        java.lang.String weaponDetailName = null;
        java.lang.String levelTextBuilderWeaponDe = null;
        java.lang.String weaponTypeText = null;
        java.lang.String skillLevelText = null;
        java.lang.String currentVolumeText = null;
        java.lang.String volumeText = null;
        BindingCommand<AppCompatImageView> viewModelBackCommand = null;
        androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponDetailBean> viewModelWeaponDetail = null;
        MyWeaponViewModel viewModel = this.mViewModel;
        List<ModesBean> weaponModes = null;
        WeaponDetailBean viewModelWeaponDetailGet = null;
        java.lang.String weaponDetailIcon = null;

        // Mask 0x19 matches a weaponDetail change (0x1), a new view model (0x8) or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weaponDetail
                    viewModelWeaponDetail = viewModel.weaponDetail;
                }
                // Points observation slot 0 at the current field, or clears it when that is null,
                // so replacing the view model stops watching the old field.
                updateRegistration(0, viewModelWeaponDetail);

                if (viewModelWeaponDetail != null) {
                    // read viewModel.weaponDetail.get()
                    viewModelWeaponDetailGet = viewModelWeaponDetail.get();
                }

                // With no view model, field or bean, every value below stays null, and the views
                // receive nulls or strings built from those nulls.
                if (viewModelWeaponDetailGet != null) {
                    weaponDetailLevel = viewModelWeaponDetailGet.getLevel();
                    weaponDetailSumVolume = viewModelWeaponDetailGet.getSumVolume();
                    weaponDetailElementName = viewModelWeaponDetailGet.getElementName();
                    strCurrentVolume = viewModelWeaponDetailGet.getCurrentVolume();
                    weaponDetailName = viewModelWeaponDetailGet.getName();
                    weaponDetailSkillLevel = viewModelWeaponDetailGet.getSkillLevel();
                    weaponDetailIcon = viewModelWeaponDetailGet.getIcon();
                    mDescription = viewModelWeaponDetailGet.getDescription();
                    weaponModes = viewModelWeaponDetailGet.getModes();
                }

                // For example, level "5" gives "Lv.5", and currentVolume "3" with sumVolume "10"
                // gives volumeText "3/10" through the two steps below.
                levelTextBuilderWeaponDe = "Lv." + weaponDetailLevel;
                weaponTypeText = "\u6b66\u5668\u7c7b\u578b\uff1a" + weaponDetailElementName;
                currentVolumeText = strCurrentVolume + "/";
                skillLevelText = "\u7194\u70bc " + weaponDetailSkillLevel;
                volumeText = currentVolumeText + weaponDetailSumVolume;
        }
        // The back command is a plain field that is not observed, so it is reread only when the
        // view model changes or everything is invalidated (0x18).
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
            // The share layout receives the same view model; its own binding decides what to show
            // from it.
            this.shareWeaponLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // These updates share the 0x19 mask used for computing the values, so they never apply
            // a value that was not just read.
            this.commonLayout.setModes(weaponModes);
            this.commonLayout.setText(volumeText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, weaponDetailIcon, 0);
            TextViewBindingAdapter.setText(this.levelText, levelTextBuilderWeaponDe);
            TextViewBindingAdapter.setText(this.tvBP, weaponTypeText);
            TextViewBindingAdapter.setText(this.tvPropertySpr, skillLevelText);
            TextViewBindingAdapter.setText(this.tvName, mDescription);
            TextViewBindingAdapter.setText(this.titleText, weaponDetailName);
        }
        // Runs only after invalidateAll, since no other bit sets 0x10. Disabling the common layout
        // and setting font weight 1 are fixed settings, so they are not repeated on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.commonLayout.setEnabled(Boolean.FALSE);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.sumVolumeText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.levelText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvPropertyGen, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvPropertySpr, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
        }
        // Runs the children after this binding has handed them modes, text and view model, so they
        // draw those values in the same pass.
        executeBindingsOn(shareWeaponLayout);
        executeBindingsOn(commonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weaponDetail
        flag 1 (0x2L): shareWeapon
        flag 2 (0x4L): commonMzx
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
