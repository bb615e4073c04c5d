/*
 * Shows company tabs as a single-choice row, with the selection stored in the beans themselves as
 * check_status. A click first sets every item's status to "0" and then marks the clicked one "1".
 * It then rebinds all rows with notifyDataSetChanged and finally forwards the position to the
 * listener if one is present.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSameOddsTabFilterBinding;
import com.sylevo.cp365.ui.fragment.ExpertRecommendFragment;
import com.valrovo.corelib.http.bean.SameOddsData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class SameOddsCompanyAdapter extends DataBoundAdapter<ItemSameOddsTabFilterBinding> {
    private List<SameOddsData.CompanyListBean> items;
    private ExpertRecommendFragment.TabAdapter.OnTabClickListener listener;

    public SameOddsCompanyAdapter(List<SameOddsData.CompanyListBean> items) {
        super(R.layout.item_same_odds_tab_filter);
        this.items = items;
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<ItemSameOddsTabFilterBinding> holder, final int position) {
        SameOddsData.CompanyListBean item = items.get(position);
        holder.binding.tabText.setText(item.getConfig_data_label());
        // setSelected mirrors the bean's status on every bind, so recycled tab views always
        // reflect the current choice.
        if ("1".equals(item.getCheck_status())) {
            holder.binding.tabText.setSelected(true);
        } else {
            holder.binding.tabText.setSelected(false);
        }
        // The beans are changed before notifyDataSetChanged, so the rebind shows exactly one
        // selected tab. The position passed on is the one captured when the row was bound.
        holder.binding.tabText.setOnClickListener(v -> {
            for (SameOddsData.CompanyListBean tmp : items) {
                tmp.setCheck_status("0");
            }
            item.setCheck_status("1");
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty())
            return 0;

        return items.size();
    }
}
