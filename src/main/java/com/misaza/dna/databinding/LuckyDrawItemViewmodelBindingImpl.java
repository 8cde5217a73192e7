/*
 * Keeps one lucky-draw row in step with its LuckyDrawItemViewModel through a dirty mask of 16
 * bits. setViewModel and invalidateAll set the two high bits, and onFieldChange sets the bit of
 * whichever of the 14 registered observables changed; each of these leads to a rebind request.
 * executeBindings then takes and clears the mask under the lock and rewrites only the view
 * properties whose bit is set. It re-registers the matching observable each time so later changes
 * keep arriving. Views are found by their binding tags, not by id.
 */
package com.misaza.dna.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.BR;
import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawItemViewModel;

/**
 * Binds one lucky-draw row (variable 31, set by the list's ItemBinding): picture, game name, draw
 * name, winner count, the "drawn" label, the countdown with its clock, the opening time, the
 * winners link and the action button, each shown as the row view model's visibilities say; a tap
 * on the row runs its itemClick.
 */
public class LuckyDrawItemViewmodelBindingImpl extends LuckyDrawItemViewmodelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;

    public LuckyDrawItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings finds each bound view by its tag and puts it at
        // slot 0 to 10, the slots the constructor casts; hence 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LuckyDrawItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 local observables: the row view model's fields, slots 0 to 13 as in executeBindings.
        super(bindingComponent, root, 14);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings matched on once the view is stored; each bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 15, which executeBindings reads as a full pass, so the first
        // rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled. Its value must be a LuckyDrawItemViewModel or null, since
        // the cast throws ClassCastException for any other type. Every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LuckyDrawItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LuckyDrawItemViewModel viewModel) {
        // The field is stored and bit 14 set before the rebind request, so the pass it triggers
        // sees the new view model and rereads every slot. That pass re-registers all 14 slots
        // against the new fields, which drops the listeners on the old view model's fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding's own viewModel property learn that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A change of the observable in slot localFieldId marks bit (1 << localFieldId).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField and ObservableInt notify with BR._all when set, so those changes pass.
        // Any other fieldId, or a slot outside 0 to 13, is ignored and returns false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 14) {
            synchronized(this) {
                // For example, a change in slot 5, the countdown text, sets 1L << 5 = 0x20, and
                // the next pass rewrites only mboundView7's text.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the same lock the setters use. A change that lands
        // during this pass therefore sets a new bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works on the same view model even if setViewModel
        // runs meanwhile.
        LuckyDrawItemViewModel viewModel = mViewModel;
        // 0xc000: a new view model or a full rebind rereads every field.
        boolean all = (dirtyFlags & 0xc000L) != 0;

        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> gameName = viewModel != null ? viewModel.gameNameString : null;
            // Registering the current field in slot 0 replaces any listener from an earlier view
            // model. With no view model, null is registered and the text is cleared to null.
            updateRegistration(0, gameName);
            TextViewBindingAdapter.setText(this.mboundView2, gameName != null ? gameName.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableInt drawnVisibility = viewModel != null ? viewModel.isOpenLackyVibilty : null;
            updateRegistration(1, drawnVisibility);
            // When the view model or field is missing, the view falls back to View.VISIBLE.
            // Otherwise the stored int goes to setVisibility unchanged, so it must be VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView5.setVisibility(drawnVisibility != null ? drawnVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            // mboundView5 takes its visibility from slot 1 and its text from slot 2, so a change
            // to one rewrites only that property. mboundView7 with slots 4 and 5, mboundView8 with
            // slots 9 and 10, and mboundView10 with slots 12 and 13 work the same way.
            ObservableField<String> drawnText = viewModel != null ? viewModel.haveLacky : null;
            updateRegistration(2, drawnText);
            TextViewBindingAdapter.setText(this.mboundView5, drawnText != null ? drawnText.get() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableInt clockVisibility = viewModel != null ? viewModel.clockVibilty : null;
            updateRegistration(3, clockVisibility);
            this.mboundView6.setVisibility(clockVisibility != null ? clockVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableInt countdownVisibility = viewModel != null ? viewModel.endTimeVibilty : null;
            updateRegistration(4, countdownVisibility);
            this.mboundView7.setVisibility(countdownVisibility != null ? countdownVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            ObservableField<SpannableStringBuilder> countdown = viewModel != null ? viewModel.endTime : null;
            updateRegistration(5, countdown);
            TextViewBindingAdapter.setText(this.mboundView7, countdown != null ? countdown.get() : null);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            ObservableField<String> picture = viewModel != null ? viewModel.drawableImg : null;
            updateRegistration(6, picture);
            // The picture string goes to the shared setImageUri adapter; it is null when there is
            // no view model or field.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, picture != null ? picture.get() : null, 0);
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.lackyName : null;
            updateRegistration(7, name);
            TextViewBindingAdapter.setText(this.mboundView3, name != null ? name.get() : null);
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            ObservableField<String> winnerCount = viewModel != null ? viewModel.lackyNumAndEndTime : null;
            updateRegistration(8, winnerCount);
            TextViewBindingAdapter.setText(this.mboundView4, winnerCount != null ? winnerCount.get() : null);
        }
        if (all || (dirtyFlags & 0x200L) != 0) {
            ObservableInt openTimeVisibility = viewModel != null ? viewModel.openLackyTimeVibilty : null;
            updateRegistration(9, openTimeVisibility);
            this.mboundView8.setVisibility(openTimeVisibility != null ? openTimeVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x400L) != 0) {
            ObservableField<String> openTime = viewModel != null ? viewModel.openLackyTime : null;
            updateRegistration(10, openTime);
            TextViewBindingAdapter.setText(this.mboundView8, openTime != null ? openTime.get() : null);
        }
        if (all || (dirtyFlags & 0x800L) != 0) {
            ObservableInt winnersVisibility = viewModel != null ? viewModel.winListVibilty : null;
            updateRegistration(11, winnersVisibility);
            this.mboundView9.setVisibility(winnersVisibility != null ? winnersVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x1000L) != 0) {
            ObservableInt buttonVisibility = viewModel != null ? viewModel.isCanLackyVibilty : null;
            updateRegistration(12, buttonVisibility);
            this.mboundView10.setVisibility(buttonVisibility != null ? buttonVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x2000L) != 0) {
            ObservableField<String> buttonText = viewModel != null ? viewModel.btntext : null;
            updateRegistration(13, buttonText);
            TextViewBindingAdapter.setText(this.mboundView10, buttonText != null ? buttonText.get() : null);
        }
        if (all) {
            // itemClick is a plain field with no slot, so it is read only on a new view model or a
            // full rebind. Replacing itemClick on the same view model is not seen until one of
            // those happens. A null view model passes a null command.
            BindingCommand click = viewModel != null ? viewModel.itemClick : null;
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, click, false, null);
        }
    }

    // bits 0-13: the row's observable fields, bit 14: the view model, bit 15: invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
