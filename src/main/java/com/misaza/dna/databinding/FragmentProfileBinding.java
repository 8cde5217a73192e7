/*
 * Holds typed references to the views of the fragment_profile layout, two nested binding objects
 * and two bindable variables: a recycler adapter and a ProfileViewModel. The constructor receives
 * every view already located and stores each one in a final field, so callers reach views without
 * lookups. All the inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.fragment_profile, substituting the default binding component when none is given. The
 * setters are abstract for a subclass that applies the variables to the views, and the getters
 * return the last value stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfileViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @Bindable
  public BindingRecyclerViewAdapter mRecyclerViewAdapter;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView postCountText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MultipleStatusNoLoginViewBinding noLoginStatusBinding;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final Group contentGroup;

  /**
   * Another nested binding object, whose views and variables are handled through its own fields.
   */
  @NonNull
  public final FragmentHomepageModeratorItemBinding moderatorBinding;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout postsLayout;

  @NonNull
  public final RelativeLayout likesLayout;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final RelativeLayout followersLayout;

  @NonNull
  public final RelativeLayout fansLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final TextView followingCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView postTotalText;

  @NonNull
  public final TextView historyCountText;

  @NonNull
  public final TextView settingsCountText;

  @Bindable
  public ProfileViewModel mViewModel;

  /**
   * The view parameters are passed by position, so their order must match the calls that construct
   * this class. _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, LinearLayout infoLayout, RoundedImageView avatarImage,
      TextView followCountText, TextView postCountText, ConstraintLayout headerLayout,
      MultipleStatusNoLoginViewBinding noLoginStatusBinding, ImageView settingIcon,
      ImageView messageIcon, ImageView vipIcon, ImageView genderIcon, ImageView levelIcon,
      ImageView moreIcon, ImageView shareIcon, RelativeLayout followLayout, TextView fansText,
      LinearLayout tabLayout, Group contentGroup, FragmentHomepageModeratorItemBinding moderatorBinding,
      TextView bioText, ImageView backgroundImage, ImageView badgeIcon, View divider,
      View bottomDivider, RelativeLayout postsLayout, RelativeLayout likesLayout,
      RelativeLayout collectLayout, RelativeLayout followersLayout, RelativeLayout fansLayout,
      RelativeLayout historyLayout, RelativeLayout settingsLayout, RecyclerView tagRecyclerView,
      TextView likeCountText, TextView collectCountText, TextView followingCountText,
      TextView fansCountText, TextView postTotalText, TextView historyCountText,
      TextView settingsCountText) {
    // The base constructor receives the component, root and observable-field count first. The view
    // fields below are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.followCountText = followCountText;
    this.postCountText = postCountText;
    this.headerLayout = headerLayout;
    this.noLoginStatusBinding = noLoginStatusBinding;
    this.settingIcon = settingIcon;
    this.messageIcon = messageIcon;
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.moreIcon = moreIcon;
    this.shareIcon = shareIcon;
    this.followLayout = followLayout;
    this.fansText = fansText;
    this.tabLayout = tabLayout;
    this.contentGroup = contentGroup;
    this.moderatorBinding = moderatorBinding;
    this.bioText = bioText;
    this.backgroundImage = backgroundImage;
    this.badgeIcon = badgeIcon;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.postsLayout = postsLayout;
    this.likesLayout = likesLayout;
    this.collectLayout = collectLayout;
    this.followersLayout = followersLayout;
    this.fansLayout = fansLayout;
    this.historyLayout = historyLayout;
    this.settingsLayout = settingsLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.likeCountText = likeCountText;
    this.collectCountText = collectCountText;
    this.followingCountText = followingCountText;
    this.fansCountText = fansCountText;
    this.postTotalText = postTotalText;
    this.historyCountText = historyCountText;
    this.settingsCountText = settingsCountText;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the standard LayoutInflater rules: with attachToRoot true the inflated root is added
    // to root, and with a null root the XML root's layout params are not applied.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller places the returned root view into a
    // container itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated fragment_profile
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_profile. The layout id lets the library
    // choose the matching binding class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  @Nullable
  public BindingRecyclerViewAdapter getRecyclerViewAdapter() {
    return mRecyclerViewAdapter;
  }

  /**
   * The implementation decides whether storing a new adapter also requests a rebind.
   */
  public abstract void setRecyclerViewAdapter(@Nullable BindingRecyclerViewAdapter recyclerViewAdapter);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
