/*
 * Shows an author's header, a follow button, a subscription bar, and a paged list of appraisal
 * comments about that author, with sharing through the WeChat SDK. onCreate reads the extras and
 * wires the list, pull-to-refresh, load-more, share popup and click handlers. It then starts two
 * independent requests: loadComments for the list and loadExpertDetail for the header.
 * bindExpertDetail fills the header, sets isFocused and builds the share titles and URL. It also
 * starts a background fetch of the avatar bitmap that the share popup later passes along. Follow
 * and unfollow change isFocused and the icon only when the server returns "0000".
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.databinding.ActivityCommentDetailBinding;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.UploadShareEvent;

import app.util2.DisplayUtils;
import app.util2.ViewFinder;
import log.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.image.ImageLoader;

import api.banner.ApiConfig;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.PermissionUtil;
import app.common.ExpertHelper;
import app.common.UrlConfig;

import app.widget.LoadMoreHelper;
import popup.SharePopup;
import ptr.AbstractRefreshChecker;
import event.BuyPlanEvent;
import app.net.api.ApiRequests;
import statusbar.StatusBarUtil;

/**
 * Reuses BallPlanDetailActivity's comment adapter in mode 1 to render appraisal rows.
 */
public class CommentDetailActivity extends BaseStaticsActivity {

    private ActivityCommentDetailBinding binding;
    private String orderId, expertsName = "", lotteryClassCode;
    /**
     * Starts at 0, but loadComments(true) sets it to 1 before the first request and raises it
     * after each successful page.
     */
    private int page;
    private BallPlanDetailActivity.CommentAdapter commentAdapter;
    /**
     * focusRequesting drops further follow or unfollow taps while a request is pending. It is
     * cleared when the request ends.
     */
    private boolean isFocused, focusRequesting;
    /**
     * Empty until bindExpertDetail runs, so a share made before the detail arrives sends empty
     * titles and an empty URL.
     */
    private String shareMomentsTitle = "", shareWeixinTitle = "", shareDescription = "", shareUrl = "";
    private SharePopup shareDialog;
    /**
     * Written on the AsyncTask worker thread by loadHeadBitmap and read when sharing; it stays
     * null until a load succeeds.
     */
    private Bitmap headBitmap;

    private ArrayList<AppraiseCommentData.DataBean> comments = new ArrayList<>();

    private LoadMoreHelper loadMoreHelper;
    private PermissionUtil shareHelper;
    /**
     * Defaults to "001" and becomes "002" only when the layout-type extra equals "002".
     */
    private String planType = "001";

    /**
     * The event is logged before the guard, so taps dropped while a request is pending are still
     * counted.
     */
    private void cancelFocus() {
        logHdEventWithValue("plan_detail_focus", "取消关注");
        if (focusRequesting) {
            return;
        }
        focusRequesting = true;
        ExpertApiClient.getInstance().cancelFocusExpert(expertsName, getUserName(), "001")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> focusRequesting = false)
                .subscribe(plan -> {
                    // Any code other than "0000" leaves isFocused and the icon unchanged without a
                    // message.
                    if (plan != null && ("0000".equals(plan.getResultCode()))) {
                        isFocused = false;
                        // The icon mapping matches bindExpertDetail: follow_on is shown while not
                        // followed, and follow_off while followed.
                        binding.focusView.setImageResource(R.drawable.icon_expert_follow_on);
                        showToast("已取消关注");
                        focusRequesting = false;
                    }

                }, new ErrorToastConsumer(this));
    }

    private void focusExpert() {
        logHdEventWithValue("plan_detail_focus", "关注");
        if (focusRequesting) {
            return;
        }
        focusRequesting = true;
        ExpertApiClient.getInstance().focusExpert(expertsName, getUserName(), "001")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> focusRequesting = false)
                .subscribe(plan -> {
                    if (plan != null && ("0000".equals(plan.getResultCode()))) {
                        isFocused = true;
                        binding.focusView.setImageResource(R.drawable.icon_expert_follow_off);
                        showToast("关注成功");
                        focusRequesting = false;
                        // Announces the new follow on the default EventBus, carrying the author's
                        // name, to any registered subscribers.
                        EventBus.getDefault().post(new BuyPlanEvent(1, expertsName));
                    }
                }, new ErrorToastConsumer(this));
    }

    private void loadHeadBitmap(String url) {
        // Glide's submit().get() blocks until the image is ready, so it has to run on the
        // AsyncTask worker thread rather than the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    // The image is centre-cropped to 120 by 120 pixels; on interruption or failure
                    // the stack trace is printed and headBitmap keeps its previous value.
                    headBitmap = Glide.with(getApplicationContext()).asBitmap().load(url).centerCrop()
                            .submit(120, 120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                return headBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
            }
        }.execute();
    }

    /**
     * The refresh spinner is stopped on success, on a failure code and on error alike. The list is
     * cleared only after a successful refresh, so the old rows stay visible when the request
     * fails.
     */
    private void loadComments(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Requests 20 rows per page, filtered only by the author's name.
        appClient.getAppraiseList(this, "", expertsName, "", page, 20, appraiseCommentData -> {
            binding.refreshLayout.refreshComplete();
            if ("0000".equals(appraiseCommentData.getCode())) {
                if (isRefresh) {
                    comments.clear();
                }
                page++;
                comments.addAll(appraiseCommentData.getData());
                commentAdapter.notifyDataSetChanged();
                // Fewer than 20 rows ends paging: an empty refresh shows "暂无评价", and a later short
                // page shows "已展示全部评价".
                loadMoreHelper.showMessage(appraiseCommentData.getData().size() < 20,
                        comments.size() == 0 ? "暂无评价" : "已展示全部评价");
            }
        }, throwable -> {
            binding.refreshLayout.refreshComplete();
        });
    }

    /**
     * A blocking progress view is shown, and it is dismissed on both the success and the error
     * path. The detail call treats "0" as success, unlike the "0000" used by the other requests
     * here.
     */
    private void loadExpertDetail() {
        onRequestStart(getString(R.string.str_please_wait));
        ApiRequests.getExpertDetail("0", getUserName(), orderId, expertsName, lotteryClassCode, String.valueOf(1), "20", "", "", "001", "0", data -> {
            onRequestFinish();
            if ("0".equals(data.getCode()))
                bindExpertDetail(data.getData());
            else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            onRequestFinish();
        });
    }

    /**
     * The bundle keys must match the ones onCreate reads, including the layout-type key spelled
     * exactly as "key_typreviledge_item_layoutpe".
     */
    public static void start(Context context, String expertsName, String orderId, String lotteryClassCode, String layoutType) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", orderId);
        bundle.putString("EXPERTSNAME", expertsName);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        bundle.putString("key_typreviledge_item_layoutpe", layoutType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private LinearLayout takeView;
    private TextView takeLeftText, takeRightText;

    /**
     * The getIsSubscribeNew value picks the bar: "0" or "3" hides it, "1" shows a subscribe offer,
     * and "2" shows a renewal state. Any other value leaves takeView as the layout set it. The
     * subscribe map is assumed non-null.
     */
    private void updateSubscribeView(ExpertDetailData.DataBean information) {
        if (information == null) {
            return;
        }

        ExpertDetailData.DataBean.SubscribeMapBean subscribebean = information.getSubscribeMap();

        // "0"、"3"：不显示
        if ("0".equals(subscribebean.getIsSubscribeNew()) || ("3".equals(subscribebean.getIsSubscribeNew()))) {
            takeView.setVisibility(View.GONE);
            return;
        }

        if ("1".equals(subscribebean.getIsSubscribeNew())) {
            takeView.setVisibility(View.VISIBLE);
            takeRightText.setText("订阅作者");
            ((RelativeLayout.LayoutParams) takeLeftText.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
            takeLeftText.setGravity(Gravity.CENTER);
            if ("1".equals(subscribebean.getCountFlag())) {
                // When getCountFlag is "1", the text is built as a red price with the unit and
                // order count, then a second line with the average price per item, all at 14 size.
                takeLeftText.setText(dataHelper.toSpanned(dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(14), subscribebean.getPrice()) + dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(14), getString(R.string.str_unit) + "/" + subscribebean.getErAgintOrderCount() + "份") + dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(14), "\n订阅作者 低至") + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(14), subscribebean.getErAgintOrderAvgAmount()) + dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(14), getString(R.string.str_unit) + "/份")));
            } else {
                // Without the count flag, the text shows the price with the unit and time at 16
                // size, plus the subscription content in smaller grey text on a second line.
                takeLeftText.setBackgroundResource(R.color.color_ffffff);
                takeLeftText.setText(dataHelper.toSpanned(dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(16), subscribebean.getPrice()) + dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(16), getString(R.string.str_unit) + subscribebean.getTime()) + dataHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(13), "\n" + subscribebean.getSubscribeContent())));
            }
        } else if ("2".equals(subscribebean.getIsSubscribeNew())) {
            takeView.setVisibility(View.VISIBLE);
            takeRightText.setText("续费订阅");
            takeLeftText.setBackgroundResource(R.color.color_ffffff);
            // For renewal, an icon is placed left of the text and the text is aligned to the left
            // edge.
            Drawable drawable = getResources().getDrawable(com.valrovo.corelib.R.mipmap.icon_dingyue_hd);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //left表示在文字左边边显示，其他同理
            takeLeftText.setCompoundDrawables(drawable, null, null, null);
            ((RelativeLayout.LayoutParams) takeLeftText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            takeLeftText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            if ("1".equals(subscribebean.getCountFlag())) {
                // With the count flag set, the text shows usage and remaining time on two lines.
                takeLeftText.setText(dataHelper.toSpanned(dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(14), subscribebean.getUseCountStr()) + dataHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(14), "\n" + subscribebean.getLeftTimeStr())));
            } else {
                if (!TextUtils.isEmpty(subscribebean.getNewExpireTime())) {
                    // An expiry string containing "仅剩" turns the text red; any other string is
                    // shown in black.
                    if (subscribebean.getNewExpireTime().contains("仅剩")) {
                        //设置文本颜色
                        takeLeftText.setTextColor(Color.parseColor("#CE160E"));
                    } else {
                        //设置文本颜色
                        takeLeftText.setTextColor(Color.parseColor("#000000"));
                    }

                    takeLeftText.setText(subscribebean.getNewExpireTime());
                } else {
                    // When no new-style expiry text is provided, the raw expiry time is shown with
                    // a label instead.
                    takeLeftText.setText("到期时间：" + subscribebean.getExpireTime());
                }

            }

        }
    }

    /**
     * The subscription bar is filled first, then the follow state, header, share fields and avatar
     * fetch. getExpertMap and getExpertStatusMap are dereferenced without null checks.
     */
    private void bindExpertDetail(ExpertDetailData.DataBean data) {
        ExpertDetailData.DataBean.ExpertMapBean expert = data.getExpertMap();

        updateSubscribeView(data);

        isFocused = "1".equals(data.getExpertStatusMap().getFocusStatus());

        ImageLoader.loadImageNoCatch(this, expert.getHeadPortrait(), binding.headView, R.drawable.user_img_bg, -1);
        binding.nameView.setText(expert.getExpertsNickName());
        binding.focusView.setImageResource(
                isFocused ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
        shareMomentsTitle = ExpertHelper.getAppLabel(this) + " - 作者" + expert.getExpertsNickName() + "推荐页";
        shareWeixinTitle = "作者详情|" + expert.getExpertsNickName();
        shareDescription = expert.getExpertsIntroduction();
        // The share link points at the H5 author page on the backup host and carries the author
        // id, the app version and the session id as query parameters.
        shareUrl = ApiConfig.backupHostUrl + "/module/hdH5/h5/index.html#/pages/experts/expert-detail"
                + "?expert_id=" + expert.getExpertsName() + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                + "&sid=" + ExpertApiClient.getInstance().getSid();
        // The avatar fetch is skipped when there is no portrait URL, so headBitmap stays null and
        // shares go out without an image.
        if (!TextUtils.isEmpty(expert.getHeadPortrait())) {
            loadHeadBitmap(expert.getHeadPortrait());
        }
    }

    /**
     * Calls Navigator.goWebProblemActivity by reflection with this activity as the context; a
     * missing method or any exception it throws is logged instead of crashing.
     */
    public void openProblemPage() {
        try {
            int newUserPackage = Navigator.NEWUSER_PACKAGE;
            Navigator.class.getMethod("goWebProblemActivity", Context.class).invoke(null, this);
        } catch (Exception e) {
            Logger.logMessage("yichang = " + e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);

        binding = DataBindingUtil.setContentView(this, com.sylevo.caibo.R.layout.activity_comment_detail);

        // Without extras, orderId and lotteryClassCode stay null and expertsName keeps its empty
        // default.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            orderId = b.getString("ORDERID");
            expertsName = b.getString("EXPERTSNAME");
            lotteryClassCode = b.getString("LOTTERYCLASSCODE");
            if ("002".equals(b.getString("key_typreviledge_item_layoutpe"))) {
                planType = "002";
            }
        }

        // These three views are looked up by id rather than through the binding, and they must
        // exist before updateSubscribeView runs.
        takeView = (LinearLayout) ViewFinder.findActivityView(this, com.sylevo.caibo.R.id.detail_take_view);
        takeLeftText = (TextView) ViewFinder.findActivityView(this, R.id.detail_take_left_tv);
        takeRightText = (TextView) ViewFinder.findActivityView(this, R.id.detail_take_right_tv);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // The adapter shares the comments list, which loadComments fills and clears in place.
        commentAdapter = new BallPlanDetailActivity.CommentAdapter(comments);
        commentAdapter.setMode(1);

        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, commentAdapter);

        setupPullToRefresh(binding.refreshLayout);
        binding.refreshLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadComments(true);
            }
        });

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, UrlConfig.getWxAppId());
        shareHelper = new PermissionUtil(this, wxapi);
        // Every choice posts the upload-share event with orderId before branching. Type 1 shares
        // to Moments without a description, type 0 shares to a chat with the description, and any
        // other type only posts the event.
        shareDialog = new SharePopup(this, (v, type) -> {
            EventBus.getDefault().post(new UploadShareEvent("8", orderId));
            if (type == 1) {
                logHdEventWithValue("plan_detail_share", "朋友圈");
                shareHelper.shareToWeChat(headBitmap, shareMomentsTitle, shareUrl, "", 1);
            } else if (type == 0) {
                logHdEventWithValue("plan_detail_share", "微信");
                shareHelper.shareToWeChat(headBitmap, shareWeixinTitle, shareUrl, shareDescription, 0);
            }
        });


        // Logged-out users are sent to login, and logged-in users open the author's subscription
        // page.
        takeRightText.setOnClickListener(v -> {
            logHdEvent("ball_betting_detail_comment_all_subscribe");
            if (isLogin()) {
                ExpertHelper.startTakeDetail(v.getContext(), expertsName, "001", true);
            } else {
                ExpertHelper.login(this);
            }

        });

        binding.focusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("ball_betting_detail_expert_focus");
                if (!isLogin()) {
                    ExpertHelper.login(CommentDetailActivity.this);
                    return;
                }
                // The tap chooses unfollow or follow from the isFocused value that
                // bindExpertDetail or the last successful request set.
                if (isFocused) {
                    cancelFocus();
                } else {
                    focusExpert();
                }
            }
        });

        // The list and the header load in parallel; neither request depends on the other finishing
        // first.
        loadComments(true);
        loadExpertDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!ExpertHelper.isPartnerPackage(this) && !"202".equals(lotteryClassCode)) {
            "208".equals(lotteryClassCode);
        }
        getMenuInflater().inflate(R.menu.menu_comment_share_black, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.sylevo.caibo.R.id.menu_ball_share) {
            logEvent("event_expertdetail_share");
            // Sharing requires login; in every case the click is still passed on to the
            // superclass.
            if (isLogin()) {
                if (shareDialog != null) {
                    shareDialog.show(binding.anchorView);
                }
            } else {
                ExpertHelper.login(this);
            }
        } else if (item.getItemId() == R.id.menu_ball_problem) {
            openProblemPage();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
