/*
 * Draws a horizontal track with a bitmap thumb that the user drags, and maps the thumb position to
 * a value between minValue and maxValue. The constructor reads the attributes and scales the thumb
 * bitmap. onMeasure then derives the track geometry (lineStartX, lineEndX, lineLength) from the
 * measured width and the thumb size, and onDraw computes lineY, which the touch hit test reads.
 * Dragging moves thumbX, recomputes value and reports its integer part through
 * OnRangeListener.onProgress, with onStop at the end of a drag. setProgress works the other way,
 * from a value to thumbX.
 */
package com.callezo.captcha;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SingleSeekBar extends View {

    //画笔
    private Paint linePaint;
    //绘制图片
    private Bitmap bitmap;
    private Paint bitmapPaint;
    //线长
    private int lineLength = 400;
    //绘制开始的x坐标
    private int lineStartX = 0;
    //绘制结束的x坐标
    private int lineEndX = 400;
    //滑块圆心的x坐标
    private int thumbX;
    //圆心的y坐标
    private int lineY;
    //当前值
    private float value;
    //最大值
    private int maxValue = 100;
    //最小值
    private int minValue = 0;
    //平分多少个点
    private int equalParts = 20;
    /**
     * Stroke width of the track in pixels; each track end is also pulled in by half this width so
     * the round caps finish flush.
     */
    private int lineHeight;
    //进度条进度浅色
    private int inColor = 0xFF0000FF;
    //进度条进度深色
    private int outColor = 0xFF0000FF;
    private int imageHeight;
    private int imageWidth;
    //图片宽
    private int bitmapWidth;
    //图片高
    private int bitmapHeight;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 50;
    private int paddingBottom = 10;
    /**
     * True only between an ACTION_DOWN that hit the thumb and the following UP or CANCEL; MOVE
     * events are ignored otherwise.
     */
    private boolean dragging;
    //接触位置与滑块之间的偏差
    private float touchOffset = 0;
    private OnRangeListener listener;

    public SingleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes come from the DoubleSlideSeekBar styleable, and each has a default for when
        // it is absent, such as a 10 dp track height and a 20 dp thumb size.
        TypedArray typedArrayLight = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar, defStyleAttr, 0);
        inColor = typedArrayLight.getColor(R.styleable.DoubleSlideSeekBar_inColor, Color.BLACK);
        lineHeight = (int) typedArrayLight.getDimension(R.styleable.DoubleSlideSeekBar_lineHeight, dpToPx(getContext(), 10));
        outColor = typedArrayLight.getColor(R.styleable.DoubleSlideSeekBar_outColor, 0xFFFFFF00);

        // A missing imageLow attribute gives id 0; loadBitmap falls back to a bundled drawable
        // when decoding yields no bitmap.
        int resourceId = typedArrayLight.getResourceId(R.styleable.DoubleSlideSeekBar_imageLow, 0);
        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        imageHeight = (int) typedArrayLight.getDimension(R.styleable.DoubleSlideSeekBar_imageheight, dpToPx(getContext(), 20));
        imageWidth = (int) typedArrayLight.getDimension(R.styleable.DoubleSlideSeekBar_imagewidth, dpToPx(getContext(), 20));

        equalParts = typedArrayLight.getInt(R.styleable.DoubleSlideSeekBar_equal, 10);
        maxValue = typedArrayLight.getInteger(R.styleable.DoubleSlideSeekBar_bigValue, 100);
        minValue = typedArrayLight.getInteger(R.styleable.DoubleSlideSeekBar_smallValue, 0);

        typedArrayLight.recycle();
        // loadBitmap must run after imageWidth and imageHeight are read, because it scales the
        // bitmap to them.
        loadBitmap();
    }

    /**
     * Linear map from an x coordinate on the track to a value, done in float arithmetic. Example:
     * lineStartX 30, lineLength 440, range 0..100 and x 250 give (220 * 100) / 440 + 0 = 50.
     */
    private float valueFromX(float x) {
        return ((x - lineStartX) * (maxValue - minValue) / lineLength + minValue);
    }

    /**
     * 测量View高
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int height;
        // Uses the scaled thumb height, so loadBitmap must already have run.
        int thumbHeight = (bitmapHeight);
        // An exact size is enlarged if it is smaller than the paddings plus the thumb plus 10 px;
        // otherwise the needed height is capped by the available size. Example: paddings of 50 and
        // 10 with a 60 px thumb need 130 px.
        if (mode == MeasureSpec.EXACTLY) {
            height = Math.max(size, paddingTop + paddingBottom + thumbHeight + 10);
        } else {
            height = Math.min(size, paddingTop + paddingBottom + thumbHeight + 10);
        }
        return height;
    }

    /**
     * 测量View宽
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int width;
        if (mode == MeasureSpec.EXACTLY) {
            // The minimum width is two thumb widths plus the horizontal padding.
            width = Math.max(size, paddingLeft + paddingRight + bitmapWidth * 2);
        } else {
            width = Math.min(size, paddingLeft + paddingRight + bitmapWidth * 2);
        }

        // One thumb width is reserved so that half a thumb fits past each end. Example: width 500
        // and a 60 px thumb give lineLength 440, lineStartX 30 and lineEndX 470.
        lineLength = width - paddingLeft - paddingRight - bitmapWidth;

        lineStartX = paddingLeft + bitmapWidth / 2;
        lineEndX = lineStartX + lineLength;
        // Every measure pass places the thumb at the position of the current value.
        thumbX = lineStartX + (int) (lineLength * (value - minValue) / (maxValue - minValue));

        return width;
    }

    /**
     * 加载bitmap
     */
    private void loadBitmap() {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_huadong_hd);
        }
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        //缩放比例
        float scaleWidth = ((float) imageWidth) / bitmapWidth;
        // Scales the decoded bitmap to exactly imageWidth by imageHeight; for example, a 100 by 50
        // source with a 60 by 30 target uses the factors 0.6 and 0.6.
        float scaleHeight = ((float) imageHeight) / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        // From here on, bitmapWidth and bitmapHeight hold the scaled size that measuring, drawing
        // and hit testing use.
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        //滑块x坐标，起始点为lineStartX
        thumbX = lineStartX;
        // Starts at minValue; lineStartX is still 0 at this point, so the real thumb position is
        // set by the next measure pass.
        value = minValue;
    }

    private void notifyListener() {
        // The value is derived again from the clamped thumb position, and the listener receives it
        // truncated toward zero, so 49.9 is reported as 49.
        value = valueFromX(thumbX);
        if (listener != null) {
            listener.onProgress((int) value);
        }
    }

    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        int px = (int) (dp * scale + 0.5f);
        return px;
    }

    /**
     * Callback for drags: onProgress runs on each accepted move, and onStop runs once when a drag
     * that grabbed the thumb ends or is cancelled.
     */
    public interface OnRangeListener {
        void onProgress(int progress);

        void onStop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //滑块纵坐标：从view底部上移paddingBottom和半个滑块高度
        lineY = this.getHeight() - paddingBottom - bitmapHeight / 2;
        // The Paint is created on the first draw and reused afterwards; its color and cap are set
        // again on every draw.
        if (linePaint == null) {
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setColor(inColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        //滑块前面小线
        canvas.drawLine(thumbX, lineY, lineEndX + bitmapWidth / 2 - lineHeight / 2, lineY, linePaint);
        //滑块后面深色大线
        linePaint.setColor(outColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Left part, from the track start to the thumb, in outColor. Its start is moved half a
        // thumb left and half a stroke right, so the round cap ends at paddingLeft. The right part
        // likewise ends at the view width minus paddingRight.
        canvas.drawLine(lineStartX - bitmapWidth / 2 + lineHeight / 2, lineY, thumbX, lineY, linePaint);

        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }
        // The bitmap is centred on (thumbX, lineY).
        canvas.drawBitmap(bitmap, thumbX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureWidth also recomputes the track geometry and thumbX, so it must run before
        // drawing and touch handling use them.
        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit test: the touch must fall within half the thumb's height and half its width
                // of the thumb centre. touchOffset keeps the grab point so that the thumb does not
                // jump to the finger.
                boolean isVertical = Math.abs(y - lineY) < (bitmapHeight / 2);
                boolean isLeft = Math.abs(x - thumbX) < (bitmapWidth / 2);
                if (isVertical && isLeft) {
                    dragging = true;
                    touchOffset = x - thumbX;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moves past the right end are clamped to lineEndX. On the left the thumb is
                    // clamped to lineStartX.
                    if (x >= lineStartX - bitmapWidth / 2) {
                        // The thumb follows the finger minus the grab offset. Moves more than half
                        // a thumb left of the track start are ignored, and the thumb stays where
                        // it was.
                        thumbX = (int) (x - touchOffset);
                        if (thumbX > lineEndX) {
                            thumbX = lineEndX;
                        }
                        if (thumbX < lineStartX) {
                            thumbX = lineStartX;
                        }
                        // The listener is notified first; postInvalidate then schedules the
                        // redraw.
                        notifyListener();
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // onStop fires only if this gesture grabbed the thumb; dragging is reset in either
                // case.
                if (dragging) {
                    if (listener != null)
                        listener.onStop();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (listener != null)
                        listener.onStop();
                }
                dragging = false;
                break;
        }

        // Returning true for every event keeps the whole gesture coming here, including MOVE and
        // UP after a DOWN that missed the thumb.
        return true;
    }

    public void setOnRangeListener(OnRangeListener onRangeListener) {
        this.listener = onRangeListener;
    }

    /**
     * @param progress 进度，进度值应该在区间[minValue,maxValue]之间
     */
    public void setProgress(int progress) {
        // Integer arithmetic: with lineStartX 30, lineLength 440 and range 0..100, progress 25
        // gives 30 + 11000 / 100 = 140. Before the first measure the geometry fields hold their
        // defaults, and the next measure repositions thumbX from value. The listener is not called
        // here.
        thumbX = lineStartX + lineLength * (progress - minValue) / (maxValue - minValue);
        value = progress;
        postInvalidate();
    }
}
