/*
 * Binds expert match labels into data-bound rows, each showing a label's name and value.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemExpertLabelBinding;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class ExpertLabelAdapter extends DataBoundAdapter<ItemExpertLabelBinding> {
    /**
     * Held by reference from the constructor. It must be non-null, and changes made to it
     * elsewhere appear only after a notify call.
     */
    private List<ExpertDetailData.DataBean.ExpertMatchMapBean.ExpertMatchBean> labels;

    public ExpertLabelAdapter(List<ExpertDetailData.DataBean.ExpertMatchMapBean.ExpertMatchBean> labels) {
        super(R.layout.item_expert_label);
        this.labels = labels;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemExpertLabelBinding> holder, int position) {
        ExpertDetailData.DataBean.ExpertMatchMapBean.ExpertMatchBean label = labels.get(position);
        holder.binding.valueTv.setText(label.getValue());
        holder.binding.nameTv.setText(label.getName());
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
