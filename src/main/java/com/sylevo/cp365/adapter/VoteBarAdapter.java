/*
 * Shows the options of a community vote as rows, in one of two modes. When state is not "1" and
 * readOnly is false, each row is a selectable choice. Its icon follows the option's isSelected
 * flag, and taps go by position to the listener set through setOnItemClickListener. Otherwise each
 * row shows an animated result bar filled to the option's percent, and the chosen option gets its
 * own bar drawable and a label. The adapter only reads the options; any change to a selection is
 * left to the listener.
 */
package com.sylevo.cp365.adapter;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemVoteLayoutBinding;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class VoteBarAdapter extends DataBoundAdapter<ItemVoteLayoutBinding> {
    public boolean readOnly;
    public String state;
    ItemClickListener listener;
    private List<CommunityDataBean.DataBean.OptionList> options;

    public VoteBarAdapter(List<CommunityDataBean.DataBean.OptionList> options, String state, boolean readOnly) {
        super(R.layout.item_vote_layout);
        this.options = options;
        this.state = state;
        this.readOnly = readOnly;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemVoteLayoutBinding> holder, int position) {
        // With the max fixed at 100, a percent value can be used directly as progress units.
        holder.binding.progressBar.setMax(100);
        if (!"1".equals(state) && !readOnly) {
            // Progress is zeroed because a recycled holder may still show a result bar from an
            // earlier bind.
            holder.binding.progressBar.setProgress(0);
            holder.binding.percentTv.setVisibility(View.GONE);
            holder.binding.selectIv.setVisibility(View.VISIBLE);
            holder.binding.optionLayout.setOnClickListener((v) -> {
                listener.onItemClick(position);
            });

            if (options.get(position).isSelected()) {
                holder.binding.selectIv.setImageResource(R.drawable.app_select_true);
            } else {
                holder.binding.selectIv.setImageResource(R.drawable.app_select_false);
            }
            holder.binding.contentTv.setText(options.get(position).getContent());
        } else {
            //投票后
            //判断是否选中
            if ("1".equals(options.get(position).getSelected())) {
                Drawable bar = holder.binding
                        .progressBar.getContext()
                        .getResources().getDrawable(R.drawable.bar_vote);
                // The replacement drawable takes the old drawable's bounds, so it fills the same
                // area the old one did.
                bar.setBounds(holder.binding.progressBar.getProgressDrawable().getBounds());
                holder.binding.progressBar.setProgressDrawable(bar);
                holder.binding.contentTv.setText(options.get(position).getContent() + "(已选)");
            } else {
                Drawable bar = holder.binding
                        .progressBar.getContext()
                        .getResources().getDrawable(R.drawable.bar_vote_false);
                bar.setBounds(holder.binding.progressBar.getProgressDrawable().getBounds());
                holder.binding.progressBar.setProgressDrawable(bar);
                holder.binding.contentTv.setText(options.get(position).getContent());
            }

            String percent = options.get(position).getPercent();
            // A missing percent counts as 0. Text that is not a number makes parseDouble throw.
            if (TextUtils.isEmpty(percent)) {
                percent = "0";
            }
            double parsePercent = Double.parseDouble(percent);
            holder.binding.progressBar.setProgress(0);
            // Progress animates from 0 to the percent over 500 ms. Each frame truncates the float,
            // so a percent of 37.8 leaves the bar at 37 while percentTv prints "37.8%".
            ValueAnimator va = ValueAnimator.ofFloat(0, (float) parsePercent);
            va.addUpdateListener((animation -> {
                float v = (Float) animation.getAnimatedValue();
                holder.binding.progressBar.setProgress((int) v);
                holder.binding.progressBar.invalidate();
            }));
            va.setInterpolator(new LinearInterpolator());
            va.setDuration(500);
            va.start();
            holder.binding.percentTv.setText(parsePercent + "%");

            holder.binding.percentTv.setVisibility(View.VISIBLE);
            holder.binding.selectIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (options == null || options.isEmpty()) {
            return 0;
        }
        return options.size();

    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
