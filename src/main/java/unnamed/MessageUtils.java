/*
 * List helpers that pick the newest message and the unread anchor by sendTime. insertInbox chooses
 * between the repository's blocking insert and its callback-based insert.
 */
package unnamed;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers of the chat screen over a conversation's messages and its inbox row.
 */
public class MessageUtils {

    /** The newest message (by send time), or null for an empty list. */
    public static MessageEntity latestOf(List<MessageEntity> messages) {
        MessageEntity latest = null;
        if (messages != null) {
            for (MessageEntity message : messages) {
                // The comparison uses >=, so among messages with equal send times the one later in
                // the list wins.
                if (latest == null || message.getSendTime() >= latest.getSendTime()) {
                    latest = message;
                }
            }
        }
        return latest;
    }

    /**
     * The oldest of the last unreadCount messages (the newest one when nothing is unread, the oldest
     * one when there are fewer messages than unread ones), or null for an empty list.
     */
    public static MessageEntity findUnreadAnchor(List<MessageEntity> messages, int unreadCount) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        // Sorts a copy, so the caller's list keeps its order. Collections.sort is stable, so
        // messages with equal send times keep their input order.
        List<MessageEntity> sorted = new ArrayList<>(messages);
        Collections.sort(sorted, new Comparator<MessageEntity>() {
            @Override
            public int compare(MessageEntity a, MessageEntity b) {
                return Long.compare(a.getSendTime(), b.getSendTime());
            }
        });
        // The index is the size minus the unread count, with at least 1 unread and a floor of 0.
        // For 10 messages, 3 unread gives index 7, 0 unread gives index 9 (the newest), and 15
        // unread gives max(-5, 0) = 0.
        return sorted.get(Math.max(sorted.size() - Math.max(unreadCount, 1), 0));
    }

    /** Stores a new inbox row, on a background thread when async. */
    public static void insertInbox(MessageInboxEntity inbox, boolean async) {
        if (async) {
            // The anonymous callback overrides nothing, so the generated ids are not used here.
            MessageInboxRepository.insertMessageIdsAsync(inbox, new ResponseCallback<long[]>() {
            });
        } else {
            MessageInboxRepository.insertMessageIds(inbox);
        }
    }
}
