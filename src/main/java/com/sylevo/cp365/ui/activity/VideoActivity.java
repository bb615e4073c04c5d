/*
 * Full-screen short-video screen that plays one video with a TXLivePlayer and overlays its author,
 * title, match, like, comment, share, gift and plan controls. One of four static starters fills
 * the launch extras. onCreate reads them, wires listeners and builds the player, then prepares a
 * neighbour list for swiping. The first onResume loads the video's details and starts playback. A
 * vertical swipe in onTouchEvent finishes this screen and opens the neighbouring video from a
 * paged server list, a "blogId,videoId;..." id string, or a passed list of id maps. Gifts are sent
 * from a lazily built popup; each accepted send is queued onto two GiftFrameLayouts, and SVGA
 * animations play one at a time through svgaQueue and svgaHandler.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAParser;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityVideoBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.adapter.LiveGiftPagerAdapter;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.CommunityVideoData;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.LiveGiftGiveBean;
import com.sylevo.cp365.caibodata.LiveGiftListData;
import com.sylevo.cp365.caibodata.LuckyMost;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.RecVideoListData;
import com.sylevo.cp365.caipiaodata.GiftSendModel;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.GiftFrameLayout;
import com.sylevo.cp365.customview.GiftNumberPopup;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import com.valrovo.expert.ui.activity.PlanBettingListActivity;

import event.ShowAgreementEvent;
import app.event.WidthHolder;
import app.common.ExpertHelper;
import com.valrovo.expert.api.ErrorConsumer;
import app.rx.FileCallback;
import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.NumberParser;
import app.util2.DisplayUtils;
import log.Logger;
import app.util2.ViewFinder;

import api.banner.ExpertApiClient;
import api.banner.ErrorToastConsumer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import statusbar.StatusBarUtil;

import sign.SignUtil;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance shows exactly one video, and moving to another video finishes this instance and
 * starts a new one. Per-instance fields therefore describe only the current video, while the
 * static viewCount and the app-wide appFlavor string carry state from one instance to the next
 * until resetState clears them.
 */
public class VideoActivity extends BaseStaticsActivity {

    /**
     * Id of the shown video. In list mode "-11" onCreate replaces it with the VIDEO_ID of the
     * entry at curPosition before any request uses it.
     */
    private String videoId = "";
    private ActivityVideoBinding binding;
    /**
     * One page of videos from getHDVideoList, filled by loadPlayList. In onTouchEvent's first
     * navigation mode curPosition indexes into it, and that mode only runs while the list is
     * non-empty.
     */
    private List<HDVideoListData.DataBean> videoDetailList = new ArrayList<>();
    private TXLivePlayer player;
    private TXLivePlayConfig playerConfig;
    private String expertName = "";
    /**
     * curPosition is the index of this video in whichever neighbour list is in use. curCount marks
     * the launch route: start puts -1, startExpertVideo 0 and startDrawFeed -2, and startVideoList
     * leaves it out so it reads as -1. loadPlayList does nothing when either value is -1.
     */
    private int curPosition, curCount;
    private String kind;
    private float touchDownY, touchUpY;
    private HDVideoListData.DataBean videoDetail;
    /**
     * Counts screens created since the last resetState, because onCreate increments it on every
     * instance. shouldSkipAd tests it modulo a stored number; the back button and back view reset
     * it to 0.
     */
    public static int viewCount = 0;

    /**
     * Lets onResume tell the first resume, which loads the details, from later ones, which only
     * resume the paused player.
     */
    private boolean firstResume = true;
    private String playUrl = "";
    /**
     * Position in playList of the entry that matches "blogId,videoId" for this video. It stays -1
     * until loadPlayList finds that entry.
     */
    private int playIndex = -1;
    private boolean isLiked;
    /**
     * Percentage played from 0 to 100, computed in the player listener from progress and duration.
     */
    private int playProgress;
    /**
     * Page number of videoDetailList for getHDVideoList, which uses a page size of 20. It defaults
     * to -1 when the starter did not put it.
     */
    private int currentPage;
    private ArrayList<HashMap<String, Object>> videoList;
    /**
     * Entries of the form "blogId,videoId" split from a ';'-separated string. onTouchEvent takes
     * index 1 as the video id and index 0 as the blog id.
     */
    private String[] playList;

    private String otherId;
    private int type;
    /**
     * Set only once loadVideoDetail has received a usable video. Every swipe mode in onTouchEvent
     * waits for it, so no swipe can navigate before the current video is known.
     */
    private boolean hasVideoInfo;
    private String blogId;

    /**
     * Called from the details callback, the play button and the player's end and disconnect
     * events. The isFinishing guard keeps a late callback from restarting playback on a closing
     * screen.
     */
    private void startPlay(String playUrl) {
        if (!isFinishing()) {
            // Stops the running stream first, so a restart, such as the loop after
            // PLAY_EVT_PLAY_END, never has two streams playing at once.
            if (player.isPlaying()) {
                player.stopPlay(true);
            }
            this.playUrl = playUrl;
            player.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_VOD_MP4);
            // Hides the play button once playback has been requested; tapping it runs this method
            // again.
            binding.playView.setVisibility(View.GONE);
            // Checked on every start, so each loop restart on mobile data shows the traffic
            // warning again.
            if (!isWifi(VideoActivity.this)) {
                showToast("当前非wifi环境，请注意流量消耗");
            }
        }
    }

    /**
     * Shows a confirmation dialog. The second listener sends the report for videoId; the first
     * only closes the dialog.
     */
    private void reportVideo() {
        DialogUtils.showConfirmOnlyDialog(this, "确认举报?", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();

                // The report request runs on the io scheduler and delivers its result on the main
                // thread, so the toasts in the callback touch the UI safely; request errors go to
                // ErrorToastConsumer.
                appClient.reportVideo(getUserName(), videoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PublishVideoData>() {
                            @Override
                            public void accept(PublishVideoData data) {
                                // Code "0000" means success here, as it does in every server
                                // response this screen handles; any other code shows the server's
                                // message.
                                if (data.getCode().equals("0000")) {
                                    showToast("举报成功");
                                } else {
                                    showToast(data.getMessage());
                                }

                            }
                        }, new ErrorToastConsumer(VideoActivity.this));
            }
        });
    }

    /**
     * Replaces the parser's file downloader with a plain OkHttp GET. playSvga calls this for each
     * new parser, so any remote resource the parser asks for is fetched this way.
     */
    private void setSvgaParser(SVGAParser svgaParser) {
        svgaParser.setFileDownloader(new SVGAParser.FileDownloader() {
            @Override
            public void resume(URL url, Function1<? super InputStream, kotlin.Unit> onSuccess, Function1<? super Exception, kotlin.Unit> onFailure) {
                // Runs each download on its own new thread, because execute() blocks; the parser's
                // callbacks are then invoked from that thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(url)
                                .get()
                                .build();

                        try {
                            // On success the response body stream goes to the parser. Only an
                            // IOException reaches onFailure, and its stack trace is printed first.
                            Response response = client.newCall(request).execute();
                            onSuccess.invoke(response.body().byteStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            onFailure.invoke(e);
                        }
                    }
                }).start();
            }
        });

    }

    /**
     * Records that the user opened this video, using view type "2". The result is only logged and
     * failures are ignored, so a failed record never affects playback.
     */
    private void saveLookData(String videoId) {
        appClient.saveUserLookDetail(this, getUserName(), "2", videoId, new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus status) {
                Logger.logMessage("saveLookData......" + status.getCode());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }


    /**
     * Places the model on the given frame and starts its animation. When the animation ends, one
     * waiting gift is taken from giftQueue and passed back through queueGift, which picks
     * whichever frame is then free.
     */
    private void showGiftFrame(final GiftFrameLayout layout, GiftSendModel model, boolean hideSwitch) {
        layout.setModel(model);
        layout.startAnimation(new GiftFrameLayout.AnimationEndListener() {
            @Override
            public void onAnimationFinished() {
                // giftQueue is locked while it is read and shrunk, so the size check, the get and
                // the remove act on the same list state.
                synchronized (giftQueue) {
                    if (giftQueue.size() > 0) {
                        // Takes the last element, so the most recently queued gift is shown next
                        // and older waiting gifts stay in the queue until later animations end.
                        queueGift(giftQueue.get(giftQueue.size() - 1));
                        giftQueue.remove(giftQueue.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * The checks run in a fixed order: login first, then a bound mobile number, then loaded
     * details. Each failing check shows its own prompt and stops the share.
     */
    private void shareVideo() {
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }
        // getCurrentAccount is only read after isLogin has passed, so an account is expected to
        // exist at this point.
        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogUtils.showBindPhoneDialog(this);
            return;
        }

        if (videoDetail == null) {
            showToast("未获取到视频信息,请稍后重试");
            return;
        }
        // The share title falls back to the author's nickname plus a fixed suffix when the video
        // has no title.
        String name = videoDetail.getTITLE();
        if (TextUtils.isEmpty(name)) {
            name = videoDetail.getNICK_NAME() + "发布了一条短视频";
        }
        // The share sheet is anchored to titleText and carries the video's share URL, with videoId
        // as the share id and id type "6".
        new ShareNewsUtil.Builder(this).setTitle(name)
                .setQQVisible(View.VISIBLE)
                .setAddressbookVisible(View.GONE)
                .setInvitationType("1")
                .setShareType("webpage")
                .setFromType("koi_detail")
                .setContent("来" + ExpertHelper.getAppLabel(this) + "，发现更多有趣视频")
                .setShareUrl(videoDetail.getShareUrl())
                .setShareId(videoId)
                .setShareIdType("6")
                .create().show(binding.titleText);
        // The share count is reported as soon as the sheet is shown, whether or not the user
        // finishes sharing. The response is only logged and errors are ignored.
        appClient.addShareCount(this, getUserName(), videoDetail.getID(), new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus status) {
                Logger.logMessage("");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }

    /**
     * Runs a 10-second timer that ticks once a second, and is started from loadVideoDetail only
     * when the author is an expert with plans for sale.
     */
    private void startCountdown() {
        new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // planTipView becomes visible once fewer than 5000 ms remain, so it shows for
                // about the last five seconds, and onFinish hides it again.
                if (millisUntilFinished < 5 * 1000) {
                    binding.planTipView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                binding.planTipView.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Runs only from onCreate while the "key_video_detail_splash" preference is still true. A
     * ViewStub can be inflated only once, so this must not run twice in one instance.
     */
    private void showGuide() {
        // inflate replaces the stub with the guide layout and returns its root, which cancelView
        // later hides.
        View rootView = ((ViewStub) findViewById(R.id.guide_splash_video)).inflate();
        View contentView = ViewFinder.find(rootView, R.id.guide_video_bg);
        View cancelView = ViewFinder.find(rootView, R.id.video_cancel);
        // An empty click listener makes the guide background consume taps, so they do not reach
        // the controls beneath it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false keeps the guide from being shown in any later instance, and hiding
                // the root closes it now.
                PreferenceHelper.putBoolean(VideoActivity.this, "key_video_detail_splash", false);
                rootView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a single video. curPosition and curCount of -1 make loadPlayList skip building a
     * neighbour list, and NEW_TASK lets a non-activity context start the screen.
     */
    public static void start(Context context, String kind, String videoId) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putString("videoId", videoId);
        // Both -1 values are the marker that loadPlayList tests for, so nothing is fetched for
        // swiping.
        bundle.putInt("curPosition", -1);
        bundle.putInt("curCount", -1);
        intent.putExtras(bundle);
        // The flag is needed when context is not an activity, for example an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a video from an expert-related list. curPosition and curCount of 0 let loadPlayList
     * run. kind "-10" fetches the id string from the server for the given type, while "-9" reuses
     * the string cached in appFlavor; blogId is needed to find this video's entry in it.
     */
    public static void startExpertVideo(Context context, String expertName, int type, String otherId, String kind, String videoId, String blogId) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expertName", expertName);
        bundle.putInt("type", type);
        bundle.putString("otherId", otherId);
        bundle.putString("kind", kind);
        bundle.putString("videoId", videoId);
        bundle.putString("blogId", blogId);
        // Zero here is not -1, so loadPlayList goes on to build the playList.
        bundle.putInt("curPosition", 0);
        bundle.putInt("curCount", 0);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the entry at curPosition of a list of maps keyed "VIDEO_ID". onCreate reads the list
     * only when kind is "-11", so list mode needs that kind.
     */
    public static void startVideoList(Context context, String kind, ArrayList<HashMap<String, Object>> videoList, int curPosition) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        // The list is passed as a Serializable extra; each swipe re-sends it, including entries
        // appended by the recommendation request.
        bundle.putSerializable("list", videoList);
        bundle.putInt("curPosition", curPosition);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a video inside a paged list. curCount -2 lets loadPlayList run, and currentPage tells
     * getHDVideoList which page of 20 to fetch so that curPosition indexes into it.
     */
    public static void startDrawFeed(Context context, String kind, String expertName, String videoId, int curPosition, int currentPage) {
        Intent intent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putString("expertName", expertName);
        bundle.putString("videoId", videoId);
        bundle.putInt("curPosition", curPosition);
        // Any value other than -1 works for loadPlayList; -2 marks this route.
        bundle.putInt("curCount", -2);
        bundle.putInt("currentPage", currentPage);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The gift popup views below are null until getGiftPopup builds the popup, so code that uses
     * them has to run after that first call.
     */
    private LinearLayout giftDotLayout;
    private ViewPager giftViewPager;
    LiveGiftPagerAdapter giftAdapter;
    private PopupWindow giftPopup;
    private LinearLayout giftSendView;
    private TextView continuousGiftText;
    private TextView giftNumText;
    private TextView balanceText;
    private TextView sendGiftText;
    private GiftNumberPopup giftNumPopup;
    /**
     * The list the gift adapter displays. setGiftList changes its contents in place, so the
     * adapter keeps holding the same list object.
     */
    private ArrayList<LiveGiftBean.DataBean> displayedGifts = new ArrayList<>();
    private ArrayList<LiveGiftBean.DataBean> vipGifts = new ArrayList<>();
    private ArrayList<LiveGiftBean.DataBean> ordinaryGifts = new ArrayList<>();
    private LiveGiftBean.DataBean selectedGift = null;
    private LiveGiftBean.DataBean pendingGift = null;
    /**
     * Number of gift pages at eight gifts per page, set by setGiftList. It controls the dot count
     * and the modulo in wrapPageIndex.
     */
    private int pageCount = 0;
    private ArrayList<LiveGiftListData.DataBean> liveGiftList = new ArrayList<>();
    private int giftPageIndex = 1;
    /**
     * Gifts that arrived while both frames were animating; showGiftFrame drains it from the end as
     * frames finish.
     */
    private List<GiftSendModel> giftQueue = new ArrayList<>();
    /**
     * The 3-second continuous-send countdown. It is disposed before each restart, on network
     * errors and in onDestroy.
     */
    private Disposable countdownDisposable;
    /**
     * Model last placed on giftFrame1. queueGift adds the counts of later continuous gifts with
     * the same sender, sig and name to it.
     */
    private GiftSendModel lastOrdinaryGift;
    /**
     * Model last placed on giftFrame2, which queueGift tries before giftFrame1.
     */
    private GiftSendModel lastVipGift;
    /**
     * Built on the first "0331" response and reused afterwards, so repeated failed sends never
     * stack several dialogs.
     */
    private AlertDialog insufficientDialog;
    /**
     * Created with the popup and handed to the pager adapter.
     */
    private AnimatorSet giftAnimatorSet;

    /**
     * Continuous gifts ("1") of the same gift from the same nickname and sig are merged into the
     * frame already showing them, and their counts add up. For example, repeat 3 plus count 5
     * shows 8.
     */
    private void queueGift(GiftSendModel model) {
        // Only gifts flagged "1", meaning sent through the continuous button, may merge. A "0"
        // send from the send button always goes to a free frame or to the queue.
        if ("1".equals(model.getGIFT_ISCONTINUE())) {
            if (lastOrdinaryGift != null && lastOrdinaryGift.getNickname().equals(model.getNickname()) && lastOrdinaryGift.getSig().equals(model.getSig())
                    && TextUtils.equals(lastOrdinaryGift.getNameAfter(), model.getNameAfter())) {
                int addCount = lastOrdinaryGift.getRepeatNumber() + model.getGiftCount();
                lastOrdinaryGift.setRepeatNumber(addCount);
                binding.giftFrame1.updateRepeatCount(addCount, model.getGiftCount());
                return;
            }

            if (lastVipGift != null && lastVipGift.getNickname().equals(model.getNickname()) && lastVipGift.getSig().equals(model.getSig())
                    && TextUtils.equals(lastVipGift.getNameAfter(), model.getNameAfter())) {
                int addCount = lastVipGift.getRepeatNumber() + model.getGiftCount();
                lastVipGift.setRepeatNumber(addCount);
                binding.giftFrame2.updateRepeatCount(addCount, model.getGiftCount());
                return;
            }
        }
        // giftFrame2 is tried first, then giftFrame1, and only when both are busy does the gift
        // wait in giftQueue.
        if (!binding.giftFrame2.isAnimating()) {
            lastVipGift = model;
            // The repeat number starts at the gift's own count, so the first frame shows the count
            // that was sent and later merges add to it.
            model.setRepeatNumber(model.getGiftCount());
            showGiftFrame(binding.giftFrame2, model, false);
        } else if (!binding.giftFrame1.isAnimating()) {
            lastOrdinaryGift = model;
            model.setRepeatNumber(model.getGiftCount());
            showGiftFrame(binding.giftFrame1, model, true);
        } else {
            giftQueue.add(model);
        }
    }

    /**
     * Restarts the continuous-send countdown. Disposing the old subscription first means each tap
     * starts a full new countdown instead of running two at once.
     */
    private void startGiftCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        // intervalRange(0, 30, 0, 100 ms) emits ticks 0 to 29 at 100 ms intervals starting at
        // once, so the countdown lasts about three seconds.
        countdownDisposable = Flowable.intervalRange(0, 30, 0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // Shows 30 minus the tick, counting from "30" down to "1"; for example
                        // tick 5 shows "25". The subtraction happens on the long before the
                        // concatenation with "".
                        continuousGiftText.setText(30 - tick + "");
                        // At tick 22, when the button shows "8", it is disabled, so it cannot be
                        // tapped in the last 0.8 seconds before it disappears.
                        if (tick == 22) {
                            continuousGiftText.setEnabled(false);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // When the countdown ends, the continuous button is hidden and enabled
                        // again for next time, and the normal send row comes back.
                        continuousGiftText.setVisibility(View.GONE);
                        continuousGiftText.setEnabled(true);
                        giftSendView.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();
    }

    /**
     * Builds the popup, its views and every listener on the first call and caches it; later calls
     * return the same popup without rebuilding anything.
     */
    private PopupWindow getGiftPopup() {
        if (giftPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.live_gift_layout, null);

            TextView ordinaryText = view.findViewById(R.id.ordinary);
            TextView vipText = view.findViewById(R.id.vip);
            continuousGiftText = view.findViewById(R.id.gift_continuous_tv);
            giftSendView = view.findViewById(R.id.gift_send_view);

            giftNumText = view.findViewById(R.id.live_gift_num_tv);
            balanceText = view.findViewById(R.id.live_gift_balance_tv);
            sendGiftText = view.findViewById(R.id.live_gift_send_tv);
            giftDotLayout = view.findViewById(R.id.gift_dot_layout);
            giftViewPager = view.findViewById(R.id.live_gift_viewpager);

            // Full-screen and not focusable, and setOutsideTouchable(false) keeps outside taps
            // from closing it, so only the close view, recharge or a confirmed recharge dialog
            // dismisses it.
            giftPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            giftPopup.setOutsideTouchable(false);
            giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            // The animator set is created here and shared with the adapter.
            giftAnimatorSet = new AnimatorSet();
            giftAdapter = new LiveGiftPagerAdapter(this, displayedGifts, giftAnimatorSet);
            giftViewPager.setAdapter(giftAdapter);
            giftAdapter.setGiftSelectListener(new LiveGiftPagerAdapter.GiftSelectListener() {
                @Override
                public void onGiftSelected(LiveGiftBean.DataBean bean) {
                    // Clears the selected flag on every displayed gift before marking the tapped
                    // one, so at most one gift is selected and the refreshed pages show only that
                    // highlight.
                    for (LiveGiftBean.DataBean dataBean : displayedGifts) {
                        dataBean.setSelected(false);
                    }
                    bean.setSelected(true);
                    giftAdapter.notifyDataSetChanged();
                    selectedGift = bean;

                    // A gift with an SVGA animation resets the number field to "1" when selected.
                    if (!TextUtils.isEmpty(bean.getGIFT_SVGA())) {
                        giftNumText.setText("1");
                    }

                    // Gifts of type "4" trigger a lucky-gift lookup for their id.
                    if ("4".equals(bean.getTYPE())) {
                        checkLuckyGift(String.valueOf(bean.getGIFT_ID()));
                    }
                }
            });
            giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Highlights the dot whose index equals wrapPageIndex(position), and switches
                    // every other existing dot off.
                    for (int j = 0; j < pageCount; j++) {
                        ImageView image = (ImageView) giftDotLayout.getChildAt(j);
                        if (image != null) {
                            // The modulo maps a page position beyond the dot count back onto a
                            // dot; with three pages, position 4 lights dot 1.
                            if (wrapPageIndex(position) == j) {
                                image.setImageResource(R.drawable.icon_gift_dot_on);
                            } else {
                                image.setImageResource(R.drawable.icon_gift_dot_off);
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            view.findViewById(R.id.live_gift_recharge_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logEvent("event_zhiboxiangqing_liwu_chongzhi");
                    startActivity(new Intent(v.getContext(), LiveMyRechargeActivity.class));
                    if (giftPopup != null && giftPopup.isShowing()) {
                        giftPopup.dismiss();
                    }
                }
            });
            // A second tap while the number popup is showing closes it. The popup only opens when
            // a gift is selected, because getGiftNumPopup reads selectedGift.
            giftNumText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (giftNumPopup != null && giftNumPopup.isShowing()) {
                        giftNumPopup.dismiss();
                        return;
                    }
                    // The arrow turns up when the popup opens; onPopupDismissed in getGiftNumPopup
                    // turns it down again.
                    if (selectedGift != null) {
                        getGiftNumPopup().show(binding.shareCountText);
                        giftNumText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_num_arrow_up, 0);
                        logEvent("event_zhiboxiangqing_duosong");
                    }
                }
            });

            // Switching tabs swaps the two background states and shows that tab's cached list.
            // setGiftList also clears the selection.
            ordinaryText.setOnClickListener(v -> {
                logEvent("event_gift_ordinary");
                ordinaryText.setBackgroundResource(R.drawable.popu_gift_change_selected);
                vipText.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                setGiftList(ordinaryGifts);
            });
            vipText.setOnClickListener(v -> {
                logEvent("event_gift_vip");
                vipText.setBackgroundResource(R.drawable.popu_gift_change_selected);
                ordinaryText.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                setGiftList(vipGifts);
            });
            // throttleFirst passes the first tap and drops further taps for 500 ms, so a fast
            // double tap sends a single gift.
            com.jakewharton.rxbinding2.view.RxView.clicks(sendGiftText)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            logEvent("event_zhiboxiangqing_liwu_fasong");
                            if (!isLogin()) {
                                Navigator.goLogin(VideoActivity.this);
                                return;
                            }
                            if (selectedGift == null) {
                                showToast("请先选择礼物");
                                return;
                            }
                            // The count comes from the number field and falls back to "1" when the
                            // field is empty.
                            selectedGift.setGIFT_COUNT(TextUtils.isEmpty(giftNumText.getText().toString()) ? "1" : giftNumText.getText().toString());
                            // Flag "0" marks a fresh send, so queueGift gives it a frame of its
                            // own instead of merging it.
                            selectedGift.setGIFT_ISCONTINUE("0");
                            sendGift(selectedGift);

                            // Only gifts without an SVGA animation offer continuous sending: the
                            // send row is swapped for the counting button and the countdown
                            // starts.
                            if (TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
                                giftSendView.setVisibility(View.GONE);
                                continuousGiftText.setVisibility(View.VISIBLE);
                                startGiftCountdown();
                            }
                        }
                    });


            // Taps on the counting button are throttled to one per 500 ms, like the send button.
            com.jakewharton.rxbinding2.view.RxView.clicks(continuousGiftText)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // A list switch during the countdown clears selectedGift. The "1"
                            // flag lets queueGift merge repeats.
                            if (selectedGift == null) {
                                showToast("请先选择礼物");
                                return;
                            }
                            // The count set by the last normal send is reused, so each continuous
                            // tap sends that same count again.
                            selectedGift.setGIFT_ISCONTINUE("1");
                            sendGift(selectedGift);

                            // Each accepted tap restarts the 3-second window, so continuous
                            // sending lasts as long as taps keep coming.
                            startGiftCountdown();
                            logEvent("event_zhiboxiangqing_gift_lianfa");
                        }
                    });

            view.findViewById(R.id.gift_close_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (giftPopup != null && giftPopup.isShowing()) {
                        giftPopup.dismiss();
                    }
                }
            });
        }

        return giftPopup;
    }

    /**
     * Replaces the displayed gifts with the given list, unmarks every gift and clears the
     * selection. The gift objects are shared with ordinaryGifts or vipGifts, so their selected
     * flags change there too.
     */
    private void setGiftList(ArrayList<LiveGiftBean.DataBean> list) {
        displayedGifts.clear();
        displayedGifts.addAll(list);
        for (LiveGiftBean.DataBean dataBean : displayedGifts) {
            dataBean.setSelected(false);
        }
        selectedGift = null;
        // Pages hold eight gifts, so the count is rounded up: 16 gifts give 2 pages, 17 give 3,
        // and an empty list gives 0.
        if (displayedGifts.size() % 8 == 0) {
            pageCount = displayedGifts.size() / 8;
        } else {
            pageCount = displayedGifts.size() / 8 + 1;
        }
        updateGiftDots();
        if (giftAdapter != null) {
            giftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the number popup once and reuses it. Each call reloads its options according to
     * whether the selected gift has no SVGA, so selectedGift must not be null.
     */
    private GiftNumberPopup getGiftNumPopup() {
        if (giftNumPopup == null) {
            giftNumPopup = new GiftNumberPopup(this, new GiftNumberPopup.GiftNumberCallback() {
                @Override
                public void onGiftNumberSelected(String num) {
                    giftNumText.setText(num);
                    logEventWithValue("event_zhiboxiangqing_duosong_selected", num);
                }

                @Override
                public void onPopupDismissed() {
                    giftNumText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_num_arrow_down, 0);
                }
            });
        }
        // Reloaded on every call, because the selected gift, and with it the kind of options
        // shown, can change between openings.
        giftNumPopup.loadGifts(TextUtils.isEmpty(selectedGift.getGIFT_SVGA()));
        return giftNumPopup;
    }

    /**
     * Rebuilds the page dots from pageCount, with the first dot on. It uses giftDotLayout, so it
     * may only run after getGiftPopup has built the popup.
     */
    private void updateGiftDots() {
        giftDotLayout.removeAllViews();

        // With zero or one page no dots are shown, because there is nothing to page between.
        if (pageCount == 0 || 1 == pageCount) {
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtils.dpToPxRounded(8);
            if (i == 0) {
                imageView.setImageResource(R.drawable.icon_gift_dot_on);
            } else {
                imageView.setImageResource(R.drawable.icon_gift_dot_off);
            }
            imageView.setLayoutParams(params);
            giftDotLayout.addView(imageView);
        }
    }

    /**
     * Maps a pager position onto a dot index with a modulo of pageCount; with 3 pages, position 7
     * gives 1.
     */
    private int wrapPageIndex(int position) {
        return position % pageCount;
    }


    /**
     * Loads the logged-in user's gold amount into balanceText. It is called only after
     * getGiftPopup has created that view: from the gift button and after a successful send.
     */
    private void refreshBalance() {
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null) {
                            if ("0000".equals(userMoney.getResultCode())) {
                                // On "0000" the gold amount is shown; otherwise the result
                                // description is shown as a toast. A null response changes
                                // nothing.
                                balanceText.setText(userMoney.getResult().getGoldAmount());
                            } else {
                                showToast(userMoney.getResultDesc());
                            }
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Requests the ordinary gift list with arguments "2" and "1", caches it and shows it at once,
     * so the popup opens on the ordinary tab.
     */
    private void loadGiftList() {
        appClient.getGiftList("2", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LiveGiftBean>bindToLifecycle())
                .subscribe(new Consumer<LiveGiftBean>() {
                    @Override
                    public void accept(LiveGiftBean liveGiftBean) {
                        if (liveGiftBean != null) {
                            if ("0000".equals(liveGiftBean.getCode())) {
                                ordinaryGifts.clear();
                                ordinaryGifts.addAll(liveGiftBean.getData());
                                setGiftList(ordinaryGifts);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    private void loadVipGifts() {
        // Same request with "2" and "2". An error leaves vipGifts empty, and the gift button then
        // asks again the next time it is pressed.
        appClient.getGiftList("2", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LiveGiftBean>bindToLifecycle())
                .subscribe(new Consumer<LiveGiftBean>() {
                    @Override
                    public void accept(LiveGiftBean liveGiftBean) {
                        // Only stored here; the VIP tab shows it.
                        if (liveGiftBean != null && "0000".equals(liveGiftBean.getCode())) {
                            vipGifts.clear();
                            vipGifts.addAll(liveGiftBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * Called when a type "4" gift is selected. The request is tied to the activity lifecycle, and
     * errors go to ErrorConsumer.
     */
    private void checkLuckyGift(String giftId) {
        appClient.getLuckyMost(giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LuckyMost>bindToLifecycle())
                .subscribe(new Consumer<LuckyMost>() {
                    @Override
                    public void accept(LuckyMost luckyMost) {
                        if (luckyMost != null) {
                            if ("0000".equals(luckyMost.getCode())) {
                                "1".equals(luckyMost.getIsLuckGift());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Sends the gift to the video's author, so videoDetail must be loaded; without it a toast is
     * shown and nothing is sent.
     */
    private void sendGift(LiveGiftBean.DataBean gift) {
        if (videoDetail == null) {
            showToast("未获取到视频信息,请稍后重试");
            return;
        }
        // The same timestamp goes into the request and into verifySign, so the response signature
        // is checked against the value this request sent.
        String timestamp = String.valueOf(System.currentTimeMillis());
        appClient.giveGiftToAnchor(videoId, timestamp, String.valueOf(gift.getGIFT_ID()), "", "", getUserName(),
                        videoDetail.getUSER_NAME(), gift.getGIFT_COUNT())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LiveGiftGiveBean>bindToLifecycle())
                .subscribe(new Consumer<LiveGiftGiveBean>() {
                    @Override
                    public void accept(LiveGiftGiveBean giveBean) {
                        // verify the response signature against the request timestamp
                        if (!verifySign(giveBean.getCode(), timestamp, giveBean.getSign())) {
                            showToast("参数非法");
                            return;
                        }
                        // "0000" means the gift was accepted, "0331" opens the recharge prompt,
                        // and "0901" ends continuous mode. Any other code shows the server's
                        // message.
                        if ("0000".equals(giveBean.getCode())) {
                            // For type "4" gifts the three broadcast texts and the lottery list
                            // from the response are copied onto the gift object.
                            if ("4".equals(gift.getTYPE())) {
                                gift.setLuckyContent1(giveBean.getLuck_gift_broadcast_contant1());
                                gift.setLuckyContent2(giveBean.getLuck_gift_broadcast_contant2());
                                gift.setLuckyContent3(giveBean.getLuck_gift_broadcast_contant3());
                                gift.setLuckGiftLotteryList(giveBean.getLuckGiftLotteryList());
                            }
                            // The display shows the account's new nickname, or getNickName2() when
                            // that is empty.
                            String nickName = CaiboApp.getInstance().getCurrentAccount().nickNameNew;
                            // The count is parsed with a default of 1, so "5" shows 5 and text
                            // that does not parse shows 1. The continuous flag decides whether
                            // queueGift may merge the gift.
                            queueGift(createGiftModel(TextUtils.isEmpty(nickName) ? getNickName2() : nickName,
                                    gift.getGIFT_NAME(), gift.getGIFT_LOGO_LOCATION(),
                                    NumberParser.parseIntTrimmed(gift.getGIFT_COUNT(), 1),
                                    (ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean>) giveBean.getLuckGiftLotteryList(),
                                    gift.getGIFT_ISCONTINUE()));
                            // The balance is refreshed after each accepted gift, and an SVGA gift
                            // also queues its animation.
                            refreshBalance();
                            if (!TextUtils.isEmpty(gift.getGIFT_SVGA())) {
                                playGiftAnimation(gift.getGIFT_SVGA());
                            }
                        } else if ("0331".equals(giveBean.getCode())) {
                            // The dialog is created on first need; its confirm button opens
                            // recharge and closes the gift popup.
                            if (insufficientDialog == null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(VideoActivity.this)
                                        .setTitle(getString(R.string.common_tips))
                                        .setMessage("余额不足，是否充值?")
                                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(new Intent(VideoActivity.this, LiveMyRechargeActivity.class));
                                                if (giftPopup != null && giftPopup.isShowing()) {
                                                    giftPopup.dismiss();
                                                }
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                insufficientDialog = builder.create();
                            }
                            // Shown only if it is not already on screen, so several rejected sends
                            // in a row open it once.
                            if (!insufficientDialog.isShowing()) {
                                insufficientDialog.show();
                            }
                        } else if ("0901".equals(giveBean.getCode())) {
                            // "0901" restores the normal send row and hides the continuous button
                            // in the same way the countdown's completion does.
                            continuousGiftText.setVisibility(View.GONE);
                            continuousGiftText.setEnabled(true);
                            giftSendView.setVisibility(View.VISIBLE);
                        } else {
                            showToast(giveBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On a request error the countdown is disposed and the send row restored,
                        // so the user cannot keep sending continuously after a failure.
                        showToast("网络异常，请稍后重试");
                        if (countdownDisposable != null) {
                            countdownDisposable.dispose();
                        }
                        continuousGiftText.setVisibility(View.GONE);
                        continuousGiftText.setEnabled(true);
                        giftSendView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Loads the video's details, starts playback and fills the overlay. It runs from the first
     * onResume, after onCreate has settled videoId.
     */
    private void loadVideoDetail(String kind, String videoId) {
        // The navigation kinds "-11", "-10" and "-9" are sent as an empty kind in the details
        // request.
        if ("-11".equals(kind) || "-10".equals(kind) || "-9".equals(kind)) {
            kind = "";
        }
        appClient.getVideoDetail(this, getUserName(), kind, videoId, new Consumer<HDVideoListData>() {
            @Override
            public void accept(HDVideoListData videoListData) {
                // Only a "0000" response with at least one item counts; the first item becomes
                // videoDetail. Anything else shows the server's message and leaves hasVideoInfo
                // false, which keeps swiping off.
                if ("0000".equals(videoListData.getCode()) && videoListData.getData() != null
                        && videoListData.getData().size() > 0) {
                    videoDetail = videoListData.getData().get(0);
                    // From here on onTouchEvent accepts swipes.
                    hasVideoInfo = true;
                    startPlay(videoDetail.getURL());
                    ImageUtils.loadImage(binding.headImage.getContext(), videoDetail.getUSER_IMG(),
                            binding.headImage, -1, -1);
                    // typeView shows only for videos whose TYPE is "1".
                    binding.typeView.setVisibility(videoDetail.getTYPE().equals("1") ? View.VISIBLE : View.GONE);
                    binding.titleText.setText(videoDetail.getTITLE());
                    binding.nickNameText.setText(String.format("@%s", videoDetail.getNICK_NAME()));

                    if (!TextUtils.isEmpty(videoDetail.getHOST_NAME()) && !TextUtils.isEmpty(videoDetail.getAWAY_NAME())) {
                        binding.matchText.setText(String.format("%sVS%s", videoDetail.getHOST_NAME(), videoDetail.getAWAY_NAME()));
                        binding.matchLayout.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE, unlike GONE, keeps the match row's space in the layout when
                        // there is no host and away name.
                        binding.matchLayout.setVisibility(View.INVISIBLE);
                    }

                    // isLiked is seeded from IS_LIKE "1"; toggleLike later flips it after each
                    // successful like request.
                    isLiked = videoDetail.getIS_LIKE().equals("1");
                    binding.likeImage.setImageResource(videoDetail.getIS_LIKE().equals("1") ? R.drawable.icon_video_like_fill : R.drawable.icon_video_like);
                    binding.likeCountText.setText(videoDetail.getLIKE_COUNT());
                    binding.commentCountText.setText(videoDetail.getCOMMENT_COUNT());
                    binding.shareCountText.setText(videoDetail.getSHARE_COUNT());
                    // The plan row shows only for experts with at least one order on sale, and it
                    // starts the tip countdown; for example, three orders fill the count "3" into
                    // the text.
                    if (videoDetail.getIS_EXPERTS().equals("1") && videoDetail.getSALING_AGINT_ORDER().size() > 0) {
                        binding.planLayout.setVisibility(View.VISIBLE);
                        binding.planCountText.setText(String.format("此作者发布了%d篇方案", videoDetail.getSALING_AGINT_ORDER().size()));
                        startCountdown();
                    }
                    // The same text view serves as delete for the user's own video and as report
                    // otherwise, matching the branch in its click listener.
                    binding.reportText.setText(videoDetail.getIS_SELF().equals("1") ? "删除" : "举报");

                    // MATCH_TYPE is parsed with a default of 1 before the match analysis screen is
                    // opened for PLAY_ID.
                    binding.matchText.setOnClickListener((v) ->
                            MatchAnalysisActivity.start(VideoActivity.this,
                                    NumberParser.parseIntSafe(videoDetail.getMATCH_TYPE(), 1),
                                    videoDetail.getPLAY_ID())
                    );
                } else {
                    showToast(videoListData.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                showToast("获取视频详情失败");
            }
        });
    }

    /**
     * Builds the neighbour list that onTouchEvent swipes through, chosen by kind. "-10" asks the
     * server for an id string, "-9" reuses the cached string, and any other kind fetches one page
     * of videos.
     */
    private void loadPlayList(String kind) {
        // start() puts -1 into both values, and startVideoList leaves curCount out so it reads as
        // -1; in those cases nothing is loaded.
        if (curPosition == -1 || curCount == -1) {

        } else {

            // For "-10" the request arguments depend on type 0 to 5; any other type fetches
            // nothing and leaves playList null.
            if ("-10".equals(kind)) {
                // Types 0 and 1 pass the type itself as the last argument.
                if (type == 0 || 1 == type) {
                    appClient.getExpertVideoIds(this, getUserName(), "", "", "", "", String.valueOf(type), new Consumer<CommunityVideoData>() {
                        @Override
                        public void accept(CommunityVideoData data) {
                            if ("0000".equals(data.getCode())) {
                                // The id string is also stored app-wide in appFlavor, so the next
                                // screen, opened with kind "-9", reads it without another request.
                                CaiboApp.getInstance().appFlavor = data.getData();
                                playList = data.getData().split(";");
                                // Linear search for this video's "blogId,videoId" entry. For the
                                // string "7,31;7,32;8,40" with blogId 7 and videoId 32, playIndex
                                // becomes 1.
                                for (int i = 0; i < playList.length; i++) {
                                    if ((blogId + "," + videoId).equals(playList[i])) {
                                        playIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
                } else if (2 == type) {
                    // Type 2 passes "1" as the third argument and leaves the others empty.
                    appClient.getExpertVideoIds(this, getUserName(), "1", "", "", "", "", new Consumer<CommunityVideoData>() {
                        @Override
                        public void accept(CommunityVideoData data) {
                            if ("0000".equals(data.getCode())) {
                                CaiboApp.getInstance().appFlavor = data.getData();
                                playList = data.getData().split(";");
                                for (int i = 0; i < playList.length; i++) {
                                    if ((blogId + "," + videoId).equals(playList[i])) {
                                        playIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
                } else if (3 == type) {
                    // Type 3 passes "2" as the sixth argument.
                    appClient.getExpertVideoIds(this, getUserName(), "", "", "", "2", "", new Consumer<CommunityVideoData>() {
                        @Override
                        public void accept(CommunityVideoData data) {
                            if ("0000".equals(data.getCode())) {
                                CaiboApp.getInstance().appFlavor = data.getData();
                                playList = data.getData().split(";");
                                for (int i = 0; i < playList.length; i++) {
                                    if ((blogId + "," + videoId).equals(playList[i])) {
                                        playIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });

                } else if (4 == type) {
                    // Type 4 passes only the user name, with every other argument empty.
                    appClient.getExpertVideoIds(this, getUserName(), "", "", "", "", "", new Consumer<CommunityVideoData>() {
                        @Override
                        public void accept(CommunityVideoData data) {
                            if ("0000".equals(data.getCode())) {
                                CaiboApp.getInstance().appFlavor = data.getData();
                                playList = data.getData().split(";");
                                for (int i = 0; i < playList.length; i++) {
                                    if ((blogId + "," + videoId).equals(playList[i])) {
                                        playIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
                } else if (5 == type) {
                    // Type 5 passes expertName as the fourth argument.
                    appClient.getExpertVideoIds(VideoActivity.this, getUserName(), "", expertName, "", "", "", new Consumer<CommunityVideoData>() {
                        @Override
                        public void accept(CommunityVideoData data) {
                            if ("0000".equals(data.getCode())) {
                                CaiboApp.getInstance().appFlavor = data.getData();
                                playList = data.getData().split(";");
                                for (int i = 0; i < playList.length; i++) {
                                    if ((blogId + "," + videoId).equals(playList[i])) {
                                        playIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
                }
            } else if ("-9".equals(kind)) {
                // Reads the string stored by an earlier "-10" screen synchronously; resetState
                // sets appFlavor to null when the user leaves.
                playList = CaiboApp.getInstance().appFlavor.split(";");
                for (int i = 0; i < playList.length; i++) {
                    if ((blogId + "," + videoId).equals(playList[i])) {
                        playIndex = i;
                        break;
                    }
                }
            } else {
                // Fetches page currentPage with 20 items into videoDetailList for the paged mode;
                // a non-"0000" response shows its message and request errors are ignored.
                appClient.getHDVideoList(this, getUserName(), expertName, kind, String.valueOf(currentPage), "20", new Consumer<HDVideoListData>() {
                    @Override
                    public void accept(HDVideoListData videoListData) {
                        if ("0000".equals(videoListData.getCode()) && videoListData.getData() != null) {
                            videoDetailList.clear();
                            videoDetailList.addAll(videoListData.getData());
                        } else {
                            showToast(videoListData.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
            }
        }
    }

    /**
     * True only when an active network exists and its type is Wi-Fi; with no active network the
     * result is false and startPlay shows its warning.
     */
    private boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Leaving by the back key clears the app-wide state, just as the on-screen back view does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetState();
    }

    /**
     * Drops the cached id string and restarts the static screen count, so the next chain of videos
     * begins from zero.
     */
    private void resetState() {
        CaiboApp.getInstance().appFlavor = null;
        viewCount = 0;
    }

    /**
     * Runs on the main looper. Each message means the current animation has ended or failed: the
     * image is cleared, the head of svgaQueue is removed, and the next animation is tried.
     */
    Handler svgaHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.giftImage.setImageBitmap(null);
            // The size check keeps an empty queue from throwing when a late message arrives.
            if (svgaQueue.size() > 0) {
                svgaQueue.remove(0);
            }
            svgaPlaying = false;
            // An empty name adds nothing to the queue, so this call only starts the next queued
            // animation if one is waiting.
            playGiftAnimation("");
        }
    };
    /**
     * SVGA animations waiting to play; the head is the one playing, and svgaHandler removes it
     * when it ends.
     */
    private ArrayList<LiveGiftBean.DataBean> svgaQueue = new ArrayList<>();
    /**
     * Set while an animation is loading or playing, so playGiftAnimation only adds to the queue
     * instead of starting a second one.
     */
    private boolean svgaPlaying = false;

    /**
     * Appends a non-empty animation to the queue and starts the head when nothing is playing. For
     * example, three SVGA gifts in quick succession play one after another.
     */
    private void playGiftAnimation(String gift) {
        if (!TextUtils.isEmpty(gift)) {
            svgaQueue.add(new LiveGiftBean.DataBean(gift));
        }
        // Only one animation runs at a time; later calls just add to the queue until svgaHandler
        // frees the flag.
        if (svgaQueue.size() > 0 && !svgaPlaying) {
            svgaPlaying = true;

            String path = ImageUtils.getDownloadDir(getApplicationContext()).getAbsolutePath();

            // The cache file is named by SignUtil.sign of the animation's address inside the
            // download directory, so an animation that was downloaded once is played from disk
            // later.
            final File svgaFile = new File(path, SignUtil.sign(svgaQueue.get(0).getGIFT_SVGA()));
            if (svgaFile.exists()) {
                playSvga(svgaFile);
            } else {
                // A failed download sends the handler message at once, which drops this entry and
                // moves on to the next.
                appClient.downloadFile(getApplicationContext(), svgaQueue.get(0).getGIFT_SVGA(), new FileCallback() {
                    @Override
                    public void onError(String errorMsg) {
                        svgaHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onFile(File file) {
                        // Plays the expected cache path, not the file passed to the callback, so
                        // the download is expected to land at that same path.
                        playSvga(svgaFile);
                    }
                });
            }
        }
    }

    /**
     * Decodes the file and plays it once on svgaImage. Each end, decode error or exception posts
     * to svgaHandler, which moves the queue on.
     */
    private void playSvga(File file) {
        try {
            if (isFinishing()) {
                return;
            }

            // A new parser is made for each animation, and setSvgaParser gives it the OkHttp
            // downloader.
            SVGAParser svgaParser = new SVGAParser(VideoActivity.this);
            setSvgaParser(svgaParser);

            // A file that cannot be opened or parsed shows nothing and moves the queue on, as a
            // finished animation does.
            svgaParser.decodeFromInputStream(new FileInputStream(file), file.getName(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity item) {
                    if (isFinishing()) {
                        return;
                    }

                    // The decoded entity is shown only if the screen is not finishing, because
                    // this callback can arrive after the user has left.
                    SVGADrawable svgaDrawable = new SVGADrawable(item);
                    binding.svgaImage.setVisibility(View.VISIBLE);
                    binding.svgaImage.setImageDrawable(svgaDrawable);
                    // One loop per gift, so onFinished fires after a single play.
                    binding.svgaImage.setLoops(1);
                    binding.svgaImage.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (isFinishing()) {
                                return;
                            }
                            binding.svgaImage.stopAnimation(true);
                            binding.svgaImage.setVisibility(View.GONE);
                            // The next queue step is posted 100 ms after the view is hidden.
                            svgaHandler.sendEmptyMessageDelayed(0, 100);
                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }
                    });
                    binding.svgaImage.startAnimation();
                    Log.d("飘屏", "开始动画");
                }

                @Override
                public void onError() {
                    // A parse error advances the queue after the same 100 ms delay, unless the
                    // screen is finishing.
                    if (!isFinishing()) {
                        svgaHandler.sendEmptyMessageDelayed(0, 100);
                    }
                }
            }, true);


        } catch (Exception exception) {
            // Any exception while opening or starting the decode advances the queue immediately.
            svgaHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Wraps the display data for queueGift, with an empty string as the model's second constructor
     * argument.
     */
    private GiftSendModel createGiftModel(String nickname, String gift, String giftPic, int num, ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean> luckList, String isContinued) {
        GiftSendModel model = new GiftSendModel(nickname, "", gift, giftPic, num, luckList, isContinued);
        return model;
    }

    /**
     * Confirmation dialog for deleting the user's own video; the second listener sends the delete
     * request.
     */
    private void deleteVideo() {
        DialogUtils.showConfirmOnlyDialog(this, "确认删除？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
                appClient.deleteVideo(getUserName(), videoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PublishVideoData>() {
                            @Override
                            public void accept(PublishVideoData data) {
                                // On success a WidthHolder(1) event is posted on the default
                                // EventBus before the screen closes, so other parts of the app can
                                // learn that a video was deleted.
                                if (data.getCode().equals("0000")) {
                                    EventBus.getDefault().post(new WidthHolder(1));
                                    showToast("删除成功");
                                    finish();
                                } else {
                                    showToast(data.getMessage());
                                }

                            }
                        }, new ErrorToastConsumer(VideoActivity.this));
            }
        });
    }


    /**
     * Wires every overlay control. onCreate calls it after the binding exists and before the
     * player is built.
     */
    public void setListeners() {
        // The back view stops and releases the player before resetting app-wide state and
        // finishing; onDestroy then finds player null and skips its own stop.
        binding.backView.setOnClickListener(v -> {
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
            resetState();
            finish();
        });
        binding.commentLayout.setOnClickListener((v) -> {
            logEvent("video_detail_comment");
            CommentActivity.start(VideoActivity.this, videoId);
        });
        binding.likeLayout.setOnClickListener(v -> {
            logEvent("video_detail_like");
            toggleLike();
        });
        binding.shareLayout.setOnClickListener(v -> {
            logEvent("video_detail_share");
            shareVideo();
        });
        // A tap on the avatar opens the expert order page for experts and the personal page
        // otherwise. Nothing happens until the details are loaded.
        binding.headImage.setOnClickListener(v -> {
            logEvent("video_detail_head");
            if (videoDetail != null) {
                if (videoDetail.getIS_EXPERTS().equals("1")) {
                    startActivity(BallBettingDetailActivity.buildOrderIntent(this, videoDetail.getUSER_NAME(), "", ""));
                } else {
                    PersonalActivity.startFromActivity(VideoActivity.this, videoDetail.getUSER_NAME());
                }
            }
        });
        // The same login and mobile checks as sharing apply, then IS_SELF "1" chooses delete and
        // any other value chooses report.
        binding.reportText.setOnClickListener(v -> {
            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
                return;
            }

            if (videoDetail != null) {
                if (videoDetail.getIS_SELF().equals("1")) {
                    deleteVideo();
                } else {
                    reportVideo();
                }
            }
        });

        // The gift button needs a login and a bound mobile number before the popup opens.
        binding.giftView.setOnClickListener(v -> {
            logEvent("video_detail_gift");
            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
                return;
            }

            // The popup is created on first use. Each gift list is requested only while none of
            // its gifts are cached.
            getGiftPopup().showAsDropDown(binding.videoView, 0, 0);

            if (ordinaryGifts.size() == 0) {
                loadGiftList();
            }
            if (vipGifts.size() == 0) {
                loadVipGifts();
            }

            // refreshBalance writes into balanceText, which exists at this point because
            // getGiftPopup has just built the popup.
            if (isLogin()) {
                refreshBalance();
            }
        });
        // The play button restarts the loaded video's URL and does nothing before the details
        // arrive.
        binding.playView.setOnClickListener(v -> {
            if (videoDetail != null)
                startPlay(videoDetail.getURL());
        });
        binding.planLayout.setOnClickListener((v) -> {
            logEvent("video_detail_plan");
            if (videoDetail != null) {
                PlanBettingListActivity.start(this, videoDetail.getUSER_NAME());
            }
        });
    }

    /**
     * Builds the single player for this screen, renders it into videoView and listens for its
     * events.
     */
    private void initPlayer() {
        player = new TXLivePlayer(this);
        playerConfig = new TXLivePlayConfig();
        // Cache time is left to the player to adjust.
        playerConfig.setAutoAdjustCacheTime(true);
        player.setConfig(playerConfig);

        player.setPlayerView(binding.videoView);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

        // The listener loops the video and hides the cover once frames start.
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // The end of play and a network disconnect both restart the same URL, so the video
                // loops until the screen is left.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END || event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    startPlay(videoDetail.getURL());
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                    Logger.logMessage("play_loading");
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    Logger.logMessage("play_begin");
                    // The cover image stays until playback actually begins.
                    binding.coverView.setVisibility(View.GONE);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    int time = bundle.getInt("EVT_PLAY_PROGRESS");
                    int duration = bundle.getInt("EVT_PLAY_DURATION");
                    // Progress and duration are turned into a percentage; 30 of 120 gives 25. With
                    // a zero duration the float division gives infinity or NaN, which the cast
                    // turns into Integer.MAX_VALUE or 0.
                    playProgress = (int) (time * 100.0f / duration);
                    Logger.logMessage("play progress :" + playProgress);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * Order matters here. The privacy check comes first, extras are read before the binding,
     * listeners and player, and videoId is settled before saveLookData and the first onResume use
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without accepted privacy terms an agreement event is posted, a toast is shown and the
        // screen closes before any state is read.
        if (!isPrivacyAccepted()) {
            EventBus.getDefault().post(new ShowAgreementEvent());
            showToast("请先同意应用协议");
            finish();
            return;
        }
        // The status bar is set to black to match the video background.
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), false);
        // Counted before anything can fail, so every created screen counts toward shouldSkipAd.
        viewCount++;
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type", 0);
        otherId = bundle.getString("otherId");
        kind = bundle.getString("kind");
        videoId = bundle.getString("videoId");
        expertName = bundle.getString("expertName", "");
        if ("11".equals(kind)) {
        } else if ("-10".equals(kind)) {
        }

        blogId = bundle.getString("blogId");


        // Missing values default to -1, which loadPlayList treats as no list.
        curPosition = bundle.getInt("curPosition", -1);
        curCount = bundle.getInt("curCount", -1);
        currentPage = bundle.getInt("currentPage", -1);
        // The binding must exist before setListeners and initPlayer, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);

        // Keeps the screen on while this screen is in the foreground.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setListeners();
        initPlayer();
        // List mode "-11" takes the video id from the passed list at curPosition; every other kind
        // builds its neighbour list through loadPlayList.
        if ("-11".equals(kind)) {
            videoList = (ArrayList<HashMap<String, Object>>) bundle.getSerializable("list");
            // String.valueOf gives "null" if the entry has no VIDEO_ID key.
            videoId = String.valueOf(videoList.get(curPosition).get("VIDEO_ID"));
        } else {
            loadPlayList(kind);
        }

        // The guide shows until its cancel view stores false under this key.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_video_detail_splash", true)) {
            showGuide();
        }
        // Runs after the "-11" branch, so it records the id taken from the list.
        saveLookData(videoId);
    }

    /**
     * Stops the continuous countdown, releases the player and removes pending SVGA queue messages
     * when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        // Pending delayed messages are removed, so no queue step runs after the screen is gone.
        if (svgaHandler != null) {
            svgaHandler.removeCallbacksAndMessages(null);
            svgaHandler = null;
        }
    }

    /**
     * The first resume loads the details and starts playback; later resumes continue the player
     * that onStop paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so a quick second resume does not load the
        // details twice.
        if (firstResume) {
            firstResume = false;
            loadVideoDetail(kind, videoId);
        } else {
            if (player != null) {
                player.resume();
            }
        }
    }

    /**
     * Pauses only when playing, so onResume's resume continues from the same position.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Reads vertical swipes on the activity. ACTION_DOWN stores the start Y, and ACTION_UP
     * compares it with the end Y against a 100 dp threshold to pick the previous or next video.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {

            try {
                touchUpY = event.getY();
                // The swipe threshold is 100 dp converted to pixels; shorter moves are ignored.
                int difference = DisplayUtils.dpToPxRounded(100);
                // A finger moving upward by more than the threshold logs the next-video event
                // before any mode is checked.
                if (touchDownY - touchUpY > difference) {
                    logHdEvent("community_video_detail_next");

                }
                // Paged mode: it needs a loaded list and loaded details. A downward swipe (up Y
                // minus down Y above the threshold) goes back and an upward swipe goes forward.
                if (videoDetailList.size() > 0 && hasVideoInfo) {
                    // Going back decrements curPosition first; every refusal below undoes that
                    // change, so the index stays on the current video.
                    if ((touchUpY - touchDownY) > difference) {
                        curPosition--;
                        if (curPosition >= 0) {
                            // The previous item has to have TYPE "2"; otherwise the step is undone
                            // and a no-more-videos toast is shown.
                            if (!"2".equals(videoDetailList.get(curPosition).getTYPE())) {
                                curPosition++;
                                showToast("没有更多短视频啦~");
                                return super.onTouchEvent(event);
                            }
                            // The current screen finishes before the next one is opened, with the
                            // swipe's enter and exit animations.
                            finish();
                            overridePendingTransition(R.anim.video_push_bottom_in,
                                    R.anim.push_bottom_out);
                            // When shouldSkipAd is true the next video opens through
                            // DrawFeedActivity, otherwise through startDrawFeed.
                            if (shouldSkipAd()) {
                                DrawFeedActivity.startWithVideo(this, kind, expertName, videoDetailList.get(curPosition).getID(), curPosition, currentPage);
                            } else {
                                startDrawFeed(VideoActivity.this, kind, expertName, videoDetailList.get(curPosition).getID(), curPosition, currentPage);
                            }

                        } else if (currentPage > 1) {
                            // Before the first item and past page 1, the previous page is fetched
                            // and its last item opened; for a 20-item page that is index 19.
                            currentPage--;
                            appClient.getHDVideoList(this, getUserName(), expertName, kind, String.valueOf(currentPage), "20", new Consumer<HDVideoListData>() {
                                @Override
                                public void accept(HDVideoListData videoListData) {
                                    if ("0000".equals(videoListData.getCode()) && videoListData.getData() != null
                                            && videoListData.getData().size() > 0) {
                                        List<HDVideoListData.DataBean> list = videoListData.getData();
                                        finish();
                                        overridePendingTransition(R.anim.video_push_bottom_in,
                                                R.anim.push_bottom_out);
                                        startDrawFeed(VideoActivity.this, kind, expertName, list.get(list.size() - 1).getID(), list.size() - 1, currentPage);
                                    } else {
                                        // An empty page or a failure undoes both the page and the
                                        // index changes.
                                        currentPage++;
                                        curPosition++;
                                        showToast("没有更多短视频啦~");
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    currentPage++;
                                    curPosition++;
                                    showToast("没有更多短视频啦~");
                                }
                            });
                        } else {

                            curPosition++;
                            showToast("没有更多短视频啦~");
                        }

                    } else if ((touchDownY - touchUpY) > difference) {
                        // Going forward within the page opens the next item directly.
                        curPosition++;
                        // With curPosition 19 on a 20-item page, the incremented index 20 equals
                        // the size, so page currentPage + 1 is fetched instead.
                        if (curPosition < videoDetailList.size()) {
                            finish();
                            overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in,
                                    R.anim.video_push_bottom_out);
                            if (shouldSkipAd()) {
                                DrawFeedActivity.startWithVideo(this, kind, expertName, videoDetailList.get(curPosition).getID(), curPosition, currentPage);
                            } else {
                                startDrawFeed(VideoActivity.this, kind, expertName, videoDetailList.get(curPosition).getID(), curPosition, currentPage);
                            }
                        } else {
                            // The next page opens at its first item, index 0.
                            currentPage++;
                            appClient.getHDVideoList(this, getUserName(), expertName, kind, String.valueOf(currentPage), "20", new Consumer<HDVideoListData>() {
                                @Override
                                public void accept(HDVideoListData videoListData) {
                                    if ("0000".equals(videoListData.getCode()) && videoListData.getData() != null
                                            && videoListData.getData().size() > 0) {
                                        List<HDVideoListData.DataBean> list = videoListData.getData();
                                        finish();
                                        overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in,
                                                R.anim.video_push_bottom_out);
                                        startDrawFeed(VideoActivity.this, kind, expertName, list.get(0).getID(), 0, currentPage);
                                    } else {
                                        // An empty page or a failure undoes both changes.
                                        curPosition--;
                                        currentPage--;
                                        showToast("没有更多短视频啦~");
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    curPosition--;
                                    currentPage--;
                                    showToast("没有更多短视频啦~");
                                }
                            });
                        }
                    }
                } else if (("-10".equals(kind) || "-9".equals(kind)) && hasVideoInfo) {

                    // Id-string mode for "-10" and "-9". The new screen always gets kind "-9", so
                    // it reuses the cached appFlavor instead of requesting it again.
                    if ((touchUpY - touchDownY) > difference) {
                        playIndex--;
                        if (playIndex >= 0 && playIndex < playList.length) {
                            finish();
                            overridePendingTransition(R.anim.video_push_bottom_in,
                                    R.anim.push_bottom_out);
                            if (shouldSkipAd()) {
                                // Index 1 of the entry is passed as the video id and index 0 as
                                // the blog id.
                                DrawFeedActivity.startVideoActivity(VideoActivity.this, expertName, type, otherId, "-9", playList[playIndex].split(",")[1], playList[playIndex].split(",")[0]);
                            } else {
                                startExpertVideo(VideoActivity.this, expertName, type, otherId, "-9", playList[playIndex].split(",")[1], playList[playIndex].split(",")[0]);
                            }

                        } else {
                            playIndex++;
                            showToast("没有更多短视频啦~");
                        }

                    } else if ((touchDownY - touchUpY) > difference) {
                        // Going forward requires playIndex > 0 after the increment, so from an
                        // unfound -1 index the step to 0 is refused and undone.
                        playIndex++;
                        // Past the last entry the step is undone with the no-more toast.
                        if (playIndex < playList.length && playIndex > 0) {
                            finish();
                            overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in,
                                    R.anim.video_push_bottom_out);
                            if (shouldSkipAd()) {
                                DrawFeedActivity.startVideoActivity(VideoActivity.this, expertName, type, otherId, "-9", playList[playIndex].split(",")[1], playList[playIndex].split(",")[0]);
                            } else {
                                startExpertVideo(VideoActivity.this, expertName, type, otherId, "-9", playList[playIndex].split(",")[1], playList[playIndex].split(",")[0]);
                            }
                        } else {
                            playIndex--;
                            showToast("没有更多短视频啦~");
                        }
                    }

                } else if ("-11".equals(kind) && hasVideoInfo) {

                    // List mode "-11" moves curPosition within the passed list and re-sends the
                    // whole list to the next screen.
                    if ((touchUpY - touchDownY) > difference) {
                        curPosition--;
                        if (curPosition >= 0) {
                            finish();
                            overridePendingTransition(R.anim.video_push_bottom_in,
                                    R.anim.push_bottom_out);
                            if (shouldSkipAd()) {
                                DrawFeedActivity.startWithList(VideoActivity.this, kind, videoList, curPosition);
                            } else {
                                startVideoList(VideoActivity.this, kind, videoList, curPosition);
                            }

                        } else {
                            curPosition++;
                            showToast("没有更多短视频啦~");
                        }

                    } else if ((touchDownY - touchUpY) > difference) {
                        // Past the end of the list, recommended videos are requested in pages of
                        // 10 and appended.
                        curPosition++;
                        if (curPosition < videoList.size()) {
                            finish();
                            overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in,
                                    R.anim.video_push_bottom_out);
                            if (shouldSkipAd()) {
                                DrawFeedActivity.startWithList(VideoActivity.this, kind, videoList, curPosition);
                            } else {
                                startVideoList(VideoActivity.this, kind, videoList, curPosition);
                            }
                        } else {
                            // The page comes from the position: curPosition 20 asks for page 3,
                            // curPosition 9 for page 1.
                            int page = curPosition / 10 + 1;
                            appClient.getRecVideoList(this, String.valueOf(page), "10", new Consumer<RecVideoListData>() {
                                @Override
                                public void accept(RecVideoListData recVideoData) {
                                    if ("0000".equals(recVideoData.getCode())) {
                                        List<RecVideoListData.DataBean> dataBeans = recVideoData.getData();
                                        for (RecVideoListData.DataBean dataBean : dataBeans) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("VIDEO_ID", dataBean.getVIDEO_ID());
                                            // Each recommended video becomes a map with only
                                            // VIDEO_ID, matching how onCreate reads list entries.
                                            videoList.add(map);
                                        }
                                        finish();
                                        overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in,
                                                R.anim.video_push_bottom_out);
                                        if (shouldSkipAd()) {
                                            DrawFeedActivity.startWithList(VideoActivity.this, kind, videoList, curPosition);
                                        } else {
                                            startVideoList(VideoActivity.this, kind, videoList, curPosition);
                                        }
                                    } else {
                                        // A non-"0000" response or an error undoes the increment.
                                        curPosition--;
                                        showToast("没有更多短视频啦~");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    curPosition--;
                                    showToast("没有更多短视频啦~");
                                }
                            });


                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Toggles the like through the server after the login and mobile checks. The display changes
     * only on "0000".
     */
    private void toggleLike() {
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }

        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogUtils.showBindPhoneDialog(this);
            return;
        }
        appClient.likeVideo(VideoActivity.this, getUserName(), videoId, new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus status) {
                // The displayed count is adjusted from its own text instead of reloading it; "12"
                // becomes "13" after a like and "11" after an unlike.
                if (status.getCode().equals("0000")) {
                    isLiked = !isLiked;
                    if (isLiked) {
                        binding.likeImage.setImageResource(R.drawable.icon_video_like_fill);
                        binding.likeCountText.setText(String.valueOf(Integer.parseInt(binding.likeCountText.getText().toString()) + 1));
                    } else {
                        binding.likeImage.setImageResource(R.drawable.icon_video_like);
                        binding.likeCountText.setText(String.valueOf(Integer.parseInt(binding.likeCountText.getText().toString()) - 1));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                showToast("点赞失败");
            }
        });
    }

    /**
     * Decides whether a swipe opens the next video through DrawFeedActivity. The stored
     * "key_ad_skip" value is parsed with a default of -1.
     */
    private boolean shouldSkipAd() {
        String skip = PreferenceHelper.getString(this, "key_ad_skip");
        int skipCount = NumberParser.parseIntTrimmed(skip, -1);
        // True only for a positive value dividing viewCount; with 3, the screen counts 3, 6 and 9
        // return true. A missing or non-positive value always returns false.
        return skipCount > 0 && viewCount % skipCount == 0;
    }

}
