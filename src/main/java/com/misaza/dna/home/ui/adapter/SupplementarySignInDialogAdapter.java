/*
 * Binds a list of sign-in award entries into RecyclerView rows, each showing an award icon loaded
 * through ImageLoader and the award name. Every row is inflated from one layout, and
 * onBindViewHolder reaches the row's views through the holder's static getters.
 */
package com.misaza.dna.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.librarycommon.common.SignInAwardBean;

import java.util.List;

import unnamed.ImageLoader;

public class SupplementarySignInDialogAdapter extends RecyclerView.Adapter<SupplementarySignInDialogAdapter.viewHolder> {
    public Context context;
    public List<SignInAwardBean> awardBeans;

    /**
     * The list is kept by reference, so getItemCount and binding always read its current contents.
     */
    public SupplementarySignInDialogAdapter(Context context, List<SignInAwardBean> awardBeans) {
        this.context = context;
        this.awardBeans = awardBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Position indexes straight into awardBeans, so the list must not shrink between the count
        // query and binding.
        ImageLoader.getInstance().loadImage(context, awardBeans.get(position).iconUrl, viewHolder.getIcon(holder));
        viewHolder.getText(holder).setText(awardBeans.get(position).awardName);
    }

    @Override
    public int getItemCount() {
        return awardBeans.size();
    }

    @NonNull
    @Override
    public SupplementarySignInDialogAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_supplement_sign_in_dialog, parent, false));
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView text;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_award);
            text = itemView.findViewById(R.id.tv_award);
        }

        public static ImageView getIcon(viewHolder holder) {
            return holder.icon;
        }

        public static TextView getText(viewHolder holder) {
            return holder.text;
        }

    }
}
