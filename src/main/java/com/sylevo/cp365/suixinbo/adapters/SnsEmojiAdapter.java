/*
 * Shows one page of emoji bitmaps in a RecyclerView followed by a single delete cell, and forwards
 * taps to two optional callbacks. Item count and view type both come from the bitmap list: indexes
 * below its size are emoji cells bound through EmojiItemLayoutBinding, and the index equal to its
 * size is the delete cell. Each click reads the current listener field, so listeners may be set
 * after binding.
 */
package com.sylevo.cp365.suixinbo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.EmojiItemLayoutBinding;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SnsEmojiAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<Bitmap> bitmaps;
    private List<LiveGiftBean.DataBean> gitfInfos = new ArrayList<>();
    private SnsEmojiAdapter.EmojiClickListener emojiClickListener;
    private SnsEmojiAdapter.DeleteClickListener deleteClickListener;

    public SnsEmojiAdapter(Context context, ArrayList<Bitmap> bitmaps) {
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
    public int getItemCount() {
        // Adds one extra slot for the trailing delete cell, but only when there is at least one
        // bitmap; e.g. 4 bitmaps give 5 items, while a null or empty list gives 0 and no delete
        // cell at all.
        return bitmaps == null || bitmaps.isEmpty() ? 0 : bitmaps.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the delete cell just past the last bitmap (position 4 when there are 4
        // bitmaps); every other position is type 1, an emoji.
        if (position == bitmaps.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            // The cast holds only for type 1, whose holder onCreateViewHolder builds from
            // emoji_item_layout.
            EmojiItemLayoutBinding emojiItemLayoutBinding = (EmojiItemLayoutBinding) ((DataBoundViewHolder) holder).binding;
            emojiItemLayoutBinding.emojiImg.setImageBitmap(bitmaps.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (emojiClickListener != null) {
                        // Reports the position captured at bind time, an index into this adapter's
                        // own bitmap list.
                        emojiClickListener.onEmojiClick(position);
                    }
                }
            });
        } else if (getItemViewType(position) == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteClickListener != null) {
                        deleteClickListener.onDelete();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Layout choice mirrors getItemViewType: type 0 gets emoji_del_layout, anything else
        // emoji_item_layout.
        if (viewType == 0) {
            return DataBoundViewHolder.create(viewGroup, R.layout.emoji_del_layout);
        }
        return DataBoundViewHolder.create(viewGroup, R.layout.emoji_item_layout);


    }

    public interface EmojiClickListener {
        void onEmojiClick(int position);
    }

    public interface DeleteClickListener {
        void onDelete();
    }

}
