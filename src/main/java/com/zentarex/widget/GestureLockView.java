package com.zentarex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/**
 * 手势密码: nine points in three rows. A finger drawn across them selects the points it passes
 * (each once); lifting it hands the points, in order, to the listener. With
 * setConnectCrossingPoint(true) a point lying between two selected points is selected too.
 */
public class GestureLockView extends View {

    private final LinkedList<Integer> selected = new LinkedList<Integer>();
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureLockListener listener;
    private boolean connectCrossingPoint;
    private float touchX;
    private float touchY;
    private boolean drawing;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.parseColor("#2694ed"));
        linePaint.setColor(Color.parseColor("#2694ed"));
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setGestureListener(GestureLockListener listener) {
        this.listener = listener;
    }

    public void setConnectCrossingPoint(boolean connectCrossingPoint) {
        this.connectCrossingPoint = connectCrossingPoint;
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (index / 3 + 0.5f);
    }

    private int pointAt(float x, float y) {
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void select(int index) {
        if (index < 0 || selected.contains(index)) {
            return;
        }
        if (connectCrossingPoint && !selected.isEmpty()) {
            int last = selected.getLast();
            // Points in line with an odd gap have a middle point: 0 and 2 pass 1, 0 and 8 pass 4.
            if ((last % 3 + index % 3) % 2 == 0 && (last / 3 + index / 3) % 2 == 0) {
                int middle = (last + index) / 2;
                if (!selected.contains(middle)) {
                    selected.add(middle);
                }
            }
        }
        selected.add(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                drawing = true;
                select(pointAt(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                select(pointAt(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!selected.isEmpty()) {
                    boolean keep = listener != null && listener.onGestureComplete(new LinkedList<Integer>(selected));
                    if (!keep) {
                        selected.clear();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                selected.clear();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cellSize() / 6;
        Integer previous = null;
        for (Integer index : selected) {
            if (previous != null) {
                canvas.drawLine(centerX(previous), centerY(previous), centerX(index), centerY(index), linePaint);
            }
            previous = index;
        }
        if (drawing && previous != null) {
            canvas.drawLine(centerX(previous), centerY(previous), touchX, touchY, linePaint);
        }
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(centerX(i), centerY(i), radius, selected.contains(i) ? selectedPaint : pointPaint);
        }
    }
}
