/*
 * Binds the post-shield screen to a SettingPostShiledViewModel and embeds the multiple_status_view
 * layout as a child binding. The constructor maps eight slots, links the included binding with
 * setContainedBinding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to that child, so both refresh together.
 * The view model's items list and emptyVisibility field are observed. emptyVisibility sets the
 * status view's visibility directly, and the list gets the opposite state.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySettingPostShiledBindingImpl extends ActivitySettingPostShiledBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 2, the RelativeLayout kept as mboundView2, and its binding
        // lands in slot 5 of the eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"multiple_status_view"}, new int[]{5}, new int[]{R.layout.multiple_status_view});
        sViewsWithIds = new SparseIntArray();
        // The imported R is librarycommon's, so this screen's own ids are written fully qualified.
        sViewsWithIds.put(com.misaza.setting.R.id.rl_title, 6);
        sViewsWithIds.put(com.misaza.setting.R.id.classics_footer, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView2;

    /**
     * The bits mean: 0x1 included status binding changed, 0x2 items list changed, 0x4
     * emptyVisibility changed, 0x10 view model replaced, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingPostShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySettingPostShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.misaza.librarycommon.databinding.MultipleStatusViewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.imageView.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.multipleStatusView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so its views are rebound in the same pass through
        // executeBindingsOn.
        multipleStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen.
        if (multipleStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR2.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR2.viewModel == variableId) {
            setViewModel((com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout tied to the same lifecycle as this screen.
        this.multipleStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 belongs to the included binding, 1 to the items list and 2 to emptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((com.misaza.librarycommon.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeItemList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusView(com.misaza.librarycommon.databinding.MultipleStatusViewBinding StatusView, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so it only leads to a
                    // pass whose last step refreshes the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ItemList, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x34 branch, which recomputes both the status view's and
                    // the list's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        int recyclerViewVisibility = 0;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelBindingComm = null;
        BindingCommand viewModelBindingComm1 = null;
        com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel viewModel = mViewModel;
        BindingCommand viewModelBindingComm2 = null;
        int viewModelCountFieldGet = 0;
        androidx.databinding.ObservableInt viewModelCountField2 = null;

        // The mask 0x36 combines 0x2, 0x4, 0x10 and 0x20, and nothing is read from the view model
        // otherwise.
        if ((dirtyFlags & 0x36L) != 0) {


            // The mask 0x32 means a list change, a new view model or full invalidation. Here the
            // list's size plays no part in visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelItemList = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelItemList);
            }


            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        viewModelBindingComm = viewModel.refreshCommand;
                        viewModelBindingComm1 = viewModel.loadMoreCommand;
                        viewModelBindingComm2 = viewModel.finishCommand;
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        viewModelCountField2 = viewModel.emptyVisibility;
                    }
                // Registration moves the observer to the current field, so a later set() reaches
                // onChangeCountField.
                updateRegistration(2, viewModelCountField2);


                    if (viewModelCountField2 != null) {
                        viewModelCountFieldGet = viewModelCountField2.get();
                    }


                    // the list is shown only while the status view is gone
                    boolean statusViewGone = viewModelCountFieldGet == View.GONE;
                if((dirtyFlags & 0x34L) != 0) {
                    if(statusViewGone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Example: emptyVisibility set to View.GONE (8) gives a VISIBLE list, while
                    // VISIBLE (0) or INVISIBLE (4) hides it. A null view model leaves 0, so the
                    // status view shows and the list is hidden.
                    recyclerViewVisibility = statusViewGone ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelBindingComm2, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelBindingComm, viewModelBindingComm1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The stored int goes straight to setVisibility, so emptyVisibility needs to hold one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.multipleStatusView.getRoot().setVisibility(viewModelCountFieldGet);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
        // Runs the child's pending bindings at the end of every pass, whatever bits were set.
        executeBindingsOn(multipleStatusView);
    }
}
