/*
 * Shows a list of live sources in a data-bound RecyclerView and passes the tapped source to a
 * click callback. The list is kept by reference, so changes to it appear only after the caller
 * notifies the adapter.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.LiveLiveItemBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class LiveDataAdapter extends DataBoundAdapter<LiveLiveItemBinding> {

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> items;
    private OnItemClickListener itemClickListener;

    public LiveDataAdapter(List<MatchAnalysisDetailData.LiveSourceListAndroidBean> list, OnItemClickListener itemClickListener) {
        super(R.layout.live_live_item);
        items = list;
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MatchAnalysisDetailData.LiveSourceListAndroidBean data);
    }

    @Override
    protected void bindItem(DataBoundViewHolder<LiveLiveItemBinding> holder, int position) {
        final MatchAnalysisDetailData.LiveSourceListAndroidBean item = items.get(position);
        holder.binding.sourceNameText.setText(item.getLiveSourceName());
        // A selected source gets red text and the selected mark. Unselected sources get dark gray
        // text and no mark, whatever getCanPlay returns.
        if (item.isSelect()) {
            holder.binding.sourceNameText.setTextColor(0xFFFE3C3E);
            holder.binding.selectedMark.setVisibility(View.VISIBLE);
        } else {
            if (item.getCanPlay().equalsIgnoreCase("1")) {
                holder.binding.sourceNameText.setTextColor(0xFF333333);
                holder.binding.selectedMark.setVisibility(View.GONE);
            } else {
                holder.binding.sourceNameText.setTextColor(0xFF333333);
                holder.binding.selectedMark.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the bound item itself rather than a position.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null list shows no rows.
        return items == null || items.isEmpty() ? 0 : items.size();
    }
}
