/*
 * Draws a bar chart of BarViewData points: each point's x value places a thin bar along a value
 * axis and its y value sets the bar height against a count axis. setValue builds the Y and X tick
 * lists, the X scale and the pixel spacing between ticks, and onLayout derives the axis origin
 * from the label sizes of those ticks. onDraw paints the background, axes and labels, then the
 * bars and, when one is selected, a highlight line with its two values. Lifting a finger near a
 * bar selects it through a 1-based index, and the next draw shows it.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.valrovo.corelib.R;

import app.util2.DisplayUtils;
import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 柱状图View
 */
public class BarView extends View {
    private int axisLineColor = 0xffe2e2e2;
    /**
     * Field initializers call dp and sp, which read the context's display metrics; this works
     * because the View constructor has already run before these initializers.
     */
    private int axisLineWidth = dp(1);// 坐标轴线条宽度
    private int axisTextColor = 0xff7e7e7e;
    private int axisTextSize = sp(12);// 坐标字体大小
    private int lineColor = 0xff02bbb7;
    private int tickSpacing = dp(50);// tick间距
    private int backgroundColor = 0xffffffff;
    private boolean scrollable = false;// 是否可滚动
    private Paint axisPaint;// 坐标轴的画笔
    private Paint labelPaint;// 标签画笔
    private Paint barPaint;// 绘制柱形图的画笔
    private int viewWidth;// 整个View的宽，包括了左右的padding,也就是在xml中配置的宽度
    private int viewHeight;// 整个View的高，包括Y坐标上下的padding，也就是在xml中配置的高度

    /**
     * Pixel position of the chart's bottom-left corner, set in onLayout; originY is where the X
     * axis runs and where bars end.
     */
    private int originX;
    private int originY;
    private List<Float> xTicks = new ArrayList<>();
    private List<Integer> yTicks = new ArrayList<>();

    private List<BarViewData> data = new ArrayList<>();
    /**
     * 0 means no bar is selected; drawBars compares each index i with selectedIndex - 1.
     */
    private int selectedIndex = 0; // 选择的index 从1开始

    /**
     * Value covered by one tick step, 0.5 or a doubling of it chosen by setValue; bar positions
     * divide by it.
     */
    private float scale = 0.5f;// X轴每个刻度代表的数值

    private int barColor = 0xffff647b;
    /**
     * Pixel x of the first X tick; onLayout sets it equal to originX.
     */
    private float startX;
    private float baseX;
    private float touchDownX;
    private float endX; // 开始X和结束X
    private Rect maxLabelBounds;
    private boolean touchDisabled = false;

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 选中触摸点附近的柱子
     */
    private void selectBarAt(MotionEvent event) {
        int max_touch_distance = dp(2);
        float x = event.getX();
        // Only the x of the up event is used. Bars are checked in list order and the first one
        // within 2dp that is not already selected wins, so tapping the selected bar changes
        // nothing unless a later bar is also in range; a tap away from every bar keeps the old
        // selection.
        for (int i = 0; i < data.size(); i++) {
            float minXValue = xTicks.get(0);
            BarViewData viewData = data.get(i);
            float xAxis = viewData.getxValue();
            LogUtils.logMessage("barview x:" + xAxis + "........yAxis:" + viewData.getyValue());
            // Same mapping as drawBars: with first tick 30, scale 1 and 100px spacing, a value of
            // 31.5 sits 150px right of startX.
            float barX = startX + ((xAxis - minXValue) / scale) * tickSpacing;
            if (x >= barX - max_touch_distance && x <= barX + max_touch_distance) {
                if (selectedIndex != (i + 1)) {
                    selectedIndex = i + 1;
                    invalidate();
                    break;
                }
            }
        }
    }

    // dp如何换算为像素
    private int dp(int dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density; // 这个是dp和像素的换算比例
        // Rounds half away from zero: 2dp at density 2.75 is 5.5, plus 0.5, truncated to 6.
        return (int) (dpValue * density + (dpValue >= 0 ? 0.5f : -0.5f));
    }


    // X坐标变为像素的计算公式startX + ((xAxis - minXAxis) / scale) * tickSpacing
    private void drawBarsIfAny(Canvas canvas) {
        // Skips bars until setValue has produced ticks, since drawBars reads xTicks.get(0).
        if (xTicks.size() <= 0)
            return;
        drawBars(canvas);
    }

    // 绘制柱形图
    private void drawBars(Canvas canvas) {
        float selectX = 0;
        BarViewData selectBarDate = null;
        boolean selected = false;
        for (int i = 0; i < data.size(); i++) {
            float minXValue = xTicks.get(0);
            float maxXValue = xTicks.get(xTicks.size() - 1);
            BarViewData viewData = data.get(i);
            float xAxis = viewData.getxValue();
            int yAxis = viewData.getyValue();
            LogUtils.logMessage("barview x:" + xAxis + "........yAxis:" + yAxis);
            float barX = startX + ((xAxis - minXValue) / scale) * tickSpacing;
            float barY = 0.0f;
            int barWidth = dp(2);
            // 以Y轴最大刻度值来处理，如果最大刻度值为600.0 则最大高度为 0.8 * originY
            barY = originY - originY * 0.8f * yAxis / yTicks.get(yTicks.size() - 1);

            barPaint.setStyle(Paint.Style.FILL);
            barPaint.setColor(barColor);
            Rect barRect = new Rect((int) (barX - barWidth), (int) barY, (int) (barX + barWidth), originY);
            canvas.drawRect(barRect, barPaint);
            // Every bar is drawn first; the selected one is remembered and highlighted after the
            // loop so the highlight is painted over neighbouring bars.
            if (selectedIndex > 0) {
                if (i == selectedIndex - 1) {
                    selected = true;
                    selectBarDate = viewData;
                    selectX = barX;
                }
            }
        }
        if (selected) {
            barPaint.setColor(0xffffb903);
            // Uses the same interval as drawAxes so the highlight line starts at the top tick
            // line.
            int everyYInterval = (int) (originY * 0.8f / (yTicks.size() - 1));
            canvas.drawRect(new Rect((int) (selectX - 1), originY - everyYInterval * (yTicks.size() - 1) + axisLineWidth / 2, (int) (selectX + 1), originY), barPaint);
            String topTextString = "数值：" + String.format("%.2f", selectBarDate.getxValue());
            String bottomTextString = "公司数：" + selectBarDate.getyValue();
            barPaint.setTextSize(sp(12));// 字体大小
            barPaint.setColor(0xff333333);
            // Both text lines start at the same x, so the block sits the top line's width plus
            // 10dp to the left of the bar.
            Rect shaderBounds = measureText(topTextString, barPaint);
            canvas.drawText(topTextString,
                    selectX - shaderBounds.width() - dp(10),
                    originY - everyYInterval * (yTicks.size() - 1) + axisLineWidth / 2 + dp(22), barPaint);
            canvas.drawText(bottomTextString,
                    selectX - shaderBounds.width() - dp(10),
                    originY - everyYInterval * (yTicks.size() - 1) + axisLineWidth / 2 + dp(40), barPaint);
        }
    }

    // 绘制坐标轴
    private void drawAxes(Canvas canvas) {
        int yLabelTickLength = dp(4);// Y轴label前面的线条LabelLineLength
        // Whole pixels between Y ticks; the top tick sits about 0.8 * originY above the axis,
        // matching the bar scale in drawBars.
        int everyYInterval = (int) (originY * 0.8f / (yTicks.size() - 1));
        for (int i = 0; i < yTicks.size(); i++) {
            // No tick mark at index 0, where the X axis line already runs.
            if (i > 0) {
                canvas.drawLine(originX - yLabelTickLength, originY - everyYInterval * i + axisLineWidth / 2, originX, originY - everyYInterval * i + axisLineWidth / 2, axisPaint);
            }
            if (i == yTicks.size() - 1) {// 绘制长横线
                canvas.drawLine(originX, originY - everyYInterval * i + axisLineWidth / 2, startX + (xTicks.size() - 1) * tickSpacing, originY - everyYInterval * i + axisLineWidth / 2, axisPaint);
            }
            labelPaint.setColor(axisTextColor);
            String yTickValue = yTicks.get(i) + "";
            Rect bounds = measureText(yTickValue, labelPaint);
            // Labels end 7dp plus the line width left of the axis and are vertically centred on
            // their tick by adding half the text height to the baseline.
            canvas.drawText(yTickValue, 0, yTickValue.length(), originX - axisLineWidth - dp(7) - bounds.width(), originY - everyYInterval * i + (bounds.height() / 2), labelPaint);
        }

        // LabelPaint需要设置样式为Paint.Style.FILL
        Rect titleRect = measureText("公司数", labelPaint);
        // The Y axis title is drawn 25dp above the top tick line.
        canvas.drawText("公司数", 0, 3, originX + dp(5) - titleRect.width(), originY - dp(25) -
                everyYInterval * (yTicks.size() - 1) + (titleRect.height() / 2), labelPaint);

        canvas.drawLine(originX, originY + axisLineWidth / 2, startX + (xTicks.size() - 1) * tickSpacing, originY + axisLineWidth / 2, axisPaint);// 画坐标轴横线
        canvas.drawLine(originX - axisLineWidth / 2, originY, originX - axisLineWidth / 2, originY - everyYInterval * (yTicks.size() - 1) + axisLineWidth / 2, axisPaint);//画竖线

        axisPaint.setStyle(Paint.Style.STROKE);// 坐标轴画笔设为描边
        for (int i = 0; i < xTicks.size(); i++) {
            float xTickMarkCenterX = startX + i * tickSpacing;
            // Ticks left of the Y axis are skipped; since onLayout sets startX to originX, the
            // first tick lies on the axis and is kept.
            if (xTickMarkCenterX >= originX) {// 只绘制Y轴右侧的刻度
                labelPaint.setColor(axisTextColor);
                canvas.drawLine(xTickMarkCenterX, originY + yLabelTickLength, xTickMarkCenterX, originY, axisPaint);// 竖线
                // Only the last X tick gets a full-height vertical line, closing the chart on the
                // right together with the top horizontal line.
                if(i == xTicks.size() - 1){
                    canvas.drawLine(xTickMarkCenterX, originY, xTickMarkCenterX, originY - everyYInterval * (yTicks.size() - 1) + axisLineWidth / 2, axisPaint);// 竖线
                }
                String xLabel = xTicks.get(i) + "";
                Rect bounds = measureText(xLabel, labelPaint);
                canvas.drawText(xLabel, 0, xLabel.length(), xTickMarkCenterX - bounds.width() / 2, originY + axisLineWidth + dp(7) + bounds.height(), labelPaint);
            }
        }
        Rect titleXbounds = measureText("数值", labelPaint);
        // The X axis title is drawn just past the last tick, 4dp beyond its end.
        canvas.drawText("数值", 0, 2, startX + (xTicks.size() - 1) * tickSpacing + dp(4) + titleXbounds.width() / 2, originY + axisLineWidth + dp(3) + titleXbounds.height(), labelPaint);

    }

    private Rect measureText(String string, Paint paint) {
        Rect shaderBounds = new Rect();// 测量text的高度
        paint.getTextBounds(string, 0, string.length(), shaderBounds);
        return shaderBounds;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes not set in XML keep the field defaults above; the default dimension goes
        // through applyDimension in px units, which returns it unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.barView, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            if (attr == R.styleable.barView_barxylinecolor) {
                axisLineColor = a.getColor(attr, axisLineColor);
            } else if (attr == R.styleable.barView_barxylinewidth) {
                axisLineWidth = (int) a.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, axisLineWidth, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.barView_barxytextcolor) {
                axisTextColor = a.getColor(attr, axisTextColor);
            } else if (attr == R.styleable.barView_barxytextsize) {
                axisTextSize = (int) a.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, axisTextSize, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.barView_barlinecolor) {
                lineColor = a.getColor(attr, lineColor);
            } else if (attr == R.styleable.barView_barbgcolor) {
                backgroundColor = a.getColor(attr, backgroundColor);
            } else if (attr == R.styleable.barView_barisScroll) {
                scrollable = a.getBoolean(attr, scrollable);
            }
        }
        // Recycling returns the TypedArray to the shared pool, so it must not be read after this.
        a.recycle();
    }

    /**
     * Paints copy the colours and widths read by initAttributes, so the constructor calls that
     * first.
     */
    private void initPaints() {
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(axisLineWidth);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setColor(axisLineColor);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(axisTextSize);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setColor(axisTextColor);
        labelPaint.setStyle(Paint.Style.FILL);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(axisLineWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(lineColor);
        barPaint.setStyle(Paint.Style.FILL);
    }

    // sp如何换算为像素
    private int sp(int spValue) {
        // Same rounding as dp but with scaledDensity, so text follows the user's font scale.
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;//这个是sp和像素的换算比例
        return (int) (spValue * density + (spValue >= 0 ? 0.5f : -0.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Background first, then axes, then bars, so bars and the highlight are painted on top.
        canvas.drawColor(backgroundColor);
        // Ticks
        drawAxes(canvas);
        drawBarsIfAny(canvas);// 画柱子
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs only when the bounds change, and setValue only invalidates, so the origin reflects
        // the tick lists present at the last size change.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            // Starts from the width of a three-digit label so short tick values still leave that
            // room.
            float maxYLabelWidth = measureText("000", labelPaint).width();

            for (int i = 0; i < yTicks.size(); i++) {
                Rect bounds = measureText(yTicks.get(i) + "", labelPaint);// 测量text的高度
                float nextWidth = bounds.width();
                if (nextWidth > maxYLabelWidth) {
                    maxYLabelWidth = nextWidth;
                }
            }
            // === 计算坐标轴距离左边之间的距离 开始 ===
            int yLabelPadding = dp(8);
            int xLabelMargin = dp(8);

            // Example: widest Y label 30px, 8dp = 22px and a 3px line give originX = 22 + 30 + 22
            // + 3 = 77.
            originX = (int) (yLabelPadding + maxYLabelWidth + yLabelPadding + axisLineWidth);// 坐标轴的原点

            // === 计算坐标轴距离下面的距离 开始 ===
            float maxXLabelHeight = measureText("000", labelPaint).height();// 测量text的高度
            maxLabelBounds = measureText("000", labelPaint);
            for (int i = 0; i < xTicks.size(); i++) {
                Rect bounds = measureText(xTicks.get(i) + "", labelPaint);// 测量text的高度
                if (bounds.height() > maxXLabelHeight) {
                    maxXLabelHeight = bounds.height();
                }
                if (bounds.width() > maxLabelBounds.width()) {
                    maxLabelBounds = bounds;
                }
            }
            // 只计算坐标轴底部距离整个底边的高度
            // 1. 从底边到X轴坐标的高度 = xLabelMargin + maxXLabelHeight + axisLineWidth
            // 2. Label最大值距离Label顶部高度 = yLabelPadding
            // originY 就是图表的左下角那个点的坐标
            originY = (int) (viewHeight - yLabelPadding - maxXLabelHeight - xLabelMargin - axisLineWidth);// 坐标轴的原点

            startX = originX;
            float rate = (viewWidth - originX) * 0.1f;
            endX = viewWidth - rate - (xTicks.size() - 1) * tickSpacing;// 最后一个
            baseX = startX;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled) {
            // When touch is disabled the standard View handling applies and no bar is selected.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                break;
            }

            case MotionEvent.ACTION_UP: {
                // 选择每个图表最近的那个 点
                selectBarAt(event);

            }
        }

        // Returning true on the down event keeps the following up event coming to this view.
        return true;
    }


    public void setColorValue(int colorResID) {
        // The value is used as an ARGB colour by drawBars at the next draw; nothing is redrawn
        // here.
        this.barColor = colorResID;
    }


    public void setValue(List<BarViewData> l) {
        // Keeps the given list itself. At least one item is expected: an empty list throws
        // IndexOutOfBoundsException at pots.get(0).
        data = l;
        yTicks.clear();
        xTicks.clear();
        // y轴计算
        int yMax = 0;
        List<Float> pots = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            BarViewData barViewData = l.get(i);
            float xNext = barViewData.getxValue();
            pots.add(xNext);
            if (yMax <= barViewData.getyValue()) {
                yMax = barViewData.getyValue();
            }
        }

        // Y轴刻度：每20为一级，超过5级时将最大值等分5份
        int yTickTmp;
        // Examples: yMax 70 gives 3 steps of 20 and ticks 0, 20, 40, 60, 80; yMax 250 gives 12 >
        // 5, so steps of 50 and ticks 0 to 300; any yMax below 20 gives ticks 0 and 20.
        int yTickInterval = 20;
        if ((yMax / 20) > 5) {
            yTickInterval = (int) (yMax * 1.0f / 5);
            yTickTmp = 5;
        } else {
            yTickTmp = yMax / 20;
        }

        for (int i = 0; i < yTickTmp + 2; i++) {
            yTicks.add(yTickInterval * i); // 最大值刚好是数组中最后一位也能展示，不过看结构来算，还是应该多算一个值比较好点
        }
        // X轴计算
        Collections.sort(pots);
        float startXValue = pots.get(0);
        // 30.2 -> 30
        // 31.8 -> 31.5
        startXValue = startXValue - (int) startXValue > 0.5 ? (int) startXValue + 0.5f : (int) startXValue;
        float endXValue = pots.get(pots.size() - 1);
        // 30.2 -> 30.5
        // 31.8 -> 32
        endXValue = endXValue - (int) endXValue > 0.5 ? (int) endXValue + 1f : (int) endXValue + 0.5f;
        // Counts half-steps across the rounded range: 30.2 to 33.8 rounds to 30 to 34, giving 8.
        int xTickTmp = (int) ((endXValue - startXValue) / 0.5);
        // Above 7 half-steps, the count is halved and the scale doubled until at most 7 remain: 8
        // becomes 4 with scale 1, giving ticks 30 through 35.
        if (xTickTmp > 7) {
            scale = 0.5f;
            do {
                xTickTmp = xTickTmp / 2;
                scale = scale * 2f;
                xTicks.clear();
                xTicks.add(startXValue);
                for (int i = 1; i <= xTickTmp + 1; i++) {
                    xTicks.add(i * scale + startXValue);
                }
            } while (xTickTmp > 7);
        } else {
            // Otherwise steps stay at 0.5 and one tick below the start is added when it is not
            // negative: 30 to 32.5 gives 29.5, 30, then 30.5 up to 33.
            scale = 0.5f;
            if (startXValue - 0.5 >= 0) {
                xTicks.add(startXValue - 0.5f);
            }
            xTicks.add(startXValue);
            for (int i = 1; i <= xTickTmp + 1; i++) {
                xTicks.add((float) (i * 0.5 + startXValue));
            }
        }

        // 屏幕宽度减去85dp后平均分配，计算Ticks间隔
        double screenXValue = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(85)) * 1.0 / (xTicks.size() - 1);
        tickSpacing = (int) screenXValue;
        invalidate();
    }


    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

}
