/*
 * Adapts a list of Tweet items to the platform's two-line rows and reuses recycled views. The list
 * is held by reference and never copied, so later changes to it show after a refresh.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.db.Tweet;

import java.util.List;

/**
 * Rows of a news or post list: the news title (or the post text) over its time.
 */
class TweetListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Tweet> tweets;

    TweetListAdapter(Context context, List<Tweet> tweets) {
        this.context = context;
        this.tweets = tweets;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any position.
        return tweets == null ? 0 : tweets.size();
    }

    @Override
    public Object getItem(int position) {
        return tweets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; both texts are set on every call, so a
        // reused row shows no stale text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The news title wins when present; a null or empty title falls back to the post content.
        Tweet tweet = tweets.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(TextUtils.isEmpty(tweet.mNewsTitle) ? tweet.mContent : tweet.mNewsTitle);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(tweet.mTimeformate);
        return convertView;
    }
}
