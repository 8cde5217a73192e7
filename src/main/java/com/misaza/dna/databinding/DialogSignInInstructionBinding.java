/*
 * Holds typed references to four views of the dialog_sign_in_instruction layout: the
 * ConstraintLayout layoutRoot and three text views. It offers static factories to obtain them. The
 * inflate overloads chain down to ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads to the base bind call. Each fills a missing component with
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class DialogSignInInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores each view once in a final field. The three TextView parameters share a type, so passing
   * them out of order compiles but mislabels the fields.
   */
  public DialogSignInInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, TextView tvTitle, TextView tvContent,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<DialogSignInInstructionBinding>inflateInternal(inflater, R.layout.dialog_sign_in_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignInInstructionBinding>inflateInternal(inflater, R.layout.dialog_sign_in_instruction, null, false, component);
  }

  @Deprecated
  public static DialogSignInInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this binding type for the
    // dialog_sign_in_instruction id passed here.
    return (DialogSignInInstructionBinding)bind(component, view, R.layout.dialog_sign_in_instruction);
  }

  public static DialogSignInInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
