package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import bus.EventDispatcher;

import app.common.DateUtil;

/**
 * Binds history plans into the shared item_betting_detail_onsale row. viewType selects the mode.
 * Mode 0 shows a 查看/复盘 label on the right, mode 1 shows the selection icon and mode 2 shows the
 * delete icon inside a rounded card. Holders are recycled, so every bean-dependent view is set
 * again on each bind.
 */
public class BettingExpertPlanFragment$HistoryAdapter extends RecyclerView.Adapter<MatchItemViewHolder2> {
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans;
    private StyledTextParser spanHelper;
    private OnPlanClickListener planListener;
    private OnDetailClickListener detailListener;
    private int viewType = 0;

    public BettingExpertPlanFragment$HistoryAdapter(ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans,
            OnPlanClickListener planListener) {
        this.plans = plans;
        spanHelper = new StyledTextParser();
        this.planListener = planListener;
    }

    /**
     * Only onBindViewHolder reads the mode, so rows already on screen keep their old mode until
     * they are rebound.
     */
    public void setType(int type) {
        this.viewType = type;
    }

    @Override
    public MatchItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchItemViewHolder2(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_betting_detail_onsale, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MatchItemViewHolder2 holder, int position) {
        ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean = plans.get(position);
        //分隔视图
        if (2 == viewType || position == plans.size() - 1) {
            // The gap below a row is dropped for the last row and for every row in mode 2, whose
            // rows get their own scaled top and bottom margins further down.
            holder.itemSpaceView.setVisibility(View.GONE);
        } else {
            holder.itemSpaceView.setVisibility(View.VISIBLE);
        }
        //意见联盟
        if (bean.getAllianceMsg() != null && "1".equals(bean.getAllianceMsg().getIsOwner())) {
            holder.allianceTv.setVisibility(View.VISIBLE);
        } else {
            holder.allianceTv.setVisibility(View.GONE);
        }
        //推荐内容
        if (!TextUtils.isEmpty(bean.getFzTitle())) {
            // fzTitle is cut out of recommendTitle and put back in front in its own colour and
            // size. For example, recommendTitle "AB tip" with fzTitle "AB" gives a styled "AB"
            // followed by " tip". replace removes every occurrence, not only the first. If fzTitle
            // is set but recommendTitle is empty, the content is blanked.
            if (!TextUtils.isEmpty(bean.getRecommendTitle())) {
                String fzStr = bean.getRecommendTitle().replace(bean.getFzTitle(), "");
                holder.tvContent.setText(spanHelper.parse(spanHelper.wrapSized("#15407B", DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)), bean.getFzTitle()) + fzStr));
            } else {
                holder.tvContent.setText("");
            }
        } else {
            holder.tvContent.setText(bean.getRecommendTitle());
        }
        //截止时间
        if (!TextUtils.isEmpty(bean.getDateBefore())) {
            holder.timeBeforeTv.setText(bean.getDateBefore());
        } else {
            holder.timeBeforeTv.setText("");
        }
        //没有中部提示和分隔线
        holder.refundHintTv.setVisibility(View.GONE);
        // History rows never show the middle hint or its separator. matchType appears only when
        // orderType is set, as "orderType | playTypeCodeMsg".
        holder.spaceLineTv.setVisibility(View.GONE);
        holder.matchType.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getOrderType())) {
            holder.matchType.setVisibility(View.VISIBLE);
            holder.matchType.setText(bean.getOrderType() + " | " + bean.getPlayTypeCodeMsg());
        }
        //不显示选择按钮
        holder.hintSelect.setVisibility(View.GONE);
        //复盘
        if (viewType == 0) {
            // Mode 0 shows a red "复盘" when there is replay content, otherwise a grey "查看".
            if (TextUtils.isEmpty(bean.getReplayContent())) {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(12), "查看")));
            } else {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(12), "复盘")));
            }
        }
        //管理
        else if (1 == viewType) {
            holder.rightPriceTv.setText("");
            holder.hintSelect.setVisibility(View.VISIBLE);
            //选择
            if (bean.isSelect()) {
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_yes);
            } else {
                //未选择
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_no);
            }
            // Mode 1 clears the price text and adds a scaled 25 right margin to the title row. The
            // params object is changed in place.
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.rightMargin = DisplayUtils.scaleToPxRounded(25);
        }
        else if (2 == viewType ) {
            holder.rightPriceTv.setText("");
        }
        // Card styling is applied in mode 2 and reset to a flat white, margin-free row in every
        // other mode, so a recycled holder does not keep the other mode's margins.
        RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) holder.itemRl.getLayoutParams();
        holder.hintDelete.setVisibility(View.GONE);
        if (2 == viewType) {
            holder.hintDelete.setVisibility(View.VISIBLE);
            holder.itemRl.setBackgroundResource(R.drawable.app_circle_f4f5f7_8);
            holder.matchRl.setBackgroundResource(R.drawable.app_circle_ffffff_2);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(14);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(14);
            // The delete icon hands the bean to detailListener. If none is set, the tap does
            // nothing.
            holder.hintDelete.setOnClickListener(v -> {
                if (detailListener != null) {
                    detailListener.onDetailClick(bean);
                }
            });
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.topMargin = DisplayUtils.scaleToPxRounded(14);
        } else {
            holder.itemRl.setBackgroundColor(Color.WHITE);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
        }
        // These are cleared on every bind. Only the 205 branch and the shade check below turn them
        // back on.
        holder.planLabelNine.setVisibility(View.GONE);
        holder.shadeView.setVisibility(View.GONE);
        holder.shadeTv.setVisibility(View.GONE);
        //任九
        if ("205".equals(bean.getLotteryClassCode())) {
            // Code 205 swaps the match list for the issue and deadline view. Its label carries
            // orderType.
            holder.itemBettingView.setVisibility(View.GONE);
            holder.itemNumberView.setVisibility(View.VISIBLE);
            holder.numberDeadlineTv.setText("截止时间" + DateUtil.formatTime(bean.getCloseTime(), "MM-dd HH:mm"));
            holder.numberNameTv.setText(bean.getErIssue() + "期");
            holder.planLabelNine.setText(bean.getOrderType());
            holder.planLabelNine.setVisibility(View.VISIBLE);
            holder.matchRl.setBackgroundResource(R.drawable.ic_bg_item_content);
        }
        //比赛列表
        else {
            // Each bind creates a new layout manager and PlanItemAdapter for the nested list. A
            // non-205 plan without matches leaves this part of the row untouched.
            if (bean.getMatchs() != null && bean.getMatchs().size() > 0){
                holder.itemBettingView.setVisibility(View.VISIBLE);
                holder.itemNumberView.setVisibility(View.GONE);
                holder.itemList.setVisibility(View.VISIBLE);
                holder.matchRl.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                holder.itemList.setLayoutManager(new LinearLayoutManager(holder.itemList.getContext()));
                List<PlanItemData> planDatas = new ArrayList<>();
                if (bean.getMatchs() != null) {
                    for (int i = 0; i < bean.getMatchs().size(); i++) {
                        //其余情况主客队顺序对调
                        if (!"210".equals(bean.getLotteryClassCode()) && !"204".equals(bean.getLotteryClassCode()) && ! "2".equals(bean.getMatchs().get(i).getItmeType()) ) {
                            // Codes other than 210 and 204 list home first with flag 1, unless the
                            // item type is "2". Codes 210 and 204, and item type "2", list away
                            // first with flag 2.
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getHomeName(), bean.getMatchs().get(i).getAwayName(), 1));
                        } else {
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getAwayName(), bean.getMatchs().get(i).getHomeName(), 2));
                        }
                    }
                }
                PlanItemAdapter itemAdapter = new PlanItemAdapter(planDatas);
                // showType is passed on as the visible limit. 0 is the collapsed state checked
                // below.
                itemAdapter.setVisibleLimit(bean.getShowType());
                itemAdapter.setOnPlanClickListener(() -> {
                    if (planListener != null) {
                        planListener.onPlanClick(bean, bean.getErAgintOrderId() , bean.getLotteryClassCode());
                    }
                });
                holder.itemList.setAdapter(itemAdapter);
                //显示阴影
                if (planDatas.size() > 3 && bean.getShowType() == 0) {
                    // Collapsed plans with more than 3 matches get the shade and a "view more"
                    // link. Tapping it sets showType to 1 and rebinds this row, which then skips
                    // the shade and passes 1 as the limit.
                    holder.shadeView.setVisibility(View.VISIBLE);
                    holder.shadeTv.setVisibility(View.VISIBLE);
                    //查看更多
                    holder.shadeTv.setOnClickListener(v -> {
                        bean.setShowType(1);
                        notifyItemChanged(position);
                    });
                } else {
                    holder.shadeView.setVisibility(View.GONE);
                    holder.shadeTv.setVisibility(View.GONE);
                }
            }
        }

        holder.hintRedBlackIvBottom.setVisibility(View.GONE);
        holder.hintRedBlackIv.setVisibility(View.GONE);
        holder.textRenjiuTarget.setVisibility(View.GONE);
        // The hit marker has three cases. Code 205 shows "9中" plus the hit count. Codes other than
        // 210 and 201 show a red/black icon. Codes 210 and 201 show the match count against the
        // hit count.
        if ( "205".equals(bean.getLotteryClassCode())) {
            if (!TextUtils.isEmpty(bean.getMatchHitCount())) {
                holder.textRenjiuTarget.setVisibility(View.VISIBLE);
                holder.textRenjiuTarget.setText("9中" + bean.getMatchHitCount());
            }
        }
        //红黑标识
        else if (!"210".equals(bean.getLotteryClassCode()) && !"201".equals(bean.getLotteryClassCode())) {
            // Modes 1 and 2 use the bottom icon and mode 0 the top one. Both icons get the same
            // image, so only visibility decides which one appears.
            if (1 == viewType || 2 == viewType) {
                holder.hintRedBlackIvBottom.setVisibility(View.VISIBLE);
                holder.hintRedBlackIv.setVisibility(View.GONE);
            } else {
                holder.hintRedBlackIvBottom.setVisibility(View.GONE);
                holder.hintRedBlackIv.setVisibility(View.VISIBLE);
            }
            //红黑标识
            if (bean.getIsHit().equals("1")) {
                // isHit "1" is red. "4" and "5" have their own icons. "0" hides both icons. Any
                // other value is black.
                holder.hintRedBlackIv.setImageResource(R.drawable.icon_hint_red);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.icon_hint_red);
            } else if (bean.getIsHit().equals("4")) {//走盘
                holder.hintRedBlackIv.setImageResource(R.drawable.expert_asia_zou);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.expert_asia_zou);
            } else if (bean.getIsHit().equals("5")) {
                holder.hintRedBlackIv.setImageResource(R.drawable.expert_double_zou);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.expert_double_zou);
            } else if (bean.getIsHit().equals("0")) {
                holder.hintRedBlackIv.setVisibility(View.GONE);
                holder.hintRedBlackIvBottom.setVisibility(View.GONE);
            } else {
                holder.hintRedBlackIv.setImageResource(R.drawable.icon_hint_black);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.icon_hint_black);
            }
        } else {
            //不显示红黑标识 显示命中场次
            if (!TextUtils.isEmpty(bean.getMatchHitCount()) && bean.getMatchs() != null) {
                // For example, 3 matches with hit count "2" give "3中2".
                holder.textRenjiuTarget.setVisibility(View.VISIBLE);
                holder.textRenjiuTarget.setText(bean.getMatchs().size() + "中" + bean.getMatchHitCount());
            }
        }

        //整行点击
        holder.itemView.setOnClickListener(v -> {
            //列表点击统计
            if (TextUtils.isEmpty(bean.getReplayContent())) {
                // The analytics event is posted only for plans without replay content. The plan
                // listener is called either way.
                EventDispatcher.getDefault().post(new StaticsData("ball_betting_detail_expert_history", "0"));
            }

            if (planListener != null) {
                planListener.onPlanClick(bean, bean.getErAgintOrderId() , bean.getLotteryClassCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }

    public void setDetailListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Receives the bean with its erAgintOrderId and lotteryClassCode. Both the whole row and the
     * nested match list report through it.
     */
    public interface OnPlanClickListener {
        void onPlanClick(ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean, String planId, String lotteryClassCode);
    }

    public interface OnDetailClickListener {
        void onDetailClick(ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean);
    }
}
