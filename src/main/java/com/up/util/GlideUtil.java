/*
 * Thin wrappers over Glide; each request is tied to the lifecycle of the context it is given.
 */
package com.up.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtil {

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * Center-cropped, with the corners rounded by radiusDp.
     */
    public static void loadCircular(Context context, String url, ImageView view, int radiusDp) {
        // CenterCrop runs first, so the corners are rounded on the cropped image. A radiusDp of 8
        // at density 3 becomes 24 px through DensityUtils.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radiusDp))).into(view);
    }

    public static void loadGif(Context context, String url, ImageView view) {
        // asGif expects animated GIF data, so a still image fails to load here.
        Glide.with(context).asGif().load(url).into(view);
    }
}
