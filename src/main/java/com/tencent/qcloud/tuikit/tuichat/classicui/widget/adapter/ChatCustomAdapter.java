/*
 * Binds a list of ChatModelData.GoodsListBean items into a RecyclerView and groups them under
 * sticky section headers through StickyRecyclerHeadersAdapter. getHeaderId hashes each item's
 * title, so neighbouring rows with the same title share one header, and onBindHeaderViewHolder
 * takes that header's text from the item at that position. Each row shows the item's name, three
 * content strings, a selection icon chosen by isSelect, and an image. Tapping a row passes the
 * bean and its bind position to the registered listener. The adapter keeps the caller's list
 * itself rather than a copy, so changes to that list show only after the usual RecyclerView notify
 * calls.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.valrovo.corelib.http.bean.ChatModelData;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import app.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ChatCustomAdapter extends RecyclerView.Adapter<ChatCustomAdapter.CommentSubHolder> implements StickyRecyclerHeadersAdapter<ChatCustomAdapter.CommentHolder> {

    private Context mPresenter;
    private List<ChatModelData.GoodsListBean> comments;
    private OnItemClickListener onItemClickListener;
    private int type = 1;

    public ChatCustomAdapter(Context mPresenter, @NonNull List<ChatModelData.GoodsListBean> flist) {
        this.mPresenter = mPresenter;
        this.comments = flist;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the title's String.hashCode, and the sticky-header library treats
        // adjacent positions with equal ids as one section; for example, titles "A", "A", "B" give
        // two headers, the first covering positions 0 and 1.
        return comments.get(position).getTitle().hashCode();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, which gives zero rows and so no bind or header calls.
        if(comments!=null)
            return comments.size();
        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindHeaderViewHolder(CommentHolder viewholder, int position) {
        // The header's text is the title of the item at the given position, the same title
        // getHeaderId hashed, so a header's text and its id match.
        viewholder.title.setText(comments.get(position).getTitle());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentSubHolder viewholder, int position) {
        int i = position;

        ChatModelData.GoodsListBean banner = comments.get(i);
        viewholder.title.setText(banner.getName());
        viewholder.content.setText(banner.getContent1());
        viewholder.price.setText(banner.getContent2());
        viewholder.priceUnit.setText(banner.getContent3());
        // Selection state is read from the bean on every bind, and both branches set an icon so
        // that a recycled holder does not keep the previous row's icon.
        if(banner.isSelect())
            viewholder.select.setImageResource(R.drawable.item_chat_select_ok);
        else
            viewholder.select.setImageResource(R.drawable.item_chat_select_no);

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still gets taps; i is the position as of this bind.
        viewholder.rootView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(banner, i);
            }
        });


        // The image is loaded with the ImageView's own context into the row's img view.
        ImageLoader.loadImageSilently(viewholder.img.getContext(), banner.getImageUrl(), viewholder.img,-1,-1);
    }

    @Override
    public CommentHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Headers are inflated from adapter_chat_custom with the application context;
        // CommentHolder then finds the title view in it by R.id.title.
        View convertView = LayoutInflater.from(mPresenter.getApplicationContext()).inflate(R.layout.adapter_chat_custom, null);
        CommentHolder headerVieHolder = new CommentHolder(convertView, mPresenter);
        return headerVieHolder;
    }

    @NonNull
    @NotNull
    @Override
    public CommentSubHolder  onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses the adapter_chat_custom_sub layout.
        View convertView = LayoutInflater.from(mPresenter.getApplicationContext()).inflate(R.layout.adapter_chat_custom_sub, null);
        CommentSubHolder viewHolder = new CommentSubHolder(convertView, mPresenter);

        return viewHolder;
    }

    /**
     * Header holder; onBindHeaderViewHolder uses only its title view.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        TextView title;
        private Context mPresenter;

        public CommentHolder(View itemView, Context mPresenter) {
            super(itemView);
            this.mPresenter = mPresenter;
            this.title = (TextView)itemView.findViewById(R.id.title);

        }
    }

    /**
     * Looks up each child view of a row once at creation, so binds only set values on the cached
     * views.
     */
    class CommentSubHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        TextView title;
        TextView content;
        TextView price;
        ImageView img;
        ImageView select;
        TextView priceUnit;
        private Context mPresenter;

        public CommentSubHolder(View itemView, Context mPresenter) {
            super(itemView);

            this.img = itemView.findViewById(R.id.img);
            this.select = itemView.findViewById(R.id.select);
            this.title = itemView.findViewById(R.id.title);
            this.content = itemView.findViewById(R.id.content);
            this.price = itemView.findViewById(R.id.price);
            this.priceUnit = itemView.findViewById(R.id.price_unit);
            this.rootView = itemView.findViewById(R.id.root_view);
        }
    }


    /**
     * Receives the tapped bean together with the position captured when that row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatModelData.GoodsListBean ImagesModelBarcodeColortv, int i);
    }

}
