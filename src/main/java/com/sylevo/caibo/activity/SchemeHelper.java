package com.sylevo.caibo.activity;

import android.content.Context;

/**
 * Opens the bet scheme a post shares: the post's own page, loaded by its id, where the scheme is
 * shown.
 */
class SchemeHelper {
    private SchemeHelper() {
    }

    static void open(Context context, String tweetId, String authorId) {
        context.startActivity(BlogDetailsActivity.buildTopicIntent(context, tweetId, 2, 0));
    }
}
