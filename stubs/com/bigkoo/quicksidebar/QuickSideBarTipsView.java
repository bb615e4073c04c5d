// Stand-in for QuickSideBar's QuickSideBarTipsView (com.bigkoo:quicksidebar, not served by any
// registry).
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the letter picked on the side bar in a bubble level with it.
 */
public class QuickSideBarTipsView extends FrameLayout {
    private final TextView tips;

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        tips = new TextView(context);
        tips.setGravity(Gravity.CENTER);
        tips.setTextColor(Color.WHITE);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(Color.GRAY);
        tips.setBackground(bubble);
        addView(tips, new LayoutParams(size, size, Gravity.END));
    }

    /** Puts the letter in the bubble and centres the bubble on y. */
    public void setText(String text, int position, float y) {
        tips.setText(text);
        tips.setTranslationY(y - tips.getLayoutParams().height / 2f);
    }
}
