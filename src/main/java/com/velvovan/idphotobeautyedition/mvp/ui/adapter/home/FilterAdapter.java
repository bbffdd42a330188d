/*
 * Shows filter previews, each thumbnail tinted through its filter's colour matrix with the filter
 * name below, and keeps one selected index. The constructor never assigns that index, so it starts
 * at Java's default 0 and the first filter shows as chosen. Tapping a row selects it, refreshes
 * all rows so the old highlight and text colour clear, and hands the whole Filter object to the
 * optional listener.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Filter;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private List<Filter> filters;
    private int selectedIndex;
    private FilterAdapter.FilterSelectListener selectListener;

    public interface FilterSelectListener {
        void onFilterSelected(Filter filter);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public FilterAdapter(List<Filter> filters) {
        this.filters = filters;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        final Filter filter = filters.get(position);
        holder.iconView.setSelected(selectedIndex == position);
        // Wrapping the filter's matrix in a ColorMatrixColorFilter on the icon shows that filter's
        // effect on the thumbnail itself.
        holder.iconView.setColorFilter(new ColorMatrixColorFilter(filter.getColorFilter()));
        // The name gets one fixed ARGB colour when its row is selected and another otherwise, set
        // on every bind because holders are recycled.
        holder.nameView.setTextColor(selectedIndex == position ? 0xFFFC94B4 : 0xFFCCCCCC);
        holder.nameView.setText(filter.getName());
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = position;
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onFilterSelected(filter);
            }
        });
    }

    public void setSelectListener(FilterSelectListener listener) {
        this.selectListener = listener;
    }
}
