/*
 * Adapts Glide to the image picker's ImageLoader: each path is loaded center-cropped into the
 * view, with the picker's photo placeholder shown until it arrives.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.R;

import imagepicker.ImageLoader;

/**
 * 使用 Glide 加载图片
 */

public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.imageselector_photo)
                .centerCrop()
                .into(imageView);
    }
}
