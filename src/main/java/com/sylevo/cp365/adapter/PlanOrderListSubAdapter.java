/*
 * Binds a list of plans into rows of the plan-body layout; PlanOrderListAdapter uses it for the
 * plans after the first of an expanded entry. Each row shows title, class and pass line,
 * sub-title, price and one inflated row per match. The constructor's mode picks a status label
 * (modes 0 and 1) or a hit icon with red or black text (other modes), and whether the date appears
 * (modes 1 and 2). setType switches between the normal layout (0) and a detail layout listing
 * matches and contents as aligned text columns. Taps on either layout report the position within
 * this list.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.databinding.IncludeMatchPlanOrderEmptyBinding;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBinding;
import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.IncludeMatchPlanOrderBinding;

import app.util2.DisplayUtils;

import java.util.List;

public class PlanOrderListSubAdapter extends RecyclerView.Adapter {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference; PlanOrderListAdapter passes a subList view of an entry's plans.
     */
    private List<PlanOrderListData.DataBean.PlanListBean> planList;
    private OnItemClickListener itemClickListener;
    private int mode;
    /**
     * 0 shows normalLayout and any other value detailLayout; it needs to be set before rows are
     * bound to take effect.
     */
    private int type = 0;

    public PlanOrderListSubAdapter(List<PlanOrderListData.DataBean.PlanListBean> list, int mode) {
        this.planList = list;
        this.mode = mode;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Zero for a null list as well as an empty one.
        return planList != null && !planList.isEmpty() ? planList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are recycled, so visibilities, texts and match rows are reset on each bind before
        // being filled from the plan.
        final PlanOrderListData.DataBean.PlanListBean data = planList.get(position);
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        // The existing params objects are changed in place; the new top margins apply on the row's
        // next layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder1.binding.planHeaderLayout.getLayoutParams();
        params.topMargin = DisplayUtils.scaleToPxRounded(10);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder1.binding.contentFrame.getLayoutParams();
        params1.topMargin = DisplayUtils.scaleToPxRounded(10);
        holder1.binding.matchInfoLayout.setVisibility(View.VISIBLE);
        holder1.binding.planTitleTv.setText(data.getTitle());
        holder1.binding.planTypeTv.setVisibility(View.GONE);
        holder1.binding.planTypeTv.setVisibility(View.VISIBLE);
        holder1.binding.planTypeTv.setText(data.getClassCodeName() + " | " + data.getPassType());
        holder1.binding.matchLayout.setVisibility(View.VISIBLE);
        // Clears match rows left over from the plan previously bound to this holder.
        holder1.binding.matchLayout.removeAllViews();
        holder1.binding.statusTv.setVisibility(View.GONE);
        holder1.binding.hitIcon.setVisibility(View.GONE);
        if (type == 0) {
            holder1.binding.normalLayout.setVisibility(View.VISIBLE);
            holder1.binding.detailLayout.setVisibility(View.GONE);
        } else {
            holder1.binding.normalLayout.setVisibility(View.GONE);
            holder1.binding.detailLayout.setVisibility(View.VISIBLE);
            // In the detail layout only the first row shows the header, so it appears once above
            // the list.
            if (position == 0) {
                holder1.binding.detailHeaderLayout.setVisibility(View.VISIBLE);
                holder1.binding.detailContentLayout.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.detailHeaderLayout.setVisibility(View.GONE);
                holder1.binding.detailContentLayout.setVisibility(View.VISIBLE);
            }
            holder1.binding.detailClassNameTv.setText(data.getClassCodeName());
            holder1.binding.detailTitleTv.setText(data.getTitle2());
            // Builds two columns joined by newlines, so line n of each refers to the same match.
            // With an ordinary class code, matches (H1, A1, content c1) and (H2, A2, c2) give a
            // left text of "H1 vs A1\nH2 vs A2" and a right text of "c1\nc2". Class codes "210"
            // and "204" put the away name first.
            if (data.getMatchList() != null&&data.getMatchList().size() > 0) {
                StringBuilder leftMatch = new StringBuilder();
                StringBuilder rightMatch = new StringBuilder();
                PlanOrderListData.DataBean.PlanListBean.MatchListBean matchListBean = data.getMatchList().get(0);
                for (int i = 0; i < data.getMatchList().size(); i++) {
                    PlanOrderListData.DataBean.PlanListBean.MatchListBean bean = data.getMatchList().get(i);
                    if (i == 0) {
                        if ("210".equals(data.getClassCode()) || "204".equals(data.getClassCode())) {
                            leftMatch.append(bean.getAwayName()).append(" vs ").append(bean.getHostName());
                        } else {
                            leftMatch.append(bean.getHostName()).append(" vs ").append(bean.getAwayName());
                        }
                        rightMatch.append(bean.getContent());
                    } else {
                        if ("210".equals(data.getClassCode()) || "204".equals(data.getClassCode())) {
                            leftMatch.append("\n").append(bean.getAwayName()).append(" vs ").append(bean.getHostName());
                        } else {
                            leftMatch.append("\n").append(bean.getHostName()).append(" vs ").append(bean.getAwayName());
                        }
                        rightMatch.append("\n").append(bean.getContent());
                    }
                }
                holder1.binding.detailMatchesTv.setText(leftMatch.toString());
                holder1.binding.detailContentTv.setText(rightMatch.toString());
            } else {
                holder1.binding.detailMatchesTv.setText("");
                holder1.binding.detailContentTv.setText("");
            }
            holder1.binding.planAmountTv.setText(data.getPlanAmount());
            holder1.binding.planReturnAmountTv.setText(data.getPlanReturnAmount());
        }
        // Modes 0 and 1 hide the divider on the last row and show the status label only when a
        // status name exists. Other modes always show the divider and the hit icon.
        if (mode == 0 || 1 == mode) {
            holder1.binding.dividerView.setVisibility(position == planList.size() - 1 ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(data.getIssueStatusName())) {
                holder1.binding.statusTv.setVisibility(View.VISIBLE);
                holder1.binding.statusTv.setText(data.getIssueStatusName());
                if ("1".equals(data.getIssueStatus())) {
                    holder1.binding.statusTv.setBackgroundResource(R.drawable.lable_f48c38);
                } else {
                    holder1.binding.statusTv.setBackgroundResource(R.drawable.lable_c7c7c7);
                }
            } else {
                holder1.binding.statusTv.setVisibility(View.GONE);
            }
        } else {
            holder1.binding.dividerView.setVisibility(View.VISIBLE);
            holder1.binding.hitIcon.setVisibility(View.VISIBLE);
            // Hit status "1" gives the red icon and red text; any other value, including null,
            // gives the black icon and dark grey text.
            if ("1".equals(data.getIssueHitStatus())) {
                holder1.binding.hitIcon.setImageResource(R.drawable.icon_hint_red);
                holder1.binding.hitStatusTv.setText("红");
                holder1.binding.hitStatusTv.setTextColor(0xfffe3c3e);
            } else {
                holder1.binding.hitIcon.setImageResource(R.drawable.icon_hint_black);
                holder1.binding.hitStatusTv.setText("黑");
                holder1.binding.hitStatusTv.setTextColor(0xff333333);
            }
        }
        // One match row is inflated per match and added with LinearLayout params and a top margin
        // of scaleToPxRounded(4). With no matches, a single placeholder shows the no-match
        // description and the match-info layout is hidden.
        if (data.getMatchList() != null && data.getMatchList().size() > 0) {
            for (int i = 0; i < data.getMatchList().size(); i++) {
                PlanOrderListData.DataBean.PlanListBean.MatchListBean matchListBean =  data.getMatchList().get(i);
                LayoutInflater inflater1 = LayoutInflater.from(holder1.binding.matchLayout.getContext());
                IncludeMatchPlanOrderSingleBinding mSingleBinding = IncludeMatchPlanOrderSingleBinding.inflate(inflater1);
                View mMatchView = mSingleBinding.getRoot();
                mSingleBinding.matchNumTv.setText(matchListBean.getMatchNum());
                mSingleBinding.matchTimeTv.setText(matchListBean.getMatchTime() + " " + matchListBean.getLeagueName());
                // for these class codes the away team is shown first
                if ("210".equals(data.getClassCode()) || "204".equals(data.getClassCode())) {
                    mSingleBinding.leftTeamTv.setText(matchListBean.getAwayName());
                    mSingleBinding.rightTeamTv.setText(matchListBean.getHostName());
                } else {
                    mSingleBinding.leftTeamTv.setText(matchListBean.getHostName());
                    mSingleBinding.rightTeamTv.setText(matchListBean.getAwayName());
                }

                LinearLayout.LayoutParams  matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                matchParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                holder1.binding.matchLayout.addView(mMatchView, matchParams);
            }
        } else {
            LayoutInflater inflater1 = LayoutInflater.from(holder1.binding.matchLayout.getContext());
            IncludeMatchPlanOrderEmptyBinding binding = IncludeMatchPlanOrderEmptyBinding.inflate(inflater1);
            View mMatchView = binding.getRoot();

            LinearLayout.LayoutParams  matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            matchParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            binding.waitingTv.setText(data.getNoMatchDesc());
            holder1.binding.matchLayout.addView(mMatchView,matchParams);
            holder1.binding.matchInfoLayout.setVisibility(View.GONE);

        }

        // The date is shown only for modes 1 and 2; it is cleared otherwise so a recycled row does
        // not keep an old date.
        if ((1 == mode || 2 == mode)) {
            holder1.binding.dateTv.setText(data.getDateBefore());
        } else {
            holder1.binding.dateTv.setText("");
        }
        holder1.binding.subTitleTv.setText(data.getSubTitle());
        holder1.binding.subTitleTv.setVisibility(TextUtils.isEmpty(data.getSubTitle()) ? View.GONE : View.VISIBLE);
        holder1.binding.subTitleTv.setTextColor(0xff957160);
        // Same price rule as the parent list: hidden when buy status is "1" or issue status is "3"
        // or "4", otherwise the amount followed by the unit string.
        if ("1".equals(data.getBuyStatus()) || "3".equals(data.getIssueStatus()) || "4".equals(data.getIssueStatus())) {
            holder1.binding.amountTv.setVisibility(View.GONE);
        } else {
            holder1.binding.amountTv.setVisibility(View.VISIBLE);
            holder1.binding.amountTv.setTextColor(0xfff13c1b);
            holder1.binding.amountTv.setText(data.getAmount() + holder1.binding.amountTv.getResources().getString(R.string.str_unit));
        }
        // Both layouts get the same handler because type decides which one is visible. The
        // position is this list's index, so a caller holding a larger list must offset it.
        holder1.binding.normalLayout.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        holder1.binding.detailLayout.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        RecyclerView.ViewHolder holder;
        inflater = LayoutInflater.from(parent.getContext());
        holder = new ItemViewHolder(IncludeMatchPlanOrderBinding.inflate(inflater, parent, false));
        return holder;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches each view through it.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final IncludeMatchPlanOrderBinding binding;

        public ItemViewHolder(IncludeMatchPlanOrderBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }
}
