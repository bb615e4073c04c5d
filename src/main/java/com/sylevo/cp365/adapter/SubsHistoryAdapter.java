/*
 * Binds subscription history records in one of two row layouts, expert or match, chosen by a
 * single flag that applies to every row. Each row shows counts and a creation time split into a
 * date and a time, and tapping a row opens a detail screen chosen by the record's class code. The
 * flag is set through setExpertMode and read only while binding, so it must be set before rows
 * bind, or the adapter must be refreshed afterwards.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.SubsItemHistoryBinding;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.data.SubsHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class SubsHistoryAdapter extends DataBoundAdapter<SubsItemHistoryBinding> {

    /**
     * Used only to start the detail activities when a row is tapped.
     */
    private Context context;
    private List<SubsHistoryBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private boolean expertMode = false;

    public SubsHistoryAdapter(Context context, List<SubsHistoryBean.ResultBean.DataBean> data) {
        super(R.layout.subs_item_history);
        this.context = context;
        // Replaces the initial empty list with the one given, which may be null; getItemCount then
        // reports zero.
        dataList = data;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<SubsItemHistoryBinding> holder, final int position) {
        final SubsHistoryBean.ResultBean.DataBean bean = dataList.get(position);
        // Each branch shows its own layout and hides the other, so a recycled row switches cleanly
        // when the flag differs from its last bind.
        if (expertMode) {
            holder.binding.expertLayout.setVisibility(View.VISIBLE);
            holder.binding.matchLayout.setVisibility(View.GONE);
            // This match is case-sensitive, while the tap handler below ignores case. So "001" in
            // another letter case gets the second label here but still opens the ball plan screen
            // when tapped.
            holder.binding.expertTypeText.setText("001".equals(bean.getEXPERTS_CLASS_CODE())?"竞技":"数字");
            holder.binding.expertNameText.setText(bean.getEXPERTS_NAME());
            holder.binding.expertLeftCountText.setText(String.valueOf(bean.getLEFT_COUNT()));
            // CREATE_TIME is split on a single space into date and time parts. With no space, the
            // time lookup throws after the date is set. A null value throws before either is set.
            // Both exceptions are caught here, and both texts are cleared first so a recycled row
            // does not keep the previous record's date or time.
            holder.binding.expertCreateDateText.setText("");
            holder.binding.expertCreateTimeText.setText("");
            try {
                holder.binding.expertCreateDateText.setText(bean.getCREATE_TIME().split(" ")[0]);
                holder.binding.expertCreateTimeText.setText(bean.getCREATE_TIME().split(" ")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.binding.matchLayout.setVisibility(View.VISIBLE);
            holder.binding.expertLayout.setVisibility(View.GONE);
            holder.binding.matchTimeText.setText(bean.getMATCH_TIME());
            holder.binding.matchTitleText.setText(bean.getLEAGUE_NAME() + " " + bean.getHOME_NAME()
                    + " VS " + bean.getAWAY_NAME());
            holder.binding.matchLeftCountText.setText(String.valueOf(bean.getLEFT_COUNT()));
            // Same clearing, split and catch as in the expert branch.
            holder.binding.matchCreateDateText.setText("");
            holder.binding.matchCreateTimeText.setText("");
            try {
                holder.binding.matchCreateDateText.setText(bean.getCREATE_TIME().split(" ")[0]);
                holder.binding.matchCreateTimeText.setText(bean.getCREATE_TIME().split(" ")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Codes "001" and "002" choose between the two detail screens, and both screens get the
        // order id and lottery code. The number-scheme screen also gets true. Any other code,
        // including null, makes the tap do nothing.
        holder.binding.getRoot().setOnClickListener(v -> {
                if ("001".equalsIgnoreCase(bean.getEXPERTS_CLASS_CODE())){
                    context.startActivity(BallPlanDetailActivity.getIntent2(context, bean.getER_AGINT_ORDER_ID(), (bean.getLOTTERY_CLASS_CODE())));
                }else if ("002".equalsIgnoreCase(bean.getEXPERTS_CLASS_CODE())){
                    context.startActivity(SchemeDetailNumberActivity.newIntent(context, bean.getER_AGINT_ORDER_ID(), bean.getLOTTERY_CLASS_CODE(),true));
                }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList == null || dataList.isEmpty())
            return 0;
        return dataList.size();
    }

    /**
     * Bound rows are not refreshed here, so the adapter must be refreshed after calling this for
     * the change to show.
     */
    public void setExpertMode(boolean expertMode) {
        this.expertMode = expertMode;
    }
}
