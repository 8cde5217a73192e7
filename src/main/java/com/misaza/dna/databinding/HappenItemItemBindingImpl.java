/*
 * Binds one item to a HappeningItemViewModel. The item is a RelativeLayout root holding a rounded
 * image, two plain ImageViews, a TextView, a card, an image and a title text. The view model's
 * goneVisibility, userName and isGif observables are registered in slots 0 to 2, and their changes
 * set bits 0x1, 0x2 and 0x4. Setting the view model sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits, reads only the values whose masks match, passes load
 * and click commands to view adapters, sets the two ImageViews' visibility and sets the title
 * text.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.HappeningItemViewModel;

public class HappenItemItemBindingImpl extends HappenItemItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are eight binding slots. Slots 0 to 6 hold the tagged views, and the card, which
        // has no expression, is found by its id into slot 7.
        sViewsWithIds.put(R.id.cardview, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RoundedImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public HappenItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HappenItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots (ids 0 to 2). bindings[5] is the image and
        // bindings[6] is the title text.
        super(bindingComponent, root, 3
            , (CardView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so the all-ones start value is replaced by 0x10 and
        // the first full pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so
                // each view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so pending state rests on this binding's flags alone.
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
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HappeningItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HappeningItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model re-reads all values, commands and
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow updateRegistration in executeBindings: 0 is goneVisibility, 1 is
        // userName and 2 is isGif. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOverlayVisibilty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIconVisibility(ObservableInt ViewModelIconVisibility, int fieldId) {
        // Only a field id equal to BR._all sets bit 0x1, which feeds mask 0x19. Other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1a, which re-reads userName and sets the title text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOverlayVisibilty(ObservableBoolean ViewModelOverlayVisibilty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x1c, which re-reads isGif and sets the overlay image's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps any change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        BindingCommand<ImageView> viewModelImageLoadCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconVisibilityGet = 0;
        BindingCommand viewModelClickCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGet = false;
        BindingCommand<RoundedImageView> viewModelRoundedImageLoadCommand = null;
        ObservableInt viewModelIconVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelTitle = null;
        HappeningItemViewModel viewModel = mViewModel;
        BindingCommand<TextView> viewModelSubtitleLoadCommand = null;
        ObservableBoolean viewModelOverlayVisibilty = null;
        BindingCommand<RelativeLayout> viewModelRootLoadCommand = null;
        BindingCommand viewModelRootClickCommand = null;

        // 0x1f covers bits 0x1 through 0x10, so any flagged change opens the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: goneVisibility is re-read when it changes, the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.goneVisibility;
                    }
                    // Registers goneVisibility in slot 0. With no view model, null is registered.
                    updateRegistration(0, viewModelIconVisibility);


                    // With no view model, the value stays 0, which equals View.VISIBLE.
                    if (viewModelIconVisibility != null) {
                        // read viewModel.iconVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIconVisibilityGet = viewModelIconVisibility.get();
                    }
            }
            // The six commands are plain fields, so they are re-read only on a new view model
            // (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLoadCommand
                        viewModelImageLoadCommand = viewModel.headBinding;
                        // read viewModel.subtitleLoadCommand
                        viewModelSubtitleLoadCommand = viewModel.titleBinding;
                        // read viewModel.roundedImageLoadCommand
                        viewModelRoundedImageLoadCommand = viewModel.coverBinding;
                        // read viewModel.rootClickCommand
                        viewModelRootClickCommand = viewModel.detailCommand;
                        // read viewModel.rootLoadCommand
                        viewModelRootLoadCommand = viewModel.layoutBinding;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.userCommand;
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined: userName drives the title text and is registered
            // in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.userName;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined: isGif is registered in slot 2 and turned into a
            // visibility value below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayVisibilty
                        viewModelOverlayVisibilty = viewModel.isGif;
                    }
                    updateRegistration(2, viewModelOverlayVisibilty);


                    if (viewModelOverlayVisibilty != null) {
                        // read viewModel.overlayVisibilty.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGet = viewModelOverlayVisibilty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // true gives View.VISIBLE, while false or a missing view model gives
                    // View.GONE. For example, with isGif false the image in slot 3 is hidden.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // All command adapters share mask 0x18. userCommand handles clicks on both the image and
        // the title, detailCommand handles clicks on the root, and each load command is passed its
        // own view: headBinding the image, layoutBinding the root, coverBinding the rounded image
        // and titleBinding the text in slot 4.
        if ((dirtyFlags & 0x18L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.imageView, viewModelImageLoadCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, viewModelRootLoadCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelRootClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelRoundedImageLoadCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView4, viewModelSubtitleLoadCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The raw int goes to setVisibility, so goneVisibility is expected to hold a View
            // visibility constant.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibiltyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // If no view model or no title is set, setText receives null.
            TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
    }
    // Bit set of bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
