/*
 * Binds a role detail screen to a RoleDetailViewModel. Its charDetail field fills the header
 * texts, the images and the included common layout, its skills and traces lists feed two
 * RecyclerViews, and the whole view model goes to the included share layout. Setters and
 * observable callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits in one step, updates only the views whose
 * inputs changed, and re-attaches listeners through updateRegistration slots 0 to 2 so later
 * changes reach onFieldChange. The two included bindings share invalidation, pending checks and
 * lifecycle owner, and they run after this binding pushes its values.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundLinearLayout;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.CharDetailBean;
import com.misaza.dna.game.entity.ModesBean;
import com.misaza.dna.game.entity.SkillBean;
import com.misaza.dna.game.entity.TraceBean;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMyRolesBindingImpl extends FragmentMyRolesBinding {

    /**
     * Lists which slots of the 23-entry view array hold included layouts; it is filled in the
     * static block below and read by mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 22, for views found by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 charDetail, 0x2 skill list, 0x4 trace list, 0x8 shareLayout,
    // 0x10 commonLayout, 0x20 viewModel, 0x40 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 23 views indexed by slot, which the
     * other constructor casts by position.
     */
    public FragmentMyRolesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to super is the number of observable slots, matching ids 0 to 4 in
     * onFieldChange. Each cast must match the slot assignments in the static blocks and the parent
     * constructor's parameter order.
     */
    public FragmentMyRolesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (CommonMzxLayoutBinding) bindings[16], (LinearLayoutCompat) bindings[21],
                (ConstraintLayout) bindings[18], (LayoutShareMyRoleBinding) bindings[15],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[22],
                (LinearLayoutCompat) bindings[19], (LinearLayout) bindings[2],
                (RoundLinearLayout) bindings[17], (NestedScrollView) bindings[0],
                (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[7]);
        // Registering both included bindings as contained ties their updates to this binding.
        setContainedBinding(this.commonLayout);
        setContainedBinding(this.shareLayout);
        // Each located view's tag is cleared so the tag used to find it does not stay on the view.
        this.backgroundImage.setTag(null);
        this.avatarImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.skillList = (RecyclerView) bindings[11];
        this.skillList.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.traceList = (RecyclerView) bindings[14];
        this.traceList.setTag(null);
        this.mboundView6 = (RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it because that bit alone enables every block in
     * executeBindings. The included layouts are invalidated too, so a full redraw reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        shareLayout.invalidateAll();
        commonLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending work. Bits 0x8 and 0x10 enter no mask in executeBindings; they only mark this
     * binding pending, and the included layouts redraw through executeBindingsOn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        if (commonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * is not part of this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoleDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every data mask of executeBindings (0x61, 0x62, 0x64, 0x60), so a new view
     * model re-reads charDetail, both lists and the share layout. It does not redo the font setup
     * tied to 0x40.
     */
    @Override
    public void setViewModel(@Nullable RoleDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 charDetail, 1 skills, 2 traces,
     * while 3 and 4 stand for the share and common layout bindings. A true return tells the base
     * class the change matters, which leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharDetail((ObservableField<CharDetailBean>) object, fieldId);
            case 1 :
                return onChangeViewModelSkillList((ObservableList<SkillBean>) object, fieldId);
            case 2 :
                return onChangeViewModelTraceList((ObservableList<TraceBean>) object, fieldId);
            case 3 :
                return onChangeShareLayout((LayoutShareMyRoleBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCommon((CommonMzxLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; other field ids leave the flags untouched and
     * return false. The same rule holds for the four handlers below, each with its own bit.
     */
    public final boolean onChangeShareLayout(LayoutShareMyRoleBinding ShareLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCharDetail(ObservableField<CharDetailBean> ViewModelCharDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSkillList(ObservableList<SkillBean> ViewModelSkillList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTraceList(ObservableList<TraceBean> ViewModelTraceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCommon(CommonMzxLayoutBinding LayoutCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * updating sets fresh bits for the next pass instead of being lost. Locals start as null or
     * zero, so a null view model or empty charDetail clears the bound views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoleDetailViewModel viewModel = this.mViewModel;
        String viewModelMElementIcon = null;
        String gradeLevelText = null;
        String volumeText = null;
        String viewModelMLevel = null;
        String viewModelMCharName = null;
        String viewModelMPaint = null;
        List<ModesBean> viewModelMModes = null;
        ItemBinding viewModelSkillListOnItemBind = null;
        ObservableList viewModelSkillList = null;
        ItemBinding viewModelTraceListOnItemBind = null;
        ObservableList viewModelTraceList = null;

        // 0x67 groups every bit that requires reading the view model: charDetail, both lists, the
        // view model itself and full rebind.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<CharDetailBean> viewModelCharDetail = null;
                if (viewModel != null) {
                    // read viewModel.charDetail
                    viewModelCharDetail = viewModel.charDetail;
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null, so later set calls on charDetail raise bit 0x1.
                updateRegistration(0, viewModelCharDetail);
                CharDetailBean viewModelCharDetailGet = null;
                if (viewModelCharDetail != null) {
                    viewModelCharDetailGet = viewModelCharDetail.get();
                }
                int viewModelMGradeLevel = 0;
                String viewModelMSumVolume = null;
                String viewModelMCurrentVolume = null;
                if (viewModelCharDetailGet != null) {
                    viewModelMLevel = viewModelCharDetailGet.getLevel();
                    viewModelMGradeLevel = viewModelCharDetailGet.getGradeLevel();
                    viewModelMSumVolume = viewModelCharDetailGet.getSumVolume();
                    viewModelMPaint = viewModelCharDetailGet.getPaint();
                    viewModelMCharName = viewModelCharDetailGet.getCharName();
                    viewModelMCurrentVolume = viewModelCharDetailGet.getCurrentVolume();
                    viewModelMElementIcon = viewModelCharDetailGet.getElementIcon();
                    viewModelMModes = viewModelCharDetailGet.getModes();
                }
                // A grade level of 3 yields "3", and with no bean the default 0 yields "0". For
                // current volume "120" and sum "300" the next line builds "120/300".
                gradeLevelText = "" + viewModelMGradeLevel;
                // current volume / total volume
                volumeText = viewModelMCurrentVolume + "/" + viewModelMSumVolume;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.traceList
                    viewModelTraceListOnItemBind = viewModel.originBinding;
                    viewModelTraceList = viewModel.traces;
                }
                // Slot 2 listens to the traces list, so adds or removals set bit 0x4 and rebind
                // traceList.
                updateRegistration(2, viewModelTraceList);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.skillList
                    viewModelSkillListOnItemBind = viewModel.skillBinding;
                    viewModelSkillList = viewModel.skills;
                }
                // Slot 1 does the same for the skills list with bit 0x2.
                updateRegistration(1, viewModelSkillList);
            }
        }
        // These settings depend on no data, so they run only on the full-rebind bit, which the
        // constructor sets through invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.commonLayout.setEnabled(Boolean.TRUE);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView10, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView12, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView13, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView9, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.countText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.emptyText, 1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs when charDetail or the view model changes and pushes the values read above.
            // With no bean, the nulls go to the included layout, the image adapter and the text
            // views.
            this.commonLayout.setModes(viewModelMModes);
            this.commonLayout.setText(volumeText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.backgroundImage, viewModelMPaint, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelMElementIcon, 0);
            TextViewBindingAdapter.setText(this.mboundView6, gradeLevelText);
            TextViewBindingAdapter.setText(this.countText, viewModelMLevel);
            TextViewBindingAdapter.setText(this.titleText, viewModelMCharName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The share layout takes the whole view model, so this runs only when the view model
            // is replaced or on full rebind, not when charDetail alone changes.
            this.shareLayout.setRoleDetail(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The item binding and list go to the collection adapter helper together; the trailing
            // nulls leave its optional settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.skillList, viewModelSkillListOnItemBind, viewModelSkillList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.traceList, viewModelTraceListOnItemBind, viewModelTraceList, null, null, null, null);
        }
        // Included bindings run last so they see the modes, text and roleDetail values set in this
        // same pass.
        executeBindingsOn(shareLayout);
        executeBindingsOn(commonLayout);
    }
    static {
        // Slot 1, the ConstraintLayout, holds common_mzx_layout at slot 16, and slot 2, the
        // LinearLayout, holds layout_share_my_role at slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"common_mzx_layout"},
            new int[] {16},
            new int[] {R.layout.common_mzx_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_share_my_role"},
            new int[] {15},
            new int[] {R.layout.layout_share_my_role});
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSkill, 17);
        sViewsWithIds.put(R.id.consRoleProperty, 18);
        sViewsWithIds.put(R.id.llRoleProperty, 19);
        sViewsWithIds.put(R.id.llRP, 20);
        sViewsWithIds.put(R.id.consRoleOrigin, 21);
        sViewsWithIds.put(R.id.llRoleOrigin, 22);
    }
    /**
     * Views with bound values but no id are kept as mboundView followed by their slot number.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Passing the owner to both included bindings keeps their LiveData observation on the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shareLayout.setLifecycleOwner(lifecycleOwner);
        this.commonLayout.setLifecycleOwner(lifecycleOwner);
    }
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final RecyclerView skillList;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final RecyclerView traceList;
    @NonNull
    public final RoundTextView mboundView6;
    @NonNull
    public final TextView mboundView9;
}
