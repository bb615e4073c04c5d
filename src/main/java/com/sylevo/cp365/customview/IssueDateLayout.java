/*
 * Horizontal strip of date tabs built from a list of issue entries; each tab shows either a today
 * label or the issue's date part and weekday. Tapping a tab restores the plain style on every tab,
 * highlights the tapped one and passes its issue string to the FocusListener. setIssueData and
 * setIssues both just call populateDates.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.LiveIssueData;

import app.util2.DisplayUtils;

import java.util.List;

import listener.FocusListener;

import app.common.DateUtil;

public class IssueDateLayout extends LinearLayout {

    private Context context;

    private FocusListener dateChooseListener;

    public IssueDateLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IssueDateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Walks the list backwards, so the last entry becomes the leftmost tab, and tags each tab with
     * its list index so a tap can find its entry. With buyOrPlay "1" the entry at index 0
     * (rightmost tab) is today; otherwise the entry at the last index (leftmost tab) is. Tabs are
     * only appended, so a second call adds another set after the first.
     */
    public void populateDates(List<LiveIssueData.DataBean> list, String buyOrPlay) {
        for (int i = list.size() - 1; i >= 0; i--) {
            View tagLayout = LayoutInflater.from(context).inflate(R.layout.layout_schedule_view_item, null);
            // Each tab is 54 by 44 dp with weight 1, so spare width is shared evenly among the
            // tabs.
            LayoutParams params = new LayoutParams(DisplayUtils.dpToPxRounded(54), DisplayUtils.dpToPxRounded(44), 1);
            tagLayout.setLayoutParams(params);
            tagLayout.setTag(i);
            TextView tvWeek = tagLayout.findViewById(R.id.id_week);
            TextView tvDate = tagLayout.findViewById(R.id.id_date);
            TextView tvToday = tagLayout.findViewById(R.id.id_today);
            View line = tagLayout.findViewById(R.id.view);
            if ("1".equals(buyOrPlay)) {
                if (i == 0) {
                    tvToday.setTextColor(getResources().getColor(R.color.color_CE160E));
                    tvToday.setText("今天");
                } else {
                    // Keeps the text after the first "-", e.g. issue "a-b-c" shows "b-c"; with no
                    // "-", indexOf gives -1 and the whole issue is shown.
                    tvDate.setText(list.get(i).getIssue().substring(list.get(i).getIssue().indexOf("-") + 1));
                    tvWeek.setText(DateUtil.getWeekDay(list.get(i).getIssue()));
                    // Only non-today tabs hide their underline here, so the today tab starts with
                    // the layout's own underline setting.
                    line.setVisibility(GONE);
                }
            } else {
                if (i == list.size() - 1) {
                    tvToday.setTextColor(getResources().getColor(R.color.color_CE160E));
                    tvToday.setText("今天");
                } else {
                    tvDate.setText(list.get(i).getIssue().substring(list.get(i).getIssue().indexOf("-") + 1));
                    tvWeek.setText(DateUtil.getWeekDay(list.get(i).getIssue()));
                    line.setVisibility(GONE);
                }
            }

            tagLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag set in populateDates gives the list index. Resetting all tabs first
                    // means that after a tap only the tapped tab is highlighted.
                    int tag = (int) view.getTag();
                    for (int j = 0; j < getChildCount(); j++) {
                        View iChild = getChildAt(j);
                        TextView iTvDate = iChild.findViewById(R.id.id_date);
                        TextView iTvWeek = iChild.findViewById(R.id.id_week);
                        TextView iTvToday = iChild.findViewById(R.id.id_today);
                        View iLine = iChild.findViewById(R.id.view);

                        iTvWeek.setTextColor(getResources().getColor(R.color.color_999));
                        iTvDate.setTextColor(getResources().getColor(R.color.color_333333));
                        iTvToday.setTextColor(getResources().getColor(R.color.color_333333));
                        iLine.setVisibility(GONE);
                    }
                    TextView tvDate = view.findViewById(R.id.id_date);
                    TextView tvWeek = view.findViewById(R.id.id_week);
                    TextView tvToday = view.findViewById(R.id.id_today);
                    View line = view.findViewById(R.id.view);

                    tvDate.setTextColor(getResources().getColor(R.color.color_CE160E));
                    tvWeek.setTextColor(getResources().getColor(R.color.color_CE160E));
                    tvToday.setTextColor(getResources().getColor(R.color.color_CE160E));
                    line.setVisibility(VISIBLE);

                    // The listener is called without a null check, so setOnIssueDateChooseListener
                    // must be called before the first tap.
                    dateChooseListener.onIssueDateChoose(list.get(tag).getIssue());
                }
            });

            addView(tagLayout);
        }
    }

    // The schedule screens fill the dates under these names.

    public void setIssueData(List<LiveIssueData.DataBean> list, String buyOrPlay) {
        populateDates(list, buyOrPlay);
    }

    public void setIssues(List<LiveIssueData.DataBean> list, String buyOrPlay) {
        populateDates(list, buyOrPlay);
    }

    public void setOnIssueDateChooseListener(FocusListener dateChooseListener) {
        this.dateChooseListener = dateChooseListener;
    }
}
