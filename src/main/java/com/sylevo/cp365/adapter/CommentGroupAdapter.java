/*
 * Shows game comments as one flat RecyclerView list in which each evaluation row is followed by
 * its reply rows, with CommonGroupAdapter mapping list positions onto the parents list and each
 * parent's reply list. Parent rows bind avatar, name, star grade, device text, praise count, time
 * and foldable text. Reply rows bind a gray author prefix followed by the reply text. Most taps
 * are handed to the one OnCommentActionListener, which is read when the tap happens, while the
 * avatar tap opens PersonalActivity directly. The parents list is held by reference, and
 * starHeight is measured once in the constructor and applied to every parent row.
 */
package com.sylevo.cp365.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ItemGamedetailCommentBinding;
import com.sylevo.caibo.databinding.ItemGamedetailCommentSubBinding;
import com.sylevo.cp365.caibodata.GameCommentListData;
import com.sylevo.cp365.customview.FolderTextView;
import com.sylevo.cp365.ui.activity.PersonalActivity;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.ImageUtils;
import app.util.HtmlUtils;
import app.util.DialogUtils;
import app.util.NumberParser;

import app.util2.LogUtils;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Parents are EvaluationBean comments and children are the ReplyContentBean replies returned by
 * each comment's getReplyContent().
 */
public class CommentGroupAdapter extends CommonGroupAdapter<GameCommentListData.DataBean.EvaluationBean.ReplyContentBean,
        CommentGroupAdapter.ChildHolder, GameCommentListData.DataBean.EvaluationBean, CommentGroupAdapter.ParentHolder> {

    /**
     * Kept by reference, so changes to the caller's list are seen on the next count or bind.
     */
    private List<GameCommentListData.DataBean.EvaluationBean> parents;
    private Context context;
    /**
     * Pixel height of the unselected star bitmap. It is applied to the grade view in
     * onBindParentHolder and stays 0 if measuring fails.
     */
    private int starHeight;

    public CommentGroupAdapter(Context context, @NonNull List<GameCommentListData.DataBean.EvaluationBean> data) {
        this.context = context;
        this.parents = data;
        try {
            // If decoding throws, or returns no bitmap so that getHeight throws, the catch below
            // leaves starHeight at 0.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bigstar_unenable_gamedetail_comment);
            starHeight = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getChildCount(int parentPos) {
        // A comment with no reply list counts as zero children, so only its parent row is laid
        // out.
        List<GameCommentListData.DataBean.EvaluationBean.ReplyContentBean> child = getParent(parentPos).getReplyContent();
        if (child == null) {
            return 0;
        }
        return child.size();
    }

    @Override
    protected int getParentCount() {
        return parents.size();
    }

    /**
     * Package-private so DeleteConfirmListener can reach it. Every handler reads it when the click
     * happens, so a listener set after binding still takes effect.
     */
    OnCommentActionListener actionListener;

    @NonNull
    @Override
    protected GameCommentListData.DataBean.EvaluationBean.ReplyContentBean getChild(int parentPos, int childPos) {
        // No null check on the reply list here, because the base class only asks for children when
        // getChildCount reported some.
        return getParent(parentPos).getReplyContent().get(childPos);
    }

    @NonNull
    @Override
    protected GameCommentListData.DataBean.EvaluationBean getParent(int position) {
        return parents.get(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindChildHolder(@NonNull ChildHolder holder, @NonNull GameCommentListData.DataBean.EvaluationBean.ReplyContentBean child, int parentPos, int childPos) {
        holder.itemView.setTag(child);
        bindContentText(holder.binding.content, child);
        // Clicking a reply reports its parent comment, not the reply itself.
        final int parentPosition = parentPos;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    LogUtils.logMessage("click item is" + parentPosition);
                    actionListener.onItemClick(parents.get(parentPosition));
                }
            }
        });
        // Holders are recycled, so the footer is hidden first and shown again only under the last
        // loaded reply.
        holder.binding.contentMore.setVisibility(View.GONE);
        if (childPos == parents.get(parentPos).getReplyContent().size() - 1) {
            // The total comes from getReply(), not from the loaded list size. For example, three
            // loaded replies with getReply() "12" put "查看全部12条回复" under the third reply.
            holder.binding.contentMore.setText("查看全部" + parents.get(parentPos).getReply() + "条回复");
            holder.binding.contentMore.setVisibility(View.VISIBLE);
        }
    }

    //从二级数据中设置前缀
    private void bindContentText(TextView contentView, GameCommentListData.DataBean.EvaluationBean.ReplyContentBean bean) {

        // Own replies are decoded and get a badge icon; other replies are shown as received on a
        // single line.
        if ("1".equals(bean.getIsOwn())) {
            // If remarks is null or empty, TextUtils.isEmpty is true and the prefix falls back to
            // the bare nickname.
            String prefix = bean.getNickName() + ":回复" + bean.getRemarks();
            if (TextUtils.isEmpty(bean.getRemarks())) {
                prefix = bean.getNickName();
            }

            // This span is built only so its drawable can be taken from it below.
            ImageSpan span = new ImageSpan(contentView.getContext(), R.drawable.icon_comment_self, ImageSpan.ALIGN_BASELINE);
            String decoded = bean.getContent();
            try {
                // The content is URL-decoded twice with the one-argument URLDecoder.decode.
                decoded = URLDecoder.decode(URLDecoder.decode(decoded));
            } catch (IllegalArgumentException e) {
                // A malformed escape leaves the content as received.
            }
            String content = prefix + ":\n" + decoded;
            SpannableString spanContent = new SpannableString(content);
            // The gray covers prefix.length() + 1 chars,
            // so the colon after the prefix is gray too. For example, "Ann" colors "Ann:".
            spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, prefix.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            android.graphics.drawable.Drawable drawable = span.getDrawable();
            // In both prefix forms the prefix starts with the nickname followed by a colon, so
            // index nickname.length() is that colon. The image span is drawn in place of it. For
            // example, with "Ann" the span covers index 3.
            spanContent.setSpan(new HtmlUtils.CenteredImageSpan(drawable
                    , DynamicDrawableSpan.ALIGN_BASELINE), bean.getNickName().length(), bean.getNickName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentView.setText(spanContent);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());


        } else {
            String prefix = bean.getNickName() + ":回复" + bean.getRemarks();
            if (TextUtils.isEmpty(bean.getRemarks())) {
                prefix = bean.getNickName();
            }
            // No newline here, and no decoding, unlike the own-reply branch.
            String content = prefix + ":" + bean.getContent();
            SpannableString spanContent = new SpannableString(content);
            // The gray again spans the prefix plus the colon that follows it.
            spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, prefix.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentView.setText(spanContent);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        private final ItemGamedetailCommentSubBinding binding;
        private Context context;

        public ChildHolder(ItemGamedetailCommentSubBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    class ParentHolder extends RecyclerView.ViewHolder {
        private final ItemGamedetailCommentBinding binding;
        private Context context;
        /**
         * Cleared when the fold state changes, so the next tap on the text is used up re-arming
         * the flag instead of opening the comment.
         */
        boolean expanded = true;

        public ParentHolder(ItemGamedetailCommentBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    @NonNull
    @Override
    protected ChildHolder onCreateChildHolder() {
        // Inflated without a parent view, using an inflater from the application context.
        ItemGamedetailCommentSubBinding binding = ItemGamedetailCommentSubBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        return new ChildHolder(binding, context);
    }

    @NonNull
    @Override
    protected ParentHolder onCreateParentHolder() {
        ItemGamedetailCommentBinding binding = ItemGamedetailCommentBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        return new ParentHolder(binding, context);
    }

    @Override
    protected void onBindParentHolder(@NonNull ParentHolder holder, @NonNull GameCommentListData.DataBean.EvaluationBean paragraph, int parentPos) {
        holder.itemView.setTag(paragraph);
        holder.binding.viewLine.setVisibility(View.GONE);
        // The fold state is stored on the bean, so a recycled row shows the same fold state as
        // before.
        holder.binding.intro.setIsFold(paragraph.isFolder());

        String content = "";
        try {
            // Decoded twice. If decoding throws, for example on a malformed escape, the raw content
            // is shown, or empty text when there is none.
            content = URLDecoder.decode(URLDecoder.decode(paragraph.getContent()));
        } catch (Exception e) {
            content = paragraph.getContent() == null ? "" : paragraph.getContent();
        }
        holder.binding.intro.setText(content);
        // Reset on every bind so a stale false from the previous bean does not swallow a tap.
        holder.expanded = true;
        holder.binding.intro.setOnMoreClickListener(new FolderTextView.MoreClickListener() {
            @Override
            public void onLabelClick() {
            }

            @Override
            public void onVoteClick() {
            }

            @Override
            public void onFoldChanged(boolean isFolder) {
                // The fold state is saved back to the bean, which the next bind restores.
                paragraph.setFolder(isFolder);
                holder.expanded = false;
            }
        });
        // The first tap after a fold change only sets expanded back to true; later taps open the
        // comment.
        holder.binding.intro.setOnClickListener((v) -> {
            if (actionListener != null && holder.expanded) {
                actionListener.onItemClick(paragraph);
            } else {
                holder.expanded = true;
            }
        });
        ImageUtils.loadImage(context, paragraph.getHead(), holder.binding.userImg,
                com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        if ("1".equals(paragraph.getIsOwn())) {
            // For own comments the badge resource id is put into the name as an HTML img src,
            // which fromHtmlWithImages renders.
            String name = paragraph.getNickName() + "<img src='" + R.drawable.icon_comment_self + "'>";
            holder.binding.userName.setText(HtmlUtils.fromHtmlWithImages(holder.binding.userName.getContext(), name));
        } else {
            holder.binding.userName.setText(paragraph.getNickName());
        }

        // Integer division halves the star value, so getStar() 7 gives progress 3.
        holder.binding.userGrade.setProgress(paragraph.getStar() / 2);
        holder.binding.phone.setText(paragraph.getFacility());
        // A count of exactly "0" shows the word "赞" instead of a number.
        String count = "0".equals(paragraph.getPraiseNum()) ? "赞" : paragraph.getPraiseNum();
        holder.binding.eye.setText(count);
        holder.binding.commentCount.setVisibility(View.GONE);
        // The count label appears only when replies exist but none are loaded. parseIntSafe turns
        // a non-numeric count into 0, which hides it. For example, reply "5" with an empty list
        // shows "5条回复".
        if (NumberParser.parseIntSafe(paragraph.getReply(), 0) > 0
                && (paragraph.getReplyContent() == null || paragraph.getReplyContent().size() == 0)) {
            holder.binding.commentCount.setVisibility(View.VISIBLE);
            holder.binding.commentCount.setText(paragraph.getReply() + "条回复");
        }

        holder.binding.time.setText(paragraph.getCreateTime());
        if (paragraph.getPraiseStatus() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_new_price);
            // setCompoundDrawables draws using the drawable's bounds, so these are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.binding.eye.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_news_bottom_praise_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.binding.eye.setCompoundDrawables(drawable, null, null, null);
        }
        holder.binding.complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onReplyClick(paragraph);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemClick(paragraph);
                }
            }
        });
        // Taps that come within 600 ms of the last reported tap are dropped, so a quick double tap
        // sends one praise.
        RxView.clicks(holder.binding.eye).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (actionListener != null) {
                actionListener.onPraiseClick(paragraph);
            }
        });
        holder.binding.userImg.setOnClickListener(v -> {
            PersonalActivity.start(holder.binding.userImg.getContext(), paragraph.getUserName());
        });
        // The delete menu is set up only when the "isadmin" preference is true. Choosing its item
        // goes through DeleteConfirmListener to onDeleteClick.
        if (PreferenceHelper.getBoolean2(holder.itemView.getContext(), "isadmin")) {
            holder.itemView.setOnLongClickListener(v -> {
                DialogUtils.showSingleItemMenu(holder.itemView, "删除评论", new DeleteConfirmListener(CommentGroupAdapter.this, paragraph));
                return true;
            });
        }

        holder.binding.userName.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onNicknameClick(paragraph);
            }
        });
        // The width wraps the content and the height is forced to the measured star bitmap height,
        // which is 0 if measuring failed.
        ViewGroup.LayoutParams params = holder.binding.userGrade.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = starHeight;
        holder.binding.userGrade.setLayoutParams(params);
    }

    public interface OnCommentActionListener {
        void onNicknameClick(GameCommentListData.DataBean.EvaluationBean bean);

        void onPraiseClick(GameCommentListData.DataBean.EvaluationBean bean);

        void onItemClick(GameCommentListData.DataBean.EvaluationBean bean);

        void onReplyClick(GameCommentListData.DataBean.EvaluationBean bean);

        /**
         * The position comes from the adapter's getParentPosition(), not from the row that was
         * pressed.
         */
        void onDeleteClick(int position, GameCommentListData.DataBean.EvaluationBean bean);
    }

    public void setActionListener(OnCommentActionListener listener) {
        actionListener = listener;
    }
}
