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
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.libraryim.R;
import com.misaza.libraryim.information.entity.MessageBean;
import com.misaza.libraryim.information.ui.adapter.MessageListAdapter;
import com.misaza.libraryim.utils.Constants;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import unnamed.IMService;
import unnamed.InformationRepository;
import unnamed.MessageInboxRepository;

/**
 * The message centre tab: the three notice entries (likes, replies, help) with their unread
 * badges, and the conversation list from the inbox table (kept up to date from the IM backend).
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

    /**
     * The three notice entries; each badge takes the server's unread count of its notice type
     * (1 likes, 2 replies, 3 notices), and their sum is the user's unread notice count.
     */
    public void loadUnreadCounts() {
        if (messageItems.isEmpty()) {
            messageItems.add(new MessageItemViewModel(this, new MessageBean(null, getApplication().getString(R.string.str_like), 0)));
            messageItems.add(new MessageItemViewModel(this, new MessageBean(null, getApplication().getString(R.string.reply), 0)));
            messageItems.add(new MessageItemViewModel(this, new MessageBean(null, getApplication().getString(R.string.str_notice), 0)));
        }
        for (int i = 0; i < messageItems.size(); i++) {
            MessageItemViewModel item = messageItems.get(i);
            model.requestNoticeCount(i + 1)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(response -> {
                        if (response.isSuccess() && response.getData() != null) {
                            showUnreadCount(item, response.getData().getUnReadCount());
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private void showUnreadCount(MessageItemViewModel item, int unread) {
        item.entity.get().setUnReadCount(unread);
        item.entity.notifyChange();
        item.singleShow.set(unread > 0 && unread < 10);
        item.doubleShow.set(unread >= 10);
        int total = 0;
        for (MessageItemViewModel each : messageItems) {
            total += each.entity.get().getUnReadCount();
        }
        UserCenter.getInstance().setUnreadNoticeCount(total);
    }

    /** Starts following the user's inbox rows, and fetches the conversation list of the IM backend into them. */
    public void loadInbox() {
        inboxLiveData = MessageInboxRepository.getMessagesLiveData(Constants.getInstance().getUserId());
        loadingEvent.setValue(true);
        IMService.loadChatList();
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
