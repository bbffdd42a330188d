package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms's image loading strategy type; the app loads images with Glide directly.
 */
public interface BaseImageLoaderStrategy {
}
