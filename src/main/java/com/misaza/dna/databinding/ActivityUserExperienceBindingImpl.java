/*
 * Keeps the user-experience screen's views in step with a UserExperienceViewModel through dirty
 * bits held in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers only set bits
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads just the view-model fields whose masks match, moves listeners onto the observables it
 * read and writes the matching views. Bits 0–11 track the twelve observed fields, bit 12 a new
 * view model and bit 13 the first bind; either of the last two makes every model-backed view
 * refresh.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityUserExperienceBindingImpl extends ActivityUserExperienceBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13–21 of the bindings array are filled from these ids; slots 0–12 are the views
        // whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.cl_title, 14);
        sViewsWithIds.put(R.id.level_title_left, 15);
        sViewsWithIds.put(R.id.level_title_center, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.round_iv, 18);
        sViewsWithIds.put(R.id.tv_current_lv, 19);
        sViewsWithIds.put(R.id.iv_level_icon_que, 20);
        sViewsWithIds.put(R.id.space_view, 21);
    }
    /**
     * The root ConstraintLayout from slot 0, which has no field in the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, covering slots 0–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityUserExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the updateRegistration indices 0–11 and
        // the cases in onFieldChange. The casts must follow the base constructor's parameter
        // order: for example, bindings[14] becomes clTitle and bindings[13] becomes ivBg.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.legacy.widget.Space) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find slots 0–12. setRootTag then tags the root
        // so that DataBindingUtil can find this binding from its view.
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.rvLevelList.setTag(null);
        this.rvBadgeList.setTag(null);
        this.clContent.setTag(null);
        this.tvLevelName.setTag(null);
        this.tvExpNext.setTag(null);
        this.tvExpCurrent.setTag(null);
        this.tvLevelDesc.setTag(null);
        this.tvTip.setTag(null);
        this.tvRecordTip.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every view including the font weights.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with bit
                // 13 alone. That still matches every mask in executeBindings, because each mask
                // includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false and the value is ignored. A
        // value of another type under this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 12
        // (0x1000) is in every field mask, so each observable is re-read and re-registered against
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that the viewModel variable changed, before the views
        // are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: case 6 is
        // firstItems and case 8 is secondItems. Each cast must match what was registered in that
        // slot. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelExpNext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLevelList((androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelLevelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBadgeList((androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelRecordTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot, so no rebind.
        return false;
    }
    public final boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other fieldId returns false.
        // ObservableField.set reports BR._all, so levelIcon.set(...) marks bit 0 (0x1) here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpNext(androidx.databinding.ObservableField<java.lang.String> ViewModelExpNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpCurrent(androidx.databinding.ObservableField<java.lang.String> ViewModelExpCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (0x40) so the next pass re-applies the adapter for firstItems.
     */
    public final boolean onChangeViewModelLevelList(androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> ViewModelLevelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLevelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (0x100) so the next pass re-applies the adapter for secondItems.
     */
    public final boolean onChangeViewModelBadgeList(androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> ViewModelBadgeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecordTip(androidx.databinding.ObservableField<java.lang.String> ViewModelRecordTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLevelName(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, so a null view model or observable leaves texts and
        // drawables null, and safeUnbox turns the null numbers into 0.
        android.graphics.drawable.Drawable viewModelIconGet = null;
        java.lang.String viewModelTipGet = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> viewModelBadgeList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMax = null;
        ItemBinding viewModelLevelListGetItemBinding = null;
        ItemBinding viewModelBadgeListGetItemBinding = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        java.lang.String viewModelExpNextGet = null;
        java.lang.String viewModelLevelDescGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        java.lang.String viewModelExpCurrentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpNext = null;
        com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoaded = null;
        java.lang.Integer viewModelProgressGet = 0;
        java.lang.String viewModelRecordTipGet = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> viewModelLevelList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;
        java.lang.String viewModelLevelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecordTip = null;
        java.lang.Integer viewModelMaxGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpCurrent = null;
        android.graphics.drawable.Drawable clTipCommonBgXml = null;
        boolean viewModelLoadedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelDesc = null;

        // Example: after only levelText.set(...), dirtyFlags is 0x400. Only the 0x3400 group below
        // reads, and only tvLevelName is written later.
        if ((dirtyFlags & 0x3fffL) != 0) {


                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.levelIcon
                            viewModelIcon = viewModel.levelIcon;
                        }
                        // Moves the slot 0 listener to the field just read, so the old model's
                        // field stops reaching this binding. With a null view model, the slot is
                        // unregistered.
                        updateRegistration(0, viewModelIcon);

                        if (viewModelIcon != null) {
                            // read viewModel.levelIcon.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.needExpText
                            viewModelExpNext = viewModel.needExpText;
                        }
                        updateRegistration(1, viewModelExpNext);

                        if (viewModelExpNext != null) {
                            // read viewModel.needExpText.get()
                            viewModelExpNextGet = viewModelExpNext.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.curExpText
                            viewModelExpCurrent = viewModel.curExpText;
                        }
                        updateRegistration(2, viewModelExpCurrent);

                        if (viewModelExpCurrent != null) {
                            // read viewModel.curExpText.get()
                            viewModelExpCurrentGet = viewModelExpCurrent.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.loaded;
                        }
                        updateRegistration(3, viewModelLoaded);

                        // safeUnbox maps a null Boolean to false.
                        if (viewModelLoaded != null) {
                            // read viewModel.loaded.get()
                            viewModelLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaded.get());
                        }


                        if((dirtyFlags & 0x3008L) != 0) {
                            if(viewModelLoadedGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // When loaded is true, the drawable is resolved through AppCompatResources
                        // using clContent's context. A false or null value, or a null view model,
                        // gives a null background.
                        if (viewModelLoadedGet) {
                            clTipCommonBgXml = androidx.appcompat.content.res.AppCompatResources.getDrawable(clContent.getContext(), R.drawable.shape_rectangle_white_top_8);
                        } else {
                            clTipCommonBgXml = null;
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressMax
                            viewModelMax = viewModel.progressMax;
                        }
                        updateRegistration(4, viewModelMax);

                        // A null progressMax leaves viewModelMaxGet null, which unboxes to 0 in
                        // setMax.
                        if (viewModelMax != null) {
                            // read viewModel.progressMax.get()
                            viewModelMaxGet = viewModelMax.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        updateRegistration(5, viewModelProgress);

                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                }
                // The item binding and the list are read together because setAdapter needs both.
                // Only the list is observed, so reassigning secondItemBinding on the same model
                // takes effect only when bit 12 or 13 is next set.
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondItemBinding
                            viewModelBadgeListGetItemBinding = viewModel.secondItemBinding;
                            // read viewModel.secondItems
                            viewModelBadgeList = viewModel.secondItems;
                        }
                        updateRegistration(8, viewModelBadgeList);
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstItems
                            viewModelLevelList = viewModel.firstItems;
                            // read viewModel.firstItemBinding
                            viewModelLevelListGetItemBinding = viewModel.firstItemBinding;
                        }
                        updateRegistration(6, viewModelLevelList);
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstTitle
                            viewModelLevelDesc = viewModel.firstTitle;
                        }
                        updateRegistration(7, viewModelLevelDesc);

                        if (viewModelLevelDesc != null) {
                            // read viewModel.firstTitle.get()
                            viewModelLevelDescGet = viewModelLevelDesc.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        // The value written to tvRecordTip comes from gameName.
                        if (viewModel != null) {
                            // read viewModel.gameName
                            viewModelRecordTip = viewModel.gameName;
                        }
                        updateRegistration(9, viewModelRecordTip);

                        if (viewModelRecordTip != null) {
                            // read viewModel.gameName.get()
                            viewModelRecordTipGet = viewModelRecordTip.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.levelText
                            viewModelLevelName = viewModel.levelText;
                        }
                        updateRegistration(10, viewModelLevelName);

                        if (viewModelLevelName != null) {
                            // read viewModel.levelText.get()
                            viewModelLevelNameGet = viewModelLevelName.get();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {

                        // The value written to tvTip comes from secondTitle.
                        if (viewModel != null) {
                            // read viewModel.secondTitle
                            viewModelTip = viewModel.secondTitle;
                        }
                        updateRegistration(11, viewModelTip);

                        if (viewModelTip != null) {
                            // read viewModel.secondTitle.get()
                            viewModelTipGet = viewModelTip.get();
                        }
                }
        }
        // The write phase tests the same masks as the read phase, so a view is written only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only when bit 13 is set. setViewModel sets 0x1000 alone, which fails this test,
            // so swapping the model leaves these font weights as they are.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvLevelDesc, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTip, 1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Max is applied before progress. When both change, progress is then clamped against
            // the new max rather than the old one: with an old max of 100, a new max of 500 and a
            // new progress of 300, the bar shows 300.
            this.pbProgress.setMax(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGet));
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.pbProgress.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet));
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Uses firstItemBinding with firstItems; the last four arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvLevelList, viewModelLevelListGetItemBinding, viewModelLevelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvBadgeList, viewModelBadgeListGetItemBinding, viewModelBadgeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Sharing mask 0x3008 with the loaded read keeps this background in step with the
            // flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContent, clTipCommonBgXml);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, viewModelLevelNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpNext, viewModelExpNextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpCurrent, viewModelExpCurrentGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelDesc, viewModelLevelDescGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelTipGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTip, viewModelRecordTipGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2000.
     * Outside this initializer, every read and write happens under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelIcon
        flag 1 (0x2L): viewModel.needExpText
        flag 2 (0x4L): viewModel.curExpText
        flag 3 (0x8L): viewModel.loaded
        flag 4 (0x10L): viewModel.progressMax
        flag 5 (0x20L): viewModel.progress
        flag 6 (0x40L): viewModel.firstItems
        flag 7 (0x80L): viewModel.firstTitle
        flag 8 (0x100L): viewModel.secondItems
        flag 9 (0x200L): viewModel.gameName
        flag 10 (0x400L): viewModel.levelText
        flag 11 (0x800L): viewModel.secondTitle
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): initial bind
        flag 14 (0x4000L): viewModel.loaded.get() ? @drawable/shape_rectangle_white_top_8 : null
        flag 15 (0x8000L): viewModel.loaded.get() ? @drawable/shape_rectangle_white_top_8 : null
    flag mapping end*/
}
