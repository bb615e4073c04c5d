package com.sylevo.cp365.ui.fragment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BettingExpertDetailBean;

import app.util2.DisplayUtils;

import java.util.ArrayList;

import app.common.text.StyledTextParser;

import app.common.DateUtil;
import app.common.ExpertHelper;

/**
 * Sale-list adapter using include_match_vs_info2 and BettingExpertDetailBean entities. It shows at
 * most two matches, both read from the first entry of getMatchs().
 */
public class BettingExpertPlanFragment$NewAdapter2 extends RecyclerView.Adapter<MatchItemViewHolder> {
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans;
    private StyledTextParser spanHelper;
    private OnPlanActionListener listener;
    private String payType;

    public BettingExpertPlanFragment$NewAdapter2(ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans) {
        this.plans = plans;
        spanHelper = new StyledTextParser();
    }

    public void setListener(OnPlanActionListener listener) {
        this.listener = listener;
    }

    @Override
    public MatchItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.include_match_vs_info2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MatchItemViewHolder holder, int position) {
        BettingExpertDetailBean.ResultEntity.NewPlanListEntity plan = plans.get(position);
        holder.hintRedBlackImage.setVisibility(View.GONE);
        holder.contentTv.setText(plan.getRecommendTitle());
        //正在进行
        if ("1".equals(plan.getIsPlaying())) {
            holder.inGameTv.setVisibility(View.VISIBLE);
        } else {
            holder.inGameTv.setVisibility(View.GONE);
        }
        if (plan.getMatchs() != null && plan.getMatchs().size() > 0) {
            // Only the first MatchsEntity is read. Its *2 fields supply the second match row.
            BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity match = plan.getMatchs().get(0);
            //任九
            if ("205".equals(plan.getLotteryClassCode())) {
                holder.bettingView.setVisibility(View.GONE);
                holder.numberView.setVisibility(View.VISIBLE);
                // The close time is shown as received, without formatting.
                holder.numberDeadlineTv.setText("截止时间" + plan.getCloseTime());
                holder.numberNameTv.setText(plan.getEr_issue() + "期");
            } else {
                holder.bettingView.setVisibility(View.VISIBLE);
                holder.numberView.setVisibility(View.GONE);
                //第二场比赛
                if ("210".equals(plan.getLotteryClassCode()) || "201".equals(plan.getLotteryClassCode())) {
                    // Codes 210 and 201 show the second match row with its own orderType label.
                    holder.matchInfoTwoLayout.setVisibility(View.VISIBLE);
                    holder.twoVsLeftNameTv.setText(match.getHomeName2());
                    holder.twoVsRightNameTv.setText(match.getAwayName2());
                    holder.matchInfoTwoTv.setText(DateUtil.formatTime(match.getMatchTime2(), "MM-dd HH:mm") + " " + match.getLeagueName2());
                    holder.planLabelTwoTv.setText(plan.getOrderType());
                } else {
                    holder.matchInfoTwoLayout.setVisibility(View.GONE);
                }
                if ("208".equals(plan.getLotteryClassCode())) {
                    holder.matchInfoOneTv.setText(DateUtil.formatTime(match.getMatchTime(), "MM-dd HH:mm") + " " + match.getLeagueName());
                } else if ("202".equals(plan.getLotteryClassCode())) {
                    holder.matchInfoOneTv.setText(DateUtil.formatTime(match.getMatchTime(), "MM-dd HH:mm") + " " + match.getLeagueName());
                } else {
                    holder.matchInfoOneTv.setText(DateUtil.formatTime(match.getMatchTime(), "MM-dd HH:mm") + " " + match.getLeagueName());
                }
                //主客对调
                if ("210".equals(plan.getLotteryClassCode()) || "204".equals(plan.getLotteryClassCode())  || "2".equals(match.getItmeType1())) {
                    // For 210, 204 or itemType1 "2", away(客) goes on the left and home(主) on the
                    // right. Otherwise home is on the left and away on the right.
                    holder.planLabelOneTv.setText(plan.getOrderType());
                    holder.oneVsRightNameTv.setText(spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), match.getHomeName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")));
                    holder.oneVsLeftNameTv.setText(spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), match.getAwayName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")));
                } else {
                    holder.planLabelOneTv.setText(plan.getOrderType());
                    holder.oneVsLeftNameTv.setText(match.getHomeName());
                    holder.oneVsRightNameTv.setText(match.getAwayName());
                }
            }
        }
        holder.timeBeforeTv.setText(plan.getDATE_BEFORE());
        holder.refundHintTv.setText(plan.getSubscribe_type_str());
        // The price branch below reads this visibility back, so these lines must stay above it.
        holder.refundHintTv.setVisibility(TextUtils.isEmpty(plan.getSubscribe_type_str()) ? View.GONE : View.VISIBLE);
        //VIP标识
        if (!TextUtils.isEmpty(plan.getVipMissOut())) {
            holder.vipMissOutTv.setVisibility("1".equals(plan.getVipMissOut()) ? View.VISIBLE : View.GONE);
        }
        //截止时间和中部提示都有时设置间隔线
        if (!TextUtils.isEmpty(plan.getDATE_BEFORE()) && !TextUtils.isEmpty(plan.getSubscribe_type_str())) {
            // INVISIBLE keeps the spacer's room only when both deadline and subscribe hint are
            // present.
            holder.spaceLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.spaceLineView.setVisibility(View.GONE);
        }
        holder.rightPriceFreeTv.setVisibility(View.GONE);
        //VIP 免费
        if ("限免".equals(plan.getUserIdentity()) || "VIP".equals(plan.getUserIdentity())) {
            holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getUserIdentity())));
            holder.rightPriceFreeTv.setVisibility(View.VISIBLE);
            holder.rightPriceFreeTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.rightPriceFreeTv.setText(plan.getOriginalPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
        } else {
            // A plan is paid with a non-empty discountPrice and a price that does not parse to 0.
            // Logged-out users, and logged-in users with payType "0" and a visible subscribe hint,
            // see the discount price. payType "1" shows getVip_pric(). Everyone else sees the
            // discount price. Each price gets the str_unit suffix.
            if (!TextUtils.isEmpty(plan.getDiscountPrice()) && 0d != ExpertHelper.parseDoubleSafe(plan.getPrice())) {
                //是否登录
                if (!ExpertHelper.isLoggedIn(holder.itemView.getContext())
                        || (ExpertHelper.isLoggedIn(holder.itemView.getContext()) && "0".equals(payType) && holder.refundHintTv.getVisibility() == View.VISIBLE)) {
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit))));
                } else if( "1".equals(payType) ){
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getVip_pric() + holder.rightPriceTv.getResources().getString(R.string.str_unit))));
                }
                else {
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit))));
                }
            } else {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), "免费")));
            }
        }
        if (plan.isSelect()) {
            holder.buttonSelectImage.setImageResource(com.valrovo.corelib.R.drawable.app_select_true);
        } else {
            holder.buttonSelectImage.setImageResource(com.valrovo.corelib.R.drawable.app_select_false);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(plan);
            }
        });
        // Reports the position bound here together with the entity.
        holder.buttonSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectClick(position, plan);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }

    public interface OnPlanActionListener {
        void onSelectClick(int position, BettingExpertDetailBean.ResultEntity.NewPlanListEntity entity);

        void onItemClick(BettingExpertDetailBean.ResultEntity.NewPlanListEntity entity);
    }
}
