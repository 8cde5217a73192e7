/*
 * Binds a publish-topic item's root and name text to two variables: a BindingCommand kept in
 * mTopic that drives the root click, and a BlockToBean kept in mBlock whose topic name fills
 * tvTopicName. Each setter flags a dirty bit under the object lock and requests a rebind.
 * executeBindings swaps the flags to zero and updates each view whose mask intersects them. The
 * constructor's invalidateAll makes the first pass draw the brand-colored background together with
 * the click handler and text.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.R;

public class ItemPublishTopicBindingImpl extends ItemPublishTopicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 receives iv_topic and becomes ivTopic; tvTopicName and the root come from slots 1
        // and 0.
        sViewsWithIds.put(R.id.iv_topic, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPublishTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, matching indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPublishTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout supplied on the two bound views.
        this.mboundView0.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // Without this call no view would receive its background until another rebind occurred.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to every mask (0x5, 0x6, 0x4), so a full rebind refreshes all
                // three bindings while the variable bits stay clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setTopic with the command and id 20 goes to setBlock with the entity; an
        // object of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setTopic((BindingCommand) variable);
        }
        else if (20 == variableId) {
            setBlock((com.misaza.dna.trend.entity.BlockToBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable BindingCommand Topic) {

        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x1 is caught only by mask 0x5, so a new command rewires the click without
            // touching the text or background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable com.misaza.dna.trend.entity.BlockToBean Block) {

        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x2 is caught only by mask 0x6; for example, flags 0x2 give 0x2&0x6 = 2 but
            // 0x2&0x5 = 0, so only the name text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Taking and clearing the flags in one locked block means a setter that runs mid-pass
            // sets a new bit and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand topic = this.mTopic;
        com.misaza.dna.trend.entity.BlockToBean block = this.mBlock;
        java.lang.String blockTopicNameStr = null;

        long dirtyFlagsAndBitAny0 = dirtyFlags & 0x5L;
        long dirtyFlagsAndBitAny1 = dirtyFlags & 0x6L;
        long dirtyFlagsAndBitAny2 = dirtyFlags & 0x4L;

        // A null block leaves blockTopicNameStr null, and that null is then set as the text.
        if ((dirtyFlagsAndBitAny1 != 0) && block != null) {
            // read block.topicNameStr
            blockTopicNameStr = block.getTopicNameStr();
        }
        if ((dirtyFlagsAndBitAny2) != 0) {
            // Both colors, color_brand08 and color_brand07, are resolved from mboundView0's
            // resources, and only when bit 0x4 is set.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.color_brand08), 12,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.color_brand07), 1.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlagsAndBitAny0) != 0) {
            // Passes the current command to the adapter even when it is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, topic, false, null);
        }
        if ((dirtyFlagsAndBitAny1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, blockTopicNameStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
