/*
 * Turns each Comment into a two-line system row. It builds one string of author, optional reply
 * target and content, and SpannableHelper converts that string so emoticon codes show as pictures.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.db.Comment;
import com.zentarex.widget.SpannableHelper;

import java.util.List;

/**
 * Rows of a post's comments: the commenter (and whom he answers) and the comment, emoticons drawn,
 * over its time.
 */
class CommentAdapter extends BaseAdapter {
    private final Context context;
    private final List<Comment> comments;

    CommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when the list has no view to recycle; the texts are set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Comment comment = comments.get(position);
        // A missing author or content becomes empty text instead of the word "null" that string
        // joining would give.
        String author = comment.mAuthorNickname == null ? "" : comment.mAuthorNickname;
        // The reply part is added only when the reply target's nickname is non-empty; e.g. author
        // A answering B with content C gives "A 回复 B：C".
        if (!TextUtils.isEmpty(comment.mReplyAuthorNickname)) {
            author += " 回复 " + comment.mReplyAuthorNickname;
        }
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(SpannableHelper.toSpannable(context, author + "：" + (comment.mContent == null ? "" : comment.mContent)));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(comment.mTimeformate);
        return convertView;
    }
}
