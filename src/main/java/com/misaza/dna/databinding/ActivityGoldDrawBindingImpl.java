/*
 * Binds the gold-draw layout. The constructor maps all 21 view slots, including one included
 * empty-page layout, then marks everything dirty so that the first executeBindings pass fills
 * every view. setViewModel, invalidateAll and the onChange handlers reached from onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears that mask
 * and reads only the model fields whose bits are set. It re-registers listeners on those fields
 * through updateRegistration, whose slot numbers match the cases in onFieldChange, and then pushes
 * the values into the views.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityGoldDrawBindingImpl extends ActivityGoldDrawBinding {

  /**
   * Slot 10 is the container of the include; the included page's binding lands in slot 12, which
   * the constructor casts to CommonEmptyPageBinding.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression are looked up by id into slots 13 to 20; slots
   * 0 to 11 are found through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(10, 
            new String[] {"common_empty_page"},
            new int[] {12},
            new int[] {R.layout.common_empty_page});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlImg_bg, 13);
    sViewsWithIds.put(R.id.imageBg, 14);
    sViewsWithIds.put(R.id.rl_content, 15);
    sViewsWithIds.put(R.id.textDesc, 16);
    sViewsWithIds.put(R.id.conExchange, 17);
    sViewsWithIds.put(R.id.viewExchangeBg, 18);
    sViewsWithIds.put(R.id.bt_exchange, 19);
    sViewsWithIds.put(R.id.view_alpha, 20);
  }

  /**
   * Root view from slot 0 and, below, the clickable image from slot 3; both are bound but have no
   * field in the parent class.
   */
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final ImageView mboundView3;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with just 0x400, and
   * each binding pass resets it to zero.
   */
  public long mDirtyFlags = -1L;

  public ActivityGoldDrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 9 as the local field count, one slot per observable case in onFieldChange. Array
   * positions decide which view each field gets, for example slot 11 for btnBack and slot 1 for
   * btnAction.
   */
  public ActivityGoldDrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 9
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (com.misaza.librarycommon.databinding.CommonEmptyPageBinding) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[18]
        );
    // The binding tags used to locate views are no longer needed once the array exists, so they
    // are cleared; views found through the id table carry no such tag.
    this.btnBack.setTag(null);
    setContainedBinding(this.emptyPage);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.btnAction.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.countText.setTag(null);
    this.progressBar.setTag(null);
    this.rlLoading.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.hintText.setTag(null);
    // Stores this binding on the root view so that it can later be found from that view.
    setRootTag(root);
    // Sets 0x400, which is part of every mask tested in executeBindings, so the first pass writes
    // every view, including the constant font weights.
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs the mask, because 0x400 alone already selects every block. It also
   * invalidates the included page before requesting one rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1024L;
    }
    emptyPage.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work while any own bit is set or the included page has bindings of its own
   * pending; the lock covers only the read of this mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyPage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns true only for the viewModel id, after routing the value through setViewModel. Any
   * other id leaves the binding unchanged and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x200 is in every field block's mask, so the next pass re-reads all fields from the new
   * model and moves each listener onto its observables. notifyPropertyChanged then tells observers
   * of the bindable property about the change.
   */
  @Override
  public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Forwards the owner so that the included page follows the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyPage.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches by registration slot: cases 0 and 2 to 8 are registered in executeBindings, and
   * case 1 is the included page. A true result means a bit was set and a rebind is due; unknown
   * slots give false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeEmptyPage((com.misaza.librarycommon.databinding.CommonEmptyPageBinding) object, fieldId);
      case 2 :
        return onChangeViewModelMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler here reacts only to the _all field id, which observable fields send when their
   * value is set; any other id returns false and schedules nothing. The bit it sets is 1 shifted
   * by its slot, for example slot 5 gives 0x20.
   */
  public final boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEmptyPage(com.misaza.librarycommon.databinding.CommonEmptyPageBinding EmptyPage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMax, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads and zeroes the mask under the lock, so a change arriving mid-pass sets a fresh bit and
   * leads to another pass instead of being lost. The locals stay 0 or null when the model or a
   * field is null, and the views receive those values.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVisibilityGet = 0;
    int viewModelMaxGet = 0;
    com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel viewModel = mViewModel;
    int viewModelProgressGet = 0;
    BindingCommand viewModelRuleAction = null;
    BindingCommand viewModelNoopAction = null;
    BindingCommand viewModelContactAction = null;
    BindingCommand viewModelCloseAction = null;
    androidx.databinding.ObservableInt viewModelVisibility = null;
    java.lang.Integer viewModelMaxGet1 = null;
    java.lang.Integer viewModelProgressGet1 = null;
    java.lang.String viewModelValueGet = null;
    java.lang.String viewModelTitleTextGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelMax = null;
    java.lang.String viewModelSubtitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
    java.lang.String viewModelLabelGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
    java.lang.String viewModelWinTimeTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelWinTimeText = null;

    // 0x7fd is every bit except 0x2, so a change in the included page alone skips all model reads;
    // that page is refreshed by executeBindingsOn at the end.
    if ((dirtyFlags & 0x7fdL) != 0) {


        // Each block's mask is its own bit plus 0x600 (new model or full rebind). For example, a
        // countdownText change sets 0x100, so only the 0x700 read block and the subtitleText write
        // match.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.buttonVisibility;
                }
                // Swaps the slot 0 listener onto buttonVisibility, or onto nothing when it is
                // null; the slot number must stay equal to case 0 in onFieldChange.
                updateRegistration(0, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.max
                    viewModelMax = viewModel.progress;
                }
                // The model's progress field sets the bar's maximum here, while its percent field
                // sets the current value below; safeUnbox turns a null Integer into 0.
                updateRegistration(2, viewModelMax);


                if (viewModelMax != null) {
                    // read viewModel.max.get()
                    viewModelMaxGet1 = viewModelMax.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.max.get())
                viewModelMaxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGet1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.winTimeText
                    viewModelWinTimeText = viewModel.winTimeText;
                }
                // winTimeText uses slot 3, which onFieldChange routes to the handler that sets
                // 0x8, and its text goes to countText.
                updateRegistration(3, viewModelWinTimeText);


                if (viewModelWinTimeText != null) {
                    // read viewModel.winTimeText.get()
                    viewModelWinTimeTextGet = viewModelWinTimeText.get();
                }
        }
        // The four commands are plain fields, not observables, so they are read only on a new
        // model or a full rebind and get no listener.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ruleAction
                    viewModelRuleAction = viewModel.ruleAction;
                    // read viewModel.noopAction
                    viewModelNoopAction = viewModel.noopAction;
                    // read viewModel.contactAction
                    viewModelContactAction = viewModel.contactAction;
                    // read viewModel.closeAction
                    viewModelCloseAction = viewModel.closeAction;
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.percent;
                }
                updateRegistration(4, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet1 = viewModelProgress.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.get())
                viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet1);
        }
        // buyCountText feeds valueText, nameText feeds titleText, totalNumText feeds labelText and
        // countdownText feeds subtitleText, registered in slots 5 to 8.
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.buyCountText;
                }
                updateRegistration(5, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.nameText;
                }
                updateRegistration(6, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.totalNumText;
                }
                updateRegistration(7, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.countdownText;
                }
                updateRegistration(8, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
    }
    // btnBack and btnAction both run closeAction; the slot-3 image runs ruleAction, hintText runs
    // contactAction and the loading container runs noopAction. A null model gives each view a null
    // command.
    if ((dirtyFlags & 0x600L) != 0) {

        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelCloseAction, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAction, viewModelCloseAction, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRuleAction, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlLoading, viewModelNoopAction, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, viewModelContactAction, false, null);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
    }
    // The font weights are constants, so they are written only when 0x400 is set, that is after
    // invalidateAll.
    if ((dirtyFlags & 0x400L) != 0) {

        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.subtitleText, 1);
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.labelText, 1);
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.hintText, 1);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelWinTimeTextGet);
    }
    // Max is written before progress because ProgressBar clamps progress to its max. For example,
    // if max goes from 100 to 200 and progress to 150 in one pass, this order keeps 150, while the
    // reverse order would clamp it to 100.
    if ((dirtyFlags & 0x604L) != 0) {

        this.progressBar.setMax(viewModelMaxGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        this.progressBar.setProgress(viewModelProgressGet);
    }
    // The int from buttonVisibility goes straight to rlLoading, which also hosts the empty page. A
    // null observable gives 0, which View treats as VISIBLE.
    if ((dirtyFlags & 0x601L) != 0) {

        this.rlLoading.setVisibility(viewModelVisibilityGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
    }
    // Runs the included page's pending bindings after this layout's views are updated, whether or
    // not 0x2 was set.
    executeBindingsOn(emptyPage);
  }
  /* flag mapping
      0x1L: viewModel.visibility
      0x2L: emptyPage
      0x4L: viewModel.max
      0x8L: viewModel.winTimeText
      0x10L: viewModel.progress
      0x20L: viewModel.value
      0x40L: viewModel.titleText
      0x80L: viewModel.label
      0x100L: viewModel.subtitle
      0x200L: viewModel
      0x400L: full rebind
    flag mapping end*/
}
