/*
 * Lays out a post page in a RecyclerView from rows, a list of view-type codes. refreshItems turns
 * postData, hotComments and comments into up to four codes. onCreateViewHolder and
 * onBindViewHolder switch on the same code to pick a holder and a binder, and each comment section
 * gets a fresh nested CommentsAdapter on every bind. Shown state is read from the fields at bind
 * time: setPraised, setFooterState and the four coupon and user setters redraw at once, while
 * setPostData, setComments and setHotComments only store their value and reach the screen after
 * refreshItems. Taps change no data except vote option flags; each is handed with its data to
 * OnPostActionListener.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;
import com.sylevo.cp365.caibodata.CommentsListBean;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.valrovo.corelib.http.bean.NewUserRedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a community post page: the post itself, the hot comments, all comments and a
 * footer telling whether more comments are loading (state 0) or all are shown (state 1). Every
 * tap goes to the OnPostActionListener; the page reloads after the server answers.
 */
public class PostContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The codes are also the view types, and refreshItems adds them in this numeric order;
     * SectionHolder serves both comment codes.
     */
    private static final int TYPE_POST = 0;
    private static final int TYPE_HOT_COMMENTS = 1;
    private static final int TYPE_COMMENTS = 2;
    private static final int TYPE_FOOTER = 3;

    private final Context context;
    private final OnPostActionListener listener;
    private CommunityDataBean.DataBean postData;
    private List<CommentsListBean.DataBean.CommentListBean> hotComments;
    private List<CommentsListBean.DataBean.CommentListBean> comments;
    /**
     * One entry per visible row holding its code, so adapter position equals index here; only
     * refreshItems fills it.
     */
    private final List<Integer> rows = new ArrayList<Integer>();
    /**
     * Starts from the post's isPraised == 1 and then follows setPraised, so after a like it can
     * differ from what postData says.
     */
    private boolean praised;
    /**
     * 1 shows the no-more text; any other value, including the initial 0, shows the loading text.
     */
    private int footerState;
    /**
     * Chooses which coupon list couponText reads and whether needPayMoney is appended.
     */
    private boolean newUser;
    private List<NewUserRedBean.NewUserCouponListBean> canUseCoupons;
    private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons;
    private String needPayMoney;

    /**
     * setPostData runs before refreshItems so a non-null post gets its row in the first build.
     */
    public PostContentAdapter(Context context, CommunityDataBean.DataBean postData,
                              List<CommentsListBean.DataBean.CommentListBean> hotComments,
                              List<CommentsListBean.DataBean.CommentListBean> comments,
                              OnPostActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.hotComments = hotComments;
        this.comments = comments;
        setPostData(postData);
        refreshItems();
    }

    /**
     * Resets praised from the new post, dropping any earlier setPraised value; a null post gives
     * false. Nothing is redrawn and no post row is added or removed until refreshItems.
     */
    public void setPostData(CommunityDataBean.DataBean postData) {
        this.postData = postData;
        this.praised = postData != null && postData.getIsPraised() == 1;
    }

    /**
     * Only the post's heart depends on this, but the whole list rebinds, which also builds new
     * nested comment adapters.
     */
    public void setPraised(boolean praised) {
        this.praised = praised;
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    /**
     * Stores only: the section row is added or dropped, and the screen redrawn, only when
     * refreshItems runs.
     */
    public void setComments(List<CommentsListBean.DataBean.CommentListBean> comments) {
        this.comments = comments;
    }

    public void setHotComments(List<CommentsListBean.DataBean.CommentListBean> hotComments) {
        this.hotComments = hotComments;
    }

    public void setCanUseCoupons(List<NewUserRedBean.NewUserCouponListBean> canUseCoupons) {
        this.canUseCoupons = canUseCoupons;
        notifyDataSetChanged();
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
        notifyDataSetChanged();
    }

    public void setNewUserCoupons(List<NewUserRedBean.NewUserCouponListBean> newUserCoupons) {
        this.newUserCoupons = newUserCoupons;
        notifyDataSetChanged();
    }

    public void setNeedPayMoney(String needPayMoney) {
        this.needPayMoney = needPayMoney;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows: the post when there is one, each comment section that has comments,
     * and the footer.
     */
    public void refreshItems() {
        rows.clear();
        if (postData != null) {
            rows.add(TYPE_POST);
        }
        // A null or empty list gets no row; for example a post with three comments and no hot ones
        // gives rows [0, 2, 3].
        if (hotComments != null && !hotComments.isEmpty()) {
            rows.add(TYPE_HOT_COMMENTS);
        }
        if (comments != null && !comments.isEmpty()) {
            rows.add(TYPE_COMMENTS);
        }
        // The footer is always last, so getItemCount is at least 1 even with no post and no
        // comments.
        rows.add(TYPE_FOOTER);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both comment codes fall to default and share the section layout.
        switch (viewType) {
            case TYPE_POST:
                return new PostHolder(inflater.inflate(R.layout.item_post_content_main, parent, false));
            case TYPE_FOOTER:
                return new FooterHolder(inflater.inflate(R.layout.item_post_content_footer, parent, false));
            default:
                return new SectionHolder(inflater.inflate(R.layout.item_post_content_section, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder built the holder from this same code.
        switch (getItemViewType(position)) {
            case TYPE_POST:
                bindPost((PostHolder) holder, position);
                break;
            case TYPE_HOT_COMMENTS:
                bindSection((SectionHolder) holder, "热门评论", hotComments);
                break;
            case TYPE_COMMENTS:
                bindSection((SectionHolder) holder, "全部评论", comments);
                break;
            // Any code other than the first three is the footer.
            default:
                ((FooterHolder) holder).text.setText(footerState == 1 ? "没有更多了" : "加载中...");
                break;
        }
    }

    /**
     * Relies on postData being non-null, which refreshItems checked when it added the post row.
     * Every text, listener and child view is set again on each bind because holders are reused;
     * position is only handed back to onLikeClick.
     */
    private void bindPost(PostHolder holder, final int position) {
        final CommunityDataBean.DataBean post = postData;
        loadImage(post.getHeadImage(), holder.headImage);
        holder.nickName.setText(post.getNickName());
        holder.time.setText(post.getCreateTimeFormat());
        holder.content.setText(post.getContent());

        // Captured at bind, so a tap reports the follow state from the last bind, not any change
        // made since.
        final boolean attentioned = post.getIsAttentioned() == 1;
        holder.follow.setText(attentioned ? "已关注" : "关注");
        // Hidden on the logged-in user's own post, matched by user name.
        holder.follow.setVisibility(CaiboApp.getInstance().getUserName().equals(post.getUserName()) ? View.GONE : View.VISIBLE);
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFollowClick(post, attentioned);
            }
        });

        // Clears image views added by an earlier bind of this reused holder, then adds one
        // full-width view per URL whose height follows the image.
        holder.images.removeAllViews();
        List<String> imageUrls = post.getImageUrl();
        if (imageUrls != null) {
            for (String url : imageUrls) {
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                holder.images.addView(image, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                loadImage(url, image);
            }
        }

        final List<CommunityDataBean.DataBean.OrderMsgDetailBean> plans = post.getOrderMsgDetail();
        // A tap opens only the first plan, however many the list holds.
        if (plans != null && !plans.isEmpty()) {
            holder.plan.setVisibility(View.VISIBLE);
            holder.plan.setText("查看方案");
            holder.plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlanClick(plans.get(0));
                }
            });
        } else {
            holder.plan.setVisibility(View.GONE);
        }

        if (post.getVoteMsg() != null) {
            final List<CommunityDataBean.DataBean.OptionList> options = post.getVoteMsg().getOptionList();
            // The third argument is true for any vote status other than "0", including null.
            final VoteBarAdapter optionAdapter = new VoteBarAdapter(options, post.getVoteMsg().getVoted(),
                    !"0".equals(post.getVoteMsg().getStatus()));
            // The selection lives in the post's own option objects; a second tap on an option
            // clears it again, and onVoteClick receives the post carrying these flags.
            optionAdapter.setOnItemClickListener(index -> {
                options.get(index).setSelected(!options.get(index).isSelected());
                optionAdapter.notifyItemChanged(index);
            });
            holder.voteOptions.setLayoutManager(new LinearLayoutManager(context));
            holder.voteOptions.setAdapter(optionAdapter);
            holder.voteOptions.setVisibility(View.VISIBLE);
            holder.vote.setVisibility(View.VISIBLE);
            holder.vote.setText("参与投票");
            holder.vote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVoteClick(post);
                }
            });
        } else {
            holder.voteOptions.setVisibility(View.GONE);
            holder.vote.setVisibility(View.GONE);
        }

        // An empty text hides the coupon view.
        String couponText = couponText();
        holder.coupon.setVisibility(TextUtils.isEmpty(couponText) ? View.GONE : View.VISIBLE);
        holder.coupon.setText(couponText);

        // Uses the praised field rather than the post data, so setPraised shows after its redraw.
        holder.like.setImageResource(praised ? R.drawable.icon_like_fill : R.drawable.icon_like);
        holder.likeCount.setText(String.valueOf(post.getPraiseCount()));
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // praised is read when tapped, not at bind time, so the listener gets the latest
                // state before the tap.
                listener.onLikeClick((ImageView) v, post.getBlogId(), praised, position);
            }
        });
        // The count comes from the post data, not from the comment lists, so it changes only when
        // new post data is bound.
        holder.comment.setText("评论 " + post.getCommentCount());
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommentClick();
            }
        });
        holder.share.setText("分享");
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick(post);
            }
        });
    }

    /**
     * A new user sees the coupons waiting for them and what is left to pay; anyone else the
     * coupons they can use. Empty when there are none.
     */
    private String couponText() {
        // For example a new user with 2 coupons and needPayMoney "5" gets the count text plus the
        // pay part; any other user with 2 usable coupons gets the count text alone.
        List<NewUserRedBean.NewUserCouponListBean> coupons = newUser ? newUserCoupons : canUseCoupons;
        if (coupons == null || coupons.isEmpty()) {
            return "";
        }
        String text = "可用优惠券 " + coupons.size() + " 张";
        if (newUser && !TextUtils.isEmpty(needPayMoney)) {
            text += "，需支付 " + needPayMoney;
        }
        return text;
    }

    private void bindSection(SectionHolder holder, String title,
                             List<CommentsListBean.DataBean.CommentListBean> list) {
        holder.title.setText(title);
        // Layout manager and nested scrolling are set once per holder, and nested scrolling is off
        // so the outer list does the scrolling; the adapter is replaced on every bind, so a holder
        // reused for the other section shows the right list.
        if (holder.list.getLayoutManager() == null) {
            holder.list.setLayoutManager(new LinearLayoutManager(context));
            holder.list.setNestedScrollingEnabled(false);
        }
        holder.list.setAdapter(new CommentsAdapter(list));
    }

    private void loadImage(String url, ImageView view) {
        // A null or empty URL skips Glide and leaves the view as it was.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(view);
        }
    }

    /**
     * Looks each child up once per inflated row so bindPost does no findViewById calls.
     */
    static class PostHolder extends RecyclerView.ViewHolder {
        final ImageView headImage;
        final TextView nickName;
        final TextView time;
        final TextView follow;
        final TextView content;
        final LinearLayout images;
        final TextView plan;
        final RecyclerView voteOptions;
        final TextView vote;
        final TextView coupon;
        final ImageView like;
        final TextView likeCount;
        final TextView comment;
        final TextView share;

        PostHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.post_head_image);
            nickName = itemView.findViewById(R.id.post_nick_name);
            time = itemView.findViewById(R.id.post_time);
            follow = itemView.findViewById(R.id.post_follow);
            content = itemView.findViewById(R.id.post_content);
            images = itemView.findViewById(R.id.post_images);
            plan = itemView.findViewById(R.id.post_plan);
            voteOptions = itemView.findViewById(R.id.post_vote_options);
            vote = itemView.findViewById(R.id.post_vote);
            coupon = itemView.findViewById(R.id.post_coupon);
            like = itemView.findViewById(R.id.post_like);
            likeCount = itemView.findViewById(R.id.post_like_count);
            comment = itemView.findViewById(R.id.post_comment);
            share = itemView.findViewById(R.id.post_share);
        }
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView list;

        SectionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title);
            list = itemView.findViewById(R.id.section_list);
        }
    }

    /**
     * Holds the one text view the footer binding sets.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView text;

        FooterHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.footer_text);
        }
    }

    /**
     * One comment list. Comments of the logged-in user have view type 0, the others 1.
     */
    public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {
        /**
         * The same list object as hotComments or comments, so removing an entry through it also
         * changes the outer field; null gives no rows.
         */
        private final List<CommentsListBean.DataBean.CommentListBean> items;

        CommentsAdapter(List<CommentsListBean.DataBean.CommentListBean> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            // Matched against the current logged-in name on every call; an empty name makes every
            // comment type 1. Both types inflate the same layout, so the type only reaches
            // onCommentOptionClick.
            String userName = CaiboApp.getInstance().getUserName();
            return !TextUtils.isEmpty(userName) && userName.equals(items.get(position).getUserName()) ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommentHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_post_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final CommentHolder holder, int position) {
            final CommentsListBean.DataBean.CommentListBean entry = items.get(position);
            loadImage(entry.getHeadImage(), holder.head);
            holder.nick.setText(entry.getNickName());
            String content = entry.getContent();
            // With target nick name A and content "hi" the text becomes the reply prefix, A, a
            // full-width colon, then "hi"; without a target the content shows as is.
            if (!TextUtils.isEmpty(entry.getTargetNickName())) {
                content = "回复 " + entry.getTargetNickName() + "：" + content;
            }
            holder.content.setText(content);
            holder.time.setText(entry.getCreateTimeFormat());
            // Captured at bind; the heart changes only when this adapter rebinds the row.
            final boolean liked = entry.getIsPraised() == 1;
            holder.like.setImageResource(liked ? R.drawable.icon_like_fill : R.drawable.icon_like);
            holder.likeCount.setText(String.valueOf(entry.getPraiseCount()));
            holder.option.setImageResource(android.R.drawable.ic_menu_more);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyClick(entry);
                }
            });
            holder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time because the bind position goes stale
                    // after inserts or removals; it is -1 while the row is being removed.
                    listener.onCommentLikeClick(entry, CommentsAdapter.this, holder.getAdapterPosition(), liked);
                }
            });
            holder.option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same position gives the view type, so the listener learns whether the
                    // comment is the user's own.
                    int adapterPosition = holder.getAdapterPosition();
                    listener.onCommentOptionClick(v, entry, CommentsAdapter.this, adapterPosition,
                            getItemViewType(adapterPosition));
                }
            });
        }

        class CommentHolder extends RecyclerView.ViewHolder {
            final ImageView head;
            final TextView nick;
            final TextView content;
            final TextView time;
            final ImageView like;
            final TextView likeCount;
            final ImageView option;

            CommentHolder(View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.comment_head);
                nick = itemView.findViewById(R.id.comment_nick);
                content = itemView.findViewById(R.id.comment_content);
                time = itemView.findViewById(R.id.comment_time);
                like = itemView.findViewById(R.id.comment_like);
                likeCount = itemView.findViewById(R.id.comment_like_count);
                option = itemView.findViewById(R.id.comment_option);
            }
        }
    }

    /**
     * The adapter calls these and changes no data itself for any of them.
     */
    public interface OnPostActionListener {
        /**
         * isLike is the state before the tap; position is the post row's position from the last
         * bind.
         */
        void onLikeClick(ImageView view, String blogId, boolean isLike, int position);

        void onCommentClick();

        void onCommentOptionClick(View v, CommentsListBean.DataBean.CommentListBean entry, CommentsAdapter adapter,
                                  int position, int itemViewType);

        void onShareClick(CommunityDataBean.DataBean postData);

        void onPlanClick(CommunityDataBean.DataBean.OrderMsgDetailBean orderMsgDetailBean);

        void onVoteClick(CommunityDataBean.DataBean postData);

        void onReplyClick(CommentsListBean.DataBean.CommentListBean entry);

        void onCommentLikeClick(CommentsListBean.DataBean.CommentListBean entry, CommentsAdapter adapter, int position,
                                boolean isLike);

        void onFollowClick(CommunityDataBean.DataBean postData, boolean isAttentioned);
    }
}
