/*
 * Renders on-sale plans, one row each. A row holds a play-type label, a stack of match rows
 * inflated into itemBettingView, a divider or a hit icon depending on showMode, and a price area.
 * The list and showMode come from the constructor. setCouponList copies coupons that are passed to
 * CouponHelper for rows not yet bought. A plan with more than four matches and showType 0 shows
 * four matches under a shade; tapping the shade sets showType to 1 on the bean itself and rebinds
 * that row in full. Row taps report the bound position to an optional listener.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBinding;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanMagicExpertListData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.IncludeMatchPlanMagicBinding;

import app.util.CouponHelper;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

/**
 * Only PlanMagicViewHolder is ever created, which is why onBindViewHolder can cast the raw holder.
 */
public class PlanMagicListSubAdapter extends RecyclerView.Adapter {

    private List<PlanMagicExpertListData.DataBean.OnSaleListBean> onSaleList;
    // 显示模式：0、1 以外显示命中状态；2 显示开奖时间且不显示价格
    private int showMode = 0;
    /**
     * This is the adapter's own list and is never null. setCouponList refills it rather than
     * storing the caller's list.
     */
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();

    public PlanMagicListSubAdapter(List<PlanMagicExpertListData.DataBean.OnSaleListBean> list, int type) {
        this.onSaleList = list;
        this.showMode = type;
    }

    public void setCouponList(List<NewUserRedBean.NewUserCouponListBean> list) {
        // The argument must not be null, because addAll throws on null. Nothing is notified here,
        // so rows already on screen keep their old price text until they are rebound.
        couponList.clear();
        couponList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncludeMatchPlanMagicBinding binding = IncludeMatchPlanMagicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlanMagicViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (onSaleList != null && !onSaleList.isEmpty()) {
            return onSaleList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PlanMagicExpertListData.DataBean.OnSaleListBean data = onSaleList.get(position);
        PlanMagicViewHolder holder1 = (PlanMagicViewHolder) holder;
        holder1.binding.bottomRl.setVisibility(View.VISIBLE);
        holder1.binding.matchType.setVisibility(View.GONE);

        holder1.binding.matchType.setVisibility(View.VISIBLE);
        holder1.binding.matchType.setText(data.getPlayTypeText());
        holder1.binding.itemBettingView.setVisibility(View.VISIBLE);
        // The holder is recycled, so match rows from an earlier bind must be removed or they would
        // pile up.
        holder1.binding.itemBettingView.removeAllViews();
        // The hit icon and shade start hidden on every bind; the code below turns them back on
        // only where they apply.
        holder1.binding.hintRedBlackIvCopy.setVisibility(View.GONE);
        holder1.binding.shade.setVisibility(View.GONE);
        holder1.binding.shadeTv.setVisibility(View.GONE);
        // Modes 0 and 1 hide the divider on the last row only. Any other mode always shows the
        // divider and a hit icon: red when hitStatus is "1", black otherwise.
        if (0 == showMode || 1 == showMode) {
            holder1.binding.bottomLine.setVisibility(position == onSaleList.size() - 1 ? View.GONE : View.VISIBLE);
        } else {
            holder1.binding.bottomLine.setVisibility(View.VISIBLE);
            holder1.binding.hintRedBlackIvCopy.setVisibility(View.VISIBLE);
            if ("1".equals(data.getHitStatus())) {
                holder1.binding.hintRedBlackIvCopy.setImageResource(R.drawable.icon_hint_red);
            } else {
                holder1.binding.hintRedBlackIvCopy.setImageResource(R.drawable.icon_hint_black);
            }
        }
        // getPlayDataList must return a non-null list, because its size is read directly here.
        if (data.getPlayDataList().size() > 0) {
            int maxIndex;
            // Example: with 6 matches and showType 0, 4 rows are built and the shade appears.
            // After the shade is tapped, showType is 1 and all 6 rows are built with no shade.
            if (data.getShowType() == 0) {
                maxIndex = Math.min(data.getPlayDataList().size(), 4);
            } else {
                maxIndex = data.getPlayDataList().size();
            }
            for (int childCount = 0; childCount < maxIndex; childCount++) {
                PlanMagicExpertListData.DataBean.OnSaleListBean.PlayDataListBean playDataListBean = data.getPlayDataList().get(childCount);
                // The match view is inflated without a parent, so the layout params passed to
                // addView decide its width, height and margin.
                IncludeMatchPlanOrderSingleBinding binding = IncludeMatchPlanOrderSingleBinding.inflate(LayoutInflater.from(holder1.binding.itemBettingView.getContext()));
                binding.matchNoTv.setText(playDataListBean.getMatchNo());
                binding.matchTimeTv.setText(playDataListBean.getMatchTime() + " " + playDataListBean.getLeagueName());
                binding.hostNameTv.setText(playDataListBean.getHostName());
                binding.guestNameTv.setText(playDataListBean.getGuestName());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                holder1.binding.itemBettingView.addView(binding.getRoot(), layoutParams);
            }
//            放开四个对阵限制
            if (data.getPlayDataList().size() > 4 && data.getShowType() == 0) {
                holder1.binding.shade.setVisibility(View.VISIBLE);
                holder1.binding.shadeTv.setVisibility(View.VISIBLE);
                // Because the expanded state is written onto the data bean, it survives later
                // rebinds and scrolling for as long as that bean is in the list.
                holder1.binding.shadeTv.setOnClickListener(view -> {
                    data.setShowType(1);
                    notifyItemChanged(position);
                });
            } else {
                holder1.binding.shade.setVisibility(View.GONE);
                holder1.binding.shadeTv.setVisibility(View.GONE);
            }
        }

        // Only mode 2 shows the bonus time; other modes clear it so a recycled row shows no stale
        // time.
        if (2 == showMode) {
            holder1.binding.timeBeforeTv.setText(data.getBonusTime());
        } else {
            holder1.binding.timeBeforeTv.setText("");
        }

        if (2 == showMode) {
            holder1.binding.rightPriceTv.setVisibility(View.GONE);
            holder1.binding.rightPriceFree.setVisibility(View.GONE);
        } else {
            // A bought plan ("1") shows a red "查看" label at 11sp; setTextSize with a float uses sp
            // units. Unbought plans have both price views filled by CouponHelper from the VIP
            // flag, the amount, the VIP amount and the current couponList.
            if ("1".equals(data.getBuyStatus())) {
                holder1.binding.rightPriceTv.setVisibility(View.VISIBLE);
                holder1.binding.rightPriceFree.setVisibility(View.GONE);
                holder1.binding.rightPriceTv.setText("查看");
                holder1.binding.rightPriceTv.setTextSize(11f);
                holder1.binding.rightPriceTv.setTextColor(0xFFF13C1B);
            } else {
                holder1.binding.rightPriceTv.setVisibility(View.VISIBLE);
                holder1.binding.rightPriceFree.setVisibility(View.VISIBLE);
                CouponHelper.applyCouponText("0",
                        "0",
                        "1",
                        holder1.binding.rightPriceTv,
                        holder1.binding.rightPriceFree,
                        false,
                        "1".equals(data.getIsVip()),
                        "",
                        data.getAmount(),
                        data.getVipAmount(),
                        new StyledTextParser(),
                        new ArrayList<>(),
                        couponList);
            }
        }

        // The position is captured at bind time and is what the listener receives.
        holder1.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    /**
     * This may stay null; taps are then ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the inflated binding so that onBindViewHolder can reach the row's views without
     * looking them up.
     */
    static class PlanMagicViewHolder extends RecyclerView.ViewHolder {
        private final IncludeMatchPlanMagicBinding binding;

        public PlanMagicViewHolder(IncludeMatchPlanMagicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
