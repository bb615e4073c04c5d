/*
 * Shows video comments and their replies as a two-level list through CommonGroupAdapter. The same
 * list serves both levels: comments at the parent level and each comment's replies at the child
 * level. The overrides answer counts and items by parent and child position and bind each kind of
 * row. Reply and like taps on a comment go to the OnCommentActionListener, with the comment id
 * passed as a string.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemVideoCommentBinding;
import com.sylevo.caibo.databinding.ItemVideoCommentReplyBinding;
import com.sylevo.cp365.caibodata.VideoCommentData;

import app.util.ImageUtils;

import app.util2.SettingsPrefs;

import java.util.List;

public class VideoCommentAdapter extends CommonGroupAdapter<
        VideoCommentData.DataBean.ReplyBean, VideoCommentAdapter.ChildViewHolder,
        VideoCommentData.DataBean, VideoCommentAdapter.ParentViewHolder> {

    /**
     * Used to inflate both row kinds and to load images.
     */
    private Context context;
    private List<VideoCommentData.DataBean> parents;
    private OnCommentActionListener listener;

    public VideoCommentAdapter(Context context, List<VideoCommentData.DataBean> parents,
                               com.sylevo.cp365.adapter.VideoCommentAdapter.OnCommentActionListener listener) {
        this.context = context;
        this.parents = parents;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected VideoCommentData.DataBean.ReplyBean getChild(int parentPosition, int childPosition) {
        // This reads the reply list directly, while getChildCount reports zero for a null list.
        return parents.get(parentPosition).getReply().get(childPosition);
    }

    @NonNull
    @Override
    protected VideoCommentData.DataBean getParent(int parentPosition) {
        return parents.get(parentPosition);
    }

    @Override
    protected void onBindChildHolder(@NonNull ChildViewHolder holder,
                                     @NonNull VideoCommentData.DataBean.ReplyBean data,
                                     int parentPosition, int childPosition) {
        holder.binding.tvReplyName.setText(data.getNICK_NAME());
        // IS_AUTHOR equal to 1 shows the author marker on the reply.
        holder.binding.ivReplyMine.setVisibility(data.getIS_AUTHOR() == 1 ? View.VISIBLE : View.GONE);
        // A reply row also shows the nickname of the comment it answers, taken from the parent at
        // the same position.
        holder.binding.tvCommentName.setText(parents.get(parentPosition).getNICK_NAME());
        holder.binding.tvReplyContent.setText(data.getCONTENT());
        // The divider appears only under the last reply. With three replies, only childPosition 2
        // shows it.
        holder.binding.replyLine.setVisibility(parents.get(parentPosition).getReply().size() - 1 == childPosition ?
                View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBindParentHolder(@NonNull ParentViewHolder holder,
                                      @NonNull VideoCommentData.DataBean data, int position) {
        // The avatar is loaded with -1 for both drawable arguments.
        ImageUtils.loadImage(context, data.getMID_IMAGE(), holder.binding.ivHeader, -1, -1);
        // For the signed-in user's own comment, the headwear URL is replaced with the stored
        // "key_head_wear" value, default "". This changes the bean itself, and an empty stored
        // value hides the headwear below.
        if (CaiboApp.getInstance().getUserName().equals(data.getUSER_NAME())){
            data.setHeadwearUrl(SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(),"key_head_wear",""));
        }
        if(!TextUtils.isEmpty(data.getHeadwearUrl())){
            holder.binding.ivHeaderWear.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(context, data.getHeadwearUrl(), holder.binding.ivHeaderWear, -1, -1);
        }else {
            holder.binding.ivHeaderWear.setVisibility(View.GONE);
        }
        holder.binding.tvName.setText(data.getNICK_NAME());
        // Is_like "0" shows the outline icon, and any other value shows the filled one.
        holder.binding.ivLike.setImageResource(data.getIs_like().equals("0") ? R.drawable.icon_like : R.drawable.icon_like_fill);
        holder.binding.tvLike.setText(String.valueOf(data.getLIKE_COUNT()));
        holder.binding.tvContent.setText(data.getCONTENT());
        holder.binding.tvTime.setText(data.getCREATE_TIME());
        // With no listener, both taps do nothing.
        holder.binding.layoutComment.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReply(data.getNICK_NAME(), String.valueOf(data.getID()));
            }
        });
        holder.binding.ivLike.setOnClickListener(v -> {
                    if (listener != null) {
                        // The like views are passed so the listener can update the icon and count
                        // in place.
                        listener.onLike(String.valueOf(data.getID()), holder.binding.ivLike, holder.binding.tvLike);
                    }
                }
        );
        // The comment divider shows only when there are no replies. Otherwise the last reply's
        // line marks the end of the group.
        holder.binding.commentLine.setVisibility(data.getReply() == null || data.getReply().size() == 0 ?
                View.VISIBLE : View.GONE);
    }

    @Override
    protected int getChildCount(int parentPosition) {
        // A null reply list counts as zero children.
        List<VideoCommentData.DataBean.ReplyBean> list = parents.get(parentPosition).getReply();
        if (list == null) return 0;
        return list.size();
    }

    @Override
    protected int getParentCount() {
        if (parents == null) return 0;
        return parents.size();
    }

    @NonNull
    @Override
    protected ChildViewHolder onCreateChildHolder() {
        // Both row kinds are inflated with no parent, so the root's layout attributes are not
        // turned into layout params.
        ItemVideoCommentReplyBinding binding = ItemVideoCommentReplyBinding.inflate(LayoutInflater.from(context));
        return new ChildViewHolder(binding, context);
    }

    @NonNull
    @Override
    protected ParentViewHolder onCreateParentHolder() {
        ItemVideoCommentBinding binding = ItemVideoCommentBinding.inflate(LayoutInflater.from(context));
        return new ParentViewHolder(binding, context);
    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {

        private final ItemVideoCommentBinding binding;

        public ParentViewHolder(ItemVideoCommentBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ChildViewHolder extends RecyclerView.ViewHolder {

        private final ItemVideoCommentReplyBinding binding;

        public ChildViewHolder(ItemVideoCommentReplyBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for the comment row's reply and like taps.
     */
    public interface OnCommentActionListener {

        void onReply(String userName, String commentId);

        void onLike(String commentId, ImageView iv, TextView tv);
    }
}
