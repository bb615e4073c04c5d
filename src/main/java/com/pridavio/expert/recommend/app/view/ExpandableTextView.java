/*
 * Text view that switches between a one-line and a twenty-line limit on each tap. When the text
 * needs more than one line, it also draws a down or up arrow bitmap in its bottom-right corner.
 * The click listener installed in init does the toggle and then forwards the click to any listener
 * given through setOnClickListener, so outside listeners add to the toggle rather than replace it.
 * The shared collapsedLines and expandedLines values set both the line limit and which arrow is
 * drawn.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;

public class ExpandableTextView extends TextView {

    static int collapsedLines = 1;
    static int expandedLines = 20;
    /**
     * Holds the limit last passed to setMaxLine. setMaxLines compares this field, not its own
     * argument, against expandedLines to set the expanded flag.
     */
    int currentMaxLines = collapsedLines;
    private boolean expanded = false;
    Bitmap downArrow;
    Bitmap upArrow;
    int arrowWidth;
    int arrowHeight;
    View.OnClickListener clickListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        setMaxLines(currentMaxLines);
        downArrow = BitmapFactory.decodeResource(getResources(), R.drawable.to_down);
        upArrow = BitmapFactory.decodeResource(getResources(), R.drawable.to_up);
        // Adding five pixels keeps the arrow's right edge five pixels inside the view's right
        // edge.
        arrowWidth = downArrow.getWidth()+5;
        arrowHeight = downArrow.getHeight();
        // Calls the superclass directly, because the overridden setOnClickListener only stores the
        // listener for forwarding.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(expanded == true) {
                    setMaxLine(collapsedLines);
                } else {
                    setMaxLine(expandedLines);
                }
                if(clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text of one line or less gets no arrow.
        if(getLineCount() <= collapsedLines){
            super.onDraw(canvas);
        }else{
            // 先移动到右下角的位置
            if(currentMaxLines == collapsedLines){
                canvas.drawBitmap(downArrow, getWidth() - arrowWidth, getHeight() - arrowHeight, null);
            }else{
                canvas.drawBitmap(upArrow, getWidth() - arrowWidth, getHeight() - arrowHeight, null);
            }

            super.onDraw(canvas);
        }
    }

    /**
     * Toggling must go through this method, since only it updates currentMaxLines, which drives
     * both the expanded flag and the arrow choice.
     */
    public void setMaxLine(int maxLines){
        currentMaxLines = maxLines;
        setMaxLines(maxLines);
    }

    @Override
    public void setMaxLines(int maxLines){
        super.setMaxLines(maxLines);
        if(currentMaxLines == expandedLines){
            expanded = true;
        }else{
            expanded = false;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener){
        if(!isClickable()) {
            setClickable(true);
        }

        // The stored listener runs after the expand or collapse toggle.
        clickListener=listener;
    }


}
