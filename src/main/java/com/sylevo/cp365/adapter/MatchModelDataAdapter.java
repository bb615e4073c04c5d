/*
 * Binds subscription model cards, one per entry of the list given to the constructor, filling
 * name, hit, content and title text and loading the icon and an optional update image. Each card
 * carries two amount/discount pairs filled with identical text, and the type field decides which
 * pair is visible. Taps on the subscribe button report the row position to the click listener, if
 * one is set.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchModelBinding;
import com.sylevo.cp365.caibodata.ModelDataBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;

import listener.ItemClickListener2;

public class MatchModelDataAdapter extends DataBoundAdapter<ItemMatchModelBinding> {

    private ArrayList<ModelDataBean.SubscribeBean> subscribes;
    private ItemClickListener2 clickListener;
    private int type = 0;

    public MatchModelDataAdapter(ArrayList<ModelDataBean.SubscribeBean> subscribes) {
        super(R.layout.item_match_model);
        this.subscribes = subscribes;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchModelBinding> holder, int position) {
        ModelDataBean.SubscribeBean subscribeBean = subscribes.get(position);
        holder.binding.nameText.setText(subscribeBean.getName());
        holder.binding.hitText.setText(subscribeBean.getHit());
        holder.binding.contentText.setText(subscribeBean.getContent());
        holder.binding.titleText.setText(subscribeBean.getTitle());
        ImageUtils.loadRemoteImage(holder.binding.iconImage.getContext(), subscribeBean.getImgUrl(), holder.binding.iconImage, -1, -1);
        // The update image shows only when its URL is non-empty; otherwise it is hidden so a
        // reused holder does not keep another row's image.
        if (!TextUtils.isEmpty(subscribeBean.getUpdateImg())) {
            holder.binding.updateImage.setVisibility(View.VISIBLE);
            ImageUtils.loadRemoteImage(holder.binding.updateImage.getContext(), subscribeBean.getUpdateImg(), holder.binding.updateImage, -1, -1);
        } else {
            holder.binding.updateImage.setVisibility(View.GONE);
        }
        holder.binding.amountText.setText(subscribeBean.getDiscountAmount() + subscribeBean.getUnit());
        holder.binding.discountText.setText(subscribeBean.getDiscount() + subscribeBean.getDiscountUnit());
        // The second pair gets exactly the same text as the first; only visibility below tells
        // them apart.
        holder.binding.secondAmountText.setText(subscribeBean.getDiscountAmount() + subscribeBean.getUnit());
        holder.binding.secondDiscountText.setText(subscribeBean.getDiscount() + subscribeBean.getDiscountUnit());
        holder.binding.subscribeButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(position);
            }
        });
        // Type 0 shows the first pair; any other value shows the second pair instead.
        if (type == 0) {
            holder.binding.secondAmountText.setVisibility(View.GONE);
            holder.binding.secondDiscountText.setVisibility(View.GONE);
            holder.binding.amountText.setVisibility(View.VISIBLE);
            holder.binding.discountText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.secondAmountText.setVisibility(View.VISIBLE);
            holder.binding.secondDiscountText.setVisibility(View.VISIBLE);
            holder.binding.amountText.setVisibility(View.GONE);
            holder.binding.discountText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return subscribes == null || subscribes.isEmpty() ? 0 : subscribes.size();
    }

    public void setOnItemClickListener(ItemClickListener2 listener) {
        clickListener = listener;
    }

    /**
     * Takes effect on the next bind; rows already on screen keep the old pair until the adapter is
     * notified.
     */
    public void setType(int type) {
        this.type = type;
    }
}
