/*
 * Concrete binding for moderator_name_item that records pending changes as bits in mDirtyFlags. In
 * executeBindings it writes the item's gameName into nameText and feeds its observableList and
 * itemBinding to the RecyclerView. setItem and invalidateAll set bits and request a rebind, and
 * onFieldChange sets the list bit when the registered list reports a change. executeBindings takes
 * and clears the flags under the lock, then updates only the views whose bits were set. The list
 * is registered into slot 0 during executeBindings, so list changes are heard only after a pass
 * with a non-null item.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.home.ui.viewmodel.ModeratorItemViewModel;
import unnamed.UserInfoHolder;

public class ModeratorNameItemBindingImpl extends ModeratorNameItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids give rl_item slot 3 and view_line slot 4 in the array mapBindings returns. The
    // constructor reads them back as container and viewLine.
    sViewsWithIds.put(R.id.rl_item, 3);
    sViewsWithIds.put(R.id.view_line, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final RecyclerView recyclerView;

  // dirty flags: 0x1 item list, 0x4 item, 0x8 invalidate all
  public long mDirtyFlags = -1;

  public ModeratorNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ModeratorNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the single list slot used by updateRegistration(0, ...).
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits with 0x8. Every mask in
        // executeBindings includes 0x8, so the next pass rewrites all bound views.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (31 == variableId) {
      setItem((ModeratorItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  @Override
  public void setItem(@Nullable ModeratorItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // 0x4 makes the next pass re-read gameName, the recyclerView command, observableList and
        // itemBinding from the new item.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onListChanged((ObservableList<UserInfoHolder>) object, fieldId);
    }
    return false;
  }
  public final boolean onListChanged(ObservableList<UserInfoHolder> List, int fieldId) {
    // Only BR._all sets the list bit and returns true, which tells the base class a rebind is
    // needed; any other field id is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a bit set by another thread after
      // this point survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModeratorItemViewModel item = mItem;
    String nameString = null;
    ObservableList listChanged = null;
    ItemBinding itemBinding = null;
    BindingCommand<RecyclerView> setOnLoad = null;

    // 0xd is 0x1 | 0x4 | 0x8. If only the list changed (flags 0x1), the list is re-registered and
    // the adapter reset. The text and command steps are skipped because 0x1 & 0xc is 0.
    if ((dirtyFlags & 0xdL) != 0) {


      if (item != null) {
        // read item.items
        listChanged = item.observableList;
        // read item.itemBinding
        itemBinding = item.itemBinding;
      }
      // Runs even when item is null: registering null into slot 0 drops the listener on any
      // previous list, so a replaced item's list stops marking this binding dirty.
      updateRegistration(0, listChanged);


      // 0xc is 0x4 | 0x8: the name and command are re-read only when the item itself changed or on
      // a full invalidate.
      if ((dirtyFlags & 0xcL) != 0) {
        if (item != null) {
          // read item.name
          nameString = item.gameName;
          // read item.onLoad
          setOnLoad = item.recyclerView;
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The BindingCommand read from item.recyclerView is handed to the RecyclerView through
      // replyCurrentView, before the adapter is set below.
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.recyclerView, setOnLoad);
      TextViewBindingAdapter.setText(this.nameText, nameString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs when the list, the item or everything was invalidated, so the RecyclerView always
      // receives the itemBinding and list read in this pass.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, listChanged,
                      null,
                      null,
                      null,
                      null);
    }
  }
}
