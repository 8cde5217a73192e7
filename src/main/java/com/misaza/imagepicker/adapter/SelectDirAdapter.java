/*
 * Lists media directories from MediaPickerDataManager so that one can be picked, with the
 * all-directory first and the current one marked. The constructor calls loadDirs, which uses the
 * video map when filterImageOrVideo is 2 and the image map otherwise. A directory is kept only if
 * its count is above zero, using the excluded-extension count in exclude mode. A tap moves the
 * mark by redrawing the old and new rows, then reports the chosen name through DirSelectListener.
 */
package com.misaza.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.DirBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DirSelectListener;
import unnamed.ImageLoader;

public class SelectDirAdapter extends RecyclerView.Adapter<SelectDirAdapter.DirViewHolder> {

    public List<DirBean> mLoadedImageDirBeans = new ArrayList<>();
    public Context mContext;
    public DirSelectListener mDirSelectListener;
    /**
     * Chooses which count is shown on each row and which count filters directories in loadDirs.
     */
    public boolean mExcludeMode; // 排除模式
    public String mSelectDirName; // 当前目录

    public SelectDirAdapter(Context context, boolean excludeMode, int filterImageOrVideo, String currentDirName,
                            DirSelectListener listener) {
        this.mContext = context;
        this.mExcludeMode = excludeMode;
        this.mSelectDirName = currentDirName;
        this.mDirSelectListener = listener;
        loadDirs(filterImageOrVideo);
    }

    @NonNull
    @Override
    public DirViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DirViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_dir, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DirViewHolder holder, int position) {
        holder.nameText.setText(mLoadedImageDirBeans.get(position).getName());
        holder.countText.setText(String.valueOf(mExcludeMode
                ? mLoadedImageDirBeans.get(position).getExcludedExtensionCount()
                : mLoadedImageDirBeans.get(position).getCount()));
        ImageLoader.getInstance().loadRoundImage(mContext, mLoadedImageDirBeans.get(position).getCover(), holder.coverView, 6);
        // Matched by name, as in onDirClick.
        if (mLoadedImageDirBeans.get(position).getName().equals(mSelectDirName)) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> onDirClick(position, v));
    }

    @Override
    public int getItemCount() {
        return mLoadedImageDirBeans.size();
    }

    /**
     * Clears the list first, so a repeat call rebuilds it. No notify is made here, so a caller
     * that reloads after construction must notify the adapter.
     */
    public void loadDirs(int filterImageOrVideo) {
        mLoadedImageDirBeans.clear();
        Map<String, DirBean> availableDirMap = filterImageOrVideo == 2
                ? MediaPickerDataManager.getInstance().getVideoDirMap()
                : MediaPickerDataManager.getInstance().getImageDirMap();

        for (Map.Entry<String, DirBean> entry : availableDirMap.entrySet()) {
            // 首先添加全部文件夹
            if (mContext.getString(R.string.str_dir_all).equals(entry.getKey())) {
                // Inserted at 0 so that it heads the list whatever the map's iteration order, and
                // kept even with a count of zero.
                mLoadedImageDirBeans.add(0, entry.getValue());
            } else {
                // ① 排除模式：只要排除后的数量 > 0 就展示
                // ② 正常模式：只要总数 > 0 就展示
                if ((mExcludeMode && entry.getValue().getExcludedExtensionCount() > 0)
                        || (!mExcludeMode && entry.getValue().getCount() > 0)) {

                    mLoadedImageDirBeans.add(entry.getValue());
                }
            }
        }
    }

    private void onDirClick(int position, View view) {
        String newDirName = mLoadedImageDirBeans.get(position).getName();
        // Re-tapping the current directory redraws nothing but still reports it to the listener.
        if (!newDirName.equals(mSelectDirName)) {
            // Defaults used when a name is not found in the list. If the old name is missing, row
            // 0 is redrawn.
            int oldIndex = 0, newIndex = 1;
            for (int i = 0; i < mLoadedImageDirBeans.size(); ++i) {
                if (mSelectDirName.equals(mLoadedImageDirBeans.get(i).getName())) oldIndex = i;
                if (newDirName.equals(mLoadedImageDirBeans.get(i).getName())) newIndex = i;
            }
            // The name is updated before notifying, so both rebinds see the new selection.
            mSelectDirName = newDirName;
            notifyItemChanged(oldIndex);
            notifyItemChanged(newIndex);
        }
        // 通知目录选择结果
        if (mDirSelectListener != null) mDirSelectListener.onDirSelected(mSelectDirName);
    }

    /**
     * 目录列表项
     */
    public static class DirViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView nameText;
        public TextView countText;
        public ImageView selectedIcon;
        public DirViewHolder(@NonNull View itemView) {
            super(itemView);
            this.coverView = itemView.findViewById(R.id.iv_cover);
            this.nameText = itemView.findViewById(R.id.tv_dir_name);
            this.countText = itemView.findViewById(R.id.tv_count);
            this.selectedIcon = itemView.findViewById(R.id.ivSelect);
        }
    }
}
