/*
 * Binds a PublishActionViewModel to the publish-action layout: it holds the layout's views,
 * listens to six observable fields of the view model, and copies their values into visibility,
 * background, text, click-command and RecyclerView-adapter settings. Each observable, the view
 * model itself and a full-rebind marker own one bit of the long mDirtyFlags. onFieldChange,
 * setViewModel and invalidateAll set bits. executeBindings takes and clears those bits under the
 * object's lock, then re-reads and applies only the groups whose bits are set. The constructor
 * finishes mapping and untagging views before invalidateAll schedules the first pass.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class FragmentPublishActionBindingImpl extends FragmentPublishActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets a null include table.
        sIncludes = null;
        // Slots 9 to 20 of the bindings array are filled by looking up these ids. The lower slots
        // hold the views whose tags the constructor clears, with slot 0 as the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_editor, 9);
        sViewsWithIds.put(R.id.edit_content, 10);
        sViewsWithIds.put(R.id.edit_content_click_view, 11);
        sViewsWithIds.put(R.id.tv_max_index2, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.icon_publish_forum, 14);
        sViewsWithIds.put(R.id.icon_select_topic, 15);
        sViewsWithIds.put(R.id.str_select_topic, 16);
        sViewsWithIds.put(R.id.space_view_bottom, 17);
        sViewsWithIds.put(R.id.cl_emoji, 18);
        sViewsWithIds.put(R.id.alphaEmojiView, 19);
        sViewsWithIds.put(R.id.emojiSoftKeyBoard, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublishActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 passed here is the size of the bindings array, slots 0 through 20, and it must
        // cover every slot index used in the id table and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPublishActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching the six cases in onFieldChange
        // and the six updateRegistration calls. The casts must follow the parent constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.view.View) bindings[11]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.misaza.imageeditor.ImageEditor) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on these views were used to find them while mapping, so they are cleared to free
        // the tag for other use.
        this.actionTopicFlow.setTag(null);
        this.clForum.setTag(null);
        this.clSelectTopic.setTag(null);
        this.iconPublishArrow.setTag(null);
        this.iconTopicArrow.setTag(null);
        this.ivEmoji.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strChooseForum.setTag(null);
        this.tvIndex2.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x80 alone. Every mask
                // tested in executeBindings includes 0x80, so the next pass refreshes all groups,
                // including the clSelectTopic background that no other bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from a field change, a new view
            // model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id this layout uses for its view model. Any other id leaves the
        // binding untouched and returns false so the caller knows the variable was not accepted.
        if (29 == variableId) {
            setViewModel((com.misaza.dna.trend.ui.viewmodel.PublishActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.dna.trend.ui.viewmodel.PublishActionViewModel ViewModel) {
        // Bit 0x40 appears in every mask except the 0x80-only background group. A new view model
        // therefore re-reads all six observables and both commands, and registers the new fields
        // in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of the bindable viewModel property (id 29) that it changed, then asks
        // for a rebind pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 is
        // selectForumbg, 1 publishArrowVisibleObservable, 2 isHaveTopicVisibleObservable, 3
        // forumNameObservable, 4 observableListTopic and 5 contentIndex. A true return means a
        // dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectForumbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelPublishArrowVisibleObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHaveTopicVisibleObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelForumNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableListTopic((androidx.databinding.ObservableList<com.misaza.dna.trend.entity.BlockToBean>) object, fieldId);
            case 5 :
                return onChangeViewModelContentIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectForumbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSelectForumbg, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1. A notification with any other
        // field id returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishArrowVisibleObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPublishArrowVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveTopicVisibleObservable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHaveTopicVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForumNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelForumNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported on the topic list marks 0x10, which later rebuilds the RecyclerView
     * adapter through the 0xd0 group.
     */
    private boolean onChangeViewModelObservableListTopic(androidx.databinding.ObservableList<com.misaza.dna.trend.entity.BlockToBean> ViewModelObservableListTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelContentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit and
        // earns its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 or null, so when the view model or a field is null the views
        // receive those cleared values rather than stale ones.
        int viewModelPublishArrowVisibleObservableGet = 0;
        android.graphics.drawable.Drawable viewModelSelectForumbgGet = null;
        int viewModelIsHaveTopicVisibleObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentIndex = null;
        androidx.databinding.ObservableList<com.misaza.dna.trend.entity.BlockToBean> viewModelObservableListTopic = null;
        java.lang.String viewModelForumNameObservableGet = null;
        java.lang.Boolean viewModelIsHaveTopicVisibleObservableGet = null;
        com.misaza.basiclib.binding.command.BindingCommand selectEmojiOnClick = null;
        java.lang.String viewModelContentIndexGet = null;
        com.misaza.dna.trend.ui.viewmodel.PublishActionViewModel viewModel = mViewModel;
        int viewModelIsHaveTopicVisibleObservableViewGONEViewVISIBLE = 0;
        com.misaza.basiclib.binding.command.BindingCommand showSelectTopicDialogClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPublishArrowVisibleObservable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.dna.trend.entity.BlockToBean> viewModelItemBindingTopic = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelForumNameObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSelectForumbg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHaveTopicVisibleObservable = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The two commands are plain fields, not observables, so they are re-read only for a
            // new view model (0x40) or a full rebind (0x80) and need no registration.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectEmojiOnClick
                        selectEmojiOnClick = viewModel.selectEmojiOnClick;
                        // read viewModel.showSelectTopicDialogClick
                        showSelectTopicDialogClick = viewModel.showSelectTopicDialogClick;
                    }
            }
            // For example, a change only to selectForumbg leaves dirtyFlags at 0x1. 0x1 & 0xc1 is
            // non-zero, but every other mask gives 0, so only this read and the clForum background
            // update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectForumbg
                        viewModelSelectForumbg = viewModel.selectForumbg;
                    }
                    // Registers slot 0 on whatever field the current view model holds, so the
                    // field of a replaced view model stops triggering this binding.
                    updateRegistration(0, viewModelSelectForumbg);


                    if (viewModelSelectForumbg != null) {
                        // read viewModel.selectForumbg.get()
                        viewModelSelectForumbgGet = viewModelSelectForumbg.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishArrowVisibleObservable
                        viewModelPublishArrowVisibleObservable = viewModel.publishArrowVisibleObservable;
                    }
                    updateRegistration(1, viewModelPublishArrowVisibleObservable);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an empty
                    // field leaves the publish arrow shown.
                    if (viewModelPublishArrowVisibleObservable != null) {
                        // read viewModel.publishArrowVisibleObservable.get()
                        viewModelPublishArrowVisibleObservableGet = ViewDataBinding.safeUnbox(viewModelPublishArrowVisibleObservable.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHaveTopicVisibleObservable
                        viewModelIsHaveTopicVisibleObservable = viewModel.isHaveTopicVisibleObservable;
                    }
                    updateRegistration(2, viewModelIsHaveTopicVisibleObservable);


                    // One Boolean yields two opposite visibilities. safeUnbox maps null to false,
                    // so with no value the topic list and its arrow become GONE and clSelectTopic
                    // becomes VISIBLE.
                    if (viewModelIsHaveTopicVisibleObservable != null) {
                        // read viewModel.isHaveTopicVisibleObservable.get()
                        viewModelIsHaveTopicVisibleObservableGet = viewModelIsHaveTopicVisibleObservable.get();
                    }


                    // read ViewModel.isHaveTopicVisibleObservable.get() ? View.VISIBLE : View.GONE
                    viewModelIsHaveTopicVisibleObservableViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelIsHaveTopicVisibleObservableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isHaveTopicVisibleObservable.get() ? View.GONE : View.VISIBLE
                    viewModelIsHaveTopicVisibleObservableViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(viewModelIsHaveTopicVisibleObservableGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forumNameObservable
                        viewModelForumNameObservable = viewModel.forumNameObservable;
                    }
                    updateRegistration(3, viewModelForumNameObservable);


                    if (viewModelForumNameObservable != null) {
                        // read viewModel.forumNameObservable.get()
                        viewModelForumNameObservableGet = viewModelForumNameObservable.get();
                    }
            }
            // The list and its item binding are read together because the adapter needs both. Only
            // the list is registered, so replacing itemBindingTopic on the same view model is
            // picked up only through 0x40 or 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListTopic
                        viewModelObservableListTopic = viewModel.observableListTopic;
                        // read viewModel.itemBindingTopic
                        viewModelItemBindingTopic = viewModel.itemBindingTopic;
                    }
                    updateRegistration(4, viewModelObservableListTopic);
            }
            // The content index text shares bit 0x20 with its registration slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentIndex
                        viewModelContentIndex = viewModel.contentIndex;
                    }
                    updateRegistration(5, viewModelContentIndex);


                    if (viewModelContentIndex != null) {
                        // read viewModel.contentIndex.get()
                        viewModelContentIndexGet = viewModelContentIndex.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The topic list and its arrow show when a topic exists, and the select-topic
            // container shows in the opposite case, so exactly one of the two is visible.
            this.actionTopicFlow.setVisibility(viewModelIsHaveTopicVisibleObservableViewVISIBLEViewGONE);
            this.clSelectTopic.setVisibility(viewModelIsHaveTopicVisibleObservableViewGONEViewVISIBLE);
            this.iconTopicArrow.setVisibility(viewModelIsHaveTopicVisibleObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Gives the RecyclerView an adapter built from the item binding and the topic list,
            // passing null for the optional adapter, item ids, view holder factory and diff
            // config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.actionTopicFlow, viewModelItemBindingTopic, viewModelObservableListTopic, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null drawable, from a missing view model or an empty field, is passed through as
            // is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clForum, viewModelSelectForumbgGet);
        }
        // Only bit 0x80 reaches this block, so this fixed background, built from the gray line
        // color, is applied on invalidateAll and never on field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.clSelectTopic, getColorFromResource(this.clSelectTopic, R.color.color_gray_line), 3, (int) 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // clSelectTopic and iconTopicArrow share one command, so tapping either runs
            // showSelectTopicDialogClick. With no view model the commands passed are null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clSelectTopic, showSelectTopicDialogClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconTopicArrow, showSelectTopicDialogClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEmoji, selectEmojiOnClick, false, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Integer is used directly as a visibility, so the field has to hold one of the
            // View visibility constants.
            this.iconPublishArrow.setVisibility(viewModelPublishArrowVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Forum name text is refreshed only on bits 0x8, 0x40 or 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strChooseForum, viewModelForumNameObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The content index string goes to tvIndex2 and may be null when no view model or
            // value is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex2, viewModelContentIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectForumbg
        flag 1 (0x2L): viewModel.publishArrowVisibleObservable
        flag 2 (0x4L): viewModel.isHaveTopicVisibleObservable
        flag 3 (0x8L): viewModel.forumNameObservable
        flag 4 (0x10L): viewModel.observableListTopic
        flag 5 (0x20L): viewModel.contentIndex
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
