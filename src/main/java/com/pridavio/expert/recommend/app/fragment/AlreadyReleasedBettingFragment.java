/*
 * Shows an expert's published plans in a paged list with two tabs, new plans and past plans, each
 * loaded from its own remote endpoint into the shared `datas` list that the adapter draws.
 * `currentPage` and `condition` are shared by both tabs: a refresh restarts at page 1, load-more
 * continues from the last page that loaded, and the filter popup sets the `searchType` sent with
 * every page. `onCreate` reads the arguments, `onCreateView` inflates the binding, and
 * `onViewCreated` builds the adapter, load helper and delete dialog. Only then does
 * `onActivityCreated` request the first page. Other paths let a long press delete a plan and let a
 * tap on the empty view open the release screen.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.BettingListAdapter2;
import com.pridavio.expert.recommend.app.adapter.OnItemLongClickListener;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.BettingNewReleased;
import com.valrovo.expert.data.DeleteScheme;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.databinding.AlreadyReleasedBettingBinding;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.customview.LoadListener;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One `onClick` serves both the two arrow buttons in the binding and the rows inside the filter
 * popup, which are told apart by view id.
 */
public class AlreadyReleasedBettingFragment extends ExpertBaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set in `onCreateView`, and read by every network callback to reach the views.
     */
    AlreadyReleasedBettingBinding mBinding;
    /**
     * The adapter is given this same list in `onViewCreated`, so every change here must be
     * followed by `notifyDataSetChanged`, and the field must not be replaced by a new list.
     */
    List<BettingNewReleased.ResultEntity.DataEntity> datas = new ArrayList<>();
    /**
     * Page number sent as `currPage`: set to 1 on refresh and raised after each successful page,
     * so a refresh sends 1 and the next load-more sends 2.
     */
    int currentPage;
    // 每页的条目数
    int pageSize = 20;
    /**
     * Created in `onViewCreated`, so list callbacks that arrive before then would find it null.
     */
    BettingListAdapter2 adapter;
    /**
     * Drives load-more paging; `setNoMore` tells it when to stop asking.
     */
    ListLoadHelper mRecyclerViewUtil;
    // 下拉选项的PopupWindow
    PopupWindow popupWindow;
    // 删除订单
    private AlertDialog.Builder deleteBuilder;
    // 删除的订单的Dialog
    Dialog deleteDialog;
    // 要删除的订单
    BettingNewReleased.ResultEntity.DataEntity deleteDataEntity;
    // 删除的订单在列表中的位置
    int deletePosition = -1;
    // 竞彩单关
    int bettingNum;
    // 竞彩串关
    int bunchNum;
    // 篮彩
    int basketballNum;
    // pop中的TextView和ImageView
    private TextView firstTv, secondTv, thirdTv, fourthTv, fifthTv;
    /**
     * These ten popup views stay null until `initPopWindow` has run once; `setSelectPop` recolours
     * them.
     */
    private ImageView firstIv, secondIv, thirdIv, fourthIv, fifthIv;
    // pop选中的位置
    private int filterPosition = 0;
    /**
     * Sent as `searchType` on both list requests: "0" for the whole list, "1" to "4" from the
     * popup rows, and put back to "0" whenever the tab changes.
     */
    private String condition = "0";

    /**
     * Bundle keys written by `newInstance` and read back in `onCreate`.
     */
    private static final String ARG_LOTTERYCLASSCODE = "lotteryClassCode";
    private static final String ARG_USERNAME = "userName";
    /**
     * Sent with each list request and given to the adapter; in the history tab the value "204"
     * leaves only the first filter row.
     */
    private String lotteryClassCode;
    /**
     * Sent as `expertsName` on list requests. `getPublishRemain` takes the name from `UserManager`
     * instead.
     */
    private String userName;


    /**
     * 删除方案
     */
    final void deleteScheme(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The callback acts only on result code "0000". Any other code, or `onFailed`, leaves the
        // list as it was and shows nothing.
        new ServiceRequest(getActivity()).request("sMGExpertService,deleteOrderByEragintOrderId", map, new ResultCallback<DeleteScheme>() {
            @Override
            public void onSuccess(DeleteScheme result) {
                if ("0000".equals(result.getResultCode())) {
                    // This removes the row whose order id matches the deleted order.
                    for (int i = 0; i < datas.size(); i++) {
                        // Rows that are null are skipped. `TextUtils.equals` also matches when
                        // both ids are null.
                        if (datas.get(i) != null && TextUtils.equals(orderId, datas.get(i).getErAgintOrderId())) {
                            datas.remove(i);
                            // Stopping after the first match removes only one row and avoids
                            // reading past the shifted indices.
                            break;
                        }
                    }
                    showToast("删除成功");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * 历史接口
     */
    final void getHistoryList(final boolean isRefresh) {
        // A load-more call leaves `currentPage` as the last successful response set it.
        if (isRefresh) {
            currentPage = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("expertsName", userName);
        map.put("searchType", condition);
        map.put("currPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("lotteryClassCode", lotteryClassCode);

        // History-tab endpoint; its pages are appended without the match-list filtering that
        // `getNewList` applies.
        new ServiceRequest(getActivity()).request("expertService,getSMGPublishedHisPlanList", map, new ResultCallback<BettingNewReleased>() {
            @Override
            public void onSuccess(BettingNewReleased result) {
                // Called on both success and failure, so the pull-to-refresh header always closes.
                mBinding.ptrFrameLayout.refreshComplete();
                // Codes other than "0000" leave the list, the page number and the empty views
                // unchanged.
                if (result != null && "0000".equals(result.getResultCode())) {
                    // 刷新和第一次请求
                    if (isRefresh) {
                        // Only a refresh clears the list, so load-more pages are appended after
                        // the rows already shown.
                        datas.clear();
                        // 显示空布局
                        if (result.getResult().getData().size() == 0) {
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                            mBinding.emptyPublishView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                            mBinding.emptyPublishView.setVisibility(View.GONE);
                        }
                    }
                    // The page is raised only after success, so a failed load-more asks for the
                    // same page again.
                    currentPage++;
                    datas.addAll(result.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // A short page marks the end: 20 rows keeps load-more on, 13 turns it off. A
                    // final page of exactly 20 is only known to be the end after the next request.
                    mRecyclerViewUtil.setNoMore(result.getResult().getData().size() < pageSize);
                }
            }

            @Override
            public void onFailed() {
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }


    /**
     * 得到新接口
     */
    final void getNewList(final boolean isRefresh) {
        // Same request shape as `getHistoryList`, but for the new-plans tab and with entries
        // filtered before they are shown.
        if (isRefresh) {
            currentPage = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("expertsName", userName);
        map.put("searchType", condition);
        map.put("currPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("lotteryClassCode", lotteryClassCode);

        // New-tab endpoint.
        new ServiceRequest(getActivity()).request("expertService,getSMGPublishedNewPlanList", map, new ResultCallback<BettingNewReleased>() {
            @Override
            public void onSuccess(BettingNewReleased result) {
                mBinding.ptrFrameLayout.refreshComplete();
                if (result != null && "0000".equals(result.getResultCode())) {
                    // 刷新和第一次请求
                    if (isRefresh) {
                        datas.clear();
                        // 显示空布局
                        if (result.getResult().getData().size() == 0) {
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                            mBinding.emptyPublishView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                            mBinding.emptyPublishView.setVisibility(View.GONE);
                        }
                    }
                    currentPage++;

                    // Taken before the loop below removes entries from the server list, so the
                    // end-of-list test uses the server's page size and not the shown count.
                    int pageCount = result.getResult().getData().size();
                    // 某些方案matchsList为空，需要过滤
                    List<BettingNewReleased.ResultEntity.DataEntity> dataEntities = new ArrayList<>();
                    // After a removal, `i` steps back so the entry that moved into slot `i` is
                    // checked next. For [A, null, B], the null at 1 is removed, `i` goes back to 0
                    // and then to 1, and B is added.
                    for (int i = 0; i < result.getResult().getData().size(); i++) {
                        if (result.getResult().getData().get(i) == null || result.getResult().getData().get(i).getMatchsList().size() == 0) {
                            result.getResult().getData().remove(i);
                            i--;
                        } else {
                            dataEntities.add(result.getResult().getData().get(i));
                        }
                    }

                    // Only entries that passed the filter are appended.
                    datas.addAll(dataEntities);
                    // The empty check above used the unfiltered count. Here, if every row on a
                    // refresh was dropped (for example 3 rows, all with empty match lists), the
                    // empty views are shown again.
                    if (isRefresh && datas.isEmpty()) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                        mBinding.emptyPublishView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    // This counts the entries returned before filtering. A page shorter than
                    // pageSize is taken as the last page.
                    mRecyclerViewUtil.setNoMore(pageCount < pageSize);
                }
            }

            @Override
            public void onFailed() {
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }


    /**
     * 弹出筛选框
     */
    private void getPopupWindow() {
        // If the popup exists it is dismissed here and shown again by the caller at the tapped
        // arrow. It is null after a backdrop touch, so the next arrow tap builds it again.
        if (popupWindow != null) {
            // PopupWindow已经存在，就消失
            popupWindow.dismiss();
        } else {
            // PopupWindow不存在，就初始化
            initPopWindow();
        }
    }


    /**
     * 检查是否可发布预测方案
     */
    final void getPublishRemain() {
        Map<String, Object> map = new HashMap<>();
        // The expert name comes from `UserManager`, not from the fragment argument.
        map.put("expertsName", UserManager.getInstance((Context) getActivity()).getExpertsname());

        new ServiceRequest(getActivity()).request("expertService,checkPublishResidueTimes", map, new ResultCallback<PublishRemain>() {
            @Override
            public void onSuccess(PublishRemain result) {
                // Codes other than "0000" and "9999", and `onFailed`, produce no feedback.
                if ("0000".equals(result.getResultCode())) {
                    // An empty field keeps the count from an earlier call, because the three
                    // counts are fields and not locals.
                    if (!TextUtils.isEmpty(result.getResult().getJcSingle())) {
                        bettingNum = Integer.valueOf(result.getResult().getJcSingle());
                    }
                    if (!TextUtils.isEmpty(result.getResult().getJcCombine())) {
                        bunchNum = Integer.valueOf(result.getResult().getJcCombine());
                    }
                    if (!TextUtils.isEmpty(result.getResult().getBasketBall())) {
                        basketballNum = Integer.valueOf(result.getResult().getBasketBall());
                    }
                    // The release screen opens only if some kind has posts left: single 0,
                    // combined 2 and basketball 0 sums to 2 and goes on. A sum of 0 does nothing
                    // and shows no message.
                    if (bettingNum + bunchNum + basketballNum > 0) {
                        // 有剩余发布次数，按专家状态处理
                        switch (UserManager.getInstance((Context) getActivity()).getExpertsStatus()) {
                            case "1":
                                try {
                                    // The activity is looked up by class name. If it cannot be
                                    // found, the exception is printed and nothing opens.
                                    Intent intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.SportReleaseActivity"));
                                    // The three remaining counts go to the release screen under
                                    // these extra keys.
                                    intent.putExtra("bettingNumAlready", bettingNum);
                                    intent.putExtra("bunchNumAlready", bunchNum);
                                    intent.putExtra("basketballNum", basketballNum);
                                    startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "2":
                                //无法发布
                                ToastUtil.showToast(getActivity(), R.string.str_fr_mine_release_cant_project);
                                break;
                            case "0":
                                //专家审核中
                                ToastUtil.showToast(getActivity(), R.string.str_fr_mine_checking);
                                break;
                        }
                    }
                } else if ("9999".equals(result.getResultCode())) {
                    // For code "9999", the server's own description is shown as the message.
                    ToastUtil.showToast(getActivity(), result.getResultDesc());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * 初始化删除订单dialog
     */
    private void initDeleteDialog() {
        // Built once per view, with a one-item list whose only entry is the delete action.
        deleteBuilder = new AlertDialog.Builder(getActivity());
        deleteBuilder.setItems(new String[]{getResources().getString(R.string.str_act_delete)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // `which` is the index of the tapped list item; the single item has index 0.
                switch (which) {
                    case 0:
                        // `deleteDataEntity` was set by the long-press handler just before the
                        // dialog was shown.
                        if (deleteDataEntity != null) {
                            deleteScheme(deleteDataEntity.getErAgintOrderId());
                        }
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                        break;
                }
            }
        });
        // The dialog is created once and reused; each long press only calls `show`.
        deleteDialog = deleteBuilder.create();
    }


    /**
     * 初始化筛选框
     */
    private void initPopWindow() {
        // Inflated without a parent because the popup window supplies the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fliter_bought_layout, null);

        firstTv = (TextView) view.findViewById(R.id.bought_filter_all_tv);
        secondTv = (TextView) view.findViewById(R.id.bought_filter_not_open_tv);
        thirdTv = (TextView) view.findViewById(R.id.bought_filter_right_tv);
        fourthTv = (TextView) view.findViewById(R.id.bought_filter_wrong_tv);
        fifthTv = (TextView) view.findViewById(R.id.bought_filter_no_pass_tv);

        firstIv = (ImageView) view.findViewById(R.id.bought_filter_all_iv);
        secondIv = (ImageView) view.findViewById(R.id.bought_filter_not_open_iv);
        thirdIv = (ImageView) view.findViewById(R.id.bought_filter_right_iv);
        fourthIv = (ImageView) view.findViewById(R.id.bought_filter_wrong_iv);
        fifthIv = (ImageView) view.findViewById(R.id.bought_filter_no_pass_iv);

        // The first row is wired directly. The other four are kept as locals so that their
        // visibility can be set per tab.
        view.findViewById(R.id.tv_fliter_bought_all).setOnClickListener(this);
        LinearLayout notOpenView = (LinearLayout) view.findViewById(R.id.tv_fliter_bought_not_open);
        LinearLayout rightView = (LinearLayout) view.findViewById(R.id.tv_fliter_bought_right);
        LinearLayout wrongView = (LinearLayout) view.findViewById(R.id.tv_fliter_bought_wrong);
        LinearLayout noPassView = (LinearLayout) view.findViewById(R.id.tv_fliter_bought_no_pass);

        notOpenView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        wrongView.setOnClickListener(this);
        noPassView.setOnClickListener(this);

        // The labels depend on the tab: the new tab relabels rows 2–5 and shows all five rows.
        // History with class "204" shows only the first row. Other history shows the first three
        // rows and relabels rows 2 and 3. Each row id still maps to a fixed condition string in
        // `onClick`, whatever its label.
        if (mBinding.rbNew.isChecked()) {
            secondTv.setText(R.string.str_fliter_tv_state_saleing);
            thirdTv.setText(R.string.str_flitre_tv_state_stop_sale);
            fourthTv.setText(R.string.str_fliter_tv_state_checking);
            fifthTv.setText(R.string.str_fliter_tv_state_no_pass);
            noPassView.setVisibility(View.VISIBLE);
        } else if (lotteryClassCode.equals("204")) {
            notOpenView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            wrongView.setVisibility(View.GONE);
            noPassView.setVisibility(View.GONE);
        } else {
            secondTv.setText(R.string.str_fliter_tv_state_right);
            thirdTv.setText(R.string.str_fliter_tv_state_wrong);
            wrongView.setVisibility(View.GONE);
            noPassView.setVisibility(View.GONE);
        }

        // Full-screen and focusable, so touches outside the rows land on the popup's own content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // A touch on the popup's backdrop dismisses it and nulls the field. Returning false does
        // not consume the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }


    /**
     * 创建{@link AlreadyReleasedBettingFragment}
     */
    public static AlreadyReleasedBettingFragment newInstance(String lotteryClassCode, String userName) {
        // The arguments go into a bundle, which `onCreate` reads, rather than into fields set
        // directly.
        AlreadyReleasedBettingFragment fragment = new AlreadyReleasedBettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LOTTERYCLASSCODE, lotteryClassCode);
        args.putString(ARG_USERNAME, userName);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 刷新方法
     */
    private void refresh(String condition) {
        // Stored so that later load-more pages keep using the same filter.
        this.condition = condition;
        if (mBinding.rbNew.isChecked()) {
            getNewList(true);
        } else {
            getHistoryList(true);
        }
        // Dismissed after the page-1 request has been started for the current tab.
        popupWindow.dismiss();
    }


    /**
     * 设置选中
     */
    private void setSelectFilter(int position) {
        // Positions 0–4 match the popup rows and the conditions "0" to "4". The chosen row goes
        // first, and the other four may come in any order because they are all styled the same.
        // Any other value changes nothing.
        switch (position) {
            case 0:
                setSelectPop(
                        firstTv, firstIv,
                        fifthTv, fifthIv,
                        secondTv, secondIv,
                        thirdTv, thirdIv,
                        fourthTv, fourthIv
                );
                break;
            case 1:
                setSelectPop(
                        secondTv, secondIv,
                        firstTv, firstIv,
                        fifthTv, fifthIv,
                        thirdTv, thirdIv,
                        fourthTv, fourthIv
                );
                break;
            case 2:
                setSelectPop(
                        thirdTv, thirdIv,
                        secondTv, secondIv,
                        firstTv, firstIv,
                        fifthTv, fifthIv,
                        fourthTv, fourthIv
                );
                break;
            case 3:
                setSelectPop(
                        fourthTv, fourthIv,
                        thirdTv, thirdIv,
                        secondTv, secondIv,
                        firstTv, firstIv,
                        fifthTv, fifthIv
                );
                break;
            case 4:
                setSelectPop(
                        fifthTv, fifthIv,
                        firstTv, firstIv,
                        secondTv, secondIv,
                        thirdTv, thirdIv,
                        fourthTv, fourthIv
                );
                break;
        }
    }


    /**
     * 选中设置
     */
    private void setSelectPop(TextView selectedText, View selectedIcon, TextView text2, View icon2, TextView text3, View icon3, TextView text4, View icon4, TextView text5, View icon5) {
        // The chosen row turns blue with its icon shown. The others are hidden with INVISIBLE,
        // which keeps the row layout steady.
        selectedText.setTextColor(getResources().getColor(R.color.color_text_blue));
        selectedIcon.setVisibility(View.VISIBLE);

        text2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        icon2.setVisibility(View.INVISIBLE);

        text3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        icon3.setVisibility(View.INVISIBLE);

        text4.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        icon4.setVisibility(View.INVISIBLE);

        text5.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        icon5.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after `onViewCreated` has created the adapter and load helper
        // that its callback uses.
        getNewList(true);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changing tabs resets the filter to "0" and position 0, tells the adapter the search type
        // ("0" new, "1" history), and rebuilds the popup so its labels match. Only the active
        // tab's arrow is left clickable and gets the active drawable.
        if (checkedId == R.id.rb_new) {
            condition = "0";
            getNewList(true);
            adapter.setSearchType("0");
            initPopWindow();
            filterPosition = 0;
            mBinding.arrowNew.setClickable(true);
            mBinding.arrowHistory.setClickable(false);
            mBinding.arrowNew.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    getResources().getDrawable(R.drawable.fliter_down), null
            );
            mBinding.arrowHistory.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    getResources().getDrawable(R.drawable.sales_down), null
            );
        } else if (checkedId == R.id.rb_history) {
            condition = "0";
            getHistoryList(true);
            adapter.setSearchType("1");
            initPopWindow();
            filterPosition = 0;
            mBinding.arrowNew.setClickable(false);
            mBinding.arrowHistory.setClickable(true);
            mBinding.arrowHistory.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    getResources().getDrawable(R.drawable.fliter_down), null
            );
            mBinding.arrowNew.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    getResources().getDrawable(R.drawable.sales_down), null
            );
        }
    }


    @Override
    public void onClick(View v) {
        // The two arrows open the popup; the five popup rows choose a filter.
        int id = v.getId();
        if (id == R.id.arrow_new) {
            // The popup is built before `setSelectFilter`, because that method recolours views
            // created by `initPopWindow`.
            getPopupWindow();
            setSelectFilter(filterPosition);
            popupWindow.showAsDropDown(v);
        } else if (id == R.id.arrow_history) {
            getPopupWindow();
            setSelectFilter(filterPosition);
            popupWindow.showAsDropDown(v);
        } else if (id == R.id.tv_fliter_bought_all) {//全部
            // After the request starts, the position is saved so the next popup opening highlights
            // this row.
            refresh("0");
            filterPosition = 0;
        } else if (id == R.id.tv_fliter_bought_not_open) {
            refresh("1");
            filterPosition = 1;
        } else if (id == R.id.tv_fliter_bought_right) {
            refresh("2");
            filterPosition = 2;
        } else if (id == R.id.tv_fliter_bought_wrong) {
            refresh("3");
            filterPosition = 3;
        } else if (id == R.id.tv_fliter_bought_no_pass) {//未通过
            refresh("4");
            filterPosition = 4;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were given, both values stay null.
        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString(ARG_LOTTERYCLASSCODE);
            userName = getArguments().getString(ARG_USERNAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the fragment framework adds it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.already_released_betting, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter shares the `datas` list, so list callbacks update it in place.
        adapter = new BettingListAdapter2(datas, lotteryClassCode);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.recyclerView.getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 0);
        dividerItemDecoration.setColor(R.color.color_tv_black_10);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        // `doRefresh` is empty because pull-to-refresh is handled by the `PtrFrameLayout` handler
        // below. `doLoadMore` asks for the next page of whichever tab is checked.
        mRecyclerViewUtil = new ListLoadHelper(new LoadListener() {
            @Override
            public void doRefresh() {

            }

            @Override
            public void doLoadMore() {
                if (mBinding.rbNew.isChecked()) {
                    getNewList(false);
                } else {
                    getHistoryList(false);
                }

            }
        }, mBinding.recyclerView, adapter);
        setPtrFrame(mBinding.ptrFrameLayout);
        // A pull reloads page 1 of the checked tab and keeps the current filter condition.
        mBinding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mBinding.rbNew.isChecked()) {
                    getNewList(true);
                } else {
                    getHistoryList(true);
                }
            }
        });

        // The dialog must exist before the long-press listener below can show it.
        initDeleteDialog();
        mBinding.arrowNew.setOnClickListener(this);
        mBinding.arrowHistory.setOnClickListener(this);
        // Makes the history arrow unclickable to match the tab checked by default;
        // `onCheckedChanged` keeps the arrows in step after that.
        if (mBinding.rbNew.isChecked()) {
            mBinding.arrowHistory.setClickable(false);
        }
        mBinding.radioGroup.setOnCheckedChangeListener(this);
        // A long press in the new tab records the row. The delete dialog appears only when the
        // row's order status is "3". The history tab ignores long presses.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int postion) {
                if (mBinding.rbNew.isChecked()) {
                    deleteDataEntity = datas.get(postion);
                    // 订单状态为"3"时才能删除
                    if (datas.get(postion).getOrderStatus().equals("3")) {
                        deletePosition = postion;
                        if (deleteDialog != null) {
                            deleteDialog.show();
                        }
                    }
                }
            }
        });
        // Tapping the empty view checks the remaining publish counts before it opens the release
        // screen.
        mBinding.emptyPublishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPublishRemain();
            }
        });
    }
}
