/*
 * Draws channel tabs that split the screen width equally and are 35 dp tall. The selected channel,
 * taken from each bean's select flag, is red and bold; the others are grey and normal. A tap
 * clears every flag, sets the tapped one, and rebinds all tabs. It then reports the position and
 * channel to the listener.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.cp365.caibodata.HdChannelData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ItemTabInfoBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import java.util.List;

public class LiveTitleAdapter extends DataBoundAdapter<ItemTabInfoBinding> {

    /**
     * Computed once in the constructor. If the channel count changes later, tabs keep the old
     * width.
     */
    private int itemWidth;
    private int itemHeight;
    private List<HdChannelData.DataBean> channels;
    private OnChannelSelectListener listener;

    /**
     * channels must be non-null, because isEmpty and size are called on it here and in
     * getItemCount.
     */
    public LiveTitleAdapter(List<HdChannelData.DataBean> channels) {
        super(R.layout.item_tab_info);
        this.channels = channels;
        // tabs share the screen width equally
        itemWidth = this.channels.isEmpty() ? 0 : DisplayUtils.getScreenWidth() / this.channels.size();
        // 35 dp converted to pixels and rounded, for example 105 px at a density of 3.
        itemHeight = app.util2.DisplayUtils.dpToPxRounded(35);
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemTabInfoBinding> holder, int position) {
        HdChannelData.DataBean channel = channels.get(position);
        // Width and height are written straight into the tab's current layout params.
        ViewGroup.LayoutParams params = holder.binding.tabLayout.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        holder.binding.tvTabName.setText(channel.getChannel_name());
        holder.binding.tvTabName.setTextSize(15);
        if (channel.isSelect()) {
            holder.binding.tvTabName.setTextColor(0xFFCE160E);
            holder.binding.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.binding.tvTabName.setTextColor(0xFF888888);
            holder.binding.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The indicator and both side views are hidden on every bind.
        holder.binding.indicatorView.setVisibility(View.GONE);
        holder.binding.leftView.setVisibility(View.GONE);
        holder.binding.rightView.setVisibility(View.GONE);
        if (position != 0) {
            channels.size();
        }
        // Flags are cleared before the tapped one is set, so exactly one channel stays selected.
        // notifyDataSetChanged redraws all tabs before the listener hears of the change.
        holder.binding.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (HdChannelData.DataBean channel : channels) {
                    channel.setSelect(false);
                }
                channel.setSelect(true);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onChannelSelect(position, channel);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return channels.size();
    }

    public interface OnChannelSelectListener {
        void onChannelSelect(int position, HdChannelData.DataBean channel);
    }

    public void setListener(OnChannelSelectListener listener) {
        this.listener = listener;
    }
}
