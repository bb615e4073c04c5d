/*
 * Fills item_ranking_expert rows from a list of experts, inflating a row only when no recycled one
 * is given. Each row shows its place, which comes from the row position rather than from the bean,
 * the expert's avatar loaded through ImageLoader, the nickname, and a labelled value. rankType
 * chooses the label and the getter.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.RankingExpertBean;

import app.image.ImageLoader;

import java.util.List;

/**
 * One ranking list of experts: place, avatar, nickname, and the value the list ranks by
 * (rankType 0 hit rate, 1 popularity, 2 return rate). The list is kept by reference.
 */
public class RankingListAdapter extends BaseAdapter {
    private final Context context;
    private final int rankType;
    private final List<RankingExpertBean.ExpertInfo> experts;

    public RankingListAdapter(Context context, int rankType, List<RankingExpertBean.ExpertInfo> experts) {
        this.context = context;
        this.rankType = rankType;
        this.experts = experts;
    }

    @Override
    public int getCount() {
        // A null list gives no rows, so getItem and getView are never reached with it.
        return experts == null ? 0 : experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params; the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ranking_expert, parent, false);
        }
        RankingExpertBean.ExpertInfo expert = experts.get(position);
        ((TextView) convertView.findViewById(R.id.ranking_expert_place)).setText(String.valueOf(position + 1));
        ImageLoader.loadImageNoCatch(context, expert.getHeadPortait(),
                (ImageView) convertView.findViewById(R.id.ranking_expert_head), R.drawable.user_img_bg, -1);
        ((TextView) convertView.findViewById(R.id.ranking_expert_name)).setText(expert.getExpertsNickName());
        String value;
        // Any rankType other than 1 or 2 falls through to hit rate; for example, 0 with hit rate
        // "45" shows "命中率 45%".
        if (rankType == 1) {
            value = "人气 " + nullToEmpty(expert.getHeat());
        } else if (rankType == 2) {
            // A missing reward rate still shows the label and the percent sign: "回报率 %".
            value = "回报率 " + nullToEmpty(expert.getRewardRate()) + "%";
        } else {
            value = "命中率 " + nullToEmpty(expert.getTotalHitRate()) + "%";
        }
        ((TextView) convertView.findViewById(R.id.ranking_expert_value)).setText(value);
        return convertView;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
