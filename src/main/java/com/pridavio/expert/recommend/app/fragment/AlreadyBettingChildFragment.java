/*
 * Shows an expert's published schemes in two tabs, a current list and a history list, each in its
 * own pull-to-refresh ListView and fetched page by page through ServiceRequest. Both tabs share
 * the condition filter, which is picked from a popup. Each tab keeps its own page counter, total
 * page count and backing list, and both adapters receive both lists. Tab switches,
 * pull-to-refresh, filter picks and idle scrolls near the bottom reset or advance a counter and
 * then call getBettingNew or getBettingHIS, whose callbacks replace the list on page 1 and append
 * to it otherwise. A long press on a current row with status "3" opens a delete dialog, and the
 * empty-state button checks the remaining release counts before it opens the release screen.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.BettingListAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.BettingNewReleased;
import com.pridavio.expert.recommend.app.model.BettingPublishedHisPlanList;
import com.valrovo.expert.data.DeleteScheme;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the two header filter buttons and the popup rows, and as the
 * listener of the tab RadioGroup.
 */
public class AlreadyBettingChildFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Argument keys: newInstance stores lotteryType under ARG_PARAM1 and the experts name under
     * ARG_PARAM6, and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM6 = "param6";
    private Intent intent;
    /**
     * Both adapters get the same two lists, data and data2; only the first constructor argument,
     * "new" or "his", tells them apart.
     */
    BettingListAdapter adapternew;
    BettingListAdapter adapterhis;
    private ServiceRequest apiUtils;
    ListView lv_already_released;
    ListView  lv_already_released2;
    String userName;
    ImageView iv_act_released_noproject;
    Button btn_havearest;
    /**
     * Rows of the current tab. A page-1 response clears it, later pages append to it, and
     * deleteScheme removes rows from it by order id.
     */
    List<BettingNewReleased.ResultEntity.DataEntity> data = new ArrayList<>();
    /**
     * Rows of the history tab, filled the same way by getBettingHIS but without dropping any
     * entries.
     */
    List<BettingPublishedHisPlanList.ResultEntity.DataEntity> data2 = new ArrayList<>();
    /**
     * Current-tab page counter, sent as currPage and starting at 1.
     */
    int pagenew = 1;
    PtrFrameLayout                  mPtrFrameLayoutNew;
    PtrFrameLayout                  mPtrFrameLayoutHistory;
    /**
     * Set by onScroll when the last or next-to-last row is on screen; the idle-scroll handler
     * reads it to decide whether to load the next page.
     */
    boolean                         mLastItemVisibleNew;
    boolean                         mLastItemVisibleHistory;
    int pagehis = 1;
    /**
     * Rows asked for per page, sent as a string like the page numbers.
     */
    String pageSize = "20";
    private RadioButton new_recomment,history;
    FooterHolder vFooterHolder;
    private RadioGroup      mSpecialist_head_radiogroup;
    private TextView        mIv_left;
    private TextView        mIv_right;
    /**
     * Index 0 to 4 of the chosen popup row, used only for highlighting; it moves together with
     * condition, where row n sends searchType "n".
     */
    private int             filterPosition = 0;
    /**
     * searchType sent by both list requests; each tab switch resets it to "0".
     */
    private String          condition = "0";
    PopupWindow             popupWindow;
    private TextView        firstTv;
    private TextView        secondTv;
    private TextView        thirdTv;
    private TextView        fourthTv;
    private TextView        fifthTv;
    private ImageView       firstIv;
    private ImageView       secondIv;
    private ImageView       thirdIv;
    private ImageView       fourthIv;
    private ImageView       fifthIv;
    /**
     * Read from ARG_PARAM1 and sent as lotteryClassCode; it is also compared with TYPE_BETTING and
     * TYPE_BUNCH to choose the lottery_type extra.
     */
    String                  lotteryType;
    public static final String TYPE_BETTING = "-201";
    public static final String TYPE_BUNCH = "201";
    public static final String TYPE_ASIA = "202";
    /**
     * Total pages from the last successful current-tab response; the scroll handler stops
     * requesting once the page counter passes it.
     */
    int totalPageNew;
    int totalPageHistory;
    private AlertDialog.Builder deleteBuilder;
    Dialog deleteDialog;
    TextView tv_no_history;
    /**
     * Row captured by the latest long press on the current list; the delete dialog's only item
     * sends this row's order id.
     */
    BettingNewReleased.ResultEntity.DataEntity deleteDataEntity;
    /**
     * Remaining counts parsed in getPublishRemain and passed on to the release screen.
     */
    int bettingNum;
    int bunchNum;
    int basketballNum;
    int deletePosition = -1;
    /**
     * Stays true until the first current-tab response or failure, so only that first fetch shows
     * the wait dialog; later fetches, refreshes included, do not.
     */
    boolean isShowWaitDialog = true;

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_already_betting_child, container, false);
        // Built with the same inflater and reused by both lists as their load-more footer.
        vFooterHolder = new FooterHolder(inflater);
        return view;
    }

    @Override
    protected void initData() {
        // Created here and reused by getBettingNew, getBettingHIS and deleteScheme, so all of them
        // need initData to have run first.
        apiUtils = new ServiceRequest(activity);
          // Both tabs load at once, so the history tab already has data when it is first shown.
          // The history call passes "0" as screenCondition, which skips its empty-label update.
          getBettingNew(userName,pagenew+"",pageSize);
        getBettingHIS(userName,pagehis+"",pageSize,"0");
    }

    @Override
    protected void initView(View view) {
        mSpecialist_head_radiogroup = (RadioGroup) view.findViewById(R.id.specialist_head_radiogroup);
        mIv_left = view.findViewById(R.id.iv_left);
        mIv_right = view.findViewById(R.id.iv_right);
        tv_no_history=view.findViewById(R.id.tv_no_history);
        // Must run before the adapters are set, because it assigns both ListView fields.
        refreshlistview(view);
        iv_act_released_noproject = view.findViewById(R.id.iv_act_released_noproject);
        btn_havearest = view.findViewById(R.id.btn_havearest);
        new_recomment = view.findViewById(R.id.rb_released_new_recomment);
        history = view.findViewById(R.id.rb_released_history);
        // Each adapter is handed both lists, so any change to data or data2 only shows after that
        // adapter is notified.
        adapternew =new BettingListAdapter("new", activity,data,data2);
        lv_already_released.setAdapter(adapternew);
        adapterhis =new BettingListAdapter("his", activity,data,data2);
        lv_already_released2.setAdapter(adapterhis);
        // Built once here; later long presses only show it again.
        initDeleteDialog();
    }

    /**
     * param1 becomes lotteryType, and param6 becomes userName, the experts name sent with every
     * list request.
     */
    public static AlreadyBettingChildFragment newInstance(String param1, String param6 ) {
        AlreadyBettingChildFragment fragment = new AlreadyBettingChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM6, param6);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userName and lotteryType stay null and are put into the request maps
        // as null.
        if (getArguments() != null) {
            userName = getArguments().getString(ARG_PARAM6);
            lotteryType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching to the current tab rebuilds the popup so its labels match this tab, clears the
        // filter to "0", resets paging to 1, refetches and then shows this tab's views.
        if (checkedId== R.id.rb_released_new_recomment){
            removeFooter(lv_already_released, vFooterHolder);
            initPopWindow();
            filterPosition = 0;
            condition = "0";
            pagenew = 1;
            getBettingNew(userName,pagenew+"",pageSize);
            lv_already_released.setVisibility(View.VISIBLE);
            lv_already_released2.setVisibility(View.GONE);
            mPtrFrameLayoutNew.setVisibility(View.VISIBLE);
            mPtrFrameLayoutHistory.setVisibility(View.GONE);
            tv_no_history.setVisibility(View.GONE);
            // Only the header button of the shown tab stays clickable: the left one here, the
            // right one on the history tab.
            mIv_right.setClickable(false);
            mIv_left.setClickable(true);
            iv_act_released_noproject.setVisibility(View.GONE);
            btn_havearest.setVisibility(View.GONE);
            mIv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, res.getDrawable(R.drawable.fliter_down), null);
            mIv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, res.getDrawable(R.drawable.sales_down), null);
            // This check sees the list as it was before the new fetch returns; getBettingNew's
            // callback repeats the empty-state check with the fresh data.
            if (data.size()==0){
                iv_act_released_noproject.setVisibility(View.VISIBLE);
                btn_havearest.setVisibility(View.VISIBLE);
                mPtrFrameLayoutNew.setVisibility(View.GONE);
            }
            adapternew.notifyDataSetChanged();
        }else if (checkedId==R.id.rb_released_history){
            removeFooter(lv_already_released2, vFooterHolder);
            initPopWindow();
            filterPosition = 0;
            condition = "0";
            pagehis = 1;
            getBettingHIS(userName,pagehis+"",pageSize,"");
            lv_already_released.setVisibility(View.GONE);
            lv_already_released2.setVisibility(View.VISIBLE);
            mPtrFrameLayoutNew.setVisibility(View.GONE);
            mPtrFrameLayoutHistory.setVisibility(View.VISIBLE);
            mIv_right.setClickable(true);
            mIv_left.setClickable(false);
            iv_act_released_noproject.setVisibility(View.GONE);
            btn_havearest.setVisibility(View.GONE);
            tv_no_history.setVisibility(View.GONE);
            if (data2.size()==0){
                tv_no_history.setVisibility(View.VISIBLE);
                mPtrFrameLayoutHistory.setVisibility(View.GONE);
            }
            // The icons swap so the shown tab's button gets fliter_down and the other button gets
            // sales_down.
            mIv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, res.getDrawable(R.drawable.fliter_down), null);
            mIv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, res.getDrawable(R.drawable.sales_down), null);
        }
    }

    @Override
    protected void setListener() {
        /**
         * 刷新最新推荐层刷新事件
         */
        mPtrFrameLayoutNew.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The footer is removed before the refetch, so a page-1 reload starts without the
                // load-more row.
                removeFooter(lv_already_released, vFooterHolder);
                pagenew = 1;
                getBettingNew(userName, pagenew + "", pageSize);
            }
        });
        /**
         * 刷新历史战绩层刷新事件
         */
        mPtrFrameLayoutHistory.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(lv_already_released2, vFooterHolder);
                pagehis = 1;
                getBettingHIS(userName, pagehis + "", pageSize, "");

            }
        });
        /**
         * 最新推荐列表加载更多事件
         */
        lv_already_released.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisibleNew) {
                    // The page counter is advanced before the range check, so after the last page
                    // it keeps rising with each idle scroll at the bottom. Only a pull-to-refresh,
                    // a filter change or a tab switch sets it back to 1.
                    pagenew++;
                    // Example: with totalPageNew at 3 and pagenew at 3, the next idle scroll makes
                    // pagenew 4, this check fails, and only the footer is removed.
                    if (pagenew <= totalPageNew) {
                        setFootVisible(lv_already_released, vFooterHolder, true);
                        getBettingNew(userName, pagenew + "", pageSize);
                    } else {
                        removeFooter(lv_already_released, vFooterHolder);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Counts as the end once the last visible position reaches the next-to-last item.
                // Example: with 20 items, first visible 14 and 5 visible, 19 >= 19 is true, so
                // loading starts one row before the very end.
                mLastItemVisibleNew = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }
        });
        /**
         * 历史战绩列表加载更多事件
         */
        lv_already_released2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisibleHistory) {
                    // Same rule as the new list: pagehis rises past totalPageHistory once every
                    // page is loaded, and is reset to 1 by refresh, a filter change or a tab switch.
                    pagehis++;
                    if (pagehis <= totalPageHistory) {
                        setFootVisible(lv_already_released2, vFooterHolder, true);
                        getBettingHIS(userName, pagehis + "", pageSize, "");
                    } else {
                        removeFooter(lv_already_released2, vFooterHolder);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same end test as the current list, applied to the history list.
                mLastItemVisibleHistory = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });
        mIv_left.setOnClickListener(this);
        mIv_right.setOnClickListener(this);
        // Android's setOnClickListener makes a view clickable, so the right button is made
        // unclickable again after its listener is set when the current tab starts checked.
        if (new_recomment.isChecked()){
            mIv_right.setClickable(false);
        }
        // RadioGroup does not fire for the button already checked when the listener is attached,
        // so onCheckedChanged runs only on later tab changes.
        mSpecialist_head_radiogroup.setOnCheckedChangeListener(this);
        lv_already_released.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as the index into data.
                BettingNewReleased.ResultEntity.DataEntity entity = data.get(position);
                long now = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long closeTime = 0;
                try {
                    closeTime = sdf.parse(entity.getCloseTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    // The detail screen class is looked up by name at run time; if it cannot be
                    // found, the exception is only printed and nothing opens.
                    Intent intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.SchemeDetailsBettingActivity"));
                    Bundle b = new Bundle();
                    b.putString("scheme_id", data.get(position).getErAgintOrderId());
             // Only TYPE_BETTING and TYPE_BUNCH add lottery_type, as 0 and 6. Any other
             // lotteryType, TYPE_ASIA included, sends only scheme_id.
             if (TYPE_BETTING.equals(lotteryType)) {
                        b.putInt("lottery_type", 0);
                    } else if (TYPE_BUNCH.equals(lotteryType)) {
                        b.putInt("lottery_type", 6);
                    }
                    intent.putExtras(b);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        lv_already_released.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // The entity is captured on every long press, but the dialog opens only for rows
                // whose order status is "3".
                deleteDataEntity=data.get(position);
                if (data.get(position).getOrderStatus().equals("3")) {
                    deletePosition = position;
                    if (deleteDialog!=null){
                        deleteDialog.show();
                    }
                }
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
        /**
         * 历史战绩层点击事件
         */
        lv_already_released2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // History rows open the same detail screen under the same lottery_type rule,
                    // indexed into data2.
                    Intent intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.SchemeDetailsBettingActivity"));
                    Bundle b = new Bundle();
                    b.putString("scheme_id", data2.get(position).getErAgintOrderId());
                    if (TYPE_BETTING.equals(lotteryType)) {
                        b.putInt("lottery_type", 0);
                    } else if (TYPE_BUNCH.equals(lotteryType)) {
                        b.putInt("lottery_type", 6);
                    }
                    intent.putExtras(b);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        btn_havearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-state button first asks the service how many releases remain;
                // getPublishRemain then decides whether the release screen opens.
                getPublishRemain();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both header buttons open the same popup below the tapped button, with the current
        // filterPosition highlighted.
        if (id == R.id.iv_left) {
            // If a popup already exists, getPopupWindow only dismisses it, and the existing popup
            // is then shown again just below.
            getPopupWindow();
            setSelectFilter(filterPosition);
            popupWindow.showAsDropDown(v);
        } else if (id == R.id.iv_right) {
            getPopupWindow();
            setSelectFilter(filterPosition);
            popupWindow.showAsDropDown(v);
        } else if (id == R.id.tv_fliter_bought_all) {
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
        } else if (id == R.id.tv_fliter_bought_no_pass) {
            refresh("4");
            filterPosition = 4;
        }
    }
    /**
     * 获取最新推荐的方案列表
     *
     * @param expertsName
     * @param currPage
     * @param pageSize
     */
    final void getBettingNew(String expertsName, String  currPage, String pageSize) {
        // The wait dialog shows only while isShowWaitDialog is still true.
        if (isShowWaitDialog) {
            startLogoWaitDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("expertsName", expertsName);
        // The request filter comes from the condition field, not from a parameter. refresh() sets
        // it before fetching, and switching tabs resets it to "0" and refetches the shown tab.
        map.put("searchType",condition);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("lotteryClassCode",lotteryType);
        // The callback touches views and adapternew, so initView must have run before any response
        // arrives.
        apiUtils.request("expertService,getSMGPublishedNewPlanList",map, new ResultCallback<BettingNewReleased>() {
            @Override
            public void onFailed() {
                // On failure the wait flag is also cleared and the spinner stops, and the list
                // stays as it was.
                closeLogoWaitDialog();
                isShowWaitDialog = false;
                mPtrFrameLayoutNew.refreshComplete();
            }
           @Override
           public void onSuccess(BettingNewReleased info) {
               closeLogoWaitDialog();
               isShowWaitDialog = false;
               mPtrFrameLayoutNew.refreshComplete();
               String resultCode = info.getResultCode();
               // The list changes only when resultCode equals "0000"; any other code just ends the
               // spinner and the wait dialog.
               if ("0000".equals(resultCode)) {
                   totalPageNew = info.getResult().getPageInfo().getTotalPage();
                   if (info.getResult().getData().size() == 0) {
                       removeFooter(lv_already_released, vFooterHolder);
                   }
                   // pagenew is read when the response arrives, so a page-1 response replaces the
                   // list and any later page appends to it.
                   if (pagenew == 1) {
                       data.clear();
                   }
                   List<BettingNewReleased.ResultEntity.DataEntity> list=new ArrayList<>();
                   // Entries that are null or have an empty matchsList are dropped before
                   // appending. Example: for [A, null, B], i=1 removes null, i drops back to 0 and
                   // then rises to 1 to read B, so list holds A and B.
                   for (int i=0;i<info.getResult().getData().size();i++){
                       if (info.getResult().getData().get(i)==null||info.getResult().getData().get(i).getMatchsList().size()==0){
                           info.getResult().getData().remove(i);
                           // stay on the same index, the next entry has moved into it
                           i--;
                       }else {
                           list.add(info.getResult().getData().get(i));
                       }
                   }
                   data.addAll(list);
                   // The views are shown first and hidden again below if the merged list turns out
                   // empty.
                   lv_already_released.setVisibility(View.VISIBLE);
                   mPtrFrameLayoutNew.setVisibility(View.VISIBLE);
                   iv_act_released_noproject.setVisibility(View.GONE);
                   btn_havearest.setVisibility(View.GONE);
                   adapternew.notifyDataSetChanged();
                   if (data.size()==0){
                       iv_act_released_noproject.setVisibility(View.VISIBLE);
                       btn_havearest.setVisibility(View.VISIBLE);
                       mPtrFrameLayoutNew.setVisibility(View.GONE);
                   }
               }
           }
       });
   }
    /**
     * 获取历史战绩的方案列表
     *
     * @param expertsName
     * @param currPage
     * @param pageSize
     * @param screenCondition
     */
    final  void getBettingHIS(String expertsName, String  currPage, String  pageSize, final String  screenCondition) {
    // Unlike getBettingNew, this never starts the wait dialog. screenCondition is not sent either;
    // searchType also comes from the condition field.
    Map<String,Object> map=new HashMap<>();
    map.put("expertsName",expertsName);
    map.put("searchType",condition);
    map.put("currPage",currPage);
    map.put("pageSize",pageSize);
    map.put("lotteryClassCode",lotteryType);
    apiUtils.request("expertService,getSMGPublishedHisPlanList",map,new ResultCallback<BettingPublishedHisPlanList>() {
       @Override
       public void onFailed() {
          closeLogoWaitDialog();
                mPtrFrameLayoutHistory.refreshComplete();
       }
       @Override
       public void onSuccess(BettingPublishedHisPlanList info) {
           mPtrFrameLayoutHistory.refreshComplete();
           String resultCode = info.getResultCode();
           if ("0000".equals(resultCode)) {
               totalPageHistory = info.getResult().getPageInfo().getTotalPage();
               if (info.getResult().getData().size() == 0) {
                   removeFooter(lv_already_released2, vFooterHolder);
               }
               if (pagehis == 1) {
                   data2.clear();
               }
               // History entries are appended without the null or empty-match filtering applied to
               // the current tab.
               data2.addAll(info.getResult().getData());
               adapterhis.notifyDataSetChanged();
               // The no-history label is updated only when screenCondition is empty, which holds
               // for every call except the first one from initData.
               if (TextUtils.isEmpty(screenCondition)){
                   if (data2.size() == 0) {
                       tv_no_history.setVisibility(View.VISIBLE);
                   } else {
                       tv_no_history.setVisibility(View.GONE);
                   }
               }
           }
       }
   });
}
    /**
     * Resets the page counter of the checked tab and fetches only for that tab. The popup must
     * exist here, since dismiss is called on it without a check.
     */
    private void refresh(String condition){
        this.condition = condition;
        if (new_recomment.isChecked()){
            pagenew = 1;
            getBettingNew(userName,pagenew+"",pageSize);
        }else{
            pagehis = 1;
            getBettingHIS(userName,pagehis+"",pageSize,"");
        }
        popupWindow.dismiss();
    }
    /**
     * Creates the popup when none exists; otherwise it only dismisses the existing one, and the
     * caller then shows it again.
     */
    private void getPopupWindow() {
        if (null != popupWindow) {
            popupWindow.dismiss();
            return;
        } else {
            initPopWindow();
        }
    }
    private void initPopWindow() {
        // Inflated afresh on each call, so onCheckedChanged gets labels and listeners that match
        // the newly checked tab.
        View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.fliter_bought_layout, null);
        firstTv = (TextView) popupWindowView.findViewById(R.id.bought_filter_all_tv);
        secondTv = (TextView) popupWindowView.findViewById(R.id.bought_filter_not_open_tv);
        thirdTv = (TextView) popupWindowView.findViewById(R.id.bought_filter_right_tv);
        fourthTv = (TextView) popupWindowView.findViewById(R.id.bought_filter_wrong_tv);
        fifthTv = (TextView) popupWindowView.findViewById(R.id.bought_filter_no_pass_tv);
        firstIv = (ImageView) popupWindowView.findViewById(R.id.bought_filter_all_iv);
        secondIv = (ImageView) popupWindowView.findViewById(R.id.bought_filter_not_open_iv);
        thirdIv = (ImageView) popupWindowView.findViewById(R.id.bought_filter_right_iv);
        fourthIv = (ImageView) popupWindowView.findViewById(R.id.bought_filter_wrong_iv);
        fifthIv = (ImageView) popupWindowView.findViewById(R.id.bought_filter_no_pass_iv);
        // Every row routes to onClick, which tells the rows apart by id.
        popupWindowView.findViewById(R.id.tv_fliter_bought_all).setOnClickListener(this);
        popupWindowView.findViewById(R.id.tv_fliter_bought_not_open).setOnClickListener(this);
        popupWindowView.findViewById(R.id.tv_fliter_bought_right).setOnClickListener(this);
        LinearLayout tv_wrong = (LinearLayout) popupWindowView.findViewById(R.id.tv_fliter_bought_wrong);
        tv_wrong.setOnClickListener(this);
        LinearLayout tv_fliter_bought_no_pass = (LinearLayout) popupWindowView.findViewById(R.id.tv_fliter_bought_no_pass);
        tv_fliter_bought_no_pass.setOnClickListener(this);
        // On the current tab all five rows show with status labels. On the history tab the fourth
        // and fifth rows are hidden, so only positions 0 to 2 can be picked there.
        if (new_recomment.isChecked()){
            secondTv.setText(R.string.str_fliter_tv_state_saleing);
            thirdTv.setText(R.string.str_flitre_tv_state_stop_sale);
            fourthTv.setText(R.string.str_fliter_tv_state_checking);
            fifthTv.setText(R.string.str_fliter_tv_state_no_pass);
            tv_fliter_bought_no_pass.setVisibility(View.VISIBLE);
        }else {
            secondTv.setText(R.string.str_fliter_tv_state_right);
            thirdTv.setText(R.string.str_fliter_tv_state_wrong);
            tv_wrong.setVisibility(View.GONE);
            tv_fliter_bought_no_pass.setVisibility(View.GONE);
        }
        // Full-screen and focusable, so the popup receives touches and key events until it is
        // dismissed.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that reaches the popup's root view closes the popup and clears the
                // field, so the next header tap builds a new one. Returning false leaves the event
                // unconsumed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }
    /**
     * Highlights row posiion in blue with its check icon and greys out the other four; INVISIBLE
     * keeps their space. Values outside 0 to 4 change nothing.
     */
    private void setSelectFilter(int posiion) {
        switch (posiion) {
            case 0:
                firstTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                firstIv.setVisibility(View.VISIBLE);
                secondTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                secondIv.setVisibility(View.INVISIBLE);
                thirdTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                thirdIv.setVisibility(View.INVISIBLE);
                fourthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fourthIv.setVisibility(View.INVISIBLE);
                fifthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fifthIv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                firstTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                firstIv.setVisibility(View.INVISIBLE);
                secondTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                secondIv.setVisibility(View.VISIBLE);
                thirdTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                thirdIv.setVisibility(View.INVISIBLE);
                fourthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fourthIv.setVisibility(View.INVISIBLE);
                fifthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fifthIv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                firstTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                firstIv.setVisibility(View.INVISIBLE);
                secondTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                secondIv.setVisibility(View.INVISIBLE);
                thirdTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                thirdIv.setVisibility(View.VISIBLE);
                fourthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fourthIv.setVisibility(View.INVISIBLE);
                fifthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fifthIv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                firstTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                firstIv.setVisibility(View.INVISIBLE);
                secondTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                secondIv.setVisibility(View.INVISIBLE);
                thirdTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                thirdIv.setVisibility(View.INVISIBLE);
                fourthTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                fourthIv.setVisibility(View.VISIBLE);
                fifthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fifthIv.setVisibility(View.INVISIBLE);
                break;
            case 4:
                firstTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                firstIv.setVisibility(View.INVISIBLE);
                secondTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                secondIv.setVisibility(View.INVISIBLE);
                thirdTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                thirdIv.setVisibility(View.INVISIBLE);
                fourthTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                fourthIv.setVisibility(View.INVISIBLE);
                fifthTv.setTextColor(getResources().getColor(R.color.color_text_blue));
                fifthIv.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Finds both lists and pull-to-refresh frames, sets up each frame through setPtrFrame and
     * starts both footers hidden. The history list starts gone so the current tab shows first.
     */
    private void refreshlistview(View view){
        lv_already_released = view.findViewById(R.id.lv_already_released);
        mPtrFrameLayoutNew = (PtrFrameLayout) view.findViewById(R.id.new_already_released_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayoutNew);
        setFootVisible(lv_already_released, vFooterHolder, false);
        lv_already_released2 = view.findViewById(R.id.lv_already_released2);
        mPtrFrameLayoutHistory = (PtrFrameLayout) view.findViewById(R.id.history_already_released_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayoutHistory);
        setFootVisible(lv_already_released2, vFooterHolder, false);
        lv_already_released2.setVisibility(View.GONE);
    }
    /**
     * 判断身份
     */
    final void getPublishRemain() {
        // Uses the experts name held by UserManager rather than the userName argument, and sends
        // it through a ServiceRequest of its own.
        Map<String, Object> map = new HashMap<>();
        map.put("expertsName", UserManager.getInstance(getActivity()).getExpertsname());
        ServiceRequest apiUtils = new ServiceRequest(getActivity());
        apiUtils.request("expertService,checkPublishResidueTimes", map, new ResultCallback<PublishRemain>() {
            @Override
            public void onFailed() {
            }
            @Override
            public void onSuccess(PublishRemain date) {
                String resultCode = date.getResultCode();
                if ("0000".equals(resultCode)) {
                    // The counts are reset on each response so an empty field cannot keep a value
                    // from an earlier call. Example: "2", "" and "1" give 2 + 0 + 1 = 3, so a
                    // release is offered.
                    bettingNum = 0;
                    bunchNum = 0;
                    basketballNum = 0;
                    if (!TextUtils.isEmpty(date.getResult().getJcSingle())) {
                        bettingNum= Integer.valueOf(date.getResult().getJcSingle());
                    }
                    if (!TextUtils.isEmpty(date.getResult().getJcCombine())) {
                        bunchNum = Integer.valueOf(date.getResult().getJcCombine());
                    }
                    if (!TextUtils.isEmpty(date.getResult().getBasketBall())){
                        basketballNum = Integer.valueOf(date.getResult().getBasketBall());
                    }

                    // A release is offered only if the three remaining counts add up to more than
                    // 0. An empty value in the response counts as 0.
                    if ((bettingNum+bunchNum+basketballNum) >0) {
                        // The experts status picks the outcome: "1" opens the release screen with
                        // the three counts, "2" and "0" show a toast, and any other value does
                        // nothing. A total of 0 skips this switch entirely.
                        switch (UserManager.getInstance(getActivity()).getExpertsStatus()) {
                            case "1":
                                try {
                                    Intent intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.SportReleaseActivity"));
                                    intent.putExtra("bettingNumAlready",bettingNum);
                                    intent.putExtra("bunchNumAlready",bunchNum);
                                    intent.putExtra("basketballNum",basketballNum);
                                    startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "2":
                                ToastUtil.show(activity, R.string.str_fr_mine_release_cant_project);
                                break;
                            case "0":
                                ToastUtil.show(activity, R.string.str_fr_mine_checking);
                                break;
                        }
                    }
                } else if ("9999".equals(resultCode)) {
                    // For "9999" the server's own description is shown as the toast.
                    ToastUtil.show(getActivity(),date.getResultDesc());
                }
            }
        });
    }

    /**
     * The dialog has a single item at index 0; any other index falls to default and does nothing.
     */
    private void initDeleteDialog() {
        deleteBuilder = new AlertDialog.Builder(activity);
        deleteBuilder.setItems(new String[]{getResources().getString(R.string.str_act_delete)},
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                        // Uses the entity from the latest long press, and the
                                        // dialog is dismissed whether or not a delete was sent.
                                        if (deleteDataEntity != null) {
                                            deleteScheme(deleteDataEntity.getErAgintOrderId());
                                        }
                                        if (deleteDialog != null) {
                                            deleteDialog.dismiss();
                                        }
                                break;
                            default:
                                break;
                        }
                    }
                });
        deleteDialog = deleteBuilder.create();
    }

       /**
        * Asks the service to delete the order by id. The row leaves data only after a "0000"
        * result, and the current-tab adapter is refreshed at that point.
        */
       final void deleteScheme(final String  projectId) {
          Map<String,Object> map=new HashMap<>();
          map.put("orderId",projectId);
           apiUtils.request("sMGExpertService,deleteOrderByEragintOrderId",map,new ResultCallback<DeleteScheme>() {
               @Override
               public void onFailed() {
                   // A failure leaves data unchanged.
                   closeLogoWaitDialog();
               }
               @Override
               public void onSuccess(DeleteScheme date) {
                   String resultCode = date.getResultCode();
                   if ("0000".equals(resultCode)) {
                       // The row is found by the order id that was sent for deletion.
                       for (int i = 0; i < data.size(); i++) {
                           if (TextUtils.equals(projectId, data.get(i).getErAgintOrderId())) {
                               data.remove(i);
                               break;
                           }
                       }
                       ToastUtil.show(activity,R.string.str_act_delete_success);
                       // Only the current-tab adapter is notified, since deleted rows are only
                       // ever taken from data.
                       adapternew.notifyDataSetChanged();
                   }
               }
           });
     }

}
