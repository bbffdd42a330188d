package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Stand-in for MVPArms's Glide image loader strategy.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
