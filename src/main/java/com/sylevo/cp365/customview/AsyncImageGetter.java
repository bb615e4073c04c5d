/*
 * Supplies images for HTML text shown in a TextView. Each image source first gets a 100x100
 * wrapper drawable that paints a flat color placeholder, and an AsyncTask loads the bitmap on a
 * background thread. When a bitmap arrives, the task resizes the wrapper to the scaled image size
 * and swaps the image in as the drawable it paints. It then re-sets the TextView's text so the
 * image span is measured again. The TextView and the wrapper are held only weakly, so either one
 * may already be gone when the task finishes, and then that step is skipped.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.sylevo.caibo.R;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

public class AsyncImageGetter implements Html.ImageGetter {
  Context appContext;
  WeakReference<TextView> textViewRef;

  public AsyncImageGetter(Context ctx, TextView textView) {
    // Only the application context is kept, because it is used for resources and loading long
    // after this call returns.
    this.appContext = ctx.getApplicationContext();
    this.textViewRef = new WeakReference<>(textView);
  }

  @Override
  public Drawable getDrawable(String url) {
    // Html sizes the image span from the bounds this drawable has at return time, so it must
    // already carry its 100x100 placeholder bounds.
    PlaceholderBitmapDrawable d = new PlaceholderBitmapDrawable(appContext);

    ImageLoadTask task = new ImageLoadTask(url, d);
    task.execute();
    return d;
  }

  /**
   * Paints nothing of its own: draw only forwards to whatever drawable placeholder points at,
   * first the color and later the loaded image.
   */
  public class PlaceholderBitmapDrawable extends BitmapDrawable {
    protected Drawable placeholder;

    public PlaceholderBitmapDrawable(Context c) {
      Rect rect = new Rect(0, 0, 100, 100);
      this.setBounds(rect);
      this.placeholder = c.getResources().getDrawable(R.color.color_EFEFEF);
      placeholder.setBounds(rect);
    }

    @Override
    public void draw(Canvas canvas) {
      if (placeholder != null) placeholder.draw(canvas);
    }
  }

  public class ImageLoadTask extends AsyncTask<String, Void, Drawable> {
    WeakReference<PlaceholderBitmapDrawable> targetRef;
    String imageUrl;

    public ImageLoadTask(String imageUrl, PlaceholderBitmapDrawable target) {
      this.targetRef = new WeakReference<>(target);
      this.imageUrl = imageUrl;
    }

    @Override
    protected Drawable doInBackground(String... params) {
      Bitmap bitmap = null;
      try {
        // If the load throws, the exception is printed and bitmap stays null, so the task returns
        // null and the placeholder stays in place.
        bitmap = ImageUtils.loadBitmapSync(appContext, imageUrl);
      } catch (ExecutionException e) {
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (bitmap == null) {
        return null;
      }

      Drawable drawable = new BitmapDrawable(appContext.getResources(), bitmap);
      Rect r = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

      // scale to a fixed width, keeping the aspect ratio
      int width = DisplayUtils.scaleToPxRounded(221);
      // The image is scaled to the fixed width with its aspect ratio kept; for a target width of
      // 600 px and a 1200x900 bitmap, ratio is 2.0 and the height is 450.
      float ratio = bitmap.getWidth() * 1.0f / width;
      int scaledHeight = (int) (bitmap.getHeight() / ratio);
      r = new Rect(0, 0, width, scaledHeight);

      drawable.setBounds(r);
      return drawable;
    }

    @Override
    protected void onPostExecute(Drawable result) {
      if (result != null) {
        // The wrapper's size is set here, before the text is re-laid out with it.
        if (targetRef.get() != null) {
          targetRef.get().setBounds(result.getBounds());
          // From now on the wrapper's draw paints the loaded image inside the bounds just copied
          // from it.
          targetRef.get().placeholder = result;
        }
        if (textViewRef.get() != null)
          textViewRef.get().setText(textViewRef.get().getText()); // re-set the text to redraw the loaded image
      }
    }
  }
}
