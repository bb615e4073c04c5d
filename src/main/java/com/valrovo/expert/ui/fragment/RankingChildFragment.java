/*
 * Shows one expert ranking board as three pull-to-refresh lists, with one list visible at a time;
 * newInstance picks the board through its rank type. Three title tabs share one popup of
 * conditions. Picking a condition stores its index in the selection array for the rank type,
 * relabels the tabs and reloads page 1. loadData turns the stored indices and the visible list's
 * page counter into request parameters, and requestRanking fetches on an IO thread, then on the
 * main thread replaces or appends to that list and records its total page count. Call order
 * matters: onCreate reads the rank type, onCreateView builds the footer holder, onViewCreated
 * finds views and binds listeners, and onActivityCreated loads the condition labels and sends the
 * first request.
 */
package com.valrovo.expert.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.RankingListAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.RankingExpertBean;
import com.valrovo.expert.ui.activity.ExpertDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;
import com.valrovo.expert.util.FooterLoader;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行页面
 */
public class RankingChildFragment extends BaseFragment {


    /**
     * Stays "" when no arguments are given and becomes null when the arguments lack the key; every
     * check calls equals on a literal, so such values match no branch and nothing is loaded.
     */
    private String rankType = "";// 排行榜的类型：-201 或 202

    private LinearLayout hitTitleLayout;
    private LinearLayout weekTitleLayout;
    private LinearLayout allTitleLayout;
    /**
     * Anchor under the title row; the condition popup drops down from it.
     */
    private ImageView popLineView;

    private TextView hitTitleText, weekTitleText, allTitleText;
    private ImageView hitArrow, weekArrow, allArrow;

    /**
     * One backing list per board view, chosen by selection index 3: 0 fills hitList, 1 fills
     * hotList, 2 fills returnList; requestRanking clears and appends to these same objects.
     */
    private List<RankingExpertBean.ExpertInfo> hitList;
    private List<RankingExpertBean.ExpertInfo> hotList;
    private List<RankingExpertBean.ExpertInfo> returnList;

    private RankingListAdapter hitAdapter;
    private RankingListAdapter hotAdapter;
    private RankingListAdapter returnAdapter;

    private ListView hitListView;
    private ListView hotListView;
    private ListView returnListView;

    /**
     * A single footer holder shared by all three list views; it is created in onCreateView, before
     * initViews uses it.
     */
    private FooterLoader.FooterHolder listHelper;

    /**
     * Maps each title tab to a popup type that is also the index into the selection arrays: week
     * is 0, all is 2, hit is 3. isHitMode is set first so the popup's item click knows the hit tab
     * opened it.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ranking_child_title_layout_hit) {
                isHitMode = true;
                showConditionPopup(3);
            } else if (id == R.id.ranking_child_title_layout_week) {
                isHitMode = false;
                showConditionPopup(0);
            } else if (id == R.id.ranking_child_title_layout_all) {
                isHitMode = false;
                showConditionPopup(2);
            }
        }
    };


    /**
     * Total page counts from the last successful response for each list; they start at 0, so a
     * load-more before any response only hides the footer.
     */
    private int hitTotalPages;
    private int hotTotalPages;
    private int returnTotalPages;

    /**
     * Set on every onScroll and read when scrolling settles, so a page is requested only if the
     * list stopped at or near its end.
     */
    private boolean hitLoadingMore;// 命中列表是否滑到底部
    private boolean hotLoadingMore;// 第二个列表是否滑到底部
    private boolean returnLoadingMore;// 第三个列表是否滑到底部

    private PtrFrameLayout hitPtrLayout;
    private PtrFrameLayout hotPtrLayout;
    private PtrFrameLayout returnPtrLayout;

    private LinearLayout emptyLayout;
    private TextView emptyText;

    /**
     * Label arrays read in initData; the stored selection indices point into them for both the
     * popup rows and the tab titles.
     */
    private String[] hitConditions;
    private String[] weekConditions;
    private String[] allConditions;

    private ListView conditionListView;
    private TextView popBackground;// 点击popWindow外面，popWindow消失，这里接受这个点击
    private ConditionAdapter conditionAdapter;
    private PopupWindow popupWindow;

    /**
     * Sent with every request; each list grows by at most this many rows per page.
     */
    private String pageSize = "20";
    // 页数
    private int hitPage = 1;
    /**
     * Each counter is the page most recently requested for its list; it is sent as the timeUnit
     * argument, and page 1 means the response replaces the list.
     */
    private int hotPage = 1;
    private int returnPage = 1;

    /**
     * 这个是排行专家第一次请求
     */
    private boolean isFirstLoad = true;

    public RankingChildFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the rank type under "param1", the key onCreate reads back.
     */
    public static RankingChildFragment newInstance(String param1) {
        RankingChildFragment fragment = new RankingChildFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Backs the popup's condition list; showConditionPopup swaps in one of the three label arrays
     * and marks the stored selection for the current rank type.
     */
    class ConditionAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        /**
         * 条件
         */
        private String[] conditions;

        /**
         * Row drawn as selected; setSelectedIndex redraws the list right away.
         */
        private int selectedIndex = 0;

        public ConditionAdapter() {
            inflater = LayoutInflater.from(getActivity());
        }

        /**
         * Does not notify by itself; showConditionPopup calls notifyDataSetChanged after setting
         * both conditions and selection.
         */
        private void setConditions(String[] conditions) {
            this.conditions = conditions;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports no rows until a condition array has been set, so the list stays empty before
            // the first popup.
            return conditions == null ? 0 : conditions.length;
        }

        @Override
        public Object getItem(int position) {
            return conditions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled rows through the ViewHolder kept in the view tag, so the two child
         * lookups run only when a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_condition, parent,
                        false);
                holder = new ViewHolder();
                holder.label = (TextView) convertView
                        .findViewById(R.id.tv_condition);
                holder.checkIcon = (ImageView) convertView
                        .findViewById(R.id.iv_condition_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.label.setText(conditions[position]);

            // Recycled rows keep their previous state, so both branches must reset icon and color;
            // INVISIBLE keeps the icon's space so labels line up.
            if (selectedIndex == position) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.label.setTextColor(getResources().getColor(R.color.color_tv_blue));
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
                holder.label.setTextColor(getResources().getColor(R.color.color_tv_black));
            }

            return convertView;
        }

        class ViewHolder {
            TextView label;
            ImageView checkIcon;
        }
    }

    /**
     * 当前的tab
     */
    private int currentTab = 0;

    /**
     * rankType 为 -201 时的选择结果，下标 0、2、3 对应周、总、命中标签
     */
    private int[] hitSelections = {0, 2, 0, 0};
    /**
     * rankType 为 202 时的选择结果，下标 0、2、3 对应周、总、命中标签
     */
    private int[] weekSelections = {0, 2, 0, 0};

    /**
     * 是否点击的命中标签
     */
    private boolean isHitMode = false;

    /**
     * Fills the shared popup for the tab type, marks the stored choice, shows it under popLineView
     * and highlights the tab, which also records it as currentTab for later selection and
     * dismissal.
     */
    private void showConditionPopup(int type) {
        // 确定条件列表
        switch (type) {
            case 0:
                // 周排行
                conditionAdapter.setConditions(weekConditions);
                break;
            case 2:
                // 总榜
                conditionAdapter.setConditions(allConditions);
                break;
            case 3:
                // 命中
                conditionAdapter.setConditions(hitConditions);
                break;
        }

        // 确定选中项
        if ("-201".equals(rankType)) {
            // The stored index for this tab is read from the array for the rank type; for any
            // other rank type the adapter keeps whatever row it marked before.
            conditionAdapter.setSelectedIndex(hitSelections[type]);
        } else if ("202".equals(rankType)) {
            conditionAdapter.setSelectedIndex(weekSelections[type]);
        }

        // 显示
        conditionAdapter.notifyDataSetChanged();

        // initViews normally creates the popup already; this branch only builds it if that has not
        // happened.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(popLineView);
        } else {
            initPopup();
            popupWindow.showAsDropDown(popLineView);
        }

        // 标题文字颜色
        setTabHighlight(type, true);
    }

    /**
     * 选择完毕
     *
     * @param type
     * @param index
     */
    private void applySelection(int type, int index) {
        // Marks the chosen row and stores it in the array for the current rank type at the tab's
        // index, e.g. picking row 1 on the hit tab of board -201 sets hitSelections[3] to 1.
        conditionAdapter.setSelectedIndex(index);

        if ("-201".equals(rankType)) {
            hitSelections[type] = index;
        } else if ("202".equals(rankType)) {
            weekSelections[type] = index;
        }

        // Dismissing triggers the dismiss listener, which turns the highlight of currentTab back
        // off.
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * 高亮标题tab,type=当前的tab,flag=true,高亮
     *
     * @param type
     * @param flag
     */
    private void setTabHighlight(int type, boolean flag) {
        // 标题文字颜色
        switch (type) {
            // Only the highlight branches update currentTab, so the dismiss listener un-highlights
            // the tab that was opened last; types other than 0, 2 and 3 change nothing.
            case 0: // 周
                if (flag) {
                    currentTab = type;
                    weekTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_blue));
                    weekArrow.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    weekTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                    weekArrow
                            .setImageResource(R.drawable.icon_ranking_arrow_down);
                }

                break;
            case 2: // 总
                if (flag) {
                    currentTab = type;
                    allTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_blue));
                    allArrow.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    allTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                    allArrow.setImageResource(R.drawable.icon_ranking_arrow_down);
                }

                break;
            case 3: // 命中
                if (flag) {
                    currentTab = type;
                    hitTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_blue));
                    hitArrow.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    hitTitleText.setTextColor(getResources().getColor(
                            R.color.color_tv_black_87));
                    hitArrow.setImageResource(R.drawable.icon_ranking_arrow_down);
                }

                break;
        }

    }

    /**
     * 按筛选条件请求排行数据
     */
    private void requestRanking(final String lancePlayType, final String leagueCode,
                                final String startIssue, final String saleModelType,
                                final String timeUnit) {
        // 请求数据，获取数据

        if (isFirstLoad)
            showLoading();

        // timeUnit carries the page number built by loadData, and lancePlayType (selection index 3
        // plus one) names which of the three lists the response fills; both are captured final so
        // the callbacks run later on the main thread can branch on them.
        ExpertApi
                .getRankingExperts(rankType, lancePlayType, leagueCode, startIssue, saleModelType,
                        timeUnit, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RankingExpertBean>() {
                    @Override
                    public void accept(RankingExpertBean bean) {
                        if (bean != null) {
                            // Only result code "0000" fills a list; any other code just ends the
                            // pull-to-refresh animation of the matching list.
                            if (bean.getResultCode().equals("0000")) { //逻辑判定
                                List<RankingExpertBean.ExpertInfo> weekList = bean.getResult().getData();

                                // The value is "1", "2" or "3" from loadData, so exactly one list,
                                // its total page count and its refresh layout are updated.
                                if ("1".equals(lancePlayType)) {
                                    hitTotalPages = bean.getResult().getPageInfo().getTotalPage();
                                    hitPtrLayout.refreshComplete();
                                    // 每次页数为1都清空新数据
                                    if ("1".equals(timeUnit)) {
                                        hitList.clear();
                                    }
                                    // Later pages append: with a page size of 20, page 1 leaves 20
                                    // rows and page 2 brings the list to 40.
                                    hitList.addAll(weekList);
                                    hitAdapter.notifyDataSetChanged();
                                    // One empty-state layout serves all three lists, so it follows
                                    // whichever list this response filled.
                                    if (hitAdapter.getCount() == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyLayout.setVisibility(View.GONE);
                                    }
                                } else if ("2".equals(lancePlayType)) {
                                    hotTotalPages = bean.getResult().getPageInfo().getTotalPage();
                                    hotPtrLayout.refreshComplete();
                                    // 每次页数为1都清空新数据
                                    if ("1".equals(timeUnit)) {
                                        hotList.clear();
                                    }
                                    hotList.addAll(weekList);
                                    hotAdapter.notifyDataSetChanged();
                                    if (hotAdapter.getCount() == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyLayout.setVisibility(View.GONE);
                                    }
                                } else if ("3".equals(lancePlayType)) {
                                    returnTotalPages = bean.getResult().getPageInfo().getTotalPage();
                                    returnPtrLayout.refreshComplete();
                                    // 每次页数为1都清空新数据
                                    if ("1".equals(timeUnit)) {
                                        returnList.clear();
                                    }
                                    returnList.addAll(weekList);
                                    returnAdapter.notifyDataSetChanged();
                                    if (returnAdapter.getCount() == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyLayout.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                // A non-success code leaves list, counts and empty state as they
                                // were.
                                if ("1".equals(lancePlayType)) {
                                    hitPtrLayout.refreshComplete();
                                } else if ("2".equals(lancePlayType)) {
                                    hotPtrLayout.refreshComplete();
                                } else if ("3".equals(lancePlayType)) {
                                    returnPtrLayout.refreshComplete();
                                }
                            }
                        }
                        // Runs after success, after a non-success code and after a null bean, so
                        // the loading state from the first request always ends here.
                        cancelRequests();
                        isFirstLoad = false;
                    }
                }, new Consumer<Throwable>() {
                    // Created once per subscription and handed the throwable after the list's
                    // refresh state is reset.
                    private final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the same list as on success stops its refresh animation, so a
                        // failed pull does not leave the spinner running.
                        if ("1".equals(lancePlayType)) {
                            hitPtrLayout.refreshComplete();
                        } else if ("2".equals(lancePlayType)) {
                            hotPtrLayout.refreshComplete();
                        } else if ("3".equals(lancePlayType)) {
                            returnPtrLayout.refreshComplete();
                        }
                        cancelRequests();
                        isFirstLoad = false;
                        errorConsumer.accept(throwable);
                    }
                });

    }

    /**
     * isReset "0" sends the visible list back to page 1, as on first load and after a new
     * condition; any other value keeps its current page, as pull-to-refresh and load-more need.
     */
    private void loadData(String isReset) {
        if ("-201".equals(rankType)) {
            int tempTimeUnit = 1;
            // 页数更改
            if (1 == hitSelections[3] + 1) {
                // Selection index 3 picks the visible list: 0 shows the hit layout, 1 the hot one
                // and 2 the return one, and the other two are hidden.
                hitPtrLayout.setVisibility(View.VISIBLE);
                hotPtrLayout.setVisibility(View.GONE);
                returnPtrLayout.setVisibility(View.GONE);
                // The page counter is reset here only; load-more has already incremented it before
                // calling.
                hitPage = "0".equals(isReset) ? 1 : hitPage;
                tempTimeUnit = hitPage;
            } else if (2 == hitSelections[3] + 1) {
                hitPtrLayout.setVisibility(View.GONE);
                hotPtrLayout.setVisibility(View.VISIBLE);
                returnPtrLayout.setVisibility(View.GONE);
                hotPage = "0".equals(isReset) ? 1 : hotPage;
                tempTimeUnit = hotPage;
            } else if (3 == hitSelections[3] + 1) {
                hitPtrLayout.setVisibility(View.GONE);
                hotPtrLayout.setVisibility(View.GONE);
                returnPtrLayout.setVisibility(View.VISIBLE);
                returnPage = "0".equals(isReset) ? 1 : returnPage;
                tempTimeUnit = returnPage;
            }
            // Each stored index is sent plus one; e.g. selections {0, 2, 1, 0} on page 1 send
            // lancePlayType "1", leagueCode "1", startIssue "3", saleModelType "2" and timeUnit
            // "1". Index 1 is never written by the popup, so startIssue always carries its initial
            // value plus one.
            requestRanking(String.valueOf(hitSelections[3] + 1), String.valueOf(hitSelections[0] + 1), String.valueOf(hitSelections[1] + 1), String.valueOf(hitSelections[2] + 1), String.valueOf(tempTimeUnit));
        } else if ("202".equals(rankType)) {
            int tempTimeUnit = 1;
            // 页数更改
            if (1 == weekSelections[3] + 1) {
                hitPtrLayout.setVisibility(View.VISIBLE);
                hotPtrLayout.setVisibility(View.GONE);
                returnPtrLayout.setVisibility(View.GONE);
                hitPage = "0".equals(isReset) ? 1 : hitPage;
                tempTimeUnit = hitPage;
            } else if (2 == weekSelections[3] + 1) {
                hitPtrLayout.setVisibility(View.GONE);
                hotPtrLayout.setVisibility(View.VISIBLE);
                returnPtrLayout.setVisibility(View.GONE);
                hotPage = "0".equals(isReset) ? 1 : hotPage;
                tempTimeUnit = hotPage;
            } else if (3 == weekSelections[3] + 1) {
                hitPtrLayout.setVisibility(View.GONE);
                hotPtrLayout.setVisibility(View.GONE);
                returnPtrLayout.setVisibility(View.VISIBLE);
                returnPage = "0".equals(isReset) ? 1 : returnPage;
                tempTimeUnit = returnPage;
            }
            // Same mapping as for board -201, read from weekSelections.
            requestRanking(String.valueOf(weekSelections[3] + 1), String.valueOf(weekSelections[0] + 1), String.valueOf(weekSelections[1] + 1), String.valueOf(weekSelections[2] + 1), String.valueOf(tempTimeUnit));
        }
    }

    /**
     * Builds the full-screen popup once and wires its taps; the condition adapter is attached
     * later in initData.
     */
    private void initPopup() {
        View pop = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_ranking_condition_select, null);
        conditionListView = (ListView) pop.findViewById(R.id.lv_condition);
        popBackground = (TextView) pop.findViewById(R.id.ll_bg_transparent);
        popBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        // A tap stores the new choice, relabels the tabs and reloads page 1 of whichever list the
        // updated selections make visible.
        conditionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 选中条件
                // 更新数据
                if ("-201".equals(rankType)) {
                    // Only on board -201, and only when the hit tab opened the popup: row 1 hides
                    // the all tab, and any other row shows it again.
                    if (isHitMode) {
                        if (1 == position) {
                            allTitleLayout.setVisibility(View.GONE);
                        } else {
                            allTitleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The footer is hidden on the visible list before the selection
                // changes and page 1 is reloaded.
                int listIndex = "202".equals(rankType) ? weekSelections[3] : hitSelections[3];
                // The list index is read before applySelection, so the footer is hidden on the
                // list visible before the change, which may differ from the one shown after it.
                if (1 == listIndex + 1) {
                    hideFooter(hitListView, listHelper);
                } else if (2 == listIndex + 1) {
                    hideFooter(hotListView, listHelper);
                } else if (3 == listIndex + 1) {
                    hideFooter(returnListView, listHelper);
                }
                // Must run before refreshConditionText and loadData, since both read the selection
                // arrays it updates.
                applySelection(currentTab, position);
                refreshConditionText();
                loadData("0");
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });

        // Fills the screen and takes focus; the transparent background view covers the area
        // outside the list so a tap there dismisses it.
        popupWindow = new PopupWindow(pop,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 关闭时恢复标题的选中状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // currentTab still names the tab that opened the popup, since setTabHighlight with
                // false never changes it.
                setTabHighlight(currentTab, false);
            }
        });
    }

    /**
     * Sets each tab title to the label of its stored choice; other rank types keep the current
     * titles.
     */
    private void refreshConditionText() {
        if ("-201".equals(rankType)) {
            weekTitleText.setText(weekConditions[hitSelections[0]]);
            allTitleText.setText(allConditions[hitSelections[2]]);
            hitTitleText.setText(hitConditions[hitSelections[3]]);
        } else if ("202".equals(rankType)) {
            weekTitleText.setText(weekConditions[weekSelections[0]]);
            allTitleText.setText(allConditions[weekSelections[2]]);
            hitTitleText.setText(hitConditions[weekSelections[3]]);
        }
    }

    /**
     * Called from onActivityCreated, after initViews has created conditionListView. Sets the all
     * tab's visibility for the board, loads the label arrays and sends the first request.
     */
    protected void initData() {
        if ("-201".equals(rankType)) {
            allTitleLayout.setVisibility(View.VISIBLE);
        } else if ("202".equals(rankType)) {
            allTitleLayout.setVisibility(View.GONE);
        }
        hitConditions = getResources().getStringArray(
                R.array.strs_ranking_condition_hit);
        weekConditions = getResources().getStringArray(
                R.array.strs_ranking_condition_week);
        allConditions = getResources().getStringArray(
                R.array.strs_ranking_condition_all);
        conditionAdapter = new ConditionAdapter();
        // conditionListView exists because initViews called initPopup earlier in onViewCreated.
        conditionListView.setAdapter(conditionAdapter);

        loadData("0");
    }

    /**
     * Finds the views, sets up the three refresh layouts, builds the popup and attaches each list
     * view to its own backing list and adapter.
     */
    protected void initViews(View view) {

        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_scheme_layout);
        emptyText = (TextView) view.findViewById(R.id.empty_scheme_tv);
        emptyText.setText(getString(R.string.str_empty_hint_rank));

        hitTitleLayout = (LinearLayout) view
                .findViewById(R.id.ranking_child_title_layout_hit);
        weekTitleLayout = (LinearLayout) view
                .findViewById(R.id.ranking_child_title_layout_week);
        allTitleLayout = (LinearLayout) view
                .findViewById(R.id.ranking_child_title_layout_all);

        popLineView = (ImageView) view.findViewById(R.id.ranking_child_pop_line);


        hitTitleText = (TextView) view
                .findViewById(R.id.ranking_child_title_tv_hit);
        weekTitleText = (TextView) view
                .findViewById(R.id.ranking_child_title_tv_week);
        allTitleText = (TextView) view
                .findViewById(R.id.ranking_child_title_tv_all);

        hitArrow = (ImageView) view.findViewById(R.id.ranking_child_title_iv_hit);
        weekArrow = (ImageView) view
                .findViewById(R.id.ranking_child_title_iv_week);
        allArrow = (ImageView) view.findViewById(R.id.ranking_child_title_iv_all);

        hitListView = (ListView) view.findViewById(R.id.ranking_child_lv_hit);
        hotListView = (ListView) view.findViewById(R.id.ranking_child_lv_hot);
        returnListView = (ListView) view.findViewById(R.id.ranking_child_lv_return);

        hitPtrLayout = (PtrFrameLayout) view.findViewById(R.id.ranking_child_ptrFrameLayout_hit);
        hotPtrLayout = (PtrFrameLayout) view.findViewById(R.id.ranking_child_ptrFrameLayout_hot);
        returnPtrLayout = (PtrFrameLayout) view.findViewById(R.id.ranking_child_ptrFrameLayout_return);

        setupPtrLayout(hitPtrLayout);
        setupPtrLayout(hotPtrLayout);
        setupPtrLayout(returnPtrLayout);

        // Built here so popupWindow and conditionListView exist before initData and the first tab
        // click.
        initPopup();

        hitList = new ArrayList<>();
        hotList = new ArrayList<>();
        returnList = new ArrayList<>();

        // Each adapter receives the same list object that requestRanking clears and appends to,
        // plus a 0, 1 or 2 flag for its board view.
        hitAdapter = new RankingListAdapter(getActivity(), 0, hitList);
        hotAdapter = new RankingListAdapter(getActivity(), 1, hotList);
        returnAdapter = new RankingListAdapter(getActivity(), 2, returnList);

        // Footers are set up on each list, not yet loading, before the adapters are attached.
        showFooter(hitListView, listHelper,false);
        showFooter(hotListView, listHelper,false);
        showFooter(returnListView, listHelper,false);


        hitListView.setAdapter(hitAdapter);
        hotListView.setAdapter(hotAdapter);
        returnListView.setAdapter(returnAdapter);
    }

    /**
     * Runs after onViewCreated, so every view and the popup exist before initData loads.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the rank type under the key written by newInstance; without arguments it stays "".
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater
                .inflate(R.layout.fragment_ranking_child, container, false);
        // Created before onViewCreated, since initViews and the listeners pass it to showFooter
        // and hideFooter.
        listHelper = new FooterLoader.FooterHolder(inflater);
        return v;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending ranking requests are cancelled when the fragment stops.
        cancelRequests();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be found first, because bindListeners attaches to them.
        initViews(view);
        bindListeners();
    }

    protected void bindListeners() {
        // All three tabs share one listener that tells them apart by view id.
        hitTitleLayout.setOnClickListener(tabClickListener);
        weekTitleLayout.setOnClickListener(tabClickListener);
        allTitleLayout.setOnClickListener(tabClickListener);

        // 点击item监听
        hitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Class code "002" opens the figure detail screen and "001" the expert detail
                // screen, both with the row's name and class code; other codes do nothing.
                RankingExpertBean.ExpertInfo fList = hitList.get(position);
                String expertsClassCode = fList.getExpertsClassCode();
                if ("002".equals(expertsClassCode)) {
                    // 数字
                    startActivity(FigureDetailActivity.newIntent(getActivity(), fList.getExpertsName(),
                            fList.getLotteyClassCode(), ""));
                } else if ("001".equals(expertsClassCode)) {
                    // 专家
                    startActivity(ExpertDetailActivity.newIntent(getActivity(), fList.getExpertsName(), "",
                            fList.getLotteyClassCode()));
                }
            }
        });
        hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RankingExpertBean.ExpertInfo fList = hotList.get(position);
                String expertsClassCode = fList.getExpertsClassCode();
                if ("002".equals(expertsClassCode)) {
                    // 数字
                    startActivity(FigureDetailActivity.newIntent(getActivity(), fList.getExpertsName(),
                            fList.getLotteyClassCode(), ""));
                } else if ("001".equals(expertsClassCode)) {
                    // 专家
                    startActivity(ExpertDetailActivity.newIntent(getActivity(), fList.getExpertsName(), "",
                            fList.getLotteyClassCode()));
                }
            }
        });
        returnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RankingExpertBean.ExpertInfo fList = returnList.get(position);
                String expertsClassCode = fList.getExpertsClassCode();
                if ("002".equals(expertsClassCode)) {
                    // 数字
                    startActivity(FigureDetailActivity.newIntent(getActivity(), fList.getExpertsName(),
                            fList.getLotteyClassCode(), ""));
                } else if ("001".equals(expertsClassCode)) {
                    // 专家
                    startActivity(ExpertDetailActivity.newIntent(getActivity(), fList.getExpertsName(), "",
                            fList.getLotteyClassCode()));
                }
            }
        });

        // Pulling down hides the footer and forces page 1; loadData("1") keeps that 1, and the
        // page-1 response replaces the list.
        hitPtrLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                hideFooter(hitListView, listHelper);
                hitPage = 1;
                loadData("1");
            }
        });

        hitListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last visible row reaches the last or next-to-last item; e.g. first
                // 10, visible 9, total 20 gives 19 >= 19.
                hitLoadingMore = totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 1;

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && hitLoadingMore) {
                    // The counter rises on each settle at the bottom, even past the total, until a
                    // pull or a new condition resets it to 1.
                    hitPage++;
                    // With hitTotalPages 3, settling on page 3 moves to 4, which is over the
                    // total, so the footer is hidden and no request is sent.
                    if (hitPage <= hitTotalPages) {
                        showFooter(hitListView, listHelper, true);
                        loadData("1");
                    } else {
                        hideFooter(hitListView, listHelper);
                    }
                }
            }
        });

        // Same pull-to-refresh as the hit list, for the hot list.
        hotPtrLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                hideFooter(hotListView, listHelper);
                hotPage = 1;
                loadData("1");
            }
        });

        // Same load-more detection as the hit list, for the hot list.
        hotListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                hotLoadingMore = totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 1;

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && hotLoadingMore) {
                    // The counter advances before the check, as in the hit list.
                    hotPage++;
                    if (hotPage <= hotTotalPages) {
                        showFooter(hotListView, listHelper, true);
                        loadData("1");
                    } else {
                        hideFooter(hotListView, listHelper);
                    }
                }
            }
        });

        // Same pull-to-refresh as the hit list, for the return list.
        returnPtrLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                hideFooter(returnListView, listHelper);
                returnPage = 1;
                loadData("1");
            }
        });

        // Same load-more detection as the hit list, for the return list.
        returnListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                returnLoadingMore = totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && returnLoadingMore) {
                    returnPage++;
                    // Requests the next page only while it is within the total from the last
                    // response.
                    if (returnPage <= returnTotalPages) {
                        showFooter(returnListView, listHelper, true);
                        loadData("1");
                    } else {
                        hideFooter(returnListView, listHelper);
                    }
                }
            }
        });
    }
}
