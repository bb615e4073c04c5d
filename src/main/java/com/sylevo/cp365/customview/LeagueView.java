/*
 * A text view that shows its selection only through its text colour.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.widget.TextView;

import com.sylevo.know.R;

public class LeagueView extends TextView {

    private Context context;

    public LeagueView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setSelected(boolean selected) {
        // Selected text is color_484848, otherwise color_999.
        if(selected){
            setTextColor(context.getResources().getColor(R.color.color_484848));
        }else{
            setTextColor(context.getResources().getColor(R.color.color_999));
        }
    }
}
