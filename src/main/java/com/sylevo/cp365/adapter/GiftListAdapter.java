/*
 * Shows the gift choices as a data-bound list of icon, name and price, and pulses the icon of the
 * selected gift. Selection comes from each bean's isSelected flag; a tap only passes the position
 * to the OnItemClickListener, which is expected to change the flags and rebind. One shared
 * animatorSet field holds the running pulse, and a bind of the selected row cancels the previous
 * set before starting a new one, so only the most recent pulse runs.
 */
package com.sylevo.cp365.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopItemRewardGiftBinding;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends DataBoundAdapter<PopItemRewardGiftBinding> {
    private List<FindGiftBean.DataBean.GiftListBean> giftList;
    private List<SVGAParser> animators = new ArrayList<>();
    List<SVGAImageView> svgaImages = new ArrayList<>();
    private AnimatorSet animatorSet;

    public GiftListAdapter(List<FindGiftBean.DataBean.GiftListBean> giftList) {
        super(R.layout.pop_item_reward_gift);
        this.giftList = giftList;
    }

    /**
     * Needs animatorSet to be non-null; bindItem creates it just before calling. Both axes scale
     * 0.9 to 1 and back over 1000 ms, repeating forever until the set is cancelled.
     */
    private void pulseView(ImageView iconView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 0.9f, 1f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 0.9f, 1f, 0.9f);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    @Override
    protected void bindItem(DataBoundViewHolder<PopItemRewardGiftBinding> holder, final int position) {
        // Rows are kept from being recycled, so a view whose icon may be pulsing is never reused
        // for another position.
        holder.setIsRecyclable(false);
        ImageUtils.loadRemoteImage(holder.binding.giftIcon.getContext(), this.giftList.get(position).getGIFT_LOGO_LOCATION(), holder.binding.giftIcon, -1, -1);
        holder.binding.giftName.setText(this.giftList.get(position).getGIFT_NAME());
        // The crystal value is shown with "球币" appended.
        holder.binding.giftPrice.setText(this.giftList.get(position).getGIFT_CRYSTAL() + "球币");
        if (this.giftList.get(position).isSelected()) {
            holder.binding.giftLayout.setBackgroundResource(R.drawable.bg_gift_selected);
            // Only one gift is selected at a time, so the pulse of the gift selected before is
            // stopped before a fresh set is made for this one.
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            animatorSet = new AnimatorSet();
            pulseView(holder.binding.giftIcon);
        } else {
            // A resource id of 0 removes the selected background.
            holder.binding.giftLayout.setBackgroundResource(0);
            holder.binding.giftIcon.clearAnimation();
        }
        holder.binding.giftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position goes to itemClickListener, which must be set before the first
                // tap.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (giftList != null && !giftList.isEmpty()) {
            return this.giftList.size();
        }
        return 0;
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
