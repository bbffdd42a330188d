/*
 * Shows a list of saved addresses in swipe-to-reveal rows, and reports taps on a row, its edit
 * icon and its delete icon to one registered listener. The adapter keeps a reference to the list
 * it was given, so changes to that list appear only after the owner notifies the adapter. When the
 * adapter is locked, every row's drag is disabled and no swipe state is tracked. Otherwise a
 * shared helper keeps at most one row swiped open at a time.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;

import java.util.List;

/**
 * 地址列表适配器
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder>{

    /**
     * 地址列表
     */
    private List<AddressResp> addresses;
    /**
     * 地址列表条目是否锁定
     */
    private boolean locked;
    /**
     * 滑动辅助类
     */
    private final ViewBinderHelper viewBinderHelper;
    /**
     * Set through setListener and read at click time, so it may be set or replaced after rows are
     * bound. While it is null, all three taps do nothing.
     */
    private OnAddressActionListener listener;

    public AddressAdapter(List<AddressResp> addresses, boolean locked) {
        this.addresses = addresses;
        this.locked = locked;
        viewBinderHelper = new ViewBinderHelper();
        // With this on, opening one row's hidden actions closes any other row that is open.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int i) {
        AddressResp address = addresses.get(i);
        // Applied on every bind because holders are recycled and may still carry another row's
        // lock state.
        holder.swipeLayout.setLockDrag(locked);
        if (!locked) {
            // The address id is the key, so the open or closed state follows the address rather
            // than the recycled holder. Two addresses with the same id would share one state.
            viewBinderHelper.bind(holder.swipeLayout, String.valueOf(address.getId()));
        }
        holder.addressText.setText(address.getAddress());
        holder.cityText.setText(address.getAddressCity());
        // Name and phone are joined by four spaces into one line of text.
        String userInfo = address.getConsignee() + "    " + address.getPhone();
        holder.userInfoText.setText(userInfo);

        // Each lambda captures this row's address, and rebinding a recycled holder replaces the
        // listeners, so a tap always reports the address currently shown.
        holder.itemLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddressSelected(address);
            }
        });
        holder.editButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddressEdit(address);
            }
        });
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                // Delete passes only the id, while select and edit pass the whole entry.
                listener.onAddressDelete(address.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AddressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_address, viewGroup, false));
    }

    public void setListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        private SwipeRevealLayout swipeLayout;
        private TextView addressText;
        private TextView cityText;
        private TextView userInfoText;
        private ImageView editButton;
        private ImageView deleteButton;

        AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            swipeLayout = itemView.findViewById(R.id.srl);
            addressText = itemView.findViewById(R.id.tv_address);
            cityText = itemView.findViewById(R.id.tv_city);
            userInfoText = itemView.findViewById(R.id.tv_user_info);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnAddressActionListener {
        void onAddressDelete(int id);
        void onAddressSelected(AddressResp address);
        void onAddressEdit(AddressResp address);
    }
}
