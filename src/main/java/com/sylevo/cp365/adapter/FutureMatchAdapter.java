/*
 * Lists upcoming matches, one row each, with a two-digit-year date, match name, both teams and a
 * count of days left. Rows are plain view-binding holders inflated in onCreateViewHolder and
 * filled from the list at their position. setData and setMatches both just replace the list
 * reference, and a null list counts as empty.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.LayoutFightFutureBinding;
import com.sylevo.cp365.caibodata.MatchFutureData;

import java.util.List;

import app.common.DateUtil;

public class FutureMatchAdapter extends RecyclerView.Adapter<FutureMatchAdapter.FutureMatchViewHolder> {

    private List<MatchFutureData.DataBean.ListBean> matches;

    public FutureMatchAdapter(List<MatchFutureData.DataBean.ListBean> matches) {
        this.matches = matches;
    }

    @Override
    public void onBindViewHolder(@NonNull FutureMatchViewHolder holder, int position) {
        MatchFutureData.DataBean.ListBean listBean = matches.get(position);
        // The match time goes through DateUtil with the pattern "yy-MM-dd".
        holder.binding.matchDate.setText(DateUtil.formatDate(listBean.getMatchTime(), "yy-MM-dd"));
        holder.binding.matchName.setText(listBean.getMatchName());
        holder.binding.homeName.setText(listBean.getHomeName());
        holder.binding.guestName.setText(listBean.getGuestName());
        // The differ value is shown with "天" appended, so 3 reads "3天".
        holder.binding.daysLeft.setText(listBean.getDiffer() + "天");
    }

    @NonNull
    @Override
    public FutureMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutFightFutureBinding binding = LayoutFightFutureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FutureMatchViewHolder(binding);
    }

    /**
     * Only the reference changes; the caller must notify the adapter afterwards.
     */
    public void setMatches(List<MatchFutureData.DataBean.ListBean> matches) {
        this.matches = matches;
    }

    /**
     * Same effect as setMatches, under another name.
     */
    public void setData(List<MatchFutureData.DataBean.ListBean> matches) {
        setMatches(matches);
    }

    @Override
    public int getItemCount() {
        return matches == null ? 0 : matches.size();
    }

    static class FutureMatchViewHolder extends RecyclerView.ViewHolder {
        private final LayoutFightFutureBinding binding;

        public FutureMatchViewHolder(LayoutFightFutureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
