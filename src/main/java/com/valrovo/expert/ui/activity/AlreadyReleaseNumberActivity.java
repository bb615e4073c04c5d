/*
 * Shows a signed-in expert's released schemes in two paged lists, one per tab ("new" and "his"),
 * and reloads them when the tab, the lottery-type header, the status filter popup, a
 * pull-to-refresh or a scroll to the end asks for it. onCreate runs initView, which wires views
 * and adapters and starts the first load, then initData, then setListener. All reloads go through
 * loadNewList or loadHistoryList with the same argument order: user name, status filter, lottery
 * code from getLotteryCode, page and page size. The shared fields listType, figureType, the two
 * page counters and the two status filters decide what each request asks for. A LabelHolder event
 * resets the appraise count of matching orders in both lists.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adapter.AlreadyFigureAdapter;

import com.valrovo.expert.R;
import com.valrovo.expert.data.AlreadyFigureHis;
import com.valrovo.expert.data.AlreadyFigureNew;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.valrovo.expert.data.StaticsData;

import api.banner.ErrorToastConsumer;

import event.LabelHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.util2.LotteryNames;

import org.greenrobot.eventbus.Subscribe;

import ptr.RefreshHandler;

import app.common.ExpertHelper;
import app.common.ListFooterViews;
import app.common.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen listing an expert's released number-lottery schemes in two tabs, "new" and "his". Each
 * tab has its own ListView, adapter, data list, page counter, total-page count and status filter.
 * Each list has its own header of five lottery-type radio buttons, which sets figureType.
 */
public class AlreadyReleaseNumberActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    // 最新推荐
    private RadioButton newRadio;
    // 历史推荐
    private RadioButton historyRadio;
    // 最新推荐界面
    private PtrFrameLayout newRefreshLayout;
    /**
     * Only used to build footerView in initView.
     */
    private LayoutInflater inflater;
    // 历史推荐界面
    private PtrFrameLayout historyRefreshLayout;
    private TextView titleTv;
    private TextView noHistoryTv;
    private RadioGroup figureRadioGroup;
    private RadioGroup historyFigureRadioGroup;
    private RadioGroup tabRadioGroup;
    // 筛选条件
    private TextView leftFilterView;
    private TextView rightFilterView;
    private PopupWindow filterPopup;
    private RadioButton radioOne;
    private RadioButton radioTwo;
    private RadioButton radioThree;
    private RadioButton radioFour;
    private RadioButton radioFive;
    private ImageView emptyNewImage;
    private Button checkButton;
    private ListView newListView;
    private ListView historyListView;
    /**
     * Either "new" or "his"; refreshCurrentList shows and loads only the list that matches, and
     * does nothing for any other value.
     */
    private String listType = "new";
    /**
     * Header choice from 1 to 5, turned into a lottery code by getLotteryCode; resetListState and
     * a tab change put it back to 1.
     */
    private int figureType = 1;
    private List<AlreadyFigureHis.ResultEntity.DataEntity> historyData = new ArrayList<>();
    private List<AlreadyFigureNew.ResultEntity.DataEntity> newData = new ArrayList<>();
    private AlreadyFigureAdapter newAdapter;
    private AlreadyFigureAdapter historyAdapter;
    /**
     * One footer instance is passed to updateFooter and hideFooter for both lists.
     */
    private ListFooterViews footerView;
    /**
     * Set in onScroll and read when scrolling stops, to decide whether to request the next page.
     */
    private boolean newListAtEnd;
    private boolean historyListAtEnd;
    /**
     * Copied from the last response with code "0000"; it stays 0 until then, so a scroll-to-end
     * before any success only hides the footer.
     */
    private int newTotalPages;
    private int historyTotalPages;
    /**
     * Passed as a string on every request; each page asks for up to 20 rows.
     */
    private String pageSize = "20";
    /**
     * One-based page numbers. Refresh paths set them to 1, and a scroll to the end adds 1 before
     * checking against the total pages.
     */
    private int newPage = 1;
    private int historyPage = 1;
    /**
     * Written as a side effect of getLotteryCode; empty for figureType 1.
     */
    private String lotteryCode = "";
    //筛选条件
    private String newStatusFilter = "0";
    private String historyStatusFilter = "0";
    /**
     * Cleared by the first response of loadNewList, so only that first request shows the progress
     * dialog.
     */
    private boolean firstLoad = true;

    /**
     * The order matters: initView finds every view that initData and setListener touch. It also
     * starts the first request, so the list is already loading when the handlers are attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_released);
        initView();
        initData();
        setListener();
    }

    /**
     * Maps each header button to the code its label names in createFigureHeadView. For example,
     * figureType 3 is radioThree, labelled LotteryNames.NAME_113, and gives "113". Type 1 gives
     * "", and a value outside 1 to 5 returns whatever the field last held.
     */
    private String getLotteryCode() {
        switch (figureType) {
            case 1:
                lotteryCode = "";
                break;
            case 2:
                lotteryCode = "001";
                break;
            case 3:
                lotteryCode = "113";
                break;
            case 4:
                lotteryCode = "002";
                break;
            case 5:
                lotteryCode = "108";
                break;
        }
        return lotteryCode;
    }

    //判断用户的方案将然后做出相应的动作
    private void checkReleaseScheme() {
        // Reached only from the check button when the expert status is "1". A null response does
        // nothing, a code other than "0000" shows the server's description, and request errors go
        // to ErrorToastConsumer.
        apiService.getIsReleaseScheme(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IsReleaseSchemeInfo>() {
                    @Override
                    public void accept(IsReleaseSchemeInfo isReleaseSchemeInfo) {
                        if (isReleaseSchemeInfo != null) {
                            if ("0000".equals(isReleaseSchemeInfo.getResultCode())) {
                                IsReleaseSchemeInfo.IsReleaseInfo result = isReleaseSchemeInfo.getResult();
                                // The checks stop at the first flag equal to "0". So the final
                                // toast appears only when all four publish flags are something
                                // other than "0".
                                if ("0".equals(result.getPublish_SHUANGSEQIU())) {
                                    return;
                                }
                                if ("0".equals(result.getPublish_DALETOU())) {
                                    return;
                                }
                                if ("0".equals(result.getPublish_SanD())) {
                                    return;
                                }
                                if ("0".equals(result.getPublish_PaiLieSan())) {
                                    return;
                                }
                                showToast(getString(R.string.str_number_lottery_no));
                            } else {
                                showToast(isReleaseSchemeInfo.getResultDesc());
                            }
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * After either branch filterPopup is non-null, because showFilterPopup assigns it. onClick
     * relies on this when it calls showAsDropDown right after. An existing popup is dismissed here
     * and then shown again by the caller.
     */
    private void toggleFilterPopup() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        } else {
            showFilterPopup();
        }
    }

    /**
     * Both adapters get both lists; the first argument picks which one each renders. Each list
     * gets its own header view, so row 0 of each list is the header and item clicks
     * subtract 1. addHeaderView comes before setAdapter, which older ListView versions require.
     * The first load starts here from initView, before setListener has attached any handlers.
     */
    private void setupAdapters() {
        // The "new" and "his" tags make the two adapters render different lists from the same pair
        // of backing lists. Clearing or filling newData or historyData therefore only needs the
        // matching notifyDataSetChanged.
        newAdapter = new AlreadyFigureAdapter("new", this, newData, historyData);
        historyAdapter = new AlreadyFigureAdapter("his", this, newData, historyData);
        // A view can have only one parent, so each ListView gets its own freshly inflated header
        // and its own radio group.
        View headView = createFigureHeadView();
        figureRadioGroup = (RadioGroup) headView.findViewById(R.id.rg_figure);
        setFigureListener(figureRadioGroup);
        newListView.addHeaderView(headView);
        newListView.setAdapter(newAdapter);
        // createFigureHeadView reassigns radioOne through radioFive each time. After this call
        // those fields point at the history header's buttons.
        View historyHeadView = createFigureHeadView();
        historyFigureRadioGroup = (RadioGroup) historyHeadView.findViewById(R.id.rg_figure);
        setFigureListener(historyFigureRadioGroup);
        historyListView.addHeaderView(historyHeadView);
        historyListView.setAdapter(historyAdapter);
        // listType is still "new" here, so this loads page 1 of the new list with status "0" and
        // lottery code "".
        refreshCurrentList();
    }

    /**
     * Builds a new full-screen, focusable popup whose five items all report to onClick. The item
     * labels depend on the tab checked at build time, and a tab change nulls the reference so the
     * next filter tap rebuilds it with the right labels.
     */
    private void showFilterPopup() {
        View view = getLayoutInflater().inflate(R.layout.fliter_bought_number_layout, null);
        // 所有方案
        view.findViewById(R.id.tv_fliter_bought_all_number).setOnClickListener(this);
        // 待开奖
        TextView noOpenTv = (TextView) view.findViewById(R.id.tv_fliter_bought_not_open_number);
        noOpenTv.setOnClickListener(this);
        // 已中奖
        TextView rightTv = (TextView) view.findViewById(R.id.tv_fliter_bought_right_number);
        rightTv.setOnClickListener(this);
        // 未中奖
        TextView wrongTv = (TextView) view.findViewById(R.id.tv_fliter_bought_wrong_number);
        wrongTv.setOnClickListener(this);
        // 未通过
        TextView checkFailTv = (TextView) view.findViewById(R.id.tv_fliter_bought_no_pass_number);
        checkFailTv.setOnClickListener(this);
        // On the new tab four state labels are set and the no-pass item is made visible. On the
        // history tab two items are relabelled and the third is hidden, leaving the remaining
        // items to filter the history list.
        if (newRadio.isChecked()) {
            noOpenTv.setText(R.string.str_fliter_tv_state_saleing);
            rightTv.setText(R.string.str_flitre_tv_state_stop_sale);
            wrongTv.setText(R.string.str_fliter_tv_state_checking);
            checkFailTv.setText(R.string.str_fliter_tv_state_no_pass);
            checkFailTv.setVisibility(View.VISIBLE);
        } else {
            noOpenTv.setText(R.string.str_fliter_tv_state_right);
            rightTv.setText(R.string.str_fliter_tv_state_wrong);
            wrongTv.setVisibility(View.GONE);
        }
        filterPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A touch on the popup's root view dismisses it and drops the reference, so the next
        // filter tap builds a new popup. Returning false leaves the touch unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((filterPopup != null) && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                    filterPopup = null;
                }
                return false;
            }
        });
    }

    /**
     * Used for a full restart of the visible tab. It forces page 1 and status "0", swaps which
     * list and refresh layout are visible, and asks with the current lottery code. The old rows
     * are replaced when the response arrives, because the loaders clear their list when the page
     * is "1".
     */
    private void refreshCurrentList() {
        if (listType.equals("new")) {
            newPage = 1;
            newListView.setVisibility(View.VISIBLE);
            newRefreshLayout.setVisibility(View.VISIBLE);
            historyListView.setVisibility(View.GONE);
            historyRefreshLayout.setVisibility(View.GONE);
            newStatusFilter = "0";
            loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "" + newPage, pageSize);
        } else if (listType.equals("his")) {
            historyPage = 1;
            newListView.setVisibility(View.GONE);
            newRefreshLayout.setVisibility(View.GONE);
            historyListView.setVisibility(View.VISIBLE);
            historyRefreshLayout.setVisibility(View.VISIBLE);
            historyStatusFilter = "0";
            loadHistoryList(getUserName(), historyStatusFilter, getLotteryCode(), "" + historyPage, pageSize);
        }
    }

    /**
     * Wipes both lists at once, not just the visible one, so a header change leaves no stale rows
     * in the hidden tab. Callers set figureType after this. For example, choosing rb_three resets
     * it to 1, sets it to 3, and refreshCurrentList then asks with "113".
     */
    private void resetListState() {
        newData.clear();
        historyData.clear();
        newAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
        historyStatusFilter = "0";
        newStatusFilter = "0";
        figureType = 1;
        newPage = 1;
        historyPage = 1;
    }

    /**
     * The same handler is used for both headers. It reloads whichever tab listType names, not the
     * list that owns the header. Ids other than the five buttons are ignored.
     */
    private void setFigureListener(RadioGroup figureRadioGroup) {
        figureRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_one) {
                    resetListState();
                    figureType = 1;
                    refreshCurrentList();
                } else if (checkedId == R.id.rb_two) {
                    resetListState();
                    figureType = 2;
                    refreshCurrentList();
                } else if (checkedId == R.id.rb_three) {
                    resetListState();
                    figureType = 3;
                    refreshCurrentList();
                } else if (checkedId == R.id.rb_four) {
                    resetListState();
                    figureType = 4;
                    refreshCurrentList();
                } else if (checkedId == R.id.rb_five) {
                    resetListState();
                    figureType = 5;
                    refreshCurrentList();
                }
            }
        });
    }

    private void setBackListener() {
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests one page of the history list. The refresh spinner is stopped before the result is
     * checked, so a null or failed response still ends a pull-to-refresh and leaves the data as it
     * was. No progress dialog is shown for this list.
     */
    public void loadHistoryList(String qihao, String fangan, String tezheng, String yue, String ri) {
        apiService.getAlreadyFigureHis(qihao, fangan, tezheng, yue, ri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlreadyFigureHis>() {
                    @Override
                    public void accept(AlreadyFigureHis his) {
                        historyRefreshLayout.refreshComplete();
                        if (his == null || !"0000".equals(his.getResultCode())) {
                            return;
                        }
                        // Kept for the scroll listener, which stops asking for pages beyond this
                        // count.
                        historyTotalPages = his.getResult().getPageInfo().getTotalPage();
                        if (his.getResult().getData().size() == 0) {
                            hideFooter(historyListView, footerView);
                        }
                        // The page string is parsed again here. Page 1 replaces the rows, and any
                        // later page appends, so loading page 2 after a full page 1 leaves 40
                        // rows.
                        if (Integer.parseInt(yue) == 1) {
                            historyData.clear();
                        }
                        historyData.addAll(his.getResult().getData());
                        historyAdapter.notifyDataSetChanged();
                        // All three empty-state views are hidden first, and then only the history
                        // message comes back, when the list is still empty after the append.
                        checkButton.setVisibility(View.GONE);
                        emptyNewImage.setVisibility(View.GONE);
                        noHistoryTv.setVisibility(View.GONE);
                        if (historyData.size() == 0) {
                            noHistoryTv.setVisibility(View.VISIBLE);
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Same argument order as loadHistoryList. The progress dialog is shown only while firstLoad is
     * true. Any response, even a null one or a failure code, clears the flag. A request error goes
     * to ErrorToastConsumer, which leaves the flag set.
     */
    public void loadNewList(String expertId, String newRen, String Teze, String page, String pageSize) {
        // The dialog is dismissed in the success consumer only, together with clearing firstLoad.
        if (firstLoad) {
            showProgress(getString(R.string.str_please_wait));
        }
        apiService.getAlreadyFigureNew(expertId, newRen, Teze, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlreadyFigureNew>() {
                    @Override
                    public void accept(AlreadyFigureNew newFigure) {
                        firstLoad = false;
                        dismissProgress();
                        newRefreshLayout.refreshComplete();
                        if (newFigure == null || !"0000".equals(newFigure.getResultCode())) {
                            return;
                        }
                        newTotalPages = newFigure.getResult().getPageInfo().getTotalPage();
                        if (newFigure.getResult().getData().size() == 0) {
                            hideFooter(newListView, footerView);
                        }
                        // Same rule as the history loader: page "1" replaces the rows, and any
                        // other page appends to them.
                        if (Integer.parseInt(page) == 1) {
                            newData.clear();
                        }
                        newData.addAll(newFigure.getResult().getData());
                        newAdapter.notifyDataSetChanged();
                        noHistoryTv.setVisibility(View.GONE);
                        emptyNewImage.setVisibility(View.GONE);
                        checkButton.setVisibility(View.GONE);

                        // The empty image is shown only when the new list has no rows left after
                        // this page.
                        if (newData.size() == 0) {
                            emptyNewImage.setVisibility(View.VISIBLE);
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Inflates a new header each call and points the five radio-button fields at it. The first
     * button keeps its layout text, and buttons two to five get the names whose codes
     * getLotteryCode returns for figureType 2 to 5.
     */
    public View createFigureHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.released_head_view_figure, null);
        radioOne = (RadioButton) view.findViewById(R.id.rb_one);
        radioTwo = (RadioButton) view.findViewById(R.id.rb_two);
        radioThree = (RadioButton) view.findViewById(R.id.rb_three);
        radioFour = (RadioButton) view.findViewById(R.id.rb_four);
        radioFive = (RadioButton) view.findViewById(R.id.rb_five);
        radioTwo.setText(LotteryNames.NAME_001);
        radioThree.setText(LotteryNames.NAME_113);
        radioFour.setText(LotteryNames.NAME_002);
        radioFive.setText(LotteryNames.NAME_108);
        return view;
    }

    /**
     * Sets the title and the back button; it runs after initView because it uses titleTv.
     */
    protected void initData() {
        titleTv.setText(R.string.str_already_released_title);
        setBackListener();
    }

    /**
     * Finds views, hides the history list to match the initial listType "new", and prepares both
     * refresh layouts and footers. setupAdapters must come last, because its first load uses the
     * list views, refresh layouts and empty-state views found above.
     */
    protected void initView() {
        titleTv = (TextView) findViewById(R.id.title_name_tv);
        noHistoryTv = (TextView) findViewById(R.id.tv_no_history_number);
        tabRadioGroup = (RadioGroup) findViewById(R.id.specialist_head_radiogroup_number);
        leftFilterView = (TextView) findViewById(R.id.iv_left_number);
        rightFilterView = (TextView) findViewById(R.id.iv_right_number);
        newListView = (ListView) findViewById(R.id.lv_already_released_number);
        emptyNewImage = (ImageView) findViewById(R.id.iv_act_released_noproject_number);
        checkButton = (Button) findViewById(R.id.btn_havearest_number);
        newRadio = (RadioButton) findViewById(R.id.rb_released_new_recomment_number);
        historyRadio = (RadioButton) findViewById(R.id.rb_released_history_number);
        historyListView = (ListView) findViewById(R.id.lv_already_released2_number);
        historyListView.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        footerView = new ListFooterViews(inflater);
        newRefreshLayout = (PtrFrameLayout) findViewById(R.id.new_already_released_ptrFrameLayout_number);
        setupRefreshHeader(newRefreshLayout);
        updateFooter(newListView, footerView, false);
        historyRefreshLayout = (PtrFrameLayout) findViewById(R.id.history_already_released_ptrFrameLayout_number);
        setupRefreshHeader(historyRefreshLayout);
        updateFooter(historyListView, footerView, false);
        setupAdapters();
    }

    /**
     * Tab switch. The filter popup reference is dropped so it is rebuilt with the new tab's
     * labels, and only the active tab's filter view stays clickable, with the arrow drawables
     * swapped. The list reloads with lottery type 1, and the first header button is then checked.
     * If a different button was checked, this fires the header listener, which resets both lists
     * and loads again with type 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_released_new_recomment_number) {
            filterPopup = null;
            listType = "new";
            rightFilterView.setClickable(false);
            leftFilterView.setClickable(true);
            leftFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                    .getDrawable(R.drawable.fliter_down), null);
            rightFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.sales_down), null);
            figureType = 1;
            refreshCurrentList();
            ((RadioButton) figureRadioGroup.getChildAt(0)).setChecked(true);
            newAdapter.notifyDataSetChanged();
            hideFooter(newListView, footerView);
        } else if (checkedId == R.id.rb_released_history_number) {
            filterPopup = null;
            listType = "his";
            rightFilterView.setClickable(true);
            leftFilterView.setClickable(false);
            rightFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.fliter_down), null);
            leftFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sales_down), null);
            figureType = 1;
            refreshCurrentList();
            ((RadioButton) historyFigureRadioGroup.getChildAt(0)).setChecked(true);
            historyAdapter.notifyDataSetChanged();
            hideFooter(historyListView, footerView);
        }
    }

    /**
     * The two filter views open the popup below the tapped view. Each popup item clears the
     * matching list, stores its status code, resets the page to 1, loads page "1" and dismisses
     * the popup. For example, tapping the second item on the history tab sets historyStatusFilter
     * to "1" and reloads the history list.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_number) {
            toggleFilterPopup();
            filterPopup.showAsDropDown(v);
        } else if (id == R.id.iv_right_number) {
            toggleFilterPopup();
            filterPopup.showAsDropDown(v);
        } else if (id == R.id.btn_havearest_number) {
            // 该按钮有单独的点击监听
        } else if (id == R.id.tv_fliter_bought_all_number) {
            if (newRadio.isChecked()) {
                newData.clear();
                newAdapter.notifyDataSetChanged();
                newStatusFilter = "0";
                newPage = 1;
                loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "1", pageSize);
            } else {
                historyData.clear();
                historyAdapter.notifyDataSetChanged();
                historyStatusFilter = "0";
                historyPage = 1;
                loadHistoryList(getUserName(), historyStatusFilter, getLotteryCode(), "1", pageSize);
            }
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_not_open_number) {
            if (newRadio.isChecked()) {
                newData.clear();
                newAdapter.notifyDataSetChanged();
                newStatusFilter = "1";
                newPage = 1;
                loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "1", pageSize);
            } else {
                historyData.clear();
                historyAdapter.notifyDataSetChanged();
                historyStatusFilter = "1";
                historyPage = 1;
                loadHistoryList(getUserName(), historyStatusFilter, getLotteryCode(), "1", pageSize);
            }
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_right_number) {
            if (newRadio.isChecked()) {
                newData.clear();
                newAdapter.notifyDataSetChanged();
                newStatusFilter = "2";
                newPage = 1;
                loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "1", pageSize);
            } else {
                historyData.clear();
                historyAdapter.notifyDataSetChanged();
                historyStatusFilter = "2";
                historyPage = 1;
                loadHistoryList(getUserName(), historyStatusFilter, getLotteryCode(), "1", pageSize);
            }
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_wrong_number) {
            // These two items always act on the new list, whichever tab is checked.
            newData.clear();
            newAdapter.notifyDataSetChanged();
            newStatusFilter = "3";
            newPage = 1;
            loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "1", pageSize);
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_no_pass_number) {
            newData.clear();
            newAdapter.notifyDataSetChanged();
            newStatusFilter = "4";
            newPage = 1;
            loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "1", pageSize);
            filterPopup.dismiss();
        }
    }

    /**
     * Finds the first row in each list whose order id equals the event label and sets its appraise
     * count to "0". Each list is searched on its own, so an order present in both lists is updated
     * in both, and an adapter is notified only when its list had a match.
     */
    @Subscribe
    public void onCommentEvetn(LabelHolder label) {
        int cc = -1;
        for (int i = 0; i < newData.size(); i++) {
            AlreadyFigureNew.ResultEntity.DataEntity dataEntity = newData.get(i);
            if (label.getLabel().equals(dataEntity.getErAgintOrderId())) {
                newData.get(i).setAppraiseCount("0");
                cc = i;
                break;
            }
        }
        if (cc != -1) {
            newAdapter.notifyDataSetChanged();
        }
        int ccc = -1;
        for (int i = 0; i < historyData.size(); i++) {
            AlreadyFigureHis.ResultEntity.DataEntity dataEntity = historyData.get(i);
            if (label.getLabel().equals(dataEntity.getErAgintOrderId())) {
                historyData.get(i).setAppraiseCount("0");
                ccc = i;
                break;
            }
        }
        if (ccc != -1) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pull-to-refresh reloads page 1 but keeps the current status filter, unlike
     * refreshCurrentList, which resets the filter to "0".
     */
    protected void setListener() {
        newRefreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                hideFooter(newListView, footerView);
                newPage = 1;
                loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "" + newPage, pageSize);
            }
        });
        historyRefreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                hideFooter(historyListView, footerView);
                historyPage = 1;
                loadHistoryList(getUserName(), historyStatusFilter, getLotteryCode(), "" + historyPage, pageSize);
            }
        });
        // Paging works in two steps. onScroll records whether the view reached the end, and the
        // next page is requested only once scrolling stops there.
        newListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && newListAtEnd) {
                    newPage += 1;
                    // The page is raised before the check. For example, with 3 total pages and
                    // page 3 loaded, stopping at the end makes the page 4, which is more than 3,
                    // so the footer is hidden and no request is sent.
                    if (newPage <= newTotalPages) {
                        updateFooter(newListView, footerView, true);
                        loadNewList(getUserName(), newStatusFilter, getLotteryCode(), "" + newPage, pageSize);
                    } else {
                        hideFooter(newListView, footerView);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount counts the header and any footer rows. For example, with a header
                // and 20 rows the count is 21, and showing positions 11 to 19 (first 11, visible
                // 9) gives 20 ≥ 20, which marks the end.
                newListAtEnd = ((totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1));
            }
        });
        historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && historyListAtEnd) {
                    historyPage += 1;
                    // Same page rule as the new list, using the history counters.
                    if (historyPage <= historyTotalPages) {
                        updateFooter(historyListView, footerView, true);
                        loadHistoryList(getUserName(), historyStatusFilter, getLotteryCode(), "" + historyPage, pageSize);
                    } else {
                        hideFooter(historyListView, footerView);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                historyListAtEnd = ((totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1));
            }
        });
        // Both filter views route to onClick. The right one is made unclickable while the new tab
        // is checked, matching what the tab listener does on a switch.
        leftFilterView.setOnClickListener(this);
        rightFilterView.setOnClickListener(this);
        if (newRadio.isChecked()) {//新
            rightFilterView.setClickable(false);
        }
        // Attached only after the first load has started, so setting up the views does not trigger
        // an extra tab reload.
        tabRadioGroup.setOnCheckedChangeListener(this);
        // Row positions include the header, so position 0 is the header and the data row is
        // position - 1. Positions beyond the list size belong to the footer.
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 头部和底部视图不对应数据
                if (position < 1 || position > newData.size()) {
                    return;
                }
                // Only the four codes used in the header pass through; any other lottery class
                // code leaves classcode empty. A StaticsData event is posted before the order
                // detail is opened.
                String classcode = "";
                if (newData.get(position - 1).getLotteryClassCode().equals("001")) {
                    classcode = "001";
                } else if (newData.get(position - 1).getLotteryClassCode().equals("113")) {
                    classcode = "113";
                } else if (newData.get(position - 1).getLotteryClassCode().equals("002")) {
                    classcode = "002";
                } else if (newData.get(position - 1).getLotteryClassCode().equals("108")) {
                    classcode = "108";
                }
                EventBus.getDefault().post(new StaticsData("ball_release_betting", "0"));
                ExpertHelper.openOrderDetail(AlreadyReleaseNumberActivity.this, newData.get(position - 1).getErAgintOrderId(),
                        classcode);
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 头部和底部视图不对应数据
                if (position < 1 || position > historyData.size()) {
                    return;
                }
                String classcode = "";
                if (historyData.get(position - 1).getLotteryClassCode().equals("001")) {
                    classcode = "001";
                } else if (historyData.get(position - 1).getLotteryClassCode()
                        .equals("113")) {
                    classcode = "113";
                } else if (historyData.get(position - 1).getLotteryClassCode()
                        .equals("002")) {
                    classcode = "002";
                } else if (historyData.get(position - 1).getLotteryClassCode()
                        .equals("108")) {
                    classcode = "108";
                }
                EventBus.getDefault().post(new StaticsData("ball_release_betting", "0"));
                ExpertHelper.openOrderDetail(AlreadyReleaseNumberActivity.this, historyData.get(position - 1)
                        .getErAgintOrderId(), classcode);
            }
        });
        // Acts on the expert status. "0" and "2" show a message, "1" runs checkReleaseScheme, and
        // any other value does nothing.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String expertStatus = getExpertsStatus();
                switch (expertStatus) {
                    case "0": {
                        Context context = AlreadyReleaseNumberActivity.this;
                        ToastUtil2.showToastText(context, context.getString(R.string.str_fr_mine_checking));
                        break;
                    }
                    case "1":
                        checkReleaseScheme();
                        break;
                    case "2": {
                        Context context = AlreadyReleaseNumberActivity.this;
                        ToastUtil2.showToastText(context, context.getString(R.string.str_fr_mine_release_cant_project));
                        break;
                    }
                }
            }
        });
    }
}
