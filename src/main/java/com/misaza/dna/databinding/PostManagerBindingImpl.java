/*
 * Binds a post-management row layout by pushing two observable inputs (an int count and a boolean
 * selectable) and several click commands into its views. Each setter stores its value, sets one
 * bit in mDirtyFlags under the instance lock and calls requestRebind. Changes inside the
 * observables arrive through onFieldChange, which sets the same bits. executeBindings later takes
 * and clears the flags in one locked step and updates only the views whose input bits are set,
 * with bit 0x80 standing for a full refresh. Setters and field callbacks can run on any thread, so
 * every read and write of mDirtyFlags is synchronized.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class PostManagerBindingImpl extends PostManagerBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing to resolve for
     * them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives R.id.view slot 6 in the bindings array, since it is found by id; slots 0 to 5 are
     * found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated hierarchy once into a seven-slot array, with the root at slot 0, and
     * hands that array to the constructor below.
     */
    public PostManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PostManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens to: slot 0 for count and
        // slot 1 for selectable, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so none
        // keeps a stale tag.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass after construction runs every branch of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it is enough for a full refresh because
                // every mask tested in executeBindings (0x81, 0x82, 0x84, 0x88, 0x90, 0xc0)
                // contains 0x80.
                mDirtyFlags = 0x80L;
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
        if (29 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (26 == variableId) {
            setSelectable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (5 == variableId) {
            setShareAction((BindingCommand) variable);
        }
        else if (2 == variableId) {
            setFollowAction((BindingCommand) variable);
        }
        else if (27 == variableId) {
            setReportAction((BindingCommand) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.PostManagerViewModel) variable);
        }
        else if (8 == variableId) {
            setDeleteAction((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Registers the observable in slot 0 before storing it, so later changes call
        // onFieldChange(0, ...); passing a different object moves the listener off the previous
        // one.
        updateRegistration(0, Count);
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 marks count as changed; executeBindings tests it through mask 0x81.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSelectable(@Nullable androidx.databinding.ObservableBoolean Selectable) {
        // Uses slot 1 and bit 0x2, which executeBindings reads through mask 0x82 for visibility
        // and the action label.
        updateRegistration(1, Selectable);
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShareAction(@Nullable BindingCommand ShareAction) {
        this.mFollowAction = ShareAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFollowAction(@Nullable BindingCommand FollowAction) {
        this.mReportAction = FollowAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReportAction(@Nullable BindingCommand ReportAction) {
        this.mShareAction = ReportAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.PostManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDeleteAction(@Nullable BindingCommand DeleteAction) {
        // Bit 0x40 feeds mask 0xc0, which rewires the click on subtitleText.
        this.mDeleteAction = DeleteAction;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Only a whole-object change (BR._all) marks count dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectable(androidx.databinding.ObservableBoolean Selectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one synchronized block means a setter running during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // inputs.
        androidx.databinding.ObservableInt count = this.mCount;
        androidx.databinding.ObservableBoolean selectable = this.mSelectable;
        BindingCommand followAction = this.mFollowAction;
        BindingCommand reportAction = this.mReportAction;
        BindingCommand shareAction = this.mShareAction;
        BindingCommand deleteAction = this.mDeleteAction;

        int colorGray02 = 0;
        int colorGray021 = 0;
        int colorGray022 = 0;
        java.lang.String actionTextAndroidStringLookMeActionTextAndroidStringAllComment = null;
        int selectableViewGONEActionTextVISIBLE = 0;

        // Runs when count changed or on a full refresh. A null count is read as 0, which matches
        // none of 1, 2 or 3, so all three texts get color_gray04.
        if ((dirtyFlags & 0x81L) != 0) {
                int countGet = 0;

                if (count != null) {
                    // read count.get()
                    countGet = count.get();
                }

                // read (count.get()) == (2)
                boolean countJavaLangIntegerEquals2Count201 = (countGet) == (2);
                // read (count.get()) == (3)
                boolean countJavaLangIntegerEquals3Count401 = (countGet) == (3);
                // read (count.get()) == (1)
                boolean countJavaLangIntegerEquals1Count601 = (countGet) == (1);
            // These bits go into the local copy only, because mDirtyFlags was already cleared
            // above.
            if((dirtyFlags & 0x81L) != 0) {
                if(countJavaLangIntegerEquals2Count201) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(countJavaLangIntegerEquals3Count401) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: count 2 gives countText color_gray02 while titleText and subtitleText get
            // color_gray04; count 3 highlights titleText and count 1 highlights subtitleText.
            if((dirtyFlags & 0x81L) != 0) {
                if(countJavaLangIntegerEquals1Count601) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read countJavaLangIntegerEquals2Count201 ? @color/color_gray02 : @color/color_gray04
                colorGray02 = countJavaLangIntegerEquals2Count201 ? getColorFromResource(countText, R.color.color_gray02) : getColorFromResource(countText, R.color.color_gray04);

                // read countJavaLangIntegerEquals3Count401 ? @color/color_gray02 : @color/color_gray04
                colorGray021 = countJavaLangIntegerEquals3Count401 ? getColorFromResource(titleText, R.color.color_gray02) : getColorFromResource(titleText, R.color.color_gray04);

                // read countJavaLangIntegerEquals1Count601 ? @color/color_gray02 : @color/color_gray04
                colorGray022 = countJavaLangIntegerEquals1Count601 ? getColorFromResource(subtitleText, R.color.color_gray02) : getColorFromResource(subtitleText, R.color.color_gray04);
        }

        // A null selectable is read as false.
        if ((dirtyFlags & 0x82L) != 0) {
                boolean selectableGet = false;

                if (selectable != null) {
                    // read selectable.get()
                    selectableGet = selectable.get();
                }


                if ((dirtyFlags & 0x82L) != 0) {
                    // Example: selectable true hides titleText, subtitleText and countText (GONE)
                    // and sets actionText to look_me; false shows them and sets all_comment.
                    if (selectableGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read selectable.get() ? View.GONE : View.VISIBLE
                selectableViewGONEActionTextVISIBLE = selectableGet ? android.view.View.GONE : android.view.View.VISIBLE;

                // read selectable.get() ? @string/look_me : @string/all_comment
                actionTextAndroidStringLookMeActionTextAndroidStringAllComment = selectableGet ? actionText.getResources().getString(R.string.look_me) : actionText.getResources().getString(R.string.all_comment);
        }
        // Bit 0x4 or a full refresh attaches the command held in mFollowAction to both iconImage
        // and actionText.
        if ((dirtyFlags & 0x84L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconImage, followAction, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, followAction, false, null);
        }
        // Uses the same mask as the block that computed the visibility and label, so these views
        // never receive the zero or null defaults.
        if ((dirtyFlags & 0x82L) != 0) {

            this.titleText.setVisibility(selectableViewGONEActionTextVISIBLE);
            this.subtitleText.setVisibility(selectableViewGONEActionTextVISIBLE);
            this.countText.setVisibility(selectableViewGONEActionTextVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextAndroidStringLookMeActionTextAndroidStringAllComment);
        }
        // The colors come from the 0x81 block above, and this block uses the same mask, so the
        // three setters only run after the colors are computed.
        if ((dirtyFlags & 0x81L) != 0) {

            this.titleText.setTextColor(colorGray021);
            this.subtitleText.setTextColor(colorGray022);
            this.countText.setTextColor(colorGray02);
        }
        // Bit 0x8 or a full refresh attaches mReportAction as the click command on titleText.
        if ((dirtyFlags & 0x88L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, reportAction, false, null);
        }
        // Mask 0xc0 is the delete bit 0x40 plus a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitleText, deleteAction, false, null);
        }
        // Mask 0x90 is bit 0x10, set when mShareAction is stored, plus a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, shareAction, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
