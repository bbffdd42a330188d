/*
 * Displays a list of level privileges, one row per entry, each showing an icon resource and two
 * lines of text. Rows have no click handling; the adapter only maps list positions to views. Its
 * size is the list's size at the moment RecyclerView asks.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Privilege;

import java.util.List;

/**
 * 等级特权适配器
 */
public class PrivilegeAdapter extends RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder>{

    /**
     * Held by reference and not copied; a null list would make getItemCount throw.
     */
    private List<Privilege> privileges;

    public PrivilegeAdapter(List<Privilege> privileges) {
        this.privileges = privileges;
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder viewHolder, int i) {
        Privilege privilege = privileges.get(i);
        // getResId must return a drawable resource id, because it is passed straight to
        // setImageResource.
        viewHolder.iconView.setImageResource(privilege.getResId());
        viewHolder.title1View.setText(privilege.getTitle1());
        viewHolder.title2View.setText(privilege.getTitle2());
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PrivilegeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_privilege, viewGroup, false));
    }

    static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView title1View;
        private TextView title2View;

        /**
         * Looks up the three views once per holder, so binding does no id searches.
         */
        PrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            title1View = itemView.findViewById(R.id.tv_title1);
            title2View = itemView.findViewById(R.id.tv_title2);
        }
    }
}
