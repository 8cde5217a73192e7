/*
 * Binds chat messages into four row layouts, left or right and text or image, handled by binding
 * type. After the layout's own bindings run, each row gets its formatted send time. Text rows get
 * their content as a spannable, and image rows get a card sized to the picture's ratio before the
 * image loader fills it. The messages field is only held here and is set from outside.
 */
package com.misaza.libraryim.chat.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ItemChatLeftImageBinding;
import com.misaza.libraryim.databinding.ItemChatLeftTextBinding;
import com.misaza.libraryim.databinding.ItemChatRightImageBinding;
import com.misaza.libraryim.databinding.ItemChatRightTextBinding;
import com.misaza.libraryim.utils.ImTimeUtil;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import unnamed.ImageLoader;
import unnamed.TextFormatter;
import unnamed.UiUtils;

/**
 * The chat list's adapter; it also keeps the last list of messages the screen showed. Besides the
 * bindings it fills in each row's time header, draws the emoji of a text, and shows the picture of
 * an image message.
 */
public class ChatListAdapter extends BindingRecyclerViewAdapter<MessageEntity> {

    /** The longer side of a picture in its bubble, in dp. */
    private static final float IMAGE_SIDE = 150.0F;

    /**
     * Starts empty. setMessages replaces the reference and does not copy the list.
     */
    public List<MessageEntity> messages = new ArrayList<>();

    public void setMessages(List<MessageEntity> messages) {
        this.messages = messages;
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MessageEntity item) {
        // super runs first so the layout's own bindings are in place before these views are
        // overwritten.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        String time = ImTimeUtil.getChatTime(item.getSendTime());
        // Each row layout names its time view differently (tipText, tvTime, tvSendStatus), so each
        // binding type is handled on its own. Any other binding keeps only what super bound.
        if (binding instanceof ItemChatLeftTextBinding) {
            ItemChatLeftTextBinding row = (ItemChatLeftTextBinding) binding;
            row.tipText.setText(time);
            row.tvContent.setText(TextFormatter.buildSpannable(row.tvContent.getContext(), item.getContent(), false));
        } else if (binding instanceof ItemChatRightTextBinding) {
            ItemChatRightTextBinding row = (ItemChatRightTextBinding) binding;
            row.tvTime.setText(time);
            row.tvContent.setText(TextFormatter.buildSpannable(row.tvContent.getContext(), item.getContent(), false));
        } else if (binding instanceof ItemChatLeftImageBinding) {
            ItemChatLeftImageBinding row = (ItemChatLeftImageBinding) binding;
            row.tipText.setText(time);
            showImage(row.cvImage, row.ivImage, item.getContent());
        } else if (binding instanceof ItemChatRightImageBinding) {
            ItemChatRightImageBinding row = (ItemChatRightImageBinding) binding;
            row.tvSendStatus.setText(time);
            showImage(row.cvImage, row.ivImage, item.getContent());
        }
    }

    /**
     * An image message's content is "width,height,url", or "abnormal" for a picture the server
     * refused (MessageBuilder), which shows the abnormal picture. The bubble takes the picture's
     * proportions, its longer side IMAGE_SIDE.
     */
    private void showImage(View card, ImageView image, String content) {
        // The limit of 3 keeps any commas inside the url in the last part. Content with fewer than
        // two commas, such as "abnormal", counts as abnormal.
        String[] parts = content.split(",", 3);
        boolean abnormal = parts.length < 3;
        int side = UiUtils.dpToPx(IMAGE_SIDE);
        int width = side;
        int height = side;
        if (!abnormal) {
            // Both sizes must be integers, or parseInt throws NumberFormatException; trim allows
            // spaces after the commas.
            int imageWidth = Integer.parseInt(parts[0].trim());
            int imageHeight = Integer.parseInt(parts[1].trim());
            if (imageWidth >= imageHeight) {
                // Uses integer math. For example, with side 450px and a 1200x800 image, height is
                // 450*800/1200 = 300 and width stays 450.
                height = side * imageHeight / imageWidth;
            } else {
                width = side * imageWidth / imageHeight;
            }
        }
        // Sizes the card rather than the image view, so the bubble takes its shape before the
        // picture loads.
        ViewGroup.LayoutParams params = card.getLayoutParams();
        params.width = width;
        params.height = height;
        card.setLayoutParams(params);
        // For abnormal content the url argument is null and the flag is true. The size arguments
        // go height first, then width.
        ImageLoader.getInstance().loadImage(image.getContext(), abnormal ? null : parts[2], image, abnormal,
                R.drawable.error_abnorma, R.drawable.res_placeholder_icon, height, width);
    }
}
