/*
 * Binds the message-shield screen's layout to a SettingMsgShiledViewModel. The constructor maps
 * the inflated view tree into eight slots, hands the view references to the superclass and marks
 * everything dirty. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes only the views whose inputs changed.
 * The view model's items list and emptyVisibility field are observed as local fields 0 and 1,
 * while its commands are re-read only when the view model is replaced or everything is
 * invalidated.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.setting.ui.viewmodel.SettingMsgShiledItemViewModel;

/**
 *
 *   信息屏蔽
 *
 *
 */
public class ActivitySettingMsgShiledBindingImpl extends ActivitySettingMsgShiledBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 5 to 7, after the tagged
        // views in slots 0 to 4 of the eight-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. The bits
     * mean: 0x1 items list changed, 0x2 emptyVisibility changed, 0x8 view model replaced, 0x10
     * full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingMsgShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySettingMsgShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding may register, matching local ids 0
        // (items list) and 1 (emptyVisibility) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clearing the tags removes the markers the mapping step used to find these views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because 0x10 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            setViewModel((com.misaza.setting.ui.viewmodel.SettingMsgShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.SettingMsgShiledViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model re-reads the list,
            // the commands and emptyVisibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings, and an unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableList<SettingMsgShiledItemViewModel>) object, fieldId);
            case 1 :
                return onChangeIntField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemList(androidx.databinding.ObservableList<SettingMsgShiledItemViewModel> ItemList, int fieldId) {
        // Only a whole-object notification marks the list dirty, and returning true tells the
        // framework a rebind is needed; any other property id is ignored.
        if (fieldId == BR2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntField(androidx.databinding.ObservableInt IntField, int fieldId) {
        if (fieldId == BR2._all) {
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
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIntFieldGet = 0;
        int recyclerViewVisibility = 0;
        androidx.databinding.ObservableList<SettingMsgShiledItemViewModel> viewModelItemList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        com.misaza.setting.ui.viewmodel.SettingMsgShiledViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableInt viewModelIntField = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // The mask 0x19 means the list changed, the view model was replaced or everything was
            // invalidated. Example: a list-only change gives dirtyFlags 0x1, which passes this
            // test but fails 0x18 and 0x1a, so only the list and its visibility are refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelItemList = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering moves the observer to the current list, so later list changes
                // reach onChangeItemList.
                updateRegistration(0, viewModelItemList);

                // the list is shown only when it has items
                boolean viewModelItemListNotEmpty = (viewModelItemList != null ? viewModelItemList.size() : 0) > 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelItemListNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Example: a list of 3 items gives VISIBLE, while an empty list, a null list
                    // or a null view model gives GONE.
                    recyclerViewVisibility = viewModelItemListNotEmpty ? View.VISIBLE : View.GONE;
            }


            // Commands are not observed, so they are read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelBackCommand = viewModel.finishCommand;
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelIntField = viewModel.emptyVisibility;
                }
                updateRegistration(1, viewModelIntField);

                if (viewModelIntField != null) {
                    // With no view model or field the value stays 0, which equals View.VISIBLE, so
                    // the empty layout shows.
                    viewModelIntFieldGet = viewModelIntField.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(viewModelIntFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            // The items and item binding reach the RecyclerView through
            // BindingRecyclerViewAdapters, with every other argument null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
}
