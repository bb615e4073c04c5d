/*
 * Shows each string in a time list as one item_analyse_time row, in list order. The list is held
 * by reference, and its size is the row count, so a null list throws in getItemCount.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemAnalyseTimeBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class AnalyseTimeAdapter extends DataBoundAdapter<ItemAnalyseTimeBinding> {
    private List<String> times;

    public AnalyseTimeAdapter(List<String> times) {
        super(R.layout.item_analyse_time);
        this.times = times;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemAnalyseTimeBinding> holder, int position) {
        String text = times.get(position);
        holder.binding.timeText.setText(text);
    }

    @Override
    public int getItemCount() {
        return times.size();
    }
}
