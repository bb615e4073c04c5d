/*
 * Lists basketball matches for one issue date, in finished mode (type "1") or schedule mode (type
 * "2"), both read from the launch extras. onCreate wires the views only when extras exist, and
 * loadIssues fetches the available dates and picks the default issue. The issue strip, the
 * calendar picker and the filter screen each change issue, league or sortType and then call
 * loadMatches(true). loadMatches pages 20 matches at a time into matchList, which the adapter and
 * onFollowClick share; follow changes are written into that list and broadcast on EventBus.
 */
package com.sylevo.cp365.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityBasketBallFullTimeBinding;
import com.sylevo.cp365.adapter.FullTimeBasketBallAdapter;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import listener.FocusActionListener;
import listener.FocusListener;

import app.event.CountChangeEvent;

import app.event.FocusChangedEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

import app.common.DateUtil;

import app.common.ExpertHelper;

public class BasketBallFullTimeActivity extends BaseStaticsActivity implements FocusListener, FocusActionListener {

    ActivityBasketBallFullTimeBinding mBinding;

    @Override
    protected String getPageTag() {
        return type;
    }

    List<LiveIssueData.DataBean> issueList = new ArrayList<>();
    List<LiveBasketballMatchData.DataBean> matchList = new ArrayList<>();

    private LoadMoreHelper loadMoreHelper;
    private FullTimeBasketBallAdapter adapter;

    /**
     * Issue sent with every match request; the issue strip and the calendar picker replace it.
     */
    String issue = "";
    /**
     * Default issue chosen by loadIssues, kept as the reference date for the calendar range check.
     */
    String firstIssue = "";
    String league = "";
    /**
     * Next page to request: 1 after a reset, 2 once the first page has arrived.
     */
    int pageNo = 1;

    final int mode = 1;

    private String type = "1";  //  1  完场    2  赛程
    private String matchType = "3";
    private String sortType = "1";
    private static final String TAG2 = "BasketBallFullTimeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_basket_ball_full_time);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Both extras are expected, as start() supplies them; all setup below runs only when
            // the intent carries extras.
            type = getIntent().getExtras().getString("key_type");
            matchType = getIntent().getExtras().getString("key_type2");
            switch (type) {
                case "1":
                    mBinding.titleTv.setText("完场");
                    final Handler handler = new Handler();
                    // In finished mode only, the issue strip scrolls to its right end 500 ms
                    // later, after layout has had time to run.
                    handler.postDelayed(() -> mBinding.issueScrollView.fullScroll(View.FOCUS_RIGHT), 500);
                    break;
                case "2":
                    mBinding.titleTv.setText("赛程");
                    break;
            }
            setupPullToRefresh(mBinding.ptrFrameLayout);
            mBinding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
                @Override
                public void onRefreshStart(PtrFrameLayout frame) {
                    loadMatches(true);
                }
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new FullTimeBasketBallAdapter(this, matchList, this);
            // Reaching the end of the list fetches the next page, while a retry after a failed
            // page starts again from page 1.
            loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
                @Override
                public void onLoadMore() {
                    loadMatches(false);
                }

                @Override
                public void onRetry() {
                    loadMatches(true);
                }
            }, mBinding.recyclerView, adapter);
            bindClickListeners();
            initDatePicker();
            loadIssues();
        }
    }

    private void bindClickListeners() {
        mBinding.backIv.setOnClickListener(v -> finish());
        mBinding.emptyView.setOnClickListener(v -> loadMatches(true));

        if (ExpertHelper.getInstance().isHomeMineShown(this)) {
            mBinding.filterIv.setVisibility(View.GONE);
        } else {
            mBinding.filterIv.setVisibility(View.VISIBLE);
        }

        mBinding.filterIv.setOnClickListener(v -> {
            logEvent("home_match_basketball_screen");
            // The filter screen gets the current issue and key_from 1, and its answer comes back
            // through onActivityResult.
            Intent intent = new Intent(this, BasketballSortEventActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key_issue", issue);
            bundle.putInt("key_from", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        });
    }

    int year, month, day;

    private void initDatePicker() {
        // Today's year, 0-based month and day become the picker's starting date; Calendar and
        // DatePickerDialog both count months from 0.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        mBinding.calendarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(1);
            }
        });
    }

    /**
     * Launches the screen with a mode ("1" finished, "2" schedule) and a match type that replaces
     * the default "3".
     */
    public static void start(Context context, String type, String type2) {
        Intent intent = new Intent(context, BasketBallFullTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_type", type);
        bundle.putString("key_type2", type2);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void loadIssues() {
        // Issues are appended, not replaced, and this is only called once, from onCreate. On
        // "0000", finished mode takes the first issue as default and schedule mode takes the last,
        // and both issue and firstIssue get that value. Failures are ignored, so issue stays
        // empty.
        appClient.getHdScreeningTime(this, type, data -> {
            if ("0000".equals(data.getCode())) {
                issueList.addAll(data.getData());
                if ("1".equals(type)) {
                    issue = issueList.get(0).getIssue();
                    firstIssue = issueList.get(0).getIssue();
                } else {
                    issue = issueList.get(issueList.size() - 1).getIssue();
                    firstIssue = issueList.get(issueList.size() - 1).getIssue();
                }
                mBinding.issueDateView.setIssueData(issueList, type);
                mBinding.issueDateView.setOnIssueDateChooseListener(this);
            }
        }, e -> {
        });
    }

    /**
     * A refresh resets to page 1 and replaces matchList, while a page load appends. For example, a
     * refresh returning 20 matches sets pageNo to 2 and leaves more pages open; a next call
     * returning 7 appends them, sets pageNo to 3, and finishLoad(true) stops further loading
     * because 7 < 20.
     */
    public void loadMatches(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }
        appClient.getHdBasketballLeagueList(this, matchType, issue, "0", league, getUserName(), sortType, pageNo, 20, data -> {
            // The refresh indicator stops on any server answer; the error path stops it only for
            // refresh calls.
            mBinding.ptrFrameLayout.refreshComplete();
            if (("0000".equals(data.getCode())) && data.getData() != null) {
                if (isRefresh) {
                    matchList.clear();
                    if (data.getData().size() <= 0) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.emptyView.setVisibility(View.GONE);
                    }
                }
                pageNo = isRefresh ? 2 : pageNo + 1;
                matchList.addAll(data.getData());
                adapter.setData(matchList);
                adapter.notifyDataSetChanged();
                loadMoreHelper.finishLoad(data.getData().size() < 20);
                mBinding.loadingView.setVisibility(View.GONE);
            } else {
                // A non-"0000" code or null data shows the empty view, which reloads on tap; only
                // page loads report an error to the load-more footer.
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.loadingView.setVisibility(View.GONE);
                if (!isRefresh) {
                    loadMoreHelper.loadMoreError();
                }
            }
        }, e -> {
            // A transport error hides both the loading view and the empty view.
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.emptyView.setVisibility(View.GONE);
            if (!isRefresh) {
                loadMoreHelper.loadMoreError();
            } else {
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onFollowClick(String lifecycleStatus, int pos) {
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        // "1" unfollows and "0" follows the match at pos in matchList, and any other value does
        // nothing. On success the local is_focus flips and the list redraws. A CountChangeEvent
        // with first argument -1 or 1 is posted, then a FocusChangedEvent carrying the new state,
        // the match id and TAG2 as the sender.
        switch (lifecycleStatus) {
            case "1":

                // 0 取消关注
                appClient.cancelAttentionMatchNew(userId, matchList.get(pos).getPaly_id(), "2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data != null && data.getCode().equals("0000")) {
                        showToast("取消关注成功");
                        matchList.get(pos).setIs_focus("0");
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new CountChangeEvent(-1, -1));
                        EventBus.getDefault().post(new FocusChangedEvent(matchList.get(pos).getIs_focus(), matchList.get(pos).getPaly_id(), TAG2));
                    } else {
                        showToast("取消关注失败");
                    }
                }, new ErrorToastConsumer());
                break;
            case "0":
                //  1 关注
                appClient.attentionMatchNew(userId, matchList.get(pos).getPaly_id(), "2",
                        matchList.get(pos).getMatch_time(), matchList.get(pos).getLeague_id()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(data -> {
                            if (data != null && data.getCode().equals("0000")) {
                                showToast("关注成功");
                                matchList.get(pos).setIs_focus("1");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new CountChangeEvent(1, -1));
                                EventBus.getDefault().post(new FocusChangedEvent(matchList.get(pos).getIs_focus(), matchList.get(pos).getPaly_id(), TAG2));
                            } else {
                                showToast("关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
        }
    }

    @Override
    public void onIssueSelected(String issueSelected) {
        // A strip choice shows the loading view and reloads page 1 for that issue.
        issue = issueSelected;
        mBinding.loadingView.setVisibility(View.VISIBLE);
        loadMatches(true);
    }

    private DatePickerDialog.OnDateSetListener dateSetListener =
            (view, year, monthOfYear, dayOfMonth) -> {
                // The picker's year parameter shadows the year field. The month is 0-based, so 1
                // is added, and month and day are zero-padded; for example, monthOfYear 2 and
                // dayOfMonth 5 give "-03-05".
                String inputDateStr = year + "-" + ((monthOfYear + 1) >= 10 ? "" + (monthOfYear + 1) : "" + "0" + (monthOfYear + 1)) + "-" + (dayOfMonth >= 10 ? "" + dayOfMonth : "" + "0" + dayOfMonth);
                // Difference in milliseconds between firstIssue and the picked date, as returned
                // by DateUtil.getTimeDiff.
                long currentDate = DateUtil.getTimeDiff(firstIssue, inputDateStr);
                if (type.equals("1")) {
                    // finished matches: only dates up to one month before the latest issue
                    if (currentDate > 0 || currentDate < -30 * 24 * 60 * 60 * 1000L) {
                        showToast("请选择当前日期前一个月以内的日期");
                        return;
                    } else {
                        issue = inputDateStr;
                        loadMatches(true);
                    }
                } else {
                    // Schedule mode accepts the mirrored range, 0 to 2,592,000,000 inclusive; a
                    // rejected date leaves issue unchanged.
                    if (!((currentDate >= 0) && (currentDate <= 30 * 24 * 60 * 60 * 1000L))) {
                        showToast("请选择当前日期之后一个月以内的日期");
                        return;
                    } else {
                        issue = inputDateStr;
                        loadMatches(true);
                    }
                }
            };

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case 1:
                // showDialog creates this managed dialog only on first use and then reuses it, so
                // it opens on the date captured in initDatePicker.
                return new DatePickerDialog(this, dateSetListener, year, month, day);
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as the filter screen's answer: its league and type extras
        // replace league and sortType, and page 1 is reloaded.
        if (resultCode == RESULT_OK) {
            league = data.getStringExtra("league");
            sortType = data.getStringExtra("type");
            loadMatches(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, including the first one after onCreate, shows the loading
        // view and reloads page 1. That first load can run before loadIssues has set issue.
        mBinding.loadingView.setVisibility(View.VISIBLE);
        loadMatches(true);
    }
}
