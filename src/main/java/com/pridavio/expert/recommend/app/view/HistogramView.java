/*
 * Draws a bar chart of per-league recommendation totals and hit counts from the list last passed
 * to setData, which only stores the list for the next draw. A left column labels five grid levels
 * scaled to a rounded maximum. Each league gets a slot two stripes wide. The slot holds a white
 * label box below the baseline with the league name's first two characters, a light bar for the
 * total, an orange hit bar drawn over it, and the hit rate as a percentage above the total bar.
 * Widths come from the display width less a fixed dp inset, and heights from the measured height
 * split into seven bands.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.BettingExpertDetailBean;
import com.valrovo.corelib.util.DensityUtil;
import log.Logger;

import java.util.List;

/**
 * Description: 自定义专家首页直方图
 */

public class HistogramView extends View {
    private List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> data;

    public HistogramView(Context context) {
        super(context);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the whole display width, not the view's own width, as the starting width.
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int height = getMeasuredHeight();
        Logger.log("width = " + width + " , measuredHeight = " + height);
        int indentWidth = 27;
        // Takes 27 dp from each side, 54 dp in total, off the display width.
        int indentLeft = DensityUtil.dpToPx(getContext(), indentWidth * 2);
        width = width - indentLeft;

        Paint paint = new Paint();
        paint.setTextSize(24);
        paint.setColor(Color.parseColor("#000000"));
        paint.setAntiAlias(true);
        // The height is split into seven bands: the top band is empty, bands one to five form the
        // plot (zhuH tall), and the last band holds league labels. For example, height 700 gives h
        // 100, zhuH 500, grid lines at 100 to 500, and the baseline at 600.
        int h = height / 7;
        int zhuH = h * 5;
        // The first tenth of the width is the axis label column, and the rest is cut into eleven
        // stripes. For example, width 1026 gives lineWidth 102 and stripeW (1026 - 102) / 11 = 84.
        int lineWidth = width / 10;
        int stripeW = (width - lineWidth) / 11;

        paint.setColor(getContext().getResources().getColor(R.color.color_tv_black_20));
        //纵线
        canvas.drawLine(lineWidth, 0, lineWidth + 1, height, paint);
        //横线
        paint.setColor(getContext().getResources().getColor(R.color.color_zhu_line));
        canvas.drawLine(lineWidth, h, width, h + 1, paint);
        canvas.drawLine(lineWidth, h * 2, width, h * 2 + 1, paint);
        canvas.drawLine(lineWidth, h * 3, width, h * 3 + 1, paint);
        canvas.drawLine(lineWidth, h * 4, width, h * 4 + 1, paint);
        canvas.drawLine(lineWidth, h * 5, width, h * 5 + 1, paint);
        //添加竖坐标数
        paint.setTextAlign(Paint.Align.CENTER);
        if (data != null && data.size() > 0) {
            // The scale starts at 100 and rises in steps of 50 until it is strictly above every
            // numeric total. For example, totals 120 and 180 raise it to 150 and then 200.
            int count = 100;
            //算出最大
            for (BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch item : data) {
                String totalRecommend = item.getLeagueTotalRecommend();
                if (!TextUtils.isEmpty(totalRecommend) && TextUtils.isDigitsOnly(totalRecommend)) {
                    int max = Integer.parseInt(totalRecommend);
                    while (max >= count) {
                        count += 50;
                    }
                }
            }
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(getContext().getResources().getColor(R.color.color_tv_black_70));
            // Labels the grid lines with count and its fifths, and the baseline with 0. Division
            // comes first, so count 150 gives 150, 120, 90, 60 and 30. The +12 moves each label
            // down toward its line.
            canvas.drawText(String.valueOf(count), lineWidth / 2, h + 12, paint);
            canvas.drawText(String.valueOf(count / 5 * 4), lineWidth / 2, h * 2 + 12, paint);
            canvas.drawText(String.valueOf(count / 5 * 3), lineWidth / 2, h * 3 + 12, paint);
            canvas.drawText(String.valueOf(count / 5 * 2), lineWidth / 2, h * 4 + 12, paint);
            canvas.drawText(String.valueOf(count / 5 * 1), lineWidth / 2, h * 5 + 12, paint);
            canvas.drawText("0", lineWidth / 2, h * 6 + 12, paint);

            //画竖状和文字
            for (int i = 0; i < data.size(); i++) {
                BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch item = data.get(i);

                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(36);

                //画排名底下背景
                int startY = h * 6;
                int bottomY = height - 1;
                // The label box starts half a stripe into the slot, spans two stripes, and runs
                // from the baseline to the bottom. With stripeW 84 and lineWidth 102, slot 0 spans
                // x 144 to 312.
                Rect rect = new Rect(stripeW / 2 + lineWidth + i * 2 * stripeW, startY, (i + 1) * stripeW * 2 + lineWidth + stripeW / 2, bottomY);
                paint.setColor(Color.WHITE);
                canvas.drawRect(rect, paint);
                //设置居中
                paint.setColor(Color.BLACK);
                //写上联赛描述
                paint.setColor(getContext().getResources().getColor(R.color.color_tv_black_87));
                String desc = item.getLeagueName();
                // Only the first two characters of the league name are shown.
                if (desc.length() > 2) {
                    desc = desc.substring(0, 2);
                }

                // Text size is picked from the inset-reduced width in pixels.
                if (width <= 480) {
                    paint.setTextSize(16);
                } else if (width > 480 && width <= 800) {
                    paint.setTextSize(26);
                } else {
                    paint.setTextSize(36);
                }
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                // Subtracting the midpoint of the font's top and bottom metrics from the box's
                // vertical midpoint centres the glyphs in the box.
                int ty = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
                canvas.drawText(desc, rect.centerX(), ty, paint);

                //画总推荐量
                paint.setColor(Color.parseColor("#f7f3f0"));
                String curTotal = item.getLeagueTotalRecommend();
                // An empty or non-numeric total draws as a zero-height bar.
                int cur = !TextUtils.isEmpty(curTotal) && TextUtils.isDigitsOnly(curTotal) ? Integer.parseInt(curTotal) : 0;
                // The bar top sits at h + zhuH * (1 - cur/count). With h 100, zhuH 500, cur 100
                // and count 200, the top is at 350, and the bar reaches down to the baseline.
                canvas.drawRect(stripeW + i * 2 * stripeW + lineWidth, h + zhuH * (1 - (float) cur / count), (i + 1) * 2 * stripeW + lineWidth, startY, paint);

                //画百分比
                paint.setColor(Color.parseColor("#e16239"));
                // The hit rate is read as a fraction and truncated, so 0.456 shows as 45%.
                float f = Float.parseFloat(item.getLeagueHitRate());
                int percent = (int) (f * 100);

                if (width <= 480) {
                    paint.setTextSize(16);
                } else if (width > 480 && width <= 800) {
                    paint.setTextSize(26);
                } else {
                    paint.setTextSize(36);
                }
                // The percentage is centred over the bar, 10 px above the top of the total bar.
                canvas.drawText(percent + "%", stripeW + i * 2 * stripeW + lineWidth + stripeW / 2, h + zhuH * (1 - (float) cur / count) - 10, paint);

                //画命中量高
                int hit = Integer.parseInt(item.getLeagueHitNum());
                paint.setColor(Color.parseColor("#e16239"));
                // Drawn after the total bar with the same scale, so the hit bar covers the lower
                // part of it from the baseline.
                canvas.drawRect(stripeW + i * 2 * stripeW + lineWidth, h + zhuH * (1 - (float) hit / count), (i + 1) * 2 * stripeW + lineWidth, h * 6, paint);

            }
        }

        //线当在最下层时在最后画
        paint.setColor(getContext().getResources().getColor(R.color.color_zhu_line));
        // The baseline is drawn last so no bar or label box covers it.
        canvas.drawLine(lineWidth, h * 6, width, h * 6 + 1, paint);
    }

    public void setData(List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> data) {
        this.data = data;
    }
}
