/*
 * Keeps a shared map of image assets and an images folder path normalised to end in '/'. The
 * context is the application context of the callback when it is a View, and null otherwise.
 * putBitmap stores bitmaps into existing map entries under one lock shared by every instance.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import lottie.LottieImageAsset;
import asset.ImageAssetDelegate;

public final class ImageAssetManager {
    /**
     * Static, so bitmap writes from all managers are serialised on this one monitor.
     */
    public static final Object lock = new Object();
    public final Map imageAssets;
    public final String imagesFolder;
    public ImageAssetDelegate delegate;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate imageAssetDelegate, HashMap imageAssets) {
        // TextUtils.isEmpty covers both null and "". Examples: "images" becomes "images/",
        // "images/" is kept, and null or "" is stored unchanged.
        if (TextUtils.isEmpty(imagesFolder) || imagesFolder.charAt(imagesFolder.length() - 1) == '/') {
            this.imagesFolder = imagesFolder;
        } else {
            this.imagesFolder = imagesFolder + '/';
        }
        this.imageAssets = imageAssets;
        this.delegate = imageAssetDelegate;
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
            return;
        }
        // Without a view there is no context to load images from.
        this.context = null;
    }

    /**
     * The id must already be in the map and hold a LottieImageAsset. A missing id throws
     * NullPointerException and another value type throws ClassCastException.
     */
    public final void putBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            ((LottieImageAsset) imageAssets.get(id)).bitmap = bitmap;
        }
    }
}
