/*
 * Drives paging with one main-looper Handler and a single message kind. Each handled message moves
 * one page and schedules the next one, so a running scroll is a chain of delayed messages.
 * isAutoScroll gates the chain, and stopAutoScroll clears it and removes the pending message.
 * Detaching from the window drops the pending message, and attaching restarts it, without changing
 * the flag.
 */
package com.sylevo.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page by itself. The wait before each move is the interval,
 * or, when an interval array is set, the entry for the current page (page index modulo the array
 * length). After the last page it starts again at the first one.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int DEFAULT_INTERVAL = 1500;
    private static final int SCROLL_WHAT = 0;

    private long interval = DEFAULT_INTERVAL;
    private int[] intervalArray;
    private boolean isAutoScroll = false;
    private final Handler handler;

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SCROLL_WHAT && isAutoScroll) {
                    scrollOnce();
                    // The delay is read after the move: with an interval array of {1000, 3000},
                    // landing on page 1 waits 3000 ms.
                    sendScrollMessage(currentInterval());
                }
            }
        };
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        sendScrollMessage(currentInterval());
    }

    public void startAutoScroll(int delayTimeInMills) {
        isAutoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setInterValArray(int[] intervalArray) {
        this.intervalArray = intervalArray;
    }

    private long currentInterval() {
        if (intervalArray != null && intervalArray.length > 0) {
            // The current page picks the entry: page 5 with a three-entry array uses entry 2.
            return intervalArray[getCurrentItem() % intervalArray.length];
        }
        return interval;
    }

    private void sendScrollMessage(long delayTimeInMills) {
        // Removing first keeps at most one scroll message pending, so repeated starts do not speed
        // up paging.
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count;
        // With no adapter, or with one page or none, nothing moves, but handleMessage still
        // schedules the next message.
        if (adapter == null || (count = adapter.getCount()) <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // From the last page it jumps to page 0 without animation instead of sliding back across
        // every page.
        if (next >= count) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoScroll) {
            sendScrollMessage(currentInterval());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Page moves stop while the view is off screen. isAutoScroll stays set, so
        // onAttachedToWindow resumes them.
        handler.removeMessages(SCROLL_WHAT);
        super.onDetachedFromWindow();
    }
}
