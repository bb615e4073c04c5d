/*
 * Binds a list of matches to item_league_match rows showing team names, logos, a score or "vs",
 * and a time, and opens MatchAnalysisActivity when a row is tapped. When sportType is "1" the home
 * team fills the left-hand views; for any other value the away team fills them and the score
 * string is reversed to match. In a decided match the losing side's score is drawn in #999999
 * through Html.fromHtml, and a tie is shown as plain text.
 */
package com.sylevo.cp365.adapter;

import android.text.Html;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemLeagueMatchBinding;
import com.sylevo.cp365.caibodata.KnockOutData;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.NumberParser;

import java.util.List;

public class LeagueMatchListAdapter extends DataBoundAdapter<ItemLeagueMatchBinding> {

    private List<KnockOutData.FootballMatchesBean> matches;
    private String sportType;

    public LeagueMatchListAdapter(List<KnockOutData.FootballMatchesBean> matches,String sportType) {
        super(R.layout.item_league_match);
        this.matches=matches;
        this.sportType = sportType;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemLeagueMatchBinding> holder, int position) {

        KnockOutData.FootballMatchesBean bean = matches.get(position);
        // sportType "1" keeps the natural order: home name, logo and score on the left.
        if("1".equals(sportType)){
            holder.binding.homeNameText.setText(bean.getHomeName());
            holder.binding.awayNameText.setText(bean.getAwayName());
            ImageUtils.loadRemoteImage(holder.binding.homeIcon.getContext(),bean.getHomeImg(),holder.binding.homeIcon,R.drawable.default_league_match,R.drawable.default_league_match);
            ImageUtils.loadRemoteImage(holder.binding.awayIcon.getContext(),bean.getAwayImg(),holder.binding.awayIcon,R.drawable.default_league_match,R.drawable.default_league_match);
            // A statusId of "1" shows "vs" instead of any score.
            if("1".equals(bean.getStatusId())){
                holder.binding.scoreText.setText("vs");
            }else {
                // Scores are compared as integers via parseIntSafe with 0 as the fallback, while
                // the raw strings are displayed; home "3" against away "1" renders 3-1 with the 1
                // in gray, and "1" against "1" renders plain 1-1.
                if(NumberParser.parseIntSafe(bean.getHomeScoresStr(),0)>NumberParser.parseIntSafe(bean.getAwayScoresStr(),0)){
                    holder.binding.scoreText.setText(Html.fromHtml("" + bean.getHomeScoresStr() + "-<font color='#999999'>" + bean.getAwayScoresStr() + "</font>"));
                }else if(NumberParser.parseIntSafe(bean.getAwayScoresStr(),0)>NumberParser.parseIntSafe(bean.getHomeScoresStr(),0)){
                    holder.binding.scoreText.setText(Html.fromHtml("<font color='#999999'>" + bean.getHomeScoresStr() + "</font>-"+bean.getAwayScoresStr()));
                } else {
                    holder.binding.scoreText.setText(bean.getHomeScoresStr() + "-" + bean.getAwayScoresStr());
                }
            }
        }else {
            // Any other sport type swaps sides: the away team's name and logo go into the views
            // named for home.
            holder.binding.homeNameText.setText(bean.getAwayName());
            holder.binding.awayNameText.setText(bean.getHomeName());
            ImageUtils.loadRemoteImage(holder.binding.homeIcon.getContext(),bean.getAwayImg(),holder.binding.homeIcon,R.drawable.default_league_match,R.drawable.default_league_match);
            ImageUtils.loadRemoteImage(holder.binding.awayIcon.getContext(),bean.getHomeImg(),holder.binding.awayIcon,R.drawable.default_league_match,R.drawable.default_league_match);
            if("1".equals(bean.getStatusId())){
                holder.binding.scoreText.setText("vs");
            }else {
                // The comparison is still home against away, but the text is away-first; home 2
                // against away 0 renders 0-2 with the 0 in gray.
                if(NumberParser.parseIntSafe(bean.getHomeScoresStr(),0)>NumberParser.parseIntSafe(bean.getAwayScoresStr(),0)){
                    holder.binding.scoreText.setText(Html.fromHtml( "<font color='#999999'>" + bean.getAwayScoresStr() + "</font>-" + bean.getHomeScoresStr()));
                }else if(NumberParser.parseIntSafe(bean.getAwayScoresStr(),0)>NumberParser.parseIntSafe(bean.getHomeScoresStr(),0)){
                    holder.binding.scoreText.setText(Html.fromHtml("" + bean.getAwayScoresStr()+"-" +"<font color='#999999'>" + bean.getHomeScoresStr() + "</font>"));
                }else {
                    holder.binding.scoreText.setText(bean.getAwayScoresStr() + "-" + bean.getHomeScoresStr());
                }

            }
        }
        holder.binding.timeText.setText(bean.getMatchTimeStr());

        holder.binding.matchRoot.setOnClickListener(v -> {
            // sportType is parsed with a fallback of 1 and passed with the match id.
            MatchAnalysisActivity.start(holder.binding.matchRoot.getContext(), NumberParser.parseIntSafe(sportType,1),bean.getId());
        });


    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindItem is never asked to read from it.
        return (matches == null || matches.isEmpty()) ? 0 : matches.size();
    }
}
