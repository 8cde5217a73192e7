/*
 * Keeps a draft item's title and subtitle text views in step with the viewModel's draftName and
 * draftTime fields. Field changes and viewModel swaps set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers each field it reads,
 * and sets only the text views whose mask matched.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.game.ui.viewmodel.GameDraftItemViewModel;

/**
 * Binds the title and subtitle of a GameDraftItemViewModel. Dirty bits: 0x1 means title field changed,
 * 0x2 subtitle changed, 0x4 viewModel replaced and 0x8 full rebind. Mask 0xd selects the title and
 * 0xe the subtitle.
 */
public class ItemGameDraftBindingImpl extends ItemGameDraftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views carry ids without bound values, so mapBindings sizes its array by the three
        // bound views alone.
        sViewsWithIds = null;
    }

    /**
     * The -1 is replaced with 0x8 by the constructor's invalidateAll before any binding runs.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    public ItemGameDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemGameDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields: slot 0 for draftName and slot 1 for
        // draftTime, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout was assigned from slot 0 by the superclass constructor, so its tag can be
        // cleared here.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both texts are filled even before a viewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits because 0x8 falls inside both 0xd and 0xe, so earlier bits
                // would add nothing.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameDraftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDraftItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new viewModel refreshes both texts; a null
            // viewModel leaves both views with null text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-field change (BR._all) marks the title bit; other property ids are ignored
        // and report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the update sets
            // new bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameDraftItemViewModel viewModel = this.viewModel;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.draftName;
                    }
                    // Points slot 0 at draftName of the current viewModel, so its later changes
                    // reach onChangeViewModelTitle even after a swap.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.draftTime;
                    }
                    // Points slot 1 at draftTime in the same way, routing its changes to
                    // onChangeViewModelSubtitle.
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // Each text is set only when its own mask matched; for example, a draftTime change (0x2)
        // updates tvSubtitle and leaves tvTitle alone.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
        }
    }
}
