/*
 * Draws one row per ratio category: its name, a ProportionView bar built from the category's data
 * list, and its content text below. Each data entry becomes one segment with its name, parsed
 * ratio and color, and the bar is configured before its values are set. A null or empty list gives
 * zero rows.
 */
package com.sylevo.cp365.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemZhanjiSpreadBinding;
import com.valrovo.corelib.customview.ProportionView;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.HistoryBattleListData;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryBattleTitleAdapter extends DataBoundAdapter<ItemZhanjiSpreadBinding> {
    private List<HistoryBattleListData.DataBean.RatioListBean> ratioList;

    public HistoryBattleTitleAdapter(List<HistoryBattleListData.DataBean.RatioListBean> ratioList) {
        super(R.layout.item_zhanji_spread);
        this.ratioList = ratioList;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemZhanjiSpreadBinding> holder, int position) {
        HistoryBattleListData.DataBean.RatioListBean ratioListBean = ratioList.get(position);
        holder.binding.nameTitle.setText(ratioListBean.getName());
        String content = ratioListBean.getContent();

        List<HistoryBattleListData.DataBean.RatioListBean.DataListBean> dataListBeans = ratioListBean.getDataList();
        ArrayList<ProportionView.BarSegment> mValues = new ArrayList<>();
        // The data list must be non-null; an empty one yields a bar with no segments.
        for (int i = 0; i < dataListBeans.size(); i++) {
            HistoryBattleListData.DataBean.RatioListBean.DataListBean dataList = dataListBeans.get(i);
            // Ratios that fail to parse fall back to 0.0, so "45.5" gives 45.5 while "abc" gives
            // 0.0; the color string is passed as it is, and the last argument is always empty.
            mValues.add(new ProportionView.BarSegment(dataList.getName(), NumberParser.parseFloatSafe(dataList.getRatio(), 0.0F), dataList.getColor(), ""));
        }
        // The bar height is passed as a raw 13, while the text size and gap go through
        // DisplayUtils scaling first.
        holder.binding.proportionView.setBarHeight(13);
        holder.binding.proportionView.setTvSize(DisplayUtils.scaleToPxRounded(9));
        holder.binding.proportionView.setType(1);
        holder.binding.proportionView.setInclination(0.0F);
        holder.binding.proportionView.setParallelGap(DisplayUtils.scaleToPxRounded(1));
        holder.binding.proportionView.setValue(mValues);

        // The content text size is set to 12 on every bind.
        holder.binding.name.setTextSize(12);
        holder.binding.name.setText(content);
        ((ConstraintLayout.LayoutParams) holder.binding.nameTitle.getLayoutParams()).topMargin = DisplayUtils.dipToPx(10);
    }

    @Override
    public int getItemCount() {
        if (ratioList != null && !ratioList.isEmpty()) {
            return ratioList.size();
        }
        return 0;
    }
}
