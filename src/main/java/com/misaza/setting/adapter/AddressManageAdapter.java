/*
 * Shows a list of address beans in a RecyclerView and forwards each row action (edit, delete, set
 * default, use) to the one AddressActionListener given at construction. The adapter owns
 * addressList. setAddresses replaces its contents, and setDefaultAddress and removeAddress change
 * it in place; each of these ends with a full notifyDataSetChanged refresh. isDefault is treated
 * as an int flag: 1 marks the default row and 0 any other row. Row clicks only call the listener,
 * so the list changes only when the caller later calls setDefaultAddress or removeAddress.
 * selectMode decides whether the use-address label shows and how wide the phone text's right
 * margin is.
 */
package com.misaza.setting.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.setting.R;
import com.misaza.setting.entity.AddressInformationBean;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import unnamed.UiUtils;

public class AddressManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; its order is the row order on
     * screen.
     */
    public List<AddressInformationBean> addressList = new ArrayList<>();

    public final Context context;
    /**
     * Read on every bind, so a change takes effect only for rows bound afterwards, for example
     * after notifyDataSetChanged.
     */
    public boolean selectMode;
    /**
     * The row click handlers call this without a null check, so it must be set before any row is
     * clicked.
     */
    public AddressActionListener listener;



    /**
     * Rows report user actions through these callbacks; the adapter does not change its own list
     * inside any of them.
     */
    public interface AddressActionListener {

        /**
         * 编辑地址
         *
         * @param address 编辑的地址
         */
        void onEdit(AddressInformationBean address);

        /**
         * 选择默认地址
         *
         * @param addressId 地址id
         */
        void onSetDefault(Long addressId);

        /**
         * 删除地址
         *
         * @param address 被删除的地址
         */
        void onDelete(AddressInformationBean address);

        /**
         * 使用地址
         *
         * @param address 选中的地址
         */
        void onUseAddress(AddressInformationBean address);
    }

    /**
     * The activity is kept as the Context that onCreateViewHolder uses to inflate rows.
     */
    public AddressManageAdapter(Activity activity, boolean selectMode, AddressActionListener listener) {
        this.context = activity;
        this.selectMode = selectMode;
        this.listener = listener;

    }

    /**
     * 设置展示列表
     *
     * @param addresses 被展示的地址列表
     */
    public void setAddresses(List<AddressInformationBean> addresses) {
        // Clearing before addAll makes the call a replacement, not an append; a null argument
        // makes addAll throw after the old rows are gone.
        if (ObjectUtils.isNotEmpty(addressList)) {
            addressList.clear();
        }
        addressList.addAll(addresses);
        // A full refresh, since the old and new lists are never compared.
        notifyDataSetChanged();
    }

    /**
     * 查找地址
     *
     * @param id 地址id
     * @return 查找到的地址
     */
    public AddressInformationBean findAddressById(Long id) {
        // Linear scan that returns the first match, so when ids repeat the earlier row wins; id
        // must not be null, because equals is called on it.
        for (AddressInformationBean address : addressList) {
            if (id.equals(address.getAddressId())) {
                return address;
            }
        }
        return null;
    }

    /**
     * 设置默认地址
     *
     * @param id 地址id
     */
    public void setDefaultAddress(Long id) {
        // One pass both clears the old default and sets the new one. With rows A (flag 1) and B
        // (flag 0), setDefaultAddress(B's id) leaves A at 0 and B at 1. If no id matches, every
        // row ends up at 0.
        for (AddressInformationBean address : addressList) {
            if (address.isDefault()==1) {
                address.setDefault(0);
            }

            if (address.getAddressId().equals(id)) {
                address.setDefault(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 删除地址
     *
     * @param id 地址id
     */
    public void removeAddress(Long id) {
        // Only the first row with a matching id is removed. The break right after remove leaves
        // the loop before the iterator advances again, which would otherwise throw
        // ConcurrentModificationException.
        for (AddressInformationBean address : addressList) {
            if (address.getAddressId().equals(id)) {
                addressList.remove(address);
                break;
            }
        }
        // Runs even when nothing was removed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressInformationBean address = addressList.get(position);
        // Only one holder type is ever created, so this check passes for every holder from
        // onCreateViewHolder.
        if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder) holder).bind(address);
        }
    }

    /**
     * 获取已经添加的地址数量
     */
    public int getAddressCount() {
        return addressList.size();
    }

    /**
     * 获取默认地址
     */
    public AddressInformationBean getDefaultAddress() {
        // Returns the first row flagged 1, or null when the list is empty or has no default.
        for (AddressInformationBean address : addressList) {
            if (address.isDefault()==1) {
                return address;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so that the row's layout params are built for it.
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_infomation, parent, false));

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }


    /**
     * A non-static inner class, so bind can read the adapter's selectMode and listener.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView nameText, phoneText, addressText, selectedText, useAddressText;
        public ImageView selectedIcon, editIcon, deleteIcon;
        public View lineView;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent_cl);
            nameText = itemView.findViewById(R.id.name_tv);
            phoneText = itemView.findViewById(R.id.phone_tv);
            addressText = itemView.findViewById(R.id.address_tv);
            selectedIcon = itemView.findViewById(R.id.selected_iv);
            editIcon = itemView.findViewById(R.id.edit_iv);
            deleteIcon = itemView.findViewById(R.id.delete_iv);
            selectedText = itemView.findViewById(R.id.selected_tv);
            lineView = itemView.findViewById(R.id.line_view);
            useAddressText = itemView.findViewById(R.id.use_address_tv);
        }

        /**
         * Runs on every (re)bind, so each click listener is replaced on recycled views and
         * captures the current bean. The icon and the margins are set on both branches, so nothing
         * from the row previously shown in this view is left over.
         */
        public void bind(AddressInformationBean bean) {
            nameText.setText(bean.getReceiverName());
            phoneText.setText(bean.getReceiverMobile());
            addressText.setText(bean.getReceiverAddress());


            if (bean.isDefault()==1) {
                selectedIcon.setImageResource(R.drawable.icon_address_checked);
            }else {
                selectedIcon.setImageResource(R.drawable.icon_address_uncheck);
            }


            selectedIcon.setOnClickListener(v->{
                onSelectClick(bean,v);
            });

            selectedText.setOnClickListener(v->{
                onSelectedTextClick(bean,v);
            });

            deleteIcon.setOnClickListener(v->{
                onDeleteClick(bean,v);
            });

            editIcon.setOnClickListener(v->{
                onEditClick(bean,v);
            });


            // The phone text's right margin leaves room for the use-address label: 96 dp when the
            // label is visible and 32 dp when it is hidden. The params object is changed in place
            // and then set back so the view lays out again.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)phoneText.getLayoutParams();
            if (selectMode) {
                useAddressText.setVisibility(View.GONE);
                lp.setMargins(UiUtils.dpToPx(8.0F), 0, UiUtils.dpToPx(32.0F), 0);
            } else {
                useAddressText.setVisibility(View.VISIBLE);
                lp.setMargins(UiUtils.dpToPx(8.0F), 0, UiUtils.dpToPx(96.0F), 0);
            }
            phoneText.setLayoutParams(lp);

            useAddressText.setOnClickListener(v -> {
                onUseAddressClick(bean,v);
            });

        }

        /**
         * This only asks the listener; the bean's flag changes once the caller calls
         * setDefaultAddress.
         */
        private void onSelectClick(AddressInformationBean bean, View v) {
            // 如果已经是默认地址就不做任何操作
            if (bean.isDefault()==0) {
                listener.onSetDefault(bean.getAddressId());
            }
        }
        /**
         * Follows the same rule as onSelectClick, so the icon and the label behave alike.
         */
        private void onSelectedTextClick(AddressInformationBean bean, View v) {
            // 如果已经是默认地址就不做任何操作
            if (bean.isDefault()==0) {
                listener.onSetDefault(bean.getAddressId());
            }
        }
        private void onDeleteClick(AddressInformationBean bean, View v) {
            listener.onDelete(bean);
        }

        private void onEditClick(AddressInformationBean bean, View v) {
            listener.onEdit(bean);
        }

        private void onUseAddressClick(AddressInformationBean bean, View v) {
            // 使用该地址
            listener.onUseAddress(bean);
        }

    }

}
