/*
 * Lets the user drag this layout vertically by scrolling its parent ViewGroup, and on release
 * reports through DismissListener whether the layer was pulled far enough down to hide.
 * onInterceptTouchEvent records the press point and decides whether a gesture belongs to the
 * children or to this view; it takes over a downward drag of 10px or more that did not start in
 * the top-right 50dp corner, but only while the linked RecyclerView, if any, is already at its
 * top. onTouchEvent then moves the parent with the finger. On release it compares the total drag
 * with one third of the view height, which onWindowFocusChanged records. The raw-Y fields are
 * shared by both handlers, so onTouchEvent relies on values recorded by the preceding ACTION_DOWN
 * in onInterceptTouchEvent.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DisplayUtils;
import log.Logger;

/**
 * 可上下拖动,滑动到指定位置时可实现隐藏和显示
 */
public class FloatingLayerView extends LinearLayout {

    /**
     * Set to 0 by hideLayer and to 2 by showLayer; getType reads it back.
     */
    private int viewType = 2;//0：全隐藏 2：全显示

    /**
     * 触摸的RecyclerView
     */
    private RecyclerView touchRecyclerView;
    /**
     * 是否可以隐藏，默认为false（不隐藏）
     */
    private boolean canHide = false;
    /**
     * 是否可以拖动,用于区分手指是点击还是拖动
     */
    private boolean canAnimation = false;
    /**
     * 按下时的坐标值
     */
    private float downX, downY, downRawY;
    /**
     * 移动时X,Y 时的坐标值
     */
    private float moveX, moveRawY;
    /**
     * 视图宽高
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * 上一次的Y坐标及按下时的X坐标（屏幕坐标）
     */
    private float lastRawY, downRawX;
    //接口回调
    private DismissListener dismissListener;
    /**
     * Minimum vertical travel in pixels, not dp, for a release in onTouchEvent to count as a drag.
     */
    private int touchSlop = 10;
    //移动距离
    private float moveDeltaX, moveDeltaY;
    private float lastDownX, lastDownY;
    private float currentRawY, currentX;
    /**
     * One third of the view height, set when the window gains focus; until then it is 0, so any
     * release below the press point hides the layer.
     */
    private float dismissThreshold;
    private boolean intercepting = false;
    private float interceptDeltaX, interceptDeltaY;
    private float scrollDelta;
    /**
     * Decides, per event, whether to take the gesture from the children; returning true makes the
     * children get ACTION_CANCEL and sends the rest of the gesture to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.logMessage("floatingview onInterceptTouchEvent" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = ev.getRawY();
                currentRawY = ev.getRawY();
                downX = ev.getX();
                // downY holds the raw screen Y while downX is relative to this view; every
                // vertical comparison below uses raw coordinates.
                downY = ev.getRawY();

                lastRawY = ev.getRawY();
                downRawX = ev.getRawX();

                canAnimation = true;

                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动
                moveX = ev.getX();
                moveRawY = ev.getRawY();
                interceptDeltaX = Math.abs(downX - moveX);
                interceptDeltaY = Math.abs(downY - moveRawY);
                break;
            case MotionEvent.ACTION_UP:
                moveRawY = ev.getRawY();
                break;
        }

        // ACTION_DOWN is never intercepted, so a tap still reaches the child under the finger.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Because && binds tighter than ||, this reads as (press within 50dp of the right edge
            // and last Y within 50dp of the top) or vertical travel under 10px; for example, a
            // press at Y 400 now at 405 leaves the event with the children.
            if ((DisplayUtils.getScreenWidth() - downRawX < DisplayUtils.dpToPxRounded(50)) && (lastRawY < DisplayUtils.dpToPxRounded(50)) || Math.abs(moveRawY - downY) < 10){
                return super.onInterceptTouchEvent(ev);
            }else {
                Logger.logMessage("floatingview is" + (touchRecyclerView != null && touchRecyclerView.canScrollVertically(-1)));
                // canScrollVertically(-1) is true while the list can still scroll toward its top,
                // so the list keeps the gesture until it reaches its first item.
                if (touchRecyclerView != null && touchRecyclerView.canScrollVertically(-1)) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    // An upward drag, finger above the press point, is left to the children; only
                    // a downward drag returns true and starts moving the layer.
                    if (downY > moveRawY) {
                        return super.onInterceptTouchEvent(ev);
                    } else {
                        return true;
                    }
                }
            }
        }else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if ((DisplayUtils.getScreenWidth() - downRawX < DisplayUtils.dpToPxRounded(50)) && (lastRawY < DisplayUtils.dpToPxRounded(50)) || Math.abs(moveRawY - downY) < 10){
                return super.onInterceptTouchEvent(ev);
            }else {
                Logger.logMessage("floatingview is" + (touchRecyclerView != null && touchRecyclerView.canScrollVertically(-1)));
                if (touchRecyclerView != null && touchRecyclerView.canScrollVertically(-1)) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    if (downY > moveRawY) {
                        return super.onInterceptTouchEvent(ev);
                    } else {
                        return true;
                    }
                }
            }
        }else {
            // Other actions such as ACTION_CANCEL reuse the last recorded moveRawY under the same
            // rules.
            if ((DisplayUtils.getScreenWidth() - downRawX < DisplayUtils.dpToPxRounded(50)) && (lastRawY < DisplayUtils.dpToPxRounded(50)) || Math.abs(moveRawY - downY) < 10){
                return super.onInterceptTouchEvent(ev);
            }else {
                Logger.logMessage("floatingview is" + (touchRecyclerView != null && touchRecyclerView.canScrollVertically(-1)));
                if (touchRecyclerView != null && touchRecyclerView.canScrollVertically(-1)) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    if (downY > moveRawY) {
                        return super.onInterceptTouchEvent(ev);
                    } else {
                        return true;
                    }
                }
            }
        }


    }

    /**
     * Returns true for every action, so once this view holds the gesture it keeps receiving it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.logMessage("floatingview onTouchEvent" + event.getAction() + "。。。。。scroll:"+getScrollY()+".....Y:"+event.getY()+"，，，，，T:"+getTop());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                //Y轴移动
                lastDownX = downX;
                lastDownY = downY;

                currentX = event.getX();
                currentRawY = event.getRawY();
                moveDeltaX = Math.abs(lastDownX - currentX);
                moveDeltaY = Math.abs(lastDownY - currentRawY);
                // Per-step delta since the last event; scrolling the parent by its negative moves
                // the content, and so this layer, down with the finger. Because lastRawY was last
                // set on ACTION_DOWN, the first move handled here covers all the travel since the
                // press.
                scrollDelta = currentRawY - lastRawY;
                ((ViewGroup) getParent()).scrollBy(0, -(int) scrollDelta);
                lastRawY = currentRawY;
                // A positive parent scroll means the layer was pushed above its start, so it is
                // clamped back to 0; the layer can move down but never up past where it began.
                if (((ViewGroup) getParent()).getScrollY() > 0) {
                    ((ViewGroup) getParent()).scrollTo(0, 0);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (currentRawY > lastDownY && moveDeltaY > touchSlop) {
                    getCanAnimation();
                }
                if (lastDownY > currentRawY && moveDeltaY > touchSlop) {
                    getCanAnimation();
                }

                // Total drag since the press decides the outcome: with a 900px view the threshold
                // is 300, so a release 350px below the press hides and one 200px below shows. A
                // release with no move leaves currentRawY at the press point and shows.
                if (currentRawY - downRawY > dismissThreshold) {
                    hideLayer();
                } else {
                    showLayer();
                }

                setCanAnimation(false);
                intercepting = false;
                break;
            // A cancelled gesture always restores the shown state, whatever the drag distance.
            case MotionEvent.ACTION_CANCEL:
                showLayer();
                setCanAnimation(false);
                intercepting = false;
                break;

        }
        return true;
    }


    public interface DismissListener {
        void onHide();

        void onShow();

        void onDismiss();

    }

    /**
     * Only notifies the listener and records the state; the parent's scroll position stays where
     * the drag left it.
     */
    private void showLayer() {
        if (dismissListener != null) {
            dismissListener.onShow();
        }
        setType(2);
    }

    private void hideLayer() {
        getHeight();
        if (dismissListener != null) {
            dismissListener.onHide();
        }
        setType(0);
        // onDismiss follows onHide after 500ms; the listener field is read when the Runnable runs,
        // so whichever listener is set at that moment is called.
        FloatingLayerView.this.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }, 500L);

    }

    private boolean getCanAnimation() {
        return canAnimation;
    }

    private int getType() {
        return viewType;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            // Integer division: a 1000px view gives a threshold of 333.
            dismissThreshold = viewHeight / 3;
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 设置是否允许隐藏
     *
     * @param canHide
     */
    public void setCanHide(boolean canHide) {
        this.canHide = canHide;
    }

    private void setCanAnimation(boolean canAnimation) {
        this.canAnimation = canAnimation;
    }

    private void setType(int type) {
        this.viewType = type;
    }

    /**
     * 更改状态
     *
     * @param state
     */
    public void setIsIntercept(boolean state) {
        intercepting = state;
    }

    public FloatingLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    //设置关联的RecyclerView
    public void setTouchRecyclerView(RecyclerView touchRecyclerView) {
        // The list checked in onInterceptTouchEvent; with none set, the layer takes any downward
        // drag that passes the other checks.
        this.touchRecyclerView = touchRecyclerView;
    }

}
