/*
 * Draws a right/wrong chart over a series of values. setData stores the labels, values and title,
 * and derives a scale and a column width from the screen width. onDraw draws the row labels, the x
 * axis with an arrow, the y axis at the first column, the x labels and the line segments between
 * points, then a green or red circle per value, and finally the title. Each y position goes
 * through toPixelY and then toScreenY. The vertical layout is fixed in multiples of scale: the
 * axis sits at 155 × scale and the y arrow at 30 × scale.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.sylevo.caibo.R;

public class MyChartView extends View {
	public String[] xLabels;
	public String[] yLabels;
	public String title;
	public int[] values;
	/**
	 * stepX is the width of one column and chartWidth is the drawable width to the right of the 80
	 * px margin. Both are set by setData.
	 */
	public float stepX = 0;
	public float yRange = 11;
	public float chartWidth = 0;
	/**
	 * Screen width divided by 480, used for every vertical size and for the text size.
	 */
	float scale;

	public MyChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The chart to draw: labels of both axes, the values (1 right, 0 wrong), the title, and the
	 * screen size the chart is scaled to (480 px wide at scale 1). Columns share the width after
	 * the 80 px axis margin.
	 */
	public void setData(String[] xLabels, String[] yLabels, int[] values, String title, float screenWidth,
			float screenHeight) {
		this.xLabels = xLabels;
		this.yLabels = yLabels;
		this.values = values;
		this.title = title;
		scale = screenWidth / 480f;
		// For example, a 720 px screen gives scale 1.5 and chartWidth 720 - 80 - 60 = 580. With 10
		// values, stepX is 58.
		chartWidth = screenWidth - 80 - 40 * scale;
		// A null or empty array gives a single step spanning the whole width, which avoids
		// dividing by zero.
		stepX = values == null || values.length == 0 ? chartWidth : chartWidth / values.length;
		setMinimumWidth((int) screenWidth);
		setMinimumHeight((int) (180 * scale));
		requestLayout();
		invalidate();
	}

	/**
	 * The bitmap is the drawable's intrinsic size. It uses ARGB_8888 unless the drawable reports
	 * itself opaque, in which case RGB_565 is used.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = Bitmap
				.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(),
						drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
								: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Computes 155 × scale minus yRange × y divided by the integer in yLabels[1]. For example,
	 * scale 1.5, yLabels[1] "1" and y 1 give 232.5 - 11 = 221.5. If yLabels is null, too short or
	 * not a number, the exception is printed and y is returned unchanged.
	 */
	private float toPixelY(float y) {
		try {
			return ((155 * scale) - (yRange * y)
					/ Integer.parseInt(yLabels[1]));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return y;
	}

	/**
	 * Fixed at 0, and getMaxValue is fixed at 1, so toScreenY always takes its first branch with a
	 * range of 1.
	 */
	public static float getMinValue(int[] values) {
		return 0;
	}

	public static float getMaxValue(int[] values) {
		return 1;
	}

	/**
	 * 测量文字的宽度
	 */
	private float measureLabel(String string, Paint paint) {
		return paint.measureText(string);
	}

	/**
	 * With min 0 and max 1, this maps y to 155s - 125s/7 - (625s/7) × y, where s is scale. For
	 * example, scale 1 and y 0.5 give 155 - 17.86 - 44.64 = 92.5.
	 */
	float toScreenY(float y) {
		if (getMaxValue(values) - getMinValue(values) != 0)
			return (155 * scale)
					- (125 * scale) / 7
					- ((125 * scale) / 7 * 5)
					* ((y - getMinValue(values)) / (getMaxValue(values) - getMinValue(values)));
		else
			return (155 * scale)
					- (125 * scale) / 2;
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);

		// With no values, nothing but the view background is drawn.
		if (values == null || values.length == 0)
			return;

		Paint imgPaint = new Paint();
		imgPaint.setStyle(Paint.Style.STROKE);

		imgPaint.setAntiAlias(true);

		imgPaint.setTextSize(14 * scale);

		// 绘制y轴标签
		imgPaint.setStrokeWidth(0);
		imgPaint.setColor(0xffffffff);
		// Labels end 10 px left of x = 80. Half the text width is used as the vertical offset to
		// centre the text on its row.
		c.drawText("对", 80 - measureLabel("对", imgPaint) - 10, toScreenY(toPixelY(1)) + measureLabel("对", imgPaint) / 2, imgPaint);
		c.drawText("错", 80 - measureLabel("错", imgPaint) - 10, toScreenY(toPixelY(0)) + measureLabel("错", imgPaint) / 2, imgPaint);
		imgPaint.setStrokeWidth(3);
		imgPaint.setColor(getResources().getColor(R.color.expert_chart_blue));
		c.drawLine(80, 155 * scale, chartWidth + 80, 155 * scale, imgPaint);

		Bitmap b3 = drawableToBitmap(getResources().getDrawable(
				R.drawable.charting_expert_arrow_right));
		float fg3 = b3.getHeight() / 2;
		float fg4 = b3.getWidth() / 2;
		// Centres the arrow bitmap on the right end of the x axis.
		c.drawBitmap(b3, chartWidth + 80 - fg4, 155 * scale - fg3, imgPaint);


		// Loops from i = 0 while i × stepX stays within chartWidth, which is roughly one pass per
		// column plus the right edge. Each pass has its own try block, so a bad index skips only
		// that pass.
		for (int i = 0; i * stepX <= chartWidth; i++) {
			imgPaint.setStrokeWidth(2);
			imgPaint.setColor(getResources().getColor(R.color.expert_chart_blue));
			// The y axis is drawn once, at the first column, rising 125 × scale from the x axis,
			// and its arrow is centred at 30 × scale.
			if (i == 0) {
				Bitmap b5 = drawableToBitmap(getResources().getDrawable(
						R.drawable.charting_expert_arrow_up));
				float fg5 = b5.getHeight() / 2;
				float fg6 = b5.getWidth() / 2;
				imgPaint.setStrokeWidth(3);
				c.drawLine(80 + i * stepX + 0.0f,
						155 * scale, 80 + i * stepX + 0.0f,
						155 * scale  - 125*scale, imgPaint);
				c.drawBitmap(b5, 80 + i * stepX + 0.0f - fg6, 30 * scale - fg5, imgPaint);
			}
			try {
				//绘制x轴坐标
				imgPaint.setTextSize(14 * scale);
				imgPaint.setStrokeWidth(0);
				imgPaint.setColor(0xffffffff);
				Log.e("test", "XLabel[i] = " + xLabels[i]);
				// Each x label is centred on its column shifted 30 px right, and drawn 45 px below
				// the axis.
				c.drawText(xLabels[i], 80 + i * stepX + 0.0f
						- measureLabel(xLabels[i], imgPaint) / 2 +30, 155 * scale
						+ 45, imgPaint);
				if (i > 0) {
					// A segment joins the previous point to the current one and is skipped when
					// either toPixelY result equals -999. The same 30 px shift as the labels keeps
					// the segments over them.
					if (toPixelY(values[i - 1]) != -999
							&& toPixelY(values[i]) != -999) {
						imgPaint.setColor(getResources().getColor(R.color.expert_chart_blue));
						imgPaint.setStrokeWidth(3);
						c.drawLine(80 + (i - 1) * stepX + 0.0f + 30,
								toScreenY(toPixelY(values[i - 1])), i
										* stepX + 80.0f + 0.0f + 30,
								toScreenY(toPixelY(values[i])), imgPaint);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Circles are drawn in a second pass so that they sit on top of the line segments.
		for (int i = 0; i * stepX <= chartWidth; i++) {
			try {
				// 绘制标签

				if (values[i] == 0) {
					Bitmap b4 = drawableToBitmap(getResources().getDrawable(
							R.drawable.charting_circle_green));
					float fg5 = b4.getHeight() / 2;
					c.drawBitmap(b4, 80 + i * stepX +0.0f - fg5 +30, toScreenY(toPixelY(values[i])) - fg5, imgPaint);
				} else {
					Bitmap b4 = drawableToBitmap(getResources().getDrawable(
							R.drawable.charting_circle_red));
					float fg5 = b4.getHeight() / 2;
					c.drawBitmap(b4, 80 + i * stepX +0.0f - fg5 +30, toScreenY(toPixelY(values[i])) - fg5, imgPaint);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		imgPaint.setTextSize(14 * scale);
		imgPaint.setStrokeWidth(0);
		imgPaint.setColor(0xffffffff);
		
		// The title is drawn at the top left, 19 × scale to the left of the axis margin.
		c.drawText(title, 80 - 19*scale , 12 * scale, imgPaint);
	}
}
