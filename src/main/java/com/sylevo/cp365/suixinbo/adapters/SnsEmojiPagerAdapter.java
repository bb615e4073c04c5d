/*
 * Splits a flat list of emoji bitmaps into ViewPager pages of 23, each page a RecyclerView grid
 * run by its own SnsEmojiAdapter. Page count and each page's slice both use ceiling division of
 * the list size by 23. Taps inside a page arrive with a page-local index, which is turned into an
 * index into the full list before reaching this adapter's listener, while delete taps pass
 * straight through. The listener fields are read at tap time, so they may be set after pages
 * exist.
 */
package com.sylevo.cp365.suixinbo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sylevo.caibo.R;

import java.util.ArrayList;
import java.util.List;

public class SnsEmojiPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Bitmap> bitmaps;
    private ArrayList<Integer> emojiNums = new ArrayList<>();
    private EmojiClickListener emojiClickListener;
    private DeleteClickListener deleteClickListener;

    public SnsEmojiPagerAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setEmojiClickListener(EmojiClickListener emojiClickListener) {
        this.emojiClickListener = emojiClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container,  int position,  Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Ceiling division: 46 bitmaps give 2 pages, 50 give 2 + 1 = 3, and an empty list gives 0.
        return bitmaps.size() % 23 == 0 ? bitmaps.size() / 23 : bitmaps.size() / 23 + 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //这是重新加载数据的关键，刷新条目的时候需要，=-2即刷新所有
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (bitmaps.size() > 0) {
            // Same page count as getCount; only the last page may hold fewer than 23 items.
            final int maxPos = bitmaps.size() % 23 == 0 ? bitmaps.size() / 23 : bitmaps.size() / 23 + 1;
            final List<Bitmap> giftInfotemp = new ArrayList<>();
            if (position == maxPos - 1) {
                int endPosition = bitmaps.size();
                // The last page runs to the end of the list; with 50 bitmaps page 2 gets indexes
                // 46 to 49.
                giftInfotemp.addAll(bitmaps.subList(position * 23, endPosition));
            } else {
                giftInfotemp.addAll(bitmaps.subList(position * 23, 23 * (position + 1)));
            }
            View view = LayoutInflater.from(context).inflate(R.layout.live_gift_recyclerview, container, false);
            final RecyclerView giftRecyclerView = view.findViewById(R.id.live_gift_recyclerView);
            // Eight columns fit a full page of 23 emojis plus the delete cell as exactly three
            // rows.
            GridLayoutManager gridManager = new GridLayoutManager(giftRecyclerView.getContext(), 8);
            giftRecyclerView.setLayoutManager(gridManager);
            SnsEmojiAdapter giftAdapter = new SnsEmojiAdapter(context, (ArrayList<Bitmap>) giftInfotemp);
            giftRecyclerView.setAdapter(giftAdapter);
            giftAdapter.setEmojiClickListener(new SnsEmojiAdapter.EmojiClickListener() {
                @Override
                public void onEmojiClick(int pos) {
                    if (emojiClickListener != null) {
                        int position1 = pos;

                        // Converts back to the full-list index, e.g. item 3 on page 2 becomes 2 *
                        // 23 + 3 = 49.
                        position1 = position * 23 + position1;

                        emojiClickListener.onEmojiClick(position1);
                    }
                }

            });
            giftAdapter.setDeleteClickListener(new SnsEmojiAdapter.DeleteClickListener() {
                @Override
                public void onDelete() {
                    if (deleteClickListener != null) {
                        deleteClickListener.onDelete();
                    }
                }
            });
            // The inflated view itself is the page key, which isViewFromObject and destroyItem
            // rely on.
            container.addView(view);
            return view;
        }
        // ViewPager asks only for positions below getCount, which is 0 for an empty list, so it
        // does not reach this branch.
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface EmojiClickListener {
        void onEmojiClick(int position);
    }

    public interface DeleteClickListener {
        void onDelete();
    }

}
