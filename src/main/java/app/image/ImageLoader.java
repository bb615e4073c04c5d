package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.transform.ImageTransformation;
import app.util2.DisplayUtils;
import app.util2.LogUtils;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {

    public static Bitmap loadBitmapSync(Context context,String url) throws ExecutionException, InterruptedException {

        // Blocks the calling thread until the image is ready, so it must run off the main thread.
        // Load failures arrive wrapped in ExecutionException.
        return Glide.with(context.getApplicationContext()).asBitmap().load(url)
                .transform(new RoundedCorners(DisplayUtils.scaleToPxRounded(4)))
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }

    public static void loadImage(final Context context, final String url, ImageView imageView,
                                 int defImg, int errorImg) {
        // A null context or url returns at once and leaves imageView untouched.
        if (context == null) {
            return;
        }
        if (null == url) {
            return;
        }
        String sharedUrl = url;
        if (!url.startsWith("http")) {
            sharedUrl = "http://img.example" + url;
        }
        try {
            // Only exceptions thrown while building or starting the request land in the catch. The
            // load itself runs later.
            RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg).priority(Priority.NORMAL)
                    .dontAnimate().transform(new ImageTransformation(9, 2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(sharedUrl).apply(options).into(imageView);
        } catch (Exception e) {
            // Load errors are ignored.
        }
    }

    public static void loadImageNoCatch(final Context context, final String url, ImageView imageView,
                                        int defImg, int errorImg) {
        if (context == null) {
            return;
        }

        if (null == url) {
            return;
        }
        String sharedUrl = url;
        if (!url.startsWith("http")) {
            sharedUrl = "http://img.example" + url;
        }
        // Unlike loadImage, there is no transformation here, and exceptions reach the caller.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(defImg).error(errorImg).priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(sharedUrl).apply(options).into(imageView);
    }

    public static void loadLocalFile(final Context context, final String url, ImageView imageView,
                                     int defImg, int errorImg) {
        if (context == null) {
            return;
        }
        if (null == url) {
            return;
        }
        String sharedUrl = url;
        if (!url.startsWith("file://")) {
            sharedUrl = "file://" + url;
        }
        try {

            RequestOptions options = new RequestOptions()
                    .placeholder(defImg).error(errorImg).priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(sharedUrl).apply(options).into(imageView);

        } catch (Exception e) {
            // The failure is only logged and is not rethrown.
            LogUtils.logMessage("image load error:" + e.toString());
        }
    }

    public static void loadImageSilently(final Context context, final String url, ImageView imageView,
                                         int defImg, int errorImg) {
        if (context == null || null == url) return;
        String sharedUrl = url;
        if (!url.startsWith("http")) {
            sharedUrl = "http://img.example" + url;
        }
        try {
            RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg).priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(sharedUrl).apply(options).into(imageView);
        } catch (Exception ignored) {
            // Load errors are ignored.
        }
    }

}
