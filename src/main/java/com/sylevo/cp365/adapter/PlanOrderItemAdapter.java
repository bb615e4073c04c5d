/*
 * Binds the options of one match into grid cells that show each option's name and odds, with an
 * optional tag highlight and a hit icon. The isLocked flag, fixed at construction, chooses between
 * plain odds and odds covered by a blurred snapshot of a mask text view.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import blur.BlurUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPlanZjqBinding;
import com.valrovo.corelib.http.bean.PlanOrderDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class PlanOrderItemAdapter extends DataBoundAdapter<ItemPlanZjqBinding> {
    private List<PlanOrderDetailData.DataBean.PlanListBean.MatchListBean.ItemListBean> itemList;
    /**
     * When true, odds, tags and hit icons are shown plainly; when false, the odds are blurred and
     * tags and hit icons stay hidden.
     */
    private boolean isLocked;

    public PlanOrderItemAdapter(List<PlanOrderDetailData.DataBean.PlanListBean.MatchListBean.ItemListBean> itemList, boolean isLocked) {
        super(R.layout.item_plan_zjq);
        this.itemList = itemList;
        this.isLocked = isLocked;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemPlanZjqBinding> holder, int p) {
        PlanOrderDetailData.DataBean.PlanListBean.MatchListBean.ItemListBean bean = itemList.get(p);
        // Missing odds are written back into the bean as "0.00", so the shared data object itself
        // changes and later binds see that value.
        if (TextUtils.isEmpty(bean.getOdds())) {
            bean.setOdds("0.00");
        }
        holder.binding.tvName.setText(bean.getName());
        holder.binding.tvOdds.setText(bean.getOdds());
        holder.binding.tvOddsMask.setText(bean.getOdds());
        // The hit icon and the tag start hidden on each bind so that a reused holder never keeps
        // them from an earlier item.
        holder.binding.ivHit.setVisibility(View.GONE);
        holder.binding.tvTag.setVisibility(View.GONE);
        if (isLocked) {
            holder.binding.tvOddsMask.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.ivOddsBlur.setVisibility(View.GONE);
            // A tagged option gets the 0xffce160e background with white text and the plain
            // selected icon when hit; an untagged one gets the 0xfff4f4f4 background with
            // 0xff333333 text and the red selected icon.
            if (!TextUtils.isEmpty(bean.getTag())) {
                holder.binding.tvTag.setVisibility(View.VISIBLE);
                holder.binding.tvTag.setText(bean.getTag());
                holder.binding.itemLayout.setBackgroundColor(0xffce160e);
                holder.binding.tvName.setTextColor(0xffffffff);
                holder.binding.tvOdds.setTextColor(0xffffffff);
                holder.binding.tvOddsMask.setTextColor(0xffffffff);
                if ("1".equals(bean.getHit())) {
                    holder.binding.ivHit.setVisibility(View.VISIBLE);
                    holder.binding.ivHit.setImageResource(com.valrovo.expert.R.drawable.icon_football_recommend_sel);
                }
            } else {
                holder.binding.itemLayout.setBackgroundColor(0xfff4f4f4);
                holder.binding.tvName.setTextColor(0xff333333);
                holder.binding.tvOdds.setTextColor(0xff333333);
                holder.binding.tvOddsMask.setTextColor(0xff333333);
                if ("1".equals(bean.getHit())) {
                    holder.binding.ivHit.setVisibility(View.VISIBLE);
                    holder.binding.ivHit.setImageResource(com.valrovo.expert.R.drawable.icon_football_recommend_sel_red);
                }
            }
        } else {
            holder.binding.itemLayout.setBackgroundColor(0xfff4f4f4);
            holder.binding.tvName.setTextColor(0xff333333);
            holder.binding.tvOdds.setTextColor(0xff333333);
            holder.binding.tvOddsMask.setTextColor(0xff333333);

            // The mask gets an opaque background matching the cell, and just before the next draw
            // its snapshot is blurred into ivOddsBlur; the listener removes itself, so it fires
            // once per bind and skips the blur if ivOddsBlur was hidden by then.
            holder.binding.tvOddsMask.setBackgroundColor(0xfff4f4f4);
            holder.binding.ivOddsBlur.setVisibility(View.VISIBLE);
            holder.binding.tvOddsMask.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    holder.binding.tvOddsMask.getViewTreeObserver().removeOnPreDrawListener(this);
                    holder.binding.tvOddsMask.buildDrawingCache();
                    Bitmap bitmap = holder.binding.tvOddsMask.getDrawingCache();
                    if (holder.binding.ivOddsBlur.getVisibility() == View.VISIBLE) {
                        BlurUtil.blur(holder.binding.ivOddsBlur.getContext(), bitmap, holder.binding.ivOddsBlur);
                    }
                    return true;
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
