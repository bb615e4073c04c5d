/*
 * Shows a paged list of football matches for one chosen issue, where the launch extras pick
 * between finished matches (type "1") and the schedule (type "2"). onCreate wires pull-to-refresh,
 * load-more and the adapter, then loadIssues fetches the issue list and sets issue and
 * latestIssue. onResume, the issue picker, the date dialog, the filter result and an empty-view
 * tap each restart paging through loadMatches(true). The shared matches list backs the adapter and
 * is indexed by toggleFocus, which flips one row's follow state and broadcasts the change over
 * EventBus.
 */
package com.sylevo.cp365.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.common.DateUtil;
import app.common.ExpertHelper;
import api.banner.ErrorToastConsumer;
import app.event.BadgeEvent;
import app.event.FocusUpdateEvent;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityFullTimeBinding;
import com.sylevo.cp365.adapter.FullTimeFootBallAdapter;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import listener.FocusActionListener;
import listener.FocusListener;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

public class FootBallFullTimeActivity extends BaseStaticsActivity implements FocusActionListener, FocusListener {
    /**
     * Passed as the last FocusUpdateEvent argument in both follow branches of toggleFocus.
     */
    public static final String TAG3 = FootBallFullTimeActivity.class.getSimpleName();
    final int defaultType = 1;
    LoadMoreHelper loadMoreHelper;
    ActivityFullTimeBinding binding;
    FullTimeFootBallAdapter adapter;
    int day;
    int month;
    int year;
    /**
     * Next page number to request; loadMatches resets it to 1 on refresh and advances it only
     * after a successful response.
     */
    int page;
    /**
     * Issue sent to the server; it stays empty until the loadIssues callback fills it, so a load
     * started before then sends an empty issue. latestIssue holds the default issue from that same
     * callback and is the reference point for the date dialog's range check.
     */
    private String issue = "";
    private String latestIssue = "";

    /**
     * Rows shown by the adapter; toggleFocus indexes it directly, so it must stay in the adapter's
     * order.
     */
    List<LiveFootballMatchData.DataBean> matches = new ArrayList<>();
    List<LiveIssueData.DataBean> issues = new ArrayList<>();
    /**
     * league and typeFilter start as "" and "1" and are replaced by the filter screen's result in
     * onActivityResult.
     */
    String league = "";
    private String matchType = "1";
    /**
     * Overwritten from key_type2 in onCreate and sent as the first argument of the match-list
     * request.
     */
    private String dataType = "3";
    private String typeFilter = "1";

    @Override
    protected String getPageTag() {
        // Uses the match type itself as the page tag, so the two modes report "1" and "2".
        return (matchType);
    }

    /**
     * Appends the server's issue list, picks the default issue and hands the list to the issue
     * picker with this activity as listener. Type "1" takes the first entry and any other type
     * takes the last. Failures are ignored, so issue then stays empty.
     */
    public void loadIssues() {
        appClient.getHdScreeningTime(this, matchType, liveIssueData -> {
            if ("0000".equals(liveIssueData.getCode())) {
                issues.addAll(liveIssueData.getData());
                if ("1".equals(matchType)) {
                    issue = issues.get(0).getIssue();
                    latestIssue = issues.get(0).getIssue();
                } else {
                    issue = issues.get(issues.size() - 1).getIssue();
                    latestIssue = issues.get(issues.size() - 1).getIssue();
                }
                binding.issueDateView.setIssueData(issues, matchType);
                binding.issueDateView.setOnIssueDateChooseListener(FootBallFullTimeActivity.this);
            }
        }, throwable -> {
        });
    }

    /**
     * Fetches 20 matches for the current issue, league, filter and user; a refresh starts at page
     * 1 and replaces matches, while a load-more appends. Example: a refresh returning 20 rows sets
     * page to 2 and leaves load-more open; the next call returning 7 rows sets page to 3 and tells
     * loadMoreHelper the list has ended.
     */
    public void loadMatches(final boolean refresh) {

        if (refresh) {
            page = 1;
        }

        appClient.getHdFootballLeagueListBasic(this, dataType, issue, "0", league, getUserName(), typeFilter, page, 20,
                new Consumer<LiveFootballMatchData>() {
                    @Override
                    public void accept(@NonNull LiveFootballMatchData liveFootballMatchData) {
                        // The pull-to-refresh spinner is closed on every response, whether or not
                        // it succeeds.
                        binding.ptrFrameLayout.refreshComplete();
                        binding.loadingView.setVisibility(View.GONE);
                        if ("0000".equals(liveFootballMatchData.getCode()) && liveFootballMatchData.getData() != null) {
                            if (refresh) {
                                matches.clear();
                                // The empty view is decided only on refresh; an empty load-more
                                // page leaves the current list visible.
                                if (liveFootballMatchData.getData().size() <= 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }

                            page = refresh ? 2 : page + 1;

                            matches.addAll(liveFootballMatchData.getData());
                            adapter.setDataList(matches);
                            adapter.notifyDataSetChanged();

                            // A page shorter than 20 rows marks the end of the list.
                            loadMoreHelper.finishLoadMore(liveFootballMatchData.getData().size() < 20);
                            binding.loadingView.setVisibility(View.GONE);
                        } else {
                            // A non-"0000" code or null data shows the empty view, even during
                            // load-more, and leaves page unchanged.
                            binding.emptyView.setVisibility(View.VISIBLE);

                        }
                    }
                }, throwable -> {
                    // On a network error, load-more shows a retry row while refresh just closes
                    // the spinner; both hide the empty view.
                    binding.loadingView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.GONE);
                    if (!refresh) {
                        loadMoreHelper.showRetry();
                    } else {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                });
    }

    /**
     * Follows ("0") or unfollows ("1") the match at index darkCode of matches, which is also the
     * adapter position that gets refreshed. On success the row's is_focus is flipped, a BadgeEvent
     * of +1 or -1 is posted, and a FocusUpdateEvent carries the new state and match id. Any other
     * is_focus value only shows an error toast.
     */
    @Override
    public void toggleFocus(String is_focus, final int darkCode) {
        String userName = CaiboApp.getInstance().getCurrentAccount().userId;
        switch (is_focus) {
            case "0":
                appClient.attentionMatchNew(userName, matches.get(darkCode).getPaly_id(), "1", matches.get(darkCode).getMatch_time(), matches.get(darkCode).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<BaseStatus>() {
                            @Override
                            public void accept(BaseStatus status) {
                                // Only code "0000" counts as success; a null status shows the
                                // failure toast.
                                if (status != null && status.getCode().equals("0000")) {
                                    showToast("关注成功");
                                    matches.get(darkCode).setIs_focus("1");
                                    adapter.notifyItemChanged(darkCode);
                                    EventBus.getDefault().post(new BadgeEvent(1, -1));
                                    EventBus.getDefault().post(new FocusUpdateEvent(matches.get(darkCode).getIs_focus(), matches.get(darkCode).getPaly_id(), TAG3));
                                } else {
                                    showToast("关注失败");
                                }
                            }
                        }, new ErrorToastConsumer());
                break;
            case "1":
                appClient.cancelAttentionMatchNew(userName, matches.get(darkCode).getPaly_id(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseStatus>() {
                            @Override
                            public void accept(BaseStatus status) {
                                if (status != null && status.getCode().equals("0000")) {
                                    showToast("取消关注成功");
                                    matches.get(darkCode).setIs_focus("0");
                                    adapter.notifyDataSetChanged();
                                    EventBus.getDefault().post(new BadgeEvent(-1, -1));
                                    EventBus.getDefault().post(new FocusUpdateEvent(matches.get(darkCode).getIs_focus(), matches.get(darkCode).getPaly_id(), TAG3));
                                } else {
                                    showToast("取消关注失败");
                                }
                            }
                        }, new ErrorToastConsumer());
                break;
            default:
                showToast("该比赛异常");
                break;
        }
    }

    /**
     * Puts matchType under key_type and dataType under key_type2, the two extras onCreate reads.
     */
    public static void start(Context context, String type, String type2) {
        Intent intent = new Intent(context, FootBallFullTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_type", type);
        bundle.putString("key_type2", type2);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Called by the issue picker; switching issue always restarts at page 1.
     */
    @Override
    public void onIssueChosen(String chosenIssue) {
        issue = chosenIssue;
        binding.loadingView.setVisibility(View.VISIBLE);
        loadMatches(true);
    }

    /**
     * Receives the filter chosen in SortEventActivity, which the filter button starts. The request
     * code is not checked, so any RESULT_OK result replaces league and typeFilter and reloads page
     * 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            league = data.getStringExtra("league");
            typeFilter = data.getStringExtra("type");
            loadMatches(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.sylevo.caibo.R.layout.activity_full_time);
        // All setup, including the adapter and loadMoreHelper, happens only when launch extras are
        // present.
        if (getIntent() != null && getIntent().getExtras() != null) {
            matchType = getIntent().getExtras().getString("key_type");
            dataType = getIntent().getExtras().getString("key_type2");


            // Type "1" shows the finished-matches title and, after 500 ms, scrolls
            // binding.scrollView fully to the right; type "2" shows the schedule title.
            switch (matchType) {
                case "1":
                    binding.titleView.setText("完场");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    }, 500);
                    break;
                case "2":
                    binding.titleView.setText("赛程");

                    break;
            }

            setupPullToRefresh(binding.ptrFrameLayout);
            binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
                @Override
                public void onRefreshStart(PtrFrameLayout frame) {
                    loadMatches(true);
                }
            });

            adapter = new FullTimeFootBallAdapter(matches);
            adapter.setFocusListener(this);

            // Load-more requests the next page, while retry reloads from page 1 instead of
            // repeating the failed page.
            loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
                @Override
                public void onLoadMore() {
                    loadMatches(false);
                }

                @Override
                public void onRetry() {
                    loadMatches(true);
                }
            }, binding.recyclerView, adapter);

            // initDatePicker captures today's date as the dialog's starting value before the
            // issues are requested.
            initDatePicker();
            bindClickListeners();
            loadIssues();
        }
    }

    private void bindClickListeners() {
        binding.backView.setOnClickListener(v -> finish());
        binding.emptyView.setOnClickListener(v -> loadMatches(true));
        // The filter button is hidden for restricted users; its click listener is still attached.
        if (ExpertHelper.getInstance().isRestricted(this)) {
            binding.filterView.setVisibility(View.GONE);
        } else {
            binding.filterView.setVisibility(View.VISIBLE);
        }
        // Passes the current issue under key_issue and key_from 1, with request code 0, so the
        // result returns to onActivityResult.
        binding.filterView.setOnClickListener(view -> {
            logHdEvent("home_match_football_screen");
            Intent intent = new Intent(FootBallFullTimeActivity.this, SortEventActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key_issue", issue);
            bundle.putInt("key_from", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        });
    }

    /**
     * Dialog id 1, opened from dateView, starts on the date captured in initDatePicker; any other
     * id gets no dialog.
     */
    @Override
    protected Dialog onCreateDialog(final int id, Bundle args) {
        switch (id) {
            case 1:
                return new DatePickerDialog(this, dateListener, year, month, day);
        }
        return null;
    }

    private void initDatePicker() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        //点击事件
        binding.dateView.setOnClickListener(v -> showDialog(1));
    }

    /**
     * Turns the picked date into a zero-padded yyyy-MM-dd issue and accepts it only if its time
     * difference from latestIssue lies between 0 and 30 days in milliseconds. Example: month index
     * 2 and day 5 become "-03-05", because monthOfYear counts from 0.
     */
    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String issueDate = year + "-" + (monthOfYear + 1 >= 10 ? "" : "0") + (monthOfYear + 1) + "-" + (dayOfMonth >= 10 ? "" : "0") + dayOfMonth;

            long compare = DateUtil.getTimeDiff(latestIssue, issueDate);
            if ("1".equals(matchType)) {
                // 30*24*60*60 is 2,592,000 in int arithmetic, and the trailing 1000L makes the
                // product the long 2,592,000,000, which is above the int maximum of 2,147,483,647.
                // Both match types use the same bounds; only the warning text differs.
                if (compare < 0 || compare > 30 * 24 * 60 * 60 * 1000L) {
                    showToast("请选择当前日期前一个月以内的日期");
                } else {
                    issue = issueDate;
                    loadMatches(true);
                }
            } else {
                if (compare < 0 || compare > 30 * 24 * 60 * 60 * 1000L) {

                    showToast("请选择当前日期之后一个月以内的日期");
                } else {

                    issue = issueDate;
                    loadMatches(true);
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the foreground shows the loading view and reloads page 1.
        binding.loadingView.setVisibility(View.VISIBLE);
        loadMatches(true);
    }
}
