/*
 * Lists home-screen type entries by title with no selection state. Each bind captures that row's
 * bean in a click handler, which passes it to the listener if one is set, so taps before
 * setClickListener do nothing.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.HomeTypeViewHolder> {
    private List<MainTypeResp.Bean> types;
    private HomeTypeClickListener clickListener;

    public interface HomeTypeClickListener {
        void onHomeTypeClick(MainTypeResp.Bean type);
    }

    static class HomeTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        HomeTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public HomeTypeAdapter(List<MainTypeResp.Bean> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @NonNull
    @Override
    public HomeTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_home_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTypeViewHolder holder, int position) {
        // Passing the bean itself rather than the position gives the listener the item without
        // another lookup in the list.
        final MainTypeResp.Bean type = types.get(position);
        holder.titleView.setText(type.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onHomeTypeClick(type);
            }
        });
    }

    /**
     * Handlers already bound read this field at click time, so replacing the listener takes effect
     * without rebinding.
     */
    public void setClickListener(HomeTypeClickListener listener) {
        this.clickListener = listener;
    }
}
