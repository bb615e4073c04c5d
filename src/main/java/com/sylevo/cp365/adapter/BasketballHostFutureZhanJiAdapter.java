/*
 * Lists a team's upcoming basketball fixtures, one LayoutBasketballFightValueBinding row each,
 * showing time, league, the getJiange value and both team names. The list from the constructor or
 * from setItems is kept by reference. setItems does not notify, so the caller must trigger a
 * redraw after it. A null list gives zero rows.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.LayoutBasketballFightValueBinding;
import com.sylevo.cp365.caibodata.BasketballAnalysisData;

import java.util.List;

public class BasketballHostFutureZhanJiAdapter extends RecyclerView.Adapter<BasketballHostFutureZhanJiAdapter.FutureZhanJiHolder> {
    private List<BasketballAnalysisData.AnalysisBean.FutureBean.DataBeanXXXXXXX> items;
    private String teamName;

    public BasketballHostFutureZhanJiAdapter(List<BasketballAnalysisData.AnalysisBean.FutureBean.DataBeanXXXXXXX> items,
                                             String teamName) {
        this.items = items;
        this.teamName = teamName;
    }

    @Override
    public void onBindViewHolder(@NonNull FutureZhanJiHolder holder, int position) {
        BasketballAnalysisData.AnalysisBean.FutureBean.DataBeanXXXXXXX data = items.get(position);
        holder.binding.playTime.setText(data.getMatch_time());
        holder.binding.leagueName.setText(data.getLeague_name());
        // The result view shows getJiange here, where the result adapters show the handicap, and
        // the score view is not written.
        holder.binding.result.setText(data.getJiange());
        // One space goes before the guest name and one after the host name, the same padding the
        // result adapters use, so the names keep their spacing around the middle text.
        holder.binding.guestName.setText(" " + data.getGuest_name());
        holder.binding.hostName.setText(data.getHost_name() + " ");
    }

    @NonNull
    @Override
    public FutureZhanJiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutBasketballFightValueBinding binding = LayoutBasketballFightValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FutureZhanJiHolder(binding);
    }

    /**
     * Only swaps the reference; rows already on screen keep their old text until the caller
     * notifies.
     */
    public void setItems(List<BasketballAnalysisData.AnalysisBean.FutureBean.DataBeanXXXXXXX> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (null == items) return 0;
        return items.size();
    }

    static class FutureZhanJiHolder extends RecyclerView.ViewHolder {
        private final LayoutBasketballFightValueBinding binding;

        public FutureZhanJiHolder(@NonNull LayoutBasketballFightValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
