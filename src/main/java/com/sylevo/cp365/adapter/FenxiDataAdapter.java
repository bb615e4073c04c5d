/*
 * Shows a list of strings in data-bound rows, with an optional color mode that gives the first
 * three rows a different text color.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemFenxiDataBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

public class FenxiDataAdapter extends DataBoundAdapter<ItemFenxiDataBinding> {

    private ArrayList<String> dataItems;
    /**
     * Only the value 1 changes coloring; any other value, including the default 0, colors every
     * row 0xff333333.
     */
    private int colorMode;

    public FenxiDataAdapter(ArrayList<String> dataItems) {
        super(R.layout.item_fenxi_data);
        this.dataItems = dataItems;
    }

    @Override

    protected void bindItem(DataBoundViewHolder<ItemFenxiDataBinding> holder, int position) {
        String item = dataItems.get(position);
        // In mode 1, positions 0, 1 and 2 get 0xff999999 and the rest get 0xff333333. The else
        // branch also resets the color when a row view is reused.
        if (colorMode == 1 && position < 3) {
            holder.binding.content.setTextColor(0xff999999);
        } else {
            holder.binding.content.setTextColor(0xff333333);
        }
        holder.binding.content.setText(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataItems == null || dataItems.isEmpty() ? 0 : dataItems.size();
    }


}
