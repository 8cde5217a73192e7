/*
 * Binds the role-management screen's views to a RoleManageViewModel and keeps them current through
 * a bitmask of dirty flags. Setters and observed-field callbacks set bits under a lock and request
 * a rebind. executeBindings then takes and clears the mask, rereads only the view-model members
 * that the set bits touch, and pushes them into the list, the add-role click handler, the title
 * background and the included empty page. Three local fields are observed: the item list, the
 * empty-visibility int and the included empty-page binding, whose inflation, invalidation,
 * lifecycle owner and execution are forwarded alongside this one.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivityRoleManageBindingImpl extends ActivityRoleManageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight bound view slots in all; the root (slot 0) hosts the include, so its binding lands in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_empty_page"},
            new int[] {5},
            new int[] {com.misaza.dna.R.layout.common_empty_page});
        // Views without a binding tag are found by id instead: iv_back lands in slot 6 and rl_sync
        // in slot 7, and both are passed straight to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.iv_back, 6);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_sync, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1;

    public ActivityRoleManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-slot array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRoleManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the ids used by onFieldChange and updateRegistration: 0 for
        // the item list, 1 for empty visibility, 2 for the included page.
        super(bindingComponent, root, 3
            , (com.misaza.librarycommon.databinding.CommonEmptyPageBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.emptyPage);
        // Tagged views have their lookup tags cleared once they are resolved into fields.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to treat every binding as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is in every mask checked in
                // executeBindings, so a full pass covers all earlier bits.
                dirtyFlags = 0x10L;
        }
        // The included page keeps its own flags, so it has to be invalidated separately.
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts as pending work here too.
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false so the caller can tell the
        // value was not stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new view model rereads items, item binding,
            // visibility and the add-role command.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included page observing with the same owner as this binding.
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id that updateRegistration assigned in executeBindings; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeEmptyPage((com.misaza.librarycommon.databinding.CommonEmptyPageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel> ViewModelItems, int fieldId) {
        // Only changes reported as BR._all mark the list dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyPage(com.misaza.librarycommon.databinding.CommonEmptyPageBinding EmptyPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears in none of the masks in executeBindings; the included page
                    // is refreshed by executeBindingsOn at its end either way.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableList<com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel> viewModelItems = null;
        BindingCommand viewModelAddRoleCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel viewModel = mViewModel;

        // 0x1b is the union of the three read masks below. For example, a list change alone leaves
        // flags at 0x1: 0x19 matches, so items and item binding are reread and the adapter is set,
        // while 0x1a and 0x18 do not match, so visibility and the click command are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.roleItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registers on whichever list the view model now holds, so that list's
                    // changes come back through onFieldChange with id 0.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    // With no view model or no visibility holder the value stays 0, which is
                    // View.VISIBLE, so the empty page is then shown.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addRoleCommand
                        viewModelAddRoleCommand = viewModel.addRoleCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyPage.getRoot().setVisibility(viewModelEmptyVisibilityGet);
        }
        // The title background depends only on constants and a color resource, so it is applied
        // only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.titleText, getColorFromResource(this.titleText, R.color.color_gray02), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelAddRoleCommand, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the included page's own pending bindings after this layout's bindings.
        executeBindingsOn(emptyPage);
    }
}
