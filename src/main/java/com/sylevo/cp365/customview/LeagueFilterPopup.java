/*
 * Builds a 360 dp tall drop-down in code: a scrolling three-column grid of league check boxes
 * above a row of three equal-width labels. The boxes list is filled in the same order as leagues,
 * and the confirm handler relies on that order to map each checked box index back to its league.
 * The listener is called without a null check, so it must be supplied.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.cp365.caibodata.LeagueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down with one check box per league, checked for the selected ones. "确定" hands the
 * checked leagues to the listener and closes the popup; "竞彩" drops the league filter for the
 * lottery's own matches.
 */
public class LeagueFilterPopup extends PopupWindow {

    public interface OnFilterChangeListener {
        void onLeagueListSelected(List<LeagueBean> leagueList);

        void onFilterCleared();
    }

    /**
     * leagues gives the boxes and their order; selected only decides which boxes start checked,
     * matched by league name.
     */
    public LeagueFilterPopup(Activity activity, final OnFilterChangeListener listener, final List<LeagueBean> leagues,
                             List<LeagueBean> selected) {
        super(activity);
        int pad = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(3);
        final List<CheckBox> boxes = new ArrayList<>();
        for (LeagueBean league : leagues) {
            CheckBox box = new CheckBox(activity);
            box.setText(league.getLeague_name());
            // An empty selection means no filter yet, so every box starts checked; otherwise a box
            // is checked only when selected holds a league with the same name.
            box.setChecked(selected.isEmpty() || containsLeague(selected, league));
            grid.addView(box);
            boxes.add(box);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(grid);
        // Height 0 with weight 1 lets the scroll view take whatever space the buttons leave, so a
        // long league list scrolls instead of pushing the buttons out of the fixed-height popup.
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(activity);
        TextView allView = new TextView(activity);
        allView.setText("全选");
        allView.setGravity(Gravity.CENTER);
        allView.setPadding(pad, pad, pad, pad);
        TextView lotteryView = new TextView(activity);
        lotteryView.setText("竞彩");
        lotteryView.setGravity(Gravity.CENTER);
        lotteryView.setPadding(pad, pad, pad, pad);
        TextView confirmView = new TextView(activity);
        confirmView.setText("确定");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(pad, pad, pad, pad);
        confirmView.setTextColor(0xFFE53935);
        buttons.addView(allView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(lotteryView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        // Only ticks every box; nothing is reported until confirm is tapped.
        allView.setOnClickListener(v -> {
            for (CheckBox box : boxes) {
                box.setChecked(true);
            }
        });
        // Reports onFilterCleared and closes, leaving the check boxes as they were.
        lotteryView.setOnClickListener(v -> {
            listener.onFilterCleared();
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            List<LeagueBean> checked = new ArrayList<>();
            // Index i pairs a box with its league: with leagues A, B and C and only the second box
            // checked, the listener gets [B]. With nothing checked, it gets an empty list.
            for (int i = 0; i < boxes.size(); i++) {
                if (boxes.get(i).isChecked()) {
                    checked.add(leagues.get(i));
                }
            }
            listener.onLeagueListSelected(checked);
            dismiss();
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(Math.round(360 * activity.getResources().getDisplayMetrics().density));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A linear scan by name; a list item whose name is null never matches, and duplicates in the
     * list make no difference.
     */
    private static boolean containsLeague(List<LeagueBean> list, LeagueBean league) {
        for (LeagueBean item : list) {
            if (item.getLeague_name() != null && item.getLeague_name().equals(league.getLeague_name())) {
                return true;
            }
        }
        return false;
    }
}
