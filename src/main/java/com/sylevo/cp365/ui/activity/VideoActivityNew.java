/*
 * This activity plays a vertically paged list of short videos, moving one shared VideoView into
 * whichever item the pager selects. It lets the user like, share, report or delete the playing
 * video and send it gifts. initData reads the intent extras and the cached JSON list that
 * startVideo stores, then setupList fills items from that list, from a single-detail request or
 * from community paging. Gifts flow from the popup panel to sendGift, then to showGiftSend for the
 * two banner frames and to enqueueGiftSvga for full-screen SVGA animations, which play one at a
 * time through messageHandler. Actions that need a login resume in onEventReceived with the same
 * number given to Navigator.goLogin.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.ApiUrls;
import api.banner.ErrorToastConsumer;
import app.rx.FileCallback;
import app.common.ExpertHelper;
import event.AgreementRequiredEvent;
import app.event.LikeEvent;
import app.event.ShowGiftEvent;
import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.NumberParser;
import app.util2.DisplayUtils;
import log.Logger;
import app.widget.LoadMoreHelper;

import api.banner.ExpertApiClient;

import delay.DelayUtil;

import com.fk.video.videoplayer.player.VideoView;
import com.fk.video.widget.OnViewPagerListener;
import com.fk.video.widget.TikTokController;
import com.fk.video.widget.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityVideoNewBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.adapter.LiveGiftPagerAdapter;
import com.sylevo.cp365.adapter.VideoNewAdapter;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.LiveGiftGiveBean;
import com.sylevo.cp365.caibodata.LiveGiftListData;
import com.sylevo.cp365.caibodata.LuckyMost;
import com.sylevo.cp365.caipiaodata.GiftSendModel;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.GiftFrameLayout;
import com.sylevo.cp365.customview.GiftNumberPopup;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import com.jakewharton.rxbinding2.view.RxView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import timer.TimerCallback;

import cache.CacheManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import ptr.AbstractRefreshChecker;

import sign.SignUtil;

import videocache.ProxyCacheManager;
import videocache.VideoCacheManager;

import common.ViewUtils;

import kotlin.Unit;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

public class VideoActivityNew extends BaseStaticsActivity implements View.OnClickListener {
    //布局文件
    private ActivityVideoNewBinding binding;
    //视频列表适配器
    VideoNewAdapter                videoAdapter;
    //视频播放控制器
    private TikTokController       tikTokController;
    //视频view
    private VideoView              videoView;
    //加载更多辅助类
    private LoadMoreHelper         loadMoreHelper;
    //活动参数，当前视频所属类型值
    private String                 kind;
    /**
     * Read from the extras; when it is not -1, nextPage becomes curPage + 1, so curPage 2 makes
     * the first load-more request page 3.
     */
    private int                    curPage;
    //刚进入activity所带的信息
    public String                  videoId   = "";
    /**
     * Backing list handed to videoAdapter in setupList and edited in place by the loaders and by
     * DeleteVideoConsumer, so its indexes are adapter positions.
     */
    ArrayList<HDVideoListData.DataBean>         videoItems    = new ArrayList<>();
    /**
     * Page number sent by loadVideoPage and loadCommunityPage; it rises by one after each accepted
     * list page, or is reset from the server's pageNum in community mode.
     */
    private int                                 nextPage      = 1;
    private int                                 curPosition;//当前活动参数,视频初始位置
    private String                              expertName    = "";//视频所属专家昵称
    public int                                  playingPosition = 0;//正在播放的视频索引位置
    /**
     * A response with fewer raw items than this count ends load-more; startVideoWithPageSize can
     * override the default of 20.
     */
    private int                                 pageSize      = 20;
    /**
     * Parsed from the cached "videoList" JSON and appended to videoItems only in plain list mode
     * (neither single nor community).
     */
    private ArrayList<HDVideoListData.DataBean> initialVideos;

    private boolean                             singleVideo   = false;//是否是单个视频
    private boolean                             fromCommunity = false;//是否是用户社区
    private boolean                             liked;//是否点过赞
    /**
     * -1 means nothing is pending; like and share store their position here before redirecting to
     * login, and onEventReceived replays it once.
     */
    private int                                 pendingPosition = -1;//登录后待处理的视频位置
    private boolean                             hasMore       = true;
    /**
     * Set by the back button and back key so onPause leaves the player alone while the activity is
     * closing.
     */
    private boolean                             exiting       = false;
    /**
     * Seeded from videoId in onCreate and sent with the first community request; it is cleared
     * once the server returns a page number, so later pages go by page number alone.
     */
    String                                      communityVideoId = "";

    private GiftNumberPopup numPopup;
    /**
     * This list object is what LiveGiftPagerAdapter receives in getGiftPopup, so showGiftList
     * refills it in place instead of reassigning it.
     */
    private ArrayList<LiveGiftBean.DataBean>        giftList          = new ArrayList<>();//全部礼物列表
    private ArrayList<LiveGiftBean.DataBean>        vipGiftList       = new ArrayList<>();//vip礼物列表
    private ArrayList<LiveGiftBean.DataBean>        ordinaryGiftList  = new ArrayList<>();//普通礼物列表
    private LiveGiftBean.DataBean                   selectedGift      = null;//选中的待发送的礼物
    private LiveGiftBean.DataBean                   pendingGift       = null;//待发送到服务器的礼物模型
    private PopupWindow                             giftPopup;
    private ViewPager                               giftPager;
    private TextView                                balanceText;
    private TextView                                sendText;
    private TextView                                giftNumText;
    private int                                     giftPageCount     = 0; //gridview页数
    private LinearLayout                            dotLayout;
    private TextView                                continuousText;
    private Disposable                              disposable;
    LiveGiftPagerAdapter                            giftAdapter;
    private GiftSendModel                           lastGift;//标记底部的gift
    private GiftSendModel                           prevGift;//标记顶部的gift
    private AnimatorSet                             giftAnimatorSet;
    private LinearLayout                            sendLayout;
    private ArrayList<LiveGiftListData.DataBean>    luckGiftList      = new ArrayList<>();

    private int pageIndex = 1;

    /**
     * Models that arrive while both banner frames are busy; bindGiftFrame drains them newest-first
     * as frames finish.
     */
    private List<GiftSendModel> pendingGifts = new ArrayList<>();

    /**
     * The head entry is the animation currently downloading or playing; only messageHandler
     * removes it, after that animation ends or fails.
     */
    private ArrayList<LiveGiftBean.DataBean> svgaQueue   = new ArrayList<>();
    /**
     * Keeps to one SVGA at a time: enqueueGiftSvga starts the head only while this is false.
     */
    private boolean                          svgaPlaying = false;

    /**
     * Each message, sent after a finish, a parse error, a download error or an exception, closes
     * the current SVGA: it clears the image, drops the queue head, resets the flag and starts the
     * next entry.
     */
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.giftAnimImage.setImageBitmap(null);

            if (svgaQueue.size() > 0) {
                svgaQueue.remove(0);
            }
            svgaPlaying = false;

            // The empty URL adds nothing to the queue, so this call only starts the next waiting
            // animation, if any.
            enqueueGiftSvga("");
        }
    };

    List<HDVideoListData.DataBean> videoDatas = new ArrayList<>();

    /**
     * Rebuilds the page-indicator dots in dotLayout, one per gift page, with the first dot red to
     * match page 0. dotLayout is set only in getGiftPopup, so the panel must be built first, as
     * showGiftPanel does before loadGiftList.
     */
    private void addDotViews() {
        // Clearing first keeps switching between the ordinary and vip tabs from stacking old dots.
        dotLayout.removeAllViews();

        // Zero or one page shows no dots at all, so onPageSelected later finds no child views.
        if (giftPageCount == 0 || 1 == giftPageCount) {
            return;
        }

        for (int index = 0; index < giftPageCount; ++index) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtils.dpToPxRounded(8);

            if (index == 0) {
                imageView.setImageResource(R.drawable.app_comment_red_dot2);
            } else {
                imageView.setImageResource(R.drawable.icon_banner_point);
            }
            imageView.setLayoutParams(params);
            dotLayout.addView(imageView);
        }
    }

    /**
     * 呈现礼物列表
     *
     * @param giftList 礼物列表
     */
    private void showGiftList(final ArrayList<LiveGiftBean.DataBean> giftList) {
        // The beans are the same objects as in the source list, so clearing their selection here
        // also clears it in ordinaryGiftList or vipGiftList.
        this.giftList.clear();
        this.giftList.addAll(giftList);
        for (LiveGiftBean.DataBean gift : this.giftList) { //设置全都未选中
            gift.setSelected(false);
        }

        selectedGift = null; //礼物项目重置选中，这样下次查看时候还是没有选中

        //计算GridView总页数 every gridview hold 8 items
        giftPageCount = this.giftList.size() % 8 == 0 ? this.giftList.size() / 8 :
                this.giftList.size() / 8 + 1;

        // giftPageCount, computed just above, is the ceiling of the size over 8: 17 gifts give 2 +
        // 1 = 3 pages and 16 give 2; it must be set before the dots are rebuilt.
        addDotViews();

        // The adapter exists only after getGiftPopup has built the panel; before that only the
        // list and page count change.
        if (giftAdapter != null) {
            giftAdapter.notifyDataSetChanged();
        }
    }

    private void openUserProfile(int position) {
        logEvent("video_detail_head");
        // Only the value "1" opens the betting-detail page; any other value, including null, opens
        // the personal page for the same user name.
        if ("1".equals(videoItems.get(position).getIS_EXPERTS())) {
            this.startActivity(BallBettingDetailActivity.buildOrderIntent(this,
                    videoItems.get(position).getUSER_NAME(), "", ""));
        } else {
            PersonalActivity.startFromActivity(this, videoItems.get(position).getUSER_NAME());
        }
    }

    /**
     * 显示礼物面板
     */
    private void showGiftPanel() {
        logEvent("video_detail_gift");

        // Login code 47 makes onEventReceived reopen this panel after login succeeds.
        if (!BaseActivity.isLogin()) {
            Navigator.goLogin(this, 47);
            return;
        }
        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogHelper.showBindPhoneDialog(this);

            return;
        }
        // The popup is anchored to the back button and fills the screen, because getGiftPopup
        // gives it MATCH_PARENT in both directions.
        getGiftPopup().showAsDropDown(binding.ivBack, 0, 0);

        // The gift list is fetched only while the ordinary list is still empty, so a failed fetch
        // is retried on the next open; the balance is refreshed on every open.
        if (ordinaryGiftList.size() == 0) {
            loadGiftList();
        }

        loadBalance();
    }

    private GiftSendModel createGiftModel(String nickName, String name, String iconUrl, int count, ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean> luckGiftLotteryList, String isContinue) {
        // Wraps sender name, gift name, icon URL, count, lucky-gift lottery list and continue flag
        // for showGiftSend; the second constructor argument is always empty here.
        return new GiftSendModel(nickName,
                "",
                name, iconUrl, count, luckGiftLotteryList, isContinue);
    }

    /**
     * 删除视频提示
     */
    private void confirmDelete() {
        // The first listener only dismisses; the second dismisses and then deletes videoId, which
        // playVideo keeps equal to the playing item's ID, and DeleteVideoConsumer handles the
        // result.
        DialogHelper.showConfirmDialog(this, "确认删除？", new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
                appClient.deleteVideo(getUserName(), videoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteVideoConsumer(VideoActivityNew.this), new ErrorToastConsumer(VideoActivityNew.this));
            }
        });
    }

    /**
     * 获取当前的dot索引
     * @param position 当前viewpager索引
     */
    private int getDotIndex(int position) {
        // Maps a pager position to its dot by taking it modulo the page count; with 3 pages,
        // position 2 gives dot 2 and position 5 would also give dot 2.
        return position % giftPageCount;
    }

    private PopupWindow getGiftPopup() {
        // The panel is inflated once and reused. Every panel view field (balanceText, giftNumText,
        // sendText, dotLayout, continuousText, sendLayout) is assigned only here, so code that
        // touches them depends on this having run.
        if (giftPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.live_gift_layout, null);

            TextView ordinary = (TextView) view.findViewById(R.id.ordinary);
            TextView vip      = (TextView) view.findViewById(R.id.vip);
            continuousText = (TextView) view.findViewById(R.id.gift_continuous_tv);
            sendLayout = (LinearLayout) view.findViewById(R.id.gift_send_view);

            giftNumText = (TextView) view.findViewById(R.id.live_gift_num_tv);
            balanceText = (TextView) view.findViewById(R.id.live_gift_balance_tv);
            sendText = (TextView) view.findViewById(R.id.live_gift_send_tv);
            dotLayout = (LinearLayout) view.findViewById(R.id.gift_dot_layout);
            giftPager = (ViewPager) view.findViewById(R.id.live_gift_viewpager);
            // The last argument makes the popup non-focusable, and with outside touches off it
            // closes only through the close view or the recharge button.
            giftPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            giftPopup.setOutsideTouchable(false);

            giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            giftAnimatorSet = new AnimatorSet();

            giftAdapter = new LiveGiftPagerAdapter(this, giftList, giftAnimatorSet);
            giftPager.setAdapter(giftAdapter);

            giftAdapter.setListener(new LiveGiftPagerAdapter.GiftSelectListener() {
                @Override
                public void onGiftSelected(LiveGiftBean.DataBean bean) {
                    // Keeps a single selection: every bean is cleared, the tapped one is marked,
                    // and it becomes selectedGift for the send and count controls.
                    for (LiveGiftBean.DataBean gift : giftList) { //设置全都未选中
                        gift.setSelected(false);
                    }

                    bean.setSelected(true);
                    giftAdapter.notifyDataSetChanged();
                    selectedGift = bean;

                    // Picking an SVGA gift resets the count field to "1"; other gifts keep
                    // whatever count was chosen before.
                    if (!TextUtils.isEmpty(bean.getGIFT_SVGA())) {
                        giftNumText.setText("1");
                    }

                    // Only gifts whose TYPE is "4" trigger the lucky-gift check; sendGift treats
                    // the same TYPE specially when it copies lucky broadcast text.
                    if ("4".equals(bean.getTYPE())) {
                        checkLuckyGift(String.valueOf(bean.getGIFT_ID()));
                    }
                }
            });

            giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The null check covers the 0- and 1-page cases, where addDotViews adds no
                    // dots.
                    for (int index = 0; index < giftPageCount; index++) {
                        ImageView imageView = (ImageView) dotLayout.getChildAt(index);
                        if (imageView != null) {
                            if (getDotIndex(position) == index) {
                                imageView.setImageResource(R.drawable.app_comment_red_dot2);
                            } else {
                                imageView.setImageResource(R.drawable.icon_banner_point);
                            }
                        }
                    }

                }
            });

            view.findViewById(R.id.live_gift_recharge_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logEvent("event_zhiboxiangqing_liwu_chongzhi");
                    // Opens gold recharge with "-1" where sendGift would pass a gift price, then
                    // closes the panel.
                    LiveMyRechargeActivity.startGold(v.getContext(), "-1");

                    if (giftPopup != null && giftPopup.isShowing()) {
                        giftPopup.dismiss();
                    }

                }
            });

            giftNumText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts as a toggle for the count picker, and it opens only once a gift is
                    // selected because getNumPopup reads selectedGift.
                    if (numPopup != null && numPopup.isShowing()) {
                        numPopup.dismiss();
                    } else {
                        if (selectedGift != null) {
                            getNumPopup().show(getWindow().getDecorView());
                            // The arrow turns up here, and the picker's onPopupDismissed callback
                            // turns it back down.
                            giftNumText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.icon_num_arrow_up, 0);

                            logEvent("event_zhiboxiangqing_duosong");
                        }

                    }
                }
            });

            ordinary.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    logEvent("event_gift_ordinary");
                    ordinary.setBackgroundResource(R.drawable.popu_gift_change_selected);
                    vip.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                    showGiftList(ordinaryGiftList);
                }
            });

            vip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    logEvent("event_gift_vip");
                    vip.setBackgroundResource(R.drawable.popu_gift_change_selected);
                    ordinary.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                    showGiftList(vipGiftList);
                }
            });

            // Minimum interval between two sends, in milliseconds
            long HOLD_DURATION = 500;

            // throttleFirst lets the first tap through and drops further taps for 500 ms, so a
            // double tap sends one gift.
            RxView.clicks(sendText)
                    .throttleFirst(HOLD_DURATION, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            logEvent("event_zhiboxiangqing_liwu_fasong");
                            if (selectedGift != null) {
                                // An empty count field sends "1". The continue flag "0" makes
                                // showGiftSend skip its merge step, so each send takes a free
                                // frame or waits in pendingGifts.
                                selectedGift.setGIFT_COUNT(TextUtils.isEmpty(giftNumText.getText().toString()) ? "1" : giftNumText.getText().toString());
                                selectedGift.setGIFT_ISCONTINUE("0");

                                sendGift(selectedGift);
                            } else {
                                showToast("请先选择礼物");
                            }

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

    private GiftNumberPopup getNumPopup() {
        // The picker is built once, but loadGifts runs on every call with whether the selected
        // gift lacks an SVGA; callers must have a non-null selectedGift, as the giftNumText
        // handler checks.
        if (numPopup == null) {
            numPopup = new GiftNumberPopup(this, new GiftNumberPopup.GiftNumberCallback() {
                @Override
                public void onGiftNumberSelected(String number) {
                    // The chosen number goes into giftNumText, which the send handler reads as the
                    // gift count.
                    giftNumText.setText(number);
                    logEventWithValue("event_zhiboxiangqing_duosong_selected", number);
                }

                @Override
                public void onPopupDismissed() {
                    giftNumText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_num_arrow_down, 0);
                }
            });
        }

        numPopup.loadGifts(TextUtils.isEmpty(selectedGift.getGIFT_SVGA()));
        return numPopup;
    }

    private void loadBalance() {
        // A null response is ignored. Any result code other than "0000" shows its description, and
        // otherwise the gold amount fills balanceText, which exists only once getGiftPopup has
        // run.
        ExpertApiClient.getInstance()
                .getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney async) {
                        if (async != null) {
                            if (!"0000".equals(async.getResultCode())) {
                                showToast(async.getResultDesc());
                                return;
                            }

                            balanceText.setText(async.getResult().getGoldAmount());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void loadGiftList() {
        // On success the ordinary list is refilled and shown as the current tab; errors are only
        // logged, so the list stays empty and showGiftPanel fetches again next time.
        appClient.getGiftList("2", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LiveGiftBean>bindToLifecycle())
                .subscribe(new Consumer<LiveGiftBean>() {
                    @Override
                    public void accept(final LiveGiftBean liveGiftBean) {
                        if (liveGiftBean != null && "0000".equals(liveGiftBean.getCode())) {
                            //fill gift list
                            ordinaryGiftList.clear();
                            ordinaryGiftList.addAll(liveGiftBean.getData());
                            showGiftList(ordinaryGiftList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.logMessage("礼物列表异常=" + throwable.getMessage());
                    }
                });
    }

    private void checkLuckyGift(String giftId) {
        appClient.getLuckyMost(giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<LuckyMost>bindToLifecycle())
                .subscribe(new Consumer<LuckyMost>() {
                    @Override
                    public void accept(LuckyMost luckyMost) {
                        if (luckyMost != null && "0000".equals(luckyMost.getCode())) {
                            if ("1".equals(luckyMost.getIsLuckGift())) {
                            }

                        }
                    }
                }, new ErrorToastConsumer(this));

    }

    private void loadVideoDetail(String type, String videoId) {
        // The old size is captured before the append so the adapter can be told where the new item
        // begins.
        final int size = videoItems.size();
        appClient.getVideoDetail(this, getUserName(), type,
                videoId, async -> {
                    if ("0000".equals(async.getCode())
                            && async.getData() != null
                            && async.getData().size() > 0) {
                        HDVideoListData.DataBean dataBean = async.getData().get(0);
                        videoItems.add(dataBean);
                        // Passes the same true that loadVideoPage passes when a page comes back
                        // short, since single mode fetches exactly one item.
                        loadMoreHelper.finishLoadMore(true);

                        if (videoItems.size() > 0) {
                            videoAdapter.notifyItemRangeChanged(size, videoItems.size());
                        }
                    } else {
                        showToast(async.getMessage());
                    }
                }, e -> {
                    showToast("获取视频详情失败");
                });
    }

    private void loadVideoPage(String type) {
        // Results are appended, so both pull-to-refresh and load-more extend the list instead of
        // reloading it.
        final int size = videoItems.size();
        appClient.getHDVideoList(this, getUserName(), expertName,
                type, String.valueOf(nextPage),
                String.valueOf(pageSize), async -> {
                    if ("0000".equals(async.getCode()) && async.getData() != null) {
                        for (int i = 0; i < async.getData().size(); i++) {
                            // Items without a URL are dropped, but the short-page test below
                            // counts the raw response: with pageSize 20, a page of 20 with 2 blank
                            // URLs adds 18 and still keeps load-more on.
                            if (!TextUtils.isEmpty(async.getData().get(i).getURL())) {
                                videoItems.add(async.getData().get(i));
                            }
                        }
                        // nextPage advances after every accepted response, even when nothing is
                        // kept.
                        nextPage++;
                        loadMoreHelper.finishLoadMore(async.getData().size() < pageSize);

                        if (async.getData().size() > 0) {
                            if (videoItems.size() > size) {
                                videoAdapter.notifyItemRangeChanged(size, videoItems.size());

                            }
                        }
                    } else {
                        showToast(async.getMessage());
                    }
                }, e -> {
                    showToast("获取视频列表失败");
                    // Errors end the load-more state with false, unlike a short page, which passes
                    // true.
                    loadMoreHelper.finishLoadMore(false);
                });
    }

    private void loadCommunityPage() {
        final int size = videoItems.size();
        appClient.getCommunityVideoList(this, getUserName(), communityVideoId, kind,
                String.valueOf(nextPage), String.valueOf(pageSize), async -> {
                    if ("0000".equals(async.getCode()) && async.getData() != null) {
                        for (int i = 0; i < async.getData().size(); i++) {
                            if (!TextUtils.isEmpty(async.getData().get(i).getURL())) {
                                videoItems.add(async.getData().get(i));
                            }
                        }
                        String pageNum = async.getPageNum();
                        // A server page number wins over local counting: pageNum "3" sets nextPage
                        // to 4, and clearing communityVideoId means later requests carry only the
                        // page.
                        if (!TextUtils.isEmpty(pageNum)) {
                            communityVideoId = "";
                            nextPage = Integer.parseInt(pageNum) + 1;
                        }

                        loadMoreHelper.finishLoadMore(async.getData().size() < pageSize);

                        if (videoItems.size() > 0) {

                            // Any index other than "-1" becomes curPosition and scrolls the list
                            // there; this check runs on every community page response, not just
                            // the first.
                            if (!"-1".equals(async.getIndex())) {
                                curPosition = Integer.parseInt(async.getIndex());
                                binding.recyclerView.scrollToPosition(Integer.parseInt(
                                        async.getIndex()));
                            }
                            videoAdapter.notifyItemRangeChanged(size, videoItems.size());

                        }
                    } else {
                        showToast(async.getMessage());
                    }
                }, e -> {
                    showToast("获取视频列表失败");
                    loadMoreHelper.finishLoadMore(false);
                });
    }

    private void enqueueGiftSvga(String url) {
        // An empty URL only tries to start the queue; a non-empty one is added at the tail.
        if (!TextUtils.isEmpty(url)) {
            svgaQueue.add(new LiveGiftBean.DataBean(url));
        }

        if (svgaQueue.size() > 0 && !svgaPlaying) {
            svgaPlaying = true;
            final String downloadUrl = svgaQueue.get(0)
                    .getGIFT_SVGA();
            File folder = ImageUtils.getDownloadDir(getApplicationContext());
            // Downloads are cached in the app's download folder under a name derived from the URL,
            // so a repeated gift plays from disk without a network call.
            final File cacheFile = new File(folder.getAbsolutePath(), SignUtil.toFileName(downloadUrl));

            if (cacheFile.exists()) {
                playGiftAnimation(cacheFile);
                return;
            }

            appClient.downloadFile(getApplicationContext(),
                    svgaQueue.get(0).getGIFT_SVGA(),
                    new FileCallback() {
                        @Override
                        public void onError(String error) {
                            // A failed download still posts message 0, so the head is dropped and
                            // the next queued animation gets its turn.
                            messageHandler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onFile(File file) {
                            playGiftAnimation(cacheFile);
                        }
                    });
        }

    }

    /**
     * Sends to the uploader of the video at playingPosition, for that video. The same timestamp goes
     * with the request and is used to verify the response.
     */
    private void sendGift(final LiveGiftBean.DataBean gift) {
        // The timestamp is sent with the request and passed to verifySign with the response code
        // and sign; if that check fails, the response is ignored after a toast.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        appClient.giveGiftToAnchor(videoItems.get(playingPosition).getID(),
                timestamp,
                String.valueOf(gift.getGIFT_ID()),
                "",
                "",
                getUserName(),
                videoItems.get(playingPosition).getUSER_NAME(),
                gift.getGIFT_COUNT()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LiveGiftGiveBean>bindToLifecycle())
                .subscribe(new Consumer<LiveGiftGiveBean>() {
                    @Override
                    public void accept(final LiveGiftGiveBean bean) {
                        // This check comes before any code handling, so a response that fails it
                        // never shows an animation or changes the balance.
                        if (!verifySign(bean.getCode(), timestamp, bean.getSign())) {
                            showToast("参数非法");
                            return;
                        }

                        if ("0000".equals(bean.getCode())) {
                            if ("4".equals(gift.getTYPE())) {
                                gift.setLuckyContent1(bean.getLuck_gift_broadcast_contant1());
                                gift.setLuckyContent2(bean.getLuck_gift_broadcast_contant2());
                                gift.setLuckyContent3(bean.getLuck_gift_broadcast_contant3());
                                gift.setLuckGiftLotteryList(bean.getLuckGiftLotteryList());
                            }
                            // The banner shows the account's nickNameNew and falls back to
                            // getNickName2 when that name is empty.
                            String angryName = CaiboApp.getInstance()
                                    .getCurrentAccount().nickNameNew;

                            //礼物展示动画
                            showGiftSend(createGiftModel(TextUtils.isEmpty(angryName) ? getNickName2() : angryName,
                                            gift.getGIFT_NAME(),
                                            gift.getGIFT_LOGO_LOCATION(),
                                            NumberParser.parseIntTrimmed(gift.getGIFT_COUNT(), 1),
                                            (ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean>) bean.getLuckGiftLotteryList(),
                                            gift.getGIFT_ISCONTINUE()));
                            // The balance is reloaded after each successful send, and an SVGA gift
                            // also queues its full-screen animation.
                            loadBalance();

                            if (!TextUtils.isEmpty(gift.getGIFT_SVGA())) {
                                enqueueGiftSvga(gift.getGIFT_SVGA());
                            }
                        } else if ("0331".equals(bean.getCode())) {
                            // Code "0331" opens gold recharge with this gift's price.
                            LiveMyRechargeActivity.startGold(VideoActivityNew.this,
                                    gift.getGIFT_PRICE());
                        } else if ("0901".equals(bean.getCode())) {
                            // Code "0901" hides the continuous-send view and shows the normal send
                            // layout again.
                            continuousText.setVisibility(View.GONE);
                            continuousText.setEnabled(true);
                            sendLayout.setVisibility(View.VISIBLE);
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Wires the vertical pager, pull-to-refresh, load-more, page callbacks and item actions, then
     * seeds the list for the launch mode. It needs binding and videoView, so onCreate calls it
     * after setContentView and init.
     */
    private void setupList() {
        videoAdapter = new VideoNewAdapter(videoItems, this);

        ViewPagerLayoutManager viewPagerLayoutManager =
                new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        binding.ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Pull-to-refresh uses the same loaders as load-more, so in list and community
                // modes it fetches the next page; single mode and kind "1001" do nothing.
                if (!singleVideo && !"1001".equals(kind)) {
                    if (fromCommunity) {
                        loadCommunityPage();
                    } else {
                        loadVideoPage(kind);
                    }

                }
            }
        });

        binding.recyclerView.setLayoutManager(viewPagerLayoutManager);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                if (!singleVideo && !"1001".equals(kind)) {
                    if (fromCommunity) {
                        loadCommunityPage();
                    } else {
                        loadVideoPage(kind);
                    }

                } else {
                    // For kind "1001" load-more ends at once with true, so the list is never paged
                    // in that mode.
                    if ("1001".equals(kind)) {
                        loadMoreHelper.finishLoadMore(true);
                    }
                }
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, videoAdapter);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Logger.logMessage("我看看2mCurPos=" + playingPosition + "  -- position=" + position + "  isNext=" + isNext);
                // The shared player is released only when the released page lies beyond
                // playingPosition and the swipe goes forward; playVideo also releases it when the
                // next page is chosen.
                if (playingPosition < position) {
                    if (!singleVideo) {
                        if (isNext) {
                            videoView.release(); //播放下一条时，释放上一条
                        }

                    }
                }
            }

            @Override
            public void onInitComplete() {
                Logger.logMessage("我看看1 curPosition=" + curPosition);
                // Starts the first video once the layout is ready, and only if the item at
                // curPosition has a URL.
                if (videoItems.size() > 0 && !TextUtils.isEmpty(videoItems.get(curPosition).getURL())) {
                    playVideo(curPosition);
                }

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Logger.logMessage("我看看3mCurPos" + playingPosition + "  -- position" + position);
                // Reselecting the page already playing does not restart it.
                if (playingPosition != position) {
                    if (videoItems.size() > 0) {
                        playVideo(position);
                    }
                }
            }

        });

        videoAdapter.setOnVideoActionListener(new VideoNewAdapter.OnVideoActionListener() {
            @Override
            public void onLike(int position) {
                likeVideo(position);
            }

            @Override
            public void onUserClick(int position) {
                openUserProfile(position);
            }

            @Override
            public void onGift(int position) {
                showGiftPanel();
            }

            @Override
            public void onShare(int position) {
                shareVideo(position);
            }
        });

        // Single mode plays position 0 once the detail arrives. Plain list mode appends the cached
        // videos and scrolls to curPosition, and community mode stays empty until onCreate's
        // loadCommunityPage.
        if (singleVideo) {
            curPosition = 0;
            loadVideoDetail(kind, videoId);
        } else {
            if (!fromCommunity) {
                final int size = videoItems.size();
                videoItems.addAll(initialVideos);
                videoAdapter.notifyItemRangeChanged(size, videoItems.size());

                binding.recyclerView.scrollToPosition(curPosition);
            }

        }
    }

    private void likeVideo(int position) {
        // Login code 49, with the position saved in pendingPosition, makes onEventReceived retry
        // this like after login.
        if (!BaseActivity.isLogin()) {
            pendingPosition = position;

            Navigator.goLogin(this, 49);
            return;
        }
        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogHelper.showBindPhoneDialog(this);

            return;
        }

        appClient.likeVideo(this, getUserName(),
                videoItems.get(position).getID(), baseStatus -> {
                    if (baseStatus.getCode().equals("0000")) {

                        HDVideoListData.DataBean dataBean = videoItems.get(position);
                        // The toggle direction comes from the item's current IS_LIKE: "1" means
                        // this call unlikes, and any other value means it likes.
                        liked = !"1".equals(videoItems.get(position).getIS_LIKE());
                        if (liked) {
                            dataBean.setIS_LIKE("1");
                            // An empty count is read as "0", so liking an item with no count
                            // stores "1" and unliking one stores "-1".
                            int currLikeCount = NumberParser.parseIntSafe(
                                    TextUtils.isEmpty(dataBean.getLIKE_COUNT()) ?
                                            "0" :
                                            dataBean.getLIKE_COUNT(),
                                    0);
                            int likeCount = currLikeCount + 1;
                            dataBean.setLIKE_COUNT(String.valueOf(likeCount));
                        } else {
                            dataBean.setIS_LIKE("0");
                            int currLikeCount = NumberParser.parseIntSafe(
                                    TextUtils.isEmpty(dataBean.getLIKE_COUNT()) ?
                                            "0" :
                                            dataBean.getLIKE_COUNT(),
                                    0);
                            int likeCount = currLikeCount - 1;
                            dataBean.setLIKE_COUNT(String.valueOf(likeCount));

                        }

                        // Only a visible holder is updated, without notifying the adapter; the
                        // LikeEvent is posted only in that case, so an off-screen item changes
                        // silently.
                        RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null && viewHolder instanceof VideoNewAdapter.ViewHolder) {
                            VideoNewAdapter.ViewHolder holderNew =
                                    (VideoNewAdapter.ViewHolder) viewHolder;
                            holderNew.likeButton.setImageResource(
                                    videoItems.get(position).getIS_LIKE().equals("1") ?
                                            R.drawable.icon_video_like_fill :
                                            R.drawable.icon_video_like);

                            holderNew.likeCountText.setText(
                                    videoItems.get(position).getLIKE_COUNT());

                            EventBus.getDefault()
                                    .post(new LikeEvent(videoItems.get(position).getID(),
                                            videoItems.get(position).getLIKE_COUNT(),
                                            videoItems.get(position).getIS_LIKE()));
                        }
                    }
                }, e -> {
                    showToast("点赞失败");
                });
    }

    private void reportVideo() {
        // Same two-button dialog as confirmDelete, but the confirm button reports videoId and
        // ReportVideoConsumer shows the outcome.
        DialogHelper.showConfirmDialog(this, "确认举报?", new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                dialog.dismiss();
                appClient.reportVideo(getUserName(), videoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReportVideoConsumer(VideoActivityNew.this), new ErrorToastConsumer(VideoActivityNew.this));
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();

        // Neither start helper in this class puts videoId, singleVideo or FromCommunity, so those
        // launches fall back to the defaults below, which is plain list mode.
        kind = bundle.getString("kind", "");
        videoId = bundle.getString("videoId", "");
        expertName = bundle.getString("expertName", "");
        Gson gson = new Gson();
        // The initial list travels through CacheManager as JSON under "videoList", written by
        // startVideo, instead of inside the intent.
        String listStr = CacheManager.getInstance(this)
                .getString("videoList");
        initialVideos = gson.fromJson(listStr, new TypeToken<ArrayList<HDVideoListData.DataBean>>() {
        }.getType());
        curPosition = bundle.getInt("curPosition", 0);
        curPage = bundle.getInt("curPage", 0);
        pageSize = bundle.getInt("pageSize", 20);
        // -1 leaves nextPage at its initial 1, the same as the default curPage of 0.
        if (curPage != -1) {
            nextPage = curPage + 1;
        }
        singleVideo = bundle.getBoolean("singleVideo", false);
        fromCommunity = bundle.getBoolean("FromCommunity", false);
    }

    private void shareVideo(final int position) {

        if (!BaseActivity.isLogin()) {
            // Login code 50 makes onEventReceived retry the share for pendingPosition after login.
            pendingPosition = position;
            Navigator.goLogin(this, 50);
            return;
        }
        if (!CaiboApp.getInstance()
                .getCurrentAccount()
                .isBindMobile()) {
            DialogUtils.showBindPhoneDialog(this);
            return;
        }

        String title = videoItems.get(position).getTITLE();

        // An empty title falls back to the poster's nickname plus a fixed phrase. The link uses
        // the ID at this position, while the share ID uses videoId, the playing video.
        new ShareNewsUtil.Builder(this).setTitle(TextUtils.isEmpty(title) ?
                videoItems.get(position).getNICK_NAME() + "发布了一条短视频" :
                title)
                .setQQVisible(View.GONE)
                .setAddressbookVisible(View.GONE)
                .setInvitationType("1")
                .setShareType("webpage")
                .setFromType("koi_detail")
                .setContent(
                        "来" + ExpertHelper.getAppLabel(this) + "，发现更多有趣视频")
                .setShareUrl(ApiUrls.getModuleUrl() + "hdvideo/hddb.jsp?videoid=" + videoItems.get(
                        position).getID())
                .setShareId(videoId)
                .setShareIdType("6")
                .create()
                .show(binding.ivBack);

        // The share-count result is only logged with an empty message and errors are ignored, so a
        // failed count does not affect the share dialog.
        appClient.addShareCount(this, getUserName(), videoItems.get(position).getID(),
                async -> {
                    Logger.logMessage("");
                }, e -> {
                });
    }

    public static void startVideo(Context context, String kind, String expertName, String initialVideoPos,
                                  int curPosition, int curPage) {
        // The JSON list goes in the cache before the activity starts, since initData reads it from
        // there; the parameter named initialVideoPos carries that JSON.
        CacheManager.getInstance(context)
                .putString("videoList", initialVideoPos);
        Intent intent = new Intent(context, VideoActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putInt("curPosition", curPosition);
        bundle.putInt("curPage", curPage);
        bundle.putString("expertName", expertName);
        intent.putExtras(bundle);

        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startVideoWithPageSize(Context context, String kind, String expertName,
                                              String initialVideoPos,
                                              int curPosition, int curPage, int pageSize) {
        // Same as startVideo but also passes pageSize, which sets the short-page test and the page
        // size requested from the server.
        CacheManager.getInstance(context)
                .putString("videoList", initialVideoPos);

        Intent intent = new Intent(context, VideoActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putInt("curPosition", curPosition);
        bundle.putInt("curPage", curPage);
        bundle.putInt("pageSize", pageSize);
        bundle.putString("expertName", expertName);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * 显示连续弹幕礼物
     *
     */
    private void showGiftSend(GiftSendModel model) {
        if ("1".equals(model.getGIFT_ISCONTINUE())) {
            // A continuous gift from the same nickname and sig as the bottom frame is merged
            // there: a repeat of 3 plus a new count of 2 shows 5. The top frame is tried next.
            if (lastGift != null && lastGift.getNickname()
                    .equals(model.getNickname()) && lastGift.getSig()
                    .equals(model.getSig())) {
                int count = lastGift.getRepeatNumber() + model.getGiftCount();
                lastGift.setRepeatNumber(count);
                binding.giftFrameBottom.updateRepeatCount(count, model.getGiftCount());

                return;
            }

            if (prevGift != null && prevGift.getNickname()
                    .equals(model.getNickname()) && prevGift.getSig()
                    .equals(model.getSig())) {
                int count = prevGift.getRepeatNumber() + model.getGiftCount();
                prevGift.setRepeatNumber(count);
                binding.giftFrameTop.updateRepeatCount(count, model.getGiftCount());

                return;
            }

        }

        // An unmerged gift takes the top frame if it is free, then the bottom; each new frame
        // starts its repeat count at the gift's own count, and when both are busy the model waits
        // in pendingGifts.
        if (!binding.giftFrameTop.isShowing()) {
            prevGift = model;
            model.setRepeatNumber(model.getGiftCount());
            bindGiftFrame(binding.giftFrameTop, model, false);
        } else if (!binding.giftFrameBottom.isShowing()) {
            lastGift = model;
            model.setRepeatNumber(model.getGiftCount());
            bindGiftFrame(binding.giftFrameBottom, model, true);
        } else {
            pendingGifts.add(model);
        }
    }

    private void playVideo(int position) {
        // The item view is looked up before the player is moved, because only a laid-out position
        // has a holder to host it.
        View view = binding.recyclerView.getLayoutManager()
                .findViewByPosition(position);

        // The one shared player always stops and leaves its old container, even when the new
        // position cannot play; then playingPosition and videoId stay on the old item.
        videoView.release(); //播放下一条时，释放上一条
        ViewUtils.removeFromParent(videoView);
        if (view != null && !TextUtils.isEmpty(videoItems.get(position).getURL())) {
            VideoNewAdapter.ViewHolder holder =
                    (VideoNewAdapter.ViewHolder) view.getTag();
            HDVideoListData.DataBean dataBean = videoItems.get(position);
            String playUrl = VideoCacheManager.getInstance(this).getPlayUrl(dataBean.getURL());
            Logger.logMessage("startPlay: " + "position: " + position + "  url: " + playUrl);
            if (playUrl.startsWith("http://file") ||
                    playUrl.startsWith("https://file")) {
                ProxyCacheManager proxy = ProxyCacheManager.getProxy(this);
                String proxyUrl = proxy.getProxyUrl(playUrl);
                videoView.setUrl(proxyUrl);
            } else {
                videoView.setUrl(playUrl);
            }
            tikTokController.addControlComponent(holder.videoView, true);

            // Index 0 puts the player beneath the item's other child views.
            holder.container.addView(videoView, 0);
            videoView.start();
            // playingPosition and videoId change only after playback starts, and delete, report,
            // gift and share all act on them.
            playingPosition = position;
            videoId = videoItems.get(position).getID();
        }

    }

    private void bindGiftFrame(final GiftFrameLayout giftFrame, GiftSendModel model,
                               boolean isLast) {
        giftFrame.setModel(model);
        // When a frame's animation ends, the newest pending model is shown first and then the last
        // entry is removed from the list; the lock guards that pair of steps.
        giftFrame.startAnimation(new GiftFrameLayout.AnimationEndListener() {
            @Override
            public void onAnimationFinished() {
                synchronized (pendingGifts) {
                    if (pendingGifts.size() > 0) {
                        showGiftSend(pendingGifts.get(pendingGifts.size() - 1));

                        pendingGifts.remove(pendingGifts.size() - 1);
                    }
                }
            }
        });
    }

    private void playGiftAnimation(File svgaFile) {
        try {
            // While the activity is finishing nothing is parsed or played, and no message is
            // posted unless an exception is thrown.
            if (!isFinishing()) {
                com.opensource.svgaplayer.SVGAParser parser = new com.opensource.svgaplayer.SVGAParser(this);

                setupSvgaLoader(parser);
                parser.decodeFromInputStream(new FileInputStream(svgaFile), svgaFile.getName(), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        if (!isFinishing()) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            binding.svgaImage.setVisibility(View.VISIBLE);
                            binding.svgaImage.setImageDrawable(drawable);
                            // One loop only, so onFinished fires after a single play and the queue
                            // can advance.
                            binding.svgaImage.setLoops(1);
                            binding.svgaImage.setCallback(new SVGACallback() {
                                @Override
                                public void onStep(int frame, double percentage) {

                                }

                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onFinished() {
                                    if (!isFinishing()) {
                                        binding.svgaImage.stopAnimation(true);
                                        binding.svgaImage.setVisibility(View.GONE);
                                        // The 100 ms delay lets the view hide before
                                        // messageHandler clears the image and starts the next
                                        // queued animation.
                                        messageHandler.sendEmptyMessageDelayed(0, 100);
                                    }
                                }
                            });

                            binding.svgaImage.startAnimation();
                            Log.d("飘屏", "开始动画");
                        }
                    }

                    @Override
                    public void onError() {
                        if (!isFinishing()) {
                            messageHandler.sendEmptyMessageDelayed(0, 100);
                        }
                    }
                }, true);
            }
        } catch (Exception ex) {
            // Any exception, such as a missing file, still posts message 0 so the queue does not
            // stay marked as playing.
            messageHandler.sendEmptyMessage(0);
        }

    }

    private void setupSvgaLoader(com.opensource.svgaplayer.SVGAParser parser) {
        // Any URL the parser hands to this downloader is fetched on a new thread with a blocking
        // GET; the body stream goes to onSuccess, and an IOException goes to onError.
        parser.setFileDownloader(new com.opensource.svgaplayer.SVGAParser.FileDownloader() {
            @Override
            public void resume(final URL url, final Function1<? super InputStream, Unit> onSuccess, final Function1<? super Exception, Unit> onError) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttpClient okHttpClient = new OkHttpClient();
                        Request request = new Request.Builder().url(url)
                                .get()
                                .build();

                        try {
                            Response response = okHttpClient.newCall(request).execute();
                            onSuccess.invoke(response.body()
                                    .byteStream());
                        } catch (IOException e) {
                            e.printStackTrace();

                            onError.invoke(e);
                        }

                    }
                }).start();
            }
        });
    }

    /**
     * 初始化播放器
     */
    public void init() {
        // This single VideoView is shared by all items and moved between them by playVideo; it
        // must exist before setupList, because onInitComplete can play at once.
        videoView = new VideoView(this);
        videoView.setScreenScaleType(0);
        videoView.setLooping(true);
        tikTokController = new TikTokController(this);
        videoView.setVideoController(tikTokController);
    }

    protected void setupWindowInsets() {
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            // The top system inset is zeroed so content draws under the now-transparent status
            // bar, while the left, right and bottom insets are kept.
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());

        });
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // exiting is set before finish so onPause does not pause the player on the way out.
        if (id == R.id.iv_back) {
            exiting = true;
            finish();
        } else if (id == R.id.tv_report) {
            onReportClick();
        }
    }

    private void onReportClick() {
        if (!BaseActivity.isLogin()) {
            // Login code 48 makes onEventReceived rerun this check after login.
            Navigator.goLogin(this, 48);
            return;
        }

        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogHelper.showBindPhoneDialog(this);

            return;
        }

        // The bounds check covers a list shrunk by deletion; IS_SELF "1" offers deletion, and any
        // other value offers a report.
        if (playingPosition < videoItems.size() && videoItems.get(playingPosition) != null) {
            if ("1".equals(videoItems.get(playingPosition).getIS_SELF())) {
                confirmDelete();
            } else {
                reportVideo();
            }

        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without privacy agreement the activity posts an event, shows a toast and finishes before
        // any layout or data is set up.
        if (!isPrivacyAgreed()) {
            EventBus.getDefault().post(new AgreementRequiredEvent());
            showToast("请先同意应用协议");

            finish();

            return;
        }
        setupWindowInsets();
        // initData must run before setupList, which branches on singleVideo, fromCommunity and
        // kind; community mode starts loading only after setupList has created loadMoreHelper.
        initData();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_new);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.ivBack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        init();
        setupList();

        if (fromCommunity) {
            communityVideoId = videoId;
            loadCommunityPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }

        // The shared player is released when the screen is destroyed.
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * 视频列表数据
     */
    @Subscribe
    public void onEvent(List<HDVideoListData.DataBean> dataBeans) {
        // Null lists are ignored; otherwise the incoming list replaces the contents of videoDatas.
        if (dataBeans != null) {
            videoDatas.clear();
            videoDatas.addAll(dataBeans);
        }

    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exiting = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The player is paused here unless exiting is set; onStop pauses it in every case.
        if (videoView != null && !exiting) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 显示礼物面板
     */
    @Subscribe
    public void onShowGiftEvent(ShowGiftEvent eventBean) {
        logEvent("event_zhiboxiangqing_liwu");

        // The panel opens 300 ms after the event arrives, not at once.
        DelayUtil.delay(300, new TimerCallback() {
            @Override
            public void onTimer(long l) {
                showGiftPanel();
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onEventReceived(int action) {
        super.onEventReceived(action);

        // Each action number matches the code given to Navigator.goLogin: 47 reopens the gift
        // panel, 48 reruns report, and 49 and 50 retry like and share for pendingPosition.
        if (action == 47) {
            showGiftPanel();
        } else if (action == 48) {
            onReportClick();
        } else if (action == 49) {
            if (-1 != pendingPosition) {
                likeVideo(pendingPosition);
                // The pending position is reset so each redirect is replayed only once.
                pendingPosition = -1;
            }
        } else if (action == 50) {

            if (-1 != pendingPosition) {
                shareVideo(pendingPosition);
                pendingPosition = -1;
            }
        }
    }
}
