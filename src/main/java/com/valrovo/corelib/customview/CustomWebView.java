/*
 * WebView that passes the new vertical offset from each scroll change to one listener.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its vertical scroll position.
 */
public class CustomWebView extends WebView {
    /**
     * A new set replaces the old listener, and null stops the reports.
     */
    private OnScrollListener onScrollListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first; after it, only t, the new vertical scroll in pixels, is
        // passed on.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    /**
     * Gets the vertical offset in pixels.
     */
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
