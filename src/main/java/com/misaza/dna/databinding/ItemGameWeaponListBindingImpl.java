/*
 * Drives one weapon list section from a GameWeaponListViewModel: a title, three click-bound text
 * views with colors and font weights, two indicator views, and a SquareRecyclerView fed by the
 * model's itemBinding and observableList. Four observables (needTab, observableList, shareIsMelee,
 * isMelee) are registered in slots 0 to 3 during executeBindings. Their changes, like setViewModel
 * and invalidateAll, only OR bits into mDirtyFlags under the lock. executeBindings takes and
 * clears those bits, derives values in stages, and ORs extra branch bits into its local copy so
 * later stages can test which way an earlier condition went before writing views.
 */
package com.misaza.dna.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.view.SquareRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.game.ui.viewmodel.GameWeaponItemViewModel;
import com.misaza.dna.game.ui.viewmodel.GameWeaponListViewModel;

public class ItemGameWeaponListBindingImpl extends ItemGameWeaponListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with the iv_weapon_list id is placed at index 9 of the bindings array, where
        // the constructor takes it as weaponIcon; every other view is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_weapon_list, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final com.misaza.dna.game.ui.view.SquareRecyclerView mboundView8;

    public ItemGameWeaponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 10 bound views into an array indexed by binding index, which the second
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGameWeaponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable slots match the updateRegistration ids 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the tagged views; weaponIcon, reached through the id table, is
        // not among them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SquareRecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask built from the six input bits (0x3f,
                // 0x3d, 0x39, 0x38, 0x35, 0x32, 0x31, 0x30) includes it. The layout manager step
                // also runs only under 0x20.
                mDirtyFlags = 0x20L;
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
            // Only the view model id is accepted; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((GameWeaponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameWeaponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every model-level mask, so a new model makes the next pass refresh
            // commands, flags, list and title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 is needTab, 1 is observableList, 2 is
        // shareIsMelee and 3 is isMelee.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeleeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWeaponList((androidx.databinding.ObservableList<GameWeaponItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRangedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMeleeFlag(androidx.databinding.ObservableBoolean ViewModelMeleeFlag, int fieldId) {
        // Each handler sets its own bit only for the _all field id. That bit then decides which
        // derived values executeBindings recomputes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeaponList(androidx.databinding.ObservableList<GameWeaponItemViewModel> ViewModelWeaponList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRangedFlag(androidx.databinding.ObservableBoolean ViewModelRangedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameWeaponListViewModel viewModel = this.mViewModel;
        BindingCommand viewModelLevelTextClickCommand;
        boolean viewModelMeleeFlagGet;
        int tabsVisibility;
        boolean tabsHidden;
        ItemBinding viewModelWeaponItemBinding;
        int levelTextColor;
        int typeTextColor;
        BindingCommand viewModelNameTextClickCommand;
        ObservableList viewModelWeaponList;
        BindingCommand viewModelTypeTextClickCommand;
        int viewModelRangedFlagGet;
        int levelTextStyle;
        ObservableBoolean viewModelRangedFlag;
        int typeTextStyle;
        // 0x3f covers all six input bits; when none is set, every local value takes its zero
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are read only for a new model or a full rebind. meleeWeaponClick,
            // rangedWeaponClick and allWeaponsEvent are bound below to levelText, nameText and
            // typeText respectively.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelLevelTextClickCommand = viewModel.meleeWeaponClick;
                viewModelNameTextClickCommand = viewModel.rangedWeaponClick;
                viewModelTypeTextClickCommand = viewModel.allWeaponsEvent;
            } else {
                viewModelLevelTextClickCommand = null;
                viewModelNameTextClickCommand = null;
                viewModelTypeTextClickCommand = null;
            }
            // needTab feeds the tab visibility, the title choice and the indicators. That is why
            // its mask 0x3d joins its own bit with the shareIsMelee, isMelee and model bits.
            if ((dirtyFlags & 0x3dL) != 0) {
                ObservableBoolean viewModelMeleeFlag;
                if (viewModel != null) {
                    viewModelMeleeFlag = viewModel.needTab;
                } else {
                    viewModelMeleeFlag = null;
                }
                // The slot 0 listener follows the current needTab; a null model registers null in
                // the slot.
                updateRegistration(0, viewModelMeleeFlag);
                if (viewModelMeleeFlag != null) {
                    viewModelMeleeFlagGet = viewModelMeleeFlag.get();
                } else {
                    viewModelMeleeFlagGet = false;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelMeleeFlagGet ? 0x8000L : 0x4000L;
                }
                // 0x10000 marks needTab as false, which later enables the shareIsMelee title
                // lookup.
                if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModelMeleeFlagGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // needTab false hides mboundView3 and the three text views with GONE; needTab true
                // shows them.
                if ((dirtyFlags & 0x31L) != 0 && !viewModelMeleeFlagGet) {
                    tabsVisibility = View.GONE;
                } else {
                    tabsVisibility = View.VISIBLE;
                }
                // tabsHidden is the inverse of needTab. The bits 0x400000 and 0x4000000 record
                // that the tabs are shown, so the isMelee indicator stage runs only then.
                long tabsDirtyFlags = dirtyFlags & 0x39L;
                if (tabsDirtyFlags != 0) {
                    tabsHidden = !viewModelMeleeFlagGet;
                    if (tabsDirtyFlags != 0) {
                        if (tabsHidden) {
                            dirtyFlags |= 0x800000L | 0x8000000L;
                        } else {
                            dirtyFlags |= 0x400000L | 0x4000000L;
                        }
                    }
                } else {
                    tabsHidden = false;
                }
            } else {
                viewModelMeleeFlagGet = false;
                tabsVisibility = 0;
                tabsHidden = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelWeaponItemBinding = viewModel.itemBinding;
                    viewModelWeaponList = viewModel.observableList;
                } else {
                    viewModelWeaponItemBinding = null;
                    viewModelWeaponList = null;
                }
                // Slot 1 tracks observableList, so a list change sets 0x2 and re-runs the adapter
                // step.
                updateRegistration(1, viewModelWeaponList);
            } else {
                viewModelWeaponItemBinding = null;
                viewModelWeaponList = null;
            }
            // With isMelee true, typeText gets weight 1 and color_gray02 while levelText gets
            // weight 0 and color_gray04; with isMelee false the two are swapped.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelRangedFlag = viewModel.isMelee;
                } else {
                    viewModelRangedFlag = null;
                }
                updateRegistration(3, viewModelRangedFlag);
                if (viewModelRangedFlag != null) {
                    // Kept as 1 or 0 so it serves directly as a font-weight argument and can be
                    // flipped with ^ 1.
                    viewModelRangedFlagGet = viewModelRangedFlag.get() ? 1 : 0;
                } else {
                    viewModelRangedFlagGet = 0;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (viewModelRangedFlagGet != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (viewModelRangedFlagGet != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelRangedFlagGet != 0) {
                        dirtyFlags |= 0x800L | 0x80000L | 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x40000L | 0x100000L | 0x1000000L;
                    }
                }
                levelTextStyle = viewModelRangedFlagGet ^ 1;
                levelTextColor = viewModelRangedFlagGet != 0 ? getColorFromResource(this.levelText, R.color.color_gray04)
                        : getColorFromResource(this.levelText, R.color.color_gray02);
                typeTextColor = getColorFromResource(this.typeText,
                        viewModelRangedFlagGet != 0 ? R.color.color_gray02 : R.color.color_gray04);
                typeTextStyle = viewModelRangedFlagGet;
            } else {
                levelTextColor = 0;
                typeTextColor = 0;
                viewModelRangedFlagGet = 0;
                typeTextStyle = 0;
                viewModelRangedFlag = null;
                levelTextStyle = 0;
            }
        } else {
            levelTextColor = 0;
            typeTextColor = 0;
            viewModelLevelTextClickCommand = null;
            viewModelRangedFlagGet = 0;
            viewModelWeaponItemBinding = null;
            viewModelWeaponList = null;
            levelTextStyle = 0;
            viewModelMeleeFlagGet = false;
            tabsVisibility = 0;
            typeTextStyle = 0;
            viewModelNameTextClickCommand = null;
            viewModelTypeTextClickCommand = null;
            viewModelRangedFlag = null;
            tabsHidden = false;
        }
        // Runs only when needTab was found false (0x10000), so the slot 2 registration for
        // shareIsMelee is made or updated only in that case.
        long loadingDirtyFlags = dirtyFlags & 0x10000L;
        String titleText;
        if (loadingDirtyFlags != 0) {
            ObservableBoolean viewModelLoadingFlag;
            if (viewModel != null) {
                viewModelLoadingFlag = viewModel.shareIsMelee;
            } else {
                viewModelLoadingFlag = null;
            }
            updateRegistration(2, viewModelLoadingFlag);
            boolean viewModelLoadingFlagGet;
            if (viewModelLoadingFlag != null) {
                viewModelLoadingFlagGet = viewModelLoadingFlag.get();
            } else {
                viewModelLoadingFlagGet = false;
            }
            if (loadingDirtyFlags != 0) {
                dirtyFlags |= viewModelLoadingFlagGet ? 0x2000L : 0x1000L;
            }
            Resources resources;
            int titleResId;
            // shareIsMelee true selects str_melee_weapon_str, and false selects
            // str_ranged_weapon_str.
            if (viewModelLoadingFlagGet) {
                resources = this.mboundView1.getResources();
                titleResId = R.string.str_melee_weapon_str;
            } else {
                resources = this.mboundView1.getResources();
                titleResId = R.string.str_ranged_weapon_str;
            }
            titleText = resources.getString(titleResId);
        } else {
            titleText = null;
        }
        // The indicator value used while the tabs are hidden.
        int hiddenIndicatorVisibility = View.INVISIBLE;
        int levelIndicatorVisibility;
        int selectedTypeVisibility;
        // Entered only while the tabs are shown. isMelee is read again here because the earlier
        // read happens only under 0x38, so a needTab-only change would otherwise leave it unread.
        if ((dirtyFlags & 0x4400000L) != 0) {
            if (viewModel != null) {
                viewModelRangedFlag = viewModel.isMelee;
            }
            updateRegistration(3, viewModelRangedFlag);
            if (viewModelRangedFlag != null) {
                viewModelRangedFlagGet = viewModelRangedFlag.get() ? 1 : 0;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModelRangedFlagGet != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= viewModelRangedFlagGet != 0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelRangedFlagGet != 0) {
                    dirtyFlags |= 0x800L | 0x80000L | 0x200000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x40000L | 0x100000L | 0x1000000L;
                }
            }
            // With the tabs shown, isMelee true makes mboundView7 INVISIBLE and mboundView5
            // VISIBLE, and isMelee false does the reverse, so one indicator shows at a time.
            levelIndicatorVisibility = (dirtyFlags & 0x400000L) != 0 && viewModelRangedFlagGet != 0 ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x4000000L) != 0 && viewModelRangedFlagGet == 0) {
                selectedTypeVisibility = View.INVISIBLE;
            } else {
                selectedTypeVisibility = View.VISIBLE;
            }
        } else {
            levelIndicatorVisibility = 0;
            selectedTypeVisibility = 0;
        }
        // needTab true overrides the title with str_game_weapon; otherwise the shareIsMelee title
        // from above stays. For example, needTab false with shareIsMelee true gives
        // str_melee_weapon_str.
        long titleDirtyFlags = dirtyFlags & 0x35L;
        if (titleDirtyFlags != 0) {
            if (viewModelMeleeFlagGet) {
                titleText = this.mboundView1.getResources().getString(R.string.str_game_weapon);
            }
        } else {
            titleText = null;
        }
        // Mask 0x39 covers needTab, isMelee and the model bits, which are the inputs of both
        // indicators.
        long indicatorDirtyFlags = dirtyFlags & 0x39L;
        int typeIndicatorVisibility;
        if (indicatorDirtyFlags != 0) {
            // Both indicators stay invisible while the tabs are hidden
            if (tabsHidden) {
                levelIndicatorVisibility = View.INVISIBLE;
            }
            typeIndicatorVisibility = !tabsHidden ? selectedTypeVisibility : hiddenIndicatorVisibility;
        } else {
            levelIndicatorVisibility = 0;
            typeIndicatorVisibility = 0;
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(tabsVisibility);
            this.nameText.setVisibility(tabsVisibility);
            this.typeText.setVisibility(tabsVisibility);
            this.levelText.setVisibility(tabsVisibility);
        }
        if (indicatorDirtyFlags != 0) {
            this.mboundView5.setVisibility(typeIndicatorVisibility);
            this.mboundView7.setVisibility(levelIndicatorVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied only on a full rebind, so setting a new model later keeps the existing
            // layout manager.
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView8, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Rebinds the adapter with the model's itemBinding and observableList whenever the
            // list or the model changes; a null model passes nulls for both.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelWeaponItemBinding, viewModelWeaponList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs under 0x30, the same condition that loaded the commands, so the locals set to
            // null in the other branches are never applied here.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelNameTextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.typeText, viewModelTypeTextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelText, viewModelLevelTextClickCommand, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Colors and weights are written under 0x38, the same mask under which they were
            // computed.
            this.typeText.setTextColor(typeTextColor);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.typeText, typeTextStyle);
            this.levelText.setTextColor(levelTextColor);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.levelText, levelTextStyle);
        }
    }
    // dirty flag: 0x1 meleeFlag, 0x2 weaponList, 0x4 loadingFlag, 0x8 rangedFlag, 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
