/*
 * Configures the shared universal-image-loader instance with default settings and displays images
 * by URL in views; initialize has to run before loadImage.
 */
package com.zenlatia.morningmessages.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up image loading (universal-image-loader) at start, and loads images into views.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        // The application context outlives any activity that calls this.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
