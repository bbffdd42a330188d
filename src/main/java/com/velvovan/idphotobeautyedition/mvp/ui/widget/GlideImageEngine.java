/*
 * Connects PictureSelector's image-loading hook to Glide, using one lazily created instance for
 * every call. Plain and grid loads pass the URL straight to Glide, and folder thumbnails are
 * decoded as bitmaps. The preview load decodes a Bitmap and, once it arrives, chooses between the
 * ordinary ImageView and the subsampling long-image view. It reports loading start and end to the
 * optional callback.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the pictures of PictureSelector's gallery with Glide.
 */
public class GlideImageEngine implements ImageEngine {
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * synchronized stops two threads that both see null from each building an engine, so every
     * caller gets the same object.
     */
    public static synchronized GlideImageEngine getInstance() {
        if (instance == null) {
            instance = new GlideImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide ties the request to the context's lifecycle and replaces any earlier request on
        // the same view, so a reused view does not show an old picture.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview page: a long picture goes to the scrolling long-image view, any other to the
     * ImageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed because setResource reads the decoded width and height to choose a
        // view, and a Drawable would not give them directly.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    // Failure only hides the indicator and leaves both views' visibility as it
                    // was.
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The indicator is hidden before the null check, so it also goes away when the
                // target is handed null.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    // A null bitmap leaves both views untouched.
                    return;
                }
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views is visible after this pair of calls.
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // A new state of scale 0, centre (0,0) and orientation 0 is passed instead of
                    // any earlier position of the long view.
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are 180×180 px and centre-cropped; asBitmap makes an animated GIF show a
        // single still frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are 200×200 px and centre-cropped; without asBitmap, Glide may play animated
        // images in the grid.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
