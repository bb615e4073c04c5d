/*
 * Splits a flat emoji list into ViewPager pages of 27 emojis each. Each page is a 7-column
 * RecyclerView driven by ConversationEmojiAdapter, which appends a delete cell, so a full page
 * holds 28 cells, or 4 rows. Clicks within a page are converted back to indexes in the full list
 * before they reach this adapter's listener, and delete clicks are passed straight through.
 */
package com.sylevo.cp365.suixinbo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.sylevo.caibo.R;

import java.util.ArrayList;

public class ConversationEmojiPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> emojis = new ArrayList<>();
    private int width;
    private OnDeleteListener deleteListener;
    private OnItemClickListener itemClickListener;

    public ConversationEmojiPagerAdapter(Context context, ArrayList<String> emojis, int width) {
        this.context = context;
        this.emojis = emojis;
        this.width = width;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // Ceiling division by 27. For example, 60 emojis gives 60 / 27 = 2 with a remainder, so 3
        // pages; 54 gives exactly 2; 0 gives 0.
        return emojis.size() % 27 == 0 ? emojis.size() / 27 : emojis.size() / 27 + 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself serves as the key object that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (emojis.size() > 0) {

            // Recomputes the same count as getCount to find the last page.
            int count = emojis.size() % 27 == 0 ? emojis.size() / 27 : emojis.size() / 27 + 1;
            ArrayList<String> strings = new ArrayList<>();
            // The last page takes whatever remains. With 60 emojis, page 2 covers indexes 54 to
            // 59, which is 6 emojis.
            if(position == count - 1){
                strings.addAll(emojis.subList(position * 27, emojis.size()));
            }else{
                // A sublist view is copied into a new list, so each page's adapter holds its own
                // slice.
                strings.addAll(emojis.subList(position * 27, (position + 1) * 27));
            }

            View view = LayoutInflater.from(context).inflate(R.layout.live_gift_recyclerview, container, false);
            RecyclerView recyclerView = view.findViewById(R.id.live_gift_recyclerView);
            // The 7 columns, together with 27 emojis and one delete cell, give the 4 rows that the
            // item height formula divides by.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
            ConversationEmojiAdapter emojiGridRecyclerAdapter = new ConversationEmojiAdapter(context, strings, width);
            recyclerView.setAdapter(emojiGridRecyclerAdapter);
            emojiGridRecyclerAdapter.setItemClickListener(new ConversationEmojiAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    if(itemClickListener != null){
                        // Page-local index to global index; for example, index 5 on page 2 becomes
                        // 2 * 27 + 5 = 59.
                        itemClickListener.onItemClick(position * 27 + index);
                    }
                }
            });
            emojiGridRecyclerAdapter.setDeleteListener(new ConversationEmojiAdapter.DeleteListener() {
                @Override
                public void onDelete() {
                    if(deleteListener != null){
                        deleteListener.onDelete();
                    }
                }
            });
            container.addView(view);
            return view;
        }
        // Reached only with an empty list, and in that case getCount is 0, so no page is
        // requested.
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager discard and rebuild every page after
        // notifyDataSetChanged, so changes to the list are picked up.
        return POSITION_NONE;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
