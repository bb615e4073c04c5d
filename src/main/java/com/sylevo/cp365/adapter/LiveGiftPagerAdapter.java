/*
 * Splits the gift list into pages of eight. Each page is a RecyclerView with a four-column grid,
 * so it shows two rows. Each page gets its own LiveGiftAdapter over a copied slice of the list,
 * and all pages share one AnimatorSet. A tap inside a page is turned into that page's bean and
 * passed to GiftSelectListener.
 */
package com.sylevo.cp365.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.LiveGiftBean;

import java.util.ArrayList;

public class LiveGiftPagerAdapter extends PagerAdapter {

    private final Context context;
    private ArrayList<LiveGiftBean.DataBean> gifts = new ArrayList<>();
    private AnimatorSet animatorSet;

    public LiveGiftPagerAdapter(Context context, ArrayList<LiveGiftBean.DataBean> gifts, AnimatorSet animatorSet) {
        this.context = context;
        this.gifts = gifts;
        this.animatorSet = animatorSet;
    }

    private GiftSelectListener listener;

    public void setListener(GiftSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener.
     */
    public void setGiftSelectListener(GiftSelectListener listener) {
        setListener(listener);
    }

    public interface GiftSelectListener {
        void onGiftSelected(LiveGiftBean.DataBean dataBean);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    // eight gifts per page
    @Override
    public int getCount() {
        // Rounds the page count up. For example, 17 gifts give 17 / 8 = 2 with remainder 1, so 3
        // pages; 16 give exactly 2; an empty list gives 0.
        return gifts.size() % 8 == 0 ? gifts.size() / 8 : (gifts.size() / 8 + 1);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so pages pick up list or selection changes.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // With no gifts the method returns null; getCount is 0 in that case.
        if (gifts.size() > 0) {
            // Uses the same rounding-up count as getCount, to tell whether this is the last page.
            int pSize = gifts.size() % 8 == 0 ? gifts.size() / 8 : (gifts.size() / 8 + 1);
            ArrayList<LiveGiftBean.DataBean> pageGifts = new ArrayList<>();
            // the last page takes the remaining gifts
            if (position == pSize - 1) {
                // With 17 gifts, page 2 takes subList(16, 17), a single gift.
                pageGifts.addAll(gifts.subList(position * 8, gifts.size()));
            } else {
                // Full pages take eight items; page 1 takes indices 8 to 15. The slice is copied
                // into a new list, but the beans inside are the same objects.
                pageGifts.addAll(gifts.subList(position * 8, (position + 1) * 8));
            }
            View rv = LayoutInflater.from(context).inflate(R.layout.live_gift_recyclerview, container, false);
            RecyclerView recyclerView = rv.findViewById(R.id.live_gift_recyclerView);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);

            // Passing the shared set lets a selection on one page stop the pulse left on another.
            final LiveGiftAdapter liveGiftAdapter = new LiveGiftAdapter(context, pageGifts, animatorSet);
            recyclerView.setAdapter(liveGiftAdapter);
            // adapterPosition indexes pageGifts, a value from 0 to 7, not the full list.
            // onItemSelected is left empty.
            liveGiftAdapter.setListener(new LiveGiftAdapter.GiftClickListener() {
                @Override
                public void onItemClick(int adapterPosition) {
                    if (listener != null) {
                        listener.onGiftSelected(pageGifts.get(adapterPosition));
                    }
                }

                @Override
                public void onItemSelected(LiveGiftBean.DataBean dataBean) {
                }
            });

            // The inflated view itself is the page key, which is what isViewFromObject compares by
            // identity.
            container.addView(rv);
            return rv;
        }
        return null;
    }

}
