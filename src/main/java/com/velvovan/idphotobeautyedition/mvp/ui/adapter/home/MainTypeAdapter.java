/*
 * Shows a row of main category titles with one highlighted, starting from the index the caller
 * gives. The chosen title gets the selected state and a highlight text colour, the others a plain
 * colour. A tap moves the index, refreshes the list so the previous title loses its highlight, and
 * sends that row's bean to the optional listener.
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

public class MainTypeAdapter extends RecyclerView.Adapter<MainTypeAdapter.MainTypeViewHolder> {
    private List<MainTypeResp.Bean> types;
    private int selectedIndex;
    private MainTypeClickListener clickListener;

    static class MainTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        MainTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface MainTypeClickListener {
        void onMainTypeClick(MainTypeResp.Bean type);
    }

    /**
     * A default outside the list range, such as -1, leaves every title unhighlighted until one is
     * tapped.
     */
    public MainTypeAdapter(List<MainTypeResp.Bean> types, int defaultSelected) {
        this.types = types;
        this.selectedIndex = defaultSelected;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @NonNull
    @Override
    public MainTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_main_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainTypeViewHolder holder, int position) {
        // State and colour are set on every bind, for chosen and unchosen rows alike, because a
        // recycled holder would otherwise keep another row's look.
        holder.titleView.setSelected(selectedIndex == position);
        holder.titleView.setTextColor(selectedIndex == position ? 0xFFFC94B4 : 0xFF999999);
        final MainTypeResp.Bean type = types.get(position);
        holder.titleView.setText(type.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // With title 1 chosen, tapping title 3 sets the index to 3 and rebinds all rows, so
            // title 1 returns to the plain colour.
            selectedIndex = position;
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.onMainTypeClick(type);
            }
        });
    }

    public void setClickListener(MainTypeClickListener listener) {
        this.clickListener = listener;
    }
}
