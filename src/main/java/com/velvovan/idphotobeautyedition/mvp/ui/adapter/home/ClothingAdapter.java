/*
 * Shows a strip of clothing drawables and marks one as selected by index, starting with the first
 * entry. A tap stores the new index, refreshes every row so only that row is drawn selected, and
 * passes the resource id and its position to the optional listener.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;

import java.util.List;

public class ClothingAdapter extends RecyclerView.Adapter<ClothingAdapter.ClothingViewHolder> {
    private List<Integer> clothes;
    private int selectedIndex;
    private ClothingSelectListener selectListener;

    static class ClothingViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        ClothingViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    public interface ClothingSelectListener {
        void onClothingSelected(int res, int position);
    }

    public ClothingAdapter(List<Integer> clothes) {
        this.clothes = clothes;
        this.selectedIndex = 0;
    }

    @Override
    public int getItemCount() {
        return clothes.size();
    }

    @NonNull
    @Override
    public ClothingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClothingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_clothing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClothingViewHolder holder, int position) {
        // Each list entry is itself the drawable resource id, so it is shown directly and also
        // handed back to the listener on tap.
        final int res = clothes.get(position);
        holder.iconView.setImageResource(res);
        // The selected state is set on the row view on every bind, for chosen and unchosen rows
        // alike, so a recycled holder never keeps an old highlight.
        holder.itemView.setSelected(selectedIndex == position);
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = position;
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onClothingSelected(res, position);
            }
        });
    }

    public void setSelectListener(ClothingSelectListener listener) {
        this.selectListener = listener;
    }
}
