package com.misaza.editor;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misaza.librarycommon.common.entity.EditItem;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Rows of NoteEditor: type 1 text (an EditText), type 2 image, type 3 link. Image and link rows
 * have a delete mark; text rows report focus, edits and binding to the listener.
 */
public class NoteEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ComponentAdapterListener {
        void change(int position, EditText editText);

        void delete(int position);

        void contentChanged();

        void changeCursorIndex();
    }

    private final Context context;
    private final boolean isHaveText;
    private String textHint;
    private final boolean needFocus;
    private final float editTextSize;
    private List<EditItem> dataList = new ArrayList<>();
    private ComponentAdapterListener listener;

    public NoteEditorAdapter(Context context, boolean isHaveText, String textHint, boolean needFocus, float editTextSize) {
        this.context = context;
        this.isHaveText = isHaveText;
        this.textHint = textHint;
        this.needFocus = needFocus;
        this.editTextSize = editTextSize;
    }

    public void setComponentAdapterListener(ComponentAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * 随机取一条提示作为输入框的hint
     */
    public void setRandomList(List<CommentTipsBean> list) {
        CommentTipsBean bean = list.get(new Random().nextInt(list.size()));
        if (bean != null && !TextUtils.isEmpty(bean.getContent())) {
            textHint = bean.getContent();
            notifyDataSetChanged();
        }
    }

    public void setData(List<EditItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TextHolder(context, editTextSize);
        }
        return new CardHolder(context, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditItem item = dataList.get(position);
        if (holder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) holder;
            textHolder.bind(item, position);
        } else {
            ((CardHolder) holder).bind(item);
        }
    }

    class TextHolder extends RecyclerView.ViewHolder {
        final EditText editText;
        EditItem item;
        boolean binding;

        TextHolder(Context context, float textSize) {
            super(new EditText(context));
            editText = (EditText) itemView;
            editText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editText.setBackground(null);
            editText.setGravity(Gravity.TOP | Gravity.START);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding || item == null) {
                        return;
                    }
                    item.setContent(s.toString());
                    if (listener != null) {
                        listener.contentChanged();
                    }
                }
            });
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                int position = getAdapterPosition();
                if (hasFocus && listener != null && position != RecyclerView.NO_POSITION) {
                    listener.change(position, editText);
                }
            });
        }

        void bind(EditItem item, int position) {
            this.item = item;
            binding = true;
            editText.setText(item.getContent() == null ? "" : item.getContent());
            binding = false;
            // 只有首行且只有一行文字时显示提示
            editText.setHint(isHaveText && position == 0 && getItemCount() == 1 ? textHint : "");
            if (listener != null && (needFocus || editText.hasFocus()) && position == 0) {
                listener.change(position, editText);
                listener.changeCursorIndex();
            }
        }
    }

    class CardHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView linkView;

        CardHolder(Context context, int viewType) {
            super(new FrameLayout(context));
            FrameLayout root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linkView = new TextView(context);
            root.addView(linkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);
            linkView.setVisibility(viewType == 3 ? View.VISIBLE : View.GONE);
            TextView deleteView = new TextView(context);
            deleteView.setText("×");
            deleteView.setTextColor(Color.WHITE);
            deleteView.setBackgroundColor(0x66000000);
            deleteView.setGravity(Gravity.CENTER);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            root.addView(deleteView, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP));
            deleteView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.delete(position);
                }
            });
        }

        void bind(EditItem item) {
            if (item.getType() == 2) {
                Object source = !TextUtils.isEmpty(item.getUri()) ? Uri.parse(item.getUri()) : item.getContent();
                Glide.with(context).load(source).into(imageView);
            } else if (item.getContentLink() != null) {
                String title = item.getContentLink().getTitle();
                linkView.setText(TextUtils.isEmpty(title) ? item.getContentLink().getUrl() : title);
            }
        }
    }
}
