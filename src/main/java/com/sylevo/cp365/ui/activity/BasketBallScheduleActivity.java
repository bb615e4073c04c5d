/*
 * Shows the basketball schedule for a chosen issue date in a paged list with pull-to-refresh, and
 * lets the user follow or unfollow a match. onCreate sets up the list, paging and clicks and then
 * fetches the issue dates; the last date returned becomes the current issue. onResume reloads the
 * first page every time, so it also performs the first match load. Choosing a date in the issue
 * strip or in the date picker replaces issue and reloads from page 1. The fields issue, keyword,
 * page and matchList are shared by every loader and callback, and a follow change also posts two
 * EventBus events to the rest of the app.
 */
package com.sylevo.cp365.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.BasketBallScheduleBinding;
import com.sylevo.cp365.adapter.BasketballScheduleAdapter;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.event.FocusMatchEvent;
import com.sylevo.cp365.event.FocusMatchStateEvent;
import com.sylevo.cp365.callback.FocusClickListener;
import com.sylevo.cp365.callback.IssueDateChooseListener;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.widget.LoadMoreHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BasketBallScheduleActivity extends BaseActivity implements IssueDateChooseListener, FocusClickListener {

    private static final String TAG = BasketBallScheduleActivity.class.getSimpleName();
    /**
     * Passed to the filter screen as "key_from".
     */
    final int matchType = 1;
    BasketBallScheduleBinding binding;
    List<LiveIssueData.DataBean> issueList = new ArrayList<>();
    List<LiveBasketballMatchData.DataBean> matchList = new ArrayList<>();
    int year, month, day;
    /**
     * Empty until loadIssues or a chosen date sets it.
     */
    String issue = "";
    String keyword = "";
    /**
     * Next page to request, counted from 1.
     */
    int page = 1;
    private BasketballScheduleAdapter adapter;
    private LoadMoreHelper pagingHelper;
    private void bindClicks() {
        binding.backButton.setOnClickListener(e -> {
            finish();
        });
        // Tapping the empty view reloads the first page.
        binding.emptyView.setOnClickListener(e -> {
            loadMatches(true);
        });
        binding.filterButton.setOnClickListener(e -> {
            Intent intent = new Intent(this, BasketballSortEventActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key_issue", issue);
            bundle.putInt("key_from", matchType);
            intent.putExtras(bundle);
            // The current issue goes to the filter screen, which is started for a result with
            // request code 0.
            startActivityForResult(intent, 0);
        });
    }

    private void initDate() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar months count from 0, which the date listener later offsets by 1.
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DATE);
        binding.dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 1 is the only id onCreateDialog turns into a date picker.
                showDialog(1);
            }
        });
    }

    @Override
    public void onIssueDateChoose(String date) {
        issue = date;
        binding.loadingView.setVisibility(View.VISIBLE);
        loadMatches(true);
    }

    @Override
    public void onFocusClick(String value, int pos) {
        // value is the match's current follow state: "0" sends a follow request and "1" sends an
        // unfollow; any other value does nothing.
        String uid = CaiboApp.getInstance().getCurrentAccount().userId;
        switch (value) {
            case "0":
                appClient.attentionMatchNew(uid, matchList.get(pos).getPaly_id(), "2", matchList.get(pos).getMatch_time(), matchList.get(pos).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus status) {
                        // A null status or any code other than "0000" counts as failure and leaves
                        // the local state unchanged.
                        if (status != null && status.getCode().equals("0000")) {
                            showToast("关注成功");
                            matchList.get(pos).setIs_focus("1");
                            adapter.notifyDataSetChanged();
                            // The first argument is 1 here and -1 in the unfollow branch; the
                            // state event carries the new is_focus value, the play id and this
                            // class's name.
                            FocusMatchEvent foucsMatchEvent = new FocusMatchEvent(1, -1);

                            EventBus.getDefault().post(foucsMatchEvent);

                            FocusMatchStateEvent foucsMatchEventNew = new FocusMatchStateEvent(matchList.get(pos).getIs_focus(), matchList.get(pos).getPaly_id(), TAG);
                            EventBus.getDefault().post(foucsMatchEventNew);
                        } else {
                            showToast("关注失败");

                        }
                    }
                }, new ErrorHandler());
                break;
            case "1":
                appClient.cancelAttentionMatchNew(uid, matchList.get(pos).getPaly_id(), "2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus status) {
                        if (status != null && status.getCode().equals("0000")) {
                            showToast("取消关注成功");
                            matchList.get(pos).setIs_focus("0");
                            adapter.notifyDataSetChanged();
                            FocusMatchEvent foucsMatchEvent = new FocusMatchEvent(-1, -1);
                            EventBus.getDefault().post(foucsMatchEvent);

                            FocusMatchStateEvent foucsMatchEventNew = new FocusMatchStateEvent(matchList.get(pos).getIs_focus(), matchList.get(pos).getPaly_id(), TAG);
                            EventBus.getDefault().post(foucsMatchEventNew);
                        } else {
                            showToast("取消关注失败");
                        }
                    }
                }, new ErrorHandler());
                break;
        }
    }

    /**
     * A refresh starts again from page 1; a load-more uses the page that follows the last one
     * loaded.
     */
    public void loadMatches(final boolean refresh) {
        if (refresh)
            page = 1;
        // The page size of 50 must match the check below that decides whether more data is left.
        appClient.getHdBasketballLeagueList(this, "4", issue, "0", keyword, getUserName(), "", page, 50, data_ -> {
            // The pull indicator is stopped whenever a response arrives, whether it is a refresh
            // or a load-more.
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(data_.getCode()) && data_.getData() != null) {
                // Only a refresh clears the old rows and decides the empty view, from the size of
                // this first page.
                if (refresh) {
                    matchList.clear();
                    if (data_.getData().size() <= 0)
                        binding.emptyView.setVisibility(View.VISIBLE);
                    else
                        binding.emptyView.setVisibility(View.GONE);
                }
                // page moves on after every good page: a refresh asks for 1 and leaves 2, so the
                // next load-more asks for 2.
                page++;
                matchList.addAll(data_.getData());
                adapter.setData(matchList);
                adapter.notifyDataSetChanged();
                // A page of fewer than 50 rows ends paging; a page of exactly 50 allows another
                // request, which may come back empty.
                pagingHelper.setNoMoreData(
                        data_.getData().size() < 50
                );
                binding.loadingView.setVisibility(View.GONE);
            } else {
                // A bad code or null data shows the empty view even during a load-more.
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                if (!refresh)
                    pagingHelper.onLoadMoreFailed();
            }
        }, e -> {
            // On a network error the empty view is hidden; only a load-more reports failure to the
            // paging helper, and only a refresh stops the pull indicator.
            binding.loadingView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            if (!refresh)
                pagingHelper.onLoadMoreFailed();
            else
                binding.ptrFrameLayout.refreshComplete();
        });
    }

    public void loadIssues() {
        appClient.getHdScreeningTime(this, "2", data_ -> {
            if ("0000".equals(data_.getCode()) && data_.getData() != null && !data_.getData().isEmpty()) {
                // Dates are appended without clearing, so this relies on being called once, from
                // onCreate.
                issueList.addAll(data_.getData());
                // The last date in the list becomes the current issue. onResume may send its first
                // match request before this callback runs, so that request uses an empty issue.
                issue = issueList.get(issueList.size() - 1).getIssue();
                binding.issueDateView.setIssueData(issueList, "2");
                // The listener is set only after data arrives, so the date strip cannot report a
                // choice before then.
                binding.issueDateView.setOnIssueDateChooseListener(this);
            }
        }, e -> {
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BasketBallScheduleBinding) DataBindingUtil.setContentView(this, R.layout.activity_basket_ball_schedule);

        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadMatches(true);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity as its focus listener, so follow taps come back to
        // onFocusClick with the row position.
        adapter = new BasketballScheduleAdapter(matchList, this);
        pagingHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onReload() {
                loadMatches(true);
            }

            @Override
            public void onLoadMore() {
                loadMatches(false);
            }
        }, binding.recyclerView, adapter);
        DividerItemDecoration dividerItemDecoration= new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        initDate();
        bindClicks();
        // No match request is sent from here; onResume sends it.
        loadIssues();
    }

    @Override
    protected Dialog onCreateDialog(final int id, final Bundle args) {
        // Any id other than 1 returns null, so no dialog is created.
        Dialog dialog = null;
        switch (id) {
            case 1:
                // The picker opens on the stored date, which starts as today and then follows the
                // last pick.
                dialog = new DatePickerDialog(this, DateSet, year, month, day);
                break;
            default:
                break;
        }

        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from any screen, the filter screen included, reloads the first page with the
        // loading view shown.
        binding.loadingView.setVisibility(View.VISIBLE);
        loadMatches(true);
    }

    private DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int Year, int Month, int Date) {
            // The chosen date is stored so the picker reopens on it next time.
            year = Year;
            month = Month;
            day = Date;
            // Month and day are zero-padded to two digits after the year. March 7 appends
            // "0307"; November 25 appends "1125".
            issue = year
                    + (month + 1 >= 10 ? (month + 1) + "" : "0" + (month + 1))
                    + (day >= 10 ? day + "" : "0" + day);
            // The picked date replaces the issue and the list reloads from page 1.
            loadMatches(true);
        }
    };
}
