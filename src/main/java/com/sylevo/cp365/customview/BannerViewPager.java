package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the banners. It reports the touches on it, so the banner can stop playing while
 * the user holds it and play again on release.
 */
public class BannerViewPager extends ViewPager {
    private OnTouchStateListener listener;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnTouchStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onTouchDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onTouchMove();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onTouchUp();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Touches on the pager: down, move, and up (a cancelled touch counts as up).
     */
    public interface OnTouchStateListener {
        void onTouchDown();

        void onTouchMove();

        void onTouchUp();
    }
}
