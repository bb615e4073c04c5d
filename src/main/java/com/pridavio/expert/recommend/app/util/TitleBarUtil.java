/*
 * Static view helpers for screens: each setter skips a null view instead of throwing, while
 * getString uses the Resources it is given. loadImage passes the URL to Glide, which fills the
 * ImageView, and scrollToTop defers the scroll to the view's queue.
 */
package com.pridavio.expert.recommend.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Small view helpers for the screens' title bars and text fields. A null view is left alone.
 */
public class TitleBarUtil {

    public static String getString(Resources resources, int resId) {
        return resources.getString(resId);
    }

    public static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setText(TextView view, int resId) {
        if (view != null) {
            view.setText(resId);
        }
    }

    /**
     * Another name for setText(view, resId), so both give the same result.
     */
    public static void setTextRes(TextView view, int resId) {
        setText(view, resId);
    }

    public static void setHint(TextView view, int resId) {
        if (view != null) {
            view.setHint(resId);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void loadImage(Context context, String url, ImageView view) {
        if (view != null) {
            // With a null view no Glide request is started at all.
            Glide.with(context).load(url).into(view);
        }
    }

    /**
     * Posted, so it also works right after the content has changed.
     */
    public static void scrollToTop(final ScrollView scrollView) {
        if (scrollView != null) {
            // View.post runs the Runnable later on the view's UI thread, so scrollToTop may be
            // called from any thread and returns at once.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 0);
                }
            });
        }
    }
}
