/*
 * Lists the chosen matches as plain text rows. getView uses one of two ways by mode: for modes 5
 * and 10 it reads the three selection flags and the odds array side by side, and for the others it
 * asks the match for the options of that mode and keeps the selected ones. The matches list
 * belongs to the caller and is read on each call.
 */
package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.core.model.BetOption;
import com.sylevo.protocol.model.BetMatch;

import java.util.ArrayList;

/**
 * 北京单场确认页的已选场次: one row per match with its chosen options, a 胆 mark when it is a dan.
 * Modes 5 and 10 choose among 胜/平/负 (with their odds); the other modes among the options of the
 * mode.
 */
public class BallAdapter extends BaseAdapter {

    private static final String[] THREE_WAY = { "胜", "平", "负" };

    private final Context context;
    private final ArrayList<BetMatch> matches;
    private final byte mode;

    public BallAdapter(Context context, ArrayList<BetMatch> matches, byte mode) {
        this.context = context;
        this.matches = matches;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return matches == null ? 0 : matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        BetMatch match = matches.get(position);
        StringBuilder chosen = new StringBuilder();
        if (mode == 5 || mode == 10) {
            boolean[] selected = { match.firstSelected, match.secondSelected, match.thirdSelected };
            String[] odds = match.getSpValues();
            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    // Flags and odds share an index for 胜, 平 and 负. Example: first and third
                    // chosen, with odds "1.50" and null, give "胜(1.50) 负 " before trimming.
                    chosen.append(THREE_WAY[i]).append(odds[i] == null ? "" : "(" + odds[i] + ")").append(' ');
                }
            }
        } else {
            for (BetOption option : match.getOptions(mode)) {
                if (option.isSelected()) {
                    chosen.append(option.content).append(' ');
                }
            }
        }
        // trim drops the trailing space. The row shows the match id on one line and the choices,
        // plus the dan mark, on the next.
        view.setText(match.matchId + "\n" + chosen.toString().trim() + (match.isDan ? "  (胆)" : ""));
        return view;
    }
}
