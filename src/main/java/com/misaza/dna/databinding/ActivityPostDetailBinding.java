/*
 * Declares the binding for the post-detail layout: a base class that holds final references to the
 * views its subclass constructor passes in, plus two bindable variables, a PostDetailViewModel and
 * a BindingRecyclerViewAdapter. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_post_detail, and they cast the
 * result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Setting either variable is abstract, so the subclass decides how a new value marks bindings
 * dirty and requests a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundFrameLayout;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	public final AppCompatImageView backImage;
	public final TextView titleText;
	public final ClassicsFooter refreshFooter;
	public final ConstraintLayout contentLayout;
	public final ConstraintLayout bottomLayout;

	public final RecyclerView commentList;
	public final ConstraintLayout topLayout;
	public final ConstraintLayout commentLayout;
	public final SmartRefreshLayout refreshLayout;
	public final SlideView slideView;

	public final HeroCustomVideoPlayer videoPlayer;
	public final ImageView coverImage;
	public final ImageView avatarImage;

	public final TextView titleText2;
	public final CustomLikeButton likeButton;
	public final AppCompatImageView shareImage;
	public final AppCompatImageView moreImage;
	public final TextView nameText;
	public final TextView timeText;
	public final RoundedImageView authorAvatar;
	public final TextView contentText;
	public final ImageView playImage;
	public final CustomLikeButton collectButton;
	public final AppCompatImageView closeImage;
	public final RelativeLayout topBar;
	public final AppCompatImageView followImage;

	public final AppCompatImageView playIcon;

	public final RelativeLayout bottomBar;

	public final View topDivider;

	public final View bottomDivider;

	public final Group emptyGroup;

	public final ConstraintLayout infoLayout;

	public final RelativeLayout shareLayout;

	public final RoundFrameLayout imageFrame;

	public final RoundFrameLayout avatarFrame;

	public final RoundFrameLayout tagFrame;

	public final RoundFrameLayout actionFrame;

	public final TextView likeCountText;

	public final TextView commentCountText;

	public final TextView shareCountText;

	public final TextView collectCountText;

	public final TextView tagText;

	public final TextView sourceText;

	public final TextView followText;

	/**
	 * Read through getViewModel. Subclasses assign it in their setViewModel.
	 */
	@Bindable
	public PostDetailViewModel viewModel;
	/**
	 * Read through getAdapter. It is set through the abstract setAdapter.
	 */
	@Bindable
	public BindingRecyclerViewAdapter adapter;

	/**
	 * Parameter order differs from the field order, and many parameters share a type, such as
	 * TextView and RoundFrameLayout. A subclass must pass views in exactly this order, because a
	 * swapped argument of the same type still compiles.
	 */
	public ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
										ConstraintLayout rootLayout, AppCompatImageView backImage, TextView titleText,
										ClassicsFooter refreshFooter, ConstraintLayout contentLayout,
										ConstraintLayout bottomLayout, ConstraintLayout topLayout,
										ConstraintLayout commentLayout, HeroCustomVideoPlayer videoPlayer,
										ImageView coverImage, ImageView avatarImage, CustomLikeButton likeButton,
										AppCompatImageView shareImage, AppCompatImageView moreImage, RoundedImageView authorAvatar,
										ImageView playImage, CustomLikeButton collectButton, AppCompatImageView closeImage, AppCompatImageView followImage,AppCompatImageView playIcon,
										RelativeLayout topBar, RelativeLayout bottomBar, ConstraintLayout infoLayout,
										RelativeLayout shareLayout, RoundFrameLayout imageFrame, RoundFrameLayout avatarFrame,
										RoundFrameLayout tagFrame, RoundFrameLayout actionFrame, RecyclerView commentList,
										SmartRefreshLayout refreshLayout, SlideView slideView, TextView titleText2, TextView nameText,
										TextView timeText, TextView contentText, TextView likeCountText,
										TextView commentCountText, TextView shareCountText, TextView collectCountText,
										TextView tagText, TextView sourceText, TextView followText,
										Group emptyGroup, View topDivider, View bottomDivider) {

		// Forwards _localFieldCount, which sizes the base class's table of observed objects.
		super(_bindingComponent, _root, _localFieldCount);

		this.rootLayout = rootLayout;
		this.backImage = backImage;
		this.titleText = titleText;
		this.refreshFooter = refreshFooter;
		this.contentLayout = contentLayout;
		this.bottomLayout = bottomLayout;
		this.topLayout = topLayout;
		this.commentLayout = commentLayout;
		this.videoPlayer = videoPlayer;
		this.coverImage = coverImage;
		this.avatarImage = avatarImage;
		this.likeButton = likeButton;
		this.shareImage = shareImage;
		this.moreImage = moreImage;
		this.authorAvatar = authorAvatar;
		this.playImage = playImage;
		this.collectButton = collectButton;
		this.closeImage = closeImage;
		this.followImage = followImage;
		this.playIcon = playIcon;
		this.topBar = topBar;
		this.bottomBar = bottomBar;
		this.infoLayout = infoLayout;
		this.shareLayout = shareLayout;
		this.imageFrame = imageFrame;
		this.avatarFrame = avatarFrame;
		this.tagFrame = tagFrame;
		this.actionFrame = actionFrame;
		this.commentList = commentList;
		this.refreshLayout = refreshLayout;
		this.slideView = slideView;
		this.titleText2 = titleText2;
		this.nameText = nameText;
		this.timeText = timeText;
		this.contentText = contentText;
		this.likeCountText = likeCountText;
		this.commentCountText = commentCountText;
		this.shareCountText = shareCountText;
		this.collectCountText = collectCountText;
		this.tagText = tagText;
		this.sourceText = sourceText;
		this.followText = followText;
		this.emptyGroup = emptyGroup;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}


	@Nullable
	public PostDetailViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

	@NonNull
	public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
													@Nullable Object component) {
		// The cast holds only if the layout is bound by a subclass of this class; otherwise it
		// throws ClassCastException.
		return (ActivityPostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
	}
	@NonNull
	@Deprecated
	public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same as the overload above, with no parent and no attaching.
		return (ActivityPostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
	}

	/**
	 * Binds a view already inflated from activity_post_detail, using the default component.
	 */
	public static ActivityPostDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id is passed so the base class can match the view to this binding type.
		return (ActivityPostDetailBinding) bind(component, view, R.layout.activity_post_detail);
	}

	@Nullable
	public BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Subclasses store the adapter and schedule the rebind that applies it to the comment list.
	 */
	public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
