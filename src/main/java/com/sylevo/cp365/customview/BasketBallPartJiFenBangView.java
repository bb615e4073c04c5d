/*
 * Fills a two-row basketball standings table from analysis data, and each call chooses either the
 * host or the guest view of the table. Both setters write the same row views and set a label. The
 * top row comes from the first data entry. The bottom row comes from the second entry for the host
 * and the third entry for the guest. Win rates are passed through formatPercent before display.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.BasketballAnalysisData;

import java.text.DecimalFormat;
import java.util.List;

import app.common.text.StringUtil2;

public class BasketBallPartJiFenBangView extends LinearLayout{

    TextView hRank;
    TextView hMatches;
    TextView hWinLose;
    TextView hGetLost;
    TextView hScore;

    TextView gRank;
    TextView gMatches;
    TextView gWinLose;
    TextView gGetLost;
    TextView gScore;

    TextView hostOrGuestLabel;

    public BasketBallPartJiFenBangView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the table layout into this view first, so the child views exist when bindViews
     * looks them up.
     */
    public BasketBallPartJiFenBangView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_basketball_part_jifen_bang, this);

        bindViews();

        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 处理百分比和小数后一位
     */
    private String formatPercent(String s) {
        String result;
        // Turns a fraction string into a percentage with one decimal, for example "0.625" becomes
        // 62.5 and then "62.5%". A string that fails to parse keeps its original text and still
        // gets "%" appended. Input that the empty check rejects is also left as it is and gets "%"
        // appended.
        if (!StringUtil2.isEmpty(s)) {
            try {
                float v = Float.parseFloat(s);
                // The pattern "##0.0" forces at least one integer digit and exactly one decimal
                // digit, so 0.05 prints "5.0" and 0.001 prints "0.1".
                DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                s = decimalFormat.format(v * 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        result = s + "%";
        return result;
    }

    private void bindViews() {
        hRank = findViewById(R.id.id_h_rank);
        hMatches = findViewById(R.id.id_h_sai);
        hScore = findViewById(R.id.id_h_jifen);
        hWinLose = findViewById(R.id.id_h_win_same_lost);
        hGetLost = findViewById(R.id.id_h_get_lost);

        gRank = findViewById(R.id.id_g_rank);
        gMatches = findViewById(R.id.id_g_sai);
        gScore = findViewById(R.id.id_g_jifen);
        gWinLose = findViewById(R.id.id_g_win_same_lost);
        gGetLost = findViewById(R.id.id_g_get_lost);

        hostOrGuestLabel = findViewById(R.id.host_or_guest);
    }

    /**
     * Expects a non-empty list whose first element has at least two data entries, otherwise get
     * throws. The WinLose views receive average points scored, conceded and net, joined by "/".
     * The GetLost views receive the win and loss counts.
     */
    public void setHostData(List<BasketballAnalysisData.AnalysisBean.OrderBean.HostBean> host) {
        hRank.setText(host.get(0).getData().get(0).getOrder());
        hMatches.setText(host.get(0).getData().get(0).getTotal_count());
        hWinLose.setText(host.get(0).getData().get(0).getAvg_get() + "/" + host.get(0).getData().get(0).getAvg_lose() + "/" + host.get(0).getData().get(0).getNet_points());
        hGetLost.setText(host.get(0).getData().get(0).getWin_count() + "/" + host.get(0).getData().get(0).getLost_count());
        hScore.setText(formatPercent(host.get(0).getData().get(0).getWin_rate()));
        hostOrGuestLabel.setText("主");
        gRank.setText(host.get(0).getData().get(1).getOrder());
        gMatches.setText(host.get(0).getData().get(1).getTotal_count());
        gWinLose.setText(host.get(0).getData().get(1).getAvg_get() + "/" + host.get(0).getData().get(1).getAvg_lose() + "/" + host.get(0).getData().get(1).getNet_points());
        gGetLost.setText(host.get(0).getData().get(1).getWin_count() + "/" + host.get(0).getData().get(1).getLost_count());
        gScore.setText(formatPercent(host.get(0).getData().get(1).getWin_rate()));
    }

    /**
     * Uses the same layout as setHostData, but the bottom row comes from data entry 2, so the
     * first guest element needs at least three entries.
     */
    public void setGuestData(List<BasketballAnalysisData.AnalysisBean.OrderBean.GuestBean> guest) {
        hRank.setText(guest.get(0).getData().get(0).getOrder());
        hMatches.setText(guest.get(0).getData().get(0).getTotal_count());
        hWinLose.setText(guest.get(0).getData().get(0).getAvg_get() + "/" + guest.get(0).getData().get(0).getAvg_lose() + "/" + guest.get(0).getData().get(0).getNet_points());
        hGetLost.setText(guest.get(0).getData().get(0).getWin_count() + "/" + guest.get(0).getData().get(0).getLost_count());
        hScore.setText(formatPercent(guest.get(0).getData().get(0).getWin_rate()));
        hostOrGuestLabel.setText("客");
        gRank.setText(guest.get(0).getData().get(2).getOrder());
        gMatches.setText(guest.get(0).getData().get(2).getTotal_count());
        gWinLose.setText(guest.get(0).getData().get(2).getAvg_get() + "/" + guest.get(0).getData().get(2).getAvg_lose() + "/" + guest.get(0).getData().get(2).getNet_points());
        gGetLost.setText(guest.get(0).getData().get(2).getWin_count() + "/" + guest.get(0).getData().get(2).getLost_count());
        gScore.setText(formatPercent(guest.get(0).getData().get(2).getWin_rate()));
    }
}
