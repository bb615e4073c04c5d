/*
 * Lists guess topics, each with a title, amount, status tag and a nested grid of options built by
 * a new MatchGuessItemAdapter. Option taps are passed up through OnOptionSelectedListener only
 * while the topic's status is "0" or "1". Those are the not-started and in-progress states, so
 * finished or settled topics ignore taps.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchGuessBinding;
import com.sylevo.cp365.caibodata.RiceGuessTopicData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

public class MatchGuessAdapter extends DataBoundAdapter<ItemMatchGuessBinding>{
    /**
     * The list passed in by the caller is held by reference, so a null list simply shows zero
     * rows.
     */
    private ArrayList<RiceGuessTopicData.DataBean> topics;

    public MatchGuessAdapter(ArrayList<RiceGuessTopicData.DataBean> topics) {
        super(R.layout.item_match_guess);
        this.topics = topics;
    }
    private OnOptionSelectedListener onOptionClickListener;

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchGuessBinding> holder, int position) {
        RiceGuessTopicData.DataBean dataBean = topics.get(position);
        holder.binding.tvTitle.setText(dataBean.getTITLE());
        holder.binding.tvAmount.setText(dataBean.getTZ_AMOUNT());
        String status = dataBean.getSTATUS();
        // Alpha is reset to full before the switch, because only status "2" dims the content. A
        // recycled row from an ended topic would otherwise stay faded.
        holder.binding.contentLayout.setAlpha(1f);
        switch (status) {
            case "0":
                holder.binding.tvStatus.setText("未开始");
                holder.binding.tvStatus.setBackgroundResource(R.drawable.app_rec_77c42e_half_4);
                break;
            case "1":
                holder.binding.tvStatus.setText("进行中");
                holder.binding.tvStatus.setBackgroundResource(R.drawable.app_rec_77c42e_half_4);
                break;
            case "2":
                holder.binding.tvStatus.setText("已结束");
                holder.binding.tvStatus.setBackgroundResource(R.drawable.app_rec_c7c7c7_half_4);
                holder.binding.contentLayout.setAlpha(0.6f);
                break;
            case "3":
                holder.binding.tvStatus.setText("已算奖");
                holder.binding.tvStatus.setBackgroundResource(R.drawable.app_rec_77c42e_half_4);
                break;
        }
        if (dataBean.getOPTION_LIST() != null && dataBean.getOPTION_LIST().size() > 0){
            // A fresh child adapter is built on every bind. Its click callback captures this row's
            // position, dataBean and status, so the forwarded event always describes the topic
            // that was bound.
            MatchGuessItemAdapter matchGuessItemAdapter = new MatchGuessItemAdapter(dataBean.getOPTION_LIST());
            matchGuessItemAdapter.setOnItemClickListener(new MatchGuessItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int itemPosition, RiceGuessTopicData.DataBean.OPTIONLISTBean item) {
                    if ("0".equals(status) || "1".equals(status)) {
                        if (onOptionClickListener != null){
                            onOptionClickListener.onOptionSelected(position, dataBean, itemPosition ,item);
                        }
                    }
                }
            });
            // With one or two options the grid uses 2 columns, and with three or more it uses 3,
            // so two options fill the row width.
            if (dataBean.getOPTION_LIST().size() <= 2) {
                holder.binding.optionRecyclerView.setLayoutManager(new GridLayoutManager(holder.binding.optionRecyclerView.getContext(), 2));
                holder.binding.optionRecyclerView.setAdapter(matchGuessItemAdapter);
            } else {
                holder.binding.optionRecyclerView.setLayoutManager(new GridLayoutManager(holder.binding.optionRecyclerView.getContext(), 3));
                holder.binding.optionRecyclerView.setAdapter(matchGuessItemAdapter);
            }
            // Nested scrolling is off so the inner grid doesn't scroll apart from the outer list.
            holder.binding.optionRecyclerView.setNestedScrollingEnabled(false);
        } else {
            // Clearing the adapter keeps a recycled row from showing another topic's options.
            holder.binding.optionRecyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        if (topics == null || topics.isEmpty()) {
            return 0;
        } else {
            return topics.size();
        }
    }

    /**
     * The listener can be set at any time. Each option tap reads the field when it fires, and taps
     * are dropped while it is null.
     */
    public void setOnOptionClickListener(OnOptionSelectedListener listener) {
        this.onOptionClickListener = listener;
    }
    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, RiceGuessTopicData.DataBean topic, int optionPosition, RiceGuessTopicData.DataBean.OPTIONLISTBean option);
    }
}
