/*
 * Concrete binding for mine_item_viewmodel that turns a MineItemViewModel into view state. Setting
 * the view model, or a change in its observed bottomItem field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and re-reads only what they
 * cover. It then pushes the drawable and title to the image and text views and clickCommand to the
 * root's click handler. bottomItem is observed through registration slot 0 and is re-registered on
 * each pass that reads it, so replacing or clearing the field moves the listener.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

/**
 * Concrete binding that reads the view model's bottomItem and clickCommand into the image, the
 * text and the root click.
 */
public class MineItemViewmodelBindingImpl extends MineItemViewmodelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The space view has an id but no bound expression, so it is listed here for mapBindings
        // to place at index 3; the other three views are found by their binding tags.
        sViewsWithIds.put(R.id.space_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public MineItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 4 slots: 0 the root ConstraintLayout, 1 the
        // image, 2 the text, 3 the space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which the bottomItem field uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later find it from that view.
        setRootTag(root);
        // The field initializer left every bit of mDirtyFlags set; this narrows it to 0x4 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and is part of both masks in executeBindings, so an
                // invalidation repaints the image, the text and the click.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including one from a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.MineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MineItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone reaches all three targets, because 0x2 & 0x7 and 0x2 & 0x6 are both
            // nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the rebind; the views keep their old values until executeBindings
        // runs or executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the bottomItem field registered in executeBindings; with a local field
            // count of 1 there is no other slot.
            case 0 :
                return onChangeViewModelBottomItem((androidx.databinding.ObservableField<com.misaza.dna.profile.entity.BottomItemBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBottomItem(androidx.databinding.ObservableField<com.misaza.dna.profile.entity.BottomItemBean> ViewModelBottomItem, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marking 0x1 refreshes the image and the text on the next pass but not the
                    // click, since 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class request a rebind; a change reported for any
            // specific property id returns false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomItemTitle = null;
        android.graphics.drawable.Drawable viewModelBottomItemDrawable = null;
        com.misaza.dna.profile.entity.BottomItemBean viewModelBottomItemGet = null;
        androidx.databinding.ObservableField<com.misaza.dna.profile.entity.BottomItemBean> viewModelBottomItem = null;
        BindingCommand viewModelClickCommand = null;
        // The view model is read once into a local so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        unnamed.MineItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves every value null, so the drawable, the text and the
                // click command are all cleared.
                if (viewModel != null) {
                    // read viewModel.bottomItem
                    viewModelBottomItem = viewModel.bottomItem;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // Moves the slot-0 listener from the previously observed field to this one; with
                // null it only drops the old listener.
                updateRegistration(0, viewModelBottomItem);


                if (viewModelBottomItem != null) {
                    // read viewModel.bottomItem.get()
                    viewModelBottomItemGet = viewModelBottomItem.get();
                }


                if (viewModelBottomItemGet != null) {
                    // read viewModel.bottomItem.get().drawable
                    viewModelBottomItemDrawable = viewModelBottomItemGet.getDrawable();
                    // read viewModel.bottomItem.get().title
                    viewModelBottomItemTitle = viewModelBottomItemGet.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both setters run together for any of the three bits; a null drawable or title
            // empties the view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelBottomItemDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBottomItemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only for bits 0x2 and 0x4, because clickCommand is read from the view
            // model itself and not from bottomItem.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
