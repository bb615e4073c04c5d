package com.zentarex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.sylevo.caibo.db.ForcastChartingBean;

import java.util.ArrayList;

/**
 * 近期战绩走势: two rows, host above guest, one column per recent match. Each match is a dot,
 * red for a win, blue for a draw, green for a loss, with its text below; the team names head the
 * rows. The view is as wide as its columns.
 */
public class ForcastCharting extends View {

    private final String hostName;
    private final String guestName;
    private final ArrayList<ForcastChartingBean> hostData;
    private final ArrayList<ForcastChartingBean> guestData;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ForcastCharting(Context context, String hostName, String guestName,
                           ArrayList<ForcastChartingBean> hostData, ArrayList<ForcastChartingBean> guestData) {
        super(context);
        this.hostName = hostName;
        this.guestName = guestName;
        this.hostData = hostData == null ? new ArrayList<ForcastChartingBean>() : hostData;
        this.guestData = guestData == null ? new ArrayList<ForcastChartingBean>() : guestData;
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float column() {
        return 40 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int columns = Math.max(hostData.size(), guestData.size()) + 2;
        int width = (int) (columns * column());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) (4 * column()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRow(canvas, hostName, hostData, column());
        drawRow(canvas, guestName, guestData, 3 * column());
    }

    private void drawRow(Canvas canvas, String name, ArrayList<ForcastChartingBean> data, float y) {
        canvas.drawText(name == null ? "" : name, column(), y, textPaint);
        for (int i = 0; i < data.size(); i++) {
            ForcastChartingBean bean = data.get(i);
            float x = (i + 2.5f) * column();
            String result = bean.winorlose == null ? "" : bean.winorlose;
            dotPaint.setColor(result.contains("胜") || "3".equals(result) ? Color.RED
                    : result.contains("平") || "1".equals(result) ? Color.BLUE : Color.parseColor("#2E7D32"));
            canvas.drawCircle(x, y - column() / 3, 5 * density, dotPaint);
            canvas.drawText(bean.bottom == null ? "" : bean.bottom, x, y + column() / 3, textPaint);
        }
    }
}
