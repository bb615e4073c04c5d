package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

import com.sylevo.cp365.ui.activity.FragmentCommonActivity;

/**
 * A list of users: those a user follows (关注) or the fans of a user (粉丝), which
 * FragmentCommonActivity shows; a name search goes to SearchResultActivity.
 */
public class FriendActivity extends BaseActivity {
    /**
     * The users whose name matches keyword: the user search of SearchResultActivity, which the
     * search screen's other entry opens too.
     */
    public static Intent createIntent(Context context, String keyword, String userId, boolean flag) {
        return SearchResultActivity.createIntent(context, keyword);
    }

    public static Intent newAttentionIntent(Context context, String userId, boolean flag) {
        return listIntent(context, 0, "关注", userId);
    }

    public static Intent newFansIntent(Context context, String userId) {
        return listIntent(context, 1, "粉丝", userId);
    }

    /** The extras of FragmentCommonActivity.open: type 0 the follows, 1 the fans of the user. */
    static Intent listIntent(Context context, int type, String title, String userId) {
        return new Intent(context, FragmentCommonActivity.class).putExtra("type", type)
                .putExtra("title", title).putExtra("data", userId);
    }
}
