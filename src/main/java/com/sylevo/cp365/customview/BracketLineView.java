package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bracket line that joins a knockout card to the next round: a stem from each team's half
 * meeting in the middle. Type 1 marks the home (left) half as the winner's path, type 2 the away
 * (right) half, 0 neither.
 */
public class BracketLineView extends View {

    private static final int LINE_COLOR = 0xFFCCCCCC;
    private static final int WIN_COLOR = 0xFFE63F3F;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type;

    public BracketLineView(Context context) {
        super(context);
        init();
    }

    public BracketLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BracketLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float left = w / 4;
        float right = w * 3 / 4;
        float mid = w / 2;
        float y = h / 2;
        // Left half: from the home team's stem to the middle.
        paint.setColor(type == 1 ? WIN_COLOR : LINE_COLOR);
        canvas.drawLine(left, 0, left, y, paint);
        canvas.drawLine(left, y, mid, y, paint);
        // Right half: from the away team's stem to the middle.
        paint.setColor(type == 2 ? WIN_COLOR : LINE_COLOR);
        canvas.drawLine(right, 0, right, y, paint);
        canvas.drawLine(mid, y, right, y, paint);
        // The stem on to the next round carries the winner's colour once there is one.
        paint.setColor(type == 1 || type == 2 ? WIN_COLOR : LINE_COLOR);
        canvas.drawLine(mid, y, mid, h, paint);
    }
}
