/*
 * Binds each plan in the supplied list to one row of a RecyclerView table through the data-bound
 * base adapter, whose bindItem fills one row per position. Only the first row shows the header
 * view, so the list reads as one table under a single heading. When a plan has matches, one line
 * per match is stacked in the title, match and status cells. The hit status cell gets a label and
 * colour from the plan's issue hit flag.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.view.View;

import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ItemRecordHistoryTableBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class PlanOrderListSubTabAdapter extends DataBoundAdapter<ItemRecordHistoryTableBinding> {
    /**
     * Stored as given, not copied; it may be null, which getItemCount reports as zero rows.
     */
    private List<PlanOrderListData.DataBean.PlanListBean> planList;

    public PlanOrderListSubTabAdapter(List<PlanOrderListData.DataBean.PlanListBean> list) {
        super(R.layout.item_record_history_table);
        this.planList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemRecordHistoryTableBinding> holder, int position) {
        // Visibility is set in both branches because holders are recycled: a holder that bound
        // position 0 would otherwise keep its header when reused for a later row.
        if (position == 0) {
            holder.binding.headerView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headerView.setVisibility(View.GONE);
        }
        // The list must still hold this position; changing it without notifying the adapter can
        // make get throw.
        PlanOrderListData.DataBean.PlanListBean bean = planList.get(position);
        String codeName = "";
        // A null or empty match list takes the else branch, which blanks the three text cells and
        // shows the class code name instead.
        if (bean.getMatchList() != null&& bean.getMatchList().size() > 0) {
            StringBuilder matchText = new StringBuilder();
            StringBuilder titleText = new StringBuilder();
            StringBuilder status= new StringBuilder();
            PlanOrderListData.DataBean.PlanListBean.MatchListBean matchBean1 = bean.getMatchList().get(0);

            // Each match appends one line to all three builders, so the cells stay line-aligned;
            // with two matches the title cell holds the plan title twice on two lines and the
            // match cell holds two "name vs name" lines.
            for (int i = 0; i < bean.getMatchList().size(); i++) {
                PlanOrderListData.DataBean.PlanListBean.MatchListBean matchBean = bean.getMatchList().get(i);
                if (i == 0) {
                    status.append("待返回");
                    titleText.append(bean.getTitle());
                    // For class codes 210 and 204 the away side is shown first
                    if ("210".equals(bean.getClassCode()) || "204".equals(bean.getClassCode()) ) {
                        matchText.append(matchBean.getAwayName());
                        matchText.append(" vs ");
                        matchText.append(matchBean.getHostName());
                    } else {
                        matchText.append(matchBean.getHostName());
                        matchText.append(" vs ");
                        matchText.append(matchBean.getAwayName());
                    }
                } else {
                    // Later matches put the newline before their text, so no cell ends with a
                    // trailing line break.
                    status.append("\n");
                    status.append("待返回");
                    titleText.append("\n");
                    titleText.append(bean.getTitle());
                    if ("210".equals(bean.getClassCode()) || "204".equals(bean.getClassCode()) ) {
                        matchText.append("\n");
                        matchText.append(matchBean.getAwayName());
                        matchText.append(" vs ");
                        matchText.append(matchBean.getHostName());
                    } else {
                        matchText.append("\n");
                        matchText.append(matchBean.getHostName());
                        matchText.append(" vs ");
                        matchText.append(matchBean.getAwayName());
                    }
                }
            }
            holder.binding.titleText.setText(titleText.toString());
            holder.binding.matchText.setText(matchText.toString());
            holder.binding.matchStatusText.setText(status.toString());
        } else {
            // codeName stays empty whenever matches exist, so the class code name cell is filled
            // only for plans without matches.
            codeName = bean.getClassCodeName();
            holder.binding.titleText.setText("");
            holder.binding.matchText.setText("");
            holder.binding.matchStatusText.setText("");
        }

        holder.binding.classCodeNameText.setText(codeName);


        holder.binding.returnStatusText.setText("待返回");
        // Only the exact string "1" takes this branch; null or any other value gets the black
        // label.
        if ("1".equals(bean.getIssueHitStatus())) {
            holder.binding.hitStatusText.setText("红");
            holder.binding.hitStatusText.setTextColor(Color.parseColor("#FE3C3E"));
        } else {
            // Text colour is set in both branches so a recycled row that was red does not keep
            // that colour.
            holder.binding.hitStatusText.setTextColor(Color.parseColor("#000000"));
            holder.binding.hitStatusText.setText("黑");
        }
        holder.binding.resultStatusText.setText("待返回");

        holder.itemView.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return planList == null || planList.isEmpty() ? 0 : planList.size();
    }
}
