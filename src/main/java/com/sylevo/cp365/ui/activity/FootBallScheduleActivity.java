/*
 * Shows a paged list of football matches for one issue, with pull-to-refresh, load-more, a league
 * filter and follow or unfollow per match. Pull-down, the empty view, the helper's refresh and
 * every resume call loadData(true), which restarts at page 1. Scrolling to the end calls
 * loadData(false), which appends the next 20 to the matches list that the adapter shares.
 * loadIssues fills the issue picker once and defaults to the last issue. Choosing an issue, or
 * returning from the sort screen with a league, reloads from page 1.
 */
package com.sylevo.cp365.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import android.view.View;
import android.widget.DatePicker;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityScheduleBinding;
import com.sylevo.cp365.adapter.FootballScheduleAdapter;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.callback.IssueDateChooseListener;
import com.sylevo.cp365.callback.FocusClickListener;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.FocusEvent;
import com.sylevo.cp365.event.FocusChangeEvent;
import com.sylevo.know.R;

import app.widget.LoadMoreHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 足球赛程
 * <p/>
 */
public class FootBallScheduleActivity extends BaseActivity implements IssueDateChooseListener, FocusClickListener {

    public static final String TAG = FootBallScheduleActivity.class.getSimpleName();
    ActivityScheduleBinding binding;
    /**
     * Next page to request; set to 1 by a reset and moved forward only when a reply succeeds.
     */
    int pageNum;
    LoadMoreHelper loadMoreHelper;
    FootballScheduleAdapter adapter;

    int year;
    int month;
    int dayOfMonth;

    /**
     * Sent with every list request; "" until loadIssues picks one or the user chooses an issue.
     */
    private String issue = "";
    /**
     * This one list is handed to the adapter. loadData clears and refills it in place, and
     * onFocusClick indexes it by adapter position.
     */
    List<LiveFootballMatchData.DataBean> matches = new ArrayList<>();
    List<LiveIssueData.DataBean> issues = new ArrayList<>();

    /**
     * League filter sent with every list request; "" until the sort screen returns a value.
     */
    String leagueName = "";

    final int sourceType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule);

        //初始化下拉刷新的View
        setupPullToRefresh(binding.ptrFrameLayout);

        // A pull-down reloads from page 1; both callbacks in loadData end the pull with
        // refreshComplete.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });

        // The adapter is built over matches itself, so changing that list and notifying is enough
        // to redraw.
        adapter = new FootballScheduleAdapter(matches);
        adapter.setFocusClickListener(this);
        //设置分页数据加载的状态
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        }, binding.recyclerView, adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        binding.recyclerView.addItemDecoration(divider);

        // Only the date, the listeners and the async issue request are set up here; the first page
        // load comes from onResume, which follows onCreate.
        initDate();
        initListeners();
        loadIssues();
    }

    /**
     * 初始化事件 onClick
     */
    private void initListeners() {
        binding.back.setOnClickListener(v -> finish());
        binding.emptyView.setOnClickListener(v -> loadData(true));

        binding.sortEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(FootBallScheduleActivity.this, SortEventActivity.class);
                Bundle bundle = new Bundle();
                // The sort screen gets the current issue and key_from 1; onActivityResult does not
                // check request code 0.
                bundle.putString("key_issue", issue);
                bundle.putInt("key_from", 1);
                it.putExtras(bundle);
                startActivityForResult(it, 0);
            }
        });
    }

    /**
     * 初始化时间控件，选择赛事的日期
     */
    private void initDate() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        // showDialog(1) reaches onCreateDialog with id 1, which opens the picker at the date
        // captured above.
        binding.dateView.setOnClickListener(v -> showDialog(1));
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
        }
    };

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;
        // Only id 1 builds a dialog; any other id returns null.
        switch (id) {
            case 1:
                dialog = new DatePickerDialog(this, dateSetListener, year, month, dayOfMonth);
                break;
        }
        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate. It uses whatever issue is set at
        // that moment, which is "" unless loadIssues has already answered.
        binding.loadingView.setVisibility(View.VISIBLE);
        loadData(true);
    }

    @Override
    public void onIssueDateChoose(String issue) {
        // A new issue keeps the current league filter and reloads from page 1.
        this.issue = issue;
        binding.loadingView.setVisibility(View.VISIBLE);
        loadData(true);
    }

    @Override
    public void onFocusClick(String code, final int position) {

        // position is the tapped row and indexes matches, both when sending and when the reply
        // arrives.
        String userid = CaiboApp.getInstance().getCurrentAccount().userId;

        // Code "0" sends a follow request and "1" a cancel; any other code only shows a toast.
        switch (code) {
            case "0"://关注
                // subscribeOn acts on the source wherever it sits in the chain. So in both
                // branches the request runs on the io thread and the reply is handled on the main
                // thread.
                appClient.attentionMatchNew(userid, matches.get(position).getPaly_id(), "1", matches.get(position).getMatch_time(), matches.get(position).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(status -> {
                            if (status != null && status.getCode().equals("0000")) {
                                showToast("关注成功");
                                // The row's state is flipped locally, not reloaded. FocusEvent
                                // gets 1 here and -1 on cancel, and FocusChangeEvent carries the
                                // new state, the match id and TAG as sender.
                                matches.get(position).setIs_focus("1");
                                adapter.notifyItemChanged(position);
                                EventBus.getDefault().post(new FocusEvent(1, -1));
                                EventBus.getDefault().post(new FocusChangeEvent(matches.get(position).getIs_focus(), matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("关注失败");
                            }
                        }, new ErrorHandler());
                break;

            case "1"://取消关注
                appClient.cancelAttentionMatchNew(userid, matches.get(position).getPaly_id(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            if (status != null && status.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matches.get(position).setIs_focus("0");
                                // Cancelling redraws the whole list, while following redraws only
                                // the changed row.
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new FocusEvent(-1, -1));
                                EventBus.getDefault().post(new FocusChangeEvent(matches.get(position).getIs_focus(), matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("取消关注失败");
                            }
                        }, new ErrorHandler());
                break;
            default:
                showToast("该比赛异常");
                break;
        }
    }

    public void loadData(final boolean reset) {

        // Example: a reset asks for page 1, and a full reply of 20 sets pageNum to 2. A later
        // load-more asks for page 2, and a reply of 7 sets pageNum to 3 and marks no more data.
        if (reset) {
            pageNum = 1;
        }
        appClient.getHdFootballLeagueListBasic(this, "3", issue, "0", leagueName, getUserName(), "", pageNum, 20, data -> {
            binding.ptrFrameLayout.refreshComplete();
            binding.loadingView.setVisibility(View.GONE);
            // On a refresh, a reply that is not "0000", or has null data, shows the empty view. On a
            // load-more it lets the helper offer a retry.
            if ("0000".equals(data.getCode()) && data.getData() != null) {
                if (reset) {
                    // The list is cleared only when a reset reply succeeds, so old rows stay
                    // visible during a refresh and after a failed one.
                    matches.clear();
                    if (data.getData().size() <= 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                }
                pageNum = reset ? 2 : pageNum + 1;
                matches.addAll(data.getData());
                adapter.setData(matches);
                adapter.notifyDataSetChanged();
                // A reply shorter than 20 ends paging. A page of exactly 20 lets the helper ask
                // once more, and that request may return zero items.
                loadMoreHelper.setNoMoreData(data.getData().size() < 20);
                binding.loadingView.setVisibility(View.GONE);
            } else if (reset) {
                binding.emptyView.setVisibility(View.VISIBLE);

            } else {
                loadMoreHelper.loadMoreFailed();
            }
        }, e -> {
            // A network error hides both the loading and empty views. A refresh then ends the
            // pull, while a load-more is marked failed so the helper can offer a retry.
            binding.loadingView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            if (!reset) {
                loadMoreHelper.loadMoreFailed();
            } else {
                binding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    public void loadIssues() {

        appClient.getHdScreeningTime(this, "2", data -> {
            if ("0000".equals(data.getCode())) {
                // Replies are appended to issues, not replacing them. The last entry becomes the
                // current issue, and an empty list leaves issue unchanged.
                issues.addAll(data.getData());
                if (!issues.isEmpty()) {
                    issue = issues.get(issues.size() - 1).getIssue();
                }
                // The picker gets the same type "2" used in the request, and the listener is set
                // after the issues so that choices call onIssueDateChoose.
                binding.issueDateView.setIssues(issues, "2");
                binding.issueDateView.setOnIssueDateChooseListener(FootBallScheduleActivity.this);
            }
        }, e -> {
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. A canceled result, or one with no intent, keeps the
        // current filter and does not reload.
        if (resultCode == RESULT_OK && data != null) {
            leagueName = data.getStringExtra("league");
            loadData(true);
        }
    }
}
