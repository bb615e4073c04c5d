package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.databinding.ItemRecordHistoryTableBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import java.util.ArrayList;

import app.common.text.StyledTextParser;

import bus.EventDispatcher;

import app.common.DateUtil;

/**
 * Table-style history rows built on DataBoundAdapter with item_record_history_table. Each row
 * fills play type, date, match, result, amount, hit and reward cells.
 */
public class BettingExpertPlanFragment$HistoryTableAdapter extends DataBoundAdapter<ItemRecordHistoryTableBinding> {
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans;
    private StyledTextParser spanHelper;
    private OnRowClickListener listener;

    public BettingExpertPlanFragment$HistoryTableAdapter(ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans,
            OnRowClickListener listener) {
        super(R.layout.item_record_history_table);
        this.plans = plans;
        spanHelper = new StyledTextParser();
        this.listener = listener;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemRecordHistoryTableBinding> holder, int position) {
        //第一个显示分隔视图
        if (position == 0) {
            // Only the first row gets the top spacer.
            holder.binding.topSpaceView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.topSpaceView.setVisibility(View.GONE);
        }
        ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean = plans.get(position);
        //推荐类型
        if ("205".equals(bean.getLotteryClassCode())) {
            // Code 205 shows orderType and the close date as MM-dd. Its match, hit and result
            // cells are filled further down.
            holder.binding.playTypeTv.setText(bean.getOrderType());
            holder.binding.dateTv.setText(DateUtil.formatTime(bean.getCloseTime(), "MM-dd"));
        } else {
            if (bean.getMatchs() != null && bean.getMatchs().size() > 0) {
                StringBuilder matchBuilder = new StringBuilder();
                StringBuilder matchtimeBuilder = new StringBuilder();
                StringBuilder matchResultBuilder = new StringBuilder();
                // The single-line form reads the first match only. Codes other than 201 and 210
                // keep it as is.
                ExpertDetailData.MatchsBean bean2 = bean.getMatchs().get(0);
                String leftMarch = null;
                String rightMarch = null;
                // This uses the same home/away rule as the list rows. Codes other than 210 and
                // 204, with an item type other than "2", read home vs away. Otherwise the cell
                // reads away(客) vs home(主).
                if (!"210".equals(bean.getLotteryClassCode()) && !"204".equals(bean.getLotteryClassCode()) && !"2".equals(bean2.getItmeType())) {
                    leftMarch = bean2.getHomeName();
                    rightMarch = bean2.getAwayName();
                } else {
                    leftMarch = spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), bean2.getAwayName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")).toString();
                    rightMarch = spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), bean2.getHomeName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")).toString();
                }
                matchResultBuilder.append(bean2.getPredicterResult());
                matchtimeBuilder.append(bean2.getMatchDay());
                matchBuilder.append(leftMarch);
                matchBuilder.append(" vs ");
                matchBuilder.append(rightMarch);
                // Codes 201 and 210 rebuild the cells with one line per match. All three builders
                // are emptied first so the first match is not kept twice. Code 201 reads home vs
                // away and 210 reads away vs home. For example, two matches give "A vs B\nC vs D",
                // with dates and results on matching lines.
                if ("201".equals(bean.getLotteryClassCode())) {
                    holder.binding.playTypeTv.setText(bean.getPlayTypeCodeMsg());
                    matchBuilder.delete(0, matchBuilder.length());
                    matchtimeBuilder.delete(0, matchtimeBuilder.length());
                    matchResultBuilder.delete(0, matchResultBuilder.length());
                    for (int j = 0; j < bean.getMatchs().size(); j++) {
                        if (j == 0) {
                            matchResultBuilder.append(bean.getMatchs().get(0).getPredicterResult());
                            matchtimeBuilder.append(bean.getMatchs().get(0).getMatchDay());
                            matchBuilder.append(bean.getMatchs().get(0).getHomeName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(0).getAwayName());
                        } else {
                            matchResultBuilder.append("\n");
                            matchResultBuilder.append(bean.getMatchs().get(j).getPredicterResult());
                            matchtimeBuilder.append("\n");
                            matchtimeBuilder.append(bean.getMatchs().get(j).getMatchDay());
                            matchBuilder.append("\n");
                            matchBuilder.append(bean.getMatchs().get(j).getHomeName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(j).getAwayName());
                        }
                    }
                } else if ("210".equals(bean.getLotteryClassCode())) {
                    holder.binding.playTypeTv.setText(bean.getPlayTypeCodeMsg());
                    matchBuilder.delete(0, matchBuilder.length());
                    matchtimeBuilder.delete(0, matchtimeBuilder.length());
                    matchResultBuilder.delete(0, matchResultBuilder.length());
                    for (int j = 0; j < bean.getMatchs().size(); j++) {
                        if (j == 0) {
                            matchResultBuilder.append(bean.getMatchs().get(0).getPredicterResult());
                            matchtimeBuilder.append(bean.getMatchs().get(0).getMatchDay());
                            matchBuilder.append(bean.getMatchs().get(0).getAwayName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(0).getHomeName());
                        } else {
                            matchResultBuilder.append("\n");
                            matchResultBuilder.append(bean.getMatchs().get(j).getPredicterResult());
                            matchtimeBuilder.append("\n");
                            matchtimeBuilder.append(bean.getMatchs().get(j).getMatchDay());
                            matchBuilder.append("\n");
                            matchBuilder.append(bean.getMatchs().get(j).getAwayName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(j).getHomeName());
                        }
                    }
                } else {
                    holder.binding.playTypeTv.setText(bean.getOrderType());
                }
                holder.binding.dateTv.setText(matchtimeBuilder.toString());
                holder.binding.matchTv.setText(matchBuilder.toString());
                holder.binding.resultTv.setText(matchResultBuilder.toString());
            } else {
                holder.binding.playTypeTv.setText(bean.getOrderType());
            }
        }

        holder.binding.amountTv.setText(bean.getPlanAmount());
        //红黑标识
        if (bean.getIsHit().equals("1")) {
            // The generic hit text is "1" 红, "4" 走, "5" ½ and "0" empty. Any other value gives 黑.
            holder.binding.hitTv.setText("红");
            holder.binding.hitTv.setTextColor(Color.parseColor("#FE3C3E"));
        } else if (bean.getIsHit().equals("4")) {//走盘
            holder.binding.hitTv.setText("走");
            holder.binding.hitTv.setTextColor(Color.parseColor("#FDA83A"));
        } else if (bean.getIsHit().equals("5")) {
            holder.binding.hitTv.setText("½");
            holder.binding.hitTv.setTextColor(Color.parseColor("#ffa03b"));
        } else if (bean.getIsHit().equals("0")) {
            holder.binding.hitTv.setText("");
        } else {
            holder.binding.hitTv.setTextColor(Color.parseColor("#000000"));
            holder.binding.hitTv.setText("黑");
        }
        // Codes 205, 210 and 201 overwrite the hit text above with a red hit count. Code 205 gives
        // "hits/9", e.g. "3/9". Codes 210 and 201 give hits over the match count, e.g. "2/3". For
        // 205 the match cell also shows the issue and the result cell predicterResultGroup.
        if ("205".equals(bean.getLotteryClassCode())) {
            holder.binding.matchTv.setText(bean.getErIssue());
            holder.binding.hitTv.setTextColor(Color.parseColor("#FE3C3E"));
            holder.binding.hitTv.setText(bean.getMatchHitCount() + "/9");
            holder.binding.resultTv.setText(bean.getPredicterResultGroup());
        } else if ("210".equals(bean.getLotteryClassCode()) || "201".equals(bean.getLotteryClassCode())) {
            holder.binding.hitTv.setTextColor(Color.parseColor("#FE3C3E"));
            holder.binding.hitTv.setText(bean.getMatchHitCount() + "/" + bean.getMatchs().size());
        }
        //回报
        holder.binding.rewardTv.setText(bean.getRewardAmount());
        //点击进入详情
        holder.itemView.setOnClickListener(v -> {
            //列表点击统计
            if (TextUtils.isEmpty(bean.getReplayContent())) {
                // Analytics are posted only for rows without replay content. The row listener then
                // gets the order id and the lottery class code.
                EventDispatcher.getDefault().post(new StaticsData("ball_betting_detail_expert_history", "0"));
            }
            if (listener != null) {
                listener.onRowClick(bean.getErAgintOrderId(), bean.getLotteryClassCode());
            }
        });
    }

    public interface OnRowClickListener {
        void onRowClick(String planId, String lotteryClassCode);
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }
}
