/*
 * Shows a list of matches fetched page by page through ApiRequests.getOddsList, keeping dataList
 * and the adapter filled in step. onCreate reads the arguments from newInstance. onViewCreated
 * wires the view, adapter, pull-down, load-more and issue picker, and the first loadMatches(0)
 * comes from onVisibleToUserChanged. isLabelFilterMode picks one of two paging schemes: page
 * numbers with a page size of 1000 and a refresh on pull-down, or server offsets where pull-down
 * prepends earlier pages and load-more appends later ones. The issue picker, reset button and
 * login all end in a fresh loadMatches(0) with the current search values.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentSameOddsMatchListBinding;
import com.sylevo.cp365.adapter.SameOddsMatchListAdapter;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.valrovo.corelib.http.bean.OddsLabelData;
import com.valrovo.corelib.http.bean.OddsListData;

import app.net.api.ApiRequests;

import log.Logger;

import app.util2.DisplayUtils;

import app.widget.LoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ActiveHolder;
import app.event.ToggleHolder;

import ptr.AbstractRefreshChecker;

import payment.PlanPaidEvent;

public class SameOddsMatchListFragment extends AbstractBallFragment {

    FragmentSameOddsMatchListBinding binding;
    LoadMoreHelper loadMoreController;
    SameOddsMatchListAdapter adapter;
    /**
     * Server-reported bounds of the offset range, set on each successful fresh load; in offset
     * mode pull-down stops once upIndex reaches beginOffset and load-more stops once pageOffset
     * reaches endOffset.
     */
    private int beginOffset;
    private int endOffset;
    private FullyLinearLayoutManager layoutManager;
    /**
     * Next page number requested in label filter mode; reset to 1 on a fresh load or pull-down and
     * incremented only when a full page of 1000 items comes back.
     */
    private int pageIndex = 1;
    /**
     * Next offset for load-more in offset mode; 0 after a fresh load and incremented after each
     * appended page while still below endOffset.
     */
    private int pageOffset = 0;
    /**
     * Offset requested by the next pull-down in offset mode; starts at -1 after a fresh load and
     * drops by one per prepended page until it reaches beginOffset.
     */
    private int upIndex = -1;
    /**
     * Search values sent with every request; the initial copies keep the argument values so the
     * reset button can restore them.
     */
    private String searchMatchTime = "";
    private String initialMatchTime = "";
    private String searchIssue = "";
    private String initialIssue = "";
    /**
     * Kept in the same order as the adapter's items: every clear, append and front insert in
     * loadMatches is done on both, so an index here is also an adapter position.
     */
    List<OddsListData.DataBean.DataListBean> dataList = new ArrayList<>();
    private int pendingCount = 0;
    private boolean loadMoreReset = false;
    /**
     * Turns false once the oldest offset has been prepended; later pull-downs still send a request
     * but only show a toast.
     */
    private boolean hasMoreUp = true;
    private boolean hasMoreData = false;
    private int prevSelected = -1;
    private int lastSelected = -1;
    private int listType = 0;

    private String playType;
    /**
     * Options passed in through newInstance; picker names and the values written to searchIssue or
     * searchMatchTime are read from the same index.
     */
    private ArrayList<OddsLabelData.DataBean.LabelListBean.IssueListBean> issueList = new ArrayList<>();
    /**
     * Built on first use and reused after that, so its option list and initial selection come from
     * the first opening.
     */
    private OptionsPickerView issuePicker;
    private int currentPosition = -1;
    private int tabTz = 0;
    /**
     * 0 before the first visible callback, 2 while the first load is deferred, 1 once
     * loadMatches(0) has been called from a visibility change.
     */
    private int visibilityState = 0;
    private boolean visible = true;

    /**
     * Static, so it holds the playType of whichever instance ran onCreate last and is shared by
     * all instances.
     */
    public static String currentPlayType = "1";

    /**
     * Maps listType and playType to the label sent with detail-click analytics; the same code
     * gives different labels per listType ("2" is 竞足 for type 0, 单场 for type 1), and unknown codes
     * give 默认.
     */
    private String getTitleByType() {
        if (listType == 0) {
            if ("1".equals(playType))
                return "精选";
            else if ("2".equals(playType))
                return "竞足";
            else if ("3".equals(playType))
                return "单场";
            else if ("4".equals(playType)) {
                return "14场";
            }
        } else {
            if ("1".equals(playType))
                return "足球";
            else if ("2".equals(playType))
                return "单场";
            else if ("3".equals(playType)) {
                return "14场";
            } else if ("4".equals(playType))
                return "篮球";
        }
        return "默认";
    }

    /**
     * True for listType 0 with playType "3" or "4" and for listType 1 with playType "2" or "3";
     * this selects page-number paging, the issue selector and a pull-down kept disabled on
     * ToggleHolder events.
     */
    private boolean isLabelFilterMode() {
        return (listType == 0 && ("3".equals(playType) || "4".equals(playType)))
                || (listType == 1 && ("2".equals(playType) || "3".equals(playType)));
    }

    /**
     * The issue list is copied into a new ArrayList of parcelable items; onCreate reads every key
     * written here, so the fragment is meant to be created through this method.
     */
    public static SameOddsMatchListFragment newInstance(int type, int tabTz, int currentPosition, List<OddsLabelData.DataBean.LabelListBean.IssueListBean> list, String playType, String searchMatchTime, String search_issue) {
        SameOddsMatchListFragment fragment = null;
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", new ArrayList<>(list));
        args.putString("playType", playType);
        args.putString("searchMatchTime", searchMatchTime);
        args.putString("searchIssue", search_issue);
        args.putInt("type", type);
        args.putInt("tabTz", tabTz);
        args.putInt("currentPosition", currentPosition);
        fragment = new SameOddsMatchListFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadMore is 0 for a fresh load, -1 for a pull-down and 1 for a load-more; the empty view and
     * reset button are hidden first and shown again only when a replacing load returns an empty
     * list.
     */
    public void loadMatches(int loadMore) {
        binding.emptyView.setVisibility(View.GONE);
        binding.resetButton.setVisibility(View.GONE);
        if (isLabelFilterMode()) {
            // In this mode a pull-down behaves like a fresh load: the list is cleared and restarts
            // from page 1.
            if (loadMore == 0 || loadMore == -1) {
                pageIndex = 1;
            }
            ApiRequests.getOddsList(this, listType, getUserName(), playType, searchMatchTime, searchIssue, pageIndex, isLabelFilterMode() ? 1000 : 50, data -> {
                binding.ptrFrameLayout.refreshComplete();
                // Only code "0" changes the list; any other code, or an error, just ends the
                // refresh indicator and leaves the list as it was.
                if ("0".equals(data.getCode())) {
                    if (loadMore == 0 || loadMore == -1) {
                        beginOffset = data.getData().getSearchBeginOffset();
                        endOffset = data.getData().getSearchEndOffset();

                        hasMoreData = false;
                        dataList.clear();
                        adapter.clear();
                        if (data.getData().getDataList() != null && data.getData().getDataList().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.resetButton.setVisibility(View.VISIBLE);
                        }
                    }
                    dataList.addAll(data.getData().getDataList());
                    adapter.appendAll(data.getData().getDataList());
                    // Auto-scroll runs only on a fresh load, not on a pull-down refresh, and
                    // targets the last match with status "-1", or position 0 when none has it,
                    // placed 25 dp from the top.
                    if (pageIndex == 1 && loadMore == 0) {
                        int int_load_position = 0;
                        for (int i = dataList.size() - 1; i >= 0; i--) {
                            String match_status = dataList.get(i).getMatch_status();
                            if (!TextUtils.isEmpty(match_status) && "-1".equals(match_status)) {
                                int_load_position = i;
                                break;
                            }
                        }
                        binding.recyclerView.scrollToPosition(int_load_position);
                        layoutManager.scrollToPositionWithOffset(int_load_position, DisplayUtils.dpToPxRounded(25));
                    }
                    // A full page means there may be more, so the next load-more asks for the
                    // following page; e.g. 1000 items on page 1 allows page 2, while 340 items
                    // ends loading.
                    if (data.getData().getDataList().size() >= (isLabelFilterMode() ? 1000 : 50)) {
                        pageIndex++;
                        loadMoreController.finishLoadMore(false);
                    } else {
                        loadMoreController.finishLoadMore(true);
                    }

                }
            }, error -> binding.ptrFrameLayout.refreshComplete());
        } else {
            // Only a successful fresh load resets pageOffset and upIndex. A pull-down keeps
            // pageOffset, so prepended and appended pages stay contiguous.
            // An upward pull requests upIndex, a fresh load offset 0, and a load-more pageOffset.
            // The page size here is always 50.
            ApiRequests.getOddsList(this, listType, getUserName(), playType, searchMatchTime, searchIssue, loadMore == -1 ? upIndex : (loadMore == 0 ? 0 : pageOffset), isLabelFilterMode() ? 1000 : 50, data -> {
                binding.ptrFrameLayout.refreshComplete();
                if ("0".equals(data.getCode())) {
                    // A fresh load restarts both directions: appends continue from offset 0 upward
                    // and pull-downs from -1 downward.
                    if (loadMore == 0) {
                        beginOffset = data.getData().getSearchBeginOffset();
                        endOffset = data.getData().getSearchEndOffset();
                        pageOffset = 0;
                        upIndex = -1;
                        hasMoreUp = true;
                        hasMoreData = false;
                        dataList.clear();
                        adapter.clear();
                        if (data.getData().getDataList() != null && data.getData().getDataList().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.resetButton.setVisibility(View.VISIBLE);
                        }
                    }
                    if (loadMore == 0 || loadMore == 1) {
                        dataList.addAll(data.getData().getDataList());
                        adapter.appendAll(data.getData().getDataList());
                        // pageOffset is 0 for the page returned by a fresh load, so positioning
                        // runs then and not for later appended pages.
                        if (pageOffset == 0) {
                            //定位到以搜索日期开头的比赛，否则定位到最后一场状态为 -1 的比赛
                            int int_load_position = 0;
                            if (!TextUtils.isEmpty(searchMatchTime)) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    String match_time = dataList.get(i).getMatch_time();
                                    if (!TextUtils.isEmpty(match_time) && match_time.startsWith(searchMatchTime)) {
                                        int_load_position = i;
                                        break;
                                    }
                                }
                            } else {
                                for (int i = dataList.size() - 1; i >= 0; i--) {
                                    String match_status = dataList.get(i).getMatch_status();
                                    if (!TextUtils.isEmpty(match_status) && "-1".equals(match_status)) {
                                        int_load_position = i;
                                        break;
                                    }
                                }
                            }
                            // Falls back to position 0 when no match qualifies; the second call
                            // places the target 25 dp below the top.
                            binding.recyclerView.scrollToPosition(int_load_position);
                            layoutManager.scrollToPositionWithOffset(int_load_position, DisplayUtils.dpToPxRounded(25));

                        }
                        // Offsets 0 through endOffset are all requested: with endOffset 2, the
                        // fresh load fetches 0 and moves to 1, load-more fetches 1 then 2, and
                        // after offset 2 loading is finished with a toast.
                        if (pageOffset >= endOffset) {
                            loadMoreController.finishLoadMore(true);
                            showToast("没有更多数据了");
                        } else {
                            pageOffset++;
                            loadMoreController.finishLoadMore(false);
                        }
                    } else {
                        // Prepends the page and scrolls so its last item sits near the top,
                        // keeping the match that was first before directly below it.
                        if (hasMoreUp) {
                            dataList.addAll(0, data.getData().getDataList());
                            adapter.insertAll(0, data.getData().getDataList());
                            binding.recyclerView.scrollToPosition(data.getData().getDataList().size() - 1);
                            layoutManager.scrollToPositionWithOffset(data.getData().getDataList().size() - 1, DisplayUtils.scaleToPxRounded(28));
                            // Trace with beginOffset -3: pulls request -1, -2, then -3; after -3
                            // hasMoreUp turns false and further pulls only toast.
                            if (upIndex <= beginOffset) {
                                hasMoreUp = false;
                            } else {
                                hasMoreUp = true;
                                upIndex--;
                            }
                        } else {
                            showToast("暂无更多比赛");
                        }
                    }

                }
            }, error -> binding.ptrFrameLayout.refreshComplete());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults apply for missing keys; playType falls back to "2" and currentPosition to -1.
        listType = getArguments().getInt("type", 0);
        tabTz = getArguments().getInt("tabTz", 0);
        currentPosition = getArguments().getInt("currentPosition", -1);
        playType = getArguments().getString("playType", "2");
        searchMatchTime = getArguments().getString("searchMatchTime", "");
        searchIssue = getArguments().getString("searchIssue", "");

        // Saved so the reset button can return to the searches the fragment was opened with.
        initialMatchTime = searchMatchTime;
        initialIssue = searchIssue;
        ArrayList<OddsLabelData.DataBean.LabelListBean.IssueListBean> list = getArguments().getParcelableArrayList("list");
        currentPlayType = playType;
        issueList.addAll(list);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_same_odds_match_list, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(ToggleHolder holder) {
        // In label filter mode pull-down stays disabled whatever the event says; otherwise the
        // event's flag is applied.
        if (!isLabelFilterMode()) {
            binding.ptrFrameLayout.setEnabled(holder.isEnabled());
        }
        else {
            binding.ptrFrameLayout.setEnabled(false);
        }
    }

    /**
     * Left empty; the first load is started from onVisibleToUserChanged.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * A successful login reloads from the start, since every request sends getUserName().
     */
    @Override
    protected void onLoginSuccess(int action) {
        super.onLoginSuccess(action);
        loadMatches(0);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Label filter mode shows the issue selector with the current issue and labels the pull as
        // a refresh; offset mode labels it as loading more, matching loadMatches(-1) prepending
        // earlier pages.
        if (isLabelFilterMode()) {
            binding.issueLayout.setVisibility(View.VISIBLE);
            binding.issueText.setText(searchIssue);
            setPtrFrame(binding.ptrFrameLayout, "下拉即可刷新", "松开即可刷新", "正在刷新");
        } else {
            setPtrFrame(binding.ptrFrameLayout, "下拉即可加载更多", "松开即可加载", "正在加载");
        }
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                doClickType("home_match_refresh");
                loadMatches(-1);
            }
        });
        adapter = new SameOddsMatchListAdapter(getActivity());
        adapter.setType(listType);
        adapter.setKeyword(playType);
        // Which playType codes get the date selector depends on listType; listType 1 also tints
        // the reset button blue.
        if (listType == 0) {
            adapter.setShowDateSelect("1".equals(playType) || "2".equals(playType));
        } else {
            adapter.setShowDateSelect("1".equals(playType) || "4".equals(playType) || "5".equals(playType));

            binding.resetButton.setBackgroundTintList(ColorStateList.valueOf(0xFF1B7BFF));
        }
        adapter.setListener(new SameOddsMatchListAdapter.OnItemActionListener() {
            @Override
            public void onChildClick(int position) {
                if (listType == 0) {
                    doClickType("same_odds_list_to_match_detail", getTitleByType());
                } else {
                    doClickType("plan_spread_list_to_match_detail", getTitleByType());
                }

            }

            @Override
            public void onHeaderClick(int position) {
                doClickType("home_match_comment_" + 0, userType);
            }
        });

        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headersDecoration);
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(binding.recyclerView, headersDecoration);
        // Tapping a sticky header opens the same picker as the issue layout; the preselected row
        // is the last issue whose state is "1", or 0 if none has it.
        touchListener.setOnHeaderClickListener((view1, headerIndex, headerId) -> {
            if (issuePicker == null) {
                List<String> list = new ArrayList<>();
                int pos = 0;
                for (int i = 0; i < issueList.size(); i++) {
                    list.add(issueList.get(i).getName());
                    if ("1".equals(issueList.get(i).getState())) {
                        pos = i;
                    }
                }
                showIssuePicker(list, pos);
            } else {
                issuePicker.show();
            }
        });

        binding.recyclerView.addOnItemTouchListener(touchListener);
        layoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Only onChanged invalidates the cached sticky headers; the range-specific observer
        // methods are not overridden and do nothing here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
        // Reaching the list end triggers loadMatches(1); onRetry does nothing.
        loadMoreController = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadMoreReset = false;
                loadMatches(1);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);

        // Restores the argument search values and reloads from the start, which also hides the
        // reset button again unless the result is empty.
        binding.resetButton.setOnClickListener(v -> {
            searchMatchTime = initialMatchTime;
            searchIssue = initialIssue;
            if (isLabelFilterMode()) {
                binding.issueText.setText(searchIssue);
            }
            loadMatches(0);
        });

        binding.issueLayout.setOnClickListener(v -> {
            if (issuePicker == null) {
                List<String> list = new ArrayList<>();
                int pos = 0;
                for (int i = 0; i < issueList.size(); i++) {
                    list.add(issueList.get(i).getName());
                    if ("1".equals(issueList.get(i).getState())) {
                        pos = i;
                    }
                }
                showIssuePicker(list, pos);
            } else {
                issuePicker.show();
            }
        });


    }

    /**
     * names and issueList share indexes, so the selected row maps straight to an issue value;
     * label filter mode writes it to searchIssue and updates the label, other modes write it to
     * searchMatchTime, and both reload from the start.
     */
    private void showIssuePicker(List<String> names, int currentIndex) {
        issuePicker = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                if (isLabelFilterMode()) {
                    binding.issueText.setText(names.get(options1));
                    searchIssue = issueList.get(options1).getValue();
                } else {
                    searchMatchTime = issueList.get(options1).getValue();
                }
                loadMatches(0);
            }
        }).setLayoutRes(R.layout.sel_same_odds_dialog, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final WheelView wheelView = v.findViewById(R.id.options1);
                wheelView.setTextSize(20);
                TextView btnOk = v.findViewById(R.id.btn_ok);
                // The custom layout supplies its own OK button: returnData passes the wheel's
                // current row to onOptionsSelect, then the picker is closed.
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        issuePicker.returnData();
                        issuePicker.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE).setSelectOptions(currentIndex).build();
        issuePicker.setPicker(names);
        issuePicker.show();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokedByUserVisibleHint) {
        super.onVisibleToUserChanged(isVisibleToUser, invokedByUserVisibleHint);
        // Trace: the first tab (currentPosition 0) with a nonzero tabTz goes from 0 to 2 on the
        // first visible callback without loading, then loads and goes to 1 on the next; any other
        // tab falls through and loads at once. Once at 1, becoming visible again never reloads.
        if (isVisibleToUser) {
            switch (visibilityState) {
                case 0:
                    if (currentPosition == 0 && tabTz != 0) {
                        //首次可见时推迟加载，等下一次可见回调再请求
                        visibilityState = 2;
                        break;
                    }
                    //否则直接进入加载
                case 2:
                    visibilityState = 1;
                    loadMatches(0);
                    break;

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlanPaidEvent event) {
        // Marks only the first item whose play_id equals the paid plan's id and redraws that
        // single row; the index works for the adapter because dataList mirrors its items.
        for (int i = 0; i < dataList.size(); i++) {
            OddsListData.DataBean.DataListBean dataListBean = dataList.get(i);
            String play_id = dataListBean.getPlay_id();
            if (event.getPlayId().equals(play_id)) {
                dataListBean.setPay_status("1");
                adapter.notifyItemChanged(i);
                break;

            }
        }
    }

    @Subscribe
    public void onEvent(ActiveHolder event){
        visible = event.isActive();
        Logger.logMessage("visiable is :" +visible);
    }
}
