/*
 * An edit text that draws a close icon at its right edge while it is focused and holds text, and
 * empties its text when a touch lands on that icon. The constructor loads the icon bitmap and its
 * size once. onDraw decides on each frame whether the icon shows and stores that in iconVisible.
 * onTouchEvent reads iconVisible for its hit test, so touches follow the most recent draw.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sylevo.know.R;
import app.lottery2.DrawableUtils;

public class EditTextWithCloseIcon extends AppCompatEditText {
    Bitmap closeBitmap;
    float iconWidth, iconHeight;
    float paddingRight = 10;
    float offsetY = 0;
    boolean iconVisible = false, focused = true;
    Paint paint;
    @DrawableRes
    int iconRes;

    public EditTextWithCloseIcon(Context context) {
        this(context, null);
    }

    public EditTextWithCloseIcon(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public EditTextWithCloseIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(attrs, com.sylevo.caibo.R.styleable.EditTextWithCloseIcon, 0, 0);

        try {
            // Index 0 is the first attribute of the EditTextWithCloseIcon styleable; when it is
            // not set, the xclosesbig drawable is used.
            iconRes = a.getResourceId(0, R.drawable.xclosesbig);
            closeBitmap = DrawableUtils.decodeRawBitmap(getContext(), iconRes);
            iconWidth = closeBitmap.getWidth();
            iconHeight = closeBitmap.getHeight();
        } finally {
            a.recycle();
        }
    }

    private float getImgPositionX() {
        // Gives the icon's left edge: a 300 px wide view with a 40 px icon gives 300 - 40 - 10 =
        // 250.
        return getWidth() - iconWidth - paddingRight;
    }

    private float getImgPositionY() {
        // Centres the icon vertically, then lifts it by offsetY: a 100 px tall view with a 40 px
        // icon gives (100 - 40) / 2 - 0 = 30.
        return ((getHeight() - iconHeight) / 2 - offsetY);
    }

    public Paint getCustomPaint() {
        if (paint == null) paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        iconVisible = false;
        if (isFocused()) {
            if (getText().length() > 0) {
                iconVisible = true;
                // The icon is drawn before super.onDraw, so the text is painted over it where they
                // overlap.
                canvas.drawBitmap(closeBitmap, getImgPositionX(), getImgPositionY(), getCustomPaint());
            } else {
                iconVisible = false;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        this.focused = focused;
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN: {
                if (iconVisible) {
                    // 如果关闭按钮存在,则进行一系列计算,点击关闭按钮时,清空搜索的关键字
                    float x = event.getX();
                    float y = event.getY();
                    float left = getImgPositionX();
                    float right = getWidth();
                    float bottom = getHeight();
                    // The hit area runs from the icon's left and top edges to the view's right and
                    // bottom edges, so it is larger than the bitmap. With the numbers above, a
                    // touch at x 280, y 90 clears the text.
                    if ((x > left) && (x < right) && (y > getImgPositionY())
                            && (y < bottom)) {
                        setText("");
                    }
                }
            }
        }
        // The event is passed on in every case, so it still reaches the normal edit text handling.
        return super.onTouchEvent(event);
    }
}
