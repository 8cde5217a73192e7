/*
 * Binds a recommended-topic item's views to two variables: a click command stored as state, and a
 * BlockToBean stored as topic whose topic name fills the title text. Each setter records a dirty
 * bit under the object lock and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The constructor resolves the view array
 * through mapBindings, passes the image and title views to the parent, then calls invalidateAll so
 * the first pass sets the background, click handler and text together.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.R;

public class ItemPublishRecommendTopicBindingImpl extends ItemPublishRecommendTopicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only iv_topic needs an id entry, and slot 2 is where mapBindings places it; the
        // constructor casts bindings[2] to ImageView, while the title and root are read from slots
        // 1 and 0, which this table does not list.
        sViewsWithIds.put(R.id.iv_topic, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPublishRecommendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are allocated because the highest index used is 2: root 0, title 1, image 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPublishRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these bound views carried from the layout.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no background, click handler or title text
        // would be applied until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it lies in all three masks of executeBindings (0x5,
                // 0x6, 0x4), so a full rebind refreshes every view even though the state and topic
                // bits stay clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value before the constructor's
            // invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 routes to setState and id 20 to setTopic; the casts throw
        // ClassCastException if the caller passes another type for these ids.
        if (25 == variableId) {
            setState((BindingCommand) variable);
        }
        else if (20 == variableId) {
            setTopic((com.misaza.dna.trend.entity.BlockToBean) variable);
        }
        else {
            // Unknown ids leave all fields untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable BindingCommand State) {

        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks only the click handler as stale: it is in mask 0x5 but not in 0x6 or
            // 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.misaza.dna.trend.entity.BlockToBean Topic) {

        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a new topic re-reads its name and resets the
            // title but leaves the background and click handler alone.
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
            // Flags are copied and cleared in one locked step, so a setter running after this
            // point marks a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand state = this.mState;
        com.misaza.dna.trend.entity.BlockToBean topic = this.mTopic;
        java.lang.String topicTopicNameStr = null;

        // Example: after setState alone the flags are 0x1, so 0x1&0x5 is nonzero while 0x1&0x6 and
        // 0x1&0x4 are zero, and only onClickCommand runs.
        long dirtyFlagsAndBitAny0 = dirtyFlags & 0x5L;
        long dirtyFlagsAndBitAny1 = dirtyFlags & 0x6L;
        long dirtyFlagsAndBitAny2 = dirtyFlags & 0x4L;

        // When topic is null the name stays null and the title receives null text.
        if ((dirtyFlagsAndBitAny1 != 0) && topic != null) {
            // read topic.topicNameStr
            topicTopicNameStr = topic.getTopicNameStr();
        }
        if ((dirtyFlagsAndBitAny2) != 0) {
            // Runs only on a full rebind (bit 0x4), with gray06 resolved against mboundView0's
            // resources at that time, so later variable changes never redraw the background.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView0, 0, 12, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.color_gray06), 1.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlagsAndBitAny0) != 0) {
            // A null state still reaches the adapter as a null command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, state, false, null);
        }
        if ((dirtyFlagsAndBitAny1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, topicTopicNameStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): topic
        flag 2 (0x4L): null
    flag mapping end*/
}
