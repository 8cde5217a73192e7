/*
 * Binds a UserExperienceRecordViewModel to a screen made of a back button, a SmartRefreshLayout
 * around a RecyclerView, a contact text and an included empty-page layout. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one step and updates just the views whose
 * masks match. The items list and the isEmpty flag are watched through updateRegistration, so
 * their changes come back through onFieldChange. The commands and itemBinding are read again only
 * when the view model is replaced or everything is invalidated.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.dna.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;


public class ActivityUserExperienceRecordBindingImpl extends ActivityUserExperienceRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots so mapBindings can place views it finds by id;
     * classics_footer goes to slot 7, which the constructor passes to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots (0–7). The root (slot 0) includes item_post_empty, and that
        // included binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_post_empty"},
            new int[] {6},
            new int[] {com.misaza.dna.R.layout.item_post_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.classics_footer, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks the inflated tree into an 8-element array, using sIncludes and
     * sViewsWithIds to decide which slot each view or included binding goes in.
     */
    public ActivityUserExperienceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUserExperienceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 layoutEmpty, 1 viewModel.items, 2 viewModel.isEmpty. These
        // indices must match onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.misaza.dna.databinding.ItemPostEmptyBinding) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included empty-page binding as a child of this one, so the two are driven
        // together.
        setContainedBinding(this.layoutEmpty);
        // The tags on the views now held in fields are cleared; the root instead gets its own tag
        // from setRootTag, so this binding can later be found from the root view.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvRecord.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvContactService.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get values even before a view model is set;
        // with a null view model the list and commands become null and the empty page becomes
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x10 is set, but every mask in executeBindings except the layoutEmpty
                // bit includes 0x10, so all expressions are recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are rebuilt in the same pass
        // through executeBindingsOn.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because this binding's executeBindings
        // runs it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false, telling the caller this
        // binding has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 alone makes executeBindings read items, itemBinding, isEmpty and the three
            // commands again, because masks 0x1a, 0x18 and 0x1c all include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field indices passed to updateRegistration; a true result
        // tells the caller that a flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.misaza.dna.databinding.ItemPostEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.dna.usergrowing.entity.UserExperienceRecordBean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyPage(com.misaza.dna.databinding.ItemPostEmptyBinding EmptyPage, int fieldId) {
        // Only notifications carrying BR._all mark a change; any other field id returns false
        // without touching the flags.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.dna.usergrowing.entity.UserExperienceRecordBean> ViewModelItems, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Flag 0x2 makes the next pass register the list again and reset the RecyclerView
            // adapter, without touching the commands or the empty page.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Flag 0x4 makes the next pass read isEmpty again and set only the empty page's
            // visibility: true gives View.VISIBLE, false gives View.GONE.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included binding so that its lifecycle-aware bindings
        // follow the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the read and the reset happen under the lock, a flag set by another thread
            // after this point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableList<com.misaza.dna.usergrowing.entity.UserExperienceRecordBean> viewModelItems = null;
        BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmpty_get = false;

        // 0x1e is flags 1–4; a change to layoutEmpty alone (0x1) reads nothing from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is items (0x2), viewModel (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // This runs even when viewModel is null, so a replaced or removed list stops
                    // reaching onFieldChange slot 1, and the new list, if any, starts reaching it.
                    updateRegistration(1, viewModelItems);
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // view model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // Worked example: after isEmpty fires, dirtyFlags is 0x4, which passes 0x1e and 0x1c
            // but not 0x1a or 0x18, so only isEmpty is read and only the empty page's visibility
            // is set.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    // If the view model or its isEmpty is null, viewModelIsEmpty_get stays false
                    // and the empty page is hidden with View.GONE.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmpty_get = viewModelIsEmpty.get();
                    }
                // This records which branch of the ternary was taken in the local copy only;
                // mDirtyFlags is not changed.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEmpty_get) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty_get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility goes on the root of the included layout.
            this.layoutEmpty.getRoot().setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // This uses the same 0x18 mask as the read above, so the commands hold the current view
        // model's values, or null when there is no view model.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // With dirty 0x2 from a list change, this block runs again with the same itemBinding and
        // list; with 0x4 alone it is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvRecord, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The font weight is a constant, so it is set only on a full invalidation (0x10), which is
        // what invalidateAll triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvContactService, 1);
        }
        // The included binding's pending bindings run after this binding's own, in every pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
