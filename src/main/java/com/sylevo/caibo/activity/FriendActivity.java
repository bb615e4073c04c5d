package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.FragmentCommonActivity;

/**
 * A list of users: those a user follows (关注) or the fans of a user (粉丝), which
 * FragmentCommonActivity shows by the user's name; the callers give the user's id, whose name is
 * the signed-in user's own or is asked for (114) first. A name search goes to SearchResultActivity.
 */
public class FriendActivity extends BaseActivity {
    static final String KEY_TYPE = "type";
    static final String KEY_TITLE = "title";
    static final String KEY_USER_ID = "userid";

    /**
     * The users whose name matches keyword: the user search of SearchResultActivity, which the
     * search screen's other entry opens too.
     */
    public static Intent createIntent(Context context, String keyword, String userId, boolean flag) {
        return SearchResultActivity.createIntent(context, keyword);
    }

    public static Intent newAttentionIntent(Context context, String userId, boolean flag) {
        return newIntent(context, 0, "关注", userId);
    }

    public static Intent newFansIntent(Context context, String userId) {
        return newIntent(context, 1, "粉丝", userId);
    }

    static Intent newIntent(Context context, int type, String title, String userId) {
        return new Intent(context, FriendActivity.class).putExtra(KEY_TYPE, type)
                .putExtra(KEY_TITLE, title).putExtra(KEY_USER_ID, userId);
    }

    ResponseCallback handler = new ResponseCallback() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && msg.arg1 == 114) {
                showList(((UserInfo) msg.obj).mUser.mUserName);
            } else {
                showToast("\u83b7\u53d6\u7528\u6237\u6570\u636e\u5931\u8d25");
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra(KEY_USER_ID);
        if (isLogin() && getUserID().equals(userId)) {
            showList(getUserName());
        } else {
            CaiboService.getInstance().getUserInfo("android", userId, "", handler);
        }
    }

    /** The extras of FragmentCommonActivity.open: type 0 the follows, 1 the fans of the user. */
    void showList(String userName) {
        startActivity(new Intent(this, FragmentCommonActivity.class)
                .putExtra(KEY_TYPE, getIntent().getIntExtra(KEY_TYPE, 0))
                .putExtra(KEY_TITLE, getIntent().getStringExtra(KEY_TITLE)).putExtra("data", userName));
        finish();
    }
}
