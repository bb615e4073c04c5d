/*
 * Binds each play type of a match spread to a row showing its name, expert count and a breakdown
 * of its detail entries. The play type's show type picks the breakdown: a single proportion bar
 * built from percent values, or a four-column grid filled by a nested SpreadItemAdapter. A layout
 * style of "2" given to the constructor moves both breakdown views right by a fixed scaled margin.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPlanSpreadBinding;
import com.valrovo.corelib.customview.ProportionView;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.MatchSpreadData;
import com.valrovo.corelib.util.recyclerutil.DividerGridDecoration;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanSpreadAdapter extends DataBoundAdapter<ItemPlanSpreadBinding> {
    /**
     * Stored as given, not copied; null yields zero rows.
     */
    private List<MatchSpreadData.DataBean.PlayTypeDetailBean> playTypes;
    private String spreadTitle;
    /**
     * Only the value "2" is checked; any other value leaves the margins from the row layout.
     */
    private String layoutStyle;

    public PlanSpreadAdapter(List<MatchSpreadData.DataBean.PlayTypeDetailBean> playTypes, String spreadTitle, String layoutStyle) {
        super(R.layout.item_plan_spread);
        this.playTypes = playTypes;
        this.spreadTitle =spreadTitle;
        this.layoutStyle = layoutStyle;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPlanSpreadBinding> holder, int position) {
        MatchSpreadData.DataBean.PlayTypeDetailBean  bean = playTypes.get(position);
        if ("2".equals(layoutStyle)){
            // Both casts require the two views to sit directly in a ConstraintLayout; another
            // parent would throw ClassCastException. The margins are changed in place on the
            // existing params objects.
            ViewGroup.MarginLayoutParams layoutParams =   (ConstraintLayout.LayoutParams)   holder.binding.proportionView.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams1 =   (ConstraintLayout.LayoutParams)   holder.binding.detailRecyclerView.getLayoutParams();
            layoutParams.leftMargin =  DisplayUtils.scaleToPxRounded(91);
            layoutParams1.leftMargin =DisplayUtils.scaleToPxRounded(91);
        }
        holder.binding.typeNameText.setText(bean.getTypeName());
        holder.binding.expertNumText.setText("（"+bean.getExpertNum()+"作者）");
        List<MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean> detailArray = bean.getDetailArray();
        // Show type "1" selects the bar; any other value, including null, selects the grid.
        if ("1".equals(bean.getShowType())){
            holder.binding.proportionView.setVisibility(View.VISIBLE);
            holder.binding.detailRecyclerView.setVisibility(View.GONE);
            List<ProportionView.BarSegment> barSegments = new ArrayList<>();
            // detailArray must be non-null here; each entry becomes one bar segment in list order.
            for (int i = 0; i < detailArray.size(); i++) {
                MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean detailArrayBean = detailArray.get(i);
                // A percent of "45%" gives the label "45%" followed by the name and the number
                // parsed from "45", with 0.0 passed to parseFloatSafe as its fallback; getPercent
                // must not be null. Highlight "1" picks the first colour, anything else the
                // second.
                ProportionView.BarSegment barSegment = new ProportionView.BarSegment(detailArrayBean.getPercent() + detailArrayBean.getName(),  NumberParser.parseFloatSafe(detailArrayBean.getPercent().replace("%",""),0.0F),"1".equals(detailArrayBean.getHighlight()) ? "#FFFF647B" : "#FFBFBFBF", detailArrayBean.getHitStatus());
                barSegments.add(barSegment);
            }
            holder.binding.proportionView.setValue(barSegments);
            ConstraintLayout.LayoutParams layoutParams =   (ConstraintLayout.LayoutParams)   holder.binding.proportionView.getLayoutParams();
            // Height is reset to 35 dp on each bind that shows the bar.
            layoutParams.height =  DisplayUtils.dpToPxRounded(35);

        }else {
            holder.binding.proportionView.setVisibility(View.GONE);
            holder.binding.detailRecyclerView.setVisibility(View.VISIBLE);
            // A new four-column layout manager and adapter are set on every bind, so a recycled
            // holder never keeps the previous play type's grid.
            GridLayoutManager layoutManager = new GridLayoutManager(holder.binding.detailRecyclerView.getContext(), 4);
            holder.binding.detailRecyclerView.setLayoutManager(layoutManager);
            SpreadItemAdapter adapter = new SpreadItemAdapter(detailArray);
            holder.binding.detailRecyclerView.setAdapter(adapter);
            // Spacing is 4 scaled units both ways; the colour's alpha byte is 00, so the gaps are
            // transparent.
            DividerGridDecoration itemDecoration =new DividerGridDecoration.Builder(holder.binding.detailRecyclerView.getContext())
                    .setColor("#00f9f9f9")
                    .setHorizontalSpace(DisplayUtils.scaleToPxRounded(4))
                    .setVerticalSpace(DisplayUtils.scaleToPxRounded(4))
                    .setShowLastLine(false)
                    .build();
            // Recycled holders already carry the decoration; add it only once
            if (holder.binding.detailRecyclerView.getItemDecorationCount() == 0) {
                holder.binding.detailRecyclerView.addItemDecoration(itemDecoration);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return playTypes == null || playTypes.isEmpty() ? 0 : playTypes.size();
    }
}
