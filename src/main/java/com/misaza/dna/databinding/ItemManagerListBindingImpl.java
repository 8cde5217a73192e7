/*
 * Concrete binding for item_manager_list that copies a PostManagerBean's title and icon resource
 * into the row and wires a click command onto the row's root. Each setter records which variable
 * changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views that depend on them. The constructor
 * marks everything dirty, so the first pass fills every view.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemManagerListBindingImpl extends ItemManagerListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is needed because all three views are found through their binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;

  public ItemManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: index 0 is the root ConstraintLayout, 1 is the title text and 2 is
    // the icon, as the other constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    // The binding tags are cleared once mapping is done. The root instead receives the binding
    // itself through setRootTag, so a later bind on that view can find it.
    this.icon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to the
    // invalidate-all bit before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 23 selects bean and id 21 selects state; any other id returns false as not handled.
    if (23 == variableId) {
      setBean((com.misaza.dna.common.postmanager.entity.PostManagerBean) variable);
    }
    else if (21 == variableId) {
      setState((BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable com.misaza.dna.common.postmanager.entity.PostManagerBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 marks bean. notifyPropertyChanged then tells this binding's listeners that the
      // property changed before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable BindingCommand State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misaza.dna.common.postmanager.entity.PostManagerBean bean = mBean;
    // With a null bean these defaults are applied as they stand: icon resource 0 and a null title.
    int beanIconId = 0;
    java.lang.String beanTitle = null;
    BindingCommand state = mState;

    // Mask 0x5 is bean or invalidate-all. For example, after only setState the flags are 0x2; 0x2
    // & 0x5 is 0, so the icon and title are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {

        if (bean != null) {
            // read bean title
            beanTitle = bean.getTitle();
            // read bean icon id
            beanIconId = bean.getIconId();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.icon, beanIconId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
    }
    // Mask 0x7 covers all three bits, since the click binding depends on both state and bean. The
    // 0x2 case above does reach this line.
    if ((dirtyFlags & 0x7L) != 0) {

        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, state, false, bean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
