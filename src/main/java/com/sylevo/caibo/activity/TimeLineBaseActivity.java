package com.sylevo.caibo.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Tweet;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Base of the post lists (a user's posts, the plaza). The posts are stored in MailDatabase under
 * the logged-in user (dbUserId), the list's type (getQueryType) and the listed user (userId), and
 * the list shows them from there. A pull asks for the first page again, the end of the list for
 * the next one; each answer of 20 posts may have more after it.
 */
public abstract class TimeLineBaseActivity extends BaseActivity {

    /** The listed user and his name, from the "userid" and "username" extras. */
    String userId;
    String userName;
    /** The logged-in user, owner of the stored rows. */
    String dbUserId;

    /** The pages loaded so far; 0 after a refresh that found nothing. */
    int pageIndex = 0;
    /** Tells the lists apart; each screen sets its own in initHintType. */
    int hintType = 0;
    short refreshTaskId = -1;
    short moreTaskId = -1;
    private boolean loadingMore = false;

    LinearLayout listContainer;
    LinearLayout headerView;
    PtrFrameLayout refreshListView;
    ListView listView;
    TextView hintText;
    PullListHelper listController;

    protected abstract void initTitleBar();

    protected abstract BaseAdapter createAdapter();

    /** Asks for the first page. */
    protected abstract void requestRefresh();

    /** Asks for the page after pageIndex. */
    protected abstract void requestMore();

    protected abstract void initHintType();

    public int getQueryType() {
        return hintType;
    }

    /**
     * Stores the posts of an answer (a first page replaces what was stored) and passes on only
     * their count; the list reads the rows back from the database.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void onResponse(int opcode, int type, int count, Object extra) {
            int resultCount = 0;
            if (opcode == 0) {
                if (!loadingMore) {
                    MailDatabase.getInstance().clearList(TimeLineBaseActivity.this, dbUserId, getQueryType(), userId, null);
                    pageIndex = 0;
                }
                if (extra instanceof Tweet[] && ((Tweet[]) extra).length > 0) {
                    Tweet[] tweets = (Tweet[]) extra;
                    MailDatabase.getInstance().saveTweets(TimeLineBaseActivity.this, dbUserId, getQueryType(), userId, tweets);
                    resultCount = tweets.length;
                    pageIndex++;
                }
                super.onResponse(opcode, type, resultCount, null);
            } else {
                super.onResponse(opcode, type, count, extra);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (!active) {
                return;
            }
            closeLogoWaitDialog();
            loadingMore = false;
            listController.onLoadComplete();
            if (msg.what == 0) {
                BaseAdapter adapter = listController.getAdapter();
                if (adapter instanceof CursorAdapter) {
                    Cursor cursor = MailDatabase.getInstance().queryTimeLine(TimeLineBaseActivity.this, dbUserId,
                            getQueryType(), userId);
                    ((CursorAdapter) adapter).changeCursor(cursor);
                }
                hintText.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
                listController.setHasMore(msg.arg2 >= 20);
            } else {
                listController.setLoading(false);
                if (msg.obj instanceof String) {
                    showToast((String) msg.obj);
                } else {
                    int messageId = ErrorMessageMapper.getErrorMessageRes(msg.what);
                    if (messageId != 0) {
                        Toast.makeText(TimeLineBaseActivity.this, messageId, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    };

    private final ItemListener itemListener = new ItemListener() {
        @Override
        public void onRefresh() {
            loadingMore = false;
            requestRefresh();
        }

        @Override
        public void onLoadMore() {
            loadingMore = true;
            requestMore();
        }

        @Override
        public void onItemClick(PullListHelper helper, View view, int position) {
            Object item = helper.getAdapter().getItem(position - listView.getHeaderViewsCount());
            if (item instanceof Cursor) {
                Tweet tweet = MailDatabase.getInstance().readTweet((Cursor) item, null);
                startActivity(BlogDetailsActivity.buildTweetIntent(TimeLineBaseActivity.this, tweet, 1, hintType));
            }
        }

        @Override
        public void onClick(View view, int position) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userid");
            userName = extras.getString("username");
        }
        dbUserId = isLogin() ? CaiboApp.getInstance().getCurrentAccount().userId : "";
        if (userId == null) {
            userId = dbUserId;
        }
        setContentView(R.layout.timeline_list);
        listContainer = (LinearLayout) findViewById(R.id.timeline_list_container);
        headerView = (LinearLayout) findViewById(R.id.timeline_header);
        refreshListView = (PtrFrameLayout) findViewById(R.id.ptr_timeline);
        listView = (ListView) findViewById(R.id.timeline_listview);
        hintText = (TextView) findViewById(R.id.pulltorefresh_tv_tips);
        setPtrFrame(refreshListView);
        initHintType();
        initTitleBar();
        listController = new PullListHelper((byte) hintType, listView, createAdapter(), itemListener, refreshListView);
    }

    @Override
    protected void onDestroy() {
        BaseAdapter adapter = listController == null ? null : listController.getAdapter();
        if (adapter instanceof CursorAdapter) {
            ((CursorAdapter) adapter).changeCursor(null);
        }
        super.onDestroy();
    }
}
