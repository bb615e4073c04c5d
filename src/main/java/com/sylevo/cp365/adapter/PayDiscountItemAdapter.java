/*
 * Binds a list of coupons to fixed-width cards in a row: each card shows the coupon title and its
 * display amount, plus a "球币" unit unless the coupon is marked free. bindItem also sets each
 * card's margins and width. Up to four cards share the usable width equally, and longer lists show
 * about 4.8 cards so the next one peeks in. The list passed to the constructor is kept as is and
 * read on every bind. getItemCount turns a null or empty list into zero rows.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPayDiscountItemBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.NewUserRedBean;

import app.util2.DisplayUtils;

import java.util.List;

public class PayDiscountItemAdapter extends DataBoundAdapter<ItemPayDiscountItemBinding> {

    private List<NewUserRedBean.NewUserCouponListBean> coupons;

    public PayDiscountItemAdapter(List<NewUserRedBean.NewUserCouponListBean> coupons) {
        super(R.layout.item_pay_discount_item);
        this.coupons = coupons;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPayDiscountItemBinding> holder, int position) {
        NewUserRedBean.NewUserCouponListBean data = coupons.get(position);
        holder.binding.titleTv.setText(data.getTitle());
        // The amount text is the same in both branches; only the unit changes, so a free coupon
        // ("1") gets a blank unit.
        if ("1".equals(data.getIsFree())) {
            holder.binding.moneyTv.setText(data.getShowMoney());
            holder.binding.unitTv.setText("");
        } else {
            holder.binding.moneyTv.setText(data.getShowMoney());
            holder.binding.unitTv.setText("球币");
        }

        // This cast only works when itemLayout is the view attached straight to the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.itemLayout.getLayoutParams();
        // Holders are recycled, so the right margin is cleared on each bind; otherwise a card
        // reused from the last position would keep its 5dp right margin.
        layoutParams.rightMargin = 0;
        if (position == 0) {
            layoutParams.leftMargin = DisplayUtils.dpToPxRounded(10);
        } else if (position == coupons.size() - 1) {
            layoutParams.leftMargin = DisplayUtils.dpToPxRounded(5);
            layoutParams.rightMargin = DisplayUtils.dpToPxRounded(5);
        } else {
            layoutParams.leftMargin = DisplayUtils.dpToPxRounded(5);
        }
        // Example: a 1080px-wide screen at 3x density gives 1080 - 90 - 105 = 885px. Three coupons
        // make 295px cards, and six make 885 / 4.8 = 184px cards. The size is never zero here
        // because bindItem runs only when getItemCount is positive.
        if (coupons.size() <= 4) {
            layoutParams.width = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30) - DisplayUtils.dpToPxRounded(35)) * 1f / coupons.size());
        } else {
            layoutParams.width = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30) - DisplayUtils.dpToPxRounded(35)) * 1f / 4.8);
        }
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list means bindItem is never called, so coupons.get is never
        // reached.
        if (coupons != null && !coupons.isEmpty()) {
            return coupons.size();
        } else {
            return 0;
        }
    }
}
