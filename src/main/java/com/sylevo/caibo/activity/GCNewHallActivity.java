/*
 * Shows the lottery hall screen for one category, 4 or 5, taken from the start intent: a ListView
 * whose header holds an auto-scrolling banner pager with dots. onCreate reads the type, wires the
 * views, installs HallListAdapter over getHallList(hallType) and requests the halls. Replies come
 * back through ResponseSuccess and ResponseError, keyed by message type, and rebuild the per-type
 * hall lists, banners, dots and empty-state views. Hall lists start from lottery ids stored in
 * preferences and are narrowed to the ids the server returns. The loading, waitingRefresh and
 * resending flags gate requests. Clicks end in openLottery or openBannerLottery, which start each
 * lottery's buying screen.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.caibo.db.TopPicItem;
import com.sylevo.caibo.db.TopPicListByType;
import com.sylevo.caibo.result.StationCount;
import com.sylevo.caibo.service.ServiceRequester;
import com.sylevo.core.model.HallItem;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.request.HallRequest;
import com.sylevo.core.response.HallUpdateResponse;
import com.sylevo.core.response.IssueResponse;
import com.sylevo.common.lottery.LotteryPlayWayHelper;
import com.sylevo.core.util.PollTask;
import com.sylevo.cp365.ui.activity.ChampionActivity;
import com.sylevo.cp365.ui.activity.HomeActivity;
import com.sylevo.cp365.ui.activity.LoginActivity;
import com.sylevo.know.R;
import app.lottery2.DrawableUtils;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.callback.RequestCallback;
import app.image.ImageLoader;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.InfinitePagerAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GCNewHallActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Current category. It is 5 until readHallType overwrites it from the intent extra, and it is
     * compared with 4 throughout to choose banners, dots and labels.
     */
    public byte hallType = 5;
    /**
     * Receives the delayed message that formatCountdown posts when a countdown reaches zero; its
     * what holds the hall type and its obj the lottery id.
     */
    Handler countdownHandler = new CountdownHandler(this);
    HallListAdapter adapter;
    ImageView noDataImage;
    Animation expandAnimation;
    Animation collapseAnimation;
    ListView listView;
    ImageView fujinImage;
    LinearLayout noDataLayout;
    RelativeLayout headView;
    ImageView openButton;
    ImageView closeButton;
    FrameLayout headFrame;
    AutoScrollViewPager viewPager;
    LinearLayout pointContainer;
    GCNewHallActivity$ImageAdapter imageAdapter;
    ArrayList<TopPicItem> topPicItems;
    ArrayList<TopPicItem> topPicItemsAlt;
    boolean firstBanner = true;
    String hallTitle;
    Bitmap dotNormalBitmap;
    Bitmap dotSelectedBitmap;
    ArrayList<HallItem> type5Halls;
    ArrayList<HallItem> type4Halls;
    ArrayList<HallItem> mergedHalls;
    /**
     * Maps lottery id to issue string; mergeHalls fills it for every local hall matched in the
     * server list.
     */
    private HashMap<String, String> playCountCache = new HashMap<String, String>();
    /**
     * Set while a hall or single-lottery request is in flight. Non-forced loadHalls and
     * sendLotteryRequest send nothing while this or waitingRefresh is true.
     */
    boolean loading = false;
    String lotteryName;
    String issueInfo;
    /**
     * Set once a zero countdown has queued its delayed message, so later ticks do not queue
     * another one.
     */
    boolean resending = false;
    /**
     * In this class only loadHallsByType clears it. Until that happens, non-forced loadHalls and
     * sendLotteryRequest calls return without sending.
     */
    boolean waitingRefresh = false;
    /**
     * Count of failed hall requests, logged and checked in ResponseError.
     */
    int errorCount = 0;
    boolean unusedFlagR = false;
    boolean unusedFlagS = false;
    /**
     * Lets onResume skip its reload on the resume that directly follows onCreate, which has
     * already sent the request. onCreate sets it false and every onResume sets it back to true.
     */
    boolean firstResume = true;
    /**
     * Compared with the arg2 of a banner reply to separate the list that gets a placeholder page
     * from the other list.
     */
    public String magicLotteryTypeId = "3";
    public String zucaiTypeId = "4";
    /**
     * Created in initViews, started in setupAdapter, paused in onStop, resumed in onStart and
     * cancelled in onDestroy.
     */
    PollTask pollTask;
    /**
     * Read when the single-lottery update reply arrives: 1 opens the buy-together hall, 2 opens
     * the lottery in quick-buy mode and 3 opens it normally. It is then reset to 0.
     */
    public int pendingAction = 0;
    boolean unusedFlagC = false;
    boolean unusedFlagD = false;
    /**
     * The what code of the message that initAnimations posts to refreshHandler one second after
     * each resume.
     */
    int refreshMessageWhat = 1000;
    int messageWhatB = 1001;
    private int messageWhatC = 1002;
    private HallLocationListener locationListener;
    TextView stationCountText;
    LocationClient locationClient;
    Handler refreshHandler = new RefreshHandler(this);
    RequestCallback requestCallback = new HallRequestCallback(this);
    private boolean unusedFlagI = false;
    private int unusedCounter = 0;

    /**
     * Packs the category under the "type" key, which readHallType reads back with getByte.
     */
    public static Intent createIntent(Context context, byte hallType) {
        Intent intent = new Intent(context, GCNewHallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByte("type", hallType);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Steps an h:m:s countdown back by one second and returns it without zero padding. The borrow
     * runs from seconds upward: 1:0:0 gives 0:59:59, 0:5:0 gives 0:4:59, 2:3:4 gives 2:3:3, and
     * 0:0:0 stays 0:0:0. When the result is 0:0:0, no resend or load is pending and the hall
     * belongs to the shown category, it posts a message to countdownHandler ten seconds later. It
     * then sets resending so the following ticks do not post again.
     */
    private String formatCountdown(int hour, int minute, int second, byte hallType, String lotteryType)
    {

        // 向上递减
        if (second > 0)
        {
            second = second - 1;
        }
        else
        {
            second = 59;

            if (minute > 0)
            {
                minute = minute - 1;
            }
            else
            {
                minute = 59;

                if (hour > 0)
                {
                    hour = hour - 1;
                }
                else
                {
                    second = 0;
                    minute = 0;
                    hour = 0;
                }
            }
        }

        if (hour == 0 && minute == 0 && second == 0 && !isResending() && !isLoading() && hallType == this.hallType)
        {
            Message message = new Message();
            message.what = hallType;
            message.obj = lotteryType;
            this.countdownHandler.sendMessageDelayed(message, 10000L);
            setResending(true);
        }

        return hour + ":" + minute + ":" + second;
    }

    /**
     * Without force it sends only when neither loading nor waitingRefresh is set; force skips that
     * check. Both paths set both flags before sending, so a non-forced call right after this one
     * does nothing.
     */
    void loadHalls(byte hallType, boolean force)
    {
        if (!force)
        {
            if (!isLoading() && !isWaitingRefresh())
            {
                setLoading(true);
                setWaitingRefresh(true);
                sendHallRequest(hallType);
            }

        }
        else
        {
            setLoading(true);
            setWaitingRefresh(true);
            sendHallRequest(hallType);
        }
    }

    /**
     * The system time passed on is issueInfo up to its last space; for example, "A B C" gives "A
     * B". issueInfo must already be set and contain a space.
     */
    private void openBuyTogetherHall(HallItem item)
    {
        Intent intent = new Intent(this, NewBuyTogetherHallActivity.class);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryNameKey, item.getName());
        intent.putExtra(NewBuyTogetherHallActivity.lotteryIdKey, item.getLotteryId());
        intent.putExtra(NewBuyTogetherHallActivity.lotteryIssueKey, item.getIssue());
        intent.putExtra(NewBuyTogetherHallActivity.sysTimeKey, issueInfo.substring(0, issueInfo.lastIndexOf(" ")));
        startActivity(intent);
    }

    /**
     * Logged-out users go to login with request code 49, and onActivityResult hides the right
     * button when that login succeeds. A null URL does nothing.
     */
    private void openCustomWeb(String web_url, String web_title, String moneyLess, String issueGo)
    {
        if (!isLogin())
        {
            startActivityForResult(new Intent(this.context, com.sylevo.cp365.ui.activity.LoginActivity.class), 49);
        }
        else if (web_url != null)
        {
            Intent intent = CustomWebActivity.getLotteryWebIntent(this, web_title, web_url, moneyLess, issueGo);
            this.context.startActivity(intent);
        }
    }

    /**
     * The request is only queued here. Its reply is handled later under message type 1626 in
     * ResponseSuccess, ResponseError and NeedResend.
     */
    private void sendHallRequest(byte type)
    {
        RequestSender.send(getClassName(), RequestFactory.createHallRequest(getHandler(), getClientInfo(), type));
    }

    /**
     * The lottery id goes in the title position of getLotteryWebIntent, and both extra values are
     * empty strings.
     */
    private void openWebForHall(HallItem hall)
    {
        if (!isLogin())
        {
            startActivityForResult(new Intent(this, LoginActivity.class), 49);
        }
        else
        {
            Intent mIntent = CustomWebActivity.getLotteryWebIntent(this, hall.getLotteryId(), hall.getWebUrl(), "", "");
            startActivity(mIntent);
        }
    }

    /**
     * Asks for a fresh issue for one lottery. It is dropped silently while any request is pending.
     * The update reply then refreshes that hall and acts on pendingAction.
     */
    void sendLotteryRequest(String lotteryId)
    {
        if (isLoading() || isWaitingRefresh())
        {
            return;
        }

        setLoading(true);
        setWaitingRefresh(true);
        RequestSender.send(getClassName(), RequestFactory.createLotteryUpdateRequest(getHandler(), getClientInfo(), lotteryId));
    }

    /**
     * Ticks the countdown of each open hall once. Halls with no countdown text, or with a state
     * other than 0, are skipped. The rest are parsed as h:m:s, passed through formatCountdown and
     * written back, so each call moves the stored text down by one second. The text must hold
     * three colon-separated integers, such as "0:12:05".
     */
    void fillCountdowns(ArrayList<HallItem> items)
    {
        if (items != null && items.size() != 0)
        {
            Iterator<HallItem> iterator = items.iterator();

            while (iterator.hasNext())
            {
                HallItem hall = iterator.next();
                String countdown = hall.getCountdown();
                if (countdown == null || countdown.equals("") || hall.getState() != 0)
                {
                    continue;
                }

                String[] parts = countdown.split(":");
                countdown = formatCountdown(Integer.parseInt(parts[0]),
                                            Integer.parseInt(parts[1]),
                                            Integer.parseInt(parts[2]),
                                            hallType,
                                            hall.getLotteryId());
                hall.setCountdown(countdown);
            }

        }
    }

    /**
     * getExtras() must be non-null, which createIntent ensures; a missing key reads as 0.
     */
    private void readHallType()
    {
        Bundle bundle = getIntent().getExtras();
        hallType = bundle.getByte("type");
    }

    /**
     * Registers HallLocationListener with the location client and starts it. onPause and onStop
     * stop the client, and onDestroy also unregisters the listener.
     */
    private void initLocation()
    {

        locationListener = new HallLocationListener(this);

        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setIsNeedAddress(false);
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void initViews()
    {
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setTitle("购买彩票");
        dotNormalBitmap = DrawableUtils.decodeRawBitmap(this, R.drawable.xbp_coverflowpoint_normal);
        dotSelectedBitmap = DrawableUtils.decodeRawBitmap(this, R.drawable.xbp_coverflowpoint_selected);
        listView = (ListView) findViewById(R.id.gc_lv);
        fujinImage = (ImageView) findViewById(R.id.fujin_img);
        noDataLayout = (LinearLayout) findViewById(R.id.img_no_data);
        noDataImage = (ImageView) findViewById(R.id.gc_newhall_nodata_img);
        // The header is added here, before setupAdapter sets the list adapter. Its pager and dot
        // row are looked up inside the inflated header, not in the activity layout.
        View headView = this.getLayoutInflater().inflate(R.layout.gchallnew_headview, null);
        listView.addHeaderView(headView);
        viewPager = (AutoScrollViewPager) headView.findViewById(R.id.gchallnewheader_viewPager);
        pointContainer = (LinearLayout) headView.findViewById(R.id.gchallnewheader_coverflow_point);
        viewPager.setOnPageChangeListener(new GCNewHallActivity$MyPageChangeListener(this));
        viewPager.setInterval(7000L);
        viewPager.startAutoScroll();
        // pollTask is created here and started only in setupAdapter, so initViews must run first.
        pollTask = new PollTask(0, 1000, requestCallback);
        listView.setOnItemClickListener(new HallItemClickListener(this));
    }

    private void initAnimations()
    {
        // This runs on every resume, so each resume posts another delayed refresh message and
        // reloads both animations.
        refreshHandler.sendEmptyMessageDelayed(refreshMessageWhat, 1000);

        expandAnimation = AnimationUtils.loadAnimation(this, R.anim.nearstationexpand);
        expandAnimation.setAnimationListener(new ExpandAnimationListener(this));

        collapseAnimation = AnimationUtils.loadAnimation(this, R.anim.nearstationcollapse);
        collapseAnimation.setAnimationListener(new CollapseAnimationListener(this));
    }

    /**
     * 设置适配器
     */
    private void setupAdapter()
    {
        adapter = new HallListAdapter(this, this, getHallList(this.hallType));
        listView.setAdapter(adapter);
        refreshAdapter();
        // Polling starts only after the list has its adapter.
        pollTask.start();
    }

    /**
     * 显示盒子头
     */
    final void showMofaHead()
    {
        // headFrame, closeButton and openButton are only assigned in getHeadView, so that must
        // have run first; loadHallsByType does this during onCreate.
        headFrame.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
        openButton.setBackgroundResource(R.drawable.mofaqiu_open);
        fujinImage.setBackgroundResource(R.drawable.mofaqiu_open);
        fujinImage.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示基本head
     */
    private void showHeadFrame()
    {
        headFrame.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
    }

    /**
     * 从List中移除HEAD
     */
    final void removeHead()
    {
        // The guard stops repeated calls from acting on a header that has already been removed.
        if (listView.getHeaderViewsCount() > 0)
        {
            listView.removeHeaderView(getHeadView());
            fujinImage.setVisibility(View.GONE);
        }
    }

    /**
     * 得到HeadView
     */
    private RelativeLayout getHeadView()
    {

        // The header views are looked up once and cached, and the show and hide helpers use these
        // fields from then on.
        if (headView == null)
        {
            headView = (RelativeLayout) listView.findViewById(R.id.gc_head);
            headFrame = (FrameLayout) headView.findViewById(R.id.gc_head_frg);
            openButton = (ImageView) headView.findViewById(R.id.gc_mofashike);
            closeButton = (ImageView) headView.findViewById(R.id.gchallnew_img_close);
            closeButton.setOnClickListener(new CloseClickListener(this));
            openButton.setOnClickListener(new OpenClickListener(this));
        }

        return headView;
    }

    /**
     * 刷新Adapter
     */
    final void refreshAdapter()
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void NeedResend(int messageType, Message message)
    {
        // Only the hall request type, 1626, is resent, reusing its stored request bean. A missing
        // bean or any other type is ignored.
        RequestBean requestBean = getRequestBean(messageType);
        if (requestBean == null) return;
        if (messageType == 1626)
        {
            HallRequest hallRequest = (HallRequest) requestBean;
            RequestSender.send(getClassName(), hallRequest);
        }
    }

    @Override
    public void ResponseError(int messageType, Message message, boolean isException)
    {
        closeLogoWaitDialog();
        // For error 602 it fetches a fixed public page to tell a lost connection apart from a
        // server-side failure. The page counts as reachable only if its body is over 50 characters
        // and contains "STATUS OK". If the probe fails or the page is unreachable, the
        // connection-failure image shows. If it is reachable, the list shows when either hall list
        // has items, and otherwise the connection-failure image shows.
        if (message.what == 602)
        {

            URL url = null;
            try
            {
                url = new URL("http://www.baidu.com");
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }

            BufferedReader bufferedReader = null;
            try
            {
                URLConnection connection = url.openConnection();
                bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // Lines are joined without separators before the length and content checks.
                String intro = "";
                String line;
                while ((line = bufferedReader.readLine()) != null)
                {
                    intro += line;
                }
                String str = null;

                if (!(intro.length() > 50 && (str = intro.toString()) != null && str.contains("STATUS OK")))
                {
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(R.drawable.gc_newhall_connectionfail_tip);
                }
                else
                {

                    if (getHallList(5).size() > 0 || getHallList(4).size() > 0)
                    {
                        listView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        noDataImage.setImageResource(R.drawable.gc_newhall_nodata_tip);
                    }
                    else
                    {
                        noDataLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        noDataImage.setImageResource(R.drawable.gc_newhall_connectionfail_tip);
                    }
                }
            }
            catch (IOException | RuntimeException e1)
            {
                listView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataImage.setImageResource(R.drawable.gc_newhall_connectionfail_tip);
                e1.printStackTrace();
            }
            finally
            {
                if (bufferedReader != null)
                {
                    try
                    {
                        bufferedReader.close();
                    }
                    catch (IOException e2)
                    {
                        e2.printStackTrace();
                    }
                }
            }
        }
        else if (getHallList(5).size() == 0 && getHallList(4).size() == 0)
        {
            noDataLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        else
        {
            listView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }

        // Only the first three hall-request failures clear loading. From the fourth failure on it
        // stays set, so non-forced loads stay blocked.
        if (messageType == 1626)
        {
            printLogD("errorTimes:" + errorCount);
            errorCount++;
            if (errorCount <= 3)
            {
                setLoading(false);
            }
        }
    }

    @Override
    public void ResponseSuccess(int messageType, Message message)
    {
        closeLogoWaitDialog();
        // In the station count reply, a code of "0" shows the count with a label chosen by whether
        // hallType is 4. Any other code, or a missing one, hides the text.
        if (messageType == 841)
        {
            StationCount stationCount = (StationCount) message.obj;
            if (stationCount.code != null && stationCount.code.equals("0"))
            {
                if (hallType == 4)
                {
                    stationCountText.setText("附近有" + stationCount.count + "家福彩投注站");
                }
                else
                {
                    stationCountText.setText("附近有" + stationCount.count + "家体彩投注站");
                }
            }
            else
            {
                stationCountText.setVisibility(View.GONE);
            }
        }
        else if (messageType == 1626)
        {
            // categorizeHalls first rebuilds both local lists from preferences, and then
            // mergeHalls intersects the server halls with those fresh lists. Swapping the two
            // steps would intersect against stale lists.
            categorizeHalls();
            IssueResponse issueResponse = (IssueResponse) message.obj;
            issueInfo = issueResponse.getIssueInfo();

            mergeHalls(issueResponse.halls);
            refreshAdapter();
            setLoading(false);
        }
        else if (messageType == 1583)
        {
            // The first hall in the current list with the reply's lottery id is reopened with
            // state 0 and gets the new countdown, end time and status. pendingAction then decides
            // whether to open it. pendingAction and loading are reset even when no hall matches.
            HallUpdateResponse hallUpdateResponse = (HallUpdateResponse) message.obj;
            for (int i = 0, size = getHallList(hallType).size(); i < size; i++)
            {
                HallItem hall = getHallList(hallType).get(i);
                if (hall.getLotteryId().equals(hallUpdateResponse.lotteryId))
                {
                    hall.setState(0);
                    issueInfo = hallUpdateResponse.issue;
                    hall.setCountdown(hallUpdateResponse.countdown);
                    hall.setEndTime(hallUpdateResponse.endTime);
                    hall.setStatusText(hallUpdateResponse.statusText);
                    if ((pendingAction == 1))
                    {
                        openBuyTogetherHall(hall);

                    }
                    else if (pendingAction == 2)
                    {
                        openLottery(hall, true);

                    }
                    else if (pendingAction == 3)
                    {
                        openLottery(hall, false);
                    }

                    break;
                }
            }
            pendingAction = 0;
            setLoading(false);
            adapter.notifyDataSetChanged();
        }
        else if (messageType == 416)
        {
            // arg2 carries the type id of the banner list. The same test after these branches
            // decides whether an empty result falls back to the static head or removes the header.
            int lotteryTypeId = (message.arg2);
            if (message.obj != null)
            {
                TopPicListByType pic = ((TopPicListByType) message.obj);
                if (lotteryTypeId == (Integer.parseInt(magicLotteryTypeId)))
                {
                    // A placeholder flagged "magic" with frequency "3" goes to index 0, so the
                    // pager's first page is the fixed image. On a type-4 screen, addDots adds one
                    // extra dot for it, which keeps dots and pages equal in number.
                    topPicItems = new ArrayList<TopPicItem>();
                    TopPicItem tempItem = new TopPicItem();
                    tempItem.flag = "magic";
                    tempItem.frequency = "3";
                    topPicItems.add(0, tempItem);

                    for (int i = 0; i < pic.items.size(); i++)
                    {
                        topPicItems.add(pic.items.get(i));
                    }
                    // Dots are added only while the row is empty, so later banner replies reuse
                    // the existing dots.
                    if (pointContainer.getChildCount() == 0)
                    {
                        addDots(pic.items);
                        selectDot(0);
                    }
                    // More than one item means at least one real banner besides the placeholder;
                    // otherwise only the static head shows.
                    if (topPicItems.size() > 1)
                    {
                        showHeadFrame();
                        imageAdapter = new GCNewHallActivity$ImageAdapter(this, topPicItems);
                        // Each page interval is its frequency times 1000, or 7000 when the
                        // frequency is empty. For example, the placeholder gives 3000 and a
                        // frequency of "5" gives 5000.
                        int[] arrTime = new int[topPicItems.size()];
                        for (int i = 0; i < topPicItems.size(); i++)
                        {
                            if (StringUtils.isEmpty((Object) topPicItems.get(i).frequency))
                            {
                                arrTime[i] = 7000;
                            }
                            else
                            {
                                arrTime[i] = Integer.parseInt(topPicItems.get(i).frequency) * 1000;
                            }
                        }
                        viewPager.setInterValArray(arrTime);
                        viewPager.startAutoScroll();
                        viewPager.setAdapter(new InfinitePagerAdapter(imageAdapter));
                        getHeadView().setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        showMofaHead();
                    }
                }
                else
                {
                    // The other list is used as received, with no placeholder. If it is empty,
                    // nothing is shown here, and the check below removes the header.
                    topPicItemsAlt = pic.items;
                    if (pointContainer.getChildCount() == 0 && !pic.items.isEmpty())
                    {
                        addDots(pic.items);
                        selectDot(0);
                    }
                    if (topPicItemsAlt.size() > 0)
                    {
                        imageAdapter = new GCNewHallActivity$ImageAdapter(this, topPicItemsAlt);
                        int[] arrTime = new int[topPicItemsAlt.size()];
                        for (int i = 0; i < topPicItemsAlt.size(); i++)
                        {
                            if (StringUtils.isEmpty((Object) topPicItemsAlt.get(i).frequency))
                            {
                                arrTime[i] = 7000;
                            }
                            else
                            {
                                arrTime[i] = Integer.parseInt(topPicItemsAlt.get(i).frequency) * 1000;
                            }
                        }

                        viewPager.setInterValArray(arrTime);
                        viewPager.startAutoScroll();
                        viewPager.setAdapter(new InfinitePagerAdapter(imageAdapter));
                        showHeadFrame();
                        getHeadView().setVisibility(View.VISIBLE);
                    }
                }
            }
            else
            {
                showMofaHead();
            }

            //如果删除掉图片，自动隐藏
            if (lotteryTypeId == (Integer.parseInt(magicLotteryTypeId)))
            {
                // For type id 3 an empty banner list falls back to the static head; for any other
                // type the header is removed.
                if (topPicItems == null || topPicItems.size() == 0)
                {
                    showMofaHead();
                }
            }
            else
            {
                if (topPicItemsAlt == null || topPicItemsAlt.size() == 0)
                {
                    removeHead();
                }
            }
        }
    }


    /**
     * 得到一个HallView
     */
    public View getHallView(View view, HallItem hall, int position, ViewGroup viewGroup)
    {

        // Uses the holder pattern. A new row inflates gchall_parent and stores its child views in
        // a HallViewHolder tag, and a recycled row reads them back.
        HallViewHolder tempHolder;
        if (view == null)
        {
            tempHolder = new HallViewHolder(this, null);

            view = layoutInflater.inflate(R.layout.gchall_parent, viewGroup, false);
            tempHolder.parentLayout = (LinearLayout) view.findViewById(R.id.gchall_parent_lin);
            tempHolder.headImage = (ImageView) view.findViewById(R.id.gchall_lin_headimg);
            tempHolder.cycleText = (TextView) view.findViewById(R.id.gchall_parent_tv_cycle);
            tempHolder.deadlineText = (TextView) view.findViewById(R.id.gchall_parent_tv_jiezhi);
            tempHolder.lotteryNameText = (TextView) view.findViewById(R.id.gchall_parent_tv_lotteryname);
            tempHolder.rightText = (TextView) view.findViewById(R.id.gchall_headperclick_tv_right);
            tempHolder.stopImage = (ImageView) view.findViewById(R.id.gchall_img_headstopimg);
            tempHolder.poolImage = (ImageView) view.findViewById(R.id.gchall_item_img_pool);
            tempHolder.kuaisanIcon = (LinearLayout) view.findViewById(R.id.gchall_item_ll_kuai3icon);
            tempHolder.todayDrawText = (TextView) view.findViewById(R.id.gchall_headperclick_tv_todaykaijiang);
            view.setTag(tempHolder);
        }
        else
        {
            tempHolder = (HallViewHolder) view.getTag();
        }

        // An empty or "-" right text hides that view and shows the today-draw label only when
        // todayDraw is non-empty. Otherwise the right text shows and the today-draw label is
        // hidden.
        if (StringUtils.isEmpty((Object) hall.getRightText()) || hall.getRightText().equals("-"))
        {
            tempHolder.rightText.setVisibility(View.GONE);

            if (!StringUtils.isEmpty((Object) hall.todayDraw))
            {
                tempHolder.todayDrawText.setVisibility(View.VISIBLE);
            }
            else
            {
                tempHolder.todayDrawText.setVisibility(View.GONE);
            }
        }
        else
        {
            tempHolder.rightText.setVisibility(View.VISIBLE);
            tempHolder.rightText.setText(hall.getRightText());
            tempHolder.todayDrawText.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(context, hall.getIconUrl(), tempHolder.headImage, -1, -1, null);
        tempHolder.cycleText.setText(hall.cycle);
        String timeHtml = hall.getDeadlineText();
        // The deadline is rendered as HTML. The stop image shows only when the raw text exactly
        // equals the stop-sale string.
        tempHolder.deadlineText.setText(Html.fromHtml(timeHtml));

        if (timeHtml.equals("本期已停售"))
        {
            tempHolder.stopImage.setVisibility(View.VISIBLE);
        }
        else
        {
            tempHolder.stopImage.setVisibility(View.GONE);
        }

        String title = hall.getName();
        // Text after the first '|' is rebuilt through helper.buildSizedText at getDensityBySP(14);
        // for example, "A|B" becomes "A " plus a sized "B". If the result still contains '|',
        // every '|' and every "001" are stripped out.
        if (title != null && title.contains("|"))
        {
            String mString = title.substring(title.indexOf("|") + 1);
            title = title.substring(0, title.indexOf("|")) + " " + helper.buildSizedText("", getDensityBySP(14), mString);
        }

        if (title != null && title.contains("|"))
        {
            title = title.replace("|", "").replace("001", "");
        }

        if (title != null)
        {
            tempHolder.lotteryNameText.setText(helper.buildText(title));
        }
        //快三规则图标显示
        if (hall.lotteryCode.equals("013") || hall.lotteryCode.equals("012") || hall.lotteryCode.equals("019") || hall.lotteryCode.equals("018"))
        {
            tempHolder.kuaisanIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            tempHolder.kuaisanIcon.setVisibility(View.GONE);
        }

        return view;
    }

    public HallItem applyHallType(String lotteryId, HallItem hall)
    {
        // This local hallType holds a refresh interval and hides the field of the same name. Ids
        // 119, 012, 122, 011, 006 and 014 take the else branch and get 600, as do 121, 013, 019,
        // 107 and 018. Ids 001, 113 and 110 get 43200, and 002, 003, 109, 111, 400, 300 and 301
        // get 21600. Ids 200 and 201 get -1, and any other id keeps 0. The item is changed in
        // place, marked state 2 and returned.
        int hallType = 0; // 无定义
        if (!lotteryId.equals("119") && !lotteryId.equals("012") && !lotteryId.equals("122") && !lotteryId.equals("011") && !lotteryId.equals("006") && !lotteryId.equals("014"))
        {
            if (lotteryId.equals("001"))
            {
                hallType = 43200;
            }
            else if (lotteryId.equals("002"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("113"))
            {
                hallType = 43200;
            }
            else if (lotteryId.equals("003"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("109"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("110"))
            {
                hallType = 43200;
            }
            else if (lotteryId.equals("111"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("201"))
            {
                hallType = -1;
            }

            else if (lotteryId.equals("400"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("300"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("301"))
            {
                hallType = 21600;
            }
            else if (lotteryId.equals("200"))
            {
                hallType = -1;
            }
            else if (lotteryId.equals("121") || lotteryId.equals("013") || lotteryId.equals("019") || lotteryId.equals("107") || lotteryId.equals("018"))
            {
                hallType = 600;
            }

        }
        else
        {
            hallType = 600;
        }

        hall.setState(2);
        hall.setShowName(hall.getName());
        hall.setLotteryId(lotteryId);
        hall.setRefreshInterval(hallType);
        return hall;
    }

    public ArrayList<HallItem> getHallList(int type)
    {
        ArrayList<HallItem> list = null;

        // Type 5 maps to type5Halls, and every other value, including 4, maps to type4Halls. Each
        // list is created on first use, so the result is never null.
        if (type == 5)
        {
            if (type5Halls == null)
            {
                type5Halls = new ArrayList<HallItem>();
            }
            list = type5Halls;
        }
        else
        {
            if (type4Halls == null)
            {
                type4Halls = new ArrayList<HallItem>();
            }
            list = type4Halls;
        }

        return list;
    }

    public ArrayList<HallItem> intersectHalls(ArrayList<HallItem> a, ArrayList<HallItem> b)
    {
        // Keeps the items of a whose lotteryId appears anywhere in b, in a's order and as a's own
        // objects; duplicates in a are kept. For example, a with ids [001, 002, 003] and b with
        // [003, 001] give [001, 003]. The cost is n×m comparisons.
        ArrayList<HallItem> result = new ArrayList<HallItem>();

        int n = a.size();
        int m = b.size();

        for (int i = 0; i < n; ++i)
        {
            HallItem item = a.get(i);

            for (int j = 0; j < m; ++j)
            {
                if (item.getLotteryId().equals(b.get(j).getLotteryId()))
                {
                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }

    public void categorizeHalls()
    {
        ArrayList<HallItem> prefsHalls = loadHallsFromPrefs();

        String locationHalls = getString(R.string.gchall_location_hall);

        // Both lists are cleared in place rather than replaced, so anything holding these list
        // objects sees the change.
        getHallList(4).clear();
        getHallList(5).clear();

        for (int i = 0, size = prefsHalls.size(); i < size; i++)
        {
            HallItem hallItem = prefsHalls.get(i);

            // An item is kept when it has a web URL or when its id is a substring of the
            // gchall_location_hall string. Items whose type is neither 4 nor 5 are dropped.
            if ((hallItem.getWebUrl() != null && hallItem.getWebUrl().length() > 0) || locationHalls.contains(hallItem.getLotteryId()))
            {
                if (hallItem.getType() == 4)
                {
                    getHallList(4).add(applyHallType(hallItem.getLotteryId(), hallItem));
                }
                else if (hallItem.getType() == 5)
                {
                    getHallList(5).add(applyHallType(hallItem.getLotteryId(), hallItem));
                }
            }
        }

    }

    public void loadHallsByType(byte type)
    {
        // Clearing waitingRefresh lets the next non-forced load send.
        setWaitingRefresh(false);

        if (type == 4)
        {
            doMobClick(ActivityUtil.getEventId((byte) 38, ""));
        }
        else
        {
            doMobClick(ActivityUtil.getEventId((byte) 39, ""));
        }

        // The header is hidden first and shown again only by the branches below. A type other than
        // 4 without the zucai preference flag leaves it hidden.
        getHeadView().setVisibility(View.GONE);

        if (type == 4)
        {
            // Both branches show the static head. Only when the preference flag is set does it
            // also fetch banners, or reuse the cached topPicItems without a new request.
            if (!PrefsHelper.getBoolean(context, "Scroll_the_map_shuzicai"))
            {
                showMofaHead();
                getHeadView().setVisibility(View.VISIBLE);
            }
            else
            {
                showMofaHead();
                getHeadView().setVisibility(View.VISIBLE);
                if (topPicItems == null)
                {
                    this.requestLotteryList(magicLotteryTypeId);
                }
                else
                {
                    imageAdapter = new GCNewHallActivity$ImageAdapter(this, topPicItems);
                    viewPager.setAdapter(new InfinitePagerAdapter(imageAdapter));
                    showHeadFrame();
                    getHeadView().setVisibility(View.VISIBLE);
                }
            }
        }
        else if (PrefsHelper.getBoolean(context, "Scroll_the_map_zucai"))
        {
            if (topPicItemsAlt == null)
            {
                this.requestLotteryList(zucaiTypeId);
            }
            else
            {
                imageAdapter = new GCNewHallActivity$ImageAdapter(this, topPicItemsAlt);
                viewPager.setAdapter(new InfinitePagerAdapter(imageAdapter));
                showHeadFrame();
                getHeadView().setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadBannerImage(ImageView imageView, TopPicItem item)
    {
        if (context != null)
        {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the size of the default banner. While the pager still
            // has height 0, it is sized to the screen width and the drawable height scaled by the
            // same ratio. For example, a 720×300 image on a 1080-pixel-wide screen gives scale 1.5
            // and height 450.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_bg_bannar_defaulrt, opts);
            float scale = displayMetrics.widthPixels * 1.0f / opts.outWidth;

            if (viewPager.getHeight() == 0)
            {
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(displayMetrics.widthPixels, (int) (opts.outHeight * scale));
                viewPager.setLayoutParams(p);
                listView.invalidate();
            }
        }

        ImageLoader.loadImageWithListener(context, item.picurl, imageView, R.drawable.icon_bg_bannar_defaulrt, -1, new BannerLoadListener(this));

        /* 第一次的时候请求一下 幻灯片的 */
        if (firstBanner)
        {
            // Only the first banner loaded also goes into fujinImage, which stays invisible;
            // firstBanner then stays false for the life of the activity.
            ImageLoader.loadImageWithListener(context, item.picurl, fujinImage, R.drawable.icon_bg_bannar_defaulrt, -1, new FujinLoadListener(this));
            fujinImage.setVisibility(View.INVISIBLE);
            firstBanner = false;
        }
    }

    public void openLottery(HallItem item, boolean isQuickBuy)
    {
        // A non-empty web URL takes priority over the id checks. Otherwise the id picks the
        // screen. Each branch logs the caizhong event with the lottery name except 20106 and
        // 20107, and 201dg logs one extra event. An id that matches no branch does nothing.
        if ((item.getWebUrl() != null && item.getWebUrl().length() > 0))
        {
            openWebForHall(item);
        }
        else if ((item.getLotteryId().equals("012") || item.getLotteryId().equals("013") || item.getLotteryId().equals("019") || item.getLotteryId().equals("018")))
        {
            Intent intent = KuaiSanActivity.createIntent(this, item.getIssue(), isQuickBuy, item.getLotteryId());
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("001")))
        {
            Intent intent = GCShuangseqiuActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("006")))
        {
            Intent intent = ShiShiCaiActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("002")))
        {
            Intent intent = FuCai3DActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("014")))
        {
            Intent intent = ChongQingShiShiCaiActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("113")))
        {
            Intent intent = GCBigLotteryActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("119") || item.getLotteryId().equals("121") || item.getLotteryId().equals("107")))
        {
            // Ids 119, 121 and 107 share one screen and pass the id along; like 011, they pass an
            // empty issue rather than the hall's issue.
            Intent intent = ShiYiXuanWuActivity.createIntent(this, "", isQuickBuy, item.getLotteryId());
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("011")))
        {
            Intent intent = HappyTenActivity.createIntent(this, "", isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("122")))
        {
            Intent intent = HappyPockerActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("108")))
        {
            Intent intent = PaiLieThreeActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("003")))
        {
            Intent intent = SevenHappyActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("109")))
        {
            Intent intent = LotteryRankFiveActivity.createIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("110")))
        {
            Intent intent = LotterySevenStartActivity.createSimpleIntent(this, item.getIssue(), isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("201")))
        {
            Intent intent = JingcaiZuQiuNewAcitivity.createIntent(this, false, issueInfo, false, isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("300")))
        {
            // Ids 300 and 301 share one screen, told apart by the argument 14 or 9, and both pass
            // the hall's period.
            Intent intent = ShengfuRenJiuActivity.newIntent(this, false, 14, "", item.getPeriod(), false, isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("301")))
        {
            Intent intent = ShengfuRenJiuActivity.newIntent(this, false, 9, "", item.getPeriod(), false, isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("400")))
        {
            Intent intent = BeiDanActivity.createIntent(this, false, false, isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("200")))
        {
            Intent intent = JingcaiBasketBallActivity.createIntent(this, issueInfo, false, isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("201dg")))
        {
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_jingcaidanguan");
            Intent intent = JingcaiZuQiuNewAcitivity.createIntent(this, false, issueInfo, false, isQuickBuy, (byte) 1, 1);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("201bf")))
        {
            Intent intent = JingcaiZuQiuNewAcitivity.createIntent(this, false, issueInfo, false, isQuickBuy, (byte) 2, 2);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("400sf")))
        {
            // Stores play type 10 before opening the same screen that 400 opens.
            PrefsHelper.putInt(context, "beijingdanchangremberplaytype", 10);
            Intent intent = BeiDanActivity.createIntent(this, false, false, isQuickBuy);
            startActivity(intent);
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_caizhong", item.lotteryName);
        }
        else if ((item.getLotteryId().equals("20106")))
        {
            Intent intent = ChampionActivity.createIntent(this);
            startActivity(intent);
        }
        else if ((item.getLotteryId().equals("20107")))
        {
            Intent intent = ChampionActivity.createOtherIntent(this);
            startActivity(intent);
        }
    }

    public void openBannerLottery(TopPicItem item, boolean isQuickBuy)
    {
        // The play way is looked up before the login check, so the lookup also runs for logged-out
        // users, who are then sent to login.
        String lastPlayWay = LotteryPlayWayHelper.getPlayWay(item.play, item.lotteryId);
        if (!isLogin())
        {
            startActivityForResult(new Intent(context, com.sylevo.cp365.ui.activity.LoginActivity.class), 49);
        }
        else
        {
            // Several cases store the banner's play way under a per-lottery preference key before
            // opening the screen, and every case passes an empty issue. Cases 201, 400 and 200
            // parse the play way with Integer.valueOf, so it must be numeric there. Ids without a
            // case do nothing.
            switch (item.lotteryId)
            {
                case "012":
                case "013":
                case "019":
                case "018":
                    // The shared case body stores the play way only under the key for the id that
                    // actually matched.
                    if ((item.lotteryId.equals("013")))
                    {
                        PrefsHelper.putString(context, "jskuaisanlastplayway", lastPlayWay);
                    }
                    if ((item.lotteryId.equals("019")))
                    {
                        PrefsHelper.putString(context, "hbkuaisanlastplayway", lastPlayWay);
                    }
                    if ((item.lotteryId.equals("018")))
                    {
                        PrefsHelper.putString(context, "jlkuaisanlastplayway", lastPlayWay);
                    }
                    Intent intent = KuaiSanActivity.createIntent(this, "", isQuickBuy, item.lotteryId);
                    startActivity(intent);
                    break;
                case "001":
                    intent = GCShuangseqiuActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "006":
                    PrefsHelper.putString(context, "shishicailastplayway", lastPlayWay);
                    intent = ShiShiCaiActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "002":
                    PrefsHelper.putString(context, "fucai3dlastplayway", lastPlayWay);
                    intent = FuCai3DActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "014":
                    PrefsHelper.putString(context, "cqshishicailastplayway", lastPlayWay);
                    intent = ChongQingShiShiCaiActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "113":
                    intent = GCBigLotteryActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "119":
                case "121":
                case "107":
                    if ((item.lotteryId.equals("119")))
                    {
                        PrefsHelper.putString(context, "11xuan5lastplayway", lastPlayWay);
                    }
                    if ((item.lotteryId.equals("121")))
                    {
                        PrefsHelper.putString(context, "gd11xuan5lastplayway", lastPlayWay);
                    }
                    if ((item.lotteryId.equals("107")))
                    {
                        PrefsHelper.putString(context, "jx11xuan5lastplayway", lastPlayWay);
                    }
                    intent = ShiYiXuanWuActivity.createIntent(this, "", isQuickBuy, item.lotteryId, lastPlayWay);
                    startActivity(intent);
                    break;
                case "011":
                    PrefsHelper.putString(context, "happytenlastplayway", lastPlayWay);
                    intent = HappyTenActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "122":
                    PrefsHelper.putString(context, "happypockerlastplayway", lastPlayWay);
                    intent = HappyPockerActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "108":
                    PrefsHelper.putString(context, "pailiesanlastplayway", lastPlayWay);
                    intent = PaiLieThreeActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "003":
                    intent = SevenHappyActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "109":
                    intent = LotteryRankFiveActivity.createIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "110":
                    intent = LotterySevenStartActivity.createSimpleIntent(this, "", isQuickBuy);
                    startActivity(intent);
                    break;
                case "201":
                    PrefsHelper.putInt(context, "jingcaizuqiuremberplaytype", Integer.valueOf(lastPlayWay).intValue());
                    intent = JingcaiZuQiuNewAcitivity.newIntentWithCcId(this, false, issueInfo, false, isQuickBuy, item.cc_id);
                    startActivity(intent);
                    break;
                case "300":
                    // Banner entries for 300 and 301 pass "1" where openLottery passes the hall's
                    // period.
                    intent = ShengfuRenJiuActivity.newIntent(this, false, 14, "", "1", false, isQuickBuy);
                    startActivity(intent);
                    break;
                case "301":
                    intent = ShengfuRenJiuActivity.newIntent(this, false, 9, "", "1", false, isQuickBuy);
                    startActivity(intent);
                    break;
                case "400":
                    PrefsHelper.putInt(context, "beijingdanchangremberplaytype", Integer.valueOf(lastPlayWay).intValue());
                    intent = BeiDanActivity.createIntent(this, false, false, isQuickBuy);
                    startActivity(intent);
                    break;
                case "200":
                    PrefsHelper.putInt(context, "jingcailanqiuremberplaytype", Integer.valueOf(lastPlayWay).intValue());
                    intent = JingcaiBasketBallActivity.createIntent(this, issueInfo, false, isQuickBuy, item.cc_id);
                    startActivity(intent);
                    break;
            }

        }
    }

    public void requestLotteryList(String lotteryTypeId)
    {
        // The banner reply, handled under type 416, reads this type id back from arg2.
        ServiceRequester.getInstance().requestTopPics(getHandler(), lotteryTypeId);
    }

    public void mergeHalls(ArrayList<HallItem> mHallList)
    {
        // All server halls go into one bucket chosen by the current hallType; a type other than 4
        // or 5 collects nothing. Each local list is then intersected with its bucket, and every
        // match is replaced by the server's item. That item carries the local title and refresh
        // interval, state 0, and its issue recorded in playCountCache. A local list is replaced
        // only when its intersection is non-empty. mergedHalls is rebuilt afterwards in every
        // case, even for an empty server list.
        if (mHallList.size() != 0)
        {
            ArrayList<HallItem> ch_hallList = new ArrayList<HallItem>();
            ArrayList<HallItem> ft_hallList = new ArrayList<HallItem>();
            for (int i = 0; i < mHallList.size(); i++)
            {
                HallItem item = mHallList.get(i);
                if (hallType == 4)
                {
                    // applyHallType changes the server item in place and sets state 2; the loops
                    // below reset the matched items to state 0.
                    ft_hallList.add(applyHallType(item.getLotteryId(), item));
                }
                else if (hallType == 5)
                {
                    ch_hallList.add(applyHallType(item.getLotteryId(), item));
                }
            }
            // For example, a local type-4 list [001, 002, 113] and a server list [113, 001] give
            // [001, 113], built from the server's objects, and this becomes the new type-4 list.
            ArrayList<HallItem> ft_intersectionHalls = new ArrayList<HallItem>();
            ArrayList<HallItem> ch_intersectionHalls = new ArrayList<HallItem>();
            if (ft_hallList.size() > 0)
            {
                ft_intersectionHalls = intersectHalls(getHallList(4), ft_hallList);
            }
            if (ch_hallList.size() > 0)
            {
                ch_intersectionHalls = intersectHalls(getHallList(5), ch_hallList);
            }

            // Maps id to item for the server list; a duplicated id keeps the last item. The
            // lookups below always find an entry, because every intersected id came from this
            // list.
            HashMap<String, HallItem> map = new HashMap<String, HallItem>();
            for (int i = 0; i < mHallList.size(); i++)
            {
                HallItem item = mHallList.get(i);
                map.put(item.getLotteryId(), item);
            }

            for (int i = 0; i < ft_intersectionHalls.size(); i++)
            {
                HallItem localItem = ft_intersectionHalls.get(i);
                HallItem item = map.get(localItem.getLotteryId());
                playCountCache.put(item.getLotteryId(), item.getIssue() + "");
                item.setState(0);
                item.setTitle(localItem.getTitle());
                item.setRefreshInterval(localItem.getRefreshInterval());
                ft_intersectionHalls.set(i, item);
            }

            for (int i = 0; i < ch_intersectionHalls.size(); i++)
            {
                HallItem localItem = ch_intersectionHalls.get(i);
                HallItem item = map.get(localItem.getLotteryId());
                playCountCache.put(item.getLotteryId(), item.getIssue() + "");
                item.setState(0);
                item.setTitle(localItem.getTitle());
                item.setRefreshInterval(localItem.getRefreshInterval());
                ch_intersectionHalls.set(i, item);
            }

            if (ft_intersectionHalls.size() > 0)
            {
                setHallList(ft_intersectionHalls, (byte) 4);
            }
            if (ch_intersectionHalls.size() > 0)
            {
                setHallList(ch_intersectionHalls, (byte) 5);
            }

            // Visibility depends only on the matches from this reply, not on the list stored for
            // the other type.
            if (ch_intersectionHalls.size() > 0 || ft_intersectionHalls.size() > 0)
            {
                listView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
            else
            {
                noDataLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }

        getMergedHalls().clear();

        // mergedHalls lists the type-5 halls first, then the type-4 halls.
        for (int i = 0; i < getHallList(5).size(); i++)
        {
            getMergedHalls().add(getHallList(5).get(i));
        }

        for (int i = 0; i < getHallList(4).size(); i++)
        {
            getMergedHalls().add(getHallList(4).get(i));
        }
    }


    public void setHallList(ArrayList<HallItem> val, byte type)
    {
        // The field is replaced with the given list object rather than filled from it. 5 selects
        // type5Halls, and anything else selects type4Halls.
        if (type == 5)
        {
            type5Halls = val;
        }
        else
        {
            type4Halls = val;
        }
    }

    public void setLoading(boolean val)
    {
        loading = val;
    }

    public ArrayList<HallItem> loadHallsFromPrefs()
    {
        // Ids come from two comma-separated strings, each tagged with its type. Empty entries are
        // skipped, and a missing key adds nothing; for example, "001,,113" yields two items. If an
        // exception occurs, the items read so far are kept.
        String list_4 = PrefsHelper.getString(this, "showAndroid_4");
        String list_5 = PrefsHelper.getString(this, "showAndroid_5");
        ArrayList<HallItem> data = new ArrayList<HallItem>();

        try
        {

            if (list_4 != null)
            {
                String[] Halls4 = list_4.trim().split(",");
                for (String Hall4 : Halls4)
                {
                    if (StringUtils.isEmpty((Object) Hall4)) continue;
                    HallItem item = new HallItem((byte) 4, Hall4);

                    data.add(item);
                }
            }


            if (list_5 != null)
            {
                String[] Halls5 = list_5.trim().split(",");
                for (String Hall5 : Halls5)
                {
                    if (StringUtils.isEmpty((Object) Hall5) || StringUtils.isEmpty((Object) Hall5)) continue;
                    HallItem item = new HallItem((byte) 5, Hall5);

                    data.add(item);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return data;
    }

    public void selectDot(int position)
    {
        // position must be below the dot count. All dots are reset to normal before the chosen one
        // is highlighted.
        resetDots();
        ImageView imageView = (ImageView) pointContainer.getChildAt(position);
        imageView.setImageBitmap(dotSelectedBitmap);
    }

    public void addDots(ArrayList<TopPicItem> holdOn)
    {
        int len = holdOn.size();
        // Type-4 screens get one extra dot for the placeholder page that ResponseSuccess puts
        // before the banners.
        if (hallType == 4)
        {
            len++; // + 1 给盒子彩的点
        }

        for (; len > 0; --len)
        {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 5 dp gap is converted to pixels; for example, density 2.0 gives 10 pixels.
            params.leftMargin = (int) (5 * displayMetrics.density);
            dot.setImageBitmap(dotNormalBitmap);
            pointContainer.addView(dot, params);
        }
    }

    public void setResending(boolean val)
    {
        resending = val;
    }

    public ArrayList<HallItem> getMergedHalls()
    {
        if (mergedHalls == null)
        {
            mergedHalls = new ArrayList<HallItem>();
        }

        return mergedHalls;
    }

    public void setWaitingRefresh(boolean val)
    {
        waitingRefresh = val;
    }

    @Override
    public void communicateNotify(int notifyId, Object object)
    {
        super.communicateNotify(notifyId, object);
    }

    public boolean isLoading()
    {
        return loading;
    }

    public boolean isResending()
    {
        return resending;
    }

    public boolean isWaitingRefresh()
    {
        return waitingRefresh;
    }


    public void resetDots()
    {
        for (int i = 0; i < pointContainer.getChildCount(); i++)
        {
            ImageView dotImgView = (ImageView) pointContainer.getChildAt(i);
            dotImgView.setImageBitmap(dotNormalBitmap);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 49 is the login request used throughout this class; a successful login
        // hides the right title button.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 49))
        {
            setRighttButtonVisiable(false);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the right title button is handled, and only while the user is logged out.
        if (v.equals(getRightButton()))
        {
            if (!isLogin())
            {
                startActivityForResult(new Intent(this, LoginActivity.class), 49);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gchallnew_main);
        initLogoWaitDialog(true);
        // readHallType must run before initViews and setupAdapter, which read hallType. initViews
        // in turn must create pollTask before setupAdapter starts it.
        readHallType();
        keepScreenOn();
        initViews();
        setupAdapter();
        // Setting this false makes the first onResume skip its reload, because sendHallRequest
        // below already sends the request.
        firstResume = false;
        // loadHallsByType also runs getHeadView, which the head show and hide helpers rely on.
        loadHallsByType(hallType);
        sendHallRequest(hallType);
        doMobClick(ActivityUtil.getEventId(context));

        stationCountText = (TextView) findViewById(R.id.stationCount);

        initLocation();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (pollTask != null)
        {
            pollTask.cancel();
        }
        pollTask = null;

        // locationClient is created in onCreate, so it is set by the time this runs.
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationListener); //注销掉监听
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back also starts HomeActivity before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            startActivity(new Intent(this, HomeActivity.class));
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        locationClient.stop();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (firstResume)
        {
            // On a later resume, a reload that ignores the request flags is forced when the
            // current type's list is empty.
            if (getHallList(hallType) == null || getHallList(hallType).size() <= 0)
            {
                loadHalls(hallType, true);
            }
        }

        firstResume = true;

        initAnimations();
    }


    @Override
    protected void onStart()
    {
        super.onStart();

        // Logged-out users get a login/register right button wired to onClick; logged-in users
        // have it hidden.
        if (!isLogin())
        {
            this.setTitleRightButton((byte) 0, R.string.loginandregister, this);
        }
        else
        {
            setRighttButtonVisiable(false);
        }
        pollTask.resume();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        pollTask.pause();
        locationClient.stop();
    }
}
