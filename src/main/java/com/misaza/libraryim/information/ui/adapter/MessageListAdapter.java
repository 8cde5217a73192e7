package com.misaza.libraryim.information.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ItemChatListBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.IMService;
import unnamed.MessageInboxRepository;
import unnamed.MessageDbHelper;
import unnamed.ResponseCallback;
import com.misaza.libraryim.utils.ImTimeUtil;
import com.misaza.libraryim.utils.Constants;
import com.lxj.xpopup.XPopup;

/**
 * Binds inbox rows and adds a long-press delete menu to each row; all other binding is left to the
 * base adapter.
 */
public class MessageListAdapter extends BindingRecyclerViewAdapter<MessageInboxEntity> {

    public final Activity activity;


    public MessageListAdapter(Activity activity) {
        this.activity = activity;
    }



    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MessageInboxEntity item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (binding instanceof ItemChatListBinding) {
            ItemChatListBinding itemBinding = (ItemChatListBinding) binding;

            if (activity != null) {
                // The menu builder is created per bind with the row's content layout, so each long
                // press opens on the row it came from.
                XPopup.Builder dialog = new XPopup.Builder(activity)
                        .watchView(itemBinding.rlContentView);
                itemBinding.rlContentView.setOnLongClickListener(view -> showLongClickMenu(dialog, item, view));
            }
        }
        TextView time = binding.getRoot().findViewById(R.id.tv_time);
        time.setText(ImTimeUtil.getChatListTime(item.getSendTime()));
        // Type 2 rows show a fixed image label in place of their raw content.
        if (item.getTypeId() == 2){
            TextView content = binding.getRoot().findViewById(R.id.tv_content);
            content.setText(Utils.getContext().getString(R.string.str_image_tag));
        } else {
            TextView content = binding.getRoot().findViewById(R.id.tv_content);
            content.setText(item.getContent());
        }


    }


    private boolean showLongClickMenu(XPopup.Builder builder, MessageInboxEntity item, View view) {
        builder
                .asAttachList(new String[] {
                        Utils.getContext().getString(R.string.delete)
                }, null, (i, s) -> deleteChat(item, i, s) )
                .show();
        // Returning true consumes the long press so no click is fired after it.
        return true;
    }


    // 删除聊天
    private void deleteChat(MessageInboxEntity item, int which, String s) {
        // Rows are only deleted once the stored messages for this chat are found; a null result
        // leaves unread counts, inbox and messages untouched.
        MessageDbHelper.queryHistory(UserCenter.getInstance().getUserId(), item.getUserId(), new ResponseCallback<List<MessageEntity>>() {
            @Override
            public void onResult(List<MessageEntity> entities) {
                if (entities != null) {
                    // 更新未读消息数量
                    int unReadCount = item.getUnReadCount();
                    // The global unread total is lowered by this chat's unread count before the
                    // inbox row goes, and the refresh event is sent only when that total changed.
                    if (unReadCount > 0) {
                        Constants.getInstance().setUN_READ_CHAT(Constants.getInstance().getUN_READ_CHAT() - unReadCount);
                        Messenger.getDefault().send("", "chat_un_read_refresh");
                    }
                    // 删除收件箱
                    MessageInboxRepository.deleteInbox(item, new ResponseCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {

                        }
                    });
                    // 删除聊天记录
                    MessageDbHelper.deleteMessages(entities, new ResponseCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            // The conversation is removed and the chat count lowered only after
                            // the message delete reports back, not after the inbox delete.
                            IMService.removeConversation(item.getUserId());
                            Constants.getInstance().setCURRENT_LIST_SIZE(Constants.getInstance().getCURRENT_LIST_SIZE() - 1);
                        }
                    });
                }
            }
        });
    }
}
