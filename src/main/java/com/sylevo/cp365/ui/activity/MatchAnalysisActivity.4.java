package com.sylevo.cp365.ui.activity;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.databinding.DataBindingUtil;

import bb.DelayUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareLeftBinding;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareRightBinding;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchDetailsLiveEvent;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.customview.VideoCustomView;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.MatchTeamDetailFragment;
import com.zentarex.common.ScreenShot;

import eb.EventCenter;

import app.util.ImageUtils;
import app.util.ViewAnimations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image.ImageLoader;
import master.flame.danmaku.ui.widget.DanmakuView;

import app.common.ExpertHelper;
import app.common.PermissionRequester;

/**
 * Match analysis screen: the web view, the content pager, the live-view toolbar and the share
 * poster.
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {

    String matchId;
    private String matchNo;

    MatchAnalysisBasketballData basketballData;
    RiceGuessPlayMhssBean.DataBean guessPlayData;
    boolean isHideHeader;
    private master.flame.danmaku.danmaku.model.android.d_2 danmakuContext;
    private VideoCustomView videoView;
    int displayMode;
    private Disposable matchEventDisposable;
    DanmakuView danmakuView;

    private String guestTeamTag;
    private MatchOddsFragment oddsFragment;

    private String currentSource = "";
    private ArrayList<SpannableStringBuilder> spannedMessages = new ArrayList<>();

    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();

    String guessType = "0";

    private boolean chatEnabled = false;
    private boolean detailEnabled = false;
    int previousTabIndex = -1;

    private int pageIndex = 0;

    View arrowView;
    ActivityMatchAnalysisBinding binding;


    /**
     * 分享海报
     */
    private void showSharePoster() {
        // The poster container must be visible before sharing, because shareToPlatform screenshots
        // it by its height.
        binding.oddsContainerI.setVisibility(View.VISIBLE);

        ImageLoader.loadImage(this, PreferenceHelper.getString2(this, "key_share_image_url"),
                binding.oddsImageFifth, -1, -1);
        new ShareNewsUtil.Builder(this)
                .setBallSaveVisiable(View.VISIBLE)
                .setShareBitMap(BitmapFactory.decodeResource(getResources(), ExpertHelper.getLauncherIcon()))
                .setClickCallback(new ShareNewsUtil.ClickCallback() {
                    @Override
                    public void callbackId(int cid) {
                        // Only ids 0, 1 and 4 produce an image; any other id neither shares nor
                        // logs here.
                        if (cid == 0 || cid == 1 || cid == 4) {
                            shareToPlatform(cid);
                        }
                        if (cid == 0) {
                            logHdEventWithValue("hd_match_analysis_title_share", "海报微信");
                        } else if (cid == 1) {
                            logHdEventWithValue("hd_match_analysis_title_share", "海报朋友圈");
                        } else if (cid == 4) {
                            logHdEventWithValue("hd_match_analysis_title_share", "海报相册");
                        }
                    }
                }).setPopDismiss(new ShareNewsUtil.PopDismiss() {
            @Override
            public void onDismiss() {
                binding.oddsContainerI.setVisibility(View.GONE);
            }
        }).setShareIdType("13")
                .create().show(binding.oddsDividerC);
    }

    /**
     * 提示文字不为空时展示提示条，5 秒后收起
     */
    private void showTemporaryBanner() {
        // An empty notice text leaves the banner hidden and schedules nothing.
        if (!TextUtils.isEmpty(binding.noticeLayout.infoTextNinth.getText().toString())) {
            binding.noticeLayout.infoLayoutG.setVisibility(View.VISIBLE);
            ViewAnimations.slideIn(binding.noticeLayout.infoLayoutG, binding.videoLayout.videoPlayerView, 1000);
            //5 秒后再切回
            DelayUtil.delay(5000L, it -> {
                ViewAnimations.slideOut(binding.noticeLayout.infoLayoutG, binding.videoLayout.videoPlayerView, 1000);
            });
        }
    }


    /**
     * Builds the event columns of the share poster when needed, then opens the share popup.
     */
    final void prepareShare() {
        // Only displayMode 1 fetches live events to fill the poster. Other modes show it with
        // whatever the event columns already hold.
        if (displayMode == 1) {
            FootballApi.getMatchLiveEvents(getUserID(), matchId, "201", guestTeamTag, getUserName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<MatchDetailsLiveEvent>() {
                        @Override
                        public void accept(MatchDetailsLiveEvent data) throws Exception {
                            // A null or empty event list still opens the poster, only without
                            // event rows, and danmakuClosed stays as it was.
                            if (data != null && data.getMainMsgList() != null&&data.getMainMsgList().size()>0) {
                                binding.danmakuClosed.setVisibility(View.VISIBLE);
                                // Both columns are cleared first so that sharing again does not
                                // duplicate the rows from an earlier share.
                                binding.oddsLayoutD.removeAllViews();
                                binding.oddsLayoutE.removeAllViews();
                                for (int i = 0; i < data.getMainMsgList().size(); i++) {
                                    MatchDetailsLiveEvent.MsgListBean bean = data.getMainMsgList().get(i);
                                    // Only isHome "0" goes to the left column; any other value,
                                    // including null, goes to the right. With mins 45 and name
                                    // "X", the row reads "45' X".
                                    if ("0".equals(bean.getIsHome())) {
                                        ItemMatchdetailsShareLeftBinding shareLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(MatchAnalysisActivity.this), R.layout.item_matchdetails_share_left, null, false);
                                        shareLeftBinding.eventText.setText(bean.getMins() + "' " + bean.getName());
                                        shareLeftBinding.eventIcon.setImageResource(getEventIconRes(bean.getType()));
                                        binding.oddsLayoutD.addView(shareLeftBinding.getRoot());
                                    } else {
                                        ItemMatchdetailsShareRightBinding shareRightBinding = DataBindingUtil.inflate(LayoutInflater.from(MatchAnalysisActivity.this), R.layout.item_matchdetails_share_right, null, false);
                                        shareRightBinding.eventText.setText(bean.getMins() + "' " + bean.getName());
                                        shareRightBinding.eventIcon.setImageResource(getEventIconRes(bean.getType()));
                                        binding.oddsLayoutE.addView(shareRightBinding.getRoot());
                                    }
                                }
                                showSharePoster();
                            }else {
                                showSharePoster();
                            }
                        }
                    }, (it) -> {
                        showToast("生成失败，请重试");
                    });
        }
        else {
            showSharePoster();
        }
    }

    /**
     * Switches the pager without animation. The flags can override the given position with fixed
     * page indices.
     */
    private void selectTab(int position) {
        // When chat is enabled the requested position is ignored. Page 7 is used for guessType "0"
        // and page 8 for any other value.
        if (chatEnabled) {
            if ("0".equals(guessType)) {
                binding.contentViewPager.setCurrentItem(7, false);
            } else {
                binding.contentViewPager.setCurrentItem(8, false);
            }
        } else {
            binding.contentViewPager.setCurrentItem(position, false);
        }
        // This check runs after the chat choice, so when both flags are set the detail page wins.
        // With displayMode 1 and a guessType other than "0", both branches land on page 8.
        if (detailEnabled) {
            if (displayMode == 1) {
                binding.contentViewPager.setCurrentItem(8, false);
            } else {
                binding.contentViewPager.setCurrentItem(5, false);
            }
        }
    }


    //给微信发送图片  0 聊天   1 朋友圈   4 保存到相册
    private void shareToPlatform(int platform) {
        // The capture uses the poster's current height, so it only works while the poster is laid
        // out; showSharePoster makes it visible before the popup opens and hides it again on
        // dismiss.
        int height = binding.oddsContainerI.getHeight();
        Bitmap shareImage = ScreenShot.takeViewShot(binding.oddsContainerI, height);
        File sdCard = ImageUtils.getImageCacheDir(this);
        //判断目录是否存在，不存在就建一个
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }
        // The cache file name is fixed, so each share overwrites the previous image. The file is
        // written for every platform value, including 4 and ids that are otherwise ignored.
        File file = new File(sdCard, "cp365shot_match_share_poster" + ".png");
        String filePath = file.getAbsolutePath();
        MatchTeamDetailFragment.saveBitmap(shareImage, filePath);

        if (platform == 0) {
            // A new WeChat API instance is created for each share.
            IWXAPI api = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
            WeixinUtil weixinUtil = new WeixinUtil(MatchAnalysisActivity.this, api);
            weixinUtil.shareToSession(file);
        } else if (1 == platform) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
            WeixinUtil weixinUtil = new WeixinUtil(MatchAnalysisActivity.this, api);
            weixinUtil.shareToTimeline(file);
        } else {
            // Saving to the gallery takes a second screenshot after the storage permission is
            // granted. Its timestamped name keeps earlier saves from being overwritten.
            if (4 == platform) {
                PermissionRequester.requestStorageOrImagesPermission(this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onFail() {
                        showToast("请授予权限");
                    }

                    @Override
                    public void onSuccess() {
                        ScreenShot.shot(MatchAnalysisActivity.this, binding.oddsContainerI, binding.oddsContainerI.getHeight(), "fkhd_share_match_" + System.currentTimeMillis() + ".png");
                    }
                });
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // A transparent background lets the layout behind show through before and around the page.
        binding.analysisWebView.setBackgroundColor(Color.parseColor("#00000000"));
        WebSettings webSettings = binding.analysisWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置支持DOM storage API
        webSettings.setDomStorageEnabled(true);
        //设置支持数据库
        webSettings.setDatabaseEnabled(true);
        //开启file协议
        webSettings.setAllowFileAccess(true);
        //支持保存数据:FALSE:打开网页不保存密码,TRUE:打开网页需要记住密码
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);

        webSettings.setBuiltInZoomControls(false); //隐藏原生的缩放控件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 播放视频
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // The empty override means full-screen video requests from the page show nothing.
        binding.analysisWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }
        });
        /*
         * 设置自适应屏幕
         * 和UseWideViewPort一样,用于自适应手机屏幕
         * */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setUseWideViewPort方法设置webview推荐使用的窗口。设置为true。
        webSettings.setUseWideViewPort(true);

        binding.analysisWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.analysisWebView.setHorizontalScrollbarOverlay(true);
        binding.analysisWebView.setHorizontalScrollBarEnabled(true);
        //恢复 WebView 的定时器
        binding.analysisWebView.resumeTimers();


        binding.analysisWebView.setDrawingCacheEnabled(true);
        binding.analysisWebView.buildDrawingCache();
        binding.analysisWebView.buildLayer();


        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        binding.analysisWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        binding.contentDivider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.actionToolbar.getVisibility() == View.GONE) {
                    binding.actionToolbar.setVisibility(View.VISIBLE);
                    // Only exactly one live source hides the source title and switch. An empty
                    // list shows them.
                    if (liveSourceList.size() == 1) {
                        binding.infoTextEighth.setVisibility(View.GONE);
                        binding.headerTitleText.setVisibility(View.GONE);
                    } else {
                        binding.infoTextEighth.setVisibility(View.VISIBLE);
                        binding.headerTitleText.setVisibility(View.VISIBLE);
                    }
                    binding.infoImageFifth.setVisibility(View.GONE);
                    binding.infoTextThirteenth.setVisibility(View.GONE);
                        // The hide is scheduled only on the show path; hiding by hand does not
                        // schedule anything.
                        scheduleHideLiveViews();

                } else {
                    binding.actionToolbar.setVisibility(View.GONE);
                    binding.infoTextEighth.setVisibility(View.GONE);
                    binding.headerTitleText.setVisibility(View.GONE);
                    binding.infoImageFifth.setVisibility(View.GONE);
                    binding.infoTextThirteenth.setVisibility(View.GONE);
                }
            }
        });
        binding.infoDividerB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.actionToolbar.getVisibility() == View.GONE) {
                    binding.actionToolbar.setVisibility(View.VISIBLE);
                    if (liveSourceList.size() == 1) {
                        binding.infoTextEighth.setVisibility(View.GONE);
                        binding.headerTitleText.setVisibility(View.GONE);
                    } else {
                        binding.infoTextEighth.setVisibility(View.VISIBLE);
                        binding.headerTitleText.setVisibility(View.VISIBLE);
                    }
                    // Unlike the contentDivider handler, this one also shows infoTextThirteenth
                    // and mirrors the toolbar state into EventCenter's showing flag.
                    binding.infoTextThirteenth.setVisibility(View.VISIBLE);

                    EventCenter.getInstance()
                            .setShowing(true);
                    scheduleHideLiveViews();
                } else {
                    binding.actionToolbar.setVisibility(View.GONE);
                    binding.infoTextEighth.setVisibility(View.GONE);
                    binding.headerTitleText.setVisibility(View.GONE);
                    binding.infoImageFifth.setVisibility(View.GONE);
                    binding.infoTextThirteenth.setVisibility(View.GONE);
                    EventCenter.getInstance()
                            .setShowing(false);
                }
            }
        });
    }
}
