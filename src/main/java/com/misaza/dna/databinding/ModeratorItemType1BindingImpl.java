/*
 * Concrete binding that writes a ModeratorItemType1ViewModel's title and subtitle strings into two
 * text views. It also gives the title a background built from the color_brand01 color. The texts
 * follow both the view model bit and the catch-all bit. The background depends on no variable, so
 * it is applied only on passes carrying the catch-all bit, such as the first bind or
 * invalidateAll. Nothing is observed, so later edits to title or subtitle appear only after
 * setViewModel or invalidateAll.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ModeratorItemType1BindingImpl extends ModeratorItemType1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ModeratorItemType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root RelativeLayout, 1 the title, 2 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ModeratorItemType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 text mask and is also the only bit that applies the
                // background.
                mDirtyFlags = 0x2L;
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
        // 31 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ModeratorItemType1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ModeratorItemType1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 rebinds the texts but not the background: 0x1 & 0x3 is nonzero, while 0x1 & 0x2
            // is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        unnamed.ModeratorItemType1ViewModel viewModel = mViewModel;
        // androidBooleanFalse is a fixed false passed as the last argument of setViewBackground.
        boolean androidBooleanFalse = false;
        int androidColorBrand01TitleTextAndroidColorMisc = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both strings null, which clears both text views.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

                // The color is resolved through the title view's own context, and only on
                // catch-all passes, because it depends on no variable.
                androidColorBrand01TitleTextAndroidColorMisc = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.color_brand01);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Every argument except the resolved color is a literal, so running this on view
                // model changes would only repeat the same background.
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.titleText, androidColorBrand01TitleTextAndroidColorMisc, 0, 0, 0.0, 8, 8, 2, 8, androidBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
