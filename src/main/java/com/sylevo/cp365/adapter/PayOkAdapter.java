/*
 * Renders payment-result rows from a list of PayOkData. Each row shows a title, a subtitle, an
 * amount, an icon looked up by name from the item's type, and a divider under every row but the
 * last. Four exact amount strings are shown as text labels instead of a coin figure. Tapping a row
 * passes that row's PayOkData to an optional listener registered with setOnItemClickListener.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPayOkBinding;
import com.sylevo.cp365.caibodata.PayOkData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class PayOkAdapter extends DataBoundAdapter<ItemPayOkBinding> {

    private List<PayOkData> payOkList;

    public PayOkAdapter(List<PayOkData> mIntegralDetailsList) {
        super(R.layout.item_pay_ok);
        payOkList = mIntegralDetailsList;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPayOkBinding> holder, int position) {
        PayOkData data = payOkList.get(position);
        holder.binding.titleTv.setText(data.getTitle());
        holder.binding.subTitleTv.setText(data.getSubTitle());
        holder.binding.moneyTv.setText(data.getMoney());
        // The raw amount is set first and then overwritten only when it equals one of these four
        // strings exactly; any other value, including null, stays as set above.
        if ("-100球币".equals(data.getMoney())) {
            holder.binding.moneyTv.setText("消耗免费红包");
        } else if ("-101球币".equals(data.getMoney())) {
            holder.binding.moneyTv.setText("消耗作者订阅次数");
        } else if ("-102球币".equals(data.getMoney())) {
            holder.binding.moneyTv.setText("消耗套餐卡次数");
        } else if ("-103球币".equals(data.getMoney())) {
            holder.binding.moneyTv.setText("消耗会员次数");
        }

        // The drawable is resolved by name at bind time, so type 3 looks up app_pay_ok_icon_3.
        // getIdentifier returns 0 when no drawable has that name.
        int imgId = holder.binding.getRoot().getContext().getResources().getIdentifier("app_pay_ok_icon_" + data.getType(), "drawable", holder.binding.getRoot().getContext().getPackageName());
        holder.binding.iconIv.setImageResource(imgId);

        // Both branches set visibility so that a recycled row keeps no divider state from a
        // previous position.
        if (position == payOkList.size() - 1) {
            holder.binding.lineView.setVisibility(View.GONE);
        } else {
            holder.binding.lineView.setVisibility(View.VISIBLE);
        }

        // The lambda captures this bind's data, and each rebind replaces it, so a tap reports the
        // item currently shown.
        holder.binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (payOkList != null && !payOkList.isEmpty()) {
            return payOkList.size();
        } else {
            return 0;
        }
    }

    /**
     * This field is read when a tap happens, not when a row is bound, so a listener set after
     * binding still gets clicks. While it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PayOkData data);
    }
}
