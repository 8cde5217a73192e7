/*
 * Gives typed access to the seventeen views of the activity_level_system_hint layout: one image,
 * eleven text views and five plain divider views. It declares no bindable variables and no
 * setters, so callers use it only to reach views. The constructor stores each view parameter into
 * its field, with the image parameter named imageView landing in levelImage. Every static bind and
 * inflate method ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_level_system_hint. DataBindingUtil's default component is filled in when none
 * is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ActivityLevelSystemHintBinding extends ViewDataBinding {

    /**
     * Assigned from the constructor parameter named imageView.
     */
    @NonNull
    public final AppCompatImageView levelImage;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView levelNameText;
    @NonNull
    public final AppCompatTextView levelValueText;
    @NonNull
    public final AppCompatTextView levelDescText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView hintTitle;
    @NonNull
    public final AppCompatTextView hintValueText;
    @NonNull
    public final AppCompatTextView hintDetailText;
    @NonNull
    public final AppCompatTextView hintSubText;
    @NonNull
    public final AppCompatTextView hintFooterText;
    @NonNull
    public final AppCompatTextView hintActionText;
    /**
     * The five divider fields are typed as plain View, so they offer only View methods without a
     * cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;
    @NonNull
    public final View centerDivider;


    /**
     * Each parameter goes into the field at the same position, so a subclass must pass its views
     * in exactly this order. Eleven parameters share the AppCompatTextView type, so swapping two
     * of them still compiles but points the fields at the wrong widgets.
     */
    public ActivityLevelSystemHintBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView imageView,
            AppCompatTextView levelText,
            AppCompatTextView levelNameText,
            AppCompatTextView levelValueText,
            AppCompatTextView levelDescText,
            AppCompatTextView hintText,
            AppCompatTextView hintTitle,
            AppCompatTextView hintValueText,
            AppCompatTextView hintDetailText,
            AppCompatTextView hintSubText,
            AppCompatTextView hintFooterText,
            AppCompatTextView hintActionText,
            View topDivider,
            View bottomDivider,
            View leftDivider,
            View rightDivider,
            View centerDivider

    ) {
        // _localFieldCount sets how many observable fields the superclass keeps listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.levelImage = imageView;
        this.levelText = levelText;
        this.levelNameText = levelNameText;
        this.levelValueText = levelValueText;
        this.levelDescText = levelDescText;
        this.hintText = hintText;
        this.hintTitle = hintTitle;
        this.hintValueText = hintValueText;
        this.hintDetailText = hintDetailText;
        this.hintSubText = hintSubText;
        this.hintFooterText = hintFooterText;
        this.hintActionText = hintActionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.centerDivider = centerDivider;

    }


    public static ActivityLevelSystemHintBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from activity_level_system_hint.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLevelSystemHintBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityLevelSystemHintBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_level_system_hint);
    }

    @NonNull
    public static ActivityLevelSystemHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLevelSystemHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLevelSystemHintBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null the root view's XML
        // layout params are not applied.
        return (ActivityLevelSystemHintBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_level_system_hint, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLevelSystemHintBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root view
        // itself.
        return (ActivityLevelSystemHintBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_level_system_hint, null, false, component);
    }
}
