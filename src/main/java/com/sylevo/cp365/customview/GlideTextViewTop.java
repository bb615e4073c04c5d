/*
 * A text view whose setImage places a drawable above the text, sets a fixed background and lets
 * the height wrap the content.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;

public class GlideTextViewTop extends TextView {

    public GlideTextViewTop(Context context) {
        super(context);
    }

    public GlideTextViewTop(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    public GlideTextViewTop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    public void setImage(Drawable imgDrawable) {
        ViewGroup.LayoutParams para;
        para = getLayoutParams();

        // Needs existing layout params, so the view must already be in a parent. It lets the
        // height wrap the text and the drawable.
        para.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        requestLayout();

        // 设置背景
        setBackgroundResource(R.drawable.mylottery_top_white_togrey);
        // 调整图片位置和大小
        imgDrawable.setBounds(0, 0, DensityUtils.dpToPx(40),
                DensityUtils.dpToPx(40));
        setCompoundDrawables(null, imgDrawable, null, null);
    }
}
