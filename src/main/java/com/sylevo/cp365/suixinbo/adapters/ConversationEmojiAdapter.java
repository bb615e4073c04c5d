/*
 * Shows one page of emoji strings as a grid, followed by a final delete cell. getItemCount adds
 * that extra slot, getItemViewType marks it as type 0, and onCreateViewHolder and onBindViewHolder
 * then inflate and bind either an emoji cell or the delete cell. Clicks are passed to the optional
 * listeners that were set: an emoji click reports its position in this adapter's list, and the
 * delete cell calls onDelete.
 */
package com.sylevo.cp365.suixinbo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.EmojiLiveDelLayoutBinding;
import com.sylevo.caibo.databinding.EmojiLiveItemLayoutBinding;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import java.util.ArrayList;

public class ConversationEmojiAdapter extends RecyclerView.Adapter {

    /**
     * Total width in pixels that the cell height is derived from.
     */
    private int width;
    private Context context;
    /**
     * The empty default is replaced by the constructor's list, which is held as given.
     */
    private ArrayList<String> emojis = new ArrayList<>();
    private DeleteListener deleteListener;
    private ItemClickListener itemClickListener;

    public ConversationEmojiAdapter(Context context, ArrayList<String> emojis, int width) {
        this.context = context;
        this.emojis = emojis;
        this.width = width;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // one extra slot at the end for the delete key
        return (emojis != null && !emojis.isEmpty()) ? emojis.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last emoji, which is the delete cell, is type 0. This is
        // reached only when getItemCount is non-zero, so emojis is not null here.
        if (position == emojis.size()) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {


            ((EmojiLiveItemLayoutBinding) ((DataBoundViewHolder) holder).binding).emojiTv.setText(emojis.get(position));

            // The binding is cast to the layout that onCreateViewHolder inflated for type 1, so
            // the view types and layouts must stay paired.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((EmojiLiveItemLayoutBinding) ((DataBoundViewHolder) holder).binding).emojiTv.getLayoutParams();

            // Cell height is the width minus 26dp, divided by 4. For example, with width 1080 and
            // 26dp rounding to 78px, (1080 - 78) / 4 = 250.5 truncates to 250.
            lp.height = (int) (1.0f * (width - DisplayUtils.dpToPxRounded(26)) / 4f);

            // The listener captures the position at bind time and reports that index, not a
            // position looked up at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((EmojiLiveDelLayoutBinding) ((DataBoundViewHolder) holder).binding).emojiDelete.getLayoutParams();

            // The delete cell uses the same height formula, so it lines up with the emoji cells.
            lp.height = (int) (1.0f * (width - DisplayUtils.dpToPxRounded(26)) / 4f);

            ((DataBoundViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDelete();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the delete layout and every other type inflates the emoji layout,
        // matching getItemViewType.
        if (viewType == 0) {
            DataBoundViewHolder holder = DataBoundViewHolder.create(parent, R.layout.emoji_live_del_layout);
            return holder;
        } else {
            DataBoundViewHolder holder = DataBoundViewHolder.create(parent, R.layout.emoji_live_item_layout);
            return holder;
        }

    }

    public interface DeleteListener {
        void onDelete();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
