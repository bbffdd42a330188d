package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms's ImageLoader: holds the configured strategy; the app calls nothing on it.
 */
public class ImageLoader {
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }
}
