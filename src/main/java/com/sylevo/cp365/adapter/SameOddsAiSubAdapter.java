/*
 * Binds a list of forecast sub-results into rows, each showing a name, a check icon and a divider.
 * The check icon is shown only when the item's check value is "1". The divider's right margin
 * depends on whether the row is the last one. The list is stored as passed to the constructor, so
 * a caller that changes it must notify the adapter itself.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSameOddsAiSubBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.SameOddsData;

import app.util2.DisplayUtils;

import java.util.List;

public class SameOddsAiSubAdapter extends DataBoundAdapter<ItemSameOddsAiSubBinding> {
    private List<SameOddsData.ForecastSubResultBean> items;

    public SameOddsAiSubAdapter(List<SameOddsData.ForecastSubResultBean> items) {
        super(R.layout.item_same_odds_ai_sub);
        this.items = items;
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<ItemSameOddsAiSubBinding> holder, final int position) {
        SameOddsData.ForecastSubResultBean item = items.get(position);
        holder.binding.nameText.setText(item.getName());
        if ("1".equals(item.getCheck())) {
            holder.binding.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkIcon.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.binding.divider.getLayoutParams();
        // Only the last row gets a zero right margin on its divider, and every other row gets one
        // scaled unit. For example, with 3 items only position 2 gets 0.
        if (position == items.size() -1) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = DisplayUtils.scaleToPxRounded(1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bindItem is never reached while items is null.
        if (items == null || items.isEmpty())
            return 0;

        return items.size();
    }
}
