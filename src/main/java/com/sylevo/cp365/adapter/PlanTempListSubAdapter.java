/*
 * Binds a list of temporary plan rows, each built from one PlanListBean into an
 * IncludeMatchPlanTempBinding row. The mode given at construction chooses the row style. Modes 0
 * and 1 show the deadline text in red and drop the divider under the last row; any other mode
 * shows a hit-status icon and the plan date. Each row also gets the tagged title, an optional
 * match line, a price or "查看" label depending on purchase state, and an optional result update.
 * Taps are forwarded with the bound position to the listener, if one is set.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Paint;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.text.style.LineHeightSpan;
import com.sylevo.caibo.CaiboApp;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBinding;
import com.valrovo.corelib.http.bean.TempExpertListData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.IncludeMatchPlanTempBinding;

import app.util.CouponHelper;

import app.util2.DisplayUtils;
import app.util2.GradientTagSpan;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

public class PlanTempListSubAdapter extends RecyclerView.Adapter {
    private List<TempExpertListData.PlanListBean> planList;
    private int mode;
    /**
     * Shared parser for the styled compensate price; the coupon path creates its own parser
     * instead.
     */
    private StyledTextParser textBuilder;
    private OnItemClickListener itemClickListener;
    public PlanTempListSubAdapter(List<TempExpertListData.PlanListBean> planList, int mode) {
        this.planList = planList;
        this.mode = mode;
        textBuilder = new StyledTextParser();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (planList == null || planList.isEmpty()) {
            return 0;
        }
        return planList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TempExpertListData.PlanListBean bean = planList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ListItemViewHolder.
        ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
        ((RelativeLayout.LayoutParams) listItemViewHolder.binding.recommendTitleLl.getLayoutParams()).topMargin = DisplayUtils.scaleToPxRounded(10);
        ((RelativeLayout.LayoutParams) listItemViewHolder.binding.matchResult.getLayoutParams()).topMargin = DisplayUtils.scaleToPxRounded(10);
        listItemViewHolder.binding.bottomRl.setVisibility(View.VISIBLE);
        // Uses the same title tags as the detail header. The offsets [0,4) and [5,11) match the
        // padded literals, so changing the text means moving them.
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf((bean.isIzMissCompensateSpotOrder() ? " 临场   不中补单  " : " 临场  ") + bean.getTitle());
        GradientTagSpan tagSpan =
                new GradientTagSpan(0xFF835A54, 0xFF5C3432, 0xFFFFE3B6, DisplayUtils.dpToPxRounded(2));
        stringBuilder.setSpan(tagSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bean.isIzMissCompensateSpotOrder()) {
            GradientTagSpan tagSpan2 =
                    new GradientTagSpan(0xFFCE160E, 0xFFCE160E, 0xFFFFFFFF, DisplayUtils.dpToPxRounded(2));
            stringBuilder.setSpan(tagSpan2, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            stringBuilder.setSpan(new LineHeightSpan.Standard(DisplayUtils.scaleToPxRounded(24)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        listItemViewHolder.binding.tvContent.setText(stringBuilder);
        listItemViewHolder.binding.matchType.setVisibility(View.VISIBLE);
        listItemViewHolder.binding.hintRedBlackIv.setVisibility(View.GONE);
        if (0 == mode || 1 == mode) {
            // In modes 0 and 1 only the last row drops its divider; the other modes keep a divider
            // under every row.
            listItemViewHolder.binding.bottomLine.setVisibility(position == planList.size() - 1 ? View.GONE : View.VISIBLE);
            listItemViewHolder.binding.matchType.setText(bean.getDeadTimeText());
            listItemViewHolder.binding.matchType.setTextColor(0xFFF13C1B);
        } else {
            listItemViewHolder.binding.bottomLine.setVisibility(View.VISIBLE);
            listItemViewHolder.binding.hintRedBlackIv.setVisibility(View.VISIBLE);
            // hitStatus "1" and "2" get the red and black hint icons. Any other value uses the
            // dotonepix drawable, and the icon view stays visible.
            if ("1".equals(bean.getHitStatus())) {
                listItemViewHolder.binding.hintRedBlackIv.setImageResource(R.drawable.icon_hint_red);
            } else if ("2".equals(bean.getHitStatus())) {
                listItemViewHolder.binding.hintRedBlackIv.setImageResource(R.drawable.icon_hint_black);
            } else {
                listItemViewHolder.binding.hintRedBlackIv.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
            }
            listItemViewHolder.binding.matchType.setTextColor(0xFF999999);
            listItemViewHolder.binding.matchType.setText(bean.getDateBefore());
        }
        // The match line is rebuilt on every bind after the previous one is removed, and only when
        // a host name is present. For matchType "2" the left and right team names are swapped.
        if (!TextUtils.isEmpty(bean.getHostName())) {
            listItemViewHolder.binding.itemBettingView.setVisibility(View.VISIBLE);
            listItemViewHolder.binding.itemBettingView.removeAllViews();
            IncludeMatchPlanOrderSingleBinding binding = IncludeMatchPlanOrderSingleBinding.inflate(LayoutInflater.from(listItemViewHolder.binding.itemBettingView.getContext()));
            binding.tagView.setVisibility(View.GONE);
            binding.matchInfoTv.setText(bean.getMatchTime() + " " + bean.getLeagueName());
            if ("2".equals(bean.getMatchType())) {//1：代表主队在左边  2：代表主队在右边
                binding.leftTeamTv.setText(bean.getGuestName());
                binding.rightTeamTv.setText(bean.getHostName());
            } else {
                binding.leftTeamTv.setText(bean.getHostName());
                binding.rightTeamTv.setText(bean.getGuestName());
            }
            // The match line is added at full width with a 4-unit scaled top margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DisplayUtils.scaleToPxRounded(4);
            listItemViewHolder.binding.itemBettingView.addView(binding.getRoot(), params);
        } else {
            listItemViewHolder.binding.itemBettingView.setVisibility(View.GONE);
        }

        // The return-order badge starts hidden and is shown only for unbought plans that carry
        // miss compensation.
        listItemViewHolder.binding.returnOrder.setVisibility(View.GONE);
        // Bought plans show "查看" at size 11 in place of a price, with the second price view
        // hidden.
        if ("1".equals(bean.getBuyStatus())) {
            listItemViewHolder.binding.rightPriceFree.setVisibility(View.GONE);
            listItemViewHolder.binding.rightPriceTv.setText("查看");
            listItemViewHolder.binding.rightPriceTv.setVisibility(View.VISIBLE);
            listItemViewHolder.binding.rightPriceTv.setTextSize(11);
        } else {  /**金额*/
            listItemViewHolder.binding.rightPriceTv.setVisibility(View.VISIBLE);
            listItemViewHolder.binding.rightPriceFree.setVisibility(View.VISIBLE);
            if (bean.isHasMissCompensate()) {
                //价格展示
                listItemViewHolder.binding.returnOrder.setVisibility(View.VISIBLE);
                // Builds the red "到手" amount "球币" string, sized 14, 20 and 14. The VIP amount plus
                // the currency unit is struck through beside it.
                listItemViewHolder.binding.rightPriceTv.setText(textBuilder.parse(textBuilder.wrapSized("#ffce160e", DisplayUtils.fontSizeToPx(14), "到手") + textBuilder.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), bean.getCompensateAmount()) + textBuilder.wrapSized("#ffce160e", DisplayUtils.fontSizeToPx(14), "球币")));
                listItemViewHolder.binding.rightPriceFree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                listItemViewHolder.binding.rightPriceFree.setText(bean.getVipAmount() + CaiboApp.getInstance().getApplicationContext().getString(R.string.str_unit));
            } else {
                // Pricing is otherwise handed to CouponHelper with the plan's amount, VIP amount
                // and VIP flag; the remaining literals and empty lists are fixed arguments.
                CouponHelper.applyCouponText("0", "0", "1", listItemViewHolder.binding.rightPriceTv, listItemViewHolder.binding.rightPriceFree, false, "1".equals(bean.getIsVip()), "0", bean.getAmount(), bean.getVipAmount(), new StyledTextParser(), new ArrayList<>(), new ArrayList<>());
            }
        }

        if (!TextUtils.isEmpty(bean.getAppendResult())) {
            listItemViewHolder.binding.resultUpdateLl.setVisibility(View.VISIBLE);
            listItemViewHolder.binding.resultUpdate.setText(bean.getAppendResult());
        } else {
            listItemViewHolder.binding.resultUpdateLl.setVisibility(View.GONE);
        }

        // The listener is read at tap time, so it may be set after binding. The reported position
        // is the one captured at this bind.
        listItemViewHolder.binding.getRoot().setOnClickListener(v ->{
            if (itemClickListener != null)  itemClickListener.onItemClick(position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IncludeMatchPlanTempBinding binding = IncludeMatchPlanTempBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListItemViewHolder(binding);
    }

    static class ListItemViewHolder extends RecyclerView.ViewHolder {

        private final IncludeMatchPlanTempBinding binding;

        public ListItemViewHolder(IncludeMatchPlanTempBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
