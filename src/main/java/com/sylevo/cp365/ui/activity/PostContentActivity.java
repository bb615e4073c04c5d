/*
 * Shows one community post with its comments and carries out the reader's actions on it: liking,
 * following, voting, commenting and replying, sharing, opening an attached plan, and deleting,
 * shielding or reporting. The screen starts from either a parcelled post or a bare blog id, and
 * initData settles blogId from whichever one is present. onCreate loads coupons, and that callback
 * calls refresh, which reloads page one of the comments and the post detail; most successful
 * actions end in the same refresh. Each post reload can publish a RangeConfig and a CommunityPoll
 * on EventBus. Actions that need a login pass a request code (41–46) to Navigator.goLogin, and
 * onEventReceived matches that code to resume the action, using replyTarget or
 * pendingLikeCommentId for the pending target.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;
import app.common.NetworkUtils2;
import app.common.ExpertHelper;
import app.common.ToastUtil2;
import app.event.CommunityPoll;
import app.event.RangeConfig;
import app.event.WidthHolder;
import app.net.api.ApiRequests;
import event.BuyPlanEvent;
import com.jakewharton.rxbinding2.view.RxView;
import delay.DelayUtil;
import statusbar.StatusBarUtil;
import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.PopupManager;
import app.util.ScreenAdUtil;
import log.Logger;
import app.widget.LoadMoreHelper;

import callbacks.Callback2;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityPostContentBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.adapter.PostContentAdapter;
import com.sylevo.cp365.caibodata.CommentsListBean;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PostContentActivity extends BaseStaticsActivity {
    /**
     * Built once in initView; after each load it gets fresh post data and comment lists through
     * its setters, followed by refreshItems.
     */
    PostContentAdapter adapter;
    ActivityPostContentBinding binding;
    /**
     * Null when the screen was started with start(blogId), and stays null until loadPostDetail
     * first succeeds; showMoreMenu checks for this before using it.
     */
    CommunityDataBean.DataBean postData;
    /**
     * Next comment page to request. A refresh resets it to 1, and it goes up only after a response
     * that carries a non-null list.
     */
    private int page = 1;
    /**
     * A page shorter than this marks the end of the comments. For example, 20 requested and 12
     * returned gives finishLoadMore(true) and footer state 1.
     */
    private final int pageSize = 20;
    /**
     * Collects every loaded page. The adapter gets this list in its constructor and again through
     * setComments, and it is cleared only when a refresh response arrives.
     */
    private List<CommentsListBean.DataBean.CommentListBean> commentList = new ArrayList<>();
    /**
     * Replaced as a whole by each response's hot list, not appended to; setHotComments then hands
     * the new list to the adapter.
     */
    private List<CommentsListBean.DataBean.CommentListBean> hotCommentList = new ArrayList<>();

    private final String TYPE_NORMAL = "1"; //一级评论
    private final String TYPE_REPLY = "2";//回复

    /**
     * Set by showCommentInput according to whether a reply user name was given, and sent with
     * commentBlog.
     */
    private String commentType = TYPE_NORMAL;//评论的类型
    private String replyUserName = ""; //回复的目标用户名
    private String replyCommentId = ""; //回复评论的Id
    private String blogId = "";//帖子ID
    /**
     * loadComments returns at once while this is true. refresh clears it first so that a page load
     * still in progress cannot block a refresh.
     */
    private boolean loading = false; //是否正在调用更多接口
    /**
     * Each response checks its own id against this value, so only the newest request's answer is
     * applied. For example, if a load-more (id 3) is overtaken by a refresh (id 4), the id-3
     * answer is dropped when it returns.
     */
    private int commentRequestId = 0; //最新评论请求的序号
    private LoadMoreHelper loadMoreHelper;
    /**
     * The comment tapped for a reply while the user was logged out. It is read when event 45
     * arrives and then set back to null.
     */
    CommentsListBean.DataBean.CommentListBean replyTarget;

    /**
     * Stays true until the first onResume. In onCreate it is always still true, so coupons load
     * there; later resumes call refresh instead.
     */
    private boolean firstResume = true;

    /**
     * Puts the whole post into the Intent as a Parcelable under "dataBean", so the adapter can be
     * built with the post before the network answers. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * Context start the screen.
     */
    public static void startWithBean(Context context, CommunityDataBean.DataBean bean) {
        Intent intent = new Intent(context, PostContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dataBean", bean);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends only the id under "blogId"; initData falls back to it when "dataBean" is absent.
     */
    public static void start(Context context, String blogId) {
        Intent intent = new Intent(context, PostContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("blogId", blogId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Holds the pending VIP-status request so that a new tap can dispose of the old one before
     * starting another.
     */
    private Disposable requestDisposable;

    /**
     * Asks the server for the user's VIP status before opening the plan detail. When isVip is "0",
     * a VIP dialog appears first and its button opens the plan; any other value opens the plan at
     * once.
     */
    public void checkVipAndOpenPlan(String userName, CommunityDataBean.DataBean.OrderMsgDetailBean bean) {
        // Cancels a previous check that is still running, so repeated taps do not open the plan
        // more than once.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the handlers show dialogs and start activities. bindToLifecycle from the base
        // class is composed in.
        requestDisposable = ExpertApiClient.getInstance()
                .getVipMissOrderDes(userName)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vipMissOutBean -> {
                    // Non-"0000" results do nothing, so the tap has no visible effect. Errors show a toast.
                    if (vipMissOutBean.getResultCode().equals("0000") && vipMissOutBean.getResult() != null) {
                        if ("0".equals(vipMissOutBean.getResult().getIsVip())){
                            PopupManager.showVipDialog(this, 4, vipMissOutBean.getResult().getVipMissOutDes(), v -> {
                                // The logged value separates closeStatus "3" (history plan) from
                                // every other status (plan on sale).
                                logHdEventWithValue("post_detail_to_plan", "3".equals(bean.getPlanInfo().getCloseStatus()) ? "历史方案" : "在售方案");
                                startActivity(BallPlanDetailActivity.newIntent(this,
                                        bean.getPlanInfo().getErAgintOrderId(),
                                        bean.getPlanInfo().getLotteryClassCode(),
                                        "帖子详情_方案详情"
                                ));
                            });

                        }else{
                            logHdEventWithValue("post_detail_to_plan", "3".equals(bean.getPlanInfo().getCloseStatus()) ? "历史方案" : "在售方案");
                            startActivity(BallPlanDetailActivity.newIntent(this,
                                    bean.getPlanInfo().getErAgintOrderId(),
                                    bean.getPlanInfo().getLotteryClassCode(),
                                    "帖子详情_方案详情"
                            ));
                        }
                    }
                }, throwable -> {
                    showToast("网络异常，请稍后重试");
                });
    }

    /**
     * Stores the reply target for the send button handler to read. An empty replyUserName makes a
     * top-level comment, and any other value makes a reply. It then shows the input, focuses it
     * and opens the soft keyboard.
     */
    final void showCommentInput(String hint, String replyUserName, String replyCommentId) {
        this.replyUserName = replyUserName;
        this.replyCommentId = replyCommentId;

        if (TextUtils.isEmpty(this.replyUserName)) {
            commentType = TYPE_NORMAL;
        } else {
            commentType = TYPE_REPLY;
        }
        binding.commentInputLayout.setVisibility(View.VISIBLE);
        binding.commentInput.setHint(hint);
        // hideCommentInput turns focusability off, so it must be turned back on here before
        // requestFocus can take effect.
        binding.commentInput.setFocusable(true);
        binding.commentInput.setFocusableInTouchMode(true);
        binding.commentInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.commentInput, 0);
    }

    /**
     * Reverses showCommentInput: it drops focusability and focus, hides the layout, then closes
     * the keyboard using the input's window token. The reply fields are not reset; the next
     * showCommentInput overwrites them.
     */
    private void hideCommentInput() {
        binding.commentInput.setFocusable(false);
        binding.commentInput.clearFocus();
        binding.commentInputLayout.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) binding.commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.commentInput.getWindowToken(), 0);
    }

    /**
     * Publishes the post's praise, comment and forward counts on EventBus. The first call after
     * creation only clears skipFirstUpdate and returns, so publishing starts from the second post
     * load.
     */
    private void postRefreshEvent(CommunityDataBean.DataBean postData) {
        if (skipFirstUpdate) {
            skipFirstUpdate = false;
            return;
        }
        CommunityDataBean.DataBean.HotCommentBean hotCommentBean = postData.getHotComment();
        // The hot comment's praise state and count are sent only when it exists and has a blog id;
        // otherwise zeros are sent in their place.
        if (hotCommentBean != null && !TextUtils.isEmpty(hotCommentBean.getBlogId())) {
            EventBus.getDefault().post(new RangeConfig(postData.getBlogId(), postData.getIsPraised(),
                    postData.getPraiseCount(), postData.getCommentCount(), postData.getForwardCount(),
                    hotCommentBean.getIsPraised(), hotCommentBean.getPraiseCount()));
        } else {
            EventBus.getDefault().post(new RangeConfig(postData.getBlogId(), postData.getIsPraised(),
                    postData.getPraiseCount(), postData.getCommentCount(), postData.getForwardCount(),
                    0, 0));
        }
    }

    /**
     * Publishes a CommunityPoll only after a vote succeeded on this screen. The poll's title is
     * the blog id, and it carries the voted value and the option list. Because it is called on
     * every post load and every onResume, it is published again each time.
     */
    private void postVoteEvent(CommunityDataBean.DataBean postData) {
        if (hasVoted) {
            CommunityPoll poll = new CommunityPoll();
            poll.setTitle(postData.getBlogId() + "");
            poll.setDescription(postData.getVoteMsg().getVoted());
            poll.setOptions(postData.getVoteMsg().getOptionList());
            EventBus.getDefault().post(poll);
        }
    }

    /**
     * loadType 0 is a plain reload, 1 likes the post and 2 follows its author; events 43 and 44
     * request types 1 and 2 after login. Fresh data is fetched first so the already-liked and
     * already-followed checks use the server's state. Any code other than "0000" shows the message
     * and closes the screen.
     */
    private void loadPostDetail(int loadType) {
        appClient.getBlogById(this, getUserName(), blogId, bean -> {
            if ("0000".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    postData = bean.getData();
                    postRefreshEvent(postData);
                    postVoteEvent(postData);
                    adapter.setPostData(postData);
                    adapter.refreshItems();

                    // An already-praised post only gets a toast. Otherwise likeBlog is sent with
                    // "1", and on success the adapter is marked praised and the screen refreshed.
                    if (loadType == 1) { //点赞
                        if (1 == postData.getIsPraised()) {
                            showToast("已点赞");
                        } else {
                            appClient.likeBlog(this, getUserName(), blogId, String.valueOf(1), status -> {
                                if ("0000".equals(status.getCode())) {
                                    adapter.setPraised(true);
                                    refresh();
                                }
                            }, error -> {

                            });
                        }
                    } else if (loadType == 2) { //关注
                        // Following is sent with "1" only when the post does not already show the
                        // author as followed; any failure is only logged.
                        if (1 == postData.getIsAttentioned()) {
                            showToast("已关注");
                        } else {
                            appClient.setAttention(this, getUserName(), postData.getUserName(),
                                    "1", status -> {
                                        if ("0000".equals(status.getCode())) {
                                            refresh();
                                        } else {
                                            Logger.logMessage("关注失败：" + status.getCode());
                                        }
                                    }, error -> {
                                    });
                        }

                    }
                }
            } else {
                showToast(bean.getMessage());
                finish();
            }
        }, error -> {
            showToast("网络异常，请稍后重试");
        });
    }

    /**
     * Loads one page of comments. A stale response is ignored. A refresh empties both lists before
     * adding its page, so the new page replaces the old ones, and the old comments stay on screen
     * until the answer arrives.
     */
    private void loadComments(final boolean refresh) {
        if (loading) {
            return;
        }

        loading = true;
        // The id is taken before the request goes out, so any request started later makes this one
        // stale.
        final int requestId = ++commentRequestId;
        if (refresh) {
            page = 1;
        }
        appClient.getBlogComments(this, getUserName(), String.valueOf(blogId), "1", String.valueOf(page), String.valueOf(pageSize), bean -> {
            // An answer to a request that a newer one has overtaken is thrown away, and it leaves
            // the loading flag to the newer request.
            if (requestId != commentRequestId) {
                return;
            }
            if ("0000".equals(bean.getCode())) {
                List<CommentsListBean.DataBean.CommentListBean> list;
                if (bean.getData() != null) {

                    list = bean.getData().getCommentList();

                    if (refresh) {
                        commentList.clear();
                        hotCommentList.clear();
                        // Footer state goes back to 0 on a refresh; the check below sets it to 1
                        // again if this page is the last one.
                        adapter.setFooterState(0);
                    }

                    if (list != null) {
                        // finishLoadMore(true) is passed when the page is short, for example 5
                        // comments against a page size of 20.
                        loadMoreHelper.finishLoadMore(list.size() < pageSize);
                        commentList.addAll(list);
                        page++;
                    }

                    List<CommentsListBean.DataBean.CommentListBean> hotList = bean.getData().getHotCommentList();
                    if (hotList != null) {
                        hotCommentList = hotList;
                    }

                    // A null list, an empty list or a short list all count as the end, so the
                    // footer moves to state 1.
                    if (list == null || list.size() < pageSize) {
                        adapter.setFooterState(1);
                    }

                }

                // The lists are handed to the adapter even when data is null; a code other than
                // "0000" skips the adapter update entirely.
                adapter.setComments(commentList);
                adapter.setHotComments(hotCommentList);
                adapter.refreshItems();
            }

            // Reached by every current response, successful or not, so the next load-more is not
            // blocked.
            loading = false;
        }, error -> {
            if (requestId != commentRequestId) {
                return;
            }
            // A failed current request turns the load-more footer into its retry state; the
            // onRetry callback in initView is empty.
            loadMoreHelper.showRetry();
            loading = false;
        });
    }

    /**
     * Fills the adapter's coupon data; note that this call treats "0" as success, not "0000". Both
     * the success and the error path call refresh, and this is how the first comments and post
     * detail load after onCreate.
     */
    private void loadCoupons() {
        ApiRequests.getNewUserCouponsWithTag(this, getUserName(), bean -> {
            if ("0".equals(bean.getCode())) {
                adapter.setCanUseCoupons(bean.getData().getCanUseCouponList());
                // New-user coupons and the amount to pay are set only when isNewUser is "1".
                if ("1".equals(bean.getData().getIsNewUser())) {
                    adapter.setNewUser(true);
                    adapter.setNewUserCoupons(bean.getData().getNewUserCouponList());
                    adapter.setNeedPayMoney(bean.getData().getNeedPayMoney());
                }
            }

            refresh();
        }, error -> {
            refresh();
        });
    }

    /**
     * Used by the deferred event-46 flow. It always sends "1", so it only ever likes, and a
     * success refreshes the screen.
     */
    private void likeComment(String commentId) {
        appClient.likeComment(this, getUserName(), commentId, "1", status -> {
            if ("0000".equals(status.getCode())) {
                refresh();
            } else {
                Logger.logMessage("点赞失败：" + status.getCode());
            }
        }, error -> {
            Logger.logMessage("点赞失败：" + error);
        });
    }

    /**
     * Records that the user viewed the post. The result is only logged, and errors are ignored.
     */
    private void recordView(String blogId) {
        appClient.saveUserLookDetail(this, getUserName(), "1", blogId,
                status -> Logger.logMessage("saveLookData......" + status.getCode()), error -> {
                });
    }

    /**
     * The close event is logged after super.finish(), so every path that finishes is recorded,
     * including a failed post load and a deleted post.
     */
    @Override
    public void finish() {
        super.finish();
        logHdEventWithValue("postcontent_close_page", userRole);
    }

    /**
     * initData must run before initView because the adapter is built with the postData that
     * initData reads, and the binding must exist before either runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_content);
        initData();
        initView();


        // firstResume has not been changed yet at this point, so coupons, and through them the
        // first refresh, load on every creation.
        if (firstResume) {
            loadCoupons();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post_content, menu);
        return true;
    }

    /**
     * The "more" item needs a login. Request code 42 lets onEventReceived open the menu once login
     * is done, and the method returns false while redirecting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_show_more) {
            if (!isLogin()) {
                Navigator.goLogin(this, 42);
                return false;
            }
            showMoreMenu();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the loading flag so a page load in flight cannot block this refresh; the request id
     * makes sure that older load's answer is dropped. It then reloads comment page 1 and the post
     * with loadType 0.
     */
    void refresh() {
        loading = false;
        loadComments(true);
        loadPostDetail(0);
    }

    /**
     * The first resume is skipped because loadCoupons already starts the first refresh from
     * onCreate. Every later resume, such as returning from login or from a plan screen, reloads
     * the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            refresh();
        }

        // Called on every resume; postVoteEvent itself publishes only when hasVoted is true.
        postVoteEvent(postData);
    }

    /**
     * Set only after voteBlog succeeds, and never reset on this screen.
     */
    public boolean hasVoted;

    /**
     * votedId holds the selected option ids joined with "|". Success sets hasVoted, shows a toast
     * and refreshes; failure shows the server's message; a network error is ignored.
     */
    public void vote(String blogId, String votedId) {
        appClient.voteBlog(this, getUserName(), blogId, votedId,
                data -> {
                    if ("0000".equals(data.getCode())) {
                        hasVoted = true;
                        ToastUtil2.showToastText(this, "投票成功");
                        refresh();
                    } else {
                        ToastUtil2.showToastText(this, data.getMessage());
                    }

                }, error -> {
                });

    }

    /**
     * Consumed by the first postRefreshEvent call.
     */
    private boolean skipFirstUpdate = true; //跳过onCreate中的调用

    /**
     * The comment id liked while the user was logged out. It is cleared only once a matching entry
     * is found in commentList.
     */
    String pendingLikeCommentId = "";

    /**
     * Matches the request codes this class passes to Navigator.goLogin: 41 opens a new comment, 42
     * the more menu, 43 likes the post, 44 follows, 45 replies to replyTarget and 46 likes
     * pendingLikeCommentId.
     */
    @Override
    protected void onEventReceived(int what) {
        super.onEventReceived(what);
        if (what == 41) {
            // Commenting needs a bound phone number, the same check the other comment entry points
            // make.
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
                return;
            }
            UserUtil.judgeAuthStatus(() -> showCommentInput("评论一下吧！", "", ""),"帖子评价");
        } else if (what == 42) {
            showMoreMenu();
        } else if (what == 43) { //点赞
            loadPostDetail(1);
        } else if (what == 44) { //关注
            loadPostDetail(2);
        } else if (what == 45) { //评论列表条目
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
                return;
            }
            // replyTarget was stored by onReplyClick just before the login redirect.
            showCommentInput("回复[" + replyTarget.getNickName() + "]:",
                    replyTarget.getUserName(), replyTarget.getCommentId() + "");
            replyTarget = null;
        } else if (what == 46) { //评论点赞
            if (!TextUtils.isEmpty(pendingLikeCommentId)) {
                // Waits 1000 ms, then searches the loaded comments for the pending id. An
                // already-praised comment only gets a toast; any other comment is liked. If the
                // comment is not in the loaded list, the id stays pending.
                DelayUtil.delay(1000L, v -> {
                    for (int i = 0; i < commentList.size(); i++) {
                        CommentsListBean.DataBean.CommentListBean entry = commentList.get(i);
                        if (pendingLikeCommentId.equals(String.valueOf(entry.getCommentId()))) { //点赞
                            if (entry.getIsPraised() == 1) {
                                showToast("已点赞");
                            } else {
                                likeComment(String.valueOf(entry.getCommentId()));
                            }

                            pendingLikeCommentId = "";
                            break;
                        }
                    }
                });
            }
        }
    }

    /**
     * 解锁订单
     */
    final void showUnlockDialog(CommunityDataBean.DataBean.OrderMsgDetailBean posts) {
        // Asks how many free unlocks remain for this plan. A surplus of "0" offers only the VIP
        // purchase. Any other count shows a dialog whose unlock button plays a reward ad, and a
        // successful ad calls openPlanDetail. Code "0721" opens the plan directly, and other codes
        // show the server's message.
        String erAgintOrderId = posts.getPlanInfo().getErAgintOrderId();
        appClient.fetchFreeOrderCount(this, getUserName(), erAgintOrderId,
                data -> {
                    if ("0000".equals(data.getCode())) {
                        //0都是解锁完，
                        if ("0".equals(data.getData().getSurplusCount())) {
                            DialogUtils.showOptionDialog(this, 2, data.getData().getTitle(), data.getData().getTitle1(), dialog -> {
                                logHdEventFull("limit_free_open_vip", "关闭", erAgintOrderId, posts.getExpertMap().getExpertsNickName());
                            }, dialog -> {
                                logHdEventFull("limit_free_open_vip", "开通VIP", erAgintOrderId, posts.getExpertMap().getExpertsNickName());
                                VIPCenterBuyActivity.start(PostContentActivity.this);
                            });
                        } else {
                            DialogUtils.showOptionDialog(this, 1, data.getData().getTitle(), data.getData().getSurplusCount(), dialog -> {
                                logHdEventFull("limit_free_unlock", "解锁方案", erAgintOrderId, posts.getExpertMap().getExpertsNickName());

                                // onError does nothing, so a failed or skipped ad leaves the plan
                                // closed without any message.
                                ScreenAdUtil.loadRewardAd(2, this, new Callback2() {
                                    @Override
                                    public void onSuccess() {
                                        openPlanDetail(posts);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {

                                    }
                                });

                            }, dialog -> {
                                logHdEventFull("limit_free_unlock", "开通VIP", erAgintOrderId, posts.getExpertMap().getExpertsNickName());
                                VIPCenterBuyActivity.start(PostContentActivity.this);
                            });
                        }
                    } else if ("0721".equals(data.getCode())) {
                        openPlanDetail(posts);
                    } else {
                        showToast(data.getMessage());
                    }
                },
                error -> {
                    showToast("解锁失败，请重试");
                });
    }

    /**
     * 免费方案打开详情
     */
    final void openPlanDetail(CommunityDataBean.DataBean.OrderMsgDetailBean posts) {
        // Spends one free unlock on the server before opening the plan. Special lotteries go to
        // the number detail screen and all others to the ball plan detail. Both screens are
        // started through the application Context, not this activity.
        String erAgintOrderId = posts.getPlanInfo().getErAgintOrderId();
        appClient.consumeFreeOrderCount(this, getUserName(), erAgintOrderId,
                status -> {
                    if ("0000".equals(status.getCode())) {
                        if (ExpertHelper.isSpecialLottery(posts.getPlanInfo().getLotteryClassCode())) {
                            CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.newIntentWithSource(CaiboApp.getInstance().getApplicationContext(), erAgintOrderId, posts.getPlanInfo().getLotteryClassCode(), false, "帖子详情_方案详情"));
                        } else {
                            logHdEventWithValue("post_detail_to_plan", "3".equals(posts.getPlanInfo().getCloseStatus()) ? "历史方案" : "在售方案");

                            CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.newIntent(CaiboApp.getInstance().getApplicationContext(), erAgintOrderId, posts.getPlanInfo().getLotteryClassCode(), "帖子详情_方案详情"));
                        }
                    } else {
                        showToast(status.getMessage());
                    }
                },
                error -> {
                    showToast("解锁失败，请重试");
                });


    }

    private void initData() {
        // Both start helpers put extras into the Intent, so arguments is non-null when the screen
        // is launched through them. A parcelled post takes precedence over the bare "blogId"
        // string.
        Bundle arguments = getIntent().getExtras();
        postData = arguments.getParcelable("dataBean");
        if (postData != null) {
            blogId = String.valueOf(postData.getBlogId());
        } else {
            blogId = arguments.getString("blogId", "");
        }

        // The view is recorded once per creation, using whichever blog id was resolved above.
        recordView(blogId);
    }

    private void initView() {
        // Children get full-width, wrap-content layout params by default, not the stock defaults.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        // The listener below handles every post and comment action the adapter reports; most of
        // them end with refresh.
        adapter = new PostContentAdapter(this, postData, hotCommentList, commentList, new PostContentAdapter.OnPostActionListener() {
            @Override
            public void onLikeClick(ImageView view, String blogId, final boolean isLike, int position) {
                logHdEventWithValue("community_detail_to_like", userRole);

                if (!isLogin()) {
                    Navigator.goLogin(PostContentActivity.this,43);
                    return;
                }
                appClient.likeBlog(PostContentActivity.this, getUserName(), blogId, String.valueOf(isLike ? 0 : 1), status -> {
                    if ("0000".equals(status.getCode())) {
                        adapter.setPraised(!isLike);
                        refresh();
                    } else {
                        Logger.logMessage("点赞失败：" + status.getCode());
                    }
                }, error -> {
                    Logger.logMessage("点赞失败：" + error);
                });
            }

            @Override
            public void onCommentClick() {
                if (!isLogin()) {
                    Navigator.goLogin(PostContentActivity.this, 41);
                    return;
                }
                if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                    DialogUtils.showBindPhoneDialog(PostContentActivity.this);
                } else {
                    UserUtil.judgeAuthStatus(() -> showCommentInput("评论一下吧！", "", ""), "帖子评价");
                }

            }

            @Override
            public void onCommentOptionClick(View v, CommentsListBean.DataBean.CommentListBean entry, PostContentAdapter.CommentsAdapter adapter, int position, int itemViewType) {
                // View type 0 offers "delete comment"; every other type offers "report". Both menu
                // actions use postData's blog id.
                if (itemViewType == 0) {
                    DialogUtils.showSingleItemMenu(v, "删除评论", (position1, text) ->
                            appClient.deleteComment(PostContentActivity.this,
                                    getUserName(), String.valueOf(postData.getBlogId()), String.valueOf(entry.getCommentId()), status -> {
                                        if ("0000".equals(status.getCode())) {
                                            showToast("删除成功");
                                            refresh();
                                        } else {
                                            Logger.logMessage("删除失败：" + status.getCode());
                                        }
                                    }, error -> {
                                    }));
                } else {
                    DialogUtils.showSingleItemMenu(v, "举报", ((position1, text) -> {
                        appClient.hdComBlogReport(PostContentActivity.this,
                                getUserName(), String.valueOf(postData.getBlogId()), "2", status -> {
                                    showToast(status.getMessage());
                                }, throwable -> {
                                });

                    }));
                }
            }

            @Override
            public void onShareClick(CommunityDataBean.DataBean postData) {
                CommunityDataBean.DataBean.ShareMsgBean shareMsg = postData.getShareMsg();
                logHdEventWithValue("community_detial_to_forward", userRole);
                ImageUtils.loadBitmap(PostContentActivity.this, shareMsg.getShareImgUlr(), new ImageUtils.BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        new ShareNewsUtil.Builder(PostContentActivity.this)
                                .setContent(shareMsg.getShareDigest())
                                .setShareUrl(shareMsg.getShareUrl()).setTitle(shareMsg.getShareTitle())
                                .setShareBitMap(bitmap)
                                .setQQCover(shareMsg.getShareImgUlr()) //分享qq用的封面图
                                .setQQVisible(View.GONE)
                                .setShareId("")
                                .setType(4)
                                .setForward(0)
                                .setOnForWardClickListener(() -> {
                                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_4", "转发");
                                    // A null account is checked before isBindMobile is called;
                                    // forwarding needs both an account and a bound phone number.
                                    if (CaiboApp.getInstance().getCurrentAccount() == null) {
                                        Navigator.goLogin(PostContentActivity.this);
                                        return;
                                    }
                                    if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                                        DialogUtils.showBindPhoneDialog(PostContentActivity.this);
                                    } else {
                                        ForwardingPostActivity.start(PostContentActivity.this, postData);
                                    }
                                })
                                .setShareIdType("2")
                                .create().show(binding.rootLayout);
                    }
                });
            }

            @Override
            public void onPlanClick(CommunityDataBean.DataBean.OrderMsgDetailBean orderMsgDetailBean) {
                // Routing order: a closed plan ("3") opens directly; a limited-free plan needs a
                // login and goes through the unlock dialog; a special lottery opens the number
                // detail; a plan with vipMissOut set to "1" goes through the VIP check; anything
                // else opens directly.
                if ("3".equals(orderMsgDetailBean.getPlanInfo().getCloseStatus())) {
                    if (ExpertHelper.isSpecialLottery(orderMsgDetailBean.getPlanInfo().getLotteryClassCode())) {
                        startActivity(SchemeDetailNumberActivity.newIntent(PostContentActivity.this,
                                orderMsgDetailBean.getPlanInfo().getErAgintOrderId(),
                                orderMsgDetailBean.getPlanInfo().getLotteryClassCode(), false));
                    } else {
                        logHdEventWithValue("post_detail_to_plan", "3".equals(orderMsgDetailBean.getPlanInfo().getCloseStatus()) ? "历史方案" : "在售方案");

                        startActivity(BallPlanDetailActivity.newIntent(PostContentActivity.this,
                                orderMsgDetailBean.getPlanInfo().getErAgintOrderId(),
                                orderMsgDetailBean.getPlanInfo().getLotteryClassCode(),
                                "帖子详情_方案详情"
                        ));
                    }
                    return;
                }

                //如果是免费方案
                if (ExpertHelper.isFreeLimited(orderMsgDetailBean.getPlanInfo().getUserIdentity())) {
                    if (isLogin()) {
                        showUnlockDialog(orderMsgDetailBean);
                    } else {
                        Navigator.goLogin(PostContentActivity.this);
                    }
                    return;
                }

                if (ExpertHelper.isSpecialLottery(orderMsgDetailBean.getPlanInfo().getLotteryClassCode())) {
                    startActivity(SchemeDetailNumberActivity.newIntent(PostContentActivity.this,
                            orderMsgDetailBean.getPlanInfo().getErAgintOrderId(),
                            orderMsgDetailBean.getPlanInfo().getLotteryClassCode(), false));
                    return;
                }
                if ("1".equals(orderMsgDetailBean.getPlanInfo().getVipMissOut())) {
                    // The VIP check is skipped and the plan opens directly when the "no_show_vip"
                    // flag read through NetworkUtils2 is true.
                    if (!NetworkUtils2.getBoolean(PostContentActivity.this, "no_show_vip", false)) {
                        checkVipAndOpenPlan(getUserName(), orderMsgDetailBean);
                        return;
                    }
                    logHdEventWithValue("post_detail_to_plan", "3".equals(orderMsgDetailBean.getPlanInfo().getCloseStatus()) ? "历史方案" : "在售方案");
                    startActivity(BallPlanDetailActivity.newIntent(PostContentActivity.this,
                            orderMsgDetailBean.getPlanInfo().getErAgintOrderId(),
                            orderMsgDetailBean.getPlanInfo().getLotteryClassCode(),
                            "帖子详情_方案详情"));
                    return;
                }
                logHdEventWithValue("post_detail_to_plan", "3".equals(orderMsgDetailBean.getPlanInfo().getCloseStatus()) ? "历史方案" : "在售方案");
                startActivity(BallPlanDetailActivity.newIntent(PostContentActivity.this, orderMsgDetailBean.getPlanInfo().getErAgintOrderId(), orderMsgDetailBean.getPlanInfo().getLotteryClassCode(), "帖子详情_方案详情"));
            }

            @Override
            public void onVoteClick(CommunityDataBean.DataBean postData) {
                if (!isLogin()) {
                    Navigator.goLogin(PostContentActivity.this);
                    return;
                }
                List<CommunityDataBean.DataBean.OptionList> options = postData.getVoteMsg().getOptionList();
                String votedId = "";
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isSelected()) {
                        if (i == options.size() - 1) {
                            votedId = votedId + options.get(i).getOptionId();
                        } else {
                            votedId = votedId + options.get(i).getOptionId() + "|";
                        }
                    }
                }
                vote(postData.getBlogId() + "", votedId);
            }

            @Override
            public void onReplyClick(CommentsListBean.DataBean.CommentListBean entry) {
                if (!isLogin()) {
                    // The entry is kept so that event 45 can open the reply input for it after
                    // login.
                    replyTarget = entry;
                    Navigator.goLogin(PostContentActivity.this, 45);
                    return;
                }

                if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                    DialogUtils.showBindPhoneDialog(PostContentActivity.this);
                } else {
                    UserUtil.judgeAuthStatus(() -> showCommentInput("回复[" + entry.getNickName() + "]:", entry.getUserName(), entry.getCommentId() + ""), "帖子评价");
                }
            }

            @Override
            public void onCommentLikeClick(CommentsListBean.DataBean.CommentListBean entry, PostContentAdapter.CommentsAdapter adapter, int position, boolean isLike) {
                if (!isLogin()) {
                    pendingLikeCommentId = String.valueOf(entry.getCommentId());
                    Navigator.goLogin(PostContentActivity.this, 46);
                    return;
                }
                logHdEventWithValue("community_detial_to_comment_like", userRole);
                appClient.likeComment(PostContentActivity.this, getUserName(), String.valueOf(entry.getCommentId()), isLike ? "0" : "1", status -> {
                    if ("0000".equals(status.getCode())) {
                        refresh();
                    } else {
                        Logger.logMessage("点赞失败：" + status.getCode());
                    }
                }, error -> {
                    Logger.logMessage("点赞失败：" + error);
                });
            }

            @Override
            public void onFollowClick(CommunityDataBean.DataBean postData, boolean isAttentioned) {
                if (!isLogin()) {
                    Navigator.goLogin(PostContentActivity.this, 44);
                    return;
                }
                String userType = String.valueOf(postData.getUserType());
                String expertsNickName = postData.getUserName();
                appClient.setAttention(PostContentActivity.this, getUserName(), postData.getUserName(),
                        isAttentioned ? "0" : "1", status -> {
                            if ("0000".equals(status.getCode())) {
                                if ("2".equals(userType) && !isAttentioned)
                                    EventBus.getDefault().post(new BuyPlanEvent(1, expertsNickName));
                                refresh();
                            } else {
                                showToast(status.getMessage());
                                Logger.logMessage("关注失败：" + status.getCode());
                            }
                        }, error -> {
                        });
            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // Scrolling to the end loads the next comment page.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);

        // Uses the same login, phone-binding and auth checks as onCommentClick.
        binding.commentEntry.setOnClickListener(v -> {
            if (!isLogin()) {
                Navigator.goLogin(this, 41);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
            } else {
                UserUtil.judgeAuthStatus(() -> showCommentInput("评论一下吧！", "", ""), "帖子评价");
            }
        });

        // Tapping the mask closes the input without sending; the typed text stays for the next
        // time the input opens.
        binding.inputMask.setOnClickListener(v -> hideCommentInput());

        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sending is enabled whenever the field holds any text, and disabled when it is
                // empty.
                if (s.length() > 0) {
                    binding.sendButton.setTextColor(getResources().getColor(R.color.color_F92E2D));
                    binding.sendButton.setClickable(true);
                } else {
                    binding.sendButton.setTextColor(getResources().getColor(R.color.color_888888));
                    binding.sendButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // throttleFirst drops repeated taps within one second. The trimmed text is read before the
        // field is cleared, and the input is hidden before the request goes out. The reply fields
        // set by showCommentInput decide the comment type and its target. The loading dialog is
        // dismissed in both callbacks.
        RxView.clicks(binding.sendButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onRequestStart("");
            logHdEventWithValue("community_detail_to_comment", userRole);
            final String content = binding.commentInput.getText().toString().trim();
            hideCommentInput();
            binding.commentInput.setText("");
            appClient.commentBlog(this, getUserName(),
                    String.valueOf(blogId), replyCommentId, commentType,
                    content, replyUserName, status -> {
                        dismissLoadingDialog();
                        if ("0000".equals(status.getCode())) {
                            showToast("评论成功");
                            refresh();
                        } else if ("0239".equals(status.getCode())) {
                            showToast(status.getMessage());
                        } else if ("0240".equals(status.getCode())) {
                            PopupManager.showMessageDialog(this, status.getMessage());
                        } else {
                            showToast(status.getMessage());
                            Logger.logMessage("评论失败:" + status.getCode() + status.getMessage());
                        }

                    }, error -> {
                        dismissLoadingDialog();
                    });
        });
    }

    /**
     * 更多操作：删除帖子，或屏蔽、举报
     */
    private void showMoreMenu() {
        // Returns quietly while the post or its author name is unknown, for example before the
        // first load when the screen started from a bare id.
        if (postData == null) {
            return;
        }
        String userName = postData.getUserName();
        if (TextUtils.isEmpty(userName)) {
            return;
        }

        // The author, or anyone with the stored "isadmin" flag, gets the delete menu; everyone
        // else gets the shield and report menu.
        if (userName.equals(getUserName())
                || PreferenceHelper.getBooleanOrDefault(this, "isadmin", false)) { //删除帖子
            DialogUtils.showDeleteMenu(this, binding.rootLayout, v -> DialogUtils.showConfirmOnlyDialog(this, "确定删除？", null, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClick(CommonDialog dialog) {
                    appClient.deleteBlog(PostContentActivity.this, getUserName(), String.valueOf(postData.getBlogId()),
                            status -> {
                                if ("0000".equals(status.getCode())) {
                                    showToast("删除成功");
                                    // After a deletion a WidthHolder(0) event is posted and the
                                    // screen closes, which also logs the close event through
                                    // finish.
                                    EventBus.getDefault().post(new WidthHolder(0));
                                    finish();
                                } else {
                                    Logger.logMessage("删除失败：" + status.getCode());
                                }
                            }, error -> {
                                Logger.logMessage("删除失败：" + error);
                                showToast("删除失败");
                            });
                }
            }));
        } else {
            logHdEventWithValue("community_detail_to_report", userRole);

            DialogUtils.showCommunityShieldMenu(this, binding.rootLayout, v -> DialogUtils.showConfirmOnlyDialog(this, "确定屏蔽？", null, dialog -> {
                // Shielding sends the post author's name and the post's source user name with "1";
                // a success only shows a toast and does not reload the page.
                appClient.updateUserShield(PostContentActivity.this, userName, postData.getSourceUserName(), "1", status -> {
                    if ("0000".equals(status.getCode())) {
                        showToast("屏蔽成功");
                    } else {
                        Logger.logMessage("屏蔽失败：" + status.getCode());
                    }
                }, error -> {
                    showToast("屏蔽失败");
                    Logger.logMessage("屏蔽失败：" + error);
                });
            }), v -> {
                if (isLogin()) {
                    // The report page URL starts from the stored "key_url_report_detail" value,
                    // gets the app's parameters added, and then has sourceType 4 and this blog id
                    // appended.
                    String url = PreferenceHelper.getStringOrDefault(PostContentActivity.this, "key_url_report_detail", "");
                    url = CaiboApp.getInstance().appendUrlParams(url);
                    url += "&sourceType=4&orderId=" + blogId;
                    CustomWebActivity.startNoTitleWebNoneRefresh(PostContentActivity.this, url);
                } else {
                    Navigator.goLogin(PostContentActivity.this);
                }
            });

        }
    }

}
