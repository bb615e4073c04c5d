/*
 * Shows one page of gifts in a RecyclerView. Each cell gets a name, a price with the 金豆 suffix, a
 * logo, and optional type and auth marks. A selected gift gets a highlight background and a
 * looping pulse on its icon. The pulse runs on an AnimatorSet supplied by the caller.
 * LiveGiftPagerAdapter hands the same set to every page, so starting a pulse on one icon cancels
 * it on any other. A tap calls GiftClickListener with the bind-time position first, then with the
 * bean.
 */
package com.sylevo.cp365.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.LiveGiftItemLayoutBinding;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

import app.image.ImageLoader;

public class LiveGiftAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setListener is called; taps are ignored while it is null.
     */
    private GiftClickListener listener;

    public void setListener(GiftClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick gets the position inside this adapter's own list, not inside the full gift list.
     */
    public interface GiftClickListener {
        void onItemClick(int position);

        void onItemSelected(LiveGiftBean.DataBean dataBean);
    }

    private final Context context;
    private ArrayList<LiveGiftBean.DataBean> gifts = new ArrayList<>();
    /**
     * Starts out empty. The first selected icon fills it with its child animators, and later icons
     * only retarget those children.
     */
    private AnimatorSet animatorSet;

    public LiveGiftAdapter(Context context, ArrayList<LiveGiftBean.DataBean> gifts, AnimatorSet animatorSet) {
        this.context = context;
        this.gifts = gifts;
        this.animatorSet = animatorSet;
    }

    /**
     * On first use this builds two infinite ObjectAnimators on scaleX and scaleY (0.9 → 1 → 0.9)
     * and plays them together. Afterwards it just moves the existing children to iv with
     * setTarget. The one-second duration set on the set applies to each child, so every repeat of
     * the pulse lasts 1000 ms.
     */
    private void startScaleAnimation(ImageView iv) {
        if (animatorSet.getChildAnimations().isEmpty()) {
            ValueAnimator va_x = ObjectAnimator.ofFloat(iv, "scaleX", 0.9f, 1f, 0.9f);
            ValueAnimator va_y = ObjectAnimator.ofFloat(iv, "scaleY", 0.9f, 1f, 0.9f);
            va_x.setRepeatCount(-1);
            va_y.setRepeatCount(-1);
            animatorSet.play(va_x).with(va_y);
        } else {
            animatorSet.setTarget(iv);
        }
        animatorSet.setDuration(1 * 1000);
        animatorSet.start();
    }

    /**
     * Compares targets by identity. A recycled view only cancels the shared set when the set is
     * actually driving that view, not another page's icon.
     */
    private boolean isAnimating(ImageView iv) {
        for (Animator a : animatorSet.getChildAnimations()) {
            if (a instanceof ObjectAnimator && ((ObjectAnimator) a).getTarget() == iv) return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind happens.
        if (gifts == null || gifts.isEmpty()) return 0;
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveGiftBean.DataBean dataBean = gifts.get(position);
        LiveGiftItemLayoutBinding binding = (LiveGiftItemLayoutBinding) ((DataBoundViewHolder) holder).binding;

        // Text colours are applied on every bind, so a recycled view does not keep colours from an
        // earlier item.
        if (highlighted) {
            binding.tvGiftName.setTextColor(binding.tvGiftName.getContext().getResources().getColor(R.color.color_333333));
            binding.tvGiftPrice.setTextColor(binding.tvGiftPrice.getContext().getResources().getColor(R.color.color_888888));
        } else {
            binding.tvGiftName.setTextColor(binding.tvGiftName.getContext().getResources().getColor(R.color.color_333333));
            binding.tvGiftPrice.setTextColor(binding.tvGiftPrice.getContext().getResources().getColor(R.color.color_888888));
        }

        binding.tvGiftName.setText(dataBean.getGIFT_NAME());
        binding.tvGiftPrice.setText(dataBean.getGIFT_PRICE() + "金豆");

        // Both the placeholder and the error image are the default head drawable.
        ImageLoader.loadImageSilently(context, dataBean.getGIFT_LOGO_LOCATION(),
                binding.ivGiftIcon,
                R.drawable.ic_head_default, R.drawable.ic_head_default);

        // Calling equals on the literal makes a null TYPE hide the mark instead of throwing.
        if ("4".equals(dataBean.getTYPE())) {
            binding.typeMark.setVisibility(View.VISIBLE);
        } else {
            binding.typeMark.setVisibility(View.GONE);
        }

        // Hidden first, then shown only for "2", so a recycled view never keeps the mark from its
        // previous gift.
        binding.authMark.setVisibility(View.GONE);
        if ("2".equals(dataBean.getGIFT_AUTH())) {
            binding.authMark.setVisibility(View.VISIBLE);
        }

        // Any running pulse is cancelled first, possibly on another icon. The icon is then tagged
        // so a later rebind of this view knows it must undo the pulse.
        if (dataBean.isSelected()) {
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            binding.ivGiftIcon.setTag("animation");
            startScaleAnimation(binding.ivGiftIcon);
            binding.giftContainer.setBackgroundResource(R.drawable.bg_gift_selected);
        } else if ("animation".equals((String) binding.ivGiftIcon.getTag())) {
            binding.ivGiftIcon.setTag("");
            binding.ivGiftIcon.clearAnimation();
            if (isAnimating(binding.ivGiftIcon)) {
                animatorSet.cancel();
            }
            binding.ivGiftIcon.setScaleX(1f);
            binding.ivGiftIcon.setScaleY(1f);
            binding.giftContainer.setBackgroundResource(R.color.transparent);
        }

        // Captures the position and bean of this bind; the listener gets both, position first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                    listener.onItemSelected(dataBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder casts the holder to DataBoundViewHolder and its binding to
        // LiveGiftItemLayoutBinding, so this layout must produce that binding.
        return DataBoundViewHolder.create(parent, R.layout.live_gift_item_layout);
    }

    private boolean highlighted = false;


}
