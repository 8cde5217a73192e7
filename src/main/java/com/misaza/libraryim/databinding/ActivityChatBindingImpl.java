/*
 * Binds the chat screen layout to a ChatViewModel. The constructor locates 19 views, stores them
 * and schedules a full first bind. After that, setViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. onFieldChange receives changes from the four observables that
 * executeBindings registers. executeBindings then takes and clears those bits under the lock,
 * reads only the view-model values tied to the set bits and pushes them into the views. Text typed
 * into etContent flows the other way, through inverseTextListener, back into viewModel.inputText.
 */
package com.misaza.libraryim.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;

import unnamed.BR;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Views listed here have an id but no binding expression, so mapBindings finds them by id
        // and stores each at the given slot; slots 12 to 18 are filled this way.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivFollow, 12);
        viewsWithIds.put(R.id.cl_editor, 13);
        viewsWithIds.put(R.id.cl_bottom, 14);
        viewsWithIds.put(R.id.cl_emoji_keyboard, 15);
        viewsWithIds.put(R.id.keyboard_emoji, 16);
        viewsWithIds.put(R.id.alphaEmojiView, 17);
        viewsWithIds.put(R.id.bottom_view_line, 18);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18; mapBindings fills it from
        // the view tree before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching registration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange. The arguments follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, which leaves
        // the tags free for other use.
        this.inputBorderView.setTag(null);
        this.dialogButton.setTag(null);
        this.ivEmoji.setTag(null);
        this.ivAddImage.setTag(null);
        this.tvSend.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.recallButton.setTag(null);
        // titleView is a final field of this class rather than of the superclass, so it is taken
        // from slot 3 here, before invalidateAll schedules the first bind.
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.etContent.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root view with this binding so later lookups on that root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind flag, and every block in executeBindings tests it. The
                // next pass therefore redoes everything, including the backgrounds and text
                // watcher that only 0x20 reaches. It replaces pending bits instead of adding to
                // them because a full pass covers them all.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask that reads from viewModel (0x31, 0x30, 0x34, 0x32, 0x38), so a
            // new view model rereads all of them. The 0x20-only block is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is inputText and sets 0x1, 1 is
        // peerHeadUrl and sets 0x2, 2 is messages and sets 0x4, 3 is peerNickName and sets 0x8.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageList((androidx.databinding.ObservableList<com.misaza.librarycommon.database.entity.MessageEntity>) object, fieldId);
            case 3 :
                return onChangeTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextObservable(androidx.databinding.ObservableField<java.lang.String> TextObservable, int fieldId) {
        // Each handler sets its bit only for BR._all and returns true so a rebind follows; any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputObservable(androidx.databinding.ObservableField<java.lang.String> InputObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageList(androidx.databinding.ObservableList<com.misaza.librarycommon.database.entity.MessageEntity> MessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleObservable(androidx.databinding.ObservableField<java.lang.String> TitleObservable, int fieldId) {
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
        // Copying and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model. When it is null, every value below
        // stays null, and the texts, image, commands and adapter are bound to null.
        com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel viewModel = this.viewModel;
        java.lang.String peerHeadUrlObservableGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        com.misaza.libraryim.chat.ui.adapter.ChatListAdapter adapter = null;
        java.lang.String inputObservableGet = null;
        BindingCommand titleCommand = null;
        BindingCommand inputAlbum = null;
        java.lang.String titleObservableGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> inputObservable = null;
        BindingCommand sendTextCommand = null;
        BindingCommand titleProfile = null;
        BindingCommand magicMessageCommand = null;
        androidx.databinding.ObservableList<com.misaza.librarycommon.database.entity.MessageEntity> messageList = null;
        androidx.databinding.ObservableField<java.lang.String> titleObservable = null;
        BindingCommand refreshCommand = null;
        BindingCommand toggleMagicMessageCommand = null;
        androidx.databinding.ObservableField<java.lang.String> peerHeadUrlObservable = null;

        // 0x3f covers bits 0 to 5, so any dirty bit enters this block.
        if ((dirtyFlags & 0x3f) != 0) {


            // 0x31 means inputText, viewModel or full rebind. For example, when only 0x1 is set,
            // this block and the etContent text block run, and the 0x30, 0x32, 0x34 and 0x38
            // blocks are skipped.
            if ((dirtyFlags & 0x31) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        inputObservable = viewModel.inputText;
                    }
                    // Moves slot 0's listener to the current inputText and drops it from any
                    // earlier field; a null field just clears the slot.
                    updateRegistration(0, inputObservable);


                    if (inputObservable != null) {
                        // read viewModel.inputText.get()
                        inputObservableGet = inputObservable.get();
                    }
            }
            // The commands are plain fields with no observable, so they are reread only on a new
            // view model or a full rebind. inputAlbum holds sendTextCommand, titleCommand holds
            // albumCommand, sendTextCommand holds recallCommand and magicMessageCommand holds
            // dialogCommand.
            if ((dirtyFlags & 0x30) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCommand
                        toggleMagicMessageCommand = viewModel.toggleCommand;
                        // read viewModel.dialogCommand
                        magicMessageCommand = viewModel.dialogCommand;
                        // read viewModel.openProfileCommand
                        titleProfile = viewModel.openProfileCommand;
                        // read viewModel.recallCommand
                        sendTextCommand = viewModel.recallCommand;
                        // read viewModel.sendTextCommand
                        inputAlbum = viewModel.sendTextCommand;
                        // read viewModel.albumCommand
                        titleCommand = viewModel.albumCommand;
                        // read viewModel.reloadCommand
                        refreshCommand = viewModel.reloadCommand;
                    }
            }
            // itemBinding and adapter are read together with messages, but only the list is
            // observed in slot 2. Replacing either of them on the same view model is picked up
            // only when 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x34) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.messages
                    messageList = viewModel.messages;
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                }
                updateRegistration(2, messageList);
            }
            // peerHeadUrl is observed in slot 1, whose change sets 0x2.
            if ((dirtyFlags & 0x32) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerHeadUrl
                        peerHeadUrlObservable = viewModel.peerHeadUrl;
                    }
                    updateRegistration(1, peerHeadUrlObservable);


                    if (peerHeadUrlObservable != null) {
                        // read viewModel.peerHeadUrl.get()
                        peerHeadUrlObservableGet = peerHeadUrlObservable.get();
                    }
            }
            // peerNickName is observed in slot 3, whose change sets 0x8; its value becomes
            // titleView's text.
            if ((dirtyFlags & 0x38) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerNickName
                        titleObservable = viewModel.peerNickName;
                    }
                    updateRegistration(3, titleObservable);


                    if (titleObservable != null) {
                        // read viewModel.peerNickName.get()
                        titleObservableGet1 = titleObservable.get();
                    }
            }
        }
        // Only a full rebind reaches this block, so these backgrounds and the text watcher are
        // applied after construction or invalidateAll, not on view-model changes. The watcher
        // installs inverseTextListener.
        if ((dirtyFlags & 0x20) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.inputBorderView, androidx.databinding.ViewDataBinding.getColorFromResource(inputBorderView, R.color.color_gray_line), 6, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvSend, androidx.databinding.ViewDataBinding.getColorFromResource(tvSend, R.color.color_gray02), 4, 0, 0.0, 0, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        if ((dirtyFlags & 0x30) != 0) {

            // avatarView and titleView both get titleProfile, which holds openProfileCommand. The
            // refresh layout gets reloadCommand for refresh and null for load-more.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dialogButton, magicMessageCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEmoji, toggleMagicMessageCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddImage, titleCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSend, inputAlbum, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView, titleProfile, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recallButton, sendTextCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, titleProfile, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, null);
        }
        if ((dirtyFlags & 0x32) != 0) {

            // Runs on 0x2, 0x10 or 0x20; a null URL is passed through as it is.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarView, peerHeadUrlObservableGet);
        }
        if ((dirtyFlags & 0x38) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleObservableGet1);
        }
        if ((dirtyFlags & 0x31) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, inputObservableGet);
        }
        if ((dirtyFlags & 0x34) != 0) {

            // Runs on 0x4, 0x10 or 0x20 with the view model's own adapter; the remaining three
            // hooks are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, messageList, adapter, null, null, null);
        }
    }

    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Attached to etContent by the 0x20 block of executeBindings.
     */
    public InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.inputText
            java.lang.String textGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            boolean sJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> sTextObservableGet = null;
            com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel chatViewModel = viewModel;



            // If the view model or its inputText is absent, the typed text is dropped rather than
            // stored.
            sJavaLangObjectNull = (chatViewModel) != (null);
            if (sJavaLangObjectNull) {

                sTextObservableGet = chatViewModel.inputText;

                boolean sTextObservableJavaLangObjectNull = false;
                sTextObservableJavaLangObjectNull = (sTextObservableGet) != (null);
                if (sTextObservableJavaLangObjectNull) {




                    // Setting inputText notifies slot 0, which sets 0x1 and leads to a rebind that
                    // writes this text back to etContent.
                    sTextObservableGet.set(((java.lang.String) (textGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind. Apart from this initializer, every read and write shown is inside
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.peerHeadUrl
        flag 2 (0x4L): viewModel.messages
        flag 3 (0x8L): viewModel.peerNickName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
