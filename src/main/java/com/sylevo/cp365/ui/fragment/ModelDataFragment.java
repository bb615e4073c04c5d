/*
 * Shows a grid of model data items for one play, topped by a header that holds a subscribed-item
 * list and same-odds and big-data summary panels. Loading starts the first time the fragment
 * becomes visible, on each RefreshEvent and after login. loadData fetches the item list and starts
 * two independent checks that each write one key into displayStates, and updateVisibility waits
 * for both keys before choosing which panel to show and fetching its label text. onViewCreated
 * must have run before loadData, since it creates the adapter, layoutManager, loadHelper and
 * topBinding that the callbacks use. Popups are kept in fields so onDestroy can dismiss them and
 * resumePopViews can forward onResume to them.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentMatchModelTopBinding;
import com.sylevo.caibo.databinding.FragmentModelListBinding;
import com.sylevo.cp365.adapter.MatchModelDataAdapter;
import com.sylevo.cp365.adapter.MatchModelTopDataAdapter;
import com.sylevo.cp365.caibodata.ModelDataBean;
import com.sylevo.cp365.dialog.PopBigDataView;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.dialog.PopWebDataView;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.OddsLabelData;

import app.net.api.ApiRequests;

import app.util2.DisplayUtils;

import popup.PopupBuilder;

import com.sylevo.cp365.event.RefreshEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelDataFragment extends BaseVisiableFragment {

    private FragmentModelListBinding binding;
    private FragmentMatchModelTopBinding topBinding;
    /**
     * Items not yet subscribed, backing the grid adapter; a refresh replaces the contents and a
     * further page appends to them.
     */
    private ArrayList<ModelDataBean.SubscribeBean> subscribeBeans = new ArrayList<>();
    private String playId = "";
    private String playType = "";
    private int pageIndex = 1;
    private String skipType = "";
    private String leagueId = "";
    private String leagueName = "";
    /**
     * Read from the arguments; when false, the big-data request is skipped and "0" is recorded at
     * once.
     */
    private boolean hasBigData = false;
    /**
     * Package-private, like recyclerView, headerAdapter, webPopView and headerContainer, so the
     * helper classes in this package can reach them.
     */
    LoadMoreHelper loadHelper;
    private MatchModelDataAdapter adapter;
    private GridLayoutManager layoutManager;
    RecyclerView recyclerView;
    /**
     * Wraps adapter and carries topBinding's root as its header; HeaderSpanSizeLookup reads its
     * view types.
     */
    HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Set by item taps here and by SubscribeItemClickListener; the latest one is dismissed in
     * onDestroy.
     */
    PopWebDataView webPopView;
    private PopSameOddsView sameOddsPopView;
    private PopBigDataView bigDataPopView;
    /**
     * Its vertical position in the window anchors popups when the host header is not collapsed.
     */
    RelativeLayout headerContainer;
    /**
     * Name of an item tapped while logged out; it is cleared only when a login-triggered reload
     * finds an item with that name.
     */
    private String pendingSkipName = "";

    /**
     * Ensures the automatic first load happens only the first time the fragment becomes visible.
     */
    private boolean firstVisible = true;
    /**
     * A value of "1" shows a panel and "0" hides it; clearing at the start of each load makes
     * updateVisibility wait for both new results.
     */
    private HashMap<String, String> displayStates = new HashMap<>(); // key: sameOdds, bigData

    /**
     * isRefresh resets to page 1 and replaces the list; isCheckLogin 1 means this load follows the
     * login started by an item tap. Three asynchronous requests are started: the item list, the
     * same-odds check and the big-data check.
     */
    private void loadData(boolean isRefresh, final int isCheckLogin) {

        if (isRefresh) {
            pageIndex = 1;
        }
        displayStates.clear();

        mAppClient.findDmMatchListByPlayId(this, getUserName(), playId, playType, skipType, modelDataBean -> {
            // Only code "0000" counts as success here; any other code or an error leaves the list
            // and header as they were.
            if ("0000".equals(modelDataBean.getCode())) {
                if (isRefresh) {
                    subscribeBeans.clear();
                }
                subscribeBeans.addAll(modelDataBean.getData().getNotSubscribeList());
                // A single item uses one column with adapter type 1; two or more use two columns,
                // and the lookup makes the header span both.
                if (subscribeBeans.size() == 1) {
                    layoutManager.setSpanCount(1);
                    adapter.setType(1);
                } else {
                    layoutManager.setSpanCount(2);
                    adapter.setType(0);
                    layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(ModelDataFragment.this));
                }

                loadHelper.setLoadComplete(true);

                // After a login triggered from an item, open the item the user had tapped
                String skipUrl = "";
                // The not-subscribed list is searched first and the subscribed list second;
                // clearing pendingSkipName on a match stops the second search. Example: tapping
                // "X" while logged out stores "X", login with code 27 calls loadData(true, 1), the
                // search finds "X" and takes its URL, and pendingSkipName becomes "".
                if (!TextUtils.isEmpty(pendingSkipName) && isCheckLogin == 1) {
                    for (int isAdd = 0; isAdd < modelDataBean.getData().getNotSubscribeList().size(); isAdd++) {
                        if (pendingSkipName.equals(modelDataBean.getData().getNotSubscribeList().get(isAdd).getName())) {
                            skipUrl = modelDataBean.getData().getNotSubscribeList().get(isAdd).getSkipAllUrl();
                            pendingSkipName = "";
                            break;
                        }
                    }
                }

                // The subscribed section is shown only for a non-empty list, and a new adapter is
                // built on every successful load.
                if (modelDataBean.getData().getSubscribeList() != null && modelDataBean.getData().getSubscribeList().size() > 0) {
                    topBinding.topRoot.setVisibility(View.VISIBLE);
                    topBinding.topRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    topBinding.topRoot2.setVisibility(View.VISIBLE);
                    MatchModelTopDataAdapter topApdater = new MatchModelTopDataAdapter(modelDataBean.getData().getSubscribeList());
                    topApdater.setSkipListener(new SubscribeItemClickListener(ModelDataFragment.this));
                    topBinding.list.setLayoutManager(new LinearLayoutManager(topBinding.list.getContext()));
                    topBinding.list.setAdapter(topApdater);
                    // Disabling nested scrolling stops the inner list from scrolling apart from
                    // the outer RecyclerView.
                    topBinding.list.setNestedScrollingEnabled(false);

                    if (!TextUtils.isEmpty(pendingSkipName) && isCheckLogin == 1) {
                        for (int i = 0; i < modelDataBean.getData().getSubscribeList().size(); i++) {
                            if (pendingSkipName.equals(modelDataBean.getData().getSubscribeList().get(i).getName())) {
                                skipUrl = modelDataBean.getData().getSubscribeList().get(i).getSkipAllUrl();
                                pendingSkipName = "";
                                break;
                            }
                        }
                    }
                } else {
                    topBinding.topRoot.setVisibility(View.GONE);
                    topBinding.topRoot2.setVisibility(View.GONE);
                }
                // Called after the list and the header have both been updated.
                adapter.notifyDataSetChanged();
                // A web page opens only when a name matched and this load followed the item-tap
                // login; an unmatched name stays pending.
                if (!TextUtils.isEmpty(skipUrl) && isCheckLogin == 1) {
                    CustomWebActivity.startNormalWithoutTitle(getContext(), skipUrl);
                }
            }
        }, error -> {
        });

        // When the "key_same_odds" preference is true, sameOdds is recorded as "0" without any
        // request.
        if (PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_same_odds", false)) {
            displayStates.put("sameOdds", "0");
            updateVisibility();
        } else {
            ApiRequests.getSameOdds(getUserName(), playId, leagueId, "", sameOddsData -> {
                // Success is code "0" here, unlike "0000" for the item list. Only a non-empty data
                // list shows the panel, and every failure path still writes "0" so
                // updateVisibility can reach its two-key condition.
                if ("0".equals(sameOddsData.getCode())) {
                    if (sameOddsData.getData() != null && sameOddsData.getData().getDataList() != null && sameOddsData.getData().getDataList().size() > 0) {
                        displayStates.put("sameOdds", "1");
                    } else {
                        displayStates.put("sameOdds", "0");
                    }
                } else {
                    displayStates.put("sameOdds", "0");
                }
                updateVisibility();
            }, error -> {
                displayStates.put("sameOdds", "0");
                updateVisibility();
            });
        }

        if (hasBigData) {
            // bigData is "1" only when a non-empty order id comes back; an error records "0".
            mAppClient.getAIErAgintOrderIdByPlayId(this, playId, getPredictBean -> {
                if (!TextUtils.isEmpty(getPredictBean.getErAgintOrderId())) {
                    displayStates.put("bigData", "1");
                } else {
                    displayStates.put("bigData", "0");
                }
                updateVisibility();
            }, error -> {
                displayStates.put("bigData", "0");
                updateVisibility();
            });
        } else {
            displayStates.put("bigData", "0");
            updateVisibility();
        }
    }

    // Runs only once both the sameOdds and the bigData results have arrived
    private void updateVisibility() {
        // Two keys means both checks have reported. Example: sameOdds "1" and bigData "0" show
        // only the single same-odds panel and load only the odds label.
        if (displayStates.size() == 2) {
            if ("1".equals(displayStates.get("sameOdds")) && "1".equals(displayStates.get("bigData"))) {
                topBinding.doubleLl.setVisibility(View.VISIBLE);
                topBinding.singleTongbiCl.setVisibility(View.GONE);
                topBinding.singleBigdataCl.setVisibility(View.GONE);
                loadOddsLabel();
                loadPredictSummary();
            } else if ("1".equals(displayStates.get("sameOdds"))) {
                topBinding.doubleLl.setVisibility(View.GONE);
                topBinding.singleTongbiCl.setVisibility(View.VISIBLE);
                topBinding.singleBigdataCl.setVisibility(View.GONE);
                loadOddsLabel();
            } else if ("1".equals(displayStates.get("bigData"))) {
                topBinding.doubleLl.setVisibility(View.GONE);
                topBinding.singleTongbiCl.setVisibility(View.GONE);
                topBinding.singleBigdataCl.setVisibility(View.VISIBLE);
                loadPredictSummary();
            } else {
                topBinding.doubleLl.setVisibility(View.GONE);
                topBinding.singleTongbiCl.setVisibility(View.GONE);
                topBinding.singleBigdataCl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the first label's name followed by its hit-ratio message into both the double-panel
     * and single-panel texts, so whichever panel is visible shows it; an empty list, another code
     * or an error leaves the text unchanged.
     */
    private void loadOddsLabel() {
        ApiRequests.getOddsHistoryLabelsWithTag(this, getUserName(), data -> {
            if ("0".equals(data.getCode())) {
                List<OddsLabelData.DataBean.LabelListBean> labels = data.getData().getLabelList();
                if (labels != null && labels.size() > 0) {
                    OddsLabelData.DataBean.LabelListBean label = labels.get(0);
                    String display = label.getLabelName() + label.getHitRatioMsg();
                    topBinding.tongbiExplain.setText(display);
                    topBinding.singleTongbiExplain.setText(display);
                }
            }
        }, error -> {
        });
    }

    /**
     * Puts the first entry's show label behind a fixed prefix into both big-data texts, but only
     * when that label is non-empty.
     */
    private void loadPredictSummary() {
        mAppClient.getAIShowLabelAsync(this, leagueName, data -> {
            if (data.getData().size() > 0 && !TextUtils.isEmpty(data.getData().get(0).getShowLabel())) {
                topBinding.bigdataExplain.setText("累计命中场次" + data.getData().get(0).getShowLabel());
                topBinding.singleBigdataExplain.setText("累计命中场次" + data.getData().get(0).getShowLabel());
            }
        }, error -> {
        });
    }

    /**
     * Argument keys must match those read in onCreate, including the lower-case "playtype".
     */
    public static ModelDataFragment newInstance(
            String playId,
            String playType,
            String skipType,
            String leagueId,
            String leagueName,
            boolean isHaveBigData) {
        ModelDataFragment fragment = new ModelDataFragment();
        Bundle args = new Bundle();
        args.putString("playId", playId);
        args.putString("playtype", playType);
        args.putString("skipType", skipType);
        args.putString("leagueId", leagueId);
        args.putString("leagueName", leagueName);
        args.putBoolean("hasBigData", isHaveBigData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inside MatchAnalysisActivity with a collapsed header, the popup uses a fixed 165dp offset;
     * otherwise x holds the window y of headerContainer plus 4dp. Example: a container at y 300px
     * on a 3x screen gives 300 + 12 = 312.
     */
    private void showBigDataPop() {
        if (getActivity() != null && getActivity() instanceof MatchAnalysisActivity) {
            if (((MatchAnalysisActivity) (getActivity())).isHeaderCollapsed()) {
                bigDataPopView = new PopBigDataView(getActivity(), DisplayUtils.dpToPxRounded(165), getUserName(), playId, leagueId, leagueName);
                PopupBuilder.with(getActivity()).setContent(bigDataPopView).show("popBigDataView");
            } else {
                int[] point = new int[2];
                headerContainer.getLocationInWindow(point);
                int x = point[1] + DisplayUtils.dpToPxRounded(4);
                bigDataPopView = new PopBigDataView(getActivity(), x, getUserName(), playId, leagueId, leagueName);
                PopupBuilder.with(getActivity()).setContent(bigDataPopView).show("popBigDataView");
            }
        } else {
            int[] point = new int[2];
            headerContainer.getLocationInWindow(point);
            int x = point[1] + DisplayUtils.dpToPxRounded(4);
            bigDataPopView = new PopBigDataView(getActivity(), x, getUserName(), playId, leagueId, leagueName);
            PopupBuilder.with(getActivity()).setContent(bigDataPopView).show("popBigDataView");
        }

    }


    /**
     * Uses the same placement rule as showBigDataPop but passes no league name.
     */
    private void showSameOddsPop() {
        if (getActivity() != null && getActivity() instanceof MatchAnalysisActivity) {
            if (((MatchAnalysisActivity) (getActivity())).isHeaderCollapsed()) {
                sameOddsPopView = new PopSameOddsView(getActivity(), DisplayUtils.dpToPxRounded(165), getUserName(), playId, leagueId);
                PopupBuilder.with(getActivity()).setContent(sameOddsPopView).show("popSameView");
            } else {
                int[] point = new int[2];
                headerContainer.getLocationInWindow(point);
                int x = point[1] + DisplayUtils.dpToPxRounded(4);
                sameOddsPopView = new PopSameOddsView(getActivity(), x, getUserName(), playId, leagueId);
                PopupBuilder.with(getActivity()).setContent(sameOddsPopView).show("popSameView");

            }
        } else {
            int[] point = new int[2];
            headerContainer.getLocationInWindow(point);
            int x = point[1] + DisplayUtils.dpToPxRounded(4);
            sameOddsPopView = new PopSameOddsView(getActivity(), x, getUserName(), playId, leagueId);
            PopupBuilder.with(getActivity()).setContent(sameOddsPopView).show("popSameView");

        }
    }


    @Override
    protected String getDefinedName() {
        return "";
    }

    /**
     * Without arguments the fields keep their defaults of "" and false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            playType = getArguments().getString("playtype");
            skipType = getArguments().getString("skipType");
            leagueId = getArguments().getString("leagueId");
            leagueName = getArguments().getString("leagueName");
            hasBigData = getArguments().getBoolean("hasBigData");
        }
    }

    /**
     * Only inflates the layout and captures recyclerView and headerContainer; adapters and
     * listeners are set up in onViewCreated.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentModelListBinding.inflate(inflater,container,false);
            recyclerView = binding.schemeRecyclerview;
            headerContainer = binding.rootView;
            return binding.getRoot();
    }

    /**
     * Dismisses the same-odds, big-data and web-data popups so they do not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sameOddsPopView != null) {
            sameOddsPopView.dismiss();
        }
        if (bigDataPopView != null) {
            bigDataPopView.dismiss();
        }
        if (webPopView != null) {
            webPopView.dismiss();
        }
    }

    /**
     * Delivered on the main thread, this reloads from page 1 and never opens a pending item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        loadData(true, 0);
    }

    /**
     * Forwards onResume to each popup that has been created so far.
     */
    public void resumePopViews() {
        if (sameOddsPopView != null) {
            sameOddsPopView.onResume();
        }
        if (bigDataPopView != null) {
            bigDataPopView.onResume();
        }
        if (webPopView != null) {
            webPopView.onResume();
        }
    }

    /**
     * Code 27 is the one passed by the logged-out item tap, so only that login opens the tapped
     * item after the reload.
     */
    @Override
    protected void onLoginSuccess(int code) {
        super.onLoginSuccess(code);
        if (code == 27) {
            loadData(true, 1);
        } else {
            loadData(true, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MatchModelDataAdapter(subscribeBeans);
        // When logged in, a tap records a tracking event and opens a web popup with "&showhead=2"
        // appended to the item's URL. Placement follows the same rule as showBigDataPop.
        adapter.setOnItemClickListener(postion -> {
            if (isLogin()) {
                CaiboApp.getInstance().trackHdEventWithLabel("match_detail_model_look", subscribeBeans.get(postion).getName());
                if (getActivity() != null && getActivity() instanceof MatchAnalysisActivity) {
                    if (((MatchAnalysisActivity) getActivity()).isHeaderCollapsed()) {
                        webPopView = new PopWebDataView(getActivity(), DisplayUtils.dpToPxRounded(165), subscribeBeans.get(postion).getName(), subscribeBeans.get(postion).getSkipAllUrl() + "&showhead=2");
                        PopupBuilder.with(getActivity()).setContent(webPopView).show("popWebDataView");
                    } else {
                        int[] point = new int[2];
                        headerContainer.getLocationInWindow(point);
                        int x = point[1] + DisplayUtils.dpToPxRounded(4);
                        webPopView = new PopWebDataView(getActivity(), x, subscribeBeans.get(postion).getName(), subscribeBeans.get(postion).getSkipAllUrl() + "&showhead=2");
                        PopupBuilder.with(getActivity()).setContent(webPopView).show("popWebDataView");
                    }
                } else {
                    int[] point = new int[2];
                    headerContainer.getLocationInWindow(point);
                    int x = point[1] + DisplayUtils.dpToPxRounded(4);
                    webPopView = new PopWebDataView(getActivity(), x, subscribeBeans.get(postion).getName(), subscribeBeans.get(postion).getSkipAllUrl() + "&showhead=2");
                    PopupBuilder.with(getActivity()).setContent(webPopView).show("popWebDataView");
                }
            } else {
                // Remember the tapped item so it opens after login
                pendingSkipName = subscribeBeans.get(postion).getName();
                // The reload after this login runs with isCheckLogin 1 and opens the remembered
                // item.
                Navigator.goLogin(getContext(), 27);
            }
        });

        headerAdapter = new HeaderViewRecyclerAdapter(adapter);
        // Starts with two columns; loadData changes the span count once the item count is known.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Further pages come from onLoadMore, which appends to the list instead of refreshing it.
        loadHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false, 0);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, headerAdapter);


        // Inflated with recyclerView as the parent for layout parameters but not attached, then
        // added as the list header.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_match_model_top, recyclerView, false);
        headerAdapter.addHeaderView(topBinding.getRoot());

        // The two same-odds panels and the two big-data panels share one behaviour per kind;
        // logged-out users get a login without code 27, so nothing is reopened afterwards.
        topBinding.doubleTongbiCl.setOnClickListener(view1 -> {
            if (isLogin()) {
                showSameOddsPop();
            } else {
                Navigator.goLogin(getContext());
            }
        });
        topBinding.singleTongbiCl.setOnClickListener(view1 -> {
            if (isLogin()) {
                showSameOddsPop();
            } else {
                Navigator.goLogin(getContext());
            }
        });
        topBinding.doubleBigdataCl.setOnClickListener(view1 -> {
            if (isLogin()) {
                showBigDataPop();
            } else {
                Navigator.goLogin(getContext());
            }
        });
        topBinding.singleBigdataCl.setOnClickListener(view1 -> {
            if (isLogin()) {
                showBigDataPop();
            } else {
                Navigator.goLogin(getContext());
            }
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Only the first time the fragment becomes visible triggers a load; later visibility
        // changes do not reload.
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                loadData(true, 0);
            }
        }
    }

}
