/*
 * Shows each string of a list as a row title after running it through a StyledTextParser; the row
 * count is the list size.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.databinding.PlanContentItemSubBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.common.text.StyledTextParser;

import java.util.List;

public class PlanContentItemAdapter extends DataBoundAdapter<PlanContentItemSubBinding> {
    private List<String> texts;
    private StyledTextParser textFormatter;

    @Override
    protected void bindItem(DataBoundViewHolder<PlanContentItemSubBinding> holder, int position) {
        String text = texts.get(position);
        holder.binding.title.setText(textFormatter.parse(text));
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    /**
     * Being protected, this constructor can only be called from subclasses or from this package.
     */
    protected PlanContentItemAdapter() {
        super(0);
    }
}
