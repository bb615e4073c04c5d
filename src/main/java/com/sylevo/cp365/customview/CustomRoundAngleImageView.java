/*
 * Clips the image to a rectangle with 4 dp rounded corners, drawn as quadratic curves, before the
 * normal image drawing runs. The size used for the path is read in onLayout.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.DisplayUtils;

public class CustomRoundAngleImageView extends AppCompatImageView {


    float viewWidth;

    float viewHeight;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when the width is at least 4 dp and the height is greater than 4 dp; smaller
        // views draw unclipped. If 4 dp rounds to 8 px, a 100×60 view's path runs from (8,0) to
        // (92,0), curves around the corner point (100,0) to (100,8), and so on around the edge.
        if (viewWidth >= DisplayUtils.dpToPxRounded(4) &&
                viewHeight > DisplayUtils.dpToPxRounded(4)) {
            Path path = new Path();
            path.moveTo(DisplayUtils.dpToPxRounded(4), 0);
            path.lineTo(viewWidth - DisplayUtils.dpToPxRounded(4), 0);
            path.quadTo(viewWidth, 0, viewWidth, DisplayUtils.dpToPxRounded(4));
            path.lineTo(viewWidth, viewHeight - DisplayUtils.dpToPxRounded(4));
            path.quadTo(viewWidth, viewHeight, viewWidth - DisplayUtils.dpToPxRounded(4), viewHeight);
            path.lineTo(DisplayUtils.dpToPxRounded(4), viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - DisplayUtils.dpToPxRounded(4));
            path.lineTo(0, DisplayUtils.dpToPxRounded(4));
            path.quadTo(0, 0, DisplayUtils.dpToPxRounded(4), 0);
            //按圆角路径裁剪画布
            canvas.clipPath(path);

        }

        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored for onDraw. Until the first layout both values are 0, so no clip is applied.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


}
