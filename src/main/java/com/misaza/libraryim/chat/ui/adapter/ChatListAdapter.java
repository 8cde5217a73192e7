package com.misaza.libraryim.chat.ui.adapter;

import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The chat list's adapter; it also keeps the last list of messages the screen showed.
 */
public class ChatListAdapter extends BindingRecyclerViewAdapter<MessageEntity> {

    public List<MessageEntity> messages = new ArrayList<>();

    public void setMessages(List<MessageEntity> messages) {
        this.messages = messages;
    }
}
