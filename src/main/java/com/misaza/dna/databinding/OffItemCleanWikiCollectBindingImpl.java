/*
 * Keeps one view, mboundView1, showing the visibility value held in the item's lineVibilty
 * ObservableInt. setItem and changes to that observable only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears the bits under the lock, re-registers the
 * observable in slot 0 and applies the value. Locking on this keeps flag updates from setters and
 * listeners consistent with that read-and-clear.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.home.ui.viewmodel.OffItemCleanWikiCollectViewModel;

public class OffItemCleanWikiCollectBindingImpl extends OffItemCleanWikiCollectBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  public final LinearLayoutCompat mboundView0;
  
  @NonNull
  public final View mboundView1;
  
  // 0x1: item visibility changed, 0x2: item changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  
  public OffItemCleanWikiCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's two views into an array: index 0 is the root
    // LinearLayoutCompat, index 1 the inner view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  public OffItemCleanWikiCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, the one used for lineVibilty.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayoutCompat)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets every flag dirty, so the first executeBindings applies the visibility even if setItem
    // is never called.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, for example 0x2 right after setItem.
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 31, the same id announced in setItem, is accepted; any other id returns
    // false so the caller knows it was ignored.
    if (31 == variableId) {
      setItem((OffItemCleanWikiCollectViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public void setItem(@Nullable OffItemCleanWikiCollectViewModel Item) {
    this.mItem = Item;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemVisibility((ObservableInt)object, fieldId);
    } 
    return false;
  }
  
  public final boolean onChangeItemVisibility(ObservableInt itemVisibility, int fieldId) {
    // Only a BR._all notification marks the visibility dirty; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long _flushFlags;
    ObservableInt itemVisibility = null;
    synchronized (this) {
      _flushFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    OffItemCleanWikiCollectViewModel Item = this.mItem;
    int itemVisibilityGet = 0;
    // 0x7 covers all three flags, so any of them reloads the value; after setItem the flags are
    // 0x2, and 0x2 & 0x7 is nonzero.
    if ((_flushFlags & 0x7L) != 0L) {
      if (Item != null)
        itemVisibility = Item.lineVibilty; 
      // Re-registering follows the current item's observable; a null value clears slot 0, so a
      // replaced item no longer triggers rebinds.
      updateRegistration(0, itemVisibility);
      // With no item or no observable the value stays 0, which is View.VISIBLE.
      if (itemVisibility != null)
        itemVisibilityGet = itemVisibility.get(); 
    } 
    if ((_flushFlags & 0x7L) != 0L)
      this.mboundView1.setVisibility(itemVisibilityGet); 
  }
}
