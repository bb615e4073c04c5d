/*
 * Draws a trend chart of a list of match results: three horizontal rows for the results 胜, 平 and
 * 负, a grey polyline linking consecutive results, and under each point the score and the opposing
 * side's name. Each marker's shape shows whether the side played at home (circle) or away
 * (square), and its colour follows the result. All x positions come from the display width rather
 * than the view's measured width. onMeasure needs the text metrics that init() computes, so each
 * constructor calls init() before the view can be measured.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.ForcastMainData;

import app.util2.DisplayUtils;

import java.util.Collections;
import java.util.List;

public class PanPeiTrendView extends View {


    /**
     * 盘沛 图表
     */
    private List<ForcastMainData.LeaguePlayBean> leaguePlays = Collections.emptyList();
    /**
     * Shared by the axes, grid, trend line and markers; onDraw resets its colour and stroke width
     * before each use.
     */
    Paint paint = new Paint();
    TextPaint textPaint = new TextPaint();
    /**
     * Full display width in pixels, read in init(); all horizontal geometry in onDraw is based on
     * it, not on getWidth().
     */
    int screenWidth;


    /**
     * Read after the text size is set in init(); bottom minus top gives one text line height,
     * which is used for the label baselines and for the height in onMeasure.
     */
    private Paint.FontMetricsInt fontMetrics;

    private String title;

    /**
     * Cuts a name to its first five characters, so a seven-character name keeps five; shorter
     * names are returned unchanged, and a null name throws.
     */
    private String shorten(String s){
        if(s.length()>5){
            s= s.substring(0, 5);
        }
        return s;
    }

    /**
     * Exchanges the two sides around the first colon, so "3:0" gives "0:3". A score without a
     * colon is reversed character by character instead, so "30" gives "03".
     */
    private String swapSides(String score){
        int c = score.indexOf(':');
        if(c<0){
            return new StringBuffer(score).reverse().toString();
        }
        return score.substring(c+1)+":"+score.substring(0,c);
    }


    /**
     * getFontMetricsInt is read only after setTextSize, since the metrics depend on the size.
     */
    private void init(){
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        textPaint.setColor(getResources().getColor(R.color.color_484848));
        textPaint.setAntiAlias(true);   //抗锯齿
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(DisplayUtils.dpToPxRounded(12));
        fontMetrics = textPaint.getFontMetricsInt();

    }

    /**
     * Resolves a desired size against a measure spec. Unspecified keeps the size, and at-most caps
     * it: size 200 with an at-most limit of 150 gives 150. Exactly uses the spec size whatever the
     * desired size is.
     */
    public int measureSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED://不指定
                result = size;
                break;
            case MeasureSpec.AT_MOST://最大值模式
                result = Math.min(size, specSize);
                break;
            case MeasureSpec.EXACTLY://精确值模式
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * The list is drawn as given and must not be null, because onDraw calls size() on it.
     */
    public PanPeiTrendView(Context context,String title,List<ForcastMainData.LeaguePlayBean> leaguePlays) {
        super(context);

        this.title=title;
        this.leaguePlays = leaguePlays;
        init();
    }

    public PanPeiTrendView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public PanPeiTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colour set here is replaced at the start of every onDraw.
        paint.setColor(getResources().getColor(R.color.color_484848));
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The axes are grey: a vertical one at 40dp running from 10dp to 130dp, and a horizontal
        // baseline at 130dp that stops 40dp from the right screen edge.
        paint.setColor(getResources().getColor(R.color.color_999999));
        //边线
        canvas.drawLine(DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(10),DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(130),paint);
        canvas.drawLine(DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(130),screenWidth-DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(130),paint);


        // Light grid lines mark the three result rows at 90dp, 50dp and 10dp, the same y values
        // that the result switches below map to.
        paint.setColor(getResources().getColor(R.color.color_EEEEEE));
        canvas.drawLine(DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(90),screenWidth-DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(90),paint);
        canvas.drawLine(DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(50),screenWidth-DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(50),paint);
        canvas.drawLine(DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(10),screenWidth-DisplayUtils.dpToPxRounded(40),DisplayUtils.dpToPxRounded(10),paint);




        textPaint.setColor(getResources().getColor(R.color.color_F77657));
        // The row labels sit at x 20dp, left of the axis; each baseline is lowered by half a text
        // line height below its grid line.
        canvas.drawText("赢",DisplayUtils.dpToPxRounded(20),DisplayUtils.dpToPxRounded(10)+(fontMetrics.bottom-fontMetrics.top)/2,textPaint);

        textPaint.setColor(getResources().getColor(R.color.color_F8B95A));
        canvas.drawText("走",DisplayUtils.dpToPxRounded(20),DisplayUtils.dpToPxRounded(50)+(fontMetrics.bottom-fontMetrics.top)/2,textPaint);
        textPaint.setColor(getResources().getColor(R.color.color_7FC8D1));
        canvas.drawText("输",DisplayUtils.dpToPxRounded(20),DisplayUtils.dpToPxRounded(90)+(fontMetrics.bottom-fontMetrics.top)/2,textPaint);


        // The thick stroke is for the trend line only; it is set back to 1 before the markers are
        // drawn.
        paint.setStrokeWidth(DisplayUtils.dpToPxRounded(2));
        paint.setColor(getResources().getColor(R.color.color_666666));

        // Draws one segment per adjacent pair, so n results give n-1 segments; with 0 or 1 results
        // the bound is -1 or 0 and nothing is drawn.
        for(int i=0;i<leaguePlays.size()-1;i++){
            int start_y=0;
            // A result string other than the three handled keeps y at 0, the top edge of the view.
            switch (leaguePlays.get(i).getResult()){

                case "胜":start_y=DisplayUtils.dpToPxRounded(10);
                    break;

                case "平": start_y=DisplayUtils.dpToPxRounded(50);
                    break;


                case "负":start_y=DisplayUtils.dpToPxRounded(90);
                    break;
            }
            int stop_y=0;
            switch (leaguePlays.get(i+1).getResult()){
                case "胜":stop_y=DisplayUtils.dpToPxRounded(10);
                    break;
                case "平":

                    stop_y=DisplayUtils.dpToPxRounded(50);
                    break;
                case "负":
                    stop_y=DisplayUtils.dpToPxRounded(90);
                    break;
            }

            // The x of point i is 40dp plus i steps of a quarter of the plot width, in integer
            // arithmetic. If 40dp is 120px on a 1080px screen, the step is (1080-240)/4 = 210, so
            // point 2 is at 120+420 = 540 and point 4 reaches the right grid end at 960.
            canvas.drawLine(DisplayUtils.dpToPxRounded(40)+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i,start_y,DisplayUtils.dpToPxRounded(40)+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*(i+1),stop_y,paint);


        }

        // Reset before the markers; the circle radius and square half-size below are raw pixels,
        // not dp.
        paint.setStrokeWidth(1);

        textPaint.setColor(getResources().getColor(R.color.color_666666));
        // A second pass over every result draws the text and a marker on top of the trend line.
        for (int i = 0; i < leaguePlays.size(); i++) {
            //判断主客队
            if (leaguePlays.get(i).getIsHost() == 1) {
                //是主队
                canvas.drawText(leaguePlays.get(i).getScore(), DisplayUtils.dpToPxRounded(40)-textPaint.measureText(leaguePlays.get(i).getScore())/2+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i,   DisplayUtils.dpToPxRounded(130)+(fontMetrics.bottom-fontMetrics.top), textPaint);
                // The name goes one more line height below the score, cut to five characters;
                // subtracting half the measured width centres each string on the point's x.
                canvas.drawText(shorten(leaguePlays.get(i).getGname()), DisplayUtils.dpToPxRounded(40)-textPaint.measureText(shorten(leaguePlays.get(i).getGname()))/2+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i, DisplayUtils.dpToPxRounded(130)+(fontMetrics.bottom-fontMetrics.top)*2, textPaint);

            } else {
                // Swaps the two sides of the score, so "2:1" becomes "1:2". The opposing team's name
                // (host name) is shown below it.
                StringBuffer s=new StringBuffer(swapSides(leaguePlays.get(i).getScore()));
                //是客队

                canvas.drawText(s.toString(), DisplayUtils.dpToPxRounded(40)-textPaint.measureText(s.toString())/2+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i,   DisplayUtils.dpToPxRounded(130)+(fontMetrics.bottom-fontMetrics.top), textPaint);
                canvas.drawText(shorten(leaguePlays.get(i).getHname()), DisplayUtils.dpToPxRounded(40)-textPaint.measureText(shorten(leaguePlays.get(i).getHname()))/2+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i, DisplayUtils.dpToPxRounded(130)+(fontMetrics.bottom-fontMetrics.top)*2, textPaint);


            }
            // y and the marker colour come from the result; an unknown result leaves y at 0 and
            // keeps the paint colour used by the previous marker or the trend line.
            int y=0;
            switch (leaguePlays.get(i).getResult()){
                case "胜": y=DisplayUtils.dpToPxRounded(10);
                    paint.setColor(getResources().getColor(R.color.color_F77657));
                    break;
                case "平": y=DisplayUtils.dpToPxRounded(50);
                    paint.setColor(getResources().getColor(R.color.color_F8B95A));
                    break;
                case "负":y=DisplayUtils.dpToPxRounded(90);
                    paint.setColor(getResources().getColor(R.color.color_7FC8D1));
                    break;
            }
            // A home result gets a circle of radius 8px, and an away result gets a 14px square
            // centred on the same point.
            if(leaguePlays.get(i).getIsHost()==1){
                canvas.drawCircle(DisplayUtils.dpToPxRounded(40)+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i,y,8,paint);
            }else{
                canvas.drawRect(DisplayUtils.dpToPxRounded(40)+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i-7, y-7,DisplayUtils.dpToPxRounded(40)+(screenWidth-DisplayUtils.dpToPxRounded(80))/4*i+7, y+7,paint);

            }


        }








    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired height is 131dp for the chart plus three text line heights, which leaves
        // room for the score and name lines below the 130dp baseline. The desired width is 200px.
        // measureSize resolves both, and setMeasuredDimension replaces what super.onMeasure set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //如果是wrap的话 给了个默认的宽高 默认的宽高一般写自定义view不写不行
        int widthSpecSize = 200;
        //获取自己想要的高度
        int heightSpecSize = DisplayUtils.dpToPxRounded(131)+(fontMetrics.bottom-fontMetrics.top)*3;
        //重新赋值
        widthSpecSize=measureSize(widthSpecSize,widthMeasureSpec);

        heightSpecSize=measureSize(heightSpecSize,heightMeasureSpec);
        //设置自己的宽高
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }
}
