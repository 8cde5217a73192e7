/*
 * Runs a one-to-one chat screen. It loads the conversation from the local message store, then uses
 * the inbox row's unread count and server message id to decide whether and how to page history
 * from the server, merging each page into the store. Outgoing text and image messages are inserted
 * locally first and then sent, and the send result is written back to both the stored message and
 * the inbox row. Opening the album, sending input text and resending all go through
 * dispatchAction, which refreshes the block list from the server first when the isConnactIm
 * preference is false. Single-shot events carry scroll, dialog, block and title signals to the
 * view, and two Messenger subscriptions route report and read notifications back into this model.
 */
package com.misaza.libraryim.chat.ui.viewmodel;

import com.misaza.libraryim.utils.Constants;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.entity.BlockBean;
import com.misaza.librarycommon.common.router.business.ProfileRouter;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.entity.IMMessageList;
import com.misaza.libraryim.chat.entity.IMSendMsgResponse;
import com.misaza.libraryim.chat.entity.UploadImageBean;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.libraryim.chat.ui.adapter.ChatListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import unnamed.ChatRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.misaza.basiclib.bus.Messenger;
import unnamed.ImageCompressTask;
import unnamed.IMService;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.libraryim.utils.ChatItemExtUtil;
import com.misaza.libraryim.utils.MessageBuilder;
import unnamed.MessageDbHelper;
import unnamed.MessageInboxRepository;
import unnamed.MessageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.ResponseCallback;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;
import unnamed.ApiClient;
import unnamed.ViewBitmapUtil;

/**
 * Holds the state for one peer at a time. targetUserId must be set through openChat before any
 * command, send or fetch runs, because most calls pass it to the repository or parse it with
 * Long.valueOf.
 */
public class ChatViewModel extends BaseViewModel<ChatRepository> {
    // region LiveData Events
    public SingleLiveEvent<Integer> scrollToPositionEvent = new SingleLiveEvent<>();
    /**
     * Fired by recallCommand after anchorMsgId has been picked.
     */
    public SingleLiveEvent<Void> clearEvent = new SingleLiveEvent<>();
    // endregion

    public SingleLiveEvent<Boolean> blockStateEvent = new SingleLiveEvent<>();

    /**
     * 屏蔽状态 事件
     */
    public SingleLiveEvent<Boolean> blockedEvent = new SingleLiveEvent<>();

    /**
     * Fired with no value by dialogCommand through fireDialogEvent.
     */
    public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();

    /**
     * Fired by dispatchAction action 1, either at once when isConnactIm is true or after the block
     * list check passes.
     */
    public SingleLiveEvent<Boolean> albumEvent = new SingleLiveEvent<>();
    /**
     * Set from the server's hasNext after a page of history, and forced to true when a history
     * request fails.
     */
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();

    /**
     * Receives the strings passed to headClickCommand.
     */
    public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
    /**
     * Receives the TextView passed to longClickCommand.
     */
    public SingleLiveEvent<TextView> longClickEvent = new SingleLiveEvent<>();

    /**
     * openChat fills this from the stored inbox row when one exists, and otherwise from its
     * arguments; after a send it is copied into the inbox row.
     */
    public ObservableField<String> peerHeadUrl = new ObservableField<>();
    /**
     * Filled the same way as peerHeadUrl, and also copied into the inbox row after a send.
     */
    public ObservableField<String> peerNickName = new ObservableField<>();
    /**
     * Cleared only after sendContentMessage stores a message locally with a positive row id, so a
     * failed insert keeps the typed text.
     */
    public ObservableField<String> inputText = new ObservableField<>();

    /**
     * showMessages gives this adapter every non-null list through setMessages, even in prepend
     * mode, where the list is not used to fill messages.
     */
    public ChatListAdapter adapter = new ChatListAdapter();
    /**
     * Rendered list. bindMessageItem reads the previous entry to decide the time header, and
     * mergeWithMessages combines this list with incoming batches before they are saved.
     */
    public ObservableList<MessageEntity> messages = new ObservableArrayList<>();

    /**
     * Page number sent by reloadCommand in mode 2. It increases only when a mode 2 page comes back
     * non-empty.
     */
    public int pageIndex = 1;
    /**
     * Set by a non-empty mode 2 result. The next showMessages call then inserts pendingMessages at
     * the top instead of replacing the list, and resets this flag.
     */
    public boolean prependMode = false;

    /**
     * Peer id as a string. It is parsed with Long.valueOf for block list checks, so it must be
     * numeric there.
     */
    public String targetUserId;
    /**
     * Mirrors whether blockList holds the peer; set in loadBlockState and onBlockResult.
     */
    public boolean isBlocked;
    /**
     * Becomes true only in onBlockListLoaded, after a successful response whose list is null or
     * does not contain the peer.
     */
    public boolean blockChecked = false;

    /**
     * Loaded by loadBlockState from the "imBlockList" preference. loadBlockState must run before
     * onBlockResult, which adds to or removes from this list.
     */
    public List<Long> blockList; // 屏蔽列表
    /**
     * Older page held back by a mode 2 result until showMessages puts it at the top of messages.
     */
    public List<MessageEntity> pendingMessages = new ArrayList<>();

    /**
     * Forwards its string argument to titleEvent.
     */
    public BindingCommand<String> headClickCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            titleEvent.setValue(s);
        }
    });

    /**
     * Publishes its string on the default Messenger under the "jump_to_profile" token.
     */
    public BindingCommand<String> profileCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String originMessage) {
            Messenger.getDefault().send(originMessage, "jump_to_profile");
        }
    });

    /**
     * Forwards the long-pressed TextView to longClickEvent.
     */
    public BindingCommand<TextView> longClickCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            longClickEvent.setValue(view);
        }
    });

    /**
     * The layout and extras for each row are chosen by bindMessageItem every time a row is bound.
     */
    public ItemBinding<MessageEntity> itemBinding = ItemBinding.of((binding, position, entity) -> bindMessageItem(binding, position, entity));
    /**
     * Snapshot of the local history from the last loadLocalHistory. Mode -1 and page-4 handling in
     * onHistoryLoaded compare or count against it.
     */
    public final List<MessageEntity> fetchedMessages = new ArrayList<>();
    /**
     * Collects server pages across a mode 1 chain until they are saved in one batch. It is cleared
     * after those saves, on a failed response and on a request error.
     */
    public final List<MessageEntity> unsavedMessages = new ArrayList<>();
    /**
     * The head is the image being uploaded now. Each upload success or error removes index 0 and
     * then starts the next one.
     */
    public List<UploadImageBean> uploadQueue = new ArrayList<>();

    /**
     * Used in the compressed file name as "boxCompress" + imageIndex + ".jpg"; it starts at 0.
     */
    public int imageIndex = 0;

    /**
     * 切换状态
     */
    public boolean toggleState = true;

    /**
     * 是否操作过切换
     */
    public boolean hasToggled = false;

    /**
     * Server message id used as the cursor by reloadCommand. It is set to the unread anchor or to
     * the latest merged message, and to "" when no latest message is found.
     */
    public String cursorMsgId;
    /**
     * Message id sent by reportMessage. recallCommand sets it to the newest message sent by the
     * peer.
     */
    public String anchorMsgId;
    /**
     * Server id stored on the inbox row. loadLocalHistory compares it with the unread anchor to
     * choose a branch.
     */
    public String inboxMsgId;
    /**
     * Replaced by a new query result on every loadLocalHistory call, so an observer of an earlier
     * value does not see the new one.
     */
    public LiveData<List<MessageEntity>> localMessages;
    /**
     * Row found by resendMessage. Action 3 sends it with localId 0 and mode 1.
     */
    public MessageEntity retryMessage;
    /**
     * Last timestamp chosen by sendContentMessage. Failure paths reuse it as the send time of the
     * failed message.
     */
    public long sendTime;

    // region Commands
    public BindingCommand toggleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Records that the toggle has been used at least once.
            hasToggled = true;
            // Emits the value before flipping it, so the first tap after construction sends true,
            // the next false, and so on.
            blockStateEvent.setValue(toggleState);
            toggleState = !toggleState;
        }
    });

    public BindingCommand albumCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Action 1 opens the album once the isConnactIm or block list check allows it.
            dispatchAction(1);
        }
    });

    public BindingCommand openProfileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the peer's profile through the router, keyed by targetUserId.
            ProfileRouter.goContainHead(targetUserId);
        }
    });

    public BindingCommand dialogCommand = new BindingCommand<>(() -> fireDialogEvent());

    /**
     * Sends the current inputText as a type 1 message, going through dispatchAction's checks
     * first.
     */
    public BindingCommand sendTextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        @SuppressLint("CheckResult")
        public void call() {
            dispatchAction(2); // send command
        }
    });

    public BindingCommand recallCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Walks from the newest end, so the most recent message sent by the peer becomes the
            // anchor. If the peer sent nothing, anchorMsgId keeps its previous value and
            // clearEvent still fires.
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getSendUserId().equals(targetUserId)) {
                    anchorMsgId = messages.get(i).getServerMsgId();
                    break;
                }
            }
            clearEvent.call();
        }
    });

    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Pages only when something is shown. It uses mode 2 with the current cursor and
            // pageIndex, and the result is put at the top of the list.
            if (messages.size() > 0) {
                fetchMessages(2, cursorMsgId, targetUserId, pageIndex);
            }
        }
    });
    // endregion

    public ChatViewModel(@NonNull Application application, ChatRepository repository) {
        super(application, repository);
        // Integers posted under "imRepostPosition" become the reason argument of reportMessage,
        // which reports anchorMsgId.
        Messenger.getDefault().register(this, "imRepostPosition", Integer.class, new BindingConsumer<Integer>() {
            @RequiresApi(api = 24)
            @Override
            public void call(Integer position) {
                reportMessage(position);
            }
        });
        // Read notifications are acted on only when ChatActivity is on top and the notification's
        // user is this peer.
        Messenger.getDefault().register(this, "readMsg", MessageInboxEntity.class, inboxEntity -> {
            onInboxMessageRead(inboxEntity);
        });
    }

    /**
     * Inserts the whole batch at index 0 and keeps its order; null is ignored.
     */
    public void prependMessages(List<MessageEntity> entities) {
        if (entities != null) {
            messages.addAll(0, entities);
        }
    }

    @SuppressLint("CheckResult")
    public void toggleBlock(final int state) {
        // onBlockResult treats state 1 as block and any other value as unblock. On success it
        // updates blockList, isBlocked, blockedEvent and the stored list.
        model.toggleBlock(targetUserId, state).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(disposable -> {
            onBlockStart(disposable);
        }).subscribe(response -> onBlockResult(state, response), e -> showBlockError(e));
    }

    private void fireDialogEvent() {
        dialogEvent.call();
    }

    public final void sendContentMessage(String content, int type) {
        // Null or empty content shows the toast and sends nothing; content made only of whitespace
        // is caught by the trim check below.
        if (ObjectUtils.isEmpty(content)) {
            ToastUtils.showText(Constants.getInstance().getApplication().getString(R.string.str_content_can_not_null));
            return;
        }
        if (content.trim().length() == 0) {
            ToastUtils.showText(Constants.getInstance().getApplication().getString(R.string.str_content_can_not_null));
            return;
        }
        if (messages.size() > 0) {
            MessageEntity lastMessage = messages.get(messages.size() - 1);
            // Keeps the new message after the last shown one. If the clock is not past the last
            // send time, the new time is that time plus 100000 ms: a last time of 1000000 with a
            // clock of 990000 gives 1100000. Otherwise the current clock is used.
            if (System.currentTimeMillis() <= lastMessage.getSendTime()) {
                sendTime = lastMessage.getSendTime() + 100_000;
            } else {
                sendTime = System.currentTimeMillis();
            }
        } else {
            sendTime = System.currentTimeMillis();
        }
        // Type 1 comes from the text input and type 2 from image uploads; bindMessageItem shows 1
        // with the text layout and 2 with the image layout.
        MessageEntity entity = MessageBuilder.createMsg(targetUserId, content, type, sendTime);
        // The message is stored before the network send. Only a positive row id leads to
        // sendMessage in mode 0, and updateSendResult later uses that id to find the row again.
        long id = MessageDbHelper.insertLocal(entity);
        if (id > 0) {
            sendMessage(entity, id, 0);
            inputText.set("");
        }
    }

    @SuppressLint("CheckResult")
    public void uploadImage3(String path) {
        model.uploadImage(path).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBasicResponse<List<String>>>() {
            @Override
            public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                if (response.isSuccess()) {
                    List<String> paths = response.getData();
                    // The size comes from the local file each time, so every returned path gets
                    // the dimensions of the same uploaded image.
                    for (int i = 0; i < paths.size(); i++) {
                        List size = ViewBitmapUtil.getSize(path);
                        String value = UiUtils.encryptWithRequestKey(paths.get(i));
                        String content;
                        // When ViewBitmapUtil.getSize does not return exactly two entries, the
                        // content falls back to "10,10,value".
                        if (size.size() == 2) {
                            content = size.get(0) + "," + size.get(1) + "," + value;
                        } else {
                            content = "10" + "," + "10" + "," + value;
                        }
                        sendContentMessage(content, 2);
                    }
                }
                // The head is removed after every response, successful or not, so the queue moves
                // one image per upload; an empty queue ends with dismissDialog.
                uploadQueue.remove(0);
                if (uploadQueue.size() > 0) {
                    uploadNextImage();
                } else {
                    dismissDialog();
                }
            }
        }, e -> onUploadError(e));
    }

    public final void uploadNextImage() {
        // The queue must not be empty, since get(0) throws IndexOutOfBoundsException otherwise. A
        // GIF is uploaded from its real path without compression; any other image is compressed
        // from its uri path first.
        UploadImageBean item = uploadQueue.get(0);
        if (item.isGif()) {
            uploadImage3(item.getRealPath());
        } else {
            new ImageCompressTask(new ImageCompressTask.Callback() {
                @Override
                public void onCompressed(String compressedPath) {
                    uploadImage3(compressedPath);
                }
            }).execute(item.getUriPath(), "boxCompress" + imageIndex + ".jpg");
        }
    }

    public void loadBlockState() {
        // blockedEvent gets the opposite of isBlocked: false when the peer is on the list, true
        // otherwise.
        blockList = SPUtils.getDataList(getApplication(), "imBlockList", Long.class);
        Log.i("imBlockList", "" + blockList);
        // targetUserId must be a numeric string here, because Long.valueOf throws
        // NumberFormatException otherwise.
        if (blockList.contains(Long.valueOf(targetUserId))) {
            isBlocked = true;
            blockedEvent.setValue(false);
        } else {
            isBlocked = false;
            blockedEvent.setValue(true);
        }
    }

    @SuppressLint("CheckResult")
    public void fetchMessages(int mode, String cursorId, String targetId, final int pageNo) {
        // Zero and negative modes are sent to the server as 1, but the original mode goes to
        // onHistoryLoaded, which handles 0, 1, 2 and -1 differently. For example, mode -1 requests
        // mode 1 yet takes the first-open merge path.
        int requestMode = mode <= 0 ? 1 : mode;

        model.fetchHistory(String.valueOf(requestMode), cursorId, String.valueOf(pageNo), targetId, Constants.getInstance().getUserId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> onFetchStart(disposable))
                .subscribe(response -> onHistoryLoaded(mode, pageNo, cursorId, targetId, response),
                        error -> onHistoryLoadError(error));
    }

    public void openChat(String targetUserId, String headUrl, String nickName) {
        // Must be set before the inbox lookup and the steps below, because each of them reads
        // targetUserId.
        this.targetUserId = targetUserId;
        MessageInboxEntity entity = MessageInboxRepository.findInbox(Constants.getInstance().getUserId(), this.targetUserId);
        // Values from the stored inbox row win over the arguments passed in.
        if (entity != null) {
            peerNickName.set(entity.getNickName());
            peerHeadUrl.set(entity.getHeadUrl());
        } else {
            peerNickName.set(nickName);
            peerHeadUrl.set(headUrl);
        }
        loadLocalHistory(entity);
        loadBlockState();
    }

    public void loadLocalHistory(final MessageInboxEntity inboxEntity) {
        if (inboxEntity != null) {
            inboxMsgId = inboxEntity.getServerMsgId();
        }
        // The dialog opened here is closed at the end of the query callback.
        showDialog(false);
        MessageDbHelper.queryHistory(Constants.getInstance().getUserId(), targetUserId, new ResponseCallback<List<MessageEntity>>() {
            @Override
            public void onResult(List<MessageEntity> localHistory) {
                fetchedMessages.clear();
                fetchedMessages.addAll(localHistory);
                // An empty local history triggers a mode 0 fetch of page 1.
                if (localHistory.size() == 0) {
                    fetchMessages(0, null, targetUserId, 1);
                } else {
                    // Without an inbox row the unread count passed in is 0.
                    int count = inboxEntity != null ? inboxEntity.getUnReadCount() : 0;
                    final MessageEntity anchor = MessageUtils.findUnreadAnchor(localHistory, count);
                    if (anchor != null) {
                        String anchorId = anchor.getServerMsgId();
                        // When the anchor differs from the inbox's last server id, fetching
                        // continues forward from the anchor in mode 1 and the anchor becomes the
                        // cursor. If inboxMsgId is null, neither branch runs, and nothing is
                        // fetched or shown.
                        if (inboxMsgId != null && anchorId != null && !anchorId.equals(inboxMsgId)) {
                            cursorMsgId = anchorId;
                            fetchMessages(1, anchorId, targetUserId, 1);
                        } else if (anchorId != null && anchorId.equals(inboxMsgId)) {
                            // The anchor matches the inbox, so the local copy is treated as
                            // current and the cursor moves to its latest message.
                            MessageEntity latest = MessageUtils.latestOf(localHistory);
                            cursorMsgId = latest != null ? latest.getServerMsgId() : "";
                            List<MessageEntity> deduped = dedupeMessages(localHistory);
                            // Equal sizes mean no serverMsgId repeats, so the history is shown as
                            // is. Otherwise nothing is shown here, and the deduplicated list is
                            // saved only when countExisting reports a non-zero count.
                            if (deduped.size() == localHistory.size()) {
                                showMessages(localHistory);
                            } else {
                                MessageDbHelper.countExisting(localHistory, new ResponseCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer existingCount) {
                                        if (existingCount > 0) {
                                            MessageDbHelper.saveBatch(deduped, new ResponseCallback<long[]>() {
                                                @Override
                                                public void onResult(long[] result) {
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                            if (inboxEntity != null) {
                                // Unread messages trigger a mode -1 fetch. With none, the
                                // first-open flag is cleared at once.
                                if (inboxEntity.getUnReadCount() > 0) {
                                    fetchMessages(-1, null, targetUserId, 1);
                                } else {
                                    Constants.getInstance().setFirst(false);
                                }
                            }
                        }
                    } else {
                        // No unread anchor found: fetch page 1 in mode 0.
                        fetchMessages(0, null, targetUserId, 1);
                    }
                }
                // Runs when the local branch finishes, before any fetch it started returns;
                // onHistoryLoaded and onHistoryLoadError close the dialog again.
                dismissDialog();
            }
        });
        // Assigned right away, before the query callback above has run.
        localMessages = MessageDbHelper.queryLocal(Constants.getInstance().getUserId(), targetUserId);
    }

    public void resendMessage(String id) {
        // Mode 1 with localId 0 means a successful resend updates the row through
        // updateInboxAfterSend instead of updateSendResult.
        retryMessage = MessageDbHelper.findByLocalId(id);
        dispatchAction(3); // 3: resend
    }

    @SuppressLint("CheckResult")
    public void markRead(MessageInboxEntity entity) {
        model.markRead(entity.getServerMsgId(), entity.getUserId()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(disposable -> {
            onMarkReadStart(disposable);
        }).subscribe(response -> onMarkReadSuccess(response), e -> showMarkReadError(e));
    }

    public List<MessageEntity> mergeWithMessages(List<MessageEntity> incoming) {
        // The current list goes first and incoming is appended, so the TreeSet keeps the displayed
        // copy of any repeated serverMsgId.
        List<MessageEntity> merged = new ArrayList<>(messages);
        if (incoming != null) {
            merged.addAll(incoming);
        }
        try {
            // Result is ordered by serverMsgId as strings, so "10" sorts before "9". A null id
            // makes the comparator throw, and the catch then returns the unsorted list with
            // duplicates left in.
            Set<MessageEntity> uniqueSet = new TreeSet<>((a, b) -> {
                return a.getServerMsgId().compareTo(b.getServerMsgId());
            });
            uniqueSet.addAll(merged);
            return new ArrayList<>(uniqueSet);
        } catch (Exception ignored) {
            return merged;
        }
    }

    /**
     * Same ordering and null handling as mergeWithMessages. On an exception the same list is
     * returned, so a caller comparing sizes sees no duplicates.
     */
    public List<MessageEntity> dedupeMessages(List<MessageEntity> messages) {
        try {
            Set<MessageEntity> set = new TreeSet<>((a, b) -> {
                return a.getServerMsgId().compareTo(b.getServerMsgId());
            });
            set.addAll(messages);
            return new ArrayList<>(set);
        } catch (Exception ignored) {
            return messages;
        }
    }

    @SuppressLint("CheckResult")
    public final void reportMessage(int reason) {
        model.reportMessage(anchorMsgId, reason, targetUserId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    onReportStart(disposable);
                })
                .subscribe(response -> onReportResult(response), e -> showReportError(e));
    }

    @SuppressLint("CheckResult")
    public void sendMessage(final MessageEntity entity, final long localId, final int mode) {
        final String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        model.sendMsg(entity.getContent(), String.valueOf(entity.getTypeId()), targetUserId, entity.getLocalMsgId(), mode, userName)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer("sendMsg"))
                .doOnSubscribe(disposable -> onSendStart(disposable))
                .subscribe(response -> onSendResult(entity, mode, localId, response), e -> onSendError(mode, localId, e));
    }

    @SuppressLint("CheckResult")
    public void dispatchAction(final int action) {
        if (SPUtils.getInstance().getBoolean("isConnactIm")) {
            if (action == 1) {
                albumEvent.call();
            } else if (action == 2) {
                sendContentMessage(inputText.get(), 1);
            } else if (action == 3) {
                sendMessage(retryMessage, 0, 1);
            }
        } else {
            ApiClient.getInstance().blockList().compose(RxUtils.schedulersTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(disposable -> onBlockListStart(disposable)).subscribe(response -> onBlockListLoaded(action, response), e -> showBlockListError(e));
        }
    }

    public void showMessages(List<MessageEntity> incoming) {
        if (incoming != null) {
            // The adapter receives incoming even in prepend mode, where incoming is not added to
            // messages.
            adapter.setMessages(incoming);
            if (prependMode) {
                // handlerChatBubbleType gets the last pending message as its second argument here,
                // and null for a full replace.
                if (ObjectUtils.isNotEmpty(pendingMessages)) {
                    ChatItemExtUtil.handlerChatBubbleType(pendingMessages, pendingMessages.get(pendingMessages.size() - 1));
                }
                // Prepend mode ignores incoming for the list and puts pendingMessages at the top;
                // -1 is the scroll signal for this case.
                messages.addAll(0, pendingMessages);
                prependMode = false;
                scrollToPositionEvent.setValue(-1);
            } else {
                messages.clear();
                ChatItemExtUtil.handlerChatBubbleType(incoming, null);
                messages.addAll(incoming);
                // An empty result clears the list and sends no scroll position.
                if (messages.size() - 1 >= 0) {
                    scrollToPositionEvent.setValue(messages.size() - 1);
                }
            }
        }
    }

    public final void updateSendResult(final boolean success, final String serverMsgId, long localId, final boolean abnormal, final long sendTime) {
        // Looks up the row by local id in the background; a missing row changes nothing.
        MessageDbHelper.findByLocalIdAsync(localId, new ResponseCallback<MessageEntity>() {
            @Override
            public void onResult(MessageEntity entity) {
                if (entity != null) {
                    // Send state 0 marks success and 2 marks failure.
                    entity.setSendState(success ? 0 : 2);
                    entity.setServerMsgId(serverMsgId);
                    entity.setSendTime(sendTime);
                    entity.setSendUserId(Constants.getInstance().getUserId());
                    entity.setReceiveUserId(targetUserId);
                    // An image flagged abnormal has its content replaced with "abnormal", and the
                    // inbox row then copies that content.
                    if (entity.getTypeId() == 2 && abnormal) {
                        entity.setContent("abnormal");
                    }
                    MessageInboxEntity inbox = MessageInboxRepository.findInbox(Constants.getInstance().getUserId(), targetUserId);
                    // Creates the inbox row when none exists yet; otherwise the existing row takes
                    // this message's content, time and id.
                    if (inbox == null) {
                        inbox = MessageBuilder.buildMessageInboxEntity(entity);
                        inbox.setNickName(peerNickName.get());
                        inbox.setHeadUrl(peerHeadUrl.get());
                        inbox.setSendUserId(Constants.getInstance().getUserId());
                        inbox.setReceiveUserId(targetUserId);
                        MessageUtils.insertInbox(inbox, false);
                    } else {
                        inbox.setContent(entity.getContent());
                        inbox.setSendTime(sendTime);
                        inbox.setTypeId(entity.getTypeId());
                        inbox.setServerMsgId(serverMsgId);
                        inbox.setNickName(peerNickName.get());
                        inbox.setHeadUrl(peerHeadUrl.get());
                        inbox.setSendUserId(Constants.getInstance().getUserId());
                        inbox.setReceiveUserId(targetUserId);
                        MessageInboxRepository.updateInbox(inbox);
                    }
                    // The message row is saved after the inbox has been written.
                    MessageDbHelper.saveOne(entity);
                }
            }
        });
    }

    public final void updateInboxAfterSend(final MessageEntity entity, final String serverMsgId, final long sendTime) {
        // Used only after a successful resend. Unlike updateSendResult, it does not create an
        // inbox row when none exists.
        entity.setSendState(0);
        entity.setServerMsgId(serverMsgId);
        entity.setSendTime(sendTime);
        MessageDbHelper.saveOne(entity);

        MessageInboxEntity inbox = MessageInboxRepository.findInbox(Constants.getInstance().getUserId(), targetUserId);
        if (inbox != null) {
            inbox.setContent(entity.getContent());
            inbox.setTypeId(entity.getTypeId());
            inbox.setSendTime(sendTime);
            inbox.setServerMsgId(serverMsgId);
            inbox.setNickName(peerNickName.get());
            inbox.setHeadUrl(peerHeadUrl.get());
            inbox.setSendUserId(Constants.getInstance().getUserId());
            inbox.setReceiveUserId(targetUserId);
            MessageInboxRepository.updateInbox(inbox);
        }
    }

    public void startImageUpload(List<UploadImageBean> images) {
        // Replaces any earlier queue. The list must not be empty, because uploadNextImage reads
        // index 0.
        uploadQueue.clear();
        uploadQueue.addAll(images);
        showDialog(true);
        uploadNextImage();
    }

    private void bindMessageItem(ItemBinding binding, int position, MessageEntity entity) {
        // A time header shows for the first row or when the gap is at least 180 whole seconds. For
        // example, a previous time of 1000500 ms and a current time of 1180400 ms give 1180 - 1000
        // = 180, so the header shows.
        boolean showTime = position == 0 || ((entity.getSendTime() / 1000) - (messages.get(position - 1).getSendTime() / 1000)) >= 180;
        // Own messages use right-side layouts with the "SET_HEAD_URL" preference string; peer
        // messages use left-side layouts with peerHeadUrl. Types other than 1 and 2 fall back to
        // the text layout.
        if (entity.getSendUserId().equals(Constants.getInstance().getUserId())) {
            if (entity.getTypeId() == 1) {
                binding.set(BR.message, R.layout.item_chat_right_text).bindExtra(BR.sendFlag, showTime).bindExtra(BR.text, SPUtils.getInstance().getString("SET_HEAD_URL")).bindExtra(BR.extraInfo, headClickCommand).bindExtra(BR.avatarInfo, profileCommand).bindExtra(BR.senderInfo, longClickCommand);
            } else if (entity.getTypeId() == 2) {
                binding.set(BR.message, R.layout.item_chat_right_image).bindExtra(BR.sendFlag, showTime).bindExtra(BR.imageUrl, SPUtils.getInstance().getString("SET_HEAD_URL")).bindExtra(BR.localImageInfo, headClickCommand).bindExtra(BR.senderInfo, profileCommand);
            } else {
                // 其他消息类型按文本显示
                binding.set(BR.message, R.layout.item_chat_right_text).bindExtra(BR.sendFlag, showTime).bindExtra(BR.text, SPUtils.getInstance().getString("SET_HEAD_URL")).bindExtra(BR.extraInfo, headClickCommand).bindExtra(BR.avatarInfo, profileCommand).bindExtra(BR.senderInfo, longClickCommand);
            }
        } else {
            if (entity.getTypeId() == 1) {
                binding.set(BR.message, R.layout.item_chat_left_text).bindExtra(BR.showTip, showTime).bindExtra(BR.avatarUrl, peerHeadUrl.get()).bindExtra(BR.userInfo, profileCommand).bindExtra(BR.contentStyle, longClickCommand);
            } else if (entity.getTypeId() == 2) {
                binding.set(BR.message, R.layout.item_chat_left_image).bindExtra(BR.showTip, showTime).bindExtra(BR.avatarUrl, peerHeadUrl.get()).bindExtra(BR.userInfo, profileCommand);
            } else {
                binding.set(BR.message, R.layout.item_chat_left_text).bindExtra(BR.showTip, showTime).bindExtra(BR.avatarUrl, peerHeadUrl.get()).bindExtra(BR.userInfo, profileCommand).bindExtra(BR.contentStyle, longClickCommand);
            }
        }
    }

    // region Callback Handlers

    public static void onFetchStart(Disposable disposable) throws Exception {
    }

    private void onHistoryLoaded(int mode, int pageNo, String cursorId, String targetId, TimeBasicResponse response) throws Exception {
        // Closes the dialog whether or not the response succeeded.
        dismissDialog();
        MessageEntity latestMessage;
        if (response.isSuccess()) {
            boolean hasNext = ((IMMessageList) response.getData()).isHasNext();
            List<MessageEntity> converted = MessageBuilder.buildMessageEntityList(((IMMessageList) response.getData()).getContentList());
            // An empty page flushes unsavedMessages, merged with the shown list, and publishes
            // hasNext. It returns before the first-open flag is cleared.
            if (converted.size() <= 0) {
                if (unsavedMessages.size() > 0) {
                    MessageDbHelper.saveBatch(mergeWithMessages(unsavedMessages), new ResponseCallback<long[]>() {
                        @Override
                        public void onResult(long[] result) {
                            unsavedMessages.clear();
                        }
                    });
                }
                hasMoreEvent.setValue(hasNext);
                return;
            }
            if (mode != -1) {
                if (mode == 0) {
                    // Mode 0 merges the page with the shown list, saves it and moves the cursor to
                    // the latest message; nothing is shown from here.
                    List<MessageEntity> merged = mergeWithMessages(converted);
                    MessageDbHelper.saveAll(merged);
                    latestMessage = MessageUtils.latestOf(merged);
                    cursorMsgId = latestMessage != null ? latestMessage.getServerMsgId() : "";
                } else if (mode != 1) {
                    if (mode == 2) {
                        // Mode 2 holds the page for showMessages to put at the top, saves it
                        // merged with the shown list and advances pageIndex.
                        pendingMessages.clear();
                        pendingMessages = converted;
                        prependMode = true;
                        MessageDbHelper.saveAll(mergeWithMessages(converted));
                        pageIndex++;
                        hasMoreEvent.setValue(hasNext);
                    }
                } else {
                    // Mode 1 chains pages. Pages 1 to 3 request the next page while hasNext is
                    // true, so a full chain ends with page 4. There the cursor moves to page 4's
                    // latest message and the batch is saved if countExisting of fetchedMessages is
                    // non-zero.
                    unsavedMessages.addAll(converted);
                    if (pageNo <= 3) {
                        if (hasNext) {
                            fetchMessages(1, cursorId, targetId, pageNo + 1);
                        } else {
                            // The server has no more pages before page 4, so the collected pages
                            // are saved now.
                            MessageDbHelper.saveBatch(mergeWithMessages(unsavedMessages), new ResponseCallback<long[]>() {
                                @Override
                                public void onResult(long[] result) {
                                    unsavedMessages.clear();
                                }
                            });
                        }
                    } else {
                        latestMessage = MessageUtils.latestOf(converted);
                        cursorMsgId = latestMessage != null ? latestMessage.getServerMsgId() : "";
                        MessageDbHelper.countExisting(fetchedMessages, new ResponseCallback<Integer>() {
                            @Override
                            public void onResult(Integer integer) {
                                if (integer != 0) {
                                    MessageDbHelper.saveBatch(mergeWithMessages(unsavedMessages), new ResponseCallback<long[]>() {
                                        @Override
                                        public void onResult(long[] result) {
                                            unsavedMessages.clear();
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            } else if (Constants.getInstance().isFirst()) {
                // Mode -1 on first open: each local message whose serverMsgId appears in the page
                // starts its own count-and-save. The break leaves only the inner loop, so several
                // matches schedule several saves.
                for (int i = 0; i < fetchedMessages.size(); i++) {
                    for (int j = 0; j < converted.size(); j++) {
                        if (fetchedMessages.get(i).getServerMsgId().equals(converted.get(j).getServerMsgId())) {
                            MessageDbHelper.countExisting(fetchedMessages, new ResponseCallback<Integer>() {
                                @Override
                                public void onResult(Integer existing) {
                                    if (existing != 0) {
                                        List<MessageEntity> merged = mergeWithMessages(converted);
                                        MessageDbHelper.saveBatch(merged, new ResponseCallback<long[]>() {
                                            @Override
                                            public void onResult(long[] result) {
                                                unsavedMessages.clear();
                                                MessageEntity latest = MessageUtils.latestOf(merged);
                                                cursorMsgId = latest != null ? latest.getServerMsgId() : "";
                                            }
                                        });
                                    }
                                }
                            });
                            break;
                        }
                    }
                }
            } else {
                // Mode -1 after the first open does nothing, and the first-open flag stays as it
                // is.
                return;
            }
            // Reached by modes 0, 1 and 2 and by first-open mode -1 with a non-empty page.
            Constants.getInstance().setFirst(false);
        } else {
            // A failed response drops any pages collected by a mode 1 chain.
            unsavedMessages.clear();
        }
    }

    private void onHistoryLoadError(Object e) throws Exception {
        // hasMoreEvent is reset to true here, and pages collected for the chain are dropped.
        hasMoreEvent.setValue(true);
        unsavedMessages.clear();
        dismissDialog();
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    /**
     * Receives the subscription's disposable and does nothing with it.
     */
    public static void onSendStart(Disposable disposable) throws Exception {
    }

    private void onSendResult(MessageEntity entity, int mode, long localId, TimeBasicResponse response) throws Exception {
        final String serverMsgId;
        boolean abnormal = false;
        long sendTime = 0;
        if (response.isSuccess()) {
            // A successful send calls IMService.connect when the isConnactIm preference is false.
            if (!SPUtils.getInstance().getBoolean("isConnactIm")) {
                IMService.connect();
            }
            serverMsgId = ((IMSendMsgResponse) response.getData()).getMid();
            // The server timestamp is parsed with Long.parseLong, which throws
            // NumberFormatException when the string is not numeric.
            sendTime = Long.parseLong(((IMSendMsgResponse) response.getData()).getTimeStamp());
            abnormal = ((IMSendMsgResponse) response.getData()).isAbnormal();
        } else {
            // When the failure code equals getNOTALK_ERROR(), a toast is shown and the local row
            // is deleted; the failure update below still runs for localId.
            if (response.getCode() == Constants.getInstance().getNOTALK_ERROR()) {
                ToastUtils.showText(getApplication().getResources().getString(R.string.no_talk));
                MessageDbHelper.delete(entity);
            }
            serverMsgId = " ";
        }
        // A successful resend updates the row it already holds and returns.
        if (mode == 1 && response.isSuccess()) {
            if (entity.getTypeId() == 2 && abnormal) {
                entity.setContent("abnormal");
            }
            updateInboxAfterSend(entity, serverMsgId, sendTime);
            return;
        }
        if (mode == 0 && response.isSuccess()) {
            updateSendResult(response.isSuccess(), serverMsgId, localId, abnormal, sendTime);
        } else if (!response.isSuccess()) {
            // Any failure marks the row failed with this.sendTime, the field; the local sendTime
            // shadows it and stays 0 on failure.
            updateSendResult(false, serverMsgId, localId, false, this.sendTime);
        }
    }

    private void onSendError(int mode, long localId, Throwable e) throws Exception {
        // Only a new message (mode 0) is marked failed on a transport error; a resend keeps its
        // stored state.
        if (mode == 0) {
            updateSendResult(false, " ", localId, false, sendTime);
        }
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    private void onInboxMessageRead(MessageInboxEntity entity) {
        if (AppManager.getAppManager().getTopActivity() instanceof ChatActivity && !TextUtils.isEmpty(entity.getUserId()) && !TextUtils.isEmpty(targetUserId) && entity.getUserId().equals(targetUserId)) {
            MessageInboxEntity inbox = MessageInboxRepository.findInbox(Constants.getInstance().getUserId(), targetUserId);
            // The unread count and the global unread chat count are lowered only when the row
            // still has unread messages, so a repeated notice does not count down twice.
            if (inbox != null && inbox.getUnReadCount() > 0) {
                inbox.setUnReadCount(0);
                MessageInboxRepository.updateInbox(inbox);
                Constants.getInstance().setUN_READ_CHAT(Constants.getInstance().getUN_READ_CHAT() - 1);
                Messenger.getDefault().send("", "chat_un_read_refresh");
                Log.e("InfoMsgRedShow", "ChatViewModel");
            }
            // Reported as read even when the local count was already 0.
            markRead(entity);
        }
    }

    public static void onBlockStart(Disposable disposable) throws Exception {
    }

    /**
     * Only a successful response changes state, and blockList must already be loaded by
     * loadBlockState.
     */
    private void onBlockResult(int state, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            if (state == 1) {
                ToastUtils.showText(getApplication().getResources().getString(R.string.shiled_sucess));
                blockList.add(Long.valueOf(targetUserId));
                isBlocked = true;
                blockedEvent.setValue(false);
            } else {
                ToastUtils.showText(getApplication().getResources().getString(R.string.unShiled_sucess));
                // Removes every entry equal to the peer, so duplicates on the list are all
                // cleared.
                Iterator<Long> iterator = blockList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals(Long.valueOf(targetUserId))) {
                        iterator.remove();
                    }
                }
                isBlocked = false;
                blockedEvent.setValue(true);
            }
            // Saves the changed list under the same "imBlockList" key that loadBlockState reads.
            SPUtils.putDataList(getApplication(), "imBlockList", blockList);
        }
    }

    /**
     * Shows only ResponseThrowable messages; other errors are silent, as in each error handler of
     * this class.
     */
    public static void showBlockError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    public static void onMarkReadStart(Disposable disposable) throws Exception {
    }

    public static void onMarkReadSuccess(TimeBasicResponse response) throws Exception {
    }

    public static void showMarkReadError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    public static void onReportStart(Disposable disposable) throws Exception {
    }

    /**
     * A failed response shows nothing.
     */
    private void onReportResult(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            ToastUtils.showText(getApplication().getResources().getString(R.string.report_sucess));
        }
    }

    public static void showReportError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    public static void onBlockListStart(Disposable disposable) throws Exception {
    }

    private void onBlockListLoaded(int action, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // A null list skips both the action and the connect, but blockChecked is still set.
            List<Long> list = ((BlockBean) response.getData()).getImBlockList();
            if (list != null) {
                SPUtils.putDataList(getApplication(), "imBlockList", ((BlockBean) response.getData()).getImBlockList());
                Log.i("imBlockList", "" + ((BlockBean) response.getData()).getImBlockList());
                // A blocked peer gets a toast, and the method returns before the action, the
                // connect call and blockChecked.
                if (list.contains(Long.valueOf(targetUserId))) {
                    ToastUtils.showText(getApplication().getResources().getString(R.string.setUser_shiled));
                    return;
                }
                if (action == 1) {
                    albumEvent.call();
                } else if (action == 2) {
                    sendContentMessage(inputText.get(), 1);
                } else if (action == 3) {
                    sendMessage(retryMessage, 0, 1);
                }
                // Called after every allowed action, whatever the isConnactIm preference holds.
                IMService.connect();
            }
            blockChecked = true;
        }
    }

    public static void showBlockListError(Throwable e) throws Exception {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
    }

    private void onUploadError(Throwable e) throws Exception {
        // An upload error advances the queue just as a success does, so one failure does not stop
        // the remaining images.
        if (e instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) e).message);
        }
        uploadQueue.remove(0);
        if (uploadQueue.size() > 0) {
            uploadNextImage();
        } else {
            dismissDialog();
        }
    }
}
