/*
 * Supplies images for HTML text in a TextView, using Glide. getDrawable returns an
 * ImageLevelDrawable that shows a 100x100 color placeholder at level 0 and starts a Glide request.
 * The request loads as a GIF when the URL path ends in .gif and as a plain drawable otherwise.
 * When Glide delivers, applyDrawable sizes the wrapper and the image to fit the screen width less
 * a margin, attaches the image at level 1 and re-sets the TextView's text so the span is measured
 * again. For GIFs the wrapper relays frame invalidations to itself, and a runnable posted on the
 * TextView keeps redrawing while the animation runs.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sylevo.caibo.R;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.DisplayUtils;

import java.lang.ref.WeakReference;

public class GlideImageGetter implements Html.ImageGetter {
  Context appContext;
  WeakReference<TextView> imageViewRef;

  public GlideImageGetter(Context ctx, TextView targetView) {
    this.appContext = ctx.getApplicationContext();
    this.imageViewRef = new WeakReference<>(targetView);
  }

  /**
   * An image wider than the screen width less 40 scaled units is shrunk to that width with its
   * aspect ratio kept; narrower ones keep their size and are never enlarged. With a maximum of
   * 1000 px, a 2000x1200 image has ratio 2.0 and gets 1000x600.
   */
  private Rect computeBounds(Drawable drawable) {
    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();
    // A drawable with no intrinsic size falls back to 100x100, the same size as the placeholder.
    if (width <= 0 || height <= 0) {
      width = 100;
      height = 100;
    }

    Rect r = new Rect(0, 0, width, height);
    int maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40);
    if (width > maxWidth) {
      float ratio = (width * 1.0f) / maxWidth;
      int scaledHeight = (int) (height / ratio);
      r = new Rect(0, 0, maxWidth, scaledHeight);
    }

    return r;
  }

  private boolean isGifUrl(String url) {
    if (TextUtils.isEmpty(url)) return false;
    // Only the part before "?" is checked, case-insensitively, so "a/b.GIF?x=1" becomes "a/b.gif"
    // and counts as a GIF.
    String u = url.toLowerCase();
    int q = u.indexOf("?");
    if (q >= 0) u = u.substring(0, q);
    return u.endsWith(".gif");
  }

  private void loadDrawable(String url, ImageLevelDrawable target) {
    if (isGifUrl(url)) {
      // In Glide, Integer.MIN_VALUE for both dimensions asks for the image at its original size,
      // so computeBounds sees the real intrinsic size.
      Glide.with(appContext.getApplicationContext())
          .asGif()
          .load(url)
          .into(new SimpleTarget<GifDrawable>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
              applyDrawable(resource, target);
            }

            // Nothing is done on clear, so the wrapper keeps whatever drawable was last attached.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
          });
    } else {
      Glide.with(appContext.getApplicationContext())
          .asDrawable()
          .load(url)
          .into(new SimpleTarget<Drawable>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              applyDrawable(resource, target);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
          });
    }
  }

  /**
   * The order matters: bounds are set before the text is re-set, so the new layout measures the
   * span at the image's final size.
   */
  private void applyDrawable(Drawable drawable, ImageLevelDrawable target) {
    if (drawable == null) return;
    Rect rect = computeBounds(drawable);
    target.setBounds(rect);
    drawable.setBounds(rect);
    // If the TextView is gone, the bounds change but the image is never attached, and the wrapper
    // stays at the placeholder level.
    TextView view = imageViewRef.get();
    if (view != null) {
      target.attachDrawable(drawable, view);
      view.setText(view.getText());
      view.invalidate();
      view.requestLayout();
      if (drawable instanceof GifDrawable) {
        // Asks for one more frame on the next animation tick; the runnable started by
        // attachDrawable keeps the redraws going after that.
        view.postInvalidateOnAnimation();
      }
    }
  }

  @Override
  public Drawable getDrawable(String url) {
    ImageLevelDrawable imageDrawable = new ImageLevelDrawable(appContext);
    loadDrawable(url, imageDrawable);
    return imageDrawable;
  }

  /**
   * Acts as the Callback of the attached image, so redraw and scheduling requests from GIF frames
   * go through this drawable and on to the TextView set as its own callback.
   */
  public class ImageLevelDrawable extends LevelListDrawable implements Drawable.Callback {
    private Runnable animationTask;
    private WeakReference<TextView> attachedView;
    private WeakReference<GifDrawable> gifRef;

    public ImageLevelDrawable(Context c) {
      Rect rect = new Rect(0, 0, 100, 100);
      setBounds(rect);
      Drawable placeholder = c.getResources().getDrawable(R.color.color_EFEFEF);
      placeholder.setBounds(rect);
      // Level 0 maps only to the placeholder; attachDrawable later switches to level 1.
      addLevel(0, 0, placeholder);
      setLevel(0);
    }

    /**
     * Any earlier loop is stopped first, so only one redraw runnable runs per wrapper. Each run
     * redraws and reposts itself after 16 ms, about 60 frames a second. The loop ends once the
     * view or the GIF has been collected or the GIF stops running.
     */
    private void startGifAnimation(TextView view, GifDrawable drawable) {
      stopGifAnimation();
      attachedView = new WeakReference<>(view);
      gifRef = new WeakReference<>(drawable);
      animationTask = new Runnable() {
        @Override
        public void run() {
          TextView v = attachedView != null ? attachedView.get() : null;
          GifDrawable d = gifRef != null ? gifRef.get() : null;
          if (v == null || d == null) return;
          if (!d.isRunning()) return;
          v.postInvalidateOnAnimation();
          v.postDelayed(this, 16);
        }
      };
      view.post(animationTask);
    }

    /**
     * The runnable can be removed only while the view it was posted on is still reachable. All
     * three references are cleared in every case.
     */
    private void stopGifAnimation() {
      TextView v = attachedView != null ? attachedView.get() : null;
      if (v != null && animationTask != null) {
        v.removeCallbacks(animationTask);
      }
      animationTask = null;
      attachedView = null;
      gifRef = null;
    }

    /**
     * The TextView becomes this drawable's callback before the level changes, so invalidateSelf
     * from here on redraws the text. The image takes the wrapper's current bounds and is shown at
     * level 1.
     */
    public void attachDrawable(Drawable drawable, TextView view) {
      if (drawable == null) return;
      setCallback(view);
      drawable.setBounds(getBounds());
      addLevel(1, 1, drawable);
      setLevel(1);
      drawable.setCallback(this);
      drawable.setVisible(true, true);
      if (drawable instanceof GifDrawable) {
        GifDrawable g = (GifDrawable) drawable;
        g.start();
        startGifAnimation(view, g);
      }
    }

    @Override
    public void draw(Canvas canvas) {
      super.draw(canvas);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
      invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
      scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
      unscheduleSelf(what);
      // When a GIF unschedules its frames, the redraw loop on the TextView is stopped as well.
      if (who instanceof GifDrawable) {
        stopGifAnimation();
      }
    }

    /**
     * Bounds are also passed to the child now shown, so the placeholder or the image always fills
     * the wrapper after a resize.
     */
    @Override
    public void setBounds(Rect bounds) {
      super.setBounds(bounds);
      Drawable current = getCurrent();
      if (current != null) {
        current.setBounds(bounds);
      }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
      super.setBounds(left, top, right, bottom);
      Drawable current = getCurrent();
      if (current != null) {
        current.setBounds(left, top, right, bottom);
      }
    }
  }
}
