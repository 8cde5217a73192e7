/*
 * Keeps one daily-task row in step with a UserDailyTaskItemViewModel. setModel stores the model,
 * and each of the model's seven ObservableFields is registered in its own listener slot, so each
 * change sets one bit in mDirtyFlags. Every path then asks for a rebind, and executeBindings takes
 * and clears those bits under the lock and rewrites only the views each bit feeds. The progress
 * bar follows progressMax and progressDone, and four text views show progressDes, expDes, goldNum
 * and taskDes. isNormal sets the row's alpha and the divider's visibility, and mDirtyFlags is the
 * one piece of state shared between the change callbacks and the binding pass.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.UserDailyTaskItemViewModel;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are added here; mapBindings places each one at the
        // index given, 7 to 10, and the second constructor casts those entries into the base class
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 7);
        sViewsWithIds.put(R.id.cl_gold, 8);
        sViewsWithIds.put(R.id.iv_gold, 9);
        sViewsWithIds.put(R.id.ex_tv, 10);
    }
    /**
     * Views that carry expressions but no id are kept by their mapped index: the root frame that
     * takes the alpha, the text view for taskDes, and the divider view.
     */
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final View mboundView6;

    public ItemDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once to fill an array of 11 views indexed as the layout
        // numbers them, then hands that array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 reserves listener slots 0 to 6, matching the seven updateRegistration
        // calls in executeBindings and the seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find this view, since the binding now
        // holds a direct reference to it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvReward.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Bit 0x100 is set only here, so the first pass is also the only one that applies the font
        // weights.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so this bit alone makes every branch run and any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as work still to do, including an initial pass that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is routed to setModel; any other id leaves the binding unchanged and
        // returns false.
        if (31 == variableId) {
            setModel((UserDailyTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserDailyTaskItemViewModel Model) {
        // The old model's fields are not unregistered here; executeBindings moves each slot onto
        // the new model's field, or clears it when the model is null.
        this.model = Model;
        synchronized(this) {
            // 0x80 is part of every field mask, so a new model refreshes every view except the
            // font weights.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id passed to updateRegistration: 0 progressDone, 1 progressMax, 2
        // goldNum, 3 isNormal, 4 taskDes, 5 expDes, 6 progressDes. A true result makes the base
        // class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskProgress((ObservableField) object, fieldId);
            case 1 :
                return onChangeTaskMax((ObservableField) object, fieldId);
            case 2 :
                return onChangeTaskSubtitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeTaskChecked((ObservableField) object, fieldId);
            case 4 :
                return onChangeTaskTitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeTaskDesc((ObservableField) object, fieldId);
            case 6 :
                return onChangeTaskButton((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTaskProgress(ObservableField<Integer> ModelTaskProgress, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks bit 0x1; any other
        // field id returns false and starts no rebind. The six handlers below follow the same
        // rule, each for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskMax(ObservableField<Integer> ModelTaskMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskSubtitle(ObservableField<String> ModelTaskSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskChecked(ObservableField<Boolean> ModelTaskChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskTitle(ObservableField<String> ModelTaskTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskDesc(ObservableField<String> ModelTaskDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskButton(ObservableField<String> ModelTaskButton, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a field that changes while the views
        // are being written sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one model even if setModel runs
        // meanwhile.
        UserDailyTaskItemViewModel model = this.model;
        // These defaults stand for a null model or null field: 0 for the numbers, null text, and
        // false for isNormal through safeUnbox, which gives alpha 0.7 and a visible divider.
        int modelTaskProgressGet = 0;
        float modelTaskCheckedAlpha = 0.0F;
        String modelTaskButtonGet = null;
        String modelTitleGet = null;
        int modelTaskMaxGet = 0;
        int modelTaskCheckedVisibility = 0;
        String modelTaskSubtitleGet = null;
        String modelDescGet = null;

        // Each inner mask is one field's bit plus 0x80 (new model) and 0x100 (initial pass). For
        // example, 0x181 covers progressDone, so a change to progressMax alone (0x2) skips that
        // block and leaves the progress value as it was.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Integer> modelTaskProgress = null;
                    if (model != null) {
                        modelTaskProgress = model.progressDone;
                    }
                    // Points slot 0 at the current model's field and moves the listener off any
                    // earlier one; with a null model the slot is cleared and the value unboxes to
                    // 0.
                    updateRegistration(0, modelTaskProgress);
                    modelTaskProgressGet = ViewDataBinding.safeUnbox(modelTaskProgress != null ? modelTaskProgress.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<Integer> modelTaskMax = null;
                    if (model != null) {
                        modelTaskMax = model.progressMax;
                    }
                    updateRegistration(1, modelTaskMax);
                    modelTaskMaxGet = ViewDataBinding.safeUnbox(modelTaskMax != null ? modelTaskMax.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> modelTaskSubtitle = null;
                    if (model != null) {
                        modelTaskSubtitle = model.goldNum;
                    }
                    updateRegistration(2, modelTaskSubtitle);
                    if (modelTaskSubtitle != null) {
                        modelTaskSubtitleGet = modelTaskSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<Boolean> modelTaskChecked = null;
                    if (model != null) {
                        modelTaskChecked = model.isNormal;
                    }
                    updateRegistration(3, modelTaskChecked);
                    boolean modelTaskCheckedGet = ViewDataBinding.safeUnbox(modelTaskChecked != null ? modelTaskChecked.get() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelTaskCheckedGet) {
                            // These bits are ORed into the local copy only, because mDirtyFlags
                            // was already cleared above, so they do not carry into the next pass.
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // a checked task hides the divider and is drawn fully opaque
                    modelTaskCheckedVisibility = (modelTaskCheckedGet) ? View.GONE : View.VISIBLE;
                    modelTaskCheckedAlpha = (modelTaskCheckedGet) ? (1.0F) : (0.7F);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> modelDesc = null;
                    if (model != null) {
                        modelDesc = model.taskDes;
                    }
                    updateRegistration(4, modelDesc);
                    if (modelDesc != null) {
                        modelDescGet = modelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> modelTaskButton = null;
                    if (model != null) {
                        modelTaskButton = model.expDes;
                    }
                    updateRegistration(5, modelTaskButton);
                    if (modelTaskButton != null) {
                        modelTaskButtonGet = modelTaskButton.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> modelTitle = null;
                    if (model != null) {
                        modelTitle = model.progressDes;
                    }
                    updateRegistration(6, modelTitle);
                    if (modelTitle != null) {
                        modelTitleGet = modelTitle.get();
                    }
            }
        }
        // Alpha goes on the root frame, so the whole row is drawn at 0.7 when isNormal is false.
        // setAlpha exists from API 11, hence the SDK check.
        if ((dirtyFlags & 0x188L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(modelTaskCheckedAlpha);
            }
            this.mboundView6.setVisibility(modelTaskCheckedVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelDescGet);
        }
        // Max is applied before progress because ProgressBar clamps progress to its current max.
        // Take the default max of 100 and new values of max 200 and progress 150: setting progress
        // first would store 100, and raising max afterwards would leave it at 100.
        if ((dirtyFlags & 0x182L) != 0) {
            this.progressBar.setMax(modelTaskMaxGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.progressBar.setProgress(modelTaskProgressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, modelTitleGet);
        }
        // Runs only on a pass started by invalidateAll, as bit 0x100 is set nowhere else;
        // assigning a new model does not reapply the weights.
        if ((dirtyFlags & 0x100L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvProgress, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvReward, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvStatus, 1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvReward, modelTaskButtonGet);
        }
        // tvStatus shows goldNum, the field in slot 2; a null goldNum or null model sets null
        // text.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, modelTaskSubtitleGet);
        }
    }
    // bits 0-6: observable fields of the model, bit 7: the model itself, bit 8: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
