/*
 * Draws a bar chart with one column per league. Each column has a light bar for the total
 * recommendation count, a red bar for the hit count drawn over it, the hit rate as a percent above
 * the light bar, and the first two characters of the league name below. The view height is split
 * into seven bands: a top margin, five plot bands and a label band. The scale's top value is
 * raised in steps of 50 until it exceeds every numeric total. setData only stores the list, and
 * the chart shows it on the next draw.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BettingExpertDetailBean;

import java.util.List;

import com.valrovo.corelib.util.DensityUtil;

public class HistogramView extends View {

    private List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> leagueMatches;

    public HistogramView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //获取屏幕宽度和控件高度
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int height = getMeasuredHeight();//像素宽高，不是手机尺寸
        // Width comes from the display minus 54dp, not from the view's own measured width.
        width -= DensityUtil.dpToPx(getContext(), 54);
        //1.画边框
        Paint paint = new Paint();
        paint.setTextSize(24);
        paint.setColor(Color.parseColor("#000000"));
        paint.setAntiAlias(true);
        // With height 700, eveHeight is 100 and dayHeight is 500, so the plot runs from y=100 to
        // y=600 and labels sit in 600 to 700.
        int eveHeight = height / 7;
        int dayHeight = eveHeight * 5;
        // With width 1000, labelLength is 100 and margin is (1000-100)/11 = 81. Bar i spans
        // margin*(2i+1) to margin*(2i+2) past labelLength, so 11 slots fit five bars with one-slot
        // gaps between them and at each side.
        int labelLength = width / 10;
        int margin = (width - labelLength) / 11;
        //左边框
        paint.setColor(getContext().getResources().getColor(R.color.color_f4f4f4));
        canvas.drawLine(labelLength, 0, labelLength + 1, height, paint);
        //横向网格线
        paint.setColor(getContext().getResources().getColor(R.color.color_f4f4f4));
        canvas.drawLine(labelLength, eveHeight, width, eveHeight + 1, paint);
        canvas.drawLine(labelLength, eveHeight * 2, width, eveHeight * 2 + 1, paint);
        canvas.drawLine(labelLength, eveHeight * 3, width, eveHeight * 3 + 1, paint);
        canvas.drawLine(labelLength, eveHeight * 4, width, eveHeight * 4 + 1, paint);
        canvas.drawLine(labelLength, eveHeight * 5, width, eveHeight * 5 + 1, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        // differ becomes the smallest value of 100 plus a multiple of 50 that is above every
        // all-digit total. For a largest total of 230 it goes 100, 150, 200, 250.
        int differ = 100;
        if (leagueMatches != null && leagueMatches.size() > 0) {
            for (BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch leagueMatch : leagueMatches) {
                String leagueTotalRecommend = leagueMatch.getLeagueTotalRecommend();
                // Totals that are empty or not all digits are skipped, so parseInt only sees digit
                // strings.
                boolean digitsOnly = !TextUtils.isEmpty(leagueTotalRecommend) && TextUtils.isDigitsOnly(leagueTotalRecommend);
                if (digitsOnly) {
                    int i = Integer.parseInt(leagueTotalRecommend);
                    while (i >= differ) {
                        differ += 50;
                    }
                }
            }
            //标线
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(getContext().getResources().getColor(R.color.color_333333));
            canvas.drawText(String.valueOf(differ), labelLength / 2, eveHeight + 12, paint);
            // Tick labels use integer division, so differ 250 gives 200, 150, 100 and 50; each
            // sits 12 pixels below its grid line.
            canvas.drawText(String.valueOf(differ / 5 * 4), labelLength / 2, eveHeight * 2 + 12, paint);
            canvas.drawText(String.valueOf(differ / 5 * 3), labelLength / 2, eveHeight * 3 + 12, paint);
            canvas.drawText(String.valueOf(differ / 5 * 2), labelLength / 2, eveHeight * 4 + 12, paint);
            canvas.drawText(String.valueOf(differ / 5), labelLength / 2, eveHeight * 5 + 12, paint);
            canvas.drawText("0", labelLength / 2, eveHeight * 6 + 12, paint);
            for (int i = 0; i < leagueMatches.size(); i++) {
                BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch leagueMatch = leagueMatches.get(i);
                //轴上文字
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(36);
                Rect border = new Rect();
                // The white box is two slots wide and centred on bar i at labelLength +
                // margin*(2i+1.5), which clears the label band under that bar.
                border.set(labelLength + margin / 2 + i * 2 * margin, eveHeight * 6, labelLength + (i + 1) * 2 * margin + margin / 2, height - 1);
                paint.setColor(Color.WHITE);
                canvas.drawRect(border, paint);
                paint.setColor(Color.BLACK);
                paint.setColor(getContext().getResources().getColor(R.color.color_333333));
                String title = leagueMatch.getLeagueName();
                // Names keep at most their first two characters; an empty name stays empty.
                if (title.length() > 0) {
                    title = title.substring(0, Math.min(2, title.length()));
                }
                // Label size steps with the computed width: 16 at 480 or less, 26 up to 800, else
                // 36.
                if (width <= 480) {
                    paint.setTextSize(16);
                } else if (width > 480 && width <= 800) {
                    paint.setTextSize(26);
                } else {
                    paint.setTextSize(36);
                }
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                // Subtracting the font's top and bottom metrics from the box edges centres the
                // text vertically in the box.
                int baseline = (border.bottom + border.top - fontMetrics.bottom - fontMetrics.top) / 2;

                canvas.drawText(title, border.centerX(), baseline, paint);
                //各个竖条
                paint.setColor(Color.parseColor("#f4f4f4"));

                // A total that is not all digits draws as 0, as the scale above skips it.
                float ev_1 = !TextUtils.isEmpty(leagueMatch.getLeagueTotalRecommend()) && TextUtils.isDigitsOnly(leagueMatch.getLeagueTotalRecommend()) ? Integer.parseInt(leagueMatch.getLeagueTotalRecommend()) : 0;

                // The top is eveHeight + (1 - total/differ) * dayHeight, using float division. For
                // a total of 125 with differ 250: 100 + 0.5*500 = 350, and the bar runs down to
                // 600.
                canvas.drawRect(labelLength + margin * (i * 2 + 1), eveHeight + (1 - ev_1 / differ) * dayHeight, labelLength + margin * (i * 2 + 1 + 1), eveHeight * 6, paint);

                paint.setColor(Color.parseColor("#ef2b2b"));
                float leagueHitRate = Float.parseFloat(leagueMatch.getLeagueHitRate());
                // The rate is a fraction scaled to a whole percent by truncation, so 0.456 shows
                // as 45%.
                int feedback = (int) (leagueHitRate * 100);
                if (width <= 480) {
                    paint.setTextSize(16);
                } else if (width > 480 && width <= 800) {
                    paint.setTextSize(26);
                } else {
                    paint.setTextSize(36);
                }
                // The percent is centred over the bar and drawn 10 pixels above its top.
                canvas.drawText(feedback + "%", labelLength + margin * (i * 2 + 1) + margin / 2, eveHeight + (1 - ev_1 / differ) * dayHeight - 10, paint);

                float ev_2 = Integer.parseInt(leagueMatch.getLeagueHitNum());
                //命中数
                paint.setColor(Color.parseColor("#ef2b2b"));
                // Drawn after the light bar on the same scale, so a hit count below the total
                // covers only its lower part.
                canvas.drawRect(labelLength + margin * (i * 2 + 1), eveHeight + (1 - ev_2 / differ) * dayHeight, labelLength + margin * (i * 2 + 1 + 1), eveHeight * 6, paint);
            }
        }
        paint.setColor(getContext().getResources().getColor(R.color.color_f4f4f4));
        // The base line is drawn last, on top of the bars' bottom edges.
        canvas.drawLine(labelLength, eveHeight * 6, width, eveHeight * 6 + 1, paint);
    }

    public void setData(List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> leagueMatches) {
        this.leagueMatches = leagueMatches;
    }

}
