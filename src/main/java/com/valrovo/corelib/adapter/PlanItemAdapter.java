/*
 * Binds a list of PlanItemData rows into the item_plan_sub layout through the data-bound base
 * adapter, showing at most four rows until a nonzero visible limit is set. Each row shows an
 * optional order type, time and league, and the two team names, which are styled with size and
 * colour markup when the match type is 2. A tap anywhere on a row calls the single registered
 * listener, which receives no position.
 */
package com.valrovo.corelib.adapter;

import android.text.TextUtils;
import android.view.View;

import com.valrovo.corelib.R;
import com.valrovo.corelib.databinding.ItemPlanSubBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.PlanItemData;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;

import java.util.List;

public class PlanItemAdapter extends DataBoundAdapter<ItemPlanSubBinding> {

    private List<PlanItemData> items;
    private OnPlanClickListener clickListener;
    private int visibleLimit = 0;
    /**
     * Reused across binds to build and parse the colour and size markup for team names.
     */
    private StyledTextParser spanBuilder;

    public PlanItemAdapter(List<PlanItemData> items) {
        super(R.layout.item_plan_sub);

        this.items = items;
        spanBuilder = new StyledTextParser();
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPlanSubBinding> holder, int position) {
        PlanItemData data = items.get(position);

        // An empty or null order type hides the label with GONE so it takes no space; the VISIBLE
        // branch is needed because a recycled holder may still carry GONE from an earlier row.
        if (!TextUtils.isEmpty(data.getOrderType())) {
            holder.binding.orderTypeText.setVisibility(View.VISIBLE);
            holder.binding.orderTypeText.setText(data.getOrderType());
        } else {
            holder.binding.orderTypeText.setVisibility(View.GONE);
        }

        holder.binding.matchInfoText.setText(data.getTime() + " " + data.getLeague());
        // For type 2 each name is wrapped as grey text at size 12 followed by a lighter tag at
        // size 10, and the combined markup is parsed into styled text; other types get plain
        // names.
        if (2 == data.getMatchType()) {
            holder.binding.hostNameText.setText(spanBuilder.parse(spanBuilder.wrapSized(
                    "#666666", DisplayUtils.fontSizeToPx(12), data.getHostName())
                    + spanBuilder.wrapSized(
                            "#999999", DisplayUtils.fontSizeToPx(10),
                    "(客)"
                    )));

            holder.binding.guestNameText.setText(spanBuilder.parse(spanBuilder.wrapSized(
                    "#666666", DisplayUtils.fontSizeToPx(12), data.getGuestName())
            + spanBuilder.wrapSized(
                    "#999999", DisplayUtils.fontSizeToPx(10),
                    "(主)"
                    )));

        } else {
            holder.binding.hostNameText.setText(data.getHostName());
            holder.binding.guestNameText.setText(data.getGuestName());
        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.binding.itemLayout.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null items give zero rows. With visibleLimit 0 a list of six shows four rows; any
        // nonzero limit shows all six, since the limit's value is not used as a count.
        int count = 0;
        if(items != null){

            boolean havenMore = false;
            if(this.visibleLimit != 0){
                havenMore = true;
            }

            if(havenMore){
                count = items.size();
            }else {
                count = Math.min(items.size(),4);
            }
        }

        return count;
    }

    public void setOnPlanClickListener(OnPlanClickListener listener){
        this.clickListener = listener;
    }

    public interface OnPlanClickListener {
        void onClick();
    }

    public void setVisibleLimit(int limit){
        this.visibleLimit = limit;
    }

}
