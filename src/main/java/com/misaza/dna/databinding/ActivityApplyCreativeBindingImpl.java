/*
 * Binds the apply-creative screen to an ApplyCreativeCenterViewModel. Four RecyclerViews are
 * filled from four observable lists, each with its own item binding, and the llTalent visibility
 * is taken from the selectedPosition integer. Two buttons get a font weight on a full refresh.
 * Slots 0 to 4 observe selectedPosition, creatorRules, talentNeeds, authorRights and
 * creatorConditions, and each has its own dirty bit from 0x1 to 0x10. setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock, re-reads only
 * the values whose masks match, re-registers those observables and updates only the matching
 * views.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;

public class ActivityApplyCreativeBindingImpl extends ActivityApplyCreativeBinding {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Assigns ids to slots 9 to 19. Slots 0 to 8 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 9);
        sViewsWithIds.put(R.id.include_talent, 10);
        sViewsWithIds.put(R.id.include_talent_line, 11);
        sViewsWithIds.put(R.id.include_creator_rule, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.btn_close, 14);
        sViewsWithIds.put(R.id.talent_auth_condition_desc, 15);
        sViewsWithIds.put(R.id.link, 16);
        sViewsWithIds.put(R.id.rl_audit, 17);
        sViewsWithIds.put(R.id.iv_empty2, 18);
        sViewsWithIds.put(R.id.check_hint, 19);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;

    public ActivityApplyCreativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, the highest index either mapping or constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityApplyCreativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five observable slots used by updateRegistration. Each view comes
        // from a fixed slot; for example, ivBanner gets slot 14, the view registered for
        // btn_close, and tvTitle gets slot 19, registered for check_hint.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the tags that mapBindings used to locate these views, so no binding markers stay
        // on them.
        this.btnSubmit.setTag(null);
        this.btnCancel.setTag(null);
        this.llTalent.setTag(null);
        // The root and the RelativeLayout in slot 1 have no field in the parent class, so they are
        // kept here.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        this.rvTalent.setTag(null);
        this.rvTalentLine.setTag(null);
        this.rvCreatorRule.setTag(null);
        this.rvAudit.setTag(null);
        setRootTag(root);
        // Sets only 0x40, which lies inside every mask, so the first pass reads all values and
        // also applies the font weights.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, including the all-ones starting value, with the single
            // full-refresh bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means there are recorded changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ApplyCreativeCenterViewModel) variable);
        } else {
            // Returns false for ids other than BR.viewModel, so callers can tell this layout does
            // not use that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyCreativeCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of all five masks from 0x61 to 0x70, so a new model re-reads and
            // re-registers every observable and rebinds every list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot used in updateRegistration. For example, slot 1 holds
        // creatorRules, so its handler sets 0x2 and rvCreatorRule is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelAudit((androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem>) object, fieldId);
            case 2:
                return onChangeViewModelRule((androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem>) object, fieldId);
            case 3:
                return onChangeViewModelTalent((androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem>) object, fieldId);
            case 4:
                return onChangeViewModelCreatorRule((androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Only a BR._all notification marks slot 0 dirty. Other field ids return false and record
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAudit(androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> ViewModelAudit, int fieldId) {
        // Sets 0x2 for slot 1, the creatorRules list, which is matched by the 0x62 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRule(androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> ViewModelRule, int fieldId) {
        // Sets 0x4 for slot 2, the talentNeeds list, which is matched by the 0x64 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTalent(androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> ViewModelTalent, int fieldId) {
        // Sets 0x8 for slot 3, the authorRights list, which is matched by the 0x68 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCreatorRule(androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> ViewModelCreatorRule, int fieldId) {
        // Sets 0x10 for slot 4, the creatorConditions list, which is matched by the 0x70 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step keeps any bit set during the pass for the
            // next executeBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model or its selectedPosition is null, and that 0 is then passed
        // on unchanged.
        int viewModelCountGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelCreatorRuleItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelAuthorRightItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelCreatorConditions = null;
        com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelTalentItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelCreatorRules = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelCreatorConditionItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelAudit = null;
        androidx.databinding.ObservableList<com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem> viewModelTalent = null;
        androidx.databinding.ObservableInt viewModelCount = null;

        // The 0x7f mask is the union of all seven bits, so nothing is re-read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read viewModel
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelCount = viewModel.selectedPosition;
                }
                // Keeps slot 0 listening to whichever ObservableInt the model exposes now, so
                // later value changes reach onChangeViewModelCount.
                updateRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.selectedPosition.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // 0x62 combines full refresh, a new model and a creatorRules change, and it also picks
            // up creatorRuleItems for the adapter.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.creatorRules
                    viewModelCreatorRules = viewModel.creatorRules;
                    // read viewModel.creatorRuleItems
                    viewModelCreatorRuleItemBinding = viewModel.creatorRuleItems;
                }
                updateRegistration(1, viewModelCreatorRules);

            }
            // 0x64 re-reads talentNeeds and talentNeedItems, which rvAudit uses below.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.talentNeeds
                    viewModelAudit = viewModel.talentNeeds;
                    // read viewModel.talentNeedItems
                    viewModelAuthorRightItemBinding = viewModel.talentNeedItems;
                }
                updateRegistration(2, viewModelAudit);

            }
            // 0x68 re-reads authorRights and authorRightItems, which rvTalent uses below.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authorRightItems
                    viewModelTalentItemBinding = viewModel.authorRightItems;
                    // read viewModel.authorRights
                    viewModelTalent = viewModel.authorRights;
                }
                updateRegistration(3, viewModelTalent);

            }
            // 0x70 re-reads creatorConditions and creatorConditionItems, which rvTalentLine uses
            // below.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.creatorConditionItems
                    viewModelCreatorConditionItemBinding = viewModel.creatorConditionItems;
                    // read viewModel.creatorConditions
                    viewModelCreatorConditions = viewModel.creatorConditions;
                }
                updateRegistration(4, viewModelCreatorConditions);

            }
        }

        // Depends on no model value, so it runs only on a full refresh, never after setViewModel
        // (0x20) or a list change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.btnSubmit, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.btnCancel, 1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.llTalent.setVisibility(viewModelCountGet);
        }
        // For example, an authorRights change sets 0x8. Since 0x8 & 0x68 is nonzero but 0x8 &
        // 0x70, 0x62 and 0x64 are zero, only rvTalent's adapter is rebuilt.
        if ((dirtyFlags & 0x68L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTalent, viewModelTalentItemBinding, viewModelTalent, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTalentLine, viewModelCreatorConditionItemBinding, viewModelCreatorConditions, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCreatorRule, viewModelCreatorRuleItemBinding, viewModelCreatorRules, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvAudit, viewModelAuthorRightItemBinding, viewModelAudit, null, null, null, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPosition
        flag 1 (0x2L): viewModel.creatorRules
        flag 2 (0x4L): viewModel.talentNeeds
        flag 3 (0x8L): viewModel.authorRights
        flag 4 (0x10L): viewModel.creatorConditions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
