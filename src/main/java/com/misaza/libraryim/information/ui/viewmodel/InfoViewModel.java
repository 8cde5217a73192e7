package com.misaza.libraryim.information.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.common.router.business.AppRouter;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.libraryim.R;
import com.misaza.libraryim.information.entity.MessageBean;
import com.misaza.libraryim.information.ui.adapter.MessageListAdapter;
import com.misaza.libraryim.utils.Constants;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import unnamed.InformationRepository;
import unnamed.MessageInboxRepository;

/**
 * The message centre tab: the three notice entries (likes, replies, help) with their unread
 * badges, and the conversation list from the inbox table.
 */
public class InfoViewModel extends BaseViewModel<InformationRepository> {

    /** The conversation list's adapter, set by the fragment. */
    public MessageListAdapter adapter;

    public ObservableList<MessageInboxEntity> inboxList = new ObservableArrayList<>();
    public ItemBinding<MessageInboxEntity> messageItemBinding = ItemBinding.<MessageInboxEntity>of(BR.inbox, R.layout.item_chat_list);
    public LiveData<List<MessageInboxEntity>> inboxLiveData;

    public ObservableList<MessageItemViewModel> messageItems = new ObservableArrayList<>();
    public ItemBinding<MessageItemViewModel> noticeItemBinding = ItemBinding.of(BR.item, R.layout.item_message_list);

    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt isImShowed = new ObservableInt(View.VISIBLE);
    public ObservableInt isListViewVisible = new ObservableInt(View.GONE);

    /** The inbox LiveData is ready to be observed. */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /** Asks for the "mark everything read" confirmation. */
    public SingleLiveEvent<Boolean> showLoginEvent = new SingleLiveEvent<>();
    /** A conversation was tapped: the partner's user id. */
    public SingleLiveEvent<String> selectedUserId = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> tokenInvalidEvent = new SingleLiveEvent<>();

    /** The read-all icon. */
    public BindingCommand clickNoticeCommand = new BindingCommand(() -> showLoginEvent.setValue(true));
    /** The empty-list label: load the conversations again. */
    public BindingCommand getMessageCommand = new BindingCommand(this::loadInbox);
    /** Logged out: the login page; logged in: reload. */
    public BindingCommand checkUserStateCommand = new BindingCommand(() -> {
        if (UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty()) {
            AppRouter.goLogin(1, null);
        } else {
            loadUnreadCounts();
            loadInbox();
        }
    });
    /** A conversation row's tap, with its inbox row. */
    public BindingCommand<MessageInboxEntity> openChatCommand = new BindingCommand<>(inbox -> selectedUserId.setValue(inbox.getUserId()));

    public InfoViewModel(@NonNull Application application, InformationRepository repository) {
        super(application, repository);
        messageItemBinding.bindExtra(BR.userInfo, openChatCommand);
    }

    /** The three notice entries; the badges carry the unread notice count of the user. */
    public void loadUnreadCounts() {
        int unread = UserCenter.getInstance().getUnreadNoticeCount();
        if (messageItems.isEmpty()) {
            messageItems.add(new MessageItemViewModel(this, new MessageBean(null, getApplication().getString(R.string.str_like), 0)));
            messageItems.add(new MessageItemViewModel(this, new MessageBean(null, getApplication().getString(R.string.reply), 0)));
            messageItems.add(new MessageItemViewModel(this, new MessageBean(null, getApplication().getString(R.string.str_notice), unread)));
        } else {
            MessageItemViewModel help = messageItems.get(messageItems.size() - 1);
            help.entity.get().setUnReadCount(unread);
            help.entity.notifyChange();
            help.singleShow.set(unread > 0 && unread < 10);
            help.doubleShow.set(unread >= 10);
        }
    }

    /** Starts following the user's inbox rows. */
    public void loadInbox() {
        inboxLiveData = MessageInboxRepository.getMessagesLiveData(Constants.getInstance().getUserId());
        loadingEvent.setValue(true);
    }

    public void onInboxLoaded(List<MessageInboxEntity> list) {
        inboxList.clear();
        if (list != null) {
            inboxList.addAll(list);
        }
        emptyVisibility.set(inboxList.isEmpty() ? View.VISIBLE : View.GONE);
        isListViewVisible.set(inboxList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Clears the badges of the notice entries and of every conversation. */
    public void markAllItemsRead() {
        for (MessageItemViewModel item : messageItems) {
            item.cleanUp();
        }
        UserCenter.getInstance().setUnreadNoticeCount(0);
        for (MessageInboxEntity inbox : inboxList) {
            if (inbox.getUnReadCount() > 0) {
                inbox.setUnReadCount(0);
                MessageInboxRepository.updateInbox(inbox);
            }
        }
    }

    public int getItemPosition(MessageItemViewModel item) {
        return messageItems.indexOf(item);
    }
}
