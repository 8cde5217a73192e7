/*
 * Exposes the views of the update-information layout as final fields, plus an UpdateInforViewModel
 * variable. A subclass finds and casts each view, then hands them all to the protected
 * constructor, which assigns each to its field once. The inflate overloads without a component
 * route through the deprecated ones with DataBindingUtil.getDefaultComponent(). The bind methods
 * wrap an existing view of R.layout.activity_update_information. setViewModel is left to a
 * subclass; getViewModel only reads the field.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

/**
 * Binding for R.layout.activity_update_information (UpdateInforViewModel): avatar, nickname, gender, signature and background.
 */
public abstract class ActivityUpdateInformationBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set once in the constructor. It stays the same
   * view for the binding's life, so callers need not re-find it after inflation.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivNickArrow;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.ImageView ivProfileBg;

  /**
   * profileGradient and profileBgMask are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final android.view.View profileGradient;

  @NonNull
  public final android.view.View profileBgMask;

  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.ImageView sexArrow;

  @NonNull
  public final android.widget.ImageView signArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout signCl;

  @NonNull
  public final android.widget.TextView tvAvatarEdit;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvSignature;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvPhoto;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userInformationCl;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  /**
   * Starts null; getViewModel returns null until a subclass's setViewModel has stored a value.
   */
  @Bindable
  public com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel viewModel;

  /**
   * The argument order must match the order in which a subclass passes its cast views. Swapping
   * two arguments of the same type, such as two TextViews, still compiles but puts each view in
   * the other's field.
   */
  protected ActivityUpdateInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.ImageView ivAvatar, android.widget.ImageView ivNickArrow, android.widget.TextView tvUserName, android.widget.ImageView ivProfileBg, android.view.View profileGradient, android.view.View profileBgMask, android.widget.TextView tvAlbum, android.widget.ImageView sexArrow, android.widget.ImageView signArrow, androidx.constraintlayout.widget.ConstraintLayout signCl, android.widget.TextView tvAvatarEdit, android.widget.TextView tvGender, android.widget.TextView tvSignature, android.widget.TextView tvNickName, android.widget.TextView tvPhoto, androidx.constraintlayout.widget.ConstraintLayout userInformationCl, android.view.View viewLine1, android.view.View viewLine2) {
    // _localFieldCount tells the parent how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.ivAvatar = ivAvatar;
    this.ivNickArrow = ivNickArrow;
    this.tvUserName = tvUserName;
    this.ivProfileBg = ivProfileBg;
    this.profileGradient = profileGradient;
    this.profileBgMask = profileBgMask;
    this.tvAlbum = tvAlbum;
    this.sexArrow = sexArrow;
    this.signArrow = signArrow;
    this.signCl = signCl;
    this.tvAvatarEdit = tvAvatarEdit;
    this.tvGender = tvGender;
    this.tvSignature = tvSignature;
    this.tvNickName = tvNickName;
    this.tvPhoto = tvPhoto;
    this.userInformationCl = userInformationCl;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel viewModel);

  @Nullable
  public com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null when only the
    // view is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_information and returns its binding. The binding's views are then
    // reached through the fields above.
    return ViewDataBinding.<ActivityUpdateInformationBinding>inflateInternal(inflater, R.layout.activity_update_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityUpdateInformationBinding>inflateInternal(inflater, R.layout.activity_update_information, null, false, component);
  }

  public static ActivityUpdateInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from activity_update_information. The cast
    // assumes the view really came from that layout.
    return (ActivityUpdateInformationBinding)bind(component, view, R.layout.activity_update_information);
  }
}
