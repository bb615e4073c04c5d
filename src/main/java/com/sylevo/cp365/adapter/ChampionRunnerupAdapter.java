/*
 * Binds JCBean entries to two-team rows showing play id, host and guest names with flags above
 * them, odds and sale state. The enabled state of each text view and of the row follows isCurrent,
 * and taps on beans that are not current do nothing. The selected string on each bean carries
 * selection across recycling. The click handler flips it and repaints the background, and each
 * bind repaints it again.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.ui.activity.ChampionActivity;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ChampionRunnerupAdapter extends RecyclerView.Adapter<ChampionRunnerupAdapter.RunnerupViewHolder> {

    ArrayList<JCBean> championList;
    HashMap<String, Integer> teamFlagMap;
    ChampionActivity.ChampionClickListener itemClickListener;

    public ChampionRunnerupAdapter(ArrayList<JCBean> list, ChampionActivity.ChampionClickListener listener) {
        championList = list;
        itemClickListener = listener;
        teamFlagMap = LotteryUtil.getTeamFlagMap();
    }

    @Override
    public RunnerupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_championrunnerup, parent, false);
        return new RunnerupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RunnerupViewHolder holder, final int position) {
        final JCBean bean = championList.get(position);

        //number
        holder.tv_no.setText(bean.playId);

        //host
        holder.tv_host.setText(bean.hostTeam);
        holder.tv_host.setEnabled(bean.isCurrent);

        //guest
        holder.tv_guest.setText(bean.guestTeam);
        holder.tv_guest.setEnabled(bean.isCurrent);

        //salestate
        holder.tv_salestate.setText(bean.isCurrent ? "在售" : "停售");
        holder.tv_salestate.setEnabled(bean.isCurrent);
        holder.itemView.setEnabled(bean.isCurrent);

        //odds
        holder.tv_odds.setText(bean.odds);
        holder.tv_odds.setEnabled(bean.isCurrent);

        //images
        int hostflag_resid = teamFlagMap.containsKey(bean.hostTeam) ? teamFlagMap.get(bean.hostTeam) : R.drawable.flag_champion_other;
        int guestflag_resid = teamFlagMap.containsKey(bean.guestTeam) ? teamFlagMap.get(bean.guestTeam) : R.drawable.flag_champion_other;
        // The flag goes in the top slot of each team's compound drawables. The arguments are
        // ordered left, top, right, bottom, and 0 means none.
        holder.tv_host.setCompoundDrawablesWithIntrinsicBounds(0, hostflag_resid, 0, 0);
        holder.tv_guest.setCompoundDrawablesWithIntrinsicBounds(0, guestflag_resid, 0, 0);


        //设置条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles like a checkbox: an empty selected takes playId, and a set one is
                // cleared to "". The background changes here so the tap is visible immediately,
                // and then the listener receives the bind-time position.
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

    final static class RunnerupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.championrunnerupitem_tv_no)
        TextView tv_no;
        @BindView(R.id.championrunnerupitem_tv_host)
        TextView tv_host;
        @BindView(R.id.championrunnerupitem_tv_guest)
        TextView tv_guest;
        @BindView(R.id.championrunnerupitem_tv_odds)
        TextView tv_odds;
        @BindView(R.id.championrunnerupitem_tv_salestate)
        TextView tv_salestate;

        public RunnerupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
