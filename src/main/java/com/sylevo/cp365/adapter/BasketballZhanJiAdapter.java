/*
 * Lists past head-to-head basketball results, one LayoutBasketballFightValueBinding row each, with
 * time, league, the score written guest:host and the handicap. One team name per row is colored by
 * the outcome. A null list gives zero rows.
 */
package com.sylevo.cp365.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.LayoutBasketballFightValueBinding;
import com.sylevo.cp365.caibodata.BasketballAnalysisData;

import java.util.List;

public class BasketballZhanJiAdapter extends RecyclerView.Adapter<BasketballZhanJiAdapter.ZhanJiHolder> {
    private List<BasketballAnalysisData.AnalysisBean.HistoryBean.DataBean> items;
    private String teamName;

    @Override
    public void onBindViewHolder(@NonNull ZhanJiHolder holder, int position) {
        BasketballAnalysisData.AnalysisBean.HistoryBean.DataBean data = items.get(position);
        holder.binding.playTime.setText(data.getMatch_time());
        holder.binding.leagueName.setText(data.getLeague_name());
        // For example, guest 88 and host 90 show as "88:90".
        holder.binding.match.setText(data.getGuest_score() + ":" + data.getHost_score());
        holder.binding.result.setText(data.getHandicap());
        // Parsing fails with NumberFormatException on an empty or non-numeric score. For host 90
        // and guest 88 the difference is 2, so the row counts as a host win; a draw counts as a
        // host loss.
        if (Integer.parseInt(data.getHost_score()) - Integer.parseInt(data.getGuest_score()) > 0) {
            // When the host name equals teamName, the host is the marked side; otherwise the guest
            // name is marked. The marked name is shown in #D11A1C after a win and in #56B749 after
            // a loss or draw. equals is called on the host name, so a null host name throws.
            if (data.getHost_name().equals(teamName)) {
                holder.binding.hostName.setText(Html.fromHtml("<font color=\"#D11A1C\">" + data.getHost_name() + " </font>"));
                holder.binding.guestName.setText(" " + data.getGuest_name());
            } else {
                holder.binding.hostName.setText(data.getHost_name() + " ");
                holder.binding.guestName.setText(Html.fromHtml("<font color=\"#56B749\"> " + data.getGuest_name() + "</font> "));
            }
        } else {
            // In this branch the colors are the mirror image of the win branch: the host name in
            // #56B749 if it is the tracked team, otherwise the guest name in #D11A1C.
            if (data.getHost_name().equals(teamName)) {
                holder.binding.hostName.setText(Html.fromHtml("<font color=\"#56B749\">" + data.getHost_name() + " </font>"));
                holder.binding.guestName.setText(" " + data.getGuest_name());
            } else {
                holder.binding.hostName.setText(data.getHost_name() + " ");
                holder.binding.guestName.setText(Html.fromHtml("<font color=\"#D11A1C\"> " + data.getGuest_name() + "</font> "));
            }
        }
    }

    @NonNull
    @Override
    public ZhanJiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutBasketballFightValueBinding binding = LayoutBasketballFightValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ZhanJiHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (null == items) return 0;
        return items.size();
    }

    static class ZhanJiHolder extends RecyclerView.ViewHolder {
        private final LayoutBasketballFightValueBinding binding;

        public ZhanJiHolder(@NonNull LayoutBasketballFightValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
