/*
 * A CursorAdapter that turns cursor rows into list items for several screens: timelines, comments,
 * user lists, topics, private mail and notices. The type byte given to the constructor picks the
 * screen once. newView inflates a layout and stores its child views in a holder set as the view's
 * tag. bindView parses the current row through MailDatabase into a Tweet, Comment, User, Topic or
 * Mail and hands it to a bind method that reads that same holder, so the two switches must agree
 * for every type. Click listeners open other activities or send requests whose replies reach the
 * shared callbackHandler, which reads adapter fields that the click paths set just before. Like
 * and collection states persist between binds as comma-joined preference strings.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Comment;
import com.sylevo.caibo.db.GuangchangBean;
import com.sylevo.caibo.db.Mail;
import com.sylevo.caibo.db.Topic;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.db.User;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.TweetImageWidthHeight;
import com.sylevo.cp365.ui.activity.GoodsDetailsActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import app.image.ImageLoader;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.common.lottery.LotteryPlayWayHelper;
import com.sylevo.core.network.NetworkManager;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.response.LotteryIdResponse;
import com.sylevo.widget.mission.ChatItemView;
import app.lottery2.DrawableUtils;
import com.zentarex.widget.SpannableHelper;
import app.util2.StyledTextParser;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.InfinitePagerAdapter;
import com.zentarex.widget.RichTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Being a CursorAdapter, the adapter binds straight from the live cursor. The banner's close
 * button calls getCursor().requery(), which makes the list rebind its visible rows so that the
 * closed banner is hidden.
 */
public class TimeLineAdapter extends CursorAdapter {
    /**
     * Refreshed from the app's account at the start of bindSimpleMail and bindMailRow, so it
     * follows logins and logouts between binds rather than keeping the account seen at
     * construction.
     */
    private Account currentAccount;
    /**
     * Set by showActionDialog from the "iscollection" preference before the dialog's collect label
     * is chosen.
     */
    private boolean isCollected;

    /**
     * headerPager is the pager of the tweet row inflated most recently, because newTweetView
     * overwrites the field each time. This call therefore stops that one pager only, and it does
     * nothing until a tweet row has been inflated.
     */
    public void stopAutoScroll() {
        if (headerPager != null)
            headerPager.stopAutoScroll();
    }

    StyledTextParser dataHelper = new StyledTextParser();

    /**
     * Holds the options dialog opened from a tweet's arrow. showActionDialog dismisses a showing
     * one before building the next, so at most one of these dialogs is tracked at a time.
     */
    private AlertDialog optionsDialog;
    /**
     * Filled by callbackHandler from the user-info reply. Its mIsAtt decides the follow label in
     * the dialog.
     */
    private UserInfo userInfo;
    /**
     * Set by the arrow click just before the user-info request. The dialog's follow and unfollow
     * requests read it later, so it must still hold the author of the tweet whose arrow opened the
     * dialog.
     */
    private String followUserId;
    /**
     * True when the dialog should offer "取消关注" (unfollow) rather than "关注" (follow). It is set
     * from mIsAtt == 1 in the user-info reply and set to true after a follow reply.
     */
    private boolean isAttention;

    /**
     * Number dialled by callServicePhone through a "tel:" URI. The label shown in that dialog is a
     * separate literal, so the two must be edited together.
     */
    private String servicePhone = "4005550100";
    /**
     * Tweet id of the row whose arrow was tapped. The options dialog and the collection replies in
     * callbackHandler use it to read and update the "iscollection" preference.
     */
    private String currentTweetId;
    /**
     * Optional receiver for follow-button taps on user rows. fireItemAction does nothing while it
     * is null.
     */
    private ItemActionCallback itemActionCallback;
    private LayoutInflater inflater;
    /**
     * Chosen once at construction. It picks the layout in newView and the parser and binder in
     * bindView. bindTweetRow also reads it for the arrow and the like bar (0, 41, 3), and
     * bindUserActionRow reads it for the follow button (21).
     */
    byte type;
    /**
     * Text of the last tweet bound, plus a trailing space. Each normal tweet bind overwrites it.
     */
    private String currentContent;
    Date createdDate = new Date();
    Date updatedDate = new Date();
    StringBuffer buffer = new StringBuffer();

    AutoScrollViewPager headerPager;
    /**
     * Replaced by the tweet's gcb list each time an active banner row is bound. buildIndicators
     * reads its size and ImageAdapter keeps the same list, so the indicator count and the page
     * count match for that bind.
     */
    ArrayList<GuangchangBean> banners;

    /**
     * The two indicator bitmaps are decoded once in the constructor and shared by every banner
     * row. selectIndicator swaps them on the dot ImageViews.
     */
    Bitmap indicatorNormal;
    Bitmap indicatorSelected;

    /**
     * Its density converts the 5 dp indicator margin into pixels in buildIndicators.
     */
    DisplayMetrics displayMetrics;

    /**
     * One size cache handed to ImageLoader.displayWithSize for every preview and root image of
     * every row.
     */
    HashMap<String, TweetImageWidthHeight> imageSizes = new HashMap<String, TweetImageWidthHeight>();

    /**
     * Given to the block button of each blacklist row, with that row's user id set as the button's
     * tag so one listener can tell rows apart. While it is null those buttons get no listener.
     */
    View.OnClickListener clickListener = null;
    boolean enabled = true;

    /**
     * Content that contains this string is shown in the faxq layout instead of the plain text
     * view. bindTweetRow lowercases the text before testing; bindReplyComment tests the text as it
     * is.
     */
    String faxUrl = "http://sports.example/faxq";
    String weiboUrl = "http://sports.example/wbxq";

    /**
     * The constructor's context, cast to Activity. It launches every screen and supplies
     * resources, preferences and the analytics context.
     */
    Activity activity;

    /**
     * Set by openLottery for ids 201, 400 and 200 just before the network request. callbackHandler
     * reads it when the reply arrives to pick the screen to open.
     */
    public String lotteryType = "";
    /**
     * Overwritten by each lottery reply. It is passed on to the basketball screen.
     */
    public String playType = "";
    public String extra = "";

    /**
     * The context must be an Activity, because it is cast and kept for launching screens. The
     * account is read once here, so currentUserId reflects only who was logged in when the adapter
     * was built.
     */
    public TimeLineAdapter(Context context, Cursor cursor, byte type) {
        super(context, cursor);

        inflater = LayoutInflater.from(context);
        this.type = type;

        activity = (Activity) context;
        // Lottery ids for which tweets of types 8, 9 and 10 (and roots of those types) get the
        // scheme icon and a SchemeClickListener. Tweets with other lottery ids keep their plain
        // image state.
        allowedTypes = new ArrayList<String>();
        allowedTypes.add("300");
        allowedTypes.add("301");
        allowedTypes.add("302");
        allowedTypes.add("303");

        allowedTypes.add("201");// 竞彩足球
        allowedTypes.add("400");// 北京单场
        allowedTypes.add("200");// 竞彩篮球

        // Display metrics and bitmaps are loaded once per adapter, not per row, because every
        // banner row reuses them.
        this.displayMetrics = activity.getResources().getDisplayMetrics();
        indicatorNormal = DrawableUtils.decodeRawBitmap(context, R.drawable.topiclist_indicator_normal);
        indicatorSelected = DrawableUtils.decodeRawBitmap(context, R.drawable.topiclist_indicator_selected);

        // Left null when nobody is logged in at construction. bindMailRow calls equals on it, so
        // mail lists need an account present when the adapter is built.
        if (CaiboApp.getInstance().getAccount() != null)
            currentUserId = CaiboApp.getInstance().getAccount().userId;

        // On by default, so bindView parses the cursor's last row into lastTweet whenever that row
        // is bound, for getLastTweet.
        setFetchLastTweet(true);
    }

    /**
     * User id captured by the constructor. Only bindMailRow reads it, to put the user's own
     * messages on the "mine" side.
     */
    private String currentUserId;

    /**
     * Filled either by newFriendView (head, VIP icon, newest text, name, more icon and follow
     * button) or by newBlackView (head, VIP icon, name and block button). Each binder touches only
     * the fields its own inflater sets.
     */
    class UserViewHolder {
        ImageView headImage;
        ImageView vipIcon;
        TextView nameText;
        TextView newestText;
        ImageView moreIcon;
        Button attenButton;
        Button blackRelationButton;
    }

    /**
     * Built once per timeline_item view in newTweetView and shared by bindTweetRow,
     * bindCommentRow, bindReplyComment and bindSimpleMail. Rows are recycled across those shapes,
     * so each binder sets the visibility of every part it relies on and does not trust the
     * previous state.
     */
    static class TweetViewHolder {
        LinearLayout rootLayout;
        TextView rootText;
        ImageView rootImage;
        RelativeLayout sourceLayout;
        TextView sourceText;
        TextView sourceIcon;
        LinearLayout numberLayout;
        TextView commentCount;
        TextView retweetCount;
        TextView contentText;
        TextView replyDivider;
        LinearLayout questionLayout; // 微博问答服务按钮
        Button questionButton1;
        Button questionButton2;
        Button questionButton3;
        Button questionButton4;
        LinearLayout retweetLayout;
        ImageView zanIcon;
        TextView zanText;
        LinearLayout commentLayout;
        LinearLayout zanLayout;

        /**
         * Two faxq blocks exist: one for the tweet's own text and one inside the retweeted root.
         * Both contain children with the same ids, so newTweetView looks them up inside each
         * block.
         */
        TextView faxqText;
        ImageView faxqIcon;
        TextView originalFaxqText;
        ImageView originalFaxqIcon;
        LinearLayout originalFaxqLayout;

        public ImageView retweetIcon;
        public ImageView commentIcon;
        public ImageView gifMark;
        public ImageView rootGifMark;

        ImageView newsImage;
        ImageView headImage;
        ImageView headImageV;

        LinearLayout faxqLayout;
        TextView usernameText;
        ImageView locationIcon;
        ImageView isImage;
        TextView timeText;
        LinearLayout arrowDown;

        /**
         * Banner block used only by active rows. The pager is wrapped in an InfinitePagerAdapter,
         * and pointLayout holds one dot per banner.
         */
        RelativeLayout activeLayout; // 广场头部活动显示
        AutoScrollViewPager bannerPager; // 自动滚动的广告栏
        /**
         * Replaced on each active-row bind. MyPageChangeListener reads its count to fold infinite
         * positions back onto real banners.
         */
        ImageAdapter bannerAdapter;
        LinearLayout pointLayout; // 指示点
        ImageView closeButton; // 关闭按钮

        LinearLayout guangchangHeader;
        ImageButton rightButton;
        TextView dividerText;
        TextView wallText;
        LinearLayout tweetHeaderLayout;
        LinearLayout tweetLayout;
        TextView tweetText;
        ImageView previewImage;
    }

    /**
     * A chat row holds a mirrored pair of header and bubble for the other party and for the user.
     * bindMailRow makes exactly one side visible per row.
     */
    class MailViewHolder {
        TextView tipsText;

        ImageView otherHeader;
        ImageView mineHeader;
        ChatItemView otherChatView;
        ChatItemView mineChatView;
        TextView chatTime;
    }

    /**
     * One listener class serves many row parts. onClick branches on the clicked view's id, and
     * each branch reads only the fields its matching constructor fills. For example, the like
     * branch needs the zan constructor and the arrow branch needs the id, author and nickname
     * constructor, so a listener must be attached to views of the matching kind.
     */
    public class TweetActionListener implements View.OnClickListener {

        String tweetId;
        String rootTargetId;
        String targetId;
        String authorId;
        String authorNickname;
        String rootAuthorNickname;
        String praiseState;

        TextView zanCountView;
        int zanCount;
        ImageView zanIcon;
        boolean isRoot;
        Tweet tweet;
        String content;

        /**
         * Sets only tweetId. It is used where a tap opens the tweet's detail screen.
         */
        public TweetActionListener(String tweetId) {
            this.tweetId = tweetId;
        }

        /**
         * Forwarding listener. bindTweetRow passes tweet ids in the userId and rootUserId slots,
         * and they reach SendblogActivity.getForwarding as targetId and rootTargetId. With isRoot
         * false, only authorNickname and targetId are forwarded.
         */
        public TweetActionListener(Tweet tweet, Context context, String content, String authorNickname, String rootAuthorNickname,
                String userId, String rootUserId, boolean isRoot) {
            this.tweet = tweet;
            this.rootTargetId = rootUserId;
            this.targetId = userId;
            this.authorNickname = authorNickname;
            this.rootAuthorNickname = rootAuthorNickname;
            this.content = content;
            this.isRoot = isRoot;
        }

        /**
         * Arrow listener. The first argument lands in targetId, not tweetId, because the arrow
         * branch copies targetId into currentTweetId for the options dialog.
         */
        public TweetActionListener(String tweetId, String authorId, String authorNickname) {
            this.targetId = tweetId;
            this.authorId = authorId;
            this.authorNickname = authorNickname;
        }

        /**
         * Like listener. zanCount is the count shown when bound and is changed in place on each
         * tap, so repeated taps on the same row toggle from the latest value.
         */
        public TweetActionListener(TextView zanCountView, ImageView zanIcon, String tweetId, int zanCount,
                String praiseState) {
            this.tweetId = tweetId;
            this.zanCountView = zanCountView;
            this.zanCount = zanCount;
            this.zanIcon = zanIcon;
            this.praiseState = praiseState;
        }

        @Override
        public void onClick(View v) {

            // The account is read at tap time, so a login or logout after binding takes effect
            // without a rebind.
            Account a = CaiboApp.getInstance().getAccount();

            if (v.getId() == R.id.root_layout || v.getId() == R.id.root_blogContextView) {
                MobclickAgent.onEvent(activity, "event_weibohudong_guangchang_zhuanfa");
                Intent intent = BlogDetailsActivity.buildTopicIntent(activity, tweetId, 2, 0);
                activity.startActivity(intent);

            } else if (v.getId() == R.id.comment_layout) {
                MobclickAgent.onEvent(activity, "event_weibohudong_guangchang_pinglun");
                Intent intent = BlogDetailsActivity.buildTopicIntent(activity, tweetId, 2, 0);
                activity.startActivity(intent);

            } else if (v.getId() == R.id.retweet_layout) {
                // Guests are sent to the login screen instead of the forward editor. The same gate
                // guards the like and arrow branches.
                if (a == null) {

                    Intent intent = new Intent(activity, LoginHomeActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Retweeting a retweet prefills the editor with the current tweet as a chain.
                    // Example: nickname "A" and content "hi" give " //@A:hi". Request code 512
                    // returns the result to the hosting activity.
                    if (isRoot) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(" //@").append(authorNickname).append(":").append(content);

                        activity.startActivityForResult(
                                SendblogActivity.getForwarding(activity, sb.toString(), authorNickname,
                                        rootAuthorNickname, targetId, rootTargetId), 512);
                        MobclickAgent.onEvent(activity, "event_weibohudong_guangchang_zhuanfa");
                    } else {
                        MobclickAgent.onEvent(activity, "event_weibohudong_guangchang_zhuanfa");
                        activity.startActivityForResult(
                                SendblogActivity.getForwarding(activity, null, authorNickname, null, targetId, null), 512);
                    }
                }
            } else if (v.getId() == R.id.dianzan_layout || v.getId() == R.id.icon_dianzan) {
                if (a == null) {

                    Intent intent = new Intent(activity, LoginHomeActivity.class);
                    activity.startActivity(intent);
                } else {
                    // The praise request is sent first; the icon, the count and both preferences
                    // are then toggled at once, without waiting for the reply.
                    CaiboService.getInstance().praiseTweet(new ResponseCallback(), a.userId, tweetId, praiseState);
                    // "zanstate" is a comma-terminated list of liked tweet ids. A leading comma is
                    // added before the contains test so that ids match whole. Example: state
                    // "112,5," and id "12" give ",112,5,", which does not contain ",12,".
                    String state = PrefsHelper.getString(activity, "zanstate");
                    if (!TextUtils.isEmpty(state)) {
                        if (("," + state).contains("," + tweetId + ",")) {
                            // Unlike: the count drops by one and "赞" is shown at zero. Example:
                            // count 3 shows "2", then the entry "id&3," is removed from
                            // "zancount", since realCount + 1 is the count the like had stored.
                            zanCountView.setText(--zanCount == 0 ? "赞" : "" + zanCount);
                            int realCount = zanCount;
                            zanIcon.setBackgroundResource(R.drawable.zan_normal);
                            zanCountView.setTextColor(Color.parseColor("#919191"));
                            StringUtils.removeFromPref(activity, tweetId + ",", "zanstate");
                            StringUtils.removeFromPref(activity, tweetId + "&" + (realCount + 1) + ",", "zancount");
                        } else {
                            MobclickAgent.onEvent(activity, "event_weibohudong_guangchang_zan");
                            // Like: the count rises by one and "id&newCount," is appended to
                            // "zancount". Example: 3 becomes 4 and "12&4," is appended.
                            // getPraiseCount takes the last matching entry, so later appends win.
                            zanCountView.setText("" + ++zanCount);
                            zanIcon.setBackgroundResource(R.drawable.zan_selected);
                            zanCountView.setTextColor(0xFFFF0000);
                            StringUtils.appendToPref(activity, tweetId + ",", "zanstate");
                            StringUtils.appendToPref(activity, tweetId + "&" + zanCount + ",", "zancount");
                        }
                    } else {
                        // With no liked tweets stored yet, the tap can only be a like, so the same
                        // like steps run without the membership test.
                        MobclickAgent.onEvent(activity, "event_weibohudong_guangchang_zan");
                        zanCountView.setText("" + ++zanCount);
                        zanIcon.setBackgroundResource(R.drawable.zan_selected);
                        zanCountView.setTextColor(0xFFFF0000);
                        StringUtils.appendToPref(activity, tweetId + ",", "zanstate");
                        StringUtils.appendToPref(activity, tweetId + "&" + zanCount + ",", "zancount");
                    }

                }
            } else if (v.getId() == R.id.tweet_layout || v.getId() == R.id.tweetcontext || v.getId() == R.id.icon_faxq
                    || v.getId() == R.id.faxq_ly || v.getId() == R.id.faxq_ly_root) {
                // Taps on the tweet body, the faxq block or the root faxq block all open the
                // tweet's detail screen with the id held in tweetId.
                Intent intent = BlogDetailsActivity.buildTopicIntent(activity, tweetId, 2, 0);
                activity.startActivity(intent);
            } else if (v.getId() == R.id.arrowdown) {
                MobclickAgent.onEvent(activity, "event_weibohudong_sanjiao");
                if (a == null) {

                    Intent intent = new Intent(activity, LoginHomeActivity.class);
                    activity.startActivity(intent);
                } else {
                    // The dialog is not shown here. The ids are saved and user info is requested,
                    // and callbackHandler opens the dialog when the reply with arg1 116 arrives,
                    // so these fields must be set before the request.
                    currentTweetId = targetId;
                    followUserId = authorId;
                    CaiboService.getInstance().requestUserInfo("android", authorId, authorNickname, callbackHandler);
                }
            }
        }
    }

    /**
     * Pager adapter for one banner row. bindTweetRow wraps it in an InfinitePagerAdapter, so the
     * positions seen here run from 0 to banners.size() - 1.
     */
    class ImageAdapter extends PagerAdapter {

        TweetViewHolder holder;
        Context context;
        ArrayList<GuangchangBean> banners;

        public ImageAdapter(ArrayList<GuangchangBean> banners, TweetViewHolder holder, Context context) {
            this.banners = banners;
            this.holder = holder;
            this.context = context;
        }

        /**
         * Requires a logged-in account. Guests get the login screen with request code 49 and
         * nothing else happens. With a null hurl the tap does nothing.
         */
        private void openBanner(String hurl, String lotteryid, String playtype, String bed) {
            if (CaiboApp.getInstance().getAccount() == null) {
                Intent intent = new Intent(activity, LoginHomeActivity.class);
                activity.startActivityForResult(intent, 49);
                return;
            }
            if (hurl != null) {
                Intent intent = CustomWebActivity.getLotteryWebIntent(activity, lotteryid, hurl, playtype, bed);
                activity.startActivity(intent);
            }

        }

        /**
         * Maps a lottery id string to its betting screen; unknown ids do nothing and lotteryId
         * must be non-null. Many branches first save the resolved play way under a per-lottery
         * preference key, so that value is in place before the screen starts.
         */
        public void openLottery(String lotteryId, boolean isSmart, String playType) {
            String playWay = LotteryPlayWayHelper.resolvePlayWay(playType, lotteryId);
            // Ids 012, 013, 019, 018 and 020 share KuaiSanActivity, which receives the id. Of
            // these, all but 012 also store the play way under their own key.
            if (lotteryId.equals("012") || lotteryId.equals("013") || lotteryId.equals("019") || lotteryId.equals("018")
                    || lotteryId.equals("020")) {
                if (lotteryId.equals("013")) {
                    PrefsHelper.putString(activity, "jskuaisanlastplayway", playWay);
                }
                if (lotteryId.equals("019")) {
                    PrefsHelper.putString(activity, "hbkuaisanlastplayway", playWay);
                }
                if (lotteryId.equals("018")) {
                    PrefsHelper.putString(activity, "jlkuaisanlastplayway", playWay);
                }
                if (lotteryId.equals("020")) {
                    PrefsHelper.putString(activity, "ahkuaisanlastplayway", playWay);
                }
                Intent intent = KuaiSanActivity.createIntent(context, "", isSmart, lotteryId);
                activity.startActivity(intent);
            } else if (lotteryId.equals("001")) {
                Intent intent = GCShuangseqiuActivity.createIntent(context, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("006")) {
                PrefsHelper.putString(activity, "shishicailastplayway", playWay);
                Intent intent = ShiShiCaiActivity.createIntent(context, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("002")) {
                PrefsHelper.putString(activity, "fucai3dlastplayway", playWay);
                Intent intent = FuCai3DActivity.createIntent(context, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("014")) {
                PrefsHelper.putString(activity, "cqshishicailastplayway", playWay);
                Intent intent = ChongQingShiShiCaiActivity.createIntent(context, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("113")) {
                Intent intent = GCBigLotteryActivity.createIntent(activity, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("119") || lotteryId.equals("121") || lotteryId.equals("107")
                    || lotteryId.equals("124")) {
                if (lotteryId.equals("119")) {
                    PrefsHelper.putString(activity, "11xuan5lastplayway", playWay);
                }
                if (lotteryId.equals("121")) {
                    PrefsHelper.putString(activity, "gd11xuan5lastplayway", playWay);
                }
                if (lotteryId.equals("107")) {
                    PrefsHelper.putString(activity, "jx11xuan5lastplayway", playWay);
                }
                if (lotteryId.equals("124")) {
                    PrefsHelper.putString(activity, "sx11xuan5lastplayway", playWay);
                }
                Intent intent = ShiYiXuanWuActivity.createIntent(activity, "", isSmart, lotteryId, playType);
                activity.startActivity(intent);
            } else if (lotteryId.equals("011")) {
                PrefsHelper.putString(activity, "happytenlastplayway", playWay);
                Intent intent = HappyTenActivity.createIntent(activity, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("122")) {
                PrefsHelper.putString(activity, "happypockerlastplayway", playWay);
                Intent intent = HappyPockerActivity.createIntent(activity, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("108")) {
                PrefsHelper.putString(activity, "pailiesanlastplayway", playWay);
                Intent intent = PaiLieThreeActivity.createIntent(context, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("003")) {
                Intent intent = SevenHappyActivity.createIntent(activity, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("109")) {
                Intent intent = LotteryRankFiveActivity.createIntent(activity, "", isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("110")) {
                Intent intent = LotterySevenStartActivity.createSimpleIntent(activity, "", isSmart);
                activity.startActivity(intent);

            } else if (lotteryId.equals("201")) {
                // Ids 201, 400 and 200 do not open a screen directly. They record lotteryType,
                // store the play way as an int and send a request, and callbackHandler opens the
                // screen. Integer.valueOf throws NumberFormatException if the resolved play way is
                // not a decimal number.
                lotteryType = "201";
                PrefsHelper.putInt(activity, "jingcaizuqiuremberplaytype", Integer.valueOf(playWay).intValue());
                NetworkManager.getInstance().send(getClass().getName(),
                        RequestFactory.create(callbackHandler, DeviceInfo.getInstance()));
            } else if (lotteryId.equals("300")) {
                // Ids 300 and 301 open the same screen and differ only in the count argument, 14
                // or 9.
                Intent intent = ShengfuRenJiuActivity.newIntent(activity, false, 14, "", "1", false, isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("301")) {
                Intent intent = ShengfuRenJiuActivity.newIntent(activity, false, 9, "", "1", false, isSmart);
                activity.startActivity(intent);
            } else if (lotteryId.equals("400")) {
                lotteryType = "400";
                PrefsHelper.putInt(activity, "beijingdanchangremberplaytype", Integer.valueOf(playWay).intValue());
                NetworkManager.getInstance().send(getClass().getName(),
                        RequestFactory.create(callbackHandler, DeviceInfo.getInstance()));
            } else if (lotteryId.equals("200")) {
                lotteryType = "200";
                PrefsHelper.putInt(activity, "jingcailanqiuremberplaytype", Integer.valueOf(playWay).intValue());
                NetworkManager.getInstance().send(activity.getClass().getName(),
                        RequestFactory.create(callbackHandler, DeviceInfo.getInstance()));
            }
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            ImageView view = new ImageView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final GuangchangBean bean = banners.get(position);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Account account = CaiboApp.getInstance().getAccount();
                    // For types "1" and "2" the flag is converted to a string and trimmed, then
                    // used as a topic id or an order id.
                    if (bean.typeId.equals("1")) {// 话题
                        Intent intent = BlogDetailsActivity.buildTopicIntent(context, bean.flag.toString().trim(), 2,
                                -1);
                        context.startActivity(intent);
                        MobclickAgent.onEvent(activity, "event_weibohuodong_guangchang_banner", "1");
                    } else if (bean.typeId.equals("2")) {// 订单
                        Intent intent = MyBetRecordInfoActivity.createIntent(activity, bean.flag.toString().trim(), 0);
                        context.startActivity(intent);
                        MobclickAgent.onEvent(activity, "event_weibohuodong_guangchang_banner", "2");
                    } else if (bean.typeId.equals("3")) {
                        Intent intent = CustomWebActivity.createIntent(activity, bean.flag.trim());
                        activity.startActivity(intent);
                        MobclickAgent.onEvent(activity, "event_weibohuodong_guangchang_banner", "3");
                    } else if (bean.typeId.equals("4")) {
                        // Type "4" goes through openLottery, so the banner's lotteryId and play
                        // string follow that method's rules, including the network round trip for
                        // ids 201, 400 and 200.
                        openLottery(bean.lotteryId, false, bean.play);
                        MobclickAgent.onEvent(activity, "event_weibohuodong_guangchang_banner", "4");
                    } else if (bean.typeId.equals("5")) {// 打开H5页面

                        openBanner(bean.h5_url, bean.lotteryId, bean.play, bean.bet);
                        MobclickAgent.onEvent(activity, "event_weibohuodong_guangchang_banner", "5");
                    } else if (bean.typeId.equals("6")) {
                        // Type "6" opens TransparentActivity for logged-in users and the login
                        // screen otherwise. The analytics event is sent in both cases.
                        if (account != null) {
                            Intent intent = new Intent(context, TransparentActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginHomeActivity.class);
                            context.startActivity(intent);
                        }
                        MobclickAgent.onEvent(activity, "event_weibohuodong_guangchang_banner", "6");
                    } else if (bean.typeId.equals("7")) {
                        Intent intent = GoodsDetailsActivity.createIntent(context, "-", bean.product_no);
                        context.startActivity(intent);
                    } else if (bean.typeId.equals("8")) {
                    }
                }
            });

            // The view is added to the container and returned as the page key, which is what lets
            // isViewFromObject compare by identity and destroyItem remove the same view.
            loadBanner(holder.bannerPager, view, banners.get(position), context, holder);
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    /**
     * Loads bean.picurl into the page view with a center-crop transform, showing the default
     * banner drawable as placeholder.
     */
    public void loadBanner(AutoScrollViewPager headerPager, ImageView imgView, GuangchangBean bean, Context context,
            TweetViewHolder holder) {
        ImageLoader.displayTransformed(context, bean.picurl, imgView, R.drawable.icon_bg_bannar_defaulrt, -1,
         new com.bumptech.glide.load.Transformation[] { new com.bumptech.glide.load.resource.bitmap.CenterCrop() });
    }

    class TopicViewHolder {
        TextView topicName;
    }

    class NotifiedViewHolder {
        TextView timeText;
        RichTextView contentText;
        ImageView iconImage;
    }

    /**
     * The last parsed objects are passed back into the matching MailDatabase parse call, and its
     * result replaces them. A bound row should therefore not rely on one of these objects after
     * the next row of the same kind is parsed.
     */
    Tweet lastTweet;
    Comment lastComment;
    User lastUser;
    Mail lastMail;
    Topic lastTopic;
    /**
     * Controls whether bindView parses the cursor's last row into lastTweet. The constructor turns
     * it on.
     */
    boolean fetchLastTweet;

    public void setItemActionCallback(ItemActionCallback itemActionCallback) {
        this.itemActionCallback = itemActionCallback;
    }

    /**
     * Called by FollowClickListener with the row view and the cursor position captured at bind
     * time.
     */
    public void fireItemAction(View item, int position) {
        if (itemActionCallback != null)
            itemActionCallback.onItemAction(item, position);
    }

    /**
     * Implemented by the host screen to handle follow-button taps on user rows.
     */
    public static interface ItemActionCallback {
        public void onItemAction(View view, int position);
    }

    /**
     * Every child of pointLayout must be an ImageView, which buildIndicators guarantees by adding
     * only ImageViews.
     */
    public void resetIndicators(TweetViewHolder holder) {
        for (int i = 0; i < holder.pointLayout.getChildCount(); i++) {
            ((ImageView) holder.pointLayout.getChildAt(i)).setImageBitmap(indicatorNormal);
        }
    }

    /**
     * position must be less than the dot count, or getChildAt returns null and the call on it
     * throws. MyPageChangeListener keeps it in range with a modulo.
     */
    public void selectIndicator(TweetViewHolder holder, int position) {
        resetIndicators(holder);
        ((ImageView) holder.pointLayout.getChildAt(position)).setImageBitmap(indicatorSelected);
    }

    /**
     * Opens a chat image full screen. Every chat bubble gets one, built with that mail's image
     * URL.
     */
    private class ImageClickListener implements View.OnClickListener {

        private String url;

        public ImageClickListener(String url) {
            this.url = url;

        }

        @Override
        public void onClick(View v) {
            Intent intent = PreviewActivity.createIntent(activity, url, true);
            activity.startActivity(intent);
        }
    }

    /**
     * Rebuilds the dots from scratch, one per banner, so stale dots from a recycled row are gone.
     * The margin is 5 dp cast down to pixels. Example: density 1.5 gives 7.5, stored as 7. The
     * loop counts down, but the dots are identical, so their order does not matter.
     */
    public void buildIndicators(TweetViewHolder holder, Context context) {

        holder.pointLayout.removeAllViews();
        for (int i = banners.size(); i > 0; i--) {
            ImageView indicatorView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = (int) (5 * displayMetrics.density);
            indicatorView.setImageBitmap(indicatorNormal);
            holder.pointLayout.addView(indicatorView, params);
        }

    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Only when the last row is bound is it parsed into lastTweet. Example: with 20 rows that
        // is position 19. Parse errors are printed and swallowed, which keeps the previous
        // lastTweet.
        if (isFetchLastTweet() && cursor.getPosition() == cursor.getCount() - 1 && cursor.getCount() > 0) {
            try {
                lastTweet = MailDatabase.getInstance().parseTweet(cursor, lastTweet);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        // Tweet, comment and simple-mail types all land on timeline_item views through newView's
        // default, so their binders can cast the tag to TweetViewHolder.
        switch (type) {
        case 0:
        case 40:
        case 3:
        case 38:
        case 39:
        case 16:
        case 22:
        case 36:
        case 41:
            Tweet tweet = new Tweet();

            // A new Tweet is parsed per tweet row because bindTweetRow's retweet listener keeps a
            // reference to it. A shared object would leave that listener pointing at whichever row
            // was parsed last.
            bindTweetRow(view, context, MailDatabase.getInstance().parseTweet(cursor, tweet), cursor);
            break;
        case 37:
            Tweet tweet1 = new Tweet();
            bindNewsRow(view, context, MailDatabase.getInstance().parseTweet(cursor, tweet1));
            break;
        case 1:
            // Type 1 rows show comments with their replied-to text. Type 4 rows use the short
            // comment form.
            lastComment = MailDatabase.getInstance().parseComment(cursor, lastComment);

            bindReplyComment(view, context, lastComment);
            break;
        case 4:
            lastComment = MailDatabase.getInstance().parseComment(cursor, lastComment);
            bindCommentRow(view, context, lastComment);
            break;
        case 5:
        case 9:
        case 20:
            lastUser = MailDatabase.getInstance().parseUser(cursor, lastUser);
            bindUserActionRow(view, context, lastUser, cursor.getPosition());
            break;

        case 21:
            lastUser = MailDatabase.getInstance().parseUser(cursor, lastUser);

            bindUserActionRow(view, context, lastUser, cursor.getPosition());
            break;
        case 7:
            lastUser = MailDatabase.getInstance().parseUser(cursor, lastUser);

            bindUserRow(view, context, lastUser);
            break;
        case 8:
            lastTopic = MailDatabase.getInstance().parseTopic(cursor, lastTopic);
            ((TextView) view).setText("#" + lastTopic.mName + "#");
            break;

        case 18:
            lastTopic = MailDatabase.getInstance().parseTopic(cursor, lastTopic);
            bindTopicRow(view, context, lastTopic);
            break;
        case 17:
            // Mail types 17 and 2 parse with true and type 19 with false. Each binder expects the
            // fields produced by its own parse call.
            lastMail = MailDatabase.getInstance().parseMail(cursor, lastMail, true);
            bindMailRow(view, context, lastMail);
            break;
        case 2:
            lastMail = MailDatabase.getInstance().parseMail(cursor, lastMail, true);
            bindSimpleMail(view, context, lastMail);
            break;
        case 19:
            lastMail = MailDatabase.getInstance().parseMail(cursor, lastMail, false);
            bindMailNotified(view, context, lastMail);
            break;
        }
    }

    /**
     * Shows a mail summary in the timeline layout. It needs a logged-in account, since the
     * account's userId is read, and a non-null mSenderId. When the user sent the mail, the
     * receiver's avatar is shown instead; the nickname is the same in both cases.
     */
    private void bindSimpleMail(View view, final Context context, Mail mail) {

        TweetViewHolder holder = (TweetViewHolder) view.getTag();
        holder.arrowDown.setVisibility(View.GONE);

        holder.numberLayout.setVisibility(View.GONE);

        currentAccount = CaiboApp.getInstance().getAccount();
        String headUrl = mail.mSenderHead;
        String nickName = mail.mNickname;
        if (mail.mSenderId.equals(currentAccount.userId)) {
            headUrl = mail.mReceiverHead;
            nickName = mail.mNickname;
        }

        // "readmode" controls avatars. "readmode_txt" hides them, a missing value is treated as
        // "readmode_img", and any other value shows them.
        String mode = PrefsHelper.getString(context, "readmode");
        if (mode == null) {
            mode = "readmode_img";
        }

        if (mode.equals("readmode_txt")) {
            holder.headImage.setVisibility(View.GONE);
            holder.headImageV.setVisibility(View.GONE);
        } else {
            holder.headImage.setVisibility(View.VISIBLE);
            holder.headImageV.setVisibility(View.VISIBLE);
            ImageLoader.display(context, headUrl, holder.headImage, R.drawable.default_header, -1);
            // A sender VIP flag of "1" shows the V badge; any other value shows the normal frame.
            if (mail.mSenderIsVip.equals("1")) {
                holder.headImageV.setImageDrawable(this.activity.getResources()
                        .getDrawable(R.drawable.default_portrait_v));

            } else {
                holder.headImageV.setImageDrawable(this.activity.getResources().getDrawable(
                        R.drawable.default_portrait_normal));
            }

        }

        holder.usernameText.setText(nickName);

        holder.timeText.setText(formatTime(mail.mTimeformate, context));

        // Mail previews are cut to one line with an ellipsis at the end.
        holder.tweetText.setSingleLine(true);

        holder.tweetText.setEllipsize(TextUtils.TruncateAt.END);

        holder.tweetText.setText(mail.mContent);

        holder.sourceLayout.setVisibility(View.GONE);

        holder.previewImage.setVisibility(View.GONE);

        holder.rootLayout.setVisibility(View.GONE);

    }

    /**
     * Binds a notice row. Its unread mark is hidden when the mail id occurs anywhere in the
     * "prizeisread" preference, which is a plain substring test over the whole stored string.
     */
    private void bindMailNotified(View view, Context context, Mail mail) {
        NotifiedViewHolder holder = (NotifiedViewHolder) view.getTag();
        // The icon is looked up here because newNotifiedView does not fill iconImage in the
        // holder.
        holder.iconImage = (ImageView) view.findViewById(R.id.notified_item_img_icon);
        holder.timeText.setText(mail.mTimeformate);
        holder.contentText.setText(mail.mContent);
        String temp = PrefsHelper.getString(context, "prizeisread");
        if (!TextUtils.isEmpty(temp) && temp.contains(mail.mMailId)) {
            holder.iconImage.setVisibility(View.INVISIBLE);
        } else {
            holder.iconImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only mail type "11" shows the tip line, filled from the "usersendtickttip" preference.
     * LinkMovementMethod makes any link spans in it tappable.
     */
    private void bindMailTips(Mail mail, MailViewHolder holder) {
        if (mail.mailType.equals("14")) {
            holder.tipsText.setVisibility(View.GONE);
        } else if (mail.mailType.equals("11")) {
            holder.tipsText.setVisibility(View.VISIBLE);
            String text = PrefsHelper.getString(this.activity, "usersendtickttip");
            holder.tipsText.setText(text);
            holder.tipsText.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            holder.tipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Chat-style mail row. The side is chosen by comparing currentUserId with the sender, so the
     * adapter must have been built while logged in. Both sides get the same content, image and
     * link handling and differ only in avatar view and text colour.
     */
    private void bindMailRow(View view, Context context, Mail mail) {
        currentAccount = CaiboApp.getInstance().getAccount();

        MailViewHolder holder = (MailViewHolder) view.getTag();
        holder.chatTime.setText(mail.mTimeformate);

        bindMailTips(mail, holder);
        // 如果是自己发出去的信息，那么作为右边的view显示否则作为左边的view显示
        if (currentUserId.equals(mail.mSenderId)) {
            // Own message: the other side is hidden, so a recycled row that last showed a received
            // message does not show both bubbles.
            holder.otherHeader.setVisibility(View.GONE);
            holder.otherChatView.setVisibility(View.GONE);

            holder.mineHeader.setVisibility(View.VISIBLE);
            holder.mineChatView.setVisibility(View.VISIBLE);

            ImageLoader.display(this.activity, mail.mSenderHead, holder.mineHeader, R.drawable.icon_default,
                    R.drawable.icon_default);

            holder.mineChatView.setChatContent(mail.mailType, mail.mContent, mail.mImageUrl);

            holder.mineChatView.setImgClickListener(new ImageClickListener(mail.mImageUrl));

            // A link tap in mode 3 whose URL starts with the bcfaxq prefix opens the saved bet
            // record. Example: prefix P and URL "P123" split into ["", "123"], giving id "123".
            // The prefix test lowercases the URL, but the split uses the URL as it is, and
            // String.split treats the prefix as a regular expression. Returning false leaves the
            // tap to the view's own handling.
            holder.mineChatView.setTextClickListener(new RichTextView.OnTextClickListener() {

                @Override
                public boolean onTextClick(View view, String url, int readMode) {
                    if (readMode == 3) {
                        Uri uri = Uri.parse(url);
                        if (uri.toString().toLowerCase()
                                .startsWith(activity.getResources().getString(R.string.bcfaxq))) {
                            String[] id = uri.toString().split(
                                    activity.getResources().getString(R.string.bcfaxq));

                            Intent intent = SavedBetRecordInfoActivity.createIntent(activity, id[1], "", "", "", "", "",
                                    "HAVEORDERID");
                            activity.startActivity(intent);
                        }

                    }
                    return false;
                }
            });
            // Own bubbles use white text; received bubbles use R.color.text.
            holder.mineChatView.setContentTextVColor(activity.getResources().getColor(R.color.white));
        } else {

            holder.otherHeader.setVisibility(View.VISIBLE);
            holder.otherChatView.setVisibility(View.VISIBLE);

            holder.mineHeader.setVisibility(View.GONE);
            holder.mineChatView.setVisibility(View.GONE);

            ImageLoader.display(this.activity, mail.mSenderHead, holder.otherHeader, R.drawable.icon_default,
                    R.drawable.icon_default);

            holder.otherChatView.setChatContent(mail.mailType, mail.mContent, mail.mImageUrl);

            holder.otherChatView.setImgClickListener(new ImageClickListener(mail.mImageUrl));

            holder.otherChatView.setTextClickListener(new RichTextView.OnTextClickListener() {

                @Override
                public boolean onTextClick(View view, String url, int readMode) {
                    if (readMode == 3) {
                        Uri uri = Uri.parse(url);
                        if (uri.toString().toLowerCase()
                                .startsWith(activity.getResources().getString(R.string.bcfaxq))) {
                            String[] id = uri.toString().split(
                                    activity.getResources().getString(R.string.bcfaxq));

                            Intent intent = SavedBetRecordInfoActivity.createIntent(activity, id[1], "", "", "", "", "",
                                    "HAVEORDERID");
                            activity.startActivity(intent);
                        }

                    }
                    return false;
                }
            });

            holder.otherChatView.setContentTextVColor(activity.getResources().getColor(R.color.text));
        }

    }

    // zancount 中以 "id&数量," 的形式保存点赞数
    private String getPraiseCount(String counts, String tweetId) {
        // Looks up this tweet's cached like count in the "zancount" string, whose entries have the
        // form "id&count,". The last entry that starts with the id and '&' wins. Example: counts
        // "12&3,45&0," with id "12" give "3"; with id "45" they give "0", which is shown as "赞".
        // Null or empty input, or no match, also returns "赞". The part after '&' must be a decimal
        // integer, because Integer.valueOf throws otherwise.
        String count  = null;
        if (!TextUtils.isEmpty(counts)) {
            String[] array = counts.split(",");
            
            for (int j = 0; j < array.length; j++) {
                if (array[j].startsWith(tweetId + "&")) {
                    count = array[j].substring(array[j].indexOf("&") + 1);
                }
            }
        }

        if (count == null) {
            return "赞";
        }
        return Integer.valueOf(count) > 0 ? count : "赞";
    }

    /**
     * Short comment row. A logged-in account is required, since its nickname is read. The author
     * is shown as "我" when it matches the account. A reply reads "回复 nick:content". Example: a
     * reply to "Tom" saying "ok" shows "回复 Tom:ok".
     */
    private void bindCommentRow(View view, Context context, Comment comment) {
        TweetViewHolder holder = (TweetViewHolder) view.getTag();

        holder.arrowDown.setVisibility(View.GONE);

        Account a = CaiboApp.getInstance().getAccount();

        if (comment.mAuthorNickname.equals(a.nickName)) {
            holder.usernameText.setText("我");
        } else {
            holder.usernameText.setText(comment.mAuthorNickname);
        }

        holder.timeText.setText(formatTime(comment.mTimeformate, context));
        // A reply id that is null or "0" means the comment answers the tweet itself, so no reply
        // prefix is added.
        if (comment.mReplyCommentId == null || comment.mReplyCommentId.equals("0")) {
            holder.tweetText.setText(comment.mContent);
        } else {
            if (comment.mReplyAuthorNickname == null) {
                holder.tweetText.setText(comment.mContent);
            } else {
                if (comment.mReplyAuthorNickname.equals(a.nickName)) {
                    holder.tweetText.setText("回复 " + "我:" + comment.mContent);
                } else {
                    holder.tweetText.setText("回复 " + comment.mReplyAuthorNickname + ":" + comment.mContent);
                }
            }

        }

        // Avatars, root, source and counts are hidden, since this short form shows only the name,
        // the time and the text.
        holder.headImage.setVisibility(View.GONE);

        holder.headImageV.setVisibility(View.GONE);

        holder.rootLayout.setVisibility(View.GONE);

        holder.sourceText.setVisibility(View.GONE);

        holder.numberLayout.setVisibility(View.GONE);
    }

    /**
     * Comment row that shows the comment and, below it, the text it replied to. Tapping the text,
     * header, avatar or root opens the topic through mTopicID. It needs a logged-in account and a
     * non-null mAuthorNickname and mAuthorIsVip.
     */
    private void bindReplyComment(View view, Context context, Comment comment) {
        TweetViewHolder holder = (TweetViewHolder) view.getTag();
        holder.arrowDown.setVisibility(View.GONE);
        // Comments from the "活动管理员" nickname that carry replied-to text show a red name and the
        // four help buttons instead of the count bar. Other rows reset the colour to black,
        // because the view may be recycled.
        if ("活动管理员".equals(comment.mAuthorNickname)
                && comment.mCommentContext != null && !"".equals(comment.mCommentContext)) {
            holder.usernameText.setTextColor(Color.RED);
            holder.questionLayout.setVisibility(View.VISIBLE);
            holder.numberLayout.setVisibility(View.GONE);
        } else {
            holder.questionLayout.setVisibility(View.GONE);
            holder.usernameText.setTextColor(Color.BLACK);
        }

        String mode = PrefsHelper.getString(context, "readmode");
        Boolean readModeFlag = Boolean.valueOf(PrefsHelper.getFlag(context, "showpreivewweibo"));
        // TextView applies these filters in setText. With "showpreivewweibo" on, the root text is
        // cut to 50 chars with an end ellipsis; otherwise the 100000-char filter leaves normal
        // text whole.
        if (readModeFlag) {
            InputFilter[] eFilters = { new InputFilter.LengthFilter(50) };
            holder.rootText.setFilters(eFilters);
            holder.rootText.setEllipsize(TextUtils.TruncateAt.END);

        } else {
            InputFilter[] eFilters = { new InputFilter.LengthFilter(100000) };
            holder.rootText.setFilters(eFilters);
            holder.rootText.setEllipsize(null);
        }

        if (mode == null) {
            mode = "readmode_img";
        }

        if (mode.equals("readmode_txt")) {
            holder.headImage.setVisibility(View.GONE);
            holder.headImageV.setVisibility(View.GONE);
        } else {
            holder.headImage.setVisibility(View.VISIBLE);
            holder.headImageV.setVisibility(View.VISIBLE);
            ImageLoader.display(context, comment.mAuthorHead, holder.headImage, R.drawable.default_header, -1);
            if (comment.mAuthorIsVip.equals("1")) {
                holder.headImageV.setImageDrawable(this.activity.getResources().getDrawable(
                        R.drawable.default_portrait_v));

            } else {
                holder.headImageV.setImageDrawable(this.activity.getResources().getDrawable(
                        R.drawable.default_portrait_normal));
            }

        }

        Account a = CaiboApp.getInstance().getAccount();

        if (comment.mAuthorNickname.equals(a.nickName)) {
            holder.usernameText.setText("我");
        } else {
            holder.usernameText.setText(comment.mAuthorNickname);
        }

        holder.timeText.setText(formatTime(comment.mTimeformate, context));

        // A space is appended before the text is turned into spans. Tweet and root text get the
        // same trailing space elsewhere in this adapter.
        SpannableString content = SpannableHelper.toSpannable(activity, comment.mContent + " ");
        
        // Text containing faxUrl goes to the faxq block, whose text, icon and layout all open the
        // topic. Other text uses the plain text view. The two are toggled together so that a
        // recycled row shows only one of them.
        if (comment.mContent.contains(faxUrl)) {
            holder.faxqLayout.setVisibility(View.VISIBLE);
            holder.tweetText.setVisibility(View.GONE);
            holder.faxqText.setMovementMethod(new SpannableHelper.ClickMovementMethod(new TweetActionListener(comment.mTopicID)));
            holder.faxqIcon.setOnClickListener(new TweetActionListener(comment.mTopicID));
            holder.faxqLayout.setOnClickListener(new TweetActionListener(comment.mTopicID));
            holder.faxqText.setText(content);
        } else {
            holder.tweetText.setVisibility(View.VISIBLE);
            holder.faxqLayout.setVisibility(View.GONE);
            holder.tweetText.setOnClickListener(new TweetActionListener(comment.mTopicID));
            holder.tweetText.setText(content);
        }

        holder.tweetLayout.setOnClickListener(new TweetActionListener(comment.mTopicID));

        holder.rootLayout.setVisibility(View.VISIBLE);
        // The root prefix says whether the comment replied to the user's tweet or to a comment,
        // chosen by the same null or "0" reply-id test as bindCommentRow.
        if (comment.mReplyCommentId == null || comment.mReplyCommentId.equals("0")) {

            SpannableString rootContent = SpannableHelper.toSpannable(activity,
                    context.getString(R.string.reply_of_meblog) + comment.mCommentContext + " ");
            holder.rootText.setText(rootContent);

        } else {
            SpannableString rootContent = SpannableHelper.toSpannable(activity,
                    context.getString(R.string.reply_of_mecomment) + comment.mCommentContext + " ");
            holder.rootText.setText(rootContent);
        }

        holder.rootText.setOnClickListener(new TweetActionListener(comment.mTopicID));

        holder.tweetHeaderLayout.setOnClickListener(new TweetActionListener(comment.mTopicID));

        holder.headImage.setOnClickListener(new TweetActionListener(comment.mTopicID));

        holder.sourceText.setVisibility(View.GONE);

        holder.numberLayout.setVisibility(View.GONE);

        String theme = PrefsHelper.getString(context, "theme");
        if (theme != null && theme.equals("")) {
        }

        holder.replyDivider.setVisibility(View.GONE);
        // The root block gets the write_edit background and the tweet block loses its background,
        // so the quoted text stands out.
        holder.rootLayout.setBackgroundResource(R.color.write_edit);
        holder.tweetLayout.setBackgroundDrawable(null);

        // The four help buttons open question types 0 and 1, the web service page, and the phone
        // dialog, in that order. Only the second adds FLAG_ACTIVITY_NEW_TASK.
        holder.questionButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WeiboQuestionActivity.class);
                intent.putExtra("questionType", 0);
                activity.startActivity(intent);
            }
        });
        holder.questionButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WeiboQuestionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("questionType", 1);
                activity.startActivity(intent);
            }
        });
        holder.questionButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = CustomWebActivity.getQtServiceIntent(activity);
                activity.startActivity(intent);
            }
        });
        holder.questionButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callServicePhone();
            }
        });
    }

    /**
     * Returns the server's preformatted time unchanged; the context is not read.
     */
    private String formatTime(String time, Context context) {
        return time;
    }

    // 按位置给内容开头到第一个“】”的标题部分着色
    private void highlightPosition(TweetViewHolder holder, String content, int position) {
        // Colours the text from index 0 through the first '】' found at index 1 or later. Example:
        // in "【title】body" the '】' is at index 6, so indexes 0 to 6 are coloured. With no '】', end
        // is 0 and the span covers nothing. Positions
        // other than 1 to 6 and empty content are set without colour.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(content)) {
            int end = content.indexOf('\u3011', 1) + 1;
            if (position == 1) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f27022")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (position == 2) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9300")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (position == 3) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4f53")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (position == 4) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00d0da")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (position == 5) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2694ed")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (position == 6) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#01b2e9")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        holder.contentText.setText(builder);
    }

    /**
     * Binds one of three row shapes from the same view: an active banner row (isActive), a news
     * header row (mType 0), or a normal tweet. Each shape hides the parts the others use, because
     * the view may be recycled from another shape.
     */
    private void bindTweetRow(View view, final Context context, Tweet tweet, final Cursor cursor) {
        TweetViewHolder holder = (TweetViewHolder) view.getTag();
        Account a = CaiboApp.getInstance().getAccount();

        if (tweet.isActive) {
            holder.headImage.setVisibility(View.GONE);
            holder.headImageV.setVisibility(View.GONE);
            holder.tweetLayout.setVisibility(View.GONE);
            holder.wallText.setVisibility(View.GONE);
            holder.guangchangHeader.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
            holder.newsImage.setVisibility(View.GONE);
            holder.tweetHeaderLayout.setVisibility(View.GONE);
            holder.numberLayout.setVisibility(View.GONE);
            // "lastactive" holds the id of the banner the user closed. When it equals this row's
            // id, the banner block is hidden and the row shows nothing else. A missing value
            // becomes the empty string so that equals has a receiver.
            String ac = PrefsHelper.getString(activity, "lastactive");
            if (ac == null || ac == "") {
                ac = "";
            }
            if (ac.equals(tweet.mTweetID)) {
                holder.activeLayout.setVisibility(View.GONE);
            } else {
                holder.numberLayout.setVisibility(View.GONE);
                holder.tweetHeaderLayout.setVisibility(View.GONE);

                // banners now refers to this tweet's gcb list. The indicators are built from it
                // and the first dot is selected before the pager is attached.
                banners = new ArrayList<GuangchangBean>();
                banners = tweet.gcb;
                buildIndicators(holder, context);
                selectIndicator(holder, 0);
                // One auto-scroll delay per banner, in ms. frequency is read as whole seconds.
                // Example: "5" gives 5000, and an empty value gives 7000. Non-numeric text makes
                // parseInt throw.
                int[] timeins;
                timeins = new int[banners.size()];
                for (int i = 0; i < banners.size(); i++) {
                    if (StringUtils.isEmpty(banners.get(i).frequency)) {
                        timeins[i] = 7000;
                    } else {
                        timeins[i] = Integer.parseInt(banners.get(i).frequency) * 1000;
                    }

                }
                holder.bannerAdapter = new ImageAdapter(this.banners, holder, context);
                // The infinite wrapper lets the pager keep scrolling forward. MyPageChangeListener
                // folds its positions back with a modulo.
                holder.bannerPager.setAdapter((new InfinitePagerAdapter(holder.bannerAdapter)));
                holder.bannerPager.setOnPageChangeListener(new MyPageChangeListener(holder));
                holder.bannerPager.setInterValArray(timeins);
                // Auto-scroll is posted to the pager's queue, so it starts on a later pass of the
                // UI thread after this bind returns.
                holder.bannerPager.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.bannerPager.startAutoScroll();
                    }
                });
                holder.activeLayout.setVisibility(View.VISIBLE);
                final String temp = tweet.mTweetID;
                // Closing saves this banner's id and requeries the cursor. The rebind then takes
                // the "lastactive" branch above and hides the block.
                holder.closeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        PrefsHelper.putString(activity, "lastactive", temp);
                        getCursor().requery();
                    }
                });
            }
        } else {

            // News header row: large text with the news image and right button, and no author
            // parts or counts.
            if (tweet.mType == 0) {
                holder.activeLayout.setVisibility(View.GONE);
                holder.headImage.setVisibility(View.GONE);
                holder.tweetLayout.setVisibility(View.GONE);
                holder.headImageV.setVisibility(View.GONE);
                holder.wallText.setVisibility(View.GONE);
                holder.guangchangHeader.setVisibility(View.VISIBLE);

                holder.numberLayout.setVisibility(View.GONE);

                holder.contentText.setVisibility(View.VISIBLE);

                holder.tweetHeaderLayout.setVisibility(View.GONE);
                holder.dividerText.setVisibility(View.VISIBLE);
                holder.contentText.setTextSize(17);
                holder.newsImage.setVisibility(View.VISIBLE);
                holder.rightButton.setVisibility(View.VISIBLE);

                // Cursor positions 1 to 6 get their own title colour, and every other position,
                // including 0, is shown uncoloured. Example: position 3 colours the title #ff4f53.
                if (cursor.getPosition() == 1) {
                    highlightPosition(holder, tweet.mContent, 1);
                } else if (cursor.getPosition() == 2) {
                    highlightPosition(holder, tweet.mContent, 2);
                } else if (cursor.getPosition() == 3) {
                    highlightPosition(holder, tweet.mContent, 3);
                } else if (cursor.getPosition() == 4) {
                    highlightPosition(holder, tweet.mContent, 4);
                } else if (cursor.getPosition() == 5) {
                    highlightPosition(holder, tweet.mContent, 5);
                } else if (cursor.getPosition() == 6) {
                    highlightPosition(holder, tweet.mContent, 6);
                } else {
                    highlightPosition(holder, tweet.mContent, 0);
                }

            } else {
                // Normal tweet row. The header, text, image, root and count bar are all set up
                // below.
                holder.activeLayout.setVisibility(View.GONE);
                holder.guangchangHeader.setVisibility(View.GONE);
                holder.newsImage.setVisibility(View.GONE);
                holder.tweetLayout.setVisibility(View.VISIBLE);

                holder.contentText.setVisibility(View.GONE);

                holder.wallText.setVisibility(View.VISIBLE);
                holder.tweetLayout.setBackgroundDrawable(null);
                holder.headImage.setVisibility(View.VISIBLE);
                holder.headImageV.setVisibility(View.VISIBLE);
                holder.tweetHeaderLayout.setVisibility(View.VISIBLE);
                holder.faxqLayout.setVisibility(View.GONE);
                holder.numberLayout.setVisibility(View.VISIBLE);

                ImageLoader.display(context, tweet.mAuthorHead, holder.headImage, R.drawable.default_header, -1);

                // Author VIP flag "1" shows the V badge. Flag "2" (next step) turns the name red
                // and, further down, swaps the source icon for text.
                if (tweet.mAuthorIsVip.equals("1")) { // V用户
                    holder.headImageV.setImageDrawable(activity.getResources().getDrawable(
                            R.drawable.default_portrait_v));
                } else {
                    holder.headImageV.setImageDrawable(activity.getResources().getDrawable(
                            R.drawable.default_portrait_normal));
                }

                holder.usernameText.setTextColor(tweet.mAuthorIsVip.equals("2") ? Color.RED : Color.BLACK);

                // Unlike the comment binders, this path allows a null account, so guests can
                // browse; then the real nickname is shown instead of "我".
                if (a != null) {
                    if (tweet.mAuthorNickname.equals(a.nickName)) {
                        holder.usernameText.setText("我");
                    } else {
                        holder.usernameText.setText(tweet.mAuthorNickname);
                    }
                } else {
                    holder.usernameText.setText(tweet.mAuthorNickname);
                }

                holder.timeText.setText(formatTime(tweet.mTimeformate, context));

                // The arrow uses the id, author and nickname constructor, whose tap starts the
                // user-info request for the options dialog.
                holder.arrowDown.setOnClickListener(new TweetActionListener(tweet.mTweetID, tweet.mAuthorID,
                        tweet.mAuthorNickname));

                currentContent = tweet.mContent + " ";
                SpannableString content = SpannableHelper.toSpannable(activity, currentContent);

                // The text is lowercased before testing for faxUrl, so case differences in the
                // link still route to the faxq block.
                if (currentContent.toLowerCase().contains(faxUrl)) {
                    holder.faxqLayout.setVisibility(View.VISIBLE);
                    holder.tweetText.setVisibility(View.GONE);
                    holder.faxqText.setMovementMethod(new SpannableHelper.ClickMovementMethod(new TweetActionListener(tweet.mTweetID)));
                    holder.faxqLayout.setOnClickListener(new TweetActionListener(tweet.mTweetID));
                    holder.faxqIcon.setOnClickListener(new TweetActionListener(tweet.mTweetID));
                    holder.faxqText.setText(content);
                } else {
                    holder.tweetText.setVisibility(View.VISIBLE);
                    holder.faxqLayout.setVisibility(View.GONE);
                    holder.tweetText.setMovementMethod(new SpannableHelper.ClickMovementMethod(new TweetActionListener(tweet.mTweetID)));
                    holder.tweetText.setText(content);
                }

                holder.tweetLayout.setOnClickListener(new TweetActionListener(tweet.mTweetID));
                // The small attachment is shown and the full one opens on tap. The GIF mark
                // follows a case-sensitive ".gif" suffix on mAttach. isImage stays hidden in both
                // branches.
                if (tweet.isHaveImage()) {
                    holder.isImage.setVisibility(View.GONE);
                    holder.previewImage.setVisibility(View.VISIBLE);
                    holder.previewImage.setBackgroundDrawable(null);
                    ImageLoader.displayWithSize(context, tweet.mAttachSmall, holder.previewImage, imageSizes);
                    holder.previewImage.setOnClickListener(new PreviewClickListener(tweet.mAttach));

                    if (tweet.mAttach.endsWith(".gif")) {
                        holder.rootGifMark.setVisibility(View.VISIBLE);
                    } else {
                        holder.rootGifMark.setVisibility(View.GONE);
                    }
                } else {
                    holder.isImage.setVisibility(View.GONE);
                    holder.previewImage.setVisibility(View.GONE);
                    holder.rootGifMark.setVisibility(View.GONE);
                }

                // These scheme checks come after the image block on purpose. For types 12 and 15,
                // and for types 8 to 10 with an allowed lottery id, they replace whatever image
                // was set with the scheme icon and its listener.
                if (tweet.mTweetType == 12 || tweet.mTweetType == 15) {
                    holder.previewImage.setVisibility(View.VISIBLE);
                    holder.previewImage.setImageBitmap(null);
                    holder.previewImage.setBackgroundResource(R.drawable.showschemeicon);
                    holder.previewImage
                            .setOnClickListener(new SchemeClickListener(tweet.mTweetID, tweet.mAuthorID));
                }

                if (tweet.mTweetType == 9 || tweet.mTweetType == 8 || tweet.mTweetType == 10) {
                    if (allowedTypes.contains(tweet.mLotteryId)) {
                        holder.previewImage.setVisibility(View.VISIBLE);
                        holder.previewImage.setImageBitmap(null);
                        holder.previewImage.setBackgroundResource(R.drawable.showschemeicon);
                        holder.previewImage.setOnClickListener(new SchemeClickListener(tweet.mTweetID,
                                tweet.mAuthorID));
                    }
                }

                holder.commentLayout.setOnClickListener(new TweetActionListener(tweet.mTweetID));

                // With a root, its text reads "@nick:content". Example: root by "Ann" saying "hi"
                // shows "@Ann:hi". The fixed deleted-tweet notice with an empty nickname is shown
                // bare, and its taps open this tweet, since no original can be opened.
                if (tweet.isHaveRoot()) {
                    holder.rootLayout.setVisibility(View.VISIBLE);

                    String textRoot = "";
                    if (tweet.mRoot.mContent.equals("抱歉，此微博已被删除。如需帮助，请联系客服。") && tweet.mRoot.mAuthorNickname.equals("")) {
                        textRoot = tweet.mRoot.mContent;
                    } else {
                        textRoot = "@" + tweet.mRoot.mAuthorNickname + ":" + tweet.mRoot.mContent;
                    }

                    SpannableString rootContent = SpannableHelper.toSpannable(activity, textRoot + " ");

                    // In the root faxq block, the text's link handler uses this tweet's id, while
                    // the block and its icon open the original via mOrignalId.
                    if (textRoot.toLowerCase().contains(faxUrl)) {
                        holder.originalFaxqLayout.setVisibility(View.VISIBLE);
                        holder.originalFaxqLayout.setBackgroundResource(R.color.write_edit);
                        holder.rootText.setVisibility(View.GONE);
                        holder.originalFaxqText.setMovementMethod(new SpannableHelper.ClickMovementMethod(new TweetActionListener(tweet.mTweetID)));
                        holder.originalFaxqLayout.setOnClickListener(new TweetActionListener(tweet.mOrignalId));
                        holder.originalFaxqIcon.setOnClickListener(new TweetActionListener(tweet.mOrignalId));
                        holder.originalFaxqText.setText(rootContent);
                    } else {
                        holder.rootText.setVisibility(View.VISIBLE);
                        holder.originalFaxqLayout.setVisibility(View.GONE);
                        holder.originalFaxqLayout.setBackgroundResource(R.color.white);
                        if (textRoot.equals("抱歉，此微博已被删除。如需帮助，请联系客服。") && tweet.mRoot.mAuthorNickname.equals("")) {
                            holder.rootText.setMovementMethod(new SpannableHelper.ClickMovementMethod(new TweetActionListener(tweet.mTweetID)));
                            holder.rootLayout.setOnClickListener(new TweetActionListener(tweet.mTweetID));
                            holder.rootImage.setVisibility(View.GONE);
                            holder.rootText.setText(textRoot);
                            // The retweet listener, the root image, the source line and the like
                            // bar are bound below as for other rows.
                        } else {
                            holder.rootText.setMovementMethod(new SpannableHelper.ClickMovementMethod(new TweetActionListener(tweet.mOrignalId)));
                            holder.rootLayout.setOnClickListener(new TweetActionListener(tweet.mOrignalId));
                            holder.rootText.setText(rootContent);
                        }
                    }

                    // The forwarding listener gets the tweet's own text and nickname plus the
                    // root's nickname and id, so the editor can build the "//@" chain.
                    holder.retweetLayout.setOnClickListener(new TweetActionListener(tweet, activity, tweet.mContent, tweet.mAuthorNickname, tweet.mRoot.mAuthorNickname,
                            tweet.mTweetID, tweet.mRoot.mTweetID, true));

                    if (tweet.mRoot.isHaveImage()) {
                        holder.rootImage.setVisibility(View.VISIBLE);
                        holder.rootImage.setBackgroundDrawable(null);
                        ImageLoader.displayWithSize(context, tweet.mRoot.mAttachSmall, holder.rootImage, imageSizes);
                        holder.rootImage.setOnClickListener(new PreviewClickListener(tweet.mRoot.mAttach));

                        // The root's GIF mark tests mAttachSmall, whereas the tweet's own mark
                        // tests mAttach.
                        if (tweet.mRoot.mAttachSmall.endsWith(".gif")) {
                            holder.gifMark.setVisibility(View.VISIBLE);
                        } else {
                            holder.gifMark.setVisibility(View.GONE);
                        }
                    } else {
                        holder.rootImage.setVisibility(View.GONE);
                        holder.gifMark.setVisibility(View.GONE);
                    }

                    // As for the tweet itself, the scheme checks run after the image setup so they
                    // override it for the root.
                    if (tweet.mRoot.mTweetType == 12 || tweet.mRoot.mTweetType == 15) {
                        holder.rootImage.setVisibility(View.VISIBLE);
                        holder.rootImage.setImageBitmap(null);
                        holder.rootImage.setBackgroundResource(R.drawable.showschemeicon);
                        holder.rootImage.setOnClickListener(new SchemeClickListener(tweet.mRoot.mTweetID,
                                tweet.mRoot.mAuthorID));
                    }

                    if (tweet.mRoot.mTweetType == 9 || tweet.mRoot.mTweetType == 8 || tweet.mRoot.mTweetType == 10) {
                        if (allowedTypes.contains(tweet.mRoot.mLotteryId)) {
                            holder.rootImage.setBackgroundResource(R.drawable.showschemeicon);
                            holder.rootImage.setImageBitmap(null);
                            holder.rootImage.setVisibility(View.VISIBLE);
                            holder.rootImage.setOnClickListener(new SchemeClickListener(tweet.mRoot.mTweetID,
                                    tweet.mRoot.mAuthorID));
                        }
                    }

                    holder.replyDivider.setVisibility(View.GONE);
                } else {
                    // Listeners left over from a recycled row are cleared from the hidden root
                    // views. Forwarding then uses the no-root form.
                    holder.rootLayout.setVisibility(View.GONE);
                    holder.rootLayout.setOnClickListener(null);
                    holder.rootText.setOnClickListener(null);

                    holder.retweetLayout.setOnClickListener(new TweetActionListener(tweet, activity, null,
                            tweet.mAuthorNickname, null, tweet.mTweetID, null, false));
                }

                // "来自" plus the source. It is shown only for VIP flag "2" authors below.
                StringBuffer sb = new StringBuffer();
                sb.append("来自").append(tweet.mSource);
                String source = sb.toString();

                // The arrow menu appears only on types 0 and 41. Type 3 hides it again in the next
                // block.
                if (type == 0 || type == 41) {
                    holder.arrowDown.setVisibility(View.VISIBLE);
                } else {
                    holder.arrowDown.setVisibility(View.GONE);
                }
                // Type 3 shows the source line and icon as well as the count bar. The icon is
                // picked by substring: "iPhone客户端" or "Android客户端". Other sources keep whatever
                // drawable the view had.
                if (type == 3) {
                    holder.numberLayout.setVisibility(View.VISIBLE);

                    holder.sourceText.setVisibility(View.VISIBLE);

                    holder.sourceIcon.setVisibility(View.VISIBLE);

                    holder.arrowDown.setVisibility(View.GONE);
                    if (tweet.mSource.contains("iPhone客户端")) {
                        holder.sourceIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iphone, 0, 0, 0);
                    } else if (tweet.mSource.contains("Android客户端")) {
                        holder.sourceIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.android, 0, 0, 0);
                    }
                    // Zero comments or retweets show the words "评论" and "转发" instead of a number.
                    holder.commentCount.setText(tweet.mPLCount > 0 ? String.valueOf(tweet.mPLCount) : String
                            .valueOf("评论"));
                    holder.retweetCount.setText(tweet.mZFCount > 0 ? String.valueOf(tweet.mZFCount) : String
                            .valueOf("转发"));
                    int requestCount = 0;

                    // Like state comes from two preferences: membership in "zanstate" chooses the
                    // selected icon and red text, and getPraiseCount reads the stored count from
                    // "zancount".
                    String requestContent = PrefsHelper.getString(this.activity, "zanstate");
                    String zancount = PrefsHelper.getString(this.activity, "zancount");
                    zancount = getPraiseCount(zancount, tweet.mTweetID);
                    if (TextUtils.isEmpty(requestContent)) {
                        holder.zanIcon.setBackgroundResource(R.drawable.zan_normal);
                        holder.zanText.setTextColor(Color.parseColor("#919191"));
                        holder.zanText.setText(zancount);
                    } else {
                        if (("," + requestContent).contains("," + tweet.mTweetID + ",")) {
                            holder.zanIcon.setBackgroundResource(R.drawable.zan_selected);
                            holder.zanText.setTextColor(0xFFFF0000);
                            holder.zanText.setText(zancount);
                        } else {
                            holder.zanIcon.setBackgroundResource(R.drawable.zan_normal);
                            holder.zanText.setTextColor(Color.parseColor("#919191"));
                            holder.zanText.setText(zancount);
                        }
                    }
                    // The listener starts from the shown count, with "赞" meaning 0. Example:
                    // "zancount" "12&3," and id "12" give 3, so the next like shows 4.
                    requestCount = zancount.equals("赞") ? 0 : Integer.valueOf(zancount).intValue();
                    holder.zanLayout.setOnClickListener(new TweetActionListener(holder.zanText, holder.zanIcon,
                            tweet.mTweetID, requestCount, tweet.praisestate));
                } else {
                    // Other tweet types show the source line too. An iPhone or Android source
                    // clears the text and sets the icon; VIP flag "2" replaces this with the
                    // source text and no icon.
                    holder.sourceText.setVisibility(View.VISIBLE);
                    if (tweet.mSource.contains("iPhone客户端")) {
                        holder.sourceIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iphone, 0, 0, 0);
                        holder.sourceIcon.setText("");
                    } else if (tweet.mSource.contains("Android客户端")) {
                        holder.sourceIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.android, 0, 0, 0);
                        holder.sourceIcon.setText("");
                    }
                    if (tweet.mAuthorIsVip.equals("2")) {
                        holder.sourceIcon.setText(source);
                        holder.sourceIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    holder.numberLayout.setVisibility(View.VISIBLE);
                    holder.commentCount.setText(tweet.mPLCount > 0 ? String.valueOf(tweet.mPLCount) : String
                            .valueOf("评论"));
                    holder.retweetCount.setText(tweet.mZFCount > 0 ? String.valueOf(tweet.mZFCount) : String
                            .valueOf("转发"));

                    int requestCount = 0;

                    String requestContent = PrefsHelper.getString(this.activity, "zanstate");
                    String zancount = PrefsHelper.getString(this.activity, "zancount");
                    zancount = getPraiseCount(zancount, tweet.mTweetID);
                    if (TextUtils.isEmpty(requestContent)) {
                        holder.zanIcon.setBackgroundResource(R.drawable.zan_normal);
                        holder.zanText.setTextColor(Color.parseColor("#919191"));
                        holder.zanText.setText(zancount);
                    } else {
                        if (("," + requestContent).contains("," + tweet.mTweetID + ",")) {
                            holder.zanIcon.setBackgroundResource(R.drawable.zan_selected);
                            holder.zanText.setTextColor(0xFFFF0000);
                            holder.zanText.setText(zancount);
                        } else {
                            holder.zanIcon.setBackgroundResource(R.drawable.zan_normal);
                            holder.zanText.setTextColor(Color.parseColor("#919191"));
                            holder.zanText.setText(zancount);
                        }
                    }
                    requestCount = zancount.equals("赞") ? 0 : Integer.valueOf(zancount).intValue();
                    holder.zanLayout.setOnClickListener(new TweetActionListener(holder.zanText, holder.zanIcon,
                            tweet.mTweetID, requestCount, tweet.praisestate));
                }
            }
        }
    }

    /**
     * Keeps the indicator dots in step with the banner pager of one row.
     */
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        TweetViewHolder holder;

        public MyPageChangeListener(TweetViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            if (holder.bannerAdapter.getCount() == 0) {
                return;
            }
            // Positions come from the infinite wrapper, so they are folded onto real banners.
            // Example: 3 banners and position 7 give index 1.
            int currentPageIndex = position % holder.bannerAdapter.getCount();
            if (holder.bannerAdapter != null && holder.bannerAdapter.banners.size() > 0) {
                selectIndicator(holder, currentPageIndex);
            }
        }
    }

    /**
     * Receives replies to the requests sent from this adapter and tells them apart by msg.arg1.
     * Several branches read fields set by the tap that sent the request (lotteryType,
     * currentTweetId), so a second tap before a reply arrives changes what that reply acts on.
     */
    ResponseCallback callbackHandler = new ResponseCallback() {

        @Override
        public void onResult(int fromFlag, int timeFlag, int endFlag, Object obj) {
            super.onResult(fromFlag, timeFlag, endFlag, obj);
        }

        @Override
        public void handleMessage(Message msg) {
            // Lottery reply: playType is saved, then lotteryType picks the football, single-match
            // or basketball screen. Only the basketball screen receives playType.
            if (msg.arg1 == 1534) {
                LotteryIdResponse data = (LotteryIdResponse) msg.obj;
                playType = data.playType;

                if (lotteryType.equals("201")) {

                    Intent intent = JingcaiZuQiuIntents.createIntent(activity, "", false);
                    activity.startActivity(intent);

                } else if (lotteryType.equals("400")) {

                    Intent intent = BeiDanActivity.createIntent(activity, false, false, false);
                    activity.startActivity(intent);

                } else if (lotteryType.equals("200")) {

                    Intent intent = JingcaiBasketBallActivity.createIntent(activity, playType, false, false);
                    activity.startActivity(intent);
                }

            } else if (msg.arg1 == 116) {

                // User-info reply for the arrow menu. The follow state is taken from mIsAtt == 1,
                // then the options dialog is shown.
                userInfo = (UserInfo) msg.obj;

                isAttention = userInfo.mIsAtt == 1;

                showActionDialog(activity);

            } else if (msg.arg1 == 135) {
                // Follow reply: isAttention becomes true so the next dialog offers unfollow.
                isAttention = true;
                Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
            } else if (msg.arg1 == 136) {

                Toast.makeText(activity, "成功移除关注", Toast.LENGTH_SHORT).show();
            } else if (msg.arg1 == 101) {
                // Collection replies keep "iscollection" as a comma-terminated id list. The add
                // branch appends "id," unless the id already occurs, and the remove branch below
                // deletes "id,". Both use a plain substring test over the stored string.
                String stateList = PrefsHelper.getString(activity, "iscollection", "");
                if (stateList.contains(currentTweetId)) {
                    Toast.makeText(activity, "已存在", Toast.LENGTH_SHORT).show();
                } else {
                    StringUtils.appendToPref(activity, currentTweetId + ",", "iscollection");
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                }
            } else if (msg.arg1 == 102) {

                String stateList = PrefsHelper.getString(activity, "iscollection", "");
                if (stateList.contains(currentTweetId)) {

                    StringUtils.removeFromPref(activity, currentTweetId + ",", "iscollection");
                    Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "未收藏", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Filled by the constructor and read by bindTweetRow's scheme-icon checks.
     */
    ArrayList<String> allowedTypes;

    /**
     * Builds the follow and collect dialog for the tweet in currentTweetId and the author in
     * followUserId. Each label reflects the current state, and each tap sends the opposite
     * request, whose reply comes back to callbackHandler.
     */
    private void showActionDialog(final Context context) {
        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
            optionsDialog = null;
        }
        // setContentView must follow show(), because AlertDialog installs its own content when
        // first shown and would replace a layout set earlier. findViewById then searches the
        // custom layout.
        optionsDialog = new AlertDialog.Builder(context).show();
        optionsDialog.setContentView(R.layout.attendialog_layout);

        final TextView text_atten = (TextView) optionsDialog.findViewById(R.id.text_atten);
        final TextView text_collect = (TextView) optionsDialog.findViewById(R.id.text_collect);
        final TextView text_cancle = (TextView) optionsDialog.findViewById(R.id.text_cancle);
        String collectState = PrefsHelper.getString(context, "iscollection", "");
        // The collect label comes from local preferences, not the server: a tweet counts as
        // collected if its id occurs in "iscollection".
        isCollected = collectState.contains(currentTweetId);
        text_collect.setText(isCollected ? "取消收藏" : "收藏");
        text_atten.setText(isAttention ? "取消关注" : "关注");
        text_cancle.setText("取消");
        text_collect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action is chosen by the label text set above, so the labels and these
                // comparisons must stay identical.
                if (text_collect.getText().toString().equals("收藏")) {
                    MobclickAgent.onEvent(activity, "event_weibohudong_tanchuang_shoucang");
                    CaiboService.getInstance().addCollection(currentTweetId, callbackHandler);
                } else {
                    CaiboService.getInstance().removeCollection(currentTweetId, callbackHandler);
                }
                optionsDialog.dismiss();
            }
        });

        text_atten.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (text_atten.getText().toString().equals("关注")) {
                    MobclickAgent.onEvent(activity, "event_weibohudong_tanchuang_guanzhu");
                    CaiboService.getInstance().addAttention(followUserId, callbackHandler);
                } else {
                    CaiboService.getInstance().removeAttention(followUserId, callbackHandler);
                }

                optionsDialog.dismiss();
            }

        });

        text_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                optionsDialog.dismiss();
            }
        });

    }

    /**
     * Hands follow-button taps to ItemActionCallback with the row view and the position captured
     * at bind time.
     */
    private class FollowClickListener implements View.OnClickListener {

        private View view;
        private int position;

        public FollowClickListener(View view, int position) {
            super();
            this.view = view;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fireItemAction(view, position);

        }

    }

    /**
     * Opens the full-size tweet or root image. bindTweetRow passes mAttach, not the small preview.
     */
    private class PreviewClickListener implements View.OnClickListener {

        private String imageUrl = "";

        public PreviewClickListener(String imageUrl) {
            super();
            this.imageUrl = imageUrl;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(PreviewActivity.createIntent(activity, imageUrl, true));
        }

    }

    /**
     * Blacklist row. The user id is set as the block button's tag so the shared clickListener can
     * find out which user was tapped.
     */
    private void bindUserRow(View view, Context context, User user) {
        UserViewHolder holder = (UserViewHolder) view.getTag();
        ImageLoader.display(context, user.mHeadURL, holder.headImage, R.drawable.default_header, -1);
        if (user.mUserIsVip.equals("1")) { // V用户
            holder.vipIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_portrait_v));

        } else {
            holder.vipIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_portrait_normal));
        }
        holder.nameText.setText(user.mNickname);
        holder.blackRelationButton.setOnClickListener(clickListener);
        holder.blackRelationButton.setTag(user.mUserID);
    }

    /**
     * User list row with a follow button. It needs a logged-in account, since its nickname is
     * read. isRelation "1" or "3" shows the cancel-follow background, and the user's own row hides
     * the button.
     */
    private void bindUserActionRow(View view, Context context, User user, int position) {
        UserViewHolder holder = (UserViewHolder) view.getTag();
        ImageLoader.display(context, user.mHeadURL, holder.headImage, R.drawable.default_header, -1);
        if (user.mUserIsVip.equals("1")) { // V用户
            holder.vipIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_portrait_v));

        } else {
            holder.vipIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_portrait_normal));
        }

        holder.nameText.setText(user.mNickname);
        holder.newestText.setText(user.mNewest);
        if (user.isRelation.equals("1") || user.isRelation.equals("3")) { // 如果已经关注了
            holder.attenButton.setBackgroundResource(R.drawable.cancle_guanzhu);
        } else {
            holder.attenButton.setBackgroundResource(R.drawable.guanzhu_bg);
        }

        if (user.mNickname.equals(CaiboApp.getInstance().getAccount().nickName)) {
            holder.attenButton.setVisibility(View.GONE);
        } else {
            holder.attenButton.setVisibility(View.VISIBLE);
        }

        // This comes after the own-row check on purpose: on type 21 screens the button stays
        // visible even on the user's own row.
        if (type == 21) { // 关注界面特殊处理 还是要显示控件
            holder.attenButton.setVisibility(View.VISIBLE);
        }
        holder.attenButton.setOnClickListener(new FollowClickListener(view, position));
    }

    private void bindTopicRow(View view, Context context, Topic topic) {
        TopicViewHolder holder = (TopicViewHolder) view.getTag();
        holder.topicName.setText("#" + topic.mName + "#");

    }

    /**
     * News rows show only the title. newImageNotifiedView set the icon when the view was inflated.
     */
    public void bindNewsRow(View view, Context context, Tweet tweet) {
        NotifiedViewHolder holder = (NotifiedViewHolder) view.getTag();
        holder.contentText.setText(tweet.mNewsTitle);
    }

    /**
     * Opens the bet scheme behind a tweet or root, identified by tweet id and author id.
     */
    private class SchemeClickListener implements View.OnClickListener {
        String tweetId;
        String authorId;

        public SchemeClickListener(String tweetId, String authorId) {
            this.tweetId = tweetId;
            this.authorId = authorId;
        }

        @Override
        public void onClick(View v) {

            SchemeHelper.open(activity, tweetId, authorId);
        }
    }

    /**
     * Confirmation dialog before dialling. Item 0 dials servicePhone; "取消" only dismisses.
     */
    private void callServicePhone() {
        final String[] items = new String[] { "400-555-0100", "取消" };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("是否要拨打示例客服电话：");
        builder.setItems(items, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent myIntentDial1 = new Intent();
                    String tel1 = "tel:" + servicePhone;
                    // android.intent.action.DIAL opens the dialer with the number filled in and needs
                    // no call permission.
                    myIntentDial1 = new Intent("android.intent.action.DIAL", Uri.parse(tel1));
                    activity.startActivity(myIntentDial1);
                }

                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The icon is set once when the view is inflated. timeText is left null because bindNewsRow
     * never reads it.
     */
    private View newImageNotifiedView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.notified_item, parent, false);
        NotifiedViewHolder holder = new NotifiedViewHolder();
        holder.iconImage = (ImageView) view.findViewById(R.id.notified_item_img_icon);
        holder.iconImage.setImageResource(R.drawable.fristpage_news);
        holder.contentText = (RichTextView) view.findViewById(R.id.pushtweetcontext);
        view.setTag(holder);
        return view;
    }

    private View newTopicView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.attention_topic_row, parent, false);
        TopicViewHolder holder = new TopicViewHolder();
        holder.topicName = (TextView) view.findViewById(R.id.TopicName);
        view.setTag(holder);
        return view;
    }

    /**
     * Inflates a friend row for types 5, 9, 20 and 21. These are the only types newView sends
     * here, and for each the follow button is shown and the more icon hidden.
     */
    private View newFriendView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.friend_item, parent, false);
        UserViewHolder holder = new UserViewHolder();
        holder.headImage = (ImageView) view.findViewById(R.id.friendhead_ImgVew);
        holder.vipIcon = (ImageView) view.findViewById(R.id.friendhead_ImgVew_V);
        holder.newestText = (TextView) view.findViewById(R.id.friend_newest);
        holder.nameText = (TextView) view.findViewById(R.id.friend_usernameView);
        holder.moreIcon = (ImageView) view.findViewById(R.id.friend_more);

        holder.attenButton = (Button) view.findViewById(R.id.button_attenAndCancelAtten);
        switch (type) {
        case 5:
            holder.attenButton.setVisibility(View.VISIBLE); // 控制关注按钮显示
            holder.moreIcon.setVisibility(View.GONE);
            break;
        case 9:
            holder.attenButton.setVisibility(View.VISIBLE);
            holder.moreIcon.setVisibility(View.GONE);
            break;
        case 20:
            holder.attenButton.setVisibility(View.VISIBLE);
            holder.moreIcon.setVisibility(View.GONE);
            break;
        case 21:
            holder.attenButton.setVisibility(View.VISIBLE);
            holder.moreIcon.setVisibility(View.GONE);
            break;

        }
        view.setTag(holder);
        return view;
    }

    /**
     * Blacklist row for type 7. Only the name, avatar, VIP icon and block button are looked up,
     * which are all that bindUserRow touches.
     */
    private View newBlackView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.black_item, parent, false);
        UserViewHolder holder = new UserViewHolder();
        holder.headImage = (ImageView) view.findViewById(R.id.blackfriendhead_ImgVew);
        holder.vipIcon = (ImageView) view.findViewById(R.id.blackfriendhead_ImgVew_V);
        holder.nameText = (TextView) view.findViewById(R.id.blackfriend_usernameView);
        holder.blackRelationButton = (Button) view.findViewById(R.id.blackfriend_relation);
        view.setTag(holder);
        return view;
    }

    /**
     * Chat row for type 17, holding both sides' headers and bubbles; bindMailRow picks one side.
     */
    private View newChatView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.letter_list_row_new, parent, false);
        MailViewHolder holder = new MailViewHolder();

        holder.chatTime = (TextView) view.findViewById(R.id.chattime);

        holder.mineChatView = (ChatItemView) view.findViewById(R.id.minechatview);

        holder.otherChatView = (ChatItemView) view.findViewById(R.id.otherchatview);

        holder.otherHeader = (ImageView) view.findViewById(R.id.otherheader);

        holder.mineHeader = (ImageView) view.findViewById(R.id.mineheader);

        holder.tipsText = (TextView) view.findViewById(R.id.tips);

        view.setTag(holder);
        return view;
    }

    /**
     * Notice row for type 19. iconImage is looked up later in bindMailNotified.
     */
    private View newNotifiedView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.notified_item, parent, false);
        NotifiedViewHolder holder = new NotifiedViewHolder();
        holder.timeText = (TextView) view.findViewById(R.id.msgtime);
        holder.contentText = (RichTextView) view.findViewById(R.id.pushtweetcontext);

        view.setTag(holder);
        return view;
    }

    /**
     * Inflates the timeline_item layout used by tweets, comments and simple mail. Every holder
     * field read by those four binders is looked up here.
     */
    private View newTweetView(Context context, Cursor cursor, ViewGroup parent) {

        View view = inflater.inflate(R.layout.timeline_item, parent, false);

        TweetViewHolder holder = new TweetViewHolder();
        holder.guangchangHeader = (LinearLayout) view.findViewById(R.id.guangchanghead);
        holder.rightButton = (ImageButton) view.findViewById(R.id.pushtweet_rightbtn);
        holder.dividerText = (TextView) view.findViewById(R.id.tv_divider);

        holder.activeLayout = (RelativeLayout) view.findViewById(R.id.timelineitem_rl_active);
        holder.bannerPager = (AutoScrollViewPager) view.findViewById(R.id.gchallnewheader_viewPager);
        // Each new tweet row replaces headerPager, so stopAutoScroll reaches only the pager of the
        // row inflated last.
        headerPager = holder.bannerPager;
        holder.pointLayout = (LinearLayout) view.findViewById(R.id.gchallnewheader_coverflow_point);
        holder.closeButton = (ImageView) view.findViewById(R.id.gchallnew_img_close);
        holder.commentIcon = (ImageView) view.findViewById(R.id.icon_comment);
        holder.retweetIcon = (ImageView) view.findViewById(R.id.icon_retweet);

        holder.newsImage = (ImageView) view.findViewById(R.id.newsimgview);

        holder.headImage = (ImageView) view.findViewById(R.id.headImgView);
        holder.headImageV = (ImageView) view.findViewById(R.id.headImgView_V);
        holder.usernameText = (TextView) view.findViewById(R.id.usernameView);
        holder.locationIcon = (ImageView) view.findViewById(R.id.locationImgView);
        holder.isImage = (ImageView) view.findViewById(R.id.isImgView);

        holder.wallText = (TextView) view.findViewById(R.id.wall_img);
        holder.timeText = (TextView) view.findViewById(R.id.time);

        holder.arrowDown = (LinearLayout) view.findViewById(R.id.arrowdown);

        holder.tweetLayout = (LinearLayout) view.findViewById(R.id.tweet_layout);
        holder.tweetText = (TextView) view.findViewById(R.id.tweetcontext);
        holder.previewImage = (ImageView) view.findViewById(R.id.preimage_statues);
        holder.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
        holder.rootText = (TextView) view.findViewById(R.id.root_blogContextView);
        holder.rootImage = (ImageView) view.findViewById(R.id.root_preimage_view);
        holder.sourceLayout = (RelativeLayout) view.findViewById(R.id.source_layout);
        holder.numberLayout = (LinearLayout) view.findViewById(R.id.number_layout);
        holder.sourceText = (TextView) view.findViewById(R.id.txt_source);
        holder.sourceIcon = (TextView) view.findViewById(R.id.surceIcon);
        holder.commentCount = (TextView) view.findViewById(R.id.comment);
        holder.retweetCount = (TextView) view.findViewById(R.id.retweet);

        holder.contentText = (TextView) view.findViewById(R.id.pushtweetcontext);
        holder.replyDivider = (TextView) view.findViewById(R.id.replyDivider);
        holder.gifMark = (ImageView) view.findViewById(R.id.gif_mark_imageview);
        holder.rootGifMark = (ImageView) view.findViewById(R.id.gif_mark_imageview1);

        holder.tweetHeaderLayout = (LinearLayout) view.findViewById(R.id.tweet_layout_header);

        holder.questionLayout = (LinearLayout) view.findViewById(R.id.weibo_question);
        holder.questionButton1 = (Button) view.findViewById(R.id.weibo_question_bt1);
        holder.questionButton2 = (Button) view.findViewById(R.id.weibo_question_bt2);
        holder.questionButton3 = (Button) view.findViewById(R.id.weibo_question_bt3);
        holder.questionButton4 = (Button) view.findViewById(R.id.weibo_question_bt4);

        holder.retweetLayout = (LinearLayout) view.findViewById(R.id.retweet_layout);
        holder.commentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
        holder.zanLayout = (LinearLayout) view.findViewById(R.id.dianzan_layout);
        holder.zanText = (TextView) view.findViewById(R.id.dianzan);
        holder.zanIcon = (ImageView) view.findViewById(R.id.icon_dianzan);

        holder.faxqLayout = (LinearLayout) view.findViewById(R.id.faxq_ly);

        holder.originalFaxqLayout = (LinearLayout) view.findViewById(R.id.faxq_ly_root);
        // Both faxq blocks contain faxq_tv and icon_faxq, so these lookups are scoped to each
        // block. A lookup from the row root would return the first match for both.
        holder.faxqText = (TextView) holder.faxqLayout.findViewById(R.id.faxq_tv);
        holder.faxqIcon = (ImageView) holder.faxqLayout.findViewById(R.id.icon_faxq);
        holder.originalFaxqText = (TextView) holder.originalFaxqLayout.findViewById(R.id.faxq_tv);
        holder.originalFaxqIcon = (ImageView) holder.originalFaxqLayout.findViewById(R.id.icon_faxq);

        view.setTag(holder);
        return view;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        View view = null;

        switch (type) {
        case 5:
            view = newFriendView(context, cursor, parent);
            break;
        case 9:
            view = newFriendView(context, cursor, parent);
            break;
        case 7:
            view = newBlackView(context, cursor, parent);
            break;
        case 8:
            // Topic list rows have no holder; bindView sets the text on the root, which must be a
            // TextView.
            view = inflater.inflate(R.layout.topic_list, parent, false);
            break;
        case 17:
            view = newChatView(context, cursor, parent);
            break;
        case 18:
            view = newTopicView(context, cursor, parent);
            break;
        case 19:
            view = newNotifiedView(context, cursor, parent);
            break;
        case 20:
            view = newFriendView(context, cursor, parent);
            break;
        case 21:
            view = newFriendView(context, cursor, parent);
            break;
        case 37:
            view = newImageNotifiedView(context, cursor, parent);
            break;
        case 38:
            view = newTweetView(context, cursor, parent);
            break;
        case 39:
            view = newTweetView(context, cursor, parent);
            break;
        default:
            view = newTweetView(context, cursor, parent);
            break;
        }
        return view;
    }

    public boolean isFetchLastTweet() {
        return fetchLastTweet;
    }

    public void setFetchLastTweet(boolean fetchLastTweet) {
        this.fetchLastTweet = fetchLastTweet;
    }

    /**
     * The Tweet parsed from the last row the last time that row was bound. It is null until then
     * and keeps its old value if a later parse fails.
     */
    public Tweet getLastTweet() {
        return lastTweet;
    }

}
