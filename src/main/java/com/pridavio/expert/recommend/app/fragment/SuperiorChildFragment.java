/*
 * Shows a paged, pull-to-refresh list of expert plans for one lottery type, which is passed in as
 * the creation argument: betting ("-201"), Asia ("202") or number lotteries ("2"). The lotteryType
 * read in onCreate drives every branch in initData, the refresh handler, scroll paging, the sort
 * tabs and item clicks. Each list has its own data list, adapter, current page and total page
 * count. Each load method sends getMasterPlanList with curPage and orderFlag, replaces the list on
 * page 1 and appends on later pages, and rolls the page back on failure. For number lotteries, a
 * popup picks the sub-list, recorded in five selected flags plus flagNumAllUp/flagNumAllDown.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.FigureDetailActivity;
import com.pridavio.expert.recommend.app.activity.ProfessorDetailActivity;
import com.pridavio.expert.recommend.app.adapter.SearchSchemeAdapter;
import com.pridavio.expert.recommend.app.adapter.SpecialistNumbersAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.pridavio.expert.recommend.app.model.SpecialistNumbers;
import com.pridavio.expert.recommend.app.model.SpecialistNumbersOut;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the list scroll listener so it can notice when the list comes to rest at its end and
 * request the next page of whichever list is active.
 */
public class SuperiorChildFragment extends BaseFragment implements AbsListView.OnScrollListener {
    /**
     * Bundle key under which newInstance stores the lottery type and from which onCreate reads it
     * back into lotteryType.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Title of the number-lottery dropdown tab; the click listener reads its text back to decide
     * which popup row to highlight, so the text also records the current sub-list.
     */
    TextView allTv;
    private TextView comprehensiveTv;
    private TextView priceTv;
    private TextView starTv;
    private TextView hitTv;
    /**
     * Arrow beside the dropdown tab; the popup's dismiss listener resets it to the blue down arrow
     * however the popup closes.
     */
    ImageView allIv;
    private ImageView priceIv;
    private ImageView numberAllIv;
    private ImageView numberDoubleIv;
    private ImageView numberBigIv;
    private ImageView number3DIv;
    private ImageView numberArrange3Iv;
    /**
     * Written by onScroll and read by onScrollStateChanged; it is true when the last or
     * second-to-last row is on screen.
     */
    private boolean mLastItemVisible;
    /**
     * Empty-state layout; after a successful load leaves the active list empty, it is shown and
     * the pull-to-refresh frame is hidden, and the reverse happens when rows exist.
     */
    LinearLayout superiorNothingImg;
    /**
     * Every load callback calls refreshComplete on this frame on both success and failure, so the
     * pull header is released whichever way the request ends.
     */
    PtrFrameLayout mPtrFrameLayout;
    /***
     * 竞彩数据对应的adapter
     */
    SearchSchemeAdapter bettingAdapter;
    /***
     * 亚盘数据对应的adapter
     */
    SearchSchemeAdapter asiaAdapter;
    /***
     * 数字彩全部数据对应的adapter
     */
    SpecialistNumbersAdapter numAllAdapter;
    /***
     * 数字彩双色球数据对应的adapter
     */
    SpecialistNumbersAdapter numDoubleAdapter;
    /***
     * 数字彩大乐透数据对应的adapter
     */
    SpecialistNumbersAdapter numBigAdapter;
    /***
     * 数字彩3D数据对应的adapter
     */
    SpecialistNumbersAdapter num3DAdapter;
    /***
     * 数字彩排列三数据对应的adapter
     */
    SpecialistNumbersAdapter numArrange3Adapter;
    /**
     * One ListView serves every list; its adapter is swapped on sub-list changes, so an item
     * click's position indexes whichever data list the same branch rules select.
     */
    ListView listView;
    private LinearLayout allLayout;
    private LinearLayout comprehensiveLayout;
    private LinearLayout priceLayout;
    private LinearLayout starLayout;
    private LinearLayout hitLayout;
    private LinearLayout numberAllLayout;
    private LinearLayout numberDoubleLayout;
    private LinearLayout numberBigLayout;
    private LinearLayout number3DLayout;
    private LinearLayout numberArrange3Layout;
    /**
     * Full-screen transparent area of the popup; tapping it dismisses the popup.
     */
    private TextView ll_bg_transparent;
    private TextView numberAllTv;
    private TextView numberDoubleTv;
    private TextView numberBigTv;
    private TextView number3DTv;
    private TextView numberArrange3Tv;
    /**
     * Anchor view below which the number-lottery popup drops down.
     */
    ImageView popLineIv;
    /**
     * Flipped on each price-tab click. Starting false, the first click sends orderFlag "2" with
     * the drop icon, the second sends "1" with the rise icon, the third "2" again, and so on.
     */
    boolean isRise = false;
    /***
     * 竞彩数据
     */
    ArrayList<SearchSpecialistScheme> bettingDatas = new ArrayList<>();
    /***
     * 亚盘数据
     */
    ArrayList<SearchSpecialistScheme> asiaDatas = new ArrayList<>();
    /**
     * 数字彩全部数据
     */
    ArrayList<SpecialistNumbers> numAllDatas = new ArrayList<>();
    /**
     * 数字彩双色球数据
     */
    ArrayList<SpecialistNumbers> numDoubleDatas = new ArrayList<>();
    /**
     * 数字彩大乐透数据
     */
    ArrayList<SpecialistNumbers> numBigDatas = new ArrayList<>();
    /**
     * 数字彩3D数据
     */
    ArrayList<SpecialistNumbers> num3DDatas = new ArrayList<>();
    /**
     * 数字彩排列三数据
     */
    ArrayList<SpecialistNumbers> numArrange3Datas = new ArrayList<>();
    /**
     * Page counters are 1-based. They are incremented before a next-page load, decremented back
     * when that load fails or returns a non-"0000" code, and reset to 1 on refresh and filter.
     */
    int curPageBet = 1;
    int curPageAsia = 1;
    /**
     * 数字彩全部
     */
    int curPageAll = 1;
    /**
     * 数字彩双色球
     */
    int curPageDou = 1;
    /**
     * 数字彩大乐透
     */
    int curPageBig = 1;
    /**
     * 数字彩3D
     */
    int curPage3D = 1;
    /**
     * 数字彩排列三
     */
    int curPageArr = 1;
    /**
     * Total page counts are taken from the last successful non-empty response. They stay 0 before
     * that, so a scroll to the end refuses page 2 because 2 > 0.
     */
    int totalPageBet;
    int totalPageAsia;
    int totalPageAll;
    int totalPageDou;
    int totalPageBig;
    int totalPage3D;
    int totalPageArr;
    /**
     * Loading footer built in setContentView. It is shown while a next page loads and removed on
     * refresh, on sort changes, on sub-list switches and once the last page has been passed.
     */
    FooterHolder vFooterHolder;
    /**
     * Built by initPopupwindow during initView; the dropdown click rebuilds it if it is ever null.
     */
    PopupWindow popupWindowCondition;
    /**
     * In the shown code, only popup row clicks set these flags, and each such click sets exactly
     * one of them true; all are false until the first choice.
     */
    private boolean allSelected = false;
    private boolean doubleSelected = false;
    private boolean bigSelected = false;
    private boolean num3DSelected = false;
    private boolean arrangeSelected = false;
    /**
     * Both flags are false until the first popup choice, and every popup row then sets both true.
     * While false, paging, filter, item clicks (Up) and refresh (Down) use the "all" list
     * regardless of the selected flags.
     */
    boolean flagNumAllUp = false;
    boolean flagNumAllDown = false;
    /**
     * 竞彩类型
     */
    String lotteryType;
    /**
     * 竞彩：-201,亚盘：202，数字彩：2
     */
    public static final String TYPE_BETTING = "-201";
    public static final String TYPE_ASIA = "202";
    /**
     * These are compared with lotteryType through equals. Any other value, including null when no
     * arguments were given, matches no branch, so no adapter is set, nothing loads and item clicks
     * start nothing.
     */
    public static final String TYPE_NUMBER = "2";
    /**
     * 压红排序：综合：0，价格上升：1，价格下降：2，等级：3，命中率：4
     */
    String orderFlag = "0";
    /**
     * Read only by loadBettingDatas. It is cleared on a failed request and on a "0000" response,
     * so the wait dialog shows only until the first such outcome; later betting loads rely on the
     * pull header or footer.
     */
    boolean isShowWaitDialog = true;


    /***
     * 初始化综合选号页面的弹出框
     */
    final void initPopupwindow() {
        // Inflated without a parent; the PopupWindow created below gives the view full-width,
        // full-height size.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.superior_number_all_select_layout, null);
        numberAllLayout = (LinearLayout) view.findViewById(R.id.superior_number_all);
        numberDoubleLayout = (LinearLayout) view.findViewById(R.id.superior_number_double);
        numberBigLayout = (LinearLayout) view.findViewById(R.id.superior_number_big);
        number3DLayout = (LinearLayout) view.findViewById(R.id.superior_number_3D);
        numberArrange3Layout = (LinearLayout) view.findViewById(R.id.superior_number_Arrange3);
        ll_bg_transparent = (TextView) view.findViewById(R.id.superior_number_bg_transparent);

        numberAllTv = (TextView) view.findViewById(R.id.superior_number_tv_all);
        numberDoubleTv = (TextView) view.findViewById(R.id.superior_number_tv_double);
        numberBigTv = (TextView) view.findViewById(R.id.superior_number_tv_big);
        number3DTv = (TextView) view.findViewById(R.id.superior_number_tv_3D);
        numberArrange3Tv = (TextView) view.findViewById(R.id.superior_number_tv_Arrange3);


        numberAllIv = (ImageView) view.findViewById(R.id.superior_number_iv_all);
        numberDoubleIv = (ImageView) view.findViewById(R.id.superior_number_iv_double);
        numberBigIv = (ImageView) view.findViewById(R.id.superior_number_iv_big);
        number3DIv = (ImageView) view.findViewById(R.id.superior_number_iv_3D);
        numberArrange3Iv = (ImageView) view.findViewById(R.id.superior_number_iv_Arrange3);

        // Tapping the transparent backdrop closes the popup; the dismiss listener then restores
        // the arrow.
        ll_bg_transparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
            }
        });
        // All five rows share clickListener, which tells them apart by view id and switches the
        // list, page and selected flags.
        numberAllLayout.setOnClickListener(clickListener);
        numberDoubleLayout.setOnClickListener(clickListener);
        numberBigLayout.setOnClickListener(clickListener);
        number3DLayout.setOnClickListener(clickListener);
        numberArrange3Layout.setOnClickListener(clickListener);
        // The focusable flag lets the popup take touches and the back key; together with the
        // background drawable set next, touches outside and back dismiss it.
        popupWindowCondition = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindowCondition.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal (row pick, backdrop tap or back key), so the arrow reset does
        // not depend on which path closed the popup.
        popupWindowCondition.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                allIv.setImageResource(R.drawable.icon_arrows_blue_down);
            }
        });
    }

    /***
     * 请求亚盘数据
     */
    final void loadAsiaDatas() {
        // Asia list load. Unlike the betting load it never starts the wait dialog, but it still
        // closes it in both callbacks.
        ServiceRequest request = new ServiceRequest(activity);

        Map<String, Object> param = new HashMap<>();
        // The current user's expertsname is sent as userName; if there is no current user or the
        // name is blank, an empty userName is sent instead.
        if (UserManager.getCurrentUser((Context) getActivity()) != null && !TextUtils.isEmpty(UserManager.getCurrentUser((Context) getActivity()).getExpertsname())) {
            param.put("userName", UserManager.getCurrentUser((Context) getActivity()).getExpertsname());
        }else {
            param.put("userName", "");
        }
        // The Asia request differs from the betting request only in lotteyClassCode, which comes
        // from lotteryType, and in its own page counter.
        param.put("expertClassCode", "001");
        param.put("lotteyClassCode", lotteryType);
        param.put("orderFlag", orderFlag);
        // Pages are 20 rows each; curPageAsia picks the page, so page 3 asks for rows 41 to 60 in
        // the server's order for orderFlag.
        param.put("curPage", curPageAsia);
        param.put("pageSize", 20);
        param.put("levelType", "1");
        request.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SearchSpecialistSchemeOut>() {
            @Override
            public void onFailed() {
                // Rolling back keeps the counter on the last loaded page. For example, if page 3
                // fails, the counter returns to 2, and the next scroll to the end asks for page 3
                // again.
                if (curPageAsia > 1) {
                    curPageAsia--;
                }
                closeLogoWaitDialog();
                mPtrFrameLayout.refreshComplete();

            }

            @Override
            public void onSuccess(SearchSpecialistSchemeOut out) {
                // "0000" marks success. On page 1, the old rows are cleared first, so a refresh
                // with 60 cached rows ends with the 20 new ones; later pages append.
                if ("0000".equals(out.getResultCode())) {
                    if (curPageAsia == 1 && !asiaDatas.isEmpty()) {
                        asiaDatas.clear();
                    }
                    asiaDatas.addAll(out.getResult().getData());
                    // An empty list after the merge switches to the empty state and leaves
                    // totalPageAsia and the adapter untouched.
                    if (asiaDatas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        // Total pages are taken from this response's pageInfo and bound the
                        // next-page check in onScrollStateChanged.
                        totalPageAsia = out.getResult().getPageInfo().getTotalPage();
                        asiaAdapter.notifyDataSetChanged();
                    }
                } else if (curPageAsia > 1) {
                    curPageAsia--;
                }
                // Runs for every response, so the dialog and the pull header are always released.
                closeLogoWaitDialog();
                mPtrFrameLayout.refreshComplete();

            }
        });
    }


    /***
     * 请求竞彩的数据
     */
    final void loadBettingDatas() {
        // Shows the wait dialog only while isShowWaitDialog is still true.
        if (isShowWaitDialog) {
            startLogoWaitDialog();
        }

        ServiceRequest request = new ServiceRequest(activity);
        Map<String, Object> param = new HashMap<>();
        // Same userName rule as the Asia load: the current expert name, or an empty string without
        // a user or with a blank name.
        if (UserManager.getCurrentUser((Context) getActivity()) != null && !TextUtils.isEmpty(UserManager.getCurrentUser((Context) getActivity()).getExpertsname())) {
            param.put("userName", UserManager.getCurrentUser((Context) getActivity()).getExpertsname());
        }else {
            param.put("userName", "");
        }
        param.put("expertClassCode", "001");
        param.put("lotteyClassCode", lotteryType);
        param.put("orderFlag", orderFlag);
        param.put("curPage", curPageBet);
        param.put("pageSize", 20);
        param.put("levelType", "1");

        // Same request and page handling as the Asia load, using curPageBet, bettingDatas and
        // totalPageBet.
        request.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SearchSpecialistSchemeOut>() {
            @Override
            public void onFailed() {
                if (curPageBet > 1) {
                    curPageBet--;
                }
                closeLogoWaitDialog();
                // A failure also stops later betting loads from showing the wait dialog.
                isShowWaitDialog = false;
                mPtrFrameLayout.refreshComplete();

            }

            @Override
            public void onSuccess(SearchSpecialistSchemeOut out) {
                if ("0000".equals(out.getResultCode())) {
                    if (curPageBet == 1 && !bettingDatas.isEmpty()) {
                        bettingDatas.clear();
                    }
                    bettingDatas.addAll(out.getResult().getData());
                    if (bettingDatas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        totalPageBet = out.getResult().getPageInfo().getTotalPage();
                        bettingAdapter.notifyDataSetChanged();
                    }
                    // Cleared only inside the "0000" branch; a non-success code leaves the flag
                    // set, so the next betting load shows the dialog again.
                    isShowWaitDialog = false;
                } else if (curPageBet > 1) {
                    curPageBet--;
                }
                closeLogoWaitDialog();
                mPtrFrameLayout.refreshComplete();

            }
        });
    }

    /***
     * 请求3D的数据
     */
    final void loadNum3DDatas() {
        // The 3D sub-list load sends no userName, expertClassCode "002" and a fixed
        // lotteyClassCode; paging and rollback follow the same pattern on curPage3D.
        ServiceRequest serviceRequest = new ServiceRequest(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("expertClassCode", "002");
        param.put("lotteyClassCode", "002");
        param.put("orderFlag", orderFlag);
        param.put("curPage", curPage3D);
        param.put("pageSize", 20);
        param.put("levelType", "1");
        serviceRequest.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SpecialistNumbersOut>() {
            @Override
            public void onFailed() {
                if (curPage3D > 1) {
                    curPage3D--;
                }
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
            }

            @Override
            public void onSuccess(SpecialistNumbersOut out) {
                // Completes the refresh and closes the dialog before checking the code, so both
                // happen for every response, including non-success ones.
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
                if ("0000".equals(out.getResultCode())) {
                    // Page 1 replaces the 3D rows and later pages append; an empty result shows
                    // the empty state and leaves totalPage3D unchanged.
                    if (curPage3D == 1 && !num3DDatas.isEmpty()) {
                        num3DDatas.clear();
                    }
                    num3DDatas.addAll(out.getResult().getData());
                    if (num3DDatas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        totalPage3D = out.getResult().getPageInfo().getTotalPage();
                        num3DAdapter.notifyDataSetChanged();
                    }
                } else if (curPage3D > 1) {
                    curPage3D--;
                }
            }
        });
    }

    /***
     * 请求数字彩全部的数据
     */
    final void loadNumAllDatas() {
        // The "all" number list: same shape as the sub-list loads, but with an empty
        // lotteyClassCode, using curPageAll, numAllDatas and totalPageAll.
        ServiceRequest serviceRequest = new ServiceRequest(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("expertClassCode", "002");
        param.put("lotteyClassCode", "");
        param.put("orderFlag", orderFlag);
        param.put("curPage", curPageAll);
        param.put("pageSize", 20);
        param.put("levelType", "1");
        serviceRequest.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SpecialistNumbersOut>() {
            @Override
            public void onFailed() {
                if (curPageAll > 1) {
                    curPageAll--;
                }
                closeLogoWaitDialog();
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onSuccess(SpecialistNumbersOut out) {
                // Header and dialog are released before the result check, so every response clears
                // them.
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
                if ("0000".equals(out.getResultCode())) {
                    if (curPageAll == 1 && !numAllDatas.isEmpty()) {
                        numAllDatas.clear();
                    }
                    numAllDatas.addAll(out.getResult().getData());
                    if (numAllDatas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        totalPageAll = out.getResult().getPageInfo().getTotalPage();
                        numAllAdapter.notifyDataSetChanged();
                    }
                } else if (curPageAll > 1) {
                    curPageAll--;
                }
            }
        });
    }

    /***
     * 请求排列三的数据
     */
    final void loadNumArrange3Datas() {
        // Sub-list load with fixed lotteyClassCode "108" and counter curPageArr, following the
        // same clear-on-page-1, append-otherwise and rollback rules.
        ServiceRequest serviceRequest = new ServiceRequest(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("expertClassCode", "002");
        param.put("lotteyClassCode", "108");
        param.put("orderFlag", orderFlag);
        param.put("curPage", curPageArr);
        param.put("pageSize", 20);
        param.put("levelType", "1");
        serviceRequest.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SpecialistNumbersOut>() {
            @Override
            public void onFailed() {
                if (curPageArr > 1) {
                    curPageArr--;
                }
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
            }

            @Override
            public void onSuccess(SpecialistNumbersOut out) {
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
                if ("0000".equals(out.getResultCode())) {
                    if (curPageArr == 1 && !numArrange3Datas.isEmpty()) {
                        numArrange3Datas.clear();
                    }
                    numArrange3Datas.addAll(out.getResult().getData());
                    if (numArrange3Datas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        totalPageArr = out.getResult().getPageInfo().getTotalPage();
                        numArrange3Adapter.notifyDataSetChanged();
                    }
                } else if (curPageArr > 1) {
                    curPageArr--;
                }
            }
        });
    }

    /***
     * 请求大乐透的数据
     */
    final void loadNumBigDatas() {
        // Sub-list load with fixed lotteyClassCode "113" and counter curPageBig; the result is
        // handled exactly as in the other number loads.
        ServiceRequest serviceRequest = new ServiceRequest(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("expertClassCode", "002");
        param.put("lotteyClassCode", "113");
        param.put("orderFlag", orderFlag);
        param.put("curPage", curPageBig);
        param.put("pageSize", 20);
        param.put("levelType", "1");
        serviceRequest.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SpecialistNumbersOut>() {
            @Override
            public void onFailed() {
                if (curPageBig > 1) {
                    curPageBig--;
                }
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
            }

            @Override
            public void onSuccess(SpecialistNumbersOut out) {
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
                if ("0000".equals(out.getResultCode())) {
                    if (curPageBig == 1 && !numBigDatas.isEmpty()) {
                        numBigDatas.clear();
                    }
                    numBigDatas.addAll(out.getResult().getData());
                    if (numBigDatas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        totalPageBig = out.getResult().getPageInfo().getTotalPage();
                        numBigAdapter.notifyDataSetChanged();
                    }
                } else if (curPageBig > 1) {
                    curPageBig--;
                }
            }
        });
    }

    /***
     * 请求双色球的数据
     */
    final void loadNumDoubleDatas() {
        // Sub-list load with fixed lotteyClassCode "001" and counter curPageDou; the result is
        // handled exactly as in the other number loads.
        ServiceRequest serviceRequest = new ServiceRequest(activity);
        Map<String, Object> param = new HashMap<>();
        param.put("expertClassCode", "002");
        param.put("lotteyClassCode", "001");
        param.put("orderFlag", orderFlag);
        param.put("curPage", curPageDou);
        param.put("pageSize", 20);
        param.put("levelType", "1");
        serviceRequest.send("zjtjIndexService,getMasterPlanList", param, new ResultCallback<SpecialistNumbersOut>() {
            @Override
            public void onFailed() {
                if (curPageDou > 1) {
                    curPageDou--;
                }
                closeLogoWaitDialog();
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onSuccess(SpecialistNumbersOut out) {
                mPtrFrameLayout.refreshComplete();
                closeLogoWaitDialog();
                if ("0000".equals(out.getResultCode())) {
                    if (curPageDou == 1 && !numDoubleDatas.isEmpty()) {
                        numDoubleDatas.clear();
                    }
                    numDoubleDatas.addAll(out.getResult().getData());
                    if (numDoubleDatas.isEmpty()) {
                        superiorNothingImg.setVisibility(View.VISIBLE);
                        mPtrFrameLayout.setVisibility(View.GONE);
                    } else {
                        superiorNothingImg.setVisibility(View.GONE);
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        totalPageDou = out.getResult().getPageInfo().getTotalPage();
                        numDoubleAdapter.notifyDataSetChanged();
                    }
                } else if (curPageDou > 1) {
                    curPageDou--;
                }
            }
        });
    }

    public SuperiorChildFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the lottery type in the arguments Bundle so it is available again when the framework
     * recreates the fragment, instead of in a field set by a constructor.
     */
    public static SuperiorChildFragment newInstance(String param1) {
        SuperiorChildFragment fragment = new SuperiorChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments lotteryType stays null, and every type check in this class then fails.
        if (getArguments() != null) {
            lotteryType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The footer holder is created here because initView and later paging use vFooterHolder.
        View view = inflater.inflate(R.layout.fragment_superior_child, container, false);
        vFooterHolder = new FooterHolder(inflater);
        return view;
    }

    @Override
    protected void initData() {
        // Betting and Asia hide the dropdown tab and highlight the comprehensive tab, which
        // matches the default orderFlag "0". Number lotteries show the dropdown, start on the
        // "all" list and highlight no tab. Uses views and adapters that initView creates.
        if (TYPE_BETTING.equals(lotteryType)) {
            allLayout.setVisibility(View.GONE);
            setSelectTvColor(1, true, "");
            listView.setAdapter(bettingAdapter);
            loadBettingDatas();
        } else if (TYPE_ASIA.equals(lotteryType)) {
            allLayout.setVisibility(View.GONE);
            setSelectTvColor(1, true, "");
            listView.setAdapter(asiaAdapter);
            loadAsiaDatas();
        } else if (TYPE_NUMBER.equals(lotteryType)) {
            allLayout.setVisibility(View.VISIBLE);
            listView.setAdapter(numAllAdapter);
            loadNumAllDatas();
        }
    }

    @Override
    protected void initView(View view) {
        allLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_all_layout);
        comprehensiveLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_comprehensive_layout);
        priceLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_price_layout);
        starLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_star_layout);
        hitLayout = (LinearLayout) view.findViewById(R.id.superior_child_title_hit_layout);

        popLineIv = (ImageView) view.findViewById(R.id.superior_child_pop_line);

        allIv = (ImageView) view.findViewById(R.id.superior_child_title_all_iv);
        priceIv = (ImageView) view.findViewById(R.id.superior_child_title_price_iv);

        allTv = (TextView) view.findViewById(R.id.superior_child_title_all_tv);
        comprehensiveTv = (TextView) view.findViewById(R.id.superior_child_title_comprehensive_tv);
        priceTv = (TextView) view.findViewById(R.id.superior_child_title_price_tv);
        starTv = (TextView) view.findViewById(R.id.superior_child_title_star_tv);
        hitTv = (TextView) view.findViewById(R.id.superior_child_title_hit_tv);

        superiorNothingImg = (LinearLayout) view.findViewById(R.id.empty_scheme_layout);

        listView = (ListView) view.findViewById(R.id.superior_listView);
        // Adapters wrap the field lists themselves. The loads change those lists in place and call
        // notifyDataSetChanged, so the lists must be mutated in place and never replaced with new
        // instances.
        bettingAdapter = new SearchSchemeAdapter(activity, bettingDatas);
        asiaAdapter = new SearchSchemeAdapter(activity, asiaDatas);
        setFootVisible(listView, vFooterHolder, false);

        numAllAdapter = new SpecialistNumbersAdapter(activity, numAllDatas);
        numDoubleAdapter = new SpecialistNumbersAdapter(activity, numDoubleDatas);
        numBigAdapter = new SpecialistNumbersAdapter(activity, numBigDatas);
        num3DAdapter = new SpecialistNumbersAdapter(activity, num3DDatas);
        numArrange3Adapter = new SpecialistNumbersAdapter(activity, numArrange3Datas);

        mPtrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.fragment_superior_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayout);
        // Building the popup here creates the row views before any click, because the dropdown
        // click calls setSelectPop, which uses them, before it checks the popup for null.
        initPopupwindow();
    }

    @Override
    protected void setListener() {
        // The five title tabs share clickListener with the popup rows; it dispatches on view id.
        allLayout.setOnClickListener(clickListener);
        comprehensiveLayout.setOnClickListener(clickListener);
        priceLayout.setOnClickListener(clickListener);
        starLayout.setOnClickListener(clickListener);
        hitLayout.setOnClickListener(clickListener);
        listView.setOnScrollListener(this);
        // Pull-to-refresh removes the footer, resets the active list to page 1 and reloads it. For
        // number lotteries, before any popup choice, flagNumAllDown is false and the "all" list
        // reloads; afterwards the selected flag decides which list reloads.
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(listView, vFooterHolder);
                if (TYPE_BETTING.equals(lotteryType)) {
                    curPageBet = 1;
                    loadBettingDatas();
                } else if (TYPE_ASIA.equals(lotteryType)) {
                    curPageAsia = 1;
                    loadAsiaDatas();
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                    if (!flagNumAllDown) {
                        curPageAll = 1;
                        loadNumAllDatas();
                    } else if (isAllSelected()) {
                        curPageAll = 1;
                        loadNumAllDatas();
                    } else if (isDoubleSelected()) {
                        curPageDou = 1;
                        loadNumDoubleDatas();
                    } else if (isBigSelected()) {
                        curPageBig = 1;
                        loadNumBigDatas();
                    } else if (isNum3DSelected()) {
                        curPage3D = 1;
                        loadNum3DDatas();
                    } else if (isArrangeSelected()) {
                        curPageArr = 1;
                        loadNumArrange3Datas();
                    }
                }
            }
        });
        // Opens the detail screen for the tapped row. The row is taken at position from the list
        // chosen by the same rules as paging, and the current expert name, or an empty string, is
        // passed as loginUserName.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                String expertsname;
                if (UserManager.getCurrentUser((Context) getActivity()) != null && !TextUtils.isEmpty(UserManager.getCurrentUser((Context) getActivity()).getExpertsname())) {
                    expertsname = UserManager.getCurrentUser((Context) getActivity()).getExpertsname();
                }else {
                    expertsname = "";
                }
                if (TYPE_BETTING.equals(lotteryType)) {
                    // Logs a MobclickAgent event carrying the expert's nick name before the detail
                    // intent is built.
                    MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_fangan",bettingDatas.get(position).getEXPERTS_NICK_NAME());
                    // The betting detail activity is resolved by class name at runtime. If it is
                    // not found, the exception is printed and intent stays null, so the null check
                    // at the end starts nothing.
                    try {
                        // the activity is started once, below
                        intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.ExpertDetailBettingActivity"));

                        Bundle bundle = new Bundle();
                        bundle.putString("EXPERTSNAME", bettingDatas.get(position).getEXPERTS_NAME());
                        bundle.putString("ORDERID", bettingDatas.get(position).getER_AGINT_ORDER_ID());
                        bundle.putString("LOTTERYCLASSCODE", bettingDatas.get(position).getLOTTEY_CLASS_CODE());

                        intent.putExtras(bundle);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }


                } else if (TYPE_ASIA.equals(lotteryType)) {
                    // The Asia detail always receives expertsClassCode "001" and the Asia type
                    // constant as lotteryClassCode, rather than values from the row.
                    intent = new Intent(activity, ProfessorDetailActivity.class);
                    intent.putExtra("orderId", asiaDatas.get(position).getER_AGINT_ORDER_ID());
                    intent.putExtra("expertsName", asiaDatas.get(position).getEXPERTS_NAME());
                    intent.putExtra("expertsClassCode", "001");
                    intent.putExtra("loginUserName", expertsname);
                    intent.putExtra("lotteryClassCode", TYPE_ASIA);
                    MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_yapan",asiaDatas.get(position).getEXPERTS_NICK_NAME());
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                    // Until the first popup choice, flagNumAllUp is false and rows come from
                    // numAllDatas; afterwards the selected flag picks the list, matching the
                    // adapter that the popup set on the ListView.
                    intent = new Intent(activity, FigureDetailActivity.class);
                    if (!flagNumAllUp) {
                        intent.putExtra("expertsName", numAllDatas.get(position)
                                .getEXPERTS_NAME());
                        intent.putExtra("orderId", numAllDatas.get(position)
                                .getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", numAllDatas
                                .get(position).getLOTTEY_CLASS_CODE());
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica",numAllDatas.get(position).getEXPERTS_NICK_NAME());
                    } else if (isAllSelected()) {
                        intent.putExtra("expertsName", numAllDatas.get(position)
                                .getEXPERTS_NAME());
                        intent.putExtra("orderId", numAllDatas.get(position)
                                .getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", numAllDatas
                                .get(position).getLOTTEY_CLASS_CODE());
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica",numAllDatas.get(position).getEXPERTS_NICK_NAME());
                    } else if (isDoubleSelected()) {
                        intent.putExtra("expertsName", numDoubleDatas.get(
                                position).getEXPERTS_NAME());
                        intent.putExtra("orderId", numDoubleDatas.get(
                                position).getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", numDoubleDatas
                                .get(position).getLOTTEY_CLASS_CODE());
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica",numDoubleDatas.get(position).getEXPERTS_NICK_NAME());
                    } else if (isBigSelected()) {
                        intent.putExtra("expertsName", numBigDatas.get(
                                position).getEXPERTS_NAME());
                        intent.putExtra("orderId", numBigDatas.get(
                                position).getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", numBigDatas
                                .get(position).getLOTTEY_CLASS_CODE());
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica",numBigDatas.get(position).getEXPERTS_NICK_NAME());
                    } else if (isNum3DSelected()) {
                        intent.putExtra("expertsName", num3DDatas.get(position)
                                .getEXPERTS_NAME());
                        intent.putExtra("orderId", num3DDatas.get(position)
                                .getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", num3DDatas
                                .get(position).getLOTTEY_CLASS_CODE());
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica",num3DDatas.get(position).getEXPERTS_NICK_NAME());
                    } else if (isArrangeSelected()) {
                        intent.putExtra("expertsName", numArrange3Datas
                                .get(position).getEXPERTS_NAME());
                        intent.putExtra("orderId", numArrange3Datas
                                .get(position).getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", numArrange3Datas
                                .get(position).getLOTTEY_CLASS_CODE());
                        MobclickAgent.onEvent(view.getContext(), "Zj_gaoshou_20161014_jingcai_shuzica",numArrange3Datas.get(position).getEXPERTS_NICK_NAME());
                    }
                    // Added after whichever number sub-list branch ran, so every number detail
                    // gets expertsClassCode "002" and the login name.
                    intent.putExtra("expertsClassCode", "002");
                    intent.putExtra("loginUserName", expertsname);

                }
                if (intent != null) {
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scroll state 0 is the idle state: the next page is requested only when scrolling has
        // stopped with the end of the list in view.
        if (scrollState == 0 && mLastItemVisible) {
            // Each branch advances its counter first and then compares it with the total. For
            // example, with 3 pages, page 2 becomes 3, the footer shows and a load starts; a later
            // stop makes it 4, which is more than 3, so the footer is removed. The counter then
            // stays above the total until a refresh or filter resets it.
            if (TYPE_BETTING.equals(lotteryType)) {
                curPageBet++;
                if (curPageBet <= totalPageBet) {
                    setFootVisible(listView, vFooterHolder, true);
                    loadBettingDatas();
                } else {
                    removeFooter(listView, vFooterHolder);
                }
            } else if (TYPE_ASIA.equals(lotteryType)) {
                curPageAsia++;
                if (curPageAsia <= totalPageAsia) {
                    setFootVisible(listView, vFooterHolder, true);
                    loadAsiaDatas();
                } else {
                    removeFooter(listView, vFooterHolder);
                }
            } else if (TYPE_NUMBER.equals(lotteryType)) {
                // Same list choice as item clicks: "all" until the first popup choice, then the
                // selected sub-list.
                if (!flagNumAllUp) {
                    curPageAll++;
                    if (curPageAll <= totalPageAll) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadNumAllDatas();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                } else if (isAllSelected()) {
                    curPageAll++;
                    if (curPageAll <= totalPageAll) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadNumAllDatas();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                } else if (isDoubleSelected()) {
                    curPageDou++;
                    if (curPageDou <= totalPageDou) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadNumDoubleDatas();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                } else if (isBigSelected()) {
                    curPageBig++;
                    if (curPageBig <= totalPageBig) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadNumBigDatas();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                } else if (isNum3DSelected()) {
                    curPage3D++;
                    if (curPage3D <= totalPage3D) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadNum3DDatas();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                } else if (isArrangeSelected()) {
                    curPageArr++;
                    if (curPageArr <= totalPageArr) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadNumArrange3Datas();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                }
            }

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires one row early. For example, with firstVisible 10, 9 visible rows and 20 in total,
        // 10 + 9 = 19 >= 19 is true. An empty list (total 0) never counts as reaching the end.
        mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }

    /***
     * 对非全部的几个item设置选择
     *
     * @param check
     */
    final void setSelectTvColor(int type, boolean check, String isReversal) {
        // Type 0 is the dropdown tab, 1 comprehensive, 2 price, 3 star and 4 hit. Checked means
        // blue text, unchecked means the black text colour; other type values change nothing.
        switch (type) {
            case 0:
                if (check) {
                    allTv.setTextColor(getResources()
                            .getColor(R.color.color_text_blue));
                    // When checked, the dropdown tab shows the upward arrow; the popup's dismiss
                    // listener later switches it to the blue down arrow.
                    allIv.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    allTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    allIv.setImageResource(R.drawable.icon_arrows_gray_down);
                }
                break;
            case 1:
                if (check) {
                    comprehensiveTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                } else {
                    comprehensiveTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                }
                break;
            case 2:
                // For the price tab, "0" shows the rise icon and "1" the drop icon. Any other
                // non-empty value turns the text blue but keeps the old icon. An empty value or
                // unchecked resets to the default icon and black text.
                if (check && !TextUtils.isEmpty(isReversal)) {
                    if ("0".equals(isReversal)) {
                        priceIv.setImageResource(R.drawable.icon_price_rise);
                    } else if ("1".equals(isReversal)) {
                        priceIv.setImageResource(R.drawable.icon_price_drop);
                    }
                    priceTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                } else {
                    priceTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    priceIv.setImageResource(R.drawable.icon_price_default);
                }
                break;
            case 3:
                if (check) {
                    starTv.setTextColor(getResources()
                            .getColor(R.color.color_text_blue));
                } else {
                    starTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                }
                break;
            case 4:
                if (check) {
                    hitTv.setTextColor(getResources()
                            .getColor(R.color.color_text_blue));
                } else {
                    hitTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                }
                break;
            default:
                break;
        }
    }

    /***
     * 对综合选号中的数据进行选择
     *
     * @param check
     */
    final void setSelectPop(int check) {
        // Highlights one popup row in blue and shows its check icon: 0 all, 1 double, 2 big, 3 3D,
        // 4 arrange3. The other rows turn black with their icons INVISIBLE, so the layout keeps
        // its space; other values change nothing.
        switch (check) {
            case 0:
                numberAllTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                numberAllIv.setVisibility(View.VISIBLE);
                numberDoubleTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberDoubleIv.setVisibility(View.INVISIBLE);
                numberBigTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberBigIv.setVisibility(View.INVISIBLE);
                number3DTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                number3DIv.setVisibility(View.INVISIBLE);
                numberArrange3Tv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberArrange3Iv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                numberAllTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberAllIv.setVisibility(View.INVISIBLE);
                numberDoubleTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                numberDoubleIv.setVisibility(View.VISIBLE);
                numberBigTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberBigIv.setVisibility(View.INVISIBLE);
                number3DTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                number3DIv.setVisibility(View.INVISIBLE);
                numberArrange3Tv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberArrange3Iv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                numberAllTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberAllIv.setVisibility(View.INVISIBLE);
                numberDoubleTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberDoubleIv.setVisibility(View.INVISIBLE);
                numberBigTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                numberBigIv.setVisibility(View.VISIBLE);
                number3DTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                number3DIv.setVisibility(View.INVISIBLE);
                numberArrange3Tv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberArrange3Iv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                numberAllTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberAllIv.setVisibility(View.INVISIBLE);
                numberDoubleTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberDoubleIv.setVisibility(View.INVISIBLE);
                numberBigTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberBigIv.setVisibility(View.INVISIBLE);
                number3DTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                number3DIv.setVisibility(View.VISIBLE);
                numberArrange3Tv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberArrange3Iv.setVisibility(View.INVISIBLE);
                break;
            case 4:
                numberAllTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberAllIv.setVisibility(View.INVISIBLE);
                numberDoubleTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberDoubleIv.setVisibility(View.INVISIBLE);
                numberBigTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                numberBigIv.setVisibility(View.INVISIBLE);
                number3DTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                number3DIv.setVisibility(View.INVISIBLE);
                numberArrange3Tv.setTextColor(getResources().getColor(R.color.color_text_blue));
                numberArrange3Iv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /***
     * 过滤请求（条件切换后数据请求条件改变）
     */
    final void filter() {
        // Reloads page 1 of the active list with the current orderFlag. Sort tabs call it after
        // changing orderFlag, because the loads read orderFlag only when a request is sent.
        if (TYPE_BETTING.equals(lotteryType)) {
            curPageBet = 1;
            loadBettingDatas();
        } else if (TYPE_ASIA.equals(lotteryType)) {
            curPageAsia = 1;
            loadAsiaDatas();
        } else if (TYPE_NUMBER.equals(lotteryType)) {
            // curPageAll is reset on every number-lottery filter; a sub-list's own counter is
            // reset only inside its branch, just before that sub-list loads.
            curPageAll = 1;
            if (!flagNumAllUp) {
                loadNumAllDatas();
            } else if (isAllSelected()) {
                loadNumAllDatas();
            } else if (isDoubleSelected()) {
                curPageDou = 1;
                loadNumDoubleDatas();
            } else if (isBigSelected()) {
                curPageBig = 1;
                loadNumBigDatas();
            } else if (isNum3DSelected()) {
                curPage3D = 1;
                loadNum3DDatas();
            } else if (isArrangeSelected()) {
                curPageArr = 1;
                loadNumArrange3Datas();
            }
        }
    }

    /***
     * 综合选号的点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // Handles both the title tabs and the five popup rows, telling them apart only by view id;
        // ids outside these do nothing.
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The dropdown tab only highlights itself, greys the other tabs and opens the popup
            // with the current sub-list marked. It neither changes orderFlag nor reloads; a reload
            // happens only when a row is picked.
            if (id == R.id.superior_child_title_all_layout) {
                setSelectTvColor(0, true, "");
                setSelectTvColor(1, false, "");
                setSelectTvColor(2, false, "");
                setSelectTvColor(3, false, "");
                setSelectTvColor(4, false, "");
                // The title text set by the row clicks maps back to a popup row; unknown text
                // falls back to row 0, the "all" row.
                String data1 = allTv.getText().toString();
                if ("全部".equals(data1)) {
                    setSelectPop(0);
                } else if ("双色球".equals(data1)) {
                    setSelectPop(1);
                } else if ("大乐透".equals(data1)) {
                    setSelectPop(2);
                } else if ("3D".equals(data1)) {
                    setSelectPop(3);
                } else if ("排列三".equals(data1)) {
                    setSelectPop(4);
                } else {
                    setSelectPop(0);
                }
                // The popup is built in initView, so the else branch runs only if it has been
                // cleared; it is rebuilt before being shown.
                if (popupWindowCondition != null) {
                    popupWindowCondition.showAsDropDown(popLineIv);
                } else {
                    initPopupwindow();
                    popupWindowCondition.showAsDropDown(popLineIv);
                }
            } else if (id == R.id.superior_child_title_comprehensive_layout) {
                // The analytics event differs by type; number lotteries log none for this tab.
                if (TYPE_BETTING.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_jingcai_zonghe");
                } else if (TYPE_ASIA.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_yapan_zonghe");
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                }
                setSelectTvColor(0, false, "");
                setSelectTvColor(1, true, "");
                setSelectTvColor(2, false, "");
                setSelectTvColor(3, false, "");
                setSelectTvColor(4, false, "");
                // The footer is removed before the page-1 reload so it does not linger from an
                // unfinished next-page load.
                removeFooter(listView, vFooterHolder);
                orderFlag = "0";
                filter();
            } else if (id == R.id.superior_child_title_price_layout) {
                if (TYPE_BETTING.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_jingcai_jiage");
                } else if (TYPE_ASIA.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_yapan_jiage");
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                }
                // isRise is read before it is flipped. For example, when it is false, orderFlag
                // becomes "2" with the drop icon, and the next click, seeing true, sends "1" with
                // the rise icon.
                if (isRise) {
                    orderFlag = "1";
                    setSelectTvColor(2, true, "0");
                } else {
                    orderFlag = "2";
                    setSelectTvColor(2, true, "1");
                }
                isRise = !isRise;
                setSelectTvColor(0, false, "");
                setSelectTvColor(1, false, "");
                setSelectTvColor(3, false, "");
                setSelectTvColor(4, false, "");
                removeFooter(listView, vFooterHolder);
                filter();
            } else if (id == R.id.superior_child_title_star_layout) {
                if (TYPE_BETTING.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_jingcai_dengji");
                } else if (TYPE_ASIA.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_yapan_dengji");
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                }
                setSelectTvColor(0, false, "");
                setSelectTvColor(1, false, "");
                setSelectTvColor(2, false, "");
                setSelectTvColor(3, true, "");
                setSelectTvColor(4, false, "");
                removeFooter(listView, vFooterHolder);
                // Star and hit tabs set orderFlag "3" and "4" respectively; the highlight moves to
                // the clicked tab and filter reloads page 1.
                orderFlag = "3";
                filter();
            } else if (id == R.id.superior_child_title_hit_layout) {
                if (TYPE_BETTING.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_jingcai_mingzhonglv");
                } else if (TYPE_ASIA.equals(lotteryType)) {
                    MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_yapan_mingzhonglv");
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                }
                setSelectTvColor(0, false, "");
                setSelectTvColor(1, false, "");
                setSelectTvColor(2, false, "");
                setSelectTvColor(3, false, "");
                setSelectTvColor(4, true, "");
                removeFooter(listView, vFooterHolder);
                orderFlag = "4";
                filter();
            } else if (id == R.id.superior_number_all) {
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_quanbu");
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numAllAdapter);
                curPageAll = 1;
                loadNumAllDatas();
                allTv.setText("全部");
                // Set directly as well as in the dismiss listener, so the arrow is reset even when
                // the popup is already null.
                allIv.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
                setAllSelected(true);
                setDoubleSelected(false);
                setBigSelected(false);
                setNum3DSelected(false);
                setArrangeSelected(false);
                // Once both flags are true, refresh, paging, filter and item clicks follow the
                // selected flags rather than defaulting to the "all" list.
                flagNumAllDown = true;
                flagNumAllUp = true;
            } else if (id == R.id.superior_number_double) {
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_ssq");
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numDoubleAdapter);
                curPageDou = 1;
                loadNumDoubleDatas();
                allTv.setText("双色球");
                allIv.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
                setAllSelected(false);
                setDoubleSelected(true);
                setBigSelected(false);
                setNum3DSelected(false);
                setArrangeSelected(false);
                flagNumAllDown = true;
                flagNumAllUp = true;
            } else if (id == R.id.superior_number_big) {
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_daletou");
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numBigAdapter);
                curPageBig = 1;
                loadNumBigDatas();
                allTv.setText("大乐透");
                allIv.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
                setAllSelected(false);
                setDoubleSelected(false);
                setBigSelected(true);
                setNum3DSelected(false);
                setArrangeSelected(false);
                flagNumAllDown = true;
                flagNumAllUp = true;
            } else if (id == R.id.superior_number_3D) {
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_3d");
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(num3DAdapter);
                curPage3D = 1;
                loadNum3DDatas();
                allTv.setText("3D");
                allIv.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
                setAllSelected(false);
                setDoubleSelected(false);
                setBigSelected(false);
                setNum3DSelected(true);
                setArrangeSelected(false);
                flagNumAllDown = true;
                flagNumAllUp = true;
            } else if (id == R.id.superior_number_Arrange3) {
                MobclickAgent.onEvent(v.getContext(), "Zj_gaoshou_20161014_shuzicai_p3");
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numArrange3Adapter);
                curPageArr = 1;
                loadNumArrange3Datas();
                allTv.setText("排列三");
                allIv.setImageResource(R.drawable.icon_arrows_blue_down);
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
                setAllSelected(false);
                setDoubleSelected(false);
                setBigSelected(false);
                setNum3DSelected(false);
                setArrangeSelected(true);
                flagNumAllDown = true;
                flagNumAllUp = true;
            }
        }

    };


    /**
     * Plain accessors for the sub-list selection flags; in the shown code only the popup row
     * clicks call the setters.
     */
    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public boolean isDoubleSelected() {
        return doubleSelected;
    }

    public void setDoubleSelected(boolean doubleSelected) {
        this.doubleSelected = doubleSelected;
    }

    public boolean isBigSelected() {
        return bigSelected;
    }

    public void setBigSelected(boolean bigSelected) {
        this.bigSelected = bigSelected;
    }

    public boolean isNum3DSelected() {
        return num3DSelected;
    }

    public void setNum3DSelected(boolean num3DSelected) {
        this.num3DSelected = num3DSelected;
    }

    public boolean isArrangeSelected() {
        return arrangeSelected;
    }

    public void setArrangeSelected(boolean arrangeSelected) {
        this.arrangeSelected = arrangeSelected;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any wait dialog still open when the fragment stops, since a request may finish
        // only after the fragment has left the screen.
        closeLogoWaitDialog();
    }
}
