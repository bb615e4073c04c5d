/*
 * Shows a paged list of expert authors, filtered by tab, with pull-to-refresh and load-more, plus
 * a banner that counts down to a deadline sent by the server. Views are taken from the binding in
 * onCreateView and wired in onViewCreated. The first time the fragment becomes visible,
 * onVisibleToUserChanged starts the first list load and the banner check. Every list request goes
 * through loadData, which shares page, tabType and the experts list with the adapter, the tab
 * listener and the item-click handler. A click made while logged out stores its position, and
 * onLoginSuccess finishes the navigation.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtil;
import app.common.NetworkChecker;
import app.common.text.StringUtil2;
import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.customview.OnItemClickListener;
import ptr.AbstractRefreshChecker;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentFollowNbBinding;
import com.sylevo.cp365.caibodata.MeetSubscribeBean;
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.adapter.ExpertListAdapter;
import com.valrovo.expert.data.ExpertListMoreData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.Subscribe;

import app.event.AmountHolder;

public class FollowNbFragment extends BaseVisiableFragment {

    private FragmentFollowNbBinding binding;
    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    XTabLayout tabLayout;
    ConstraintLayout vipLayout;
    TextView enjoyText;
    TextView countDownText;
    RunTextView runTextView;
    /**
     * When NetworkChecker reports a connection, onViewCreated replaces this with a three-title
     * array, so the number of tabs built depends on that check.
     */
    private String[] tabTitles = {"全部作者", "足球作者", "篮球作者", "数字作者"};
    /**
     * Maps a tab position to the type sent to the server. The tab listener indexes it with the
     * selected position, so it needs at least as many entries as tabTitles.
     */
    private int[] tabTypes = new int[]{0,1,2,3};
    private ExpertListAdapter adapter;
    /**
     * Next page a load-more asks for. Only a successful response in loadData moves it, to the page
     * just fetched plus one.
     */
    private int page;
    /**
     * Category of the current list. It is read from the "param1" argument, replaced on each tab
     * selection, and sent as a string with every request.
     */
    private int tabType;
    private LoadMoreHelper loadMoreHelper;
    private Disposable disposable;
    private CountDownTimer countDownTimer;
    /**
     * Backing list shared with the adapter by reference. loadData clears and appends to it, and
     * the click handlers index into it by adapter position.
     */
    private ArrayList<ExpertListMoreData.ResultBean.DataBean> experts = new ArrayList<>();
    /**
     * Position of an item clicked while logged out, kept until onLoginSuccess handles request code
     * 7. A value of -1 means nothing is pending.
     */
    private int pendingLoginPosition = -1;
    /**
     * 是否需要加载
     */
    private boolean needLoad = true;

    /**
     * Requests one page of 20 experts for tabType. A refresh replaces the list and a load-more
     * appends to it. The previous request is disposed first, so a slow older response cannot land
     * after a newer one.
     */
    private void loadData(boolean isRefresh, boolean showDialog) {
        if (disposable != null)
            disposable.dispose();
        // A refresh asks for page 1. A load-more reuses the page the last success left
        // behind.
        final int requestPage = isRefresh ? 1 : page;
        // Network work runs on the io scheduler and results arrive on the main thread.
        // bindToLifecycle ends the stream with the fragment's lifecycle.
        disposable = ExpertApiClient.getInstance().getMoreExpertsList(showDialog, requestPage, 20, getUserName(), String.valueOf(tabType)).subscribeOn(Schedulers.io()).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ExpertListMoreData>() {
            @Override
            public void accept(ExpertListMoreData moreData) {
                closeHdDialog();
                ptrFrame.refreshComplete();
                // Only result code "0000" touches the list. Any other code, or a null body, just
                // stops the dialog and the refresh spinner and leaves the list and page as they
                // were.
                if (moreData != null && "0000".equals(moreData.getResultCode())) {
                    if (isRefresh) {
                        experts.clear();
                    }
                    // Example: a refresh asks for page 1 and sets page to 2. The next load-more
                    // asks for page 2 and, on success, sets page to 3.
                    page = requestPage + 1;
                    experts.addAll(moreData.getResult().getData());
                    adapter.notifyDataSetChanged();
                    adapter.setCategory(tabType);
                    // A page shorter than the 20 requested tells the helper there is nothing more
                    // to load. A page of 20 items keeps load-more on; a page of 7 ends it.
                    loadMoreHelper.finishLoadMore(moreData.getResult().getData().size() < 20);
                }
            }
        }, throwable -> {
            // The error path closes the dialog, which also hides the state view, and then shows
            // the error state, whose retry reloads page 1.
            closeHdDialog();
            showStateError();
        });
    }

    /**
     * The type is stored under "param1" and becomes the initial tabType in onCreate.
     */
    public static FollowNbFragment newInstance(int type) {
        FollowNbFragment fragment = new FollowNbFragment();
        Bundle args = new Bundle();
        args.putInt("param1", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the time left until limitStr. Both times are parsed with the pattern yyyy-MM-dd
     * HH:mm:ss, and the server's nowTime is used as the current time rather than the device clock.
     */
    public void startCountDown(String limitStr, String nowTime) {
        if (TextUtils.isEmpty(limitStr)) {
            return;
        }
        // Any running timer is cancelled first, so two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long now = DateUtil.toMillis(nowTime, "yyyy-MM-dd HH:mm:ss");
        long deadline = DateUtil.toMillis(limitStr, "yyyy-MM-dd HH:mm:ss");
        // A deadline at or before now gives 0. CountDownTimer calls onFinish at once for a
        // non-positive duration, so the banner hides and the list refreshes straight away.
        long countDownTime = deadline > now ? deadline - now : 0;
        // 86400000 ms is one day. If the deadline is further off than that, the deadline text
        // replaces the styled enjoy text and no timer runs. Example: 2 h 30 min left is 9000000
        // ms, so the countdown starts.
        if (countDownTime > 86400000) {
            enjoyText.setText(limitStr);
        } else {
            countDownTimer = new CountDownTimer(countDownTime, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Once a second, builds text such as 剩余 01:05:09. from the hour, minute and
                    // second parts of the remaining time.
                    String countString = "剩余 " + DateUtil.formatHour(millisUntilFinished) + ":" + DateUtil.formatMinute(millisUntilFinished) + ":" + DateUtil.formatSecond(millisUntilFinished) + ".";
                    countDownText.setText(countString);
                    runTextView.animateNumber((float) 9);
                }

                @Override
                public void onFinish() {
                    // When the offer runs out, the banner is hidden and the list is reloaded from
                    // page 1 without a dialog.
                    vipLayout.setVisibility(View.GONE);
                    loadData(true, false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            };
            countDownTimer.start();

        }
    }

    /**
     * Asks the server whether the user has the limited offer. Code "0000" with isEnjoy "1" shows
     * the banner, styles its text and starts the countdown; any other answer hides it. A failed
     * request is ignored and leaves the banner as it was.
     */
    public void checkEnjoy() {
        mAppClient.getChargeHint(this, getUserName(), new Consumer<MeetSubscribeBean>() {
            @Override
            public void accept(MeetSubscribeBean msgData) {
                if ("0000".equals(msgData.getCode())) {
                    if ("1".equals(msgData.getData().getIsEnjoy())) {
                        vipLayout.setVisibility(View.VISIBLE);
                        StringUtil2.applyStyle(enjoyText, msgData.getData().getText(), 14, "#FFE3DE", 18, "#FFE3DE");
                        startCountDown(msgData.getData().getExpireTime(), msgData.getData().getServiceTime());
                    } else {
                        vipLayout.setVisibility(View.GONE);
                    }
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });

    }

    /**
     * Every dialog close also hides the state view, so each completion of loadData clears the
     * loading state.
     */
    @Override
    public void closeHdDialog() {
        super.closeHdDialog();
        showStateHide();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tabType stays 0.
        if (getArguments() != null) {
            tabType = getArguments().getInt("param1", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view fields are filled here, so anything that touches them must run after
        // onCreateView.
        binding = FragmentFollowNbBinding.inflate(inflater, container, false);
        recyclerView = binding.nbRecyclerView;
        ptrFrame = binding.nbPtrFrameLayout;
        tabLayout = binding.typeTabLayout;
        vipLayout = binding.layoutActivity;
        enjoyText = binding.textDes;
        countDownText = binding.textCountTime;
        runTextView = binding.textCountTimeSmall;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown so its ticks and onFinish stop updating views of the destroyed
        // layout.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe
    public void onEvent(AmountHolder event) {
        // Reloads only for an amount of 1, and only when nothing has loaded yet, so the event does
        // not reset a list that already has items.
        if (1 == event.getAmount()) {
            if (experts.size() == 0) {
                loadData(true, false);
            }
        }
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
        // Request code 7 matches the one the item click passes to Navigator.goLogin. After the
        // stored expert is opened, the position is reset so a later login does not reopen it.
        if (requestCode == 7 && -1 != pendingLoginPosition) {
            TakeDetailActivity.start(getActivity(), experts.get(pendingLoginPosition).getExpertName(), experts.get(pendingLoginPosition).getExpertClassCode(), false);
            pendingLoginPosition = -1;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (NetworkChecker.isConnected(CaiboApp.getInstance().getApplicationContext()))
            tabTitles = new String[]{"全部作者", "足球作者", "篮球作者"};
        // The tab whose index equals tabType is added as selected.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == tabType) {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]), true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]), false);
            }
        }
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets a custom view inflated from first_tab_item. The tab listener later
            // restyles that view's tv TextView.
            View itemTab = LayoutInflater.from(getContext()).inflate(R.layout.first_tab_item, null, false);
            TextView textView = (TextView) itemTab.findViewById(R.id.tv);
            // The tabType index is styled as selected and the rest as unselected. After this, the
            // tab listener restyles them on each change.
            if (i == tabType) {
                textView.setTextSize(14 / DisplayUtils.getHalfScale());
                textView.setTextColor(getResources().getColor(R.color.color_ce160e));
                textView.setTypeface(Typeface.DEFAULT_BOLD);

            } else {
                textView.setTextSize(14 / DisplayUtils.getHalfScale());
                textView.setTextColor(getResources().getColor(R.color.color_666666));
                textView.setTypeface(Typeface.DEFAULT);
            }
            textView.setText(tabTitles[i]);
            tabLayout.getTabAt(i).setCustomView(itemTab);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), DisplayUtils.dpToPxRounded(1));
        dividerDecoration.setDividerColor(com.valrovo.expert.R.color.color_f2f2f2);
        recyclerView.addItemDecoration(dividerDecoration);
        // The adapter holds the same experts list, so loadData only needs to call
        // notifyDataSetChanged after changing it.
        adapter = new ExpertListAdapter(experts, "from_more");
        adapter.setItemClickListener(new listener.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // A logged-out click remembers the position and opens login with request code 7,
                // and onLoginSuccess then opens the detail.
                if (!isLogin()) {
                    pendingLoginPosition = position;
                    Navigator.goLogin(getActivity(), 7);
                } else {
                    TakeDetailActivity.start(getActivity(), experts.get(position).getExpertName(), experts.get(position).getExpertClassCode(), false);
                }
            }
        });
        // Reaching the end of the list requests the next page with a dialog. onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {

            @Override
            public void onLoadMore() {
                loadData(false, true);
            }

            @Override
            public void onRetry() {
            }
        }, recyclerView, adapter);
        setPtrFrame(ptrFrame);

        // Pull-to-refresh always reloads from page 1 with the dialog.
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {

            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true, true);
            }
        });
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                doClickType("home_expert_all_tab",(tab.getText().toString()));
                // The new tab's type comes from tabTypes by position, and the list is then
                // reloaded from page 1 for that type.
                tabType = tabTypes[tab.getPosition()];
                RelativeLayout rl = (RelativeLayout) tab.getCustomView();
                if (null != rl) {
                    TextView textView = (TextView) rl.findViewById(R.id.tv);
                    textView.setTextSize(14 / DisplayUtils.getHalfScale());
                    textView.setTextColor(getResources().getColor(R.color.color_ce160e));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                showhdLoading();
                loadData(true, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Puts the unselected style back on the tab that lost selection.
                RelativeLayout rl = (RelativeLayout) tab.getCustomView();
                if (null != rl) {
                    TextView textView = (TextView) rl.findViewById(R.id.tv);
                    textView.setTextSize(14 / DisplayUtils.getHalfScale());
                    textView.setTextColor(getResources().getColor(R.color.color_666666));
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResume) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume);
        // Runs only the first time the fragment is visible. It registers the retry that reloads
        // both the list and the banner.
        if (isVisibleToUser && needLoad) {
            needLoad = false;
            // The logged label is always the first title with a default marker, whichever tab is
            // selected.
            doClickType("home_expert_all_tab",(tabTitles[0]+"（默认）"));

            initStateView(ptrFrame, new BaseFragment.RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    loadData(true, false);
                    checkEnjoy();
                }
            });
            loadData(true, false);
            checkEnjoy();
        }
    }

}
