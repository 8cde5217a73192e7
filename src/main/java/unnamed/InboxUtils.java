/*
 * Sends an empty message under the chat_un_read_refresh token on the default Messenger, and
 * whoever registered for that token does the refresh.
 */
package unnamed;

import com.misaza.basiclib.bus.Messenger;

/**
 * After a chat closes: the unread badges are refreshed from the counts the chat changed.
 */
public class InboxUtils {

    public static void reload() {
        Messenger.getDefault().send("", "chat_un_read_refresh");
    }
}
