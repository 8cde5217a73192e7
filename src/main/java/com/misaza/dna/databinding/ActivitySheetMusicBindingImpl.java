/*
 * Fills the sheet-music view handle from an inflated layout whose views carry no binding
 * expressions. A static map places twenty-three view ids at slots 1 to 23, and the root constraint
 * layout sits at slot 0. The constructor casts that 24-slot array into the base class fields. With
 * no variables and no observed fields, a binding pass does nothing but clear the single dirty bit.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;

public class ActivitySheetMusicBindingImpl extends ActivitySheetMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id goes to the slot the constructor reads for it; R.id.webView, for example, lands
        // at slot 3 and is cast to CommonWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.conExchange, 5);
        sViewsWithIds.put(R.id.iv_blur, 6);
        sViewsWithIds.put(R.id.roleImageScale, 7);
        sViewsWithIds.put(R.id.viewExchangeBg, 8);
        sViewsWithIds.put(R.id.bt_exchange, 9);
        sViewsWithIds.put(R.id.view_alpha, 10);
        sViewsWithIds.put(R.id.rl_exchange, 11);
        sViewsWithIds.put(R.id.rl_head, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.rl_goods, 15);
        sViewsWithIds.put(R.id.rl_noGoods, 16);
        sViewsWithIds.put(R.id.rl_haveGoods, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.phone, 19);
        sViewsWithIds.put(R.id.choose_other_address, 20);
        sViewsWithIds.put(R.id.address, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.btn_sureExchange, 23);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * 24 is the slot count: slot 0 for the root plus slots 1 to 23 from the map.
     */
    public ActivitySheetMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivitySheetMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, which matches onFieldChange handling no field at all.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (Button) bindings[23]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[5]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[14]
            , (View) bindings[22]
            , (View) bindings[10]
            , (View) bindings[8]
            , (CommonWebView) bindings[3]
            );
        // Slot 0 holds the root container, which is kept here with its tag cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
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

    /**
     * Accepts every id and returns true without storing anything, since this layout declares no
     * variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask while holding the lock and touches no view; this is what makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
