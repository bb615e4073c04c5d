/*
 * Decides, early in each gesture, whether a touch on this horizontal scroller is a sideways scroll
 * or a vertical move that belongs to the ancestors. Every override resets the lock on ACTION_DOWN
 * and blocks ancestor interception until a direction is chosen. On ACTION_MOVE it compares the
 * distance from the down point against a slop and a 1.3 axis ratio. A horizontal lock keeps all
 * ancestors blocked and lets the base scroller act, while a vertical lock lets the ancestors
 * intercept and returns false. The listener gets 0 for a horizontal lock, 1 for a vertical lock,
 * and an end call on UP or CANCEL.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

public class AngleInterceptHorizontalScrollView extends HorizontalScrollView {

    /**
     * Half the platform's scaled touch slop, so a direction is picked after a shorter move than
     * the system default.
     */
    private int touchSlop;
    private float downX, downY;
    private float lastX, lastY;
    /**
     * horizontalLocked is only meaningful while directionLocked is true; together they encode
     * undecided, horizontal or vertical for the current gesture.
     */
    private boolean horizontalLocked = false;
    private boolean directionLocked = false;
    private OnScrollDirectionListener scrollDirectionListener;

    /**
     * onDirectionLocked receives 0 for horizontal and 1 for vertical, at most once per gesture;
     * onGestureEnd fires only for gestures that locked a direction.
     */
    public interface OnScrollDirectionListener {
        void onDirectionLocked(int direction);
        void onGestureEnd();
    }

    public void setOnScrollDirectionListener(OnScrollDirectionListener listener) {
        this.scrollDirectionListener = listener;
    }

    public AngleInterceptHorizontalScrollView(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public AngleInterceptHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public AngleInterceptHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    /**
     * Walks every ancestor up to the root rather than just the direct parent, so any nested
     * scrolling container is blocked or released at once.
     */
    private void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is not masked, so secondary-pointer down and up events carry index bits,
        // fall through this switch and change no state.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                horizontalLocked = false;
                directionLocked = false;
                // Blocks all ancestors from the first contact, so none can steal the gesture
                // before this view has chosen a direction.
                requestParentDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);

                // Runs before the base class routes the event to onInterceptTouchEvent and
                // onTouchEvent, so on each move the lock those methods see is usually already set
                // here.
                if (horizontalLocked && directionLocked) {
                    requestParentDisallowIntercept(true);
                } else if (!directionLocked) {
                    // Example: with a slop of 4 and a move of dx 13, dy 9, 13 > 9 × 1.3 = 11.7 and
                    // 13 ≥ 4, so the gesture locks horizontal; with dx 10, dy 9, neither axis
                    // passes the ratio and it stays undecided.
                    boolean isHorizontal = absDeltaX > absDeltaY * 1.3f && absDeltaX >= touchSlop;
                    boolean isVertical = absDeltaY > absDeltaX * 1.3f && absDeltaY >= touchSlop;

                    if (isHorizontal) {
                        horizontalLocked = true;
                        directionLocked = true;
                        requestParentDisallowIntercept(true);
                        if (scrollDirectionListener != null) {
                            scrollDirectionListener.onDirectionLocked(0);
                        }
                    } else if (isVertical) {
                        horizontalLocked = false;
                        directionLocked = true;
                        requestParentDisallowIntercept(false);
                        if (scrollDirectionListener != null) {
                            scrollDirectionListener.onDirectionLocked(1);
                        }
                    } else if (absDeltaX >= touchSlop || absDeltaY >= touchSlop) {
                        // tan(80°) is about 5.67, so this test asks that one axis be more than
                        // 5.67 times the other.
                        double tan80 = Math.tan(Math.toRadians(80));
                        boolean isVerticalByAngle = absDeltaY > absDeltaX * tan80;
                        boolean isHorizontalByAngle = absDeltaX > absDeltaY * tan80;

                        if (isHorizontalByAngle) {
                            horizontalLocked = true;
                            directionLocked = true;
                            requestParentDisallowIntercept(true);
                            if (scrollDirectionListener != null) {
                                scrollDirectionListener.onDirectionLocked(0);
                            }
                        } else if (isVerticalByAngle) {
                            horizontalLocked = false;
                            directionLocked = true;
                            requestParentDisallowIntercept(false);
                            if (scrollDirectionListener != null) {
                                scrollDirectionListener.onDirectionLocked(1);
                            }
                        }
                    }
                }
                break;
        }

        // Always passes the event on, so the base class still intercepts and dispatches to
        // children as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                horizontalLocked = false;
                directionLocked = false;
                requestParentDisallowIntercept(true);
                // Lets the base class record the down position for its own scrolling, but returns
                // false so the children still receive the down.
                super.onInterceptTouchEvent(ev);
                return false;

            case MotionEvent.ACTION_MOVE:
                float currentDownX = ev.getX();
                float currentDownY = ev.getY();
                float deltaX = currentDownX - downX;
                float deltaY = currentDownY - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);

                lastX = ev.getX();
                lastY = ev.getY();
                // Below the slop on both axes the gesture is undecided: ancestors stay blocked and
                // children keep the events.
                if (absDeltaX < touchSlop && absDeltaY < touchSlop) {
                    requestParentDisallowIntercept(true);
                    return false;
                }

                // Uses the same ratio and slop rules as dispatchTouchEvent; on a horizontal lock
                // the base class decides whether to intercept.
                if (!directionLocked) {
                    boolean isVertical = absDeltaY > absDeltaX * 1.3f && absDeltaY >= touchSlop;
                    boolean isHorizontal = absDeltaX > absDeltaY * 1.3f && absDeltaX >= touchSlop;

                    if (isHorizontal) {
                        horizontalLocked = true;
                        directionLocked = true;
                        requestParentDisallowIntercept(true);
                        if (scrollDirectionListener != null) {
                            scrollDirectionListener.onDirectionLocked(0);
                        }
                        return super.onInterceptTouchEvent(ev);
                    }
                    if (isVertical) {
                        horizontalLocked = false;
                        directionLocked = true;
                        // On a vertical lock, ancestors are allowed to intercept and this view
                        // leaves the event to its children, so a vertical parent can take over the
                        // drag.
                        requestParentDisallowIntercept(false);
                        if (scrollDirectionListener != null) {
                            scrollDirectionListener.onDirectionLocked(1);
                        }
                        return false;
                    }

                    if (absDeltaX >= touchSlop || absDeltaY >= touchSlop) {
                        double tan80 = Math.tan(Math.toRadians(80));
                        boolean isVerticalByAngle = absDeltaY > absDeltaX * tan80;
                        boolean isHorizontalByAngle = absDeltaX > absDeltaY * tan80;

                        if (isHorizontalByAngle) {
                            horizontalLocked = true;
                            directionLocked = true;
                            requestParentDisallowIntercept(true);
                            if (scrollDirectionListener != null) {
                                scrollDirectionListener.onDirectionLocked(0);
                            }
                            return super.onInterceptTouchEvent(ev);
                        }

                        if (isVerticalByAngle) {
                            horizontalLocked = false;
                            directionLocked = true;
                            requestParentDisallowIntercept(false);
                            if (scrollDirectionListener != null) {
                                scrollDirectionListener.onDirectionLocked(1);
                            }
                            return false;
                        }
                    }
                }

                // An existing horizontal lock re-applies the block on every move, so an ancestor
                // that was released earlier cannot take the gesture.
                if (horizontalLocked && directionLocked) {
                    requestParentDisallowIntercept(true);
                    return super.onInterceptTouchEvent(ev);
                }

                // An existing vertical lock keeps ancestors free and this view out of the event.
                if (directionLocked && !horizontalLocked) {
                    requestParentDisallowIntercept(false);
                    return false;
                }

                // Past the slop but within the 1.3 ratio, nothing is decided yet: ancestors stay
                // blocked and this view does not intercept.
                requestParentDisallowIntercept(true);
                return false;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture: the listener hears about it only if a direction was locked,
                // and the lock is cleared with ancestors released for the next touch.
                if (directionLocked && scrollDirectionListener != null) {
                    scrollDirectionListener.onGestureEnd();
                }
                horizontalLocked = false;
                directionLocked = false;
                requestParentDisallowIntercept(false);
                return false;
            // Other actions, such as unmasked pointer events, go straight to the base class.
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same lock logic as onInterceptTouchEvent, applied when this view handles the events
        // itself; the base scroller scrolls only on a horizontal or undecided move.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                horizontalLocked = false;
                directionLocked = false;
                requestParentDisallowIntercept(true);
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float absDeltaX = Math.abs(moveX - downX);
                float absDeltaY = Math.abs(moveY - downY);
                lastX = ev.getX();
                lastY = ev.getY();
                // This branch only runs if neither dispatchTouchEvent nor onInterceptTouchEvent
                // has locked the direction for this move yet.
                if (!directionLocked) {
                    boolean isHorizontal = absDeltaX > absDeltaY * 1.3f && absDeltaX >= touchSlop;
                    boolean isVertical = absDeltaY > absDeltaX * 1.3f && absDeltaY >= touchSlop;

                    if (isHorizontal) {
                        horizontalLocked = true;
                        directionLocked = true;
                        requestParentDisallowIntercept(true);
                        if (scrollDirectionListener != null) {
                            scrollDirectionListener.onDirectionLocked(0);
                        }
                        return super.onTouchEvent(ev);
                    }
                    if (isVertical) {
                        horizontalLocked = false;
                        directionLocked = true;
                        requestParentDisallowIntercept(false);
                        if (scrollDirectionListener != null) {
                            scrollDirectionListener.onDirectionLocked(1);
                        }
                        // Returns false on a vertical lock, so the event is not consumed here and
                        // the base scroller does not scroll sideways.
                        return false;
                    }

                    if (absDeltaX >= touchSlop || absDeltaY >= touchSlop) {
                        double tan80 = Math.tan(Math.toRadians(80));
                        boolean isVerticalByAngle = absDeltaY > absDeltaX * tan80;
                        boolean isHorizontalByAngle = absDeltaX > absDeltaY * tan80;

                        if (isHorizontalByAngle) {
                            horizontalLocked = true;
                            directionLocked = true;
                            requestParentDisallowIntercept(true);
                            if (scrollDirectionListener != null) {
                                scrollDirectionListener.onDirectionLocked(0);
                            }
                            return super.onTouchEvent(ev);
                        }

                        if (isVerticalByAngle) {
                            horizontalLocked = false;
                            directionLocked = true;
                            requestParentDisallowIntercept(false);
                            if (scrollDirectionListener != null) {
                                scrollDirectionListener.onDirectionLocked(1);
                            }
                            return false;
                        }
                    }
                }

                if (horizontalLocked && directionLocked) {
                    requestParentDisallowIntercept(true);
                    return super.onTouchEvent(ev);
                }

                if (directionLocked && !horizontalLocked) {
                    requestParentDisallowIntercept(false);
                    return false;
                }

                requestParentDisallowIntercept(true);
                // Unlike onInterceptTouchEvent, an undecided move still reaches the base class, so
                // the content can start following the finger before the lock.
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (directionLocked && scrollDirectionListener != null) {
                    scrollDirectionListener.onGestureEnd();
                }
                horizontalLocked = false;
                directionLocked = false;
                requestParentDisallowIntercept(false);
                // The base class still gets UP or CANCEL, so it can finish its own gesture
                // handling after the lock has been cleared.
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }
}
