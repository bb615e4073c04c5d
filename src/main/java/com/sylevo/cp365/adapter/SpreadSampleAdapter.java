/*
 * Binds plain strings into grid cells and hides a cell's divider when that cell ends a row. The
 * column count comes from the span type given at construction.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSpreadSampleBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class SpreadSampleAdapter extends DataBoundAdapter<ItemSpreadSampleBinding> {


    private List<String> items;
    private String spanType;

    public SpreadSampleAdapter(List<String> items, String spanType) {
        super(R.layout.item_spread_sample);
        this.items = items;
        this.spanType = spanType;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemSpreadSampleBinding> holder, final int position) {
        String bean = items.get(position);
        holder.binding.sampleText.setText(bean);
        // The position is 0-based, so position+1 is the cell's 1-based index, and with two columns
        // positions 1, 3, 5 lose the divider. Any span type other than "2", including null, counts
        // as three columns, which hides the divider at positions 2, 5, 8.
        if("2".equals(spanType)){ //2列
            if((position+1)%2==0){
                holder.binding.dividerView.setVisibility(View.GONE);
            }else{
                holder.binding.dividerView.setVisibility(View.VISIBLE);
            }
        }else{
            if((position+1)%3==0){
                holder.binding.dividerView.setVisibility(View.GONE);
            }else{
                holder.binding.dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
}
