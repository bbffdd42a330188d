/*
 * Lists subtypes by title with a size line beneath, and reports a tapped row's bean to the
 * listener. The raw size field is passed through DescribeDecoder.decode on every bind, and the
 * decoded text is what the row shows. There is no selection state, so rows look the same before
 * and after a tap.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.DescribeDecoder;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import java.util.List;

public class SubtypeAdapter extends RecyclerView.Adapter<SubtypeAdapter.SubtypeViewHolder> {
    private List<SubtypeResp.Bean> subtypes;
    private SubtypeClickListener clickListener;

    public interface SubtypeClickListener {
        void onSubtypeClick(SubtypeResp.Bean type);
    }

    static class SubtypeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView sizeView;

        SubtypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            sizeView = itemView.findViewById(R.id.tv_size);
        }
    }

    public SubtypeAdapter(List<SubtypeResp.Bean> types) {
        this.subtypes = types;
    }

    @Override
    public int getItemCount() {
        return subtypes.size();
    }

    @NonNull
    @Override
    public SubtypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubtypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_subtype, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubtypeViewHolder holder, int position) {
        final SubtypeResp.Bean type = subtypes.get(position);
        holder.titleView.setText(type.getTitle());
        // Decoding happens only at bind time, so the bean keeps its undecoded size and the
        // listener receives it that way.
        String size = DescribeDecoder.decode(type.getSize());
        holder.sizeView.setText(size);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSubtypeClick(type);
            }
        });
    }

    /**
     * Handlers read this field when clicked, so a listener set after binding still receives taps,
     * and while it is null taps do nothing.
     */
    public void setClickListener(SubtypeClickListener listener) {
        this.clickListener = listener;
    }
}
