/*
 * Connects the activity_about views to an AboutViewModel. The constructor finds the views once,
 * and executeBindings later pushes the view model's version text and click commands onto them. A
 * long of dirty bits records what must be refreshed: 0x1 is a change in the observed version
 * field, 0x2 is a new view model, and 0x4 is the full first pass. setViewModel, invalidateAll and
 * onChangeViewModelName set bits under the object lock. executeBindings takes and clears the bits
 * in one locked step, then applies only the groups whose bits are set.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AboutViewModel;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array. Slots 0 to 5 are filled from tagged
    // views instead, and each of those views gets setTag(null) in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 6);
    sViewsWithIds.put(R.id.tv_register, 7);
    sViewsWithIds.put(R.id.cardview, 8);
    sViewsWithIds.put(R.id.iv_icon, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.tv_qq_title, 11);
    sViewsWithIds.put(R.id.tv_qq, 12);
    sViewsWithIds.put(R.id.tv_email_title, 13);
    sViewsWithIds.put(R.id.tv_email, 14);
    sViewsWithIds.put(R.id.tv_record_title, 15);
    sViewsWithIds.put(R.id.tv_all_right, 16);
    sViewsWithIds.put(R.id.v_line, 17);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView copyrightText;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, covering slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable is tracked: the version field, at local id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (CardView) bindings[8]
        , (RoundedImageView) bindings[9]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (View) bindings[17]
        );
    // The tags used to locate these views are cleared once the views are found.
    this.backIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recordText = (TextView) bindings[4];
    this.recordText.setTag(null);
    this.copyrightText = (TextView) bindings[5];
    this.copyrightText.setTag(null);
    this.versionText.setTag(null);
    this.appVersionText.setTag(null);
    setRootTag(root);
    // Queues the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x4 falls inside the masks 0x7, 0x6 and 0x4 that executeBindings
      // checks, so every group runs on the next pass.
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
    // Only the viewModel variable is known here; any other id returns false and changes nothing.
    if (BR2.viewModel == variableId) {
      setViewModel((AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a new view model, which re-runs both the click group (mask 0x6) and the version
      // group (mask 0x7).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR2.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the version field registered by updateRegistration(0, ...) in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    // Only BR2._all, meaning any change to the field's value, marks 0x1; other ids return false.
    if (fieldId == BR2._all) {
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
      // Copying and clearing under the lock means a change that arrives during the pass sets bits
      // for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutViewModel viewModel = mViewModel;
    BindingCommand viewModelOnPrimaryClickBackCoreKtxViewClickAntiShakeOnClickListener = null;
    String viewModelValue = null;
    ObservableField<String> viewModelName = null;
    BindingCommand viewModelOnRecordClick = null;
    BindingCommand viewModelOnBackClick = null;
    BindingCommand viewModelOnSecondaryClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.version
          viewModelName = viewModel.version;
        }
        // Re-registers on every pass, including with null, so switching view models stops watching
        // the old field.
        updateRegistration(0, viewModelName);


        // With no view model or no field, viewModelValue stays null and the label is cleared.
        if (viewModelName != null) {
          // read viewModel.version.get()
          viewModelValue = viewModelName.get();
        }
    }
    // Click commands are plain fields and are not observed, so they are read only when the view
    // model changes (0x2) or on the full pass (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.onPrimaryClick
          viewModelOnPrimaryClickBackCoreKtxViewClickAntiShakeOnClickListener = viewModel.onPrimaryClick;
          // read viewModel.onRecordClick
          viewModelOnRecordClick = viewModel.onRecordClick;
          // read viewModel.onBackClick
          viewModelOnBackClick = viewModel.onBackClick;
          // read viewModel.onSecondaryClick
          viewModelOnSecondaryClick = viewModel.onSecondaryClick;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelOnBackClick, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recordText, viewModelOnPrimaryClickBackCoreKtxViewClickAntiShakeOnClickListener, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.copyrightText, viewModelOnSecondaryClick, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.versionText, viewModelOnRecordClick, false, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The font weight is a constant, so it is applied only on the full pass.
      com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.recordText, 1);
      com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.copyrightText, 1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs when any bit is set, so a version change, a new view model or the first pass each
      // refresh the label.
      TextViewBindingAdapter.setText(this.appVersionText, viewModelValue);
    }
  }
}
