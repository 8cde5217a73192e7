/*
 * Binds the item_apply_goods layout to an ApplyGoodsItemViewModel. Eight observable fields of the
 * model sit in listener slots 0 to 7 and drive four texts and four visibilities. Three commands
 * are applied on a model change or full rebind, and two fixed backgrounds on a full rebind only.
 * setModel, invalidateAll and the eight field handlers only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the object lock. Four layout views
 * without a base-class field are kept here for the click, backgrounds and visibility.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ItemApplyGoodsBindingImpl extends ItemApplyGoodsBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_coin is the only view matched by id instead of a binding tag. It takes index 9 and
    // becomes the base class's badgeIcon.
    sViewsWithIds.put(R.id.iv_coin, 9);
  }

  /**
   * The suffixes of these names do not give the array index: mboundView2 is bindings[1],
   * mboundView4 is bindings[8] and mboundView6 is bindings[3].
   */
  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView2;

  @NonNull
  public final ImageView mboundView6;

  @NonNull
  public final ConstraintLayout mboundView4;

  // Bits 0x1-0x80: observable fields, 0x100: model variable, 0x200: full rebind
  public long mDirtyFlags = -1L;

  public ItemApplyGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten entries: indices 0 to 8 for the tagged views and 9 for iv_coin.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemApplyGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observable listener slots, matching cases 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8, (ImageView) bindings[9], (RoundedImageView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6],
        (RoundTextView) bindings[5]);
    // The following calls clear the binding tags of views 0 to 8. badgeIcon at index 9 was found
    // by id and carries none.
    this.goodsImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView4 = (ConstraintLayout) bindings[8];
    this.mboundView4.setTag(null);
    this.mboundView6 = (ImageView) bindings[3];
    this.mboundView6.setTag(null);
    this.priceView.setTag(null);
    this.subtitleView.setTag(null);
    this.tagView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // The constructor ends with a full-rebind request, so the first pass draws the backgrounds and
    // hides the flag-driven views until a model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 alone is in every mask below, including the background test, which only this bit
      // reaches.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the only variable id accepted, the same one setModel reports. Other ids change nothing
    // and return false.
    if (31 == variableId) {
      setModel((ApplyGoodsItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ApplyGoodsItemViewModel Model) {
    this.model = Model;
    synchronized (this) {
      // 0x100 is in 0x300 and every field mask from 0x301 to 0x380, so a new model re-reads all
      // fields and commands. It is not in 0x200, so the backgrounds are not redrawn.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration in executeBindings; for example, slot 3 holds the
    // model's tagGameName field. Returning true lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onSubtitleTextChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onSelectedChanged((ObservableBoolean) object, fieldId);
      case 2:
        return onEnabledChanged((ObservableBoolean) object, fieldId);
      case 3:
        return onPriceTextChanged((ObservableField<String>) object, fieldId);
      case 4:
        return onHighlightChanged((ObservableBoolean) object, fieldId);
      case 5:
        return onFeaturedChanged((ObservableBoolean) object, fieldId);
      case 6:
        return onExtraTextChanged((ObservableField<String>) object, fieldId);
      case 7:
        return onBadgeTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onSubtitleTextChanged(ObservableField<String> ModelSubtitleText, int fieldId) {
    // Only BR._all, the id an observable field reports when set, marks dirty. The seven handlers
    // below follow the same rule with bits 0x2 to 0x80.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onSelectedChanged(ObservableBoolean ModelSelectedFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onEnabledChanged(ObservableBoolean ModelEnabledFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onPriceTextChanged(ObservableField<String> ModelPriceText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onHighlightChanged(ObservableBoolean ModelHighlightFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFeaturedChanged(ObservableBoolean ModelFeaturedFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onExtraTextChanged(ObservableField<String> ModelExtraText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onBadgeTextChanged(ObservableField<String> ModelBadgeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets a
    // new bit for the next pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApplyGoodsItemViewModel model = this.model;
    BindingCommand<RoundedImageView> modelImageClickCommand = null;
    BindingCommand<RoundTextView> modelTagClickCommand = null;
    BindingCommand modelItemViewCommand = null;
    String modelSubtitleTextGet = null;
    int modelSelectedFlagViewVISIBLEViewGONE = 0;
    int modelEnabledFlagViewVISIBLEViewGONE = 0;
    String modelPriceTextGet = null;
    int modelHighlightFlagViewVISIBLEViewGONE = 0;
    int modelFeaturedFlagViewVISIBLEViewGONE = 0;
    String modelExtraTextGet = null;
    String modelBadgeTextGet = null;

    // 0x3ff covers all ten flag bits. Each inner block tests its own field bit together with
    // 0x300, the model and full-rebind bits.
    if ((dirtyFlags & 0x3ffL) != 0) {

      // With a null model the three commands stay null and are passed as null to ViewAdapter
      // below.
      if ((dirtyFlags & 0x300L) != 0 && model != null) {
        modelImageClickCommand = model.goodsPicture;
        modelTagClickCommand = model.gameName;
        modelItemViewCommand = model.itemClick;
      }
      if ((dirtyFlags & 0x301L) != 0) {
        ObservableField<String> modelSubtitleText = null;
        if (model != null) {
          modelSubtitleText = model.goodsDes;
        }
        // Moves slot 0 onto the current model's goodsDes field and drops the old registration.
        // Fields of a replaced model can no longer raise 0x1.
        updateRegistration(0, modelSubtitleText);

        if (modelSubtitleText != null) {
          modelSubtitleTextGet = modelSubtitleText.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        ObservableBoolean modelSelectedFlag = null;
        if (model != null) {
          modelSelectedFlag = model.haveOriginalPrice;
        }
        updateRegistration(1, modelSelectedFlag);

        boolean modelSelectedFlagGet = false;
        if (modelSelectedFlag != null) {
          modelSelectedFlagGet = modelSelectedFlag.get();
        }
        if ((dirtyFlags & 0x302L) != 0) {
          if (modelSelectedFlagGet) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        // A false or missing flag gives GONE. A null model therefore hides subtitleView,
        // mboundView4, tagView and mboundView6.
        modelSelectedFlagViewVISIBLEViewGONE = modelSelectedFlagGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x304L) != 0) {
        ObservableBoolean modelEnabledFlag = null;
        if (model != null) {
          modelEnabledFlag = model.goodsSellOut;
        }
        updateRegistration(2, modelEnabledFlag);

        boolean modelEnabledFlagGet = false;
        if (modelEnabledFlag != null) {
          modelEnabledFlagGet = modelEnabledFlag.get();
        }
        if ((dirtyFlags & 0x304L) != 0) {
          if (modelEnabledFlagGet) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        modelEnabledFlagViewVISIBLEViewGONE = modelEnabledFlagGet ? View.VISIBLE : View.GONE;
      }
      // Example: setting tagGameName alone gives dirtyFlags 0x8. Only this block and the tagView
      // setText at the bottom match 0x308; tagView's visibility, driven by slot 4, is left as it
      // was.
      if ((dirtyFlags & 0x308L) != 0) {
        ObservableField<String> modelPriceText = null;
        if (model != null) {
          modelPriceText = model.tagGameName;
        }
        updateRegistration(3, modelPriceText);

        if (modelPriceText != null) {
          modelPriceTextGet = modelPriceText.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        ObservableBoolean modelHighlightFlag = null;
        if (model != null) {
          modelHighlightFlag = model.tagGameNameState;
        }
        updateRegistration(4, modelHighlightFlag);

        boolean modelHighlightFlagGet = false;
        if (modelHighlightFlag != null) {
          modelHighlightFlagGet = modelHighlightFlag.get();
        }
        if ((dirtyFlags & 0x310L) != 0) {
          if (modelHighlightFlagGet) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
        modelHighlightFlagViewVISIBLEViewGONE = modelHighlightFlagGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x320L) != 0) {
        ObservableBoolean modelFeaturedFlag = null;
        if (model != null) {
          modelFeaturedFlag = model.tagSellState;
        }
        updateRegistration(5, modelFeaturedFlag);

        boolean modelFeaturedFlagGet = false;
        if (modelFeaturedFlag != null) {
          modelFeaturedFlagGet = modelFeaturedFlag.get();
        }
        if ((dirtyFlags & 0x320L) != 0) {
          if (modelFeaturedFlagGet) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
        modelFeaturedFlagViewVISIBLEViewGONE = modelFeaturedFlagGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x340L) != 0) {
        ObservableField<String> modelExtraText = null;
        if (model != null) {
          modelExtraText = model.goodsPresentPrice;
        }
        updateRegistration(6, modelExtraText);

        if (modelExtraText != null) {
          modelExtraTextGet = modelExtraText.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        ObservableField<String> modelBadgeText = null;
        if (model != null) {
          modelBadgeText = model.goodsOriginalPrice;
        }
        updateRegistration(7, modelBadgeText);

        if (modelBadgeText != null) {
          modelBadgeTextGet = modelBadgeText.get();
        }
      }
    }
    // Commands are hooked up only on a model change or full rebind: the item click goes to
    // mboundView0, the others go to goodsImage and tagView.
    if ((dirtyFlags & 0x300L) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.goodsImage, modelImageClickCommand);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelItemViewCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tagView, modelTagClickCommand);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // Both backgrounds use fixed colour resources and constant arguments with no model input,
      // which is why only the full-rebind bit triggers them.
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView2, ViewDataBinding.getColorFromResource(this.mboundView2, R.color.white), 8, 0, 0.0, 0, 0, 0, 0, false);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView4, ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_FFF_50), 8, 0, 0.0, 0, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      this.mboundView6.setVisibility(modelFeaturedFlagViewVISIBLEViewGONE);
    }
    // mboundView4 takes its visibility from goodsSellOut, so a false or missing value hides it
    // along with its fixed background.
    if ((dirtyFlags & 0x304L) != 0) {
      this.mboundView4.setVisibility(modelEnabledFlagViewVISIBLEViewGONE);
    }
    // goodsPresentPrice feeds priceView, goodsOriginalPrice feeds subtitleView, goodsDes feeds
    // titleView and tagGameName feeds tagView; an unset field or missing model passes null.
    if ((dirtyFlags & 0x340L) != 0) {
      TextViewBindingAdapter.setText(this.priceView, modelExtraTextGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, modelBadgeTextGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      this.subtitleView.setVisibility(modelSelectedFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, modelSubtitleTextGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.tagView, modelPriceTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      this.tagView.setVisibility(modelHighlightFlagViewVISIBLEViewGONE);
    }
  }
}
