/*
 * Shows the lottery purchase screen for one category byte: a RecyclerView whose rows come from the
 * server list, filtered and ordered by the user's saved id preference, with an auto-scrolling
 * banner pager from the topic list above it. onActivityCreated loads the banner and onStart loads
 * the list. Each list load refills beanList in place, gives each row a refresh interval and starts
 * a one-second countdown, which steps each row's h:m:s string down and asks the server for the
 * current issue when a row reaches zero. Row taps, and banner taps of some types, go through
 * startLotteryActivity or openLotteryPage to pick a betting screen or web page. The countdown
 * stops in onStop; the throttle timer and request subscriptions end in onDestroy.
 */
package com.sylevo.cp365.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BeiDanActivity;
import com.sylevo.caibo.activity.BlogDetailsActivity;
import com.sylevo.caibo.activity.ChongQingShiShiCaiActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.FuCai3DActivity;
import com.sylevo.caibo.activity.GCBigLotteryActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.HappyPockerActivity;
import com.sylevo.caibo.activity.HappyTenActivity;
import com.sylevo.caibo.activity.JingcaiBasketBallActivity;
import com.sylevo.caibo.activity.JingcaiZuQiuNewAcitivity;
import com.sylevo.caibo.activity.KuaiSanActivity;
import com.sylevo.caibo.activity.LotteryRankFiveActivity;
import com.sylevo.caibo.activity.LotterySevenStartActivity;
import com.sylevo.caibo.activity.MoFaActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PaiLieThreeActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.activity.SevenHappyActivity;
import com.sylevo.caibo.activity.ShengfuRenJiuActivity;
import com.sylevo.caibo.activity.ShiShiCaiActivity;
import com.sylevo.caibo.activity.ShiYiXuanWuActivity;
import com.sylevo.caibo.activity.TransparentActivity;
import com.sylevo.common.lottery.LotteryPlayWayHelper;
import com.sylevo.cp365.adapter.BuyLotteryAdapter;
import com.sylevo.cp365.caibodata.TopicListData;
import com.sylevo.cp365.caipiaodata.BuyLotteryBean;
import com.sylevo.cp365.caipiaodata.BuyLotteryListData;
import com.sylevo.cp365.caipiaodata.CurrentLotteryInfo;
import com.sylevo.cp365.customview.TopicListIndicator;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.ChampionActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.know.R;
import com.zentarex.common.ActivityUtil;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Besides the layout, this fragment uses mAppClient, mRecyclerView, showLoading, closeLoading,
 * isLogin and bindToLifecycle from BaseFragment, so every network call here stops with the
 * fragment's lifecycle.
 */
public class BuyLotteryFragment extends BaseFragment {
    private static final String TAG = LogUtil.makeTag(BuyLotteryFragment.class);

    /**
     * Stores the category under "LOTTERYTYPE", which onCreate reads without a null check, so the
     * fragment must be built through this factory.
     */
    public static BuyLotteryFragment newInstance(byte type) {
        Bundle arg = new Bundle();
        arg.putByte("LOTTERYTYPE", type);
        BuyLotteryFragment fragment = new BuyLotteryFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * The category byte from the arguments; the shown code gives special handling only to 4 (adds
     * a local "magic" banner, picks the banner event name) and 5 (other topic ptype and other
     * saved-id preference key).
     */
    byte lotteryType;

    @BindView(R.id.buylottery_ll_nearbystation)
    LinearLayout ll_stationcount;
    @BindView(R.id.buylottery_tv_nearbystationcount)
    public TextView mStationCount;

    /**
     * Built by hand from the inflated header in onViewCreated rather than bound, because the
     * header lives inside the RecyclerView adapter and not in the fragment layout.
     */
    AutoScrollViewPager headerViewPager;
    TopicListIndicator topicIndicator;

    /**
     * This exact list instance is shared with BuyLotteryAdapter, so loads must clear and refill
     * it; assigning a new list would leave the adapter showing stale rows.
     */
    ArrayList<BuyLotteryBean> beanList = new ArrayList<>();
    BuyLotteryAdapter adapter;

    /**
     * Server time from the last successful list load; passed to the football and basketball
     * screens and null until the first load completes.
     */
    String systemTime;

    CountDownTimer countdownTimer;

    /**
     * Ten-second throttle window for loadBuyLotteryList; frequentTimerRunning is true from the
     * start of the window until onFinish clears it.
     */
    CountDownTimer frequentTimer;
    boolean frequentTimerRunning;

    /**
     * Held so that only one list request and one current-issue request run at a time, and so
     * onDestroy can dispose them.
     */
    Disposable listDisposable;
    Disposable lotteryDisposable;


    /**
     * Returns the time one second earlier than h:m:s, borrowing from minutes and hours. Example:
     * (1, 5, 0) gives sec 59 and minute 4, so "1:4:59"; (0, 0, 1) gives "0:0:0". Parts are not
     * zero-padded. Whenever the result is all zero, including input already at 0:0:0, it calls
     * loadCurrentIssue, so a row stuck at zero requests again on every tick, with
     * loadCurrentIssue's in-flight check preventing overlapping requests.
     */
    private String formatLeftTime(int hour, int minute, int second, String lotteryId) {
        int sec = 0;

        if (second > 0) {
            sec = second - 1;
        } else {
            sec = 59;
            if (minute > 0) {
                minute--;
            } else {
                minute = 59;
                if (hour > 0) {
                    hour--;
                } else {
                    // Nothing left to borrow: clamp at zero instead of wrapping to 0:59:59.
                    hour = 0;
                    minute = 0;
                    sec = 0;
                }
            }
        }
        String leftTime = hour + ":" + minute + ":" + sec;
        if (hour == 0 && minute == 0 && sec == 0) {
            loadCurrentIssue(lotteryId);
        }
        return leftTime;
    }

    /**
     * Sends logged-out users to the login screen and does nothing else; for logged-in users a null
     * url is ignored and any other url opens the web betting page with the given id, play way and
     * guess.
     */
    private void openLotteryPage(String url, String lotteryId, String lotteryWay, String guess) {
        if (!CaiboApp.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginHomeActivity.class));
        } else {
            if (url != null) {
                startActivity(CustomWebActivity.getLotteryWebIntent(getActivity(), lotteryId, url, lotteryWay, guess));
            }
        }
    }

    private void openLotteryByType(String lotteryId, String url) {
        openLotteryPage(url, lotteryId, "", "");
    }

    /**
     * Refreshes a single row after its countdown ends. A new request is sent only when none is in
     * flight; a call made while one is running is dropped, not queued.
     */
    private void loadCurrentIssue(final String lotteryId) {
        if (null == lotteryDisposable || lotteryDisposable.isDisposed()) {
            lotteryDisposable = mAppClient.getCurrentLotteryInfo(lotteryId)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseData>() {
                        @Override
                        public void accept(final ResponseData response) {
                            // On success, copies leftTime, issue and status into the first row
                            // with this id and redraws just that row, which restarts the countdown
                            // from the new leftTime on the next tick.
                            final CurrentLotteryInfo info = CurrentLotteryInfo.parse(response.stream, response.code);

                            for (int i = 0; i < beanList.size() ; i++) {
                                final BuyLotteryBean bean = beanList.get(i);
                                if (bean.lotteryId.equals(lotteryId)) {
                                    bean.leftTime = info.leftTime;
                                    bean.issue = info.issue;
                                    bean.status = info.status;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Failures are swallowed here; the row stays at 0:0:0 and the next tick
                        // tries again.
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Loads the banner topics and builds the infinite auto-scrolling header pager. ptype "3" is
     * used for every category except 5, which uses "4".
     */
    private void loadTopics() {
        String ptype = "3";
        if (lotteryType == 5) {
            ptype = "4";
        }

        mAppClient.getTopicList(ptype)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TopicListData>>() {
                       @Override
                       public void accept(List<TopicListData> list) {
                           LogUtil.log(TAG, list.toString());

                           //类型为4时在轮播图最前面加入本地的magic项
                           if (lotteryType == 4) {
                               TopicListData data = new TopicListData();
                               data.name = "magic";
                               list.add(0, data);
                           }

                           if (list.size() > 0) {
                               // Sizes the pager only while it has no height yet: the default
                               // banner drawable's bounds are decoded without pixels and scaled to
                               // screen width. Example: a 750x300 drawable on a 1080-pixel screen
                               // gives scale 1.44 and height 432.
                               if (headerViewPager.getHeight() == 0) {
                                   BitmapFactory.Options op = new BitmapFactory.Options();
                                   op.inJustDecodeBounds = true;
                                   BitmapFactory.decodeResource(getResources(), R.drawable.icon_bg_bannar_defaulrt, op); //获取尺寸信息
                                   float scaleWidth = DensityUtils.getScreenWidth() * 1.0f / op.outWidth;
                                   FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerViewPager.getLayoutParams();
                                   layoutParams.width = DensityUtils.getScreenWidth();
                                   layoutParams.height = (int) (op.outHeight * scaleWidth);
                               }

                               TopicAdapter topicAdapter = new TopicAdapter(list, lotteryType);

                               //计算每个item的滚动时间间隔(不设置的话有默认值)
                               int[] intervals = new int[list.size()];
                               // Each frequency string is read as whole seconds, e.g. "5" gives
                               // 5000 ms; an empty value falls back to 7000 ms, and a non-numeric
                               // one makes parseInt throw.
                               for (int i = 0; i < list.size(); i++) {
                                   if (TextUtils.isEmpty(list.get(i).frequency)) {
                                       intervals[i] = 7000;
                                   } else {
                                       intervals[i] = Integer.parseInt(list.get(i).frequency) * 1000;
                                   }
                               }

                               // Keeping all real pages offscreen avoids recreating and reloading
                               // the banner images while scrolling.
                               headerViewPager.setOffscreenPageLimit(list.size());
                               headerViewPager.setInterValArray(intervals);

                               headerViewPager.setAdapter(topicAdapter);
                               // Starts far inside the Integer.MAX_VALUE virtual range so the user
                               // can swipe backwards; 1000 * size is a multiple of size, so the
                               // first page shown is topic 0.
                               headerViewPager.setCurrentItem(1000 * list.size(), false);
                               topicIndicator.setIndicatorSize(list.size());

                               // Posting waits until the adapter and layout changes have been
                               // applied before auto-scroll starts.
                               headerViewPager.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       // 启动自动播放
                                       headerViewPager.startAutoScroll();
                                   }
                               });
                           } else {
                               //如果本来有ViewPager则隐藏
                               if (headerViewPager.getHeight() > 0) {
                                   FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerViewPager.getLayoutParams();
                                   params.width = 0;
                                   params.height = 0;
                               }

                           }
                       }
                }, new ErrorHandler(getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
    }

    /**
     * Opens the ten-second window during which loadBuyLotteryList ignores further calls; ticks
     * only log the seconds left.
     */
    private void startFrequentTimer() {
        frequentTimerRunning = true;

        frequentTimer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.log(TAG, "frequent timer left " + (millisUntilFinished / 1000) + "second");
            }

            @Override
            public void onFinish() {
                frequentTimerRunning = false;
            }
        };

        frequentTimer.start();
    }

    /**
     * Stops the throttle timer if one was created; onFinish does not run for a cancelled timer.
     */
    private void cancelFrequentTimer() {
        if (frequentTimer != null) {
            frequentTimer.cancel();
        }
    }

    /**
     * Gives a positive value only for the listed ids, e.g. 600 or 60 * 60 * 12 = 43200, and 0 for
     * others. loadBuyLotteryList stores it in bean.lastTime, and the countdown only ticks rows
     * where it is above zero, so rows with unlisted ids never count down.
     */
    public int getRefreshInterval(String lotteryId) {
        int interval;
        switch (lotteryId) {
            case "119":
            case "124":
            case "012":
            case "122":
            case "011":
            case "006":
            case "014":
            case "121":
            case "013":
            case "019":
            case "107":
            case "018":
            case "020":
                interval = 600;
                break;
            case "001":
                interval = 60 * 60 * 12;
                break;
            case "002":
                interval = 60 * 60 * 6;
                break;
            case "113":
                interval = 60 * 60 * 12;
                break;
            case "003":
                interval = 60 * 60 * 12;
                break;
            case "108":
                interval = 3600 * 6;
                break;
            case "109":
                interval = 3600 * 6;
                break;
            case "110":
                interval = 3600 * 12;
                break;
            case "111":
                interval = 3600 * 6;
                break;
            default:
                interval = 0;
                break;
        }
        return interval;
    }

    // 根据彩种去启动不同的彩种界面
    public void startLotteryActivity(String h5Url, String mLotteryId, String mLotteryName, String mLastqishu, String mState, String play, String ccId, boolean isNewCard) {

        if (!TextUtils.isEmpty(h5Url)) {
            openLotteryByType(mLotteryId, h5Url);
            return;
        }

        // Computed once for all branches; for "201", "200" and "400" it must be a decimal integer
        // string, since Integer.valueOf throws on anything else.
        String lotteryPlanyWay = LotteryPlayWayHelper.getPlayWay(play, mLotteryId).trim();
        switch (mLotteryId) {
            case "001":
                startActivity(GCShuangseqiuActivity.createIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "002":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putString(getActivity(), "fucai3dlastplayway", lotteryPlanyWay);
                }
                startActivity(FuCai3DActivity.createIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "003":
                startActivity(SevenHappyActivity.newIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;

            case "006":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putString(getActivity(), "shishicailastplayway", lotteryPlanyWay);
                }
                startActivity(ShiShiCaiActivity.newIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "014":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putString(getActivity(), "cqshishicailastplayway", lotteryPlanyWay);
                }
                startActivity(ChongQingShiShiCaiActivity.newIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "108":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putString(getActivity(), "pailiesanlastplayway", lotteryPlanyWay);
                }
                startActivity(PaiLieThreeActivity.createIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "109":
                startActivity(LotteryRankFiveActivity.createIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "110":
                startActivity(LotterySevenStartActivity.createSimpleIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "113":
                startActivity(GCBigLotteryActivity.createIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "011":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putString(getActivity(), "happytenlastplayway", lotteryPlanyWay);
                }
                // Unlike most branches, this screen gets an empty issue instead of mLastqishu.
                startActivity(HappyTenActivity.newIntent(getActivity(), "", isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "122":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putString(getActivity(), "happypockerlastplayway", lotteryPlanyWay);
                }
                startActivity(HappyPockerActivity.newIntent(getActivity(), mLastqishu, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "119":
            case "124":
            case "107":
            case "121":
                // Four ids share one screen but each keeps its own play-way preference key, and
                // the id is passed on so the screen knows which one opened it.
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    if (mLotteryId.equals("119")) {
                        PrefsHelper.putString(getActivity(), "11xuan5lastplayway", lotteryPlanyWay);
                    } else if (mLotteryId.equals("124")) {
                        PrefsHelper.putString(getActivity(), "sx11xuan5lastplayway", lotteryPlanyWay);

                    } else if (mLotteryId.equals("121")) {
                        PrefsHelper.putString(getActivity(), "gd11xuan5lastplayway", lotteryPlanyWay);
                    } else if (mLotteryId.equals("107")) {
                        PrefsHelper.putString(getActivity(), "jx11xuan5lastplayway", lotteryPlanyWay);
                    }

                }
                startActivity(ShiYiXuanWuActivity.newIntent(getActivity(), "", isNewCard, mLotteryId));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "300":
                // "300" and "301" open the same screen with 14 and 9 as its count argument.
                startActivity(ShengfuRenJiuActivity.newIntent(getActivity(), false, 14, "", mState, false, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "301":
                startActivity(ShengfuRenJiuActivity.newIntent(getActivity(), false, 9, "", mState, false, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;

            case "201":
                // Only the path with a saved play way passes ccId on; without one the plain intent
                // is used and ccId is dropped.
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putInt(getActivity(), "jingcaizuqiuremberplaytype", Integer.valueOf(lotteryPlanyWay).intValue());
                    startActivity(JingcaiZuQiuNewAcitivity.newIntentWithCcId(getActivity(), false, systemTime, false, isNewCard, ccId));
                } else {
                    startActivity(JingcaiZuQiuNewAcitivity.newIntent(getActivity(), false, systemTime, false, isNewCard));
                }
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "201dg":
                // This entry logs an extra event before the common one.
                MobclickAgent.onEvent(getActivity(), "event_goucai_jingcaidanguan");
                startActivity(JingcaiZuQiuNewAcitivity.newIntentWithTab(getActivity(), false, systemTime, false, isNewCard, (byte) 1, 1));// 1单关
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "201bf":
                startActivity(JingcaiZuQiuNewAcitivity.newIntentWithTab(getActivity(), false, systemTime, false, isNewCard, (byte) 2, 2));// 2比分
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            case "200":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putInt(getActivity(), "jingcailanqiuremberplaytype", Integer.valueOf(lotteryPlanyWay).intValue());
                }
                startActivity(JingcaiBasketBallActivity.newIntent(getActivity(), systemTime, false, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);

                break;
            case "400":
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    PrefsHelper.putInt(getActivity(), "beijingdanchangremberplaytype", Integer.valueOf(lotteryPlanyWay).intValue());
                }
                startActivity(BeiDanActivity.newIntent(getActivity(), false, false, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;

            case "400sf":
                // Instead of a resolved play way, a fixed value of 10 is always written before
                // opening the screen.
                PrefsHelper.putInt(getActivity(), "beijingdanchangremberplaytype", 10);
                startActivity(BeiDanActivity.newIntent(getActivity(), false, false, isNewCard));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;

            case "012":
            case "013":
            case "019":
            case "018":
            case "020":
                // "012" shares the screen but, unlike the other four ids, saves no play way.
                if (!TextUtils.isEmpty(lotteryPlanyWay)) {
                    if (mLotteryId.equals("013")) {
                        PrefsHelper.putString(getActivity(), "jskuaisanlastplayway", lotteryPlanyWay);
                    } else {
                        if (mLotteryId.equals("019")) {
                            PrefsHelper.putString(getActivity(), "hbkuaisanlastplayway", lotteryPlanyWay);
                        } else if (mLotteryId.equals("018")) {
                            PrefsHelper.putString(getActivity(), "jlkuaisanlastplayway", lotteryPlanyWay);
                        } else if (mLotteryId.equals("020")) {
                            PrefsHelper.putString(getActivity(), "ahkuaisanlastplayway", lotteryPlanyWay);
                        }
                    }
                }
                startActivity(KuaiSanActivity.newIntent(getActivity(), mLastqishu, isNewCard, mLotteryId));
                MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", mLotteryName);
                break;
            // These two ids open their screens without any analytics event.
            case "20106":
                startActivity(ChampionActivity.newChampionIntent(getActivity()));
                break;
            case "20107":
                startActivity(ChampionActivity.newChampionRunnerUpIntent(getActivity()));
                break;
            default:
                break;
        }
    }

    /**
     * Distance the station count slides during the animation; at its initial 0 only the fade is
     * visible.
     */
    int stationOffsetY = 0;
    AnimatorSet stationAnimatorSet;
    /**
     * Runs a three-step animation on the station count if it is not GONE: fade in over 1 s, hold 1
     * s (set2's start delay), fade out over 1 s. A running set is cancelled first, with listeners
     * removed so its end callbacks do not fire, and the view is reset so a restart always begins
     * from the same state.
     */
    public void playStationAnimation() {
        if (mStationCount.getVisibility() != View.GONE) {
            if (stationAnimatorSet != null && stationAnimatorSet.isRunning()) {
                for (Animator animator : stationAnimatorSet.getChildAnimations()) {
                    animator.removeAllListeners();
                    animator.cancel();
                }
                stationAnimatorSet.getChildAnimations().clear();
                stationAnimatorSet.removeAllListeners();
                stationAnimatorSet.cancel();
            }

            mStationCount.clearAnimation();
            mStationCount.setY(-stationOffsetY);
            mStationCount.setAlpha(1.0f);

            stationAnimatorSet = new AnimatorSet();
            ObjectAnimator tv1Alpha = ObjectAnimator.ofFloat(mStationCount, View.ALPHA, 0f, 1.0f).setDuration(1000);
            ObjectAnimator tv1TranslationY = ObjectAnimator.ofFloat(mStationCount, View.TRANSLATION_Y, -stationOffsetY, 0).setDuration(1000);

            ObjectAnimator tv2Alpha = ObjectAnimator.ofFloat(mStationCount, View.ALPHA, 1.0f, 0).setDuration(1000);
            ObjectAnimator tv2TranslationY = ObjectAnimator.ofFloat(mStationCount, View.TRANSLATION_Y, 0, -stationOffsetY).setDuration(1000);

            AnimatorSet set1 = new AnimatorSet();
            set1.playTogether(tv1TranslationY, tv1Alpha);

            AnimatorSet set2 = new AnimatorSet();
            set2.setStartDelay(1000);
            set2.playTogether(tv2TranslationY, tv2Alpha);

            stationAnimatorSet.playSequentially(set1, set2);

            // Starting from a post lets the reset position and alpha apply before the first frame
            // of the new set.
            mStationCount.post(new Runnable() {
                @Override
                public void run() {
                    stationAnimatorSet.start();
                }
            });
        }
    }

    /**
     * Cancels any previous timer first, so at most one countdown drives beanList.
     * Integer.MAX_VALUE ms is about 24.8 days, which works as an endless one-second tick for as
     * long as the fragment stays started.
     */
    public void startCountdown() {
        stopCountdown();

        countdownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < beanList.size(); i++) {
                    BuyLotteryBean bean = beanList.get(i);

                    // Skips rows without a refresh interval and rows whose leftTime is empty or
                    // not in three colon-separated parts.
                    if (bean.lastTime > 0 && !TextUtils.isEmpty(bean.leftTime)) {
                        String time[] = bean.leftTime.split(":");
                        if (time.length == 3) {
                            int h = Integer.parseInt(time[0]);
                            int m = Integer.parseInt(time[1]);
                            int s = Integer.parseInt(time[2]);
                            bean.leftTime = formatLeftTime(h, m, s, bean.lotteryId);

                            //高频彩每秒更新，非高频彩在分钟变化时更新
                            if (bean.isHighFrequency()) {
                                adapter.notifyItemChanged(i);
                            } else {
                                // Compares the minute before and after the step, e.g. "1:5:0"
                                // becoming "1:4:59" changes 5 to 4 and redraws, while "1:4:59"
                                // becoming "1:4:58" does not.
                                if (m != Integer.parseInt(bean.leftTime.split(":")[1])) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }

        };
        countdownTimer.start();
    }

    /**
     * Also clears the field, so startCountdown and onStart can tell there is no active timer.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Fetches the purchase list, but only when no earlier list request is still running and the
     * ten-second window has expired; otherwise the call is silently skipped, and onStart relies on
     * this to avoid refetching on quick restarts.
     */
    public void loadBuyLotteryList() {
        if ((listDisposable == null || listDisposable.isDisposed()) && !frequentTimerRunning) {
            //10秒内不重复请求
            startFrequentTimer();

            listDisposable = mAppClient.getBuyLotteryList(lotteryType)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseData>() {
                        @Override
                        public void accept(ResponseData response) {
                            closeLoading();

                            // A null parse result leaves the current rows, countdown and
                            // systemTime unchanged, though the loading indicator has already been
                            // closed.
                            BuyLotteryListData data = BuyLotteryListData.parse(response.stream, response.code);
                            if (data != null) {
                                systemTime = data.systemTime;
                                LogUtil.log(TAG, data.toString());
                                List<String> lotteryIds = getSelectedLotteryIds();
                                LogUtil.log(TAG, lotteryIds.toString());

                                beanList.clear();

                                // Rows follow the order of the saved preference; ids the server
                                // did not return are skipped.
                                for (String id : lotteryIds) {
                                    if (data.mBeanHashMap.containsKey(id)) {
                                        BuyLotteryBean bean = data.mBeanHashMap.get(id);
                                        bean.lastTime = getRefreshInterval(bean.lotteryId);
                                        beanList.add(bean);
                                    }
                                }

                                // An empty result leaves any countdown already running in place;
                                // it just has no rows to tick.
                                if (beanList.size() > 0) {
                                    startCountdown();
                                }

                                LogUtil.log(TAG, beanList.toString());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }, new ErrorHandler(getActivity()) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            // The loading indicator is closed on failure as well as on success.
                            closeLoading();
                        }
                    });

        }
    }

    /**
     * Reads the comma-separated id list for the category ("showAndroid_5" for 5, "showAndroid_4"
     * otherwise) and keeps only ids in the supported list, in saved order. Example: "001,999,113"
     * gives ["001", "113"]. retainAll keeps repeated ids that are supported.
     */
    public ArrayList<String> getSelectedLotteryIds() {
        String ids = PrefsHelper.getString(getActivity(), "showAndroid_4");

        if (lotteryType == 5) {
            ids = PrefsHelper.getString(getActivity(), "showAndroid_5");
        }

        // 可修改的列表，保持配置中的顺序
        List<String> selectedIds = new ArrayList<>(Arrays.asList(ids.split(",")));
        List<String> availIds = Arrays.asList("119,124,107,121,122,012,013,019,001,002,006,011,014,003,018,020,108,109,110,113,201,300,301,400,200,201dg,201bf,400sf,20106,20107".split(","));

        selectedIds.retainAll(availIds);

        return new ArrayList<>(selectedIds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryType = getArguments().getByte("LOTTERYTYPE");
        // Needed so onCreateOptionsMenu is called and the login item can show.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The login item appears only for logged-out users; onResume invalidates the menu so it
        // disappears after a login.
        if (!isLogin()) {
            inflater.inflate(R.menu.common_menu_login, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buylottery, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the throttle timer and disposes any request still in flight, so their callbacks
        // do not touch the destroyed fragment.
        cancelFrequentTimer();

        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }

        if (lotteryDisposable != null && !lotteryDisposable.isDisposed()) {
            lotteryDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            case R.id.common_menu_id_login:
                startActivity(new Intent(getActivity(), LoginHomeActivity.class));
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the countdown that onStop stopped if rows are already loaded, then tries a
        // reload, which the ten-second throttle may skip.
        if (beanList.size() > 0) {
            startCountdown();
        }
        loadBuyLotteryList();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountdown();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list adapter is wrapped in a header adapter so the banner scrolls as the list's
        // first item.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new BuyLotteryAdapter(beanList, new OnItemClickListener() {
            @Override
            public void onclick(View itemView, int i) {
                // i indexes beanList directly; the row's web url, id, name, issue and status are
                // forwarded with an empty play way and ccId.
                BuyLotteryBean bean = beanList.get(i);
                startLotteryActivity(bean.lotteryWebUrl, bean.lotteryId,bean.lotteryName, bean.issue, bean.status, "", "", false);
            }
        });
        HeaderRecyclerAdapter headerAdapter = new HeaderRecyclerAdapter(adapter);

        // Inflated against the RecyclerView only for layout params; addHeader attaches it, not the
        // inflater.
        ViewGroup header = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.buylottery_header, mRecyclerView, false);

        headerViewPager = (AutoScrollViewPager) header.findViewById(R.id.buylottery_header_viewpager);
        headerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // topicIndicator is assigned below, but this callback only runs after setup, once
                // the pager has an adapter.
                topicIndicator.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        topicIndicator = (TopicListIndicator) header.findViewById(R.id.buylottery_header_topicindicator);

        headerAdapter.addHeader(header);
        mRecyclerView.setAdapter(headerAdapter);
        // Without an item animator, the per-second notifyItemChanged calls redraw rows in place
        // instead of running a change animation each time.
        mRecyclerView.setItemAnimator(null);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the count is visible, the station bar moves up by the list's scroll delta
                // so it stays aligned with the content under it.
                if (mStationCount.getVisibility() == View.VISIBLE){
                    ll_stationcount.setY(ll_stationcount.getY() - dy);
                }
            }
        });
        // Stays visible until the first list response, or its failure, calls closeLoading.
        showLoading();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mAppClient is injected by BaseFragment.onActivityCreated, which runs after onViewCreated.
        loadTopics();
    }

    /**
     * Banner pager adapter that maps a virtual Integer.MAX_VALUE page range onto the real topics
     * and opens whatever each banner points to when it is tapped.
     */
    class TopicAdapter extends PagerAdapter {

        List<TopicListData> topics;
        /**
         * Category byte copied at construction; only used to choose between the two banner
         * analytics event names.
         */
        final byte type;

        public TopicAdapter(List<TopicListData> topics, byte type) {
            this.topics = topics;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Zero pages for an empty list prevents the modulo below from dividing by zero.
            return topics.size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // A new ImageView is made for each virtual position and removed in destroyItem, so
            // pages are never reused.
            ImageView imageView = new ImageView(container.getContext());

            // Maps the virtual position to a topic index, e.g. with 3 topics position 3001 shows
            // topic 1.
            int realPosition = topics.size() == 0 ? 0 : position % topics.size();
            final TopicListData data = topics.get(realPosition);
            // The local "magic" entry uses a bundled image; every other entry needs a non-null
            // name and loads picurl, showing the default banner until it arrives.
            if (data.name.equals("magic")) {
                //本地图片
                imageView.setBackgroundResource(R.drawable.mofaqiu_open);
            } else {
                Glide.with(container.getContext())
                        .load(data.picurl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_bg_bannar_defaulrt)
                        .transform(new BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop()})
                        .into(imageView);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (data.name.equals("magic")) {
                        MobclickAgent.onEvent(container.getContext(), ActivityUtil.getEventId(131, ""));
                        Intent intent = new Intent(container.getContext(), MoFaActivity.class);
                        container.getContext().startActivity(intent);
                    } else {
                        // typeId values "1" to "3" open a topic, bet record or web page from flag
                        // (which must be non-null); "4" opens a lottery screen; "5" opens the web
                        // betting page (login required); "6" needs login. Each known type logs its
                        // number under the category's event name; unknown types do nothing.
                        switch (data.typeId) {
                            case "1": // 传flag
                                container.getContext().startActivity(BlogDetailsActivity.buildTopicIntent(container.getContext(), data.flag.trim(), 2, -1));
                                MobclickAgent.onEvent(container.getContext(), type == 4 ? "event_goucai_shuzi_banner" : "event_goucai_zulancai_banner", "1");
                                break;
                            case "2":// 传flag
                                container.getContext().startActivity(MyBetRecordInfoActivity.createIntent(container.getContext(), data.flag.trim(), 0));
                                MobclickAgent.onEvent(container.getContext(), type == 4 ? "event_goucai_shuzi_banner" : "event_goucai_zulancai_banner", "2");
                                break;
                            case "3":
                                // 传flag
                                container.getContext().startActivity(CustomWebActivity.createIntent(container.getContext(), data.flag.trim()));
                                MobclickAgent.onEvent(container.getContext(), type == 4 ? "event_goucai_shuzi_banner" : "event_goucai_zulancai_banner", "3");
                                break;
                            case "4":
                                //启动彩种
                                startLotteryActivity(data.h5_url, data.lotteryId, "", "", "", data.play, data.cc_id, false);
                                MobclickAgent.onEvent(container.getContext(), type == 4 ? "event_goucai_shuzi_banner" : "event_goucai_zulancai_banner", "4");
                                break;
                            case "5":
                                //H5,  lotteryId, lotteryWay, guess
                                openLotteryPage(data.h5_url, data.lotteryId, data.play, data.bet);
                                MobclickAgent.onEvent(container.getContext(), type == 4 ? "event_goucai_shuzi_banner" : "event_goucai_zulancai_banner", "5");
                                break;
                            case "6":
                                MobclickAgent.onEvent(container.getContext(), type == 4 ? "event_goucai_shuzi_banner" : "event_goucai_zulancai_banner", "6");
                                // Logged-in users get the transparent screen; others are sent to
                                // log in, and the tap is not replayed afterwards.
                                if (CaiboApp.getInstance().isLogin()) {
                                    Intent intent = new Intent(container.getContext(), TransparentActivity.class);
                                    container.getContext().startActivity(intent);
                                } else {
                                    Intent intents2 = new Intent(container.getContext(), LoginHomeActivity.class);
                                    container.getContext().startActivity(intents2);
                                }

                                break;
                            default:
                                break;
                        }
                    }
                }
            });

            // The view must be added to the container before it is returned, since
            // isViewFromObject treats the view itself as the page key.
            container.addView(imageView);
            return imageView;
        }
    }
}
