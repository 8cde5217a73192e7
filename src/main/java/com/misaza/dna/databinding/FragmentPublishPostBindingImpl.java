/*
 * Keeps the publish-post screen's views in step with a PublishPostViewModel by recording what
 * changed in a bitmask and applying only the affected updates. Setting the view model, or a change
 * in one of four observables it exposes, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-reads the flagged
 * values, re-registers listeners on them, and writes visibility, text, click commands, a text
 * watcher and a list adapter to the views. The constructor maps the inflated views into a 54-slot
 * array, clears their binding tags and calls invalidateAll, so the first pass binds everything.
 */
package com.misaza.dna.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.dna.R;
import com.misaza.dna.trend.entity.BlockToBean;
import com.misaza.dna.trend.ui.view.EditorSplitLineLayout;
import com.misaza.dna.trend.ui.view.EditorStyleLayout;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.webeditor.RichEditor;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fills the abstract binding's view fields from the mapped array and implements the setters and
 * change bookkeeping that feed executeBindings.
 */
public class FragmentPublishPostBindingImpl extends FragmentPublishPostBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps resource ids to slots 12 to 53 of the bindings array for views found by id; slots 0
        // to 11 hold the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_forum, 12);
        sViewsWithIds.put(R.id.str_choose_forum, 13);
        sViewsWithIds.put(R.id.tv_choose_forum, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.cl_app_bar, 17);
        sViewsWithIds.put(R.id.cl_video_or_img_publish, 18);
        sViewsWithIds.put(R.id.cl_add_img, 19);
        sViewsWithIds.put(R.id.image_editor, 20);
        sViewsWithIds.put(R.id.cl_add_video, 21);
        sViewsWithIds.put(R.id.cl_video, 22);
        sViewsWithIds.put(R.id.iv_video, 23);
        sViewsWithIds.put(R.id.iv_video_bg, 24);
        sViewsWithIds.put(R.id.iv_start_video, 25);
        sViewsWithIds.put(R.id.iv_video_icon, 26);
        sViewsWithIds.put(R.id.tv_video, 27);
        sViewsWithIds.put(R.id.iv_close_video, 28);
        sViewsWithIds.put(R.id.progress_video, 29);
        sViewsWithIds.put(R.id.rl_post_title, 30);
        sViewsWithIds.put(R.id.tv_max_index, 31);
        sViewsWithIds.put(R.id.cl_scroll_parent, 32);
        sViewsWithIds.put(R.id.post_editor, 33);
        sViewsWithIds.put(R.id.view_editor, 34);
        sViewsWithIds.put(R.id.bottom_rl, 35);
        sViewsWithIds.put(R.id.cl_block_and_topic, 36);
        sViewsWithIds.put(R.id.rl_tv_hint, 37);
        sViewsWithIds.put(R.id.tv_hint, 38);
        sViewsWithIds.put(R.id.tv_length, 39);
        sViewsWithIds.put(R.id.tv1, 40);
        sViewsWithIds.put(R.id.str_select_topic, 41);
        sViewsWithIds.put(R.id.ll_edit, 42);
        sViewsWithIds.put(R.id.space_iv_link, 43);
        sViewsWithIds.put(R.id.iv_link, 44);
        sViewsWithIds.put(R.id.iv_style, 45);
        sViewsWithIds.put(R.id.iv_split_line, 46);
        sViewsWithIds.put(R.id.space_view_bottom, 47);
        sViewsWithIds.put(R.id.rlVibility, 48);
        sViewsWithIds.put(R.id.rl_emoji2, 49);
        sViewsWithIds.put(R.id.rl_style, 50);
        sViewsWithIds.put(R.id.rl_lines, 51);
        sViewsWithIds.put(R.id.tv_hint_title, 52);
        sViewsWithIds.put(R.id.alphaEmojiView, 53);
    }

    /**
     * Bit layout of the dirty mask: 0x1 hasTopics, 0x2 titleCount, 0x4 topicBlocks, 0x8
     * displayTitle (matching registration slots 0 to 3), 0x20 the viewModel variable, and 0x40
     * full invalidation. executeBindings tests combinations of these; for example, 0x61 means
     * hasTopics changed, the view model changed or everything is invalid. The starting value of -1
     * is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Remembers the TextWatcher attached to titleEditText on the last pass, so that watcher can be
     * removed once the view model is replaced; null when none is attached.
     */
    private TextWatcher mOldTitleWatcher;

    public FragmentPublishPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 54 slots: tagged views at 0 to 11 and
        // id-mapped views at the indexes listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    public FragmentPublishPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the abstract constructor's parameters one for one; the 4 is
        // the number of observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[9]
                , (View) bindings[53]
                , (AppBarLayout) bindings[16]
                , (RelativeLayout) bindings[35]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[18]
                , (CardView) bindings[3]
                , (AppCompatEditText) bindings[6]
                , (ImageEditor) bindings[20]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[28]
                , (ImageView) bindings[10]
                , (ImageView) bindings[44]
                , (ImageView) bindings[46]
                , (ImageView) bindings[25]
                , (ImageView) bindings[45]
                , (ImageView) bindings[23]
                , (View) bindings[24]
                , (ImageView) bindings[26]
                , (RelativeLayout) bindings[42]
                , (RichEditor) bindings[33]
                , (ProgressBar) bindings[29]
                , (EmojiSoftKeyBoard) bindings[49]
                , (EditorSplitLineLayout) bindings[51]
                , (ConstraintLayout) bindings[30]
                , (EditorStyleLayout) bindings[50]
                , (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[48]
                , (RecyclerView) bindings[1]
                , (Space) bindings[43]
                , (Space) bindings[47]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[41]
                , (TextView) bindings[40]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[38]
                , (TextView) bindings[52]
                , (TextView) bindings[7]
                , (TextView) bindings[39]
                , (TextView) bindings[31]
                , (TextView) bindings[27]
                , (TextView) bindings[5]
                , (ImageView) bindings[11]
                , (View) bindings[34]
                , (View) bindings[15]
        );
        // The twelve views located through binding tags have those tags cleared here; views found
        // by id keep their tags.
        this.recyclerView.setTag(null);
        this.optionalLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.cardView.setTag(null);
        this.titleEditText.setTag(null);
        this.coverView.setTag(null);
        this.extraImageView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.tipText.setTag(null);
        this.contentHintText.setTag(null);
        this.counterText.setTag(null);
        this.backIcon.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass applies every binding,
        // including the one-time layout manager and background setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than ORing into it: 0x40 alone already reaches every
            // branch in executeBindings, since each tested mask (0x6f, 0x60, 0x61, 0x62, 0x64,
            // 0x68) includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change handlers use to set bits; any nonzero
        // bit means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on BR ids; returning false for any other id tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (com.misaza.dna.BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (com.misaza.dna.BR.viewModel == variableId) {
            setViewModel((PublishPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings passes null as the adapter when it hands items to recyclerView.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable PublishPostViewModel ViewModel) {
        // Bit 0x20 falls inside every mask tested in executeBindings except the 0x40-only block.
        // The next pass therefore re-reads all four observables and re-applies commands, watcher,
        // list, text and visibility, but not the layout manager and background setup.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.misaza.dna.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 hasTopics, 1 titleCount, 2
     * topicBlocks, 3 displayTitle. Each cast must match what executeBindings registered in that
     * slot, and returning true means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onBlockListChanged((ObservableList<BlockToBean>) object, fieldId);
            case 3:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to BR._all, ORs its slot's bit into the mask and
     * returns true; any other field id returns false. Example: hasTopics.set(true) arrives here
     * and sets 0x1. The next pass matches 0x61 but not 0x60, so it re-applies only
     * optionalLayout's visibility.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBlockListChanged(ObservableList<BlockToBean> ViewModelBlockList, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing the mask inside the lock means changes that arrive while
            // views are being written set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        PublishPostViewModel viewModel = this.viewModel;
        BindingCommand viewModelDismissCommand;
        String viewModelTitle;
        BindingCommand viewModelTopicCommand;
        BindingCommand<Object> viewModelChangeCommand;
        ObservableList viewModelBlockList;
        ItemBinding viewModelBlockBinding;
        int viewModelEnabledVisibility;
        TextWatcher viewModelTitleWatcher;
        String viewModelContent;
        BindingCommand viewModelToggleCommentCommand;
        BindingCommand<Object> viewModelPickerCommand;

        // 0x6f covers every bit that needs a value from the view model; when none is set, every
        // local becomes null or 0 and only the 0x40 block can run.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Commands and the title watcher are plain fields, not observables, so they are
            // re-read only when the view model changes or everything is invalid; a null view model
            // yields null for each.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelDismissCommand = viewModel.dismissCommand;
                viewModelPickerCommand = viewModel.pickerCommand;
                viewModelTopicCommand = viewModel.topicCommand;
                viewModelToggleCommentCommand = viewModel.toggleCommentCommand;
                viewModelTitleWatcher = viewModel.titleWatcher;
                viewModelChangeCommand = viewModel.changeCommand;
            } else {
                viewModelDismissCommand = null;
                viewModelTopicCommand = null;
                viewModelChangeCommand = null;
                viewModelToggleCommentCommand = null;
                viewModelTitleWatcher = null;
                viewModelPickerCommand = null;
            }
            long enabledFlags = dirtyFlags & 0x61L;
            if (enabledFlags != 0) {
                ObservableField<Boolean> viewModelEnabled = viewModel != null ? viewModel.hasTopics : null;
                // Registering slot 0 on the current hasTopics field starts listening to it and
                // drops the listener on any earlier field; passing null, as when there is no view
                // model, only drops it.
                updateRegistration(0, viewModelEnabled);
                // safeUnbox turns a null Boolean into false, so a missing view model, a null field
                // or a field holding null all count as false.
                boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= enabled ? 0x100L : 0x80L;
                }
                // hidden while viewModel.enabled is false
                viewModelEnabledVisibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but this value is never applied, because the visibility
                // write below uses the same 0x61 test.
                viewModelEnabledVisibility = 0;
            }
            // titleCount feeds contentHintText through slot 1. Example: titleCount.set("12") marks
            // 0x2, 0x62 matches, and contentHintText then shows 12.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> contentField = viewModel != null ? viewModel.titleCount : null;
                updateRegistration(1, contentField);
                viewModelContent = contentField != null ? contentField.get() : null;
            } else {
                viewModelContent = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // The items and their ItemBinding are read together so the adapter call always
                    // gets a matching pair; list changes reach onBlockListChanged through the slot
                    // 2 registration below.
                    viewModelBlockList = viewModel.topicBlocks;
                    viewModelBlockBinding = viewModel.topicBinding;
                } else {
                    viewModelBlockBinding = null;
                    viewModelBlockList = null;
                }
                updateRegistration(2, viewModelBlockList);
            } else {
                viewModelBlockBinding = null;
                viewModelBlockList = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // displayTitle is registered in slot 3 and written to titleEditText further down.
                ObservableField<String> titleField = viewModel != null ? viewModel.displayTitle : null;
                updateRegistration(3, titleField);
                viewModelTitle = titleField != null ? titleField.get() : null;
            } else {
                viewModelTitle = null;
            }
        } else {
            viewModelTitle = null;
            viewModelTopicCommand = null;
            viewModelChangeCommand = null;
            viewModelDismissCommand = null;
            viewModelBlockBinding = null;
            viewModelBlockList = null;
            viewModelPickerCommand = null;
            viewModelTitleWatcher = null;
            viewModelToggleCommentCommand = null;
            viewModelEnabledVisibility = 0;
            viewModelContent = null;
        }
        // Runs only on full invalidation: both RecyclerViews go through
        // ViewAdapter.setLayoutManager with null, and tipText and counterText get a background
        // built from the color_000_40 resource.
        if ((dirtyFlags & 0x40L) != 0) {
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, null);
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondRecyclerView, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tipText,
                ViewDataBinding.getColorFromResource(this.tipText, R.color.color_000_40),
                2, 0,
                0.0, 0,
                0,
                0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.counterText,
                ViewDataBinding.getColorFromResource(this.counterText, R.color.color_000_40),
                2, 0,
                0.0, 0,
                0,
                0, 0, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Only recyclerView receives topic items; secondRecyclerView gets just the layout
            // manager call above.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBlockBinding, viewModelBlockList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.optionalLayout.setVisibility(viewModelEnabledVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Click commands are reassigned whenever the view model changes or everything is
            // invalid, so each view switches to the new view model's command; cardView and
            // coverView both run pickerCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.optionalLayout, viewModelTopicCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelPickerCommand, false, null);
            // The previous watcher is removed before the current one is added, so titleEditText
            // holds at most one listener from this binding.
            if (mOldTitleWatcher != null) {
                this.titleEditText.removeTextChangedListener(mOldTitleWatcher);
            }
            if (viewModelTitleWatcher != null) {
                this.titleEditText.addTextChangedListener(viewModelTitleWatcher);
            }
            mOldTitleWatcher = viewModelTitleWatcher;
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverView, viewModelPickerCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.extraImageView, viewModelToggleCommentCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, viewModelChangeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelDismissCommand, false, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The title watcher is attached before this write in the same pass, so a changed
            // displayTitle reaches that watcher; TextViewBindingAdapter.setText skips the write
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleEditText, viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null titleCount value, including when there is no view model, leaves
            // contentHintText empty.
            TextViewBindingAdapter.setText(this.contentHintText, viewModelContent);
        }
    }
}
