/*
 * Turns a GameWeaponItemViewModel, and the WeaponBean held in its observable weaponBean field,
 * into the state of one weapon tile: icon and badge hooks, a root click command, skill level,
 * name, lock overlays and a "Lv." label. Setters and observer callbacks only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the model and writes the views. Its updateRegistration call keeps a listener
 * on the current weaponBean, so a new bean value routes through onFieldChange back into the same
 * cycle.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.game.entity.WeaponBean;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.game.ui.viewmodel.GameWeaponItemViewModel;

public class ItemGameWeaponBindingImpl extends ItemGameWeaponBinding {

    /**
     * Both tables are null because this layout has no included layouts and no view is located by
     * id; every bound view is found by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The mboundView fields hold the tagged views that have no public name, and each number
     * matches the view's slot in the mapped bindings array.
     */
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundRelativeLayout mboundView0;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundRelativeLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundRelativeLayout mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;

    public ItemGameWeaponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 tagged views of the layout into an array indexed by binding index, which
        // the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGameWeaponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared: slot 0, the weaponBean field registered in
        // executeBindings. Indices 1, 2 and 6 become the public weaponIcon, weaponBadge and
        // levelText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the binding marker used to find the view during mapping.
        this.weaponIcon.setTag(null);
        this.weaponBadge.setTag(null);
        this.mboundView0 = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.levelText.setTag(null);
        // Marks root as belonging to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x4 alone reaches
                // every branch, because the masks 0x7 and 0x6 tested in executeBindings both
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model id returns false, so callers can tell this layout does
        // not declare that variable.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((GameWeaponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameWeaponItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reload the commands as well as the weapon data.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners for the view model, then asks for the rebind that will
        // consume the new bit; requestRebind schedules a later pass that runs executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id falls through to
                // false.
                return onChangeWeaponField((androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeaponField(androidx.databinding.ObservableField<com.misaza.dna.game.entity.WeaponBean> WeaponField, int fieldId) {
        // Only the _all field id marks the weapon dirty. Returning true lets the base class
        // request a rebind.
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
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameWeaponItemViewModel viewModel = this.mViewModel;
        // 0x7 covers the weapon, view model and full-rebind bits; a pass with none of them set
        // writes no view.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        int viewModelWeaponSkillLevel = 0;
        BindingCommand<ImageView> viewModelBadgeViewCommand;
        BindingCommand viewModelItemClickCommand;
        BindingCommand<ImageView> viewModelIconViewCommand;
        BindingCommand<ImageView> viewModelSkillIconViewCommand;
        boolean viewModelWeaponUnLocked;
        String viewModelWeaponLevel;
        String skillLevelText;
        int unlockedVisibility;
        boolean levelEmpty;
        String viewModelWeaponName;
        int lockedVisibility;
        if (viewModelDirtyFlags != 0) {
            // Commands are read only for a new view model or a full rebind. A weaponBean change
            // alone leaves them unread here, and they are not reapplied below either.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelBadgeViewCommand = viewModel.ivBackground;
                viewModelItemClickCommand = viewModel.itemClick;
                viewModelIconViewCommand = viewModel.ivWeapon;
                viewModelSkillIconViewCommand = viewModel.ivBottom;
            } else {
                viewModelBadgeViewCommand = null;
                viewModelItemClickCommand = null;
                viewModelIconViewCommand = null;
                viewModelSkillIconViewCommand = null;
            }
            ObservableField<WeaponBean> viewModelWeapon;
            if (viewModel != null) {
                viewModelWeapon = viewModel.weaponBean;
            } else {
                viewModelWeapon = null;
            }
            // Moves the slot 0 listener to whatever ObservableField the current model holds, so
            // swapping models stops updates coming from the old field.
            updateRegistration(0, viewModelWeapon);
            WeaponBean viewModelWeaponGet;
            if (viewModelWeapon != null) {
                viewModelWeaponGet = viewModelWeapon.get();
            } else {
                viewModelWeaponGet = null;
            }
            // A null model, field or bean leaves the name and level null, unlocked false and the
            // skill level 0, which is shown as "0".
            if (viewModelWeaponGet != null) {
                viewModelWeaponName = viewModelWeaponGet.getName();
                viewModelWeaponSkillLevel = viewModelWeaponGet.getSkillLevel();
                viewModelWeaponUnLocked = viewModelWeaponGet.isUnLocked();
                viewModelWeaponLevel = viewModelWeaponGet.getLevel();
            } else {
                viewModelWeaponUnLocked = false;
                viewModelWeaponLevel = null;
                viewModelWeaponName = null;
            }
            if (viewModelDirtyFlags != 0) {
                if (viewModelWeaponUnLocked) {
                    // These bits exist only in the local copy and record which branch was taken;
                    // 0x400, set only for unlocked weapons, later enables the level check.
                    dirtyFlags |= 0x10L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x200L | 0x800L;
                }
            }
            // Concatenation turns the int into text; for example, skill level 3 becomes "3".
            skillLevelText = "" + viewModelWeaponSkillLevel;
            // The two visibilities are exact opposites: an unlocked weapon shows mboundView3 and
            // hides mboundView8 and mboundView9, and a locked weapon does the reverse.
            unlockedVisibility = viewModelWeaponUnLocked ? View.VISIBLE : View.GONE;
            if (viewModelWeaponUnLocked) {
                lockedVisibility = View.GONE;
            } else {
                lockedVisibility = View.VISIBLE;
            }
            // ObjectUtils.isEmpty treats both null and "" as empty. 0x80 then selects the "Lv."
            // plus level text, and 0x100 marks the empty branch.
            levelEmpty = ObjectUtils.isEmpty(viewModelWeaponLevel);
            if ((dirtyFlags & 0x7L) != 0) {
                if (levelEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            viewModelWeaponLevel = null;
            skillLevelText = null;
            viewModelBadgeViewCommand = null;
            viewModelItemClickCommand = null;
            viewModelIconViewCommand = null;
            viewModelSkillIconViewCommand = null;
            unlockedVisibility = 0;
            viewModelWeaponUnLocked = false;
            levelEmpty = false;
            viewModelWeaponName = null;
            lockedVisibility = 0;
        }
        // With 0x80 set, a level of "20" gives "Lv.20". Otherwise the value is null here and
        // becomes "Lv.-" below when the level is empty.
        String levelTextValue = (dirtyFlags & 0x80L) != 0 ? "Lv." + viewModelWeaponLevel : null;
        boolean levelNotEmpty;
        // 0x400 is set only for unlocked weapons, so a locked weapon never reaches this check and
        // keeps levelNotEmpty false.
        if ((dirtyFlags & 0x400L) != 0) {
            levelNotEmpty = ObjectUtils.isNotEmpty(viewModelWeaponLevel);
        } else {
            levelNotEmpty = false;
        }
        long levelDirtyFlags = dirtyFlags & 0x7L;
        int nameGravity;
        int levelTextVisibility;
        if (levelDirtyFlags != 0) {
            if (levelEmpty) {
                // An empty level still gets "Lv.-" written to levelText, but levelNotEmpty stays
                // false in that case, so the label is GONE.
                levelTextValue = "Lv.-";
            }
            // The level is only shown for unlocked weapons
            if (!viewModelWeaponUnLocked) {
                levelNotEmpty = false;
            }
            if (levelDirtyFlags != 0) {
                if (levelNotEmpty) {
                    dirtyFlags |= 0x40L | 0x4000L;
                } else {
                    dirtyFlags |= 0x20L | 0x2000L;
                }
            }
            // The name aligns to the start when the level label sits beside it, and centers when
            // the label is hidden. For example, an unlocked weapon with "20" gives START and
            // VISIBLE, while a locked weapon or an empty level gives CENTER and GONE.
            nameGravity = levelNotEmpty ? android.view.Gravity.START : android.view.Gravity.CENTER;
            levelTextVisibility = levelNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            // With no bit in 0x7 set, these values are never written to views, because the write
            // block below tests the same mask.
            nameGravity = 0;
            levelTextValue = null;
            levelTextVisibility = 0;
        }
        // Reached only for a new model or a full rebind; each ImageView and its command are handed
        // to the library's ViewAdapter, with null commands when the model is null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.weaponIcon, viewModelIconViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.weaponBadge, viewModelBadgeViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView5, viewModelSkillIconViewCommand);
        }
        // All weapon-derived views are rewritten together, so the name, lock overlays and level
        // label always reflect one bean snapshot.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(unlockedVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, skillLevelText);
            this.mboundView7.setGravity(nameGravity);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelWeaponName);
            this.mboundView8.setVisibility(lockedVisibility);
            this.mboundView9.setVisibility(lockedVisibility);
            TextViewBindingAdapter.setText(this.levelText, levelTextValue);
            this.levelText.setVisibility(levelTextVisibility);
        }
    }
    // dirty flag: 0x1 weapon, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
