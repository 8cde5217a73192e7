/*
 * Gives typed access to the share-my-role layout: an included common title binding, rows of stats,
 * skills and tags, avatar, background, icon and close images, and a rounded card inside a
 * NestedScrollView. It also holds name, level, server, title, rank and description texts, three of
 * which are GradientStrokeTextViews. The inflate overloads inflate R.layout.layout_share_my_role,
 * and bind wraps an existing view of it; the forms without a component pass DataBindingUtil's
 * default component into the deprecated ones. A RoleDetailViewModel is the bindable variable: a
 * subclass implements setRoleDetail, and getRoleDetail reads back the stored mRoleDetail.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundLinearLayout;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;

public abstract class LayoutShareMyRoleBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included title layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final CommonMzxLayoutBinding commonTitle;

  @NonNull
  public final LinearLayoutCompat infoRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RoundedImageView roleAvatar;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat statsRow;

  @NonNull
  public final LinearLayoutCompat skillsRow;

  @NonNull
  public final LinearLayoutCompat tagsRow;

  @NonNull
  public final RoundLinearLayout roundCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final GradientStrokeTextView levelText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final GradientStrokeTextView titleText;

  @NonNull
  public final GradientStrokeTextView rankText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Null until setRoleDetail stores a model; getRoleDetail returns it as is.
   */
  @Bindable
  public RoleDetailViewModel mRoleDetail;

  /**
   * One included binding and nineteen views follow the three superclass arguments in this fixed
   * order. Several share a type (four AppCompatImageViews, four LinearLayoutCompats, three
   * TextViews and three GradientStrokeTextViews), so a misplaced argument would still compile.
   */
  public LayoutShareMyRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMzxLayoutBinding commonTitle, LinearLayoutCompat infoRow,
      ConstraintLayout contentLayout, ConstraintLayout shareLayout,
      AppCompatImageView avatarImage, AppCompatImageView backgroundImage,
      RoundedImageView roleAvatar, AppCompatImageView iconImage,
      AppCompatImageView closeIcon, LinearLayoutCompat statsRow,
      LinearLayoutCompat skillsRow, LinearLayoutCompat tagsRow, RoundLinearLayout roundCard,
      NestedScrollView scrollView, TextView nameText, GradientStrokeTextView levelText,
      TextView serverText, GradientStrokeTextView titleText, GradientStrokeTextView rankText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.infoRow = infoRow;
    this.contentLayout = contentLayout;
    this.shareLayout = shareLayout;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.roleAvatar = roleAvatar;
    this.iconImage = iconImage;
    this.closeIcon = closeIcon;
    this.statsRow = statsRow;
    this.skillsRow = skillsRow;
    this.tagsRow = tagsRow;
    this.roundCard = roundCard;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.serverText = serverText;
    this.titleText = titleText;
    this.rankText = rankText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static LayoutShareMyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareMyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root with attachToRoot false keeps the root element's layout_*
    // attributes without adding the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareMyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareMyRoleBinding>inflateInternal(inflater, R.layout.layout_share_my_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareMyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached and its root layout_*
    // attributes are not applied.
    return ViewDataBinding.<LayoutShareMyRoleBinding>inflateInternal(inflater, R.layout.layout_share_my_role, null, false, component);
  }

  public static LayoutShareMyRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareMyRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_share_my_role.
    return (LayoutShareMyRoleBinding)bind(component, view, R.layout.layout_share_my_role);
  }

  /**
   * This is abstract here; the concrete subclass decides how the model reaches the views.
   */
  public abstract void setRoleDetail(@Nullable RoleDetailViewModel roleDetail);

  @Nullable
  public RoleDetailViewModel getRoleDetail() {
    return mRoleDetail;
  }
}
