package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;

/**
 * Binding for the sign-in dialog layout; each final view field is set once in the constructor and
 * is never null afterwards.
 */
public abstract class DialogSupplementarySignInBinding extends ViewDataBinding {
	@NonNull
	public final Button btnSignInNow;
	@NonNull
	public final ImageView btnCancel;
	@NonNull
	public final RelativeLayout layoutContent;
	@NonNull
	public final RecyclerView rvAward;
	@NonNull
	public final TextView tvTips;
	@NonNull
	public final TextView tvGoldNum;
	@NonNull
	public final TextView tvTitle;

	/**
	 * The view arguments must come in the same order as the fields; istart is passed unchanged to
	 * the superclass.
	 */
	public DialogSupplementarySignInBinding(Object o, View view, int istart, Button confirmButton, ImageView closeIcon, RelativeLayout rootLayout, RecyclerView signInList, TextView dayLabel, TextView pointsLabel, TextView titleLabel) {
		super(o, view, istart);
		this.btnSignInNow = confirmButton;
		this.btnCancel = closeIcon;
		this.layoutContent = rootLayout;
		this.rvAward = signInList;
		this.tvTips = dayLabel;
		this.tvGoldNum = pointsLabel;
		this.tvTitle = titleLabel;
	}

	/**
	* This method receives the specified view, internally associating the
	* widget trees associated to that view with the data-binding class.
	*/
	public static DialogSupplementarySignInBinding bindView(@NonNull View view) {
		// Binds a view already inflated from dialog_supplementary_sign_in, using the default
		// binding component.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DialogSupplementarySignInBinding.bindView(view) should be used instead.
	*/
	@Deprecated
	public static DialogSupplementarySignInBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast only holds if the view was inflated from dialog_supplementary_sign_in; a view
		// from another layout does not yield this type.
		return (DialogSupplementarySignInBinding) bind(bindingComponent, view, R.layout.dialog_supplementary_sign_in);
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and immediately
	* associates the widget trees of the inflated {@link View} with the data-binding class.
	*/
	@NonNull
	public static DialogSupplementarySignInBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateWithComponentDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater},
	* immediately associating the widget trees of the inflated {@link View} with the data-binding class
	* and attaching the inflated {@link View} to the specified {@link ViewGroup}.
	*/
	@NonNull
	public static DialogSupplementarySignInBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent) {
		return inflateWithComponent(layoutInflater, viewGroup, attachParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DialogSupplementarySignInBinding.inflateView(layoutInflater, viewGroup, attachParent) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DialogSupplementarySignInBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent, @Nullable Object bindingComponent) {
		// With a null viewGroup the layout is inflated without a parent, so attachParent has no
		// parent to attach to.
		return (DialogSupplementarySignInBinding) inflateInternal(layoutInflater, R.layout.dialog_supplementary_sign_in, viewGroup, attachParent, bindingComponent);
	}

	/**
	* DialogSupplementarySignInBinding.inflateView(layoutInflater) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DialogSupplementarySignInBinding inflateWithComponentDefault(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		// Always inflates without a parent and without attaching, so the caller must add the root
		// view to a container itself.
		return (DialogSupplementarySignInBinding) inflateInternal(layoutInflater, R.layout.dialog_supplementary_sign_in, null, false, bindingComponent);
	}
}
