/*
 * Holds the typed view references for the publish-post screen: one final field per view the
 * screen's code reaches, plus two bindable variables, an item adapter and a PublishPostViewModel.
 * A concrete subclass supplies every view through the single constructor and implements the two
 * abstract setters, which decide what a change to either variable triggers. The static factories
 * either inflate the layout or bind a view that is already inflated. Each routes through
 * ViewDataBinding's bind or inflateInternal with the layout's resource id and casts the result
 * back to this type, while the getters read the public fields directly.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.R;
import com.misaza.dna.trend.ui.view.EditorSplitLineLayout;
import com.misaza.dna.trend.ui.view.EditorStyleLayout;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.webeditor.RichEditor;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * {@link ViewDataBinding} for the {@code fragment_publish_post} layout.
 *
 * @see DataBindingUtil
 */
public abstract class FragmentPublishPostBinding extends ViewDataBinding {
    /**
     * {@link androidx.recyclerview.widget.RecyclerView} component.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * {@link View} component.
     */
    @NonNull
    public final View alphaEmoji;

    /**
     * {@link AppBarLayout} component.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * {@link RelativeLayout} component.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout addImageLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout addVideoLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout appBarContainer;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout blockTopicLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout optionalLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout forumLayout;

    /**
     * {@link RelativeLayout} component.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout scrollLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout videoLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout mediaSwitchLayout;

    /**
     * {@link CardView} component.
     */
    @NonNull
    public final CardView cardView;

    /**
     * {@link AppCompatEditText} component.
     */
    @NonNull
    public final AppCompatEditText titleEditText;

    /**
     * {@link ImageEditor} component.
     */
    @NonNull
    public final ImageEditor imageEditor;

    /**
     * {@link AppCompatImageView} component.
     */
    @NonNull
    public final AppCompatImageView coverView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView closeVideoView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView extraImageView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView linkView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView splitLineView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView startVideoView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView styleView;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView videoView;

    /**
     * {@link View} component.
     */
    @NonNull
    public final View videoBackground;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView videoIconView;

    /**
     * {@link RelativeLayout} component.
     */
    @NonNull
    public final RelativeLayout editLayout;

    /**
     * {@link RichEditor} component.
     */
    @NonNull
    public final RichEditor postEditor;

    /**
     * {@link ProgressBar} component.
     */
    @NonNull
    public final ProgressBar videoProgress;

    /**
     * {@link EmojiSoftKeyBoard} component.
     */
    @NonNull
    public final EmojiSoftKeyBoard emojiKeyboard;

    /**
     * {@link EditorSplitLineLayout} component.
     */
    @NonNull
    public final EditorSplitLineLayout splitLineLayout;

    /**
     * {@link ConstraintLayout} component.
     */
    @NonNull
    public final ConstraintLayout postTitleLayout;

    /**
     * {@link EditorStyleLayout} component.
     */
    @NonNull
    public final EditorStyleLayout styleLayout;

    /**
     * {@link RelativeLayout} component.
     */
    @NonNull
    public final RelativeLayout hintLayout;

    /**
     * {@link RelativeLayout} component.
     */
    @NonNull
    public final RelativeLayout visibilityLayout;

    /**
     * {@link androidx.recyclerview.widget.RecyclerView} component.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * {@link Space} component.
     */
    @NonNull
    public final Space linkSpace;

    /**
     * {@link Space} component.
     */
    @NonNull
    public final Space bottomSpace;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView chooseForumLabel;

    /**
     * {@link AppCompatTextView} component.
     */
    @NonNull
    public final AppCompatTextView selectTopicLabel;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView firstLabel;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView tipText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView chooseForumText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView hintText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView hintTitleText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView contentHintText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView lengthText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView maxIndexText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView videoText;

    /**
     * {@link TextView} component.
     */
    @NonNull
    public final TextView counterText;

    /**
     * {@link ImageView} component.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * {@link View} component.
     */
    @NonNull
    public final View editorView;

    /**
     * {@link View} component.
     */
    @NonNull
    public final View lineView;

    /**
     * The {@link BindingRecyclerViewAdapter} object.
     */
    @Bindable
    public BindingRecyclerViewAdapter adapter;

    /**
     * The {@link PublishPostViewModel} object.
     */
    @Bindable
    public PublishPostViewModel viewModel;

    /**
     * Views arrive by position, so a caller must pass them in exactly this parameter order;
     * swapping two of the same type, such as two ConstraintLayouts or two TextViews, still
     * compiles but leaves fields pointing at the wrong widgets. The concrete subclass takes them
     * from its mapped view array, where slot 0 is headerLayout, the layout root. _localFieldCount
     * tells the base class how many observable registration slots the subclass will use; its
     * updateRegistration and onFieldChange calls must stay inside that count.
     */
    public FragmentPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, View alphaEmoji, AppBarLayout appBarLayout, RelativeLayout bottomLayout
            , ConstraintLayout addImageLayout, ConstraintLayout addVideoLayout, ConstraintLayout appBarContainer
            , ConstraintLayout blockTopicLayout, ConstraintLayout optionalLayout, ConstraintLayout forumLayout
            , RelativeLayout headerLayout, ConstraintLayout scrollLayout, ConstraintLayout videoLayout
            , ConstraintLayout mediaSwitchLayout, CardView cardView, AppCompatEditText titleEditText
            , ImageEditor imageEditor, AppCompatImageView coverView, ImageView closeVideoView, ImageView extraImageView
            , ImageView linkView, ImageView splitLineView, ImageView startVideoView, ImageView styleView
            , ImageView videoView, View videoBackground, ImageView videoIconView, RelativeLayout editLayout
            , RichEditor postEditor, ProgressBar videoProgress, EmojiSoftKeyBoard emojiKeyboard
            , EditorSplitLineLayout splitLineLayout, ConstraintLayout postTitleLayout, EditorStyleLayout styleLayout
            , RelativeLayout hintLayout, RelativeLayout visibilityLayout, RecyclerView secondRecyclerView
            , Space linkSpace, Space bottomSpace, TextView chooseForumLabel, AppCompatTextView selectTopicLabel
            , TextView firstLabel, TextView tipText, TextView chooseForumText, TextView hintText, TextView hintTitleText
            , TextView contentHintText, TextView lengthText, TextView maxIndexText, TextView videoText
            , TextView counterText, ImageView backIcon, View editorView, View lineView) {
        // Java requires the base constructor to run first; it records the binding component, the
        // root view and the slot count before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and assigned only here, so a binding never switches widgets
        // after construction; this class does no null check itself, so the @NonNull promise rests
        // on whoever supplies the views.
        this.recyclerView = recyclerView;
        this.alphaEmoji = alphaEmoji;
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.addImageLayout = addImageLayout;
        this.addVideoLayout = addVideoLayout;
        this.appBarContainer = appBarContainer;
        this.blockTopicLayout = blockTopicLayout;
        this.optionalLayout = optionalLayout;
        this.forumLayout = forumLayout;
        this.headerLayout = headerLayout;
        this.scrollLayout = scrollLayout;
        this.videoLayout = videoLayout;
        this.mediaSwitchLayout = mediaSwitchLayout;
        this.cardView = cardView;
        this.titleEditText = titleEditText;
        this.imageEditor = imageEditor;
        this.coverView = coverView;
        this.closeVideoView = closeVideoView;
        this.extraImageView = extraImageView;
        this.linkView = linkView;
        this.splitLineView = splitLineView;
        this.startVideoView = startVideoView;
        this.styleView = styleView;
        this.videoView = videoView;
        this.videoBackground = videoBackground;
        this.videoIconView = videoIconView;
        this.editLayout = editLayout;
        this.postEditor = postEditor;
        this.videoProgress = videoProgress;
        this.emojiKeyboard = emojiKeyboard;
        this.splitLineLayout = splitLineLayout;
        this.postTitleLayout = postTitleLayout;
        this.styleLayout = styleLayout;
        this.hintLayout = hintLayout;
        this.visibilityLayout = visibilityLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.linkSpace = linkSpace;
        this.bottomSpace = bottomSpace;
        this.chooseForumLabel = chooseForumLabel;
        this.selectTopicLabel = selectTopicLabel;
        this.firstLabel = firstLabel;
        this.tipText = tipText;
        this.chooseForumText = chooseForumText;
        this.hintText = hintText;
        this.hintTitleText = hintTitleText;
        this.contentHintText = contentHintText;
        this.lengthText = lengthText;
        this.maxIndexText = maxIndexText;
        this.videoText = videoText;
        this.counterText = counterText;
        this.backIcon = backIcon;
        this.editorView = editorView;
        this.lineView = lineView;
    }

    /**
     * Binds a {@link View} inflated from {@link com.misaza.dna.R.layout#fragment_publish_post}
     * using the default binding component.
     */
    public static FragmentPublishPostBinding fromView(@NonNull View view) {
        // Passes the process-wide default component from DataBindingUtil, which stays null unless
        // the app installs one, so this behaves like calling bindWithComponent with that same
        // value.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@link View} inflated from {@link com.misaza.dna.R.layout#fragment_publish_post}
     * using the given binding component.
     */
    @Deprecated
    public static FragmentPublishPostBinding bindWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for the view; the cast assumes
        // the view was inflated from the publish-post layout.
        return (FragmentPublishPostBinding) bind(bindingComponent, view, R.layout.fragment_publish_post);
    }

    /**
     * Inflates {@link com.misaza.dna.R.layout#fragment_publish_post} without a parent,
     * using the default binding component.
     */
    @NonNull
    public static FragmentPublishPostBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the inflated root comes back
        // detached and the caller must add it to a hierarchy.
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link com.misaza.dna.R.layout#fragment_publish_post} into the given root,
     * using the default binding component.
     */
    @NonNull
    public static FragmentPublishPostBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is also added to root;
        // with false, root only supplies layout parameters for the new view and stays unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link com.misaza.dna.R.layout#fragment_publish_post} into the given root,
     * using the given binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentPublishPostBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object bindingComponent) {
        // Each inflating factory ends here or in inflateNoParent; inflateInternal inflates the
        // layout and binds it in one step, and the cast relies on that layout id mapping to this
        // binding class.
        return (FragmentPublishPostBinding)
                inflateInternal(inflater, R.layout.fragment_publish_post, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates {@link com.misaza.dna.R.layout#fragment_publish_post} without a parent,
     * using the given binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentPublishPostBinding inflateNoParent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // Same as inflateWithComponent with a null root, so LayoutInflater drops the layout
        // parameters declared on the layout's top element.
        return (FragmentPublishPostBinding) inflateInternal(inflater, R.layout.fragment_publish_post, null
                , false, bindingComponent);
    }

    /**
     * Get {@link BindingRecyclerViewAdapter} object.
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Returns whatever was last stored, or null before any setter or direct assignment; the
        // subclass setter for this variable only stores the reference.
        return adapter;
    }

    /**
     * Get {@link PublishPostViewModel} object.
     */
    @Nullable
    public PublishPostViewModel getViewModel() {
        // The field is public, so code can assign it directly. Doing so skips the subclass setter,
        // which is where the dirty bit is set and the rebind is requested. The views then keep
        // showing the old view model's values and commands until setViewModel or invalidateAll
        // asks for a full pass.
        return viewModel;
    }

    /**
     * Set {@link BindingRecyclerViewAdapter} object.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    /**
     * Set {@link PublishPostViewModel} object.
     */
    public abstract void setViewModel(@Nullable PublishPostViewModel viewModel);
}
