/*
 * Runs an eight-cell prize wheel and a paged list of invited friends in one RecyclerView, whose
 * header holds the wheel and whose footer holds an empty-state label. loadRewardPage fetches the
 * home data, labels the cells with bonus keys, and sets the action button either to open the host
 * activity's share menu or to start a draw. A draw calls startDraw and at once starts spinHandler
 * stepping the highlight; when the prize key returns, its cell index becomes the stop target, and
 * at the end the invite list reloads. A Timer posts to blinkHandler every 800 ms to flash the
 * wheel background.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.adapter.InviteListAdapter;
import com.sylevo.cp365.caibodata.ReceiveHome;
import com.sylevo.cp365.caibodata.StartDraw;
import com.sylevo.cp365.customview.CustomTextView;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.InviteFriendActivity;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReceiveRewardFragment extends BaseFragment {

    List<TextView> buttons = new ArrayList<>();
    @BindView(R.id.include_recyclerview)
    RecyclerView mRecyclerView;
    private InviteListAdapter inviteAdapter;
    List<ReceiveHome.InviteListEntity> inviteList;
    List<ReceiveHome.BonusListEntity> bonusList;
    HeaderRecyclerAdapter wrapperAdapter;
    LoadMoreHelper loadMoreHelper;
    RelativeLayout wheelLayout;
    TextView titleView;
    TextView timesView;
    TextView actionButton;
    TextView footerEmptyView;
    InviteFriendActivity inviteActivity;

    /**
     * Cleared once a click finds no chances left; while false, clicks no longer start a draw.
     */
    boolean canDraw = true;
    /**
     * Counts highlight steps; the lit cell is always (spinCount − 1) mod 8, because every reset of
     * spinCount keeps that relation.
     */
    int spinCount = 0;
    int selectedIndex = -1;
    String remainingChances = "0";
    String prizeName = "";
    /**
     * Cell index of the prize, or -1 while no result is known; it switches spinHandler from free
     * spinning to stopping.
     */
    int targetIndex = -1;
    Timer timer;

    /**
     * Created without a looper argument, so it runs on the thread that built the fragment;
     * Timer-thread posts therefore reach the views there. Message 10 switches the wheel background
     * between two drawables and flips blinkOn each time.
     */
    Handler blinkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    if (blinkOn) {
                        wheelLayout.setBackgroundResource(R.drawable.dizuo1);
                    } else {
                        wheelLayout.setBackgroundResource(R.drawable.dizuo2);
                    }
                    blinkOn = !blinkOn;
                    break;
            }
        }
    };

    /**
     * Each message 1 moves the highlight one cell and schedules the next step. While targetIndex
     * is -1 the step is 100 ms. Once startDraw sets it, steps stay at 100 ms until spinCount
     * reaches 24, then slow to 500 ms until spinCount equals targetIndex + 33. Example:
     * targetIndex 2 stops at spinCount 35, and the lit cell is (35 − 1) mod 8 = 2.
     */
    Handler spinHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    advanceHighlight();
                    Message message = new Message();
                    message.what = 1;
                    // Spin quickly until the prize is known and 24 steps are done, then slowly until the prize cell
                    if (targetIndex == -1) {
                        spinHandler.sendMessageDelayed(message, 100);
                    } else {
                        if (spinCount < 24) {
                            spinHandler.sendMessageDelayed(message, 100);
                        } else if (spinCount >= 24 && spinCount < targetIndex + 32 + 1) {
                            spinHandler.sendMessageDelayed(message, 500);
                        } else {
                            // With no chances left, the button is pointed at the share menu;
                            // otherwise it keeps its draw listener and only gets the continue
                            // background.
                            if ("0".equals(remainingChances)) {
                                actionButton.setEnabled(true);
                                actionButton.setBackgroundResource(R.drawable.invite_friend);
                                actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        inviteActivity.showShareMenu();
                                    }
                                });
                                timesView.setText("您还有0次机会，继续邀请好友吧");
                            } else {
                                actionButton.setEnabled(true);
                                actionButton.setBackgroundResource(R.drawable.continue_draw);
                            }
                            titleView.setText(mFontUtil.parse(mFontUtil.colorText("#CD2B26", DensityUtils.dp2px(15), "恭喜您获得")
                                    + mFontUtil.colorText("#CD2B26", DensityUtils.dp2px(17), prizeName) + mFontUtil.colorText("#CD2B26", DensityUtils.dp2px(14), "元彩金!")));
                            // spinCount = targetIndex + 1 keeps the lit cell equal to (spinCount −
                            // 1) mod 8, so the next draw starts from this cell. Clearing
                            // targetIndex puts the next spin back into the free-spinning phase.
                            spinCount = targetIndex + 1;
                            targetIndex = -1;
                            // Reloads page 1 of the invite list; the argument is not read.
                            resetAndLoad("s");
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void resetAndLoad(String type) {
        page = 1;
        loadInviteList(String.valueOf(page));
    }

    /**
     * Maps a prize key to its cell position using the keys collected in loadRewardPage; a key not
     * found gives -1.
     */
    private int indexOfKey(String key) {
        return bonusKeys.indexOf(key);
    }

    List<String> bonusKeys = new ArrayList<>();

    /**
     * Only load-more does anything: it advances page and appends that page to the list.
     */
    LoadMoreHelper.LoadMoreListener loadMoreListener = new LoadMoreHelper.LoadMoreListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            page++;
            loadRewardPage(true, String.valueOf(page));
        }
    };

    boolean blinkOn = true;
    int page = 1;

    String drawMessage = "";

    static public ReceiveRewardFragment newInstance() {
        Bundle args = new Bundle();
        ReceiveRewardFragment fragment = new ReceiveRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inviteActivity = (InviteFriendActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receivereward, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != timer) timer = null;
        // Removing pending messages stops both handlers from touching views after the fragment is
        // destroyed.
        blinkHandler.removeMessages(10);
        spinHandler.removeMessages(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the blink posts while paused; nulling the field makes onResume build a
        // new timer.
        timer.cancel();
        timer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, initViews has already created the timer, so this check avoids
        // starting a second one.
        if (null == timer) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 10;
                    blinkHandler.sendMessage(message);
                }
            }, 0, 800);
        }
        // Reloads page 1 on each resume, which also refreshes the remaining chances and the button
        // state.
        reload();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses the bound mRecyclerView, so it must run after view binding. The cells are added in
     * order btn_1 to btn_8, so list position i matches bonus-list position i and the spin index.
     */
    private void initViews() {
        inviteList = new ArrayList<>();
        bonusList = new ArrayList<>();
        inviteAdapter = new InviteListAdapter(inviteList, getActivity());
        // Wraps the invite adapter so the wheel header and the empty-label footer scroll with the
        // list.
        wrapperAdapter = new HeaderRecyclerAdapter(inviteAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_receivereward, mRecyclerView, false);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_receivereward, mRecyclerView, false);
        wrapperAdapter.addHeaderView(headerView);
        wrapperAdapter.addFooterView(footerView);
        mRecyclerView.setAdapter(wrapperAdapter);
        loadMoreHelper = new LoadMoreHelper(loadMoreListener, mRecyclerView, wrapperAdapter);

        footerEmptyView = (TextView) footerView.findViewById(R.id.tv_bg);
        timesView = (TextView) headerView.findViewById(R.id.tv_receive_times);
        buttons.add((TextView) headerView.findViewById(R.id.btn_1));
        buttons.add((TextView) headerView.findViewById(R.id.btn_2));
        buttons.add((TextView) headerView.findViewById(R.id.btn_3));
        buttons.add((TextView) headerView.findViewById(R.id.btn_4));
        buttons.add((TextView) headerView.findViewById(R.id.btn_5));
        buttons.add((TextView) headerView.findViewById(R.id.btn_6));
        buttons.add((TextView) headerView.findViewById(R.id.btn_7));
        buttons.add((TextView) headerView.findViewById(R.id.btn_8));
        actionButton = (TextView) headerView.findViewById(R.id.btn);
        titleView = (TextView) headerView.findViewById(R.id.tv_receive_title1);
        wheelLayout = (RelativeLayout) headerView.findViewById(R.id.rl_zhuanpan_bg);
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 10;
                blinkHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 800);
    }

    private void reload() {
        page = 1;
        loadRewardPage(false, String.valueOf(page));
    }

    private void initData() {
    }

    /**
     * Fetches one page of 20 and replaces inviteList with it; unlike loadRewardPage, it leaves the
     * wheel, button and texts unchanged.
     */
    public void loadInviteList(String pageNo) {
        mAppClient.getReceiveHome(CaiboApp.getInstance().getCurrentAccount().userName, CaiboApp.getInstance().getCurrentAccount().userId, "20", String.valueOf(pageNo))
                .compose(this.<ReceiveHome>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReceiveHome>() {
                    @Override
                    public void accept(ReceiveHome receive) throws Exception {
                        if (receive != null && receive.getInviteList() != null && receive.getBonusList() != null) {
                            inviteList.clear();
                            inviteList.addAll(receive.getInviteList());
                            inviteAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }


    /**
     * 分页获取赠送彩金和邀请的好友
     */
    public void loadRewardPage(final boolean isLoadMore, String pageNo) {
        // With isLoadMore false the page replaces the invite list; with true it is appended. The
        // page size "20" is also the threshold for setNoMore below.
        mAppClient.getReceiveHome(CaiboApp.getInstance().getCurrentAccount().userName, CaiboApp.getInstance().getCurrentAccount().userId, "20", String.valueOf(pageNo))
                .compose(this.<ReceiveHome>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReceiveHome>() {
                    @Override
                    public void accept(ReceiveHome receive) throws Exception {
                        if (null != receive) {
                            if (receive != null && receive.getInviteList() != null && receive.getBonusList() != null) {
                                if (!isLoadMore) {
                                    inviteList.clear();
                                }
                                inviteList.addAll(receive.getInviteList());
                                // Cell i takes the key at index i of bonusList, so the bonus list
                                // must hold at least as many entries as there are cells. bonusKeys
                                // keeps the keys for indexOfKey.
                                for (int i = 0; i < buttons.size(); i++) {
                                    ((CustomTextView) buttons.get(i)).setKey(receive.getBonusList().get(i).getKey());
                                    bonusKeys.add(receive.getBonusList().get(i).getKey());
                                }
                                inviteAdapter.notifyDataSetChanged();
                            }
                            // The chance count arrives as a string; only the exact text "0"
                            // selects the invite branch.
                            remainingChances = receive.getNumber();
                            if (remainingChances.equals("0")) {
                                titleView.setText("您还没有抽奖机会!");
                                timesView.setText(mFontUtil.parse(mFontUtil.colorText("#ffffff", DensityUtils.dp2px(14), "快去")
                                        + mFontUtil.colorText("#FFFF00", DensityUtils.dp2px(16), "邀请好友")
                                        + mFontUtil.colorText("#ffffff", DensityUtils.dp2px(14), "吧")));
                                actionButton.setEnabled(true);
                                actionButton.setBackgroundResource(R.drawable.invite_friend);
                                actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        inviteActivity.showShareMenu();
                                    }
                                });
                            } else {
                                titleView.setText("恭喜您邀请好友成功!");
                                timesView.setText(mFontUtil.parse(mFontUtil.colorText("#ffffff", DensityUtils.dp2px(14), "您还有")
                                        + mFontUtil.colorText("#FFFF00", DensityUtils.dp2px(16), remainingChances)
                                        + mFontUtil.colorText("#ffffff", DensityUtils.dp2px(14), "次机会")));
                                actionButton.setEnabled(true);
                                actionButton.setBackgroundResource(R.drawable.immediate_draw);
                                actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The button is disabled at once, so a second tap cannot
                                        // start another spin. Spinning begins before the server
                                        // answers, and canDraw turns false if the count already
                                        // read "0" at this click.
                                        if (canDraw) {
                                            startDraw();
                                            actionButton.setEnabled(false);
                                            actionButton.setBackgroundResource(R.drawable.waiting_draw);
                                            Message message = new Message();
                                            message.what = 1;
                                            spinHandler.sendMessageDelayed(message, 100);
                                        }
                                        if (remainingChances.equals("0")) {
                                            canDraw = false;
                                        }
                                    }
                                });
                            }
                            // The footer label shows only when this page has no invites.
                            if (receive.getInviteList().size() == 0) {
                                footerEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                footerEmptyView.setVisibility(View.GONE);
                            }
                        }
                        // A page with fewer than 20 rows ends paging; for example, 7 rows gives
                        // setNoMore(true).
                        loadMoreHelper.setNoMore(receive.getInviteList().size() < 20);
                    }
                }, new ErrorHandler(getActivity()));
    }


    /**
     * Repaints every cell as normal and then the selected one as selected. selectedIndex wraps
     * from 7 back to -1, so the next step lights cell 0; spinCount keeps growing and is reduced
     * only by startDraw or at the stop.
     */
    public void advanceHighlight() {
        selectedIndex++;
        spinCount++;
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setBackgroundResource(R.drawable.gezi_normal);
            if (i == selectedIndex) {
                buttons.get(i).setBackgroundResource(R.drawable.gezi_selected);
            }
        }
        if (selectedIndex == buttons.size() - 1) {
            selectedIndex = -1;
        }
    }

    /**
     * Asks the server for a draw result. doOnError stops the spin before ErrorHandler reports the
     * failure.
     */
    public void startDraw() {
        mAppClient.getStartDraw(CaiboApp.getInstance().getCurrentAccount().userName, CaiboApp.getInstance().getCurrentAccount().userId)
                .compose(this.<StartDraw>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        stopSpin();
                    }
                })
                .subscribe(new Consumer<StartDraw>() {
                    @Override
                    public void accept(StartDraw draw) throws Exception {
                        // Status "0000" carries the new chance count and the prize key shown at
                        // the stop.
                        if (draw != null && draw.getStatus().equals("0000")) {
                            drawMessage = draw.getMessage();
                            timesView.setText(mFontUtil.parse(mFontUtil.colorText("#ffffff", DensityUtils.dp2px(14), "您还有")
                                    + mFontUtil.colorText("#FFFF00", DensityUtils.dp2px(16), draw.getNumber())
                                    + mFontUtil.colorText("#ffffff", DensityUtils.dp2px(14), "次机会")));
                            remainingChances = draw.getNumber();
                            prizeName = draw.getKey();
                            // Taking spinCount modulo 8 keeps the lit cell but restarts the count,
                            // so the fast phase runs up to 24 from the smaller value. For example,
                            // 45 becomes 5.
                            spinCount = spinCount % 8;
                            targetIndex = indexOfKey(prizeName);
                        } else {
                            stopSpin();
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * Cancels pending steps and restores the draw button, so the user can try again after a failed
     * draw.
     */
    private void stopSpin() {
        spinHandler.removeMessages(1);
        actionButton.setEnabled(true);
        actionButton.setBackgroundResource(R.drawable.immediate_draw);
    }
}
