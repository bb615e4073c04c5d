package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.core.data.MatchSimple;

import java.util.ArrayList;

/**
 * 足彩确认页的已选场次: one row per match, its number and teams and the checked outcomes
 * (3 胜, 1 平, 0 负), with a 胆 mark.
 */
public class MatchAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<MatchSimple> matches;

    public MatchAdapter(Context context, ArrayList<MatchSimple> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getCount() {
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
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        MatchSimple match = matches.get(position);
        StringBuilder outcomes = new StringBuilder();
        if (match.winSelected) {
            outcomes.append("3 ");
        }
        if (match.drawSelected) {
            outcomes.append("1 ");
        }
        if (match.loseSelected) {
            outcomes.append("0 ");
        }
        view.setText(match.matchNo + "  " + match.homeTeam + " VS " + match.awayTeam + "\n"
                + outcomes.toString().trim() + (match.isDan() ? "  (胆)" : ""));
        return view;
    }
}
