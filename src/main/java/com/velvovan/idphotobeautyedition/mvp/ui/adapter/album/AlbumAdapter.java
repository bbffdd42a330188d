/*
 * Shows saved photos as swipeable rows with print, export and delete actions, and switches between
 * a browse mode and an edit mode where rows are ticked for a batch selection. A Boolean list kept
 * index-aligned with the photo list holds the ticks; the constructor and setEditMode rebuild it to
 * one false per photo, and getSelectedPhotos reads it back by index. In browse mode a
 * ViewBinderHelper keyed by photo id keeps at most one row swiped open, and openedItemId remembers
 * that row so setEditMode can close it. All actions go to one optional listener.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.kuiba_utils_library.DensityUtils;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PaddingTransform;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    private List<PhotoEntity> photos;
    /**
     * One tick per photo at the same index; the click handlers and getSelectedPhotos index it by
     * position, so it must stay as long as photos.
     */
    private List<Boolean> selectedFlags;
    private Context context;
    private boolean editMode;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Id string of the row last reported open by its swipe listener, or null when none is open.
     */
    private String openedItemId;
    private AlbumActionListener listener;

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        private SwipeRevealLayout swipeLayout;
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView sizeView;
        private TextView typeView;
        private ImageView selectView;
        private TextView printButton;
        private TextView exportButton;
        private ImageView deleteButton;

        AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.srl);
            contentLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_icon);
            sizeView = itemView.findViewById(R.id.tv_size);
            typeView = itemView.findViewById(R.id.tv_type);
            selectView = itemView.findViewById(R.id.iv_select);
            printButton = itemView.findViewById(R.id.tv_print_btn);
            exportButton = itemView.findViewById(R.id.tv_export_btn);
            deleteButton = itemView.findViewById(R.id.iv_delete_btn);
        }
    }

    public interface AlbumActionListener {
        void onItemClick(long photoId);
        void onPrint(PhotoEntity entity);
        void onExport(PhotoEntity entity);
        void onDelete(PhotoEntity entity);
        void onEditModeChanged(boolean editMode);
    }

    /**
     * setOpenOnlyOne(true) makes opening one row's swipe menu close any other; every photo starts
     * unticked and the adapter starts in browse mode.
     */
    public AlbumAdapter(Context context, List<PhotoEntity> photos) {
        viewBinderHelper.setOpenOnlyOne(true);
        this.context = context;
        this.photos = photos;
        this.selectedFlags = new ArrayList<>();
        for (int i = 0; i < this.photos.size(); i++) {
            selectedFlags.add(false);
        }
        this.editMode = false;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_album, parent, false));
    }

    private float dpToPx(float dpValue) {
        return DensityUtils.dpToPx(context, dpValue);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        final PhotoEntity entity = photos.get(position);
        // In edit mode dragging is locked, so rows cannot be swiped open while items are being
        // ticked.
        holder.swipeLayout.setLockDrag(editMode);
        if (!editMode) {
            // Binding by photo id rather than position lets the helper restore the right open or
            // closed state when a recycled holder is reused for another row.
            final String id = String.valueOf(entity.getId());
            viewBinderHelper.bind(holder.swipeLayout, id);
            holder.swipeLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
                @Override
                public void onOpened(SwipeRevealLayout swipeLayout) {
                    openedItemId = id;
                }

                @Override
                public void onClosed(SwipeRevealLayout swipeLayout) {
                    // The record is cleared only if it belongs to this row, so closing some other
                    // row does not lose track of the open one.
                    if (id.equals(openedItemId)) {
                        openedItemId = null;
                    }
                }

                @Override
                public void onSlide(SwipeRevealLayout swipeLayout, float slideOffset) {}
            });
        }
        // The offsets 36, 8, 36 and 8 dp are converted to pixels for this screen before being
        // given to PaddingTransform.
        RequestOptions options = new RequestOptions().fitCenter().transform(new PaddingTransform(dpToPx(36), dpToPx(8),
                dpToPx(36), dpToPx(8)));
        Glide.with(context).load(entity.getPath()).apply(options).into(holder.iconView);
        holder.sizeView.setText(entity.getSize());
        holder.typeView.setText(entity.getType());
        holder.selectView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.selectView.setSelected(selectedFlags.get(position));
        holder.selectView.setOnClickListener(v -> {
            if (editMode) {
                // Flipping the flag and calling notifyItemChanged rebinds only this row so its
                // tick icon updates; outside edit mode the icon is hidden and the tap does
                // nothing.
                selectedFlags.set(position, !selectedFlags.get(position));
                notifyItemChanged(position);
            }
        });
        holder.contentLayout.setOnClickListener(v -> {
            if (editMode) {
                selectedFlags.set(position, !selectedFlags.get(position));
                notifyItemChanged(position);
            } else {
                if (listener != null) {
                    listener.onItemClick(entity.getId());
                }
            }
        });
        holder.printButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrint(entity);
            }
        });
        holder.exportButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExport(entity);
            }
        });
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(entity);
            }
        });
    }

    /**
     * Order matters: the open row is closed, the listener hears the new mode, then all ticks are
     * reset to false at the current photo count and the list is refreshed so tick icons and the
     * drag lock follow the mode. Calling it with the mode unchanged still clears the selection.
     */
    public void setEditMode(boolean edit) {
        this.editMode = edit;
        if (openedItemId != null) {
            viewBinderHelper.closeLayout(openedItemId);
        }
        if (listener != null) {
            listener.onEditModeChanged(editMode);
        }
        // selection is reset whenever the mode changes
        selectedFlags.clear();
        for (int i = 0; i < photos.size(); i++) {
            selectedFlags.add(false);
        }
        notifyDataSetChanged();
    }

    public void setListener(AlbumActionListener listener) {
        this.listener = listener;
    }

    /**
     * Walks photos and flags together; with flags false, true, true the result holds the second
     * and third photos in list order, and it is empty when nothing is ticked.
     */
    public List<PhotoEntity> getSelectedPhotos() {
        List<PhotoEntity> selected = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            if (selectedFlags.get(i)) {
                selected.add(photos.get(i));
            }
        }
        return selected;
    }
}
