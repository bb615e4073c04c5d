/*
 * Binds a list of plan entries into rows. Each row shows the first match's time, league and teams,
 * plus an order type. A second match line is added only when the lottery class code is "201". A
 * row tap reports its position to the listener given through setItemClickListener, and the caller
 * reads the data for that position from the public plans list. A null list shows no rows.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemProjectDelectBinding;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

import app.common.DateUtil;

public class ProjectSelectAdapter extends DataBoundAdapter<ItemProjectDelectBinding> {

    /**
     * This list is public and held by reference, so a caller that changes it must notify the
     * adapter; getItemCount reads its size on every call.
     */
    public List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans;

    private OnItemClickListener listener;

    public ProjectSelectAdapter(List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans) {
        super(R.layout.item_project_delect);
        this.plans = plans;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemProjectDelectBinding> holder, int i) {
        BettingExpertDetailBean.ResultEntity.NewPlanListEntity planListEntity = plans.get(i);

        if (planListEntity.getMatchs() != null && planListEntity.getMatchs().size() > 0){

            BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity matchsEntity = planListEntity.getMatchs().get(0);
            // The text is the time, a space, then the league and home names joined with no
            // separator, then " vs " and the away name; the pattern "MM-dd HH:mm" gives text such
            // as "03-07 19:30".
            String result1 = DateUtil.formatTime(matchsEntity.getMatchTime(), "MM-dd HH:mm") + " "
                        + matchsEntity.getLeagueName() + matchsEntity.getHomeName() + " vs "
                        + matchsEntity.getAwayName();
            holder.binding.matchText.setText(result1);

            // Lottery class 201 carries a second match
            if ("201".equals(planListEntity.getLotteryClassCode())) {

                // The second-match fields come from the same first element of getMatchs, not from
                // a second element of the list.
                String result2 = DateUtil.formatTime(matchsEntity.getMatchTime2(), "MM-dd HH:mm") + " "
                        + matchsEntity.getLeagueName2() + matchsEntity.getHomeName2() + " vs "
                        + matchsEntity.getAwayName2();

                holder.binding.secondMatchText.setText(result2);
                holder.binding.secondOrderTypeText.setText(planListEntity.getOrderType());

                holder.binding.secondMatchText.setVisibility(View.VISIBLE);
                holder.binding.secondOrderTypeText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.secondMatchText.setVisibility(View.GONE);
                holder.binding.secondOrderTypeText.setVisibility(View.GONE);
            }

        } else {
            // Rows are recycled, so the text is cleared and the second-line views hidden here;
            // without this, a row with no matches would keep an earlier row's values.
            holder.binding.matchText.setText("");
            holder.binding.secondMatchText.setVisibility(View.GONE);
            holder.binding.secondOrderTypeText.setVisibility(View.GONE);
        }

        holder.binding.orderTypeText.setText(planListEntity.getOrderType());
        // The index passed is i as it was when the row was bound, and the listener is called
        // without a null check, so setItemClickListener must be called before any tap.
        holder.binding.itemLayout.setOnClickListener(view -> listener.onItemClick(i));
    }




    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /** The same listener under the name the live release screen uses. */
    public interface ItemClickListener extends OnItemClickListener {
    }

    /**
     * This setter accepts either interface, because ItemClickListener extends OnItemClickListener.
     */
    public void setItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
