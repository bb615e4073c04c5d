/*
 * Splits a flat list of emoji bitmaps into pages of 23 and shows each page as an 8-column grid
 * inside a ViewPager. Each page gets its own ConversationEmojiAdapter over a copied slice of the
 * list. That adapter's click callbacks are forwarded out through this adapter's two listeners.
 * Emoji clicks are turned from a page-local index back into an index into the full list, so
 * callers never deal with page offsets.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sylevo.caibo.R;

import java.util.ArrayList;

public class ConversationEmojiPagerAdapter extends PagerAdapter {

    /**
     * Both the page count and the slice bounds are computed from this list's size on every call,
     * so a size change takes effect on the next notifyDataSetChanged.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private Context context;
    private OnEmojiClickListener emojiListener;
    private OnDeleteListener deleteListener;



    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public ConversationEmojiPagerAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    public void setEmojiListener(OnEmojiClickListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
    }

    /**
     * Ceiling division by 23: 46 bitmaps give 2 pages, 47 give 3, and 0 give 0.
     */
    @Override
    public int getCount() {
        // 23 emojis per page
        return bitmaps.size() % 23 == 0 ? bitmaps.size() / 23 : bitmaps.size() / 23 + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // An empty list yields no page, which matches getCount returning 0.
        if (bitmaps.size() <= 0) {
            return null;
        }

        // Recomputes the page count and turns it into the last page index. Only that page may hold
        // fewer than 23 items, so it is sliced up to the list end. For example, 47 bitmaps give
        // last index 2, and the slice 46 to 47 holds one bitmap.
        int maxPageIndex = bitmaps.size() % 23 == 0 ? bitmaps.size() / 23 : bitmaps.size() / 23 + 1;
        int curTempIndex = --maxPageIndex;

        ArrayList<Bitmap> pageList = new ArrayList<Bitmap>();

        if (position == curTempIndex) {
            pageList.addAll(bitmaps.subList(23 * position , bitmaps.size()));
        } else {
            pageList.addAll(bitmaps.subList(23 * position, 23 * (position + 1)));
        }

        View view = LayoutInflater.from(context).inflate(R.layout.live_gift_recyclerview,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.live_gift_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 8));
        ConversationEmojiAdapter adapter = new ConversationEmojiAdapter(context, pageList);
        recyclerView.setAdapter(adapter);
        adapter.setEmojiClickListener(new ConversationEmojiAdapter.EmojiClickListener() {
            @Override
            public void onEmojiClick(int position1) {
                if (emojiListener != null) {
                    // Maps back to the full list: page 2, cell 5 reports 2 * 23 + 5 = 51.
                    emojiListener.onEmojiClick(position * 23 + position1);
                }
            }
        });
        adapter.setDeleteClickListener(new ConversationEmojiAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick() {
                if (deleteListener != null) {
                    deleteListener.onDelete();
                }
            }
        });
        // The page view is both added and returned as the page key; isViewFromObject and
        // destroyItem rely on the key being the view itself.
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnEmojiClickListener {
        void onEmojiClick(int position);
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all
     * pages instead of keeping the old ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
