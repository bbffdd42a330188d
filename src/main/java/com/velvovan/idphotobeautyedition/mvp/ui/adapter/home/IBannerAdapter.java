/*
 * Feeds a banner carousel from a list of drawable resource ids, one image per page. The banner
 * library calls onCreateHolder to build each page view and onBindView to set that page's resource
 * on it.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.adapter.home;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IBannerAdapter extends BannerAdapter<Integer, IBannerAdapter.BannerViewHolder> {

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public IBannerAdapter(List<Integer> res) {
        super(res);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer res, int position, int size) {
        holder.imageView.setImageResource(res);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated; it fills the parent, and
        // CENTER_INSIDE with adjusted bounds scales a large image down to fit without cropping and
        // never enlarges a small one.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);
        return new BannerViewHolder(imageView);
    }
}
