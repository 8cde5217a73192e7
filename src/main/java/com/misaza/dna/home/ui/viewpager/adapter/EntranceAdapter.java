/*
 * Adapts one page of a shared item list for a paged grid. The page index and page size select a
 * window of items, and each view comes from the creator's layout and holder. Every holder binds
 * its item together with the item's absolute index.
 */
package com.misaza.dna.home.ui.viewpager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.home.ui.view.pagemenu.AbstractHolder;
import com.misaza.dna.home.ui.view.pagemenu.PageMenuViewHolderCreator;

import java.util.List;

/**
 * @description 分页宫格布局的适配器,每页展示 items 中的一段数据
 */
public class EntranceAdapter<T> extends RecyclerView.Adapter<AbstractHolder> {

    /**
     * 数据
     */
    public List<T> items;

    public int page;   //第几页
    public int pageSize;  //每页的数据数量

    public PageMenuViewHolderCreator creator;

    public EntranceAdapter(PageMenuViewHolderCreator creator, List<T> items, int page, int pageSize) {
        this.items = items;
        this.pageSize = pageSize;
        this.page = page;
        this.creator = creator;
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractHolder holder, int index) {
        // Turns the in-page position into an absolute list index, so with pageSize 8, position 2
        // on page 1 reads items[10].
        index = index + page * pageSize;
        holder.bindView(holder, items.get(index), index);
    }

    /**
     * A full page shows pageSize items and the last page shows the remainder: with 10 items and
     * pageSize 8, page 0 gives 8 and page 1 gives 10 - 8 = 2.
     */
    @Override
    public int getItemCount() {
        //实际内容不够一页的情况
        return (items.size() <= (page + 1) * pageSize) ? (items.size() - page * pageSize) : pageSize;
    }

    @Override
    public long getItemId(int position) {
        // Ids are absolute list indices, so each item keeps the same id whichever page shows it.
        return position + page * pageSize;
    }

    @NonNull
    @Override
    public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int index) {

        int layoutId = creator.getLayoutId();


        //创建ViewHolder
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return creator.createHolder(itemView);
    }
}
