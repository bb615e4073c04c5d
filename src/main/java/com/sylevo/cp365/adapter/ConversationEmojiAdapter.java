/*
 * Lists emoji bitmaps followed by one delete cell and forwards taps to optional listeners.
 * getItemCount adds one slot after the bitmaps, getItemViewType marks that last slot as type 0
 * (delete) and the rest as type 1 (emoji), and onCreateViewHolder inflates the layout for each
 * type. A tap passes the emoji's index to EmojiClickListener, or calls DeleteClickListener for the
 * delete cell.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.EmojiItemLayoutBinding;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

public class ConversationEmojiAdapter extends RecyclerView.Adapter {

    public interface EmojiClickListener {

        void onEmojiClick(int position);
    }


    public interface DeleteClickListener {

        void onDeleteClick();
    }

    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    private Context context;

    private EmojiClickListener emojiClickListener;

    private DeleteClickListener deleteClickListener;

    public ConversationEmojiAdapter(Context context, ArrayList<Bitmap> bitmaps) {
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
        // With 20 bitmaps this gives 21 items: indices 0 to 19 are emojis and 20 is delete. A null
        // or empty list gives 0, so no lone delete cell is shown.
        return bitmaps == null || bitmaps.isEmpty() ? 0 : bitmaps.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot one past the last bitmap is the delete cell.
        if (position == bitmaps.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            // This cast holds because onCreateViewHolder builds a DataBoundViewHolder for the
            // emoji layout for type 1.
            DataBoundViewHolder<EmojiItemLayoutBinding> viewDataBinding = (DataBoundViewHolder<EmojiItemLayoutBinding>) holder;
            viewDataBinding.binding.emojiIv.setImageBitmap(bitmaps.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (emojiClickListener != null) {
                        // Passes the position captured at bind time; if no listener is set, the
                        // tap is ignored.
                        emojiClickListener.onEmojiClick(position);
                    }
                }
            });
        } else if (getItemViewType(position) == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteClickListener != null) {
                        deleteClickListener.onDeleteClick();
                    }

                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the delete layout; every other type inflates the emoji layout.
        if (viewType == 0) {
            return DataBoundViewHolder.create(parent, R.layout.emoji_del_layout);
        } else {
            return DataBoundViewHolder.create(parent, R.layout.emoji_item_layout);
        }

    }

}
