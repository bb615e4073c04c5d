/*
 * Shows one post in full: the author row, the text, any image, the reposted original, and a
 * pull-to-refresh list of comments with two tabs, one for this post and one for the original.
 * onCreate reads the extras, binds the views once, then initData either binds a post passed in or
 * requests the post by id. Server results go to requestCallback: onResponse writes comments into
 * the MailDatabase cache, and handleMessage reads the cache back into the shared comments list and
 * hands it to PullListHelper. The tab flag isOriginalCommentMode, the page counters and
 * isLoadingMore are shared by the request, response and click code. Like and favorite state is
 * also kept in comma-separated preference strings.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Comment;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.util.GlideLoader;
import app.image.ImageLoader;
import com.zentarex.common.BallDrawer;
import app.lottery2.DrawableUtils;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.ScreenShot;
import com.zentarex.widget.SpannableHelper;
import com.zentarex.common.data.ValueListUtil;
import log.Logger;
import com.zentarex.control.ActionCallback;
import com.zentarex.control.MenuItemList;
import com.zentarex.control.DropdownMenu;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.widget.PullListHelper;
import com.valrovo.corelib.util.DeviceUtil;
import com.valrovo.corelib.util.glideutil.LoadErrorHandler;
import com.valrovo.corelib.util.glideutil.ProgressListener;
import com.valrovo.corelib.util.glideutil.ProgressRegistry;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * The screen's state lives in fields. bindViews looks up every view once. bindTweet and the
 * response handler then rewrite those same views each time a post arrives.
 */
public class BlogDetailsActivity extends BaseActivity implements OnClickListener {
    /**
     * Extras read in onCreate. When activityType is 1, initData takes the serialized post from
     * here.
     */
    private Bundle intentExtras;

    private ImageView favoriteImage;

    private ImageView userImage;

    private ImageView userVipImage;

    private TextView usernameText;

    private TextView contentText;

    private TextView timeText;

    private TextView sourceText;

    private TextView originalContentText;

    private ImageView originalContentImage;

    private TextView originalCommentNumText;

    private TextView originalRetweetNumText;

    private ImageView contentImage;

    private ProgressBar progressBar;

    private RadioButton commentRadio;

    private View commentLine;

    private RadioButton originalCommentRadio;

    private RelativeLayout userInfoBar;
    private ImageButton commentImageButton;

    private ImageButton retweetImageButton;

    private Button commentBottomButton;
    private Button cancelButton;
    private Button retweetBottomButton;

    private Button favoriteButton;

    private Button shareButton;

    private Button deleteButton;

    private LinearLayout retweetLayout;

    private LinearLayout commentLayout;
    private TextView commentText;
    private LinearLayout zanLayout;
    private TextView zanText;
    private ImageView zanImage;
    private FrameLayout portraitLayout;
    private TextView zanCountText;
    private TextView forwardCountText;
    TextView faxqText;
    ImageView faxqIcon;
    TextView originalFaxqText;
    ImageView originalFaxqIcon;
    LinearLayout faxqLayout;
    LinearLayout originalFaxqLayout;
    private Button adminUserButton;
    private Button adminDeleteUserButton;
    private Button adminDeleteBlogButton;
    private Context context;

    private ListView commentListView;

    private CommentAdapter commentAdapter;
    /**
     * Like count shown on screen. refreshZanState parses it from the preference entry, and each
     * like or unlike tap in onClick moves it up or down by one.
     */
    private int zanCount;
    /**
     * Wraps the list, the adapter and the refresh layout. updateData takes a has-more flag plus
     * the shared comments list. finishLoading stops the refresh indicator.
     */
    private PullListHelper commentListController;
    private View originalCommentLine;

    private LinearLayout originalContentLayout;
    private TextView retweetText;
    private PtrFrameLayout refreshLayout;
    private RelativeLayout shareLayout;
    /**
     * What each share tile does is decided in setupShareLayout and depends on whether the
     * messaging app is installed.
     */
    private LinearLayout shareContainer, shareMomentsLayout, shareFriendLayout, shareSinaLayout;
    private View shareShadow;
    Animation shareAnimation;
    /**
     * toggleSharePanel only opens the panel while this is false. shareToWeixin only closes it
     * while this is true.
     */
    boolean isSharePanelShown;
    private IWXAPI wxApi;
    WeixinUtil weixinUtil;
    boolean isWeixinInstalled;
    /**
     * Read from the "activity_type" extra. A value of 1 means the post came in the intent;
     * initData binds it at once, and saveTweet writes changes back to the database. A value of 2
     * means only an id came, and the detail is requested.
     */
    int activityType;
    short detailRequestId;

    /**
     * Result of the last comment-page request. -1 means no request went out.
     */
    private short pageRequestId = -1;

    short lastRequestId = -1;

    /**
     * Number of pages of this post's comments loaded so far. loadMoreComments asks for this value
     * plus one. A non-empty comment response adds one, loadFirstComments resets it to 0, and a
     * detail response sets it to 1.
     */
    int commentPage = 0;

    /**
     * Same counter as commentPage, but for the original post's tab.
     */
    int originalCommentPage = 0;

    /**
     * The single list the adapter shows. setComments refills it from the cache for whichever tab
     * is active. onDestroy sets it to null.
     */
    private ArrayList<Comment> comments = new ArrayList<Comment>();

    /**
     * Chooses the tab. It decides which post id is requested and read from the cache, and which
     * page counter and comment count are updated.
     */
    private boolean isOriginalCommentMode = false;
    /**
     * Set while a next page is requested. While it is false, a comment response first clears the
     * tab's cached comments, so a first page replaces the cache instead of adding to it.
     */
    private boolean isLoadingMore = false;

    int commentCount = 0;

    int originalCommentCount = 0;

    String tweetId;
    String authorId;
    String authorNickname;
    String commentNickname;
    Tweet tweet;
    boolean isFavorited;
    String authorVip;
    String originalText;
    /**
     * Passed through to the database calls that update or delete the post, and forwarded into
     * buildTopicIntent when the original post is opened.
     */
    byte listType;
    String replyKey;
    Account account;
    /**
     * Set just before confirmDialog is shown. dialogListener reads it on confirm to choose between
     * deleting the post and removing the favorite.
     */
    byte pendingAction;
    MenuItemList actionMenu;
    DropdownMenu actionDialog;
    ConfirmDialog confirmDialog;
    boolean hasMoreComments;
    boolean hasMoreOriginalComments;
    /**
     * Filled in onCreate by initLotteryIds. Posts of type 8, 9 or 10 get the scheme icon only when
     * their lottery id is in this list.
     */
    ArrayList<String> lotteryIds;
    /**
     * Computed in setupTitleBar. It decides whether the right title button opens the share panel
     * or the more popup.
     */
    boolean isOwnTweet;
    /**
     * Read from the "backtype" extra, which defaults to 0 when absent. goBack opens another screen
     * first for 5 and 6. onCreate clears a badge for those same two values.
     */
    int backType = 0;
    PopupWindow morePopup;
    /**
     * These are boxed Byte values. They are compared with int and byte parameters through ==,
     * which unboxes them, so the match is by number, not by object identity.
     */
    public Byte adminUserType = 0;
    public Byte adminDeleteUserType = 1;
    public Byte adminDeleteBlogType = 2;
    public Byte adminDeleteCommentType = 3;
    /**
     * Values for pendingAction, checked in dialogListener.
     */
    byte deleteAction = 1;
    byte cancelFavoriteAction = 2;
    byte favoriteAction = 3;
    /**
     * Taken from the "auto" int extra, default 0. When it is 1, bindViews shows the no-comment
     * icon on the bottom comment button and disables it.
     */
    int autoFlag = 0;

    /**
     * The bundle carries the whole post as a Serializable, so initData can bind it without a
     * request. Both type arguments are cast to byte, so values outside -128 to 127 wrap around;
     * for example, 200 arrives as -56.
     */
    public static Intent buildTweetIntent(Context context, Tweet tweet,
                                          int activityType, int listType) {
        Intent intent = new Intent(context, BlogDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByte("activity_type", (byte) activityType);
        bundle.putByte("list_type", (byte) listType);
        bundle.putSerializable("tweet", tweet);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Only the post id is sent. onCreate reads it as tweetId, and with activityType 2 initData
     * requests the detail. The original-post click handlers use this with type 2.
     */
    public static Intent buildTopicIntent(Context context, String topicid,
                                          int activityType, int listType) {
        Intent intent = new Intent(context, BlogDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topicid", topicid);
        bundle.putByte("activity_type", (byte) activityType);
        bundle.putByte("list_type", (byte) listType);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The three base-class callbacks are left empty. Every request on this screen passes
     * requestCallback instead.
     */
    @Override
    public void NeedResend(int what, Message obj) {

    }

    @Override
    public void ResponseError(int what, Message obj, boolean fromSvr) {

    }

    @Override
    public void ResponseSuccess(int what, Message obj) {

    }

    /**
     * Runs after onCreate's binding, after each post-detail response and after every error
     * response, so authorId must be set first for the own-post test to mean anything. When nobody
     * is logged in, no right button is set and isOwnTweet keeps its previous value.
     */
    public void setupTitleBar() {
        setTitleLeftImageButton(R.drawable.title_btn_back, this);
        setTitle(R.string.weibodetails);
        if (isLogin()) {
            account = CaiboApp.getInstance().getCurrentAccount();
            // Calling equals on the account id means a null authorId gives false, and the post is
            // treated as someone else's.
            isOwnTweet = account.userId.equals(authorId);
            if (!isOwnTweet) {
                setTitleRightImageButton(R.drawable.share, this);
            } else {
                setTitleRightImageButton(R.drawable.actionmenu_more_bg, this);
            }
        }

    }

    /**
     * Second step of an admin action, reached only after promptPasswordThenAction has received a
     * non-empty password. Confirm is wired to the negative button slot and cancel to the neutral
     * slot. commentId is used only for the comment-delete type.
     */
    public void showAdminConfirm(
            final int type, final String password, final String commentId) {
        Builder builder = new Builder(this);
        builder.setMessage("是否删除？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The int type is compared with the Byte fields by unboxing. A type that matches
                // none of the three sends nothing, and the confirm click just closes the dialog.
                if (type == adminDeleteUserType) {
                    showDialog(BlogDetailsActivity.this, "正在删除这个用户，wait...please！");
                    CaiboService.getInstance().adminDeleteUser(tweet.mAuthorID,
                            getUserName(), password, requestCallback);

                } else if (type == adminDeleteBlogType) {
                    showDialog(BlogDetailsActivity.this, "这篇不好...正在删除它，wait...please！");
                    CaiboService.getInstance().adminDeleteTweet(tweetId,
                            getUserName(), password, requestCallback);

                } else if (type == adminDeleteCommentType) {
                    showDialog(BlogDetailsActivity.this, "正在删除评论，wait...please！");
                    CaiboService.getInstance().adminDeleteComment(commentId,
                            getUserName(), password, requestCallback);
                }
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();

    }

    /**
     * After the user confirms, opens the SMS composer through ACTION_SENDTO with an empty "smsto:"
     * address, so the user picks the recipient. The text is prefilled through the "sms_body"
     * extra. Context item 7 calls this after copying the same text to the clipboard.
     */
    public void shareBySms(final String content) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_sms_share)
                .setMessage(R.string.sms_share_msg)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Sends the synthetic key event before starting the composer.
                                sendShiftKey(BlogDetailsActivity.this);
                                Uri smsToUri = Uri.parse("smsto:");
                                Intent intent = new Intent(
                                        Intent.ACTION_SENDTO, smsToUri);
                                intent.putExtra("sms_body", content);
                                startActivity(intent);
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();

    }

    /**
     * Asks for the account password in a masked field. An empty entry only shows a toast. The
     * query-user type sends its request straight away, and the 775 response later shows the user
     * details. Every other type goes on to the delete confirmation with the password.
     */
    public void promptPasswordThenAction(String msg, final byte type, final String commentId) {
        final EditText passwordInput = new EditText(this);
        passwordInput.setHint("请输入登录密码");// 提示语
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Builder builder = new Builder(this);
        builder.setView(passwordInput);
        builder.setMessage(msg);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                String password = passwordInput.getText().toString();
                if (!password.equals("")) {
                    if (type == adminUserType) {
                        showDialog(BlogDetailsActivity.this, "正在获取用户信息，wait...please！");
                        CaiboService.getInstance().adminQueryUser(
                                tweet.mAuthorID, getUserName(), password,
                                requestCallback);
                    } else {
                        showAdminConfirm(type, password, commentId);
                    }

                } else {
                    showToast("有密码的~亲！");
                }

            }
        });
        builder.show();

    }

    /**
     * Must run before initData, because bindTweet writes into these views. The header is added to
     * the list, so list position 0 is the header, which is why onItemClick reads position - 1.
     */
    public void bindViews() {
        favoriteButton = (Button) findViewById(R.id.blogdetails_favorited);
        shareLayout = (RelativeLayout) findViewById(R.id.rel_share_to_weibo);
        cancelButton = (Button) findViewById(R.id.bt_cancle);
        shareMomentsLayout = (LinearLayout) findViewById(R.id.wb_share_1_lin);
        shareContainer = (LinearLayout) findViewById(R.id.lin_share_to_weibo);
        shareFriendLayout = (LinearLayout) findViewById(R.id.wb_share_2_lin);
        shareSinaLayout = (LinearLayout) findViewById(R.id.wb_share_3_lin);
        shareShadow = findViewById(R.id.share_anim_shadow);

        commentListView = (ListView) findViewById(R.id.comment_ListView);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_blogdetails);
        setPtrFrame(refreshLayout);

        View headerView = layoutInflater.inflate(R.layout.blogdetails_head,
                null);
        commentListView.addHeaderView(headerView);

        commentAdapter = new CommentAdapter(context, comments);
        commentListController = new PullListHelper((byte) 7, commentListView,
                commentAdapter, commentListener, refreshLayout);
        // Paging is turned off here, although commentListener still forwards onLoadMore to
        // loadMoreComments.
        commentListController.setLoadMoreEnabled(false);

        favoriteImage = (ImageView) headerView.findViewById(R.id.mBlogdetails_nextBtn);

        portraitLayout = (FrameLayout) headerView.findViewById(R.id.lyItemPortrait);
        portraitLayout.setOnClickListener(clickListener);
        userImage = (ImageView) headerView.findViewById(R.id.mUserImage);
        userVipImage = (ImageView) headerView.findViewById(R.id.mUserImage_V);
        userInfoBar = (RelativeLayout) headerView
                .findViewById(R.id.RelativeLayout_blogdetails_userInfoBar);
        adminUserButton = (Button) headerView.findViewById(R.id.guanliyuan_user);
        adminDeleteUserButton = (Button) headerView.findViewById(R.id.guanliyuan_deleteuser);
        adminDeleteBlogButton = (Button) headerView.findViewById(R.id.guanliyuan_deleteblog);

        usernameText = (TextView) headerView.findViewById(R.id.mUsernameText);
        contentText = (TextView) headerView.findViewById(R.id.mBlogContentText);

        timeText = (TextView) headerView.findViewById(R.id.mBlog_time_textView);

        sourceText = (TextView) headerView.findViewById(R.id.mBlog_source_textView);

        commentRadio = (RadioButton) headerView.findViewById(R.id.mBlog_comment_btn);
        originalCommentRadio = (RadioButton) headerView
                .findViewById(R.id.mBlog_original_comment_btn);
        originalCommentLine = headerView.findViewById(R.id.mBlog_original_comment_line);
        commentLine = headerView.findViewById(R.id.mBlog_comment_line);
        commentImageButton = (ImageButton) headerView.findViewById(R.id.ImageButton_comment);
        retweetImageButton = (ImageButton) headerView.findViewById(R.id.ImageButton_retweet);
        contentImage = (ImageView) headerView.findViewById(R.id.mBlogContentImage);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressBar);
        originalContentLayout = (LinearLayout) headerView
                .findViewById(R.id.LinearLayout_blogoriginalcontent);
        originalContentText = (TextView) headerView.findViewById(R.id.mOriginalBlogContentText);
        originalRetweetNumText = (TextView) headerView.findViewById(R.id.mOriginalBlog_retweet_numText);
        originalContentImage = (ImageView) headerView.findViewById(R.id.mOriginalBlogContentImage);
        originalCommentNumText = (TextView) headerView.findViewById(R.id.mOriginalBlog_comment_numText);

        zanCountText = (TextView) headerView.findViewById(R.id.detailzancout);
        forwardCountText = (TextView) headerView.findViewById(R.id.detailzfcount);
        zanImage = (ImageView) findViewById(R.id.icon_dianzan);

        // A long press anywhere on the header copies the post text, using the same listener as the
        // content text.
        headerView.setOnLongClickListener(copyLongClickListener);

        // Both containers hold children with the same ids (faxq_tv, icon_faxq). Each lookup is
        // therefore made inside its own container, so the post and the original each get their own
        // text and icon.
        faxqLayout = (LinearLayout) findViewById(R.id.detail_faxq_ly);
        faxqText = (TextView) faxqLayout
                .findViewById(R.id.faxq_tv);
        faxqIcon = (ImageView) faxqLayout.findViewById(R.id.icon_faxq);

        originalFaxqLayout = (LinearLayout) findViewById(R.id.detail_faxq_ly_original);
        originalFaxqText = (TextView) originalFaxqLayout
                .findViewById(R.id.faxq_tv);
        originalFaxqIcon = (ImageView) originalFaxqLayout.findViewById(R.id.icon_faxq);

        commentBottomButton = (Button) findViewById(R.id.blogdetails_comment);
        retweetLayout = (LinearLayout) findViewById(R.id.retweet_layout);
        commentLayout = (LinearLayout) findViewById(R.id.comment_layout);
        zanLayout = (LinearLayout) findViewById(R.id.dianzan_layout);
        retweetText = (TextView) findViewById(R.id.retweet);
        commentText = (TextView) findViewById(R.id.comment);
        zanText = (TextView) findViewById(R.id.dianzan);
        // This decides how the comment button looks and whether it works. It runs before the click
        // listener below is attached.
        if (autoFlag == 1) {
            commentBottomButton.setCompoundDrawables(null,
                    loadDrawable(R.drawable.weibo_nocomment), null, null);
            commentBottomButton.setEnabled(false);

        } else {
            commentBottomButton.setCompoundDrawables(null,
                    loadDrawable(R.drawable.blogbottom_comment_bg), null, null);
            commentBottomButton.setEnabled(true);
        }
        // The popup's share and delete rows also send their clicks to this activity's onClick.
        initMorePopup();
        commentBottomButton.setOnClickListener(this);

        retweetBottomButton = (Button) findViewById(R.id.blogdetails_retweet);
        retweetBottomButton.setOnClickListener(this);

        favoriteButton = (Button) findViewById(R.id.blogdetails_favorited);
        favoriteButton.setOnClickListener(this);

        shareButton = (Button) findViewById(R.id.blogdetails_share);
        shareButton.setOnClickListener(this);

        deleteButton = (Button) findViewById(R.id.blogdetails_delete);
        deleteButton.setOnClickListener(this);
        // A long press on the delete button opens the menu built in onCreateContextMenu.
        registerForContextMenu(deleteButton);


        shareLayout.setOnClickListener(this);
        shareShadow.setOnClickListener(this);
        retweetLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        zanLayout.setOnClickListener(this);

        favoriteImage.setOnClickListener(this);

    }

    /**
     * Closes the share panel and then shares a screenshot. The slide-out animation runs first. At
     * its end the panel and shadow are hidden, and the capture is posted to the view's queue so it
     * runs after the hide has been processed. Only the two marker values reach a share call. The
     * cancel and third tiles pass "", for which neither share call runs.
     */
    public void shareToWeixin(final String shareTarget) {
        if (isSharePanelShown) {
            shareContainer.clearAnimation();
            isSharePanelShown = false;
            shareAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.share_bottom_out);
            shareAnimation.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    shareShadow.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);

                    baseLayout.post(new Runnable() {

                        @Override
                        public void run() {
                            String shotcutFilePath = ScreenShot
                                    .shot(BlogDetailsActivity.this);
                            Logger.debug("MyBetRecordInfoActivity", "shotcutfilepath---"
                                    + shotcutFilePath);
                            // One marker value shares to a chat session and the other to the
                            // timeline. setupShareLayout's friend tile passes the session marker
                            // and the moments tile passes the timeline marker.
                            if (shareTarget.equals("flag")) {
                                weixinUtil.shareToSession(shotcutFilePath);
                            } else if (shareTarget.equals("fuck")) {
                                weixinUtil.shareToTimeline(shotcutFilePath);
                            }
                        }
                    });
                }
            });
            shareContainer.startAnimation(shareAnimation);
        }
    }

    /**
     * Copies the post's ids and names into the fields the click and request code read, then fills
     * the header. It is called from initData for a post passed in the intent and from
     * handleMessage after each detail response.
     */
    public void bindTweet() {
        if (tweet != null) {
            authorId = tweet.mAuthorID;
            authorNickname = tweet.mAuthorNickname;
            tweetId = tweet.mTweetID;
            authorVip = tweet.mAuthorIsVip;
            ImageLoader.loadImage(context, tweet.mAuthorHead, userImage,
                    R.drawable.default_header, -1);
            if (authorVip.equals("1")) {
                userVipImage.setImageDrawable(getResources().getDrawable(R.drawable.default_portrait_v));
            }

            // The favorite list is a comma-terminated id list. Adding a leading comma makes every
            // entry bounded by commas on both sides. For example, ",7,112," contains ",112," but
            // not ",12,", so the id 12 does not match 112.
            isFavorited = ("," + PreferenceHelper.getStringOrDefault(context, "iscollection", ""))
                    .contains("," + tweetId + ",");
            if (isFavorited) {
                favoriteImage
                        .setBackgroundResource(R.drawable.attention_select);
            } else {
                favoriteImage
                        .setBackgroundResource(R.drawable.attention_normal);
            }
            // The admin buttons become visible only for a logged-in admin, but their listeners are
            // attached for any admin. onResume shows or hides them again whenever the screen
            // returns.
            if (Root()) {
                if (isLogin()) {
                    adminUserButton.setVisibility(View.VISIBLE);
                    adminDeleteUserButton.setVisibility(View.VISIBLE);
                    adminDeleteBlogButton.setVisibility(View.VISIBLE);
                }
                adminUserButton.setOnClickListener(clickListener);
                adminDeleteUserButton.setOnClickListener(clickListener);
                adminDeleteBlogButton.setOnClickListener(clickListener);

            }
            userInfoBar.setOnClickListener(clickListener);

            // A VIP value of "2" makes the name red. The value "1" above only adds the badge.
            usernameText
                    .setTextColor(tweet.mAuthorIsVip.equals("2") ? Color.RED
                            : Color.BLACK);
            usernameText.setText(tweet.mAuthorNickname);

            String content = tweet.mContent;
            final SpannableString s = SpannableHelper.toSpannable(context, content + " ");

            // The marker test ignores case. Text containing the marker link goes into the separate
            // faxq layout and the plain content view is hidden; otherwise the reverse. Both views
            // get the click movement method so their spans respond to taps.
            if (content.toLowerCase().contains("http://app.example/faxq")) {
                faxqLayout.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);
                faxqText.setMovementMethod(new SpannableHelper.ClickMovementMethod(this));
                faxqLayout.setClickable(false);
                faxqText.setText(s);
            } else {
                contentText.setVisibility(View.VISIBLE);
                faxqLayout.setVisibility(View.GONE);
                contentText.setMovementMethod(new SpannableHelper.ClickMovementMethod(this));
                contentText.setText(s);
            }
            contentText.setOnLongClickListener(copyLongClickListener);
            timeText.setText(tweet.mTimeformate);

            commentRadio.setVisibility(View.VISIBLE);
            commentRadio
                    .setText(getResources().getText(R.string.blogdetail_comment)
                            + " " + tweet.mPLCount);
            commentRadio.setOnClickListener(clickListener);

            originalCommentRadio.setVisibility(View.VISIBLE);
            originalCommentRadio.setOnClickListener(clickListener);

            commentImageButton.setVisibility(View.VISIBLE);
            retweetImageButton.setVisibility(View.VISIBLE);

            // A post with an attachment starts the async image load. Without one, the image view
            // and the shared progress bar are hidden.
            if (tweet.isHaveImage()) {
                loadImage(tweet.mAttach, contentImage);
            } else {
                contentImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
            // These type checks come after the image branch. For types 12 and 15, and for 8, 9 and
            // 10 with a listed lottery id, they clear the bitmap and show the scheme icon in the
            // same view, with a click that opens the scheme.
            if (tweet.mTweetType == 12 || tweet.mTweetType == 15) {
                contentImage.setVisibility(View.VISIBLE);
                contentImage.setImageBitmap(null);
                contentImage
                        .setBackgroundResource(R.drawable.showschemeicon);
                contentImage.setOnClickListener(
                        new SchemeClickListener(tweet.mTweetID,
                                tweet.mAuthorID));

            }
            if ((tweet.mTweetType == 9 || tweet.mTweetType == 8 || tweet.mTweetType == 10) &&
                    lotteryIds.contains(tweet.mLotteryId)) {
                contentImage.setVisibility(View.VISIBLE);
                contentImage.setImageBitmap(null);
                contentImage
                        .setBackgroundResource(R.drawable.showschemeicon);
                contentImage.setOnClickListener(
                        new SchemeClickListener(tweet.mTweetID,
                                tweet.mAuthorID));
            }

            if (tweet.isHaveRoot()) {
                originalContentLayout.setVisibility(View.VISIBLE);
                originalContentLayout.setOnClickListener(clickListener);
                originalContentText.setOnClickListener(clickListener);
                // Only the exact deleted-post notice with an empty author name is shown as it is.
                // Anything else gets the prefix; for example, author "bo" with text "hi" becomes
                // "@bo:hi".
                if (tweet.mRoot.mContent.equals("抱歉，此微博已被删除。如需帮助，请联系客服。") && tweet.mRoot.mAuthorNickname.equals("")) {
                    originalText = tweet.mRoot.mContent;
                } else {
                    originalText = "@" + tweet.mRoot.mAuthorNickname + ":"
                            + tweet.mRoot.mContent;
                }
                final SpannableString s_original = SpannableHelper.toSpannable(context, originalText + " ");

                if (originalText.toLowerCase().contains(
                        "http://app.example/faxq")) {
                    originalFaxqLayout.setVisibility(View.VISIBLE);
                    originalContentText.setVisibility(View.GONE);
                    originalFaxqText.setMovementMethod(new SpannableHelper.ClickMovementMethod(this));
                    originalFaxqText.setText(s_original);
                } else {
                    originalContentText.setVisibility(View.VISIBLE);
                    originalFaxqLayout.setVisibility(View.GONE);
                    originalContentText.setMovementMethod(new SpannableHelper.ClickMovementMethod(this));
                    originalContentText.setText(s_original);
                }
                originalCommentNumText.setText(String
                        .valueOf(tweet.mRoot.mPLCount));
                originalCommentRadio.setVisibility(View.VISIBLE);
                commentRadio.setTextColor(getResources().getColor(R.color.bp_title_bg_blue));
                originalCommentRadio.setText(getResources().getText(R.string.blogdetail_original_comment)
                        + " " + tweet.mRoot.mPLCount);
                // Seeds the original tab's count from the root post. Comment responses only ever
                // raise it, to the number of cached comments.
                originalCommentCount = tweet.mRoot.mPLCount;

                originalRetweetNumText.setText(String.valueOf(tweet.mRoot.mZFCount));

                if (tweet.mRoot.isHaveImage()) {
                    originalContentImage.setVisibility(View.VISIBLE);
                    originalContentImage.setBackgroundDrawable(null);
                    loadImage(tweet.mRoot.mAttach, originalContentImage);
                    originalContentImage.setOnClickListener(clickListener);

                } else {
                    originalContentImage.setVisibility(View.GONE);
                }
                if (tweet.mRoot.mTweetType == 12 || tweet.mRoot.mTweetType == 15) {
                    originalContentImage.setVisibility(View.VISIBLE);
                    originalContentImage.setImageBitmap(null);
                    originalContentImage
                            .setBackgroundResource(R.drawable.showschemeicon);
                    originalContentImage.setOnClickListener(
                            new SchemeClickListener(tweet.mRoot.mTweetID,
                                    tweet.mRoot.mAuthorID));

                }
                if ((tweet.mRoot.mTweetType == 9 || tweet.mRoot.mTweetType == 8 || tweet.mRoot.mTweetType == 10) &&
                        lotteryIds.contains(tweet.mRoot.mLotteryId)) {
                    originalContentImage.setVisibility(View.VISIBLE);
                    originalContentImage.setImageBitmap(null);
                    originalContentImage
                            .setBackgroundResource(R.drawable.showschemeicon);
                    originalContentImage.setOnClickListener(
                            new SchemeClickListener(tweet.mRoot.mTweetID,
                                    tweet.mRoot.mAuthorID));
                }
                // Tapping the repost layout starts a forward through onClick; with a root post,
                // the forward targets the root.
                retweetLayout.setOnClickListener(this);

            } else {
                // Without a root, the original tab and its block are hidden, so only the post's
                // own comments can be shown.
                originalCommentRadio.setVisibility(View.GONE);
                originalContentLayout.setVisibility(View.GONE);
            }

        }
        // Both helpers read tweet directly. They set the like state and the tab highlight from the
        // same post just bound.
        refreshZanState();
        updateCommentTabs();

        // With no root there is only one tab, so it loses its highlight colour and neither
        // underline is shown.
        if (!tweet.isHaveRoot()) {
            commentRadio.setTextColor(getResources().getColor(R.color.dk_gray));
            commentLine.setVisibility(View.INVISIBLE);
            originalCommentLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * onCreate calls this before bindViews and initData, because bindTweet's type checks read the
     * list.
     */
    private void initLotteryIds() {
        lotteryIds = new ArrayList<String>();
        lotteryIds.add("300");
        lotteryIds.add("301");
        lotteryIds.add("302");
        lotteryIds.add("303");
        lotteryIds.add("201");
        lotteryIds.add("400");
        lotteryIds.add("200");

    }

    /**
     * setCompoundDrawables uses the drawable's own bounds. The bounds are set here to the minimum
     * size; without that the icon would have zero size.
     */
    private Drawable loadDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * An entry matches when it starts with the id and "&", and the last match wins. Example: with
     * "a1&5,b2&0,", the id "a1" gives "5", while "b2" and an id that never appears both give "0".
     * A count that is not numeric makes Integer.valueOf throw.
     */
    private String extractZanCount(String zanCount, String tweetId) {
        String ret = null;
        // entries are stored as "tweetId&count", separated by commas
        if (!TextUtils.isEmpty(zanCount)) {
            String[] zans = zanCount.split(",");
            for (int i = 0; i < zans.length; i++) {
                if (zans[i].startsWith(tweetId + "&")) {
                    ret = zans[i].substring(zans[i].indexOf("&") + 1);
                }
            }
        }
        return (ret == null || Integer.valueOf(ret) <= 0) ? "0" : ret;
    }

    /**
     * Builds a key-down event (action 0) from fixed values and dispatches it to the given
     * callback. Any exception from the dispatch is swallowed, so the SMS flow continues.
     */
    private void sendShiftKey(KeyEvent.Callback callback) {
        try {
            KeyEvent event = new KeyEvent(0, 0, 0, 0x3b, 0, 0);
            event.dispatch(callback);
        } catch (Exception e) {
        }

    }

    /**
     * Opens the per-comment dialog with view author, reply, copy, delete and cancel. Delete is
     * shown to an admin, or when the comment's author nickname equals the logged-in account's
     * nickname; the match is by nickname, not by user id.
     */
    private void showCommentMenu(final Comment comment) {
        commentNickname = comment.mAuthorNickname;
        String accountName = CaiboApp.getInstance().getCurrentAccount().nickName;
        final Dialog dialog = BallDrawer
                .createLayoutDialog(context, R.layout.weibo_item_dialog);

        Window window = dialog.getWindow();

        TextView item_view_data = (TextView) window
                .findViewById(R.id.item_view_data);
        TextView item_comment = (TextView) window
                .findViewById(R.id.item_comment);
        TextView item_copy = (TextView) window.findViewById(R.id.item_copy);
        TextView item_cacle = (TextView) window.findViewById(R.id.item_cacle);

        TextView item_delete = (TextView) window.findViewById(R.id.item_delete);
        View line_delete = window.findViewById(R.id.line_delete);
        if (Root() || commentNickname.equals(accountName)) {
            item_delete.setVisibility(View.VISIBLE);
            line_delete.setVisibility(View.VISIBLE);
        } else {
            item_delete.setVisibility(View.GONE);
            line_delete.setVisibility(View.GONE);
        }

        item_view_data.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = PersonalInformationActivity
                        .createIntent(BlogDetailsActivity.this,
                                comment.mCommentUserID,
                                comment.mAuthorNickname, 0);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        item_comment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = SendblogActivity.getReplyComment(
                        BlogDetailsActivity.this, comment.mCommentId);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        item_copy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                clipboard.setText(comment.mContent);
                showToast("评论内容已复制成功");
                dialog.dismiss();
            }
        });

        item_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // An admin must re-enter the password and confirm before the delete is sent. A
                // normal user's own delete is sent at once, and its 405 response reloads the
                // detail.
                if (Root()) {
                    promptPasswordThenAction("NPC！输入密码吧", adminDeleteCommentType, comment.mCommentId);

                } else {
                    CaiboService.getInstance().deleteComment(comment.mCommentId,
                            requestCallback);
                }
                dialog.dismiss();
            }
        });

        item_cacle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Stores the ids when bindTweet runs, so the current post's icon and the original's icon each
     * open their own scheme.
     */
    class SchemeClickListener implements OnClickListener {
        String tweetId;
        String authorId;

        public SchemeClickListener(String tweetId, String authorId) {
            this.tweetId = tweetId;
            this.authorId = authorId;
        }

        @Override
        public void onClick(View v) {
            SchemeHelper.open(context, tweetId, authorId);

        }
    }

    /**
     * Loads an image in two stages. First, on an IO thread, the file is downloaded with a blocking
     * Glide get while progressListener is registered. The MIN_VALUE size pair is Glide's
     * original-size marker. Then, on the main thread, the image is decoded into the view. Both
     * images share one progress bar.
     */
    private void loadImage(final String url, final ImageView imageView) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);

        Observable
                .just(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(
                        new io.reactivex.functions.Function<String, File>() {

                            @Override
                            public File apply(String s) throws Exception {
                                // The listener is registered only for the duration of the
                                // download. An interrupt or execution failure leaves the file
                                // null, which the next stage treats as a failed download.
                                ProgressRegistry.addListener(progressListener);
                                File imageFile = null;
                                try {
                                    imageFile = com.bumptech.glide.Glide.with(BlogDetailsActivity.this).downloadOnly().load(s).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();

                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();

                                } catch (ExecutionException e1) {
                                    e1.printStackTrace();
                                }
                                ProgressRegistry.removeListener(progressListener);
                                return imageFile;
                            }
                        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<File>() {

            @Override
            public void accept(File imageFile) {
                // The URL ending picks the decoder, ignoring case. A GIF URL is loaded as an
                // animation regardless of whether the download succeeded.
                if (url.toLowerCase().endsWith("gif")) {
                    com.bumptech.glide.Glide
                            .with(BlogDetailsActivity.this)
                            .asGif()
                            .load(url)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.border)
                            .listener(new com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {

                                @Override
                                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e,
                                                 Object model,
                                                 com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                                 boolean isFirstResource) {
                                    // Returning false tells Glide the listener did not handle the
                                    // event, so Glide still updates the target itself.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource,
                                                 Object model,
                                                 com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                                 com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(imageView);
                } else {
                    // Only the header is decoded, to read the pixel size. The height is then
                    // scaled to screen width; for example, a 540×300 image on a 1080-pixel screen
                    // gives a ratio of 2.0 and an override of 1080×600.
                    if (imageFile != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(
                                imageFile.getAbsolutePath(), options);
                        float radio = DeviceUtil.getScreenWidth() * 1.0f
                                / options.outWidth;
                        float height = options.outHeight * radio;
                        com.bumptech.glide.Glide
                                .with(BlogDetailsActivity.this)
                                .asBitmap()
                                .load(url)
                                .override(DeviceUtil.getScreenWidth(),
                                        (int) height).fitCenter().placeholder(R.drawable.border)
                                .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {

                                    @Override
                                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e,
                                                     Object model,
                                                     com.bumptech.glide.request.target.Target<Bitmap> target,
                                                     boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource,
                                                     Object model,
                                                     com.bumptech.glide.request.target.Target<Bitmap> target,
                                                     com.bumptech.glide.load.DataSource dataSource,
                                                     boolean isFirstResource) {
                                        progressBar
                                                .setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(imageView);
                    } else {
                        // When the download gave no file, the bar is hidden and a plain load with
                        // an error handler is tried instead.
                        progressBar.setVisibility(View.GONE);
                        GlideLoader.loadWithHandler(BlogDetailsActivity.this, url,
                                imageView,
                                R.drawable.border, -1,
                                new LoadErrorHandler(BlogDetailsActivity.this));
                    }
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                // An error anywhere in the chain only hides the progress bar.
                progressBar.setVisibility(View.GONE);
            }

        });

    }


    /**
     * 下载图片的进度回调
     */
    ProgressListener progressListener = new ProgressListener() {

        // Converts bytes read into a percentage; for example, 512 of 2048 bytes gives 25.
        @Override
        public void onProgress(long bytesRead, long contentLength, boolean done) {
            progressBar.setProgress(Math.round(100.0F * bytesRead / contentLength));
        }
    };

    /**
     * Keeps only Comment entries. A detail result list starts with the post itself, so that first
     * element is dropped here.
     */
    private void setComments(ArrayList<Object> objects) {
        comments.clear();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof Comment) {
                comments.add((Comment) objects.get(i));
            }
        }
    }

    /**
     * Request 4 gives one item (refresh); request 5 adds delete as a second item. In the callback,
     * index 0 reloads the first comment page behind the wait dialog. Index 1 stores the delete
     * action, shows the shared confirm dialog and also sends an author request.
     */
    private void showActionMenu(int requestId) {
        actionMenu = new MenuItemList();
        if (requestId == 4) {
            actionMenu.addItem(getString(R.string.blog_refresh));
        } else if (requestId == 5) {
            actionMenu.addItem(getString(R.string.blog_refresh));
            actionMenu.addItem(getString(R.string.deleteblog));
        }

        actionDialog = new DropdownMenu(context, actionMenu,
                new DialogCallback() {

                    @Override
                    public boolean onAction(int actionRequestId, Object... params) {
                        if (actionRequestId == 4) {
                            switch (Integer.parseInt(params[0].toString())) {
                                case 0:
                                    startLogoWaitDialog();
                                    loadFirstComments();
                                    break;
                                case 1:
                                    if (confirmDialog == null) {
                                        confirmDialog = new ConfirmDialog(
                                                context, dialogListener);
                                    }
                                    pendingAction = deleteAction;
                                    confirmDialog.setTitleText("提示");
                                    confirmDialog
                                            .setMessageText("是否确定删除此博文？");
                                    confirmDialog.show();

                                    CaiboService.getInstance().sendAuthorRequest("",
                                            authorId, authorNickname,
                                            requestCallback);

                                    break;
                                default:
                                    break;
                            }
                            actionDialog.dismiss();

                        } else if (actionRequestId == 5) {
                            if (Integer.parseInt(params[0].toString()) == 0) {
                                actionDialog.dismiss();
                            }

                        }
                        return true;
                    }
                });

        actionDialog.show();

    }

    /**
     * Decides between the user's own profile screen and another user's page by comparing nicknames
     * with the logged-in account, not user ids.
     */
    private void openPersonalPage(String userId, String nickName) {
        String accountNickName = CaiboApp.getInstance().getCurrentAccount().nickName;
        if (nickName.equals(accountNickName)) {
            Intent intent = new Intent(this, MyDataActivity.class);
            startActivity(intent);
        } else {
            Intent intent = PersonalInformationActivity
                    .createIntent(context, userId, nickName, 1);
            startActivity(intent);
        }

    }


    /**
     * Reads the cached comments for one post id, using the same fixed owner key and kind value as
     * every other comment-cache call here. A null cursor gives an empty list, and the cursor is
     * closed even if reading a row throws.
     */
    private ArrayList<Object> loadComments(String tweetId) {
        ArrayList<Object> result = new ArrayList<Object>();
        Cursor cursor = MailDatabase.getInstance().queryComments(context,
                "99999999999999999", tweetId, 6);
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    result.add(MailDatabase.getInstance().readComment(cursor, null, i));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
                cursor = null;
            }
        }
        return result;
    }

    /**
     * Replaces the stored "id&count" entry for the post in the like-count preference. The old
     * entry runs from the id's first occurrence up to the next comma. The match uses contains, so
     * an id that is a substring of another id finds that other entry. When the id is absent
     * nothing is written.
     */
    private void updateZanCount(String tweetId, String zanCount) {
        String zancount = PreferenceHelper.getStringOrDefault(context, "zancount", "");
        if (zancount.contains(tweetId)) {
            int i = zancount.indexOf(tweetId);
            String sub = zancount.substring(i, zancount.indexOf(",", i));
            String replace = ValueListUtil.replace(zancount,
                    sub, zanCount);
            Logger.info("TimeLineAdapter", "replace=" + replace);
            PreferenceHelper.putString(context, "zancount", replace);
        } else {
            Logger.info("TimeLineAdapter", "replace=NO Replace");
        }
    }

    /**
     * Shared listener for the tab buttons, the images, the author avatar, the original-post block
     * and the admin buttons, told apart by view id.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.mBlog_comment_btn) {
                // For the post's own tab, the cache is shown directly only when it holds more than
                // one comment and either the more flag is off or the cache already has the whole
                // count. Otherwise the first page is fetched.
                if (tweet.mPLCount > 0) {
                    isOriginalCommentMode = false;
                    ArrayList<Object> commentOnj = loadComments(tweetId);
                    setComments(commentOnj);

                    if (comments.size() > 1) {
                        if (hasMoreComments
                                && comments.size() < tweet.mPLCount) {
                            loadFirstComments();
                        } else {
                            // Passes the negation of hasMoreComments as updateData's has-more
                            // argument.
                            commentListController.updateData(hasMoreComments ? false : true,
                                    comments);
                        }
                    } else {
                        loadFirstComments();
                    }
                } else {
                    Toast.makeText(BlogDetailsActivity.this,
                            R.string.blogdetail_noComment, Toast.LENGTH_LONG).show();
                }
                updateCommentTabs();
            } else if (v.getId() == R.id.mBlog_original_comment_btn) {
                if (tweet.isHaveRoot()) {
                    isOriginalCommentMode = true;
                    ArrayList<Object> commentOnj = loadComments(tweet.mRoot.mTweetID);
                    setComments(commentOnj);
                    // The original tab uses the same logic as the post's own tab, but one cached
                    // comment is enough to show the cache.
                    if (comments.size() > 0) {
                        if (hasMoreOriginalComments
                                && comments.size() < tweet.mRoot.mPLCount) {
                            loadFirstComments();
                        } else {
                            commentListController.updateData(hasMoreOriginalComments ? false : true, comments);
                        }
                    } else {
                        loadFirstComments();
                    }
                } else {
                    Toast.makeText(BlogDetailsActivity.this,
                            R.string.blogdetail_isNotTransmit, Toast.LENGTH_LONG).show();
                }
                updateCommentTabs();
            } else if (v.getId() == R.id.mBlogContentImage) {
                startActivity(PreviewActivity.createIntent(context, tweet.mAttach,
                        true));
            } else if (v.getId() == R.id.mOriginalBlogContentImage) {
                startActivity(PreviewActivity.createIntent(context, tweet.mRoot.mAttach,
                        true));
            } else if (v.getId() == R.id.lyItemPortrait) {
                if (!isLogin()) {
                    Intent intent = new Intent(BlogDetailsActivity.this, LoginHomeActivity.class);
                    BlogDetailsActivity.this.startActivity(intent);
                } else {
                    openPersonalPage(authorId, authorNickname);
                }

            } else if (v.getId() == R.id.LinearLayout_blogoriginalcontent) {
                // Opens the original post as a new detail screen by id (type 2). This is skipped
                // when its delete state is "2" or the shown text contains the deleted-post notice.
                if (!tweet.mRoot.isDelete.equals("2") &&
                        !originalContentText.getText().toString().contains("抱歉，此微博已被删除。如需帮助，请联系客服。")) {
                    Intent intent = buildTopicIntent(BlogDetailsActivity.this,
                            tweet.mOrignalId, 2, listType);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.mOriginalBlogContentText) {
                if (!tweet.mRoot.isDelete.equals("2") && !originalContentText.getText().toString().contains("抱歉，此微博已被删除。如需帮助，请联系客服。")) {
                    Intent intent = buildTopicIntent(BlogDetailsActivity.this,
                            tweet.mOrignalId, 2, listType);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.guanliyuan_user) {
                promptPasswordThenAction("NPC！输入密码吧", adminUserType, "");
            } else if (v.getId() == R.id.guanliyuan_deleteuser) {
                promptPasswordThenAction("NPC！输入密码吧", adminDeleteUserType, "");
            } else if (v.getId() == R.id.guanliyuan_deleteblog) {
                promptPasswordThenAction("NPC！输入密码吧", adminDeleteBlogType, "");
            }

        }

    };

    /**
     * Copies the post text. Returning false leaves the long click unconsumed.
     */
    OnLongClickListener copyLongClickListener = new OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
            clipboard.setText(tweet.mContent);
            Toast.makeText(context, R.string.copy_success_msg, Toast.LENGTH_LONG)
                    .show();
            return false;
        }
    };

    /**
     * Row taps need a login. The adapter's positions exclude the header, so the list position is
     * shifted down by one.
     */
    ItemListener commentListener = new ItemListener() {

        @Override
        public void onClick(View view, int position) {

        }

        @Override
        public void onItemClick(PullListHelper weiboListHelper, View view, int position) {

            if (!isLogin()) {
                Intent intent = new Intent(BlogDetailsActivity.this, LoginHomeActivity.class);
                startActivity(intent);
            } else {
                Comment comment = (Comment) weiboListHelper.getAdapter()
                        .getItem(position - 1);
                showCommentMenu(comment);
            }
        }

        @Override
        public void onLoadMore() {
            loadMoreComments();
        }

        @Override
        public void onRefresh() {
            loadFirstComments();
        }
    };

    /**
     * Requests the next page of 20 for the active tab. isLoadingMore is set first, so onResponse
     * keeps the cached rows and appends the new page to them.
     */
    protected void loadMoreComments() {
        CaiboService service = CaiboService.getInstance();
        isLoadingMore = true;

        if (isOriginalCommentMode) {
            pageRequestId = service.requestComments(
                    tweet.mRoot.mTweetID, originalCommentPage + 1, 20,
                    requestCallback);
        } else {
            pageRequestId = service.requestComments(tweetId,
                    commentPage + 1, 20, requestCallback);
        }
    }

    /**
     * Only the current tab's page counter is reset, so the other tab keeps its place. A
     * pageRequestId of -1 means nothing was sent, so the indicator is stopped here. Without a
     * tweet, the whole detail is requested instead.
     */
    protected void loadFirstComments() {
        isLoadingMore = false;
        CaiboService service = CaiboService.getInstance();
        if (isOriginalCommentMode) {
            originalCommentPage = 0;
        } else {
            commentPage = 0;
        }

        if (tweet != null) {

            if (isOriginalCommentMode) {
                if (tweet.isHaveRoot()) {
                    pageRequestId = service
                            .requestComments(tweet.mRoot.mTweetID, 1, 20,
                                    requestCallback);
                } else {
                    Toast.makeText(this,
                            R.string.blogdetail_isNotTransmit, Toast.LENGTH_LONG).show();
                }
            } else {
                pageRequestId = service.requestComments(tweetId, 1, 20, requestCallback);
            }
            if (pageRequestId == -1) {
                commentListController.finishLoading();
            }
        } else {
            reloadComments();
        }
    }

    /**
     * Acts only when actionId is 0. pendingAction decides the request: delete the post, or remove
     * the favorite with the wait dialog shown.
     */
    ActionCallback dialogListener = new ActionCallback() {

        @Override
        public boolean onAction(int actionId, Object... params) {
            if (actionId == 0) {
                if (pendingAction == deleteAction) {
                    CaiboService.getInstance().deleteTweet(
                            authorId, tweetId, requestCallback);
                } else if (pendingAction == cancelFavoriteAction) {
                    CaiboService.getInstance().cancelFavorite(tweetId,
                            requestCallback);
                    startLogoWaitDialog();
                }
            }
            return true;
        }

    };

    /**
     * Two stages. onResponse writes the received data into the cache and passes a reduced result
     * to the base callback. handleMessage then updates the screen while the activity is active.
     */
    public ResponseCallback requestCallback = new ResponseCallback() {

        // Writes the post back into the stored list only when it came from a list (activityType
        // 1), so that list shows the updated counts and favorite state.
        private void saveTweet() {
            if (activityType == 1) {
                MailDatabase.getInstance().updateTweet(BlogDetailsActivity.this,
                        authorId, tweetId, listType, tweet);
            }
        }

        @Override
        public void onResponse(int handlerWhat, int what, int arg1, Object obj) {
            if (obj != null) {

                // Responses with what 53 carry a Comment array. On a first page the tab's cache is
                // cleared; a non-empty page is then saved and advances that tab's page counter.
                // The array length goes on as arg1 instead of the array itself.
                if (what == 53) {
                    Comment[] result = (Comment[]) obj;
                    int len = result.length;
                    if (!isLoadingMore) {
                        if (isOriginalCommentMode) {
                            MailDatabase.getInstance().deleteComments(context, "99999999999999999", 6,
                                    null, tweet.mRoot.mTweetID);
                        } else {
                            MailDatabase.getInstance().deleteComments(context, "99999999999999999", 6,
                                    null, tweetId);
                        }
                    }
                    if (result != null && result.length > 0) {
                        if (isOriginalCommentMode) {
                            originalCommentPage += 1;
                            MailDatabase.getInstance().saveComments(BlogDetailsActivity.this,
                                    "99999999999999999", 6, tweet.mRoot.mTweetID, result);
                        } else {
                            commentPage += 1;
                            MailDatabase.getInstance().saveComments(BlogDetailsActivity.this,
                                    "99999999999999999", 6, tweetId, result);
                        }

                    }
                    super.onResponse(handlerWhat, what, len, null);
                    return;

                } else if (what == 775) {
                    super.onResponse(handlerWhat, what, arg1, obj);
                    return;
                } else if ((what == 103) || what == 1793) {
                    // A bare Tweet result has its like count defaulted to "0" when empty or null,
                    // and its like-count preference entry is updated. The "".equals check goes
                    // first, so a null count does not throw.
                    if (obj instanceof Tweet) {
                        Tweet t = (Tweet) obj;
                        if ("".equals(t.count_dz) || t.count_dz == null) {
                            t.count_dz = "0";
                        }
                        updateZanCount(t.mTweetID, t.mTweetID + "&"
                                + t.count_dz);
                        super.onResponse(handlerWhat, what, 0, t);
                        return;

                    } else {
                        MailDatabase.getInstance().deleteComments(context, "99999999999999999", 6, null,
                                tweetId);
                        ArrayList<Object> result = (ArrayList<Object>) obj;
                        if (result.size() > 0)
                            MailDatabase.getInstance().saveCommentList(BlogDetailsActivity.this, "99999999999999999", 6, tweetId, result);
                        super.onResponse(handlerWhat, what, 0, result);
                        return;
                    }

                }

            }
            // A null result, or an unhandled code, reaches the base callback with a null object.
            super.onResponse(handlerWhat, what, arg1, null);
        }

        // Runs only while the activity is active. msg.what 0 means success and msg.arg1 carries
        // the request code. The wait dialog is closed before any branch runs.
        @Override
        public void handleMessage(Message msg) {

            if (active) {
                int handlerWhat = msg.what;
                int what = msg.arg1;
                boolean isResponseSuccess = handlerWhat == 0;
                closeLogoWaitDialog();
                if (isResponseSuccess) {

                    switch (what) {
                        case 103:
                            if (msg.obj instanceof Tweet) {

                                Tweet t = (Tweet) msg.obj;
                                // finish() does not return, so after a missing-post status the
                                // binding below still runs for this message.
                                if (t.mStatus != null && "1".equals(t.mStatus)) {
                                    Toast.makeText(BlogDetailsActivity.this, R.string.blogid_not_exist, Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                                tweet = t;
                                saveTweet();

                                // After a bare post, the comment list is emptied and the more flag
                                // is set, so the next tap on the post's tab fetches comments.
                                hasMoreComments = true;
                                comments.clear();

                            } else {
                                ArrayList<Object> result = (ArrayList<Object>) msg.obj;
                                tweet = (Tweet) result.get(0);
                                saveTweet();

                                commentCount = tweet.mPLCount;
                                setComments(result);
                                commentPage = 1;
                                // A full page of 20 means more may follow. For example, 20 cached
                                // comments pass true to updateData, while 7 pass false.
                                boolean hasMore = comments.size() >= 20;
                                hasMoreComments = hasMore ? false : true;
                                commentListController.updateData(hasMore, comments);

                            }
                            bindTweet();
                            setupTitleBar();

                            break;

                        case 53:
                            // msg.arg2 is compared with the page size of 20. The tab's comments
                            // are reread from the cache that onResponse just wrote. The stored
                            // count only grows: with a count of 18 and 20 cached comments, both
                            // the count and the post's total become 20 and the post is saved back.
                            boolean hasMore = msg.arg2 >= 20;
                            ArrayList<Object> result = new ArrayList<Object>();
                            if (isOriginalCommentMode) {
                                result = loadComments(tweet.mRoot.mTweetID);
                                setComments(result);
                                if (originalCommentCount <= comments.size()) {
                                    originalCommentCount = comments.size();
                                    tweet.mRoot.mPLCount = comments.size();
                                    saveTweet();
                                }
                                hasMoreOriginalComments = hasMore ? false : true;
                            } else {
                                result = loadComments(tweetId);
                                setComments(result);
                                if (commentCount <= comments.size()) {
                                    commentCount = comments.size();
                                    tweet.mPLCount = comments.size();
                                    saveTweet();
                                }
                                hasMoreComments = hasMore ? false : true;
                            }
                            // 刷新评论列表
                            commentListController.updateData(hasMore, comments);
                            // Only a first-page load stops the refresh indicator here.
                            if (!isLoadingMore) {
                                commentListController.finishLoading();
                            }

                            break;
                        // Marks the post as favorited on screen and in the post. The id is
                        // appended to the preference list unless the comma-bounded test finds it
                        // already there.
                        case 101:
                            favoriteImage.setBackgroundResource(R.drawable.attention_select);
                            tweet.mIsFav = true;
                            isFavorited = true;
                            saveTweet();
                            if (("," + PreferenceHelper.getStringOrDefault(context, "iscollection", "")).contains("," + tweetId + ",")) {
                                Toast.makeText(context, "已存在", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            ValueListUtil.appendValue(context, tweetId + ",", "iscollection");
                            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                            MobclickAgent.onEvent(context, "event_weibohudong_xiangqing_shoucang");
                            break;
                        case 102:
                            favoriteImage.setBackgroundResource(R.drawable.attention_normal);
                            tweet.mIsFav = false;
                            isFavorited = false;
                            saveTweet();
                            // This presence test is a plain substring match, unlike the
                            // comma-bounded test used when adding.
                            if (PreferenceHelper.getStringOrDefault(context, "iscollection", "").contains(tweetId)) {
                                ValueListUtil.removeValue(context, tweetId + ",", "iscollection");
                                Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            Toast.makeText(context, "未收藏", Toast.LENGTH_SHORT).show();
                            break;
                        case 114:
                            UserInfo info = (UserInfo) msg.obj;
                            break;
                        case 289: {
                            String accountID = CaiboApp.getInstance().getCurrentAccount().userId;
                            MailDatabase.getInstance().deleteTweet(BlogDetailsActivity.this, accountID,
                                    listType, tweetId, null);
                            if (289 == what) {
                                showToast("删除博文成功");
                            } else if (290 == what) {
                                showToast("删除通知成功");
                            }
                            finish();
                            break;
                        }
                        case 295:
                            replyKey = (String) msg.obj;
                            if (commentNickname.equals(replyKey)) {
                            }
                            break;
                        // Reloads the detail, then drops the root post's cached comments under the
                        // fixed key.
                        case 405:
                            reloadComments();

                            // The root's cached comments are dropped as well, under the fixed
                            // owner key the cache is saved with.
                            if (tweet.isHaveRoot()) {
                                Account account = CaiboApp.getInstance()
                                        .getCurrentAccount();
                                String userId = account != null ? account.userId
                                        : "99999999999999999";
                                MailDatabase
                                        .getInstance().deleteComments(context, "99999999999999999", 6, null,
                                        tweet.mRoot.mTweetID);
                            }
                            showToast("删除成功");
                            break;
                        case 772:
                            closeLogoWaitDialog();
                            showToast("删除成功");
                            break;
                        // Removes the post from the logged-in account's stored list and closes the
                        // screen.
                        case 773: {
                            closeLogoWaitDialog();
                            String accountID = CaiboApp.getInstance().getCurrentAccount().userId;
                            MailDatabase.getInstance().deleteTweet(BlogDetailsActivity.this, accountID,
                                    listType, tweetId, null);
                            showToast("删除成功");
                            finish();
                            break;
                        }
                        case 774:
                            closeLogoWaitDialog();
                            reloadComments();
                            if (tweet.isHaveRoot()) {
                                MailDatabase.getInstance().deleteComments(context,
                                        "99999999999999999", 6, null,
                                        tweet.mRoot.mTweetID);
                            }
                            showToast("删除成功");
                            break;
                        case 775:
                            closeLogoWaitDialog();
                            // The user details arrive as a list of five strings. Index 3 is parsed
                            // as a number and shown as "> 3" when above 3; for example, "5.2"
                            // shows the threshold while "2" shows as it is. A non-numeric value
                            // makes parseDouble throw.
                            ArrayList<String> oo = (ArrayList<String>) msg.obj;
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    BlogDetailsActivity.this);
                            if (Double.parseDouble(oo.get(3)) > 3) {
                                builder.setMessage("用户名：" + oo.get(1) + "\n用户id:"
                                        + oo.get(0) + "\n注册时间:" + oo.get(2)
                                        + "\n余额> 3元" + "\n注册来源：" + oo.get(4));
                            } else {
                                builder.setMessage("用户名：" + oo.get(1) + "\n用户id:"
                                        + oo.get(0) + "\n注册时间:" + oo.get(2)
                                        + "\n余额:" + oo.get(3) + "\n注册来源："
                                        + oo.get(4));
                            }
                            builder.setNegativeButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.show();
                            break;
                        default:
                            break;
                    }
                } else {

                    // Every failure stops the list indicator and rebuilds the title bar before the
                    // per-code message.
                    commentListController.finishLoading();
                    setupTitleBar();
                    switch (what) {
                        // A failed add or remove still sets the favorite state that the toast
                        // reports, and writes the post back.
                        case 101:
                            showToast("已添加收藏");
                            // 已收藏
                            favoriteButton.setCompoundDrawables(null, loadDrawable(R.drawable.blogbottom_addfav_pressed), null, null);
                            tweet.mIsFav = true;
                            saveTweet();
                            break;
                        case 102:
                            showToast("已取消收藏");
                            // 未收藏
                            favoriteButton.setCompoundDrawables(null, loadDrawable(R.drawable.blogbottom_addfav_normal), null, null);
                            tweet.mIsFav = false;
                            saveTweet();
                            break;
                        case 103: {
                            // A resource id of 0 means there is no message for that error code,
                            // and no toast is shown.
                            int resId = ErrorMessageMapper.getErrorMessageRes(handlerWhat);
                            if (resId != 0) {
                                Toast.makeText(BlogDetailsActivity.this, resId, Toast.LENGTH_LONG).show();
                            }
                            break;
                        }
                        case 289:
                            showToast("删除博文失败");
                            break;
                        case 405:
                            showToast("删除失败");
                            break;
                        case 772:
                        case 773:
                        case 774:
                            closeLogoWaitDialog();
                            showToast("删除失败");
                            break;
                        case 775:
                            closeLogoWaitDialog();
                            showToast("获取失败");
                            break;
                        default:
                            // The default branch maps the error code the same way as the detail
                            // failure above.
                            int resId = ErrorMessageMapper.getErrorMessageRes(handlerWhat);
                            if (resId != 0) {
                                Toast.makeText(BlogDetailsActivity.this, resId, Toast.LENGTH_LONG).show();
                            }
                            break;
                    }

                }
            }
        }
    };

    /**
     * The confirm dialog is created once and shared with the delete flow. pendingAction must be
     * set before show, because dialogListener reads it on confirm.
     */
    public void showCancelFavoriteConfirm() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context, dialogListener);
        }
        pendingAction = cancelFavoriteAction;
        confirmDialog.setTitleText("提示");
        confirmDialog.setMessageText("确认取消收藏？");
        confirmDialog.show();
    }

    public void showCopySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_copy)
                .setMessage(R.string.copy_success_msg)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();
    }

    /**
     * With activityType 1, the passed post is bound immediately and its first page of 20 comments
     * is requested. With 2, the wait dialog is shown and the detail is requested by the id from
     * onCreate. Any other type sends nothing.
     */
    public void initData() {
        account = CaiboApp.getInstance().getCurrentAccount();
        CaiboService service = CaiboService.getInstance();
        if (activityType == 1) {
            tweet = (Tweet) intentExtras.getSerializable("tweet");
            tweetId = tweet.mTweetID;
            Logger.debug("BlogDetails", tweetId + "");
            commentCount = tweet.mPLCount;
            if (tweet.isHaveRoot()) {
                // Seeded only when a root exists; otherwise the original count stays 0.
                originalCommentCount = tweet.mRoot.mPLCount;
            }
            bindTweet();
            pageRequestId = service.requestComments(tweetId, 1,
                    20, requestCallback);
            initLogoWaitDialog(false);
        } else {
            if (activityType == 2) {
                initLogoWaitDialog(true);
                service.requestTweetDetail(tweetId, requestCallback);
            }
        }
    }

    /**
     * Only opens the panel. fillAfter keeps it at the animation's end position until shareToWeixin
     * slides it out.
     */
    public void toggleSharePanel() {
        if (!isSharePanelShown) {
            shareContainer.clearAnimation();
            isSharePanelShown = true;
            shareLayout.setVisibility(View.VISIBLE);
            shareShadow.setVisibility(View.VISIBLE);
            shareAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.share_bottom_in);
            shareAnimation.setFillAfter(true);
            shareAnimation.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            shareContainer.startAnimation(shareAnimation);

        }
    }


    /**
     * Result 19 comes back from the comment and forward composers started in onClick. The root's
     * cached comments are dropped and the detail is reloaded. Result 20 reloads only the active
     * tab: the first page for the original tab, the detail otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 19) {
                if (tweet.isHaveRoot() && tweet.mRoot.mTweetID != null && !tweet.mRoot.mTweetID.equals("")) {
                    MailDatabase.getInstance().deleteComments(context,
                            "99999999999999999", 6, null,
                            tweet.mRoot.mTweetID);
                }
                reloadComments();
            } else if (requestCode == 20) {
                if (isOriginalCommentMode) {
                    loadFirstComments();
                } else {
                    reloadComments();
                }
            }

        }

    }

    /**
     * Switches back to the post's own tab and requests the full detail, which returns the post
     * with its comments. A -1 result means nothing was sent, so the indicator is stopped.
     */
    private void reloadComments() {
        isOriginalCommentMode = false;
        isLoadingMore = false;
        detailRequestId = CaiboService.getInstance().requestTweetDetail(tweetId,
                requestCallback);
        if (detailRequestId == -1) {
            commentListController.finishLoading();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mBlogdetails_nextBtn) {
            if (account != null) {
                // The heart icon toggles directly from the post's mIsFav, with no confirm. The
                // bottom favorite button asks for confirmation before removing.
                if (tweet.mIsFav) {
                    CaiboService.getInstance().cancelFavorite(tweetId, requestCallback);
                    startLogoWaitDialog();
                } else {
                    CaiboService.getInstance().addFavorite(tweetId, requestCallback);
                    startLogoWaitDialog();
                }

            } else {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            }

        } else if (v.equals(getLeftButton())) {
            Account account = CaiboApp.getInstance().getCurrentAccount();
            String accountId = (account != null) ? account.userId
                    : "99999999999999999";
            // Leaving through the left button drops this post's cached comments before finishing.
            MailDatabase.getInstance().deleteComments(this, accountId, 6, null, tweetId);
            finish();
        } else if (v.equals(commentBottomButton) || v.equals(commentLayout)) {
            if (!isLogin()) {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            } else {
                MobclickAgent.onEvent(context, "event_weibohudong_xiangqing_pinglun");
                // The composer opens with the author mentioned, and its result code 19 reloads the
                // detail when the user returns.
                Intent intent = SendblogActivity.getAtPersonalAndCommentIntent(this, "@" + authorNickname + " ", tweetId);
                startActivityForResult(intent, 19);
            }
        } else if (v.equals(retweetBottomButton) || v.equals(originalCommentRadio) || v.equals(retweetLayout)) {
            if (!isLogin()) {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            } else {
                MobclickAgent.onEvent(context, "event_weibohudong_xiangqing_zhuanfa");
                if (tweet != null) {
                    String retweetContent;
                    Intent intent;
                    // For a repost, the prefilled text chains the current post and the forward
                    // targets the root. For example, author "amy" with text "nice" gives "
                    // //@amy:nice".
                    if (tweet.isHaveRoot()) {
                        retweetContent = (new StringBuffer())
                                .append(" //@")
                                .append(tweet.mAuthorNickname)
                                .append(":")
                                .append(tweet.mContent).toString();
                        intent = SendblogActivity.getForwarding(
                                this, retweetContent, authorNickname,
                                tweet.mRoot.mAuthorNickname,
                                tweetId, tweet.mRoot.mTweetID);
                    } else {
                        intent = SendblogActivity.getForwarding(
                                this, null, authorNickname, null,
                                tweetId, null);
                    }
                    startActivityForResult(intent, 19);

                }
            }
        } else if (v.equals(favoriteButton)) {
            if (!isLogin()) {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            } else {
                doMobClick(ActivityUtil.getEventId(v.getId()));

                if (tweet != null) {
                    if (tweet.mIsFav) {
                        showCancelFavoriteConfirm();
                    } else {
                        CaiboService.getInstance().addFavorite(tweetId, requestCallback);
                        startLogoWaitDialog();
                    }
                }
            }
        } else if (v.equals(shareButton)) {
            if (!isLogin()) {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            } else {
                toggleSharePanel();
                MobclickAgent.onEvent(context, "event_weibohudong_xiangqing_fenxiang");
            }

        } else if (v.equals(deleteButton)) {
            if (!isLogin()) {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            } else {
                if (tweet != null) {
                    doMobClick(ActivityUtil.getEventId(v.getId()));
                    if (account.userId.equals(tweet.mAuthorID)) {

                        showActionMenu(5);
                    } else {

                        showActionMenu(4);
                    }
                }
            }
        } else if (v.equals(getLeftImgButton())) {
            goBack();
        } else if (v.equals(getRightImgButton())) {
            // On another user's post this opens the share panel. On the user's own post it toggles
            // the more popup under the button.
            if (!isOwnTweet) {
                toggleSharePanel();
            } else {
                if (morePopup.isShowing()) {
                    morePopup.dismiss();
                } else {
                    morePopup.showAsDropDown(getRightImgButton());
                }
            }

        } else if (v.equals(zanLayout)) {
            if (account == null) {
                Intent intent = new Intent(this,
                        LoginHomeActivity.class);
                startActivity(intent);
            } else {
                // The praise request is sent first. The like state is then changed locally from
                // the comma-bounded "zanstate" list.
                CaiboService.getInstance().praiseTweet(requestCallback, account.userId, tweetId, tweet.praisestate);
                String zanstate = PreferenceHelper.getString2(context, "zanstate");
                if (!TextUtils.isEmpty(zanstate)) {
                    // 已赞过
                    if (("," + zanstate).contains("," + tweetId + ",")) {
                        // Unliking removes the id from the state list and the old "id&count,"
                        // entry. For example, at a count of 5 the screen shows 4 and "id&5," is
                        // removed.
                        int zc = --zanCount;
                        zanCountText.setText(zc == 0 ? "0" : "" + zanCount);
                        zanImage.setBackgroundResource(R.drawable.zan_normal);
                        ValueListUtil.removeValue(context, tweetId + ",",
                                "zanstate");

                        ValueListUtil.removeValue(context, tweetId + "&"
                                + (zc + 1) + ",", "zancount");
                    } else {
                        // 未赞
                        MobclickAgent.onEvent(context, "event_weibohudong_xiangqing_zan");
                        // Liking raises the count and appends the id plus the new "id&count,"
                        // entry. For example, at 4 the screen shows 5 and "id&5," is appended.
                        zanCountText.setText("" + (++zanCount));
                        // 已赞
                        zanImage.setBackgroundResource(R.drawable.zan_selected);
                        //保存该条微博状态
                        ValueListUtil.appendValue(context, tweetId + ",", "zanstate");
                        ValueListUtil.appendValue(context, tweetId + "&"
                                + zanCount + ",", "zancount");
                    }

                } else {
                    // 未赞
                    MobclickAgent.onEvent(context, "event_weibohudong_xiangqing_zan");
                    zanCountText.setText("" + (++zanCount));
                    // 已赞
                    zanImage.setBackgroundResource(R.drawable.zan_selected);

                    ValueListUtil.appendValue(context, tweetId + ",", "zanstate");

                    ValueListUtil.appendValue(context, tweetId + "&"
                            + zanCount + ",", "zancount");

                }
            }

        } else if (v.getId() == R.id.blogdetail_pop_del) {
            // The popup's delete sends the request at once, without the confirm dialog used by the
            // action menu.
            CaiboService.getInstance().deleteTweet(authorId,
                    tweetId, requestCallback);
            morePopup.dismiss();
        } else if (v.getId() == R.id.blogdetail_pop_share) {
            toggleSharePanel();
            morePopup.dismiss();
        } else {
            if (v.equals(getRightButton())) {

                startActivity(new Intent(this,
                        LoginHomeActivity.class));
            }
        }

    }

    /**
     * Fills the forward count, with 0 or less shown as "0". The like icon and colour come from the
     * comma-bounded state list, and the count from extractZanCount, which is then parsed into
     * zanCount.
     */
    private void refreshZanState() {
        forwardCountText.setText(tweet.mZFCount > 0 ? String.valueOf(tweet.mZFCount) : "0");
        String zanstate = PreferenceHelper.getStringOrDefault(context, "zanstate", "");

        String zancout_str = PreferenceHelper.getString2(context, "zancount");
        String ds = extractZanCount(zancout_str, tweet.mTweetID);
        if (("," + zanstate).contains("," + tweet.mTweetID + ",")) {
            zanImage.setBackgroundResource(R.drawable.zan_selected);
            zanText.setTextColor(Color.RED);
        } else {
            zanImage.setBackgroundResource(R.drawable.zan_normal);
            zanText.setTextColor(Color.parseColor("#FF919191"));
        }
        zanCountText.setText(ds);
        zanCount = Integer.valueOf(ds);
    }

    /**
     * Sets the checked tab and the text colours. The post's own tab gets its blue colour and
     * underline only when a root post exists.
     */
    private void updateCommentTabs() {
        if (isOriginalCommentMode) {
            originalCommentRadio.setChecked(true);
            commentRadio.setChecked(false);
            originalCommentRadio.setTextColor(getResources()
                    .getColor(R.color.bp_title_bg_blue));
            commentRadio.setTextColor(getResources().getColor(
                    R.color.dk_gray));
            commentLine.setVisibility(View.INVISIBLE);
            originalCommentLine.setVisibility(View.VISIBLE);
        } else {
            commentRadio.setChecked(true);
            originalCommentRadio.setChecked(false);
            originalCommentRadio.setTextColor(getResources().getColor(
                    R.color.dk_gray));
            if (tweet.isHaveRoot()) {
                commentRadio.setTextColor(getResources().getColor(
                        R.color.bp_title_bg_blue));
                commentLine.setVisibility(View.VISIBLE);
            }
            originalCommentLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * goBack finishes the activity, and the key is still passed to the base class afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                goBack();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The popup's own layout rows call this activity's onClick. It is focusable and closes on
     * outside touches, helped by the background drawable.
     */
    private void initMorePopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(
                R.layout.blogdetailpopupwindow_layout, null);
        morePopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);

        LinearLayout shareLayout = (LinearLayout) view.findViewById(R.id.blogdetail_pop_share);
        LinearLayout delLayout = (LinearLayout) view.findViewById(R.id.blogdetail_pop_del);

        shareLayout.setOnClickListener(this);
        delLayout.setOnClickListener(this);

        morePopup.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.touzhurightbtnpopbg));
        morePopup.setOutsideTouchable(true);
        morePopup.setFocusable(true);
    }

    /**
     * Closes the popup when the screen stops, so it is not left showing over a hidden window.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }

    }

    /**
     * A view with no tag gets no menu. A tag equal to 4 gives refresh and cancel; any other tag
     * also adds delete.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        if (v.getTag() == null || v == null || menu == null) {
            return;
        }

        boolean isRefresh = v.getTag().equals(4);
        menu.setHeaderTitle(getString(R.string.more));
        if (isRefresh) {
            menu.add(0, 12, 0,
                    getString(R.string.blog_refresh));
            menu.add(0, 11, 0,
                    getString(R.string.cancel));
        } else {
            menu.add(0, 12, 0,
                    getString(R.string.blog_refresh));
            menu.add(0, 10, 0,
                    getString(R.string.deleteblog));
            menu.add(0, 11, 0,
                    getString(R.string.cancel));
        }

    }

    /**
     * Item 12 reloads the first page behind the wait dialog. Item 7 builds share text from four
     * cases (with or without an image, with or without a root), copies it and offers to send it by
     * SMS. Item 8 copies the post text, and item 9 opens a report form.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 12:
                loadFirstComments();
                startLogoWaitDialog();
                break;
            case 7: {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                String shareContent;
                if (tweet.isHaveImage() && tweet.isHaveRoot()) {
                    shareContent = getString(R.string.copyto_sms_msg) + tweet.mContent
                            + "\n"
                            + getString(R.string.copyto_sms_originalblog)
                            + tweet.mRoot.mContent + "\n"
                            + getString(R.string.copyto_sms_pictureurl)
                            + tweet.mAttach + "\n"
                            + getString(R.string.copyto_sms_source);
                } else if (!tweet.isHaveImage() && tweet.isHaveRoot()) {
                    shareContent = getString(R.string.copyto_sms_msg) + tweet.mContent
                            + "\n"
                            + getString(R.string.copyto_sms_originalblog)
                            + tweet.mRoot.mContent + "\n"
                            + getString(R.string.copyto_sms_source);
                } else if (tweet.isHaveImage() && !tweet.isHaveRoot()) {
                    shareContent = getString(R.string.copyto_sms_msg)
                            + tweet.mContent
                            + "\n"
                            + getString(R.string.copyto_sms_pictureurl)
                            + tweet.mAttach + "\n"
                            + getString(R.string.copyto_sms_source);
                } else {
                    shareContent = getString(R.string.copyto_sms_msg)
                            + tweet.mContent + "\n"
                            + getString(R.string.copyto_sms_source);
                }
                clipboard.setText(shareContent);
                shareBySms(shareContent);
                return super.onContextItemSelected(item);
            }
            case 8:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                clipboard.setText(tweet.mContent);
                showCopySuccessDialog();
                return super.onContextItemSelected(item);
            case 9:
                Intent intent = SendblogActivity.getReportBlog(this,
                        account.userId, authorId, tweetId);
                startActivity(intent);
                break;
            default:
                break;

        }

        return super.onContextItemSelected(item);
    }

    /**
     * Back type 5 and back type 6 each open a follow-up screen. Every back type finishes this one.
     */
    private void goBack() {
        switch (backType) {
            case 5:
                startActivity(TimeLineBlogListActivity
                        .newIntentBackToHome(BlogDetailsActivity.this,
                                authorId, "系统消息", true));
                break;
            case 6:
                startActivity(MainTabActivity
                        .createIntent(BlogDetailsActivity.this,
                                (byte) 33));
                break;
            default:
                break;
        }
        finish();

    }

    /**
     * The order matters. The lottery ids and context must exist before bindViews and initData bind
     * the post, initWeixin must run before setupShareLayout reads the install flag, and
     * setupTitleBar needs the author id set by the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blogdetails);
        initLotteryIds();
        context = this;
        intentExtras = getIntent().getExtras();
        // Only buildTopicIntent sets this. For a post passed in the intent, initData replaces it
        // with the post's own id.
        tweetId = intentExtras.getString("topicid");
        activityType = intentExtras.getByte("activity_type");
        backType = intentExtras.getByte("backtype");
        listType = intentExtras.getByte("list_type");
        isFavorited = intentExtras.getBoolean("atten");
        autoFlag = getIntent().getIntExtra("auto", 0);
        initWeixin();
        bindViews();
        initData();
        setupTitleBar();

        // Back types 5 and 6 each clear their own badge.
        if (backType == 5) {
            DrawableUtils.clearCheckLatest(this, 28);
        } else if (backType == 6) {
            DrawableUtils.clearCheckLatest(this, 31);
        }

        setupShareLayout();
    }

    /**
     * Sets up the share tiles. When the messaging app is installed in the listed app variants, the
     * tiles are moments, friend and compose-share. Otherwise only the first tile works, opening
     * the compose share screen, and the other two are made non-clickable without listeners.
     */
    private void setupShareLayout() {
        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToWeixin("");
            }
        });

        // Outside this branch, the first tile only opens the compose share screen.
        if (isWeixinInstalled && (isCaipiao365() || isCaipiaoDaoJia())) {
            shareMomentsLayout.getChildAt(0).setBackgroundResource(
                    R.drawable.weibo_share_to_weixin_img);
            ((TextView) shareMomentsLayout.getChildAt(1)).setText("微信朋友圈");

            shareFriendLayout.getChildAt(0).setBackgroundResource(
                    R.drawable.weixin_friend);
            ((TextView) shareFriendLayout.getChildAt(1)).setText("微信好友");

            shareSinaLayout.getChildAt(0).setBackgroundResource(
                    R.drawable.weibo_share_to_sina_img);
            ((TextView) shareSinaLayout.getChildAt(1)).setText("新浪微博");

            shareMomentsLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    shareToWeixin("fuck");
                }
            });

            shareFriendLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    shareToWeixin("flag");
                }
            });

            shareSinaLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    shareToWeixin("");
                    startActivity(SendblogActivity.getShareIntent(
                            BlogDetailsActivity.this, "#ExampleLottery Android#",
                            tweetId, "1"));
                }
            });

        } else {
            shareMomentsLayout.getChildAt(0).setBackgroundResource(
                    R.drawable.weibo_share_to_sina_img);
            ((TextView) shareMomentsLayout.getChildAt(1)).setText("新浪微博");

            shareFriendLayout.getChildAt(0).setBackgroundResource(
                    R.drawable.weibo_share_to_sina_img);
            ((TextView) shareFriendLayout.getChildAt(1)).setText("微信好友");
            shareFriendLayout.setClickable(false);

            shareSinaLayout.getChildAt(0).setBackgroundResource(
                    R.drawable.weixin_friend);
            ((TextView) shareSinaLayout.getChildAt(1)).setText("微信朋友圈");
            shareSinaLayout.setClickable(false);

            shareMomentsLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    shareToWeixin("");
                    startActivity(SendblogActivity.getShareIntent(
                            BlogDetailsActivity.this, "#ExampleLottery Android#",
                            tweetId, "1"));
                }
            });
        }
    }

    /**
     * isWeixinInstalled is read later by setupShareLayout, and weixinUtil by shareToWeixin.
     */
    private void initWeixin() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
        weixinUtil = new WeixinUtil(this, wxApi);
        isWeixinInstalled = WeixinUtil.checkExists(this);

    }

    /**
     * Clears the root's and the post's cached comments so the next visit fetches them again, and
     * unregisters the progress listener in case a download was still running.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (tweet != null && tweet.isHaveRoot() && tweet.mRoot.mTweetID != null && !tweet.mRoot.mTweetID.equals("")) {
            MailDatabase.getInstance().deleteComments(context, "99999999999999999", 6, null,
                    tweet.mRoot.mTweetID);
        }
        if (comments != null) {
            comments.clear();
            comments = null;
        }
        ProgressRegistry
                .removeListener(progressListener);

        MailDatabase.getInstance().deleteComments(context,
                "99999999999999999", 6, null, tweetId);
    }

    /**
     * favoriteImage being set means bindViews has run. The admin buttons are then shown for a
     * logged-in admin and hidden when logged out, because the login state may change while the
     * screen is in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (favoriteImage != null) {
            if (isLogin()) {
                if (adminDeleteBlogButton != null && Root()) {
                    adminUserButton.setVisibility(View.VISIBLE);
                    adminDeleteUserButton.setVisibility(View.VISIBLE);
                    adminDeleteBlogButton.setVisibility(View.VISIBLE);
                }
            } else if (adminDeleteBlogButton != null) {
                adminUserButton.setVisibility(View.GONE);
                adminDeleteUserButton.setVisibility(View.GONE);
                adminDeleteBlogButton.setVisibility(View.GONE);
            }
        }

    }

}
