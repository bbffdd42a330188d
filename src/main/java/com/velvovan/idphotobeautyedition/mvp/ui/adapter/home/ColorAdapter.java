/*
 * Shows colour swatches from Color entries, each carrying an icon drawable and a separate colour
 * value, and tracks one selected index starting at the first swatch. A tap moves the selection,
 * refreshes all rows, and reports only the colour value, not the position, to the optional
 * listener.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Color;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private List<Color> colors;
    private ColorSelectListener selectListener;
    private int selectedIndex;

    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    public ColorAdapter(List<Color> colors) {
        this.colors = colors;
        this.selectedIndex = 0;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        final Color color = colors.get(position);
        // The icon resource is what gets drawn; the value from getColor is only handed on when the
        // swatch is tapped.
        holder.iconView.setImageResource(color.getIcon());
        holder.itemView.setSelected(selectedIndex == position);
        holder.itemView.setOnClickListener(v -> {
            // Changing the index alone would leave the previous swatch still marked, so the whole
            // list is refreshed before the listener runs.
            selectedIndex = position;
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onColorSelected(color.getColor());
            }
        });
    }

    public void setSelectListener(ColorSelectListener listener) {
        this.selectListener = listener;
    }
}
