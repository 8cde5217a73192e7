/*
 * Writes the inbox row first, then adjusts the shared unread total, then sends notices through the
 * Messenger bus. markFlaggedRead is markRead with notify forced on.
 */
package unnamed;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.utils.Constants;

/**
 * Clears a conversation's unread messages: the inbox row is written back, the chat unread total
 * lowered by the count that was cleared, and "readMsg" sent so that the open chat reports the
 * read to the IM backend.
 */
public class MessageInboxUpdater {

    public static void markRead(MessageInboxEntity inbox, boolean notify, int clearedCount) {
        MessageInboxRepository.updateInbox(inbox);
        // When nothing was cleared, the unread total and the badge refresh are skipped, but the
        // read notice below is still sent.
        if (clearedCount > 0) {
            // Clamped at zero: a total of 5 with 7 cleared becomes max(0, -2) = 0, so the total is
            // never negative.
            Constants.getInstance().setUN_READ_CHAT(Math.max(0, Constants.getInstance().getUN_READ_CHAT() - clearedCount));
            if (notify) {
                // The refresh message carries an empty payload under its tag.
                Messenger.getDefault().send("", "chat_un_read_refresh");
            }
        }
        Messenger.getDefault().send(inbox, "readMsg");
    }

    /** A flagged conversation: the same clearing, announced to the unread badges. */
    public static void markFlaggedRead(MessageInboxEntity inbox, int clearedCount) {
        markRead(inbox, true, clearedCount);
    }
}
