/*
 * Builds a ChatViewModel for the signed-in user against a running ImServer, types text and runs
 * the send command. It then waits until the local message table holds one row in send state 0, and
 * checks four things: that the input is cleared, that the server history has the message and that
 * the row stores the server's message id. Last, it binds a sent row and a received row through the
 * view model's item binding to check which bubble layout each gets. The IM session in Constants
 * and a cleared database are set up before each test.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertEquals;
import static com.misaza.TestApp.waitFor;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.entity.IMInitBean;
import com.misaza.librarycommon.database.daoutil.MessageDaoUtil;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.AppDatabase;
import com.misaza.libraryim.chat.entity.IMMessageBean;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.misaza.libraryim.databinding.ItemChatLeftTextBinding;
import com.misaza.libraryim.databinding.ItemChatRightTextBinding;
import com.misaza.libraryim.utils.Constants;
import com.misaza.server.Accounts;
import com.misaza.server.ImServer;
import com.misaza.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ChatInjection;
import unnamed.ChatRepository;

/**
 * Sending a message through the chat screen's view model: the send button stores the message in the
 * local table, sends it to the IM back end (where it is in the conversation's history) and marks the
 * stored row sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatViewModelTest {

    @Rule
    public final TestApp server = new TestApp();
    private ImServer im;
    private Accounts.User me;
    private Accounts.User other;

    @Before
    public void start() throws Exception {
        im = new ImServer(server.store()).start();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000021");
        other = accounts.create("13800000022");
        String token = server.signIn(me);
        IMInitBean session = new IMInitBean();
        session.setUserId(me.userId);
        session.setToken(token);
        // Constants holds the IM session, here this test's user id and the token from signIn.
        Constants.getInstance().setImInitBean(session);
        // Drops any ChatRepository instance kept from an earlier test, so the view model gets one
        // built now.
        ChatRepository.destroyInstance();
        // The database outlives the application between test classes; the server's ids don't.
        AppDatabase.getInstance().clearAllTables();
    }

    @After
    public void stop() {
        im.stop();
    }

    @Test
    public void sendButtonStoresSendsAndMarksTheMessageSent() throws Exception {
        ChatViewModel viewModel = new ChatViewModel(RuntimeEnvironment.getApplication(), ChatInjection.provideRepository());
        viewModel.targetUserId = other.userId;
        // Sets the isConnactIm preference to true before sending.
        SPUtils.getInstance().put("isConnactIm", true);
        viewModel.inputText.set("你好");

        viewModel.sendTextCommand.execute();

        // Waits for exactly one stored row between me and other whose send state has become 0,
        // which the test takes as marked sent.
        waitFor(() -> {
            List<MessageEntity> rows = MessageDaoUtil.getConversationList(me.userId, other.userId);
            return rows.size() == 1 && rows.get(0).getSendState() == 0;
        });
        assertEquals("", viewModel.inputText.get());
        List<IMMessageBean> history = ChatInjection.provideRepository()
                .fetchHistory("0", "", "1", other.userId, me.userId).blockingFirst().getData().getContentList();
        assertEquals(1, history.size());
        assertEquals(me.userId, history.get(0).getSenderId());
        // The stored row keeps the server's message id, linking the local row to the history
        // entry.
        assertEquals(history.get(0).getMid(), MessageDaoUtil.getConversationList(me.userId, other.userId).get(0).getServerMsgId());

        // The list shows the sent row in the right bubble and a received one in the left bubble.
        MessageEntity sent = MessageDaoUtil.getConversationList(me.userId, other.userId).get(0);
        // A message whose sender is other, with type 1 and text content, built only for the
        // binding check.
        MessageEntity received = new MessageEntity();
        received.setSendUserId(other.userId);
        received.setTypeId(1);
        received.setContent("在吗");
        viewModel.messages.add(sent);
        viewModel.messages.add(received);
        // Row 0 (sender me) must inflate the right-text bubble, and row 1 (sender other) the
        // left-text bubble; a wrong layout fails the cast.
        assertEquals("你好", ((ItemChatRightTextBinding) bubble(viewModel, 0)).tvContent.getText().toString());
        assertEquals("在吗", ((ItemChatLeftTextBinding) bubble(viewModel, 1)).tvContent.getText().toString());
    }

    private static ViewDataBinding bubble(ChatViewModel viewModel, int position) {
        MessageEntity entity = viewModel.messages.get(position);
        // Acts like the list adapter: onItemBind chooses the layout for this item, and that layout
        // is inflated without a parent. Binding the item and executing pending bindings fills the
        // views at once rather than on the next frame.
        viewModel.itemBinding.onItemBind(position, entity);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), viewModel.itemBinding.layoutRes(), null, false);
        viewModel.itemBinding.bind(binding, entity);
        binding.executePendingBindings();
        return binding;
    }
}
