/*
 * Keeps the select-topic screen in step with a SelectTopicViewModel by recording what changed in a
 * bit mask and applying only the affected view updates on the next binding pass. setViewModel and
 * invalidateAll set high bits. Each of the view model's seven observable fields and lists is
 * registered in its own listener slot and sets one low bit through onFieldChange. executeBindings
 * takes and clears the mask, re-reads the fields whose bits are set, re-registers those
 * observables, and then pushes visibility, text, click commands, the search watcher and
 * RecyclerView adapters to the views. Every read and write of the mask happens while holding the
 * binding's own lock.
 */
package com.misaza.dna.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicViewModel;
import com.misaza.librarycommon.ui.view.ClearEditText;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicHorzionItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicRecomondItemViewModel;

public class ActivitySelectTopicBindingImpl extends ActivitySelectTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that have ids but no binding expressions at fixed slots 12 to 15 of the
     * bindings array, so the constructor can cast them by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_cl, 12);
        sViewsWithIds.put(R.id.iv_search, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.iv_empty, 15);
    }
    /**
     * Container whose visibility follows viewModel.emptyVisibility; the base class has no public
     * field for it, so it is held here.
     */
    @NonNull
    public final RelativeLayout mboundView10;
    /**
     * Receives only a font weight, in the styling step that runs on a full refresh.
     */
    @NonNull
    public final TextView tvHint;

    /**
     * Builds a 16-slot bindings array from the root and hands it to the main constructor; 16
     * covers the slots 0 to 15 that the constructor reads.
     */
    public ActivitySelectTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySelectTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable listener slots, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ClearEditText) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[14]
            );
        // Clears the tag on each bound view once it has been placed in the array.
        this.ivBack.setTag(null);
        this.clRoot.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvHint = (TextView) bindings[11];
        this.tvHint.setTag(null);
        this.tvCancel.setTag(null);
        this.rvTopics.setTag(null);
        this.rvResults.setTag(null);
        this.clDialog.setTag(null);
        this.tvTitle.setTag(null);
        this.tvEmptyHint.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Ends by marking the whole binding dirty, so the first pass also applies the static
        // styling.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x200, so this one bit makes every view update run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit, whether from a field change, a new view model or a full refresh,
     * is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.adapter or BR.viewModel, so a caller can tell that
     * the variable does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SelectTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter. No dirty bit is set and executeBindings never reads mAdapter, so
     * calling this changes no view.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x100 is in every mask that depends on the view model, so the next pass re-reads all
     * seven observables plus the watcher and the two commands from the new instance.
     */
    @Override
    public void setViewModel(@Nullable SelectTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of running one immediately, so several changes made in a row
        // are applied together.
        super.requestRebind();
    }

    /**
     * Slot numbers are the ones given to updateRegistration in executeBindings: 0 listVisibility,
     * 1 hasSelectedTopics, 2 selectedCountText, 3 emptyVisibility, 4 horizontalTopics, 5
     * titleText, 6 recommendTopics. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeEnabledField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEmptyVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeResultList((ObservableList<SelectTopicHorzionItemViewModel>) object, fieldId);
            case 5 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTopicList((ObservableList<SelectTopicRecomondItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit, 1 << slot (slot 3, for example, sets 0x8), only when
     * fieldId is BR._all. It then returns true, which asks the base class for a rebind; any other
     * fieldId is ignored and returns false.
     */
    public final boolean onChangeListVisibility(ObservableInt ViewModelListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledField(ObservableField<Boolean> ViewModelEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintField(ObservableField<String> ViewModelHintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultList(ObservableList<SelectTopicHorzionItemViewModel> ViewModelResultList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopicList(ObservableList<SelectTopicRecomondItemViewModel> ViewModelTopicList, int fieldId) {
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
        // The mask is copied and cleared while holding the lock, so a change that arrives during
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every local below at null or 0. For the int visibilities 0
        // equals View.VISIBLE, so with no view model both tvCancel and mboundView10 end up
        // visible.
        SelectTopicViewModel viewModel = mViewModel;
        ObservableInt viewModelListVisibility = null;
        int viewModelListVisibilityInt = 0;
        TextWatcher viewModelSearchTextWatcher = null;
        BindingCommand viewModelCancelCommand = null;
        BindingCommand viewModelConfirmCommand = null;
        ObservableField<Boolean> viewModelHasSelectedTopics = null;
        int viewModelHasSelectedTopicsViewGONEViewVISIBLE = 0;
        int viewModelHasSelectedTopicsViewVISIBLEViewINVISIBLE = 0;
        ObservableField<String> viewModelHintField = null;
        String viewModelHintFieldGet = null;
        ObservableInt viewModelEmptyVisibility1 = null;
        int viewModelEmptyVisibilityInt3 = 0;
        ItemBinding viewModelItemBinding1 = null;
        ObservableList<SelectTopicHorzionItemViewModel> viewModelResultList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<SelectTopicRecomondItemViewModel> viewModelTopicList = null;
        ObservableField<String> viewModelTitleField1 = null;
        String viewModelTitleFieldGet = null;

        // 0x37f is the union of every bit that needs a view model read: 0x7f for the seven slots,
        // plus 0x100 and 0x200.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.listVisibility;
                }
                // Points slot 0 at the current observable; with null, the slot's listener is
                // dropped, so a replaced view model's field no longer triggers passes.
                updateRegistration(0, viewModelListVisibility);

                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.get()
                    viewModelListVisibilityInt = viewModelListVisibility.get();
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchTextWatcher
                    viewModelSearchTextWatcher = viewModel.searchTextWatcher;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
            }
            // hasSelectedTopics, in slot 1, drives two visibilities. safeUnbox counts a null field
            // or a null value as false, so with no view model the empty hint shows and rvResults
            // is INVISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSelectedTopics
                    viewModelHasSelectedTopics = viewModel.hasSelectedTopics;
                }
                updateRegistration(1, viewModelHasSelectedTopics);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelectedTopics.get())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedTopicsGet = ViewDataBinding.safeUnbox(viewModelHasSelectedTopics != null ? viewModelHasSelectedTopics.get() : null);
                // The bits 0x400 to 0x2000 go only into the local copy and are not tested again
                // later in this method.
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedTopicsGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.hasSelectedTopics.get() ? View.GONE : View.VISIBLE
                viewModelHasSelectedTopicsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedTopicsGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.hasSelectedTopics.get() ? View.VISIBLE : View.INVISIBLE
                viewModelHasSelectedTopicsViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedTopicsGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // selectedCountText is registered in slot 2, and its value is later written to
            // tvTitle.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCountText
                    viewModelHintField = viewModel.selectedCountText;
                }
                updateRegistration(2, viewModelHintField);

                if (viewModelHintField != null) {
                    // read viewModel.selectedCountText.get()
                    viewModelHintFieldGet = viewModelHintField.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility1 = viewModel.emptyVisibility;
                }
                updateRegistration(3, viewModelEmptyVisibility1);

                if (viewModelEmptyVisibility1 != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityInt3 = viewModelEmptyVisibility1.get();
                }
            }
            // The list and its item binding are read under the same bit, so the adapter set later
            // receives both from the same view model.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.horizontalTopics
                    viewModelResultList = viewModel.horizontalTopics;
                    // read viewModel.horizontalItemBinding
                    viewModelItemBinding1 = viewModel.horizontalItemBinding;
                }
                updateRegistration(4, viewModelResultList);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recommendItemBinding
                    viewModelItemBinding = viewModel.recommendItemBinding;
                    // read viewModel.recommendTopics
                    viewModelTopicList = viewModel.recommendTopics;
                }
                updateRegistration(6, viewModelTopicList);
            }
            // titleText is registered in slot 5, and its value becomes tvCancel's text, not
            // tvTitle's.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleField1 = viewModel.titleText;
                }
                updateRegistration(5, viewModelTitleField1);

                if (viewModelTitleField1 != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleFieldGet = viewModelTitleField1.get();
                }
            }
        }
        // Runs only when the view model is replaced or on a full refresh, because the commands and
        // the watcher are plain fields with no observable slot.
        if ((dirtyFlags & 0x300L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelCancelCommand, false, null);
            // Runs every time the view model changes; the earlier watcher is removed before the
            // current one is added, so only the current watcher fires.
            if (mOldSearchTextWatcher != null) {
                this.etSearch.removeTextChangedListener(mOldSearchTextWatcher);
            }
            if (viewModelSearchTextWatcher != null) {
                this.etSearch.addTextChangedListener(viewModelSearchTextWatcher);
            }
            // When the new view model is null, the old watcher is removed, none is added, and the
            // stored watcher becomes null.
            mOldSearchTextWatcher = viewModelSearchTextWatcher;
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmCommand, false, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView10.setVisibility(viewModelEmptyVisibilityInt3);
        }
        // Fixed colors and numbers applied only on a full refresh (0x200), so setViewModel alone
        // never reapplies them.
        if ((dirtyFlags & 0x200L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvHint, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvCancel, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.clDialog, ViewDataBinding.getColorFromResource(clDialog, R.color.color_gray07), 8, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvConfirm, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvConfirm, ViewDataBinding.getColorFromResource(tvConfirm, R.color.color_gray02), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.tvCancel.setVisibility(viewModelListVisibilityInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // A change to recommendTopics (slot 6, bit 0x40) or a new view model re-runs this with
            // the current item binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.rvTopics, viewModelItemBinding, viewModelTopicList, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // For example, when hasSelectedTopics is true, rvResults becomes VISIBLE and
            // tvEmptyHint GONE. When it is false, rvResults becomes INVISIBLE and keeps its layout
            // space, while tvEmptyHint becomes VISIBLE.
            this.rvResults.setVisibility(viewModelHasSelectedTopicsViewVISIBLEViewINVISIBLE);
            this.tvEmptyHint.setVisibility(viewModelHasSelectedTopicsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // rvResults gets its visibility and its adapter from different bits, 0x2 and 0x10, so
            // each can update without the other.
            BindingRecyclerViewAdapters.setAdapter(this.rvResults, viewModelItemBinding1, viewModelResultList, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelHintFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher attached to etSearch by the last pass; only executeBindings reads and writes it.
     */
    private TextWatcher mOldSearchTextWatcher;
}
