/*
 * Connects the fragment_base_pager_topic views to their fields and applies one fixed background.
 * mapBindings fills an 18-slot array from sViewsWithIds and the view tags. The constructor casts
 * the slots into the parent's fields and keeps the two untagged containers locally. It then calls
 * invalidateAll, which sets bit 0x2 and schedules executeBindings. That pass copies and clears the
 * flags under the lock, and when bit 0x2 is set it gives mboundView1 a white background through
 * ViewAdapter.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class FragmentBasePagerTopicBindingImpl extends FragmentBasePagerTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2–17 come from view ids, for example R.id.tabs maps to 15, so bindings[15] becomes
        // the tabs field. Slots 0 and 1 are kept for the two containers found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_icon, 2);
        sViewsWithIds.put(R.id.top_iv_back, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.icon_url, 7);
        sViewsWithIds.put(R.id.topicName, 8);
        sViewsWithIds.put(R.id.topicDesc, 9);
        sViewsWithIds.put(R.id.bottom_space, 10);
        sViewsWithIds.put(R.id.tool_bar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.toolbar_topic_icon, 13);
        sViewsWithIds.put(R.id.toolbar_topic_name, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.onIconPublishClick, 17);
    }
    /**
     * Outer container from slot 0. It has no field in the parent class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container from slot 1 and the only view this class writes to, in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentBasePagerTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 18 holds sixteen mapped views plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentBasePagerTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index matches sViewsWithIds. For example, bindings[4] is cast to AppBarLayout
        // because R.id.app_bar_layout maps to 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 and 1 now that both views have
        // been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initialisers have already set the flags to all ones. This narrows them to 0x2 and
        // schedules the first pass, which applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so every invalidate leads to the
                // background being set again.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero flags, for example the 0x2 set by invalidateAll, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // A non-null object that is not a BaseViewModel throws ClassCastException. Null is
          // stored as null.
          if (BR.viewModel == variableId) {
            setViewModel((com.misaza.basiclib.base.BaseViewModel) variable);
        }
        else {
            // A false result lets the caller know the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.base.BaseViewModel viewModel) {
        // Stores the model only. No flag is set, so no pass is scheduled because of it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under one lock keeps the pass's snapshot. A flag set while views
        // are updated stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the snapshot is 0x2, so 0x2 & 0x2 is non-zero and the
        // background is applied. If the snapshot is 0, nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            // The colour comes from R.color.white, resolved against mboundView1. The other
            // arguments are fixed literals passed straight to the adapter.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView1, getColorFromResource(mboundView1, R.color.white), 0, 0, 0.0, 8, 8, 0, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
