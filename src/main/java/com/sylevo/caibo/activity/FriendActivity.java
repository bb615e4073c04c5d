package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * A list of users: those a user follows (关注) or the fans of a user (粉丝). The code names no
 * request for either list, so the screen shows its title alone; a name search goes to
 * SearchResultActivity.
 */
public class FriendActivity extends BaseActivity {
    static final String KEY_MODE = "mode";
    static final String KEY_USER_ID = "userid";
    static final String KEY_FLAG = "flag";

    static final byte MODE_ATTENTION = 1;
    static final byte MODE_FANS = 2;

    byte mode;
    String userId;
    boolean flag;

    /**
     * The users whose name matches keyword: the user search of SearchResultActivity, which the
     * search screen's other entry opens too.
     */
    public static Intent createIntent(Context context, String keyword, String userId, boolean flag) {
        return SearchResultActivity.createIntent(context, keyword);
    }

    public static Intent newAttentionIntent(Context context, String userId, boolean flag) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.putExtra(KEY_MODE, MODE_ATTENTION);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_FLAG, flag);
        return intent;
    }

    public static Intent newFansIntent(Context context, String userId) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.putExtra(KEY_MODE, MODE_FANS);
        intent.putExtra(KEY_USER_ID, userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getByteExtra(KEY_MODE, MODE_ATTENTION);
        userId = getIntent().getStringExtra(KEY_USER_ID);
        flag = getIntent().getBooleanExtra(KEY_FLAG, false);
        setTitle(mode == MODE_FANS ? "粉丝" : "关注");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
