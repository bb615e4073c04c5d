/*
 * Draws an overlay for the camera preview: the area outside the CameraManager's framing rectangle
 * is filled with a mask colour. Inside that rectangle it shows either a captured result bitmap at
 * partial opacity, or corner brackets and a laser line that steps downward. Nothing is drawn until
 * setCameraManager has been called and a framing rectangle exists.
 */
package com.sylevo.myzxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.sylevo.know.R;
import com.sylevo.myzxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the scan line animation.
 *
 */
public final class ViewfinderView extends View {

    /**
     * Alpha steps cycled one per scanning frame, ramping up to fully opaque and back down; the
     * index wraps by modulo the array length, so the table can change size freely.
     */
    private static final int[] scannerAlphas = {0, 64, 128, 192, 255, 192, 128, 64};
    /**
     * Offset of the laser line below frame.top in pixels; grows by 5 on each scanning frame and
     * resets to 0 once it reaches the frame height.
     */
    private int scanLinePos = 0;

    private CameraManager cameraManager;
    private final Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private List<ResultPoint> possibleResultPoints;

    //新建的成员变量参数
    private Drawable laserLine;
    private Rect lineRect;
    private GradientDrawable gradient;

    private int scanAlphaIndex;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);

        lineRect = new Rect();
        int laserLightFrontColor = getResources().getColor(R.color.lightgreen);
        int laserLineColor = getResources().getColor(R.color.green);
        int laserLightRearColor = getResources().getColor(R.color.lightgreen);
        // 初始化两个扫描线的Drawable
        laserLine = getResources().getDrawable(R.drawable.zx_code_line);
        gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{laserLightFrontColor,
                laserLightFrontColor, laserLineColor, laserLightRearColor, laserLightRearColor});
        scanAlphaIndex = 0;

        possibleResultPoints = new ArrayList<ResultPoint>(5);
    }

    /**
     * The field is cleared before recycling so no later draw touches the recycled bitmap, then
     * invalidate lets onDraw return to the mask colour and the scanning animation.
     */
    public void recycleResultBitmap() {
        Bitmap bmp = resultBitmap;
        resultBitmap = null;

        if (null != bmp) {
            bmp.recycle();
        }
        invalidate();
    }

    public void addResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);

            int size = points.size();
            // The list grows to 21 entries, then the oldest size - 10 are dropped; at 21 points
            // the first 11 are removed, leaving the 10 newest.
            if (size > 20) {
                // trim it
                points.subList(0, size - 10).clear();
            }
        }
    }

    // 清空扫描线Drawable
    public void releaseDrawables() {
        if (gradient != null) {
            gradient.setCallback(null);
        }

        if (laserLine != null) {
            laserLine.setCallback(null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (null == cameraManager) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened

        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rectangles tile everything outside the frame: a full-width band above, left and
        // right strips between frame.top and frame.bottom, and a full-width band below.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            paint.setColor(getResources().getColor(R.color.blue_elven));
            // Eight bars form L-shaped corner brackets, each arm 15 px long and 5 px thick, flush
            // with the frame edges.
            canvas.drawRect(frame.left, frame.top, frame.left + 15, frame.top + 5, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + 5, frame.top + 15, paint);
            canvas.drawRect(frame.right - 15, frame.top, frame.right, frame.top + 5, paint);
            canvas.drawRect(frame.right - 5, frame.top, frame.right, frame.top + 15, paint);
            canvas.drawRect(frame.left, frame.bottom - 5, frame.left + 15, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - 15, frame.left + 5, frame.bottom, paint);
            canvas.drawRect(frame.right - 15, frame.bottom - 5, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - 5, frame.bottom - 15, frame.right, frame.bottom, paint);



            paint.setColor(getResources().getColor(R.color.blue_elven));
            paint.setAlpha(scannerAlphas[scanAlphaIndex]);
            scanAlphaIndex = (scanAlphaIndex + 1) % scannerAlphas.length;
            scanLinePos += 5;
            // With a 300 px tall frame, positions 5 to 295 draw the line; at 300 the check fails,
            // the position resets to 0 and no line is drawn that frame.
            if (scanLinePos < frame.bottom - frame.top) {

                // The line rectangle is 12 px tall, centred on the current position, and reaches 6
                // px past each side of the frame.
                lineRect.set(frame.left - 6, frame.top + scanLinePos - 6, frame.right + 6, frame.top + 6
                        + scanLinePos);
                laserLine.setBounds(lineRect);
                laserLine.draw(canvas);

                invalidate();
            } else {
                scanLinePos = 0;
            }
            // Schedules a redraw of only the frame area 80 ms later, which keeps the animation
            // going, including on the frame where the position resets.
            postInvalidateDelayed(80,
                    frame.left,
                    frame.top,
                    frame.right,
                    frame.bottom);

        }
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
