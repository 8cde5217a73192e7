/*
 * Keeps the gold mall screen's views in step with a GoldMallViewModel. The view model's item list
 * feeds the RecyclerView adapter, and its isEmpty flag switches between the empty-state layout and
 * the list. Its commands are wired to the back button, the title and the refresh/load-more layout.
 * Each input sets its own bit in mDirtyFlags (1 item list, 2 isEmpty, 4 header binding, 8 view
 * model, 16 full invalidation), and executeBindings reads and clears those bits under the object
 * lock, then updates only the views whose masks match. Observable changes come in through
 * onFieldChange, and the included shop header binding is invalidated, given the lifecycle owner
 * and rebound together with this one.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityGoldMallBindingImpl extends ActivityGoldMallBinding { @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 16.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityGoldMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 12 views into an array indexed by slot, guided by sIncludes and
        // sViewsWithIds, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityGoldMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable slots, matching ids 0 to 2 handled in
        // onFieldChange; each cast pulls a view from a fixed slot, so a slot change in the static
        // block must be mirrored here.
        super(bindingComponent, root, 3, (AppBarLayout)bindings[9], (ConstraintLayout)bindings[6], (ClassicsFooter)bindings[11], (CollapsingToolbarLayout)bindings[4], (ItemShopHeadBinding)bindings[7], (ImageButton)bindings[1], (ImageView)bindings[10], (AutoLoadRecyclerView)bindings[5], (SmartRefreshLayout)bindings[3], (TextView)bindings[2], (TextView)bindings[8]);
        this.constraintRoot.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Registers the included header binding as a child of this one.
        this.setContainedBinding(this.itemShopHead);
        this.btnBack.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Queues the first complete bind, so views are filled even before any input changes.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 16 is part of every mask tested in executeBindings, so on
        // its own it stands for a complete rebind.
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        // The header keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        this.itemShopHead.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with no local bits set, a pending change in the included header still counts as
        // pending.
        return this.itemShopHead.hasPendingBindings() ? true : false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((GoldMallViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoldMallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of masks 27, 25, 26 and 24, so a new view model re-reads the list, the
            // empty flag and every command on the next pass.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        this.itemShopHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument to updateRegistration in executeBindings: 0 is the
        // item list and 1 the isEmpty flag; 2 is the header binding.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemList((ObservableList<MultiItemViewModel>)object, fieldId);
            case 1:
                return this.onChangeLoadingFlag((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeItemShopHeadBinding((ItemShopHeadBinding)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItemList(ObservableList<MultiItemViewModel> ItemList, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeItemShopHeadBinding(ItemShopHeadBinding ItemShopHeadBinding, int fieldId) {
        // Bit 4 appears in none of the masks in executeBindings; the header's own changes are
        // applied by executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoldMallViewModel viewModel = this.mViewModel;
        int viewModelItemListIsEmpty0 = 0;
        ObservableList viewModelItemList = null;
        BindingCommand viewModelRecordCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableBoolean viewModelLoadingFlagIsEmpty = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelLoadingFlagIsEmpty1 = false;
        int viewModelItemListIsEmpty1 = 0;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelFinishCommand = null;
        // Mask 27 is bits 1, 2, 8 and 16, so this block runs unless only the header changed; with
        // a null viewModel the locals stay null, false or 0.
        if ((27L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    viewModelItemList = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Re-registers slot 0 on the current list, so later changes to it come back
                // through onChangeItemList.
                this.updateRegistration(0, viewModelItemList);
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewModelLoadingFlagIsEmpty = viewModel.isEmpty;
                }

                this.updateRegistration(1, viewModelLoadingFlagIsEmpty);
                if (viewModelLoadingFlagIsEmpty != null) {
                    // A null view model or flag leaves the value false, which shows the list.
                    viewModelLoadingFlagIsEmpty1 = viewModelLoadingFlagIsEmpty.get();
                }

                if ((dirtyFlags & 26L) != 0L) {
                    if (viewModelLoadingFlagIsEmpty1) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }

                // When empty, the placeholder layout is shown and the list is hidden
                viewModelItemListIsEmpty1 = viewModelLoadingFlagIsEmpty1 ? 8 : 0;
                // Example: isEmpty false gives recyclerView 0 (View.VISIBLE) and constraintRoot 8
                // (View.GONE); true swaps the two.
                viewModelItemListIsEmpty0 = viewModelLoadingFlagIsEmpty1 ? 0 : 8;
            }

            // Commands are fetched only for bits 8 or 16, since none of them is observed for
            // changes.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                viewModelRecordCommand = viewModel.recordCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelFinishCommand = viewModel.finishCommand;
            }
        }

        // Visibility is applied under the same mask 26 under which it was computed above.
        if ((26L & dirtyFlags) != 0L) {
            this.constraintRoot.setVisibility(viewModelItemListIsEmpty0);
            this.recyclerView.setVisibility(viewModelItemListIsEmpty1);
        }

        // With a null view model the commands reach the click and refresh adapters as null, and
        // the header receives null too.
        if ((dirtyFlags & 24L) != 0L) {
            this.itemShopHead.setViewModel(viewModel);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelFinishCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelRecordCommand, false, null);
        }

        if ((25L & dirtyFlags) != 0L) {
            // Mask 25 (bits 1, 8, 16) rebuilds the adapter binding when the list or view model
            // changed, using the item binding read together with the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Bit 16 is set only by invalidateAll, so the title's font weight is applied on the
            // first bind and after full invalidations, not on data changes.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
        }

        // Runs the header's pending bindings last, after it received the view model above.
        executeBindingsOn(this.itemShopHead);
    }

    static {
        // Twelve slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 4, the collapsing toolbar, and its binding goes
        // to slot 7.
        sIncludes.setIncludes(4, new String[]{"item_shop_head"}, new int[]{7}, new int[]{R.layout.item_shop_head});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are cast in the constructor to a TextView, the AppBarLayout, an ImageView
        // and the ClassicsFooter.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.iv_no_data, 10);
        sViewsWithIds.put(R.id.classics_footer, 11);
    }
}
