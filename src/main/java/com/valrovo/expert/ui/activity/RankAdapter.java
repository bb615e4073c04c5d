/*
 * Each row inflates the ranking item layout, using the activity as context, and shows one string
 * from items; the colouring itself comes from the activity's buildColoredText. Positions map
 * straight to list indexes and item ids.
 */
package com.valrovo.expert.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrovo.expert.R;

import java.util.List;

/**
 * One column of the expert's ranking table; with highlight, each text is coloured from
 * highlightStart on (see ExpertDetailBettingActivity.buildColoredText).
 */
class RankAdapter extends BaseAdapter {
    final ExpertDetailBettingActivity activity;
    final List<String> items;
    final boolean highlight;
    final int highlightStart;

    RankAdapter(ExpertDetailBettingActivity activity, List<String> items, boolean highlight, int highlightStart) {
        this.activity = activity;
        this.items = items;
        this.highlight = highlight;
        this.highlightStart = highlightStart;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused; both branches below set its text again, so no colouring
            // carries over from another row.
            convertView = LayoutInflater.from(activity).inflate(R.layout.shendan_item_professor_detail_ranking, parent, false);
        }
        TextView contentText = (TextView) convertView.findViewById(R.id.tv_content);
        String content = items.get(position);
        // Colouring needs the text to be longer than highlightStart. With highlightStart 2, a
        // two-character text stays plain, while a five-character text is coloured from index 2 on.
        if (highlight && content.length() > highlightStart) {
            contentText.setText(activity.buildColoredText(content, highlightStart));
        } else {
            contentText.setText(content);
        }
        return convertView;
    }
}
