/*
 * Shows ServerRecData.DataBean items as single-text entries, each displaying the bean's content. A
 * tap forwards the bean and its bind position to the listener. Each bind sets the entry's left
 * margin, giving position 0 more leading space than the others.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.valrovo.corelib.http.bean.ServerRecData;

import app.util2.DisplayUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatServerRecAdapter extends RecyclerView.Adapter<ChatServerRecAdapter.CommentSubHolder> {

    private Context mPresenter;
    private List<ServerRecData.DataBean> comments;
    private OnItemClickListener onItemClickListener;

    public ChatServerRecAdapter(Context mPresenter, @NonNull List<ServerRecData.DataBean> flist) {
        this.mPresenter = mPresenter;
        this.comments = flist;
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty, which gives zero rows.
        if(comments!=null)
            return comments.size();
        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentSubHolder viewholder, int position) {
        int i = position;

        ServerRecData.DataBean banner = comments.get(i);

        viewholder.title.setText(banner.getContent());

        // The listener field is read when the tap happens, so one set after binding still receives
        // taps.
        viewholder.root.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(banner, i);
            }
        });

        // First item gets a wider left margin
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) viewholder.root.getLayoutParams();
        // The scaled values are 14 for position 0 and 6 for every other position. Both branches
        // set the margin, because a holder that showed position 0 would keep its 14 margin when it
        // is recycled to a later row.
        if(i==0){
            rl.leftMargin = DisplayUtils.scaleToPxRounded(14);
        }else {
            rl.leftMargin = DisplayUtils.scaleToPxRounded(6);
        }


    }


    @NonNull
    @NotNull
    @Override
    public CommentSubHolder  onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // viewType is ignored; every entry comes from the adapter_chat_server_rec layout.
        View convertView = LayoutInflater.from(mPresenter.getApplicationContext()).inflate(R.layout.adapter_chat_server_rec, null);
        CommentSubHolder viewHolder = new CommentSubHolder(convertView, mPresenter);

        return viewHolder;
    }


    class CommentSubHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout root;
        private Context mPresenter;

        public CommentSubHolder(View itemView, Context mPresenter) {
            super(itemView);

            this.title = itemView.findViewById(R.id.title);
            // onBindViewHolder casts this view's layout params to RelativeLayout.LayoutParams, so
            // in the layout root must sit inside a RelativeLayout.
            this.root = itemView.findViewById(R.id.root);

        }
    }


    /**
     * Receives the tapped bean and the position captured when the entry was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ServerRecData.DataBean ImagesModelBarcodeColortv, int i);
    }

}
