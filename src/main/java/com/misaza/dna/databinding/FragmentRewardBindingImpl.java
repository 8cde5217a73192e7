/*
 * Binds the reward screen layout. It fetches the calendar, the loading animation, the content
 * container and two view stubs by binding slot. On a rebind it attaches a null click command to
 * the content container and then runs the bindings of any stub that has been inflated. The view
 * model is stored when set, but no field of it is read here, so it marks nothing dirty. The only
 * dirty bit, 0x2, comes from invalidateAll, which the constructor calls once so that the first
 * executeBindings does the click setup.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class FragmentRewardBindingImpl extends FragmentRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view ID. Slots 0 and 1 are not in this table; the constructor
        // takes them as the outer ConstraintLayout and the RelativeLayout content container.
        viewsWithIds.put(R.id.vs_without_game_reward, 2);
        viewsWithIds.put(R.id.vs_with_game_reward, 3);
        viewsWithIds.put(R.id.calendar_view, 4);
        viewsWithIds.put(R.id.lav_loading, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.dna.home.ui.view.CalendarView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.rootLayout.setTag(null);
        // Linking each ViewStubProxy to this binding lets the stub's own binding be reached from
        // executeBindings once the stub is inflated.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits with 0x2, the only bit
                // executeBindings tests.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.RewardViewModel ViewModel) {
        // Only the field is stored; no dirty bit is set, so this call by itself schedules no
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, null, false, null);
        }
        // A stub that is not yet inflated has no binding and is skipped; after inflation its
        // bindings run here on every rebind.
        if (this.firstStub.getBinding() != null) {
            executeBindingsOn(this.firstStub.getBinding());
        }
        if (this.secondStub.getBinding() != null) {
            executeBindingsOn(this.secondStub.getBinding());
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
