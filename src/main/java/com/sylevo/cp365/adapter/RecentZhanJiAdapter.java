/*
 * A RecyclerView adapter that creates one fight-value layout row for each entry in the recentPlays
 * list. It takes the row count from the list size and treats a null list as empty.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.LayoutFightValueBinding;
import com.sylevo.cp365.caibodata.ForcastMainData;

import java.util.List;

public class RecentZhanJiAdapter extends RecyclerView.Adapter<RecentZhanJiAdapter.RecentZhanJiViewHolder> {

    private List<ForcastMainData.RecentPlayBean> recentPlays;


    @Override
    public void onBindViewHolder(RecentZhanJiViewHolder holder, int position) {
        ForcastMainData.RecentPlayBean zhanJi = recentPlays.get(position);


    }

    @Override
    public RecentZhanJiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without attaching to it, so it gets the
        // RecyclerView's layout params.
        LayoutFightValueBinding binding = LayoutFightValueBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false
        );
        return new RecentZhanJiViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView shows nothing instead of throwing.
        return recentPlays == null ? 0 : recentPlays.size();
    }

    static class RecentZhanJiViewHolder extends  RecyclerView.ViewHolder{
        private final LayoutFightValueBinding binding;
        public RecentZhanJiViewHolder(LayoutFightValueBinding binding) {
            super(binding.getRoot());
            // The holder keeps the binding so bind code can reach the row's views without
            // findViewById.
            this.binding = binding;
        }
    }
}
