/*
 * Lists county entries by name with a check mark on the one chosen row, keeping the choice as a
 * single index that starts from the caller's default. Tapping a row moves the index there,
 * refreshes the whole list so the old check clears, and then tells the optional listener the new
 * position.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.model.entity.address.County;

import java.util.List;

public class CityAdapter<T extends County> extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    private List<T> cities;
    private int selectedIndex;
    private CityClickListener clickListener;

    static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView checkView;

        CityViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_city);
            checkView = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface CityClickListener {
        void onCityClick(int position);
    }

    /**
     * A default outside 0 to size minus 1, such as -1, leaves no row checked until the user taps
     * one.
     */
    public CityAdapter(List<T> cities, int defaultSelected) {
        this.cities = cities;
        this.selectedIndex = defaultSelected;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        County city = cities.get(position);
        holder.nameView.setText(city.getAreaName());
        holder.checkView.setSelected(selectedIndex == position);
        holder.itemView.setOnClickListener(v -> {
            // With row 2 checked, tapping row 0 sets the index to 0; the full refresh is needed
            // because row 2 must also be rebound to drop its check.
            selectedIndex = position;
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.onCityClick(position);
            }
        });
    }

    public void setClickListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
