/*
 * Assigns each chat message a bubble shape (the bubbleType values 1 to 4) so that consecutive
 * messages from the same sender less than three minutes apart draw as one joined group. All work
 * is done by mutating the MessageEntity objects in place, and the list is expected in ascending
 * send-time order. handlerChatBubbleType lays out a whole loaded page: handlerHead, then
 * handlerItem for each middle index, then handlerEnd, then handlerLoadMorePage to link the page
 * with prePageLastData. sendOrReceiveMsg applies the same rules to a single message appended after
 * preOne, and handleReSend repairs neighbours around a message being resent.
 */
package com.misaza.libraryim.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.List;
import java.util.Objects;

/**
 * 消息列表气泡背景类型处理
 */
public class ChatItemExtUtil {

    /**
     * 消息列表气泡类型处理
     * @param msgList 消息列表
     * @param prePageLastData 分页加载的上一页最后一条item数据
     */
    public static void handlerChatBubbleType(List<MessageEntity> msgList, MessageEntity prePageLastData){
        // A null or empty list changes nothing, and prePageLastData is left untouched even when it
        // is given.
        if (ObjectUtils.isEmpty(msgList)){
            return;
        }
        //只有一条消息
        if (msgList.size() == 1){
            if (ObjectUtils.isEmpty(prePageLastData)) {
                //bubbleType：
                //类型1，气泡最外层（最上+最下）
                //类型2，气泡最外层（最上）
                //类型3，气泡内层（无圆角）
                //类型4，气泡最外层（最下）
                msgList.get(0).setBubbleType(1);
            }else {
                //处理prePageLastData和最新数据
                msgList.get(0).setBubbleType(1);
                // The lone entry is both first and last, so after it is made standalone,
                // handlerLoadMorePage may join it with prePageLastData or detach it from
                // prePageLastData.
                handlerLoadMorePage(msgList, prePageLastData);
            }
        }else if (msgList.size() == 2){
            //两条消息时只处理最后两条
            handlerEnd(msgList, prePageLastData, true);
        }else {
            // The order matters here. handlerItem at index i reads the type already written to
            // index i-1 and may downgrade it, so the head must be set first and the indices must
            // run upward, with handlerEnd last.
            handlerHead(msgList);
            //间隔3分钟以上的消息不合并气泡，逐条处理中间的消息
            for (int i = 0; i < msgList.size(); i++) {
                //第一条和最后一条消息单独处理
                if (i != 0 && i != msgList.size() - 1){
                    // Example: senders A, A, A with gaps of 60 s and 240 s. handlerHead gives
                    // index 0 type 2, and handlerItem(1) gives index 1 type 3 because both
                    // neighbours are A. handlerEnd then sees the 240 s gap, so it makes index 2
                    // type 1 and turns index 1 from 3 into 4.
                    handlerItem(i, msgList);
                }
            }
            handlerEnd(msgList, prePageLastData, false);
        }
    }

    /**
     * 头部第一条消息处理
     * @param msgList 消息列表
     */
    private static void handlerHead(List<MessageEntity> msgList) {
        // The head's type depends only on whether the next sender matches, not on the time gap. If
        // there is a gap, handlerItem(1) later turns a 2 here into 1.
        MessageEntity msged = msgList.get(0);
        MessageEntity nextMsg = msgList.get(1);
        //第一条和第二条的发送用户一致
        if (Objects.equals(msged.getSendUserId(), nextMsg.getSendUserId())) {
            msged.setBubbleType(2);
        }else {
            msged.setBubbleType(1);
        }
    }

    /**
     *最后的两条消息
     * @param msgList 消息列表
     * @param prePageLastData 分页加载的上一页最后一条item数据
     * @param isTwo 是否是集合含有两个对象
     */
    private static void handlerEnd(List<MessageEntity> msgList, MessageEntity prePageLastData, boolean isTwo) {
        // Gaps are counted in whole seconds, with each timestamp truncated separately. For
        // example, 10:00:00.900 and 10:03:00.100 give 180 − 0 = 180 ≥ 180, which counts as a gap
        // even though only 179.2 s passed.
        boolean isDiff;
        //时间差（秒）不小于3分钟 返回true
        isDiff = msgList.get(msgList.size() - 1).getSendTime() / 1000 - msgList.get(msgList.size() - 2).getSendTime() / 1000 >= 3 * 60;
        //最后两条消息
        MessageEntity msgd1 = msgList.get(msgList.size() - 1);
        MessageEntity msgd2 = msgList.get(msgList.size() - 2);
        //如果超过3分钟  则以下逻辑  设置bubbleType
        if (isDiff){
            //超过3分钟，设置item的背景为默认气泡type1
            msgd1.setBubbleType(1);
            //前一条消息背景处理
            if (isTwo){
                // In the two-entry case, handlerHead never ran, so the first entry is set only
                // here on a gap. On the other paths it keeps the type it arrived with, unless it
                // is 1 and gets joined below.
                msgd2.setBubbleType(1);
            }else {
                // The previous entry had been shaped to continue into this one. A middle 3 becomes
                // a bottom 4, and a top 2 becomes a standalone 1.
                if (msgd2.getBubbleType() == 3){
                    //气泡内层改为最下
                    msgd2.setBubbleType(4);
                }else if (msgd2.getBubbleType() == 2){
                    //气泡最上改为单独气泡
                    msgd2.setBubbleType(1);
                }
            }
        }else {//若没有超过3分钟
            //最后两条的发送用户一致
            if (Objects.equals(msgd1.getSendUserId(), msgd2.getSendUserId())){
                // The last entry closes the group. The previous entry already carries 2 or 3 if
                // handlerItem joined it, so only a standalone 1 needs to become a top 2.
                msgd1.setBubbleType(4);
                if (msgd2.getBubbleType() == 1){
                    msgd2.setBubbleType(2);
                }
            }else {
                //默认设置
                msgd1.setBubbleType(1);
            }
        }
        // This runs on every path above, so the page's last entry can still be changed by its
        // relation to prePageLastData.
        if (!ObjectUtils.isEmpty(prePageLastData)){
            handlerLoadMorePage(msgList, prePageLastData);
        }
    }

    /**
     * 除了第一条和最后一条消息，处理其他消息
     * @param itemPosition 目标消息的位置
     * @param msgList 消息列表
     */
    private static void handlerItem(int itemPosition, List<MessageEntity> msgList) {
        // isDiff compares this entry only with the one before it. Any gap to the next entry is
        // handled by the next call, or by handlerEnd.
        boolean isDiff;
        //时间差（秒）不小于3分钟 返回true
        isDiff = msgList.get(itemPosition).getSendTime() / 1000 - msgList.get(itemPosition - 1).getSendTime() / 1000 >= 3 * 60;
        MessageEntity msgd = msgList.get(itemPosition);
        MessageEntity prevMsgd = msgList.get(itemPosition - 1);
        MessageEntity nextMsg = msgList.get(itemPosition + 1);
        if (isDiff){
            //与下一条的发送用户一致
            if (Objects.equals(msgd.getSendUserId(), nextMsg.getSendUserId())){
                // After a gap, a matching next sender opens a new group with a top 2. If the next
                // entry later turns out to be three minutes away, that call turns this 2 back into
                // 1.
                msgd.setBubbleType(2);
            }else {
                //默认设置
                msgd.setBubbleType(1);
            }
            //前一条消息背景处理
            if (prevMsgd.getBubbleType() == 3){
                //气泡内处理bubbleType4
                prevMsgd.setBubbleType(4);
            }else if (prevMsgd.getBubbleType() == 2){
                //非气泡内处理bubbleType1
                prevMsgd.setBubbleType(1);
            }
        }else {
            //与下一条的发送用户一致
            if (Objects.equals(msgd.getSendUserId(), nextMsg.getSendUserId())){
                //与上一条的发送用户一致
                if (Objects.equals(msgd.getSendUserId(), prevMsgd.getSendUserId())){
                    // Without a gap the type follows from the two sender checks. Matching both
                    // sides gives 3, only the next gives 2, only the previous gives 4, and neither
                    // gives 1.
                    msgd.setBubbleType(3);
                }else {
                    msgd.setBubbleType(2);
                }
            }else {
                //与上一条的发送用户一致
                if (Objects.equals(msgd.getSendUserId(), prevMsgd.getSendUserId())){
                    msgd.setBubbleType(4);
                }else {
                    //默认设置
                    msgd.setBubbleType(1);
                }
            }
        }
    }


    /**
     * 分页加载消息，更改上一页最后一条item数据
     * @param msgList 消息列表
     * @param prePageLastData 分页加载的上一页最后一条item数据
     */
    private static void handlerLoadMorePage(List<MessageEntity> msgList, MessageEntity prePageLastData){
        // The list's last entry is treated as the message directly after prePageLastData, because
        // prePageLastData's time is subtracted from its time.
        MessageEntity firstMessage = msgList.get(msgList.size() - 1);
        boolean isDiff = firstMessage.getSendTime() / 1000 - prePageLastData.getSendTime() / 1000 >= 3 * 60;
        if (isDiff){
            if (Objects.equals(prePageLastData.getSendUserId(), firstMessage.getSendUserId())){
                // After a gap, a message from the same sender as prePageLastData does not join it
                // and keeps its standalone or bottom type.
                if (firstMessage.getBubbleType() != 4){
                    firstMessage.setBubbleType(1);
                }
            }else {
                //默认设置
                firstMessage.setBubbleType(1);
            }
            //上一页最后一条消息背景处理
            if (prePageLastData.getBubbleType() == 3){
                //气泡内层改为最下
                prePageLastData.setBubbleType(4);
            }else if (prePageLastData.getBubbleType() == 2){
                //气泡最上改为单独气泡
                prePageLastData.setBubbleType(1);
            }
        }else {
            // When the senders differ, the last entry is reset to 1 on either branch. This
            // overwrites a 4 that handlerEnd may have set for joining the entry before it.
            if (Objects.equals(prePageLastData.getSendUserId(), firstMessage.getSendUserId())){
                // Joining after prePageLastData gives this message a preceding bubble: standalone 1
                // becomes bottom 4, top 2 becomes middle 3.
                if (firstMessage.getBubbleType() == 1){
                    firstMessage.setBubbleType(4);
                }else if (firstMessage.getBubbleType() == 2){
                    firstMessage.setBubbleType(3);
                }
                // prePageLastData gains a following bubble: standalone 1 becomes top 2, bottom 4
                // becomes middle 3.
                if (prePageLastData.getBubbleType() == 1){
                    prePageLastData.setBubbleType(2);
                }else if (prePageLastData.getBubbleType() == 4){
                    prePageLastData.setBubbleType(3);
                }
            }else {
                //默认设置
                firstMessage.setBubbleType(1);
            }
        }
    }

    /**
     * Shapes a newly sent or received message against preOne, the message shown just before it. A
     * null or empty preOne means item is at the top and becomes standalone.
     */
    public static void sendOrReceiveMsg(MessageEntity preOne, MessageEntity item) {
        if (ObjectUtils.isEmpty(preOne)){
            //最顶部的聊天数据
            item.setBubbleType(1);
            return;
        }
        boolean isDiff = item.getSendTime() / 1000 - preOne.getSendTime() / 1000 >= 3 * 60;
        if (isDiff){
            item.setBubbleType(1);
            if (preOne.getBubbleType() == 3){
                //非气泡内处理bubbleType4
                preOne.setBubbleType(4);
            }else if (preOne.getBubbleType() == 2){
                //非气泡内处理bubbleType1
                preOne.setBubbleType(1);
            }
        }else {
            //与上一条消息的发送用户一致
            if (Objects.equals(preOne.getSendUserId(), item.getSendUserId())){
                // Joining turns preOne from standalone 1 into top 2, or from bottom 4 into middle
                // 3. A different sender with no gap leaves preOne unchanged and makes item 1.
                item.setBubbleType(4);
                if (preOne.getBubbleType() == 1){
                    preOne.setBubbleType(2);
                }else if (preOne.getBubbleType() == 4){
                    preOne.setBubbleType(3);
                }
            }else {
                //默认设置
                item.setBubbleType(1);
            }
        }
    }

    /**
     *重新发送的消息处理
     * @param preOne 上一条消息
     * @param nextOne 下一条消息
     * @param item 重新发送的消息
     */
    public static void handleReSend(MessageEntity preOne, MessageEntity nextOne, MessageEntity item){
        // Detaches item from its neighbours before it moves. If item was a group top, the next
        // message becomes the new top (3→2) or is left alone (4→1). A middle 3 takes neither of
        // the first two branches.
        if (item.getBubbleType() == 2 && ObjectUtils.isNotEmpty(nextOne) && Objects.equals(item.getSendUserId(), nextOne.getSendUserId())){
            if (nextOne.getBubbleType() == 3){
                nextOne.setBubbleType(2);
            }else if (nextOne.getBubbleType() == 4){
                nextOne.setBubbleType(1);
            }
        }
        // If item was a group bottom, the previous message becomes the new bottom (3→4) or is left
        // alone (2→1).
        if (item.getBubbleType() == 4 && ObjectUtils.isNotEmpty(preOne) && Objects.equals(item.getSendUserId(), preOne.getSendUserId())){
            if (preOne.getBubbleType() == 2){
                preOne.setBubbleType(1);
            }else if (preOne.getBubbleType() == 3){
                preOne.setBubbleType(4);
            }
        }
        if (ObjectUtils.isNotEmpty(preOne)){
            if (ObjectUtils.isNotEmpty(nextOne)){
                // With item gone, preOne and nextOne become adjacent. They are joined only if both
                // came from the same other sender and are less than 180 whole seconds apart.
                // Item's own type is not changed.
                if (!Objects.equals(item.getSendUserId(), preOne.getSendUserId()) &&
                        !Objects.equals(item.getSendUserId(), nextOne.getSendUserId()) &&
                        Objects.equals(preOne.getSendUserId(), nextOne.getSendUserId()) &&
                        !(nextOne.getSendTime() / 1000 - preOne.getSendTime() / 1000 >= 3 * 60)){
                    if (preOne.getBubbleType() == 1){
                        preOne.setBubbleType(2);
                    }else if (preOne.getBubbleType() == 4){
                        preOne.setBubbleType(3);
                    }
                    if (nextOne.getBubbleType() == 1){
                        nextOne.setBubbleType(4);
                    }else if (nextOne.getBubbleType() == 2){
                        nextOne.setBubbleType(3);
                    }
                }
            }
        }
    }

}
