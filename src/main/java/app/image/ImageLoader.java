/*
 * Static helpers that start image loads, mostly with Glide and once with Picasso. The view loaders
 * return quietly on a null context or url, prefix relative urls with a fixed image host, set
 * placeholder and error resource ids, and call
 * Glide.with(context).load(url).apply(options).into(view). They differ in the transformation used
 * (rounded corners, circle crop, caller-supplied or none) and in whether exceptions are swallowed,
 * logged or passed on. Several public names only forward to these, and the directory getters
 * forward to ImageUtils.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import app.util2.DisplayUtils;
import app.util2.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sylevo.cp365.caibodata.TweetImageWidthHeight;
import app.util.ImageUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {

    /**
     * Blocks the calling thread until the decode finishes, and failures arrive as
     * ExecutionException. Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so no
     * view size limits the decode. The url is used as given, without the host prefix.
     */
    public static Bitmap loadBitmapSync(Context context,String url) throws ExecutionException, InterruptedException {

        return Glide.with(context.getApplicationContext()).asBitmap().load(url)
                .transform(new RoundedCorners(DisplayUtils.scaleToPxRounded(4)))
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }

    public static void loadImage(final Context context, final String url, ImageView imageView,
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
        try {
            // RoundedCornersTransformation(9, 2) rounds the corners with radius 9 and margin 2.
            // dontAnimate makes an animated source decode as a still image.
            RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg).priority(Priority.NORMAL)
                    .dontAnimate().transform(new RoundedCornersTransformation(9, 2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(sharedUrl).apply(options).into(imageView);
        } catch (Exception e) {
            // Load errors are ignored.
        }
    }

    /**
     * Crops the picture to a circle. Any exception from Glide.with or into, such as one for a load
     * started on a destroyed activity, reaches the caller.
     */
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

    /**
     * Applies the same host-prefix rule as the inline checks above. Callers must rule out null
     * first, because startsWith would throw on it.
     */
    private static String fullUrl(String url) {
        return url.startsWith("http") ? url : "http://img.example" + url;
    }

    public static void load(Context context, String url, ImageView imageView, int defImg, int errorImg) {
        loadImageSilently(context, url, imageView, defImg, errorImg);
    }

    /**
     * The given transformations are applied in order, for example a crop and rounded corners.
     */
    @SafeVarargs
    public static void load(Context context, String url, ImageView imageView, int defImg, int errorImg,
                            Transformation<Bitmap>... transformations) {
        if (context == null || url == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg).priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide applies a single transformation directly and chains several in array order. With a
        // null or empty array no transform is set, so into(ImageView) may still add a crop or fit
        // based on the view's scale type.
        if (transformations != null && transformations.length > 0) {
            options = options.transform(transformations);
        }
        Glide.with(context).load(fullUrl(url)).apply(options).into(imageView);
    }

    @SafeVarargs
    public static void loadImage(Context context, String url, ImageView imageView, int defImg, int errorImg,
                                 Transformation<Bitmap>... transformations) {
        load(context, url, imageView, defImg, errorImg, transformations);
    }

    @SafeVarargs
    public static void displayTransformed(Context context, String url, ImageView imageView, int defImg, int errorImg,
                                          Transformation<Bitmap>... transformations) {
        load(context, url, imageView, defImg, errorImg, transformations);
    }

    /**
     * Loads into a Picasso target such as an icon text view, optionally transformed.
     */
    public static void load(Context context, String url, Target target, com.squareup.picasso.Transformation transformation) {
        // An empty url also returns here, because Picasso rejects an empty path.
        if (context == null || url == null || url.length() == 0) {
            return;
        }
        com.squareup.picasso.RequestCreator request = Picasso.with(context).load(fullUrl(url));
        if (transformation != null) {
            request = request.transform(transformation);
        }
        request.into(target);
    }

    public static void loadRemoteImage(Context context, String url, ImageView imageView, int defImg, int errorImg) {
        ImageUtils.loadRemoteImage(context, url, imageView, defImg, errorImg);
    }

    /**
     * A round head picture.
     */
    public static void display(Context context, String url, ImageView imageView, int defImg, int errorImg) {
        loadImageNoCatch(context, url, imageView, defImg, errorImg);
    }

    /**
     * The picture with the given Glide transformations applied in order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void display(Context context, String url, ImageView imageView, int defImg, int errorImg,
                               Transformation[] transformations) {
        // The array cast changes only the static type and does not check each element, so every
        // entry must be a Bitmap transformation for Glide to apply it.
        load(context, url, imageView, defImg, errorImg, (Transformation<Bitmap>[]) transformations);
    }

    /**
     * The picture at its own size, without any transformation.
     */
    public static void loadOriginal(Context context, String url, ImageView imageView, int defImg, int errorImg) {
        if (context == null || url == null) {
            return;
        }
        // dontTransform also stops into(ImageView) from adding a crop or fit chosen by the view's
        // scale type.
        RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg).dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(fullUrl(url)).apply(options).into(imageView);
    }

    public static void loadImageWithListener(Context context, String url, ImageView imageView, int defImg, int errorImg,
                                             RequestListener<Drawable> listener) {
        if (context == null || url == null) {
            return;
        }
        // listener replaces any listener set before it and receives the success or failure
        // callback for this request.
        RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(fullUrl(url)).apply(options).listener(listener).into(imageView);
    }

    /**
     * A tweet picture; the caller's size table is kept by the caller.
     */
    public static void displayWithSize(Context context, String url, ImageView imageView,
                                       HashMap<String, TweetImageWidthHeight> sizes) {
        // Passing 0 for both ids means no placeholder and no error drawable are shown.
        loadImageSilently(context, url, imageView, 0, 0);
    }

    /**
     * The three cache and photo getters all return ImageUtils.getCameraCacheDir(context), so they
     * name the same directory.
     */
    public static File getImageCacheDir(Context context) {
        return ImageUtils.getCameraCacheDir(context);
    }

    public static File getImageDir(Context context) {
        return ImageUtils.getCameraCacheDir(context);
    }

    public static File getPhotoDir(Context context) {
        return ImageUtils.getCameraCacheDir(context);
    }

    public static File getSaveDir(Context context) {
        return ImageUtils.getSaveDir(context);
    }
}
