/*
 * Converts server and websocket payloads into the local database entities: MessageEntity for
 * single chat messages and MessageInboxEntity for conversation-list rows. It also creates outgoing
 * messages from the current user. The current user id comes from Constants and decides which side
 * of a conversation is the other party. Type-2 messages flagged isAbnormal store the literal
 * content "abnormal" instead of their text.
 */
package com.misaza.libraryim.utils;

import android.text.TextUtils;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.chat.entity.IMChatListBean;
import com.misaza.libraryim.chat.entity.IMMessageBean;
import com.misaza.libraryim.imwebsocket.entity.ChatEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBuilder {

    /**
     * 创建消息列表表记录
     */
    public static MessageInboxEntity buildMessageInboxEntity(MessageEntity tbMessage) {
        MessageInboxEntity tbMessageInbox = new MessageInboxEntity();
        if (tbMessage != null) {
            // The inbox row's userId is the other party: the sender when the current user is the
            // receiver, and otherwise the receiver.
            tbMessageInbox.setUserId(compareDiff(Constants.getInstance().getUserId(), tbMessage.getReceiveUserId(), tbMessage.getSendUserId()));
            tbMessageInbox.setServerMsgId(tbMessage.getServerMsgId());
            tbMessageInbox.setReceiveUserId(tbMessage.getReceiveUserId());
            tbMessageInbox.setSendUserId(tbMessage.getSendUserId());
            tbMessageInbox.setContent(tbMessage.getContent());
            tbMessageInbox.setSendTime(tbMessage.getSendTime());
            tbMessageInbox.setTypeId(tbMessage.getTypeId());
            tbMessageInbox.setExt(tbMessage.getExt());
        }
        return tbMessageInbox;
    }

    /**
     * 创建消息记录
     */
    public static MessageEntity buildMessageEntity(ChatEntity message) {
        MessageEntity tbMessage = new MessageEntity();
        if (message != null) {
            tbMessage.setServerMsgId(message.getMid());
            tbMessage.setReceiveUserId(message.getToUserId());
            tbMessage.setSendUserId(message.getUserId());
            // Only message type 2 with the abnormal flag is replaced. Every other type keeps
            // getMsg() even if it is flagged abnormal.
            tbMessage.setContent(message.getType() == 2 && message.getContent().isAbnormal() ? "abnormal" : message.getContent().getMsg());
            tbMessage.setSendTime(message.getTimeStamp());
            tbMessage.setTypeId(message.getType());
            tbMessage.setExt(message.getExt());
        }
        return tbMessage;
    }

    /**
     * 创建消息列表表记录
     * ChatListBean 转  tbMessageInbox
     */
    public static List<MessageInboxEntity> buildMessageInboxEntityList(List<IMChatListBean> lists) {
        List<MessageInboxEntity> tbMessageInboxLists = new ArrayList<>();
        for (IMChatListBean chatListBean : lists) {
            MessageInboxEntity chatList = new MessageInboxEntity();
            chatList.setUserId(chatListBean.getOtherUserId());
            chatList.setServerMsgId(chatListBean.getImId());
            chatList.setFlag(true);
            // isFromUser == 1 means the current user sent the last message. Any other value makes
            // the other user the sender.
            chatList.setSendUserId(chatListBean.getIsFromUser() == 1 ? Constants.getInstance().getUserId() : chatListBean.getOtherUserId());//发送用户ID
            chatList.setReceiveUserId(chatListBean.getIsFromUser() == 1 ? chatListBean.getOtherUserId() : Constants.getInstance().getUserId());//接收用户ID
            try {
                // Content is a JSON object that must hold both "msg" and "isAbnormal". If either
                // is missing or the text does not parse, the row stores an empty content string.
                JSONObject object = new JSONObject(chatListBean.getContent());
                String content = object.getString("msg");
                boolean isAbnormal = object.getBoolean("isAbnormal");
                if (chatListBean.getMsgType() == 2 && isAbnormal) {
                    chatList.setContent("abnormal");
                } else {
                    chatList.setContent(content);
                }
            } catch (JSONException e) {
                chatList.setContent("");
            }
            chatList.setSendTime(chatListBean.getTimeStamps());//发送时间
            // The unread count and the flag set above are copied only here.
            // buildMessageInboxEntity leaves them at their defaults.
            chatList.setUnReadCount(chatListBean.getUnReadNum());
            chatList.setTypeId(chatListBean.getMsgType());// 消息类型
            tbMessageInboxLists.add(chatList);
        }
        return tbMessageInboxLists;
    }


    /**
     * 创建消息记录
     * IMMessageBean 转  tbMessage
     */
    public static List<MessageEntity> buildMessageEntityList(List<IMMessageBean> historyBeanLists) {
        List<MessageEntity> msgList = new ArrayList<>();
        for (IMMessageBean chatMsgBean : historyBeanLists) {
            MessageEntity message = new MessageEntity();
            message.setServerMsgId(chatMsgBean.getMid());
            message.setReceiveUserId(chatMsgBean.getRecipientId());
            message.setSendUserId(chatMsgBean.getSenderId());
            try {
                // Same rule as the inbox list: a missing key or invalid JSON gives empty content.
                // Here isAbnormal is read before msg, though either failure leads to the same
                // result.
                JSONObject object = new JSONObject(chatMsgBean.getContent());
                boolean isAbnormal = object.getBoolean("isAbnormal");
                String content = object.getString("msg");
                if (chatMsgBean.getMsgType() == 2 && isAbnormal) {
                    message.setContent("abnormal");
                } else {
                    message.setContent(content);
                }
            } catch (JSONException e) {
                message.setContent("");
            }
            message.setSendTime(chatMsgBean.getCreateTime());
            message.setTypeId(chatMsgBean.getMsgType());
            // History messages are stored with send state 0, while createMsg gives new outgoing
            // messages state 1.
            message.setSendState(0);
            msgList.add(message);
        }
        return msgList;
    }

    public static MessageEntity createMsg(String toUserId, String content, int typeId, long sendTime) {
        MessageEntity msg = new MessageEntity();
        msg.setSendUserId(Constants.getInstance().getUserId());
        msg.setReceiveUserId(toUserId);
        msg.setContent(content);
        msg.setSendTime(sendTime);
        msg.setTypeId(typeId);
        msg.setSendState(1);
        // The local id is "2", then the sender id, the receiver id and the current milliseconds,
        // concatenated with no separators.
        msg.setLocalMsgId("2" + Constants.getInstance().getUserId() + toUserId + System.currentTimeMillis());
        // Until a server id is assigned, the local id also serves as the server id.
        msg.setServerMsgId(msg.getLocalMsgId());
        return msg;
    }


    /**
     * Returns whichever of first and second is not tag. For example, tag "A", first "A" and second
     * "B" give "B", while tag "A", first "C" and second "A" give "C". An empty tag returns first.
     */
    private static String compareDiff(String tag, String first, String second) {
        if (TextUtils.isEmpty(tag)) {
            return first;
        }
        return tag.equals(first) ? second : first;
    }

}
