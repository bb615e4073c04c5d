/*
 * Shows a paged, pull-to-refresh list of bought betting entries for the current user, filtered by
 * a status tab. Lifecycle callbacks run in order: onCreate reads the type argument, onCreateView
 * inflates the layout and builds the footer, onViewCreated looks up views and makes the adapter,
 * and onActivityCreated wires the listeners and starts the first load. Tab selection,
 * pull-to-refresh, scrolling to the end and events all call requestBettingList, which appends
 * results to the shared dataList. The paging state is pageNo and totalPage.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BoughtBettingInfo;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import event.TokenHolder;
import event.CommentResultEvent;

import org.greenrobot.eventbus.Subscribe;

import adapter.BoughtBettingAdapter;

import app.common.ListFooterViews;
import app.common.ExpertHelper;

import api.banner.ErrorToastConsumer;

public class AlreadyBoughtNumberFragment extends BaseFragment {

    private ListView listView;
    private ListFooterViews footer;

    /**
     * Set by onScroll and read by onScrollStateChanged, so a page load starts only once scrolling
     * stops near the bottom.
     */
    private boolean atListEnd;
    private BoughtBettingAdapter adapter;

    /**
     * One-based page to request next; it goes up before a load-more request and back down if that
     * request fails.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    /**
     * Page count from the last successful response; it is zero until the first one arrives, so
     * load-more is skipped until then.
     */
    private int totalPage;


    private View emptyView;
    private TextView goHomeButton;
    private PtrFrameLayout ptrFrame;

    /**
     * The adapter is built on this same list, so it is cleared or appended in place and then
     * notifyDataSetChanged is called, never reassigned.
     */
    private List<BoughtBettingInfo.ResultEntity.DataEntity> dataList = new ArrayList<>();
    /**
     * Status filter sent with each request, from "0" to "4" by tab position.
     */
    private String selectedType = "0";
    /**
     * Holds every in-flight request so that onDestroyView can clear them and no callback touches
     * views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read from the arguments; only the value "3" turns on the adapter, the first load, tab
     * reloads and the home button.
     */
    private String bettingType;
    private static final String ARG_PARAM1 = "param1";

    private TabLayout tabLayout;
    private String[] tabTitles = {"全部", "未开", "荐中", "未中", "走盘"};

    public static AlreadyBoughtNumberFragment newInstance(String param1) {
        AlreadyBoughtNumberFragment fragment = new AlreadyBoughtNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bought_scheme_child, container, false);
        // Built here because initListView, called later from onViewCreated, attaches this footer.
        footer = new ListFooterViews(inflater);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bettingType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Resets to page one and, for type "3" only, empties the list at once and reloads; for other
     * types only the fields change.
     */
    private void onTypeChanged(String type) {
        selectedType = type;
        pageNo = 1;
        if ("3".equals(bettingType)) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            requestBettingList("002", pageNo + "", pageSize);
        }
    }

    private void initListView(View root) {
        listView = (ListView) root.findViewById(R.id.lv_act_bought_figure);
        ptrFrame = (PtrFrameLayout) root.findViewById(R.id.act_bought_figure_ptrFrameLayout);
        setPtrFrame(ptrFrame);
        attachFooter(listView, footer, false);
    }

    /**
     * Runs on the io scheduler and delivers to the main thread. Page one replaces dataList, later
     * pages append to it, and an empty result shows the empty view. A result code other than
     * "0000" shows the list but leaves its data as it was.
     */
    public void requestBettingList(String lotteryClassCode, String page, String size) {
        final ErrorToastConsumer errorConsumer = new ErrorToastConsumer(getActivity());
        disposables.add(expertApi.getBoughtBettingList(lotteryClassCode, "", getUserName(), selectedType, page, size, "0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BoughtBettingInfo>() {
            @Override
            public void accept(BoughtBettingInfo bettingInfo) throws Exception {
                ptrFrame.refreshComplete();
                emptyView.setVisibility(View.GONE);
                goHomeButton.setVisibility(View.GONE);
                ptrFrame.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                if ("0000".equals(bettingInfo.getResultCode())) {
                    totalPage = bettingInfo.getResult().getPageInfo().getTotalPage();
                    if (bettingInfo.getResult().getData().size() == 0) {
                        // A page with no rows means there is nothing more to load, so the loading
                        // footer is reset.
                        resetFooter(listView, footer);
                    }
                    if (pageNo == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bettingInfo.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // Checked after the merge, so the empty view appears only when the whole list
                    // is empty, not when a later page comes back empty.
                    if (dataList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        goHomeButton.setVisibility(View.VISIBLE);
                        ptrFrame.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ptrFrame.refreshComplete();
                // Undoes the increment from the load-more scroll so the same page is asked for
                // again; page one is never taken below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                errorConsumer.accept(throwable);
            }
        }));
    }

    @Subscribe
    public void onEvent(CommentResultEvent event) {
        resetFooter(listView, footer);
        pageNo = 1;
        requestBettingList("002", pageNo + "", pageSize);
    }

    @Subscribe
    public void onEvent(TokenHolder holder) {
        if (dataList.size() > 0) {
            int a = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if (holder.getToken().equals(dataList.get(i).getER_AGINT_ORDER_ID())) {
                    a = i;
                    break;
                }
            }
            if (a != -1) {
                dataList.get(a).setIsAppraise("1");
                adapter.notifyDataSetChanged();
            }
        }
    }


    protected void initView(View root) {
        tabLayout = (TabLayout) root.findViewById(R.id.tablayout);
        initListView(root);

        emptyView = root.findViewById(R.id.iv_act_bought_nothing);
        goHomeButton = (TextView) root.findViewById(R.id.btn_havearest);

        // Created here but bound to listView only in setupListeners for type "3".
        adapter = new BoughtBettingAdapter("figure", getActivity(), dataList, null, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupListeners();
    }

    /**
     * Needs the views and adapter from initView, so it has to run after onViewCreated.
     */
    protected void setupListeners() {
        if ("3".equals(bettingType)) {
            // Type "3" drops the fifth tab, so positions 0 to 3 are the only ones used there.
            tabTitles = new String[]{"全部", "未开", "荐中", "未中"};
            ptrFrame.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
            requestBettingList("002", pageNo + "", pageSize);
        }

        for (int i = 0; i < tabTitles.length; i++) {
            //noinspection ConstantConditions
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The first tab starts in the darker selected colour, the rest in the lighter colour,
            // matching what the listener below sets.
            if (i == 0) {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_666666));
            }
            textView.setText(tabTitles[i]);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(textView);
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // Position maps straight to the filter, for example tab 2 gives "2"; any other
                // position keeps the previous value.
                if (tab.getPosition() == 0) {
                    selectedType = "0";
                } else if (tab.getPosition() == 1) {
                    selectedType = "1";
                } else if (tab.getPosition() == 2) {
                    selectedType = "2";
                } else if (tab.getPosition() == 3) {
                    selectedType = "3";
                } else if (tab.getPosition() == 4) {
                    selectedType = "4";
                }
                onTypeChanged(selectedType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(R.color.color_666666));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if ("3".equals(bettingType)) {
                        // The target activity is looked up by name at runtime; if the class is
                        // missing, the exception is printed and nothing opens.
                        Intent intent = new Intent(getContext(), Class.forName("com.sylevo.cp365.ui.activity.BallHomeTabActivity"));
                        intent.putExtra("tab_position", 0);
                        intent.putExtra("tab_position_item", 0);
                        startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                // A pull-to-refresh always goes back to page one; the success branch then clears
                // dataList before the new rows go in.
                resetFooter(listView, footer);
                pageNo = 1;
                requestBettingList("002", pageNo + "", pageSize);
            }
        });


        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True once the last visible row reaches the second-to-last item or beyond, for
                // example first 15 plus visible 6 is 21, which is at least 21 − 1 when
                // totalItemCount is 21.
                atListEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && atListEnd) {
                    // With totalPage 3 and pageNo 3, this makes 4, which is over totalPage, so the
                    // footer is reset and no request is made.
                    pageNo++;
                    if (pageNo <= totalPage) {
                        attachFooter(listView, footer, true);
                        requestBettingList("002", pageNo + "", pageSize);
                    } else {
                        resetFooter(listView, footer);
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the four listed class codes are passed on; any other code opens the detail
                // screen with an empty code.
                String lotteryClassCode = "";
                if (dataList.get(i).getLOTTEY_CLASS_CODE().equals("001")) {
                    lotteryClassCode = "001";
                } else if (dataList.get(i).getLOTTEY_CLASS_CODE().equals("113")) {
                    lotteryClassCode = "113";
                } else if (dataList.get(i).getLOTTEY_CLASS_CODE().equals("002")) {
                    lotteryClassCode = "002";
                } else if (dataList.get(i).getLOTTEY_CLASS_CODE().equals("108")) {
                    lotteryClassCode = "108";
                }
                ExpertHelper.startSchemeDetailNumber(getActivity(), dataList.get(i).getER_AGINT_ORDER_ID(), lotteryClassCode);
            }
        });
    }

}
