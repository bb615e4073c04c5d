/*
 * Feeds the expert's history list from the plans list given at construction; the list is only read
 * here. getView inflates or reuses a row, fills it from the plan's first match, and picks the
 * result icon from isHit.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.util.DateUtils;

import java.util.List;

/**
 * The expert's past plans with their first match, its score and whether the plan hit ("1" hit,
 * "4" void, otherwise missed). A plan without matches shows an empty row.
 */
class HistoryAdapter extends BaseAdapter {
    final ExpertDetailBettingActivity activity;
    final Context context;
    final List<BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity> plans;

    HistoryAdapter(ExpertDetailBettingActivity activity, Context context,
                   List<BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity> plans) {
        this.activity = activity;
        this.context = context;
        this.plans = plans;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return plans == null ? 0 : plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, so every text, the icon and the visibility are
            // set again below for the current plan.
            convertView = LayoutInflater.from(context).inflate(R.layout.shendan_list_prodetail_item, parent, false);
        }
        BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity plan = plans.get(position);
        // A plan with a null or empty match list keeps its position but is hidden with GONE. It
        // returns before any text is set, so its hidden view still holds whatever a recycled row
        // last showed.
        if (plan.getMatchs() == null || plan.getMatchs().isEmpty()) {
            convertView.setVisibility(View.GONE);
            return convertView;
        }
        // This is needed because a recycled view may have been hidden earlier by a plan without
        // matches.
        convertView.setVisibility(View.VISIBLE);
        // Only the first match is shown, even when the plan has several.
        BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity.MatchsEntity match = plan.getMatchs().get(0);
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_date)).setText(match.getMatchesId());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename)).setText(match.getLeagueName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_vs)).setText(match.getScore());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_left)).setText(match.getHomeName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_right)).setText(match.getAwayName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_time))
                .setText("比赛时间" + DateUtils.format(match.getMatchTime(), "MM-dd HH:mm"));
        // The icon is set in every branch, so a recycled row never keeps another plan's result.
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_lv_item_recomment);
        // A null or unknown isHit falls to the last branch and shows the missed icon; for example,
        // "2" or null both show recommentwrong.
        if ("1".equals(plan.getIsHit())) {
            icon.setImageResource(R.drawable.recommentright);
        } else if ("4".equals(plan.getIsHit())) {
            icon.setImageResource(R.drawable.recommentwater);
        } else {
            icon.setImageResource(R.drawable.recommentwrong);
        }
        return convertView;
    }
}
