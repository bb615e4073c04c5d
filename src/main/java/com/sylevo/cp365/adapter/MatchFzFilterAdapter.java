/*
 * Shows play-type filter tabs whose selected state mirrors each item's check flag, where "1" means
 * checked; tapping a tab flips the flag on the data item itself, redraws the list and then
 * notifies the listener with the tab position.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.databinding.ItemTabFilterBinding;
import com.sylevo.cp365.caibodata.AginstSearchData;
import com.sylevo.cp365.ui.fragment.ExpertRecommendFragment;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class MatchFzFilterAdapter extends DataBoundAdapter<ItemTabFilterBinding> {
    private List<AginstSearchData.DataBean.PlayTypeListBean> playTypes;
    private ExpertRecommendFragment.TabAdapter.OnTabClickListener listener;

    @Override
    protected void bindItem(DataBoundViewHolder<ItemTabFilterBinding> holder, int position) {
        AginstSearchData.DataBean.PlayTypeListBean dataBean = playTypes.get(position);
        holder.binding.filterText.setText(dataBean.getName());

        // getCheck() must not be null here; any value other than "1" shows the tab as unselected.
        if (dataBean.getCheck().equals("1")) {
            holder.binding.filterText.setSelected(true);
        } else {
            holder.binding.filterText.setSelected(false);
        }
        holder.binding.filterText.setOnClickListener(v -> {
            // The model is toggled first and then the whole list is rebound, so the selected state
            // always comes from the data rather than the view.
            dataBean.setCheck("1".equals(dataBean.getCheck()) ? "0" : "1");
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return playTypes == null || playTypes.isEmpty() ? 0 : playTypes.size();
    }

    /**
     * The only constructor is protected, so instances come from subclasses or from code in the
     * same package, and it passes 0 as the layout id to the base adapter.
     */
    protected MatchFzFilterAdapter() {
        super(0);
    }
}
