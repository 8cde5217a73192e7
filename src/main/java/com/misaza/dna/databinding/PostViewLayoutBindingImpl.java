/*
 * Binds the post view layout, which declares no variables and watches no observables. The static
 * id table tells mapBindings where each of 19 views goes in an array, and the second constructor
 * passes those slots to the superclass as typed view fields. The only binding work is a full
 * rebind that sets the font weight on the user name text view. invalidateAll sets the single dirty
 * bit and schedules a rebind, and executeBindings reads and clears the flags under the object lock
 * before it touches any view.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.webeditor.RichEditor;
import com.zhy.view.flowlayout.TagFlowLayout;


public class PostViewLayoutBindingImpl extends PostViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here, but the constructor still reads them as the root layout and the headline
        // text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.viewHead, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.ivM, 5);
        sViewsWithIds.put(R.id.tv_userName, 6);
        sViewsWithIds.put(R.id.rl_level, 7);
        sViewsWithIds.put(R.id.level_iv, 8);
        sViewsWithIds.put(R.id.level_num, 9);
        sViewsWithIds.put(R.id.ivFollow, 10);
        sViewsWithIds.put(R.id.userGroup, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.dotRv, 13);
        sViewsWithIds.put(R.id.tvIndex, 14);
        sViewsWithIds.put(R.id.rich_editor, 15);
        sViewsWithIds.put(R.id.tv_postTime, 16);
        sViewsWithIds.put(R.id.hot_search_flow_layout, 17);
        sViewsWithIds.put(R.id.space, 18);
    }

    public PostViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the bindings array length: the highest slot used is 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PostViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must follow the superclass constructor's parameter order; a slot paired
        // with the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[13]
            , (TagFlowLayout) bindings[17]
            , (AppCompatImageView) bindings[10]
            , (RoundedImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (RichEditor) bindings[15]
            , (RelativeLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[18]
            , (ConstraintLayout) bindings[2]
            , (RoundTextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (Group) bindings[11]
            , (View) bindings[3]
            , (ViewPager2) bindings[12]
            );
        // Resets the tags on the two views the constructor reads that have no id entry; setRootTag
        // then tags the root view with this binding.
        this.topicHeadline.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because executeBindings reads and clears the same flags under this
        // lock. Bit 0x1 is the only dirty bit here, so the value is assigned rather than OR-ed.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, for example flags 0x1 after invalidateAll. The adapter
        // receives the user name view and the argument 1.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvUserName, 1);
        }
    }
    // dirty flags: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
