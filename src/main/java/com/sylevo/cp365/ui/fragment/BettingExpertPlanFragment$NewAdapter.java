package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;

import app.util.CouponHelper;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import app.common.DateUtil;
import app.common.ExpertHelper;

/**
 * Binds plans on sale into the shared item_betting_detail_onsale row. Mode 2 shows the delete icon
 * in a rounded card. Mode 1 shows the selection icon and no price. Mode 3 shows the selection icon
 * with combo pricing. Any other value gives the plain row. The price label also depends on
 * payType, discountEnabled, couponCode and both coupon lists.
 */
public class BettingExpertPlanFragment$NewAdapter extends RecyclerView.Adapter<MatchItemViewHolder2> {
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> plans;
    private StyledTextParser spanHelper;
    private int viewType = 0;
    private boolean discountEnabled = false;
    private String couponCode = "";
    private String payType;
    private OnItemClickListener clickListener;
    private OnSelectListener selectListener;
    /**
     * The adapter owns these lists. The setters copy into them rather than keep the caller's list.
     */
    private List<NewUserRedBean.NewUserCouponListBean> newCoupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> usedCoupons = new ArrayList<>();
    private OnItemClickListener detailListener;

    public BettingExpertPlanFragment$NewAdapter(ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> plans) {
        this.plans = plans;
        spanHelper = new StyledTextParser();
    }

    @Override
    public MatchItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchItemViewHolder2(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_betting_detail_onsale, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MatchItemViewHolder2 holder, int position) {
        ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean = plans.get(position);
        //红黑标识
        holder.hintRedBlackIv.setVisibility(View.GONE);
        // Rows for plans on sale never show the red/black marker.
        holder.hintRedBlackIvBottom.setVisibility(View.GONE);
        //推荐内容
        if (!TextUtils.isEmpty(bean.getFzTitle())) {
            // fzTitle is removed from recommendTitle wherever it occurs and shown first in its own
            // style. An empty recommendTitle blanks the text.
            if (!TextUtils.isEmpty(bean.getRecommendTitle())) {
                String fzStr = bean.getRecommendTitle().replace(bean.getFzTitle(), "");
                holder.tvContent.setText(spanHelper.parse(spanHelper.wrapSized("#15407B", DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)), bean.getFzTitle()) + fzStr));
            } else {
                holder.tvContent.setText("");
            }
        } else {
            holder.tvContent.setText(bean.getRecommendTitle());
        }
        //正在进行
        if ("1".equals(bean.getIsPlaying())) {
            holder.inGameTv.setVisibility(View.VISIBLE);
        } else {
            holder.inGameTv.setVisibility(View.GONE);
        }
        // Margins and background are set in every branch, so a recycled holder does not keep
        // another mode's card layout.
        RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) holder.itemRl.getLayoutParams();
        holder.hintDelete.setVisibility(View.GONE);
        //删除状态
        if (2 == viewType) {
            holder.hintDelete.setVisibility(View.VISIBLE);
            holder.itemRl.setBackgroundResource(R.drawable.app_circle_f4f5f7_8);
            holder.matchRl.setBackgroundResource(R.drawable.app_circle_ffffff_2);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(14);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(14);
            // The delete icon reports to detailListener, not clickListener.
            holder.hintDelete.setOnClickListener(v -> {
                if (detailListener != null) {
                    detailListener.onItemClick(bean);
                }
            });
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.topMargin = DisplayUtils.scaleToPxRounded(14);
        } else if ( 1 == viewType || 3 == viewType) {
            //选择状态
            holder.itemRl.setBackgroundColor(Color.WHITE);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(0);

            // Modes 1 and 3 add a right margin to the title row. These are also the only modes
            // that show hintSelect below.
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.rightMargin = DisplayUtils.scaleToPxRounded(25);
        } else {
            holder.itemRl.setBackgroundColor(Color.WHITE);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
        }
        //玩法
        holder.matchType.setVisibility(View.GONE);
        holder.planLabelNine.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getOrderType())) {
            holder.matchType.setVisibility(View.VISIBLE);
            holder.matchType.setText(bean.getOrderType() + " | " + bean.getPlayTypeCodeMsg());
        }

        //阴影
        holder.shadeView.setVisibility(View.GONE);
        holder.shadeTv.setVisibility(View.GONE);
        //任九
        if ("205".equals(bean.getLotteryClassCode())) {
            // Code 205 swaps the match list for the issue and deadline view.
            holder.itemBettingView.setVisibility(View.GONE);
            holder.itemNumberView.setVisibility(View.VISIBLE);
            holder.numberDeadlineTv.setText("截止时间" + DateUtil.formatTime(bean.getCloseTime(), "MM-dd HH:mm"));
            holder.numberNameTv.setText(bean.getEr_issue() + "期");
            holder.planLabelNine.setText(bean.getOrderType());
            holder.planLabelNine.setVisibility(View.VISIBLE);
            holder.matchRl.setBackgroundResource(R.drawable.ic_bg_item_content);
        }
        //比赛列表
        else {
            if (bean.getMatchs() != null && bean.getMatchs().size() > 0) {
                holder.itemBettingView.setVisibility(View.VISIBLE);
                holder.itemNumberView.setVisibility(View.GONE);
                holder.itemList.setVisibility(View.VISIBLE);
                holder.matchRl.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                holder.itemList.setLayoutManager(new LinearLayoutManager(holder.itemList.getContext()));
                List<PlanItemData> planDatas = new ArrayList<>();
                if (bean.getMatchs() != null) {
                    for (int i = 0; i < bean.getMatchs().size(); i++) {
                        //其余情况主客队顺序对调
                        if (!"210".equals(bean.getLotteryClassCode()) && !"204".equals(bean.getLotteryClassCode()) && !"2".equals(bean.getMatchs().get(i).getItmeType())) {
                            // Codes other than 210 and 204, with an item type other than "2", list
                            // home first with flag 1. Otherwise the order is away first with flag
                            // 2.
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getHomeName(), bean.getMatchs().get(i).getAwayName(), 1));
                        } else {
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getAwayName(), bean.getMatchs().get(i).getHomeName(), 2));
                        }
                    }
                }
                PlanItemAdapter itemAdapter = new PlanItemAdapter(planDatas);
                itemAdapter.setVisibleLimit(bean.getShowType());
                itemAdapter.setOnPlanClickListener(() -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                    }
                });
                holder.itemList.setAdapter(itemAdapter);
                //显示阴影
                if (planDatas.size() > 3 && bean.getShowType() == 0) {
                    // Collapsed plans with more than 3 matches show the shade. Tapping "view more"
                    // sets showType to 1 and rebinds only this row.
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

        // The deadline text is always cleared here, but dateBefore still decides the spacer below.
        holder.timeBeforeTv.setText("");
        //中部提示
        holder.refundHintTv.setText(bean.getFirst_order_out_str());
        // The hint shows only when first_order_out_str is non-empty and the plan is not an
        // alliance owner's.
        holder.refundHintTv.setVisibility(!TextUtils.isEmpty(bean.getFirst_order_out_str()) && (bean.getAllianceMsg() == null || !"1".equals(bean.getAllianceMsg().getIsOwner())) ? View.VISIBLE : View.GONE);
        //VIP标识
        if ( ( bean.getAllianceMsg() != null && "1".equals(bean.getAllianceMsg().getIsOwner()) ) || TextUtils.isEmpty(bean.getVipMissOut())
                || !"1".equals(bean.getVipMissOut()) || !TextUtils.isEmpty(bean.getFirst_order_out_str()) ) {
            // The VIP tag shows only when vipMissOut is "1", the plan is not an alliance owner's
            // and there is no first-order hint.
            holder.textVipMissOutHis.setVisibility(View.GONE);
        } else {
            holder.textVipMissOutHis.setVisibility(View.VISIBLE);
        }
        //中部提示颜色
        if ("1".equals(bean.getIsWenDan())) {
            // ARGB constants with full alpha.
            holder.refundHintTv.setTextColor(0xfff13c1b);
        } else {
            holder.refundHintTv.setTextColor(0xff957160);
        }

        //已售完
        if ("1".equals(bean.getSale_out())) {
            holder.wendanOut.setVisibility(View.VISIBLE);
        } else {
            holder.wendanOut.setVisibility(View.GONE);
        }
        //截止时间和中部提示都有
        if (!TextUtils.isEmpty(bean.getDateBefore()) && !TextUtils.isEmpty(bean.getFirst_order_out_str())) {
            // INVISIBLE keeps the spacer's room between deadline and hint. GONE collapses it.
            holder.spaceLineTv.setVisibility(View.INVISIBLE);
        } else {
            holder.spaceLineTv.setVisibility(View.GONE);
        }
        // This is reset on every bind because only the identity and combo branches show the
        // struck-through price.
        holder.rightPriceFree.setVisibility(View.GONE);
        // Price label priority: alliance owner first, then user identity, then a paid price, then
        // free.
        if (bean.getAllianceMsg() != null && "1".equals(bean.getAllianceMsg().getIsOwner())) {
            holder.allianceTv.setVisibility(View.VISIBLE);
            //意见联盟信息
            if ("1".equals(bean.getBuy_status())) {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(11), "查看")));
            } else {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), bean.getDiscountPrice() + "球币")));
            }
        } else if ("VIP限免".equals(bean.getUserIdentity()) || "限免".equals(bean.getUserIdentity())|| "VIP".equals(bean.getUserIdentity())) {
            //VIP 免费
            holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), bean.getUserIdentity())));
            holder.rightPriceFree.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so anti-aliasing is set again together with
            // strike-through.
            holder.rightPriceFree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.rightPriceFree.setText(bean.getOriginalPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
        } else {
            // A plan counts as paid only with a non-empty discountPrice and a price that does not
            // parse to 0. A bought plan shows 查看. Mode 3 shows the combo price. Other modes let
            // CouponHelper pick the label from the discount switch, payType "1", the coupon code
            // and both coupon lists.
            if (!TextUtils.isEmpty(bean.getDiscountPrice()) && 0d != ExpertHelper.parseDoubleSafe(bean.getPrice())) {
                //查看
                if ("1".equals(bean.getBuy_status())) {
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(11), "查看")));
                } else {
                    //组合
                    if (viewType == 3) {
                        // The original price is struck through and comboPrice is shown in red.
                        holder.rightPriceFree.setVisibility(View.VISIBLE);
                        holder.rightPriceFree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        holder.rightPriceFree.setText(bean.getPrice() + "球币");
                        holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), "组合价：") +
                                spanHelper.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), bean.getComboPrice()) + spanHelper.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), "球币")));
                    }
                    else {
                        //设置价格
                        CouponHelper.applyCouponText("0", bean.getIsWenDan(), "1", holder.rightPriceTv, holder.rightPriceFree, discountEnabled, "1".equals(payType), couponCode,
                                bean.getDiscountPrice(), bean.getVip_pric(), spanHelper, newCoupons, usedCoupons);
                    }
                }
            } else {
                //免费
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), "免费")));
            }
        }

        holder.hintSelect.setVisibility(View.GONE);
        //显示选择按钮
        if (1 == viewType) {
            // This runs after pricing, so mode 1 can clear the price text. Mode 3 keeps its combo
            // price.
            holder.rightPriceTv.setText("");
            holder.hintSelect.setVisibility(View.VISIBLE);
            //选择
            if (bean.isSelect()) {
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_yes);
            } else {
                //未选择
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_no);
            }
        } else if (3 == viewType) {
            holder.hintSelect.setVisibility(View.VISIBLE);
            //选择
            if (bean.isSelect()) {
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_yes);
            } else {
                //未选择
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_no);
            }
            // Only mode 3 wires the select icon. Mode 1 shows the icon without a click handler
            // here.
            holder.hintSelect.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(bean);
                }
            });
        }
        // The gap below a row is dropped for the last row and for every row in mode 2.
        if (2 == viewType || position == plans.size() - 1) {
            holder.itemSpaceView.setVisibility(View.GONE);
        } else {
            holder.itemSpaceView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }

    public void clearState(String buttontype) {

    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setDetailListener(OnItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDiscountEnabled(boolean discountEnabled) {
        this.discountEnabled = discountEnabled;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setType(int type) {
        this.viewType = type;
    }

    public void setNewCoupons(List<NewUserRedBean.NewUserCouponListBean> newCoupons) {
        // The argument must not be null, since addAll reads it. Later changes to the caller's list
        // do not reach the adapter.
        this.newCoupons.clear();
        this.newCoupons.addAll(newCoupons);
    }

    public void setUsedCoupons(List<NewUserRedBean.NewUserCouponListBean> usedCoupons) {
        this.usedCoupons.clear();
        this.usedCoupons.addAll(usedCoupons);
    }

    public interface OnItemClickListener {
        void onItemClick(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean);
    }

    public interface OnSelectListener {
        void onSelect(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean);
    }
}
