/*
 * Connects an InfoViewModel to the fragment_information views and keeps them in step with five of
 * its observables, each watched through listener slots 0 to 4. When an observable notifies, its
 * dirty bit is set. The model itself uses bit 0x20 and the fixed styling uses bit 0x40.
 * executeBindings takes and clears the bits, rereads only the model fields behind set bits,
 * re-registers those slots, and then pushes visibilities, click commands, backgrounds and list
 * adapters to the views. invalidateAll, bit 0x40, refreshes everything; a new model, bit 0x20,
 * refreshes everything except the styling.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.R;
import com.misaza.libraryim.information.ui.adapter.MessageListAdapter;
import com.misaza.libraryim.information.ui.viewmodel.InfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.libraryim.information.ui.viewmodel.MessageItemViewModel;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 18 are views found by id. Slots 1 to 10 are views whose tags are cleared in
        // the constructor, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_disconnect, 13);
        sViewsWithIds.put(R.id.iv_empty2, 14);
        sViewsWithIds.put(R.id.iv_push_close, 15);
        sViewsWithIds.put(R.id.ll_empty, 16);
        sViewsWithIds.put(R.id.iv_empty, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvEmptyLabel;

    public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, ten views whose tags are cleared, and the eight id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields reserve listener slots 0 to 4. updateRegistration fills these slots,
        // and onFieldChange dispatches on them.
        super(bindingComponent, root, 5
            , (View) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (Button) bindings[10]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (View) bindings[12]
            );
        this.viewEmptyBg.setTag(null);
        this.layoutTop.setTag(null);
        this.ivBack.setTag(null);
        this.llTip.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvEmptyLabel and rootLayout live only on this class, so code holding the parent type
        // cannot reach them.
        this.tvEmptyLabel = (TextView) bindings[4];
        this.tvEmptyLabel.setTag(null);
        this.btnDisconnect.setTag(null);
        this.rvMessages.setTag(null);
        this.rvNotices.setTag(null);
        this.layoutEmpty.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x40. Every mask tested in executeBindings
        // includes 0x40, so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by an observable that notified before the
            // scheduled pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not an InfoViewModel fails this cast with a ClassCastException.
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches every model-dependent block in executeBindings but not the 0x40
            // styling block.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelIsListViewVisible(ObservableInt viewModelIsListViewVisible, int fieldId) {
        // ObservableInt.set notifies with BR._all, which marks bit 0x10. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsEmptyView(ObservableInt viewModelIsEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list change reported with BR._all marks bit 0x1, which later reselects the rvMessages
     * adapter block.
     */
    public final boolean onChangeViewModelMessageList(ObservableList<MessageInboxEntity> viewModelMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the slots passed to updateRegistration: 0 inboxList, 1
        // messageItems, 2 emptyVisibility, 3 isImShowed, 4 isListViewVisible. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageList((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeList((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmptyView((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsImShowed((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsListViewVisible((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelNoticeList(ObservableList<MessageItemViewModel> viewModelNoticeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsImShowed(ObservableInt viewModelIsImShowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // re-marks its bit for the next one.
            mDirtyFlags = 0;
        }
        // The model is read once per pass. A setViewModel made meanwhile only affects the next
        // pass.
        InfoViewModel viewModel = mViewModel;
        BindingCommand viewModelClickNoticeCommand = null;
        BindingCommand viewModelGetMessageCommand = null;
        BindingCommand viewModelCheckUserStateCommand = null;
        ItemBinding viewModelMessageItemBinding = null;
        ObservableList viewModelMessageList = null;
        MessageListAdapter viewModelMessageAdapter = null;
        ItemBinding viewModelNoticeItemBinding = null;
        ObservableList viewModelNoticeList = null;
        ObservableInt viewModelIsEmptyView = null;
        int viewModelIsEmptyViewGet = 0;
        ObservableInt viewModelIsImShowed = null;
        int viewModelIsImShowedGet = 0;
        ObservableInt viewModelIsListViewVisible = null;
        int viewModelIsListViewVisibleGet = 0;

        // 0x7f covers bits 0 to 6; if any bit is set, at least one model field must be read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The three commands change only with the model itself (0x20) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelClickNoticeCommand = viewModel.clickNoticeCommand;
                        viewModelGetMessageCommand = viewModel.getMessageCommand;
                        viewModelCheckUserStateCommand = viewModel.checkUserStateCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelMessageItemBinding = viewModel.messageItemBinding;
                        viewModelMessageList = viewModel.inboxList;
                        viewModelMessageAdapter = viewModel.adapter;
                    }
                    // Registering even a null list drops the listener on the list watched before,
                    // so a replaced list stops triggering this binding.
                    updateRegistration(0, viewModelMessageList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelNoticeItemBinding = viewModel.noticeItemBinding;
                        viewModelNoticeList = viewModel.messageItems;
                    }
                    updateRegistration(1, viewModelNoticeList);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // Slot 2 watches viewModel.emptyVisibility, and its int value goes
                        // straight to setVisibility.
                        viewModelIsEmptyView = viewModel.emptyVisibility;
                    }
                    updateRegistration(2, viewModelIsEmptyView);

                    // With no model or no observable the value stays 0, which setVisibility treats
                    // as View.VISIBLE.
                    if (viewModelIsEmptyView != null) {
                        viewModelIsEmptyViewGet = viewModelIsEmptyView.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelIsImShowed = viewModel.isImShowed;
                    }
                    updateRegistration(3, viewModelIsImShowed);

                    if (viewModelIsImShowed != null) {
                        viewModelIsImShowedGet = viewModelIsImShowed.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelIsListViewVisible = viewModel.isListViewVisible;
                    }
                    updateRegistration(4, viewModelIsListViewVisible);

                    if (viewModelIsListViewVisible != null) {
                        viewModelIsListViewVisibleGet = viewModelIsListViewVisible.get();
                    }
            }
        }
        // Example: if only isListViewVisible changed, the flags are 0x10. 0x10 & 0x70 is non-zero,
        // so viewEmptyBg updates, while 0x10 & 0x68 is zero, so layoutTop is left alone.
        if ((dirtyFlags & 0x70L) != 0) {

            this.viewEmptyBg.setVisibility(viewModelIsListViewVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutTop.setVisibility(viewModelIsImShowedGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each view receives the current model's command, or null when there is no model. The
            // false and null arguments pass through unchanged.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelClickNoticeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmptyLabel, viewModelGetMessageCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDisconnect, viewModelCheckUserStateCommand, false, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only after invalidateAll, since no other path sets 0x40. The numeric arguments
            // pass to the adapters unchanged.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.llTip, getColorFromResource(llTip, R.color.color_000_85), 20, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvEmptyLabel, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvEmptyLabel, getColorFromResource(tvEmptyLabel, R.color.color_gray02), 4, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.btnDisconnect, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvTitle, getColorFromResource(tvTitle, R.color.color_gray02), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Messages use the model's own MessageListAdapter. Notices pass a null adapter, which
            // lets the library supply its default one.
            BindingRecyclerViewAdapters.setAdapter(this.rvMessages, viewModelMessageItemBinding, viewModelMessageList, viewModelMessageAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvNotices, viewModelNoticeItemBinding, viewModelNoticeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // An emptyVisibility change alone gives flags 0x4, and 0x4 & 0x64 is non-zero, so only
            // this block and the reads for slot 2 run.
            this.layoutEmpty.setVisibility(viewModelIsEmptyViewGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageList
        flag 1 (0x2L): viewModel.noticeList
        flag 2 (0x4L): viewModel.isEmptyView
        flag 3 (0x8L): viewModel.isImShowed
        flag 4 (0x10L): viewModel.isListViewVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
