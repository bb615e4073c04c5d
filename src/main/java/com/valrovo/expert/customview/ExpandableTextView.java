/*
 * A text view that switches between a 1-line and a 20-line limit on each tap. Each tap first posts
 * a StaticsData event to the default EventBus, then changes the limit, then forwards the tap to
 * any listener a caller registered. The value in currentMaxLines drives both the tap handler and
 * onDraw, which paints an open or close icon in the bottom-right corner whenever the text runs
 * past one line.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;

import org.greenrobot.eventbus.EventBus;

public class ExpandableTextView extends TextView {

    Bitmap openBitmap, closeBitmap;
    /**
     * iconWidth adds 5 pixels to the bitmap width, so the icon sits that far in from the right
     * edge; both icons are placed using the open icon's size.
     */
    int iconWidth, iconHeight;
    private OnClickListener clickListener;
    private Context context;
    private static int collapsedLines = 1;
    private static int expandedLines = 20;
    /**
     * Single source of the expand state; the tap handler, onDraw and the setMaxLines override all
     * read it.
     */
    private int currentMaxLines = collapsedLines;
    private boolean isExpanded = false;

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Field initializers have already run when the constructor calls init, so this applies the
        // collapsed limit of 1.
        setMaxLines(currentMaxLines);
        openBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expert_details_open);
        closeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expert_details_close);
        iconWidth = openBitmap.getWidth() + 5;
        iconHeight = openBitmap.getHeight();
        // Registered on super because this class's own setOnClickListener only stores the caller's
        // listener for forwarding.
        super.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new StaticsData("ball_betting_detail_des", ""));
                // Any limit other than 1, for example 5 set through setMaxLine, counts as
                // expanded, so the next tap collapses to 1.
                if (currentMaxLines == collapsedLines) {
                    currentMaxLines = expandedLines;
                    setMaxLines(currentMaxLines);
                } else {
                    currentMaxLines = collapsedLines;
                    setMaxLines(currentMaxLines);
                }

                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lines = getLineCount();
        // Text that needs no more than one line gets no icon.
        if (lines <= collapsedLines) {
            super.onDraw(canvas);
            return;
        }

        // The icon is drawn before super.onDraw, so the text is painted over it.
        if (currentMaxLines == collapsedLines) {
            //没有展开
            canvas.drawBitmap(openBitmap, getWidth() - iconWidth, getHeight() - iconHeight, null);
        } else {
            //展开
            canvas.drawBitmap(closeBitmap, getWidth() - iconWidth, getHeight() - iconHeight, null);
        }
        super.onDraw(canvas);
    }

    /**
     * Stores the limit in currentMaxLines so the next tap and onDraw see it.
     */
    public void setMaxLine(int anlines) {
        currentMaxLines = anlines;
        setMaxLines(currentMaxLines);
    }

    @Override
    public void setMaxLines(int anlines) {
        super.setMaxLines(anlines);

        if (currentMaxLines == expandedLines) {
            isExpanded = true;
        } else {
            isExpanded = false;
        }
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Makes the view clickable itself, since storing the listener here does not reach View's
        // own registration.
        if (!isClickable()) {
            setClickable(true);
        }
        clickListener = l;
    }

}
