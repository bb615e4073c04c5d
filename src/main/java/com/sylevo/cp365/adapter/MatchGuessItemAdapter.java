/*
 * Binds the options of one guess topic, shown in the nested grid of MatchGuessAdapter. Each cell
 * shows the option name, its rate text and a progress bar filled from that rate. Highlight and
 * flag views reflect whether the option was bet on (OPTION_TZ) and whether it hit (OPTION_HIT).
 * Taps go to OnItemClickListener with the cell's position and option.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchGuessItemBinding;
import com.sylevo.cp365.caibodata.RiceGuessTopicData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.NumberParser;

import java.util.List;

public class MatchGuessItemAdapter extends DataBoundAdapter<ItemMatchGuessItemBinding>{
    private List<RiceGuessTopicData.DataBean.OPTIONLISTBean> options;

    public MatchGuessItemAdapter(List<RiceGuessTopicData.DataBean.OPTIONLISTBean> options) {
        super(R.layout.item_match_guess_item);
        this.options = options;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchGuessItemBinding> holder, int position) {
        RiceGuessTopicData.DataBean.OPTIONLISTBean option = options.get(position);
        holder.binding.tvOptionName.setText(option.getOPTION_NAME());
        holder.binding.tvOptionRate.setText(option.getOPTION_RATE());
        // The "%" is stripped before parsing, and the float is truncated for the progress bar,
        // with 0.0f passed as the fallback. For example, "45.6%" becomes 45.6 and sets progress
        // 45.
        String rate = option.getOPTION_RATE().replace("%", "");
        holder.binding.rateProgress.setProgress((int) NumberParser.parseFloatSafe(rate, 0.0f));

        // Both flags are set on every bind, to VISIBLE or GONE, so recycled cells never carry
        // another option's state.
        if ("1".equals(option.getOPTION_TZ())) {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.app_rec_ffefec_4);
            holder.binding.betFlag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.app_rec_f2f4f5_4);
            holder.binding.betFlag.setVisibility(View.GONE);
        }

        if ("1".equals(option.getOPTION_HIT())) {
            holder.binding.hitFlag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.hitFlag.setVisibility(View.GONE);
        }
        holder.binding.itemLayout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, option);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (options == null || options.isEmpty()) {
            return 0;
        } else {
            return options.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RiceGuessTopicData.DataBean.OPTIONLISTBean item);
    }

}
