/*
 * Binds the main screen's view model to a close image and a title text, and observes no fields, so
 * updates come only from setViewModel or invalidateAll. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings wires the close click to the view model's dismissTask
 * command when either bit is set. It applies fixed font weight and background styling to the title
 * only on a full rebind.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 12 hold views with no binding expressions; slots 1 and 2 hold the close image
        // and the title that bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.pager_bottom_tab, 5);
        sViewsWithIds.put(R.id.popView, 6);
        sViewsWithIds.put(R.id.rl_bg, 7);
        sViewsWithIds.put(R.id.iv_screen, 8);
        sViewsWithIds.put(R.id.rl_logo_bottom, 9);
        sViewsWithIds.put(R.id.cardview, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.iv_name, 12);
    }

    // dirty flags: 0x1 viewModel, 0x2 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, covering the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is ever registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Clears the layout tags that were used to locate the two bound views.
        this.ivClose.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits initial value with 0x2, so the first pass also applies the title
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit the 0x2 mask tests, so only this call reapplies the constant
            // title styling.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((com.misaza.dna.MainViewModel) variable);
        } else {
            // Any id other than BR.viewModel is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 matches the 0x3 mask but not 0x2, so a new view model rewires the close click
            // without restyling the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so a setViewModel during the pass sets a fresh bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.MainViewModel viewModel = mViewModel;
        BindingCommand viewModelDismissTask = null;

        // Example: after setViewModel alone dirtyFlags is 0x1; 0x1 & 0x3 rewires the click, and
        // 0x1 & 0x2 is 0 so the title is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // A null view model leaves the command null and passes it to the click adapter.
                viewModelDismissTask = viewModel.dismissTask;
            }
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelDismissTask, false, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
            // The colour is resolved from resources through tvTitle; the other arguments are fixed
            // values applied on every full rebind.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvTitle, ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_000_50), 6, 0, 0.0, 0, 0, 0, 0, false);
        }
    }
}
