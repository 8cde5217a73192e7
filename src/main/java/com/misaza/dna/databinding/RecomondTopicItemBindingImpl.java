/*
 * Binds a SelectTopicRecomondItemViewModel to a topic row: the icon URL to the image, the topic
 * description to the title, the topic name to the subtitle, and the click command to the root
 * layout. None of these values are observable, so there are no field registrations. A rebind comes
 * only from setItem setting 0x1 or invalidateAll setting 0x2. executeBindings reads all four
 * values in one pass and applies them together.
 */
package com.misaza.dna.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicRecomondItemViewModel;

public class RecomondTopicItemBindingImpl extends RecomondTopicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public RecomondTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the subtitle at 2 and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecomondTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered image, title, sub, so slot 3 goes to tvTitle and slot 2 to tvSub.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is also the id that setItem passes to notifyPropertyChanged.
        if (31 == variableId) {
            setItem((SelectTopicRecomondItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectTopicRecomondItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder iTemSub = null;
        SelectTopicRecomondItemViewModel iTem = mItem;
        String iTemCover = null;
        String iTemTitle = null;
        BindingCommand iTemRouterCommand = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so either one refreshes all
        // four values. With a null item, every view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (iTem != null) {
                iTemTitle = iTem.topicDesc;
                iTemRouterCommand = iTem.itemClick;
                iTemCover = iTem.iconUrl;
                // topicName is a SpannableStringBuilder, so any spans it carries reach tvSub
                // unchanged.
                iTemSub = iTem.topicName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, iTemCover, 0);
            // The root layout receives the click command, which may be null, with false and null
            // as the remaining arguments.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, iTemRouterCommand, false, null);
            TextViewBindingAdapter.setText(this.tvTitle, iTemTitle);
            TextViewBindingAdapter.setText(this.tvSub, iTemSub);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
