/*
 * Binds a list of alliance expert entries into item_alliance_expert rows, each showing an avatar,
 * a nickname and a display text. The list is kept by reference, so a caller that changes it must
 * notify the adapter. Tapping the avatar opens the expert's detail page through ExpertHelper,
 * which gets the expert name and two empty strings.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemAllianceExpertBinding;
import com.valrovo.corelib.http.bean.AllianceData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.common.ExpertHelper;
import app.util.ImageUtils;

import java.util.List;

public class AllianceExpertsAdapter extends DataBoundAdapter<ItemAllianceExpertBinding> {
    private List<AllianceData.DataBean> items;

    public AllianceExpertsAdapter(List<AllianceData.DataBean> items) {
        super(R.layout.item_alliance_expert);
        this.items = items;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemAllianceExpertBinding> holder, int position) {
        AllianceData.DataBean data = items.get(position);
        ImageUtils.loadImage(holder.binding.avatar.getContext(), data.getHeadPortrait(), holder.binding.avatar, -1, -1);
        holder.binding.nameText.setText(data.getExpertsNickName());
        holder.binding.redText.setText(data.getDisplayText());
        // The listener holds this row's data item and is set again on every bind, so a recycled
        // row always opens the expert it currently shows.
        holder.binding.avatar.setOnClickListener(v -> {
            ExpertHelper.startBallBettingDetail(holder.binding.avatar.getContext(), data.getExpertsName(), "", "");
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
