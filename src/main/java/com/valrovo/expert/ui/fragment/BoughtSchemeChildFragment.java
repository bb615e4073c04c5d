/*
 * Shows one of three bought-scheme lists in a single fragment, chosen by the schemeType argument.
 * The betting and asia lists are fetched page by page through the same apiService call, each with
 * a different fixed scheme code, while the figure list is only shown and cleared. initViews picks
 * the visible ListView and pull-to-refresh frame and sends the first request; setListeners, run
 * later from onActivityCreated, wires the status tabs, pull-to-refresh, scroll-to-end paging and
 * the empty-state button. Every request reads the shared per-list page counters, total pages, data
 * lists and statusFilter, and goes into one CompositeDisposable that a filter change or view
 * teardown clears.
 */
package com.valrovo.expert.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.ListFooterViews;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.pridavio.expert.recommend.app.model.BoughtListInfo;

import adapter.BoughtBettingAdapter2;

import api.banner.ErrorToastConsumer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ptr.AbstractRefreshChecker;

public class BoughtSchemeChildFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by each onScroll when the last or second-to-last row of the matching list is visible,
     * and read when scrolling stops to decide whether to fetch the next page.
     */
    private boolean bettingAtEnd;
    private boolean asiaAtEnd;
    private ListFooterViews listFooterViews;

    private PtrFrameLayout ptrFrameLayout_betting;
    private PtrFrameLayout ptrFrameLayout_asia;


    /**
     * Next page for the betting list, starting at 1. Refresh and filter changes reset it to 1,
     * scroll-to-end advances it, and a failed request for that page steps it back.
     * bettingTotalPages caps it and comes from the last successful response.
     */
    private int bettingPage = 1;
    private int bettingTotalPages;
    private int figurePage = 1;
    /**
     * Sent as a string in every request, asking for 20 rows per page.
     */
    private String pageSize = "20";
    private BoughtBettingAdapter2 bettingAdapter;

    private List<BoughtBettingInfo.ResultEntity.DataEntity> bettingData = new ArrayList<>();//已购列表
    private List<BoughtBettingInfo.ResultEntity.DataEntity> asiaData = new ArrayList<>();//已购列表

    private ListView lv_figure;
    private PtrFrameLayout ptrFrameLayout_figure;
    private BoughtBettingAdapter2 figureAdapter;
    private TextView tv_all;
    private TextView tv_noOpen;
    private TextView tv_right;
    private TextView tv_wrong;
    private TextView tv_water;
    private List<BoughtListInfo.ResultEntity.DataEntity> figureData = new ArrayList<>();//已购列表

    private ImageView emptyImage;
    private Button emptyButton;
    private String statusFilter = "0"; // 0全部，1未开, 2中, 3错, 4流水
    private ListView lv_asia;
    private BoughtBettingAdapter2 asiaAdapter;
    private String schemeType;
    private int asiaPage = 1;
    private int asiaTotalPages;
    private ListView lv_betting;
    private String expertName;
    /**
     * Holds every in-flight request so filterByStatus and onDestroyView can drop them; clear()
     * keeps the container usable for later adds.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * schemeType picks the list: "-201" betting, "202" asia.
     */
    public static BoughtSchemeChildFragment newInstance(String schemeType) {
        BoughtSchemeChildFragment fragment = new BoughtSchemeChildFragment();
        Bundle args = new Bundle();
        args.putString("param1", schemeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments schemeType stays null, so no list branch in initViews, filterByStatus
        // or the empty button matches and nothing loads.
        if (getArguments() != null) {
            schemeType = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shendan_fragment_bought_scheme_child, container, false);
        listFooterViews = new ListFooterViews(inflater);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

    }

    /**
     * 加载 -201 类型的已购方案
     */
    public void loadBetting(String type, String userName, String page, String pageSize) {
        // Requests the fixed betting scheme code with the current statusFilter; results arrive on
        // the main thread, so the callbacks can touch views directly.
        disposables.add(apiService.getBoughtSchemes(type, "-201", userName, statusFilter, page, pageSize, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BoughtBettingInfo>() {
                    @Override
                    public void accept(BoughtBettingInfo boughtBettingInfo) {
                        // Ends the pull-to-refresh spinner on every response, whatever the result
                        // code.
                        ptrFrameLayout_betting.refreshComplete();
                        if ("0000".equals(boughtBettingInfo.getResultCode())) {
                            bettingTotalPages = boughtBettingInfo.getResult().getPageInfo().getTotalPage();
                            int size = boughtBettingInfo.getResult().getData().size();
                            // Only a successful response switches the screen to the betting list,
                            // hiding the other frames and any empty state left from before.
                            ptrFrameLayout_figure.setVisibility(View.GONE);
                            ptrFrameLayout_asia.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.GONE);
                            emptyButton.setVisibility(View.GONE);
                            ptrFrameLayout_betting.setVisibility(View.VISIBLE);
                            lv_betting.setVisibility(View.VISIBLE);
                            // A first-page response replaces the list and later pages append. For
                            // example, with 20 rows held, a page-2 response of 15 rows leaves 35,
                            // while a page-1 response of 15 leaves 15.
                            if (bettingPage == 1) {
                                bettingData.clear();
                            }
                            bettingData.addAll(boughtBettingInfo.getResult().getData());
                            bettingAdapter.notifyDataSetChanged();
                            // Checked after appending, so the empty image and button appear only
                            // when the whole list, not just this page, has no rows.
                            if (bettingData.size() == 0) {
                                emptyImage.setVisibility(View.VISIBLE);
                                emptyButton.setVisibility(View.VISIBLE);
                                ptrFrameLayout_betting.setVisibility(View.GONE);
                                lv_betting.setVisibility(View.GONE);

                            }
                        } else if ("9999".equals(boughtBettingInfo.getResultCode())) {
                            showToast(boughtBettingInfo.getResultDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ptrFrameLayout_betting.refreshComplete();
                        // Steps the counter back only when the failed request is still the current
                        // page beyond 1. For example, bettingPage 3 with page "3" failing gives 2,
                        // so the next scroll to the end asks for page 3 again, while a counter
                        // that a refresh already reset to 1 is left alone.
                        if (bettingPage > 1 && page.equals(bettingPage + "")) {
                            bettingPage--;
                        }
                        new ErrorToastConsumer(getActivity()).accept(throwable);
                    }
                }));
    }

    /**
     * Same flow as loadBetting with the asia scheme code and its own page, total and list. The
     * difference is that the asia list is shown and the empty state hidden before the result code
     * is checked.
     */
    private void loadAsia(String type, String userName, String page, String pageSize) {
        disposables.add(apiService.getBoughtSchemes(type, "202", userName, statusFilter, page, pageSize, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BoughtBettingInfo>() {
                    @Override
                    public void accept(BoughtBettingInfo boughtBettingInfo) {
                        ptrFrameLayout_asia.refreshComplete();
                        emptyImage.setVisibility(View.GONE);
                        emptyButton.setVisibility(View.GONE);
                        ptrFrameLayout_asia.setVisibility(View.VISIBLE);
                        lv_asia.setVisibility(View.VISIBLE);
                        if ("0000".equals(boughtBettingInfo.getResultCode())) {
                            asiaTotalPages = boughtBettingInfo.getResult().getPageInfo().getTotalPage();
                            int size = boughtBettingInfo.getResult().getData().size();
                            if (asiaPage == 1) {
                                asiaData.clear();
                            }
                            asiaData.addAll(boughtBettingInfo.getResult().getData());
                            asiaAdapter.notifyDataSetChanged();
                            if (asiaData.size() == 0) {
                                emptyImage.setVisibility(View.VISIBLE);
                                emptyButton.setVisibility(View.VISIBLE);
                                ptrFrameLayout_asia.setVisibility(View.GONE);
                                lv_asia.setVisibility(View.GONE);
                            }
                        } else if ("9999".equals(boughtBettingInfo.getResultCode())) {
                            showToast(boughtBettingInfo.getResultDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ptrFrameLayout_asia.refreshComplete();
                        // Same step-back rule as for betting, applied to asiaPage.
                        if (asiaPage > 1 && page.equals(asiaPage + "")) {
                            asiaPage--;
                        }
                        new ErrorToastConsumer(getActivity()).accept(throwable);
                    }
                }));
    }

    /**
     * Colors the chosen status tab blue and the other four black; callers pass those four in any
     * order.
     */
    private void highlightTab(TextView tvHighlighted, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tvHighlighted.setTextColor(getResources().getColor(R.color.color_text_blue));
        tv1.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        tv2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        tv3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        tv4.setTextColor(getResources().getColor(R.color.color_tv_black_87));
    }

    /**
     * Switches the status filter and reloads the list for the current schemeType from page 1.
     */
    private void filterByStatus(String status) {
        statusFilter = status; // 直接使用传入的状态值
        // Drops requests still running for the old filter, so their pages cannot be appended to
        // the new list.
        disposables.clear();
        // All three counters go back to 1 so the next response counts as a first page and replaces
        // the list.
        bettingPage = 1;
        asiaPage = 1;
        figurePage = 1;

        if ("-201".equals(schemeType)) {
            // Cleared and redrawn at once so old rows do not stay visible while the new page
            // loads.
            bettingData.clear();
            bettingAdapter.notifyDataSetChanged();
            loadBetting("001", expertName, bettingPage + "", pageSize);
        } else if ("202".equals(schemeType)) {
            asiaData.clear();
            asiaAdapter.notifyDataSetChanged();
            loadAsia("001", expertName, asiaPage + "", pageSize);
        } else if ("3".equals(schemeType)) {
            // The figure list is only emptied; no request is sent for it.
            figureData.clear();
            figureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the three list views and their refresh frames, and applies the shared setPtrFrame
     * setup to each frame.
     */
    private void bindPtrFrames(View view) {
        lv_betting = view.findViewById(R.id.lv_act_bought);
        lv_figure = view.findViewById(R.id.lv_act_bought_figure);
        lv_asia = view.findViewById(R.id.three_bought_asia_lv);

        ptrFrameLayout_betting = view.findViewById(R.id.act_bought_betting_ptrFrameLayout);
        ptrFrameLayout_figure = view.findViewById(R.id.act_bought_figure_ptrFrameLayout);
        ptrFrameLayout_asia = view.findViewById(R.id.three_bought_asia_ptrFrameLayout);
        setPtrFrame(ptrFrameLayout_betting);
        setPtrFrame(ptrFrameLayout_figure);
        setPtrFrame(ptrFrameLayout_asia);
    }

    /**
     * Must run before setListeners, which uses the views looked up here.
     */
    protected void initViews(View view) {

        tv_all = view.findViewById(R.id.bought_title_tv_all);
        tv_noOpen = view.findViewById(R.id.bought_title_tv_no_open);
        tv_right = view.findViewById(R.id.bought_title_tv_right);
        tv_wrong = view.findViewById(R.id.bought_title_tv_wrong);
        tv_water = view.findViewById(R.id.bought_title_tv_water);

        // Passed as the userName in every request.
        expertName = accountManager.getUserInfo().expertsName;
        bindPtrFrames(view);

        emptyImage = (ImageView) view.findViewById(R.id.iv_act_bought_nothing);
        emptyButton = (Button) view.findViewById(R.id.btn_havearest);

        // Each adapter gets its own list in a different argument position, with null for the other
        // two. The lists are later changed in place, followed by notifyDataSetChanged.
        bettingAdapter = new BoughtBettingAdapter2("betting", getActivity(), null, bettingData, null);
        figureAdapter = new BoughtBettingAdapter2("figure", getActivity(), figureData, null, null);
        asiaAdapter = new BoughtBettingAdapter2("asia", getActivity(), null, null, asiaData);

        // Only the branch for schemeType shows its frame and list, attaches its adapter and sends
        // the first page request. The water tab stays visible only for the asia list, so status
        // "4" can be chosen only there.
        if ("-201".equals(schemeType)) {
            tv_water.setVisibility(View.GONE);
            ptrFrameLayout_betting.setVisibility(View.VISIBLE);
            ptrFrameLayout_asia.setVisibility(View.GONE);
            ptrFrameLayout_figure.setVisibility(View.GONE);
            lv_betting.setVisibility(View.VISIBLE);
            lv_asia.setVisibility(View.GONE);
            lv_figure.setVisibility(View.GONE);
            lv_betting.setAdapter(bettingAdapter);
            loadBetting("001", expertName, bettingPage + "", pageSize);

        } else if ("202".equals(schemeType)) {
            tv_water.setVisibility(View.VISIBLE);
            ptrFrameLayout_betting.setVisibility(View.GONE);
            ptrFrameLayout_asia.setVisibility(View.VISIBLE);
            ptrFrameLayout_figure.setVisibility(View.GONE);
            lv_betting.setVisibility(View.GONE);
            lv_asia.setVisibility(View.VISIBLE);
            lv_figure.setVisibility(View.GONE);
            lv_asia.setAdapter(asiaAdapter);
            loadAsia("001", expertName, asiaPage + "", pageSize);
        } else if ("3".equals(schemeType)) {
            tv_water.setVisibility(View.GONE);
            ptrFrameLayout_betting.setVisibility(View.GONE);
            ptrFrameLayout_asia.setVisibility(View.GONE);
            ptrFrameLayout_figure.setVisibility(View.VISIBLE);
            lv_betting.setVisibility(View.GONE);
            lv_asia.setVisibility(View.GONE);
            lv_figure.setVisibility(View.VISIBLE);
            lv_figure.setAdapter(figureAdapter);
        }
    }

    /**
     * Called from onActivityCreated, after onViewCreated has run initViews, so every view field is
     * already set.
     */
    protected void setListeners() {

        tv_all.setOnClickListener(this);
        tv_noOpen.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_wrong.setOnClickListener(this);
        tv_water.setOnClickListener(this);


        //点击事件
        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("-201".equals(schemeType)) {
                    Intent intent = new Intent();
                    intent.putExtra("group1", 0);
                    intent.putExtra("group2", 0);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if ("202".equals(schemeType)) {
                    Intent intent = new Intent();
                    intent.putExtra("group1", 0);
                    intent.putExtra("group2", 1);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if ("3".equals(schemeType)) {
                    Intent intent = new Intent();
                    intent.putExtra("group1", 0);
                    intent.putExtra("group2", 2);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        //下拉刷新
        ptrFrameLayout_betting.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Resetting before the request makes the response replace the list and keeps the
                // error handler from stepping the counter back.
                bettingPage = 1;
                loadBetting("001", expertName, bettingPage + "", pageSize);
            }
        });

        ptrFrameLayout_asia.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                asiaPage = 1;
                loadAsia("001", expertName, asiaPage + "", pageSize);
            }
        });

        ptrFrameLayout_figure.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // The figure list has no request to wait for, so the spinner is ended at once.
                figurePage = 1;
                frame.refreshComplete();
            }
        });
        //上拉加载更多
        lv_betting.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging happens only when scrolling stops at the end, not on every scroll event.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (bettingAtEnd) {
                        // The counter is advanced first and a request is sent only while it stays
                        // within the total. For example, with 3 total pages, stopping at the end
                        // on page 3 moves the counter to 4 and sends nothing.
                        bettingPage++;
                        if (bettingPage <= bettingTotalPages) {
                            loadBetting("001", expertName, bettingPage + "", pageSize);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At the end when the visible range reaches the second-to-last row. For example,
                // with 20 rows, first 12 and 8 visible, 12 + 8 = 20 >= 19 is true; an empty list
                // never counts.
                bettingAtEnd = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });
        lv_asia.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (asiaAtEnd) {
                        // Same paging rule as the betting list, on asiaPage and asiaTotalPages.
                        asiaPage++;
                        if (asiaPage <= asiaTotalPages) {
                            loadAsia("001", expertName, asiaPage + "", pageSize);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                asiaAtEnd = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });
        //单条条目的点击事件
        lv_betting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        lv_asia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here rather than in initViews, so the first page request has
        // already been sent by this point.
        setListeners();
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so no callback touches these views after they are destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each tab highlights itself and passes its status code to filterByStatus, which reloads
        // from page 1.
        int id = v.getId();
        if (id == R.id.bought_title_tv_all) {
            highlightTab(tv_all, tv_noOpen, tv_right, tv_wrong, tv_water);
            filterByStatus("0");
        } else if (id == R.id.bought_title_tv_no_open) {
            highlightTab(tv_noOpen, tv_all, tv_right, tv_wrong, tv_water);
            filterByStatus("1");
        } else if (id == R.id.bought_title_tv_right) {
            highlightTab(tv_right, tv_noOpen, tv_all, tv_wrong, tv_water);
            filterByStatus("2");
        } else if (id == R.id.bought_title_tv_wrong) {
            highlightTab(tv_wrong, tv_noOpen, tv_right, tv_all, tv_water);
            filterByStatus("3");
        } else if (id == R.id.bought_title_tv_water) {
            highlightTab(tv_water, tv_noOpen, tv_right, tv_wrong, tv_all);
            filterByStatus("4");
        }

    }
}
