/*
 * Keeps one draw-product list row in step with a DrawProductItemViewModel. setViewModel and five
 * registered ObservableFields each set a bit in mDirtyFlags. executeBindings takes and clears
 * those bits, then rewrites only the views they feed. The integer drawProductStatus decides which
 * of the row's layouts, images and its action button are visible, while the text views follow
 * their own fields. The view model's three commands are read only on the first pass or when the
 * view model is replaced, and are handed to view adapters for image loading and clicks.
 */
package com.misaza.dna.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.usergrowing.ui.viewmodel.DrawProductItemViewModel;

public class ItemDrawProductBindingImpl extends ItemDrawProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions; mapBindings puts them at indices 15 and 16,
        // after the fifteen views that carry expressions.
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.iv_list_icon, 16);
    }
    /**
     * Views that carry expressions but no id, kept by mapped index: the root frame that takes item
     * clicks, a view and an image shown only for status 2, the rounded picture, the status
     * container, and the images for status 4 and status 3.
     */
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final View mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final RoundedImageView mboundView2;
    @NonNull
    public final ConstraintLayout mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final ImageView mboundView7;

    public ItemDrawProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once to fill an array of 17 views, then hands it to the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemDrawProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 reserves listener slots 0 to 4, one for each ObservableField registered
        // in executeBindings.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (RoundTextView) bindings[12]
            , (TextView) bindings[9]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        this.layoutPrimary.setTag(null);
        this.layoutSecondary.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested below, so this bit alone makes every branch
                // run, including the font weight that no other bit triggers.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DrawProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrawProductItemViewModel ViewModel) {
        // Bit 0x20 is part of every mask except the font weight's, so a new view model refreshes
        // all views and re-reads the three commands. The old model's fields are released when
        // executeBindings registers the new ones.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 drawPriceOrListText, 1 drawProductDes, 2
        // drawProductStatus, 3 drawTimeText, 4 showDrawTime. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeStatus((ObservableField) object, fieldId);
            case 3 :
                return onChangeBadge((ObservableField) object, fieldId);
            case 4 :
                return onChangeVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<SpannableStringBuilder> ViewModelTitle, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks bit 0x1; any other
        // field id returns false. The handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadge(ObservableField<SpannableStringBuilder> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change made while views are being
        // written sets a fresh bit and is handled in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass sees one view model even if setViewModel runs
        // meanwhile.
        DrawProductItemViewModel viewModel = this.viewModel;
        SpannableStringBuilder viewModelTitleGet = null;
        BindingCommand<RoundedImageView> viewModelImageLoadOnLoad = null;
        BindingCommand viewModelOnClickCommand = null;
        BindingCommand<ConstraintLayout> viewModelOnLoadCommand = null;
        String viewModelSubtitleGet = null;
        int viewModelStatusGet = 0;
        boolean viewModelStatusInt4 = false;
        boolean viewModelStatusInt3 = false;
        boolean viewModelStatusInt2 = false;
        boolean viewModelStatusInt1 = false;
        int viewModelStatusInt4Visibility = 0;
        SpannableStringBuilder viewModelBadgeGet = null;
        int viewModelVisibleVisibility = 0;
        int viewModelStatusInt3Visibility = 0;
        int viewModelStatusInt2Visibility = 0;

        // Each inner mask pairs one field bit with 0x20 and 0x40. 0x60 alone guards the commands,
        // which are plain references with no listener, so reassigning them on a live view model is
        // not seen until the view model is set again or invalidateAll runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.drawPriceOrListText;
                    }
                    // Moves slot 0's listener onto the current field, or clears it when the view
                    // model is null.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelImageLoadOnLoad = viewModel.drawProductPicture;
                viewModelOnClickCommand = viewModel.itemClick;
                viewModelOnLoadCommand = viewModel.drawProductPictureBg;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.drawProductDes;
                    }
                    updateRegistration(1, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<Integer> viewModelStatus = null;
                    if (viewModel != null) {
                        viewModelStatus = viewModel.drawProductStatus;
                    }
                    updateRegistration(2, viewModelStatus);
                    // A null view model or null status unboxes to 0, and status 0 matches none of
                    // the four comparisons, so every status view turns GONE except the secondary
                    // layout.
                    viewModelStatusGet = ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.get() : null);
                    viewModelStatusInt4 = (viewModelStatusGet) == (4);
                    viewModelStatusInt3 = (viewModelStatusGet) == (3);
                    viewModelStatusInt2 = (viewModelStatusGet) == (2);
                    viewModelStatusInt1 = (viewModelStatusGet) == (1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStatusInt4) {
                            // These bits live only in the local copy, since mDirtyFlags was
                            // cleared above, and mark which way each comparison went.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStatusInt3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStatusInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStatusInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Each visibility is all-or-nothing: VISIBLE for its single status value and
                    // GONE for any other. For example, status 4 gives GONE to the status 3 and
                    // status 2 views.
                    viewModelStatusInt4Visibility = (viewModelStatusInt4) ? View.VISIBLE : View.GONE;
                    viewModelStatusInt3Visibility = (viewModelStatusInt3) ? View.VISIBLE : View.GONE;
                    viewModelStatusInt2Visibility = (viewModelStatusInt2) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelBadge = null;
                    if (viewModel != null) {
                        viewModelBadge = viewModel.drawTimeText;
                    }
                    updateRegistration(3, viewModelBadge);
                    if (viewModelBadge != null) {
                        viewModelBadgeGet = viewModelBadge.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Boolean> viewModelVisible = null;
                    if (viewModel != null) {
                        viewModelVisible = viewModel.showDrawTime;
                    }
                    updateRegistration(4, viewModelVisible);
                    // A null view model or null showDrawTime unboxes to false, which hides the
                    // badge text.
                    boolean viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelVisibleVisibility = (viewModelVisibleGet) ? View.VISIBLE : View.GONE;
            }
        }

        // status 3 or 4 shows the middle container
        boolean viewModelStatusInt3OrInt4 = false;
        // status 1 or 2
        boolean viewModelStatusInt1OrInt2 = false;
        int viewModelStatusInt3OrInt4Visibility = 0;
        // Combined after the field block because it needs all four comparisons. For status 4,
        // Int3OrInt4 is true, so mboundView5 shows together with mboundView6 and actionButton,
        // while layoutPrimary stays GONE.
        if ((dirtyFlags & 0x64L) != 0) {
            viewModelStatusInt3OrInt4 = viewModelStatusInt3 || viewModelStatusInt4;
            viewModelStatusInt1OrInt2 = viewModelStatusInt1 || viewModelStatusInt2;
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelStatusInt3OrInt4) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelStatusInt1OrInt2) {
                    // 0x8000 is set when status is neither 1 nor 2, and it is read below to derive
                    // viewModelStatusAtMost2.
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            viewModelStatusInt3OrInt4Visibility = (viewModelStatusInt3OrInt4) ? View.VISIBLE : View.GONE;
        }
        // status 0, 1 or 2 shows the secondary layout, otherwise it only keeps its space
        boolean viewModelStatusAtMost2 = (dirtyFlags & 0x8000L) != 0 && viewModelStatusGet == 0;
        int viewModelStatusAtMost2Visibility = 0;
        // Status 1 or 2 is added here. Any other value leaves the flag false, so status 3 makes
        // the secondary layout INVISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModelStatusInt1OrInt2) {
                viewModelStatusAtMost2 = true;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelStatusAtMost2) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            viewModelStatusAtMost2Visibility = (viewModelStatusAtMost2) ? View.VISIBLE : View.INVISIBLE;
        }

        // All status views are written in one block, so a change of status hides the old state's
        // views in the same pass. For example, going from 2 to 3 hides mboundView10 and
        // mboundView11 and shows layoutPrimary, mboundView5 and mboundView7.
        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutPrimary.setVisibility(viewModelStatusInt3Visibility);
            this.layoutSecondary.setVisibility(viewModelStatusAtMost2Visibility);
            this.mboundView10.setVisibility(viewModelStatusInt2Visibility);
            this.mboundView11.setVisibility(viewModelStatusInt2Visibility);
            this.mboundView5.setVisibility(viewModelStatusInt3OrInt4Visibility);
            this.mboundView6.setVisibility(viewModelStatusInt4Visibility);
            this.mboundView7.setVisibility(viewModelStatusInt3Visibility);
            this.actionButton.setVisibility(viewModelStatusInt4Visibility);
        }
        // The same itemClick command is bound to both the whole row and actionButton, and
        // actionButton is visible only for status 4.
        if ((dirtyFlags & 0x60L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.layoutContainer, viewModelOnLoadCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView2, viewModelImageLoadOnLoad);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // titleText and descText both show drawPriceOrListText, so one change to that field
            // updates both.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.descText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, viewModelBadgeGet);
        }
        // badgeText's visibility follows showDrawTime separately from its text, so the text may
        // change while the view stays GONE.
        if ((dirtyFlags & 0x70L) != 0) {
            this.badgeText.setVisibility(viewModelVisibleVisibility);
        }
        // Only a pass started by invalidateAll carries bit 0x40, so replacing the view model does
        // not reapply the weight.
        if ((dirtyFlags & 0x40L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.nameText, 1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // nameText shows drawProductDes, the field in slot 1; a null field or null view model
            // sets null text.
            TextViewBindingAdapter.setText(this.nameText, viewModelSubtitleGet);
        }
    }
    // bits 0-4: observable fields of the view model, bit 5: the view model itself, bit 6: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
