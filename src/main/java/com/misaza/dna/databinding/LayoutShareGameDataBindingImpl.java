/*
 * Feeds a SquareViewModel into the share-game-data layout. Its preview item list and item binding
 * drive the RecyclerView adapter, and the model itself goes to the included role-data binding with
 * its uid shown. Four dirty bits track changes (0x1 role data, 0x2 item list, 0x4 view model, 0x8
 * full invalidation), and they are set under the instance lock before a rebind is requested.
 * executeBindings takes and clears them in one step, updates only the parts whose masks match, and
 * then runs the included binding.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutShareGameDataBindingImpl extends LayoutShareGameDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains the include of layout_common_game_role_data,
        // whose binding lands in slot 3; the array has six slots, 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_game_role_data"},
            new int[] {3},
            new int[] {com.misaza.dna.R.layout.layout_common_game_role_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 4);
        sViewsWithIds.put(R.id.ivTop, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShareGameDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutShareGameDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields can be observed: 0 for the role data and 1 for the item list. Slot 0 is
        // the scroll view at the root, and slots 4 and 5 hold the views with ids bgView and ivTop.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.misaza.dna.databinding.LayoutCommonGameRoleDataBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so a rebind request from it is routed here.
        setContainedBinding(this.roleDataBinding);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It falls in every mask in executeBindings (0xe, 0xc, 0x8),
                // so a full pass re-reads the lists, forwards the model again and sets the uid
                // visible.
                mDirtyFlags = 0x8L;
        }
        roleDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roleDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SquareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // lifecycle.
        roleDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRoleDataChanged((com.misaza.dna.databinding.LayoutCommonGameRoleDataBinding) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onRoleDataChanged(LayoutCommonGameRoleDataBinding RoleData, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id is ignored and returns false,
        // which asks for no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemsChanged(ObservableList<MultiItemViewModel> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.game.ui.viewmodel.SquareViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.previewItemBinding;
                // read viewModel.items
                viewModelItems = viewModel.previewItems;
            }
            // Registers the current list as local field 1 and drops the previous one, so
            // insertions or removals call onItemsChanged, set 0x2 and lead back here. With a null
            // view model the registration is cleared and the adapter gets null list and item
            // binding.
            updateRegistration(1, viewModelItems);
        }
        // After only setViewModel the flags are 0x4. Both 0x4 & 0xe and 0x4 & 0xc are non-zero, so
        // the lists and the model are refreshed, but 0x4 & 0x8 is zero, so the uid flag is left
        // alone. After a list change (0x2), only the adapter is reset.
        if ((dirtyFlags & 0xcL) != 0) {
            roleDataBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            roleDataBinding.setUidVisible(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the included binding's pending work now, within this pass, after its model has been
        // set above.
        executeBindingsOn(roleDataBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roleData
        flag 1 (0x2L): items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
