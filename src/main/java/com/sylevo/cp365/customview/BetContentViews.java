/*
 * Turns bet content strings into text rows inside a container, and rebuilds the container from
 * scratch on each call. Both entry points share row(), which builds a padded TextView. The match
 * path also records each non-empty entry as a BetDetail in the caller's list and then adds a
 * pass-type row. The number path adds a draw-number row instead.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.core.model.BetDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a bet record page with its bet content: one row per bet entry, followed by the pass type
 * for match bets or by the draw numbers for number lotteries. Fields of an entry are separated
 * by "|" and shown side by side.
 */
public class BetContentViews {

    public static void addMatchBetViews(Activity activity, LinearLayout container, View titleView, LinearLayout header,
                                        ArrayList<BetDetail> betItems, ArrayList<String> contents, String passType,
                                        String result, String lotteryCode, String playTypeCode, String issue,
                                        boolean showBonus, boolean showResult) {
        // Clearing first means a repeated call replaces the rows instead of stacking a second
        // copy, but betItems is only ever appended to.
        container.removeAllViews();
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
        for (String content : contents) {
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            BetDetail detail = new BetDetail();
            detail.betContent = content;
            betItems.add(detail);
            // Every "|" becomes two spaces, so "主胜|1.85" shows as "主胜  1.85".
            container.addView(row(activity, content.replace("|", "  ")));
        }
        if (!TextUtils.isEmpty(passType)) {
            // Every "x" becomes "串", so a pass type of "2x1" shows as "过关方式：2串1".
            container.addView(row(activity, "过关方式：" + passType.replace("x", "串")));
        }
    }

    public static void addNumberBetViews(Activity activity, LinearLayout container, ArrayList<String> contents,
                                         String playTypeCode, String issue, String openNumber, String bonus,
                                         String lotteryCode, List<String> betResults, List<String> anyNumberPlayTypes) {
        container.removeAllViews();
        for (String content : contents) {
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            container.addView(row(activity, content.replace("|", "  ")));
        }
        if (!TextUtils.isEmpty(openNumber)) {
            container.addView(row(activity, "开奖号码：" + openNumber));
        }
    }

    private static TextView row(Activity activity, String text) {
        TextView view = new TextView(activity);
        // 8 dp in pixels, rounded: at density 3 this gives 24 px left and right and 12 px top and
        // bottom.
        int pad = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(text);
        return view;
    }
}
