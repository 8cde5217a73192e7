/*
 * Drives the role list card from a GameRoleListViewModel and an empty flag. The setters and the
 * observed items list set bits in mDirtyFlags, and executeBindings turns those bits into
 * empty-state visibility, a RecyclerView adapter over the list, and a click command on tvEmpty.
 * Bit 0x1 marks a change in the registered items list, 0x2 a new empty value, 0x4 a new item and
 * 0x8 a full invalidation. The constructor requests a full invalidation, so the first pass sets
 * every view.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.view.SquareRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.game.ui.viewmodel.GameRoleListViewModel;
import com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemGameRoleListBindingImpl extends ItemGameRoleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id iv_role_list is found by id: it lands at index 4 and becomes ivList.
     * The other four of the 5 views are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_role_list, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final SquareRecyclerView rvRoleList;

    public ItemGameRoleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves slot 0, which holds the item's observableList.
     */
    public ItemGameRoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivEmpty = (ImageView) bindings[2];
        this.ivEmpty.setTag(null);
        this.rvRoleList = (SquareRecyclerView) bindings[3];
        this.rvRoleList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 16 goes to setEmpty and id 31 to setItem, matching the ids those setters pass to
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (31 == variableId) {
            setItem((GameRoleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable GameRoleListViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemItems((ObservableList<GameRoleItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1. That bit lies inside the 0xd mask alone, so it
     * rebuilds the adapter without touching the empty views or the click command.
     */
    public final boolean onChangeItemItems(ObservableList<GameRoleItemViewModel> ItemItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // leaves its bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean empty = mEmpty;
        boolean emptySafeUnbox = false;
        int emptyViewGONEViewVISIBLE = 0;
        ObservableList<GameRoleItemViewModel> ItemItems = null;
        GameRoleListViewModel Item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding ItemItemBinding = null;
        BindingCommand ItemEmptyCommand = null;

        // Mask 0xa means empty was set or everything was invalidated, and safeUnbox turns a null
        // empty into false. Example: empty true hides ivEmpty and tvEmpty (GONE), while false or
        // null shows them.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(empty)
                emptySafeUnbox = ViewDataBinding.safeUnbox(empty);
            if((dirtyFlags & 0xaL) != 0) {
                if(emptySafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (safeUnbox(empty)) ? (View.GONE) : (View.VISIBLE)
                emptyViewGONEViewVISIBLE = ((emptySafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }


        // Mask 0xd covers a list change, a new item or an invalidation. Each such pass reads
        // observableList and itemBinding again and registers the list in slot 0; with a null Item,
        // both stay null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Item != null) {
                // read item.items
                ItemItems = Item.observableList;
                // read item.itemBinding
                ItemItemBinding = Item.itemBinding;
            }

            updateRegistration(0, ItemItems);


            // The empty command is read again only for a new item or an invalidation, since a list
            // change cannot replace it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (Item != null) {
                    // read item.emptyCommand
                    ItemEmptyCommand = Item.allRolesEvent;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivEmpty.setVisibility(emptyViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(emptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list and its ItemBinding go to BindingRecyclerViewAdapters.setAdapter, with the
            // remaining four arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.rvRoleList, ItemItemBinding, ItemItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmpty, ItemEmptyCommand, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
