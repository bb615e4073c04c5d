/*
 * Binds each payment-option row of a purchase screen from a list of
 * PayDiscountTypeData.DataBeanParent items. The layout is chosen by whether the item carries
 * red-packet data, and otherwise by the product type of its chosen DataBean. bindItem resets every
 * view it may change, then fills exactly one branch. Click handlers flip selection flags stored on
 * the shared item objects, call notifyDataSetChanged so every row rebinds from those flags, and
 * post a BuyItemEvent or CouponPickEvent on the default EventBus for a subscriber elsewhere.
 * setSource should be called before a VIP link is tapped so that openVipPage can choose which page
 * to open.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.R;
import com.valrovo.expert.data.PayDiscountTypeData;
import com.valrovo.expert.databinding.ItemPayDiscountBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import event.BuyItemEvent;

import event.CouponPickEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.SpannableBuilder;
import app.common.ExpertHelper;

/**
 * Row state lives on the item objects rather than in the adapter, so selections survive rebinding
 * and remain visible to the code that supplied the list.
 */
public class PayDiscountAdapter extends DataBoundAdapter<ItemPayDiscountBinding> {
    /**
     * Holds the caller's list by reference, so selection flags set here are seen by any other
     * holder of the same objects; a null list is allowed and counts as empty.
     */
    private List<PayDiscountTypeData.DataBeanParent> items;
    /**
     * Read only by openVipPage; it stays null until setSource is called, and a null value falls
     * through to the default VIP page.
     */
    private String source;
    /**
     * One builder is shared by every buildStyledTitle call instead of creating one per bind.
     */
    private SpannableBuilder formatter;
    public PayDiscountAdapter(List<PayDiscountTypeData.DataBeanParent> items){
        super(R.layout.item_pay_discount);
        this.items = new ArrayList<>();
        this.items = items;
        formatter = new SpannableBuilder();
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPayDiscountBinding> holder, int position) {
        // Red-packet data in getData2 takes priority over the product list; the two early-return
        // branches below never read getData().
        PayDiscountTypeData.DataBeanParent item = items.get(position);
        NewUserRedBean.DataBean newUserRedItem = item.getData2();
        // The height is changed in place on each bind (154, 88 or 134 dp), because a recycled row
        // may still carry the height of a different branch.
        ViewGroup.LayoutParams layoutParams = holder.binding.itemLayout.getLayoutParams();
        // Views are recycled by RecyclerView, so everything a branch can show, recolour or relabel
        // is first put back to its default. Without this reset, a year-VIP or red-packet section
        // from an earlier row would remain visible on this one.
        holder.binding.vipYearLine.setVisibility(View.GONE);
        holder.binding.vipYearTitleTv.setVisibility(View.GONE);
        holder.binding.vipYearPriceTv.setVisibility(View.GONE);
        holder.binding.vipYearUnitTv.setVisibility(View.GONE);
        holder.binding.vipYearSelectIv.setVisibility(View.GONE);
        holder.binding.couponRecyclerView.setVisibility(View.GONE);
        holder.binding.priceTv.setTextColor(0xff333333);
        holder.binding.priceUnitTv.setTextColor(0xff333333);
        holder.binding.subTitleTv.setTextColor(0xff999999);
        holder.binding.redPacketLayout.setVisibility(View.GONE);
        holder.binding.redPacketChooseTv.setVisibility(View.GONE);
        holder.binding.unitPriceTv.setVisibility(View.GONE);
        holder.binding.activityMsgTv.setVisibility(View.GONE);
        holder.binding.priceUnitTv.setText("");
        holder.binding.detailTv.setVisibility(View.VISIBLE);
        // Clears only the strike-through bit and keeps the other paint flags; the VIP coupon
        // branch sets this bit on originalPriceTv, and the view may be reused.
        holder.binding.priceTv.getPaint().setFlags(holder.binding.priceTv.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.originalPriceTv.setText("");
        // A new-user red-packet row is matched on the string "1", so a null or any other value
        // falls through to the type-6 check or to the product path.
        if(newUserRedItem != null && "1".equals(newUserRedItem.getIsNewUser())){
            layoutParams.height = DisplayUtils.dpToPxRounded(154);
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_red);
            holder.binding.couponRecyclerView.setVisibility(View.VISIBLE);
            holder.binding.subTitleTv.setText("红包");
            holder.binding.titleTv.setText(newUserRedItem.getTitle());
            holder.binding.priceTv.setText(newUserRedItem.getNeedPayMoney());
            holder.binding.priceUnitTv.setText("球币");
            holder.binding.priceTv.setTextColor(0xfff13c1b);
            holder.binding.priceUnitTv.setTextColor(0xfff13c1b);
            holder.binding.subTitleTv.setTextColor(0xff333333);
            holder.binding.redPacketLayout.setVisibility(View.VISIBLE);

            holder.binding.detailTv.setText("活动规则");
            holder.binding.redPacketChooseTv.setVisibility(View.VISIBLE);
            // The red-packet picker only opens while the row is ticked; an empty most-appropriate
            // value shows the not-chosen text instead of a negative amount.
            if(item.isItemSelect()){
                if(TextUtils.isEmpty(newUserRedItem.getMostAppropriateValue())){
                    holder.binding.redPacketChooseTv.setText("未选择红包");
                }else{
                    holder.binding.redPacketChooseTv.setText("-" + newUserRedItem.getMostAppropriateValue() + "球币");
                }
                holder.binding.redPacketChooseTv.setOnClickListener(v -> {
                    EventBus.getDefault().post(new CouponPickEvent(0,"","",""));
                });
            }else{
                // An empty listener replaces any handler left on the recycled view, so tapping an
                // unticked row's picker does nothing.
                holder.binding.redPacketChooseTv.setText("无可用红包");
                holder.binding.redPacketChooseTv.setOnClickListener(v -> {
                });
            }
            holder.binding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.couponRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A new inner adapter is created on every bind, built from the new-user coupon list.
            holder.binding.couponRecyclerView.setAdapter(new PayDiscountItemAdapter(newUserRedItem.getNewUserCouponList()));
            holder.binding.selectIv.setOnClickListener(v -> {
                // The flag is flipped before the event is built, so the event carries the new
                // state: ticking a cleared row posts flag 1 with the first label, and unticking it
                // posts 0.
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), item.isItemSelect()?"手动勾选":"取消勾选" ,item.isItemSelect()?1:0));
            });
            if (item.isItemSelect()) {
                holder.binding.selectIv.setImageResource(R.drawable.app_item_pay_select);
            } else {
                holder.binding.selectIv.setImageResource(R.drawable.app_item_pay_unselect);
            }
            holder.binding.detailTv.setOnClickListener(v -> {
                Context context = holder.binding.detailTv.getContext();
                context.startActivity(
                        CustomWebActivity.getNormalWebIntent(context, newUserRedItem.getNewUserRuleUrl(), "红包说明")
                );
            });
            // Returning here skips the shared selectIv and vipYearSelectIv updates at the end,
            // which is why this branch sets the tick image itself.
            return;
        }else if(newUserRedItem != null && item.getType() == 6){
            layoutParams.height = DisplayUtils.dpToPxRounded(154);
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_save_red);
            holder.binding.couponRecyclerView.setVisibility(View.VISIBLE);
            holder.binding.subTitleTv.setText("红包");
            holder.binding.titleTv.setText(newUserRedItem.getSaveTitle());
            holder.binding.priceTv.setText(newUserRedItem.getSaveNeedPayMoney());
            holder.binding.priceUnitTv.setText("球币");
            holder.binding.priceTv.setTextColor(0xfff13c1b);
            holder.binding.priceUnitTv.setTextColor(0xfff13c1b);
            holder.binding.subTitleTv.setTextColor(0xff333333);
            holder.binding.redPacketLayout.setVisibility(View.VISIBLE);

            holder.binding.detailTv.setText("活动规则");
            holder.binding.redPacketChooseTv.setVisibility(View.VISIBLE);
            if(item.isItemSelect()){
                // The picker listener is set first so that the check below can replace it with a
                // no-op when the display text equals the fixed string compared there.
                holder.binding.redPacketChooseTv.setOnClickListener(v -> {
                    EventBus.getDefault().post(new CouponPickEvent(4,"","",""));
                });
                // Text precedence here is: a most-appropriate value, then non-empty down-display
                // content, then the not-chosen text.
                if(TextUtils.isEmpty(newUserRedItem.getMostAppropriateValue())){
                    if(!TextUtils.isEmpty(newUserRedItem.getDownDisplayContent())) {
                        holder.binding.redPacketChooseTv.setText(newUserRedItem.getDownDisplayContent());
                        if("无需使用红包".equals(newUserRedItem.getDownDisplayContent())){
                            holder.binding.redPacketChooseTv.setOnClickListener(v -> {
                            });
                        }
                    }else{
                        holder.binding.redPacketChooseTv.setText("未选择红包");
                    }
                }else{
                    holder.binding.redPacketChooseTv.setText("-" + newUserRedItem.getMostAppropriateValue() + "球币");
                }
            }else{
                holder.binding.redPacketChooseTv.setText("无可用红包");
                holder.binding.redPacketChooseTv.setOnClickListener(v -> {
                });
            }
            holder.binding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.couponRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            holder.binding.couponRecyclerView.setAdapter(new PaySaveItemAdapter(newUserRedItem.getSaveMoneyCouponList()));
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), item.isItemSelect()?"手动勾选":"取消勾选" ,item.isItemSelect()?1:0));
            });
            if (item.isItemSelect()) {
                holder.binding.selectIv.setImageResource(R.drawable.app_item_pay_select);
            } else {
                holder.binding.selectIv.setImageResource(R.drawable.app_item_pay_unselect);
            }
            holder.binding.detailTv.setOnClickListener(v -> {
                Context context = holder.binding.detailTv.getContext();
                context.startActivity(
                        CustomWebActivity.getNormalWebIntent(context, newUserRedItem.getSaveMoneyRuleUrl(), "红包说明")
                );
            });
            return;
        }
        // mdata is the DataBean shown on the main row, and vipdata is the optional second DataBean
        // for the year-VIP line.
        PayDiscountTypeData.DataBean mdata;
        PayDiscountTypeData.DataBean vipdata=null;
        // For item type 2, select picks the DataBean: 0 gives index 0, 1 gives index 1, and any
        // other value gives index 2. This assumes at least three entries whenever select is
        // outside 0 and 1.
        if(2 == item.getType()){
            if(item.getSelect()==0){
                mdata = item.getData().get(0);
            }else if(item.getSelect()==1){
                mdata = item.getData().get(1);
            }else{
                mdata = item.getData().get(2);
            }
        }else if(3 == item.getType()){
            mdata = item.getData().get(0);
            if(item.getData().size()>1){
                vipdata = item.getData().get(1);
            }
        }else{
            mdata = item.getData().get(0);
        }
        layoutParams.height = DisplayUtils.dpToPxRounded(88);
        // When the chosen DataBean is null the row keeps only its reset defaults and the 88 dp
        // height, and the tick images at the end are not updated.
        if (mdata == null) return;
        holder.binding.subTitleTv.setText(mdata.getSubProduce());
        // The title goes through buildStyledTitle, so a bracketed part of the product text is
        // styled differently and the brackets themselves are dropped.
        holder.binding.titleTv.setText(buildStyledTitle(mdata.getProduce()));
        holder.binding.priceTv.setText(mdata.getPrice());
        String type = mdata.getType();
        if ("1".equals(type)) {
            holder.binding.unitPriceTv.setVisibility(View.VISIBLE);
            // The per-unit figure is the total price divided by the count. For example, price "30"
            // and count "3" give "10.0" in front of the per-unit suffix, and the count also
            // appears in priceUnitTv.
            holder.binding.unitPriceTv.setText(pricePerUnit(mdata.getPrice(),mdata.getCountNum())+"球币/份");
            holder.binding.priceUnitTv.setText("球币/"+mdata.getCountNum()+"份");
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_subscribe);
            holder.binding.detailTv.setText("作者详情");
            holder.binding.detailTv.setOnClickListener(v -> {
                // The expert-detail event is posted on every tap, but a detail page opens only for
                // class codes "001" and "002"; any other code only posts the event.
                EventBus.getDefault().post(new BuyItemEvent(10, mdata.getExpertsName(),item.isItemSelect()?1:0));
                if ("001".equals(mdata.getExpertsClassCode())) {
                    ExpertHelper.startBallBettingDetail(holder.binding.detailTv.getContext(),mdata.getExpertsName(), "", mdata.getLotteryClassCode());
                } else if ("002".equals(mdata.getExpertsClassCode())) {
                    ExpertHelper.startFigureDetail(holder.binding.detailTv.getContext(), mdata.getExpertsName(), "", mdata.getLotteryClassCode());
                }
            });
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), mdata.getExpertsName(),item.isItemSelect()?1:0));
            });
        } else if ("7".equals(type)) {
            holder.binding.unitPriceTv.setVisibility(View.VISIBLE);
            holder.binding.unitPriceTv.setText(pricePerUnit(mdata.getPrice(),mdata.getCountNum())+"球币/份");
            holder.binding.priceUnitTv.setText("球币/"+mdata.getCountNum()+"份");
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_setmeal);
            // selectpos is the next entry after the current select, wrapping to 0 past the end.
            // With three entries, select 0 gives 1 and select 2 gives 0. The button shows that
            // entry's switch label, and tapping it stores selectpos and rebinds.
            int selectpos = item.getSelect()+1<item.getData().size()?item.getSelect()+1:0;
            // get(selectpos) needs a non-empty list; with a single entry selectpos is 0, so the
            // button offers the same card again.
            PayDiscountTypeData.DataBean data = item.getData().get(selectpos);
            holder.binding.detailTv.setText(cardTypeLabel(data.getType()));
            holder.binding.detailTv.setOnClickListener(v -> {
                item.setSelect(selectpos);
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(11, "日卡",item.isItemSelect()?1:0));
            });
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), "日卡",item.isItemSelect()?1:0));
            });
        } else if ("2".equals(type)) {
            holder.binding.unitPriceTv.setVisibility(View.VISIBLE);
            holder.binding.unitPriceTv.setText(pricePerUnit(mdata.getPrice(),mdata.getCountNum())+"球币/份");
            holder.binding.priceUnitTv.setText("球币/"+mdata.getCountNum()+"份");
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_setmeal);
            int selectpos = item.getSelect()+1<item.getData().size()?item.getSelect()+1:0;
            PayDiscountTypeData.DataBean data = item.getData().get(selectpos);
            holder.binding.detailTv.setText(cardTypeLabel(data.getType()));
            holder.binding.detailTv.setOnClickListener(v -> {
                item.setSelect(selectpos);
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(11, "月卡",item.isItemSelect()?1:0));
            });
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), "月卡",item.isItemSelect()?1:0));
            });
        } else if ("3".equals(type)) {
            holder.binding.unitPriceTv.setVisibility(View.VISIBLE);
            holder.binding.unitPriceTv.setText(pricePerUnit(mdata.getPrice(),mdata.getCountNum())+"球币/份");
            holder.binding.priceUnitTv.setText("球币/"+mdata.getCountNum()+"份");
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_setmeal);
            int selectpos = item.getSelect()+1<item.getData().size()?item.getSelect()+1:0;
            PayDiscountTypeData.DataBean data = item.getData().get(selectpos);
            holder.binding.detailTv.setText(cardTypeLabel(data.getType()));
            holder.binding.detailTv.setOnClickListener(v -> {
                item.setSelect(selectpos);
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(11, "周卡",item.isItemSelect()?1:0));
            });
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), "周卡",item.isItemSelect()?1:0));
            });
        }
        else if ("4".equals(type)) {
            holder.binding.priceUnitTv.setText("球币/月");
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_vip);
            holder.binding.detailTv.setText("VIP特权详情");
            holder.binding.detailTv.setOnClickListener(v -> {
                EventBus.getDefault().post(new BuyItemEvent(12, "",item.isItemSelect()?1:0));
                openVipPage(holder.binding.detailTv.getContext());
            });
            if(!TextUtils.isEmpty(mdata.getVipCouponMsg())){
                holder.binding.detailTv.setVisibility(View.GONE);
                holder.binding.activityMsgTv.setVisibility(View.VISIBLE);
                holder.binding.activityMsgTv.setText(mdata.getVipCouponMsg());
                holder.binding.activityMsgTv.setOnClickListener(v -> {
                    EventBus.getDefault().post(new BuyItemEvent(12,"",item.isItemSelect()?1:0));
                    openVipPage(holder.binding.detailTv.getContext());
                });
                // The displayed price is the price minus the coupon amount, truncated by the int
                // cast. For example, "30" minus "5.5" is 24.5 and is shown as "24". The untouched
                // price is shown struck through beside it.
                int cprice = (int) (NumberParser.parseFloatSafe(mdata.getPrice(), 0f) - NumberParser.parseFloatSafe(mdata.getVipCouponMoney(), 0f));
                holder.binding.priceTv.setText(String.valueOf(cprice));
                holder.binding.originalPriceTv.setText(mdata.getPrice()+"球币/月");
                holder.binding.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }else if(!TextUtils.isEmpty(mdata.getActivityMsg())){
                holder.binding.detailTv.setVisibility(View.GONE);
                holder.binding.activityMsgTv.setVisibility(View.VISIBLE);
                holder.binding.activityMsgTv.setText(mdata.getActivityMsg());
                holder.binding.activityMsgTv.setOnClickListener(v -> {
                    EventBus.getDefault().post(new BuyItemEvent(12,"",item.isItemSelect()?1:0));
                    openVipPage(holder.binding.detailTv.getContext());
                });
            }
            // The local copy exists because the lambda below needs an effectively final variable,
            // and vipdata is assigned on more than one path.
            PayDiscountTypeData.DataBean yearVip = vipdata;
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                // Ticking the monthly option clears the year option only when a year line exists,
                // so the two cannot both be ticked; unticking leaves the year flag alone.
                if(yearVip != null && item.isItemSelect()){
                    item.setItemSelectVip(false);
                }
                notifyDataSetChanged();
                // The label "0" marks the monthly choice in this event, and the year handler below
                // posts "1" for the same item type.
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), "0",item.isItemSelect()?1:0));
            });
            // This replaces the detail listener set above with one that also records a tracking
            // event. It clears the struck-through text, because the year layout uses a taller
            // background with its own price line.
            if(vipdata != null){
                holder.binding.originalPriceTv.setText("");
                holder.binding.detailTv.setOnClickListener(v -> {
                    CaiboApp.getInstance().trackHdEvent("bigdata_detail_confirm_vipinfo");
                    EventBus.getDefault().post(new BuyItemEvent(12, "",item.isItemSelect()?1:0));
                    openVipPage(holder.binding.detailTv.getContext());
                });
                holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_vip_2);
                layoutParams.height = DisplayUtils.dpToPxRounded(134);
                holder.binding.vipYearLine.setVisibility(View.VISIBLE);
                holder.binding.vipYearTitleTv.setVisibility(View.VISIBLE);
                holder.binding.vipYearPriceTv.setVisibility(View.VISIBLE);
                holder.binding.vipYearUnitTv.setVisibility(View.VISIBLE);
                holder.binding.vipYearSelectIv.setVisibility(View.VISIBLE);
                holder.binding.vipYearTitleTv.setText(buildStyledTitle(vipdata.getProduce()));
                holder.binding.vipYearPriceTv.setText(vipdata.getPrice());
                holder.binding.vipYearUnitTv.setText("球币/年");

                if(!TextUtils.isEmpty(vipdata.getVipCouponMsg())){
                    // Same truncating subtraction as for the monthly price, applied to the year
                    // price; without a coupon message the raw year price set above stays.
                    int cprice = (int) (NumberParser.parseFloatSafe(vipdata.getPrice(), 0f) - NumberParser.parseFloatSafe(vipdata.getVipCouponMoney(), 0f));
                    holder.binding.vipYearPriceTv.setText(String.valueOf(cprice));
                }
                holder.binding.vipYearSelectIv.setOnClickListener(v -> {
                    // Ticking the year option clears the monthly tick, mirroring the monthly
                    // handler, and the event flag follows isItemSelectVip rather than
                    // isItemSelect.
                    item.setItemSelectVip(!item.isItemSelectVip());
                    if(item.isItemSelectVip()){
                        item.setItemSelect(false);
                    }
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new BuyItemEvent(item.getType(), "1",item.isItemSelectVip()?1:0));
                });
            }
        } else if ("6".equals(type)) {
            holder.binding.priceUnitTv.setText("球币/月");
            holder.binding.itemBgLayout.setBackgroundResource(R.drawable.expert_pay_item_bg_vip);
            holder.binding.detailTv.setText("VIP特权详情");
            holder.binding.detailTv.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEvent("bigdata_detail_confirm_vipinfo");
                EventBus.getDefault().post(new BuyItemEvent(12, "",item.isItemSelect()?1:0));
                openVipPage(holder.binding.detailTv.getContext());
            });
            // Unlike type "4", the activity message here is shown alongside detailTv and has no
            // click handler of its own.
            if(!TextUtils.isEmpty(mdata.getActivityMsg())){
                holder.binding.activityMsgTv.setVisibility(View.VISIBLE);
                holder.binding.activityMsgTv.setText(mdata.getActivityMsg());
            }
            holder.binding.selectIv.setOnClickListener(v -> {
                item.setItemSelect(!item.isItemSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyItemEvent(item.getType(), "",item.isItemSelect()?1:0));
            });
        }
        // The product-path branches only attach listeners, so the tick images are set once here
        // from the item flags after any branch, including the unmatched types.
        if (item.isItemSelect()) {
            holder.binding.selectIv.setImageResource(R.drawable.app_item_pay_select);
        } else {
            holder.binding.selectIv.setImageResource(R.drawable.app_item_pay_unselect);
        }
        // vipYearSelectIv is hidden unless a year line is shown, but its image is still kept in
        // step with isItemSelectVip.
        if (item.isItemSelectVip()) {
            holder.binding.vipYearSelectIv.setImageResource(R.drawable.app_item_pay_select);
        } else {
            holder.binding.vipYearSelectIv.setImageResource(R.drawable.app_item_pay_unselect);
        }
    }

    /**
     * Maps a DataBean type code to the label of the switch button; codes outside the three listed
     * give an empty label, so the button shows no text.
     */
    private String cardTypeLabel(String type){
        if ("7".equals(type)) {
            return "切换为日卡";
        } else if ("2".equals(type)) {
            return "切换为月卡";
        } else if ("3".equals(type)) {
            return "切换为周卡";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindItem is never called and items.get is never
        // reached.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    /**
     * Both strings are parsed with 0f passed as the default. A count of 0 makes the float division
     * give an infinite or NaN value instead of throwing.
     */
    private String pricePerUnit(String price,String number){
        float p = NumberParser.parseFloatSafe(price, 0f);
        float n = NumberParser.parseFloatSafe(number, 0f);
        float cNum = p / n;
        // "#0.0" keeps one decimal place and at least one integer digit, using DecimalFormat's
        // default half-even rounding. For example, 10 / 3 = 3.333 becomes "3.3" and 0.25 becomes
        // "0.2".
        DecimalFormat ff = new DecimalFormat("#0.0");
        String format = ff.format(cNum);
        return format;
    }

    // Text inside [ ] is shown larger and in red
    private CharSequence buildStyledTitle(String produce) {
        CharSequence result = produce;
        // Text without both brackets, including null or empty text, is returned unstyled and
        // unchanged.
        if(TextUtils.isEmpty(produce) || !produce.contains("[") || !produce.contains("]"))return result;
        // Only the first "[" and the first "]" are used: "A[B]C" splits into "A", "B" and "C",
        // with nothing between them styled. If the first "]" comes before the first "[", the
        // middle substring call throws.
        String prefix = produce.substring(0, produce.indexOf("["));
        String highlight = produce.substring(produce.indexOf("[") + 1, produce.indexOf("]"));
        String suffix = produce.substring(produce.indexOf("]") + 1, produce.length());
        // Each font size is divided by getFontScale before it is passed to the span builder, and
        // the three spans are concatenated into a single markup string that build turns into the
        // final text.
        result = formatter.build(
                formatter.span("#333333", (int) (DisplayUtils.fontSizeToPx(15) / DisplayUtils.getFontScale()), prefix)
                + formatter.span("#D93635", (int) (DisplayUtils.fontSizeToPx(18) / DisplayUtils.getFontScale()), highlight)
                + formatter.span("#333333", (int) (DisplayUtils.fontSizeToPx(15) / DisplayUtils.getFontScale()), suffix)
        );
        return result;
    }

    public void setSource(String source){
        // Only "10", "11" and "1" change where openVipPage goes, each opening the purchase page
        // with its own entry label.
        this.source = source;
    }

    // Opens the VIP purchase page with a label that depends on the source
    private void openVipPage(Context context){
        // Each known source opens VIPCenterBuyActivity with a fixed entry label; a null or unknown
        // source uses ExpertHelper's default VIP page instead.
        if("10".equals(source)){
            VIPCenterBuyActivity.start(context,"大数据确认支付_会员详情");
        }else if("11".equals(source)){
            VIPCenterBuyActivity.start(context,"同比确认支付_会员详情");
        }else if("1".equals(source)){
            VIPCenterBuyActivity.start(context,"方案确认支付_会员详情");
        }else{
            ExpertHelper.startVipCenterBuy(context);
        }
    }
}
