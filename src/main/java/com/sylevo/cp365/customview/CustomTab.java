/*
 * A tab view built from the first_tab_item layout whose title and indicator switch between a
 * checked and an unchecked look.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.know.R;

public class CustomTab extends RelativeLayout {
    private TextView titleView;
    private ImageView indicatorView;

    /**
     * When checked, the indicator is shown and the title is bold in color_D11A1C. When unchecked,
     * the indicator is GONE so it takes no space, and the title is normal in color_999999.
     */
    public void setChecked(boolean check) {
        if (check) {
            this.titleView.setTextColor(getResources().getColor(R.color.color_D11A1C));
            this.indicatorView.setVisibility(View.VISIBLE);
            this.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            this.titleView.setTextColor(getResources().getColor(R.color.color_999999));
            this.indicatorView.setVisibility(View.GONE);
            this.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public CustomTab(Context context) {
        super(context);
        // The layout is inflated into this view itself, so findViewById finds its children.
        LayoutInflater.from(context).inflate(R.layout.first_tab_item, this, true);
        titleView = findViewById(R.id.tv);
        indicatorView = findViewById(R.id.indicator);
    }

}
