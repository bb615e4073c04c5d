/*
 * Shows a two-row standings table, one row for each of two teams, with rank, matches played,
 * win/draw/loss, goals and points. The constructor inflates the row layout into this LinearLayout
 * and looks up the text views, so the setters work only after construction. Both setters fill the
 * first row from list element 0 and the second row from element 1. They differ only in the bean
 * type and in the label they show, 主 or 客.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.MatchIntegralData;

import java.util.List;

public class PartJiFenBangView extends LinearLayout {

    /**
     * The home* views always form the first row and the guest* views the second, whichever list
     * the data came from.
     */
    TextView homeRank;
    TextView homeMatches;
    TextView homeWinDrawLose;
    TextView homeGoals;
    TextView homePoints;
    TextView guestRank;
    TextView guestMatches;
    TextView guestWinDrawLose;
    TextView guestGoals;
    TextView guestPoints;
    TextView hostOrGuestLabel;

    /**
     * Must run after inflate, since findViewById searches this view's own children.
     */
    private void bindViews() {
        homeRank = findViewById(R.id.id_h_rank);
        homeMatches = findViewById(R.id.id_h_sai);
        homePoints = findViewById(R.id.id_h_jifen);
        homeWinDrawLose = findViewById(R.id.id_h_win_same_lost);
        homeGoals = findViewById(R.id.id_h_get_lost);
        guestRank = findViewById(R.id.id_g_rank);
        guestMatches = findViewById(R.id.id_g_sai);
        guestPoints = findViewById(R.id.id_g_jifen);
        guestWinDrawLose = findViewById(R.id.id_g_win_same_lost);
        guestGoals = findViewById(R.id.id_g_get_lost);
        hostOrGuestLabel = findViewById(R.id.host_or_guest);
    }

    public PartJiFenBangView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with a default style of 0 so that both XML paths inflate and bind the same
        // way.
        this(context, attrs, 0);
    }

    public PartJiFenBangView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's views directly as its children.
        LayoutInflater.from(context).inflate(R.layout.layout_part_jifen_bang, this);
        bindViews();
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setHostData(List<MatchIntegralData.DataBean.HomeListBean> list) {
        bindHomeList(list);
    }

    public void setGuestData(List<MatchIntegralData.DataBean.GuestListBean> list) {
        bindGuestList(list);
    }

    /**
     * Needs at least two elements: index 0 fills the first row and index 1 the second. A shorter
     * list throws IndexOutOfBoundsException, and extra elements are ignored.
     */
    public void bindHomeList(List<MatchIntegralData.DataBean.HomeListBean> list) {
        hostOrGuestLabel.setText("主");
        homeRank.setText(list.get(0).getRanking());
        homeMatches.setText(list.get(0).getPlayNum());
        homeWinDrawLose.setText(list.get(0).getS_p_f_num());
        homeGoals.setText(list.get(0).getJ_s_num());
        homePoints.setText(list.get(0).getIntegral());

        guestRank.setText(list.get(1).getRanking());
        guestMatches.setText(list.get(1).getPlayNum());
        guestWinDrawLose.setText(list.get(1).getS_p_f_num());
        guestGoals.setText(list.get(1).getJ_s_num());
        guestPoints.setText(list.get(1).getIntegral());

    }

    /**
     * Uses the same mapping as bindHomeList but shows the 客 label, so a guest list also fills the
     * home* views from element 0.
     */
    public void bindGuestList(List<MatchIntegralData.DataBean.GuestListBean> list) {
        hostOrGuestLabel.setText("客");
        homeRank.setText(list.get(0).getRanking());
        homeMatches.setText(list.get(0).getPlayNum());
        homeWinDrawLose.setText(list.get(0).getS_p_f_num());
        homeGoals.setText(list.get(0).getJ_s_num());
        homePoints.setText(list.get(0).getIntegral());

        guestRank.setText(list.get(1).getRanking());
        guestMatches.setText(list.get(1).getPlayNum());
        guestWinDrawLose.setText(list.get(1).getS_p_f_num());
        guestGoals.setText(list.get(1).getJ_s_num());
        guestPoints.setText(list.get(1).getIntegral());
    }
}
