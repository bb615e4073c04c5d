/*
 * Binds coupons to cards laid out in a row. Each card shows the coupon title and display amount,
 * with a "球币" unit unless the coupon is flagged free. The margins and width of every card are
 * recomputed on each bind: up to four cards split the usable screen width equally, and longer
 * lists show about 4.8 cards. The list is kept by reference from the constructor, and a null or
 * empty list yields zero rows.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPaySaveItemBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.NewUserRedBean;

import app.util2.DisplayUtils;

import java.util.List;

public class PaySaveItemAdapter extends DataBoundAdapter<ItemPaySaveItemBinding> {

    private List<NewUserRedBean.NewUserCouponListBean> coupons;

    public PaySaveItemAdapter(List<NewUserRedBean.NewUserCouponListBean> coupons) {
        super(R.layout.item_pay_save_item);
        this.coupons = coupons;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPaySaveItemBinding> holder, int position) {
        NewUserRedBean.NewUserCouponListBean data = coupons.get(position);
        holder.binding.titleTv.setText(data.getTitle());
        // Only the unit text depends on the free flag; the amount is shown either way.
        if ("1".equals(data.getIsFree())) {
            holder.binding.moneyTv.setText(data.getShowMoney());
            holder.binding.unitTv.setText("");
        } else {
            holder.binding.moneyTv.setText(data.getShowMoney());
            holder.binding.unitTv.setText("球币");
        }

        // The cast assumes itemLayout is the row's root view inside the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.itemLayout.getLayoutParams();
        // The right margin is reset because holders move between positions; only the last card
        // sets it again.
        layoutParams.rightMargin = 0;
        if (position == 0) {
            layoutParams.leftMargin = DisplayUtils.dpToPxRounded(10);
        } else if (position == coupons.size() - 1) {
            layoutParams.leftMargin = DisplayUtils.dpToPxRounded(5);
            layoutParams.rightMargin = DisplayUtils.dpToPxRounded(5);
        } else {
            layoutParams.leftMargin = DisplayUtils.dpToPxRounded(5);
        }
        // Example: on a 720px screen at 2x density, 720 - 60 - 70 = 590px. Two coupons give 295px
        // each, and eight give 590 / 4.8 = 122px. A zero size cannot reach this division, since no
        // rows exist then.
        if (coupons.size() <= 4) {
            layoutParams.width = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30) - DisplayUtils.dpToPxRounded(35)) * 1f / coupons.size());
        } else {
            layoutParams.width = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30) - DisplayUtils.dpToPxRounded(35)) * 1f / 4.8);
        }
    }

    @Override
    public int getItemCount() {
        // A null list maps to zero rows, which keeps bindItem from reading it.
        if (coupons != null && !coupons.isEmpty()) {
            return coupons.size();
        } else {
            return 0;
        }
    }
}
