package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c3.h;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.f0_2;

import app.transform.ImageTransformation;
import app.util2.DisplayUtils;
import app.util2.LogUtils;

import java.util.concurrent.ExecutionException;

import n2.j_2;

public class ImageLoader {

    public static Bitmap loadBitmapSync(Context context,String url) throws ExecutionException, InterruptedException {

        // Blocks the calling thread until the image is ready, so it must run off the main thread.
        // Load failures arrive wrapped in ExecutionException.
        return Glide.x(context.getApplicationContext()).j().load(url)
                .l0(new f0_2(DisplayUtils.scaleToPxRounded(4)))
                .x0(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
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
            h options = new h().Z(defImg).l(errorImg).a0(Priority.NORMAL)
                    .j().l0(new ImageTransformation(9, 2))
                    .i(j_2.a);
            Glide.x(context).load(sharedUrl).a(options).into(imageView);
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
        h options = new h()
                .f()
                .Z(defImg).l(errorImg).a0(Priority.NORMAL)
                .i(j_2.a);
        Glide.x(context).load(sharedUrl).a(options).into(imageView);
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

            h options = new h()
                    .Z(defImg).l(errorImg).a0(Priority.NORMAL)
                    .i(j_2.a);
            Glide.x(context)
                    .load(sharedUrl).a(options).into(imageView);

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
            h options = new h().Z(defImg).l(errorImg).a0(Priority.NORMAL)
                    .i(j_2.a);
            Glide.x(context)
                    .load(sharedUrl).a(options).into(imageView);
        } catch (Exception ignored) {
            // Load errors are ignored.
        }
    }

}
