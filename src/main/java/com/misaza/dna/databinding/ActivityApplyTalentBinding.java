/*
 * Declares the view fields and the view-model slot for the apply-talent layout, plus static
 * inflate and bind entry points that return the concrete binding. A subclass receives the
 * already-located views through the constructor and implements setViewModel. The overloads that
 * take no component fall back to DataBindingUtil's default component.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyTalentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final EditText descEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final com.misaza.librarycommon.imageeditor.ImageEditor imageEditor;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final RelativeLayout descLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final View viewLine;

    @Bindable
    public com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables. The views must arrive
     * in exactly this order, because each one is assigned to the field at the same position.
     */
    public ActivityApplyTalentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, ConstraintLayout imageLayout, ConstraintLayout infoLayout,
        EditText titleEdit, EditText descEdit, EditText phoneEdit, EditText nameEdit,
        com.misaza.librarycommon.imageeditor.ImageEditor imageEditor, View line1, View line2,
        View line3, RelativeLayout descLayout, RelativeLayout titleLayout, Button submitButton,
        TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
        TextView label6, TextView label7, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.imageLayout = imageLayout;
        this.infoLayout = infoLayout;
        this.titleEdit = titleEdit;
        this.descEdit = descEdit;
        this.phoneEdit = phoneEdit;
        this.nameEdit = nameEdit;
        this.imageEditor = imageEditor;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.descLayout = descLayout;
        this.titleLayout = titleLayout;
        this.submitButton = submitButton;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.viewLine = viewLine;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; a null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel viewModel);

    @Nullable
    public com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil, which can be null if none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        // inflateInternal builds the binding for activity_apply_talent, which is returned as this
        // type.
        return inflateInternal(inflater, com.misaza.dna.R.layout.activity_apply_talent, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root during inflation.
        return inflateInternal(inflater, com.misaza.dna.R.layout.activity_apply_talent, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityApplyTalentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyTalentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if the view was inflated from activity_apply_talent, since the base
        // bind looks up the binding by that layout id.
        return (ActivityApplyTalentBinding)bind(bindingComponent, view, com.misaza.dna.R.layout.activity_apply_talent);
    }
}
