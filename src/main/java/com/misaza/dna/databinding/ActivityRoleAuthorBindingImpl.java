/*
 * Connects the role-author layout to a RoleAuthorViewModel. It finds the layout's views and stores
 * them in a fixed array, then keeps a bitmask of the parts that need refreshing. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then wires the view model's two commands as click handlers on two containers and
 * paints their backgrounds. No observable fields are registered, so a change inside the view model
 * never triggers a refresh by itself.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivityRoleAuthorBindingImpl extends ActivityRoleAuthorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the three
        // mboundView containers, which have no id entry here.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rl_account, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.account_tv1, 6);
        sViewsWithIds.put(R.id.account_tv2, 7);
        sViewsWithIds.put(R.id.rl_data, 8);
        sViewsWithIds.put(R.id.iv2, 9);
        sViewsWithIds.put(R.id.account_tv3, 10);
        sViewsWithIds.put(R.id.account_tv4, 11);
        sViewsWithIds.put(R.id.no_author, 12);
        sViewsWithIds.put(R.id.yes_author, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public ActivityRoleAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the three containers plus the eleven ids above,
        // slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityRoleAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding tracks. The casts must follow the base
        // constructor's parameter order, so each slot lands in the matching view field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark these views for binding, which frees the tag for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so later lookups of the root's binding find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Since 0x2 & 0x3 is nonzero, the command block still
                // runs, so a full invalidate refreshes both the commands and the backgrounds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the view model or a full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.RoleAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleAuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full invalidate (0x2) is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the same lock the setters use. A change that
            // arrives during binding then sets a fresh bit for the next pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.profile.ui.viewmodel.RoleAuthorViewModel viewModel = mViewModel;
        BindingCommand viewModelNoAuthorClick = null;
        BindingCommand viewModelYesAuthorClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            viewModel = mViewModel;
            // With a null view model both commands stay null, and null is what gets bound as the
            // click handler.
            if (viewModel != null) {
                viewModelNoAuthorClick = viewModel.closeCommand;
                viewModelYesAuthorClick = viewModel.confirmCommand;
            }
        }
        // flag 0x2 is only set by invalidateAll: static backgrounds
        if ((dirtyFlags & 0x2L) != 0) {
            // The backgrounds depend only on resources, so they are redrawn only on a full
            // invalidate. A view model swap alone (dirty = 0x1) gives 0x1 & 0x2 = 0 and skips this
            // block.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView1, 0, 6, ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_gray03), 1.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView2, ViewDataBinding.getColorFromResource(this.mboundView2, R.color.color_gray02), 6, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 receives closeCommand and mboundView2 receives confirmCommand. They are
            // rebound on either bit, so swapping the view model replaces both handlers.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelNoAuthorClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelYesAuthorClick, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
