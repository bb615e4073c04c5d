/*
 * Vertical index bar that draws the letters A to Z and "#" in equal rows from top to bottom.
 * dispatchTouchEvent handles touches: a press records a tracking event, and a release clears the
 * touch state and highlight.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sylevo.caibo.CaiboApp;

public class MyLetterListView extends View {
    private Context context;
    String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };


    /**
     * Index of the row drawn in red bold; -1 means none.
     */
    int touchedIndex = -1;
    Paint paint = new Paint();
    boolean touching = false;


    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is consumed by returning true without calling super, so onTouchEvent and
        // click listeners never run for this view.
        final int action = event.getAction();
        event.getY();
        getHeight();

        switch (action) {
            case MotionEvent.ACTION_UP:
                touching = false;
                touchedIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Each press sends "event_location_letter" through the app's tracking call.
                CaiboApp.getInstance().trackEvent("event_location_letter");
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: with a height of 540 each of the 27 rows is 20 px and the baseline of
        // row i sits at 20 * (i + 1), so "#" ends at 540. Any remainder is left blank at the
        // bottom.
        int singleHeight = height / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setAntiAlias(true);
            if (i == touchedIndex) {
                paint.setColor(Color.parseColor("#ce160e"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            paint.setTextSize(26);
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Resetting after each letter keeps the highlight color and bold style from carrying
            // into the next row.
            paint.reset();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnTouchingLetterChangedListener(LetterChangeListener l) {
    }

    public interface LetterChangeListener {
    }
}
