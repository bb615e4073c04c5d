/*
 * Shows one info post whose id comes from the "POSTID" extra. Post metadata is fetched first; its
 * show URL is then loaded into a WebView inside the RecyclerView header. When that page finishes
 * loading, page 1 of the comments is requested, and later pages come through LoadMoreHelper. Each
 * page lands in the evaluations list, which CommentGroupAdapter renders behind a
 * HeaderViewRecyclerAdapter. The same header also holds share buttons, up to three related posts
 * and an optional ad. Praising, posting, deleting and event-bus messages all edit the evaluations
 * list in place and then notify the adapter. onCreate must call initView before the loaders,
 * because they write into the header and the WebView that initView creates.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import delay.DelayUtil;

import app.widget.LoadMoreHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityCrazyInfoDetailsBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.adapter.CommentGroupAdapter;
import com.sylevo.cp365.caibodata.CrazyState;
import com.sylevo.cp365.caibodata.GameAppraisalComplaintsData;
import com.sylevo.cp365.caibodata.GameCommentListData;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

import app.util.ImageUtils;
import app.util.AppUtils;
import app.util.ScreenAdUtil;

import app.util2.DisplayUtils;
import log.Logger;

import ad.AdManager;
import com.jakewharton.rxbinding2.view.RxView;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.ToastUtil2;
import app.event.CodePair;
import app.event.ItemAuthor;
import api.banner.ErrorToastConsumer;
import app.util.NumberParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CrazyInfoDetailsActivity extends BaseCompleteInfoActivity {
    /**
     * Backing list shared by reference with CommentGroupAdapter. It is filled by
     * CommentListConsumer and edited by delete, refresh and event handlers, and each edit is
     * followed by an adapter notification.
     */
    List<GameCommentListData.DataBean.EvaluationBean> evaluations = new ArrayList<>();
    CommentGroupAdapter commentAdapter;
    LoadMoreHelper loadMoreHelper;
    HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Next comment page to request. loadComments sets it to 1 on refresh, and CommentListConsumer
     * increments it after each successful page.
     */
    int pageIndex2;
    private ViewGroup headerView;
    /**
     * Assigned from the footer layout by CommentListConsumer the first time a short page arrives.
     * It stays null until then.
     */
    TextView commentAllHint;//加载全部
    ImageView emptyIcon;//无评论
    TextView emptyText;//无评论
    private String remark = "";
    private LinearLayout headerLayout;
    private LinearLayoutManager layoutManager;
    private String postId = "";
    private String postType = "";
    private String postTitle = "";
    private String nickName = "";
    private String userName = "";
    /**
     * Header praise icon; it is updated together with binding.praiseIcon in the bottom bar.
     */
    ImageView praiseIcon;
    /**
     * Comment total as text from the last comment response. It is shown in the comment badge only
     * when it parses above zero.
     */
    String evaluationCount = "";
    /**
     * Header praise count. praisePost parses this view's current text to compute the next count.
     */
    TextView praiseCountTv;
    private String coverUrl = "";
    private TTAdNative mTTAdNative;
    private TTFeedAd mTTFeedAd;
    /**
     * Only one of mTTFeedAd and mTTAd is filled, depending on which branch of loadAdRequest ran.
     * Either one is destroyed in onDestroy.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Post praise count as text. CommentListConsumer shows "0" as the label 赞.
     */
    String praiseNum = "";
    private String author = "";
    private String source = "";
    private String showUrl = "";
    private String pendingReply = "";
    private WebView webView;
    ActivityCrazyInfoDetailsBinding binding;
    private List<SportsHomeInfo.DataEntity> relatedInfos = new ArrayList<>();
    private String shareId = "";
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    /**
     * Written on an AsyncTask worker by loadShareBitmap and read by the share builders. It stays
     * null if a share happens before the load ends.
     */
    private Bitmap shareBitmap;
    private int pageIndex = 1;

    /**
     * Binds a self-rendered feed ad. Nothing happens if the ad has no view. Otherwise the
     * container is shown, the ad view is inserted as its first child, and dislike handling is
     * attached. Interaction type 4 additionally gets a download listener whose callbacks are all
     * empty.
     */
    private void bindFeedAd(TTFeedAd ad, RelativeLayout mAdContainer) {
        if (ad.getAdView() == null) {
            return;
        }
        ad.setActivityForDownloadApp(this);
        mAdContainer.setVisibility(View.VISIBLE);
        mAdContainer.addView(ad.getAdView(), 0);
        setFeedDislike(ad, mAdContainer);

        switch (ad.getInteractionType()) {
            case 4:
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                break;
        }
    }

    /**
     * Binds a template ad. The container becomes visible and receives the ad view only in
     * onRenderSuccess, and a render failure hides it. Clicks and dislike closes both log the same
     * event name with different values.
     */
    private void bindExpressAd(TTNativeExpressAd ad, final RelativeLayout mIvAd) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                logHdEventWithValue("info_detail_chuanshanjia_click", "点击");
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                mIvAd.setVisibility(View.GONE);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mIvAd.setVisibility(View.VISIBLE);
                mIvAd.addView(view,0);
            }
        });

        setExpressDislike(ad, mIvAd);

        switch (ad.getInteractionType()) {
            case 4:
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                break;
        }
    }

    /**
     * 设置广告的不喜欢
     */
    private void setFeedDislike(TTFeedAd ad, final RelativeLayout mIvAd) {
        // After the user picks a reason, the container is hidden and the close is logged.
        // Cancelling only writes a log line, so the ad stays on screen.
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Logger.logMessage("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                logHdEventWithValue("info_detail_chuanshanjia_click", "关闭");
                mIvAd.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                Logger.logMessage("点击取消 ");
            }
        });
    }

    /**
     * Same dislike handling as setFeedDislike, but for template ads: a chosen reason hides the
     * container, and a cancel leaves it shown.
     */
    private void setExpressDislike(TTNativeExpressAd ad, final RelativeLayout mIvAd) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Logger.logMessage("点击 " + value);
                logHdEventWithValue("info_detail_chuanshanjia_click", "关闭");
                mIvAd.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                Logger.logMessage("点击取消 ");

            }
        });
    }

    /**
     * index is the adapter position reported by the row's delete action, and it is removed from
     * evaluations directly. This relies on the list order being unchanged between the click and
     * the response. A non-"0000" response leaves the list as it is, and only a request error shows
     * the failure toast.
     */
    private void deleteComment(int index, GameCommentListData.DataBean.EvaluationBean bean) {
        appClient.removePostComment(this, bean.getId(), dataSucceEntity -> {
            if ("0000".equals(dataSucceEntity.getCode())) {
                evaluations.remove(index);//移除评论
                commentAdapter.notifyDataSetChanged();
                ToastUtil2.showToastText(CrazyInfoDetailsActivity.this, "已删除评论");
            }
        }, throwable -> ToastUtil2.showToastText(CrazyInfoDetailsActivity.this, "删除评论失败"));
    }

    /**
     * Reports the post as read for the current user. The response is ignored; request errors are
     * shown through ErrorToastConsumer.
     */
    private void loadCrazyState() {
        appClient.infoReadPost(postId, getUserName()).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CrazyState>() {
            @Override
            public void accept(CrazyState crazyState) {
            }
        }, new ErrorToastConsumer());
    }

    /**
     * Loads the share thumbnail off the main thread. Glide's submit(120, 120).get() blocks the
     * worker until a 120×120 center-cropped bitmap is ready. Any exception falls back to decoding
     * the launcher icon. The result is kept only in shareBitmap; onPostExecute adds nothing.
     */
    private void loadShareBitmap(String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    shareBitmap = (Bitmap) ((RequestBuilder) Glide.with(CrazyInfoDetailsActivity.this).asBitmap().load(url).centerCrop()).submit(120, 120).get();// 需要加载的图片
                } catch (Exception e) {
                    shareBitmap = BitmapFactory.decodeResource(getResources(), AppUtils.getLauncherIconRes());
                }
                return shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
            }
        }.execute();
    }

    /**
     * Builds the intent used for internal navigation: the post id goes under "POSTID", which
     * initView reads. FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity
     * context.
     */
    public static Intent getStartIntent(Context context, String postId) {
        Intent intent = new Intent(context, CrazyInfoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("POSTID", postId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createIntent(Context context, String postId) {
        return getStartIntent(context, postId);
    }


    private void loadWebContent() {
        loadWebUrl();
    }

    /**
     * Builds the whole list screen. It reads postId, wraps CommentGroupAdapter in a header adapter
     * whose single header holds the WebView, share buttons, praise controls and ad slot, and
     * attaches LoadMoreHelper for later pages. If the intent has no extras, postId keeps its empty
     * default.
     */
    private void initView() {
        //页面传值
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            postId = extras.getString("POSTID");
        }

        commentAdapter = new CommentGroupAdapter(this, evaluations);
        layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        commentAdapter.setActionListener(new CommentGroupAdapter.OnCommentActionListener() {
            @Override
            public void onItemClick(GameCommentListData.DataBean.EvaluationBean bean) {
                // 评论详情页
                GameAppraisalDetailsActivity.start(
                        CrazyInfoDetailsActivity.this,
                        String.valueOf(bean.getId()),
                        postId
                );
            }

            @Override
            public void onReplyClick(GameCommentListData.DataBean.EvaluationBean bean) {
            }

            @Override
            public void onPraiseClick(GameCommentListData.DataBean.EvaluationBean bean) {
                //点赞
                if (!isLogin()) {
                    gotoLogin();
                    return;
                }
                praiseComment(bean);
            }

            @Override
            public void onNicknameClick(GameCommentListData.DataBean.EvaluationBean bean) {
            }

            // Login is checked before deleting; the adapter position is passed through unchanged
            // to deleteComment.
            @Override
            public void onDeleteClick(int index, GameCommentListData.DataBean.EvaluationBean bean) {
                //删除
                if (!isLogin()) {
                    gotoLogin();
                    return;
                }
                deleteComment(index, bean);
            }
        });
        headerAdapter = new HeaderViewRecyclerAdapter(commentAdapter);
        headerView = (ViewGroup) LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_crazy_info_details, binding.recyclerView, false);
        headerLayout = headerView.findViewById(R.id.header_ll);
        RelativeLayout shareFriendRl = headerView.findViewById(R.id.info_share_friend);
        RelativeLayout shareCircleRl = headerView.findViewById(R.id.info_share_circle);
        RelativeLayout adLay = headerView.findViewById(R.id.ad);
        // Partner packages hide both header share buttons; onCreate hides the toolbar share icon
        // the same way.
        if (ExpertHelper.isPartnerPackage(this)) {
            shareFriendRl.setVisibility(View.GONE);
            shareCircleRl.setVisibility(View.GONE);
        } else {
            shareFriendRl.setVisibility(View.VISIBLE);
            shareCircleRl.setVisibility(View.VISIBLE);
        }
        headerAdapter.addHeaderView(headerView);
        // Load-more always requests the page in pageIndex2 without resetting it. Only page-1
        // reloads come from the WebView callback or a new comment.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onLoadMore() {
                loadComments(false, "");
            }
        }, binding.recyclerView, headerAdapter);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // Any scroll-state change while the comment input is open closes the input and its
            // keyboard.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (binding.inputLayout != null && binding.inputLayout.getVisibility() == View.VISIBLE) {
                    hideCommentInput();
                }
            }
        });
        // The header view must exist before this lookup, so initWebView can only run after the
        // header is inflated above.
        webView = headerView.findViewById(R.id.crazy_info_details_webView);
        initWebView();

        binding.contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = v.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {

                }
                return false;
            }
        });

        //点击点赞
        RxView.clicks(headerView.findViewById(R.id.info_praise)).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            logHdEvent("info_detail_praise");
            if (isLogin()) {
                praisePost();
            } else {
                Navigator.goLogin(this, 37);
            }
        });
        RxView.clicks(binding.praiseIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (isLogin()) {
                praisePost();
            } else {
                Navigator.goLogin(this, 37);
            }
        });
        // Sending uses a 2-second throttle to limit double submission. onCompleteInfo does the
        // empty-text check and the upload.
        RxView.clicks(binding.sendComment).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            logHdEvent("info_detail_send_comment");
            if (isLogin()) {
                onCompleteInfo();
            } else {
                gotoLogin();
            }
        });
        praiseIcon = headerView.findViewById(R.id.info_praise_icon);
        praiseCountTv = headerView.findViewById(R.id.info_praise_count);

        //分享给好友
        headerView.findViewById(R.id.info_share_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("info_detail_share_friend");
                new ShareNewsUtil.Builder(CrazyInfoDetailsActivity.this)
                        .setContent(shareContent)
                        .setShareUrl(shareUrl)
                        .setTitle(shareTitle)
                        .setShareBitMap(shareBitmap)
                        .setQQCover(coverUrl)
                        .setQQVisible(View.GONE)
                        .setShareId(shareId)
                        .setShareIdType("5")
                        .create()
                        .shareFriend();
            }
        });

        //分享到朋友圈
        headerView.findViewById(R.id.info_share_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("info_detail_share_cirdle");
                new ShareNewsUtil.Builder(CrazyInfoDetailsActivity.this)
                        .setContent(shareContent)
                        .setShareUrl(shareUrl)
                        .setTitle(shareTitle)
                        .setShareBitMap(shareBitmap)
                        .setQQCover(coverUrl)
                        .setQQVisible(View.GONE)
                        .setShareId(shareId)
                        .setShareIdType("5")
                        .create()
                        .shareCircle();
            }
        });
        //穿山甲
        if ("1".equals(PreferenceHelper.getString2(this, "key_chuanshj_top"))) {  //手机上开关开着
            if (!CaiboApp.getInstance().isPangolinAgreed()
                    || NetworkUtils2.getBoolean(this, "share_pre_vip_statue", false)) {  //不可展示或vip状态时隐藏
                adLay.setVisibility(View.GONE);
            } else {
                // Only priority "1" loads an ad. For "2" or any other value nothing is requested,
                // and the container keeps its layout visibility.
                String typePriority = PreferenceHelper.getStringOrDefault(this, "key_adver_priority", "0");
                switch (typePriority) {
                    case "1":
                        initAdSdk(adLay);
                        break;
                    case "2":
                        break;
                }
            }

        }
    }

    /**
     * Opens the same share content as a dialog anchored at the toolbar share icon.
     */
    private void showShareDialog() {
        new ShareNewsUtil.Builder(this)
                .setContent(shareContent)
                .setShareUrl(shareUrl)
                .setTitle(shareTitle)
                .setShareBitMap(shareBitmap)
                .setQQCover(coverUrl)
                .setQQVisible(View.GONE)
                .setShareId(shareId)
                .setShareIdType("5")
                .create()
                .show(binding.shareImage);
    }

    private void gotoLogin() {
        Navigator.goLogin(this);
    }

    /**
     * Focusability is switched off before the focus is cleared, so the edit field cannot take
     * focus back while hidden. The keyboard is then dismissed through the field's window token.
     */
    private void hideCommentInput() {
        binding.contentEdit.setFocusable(false);
        binding.contentEdit.clearFocus();
        binding.inputLayout.setVisibility(View.GONE);
        ((InputMethodManager) binding.contentEdit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(binding.contentEdit.getWindowToken(),
                        0);
    }

    /**
     * A refresh restarts at page 1, and pages hold 20 items, the same size CommentListConsumer
     * uses to detect the last page. The userName argument is not used; the current user comes from
     * getUserName(). On failure only load-more shows a retry footer, and a failed refresh shows
     * nothing.
     */
    private void loadComments(boolean refresh, String userName) {
        if (refresh) {
            pageIndex2 = 1;
        }
        appClient.getEvaluationList(this, getUserName(), 20, pageIndex2, postId, "", "",
                new CommentListConsumer(this, refresh),
                new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!refresh) {
                            loadMoreHelper.showRetry();
                        }
                    }
                });
    }

    /**
     * Sets up the header WebView and its navigation rules. Taking focus away from it keeps it from
     * grabbing focus inside the RecyclerView header. The webSettings field is assigned here.
     */
    private void initWebView() {
        webView.setFocusable(false);

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //启用js脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //排版适应屏幕
        webSettings.setUseWideViewPort(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadComments(true, "");
                headerLayout.setVisibility(View.VISIBLE);
                onRequestFinish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Rules are checked in order. URLs with the expert prefix open an expert
                    // screen when both the expert name and class code are present, and are
                    // consumed either way. The class code decides which of the two detail screens
                    // opens.
                    if (url.startsWith("http://news-host.example/expert")) {
                        Uri uri = Uri.parse(url);
                        String expertNickName = uri.getQueryParameter("expertname");
                        String lotteryCategory = uri.getQueryParameter("classcode");
                        if (!TextUtils.isEmpty(expertNickName) && !TextUtils.isEmpty(lotteryCategory)) {
                            if (ExpertHelper.isSpecialLottery(lotteryCategory)) {
                                ExpertHelper.startFigureDetail(CrazyInfoDetailsActivity.this, expertNickName, "", lotteryCategory);
                            } else {
                                ExpertHelper.startBallBettingDetail(CrazyInfoDetailsActivity.this, expertNickName, "", lotteryCategory);
                            }
                        }
                        return true;
                    }

                    // A link carrying skipType=1 and a postId opens another instance of this
                    // activity for that post. The link is consumed even when postId turns out to
                    // be empty.
                    if (url.contains("&skipType=1") && url.contains("postId")) {
                        Uri uri = Uri.parse(url);
                        String postId = uri.getQueryParameter("postId");
                        if (!TextUtils.isEmpty(postId)) {
                            startActivity(getStartIntent(CrazyInfoDetailsActivity.this, postId));
                        }
                        return true;
                    }

                    // Plain web links return false, so the WebView itself loads them.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        return false;
                    }

                    // Otherwise allow the OS to handle it
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return true;
                }
            }
        });
        // Download links are not fetched in the WebView; they are handed to an external browsable
        // VIEW handler.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    WebSettings webSettings;

    /**
     * Fetches the single post for postId and starts the chain: the show URL is loaded into the
     * WebView, whose page-finished callback loads comments and hides the progress. The progress is
     * closed here only when the response is null, not "0000", or has no data.
     */
    private void loadPostInfo() {
        onRequestStart(getResources().getString(com.valrovo.expert.R.string.str_please_wait));
        appClient.getInfoPostList(true, "", "1", 1, 1, postId).compose(this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SportsHomeInfo>() {
            @Override
            public void accept(SportsHomeInfo sportsHomeInfo) {
                if (sportsHomeInfo == null || !"0000".equals(sportsHomeInfo.getCode()) || sportsHomeInfo.getData().size() == 0) {
                    onRequestFinish();
                }
                if (sportsHomeInfo != null) {
                    if ("0000".equals(sportsHomeInfo.getCode())) {
                        if (sportsHomeInfo.getData().size() > 0) {
                            SportsHomeInfo.DataEntity topicEntity = sportsHomeInfo.getData().get(0);
                            postType = topicEntity.getPost_type();
                            postTitle = topicEntity.getTitle();
                            nickName = topicEntity.getNick_name();
                            userName = topicEntity.getUser_name();
                            showUrl = topicEntity.getShow_url();
                            // The share link comes from its own response field, which is separate
                            // from the URL loaded into the WebView.
                            shareUrl = topicEntity.getRedict_zf_url_hongdan();//分享链接
                            shareTitle = topicEntity.getTitle();
                            shareContent = topicEntity.getContent();
                            shareId = topicEntity.getPost_id();
                            loadWebContent();

                            // The first picture becomes both the QQ cover and the source of the
                            // share thumbnail. Without pictures, coverUrl stays empty and
                            // shareBitmap stays null.
                            if (topicEntity.getPic().size() > 0) {
                                coverUrl = topicEntity.getPic().get(0);
                                loadShareBitmap(coverUrl);
                            }
                        }
                    }
                }
            }
        }, new ErrorToastConsumer(getApplicationContext()) {
            @Override
            public void accept(Throwable throwable) {
                onRequestFinish();//拉取失败，关闭加载动画
            }
        });
    }

    /**
     * Two app ids request a self-rendered feed ad; every other id requests a template ad using the
     * default reward ad id. Without an ad native instance from initAdSdk, the container is simply
     * hidden.
     */
    private void loadAdRequest(final RelativeLayout mIvAd) {
        if (DisplayUtils.getAppId().equals("com.sylevo.know") || DisplayUtils.getAppId().equals("com.v1.know")) {
            String jsonStr = PreferenceHelper.getString2(this, "key_ad_params");
            String codeId = ExpertHelper.getRewardAdId();
            // The default code id is replaced only when the stored JSON parses and contains an
            // "infoFlowDetail" object. A parse failure or a missing object keeps the default.
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONObject adObject = jsonObject.getJSONObject("infoFlowDetail");
                    codeId = adObject.optString("codeId");
                } catch (Exception e) {
                    //解析失败时保留默认值
                }
            }
            // One muted feed ad is requested, with an image size of the full screen width by 200dp
            // converted to pixels.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(1)
                    .setImageAcceptedSize(DisplayUtils.getScreenWidth(), DisplayUtils.dpToPxRounded(200))
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMuted(true)
                            .build())
                    .build();
            if (mTTAdNative != null) {
                mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> overtList) {
                        if (overtList == null || overtList.size() == 0) {
                            mIvAd.setVisibility(View.GONE);
                            return;
                        }
                        mTTFeedAd = overtList.get(0);
                        bindFeedAd(mTTFeedAd, mIvAd);
                        mTTFeedAd.render();
                    }
                });
            } else {
                mIvAd.setVisibility(View.GONE);

            }
        } else {
            // The template ad is sized in dp: full screen width by 270. Deep links are allowed.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(ExpertHelper.getRewardAdId())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(ScreenAdUtil.getScreenWidthDp(this), 270f)
                    .build();

            if (mTTAdNative != null) {
                mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0) {
                            mIvAd.setVisibility(View.GONE);

                            return;
                        }
                        mTTAd = ads.get(0);
                        bindExpressAd(mTTAd, mIvAd);
                        mTTAd.render(); //调用render开始渲染广告
                    }

                    @Override
                    public void onError(int code, String message) {
                        mIvAd.setVisibility(View.GONE);
                    }
                });
            } else {
                mIvAd.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The ad native is created from the application context, and only when the ad manager exists.
     * The request is delayed by 1 second; if the manager was missing, loadAdRequest finds no
     * native and hides the container.
     */
    private void initAdSdk(final RelativeLayout mIvAd) {
        if (AdManager.getTTAdManager() != null) {
            mTTAdNative = AdManager.getTTAdManager().createAdNative(CaiboApp.getInstance().getApplicationContext());
        }

        // 延迟1秒加载广告
        DelayUtil.delay(1000L, aLong -> loadAdRequest(mIvAd));
    }

    /**
     * Fills up to three fixed related-post rows from the response, in order. For example, with two
     * results rows 1 and 2 are filled, while row 3 and the second divider are hidden. With none,
     * the whole section is hidden.
     */
    private void loadRelatedInfo() {
        appClient.queryRelationExpertPost(postId).subscribeOn(Schedulers.io()).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(sportsHomeInfo -> {
            relatedInfos = sportsHomeInfo.getData();
            if (relatedInfos.size() == 0) {
                headerView.findViewById(R.id.related_information_ll).setVisibility(View.GONE);
            } else {
                SportsHomeInfo.DataEntity relatedInfo1 = relatedInfos.get(0);
                ((TextView) headerView.findViewById(R.id.title1_tv)).setText(relatedInfo1.getTitle());
                ((TextView) headerView.findViewById(R.id.time1_tv)).setText(relatedInfo1.getCreate_time_f());
                ((TextView) headerView.findViewById(R.id.source1_tv)).setText(relatedInfo1.getNick_name());
                ImageUtils.loadImageSimple(this, relatedInfo1.getCover(), (ImageView) headerView.findViewById(R.id.show1_img), com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                String relatedPostId1 = relatedInfo1.getPost_id();
                // The post id is copied into a local before the lambda captures it. A tap then
                // opens a new instance of this activity for that post.
                headerView.findViewById(R.id.related_information_rl1).setOnClickListener(view -> startActivity(getStartIntent(this, relatedPostId1)));

                if (relatedInfos.size() > 1) {
                    SportsHomeInfo.DataEntity relatedInfo2 = relatedInfos.get(1);
                    ((TextView) headerView.findViewById(R.id.title2_tv)).setText(relatedInfo2.getTitle());
                    ((TextView) headerView.findViewById(R.id.time2_tv)).setText(relatedInfo2.getCreate_time_f());
                    ((TextView) headerView.findViewById(R.id.source2_tv)).setText(relatedInfo2.getNick_name());
                    ImageUtils.loadImageSimple(this, relatedInfo2.getCover(), (ImageView) headerView.findViewById(R.id.show2_img), com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                    String relatedInfoId2 = relatedInfo2.getPost_id();
                    headerView.findViewById(R.id.related_information_rl2).setOnClickListener(view -> startActivity(getStartIntent(this, relatedInfoId2)));
                } else {
                    headerView.findViewById(R.id.related_information_rl2).setVisibility(View.GONE);
                    headerView.findViewById(R.id.related_information_rl3).setVisibility(View.GONE);
                    headerView.findViewById(R.id.line1).setVisibility(View.GONE);
                    headerView.findViewById(R.id.line2).setVisibility(View.GONE);
                }

                if (relatedInfos.size() > 2) {
                    SportsHomeInfo.DataEntity relatedInfo3 = relatedInfos.get(2);
                    ((TextView) headerView.findViewById(R.id.title3_tv)).setText(relatedInfo3.getTitle());
                    ((TextView) headerView.findViewById(R.id.time3_tv)).setText(relatedInfo3.getCreate_time_f());
                    ((TextView) headerView.findViewById(R.id.source3_tv)).setText(relatedInfo3.getNick_name());
                    ImageUtils.loadImageSimple(this, relatedInfo3.getCover(), (ImageView) headerView.findViewById(R.id.show3_img), com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                    String relatedInfoId3 = relatedInfo3.getPost_id();
                    headerView.findViewById(R.id.related_information_rl3).setOnClickListener(view -> startActivity(getStartIntent(this, relatedInfoId3)));
                } else {
                    headerView.findViewById(R.id.related_information_rl3).setVisibility(View.GONE);
                    headerView.findViewById(R.id.line2).setVisibility(View.GONE);
                }
            }
        }, new ErrorToastConsumer());
    }

    private void loadWebUrl() {
        webView.loadUrl(showUrl);
    }

    /**
     * Praises one comment. The "1" and "5" arguments are passed as they are, with "5" where
     * praisePost passes "4". On success the comment is marked praised and its count is incremented
     * locally instead of being re-fetched. Errors are ignored.
     */
    private void praiseComment(GameCommentListData.DataBean.EvaluationBean bean) {
        appClient.praisePost(
                this,
                getUserName(),
                "1",
                bean.getId(),
                "5",
                dataSucceEntity -> {
                    if ("0000".equals(dataSucceEntity.getCode())) {
                        int status = bean.getPraiseStatus();
                        bean.setPraiseStatus(1);
                        // The count is parsed with a default of 0: "12" becomes "13", and text
                        // that is not a number becomes "1".
                        int curPraiseNum = NumberParser.parseInt(bean.getPraiseNum(), 0);
                        bean.setPraiseNum(String.valueOf(curPraiseNum + 1));
                        commentAdapter.notifyDataSetChanged();
                    }
                },
                throwable -> {
                }
        );
    }

    /**
     * Praises the post itself. On success both praise icons switch to the praised drawable and the
     * header count goes up by one.
     */
    private void praisePost() {
        appClient.praisePost(
                this,
                getUserName(),
                "1",
                postId,
                "4",
                dataSucceEntity -> {
                    if ("0000".equals(dataSucceEntity.getCode())) {
                        binding.praiseIcon.setImageResource(R.drawable.icon_new_price);
                        praiseIcon.setImageResource(R.drawable.icon_new_price);
                        String praiseCountStr = praiseCountTv.getText().toString();
                        // The count is read back from the TextView. When it shows the label 赞 it
                        // parses as 0, so the view then reads "1".
                        int num = NumberParser.parseInt(praiseCountStr, 0);
                        praiseCountTv.setText(String.valueOf(num + 1));
                    }
                },
                throwable -> {
                }
        );
    }

    /**
     * Re-fetches a single comment. Asking for pages of size 1 at page index+1 returns exactly the
     * comment at that position: index 3 requests page 4, the fourth comment, which then replaces
     * evaluations[3]. This relies on the server order matching the local list.
     */
    private void refreshComment(int index) {
        appClient.getEvaluationList(
                this,
                getUserName(),
                1,
                index + 1,
                postId,
                "",
                "",
                new Consumer<GameCommentListData>() {
                    @Override
                    public void accept(@NonNull GameCommentListData gameCommentListData) throws Exception {
                        if ("0000".equals(gameCommentListData.getCode())) {
                            evaluations.remove(index);
                            evaluations.add(index, gameCommentListData.getData().getEvaluation().get(0));
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                },
                throwable -> {
                }
        );
    }

    /**
     * Click wiring for the bottom bar and toolbar; the login redirect for the input hint uses
     * request code 38.
     */
    private void bindListeners() {
        binding.inputHint.setOnClickListener(view -> {
            if (isLogin()) {
                showCommentInput();
            } else {
                Navigator.goLogin(this, 38);
            }
        });
        // Position 0 is the header, so position 1 is the first comment. The offset keeps it 40dp
        // below the top edge.
        binding.commentRelativeLayout.setOnClickListener(view -> {
            binding.recyclerView.scrollToPosition(1);
            layoutManager.scrollToPositionWithOffset(1, DisplayUtils.dpToPxRounded(40));
        });
        binding.topLayout.setOnClickListener(view -> hideCommentInput());
        binding.shareImage.setOnClickListener(view -> showShareDialog());
    }

    /**
     * Focusability is restored first because hideCommentInput turned it off; without this,
     * requestFocus would not move focus to the field before the keyboard is asked for.
     */
    private void showCommentInput() {
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.contentEdit.setFocusable(true);
        binding.contentEdit.setFocusableInTouchMode(true);
        binding.contentEdit.requestFocus();
        ((InputMethodManager) binding.contentEdit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(binding.contentEdit, 0);
    }

    /**
     * Unlike getStartIntent, this adds no task flag and starts the activity right away from the
     * given context.
     */
    public static void start(Context context, String postId) {
        Intent intent = new Intent(context, CrazyInfoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("POSTID", postId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Blank or whitespace-only text only shows a prompt. Any delivered response, whatever its
     * code, shows the server message, closes and clears the input, and reloads comments from page
     * 1.
     */
    @Override
    protected void onCompleteInfo() {
        if (!TextUtils.isEmpty(binding.contentEdit.getText().toString().trim())) {
            appClient.submitGameEvaluation(getUserName(), postId, binding.contentEdit.getText().toString().trim(), "1", "", "", "").compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GameAppraisalComplaintsData>() {
                        @Override
                        public void accept(GameAppraisalComplaintsData gameAppraisalComplaintsData) {
                            showToast(gameAppraisalComplaintsData.getMessage());
                            hideCommentInput();
                            binding.contentEdit.setText("");
                            loadComments(true, "");
                        }
                    }, new ErrorToastConsumer(this));
        } else {
            showToast("请填写评论内容");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login result, matched by request code, discards any pending reply text.
        if (resultCode == RESULT_OK) {
            if (REQUEST_CODE_LOGIN == requestCode) {
                pendingReply = "";
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history before leaving the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Refreshes the first comment whose id equals the event's author value; the remaining entries
     * are not checked.
     */
    @Subscribe
    public void onCommentEvent(ItemAuthor event) {
        //刷新当前点赞样式
        for (int i = 0; i < evaluations.size(); i++) {
            if (event.getAuthor().equals(evaluations.get(i).getId())) {
                refreshComment(i);
                return;
            }
        }
    }

    /**
     * Handles the first comment whose id matches: a deletion removes it locally, and any other
     * change re-fetches it through refreshComment. An id that is not in the list is ignored.
     */
    @Subscribe
    public void onCommentEvent2(CommentEventMessage event) {
        if (event.isDeleted()) {
            for (int i = 0; i < evaluations.size(); i++) {
                if (event.getCommentId().equals(evaluations.get(i).getId())) {
                    evaluations.remove(i);//移除评论
                    commentAdapter.notifyDataSetChanged();
                    return;
                }
            }

        } else {
            for (int i = 0; i < evaluations.size(); i++) {
                if (event.getCommentId().equals(evaluations.get(i).getId())) {
                    refreshComment(i);
                    return;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is enabled on the window before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = ActivityCrazyInfoDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setTitle(R.string.app_name);
        if (ExpertHelper.isPartnerPackage(this)) {
            binding.shareImage.setVisibility(View.GONE);
        } else {
            binding.shareImage.setVisibility(View.VISIBLE);
        }
        // The order matters: initView creates the header, WebView and adapters that
        // loadRelatedInfo and loadPostInfo write into.
        bindListeners();
        initView();
        loadRelatedInfo();
        loadPostInfo();//此方法调用loadWebUrl()加载webview
        loadCrazyState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before destroy and the field is nulled; the null
        // checks in onBackPressed depend on that.
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Marks the first comment matching the pair's first value as praised and sets its count to the
     * second value directly.
     */
    @Subscribe
    public void onEvent(CodePair event) {
        //刷新当前点赞样式
        for (int i = 0; i < evaluations.size(); i++) {
            if (event.getFirst().equals(evaluations.get(i).getId())) {
                evaluations.get(i).setPraiseStatus(1);
                evaluations.get(i).setPraiseNum(event.getSecond());
                commentAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming are forwarded to the WebView so it follows the activity lifecycle.
        // Both methods rely on initView having created webView.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onEventReceived(int code) {
        super.onEventReceived(code);
        // These codes match the ones passed to Navigator.goLogin: 37 retries the post praise and
        // 38 opens the comment input.
        if (code == 37) {
            praisePost();
        } else if (code == 38) {
            showCommentInput();
        }
    }

    /**
     * Event payload for a changed comment: its id and whether it was deleted. The content is
     * stored but has no getter.
     */
    static class CommentEventMessage {
        String commentId;
        boolean deleted;
        String content;

        public CommentEventMessage(final String commentId, final String content, boolean deleted) {
            this.commentId = commentId;
            this.content = content;
            this.deleted = deleted;
        }

        public String getCommentId() {
            return commentId;
        }

        public boolean isDeleted() {
            return deleted;
        }
    }

    /**
     * Request code checked in onActivityResult to recognise the login result.
     */
    public static int REQUEST_CODE_LOGIN = 52;
}
