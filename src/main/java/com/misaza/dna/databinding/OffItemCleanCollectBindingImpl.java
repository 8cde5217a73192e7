/*
 * Concrete binding for off_item_clean_collect that keeps one dirty bit per observable field of the
 * item (0x1 to 0x40), plus 0x80 for a new item and 0x100 for a full invalidate. onFieldChange maps
 * registration slot n to bit 1 << n, setItem ORs in 0x80, and invalidateAll resets the flags to
 * 0x100. executeBindings takes and clears the bits, then re-reads and re-registers each field
 * whose own bit, 0x80 or 0x100 is set. It then writes only the affected views. The click commands
 * are not observed, and the rounded background is written only on a full invalidate.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel;

public class OffItemCleanCollectBindingImpl extends OffItemCleanCollectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rl_home takes slot 9 and round slot 10; the constructor reads them back as homeLayout and
    // labelText.
    sViewsWithIds.put(R.id.rl_home, 9);
    sViewsWithIds.put(R.id.round, 10);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.RelativeLayout mboundView7;
  @NonNull
  public final android.view.View mboundView8;

  // dirty flags: 0x1..0x40 observable fields of the item, 0x80 item, 0x100 invalidate all
  public long mDirtyFlags = -1;

  public OffItemCleanCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the length of the bindings array, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public OffItemCleanCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields, one per observable read from the item in executeBindings, registered in
    // slots 0 to 6.
    super(bindingComponent, root, 7
      , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.image.setTag(null);
    this.backgroundImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.view.View) bindings[8];
    this.mboundView8.setTag(null);
    this.badge.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // A full invalidation makes the first pass write every view, including the background of
    // mboundView7 that only 0x100 triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces pending bits with 0x100. Every mask in executeBindings includes
        // 0x100, so every block runs on the next pass.
        mDirtyFlags = 0x100L;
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
    // Only id 31 is accepted and routed to setItem. Any other id returns false, and a value of the
    // wrong type fails the cast.
    if (31 == variableId) {
      setItem((OffItemCleanCollectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OffItemCleanCollectViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // 0x80 is part of every mask except the 0x100-only background, so a new item re-reads all
        // fields and commands.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n corresponds to dirty bit 1 << n; for example slot 3, registered with moreVisibility,
    // sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onPrimaryCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onSecondaryCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onBadgeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  public final boolean onPrimaryCountChanged(androidx.databinding.ObservableInt PrimaryCount, int fieldId) {
    // Only BR._all marks the field dirty and returns true; other field ids are ignored and ask for
    // no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<java.lang.String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSecondaryCountChanged(androidx.databinding.ObservableInt SecondaryCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBadgeCountChanged(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLabelChanged(ObservableField<java.lang.String> Label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSubtitleChanged(ObservableField<java.lang.String> Subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onIconChanged(ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so bits set by another thread during binding
      // stay for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OffItemCleanCollectViewModel item = mItem;
    int dividerVisibility = 0;
    String title = null;
    int backgroundVisibility = 0;
    BindingCommand itemClick = null;
    BindingCommand contentClick = null;
    BindingCommand badgeClick = null;
    int badgeVisibility = 0;
    String subtitle = null;
    String imageUrl = null;
    Drawable background = null;

    // 0x1ff is the union of all nine bits, 0x1 through 0x100.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // 0x181 is 0x100 | 0x80 | 0x1. If only lineVibilty changed, the flags are 0x1, so this
        // block and the mboundView8 visibility update run and every other block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableInt dividerVisibilityField = null;
            if (item != null) {
                // read item.dividerVisibility
                dividerVisibilityField = item.lineVibilty;
            }
            // Registering null when there is no item drops the listener on the previous item's
            // field.
            updateRegistration(0, dividerVisibilityField);
            if (dividerVisibilityField != null) {
                // A missing field leaves dividerVisibility at 0, which setVisibility treats as
                // View.VISIBLE.
                dividerVisibility = dividerVisibilityField.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<String> titleField = null;
            if (item != null) {
                // read item.title
                titleField = item.tv_username;
            }
            updateRegistration(1, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableInt backgroundVisibilityField = null;
            if (item != null) {
                // read item.backgroundVisibility
                backgroundVisibilityField = item.drawableLogoVisibility;
            }
            updateRegistration(2, backgroundVisibilityField);
            if (backgroundVisibilityField != null) {
                backgroundVisibility = backgroundVisibilityField.get();
            }
        }
        // The three commands are plain fields with no registration, so they are re-read only on a
        // new item or a full invalidate (0x180).
        if ((dirtyFlags & 0x180L) != 0 && item != null) {
            itemClick = item.itemClick;
            contentClick = item.onHeadClickCommand;
            badgeClick = item.onMoreCommand;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableInt badgeVisibilityField = null;
            if (item != null) {
                // read item.badgeVisibility
                badgeVisibilityField = item.moreVisibility;
            }
            updateRegistration(3, badgeVisibilityField);
            if (badgeVisibilityField != null) {
                badgeVisibility = badgeVisibilityField.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> subtitleField = null;
            if (item != null) {
                // read item.subtitle
                subtitleField = item.tv_time;
            }
            updateRegistration(4, subtitleField);
            if (subtitleField != null) {
                subtitle = subtitleField.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<String> imageUrlField = null;
            if (item != null) {
                // read item.imageUrl
                imageUrlField = item.headUrl;
            }
            updateRegistration(5, imageUrlField);
            if (imageUrlField != null) {
                imageUrl = imageUrlField.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<Drawable> backgroundField = null;
            if (item != null) {
                // read item.background
                backgroundField = item.drawableLogo;
            }
            updateRegistration(6, backgroundField);
            if (backgroundField != null) {
                background = backgroundField.get();
            }
        }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        // Runs when headUrl changed (0x20), on a new item or on a full invalidate, since 0x1a0 =
        // 0x100 | 0x80 | 0x20.
        com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, imageUrl);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // onHeadClickCommand is attached to both the image and titleText, itemClick to mboundView1
        // and onMoreCommand to the badge.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.image, contentClick, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemClick, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.badge, badgeClick, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, contentClick, false, null);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        ViewBindingAdapter.setBackground(this.backgroundImage, background);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // The visibility of backgroundImage follows drawableLogoVisibility (bit 0x4), while its
        // drawable follows drawableLogo (bit 0x40).
        this.backgroundImage.setVisibility(backgroundVisibility);
    }
    // Only the full-invalidate bit triggers this, so the rounded background of mboundView7 is set
    // at construction and on invalidateAll, not when the item changes.
    if ((dirtyFlags & 0x100L) != 0) {
        RelativeLayout rounded = this.mboundView7;
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(rounded, getColorFromResource(rounded, R.color.color_gray_line), 8, 0, 0.0, 0, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.mboundView8.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // The badge's visibility comes from moreVisibility, registered in slot 3 (bit 0x8).
        this.badge.setVisibility(badgeVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        // The title comes from tv_username in slot 1 (bit 0x2), and the subtitle above comes from
        // tv_time in slot 4 (bit 0x10).
        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
