/*
 * Shows forums as rows that the user can pick by tapping, but only when the adapter was built with
 * isSelectAll false. Each row's look comes from the selected flag on its GameForumListBean:
 * onBindViewHolder reads the flag and calls bindSelected or bindUnselected, and those methods
 * attach the click handler for that state. Taps go through selectItem or deselectItem. These
 * update the flags, track the chosen row in selectedPosition, ask RecyclerView to rebind the
 * affected rows and report the change to the BlockSelectListener.
 */
package com.misaza.dna.trend.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedBackground;
import com.misaza.dna.R;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;

import java.util.List;

import unnamed.BlockSelectListener;
import unnamed.UiUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 选择版块的adapter
 */
public class ChooseForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean selectable; //为true时才响应点击选择
    public final BlockSelectListener callback;
    /**
     * Index of the highlighted row, or -1 when none. It is set whenever a selected row is bound
     * and by selectItem, and reset to -1 by deselectItem.
     */
    public int selectedPosition = -1;

    public final List<GameForumListBean> forums;

    /**
     * The list reference is kept as passed in, so the selected flags written here and by the
     * holders change the caller's beans.
     */
    public ChooseForumAdapter(Context context, boolean isSelectAll, final List<GameForumListBean> forums, BlockSelectListener callback) {
        this.context = context;
        this.selectable = !isSelectAll;
        this.forums = forums;
        this.callback = callback;
        // When selection is enabled, this preselects the first forum whose name equals the fixed
        // name and reports it to the callback at once. The return stops at the first match, so a
        // later forum with the same name stays unselected. selectedPosition is not set here; it is
        // filled in when that row is bound through bindSelected.
        if (!isSelectAll && ObjectUtils.isNotEmpty(forums)) {
            for (int i = 0; i < this.forums.size(); i++) {
                if ("水仙平原".equals(this.forums.get(i).getName())) {
                    this.forums.get(i).setSelected(true);
                    callback.onBlockSelected(true, this.forums.get(i));
                    return;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ForumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_forum, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ForumViewHolder) {
            // The stored flag decides which bind runs, so a row keeps its state when it scrolls
            // out and back in.
            if (forums.get(position).isSelected()) {
                ((ForumViewHolder) holder).bindSelected(position, forums.get(position));
            } else {
                ((ForumViewHolder) holder).bindUnselected(position, forums.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return forums.size();
    }

    public class ForumViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView label;

        public ForumViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_parent);
            label = itemView.findViewById(R.id.item_tv);
        }

        /**
         * Example: with row 2 selected, tapping row 5 clears forum 2's flag and rebinds row 2,
         * then marks forum 5 and rebinds it. It then sets selectedPosition to 5 and reports true
         * with forum 5. When nothing is selected yet, the clearing step is skipped.
         */
        private void selectItem(final int position, final GameForumListBean item, View v) {
            //如果是可以选择的才会进行操作,
            if (selectable) {
                //如果之前有选择,取消之前选择
                if (selectedPosition != -1 && selectedPosition != position) {
                    forums.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                //将当前板块设置为已选择,
                item.setSelected(true);
                notifyItemChanged(position);
                //重新赋值已选择的item
                selectedPosition = position;
                //通知回调哪个是被选择的
                callback.onBlockSelected(true, item);
            }
        }

        /**
         * Resetting selectedPosition to -1 means the next selectItem has no earlier row to clear;
         * the callback then receives false with this forum.
         */
        private void deselectItem(GameForumListBean item, final int position, View v) {
            //只有可以选择时才能取消选择
            if (selectable) {
                //还原已选择,将当前Item设置为未选择
                selectedPosition = -1;
                item.setSelected(false);
                notifyItemChanged(position);
                //通知回调哪个是未被选择的
                callback.onBlockSelected(false, item);
            }
        }

        //设置未被选中状态,由于是可复用的,所以需要重置ui,以及对选中和未选中的逻辑进行处理
        public void bindUnselected(final int position, final GameForumListBean item) {
            //先将Item设置为未被选择的
            item.setSelected(false);
            container.setBackground(new RoundedBackground(ContextCompat.getColor(context, R.color.color_gray_line), UiUtils.dp2px(12.0F)));
            label.setTextColor(context.getColor(R.color.color_gray02));
            label.setText(item.getName());
            //描边,保证字体样式
            TextPaint tp = label.getPaint();
            // Stroke width 0 undoes the 1-pixel stroke a reused selected row may still carry,
            // giving plain-weight text.
            tp.setStrokeWidth(0);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            //点击时选中该项
            container.setOnClickListener(v -> selectItem(position, item, v));
        }

        //被选中状态的ui修改
        public void bindSelected(final int position, final GameForumListBean item) {
            // A selected row records its position when bound; this is how a forum preselected in
            // the constructor becomes the row that selectItem later clears.
            selectedPosition = position;
            item.setSelected(true);
            container.setBackground(new RoundedBackground(ContextCompat.getColor(context, R.color.color_brand08), UiUtils.dp2px(12.0F), ContextCompat.getColor(context, R.color.color_brand07), UiUtils.dp2px(1.0F)));
            label.setTextColor(context.getColor(R.color.color_brand04));
            label.setText(item.getName());
            //描边,保证字体样式
            TextPaint tp = label.getPaint();
            // A 1-pixel stroke with FILL_AND_STROKE thickens the glyphs, so the selected label
            // draws bolder than an unselected one.
            tp.setStrokeWidth(1);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            //如果是点击被选择的也要改回没选中的样式,所以需要设置取消跟逻辑
            container.setOnClickListener(v -> deselectItem(item, position, v));
        }
    }
}
