/*
 * Fills one inflated row per live match with league, elapsed minutes, home team, score and away
 * team. getView inflates the layout only when no view is passed in and then looks up and sets each
 * TextView on every call.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.RollRecommendBean;

import java.util.List;

/**
 * Matches being played: league and minute, teams and score.
 */
public class RollRecommendAdapter extends BaseAdapter {
    private Context context;
    private List<RollRecommendBean.ResultBean.MatchesPlayingBean> matches;

    public RollRecommendAdapter(Context context, List<RollRecommendBean.ResultBean.MatchesPlayingBean> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getCount() {
        // matches must be non-null; its size is taken directly.
        return matches.size();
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
        if (convertView == null) {
            // Inflating against parent without attaching keeps the parent's layout params while
            // leaving attachment to the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roll_recommend, parent, false);
        }
        // Minutes show with a trailing apostrophe, "37'", or empty when null; the score joins both
        // sides with a colon, each null side empty, so home 2 and a null away score reads "2:".
        RollRecommendBean.ResultBean.MatchesPlayingBean match = matches.get(position);
        ((TextView) convertView.findViewById(R.id.roll_recommend_league)).setText(match.getLeagueName());
        ((TextView) convertView.findViewById(R.id.roll_recommend_minutes)).setText(match.getHasBeenMinutes() == null ? "" : match.getHasBeenMinutes() + "'");
        ((TextView) convertView.findViewById(R.id.roll_recommend_home)).setText(match.getHomeName());
        ((TextView) convertView.findViewById(R.id.roll_recommend_score)).setText(
                (match.getHomeScore() == null ? "" : match.getHomeScore()) + ":" + (match.getAwayScore() == null ? "" : match.getAwayScore()));
        ((TextView) convertView.findViewById(R.id.roll_recommend_away)).setText(match.getAwayName());
        return convertView;
    }
}
