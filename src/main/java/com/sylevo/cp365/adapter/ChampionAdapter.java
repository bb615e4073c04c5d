/*
 * Shows JCBean entries as champion rows, each with team name, play id, odds, sale state and a team
 * flag. Rows whose bean has isCurrent false are drawn disabled and ignore taps. Selection lives in
 * the bean's selected string rather than in the adapter, so it survives recycling. The click
 * handler toggles it and redraws the background, and onBindViewHolder redraws the same background
 * from it.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.ui.activity.ChampionActivity;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ChampionAdapter extends RecyclerView.Adapter<ChampionAdapter.ChampionHolder> {

    ArrayList<JCBean> championList;
    /**
     * Maps team name to drawable id; it is fetched once in the constructor and reused for every
     * row.
     */
    HashMap<String, Integer> teamFlagMap;
    ChampionActivity.ChampionClickListener itemClickListener;

    public ChampionAdapter(ArrayList<JCBean> list, ChampionActivity.ChampionClickListener listener) {
        championList = list;
        itemClickListener = listener;
        teamFlagMap = LotteryUtil.getTeamFlagMap();
    }

    @Override
    public ChampionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_champion, parent, false);
        return new ChampionHolder(view);
    }

    @Override
    public void onBindViewHolder(ChampionHolder holder, final int position) {
        final JCBean bean = championList.get(position);
        holder.tv_no.setText(bean.playId);
        holder.tv_host.setText(bean.hostTeam);
        holder.tv_host.setEnabled(bean.isCurrent);
        holder.tv_odds.setText(bean.odds);
        holder.tv_odds.setEnabled(bean.isCurrent);
        holder.tv_salestate.setText(bean.isCurrent ? "开售" : "停售");
        holder.tv_salestate.setEnabled(bean.isCurrent);
        holder.itemView.setEnabled(bean.isCurrent);
        //配置球队小图标
        int hostFlag = teamFlagMap.containsKey(bean.hostTeam) ? teamFlagMap.get(bean.hostTeam) : R.drawable.flag_champion_other;
        holder.img_hostflag.setImageResource(hostFlag);

        //设置条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles selection: an empty selected becomes the bean's playId, for example ""
                // to "03", and a non-empty one is cleared back to "". The background changes at
                // once so the tap shows without waiting for a rebind, and only then is the
                // listener told.
                if (bean.isCurrent) {
                    bean.selected = TextUtils.isEmpty(bean.selected) ? bean.playId : "";
                    holder.itemView.setBackgroundResource(!TextUtils.isEmpty(bean.selected) ? R.drawable.championitem_bg_selected : R.drawable.champion_item_bg);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }

            }
        });

        //设置条目背景
        holder.itemView.setBackgroundResource(!TextUtils.isEmpty(bean.selected) ? R.drawable.championitem_bg_selected : R.drawable.champion_item_bg);
    }

    @Override
    public int getItemCount() {
        return championList.size();
    }


    final static class ChampionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.championitem_tv_no)
        TextView tv_no;
        @BindView(R.id.championitem_tv_host)
        TextView tv_host;
        @BindView(R.id.championitem_img_hostflag)
        ImageView img_hostflag;
        @BindView(R.id.championitem_tv_salestate)
        TextView tv_salestate;
        @BindView(R.id.championitem_tv_odds)
        TextView tv_odds;

        public ChampionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
