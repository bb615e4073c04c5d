// Stand-in for PullToRefreshBase of the pull-to-refresh library (com.handmark.pulltorefresh, in the
// app's cp365library build), which no registry serves. A header above the content shows the pull:
// dragging down at the top of the content past the header's height and letting go starts a
// refresh, which the listener is told of and which lasts until onRefreshComplete.
package com.handmark.pulltorefresh.cp365library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView header;
    private final int headerHeight;
    protected final T refreshableView;
    private OnRefreshListener onRefreshListener;
    private PullToRefreshAndUpdateListener updateListener;
    private boolean refreshing = false;
    private float downY = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉刷新");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        setPadding(0, -headerHeight, 0, 0);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the content shows its top, so a drag down is a pull. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnRefreshListener(PullToRefreshAndUpdateListener listener) {
        updateListener = listener;
    }

    /** Shows the refreshing state without telling the listener. */
    public void setRefreshing() {
        refreshing = true;
        header.setText("正在刷新...");
        setPadding(0, 0, 0, 0);
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setText("下拉刷新");
        setPadding(0, -headerHeight, 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = isReadyForPull() ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && downY >= 0) {
            return event.getY() - downY > headerHeight / 4f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing || downY < 0) {
            return super.onTouchEvent(event);
        }
        float pulled = event.getY() - downY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setPadding(0, (int) Math.min(0, pulled / 2 - headerHeight), 0, 0);
                header.setText(pulled / 2 >= headerHeight ? "松开刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (pulled / 2 >= headerHeight) {
                    setRefreshing();
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                    if (updateListener != null) {
                        updateListener.onPullRefresh();
                    }
                } else {
                    onRefreshComplete();
                }
                return true;
        }
        return true;
    }
}
