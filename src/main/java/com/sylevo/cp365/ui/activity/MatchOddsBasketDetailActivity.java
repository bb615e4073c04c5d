/*
 * Shows a basketball odds detail screen with a company list on the left and, on the right, the
 * odds change history for the selected company in one of three markets chosen by oddsType. start
 * packs the arguments into extras, and onCreate reads them, builds the company list and calls
 * loadOdds. loadOdds fetches rows for companyId and installs a fresh row adapter, either
 * EuroAdapter, AsiaAdapter or OverAdapter. Tapping a company changes companyId and calls loadOdds
 * again, and callbacks compare against companyId to drop late replies. The latest-change button
 * asks whichever row adapter is installed for the row to scroll to.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.api.ApiRequests;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityOddsDetailBinding;
import com.sylevo.caibo.databinding.ItemOddsDetailLeftBinding;
import com.sylevo.caibo.databinding.ItemOddsDetailRightBinding;
import com.sylevo.cp365.caibodata.MatchOddsData;
import com.valrovo.corelib.http.bean.OddsBasketAsiaListBean;
import com.valrovo.corelib.http.bean.OddsBasketEuroListBean;
import com.valrovo.corelib.http.bean.OddsBasketOverListBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchOddsBasketDetailActivity extends BaseActivity {

    /**
     * Set in onCreate before any other view access, so every later method assumes it is non-null.
     */
    private ActivityOddsDetailBinding binding;
    /**
     * Stays -1 until read from the extras. 1 selects the euro request and adapter, 2 the Asian
     * ones, and every other value, including -1, falls through to over/under in loadOdds and in
     * the latest-change button.
     */
    private int oddsType = -1;
    private CompanyAdapter companyAdapter;
    /**
     * The same list object is handed to CompanyAdapter, whose clicks flip the select flags on its
     * elements. The activity reads ids from it by clicked position, so both sides must keep the
     * same order.
     */
    private ArrayList<MatchOddsData.CompanyInfo> companyList;
    private String leftName;
    /**
     * Holds the id used by the next request and the id that pending callbacks compare against.
     * Company clicks overwrite it before reloading.
     */
    private String companyId;
    private String adapterTitle;
    private LinearLayoutManager detailLayoutManager;
    /**
     * Its default is replaced in onCreate by the "isHtFt" extra, and the value is passed unchanged
     * to whichever odds request runs.
     */
    private String htFtFlag = "1";

    /**
     * These keys must match the ones read in onCreate. The company id travels under
     * "key_right_name", and the list goes in as a Parcelable list, so its elements must be
     * Parcelable.
     */
    public static void start(Context context, int oddsType, String leftName, String companyId, ArrayList<MatchOddsData.CompanyInfo> dataList,String isHtFt){
        Intent intent = new Intent(context,MatchOddsBasketDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_data",dataList);
        bundle.putInt("key_type",oddsType);
        bundle.putString("key_left_name",leftName);
        bundle.putString("key_right_name",companyId);
        bundle.putString("isHtFt",isHtFt);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before the extras check, because both branches and the
        // rest of onCreate use binding.
        binding = DataBindingUtil.setContentView(MatchOddsBasketDetailActivity.this, R.layout.activity_odds_detail);
        // When extras are missing, finish() only schedules the close, so the setup below still
        // runs with the field defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            oddsType = bundle.getInt("key_type");
            leftName = bundle.getString("key_left_name");
            companyId = bundle.getString("key_right_name");
            companyList = bundle.getParcelableArrayList("key_data");
            htFtFlag = bundle.getString("isHtFt");
        } else {
            showToast("数据出错");
            finish();
        }
        // Euro rows fill just two odds columns, so the third column's divider and spacer are
        // removed to let the other two widen.
        if (oddsType == 1) {
            binding.thirdColumnDivider.setVisibility(View.GONE);
            binding.thirdColumnSpace.setVisibility(View.GONE);
        }

        //左侧公司列表
        binding.companyRecycler.setLayoutManager(new LinearLayoutManager(MatchOddsBasketDetailActivity.this));
        companyAdapter = new CompanyAdapter(MatchOddsBasketDetailActivity.this, companyList);
        binding.companyRecycler.setAdapter(companyAdapter);

        // CompanyAdapter has already moved the highlight before this runs. Here the id is taken by
        // position from the shared list and the odds are requested again for that company.
        companyAdapter.setListener(new CompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                companyId = companyList.get(pos).getId();
                loadOdds();
            }
        });

        //列表
        binding.oddsRecycler.setLayoutManager(detailLayoutManager = new LinearLayoutManager(MatchOddsBasketDetailActivity.this));
        // The first request uses the company id passed in the intent, so the right-hand list
        // starts empty until that reply arrives.
        loadOdds();

        binding.backButton.setOnClickListener(v -> finish());
        binding.updateTimeHeader.setText("更新时间");
        // Type 1 sets only two headers because its third column is hidden. Types outside 1 to 3
        // keep whatever text the layout supplies.
        if (1 == oddsType) {
            binding.firstHeader.setText("客胜");
            binding.secondHeader.setText("主胜");
        } else if (2 == oddsType) {
            binding.firstHeader.setText("客");
            binding.secondHeader.setText("盘");
            binding.thirdHeader.setText("主");
        } else if (3 == oddsType) {
            binding.firstHeader.setText("大");
            binding.secondHeader.setText("盘");
            binding.thirdHeader.setText("小");
        }
        binding.resultHeader.setText("胜负");
        binding.optionalHeaderView.setVisibility(View.GONE);
        binding.optionalTabView.setVisibility(View.GONE);
        binding.optionalInfoView.setVisibility(View.GONE);

        // The adapter is looked up at click time because loadOdds swaps it on every successful
        // reply and clears it on failure. The instanceof checks leave position at -1 when nothing
        // matching is installed yet.
        binding.latestChangeButton.setOnClickListener(view -> {
            int position = -1;
            if (1 == oddsType) {
                if (binding.oddsRecycler.getAdapter() != null && binding.oddsRecycler.getAdapter() instanceof EuroAdapter) {
                    EuroAdapter adapter = (EuroAdapter) binding.oddsRecycler.getAdapter();
                    position = adapter.findLatestChangeIndex();
                }
            } else if (2 == oddsType) {
                if (binding.oddsRecycler.getAdapter() != null && binding.oddsRecycler.getAdapter() instanceof AsiaAdapter) {
                    AsiaAdapter adapter = (AsiaAdapter) binding.oddsRecycler.getAdapter();
                    position = adapter.findLatestChangeIndex();
                }
            } else {
                if (binding.oddsRecycler.getAdapter() != null && binding.oddsRecycler.getAdapter() instanceof OverAdapter) {
                    OverAdapter adapter = (OverAdapter) binding.oddsRecycler.getAdapter();
                    position = adapter.findLatestChangeIndex();
                }
            }
            // -1 means there is no list or no marked row, so nothing moves. stopScroll ends any
            // running fling so it cannot carry the list past the target, and offset 0 puts the
            // marked row at the top edge.
            if (-1 != position && detailLayoutManager != null) {
                binding.oddsRecycler.stopScroll();
                detailLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

    }

    /**
     * Issues one request for the current companyId and returns at once, because the results arrive
     * later in callbacks. All three branches share the same shape and differ only in request, bean
     * type and adapter.
     */
    private void loadOdds() {
        // Captured at call time so each callback can tell whether the selection changed while it
        // waited. For example, if the user taps company A and then B, companyId is B when A's
        // reply arrives, the two no longer match, and A's rows never reach the screen.
        final String requestedId = companyId;
        if (1 == oddsType) {
            //欧赔
            ApiRequests.getBasketballEuroOdds(MatchOddsBasketDetailActivity.this, getUserName(), leftName, companyId,htFtFlag, data -> {
                // Each successful response for the currently selected company builds a new adapter
                // from a copy of the returned list. Responses for another company are ignored.
                // A non-"0" code leaves the previous list on screen.
                if (!TextUtils.equals(requestedId, companyId)) {
                    return;
                }
                if ("0".equals(data.getCode())) {
                    // The adapter gets its own list rather than the response's, so later changes
                    // to the response object do not alter the rows being shown.
                    List<OddsBasketEuroListBean.DataBean.DataListBean> dataListBeanList = new ArrayList<>();
                    dataListBeanList.addAll(data.getData().getDataList());
                    DataBoundAdapter adapter = new EuroAdapter(adapterTitle, dataListBeanList);
                    // Setting a new adapter discards the previous company's rows and recycled
                    // holders in one step.
                    binding.oddsRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }, ex -> {
                if (!TextUtils.equals(requestedId, companyId)) {
                    return;
                }
                // On failure the rows are cleared so the previous company's odds do not stay under
                // the newly highlighted company, and then the toast is shown.
                binding.oddsRecycler.setAdapter(null);
                showToast("数据出错");
            });
        } else if (2 == oddsType) {
            //亚盘
            ApiRequests.getBasketballAsiaOdds(MatchOddsBasketDetailActivity.this, getUserName(), leftName, companyId,htFtFlag, data -> {
                if (!TextUtils.equals(requestedId, companyId)) {
                    return;
                }
                if ("0".equals(data.getCode())) {
                    List<OddsBasketAsiaListBean.DataBean.DataListBean> dataListBeanList = new ArrayList<>();
                    dataListBeanList.addAll(data.getData().getDataList());
                    DataBoundAdapter adapter = new AsiaAdapter(adapterTitle, dataListBeanList);
                    binding.oddsRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }, ex -> {
                if (!TextUtils.equals(requestedId, companyId)) {
                    return;
                }
                binding.oddsRecycler.setAdapter(null);
                showToast("数据出错");
            });
        } else {
            //大小
            ApiRequests.getBasketballOverDownOdds(MatchOddsBasketDetailActivity.this, getUserName(), leftName, companyId,htFtFlag, data -> {
                if (!TextUtils.equals(requestedId, companyId)) {
                    return;
                }
                if ("0".equals(data.getCode())) {
                    List<OddsBasketOverListBean.DataBean.DataListBean> dataListBeanList = new ArrayList<>();
                    dataListBeanList.addAll(data.getData().getDataList());
                    DataBoundAdapter adapter = new OverAdapter(adapterTitle, dataListBeanList);
                    binding.oddsRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }, ex -> {
                if (!TextUtils.equals(requestedId, companyId)) {
                    return;
                }
                binding.oddsRecycler.setAdapter(null);
                showToast("数据出错");
            });
        }
    }

    /**
     * Renders one company's euro odds history, with the lost value in the first column and the win
     * value in the second. It uses the same row layout as the other two adapters but hides the
     * extra odds views that only this adapter touches.
     */
    private static class EuroAdapter extends DataBoundAdapter<ItemOddsDetailRightBinding> {

        private List<OddsBasketEuroListBean.DataBean.DataListBean> items;
        private String title;

        public EuroAdapter(String title, List<OddsBasketEuroListBean.DataBean.DataListBean> items) {
            super(R.layout.item_odds_detail_right);
            this.title = title;
            this.items = items;
        }

        /**
         * Status "0", "1" and "2" each map to a fixed colour, and "0" gives the same colour
         * bindItem resets to. A null, empty or unrecognised status leaves the colour bindItem
         * already set.
         */
        private void setTrendColor(TextView textView, String status) {
            if (textView == null || TextUtils.isEmpty(status)) {
                return;
            }
            if ("0".equals(status)) {
                textView.setTextColor(Color.parseColor("#333333"));
            } else if ("1".equals(status)) {
                textView.setTextColor(Color.parseColor("#ec5b46"));
            } else if ("2".equals(status)) {
                textView.setTextColor(Color.parseColor("#56B749"));
            }
        }

        /**
         * Every view this method may change is reset first, because holders are reused across
         * positions. Without the reset, a row could keep another row's marker, footer or trend
         * colours.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<ItemOddsDetailRightBinding> holder, int position) {
            OddsBasketEuroListBean.DataBean.DataListBean item = this.items.get(position);

            holder.binding.lastItemFooter.setVisibility(View.GONE);
            holder.binding.extraOdds.setVisibility(View.GONE);
            holder.binding.extraOddsLabel.setVisibility(View.GONE);
            holder.binding.changeMarker.setVisibility(View.GONE);

            holder.binding.firstOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.secondOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.thirdOdds.setTextColor(Color.parseColor("#333333"));


            holder.binding.firstOdds.setText(item.getLost());
            holder.binding.secondOdds.setText(item.getWin());
            holder.binding.dividerLine.setVisibility(View.GONE);
            // Trend colours appear only when neither this row nor the next one is entertained. The
            // last row is never trend-coloured because it has no next row and keeps the reset
            // colour. For example, with three rows where only row 2 is entertained, row 1 stays
            // neutral because its next row is entertained, and row 0 takes its trend colours.
            if ("1".equals(item.getIs_entertained())) {
                holder.binding.firstOdds.setTextColor(0xFF333333);
                holder.binding.secondOdds.setTextColor(0xFF333333);
            } else if (position < this.items.size() - 1) {
                OddsBasketEuroListBean.DataBean.DataListBean nextItem = this.items.get(position + 1);
                if ("1".equals(nextItem.getIs_entertained())) {
                    holder.binding.firstOdds.setTextColor(0xFF333333);
                    holder.binding.secondOdds.setTextColor(0xFF333333);
                } else {
                    setTrendColor(holder.binding.firstOdds, item.getLost_trend());
                    setTrendColor(holder.binding.secondOdds, item.getWin_trend());

                }
            }

            // The marker goes on each row whose status is "0" and comes right after a "1", and on
            // the first row when its status is "0". For example, statuses [0,1,1,0,0] put markers
            // on rows 0 and 3.
            if ("0".equals(item.getChange_status()) && (position > 0 && "1".equals(this.items.get(position - 1).getChange_status()))) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            } else if ("0".equals(item.getChange_status()) && position == 0) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            }

            //最后一项且未显示变化标记时显示底部视图
            if (position == this.items.size() - 1 && holder.binding.changeMarker.getVisibility() == View.GONE) {
                holder.binding.lastItemFooter.setVisibility(View.VISIBLE);
            }

            holder.binding.changeTime.setText(item.getChange_time());

        }

        @Override
        public int getItemCount() {
            // A null list and an empty list both report 0 rows, so bindItem is never called
            // against a missing list.
            return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
        }

        /**
         * Applies the same test as the marker in bindItem to every row and keeps overwriting
         * position, so it returns the highest marked index. For example, statuses [1,1,0,0,1,0]
         * match at 2 and at 5 and return 5. An empty list, or one with no match, returns -1.
         */
        public int findLatestChangeIndex() {
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                OddsBasketEuroListBean.DataBean.DataListBean item = this.items.get(i);
                if (("0".equals(item.getChange_status()) && (i > 0 && "1".equals(this.items.get(i - 1).getChange_status())))
                        || ("0".equals(item.getChange_status()) && i == 0)) {
                    position = i;
                }
            }
            return position;
        }
    }

    /**
     * Renders one company's Asian odds history across three columns: guest, handicap and host. It
     * uses the same trend and marker rules as EuroAdapter, but all three columns are coloured.
     */
    private static class AsiaAdapter extends DataBoundAdapter<ItemOddsDetailRightBinding> {

        private List<OddsBasketAsiaListBean.DataBean.DataListBean> items;
        private String title;

        public AsiaAdapter(String title, List<OddsBasketAsiaListBean.DataBean.DataListBean> items) {
            super(R.layout.item_odds_detail_right);
            this.title = title;
            this.items = items;
        }

        /**
         * This is the same mapping as EuroAdapter.setTrendColor, with the same rule of leaving the
         * colour unchanged for empty or unknown status.
         */
        private void setTrendColor(TextView textView, String status) {
            if (textView == null || TextUtils.isEmpty(status)) {
                return;
            }
            if ("0".equals(status)) {
                textView.setTextColor(Color.parseColor("#333333"));
            } else if ("1".equals(status)) {
                textView.setTextColor(Color.parseColor("#ec5b46"));
            } else if ("2".equals(status)) {
                textView.setTextColor(Color.parseColor("#56B749"));
            }
        }

        /**
         * The marker, the footer and all three colours are reset first because holders are
         * recycled between positions.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<ItemOddsDetailRightBinding> holder, int position) {
            OddsBasketAsiaListBean.DataBean.DataListBean item = this.items.get(position);

            holder.binding.lastItemFooter.setVisibility(View.GONE);
            holder.binding.changeMarker.setVisibility(View.GONE);

            holder.binding.firstOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.secondOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.thirdOdds.setTextColor(Color.parseColor("#333333"));

            holder.binding.firstOdds.setText(item.getGuest());
            holder.binding.secondOdds.setText(item.getHandicap());
            holder.binding.thirdOdds.setText(item.getHost());
            // This applies the same neighbour rule as the euro rows, extended to the third column.
            if ("1".equals(item.getIs_entertained())) {
                holder.binding.firstOdds.setTextColor(0xFF333333);
                holder.binding.secondOdds.setTextColor(0xFF333333);
                holder.binding.thirdOdds.setTextColor(0xFF333333);
            } else if (position < this.items.size() - 1) {
                OddsBasketAsiaListBean.DataBean.DataListBean nextItem = this.items.get(position + 1);
                if ("1".equals(nextItem.getIs_entertained())) {
                    holder.binding.firstOdds.setTextColor(0xFF333333);
                    holder.binding.secondOdds.setTextColor(0xFF333333);
                    holder.binding.thirdOdds.setTextColor(0xFF333333);
                } else {
                    setTrendColor(holder.binding.firstOdds, item.getGuest_trend());
                    setTrendColor(holder.binding.secondOdds, item.getHandicap_trend());
                    setTrendColor(holder.binding.thirdOdds, item.getHost_trend());

                }
            }
            holder.binding.dividerLine.setVisibility(View.GONE);
            // A marker goes where a "0" status follows a "1", or on row 0 when it is "0". This
            // must be decided before the footer check below, which reads the marker's visibility.
            if ("0".equals(item.getChange_status()) && (position > 0 && "1".equals(this.items.get(position - 1).getChange_status()))) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            } else if ("0".equals(item.getChange_status()) && position == 0) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            }
            //最后一项且未显示变化标记时显示底部视图
            if (position == this.items.size() - 1 && holder.binding.changeMarker.getVisibility() == View.GONE) {
                holder.binding.lastItemFooter.setVisibility(View.VISIBLE);

            }
            holder.binding.changeTime.setText(item.getChange_time());

        }


        @Override
        public int getItemCount() {
            return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
        }

        /**
         * Returns the highest index meeting the marker rule, or -1 for an empty list or no match.
         * The latest-change button scrolls to this index.
         */
        public int findLatestChangeIndex() {
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                OddsBasketAsiaListBean.DataBean.DataListBean item = this.items.get(i);
                if (("0".equals(item.getChange_status()) && (i > 0 && "1".equals(this.items.get(i - 1).getChange_status())))
                        || ("0".equals(item.getChange_status()) && i == 0)) {
                    position = i;
                }
            }
            return position;
        }
    }

    /**
     * Renders one company's over/under history across three columns: big, handicap and small. Its
     * colouring, markers and footer follow the same rules as AsiaAdapter.
     */
    private static class OverAdapter extends DataBoundAdapter<ItemOddsDetailRightBinding> {

        private List<OddsBasketOverListBean.DataBean.DataListBean> items;
        private String title;

        public OverAdapter(String title, List<OddsBasketOverListBean.DataBean.DataListBean> items) {
            super(R.layout.item_odds_detail_right);
            this.title = title;
            this.items = items;
        }

        private void setTrendColor(TextView textView, String status) {
            if (textView == null || TextUtils.isEmpty(status)) {
                return;
            }
            if ("0".equals(status)) {
                textView.setTextColor(Color.parseColor("#333333"));
            } else if ("1".equals(status)) {
                textView.setTextColor(Color.parseColor("#ec5b46"));
            } else if ("2".equals(status)) {
                textView.setTextColor(Color.parseColor("#56B749"));
            }
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemOddsDetailRightBinding> holder, int position) {
            // Only the footer, the marker and the colours are reset. The text views are
            // overwritten on every bind, so they need no reset.
            OddsBasketOverListBean.DataBean.DataListBean item = this.items.get(position);

            holder.binding.lastItemFooter.setVisibility(View.GONE);
            holder.binding.changeMarker.setVisibility(View.GONE);

            holder.binding.firstOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.secondOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.thirdOdds.setTextColor(Color.parseColor("#333333"));


            holder.binding.firstOdds.setText(item.getBig());
            holder.binding.secondOdds.setText(item.getHandicap());
            holder.binding.thirdOdds.setText(item.getSmall());
            holder.binding.dividerLine.setVisibility(View.GONE);



            // Neutral colours apply when this row or the next is entertained. Otherwise each
            // column follows its own trend, and the last row keeps the reset colour.
            if ("1".equals(item.getIs_entertained())) {
                holder.binding.firstOdds.setTextColor(0xFF333333);
                holder.binding.secondOdds.setTextColor(0xFF333333);
                holder.binding.thirdOdds.setTextColor(0xFF333333);
            } else if (position < this.items.size() - 1) {
                OddsBasketOverListBean.DataBean.DataListBean nextItem = this.items.get(position + 1);
                if ("1".equals(nextItem.getIs_entertained())) {
                    holder.binding.firstOdds.setTextColor(0xFF333333);
                    holder.binding.secondOdds.setTextColor(0xFF333333);
                    holder.binding.thirdOdds.setTextColor(0xFF333333);
                } else {
                    setTrendColor(holder.binding.firstOdds, item.getBig_trend());
                    setTrendColor(holder.binding.secondOdds, item.getHandicap_trend());
                    setTrendColor(holder.binding.thirdOdds, item.getSmall_trend());

                }
            }

            // A marker goes on each row whose status is "0" and directly follows a "1", and on row
            // 0 when its status is "0".
            if ("0".equals(item.getChange_status()) && (position > 0 && "1".equals(this.items.get(position - 1).getChange_status()))) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            } else if ("0".equals(item.getChange_status()) && position == 0) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            }
            //最后一项且未显示变化标记时显示底部视图
            if (position == this.items.size() - 1 && holder.binding.changeMarker.getVisibility() == View.GONE) {
                holder.binding.lastItemFooter.setVisibility(View.VISIBLE);

            }
            holder.binding.changeTime.setText(item.getChange_time());
        }


        @Override
        public int getItemCount() {
            return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
        }

        /**
         * Scans the whole list and keeps the last match, so the result is the highest marked
         * index. It returns -1 when nothing matches or the list is empty.
         */
        public int findLatestChangeIndex() {
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                OddsBasketOverListBean.DataBean.DataListBean item = this.items.get(i);
                if (("0".equals(item.getChange_status()) && (i > 0 && "1".equals(this.items.get(i - 1).getChange_status())))
                        || ("0".equals(item.getChange_status()) && i == 0)) {
                    position = i;
                }
            }
            return position;
        }
    }

    /**
     * Lists the companies and keeps the selection in each element's own select flag. Redrawing the
     * list after any click is therefore enough to move the highlight.
     */
    private static class CompanyAdapter extends DataBoundAdapter<ItemOddsDetailLeftBinding> {

        private List<MatchOddsData.CompanyInfo> companies;
        private int selectIndex = 1;
        private OnItemClickListener listener;

        public interface OnItemClickListener {
            void onItemClick(int pos);
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * The list reference is stored as given, so flag changes made here are visible to the
         * activity through the same objects.
         */
        public CompanyAdapter(Context context, List<MatchOddsData.CompanyInfo> companies) {
            super(R.layout.item_odds_detail_left);
            this.companies = companies;
        }

        @Override
        public int getItemCount() {
            return (this.companies == null || this.companies.isEmpty()) ? 0 : this.companies.size();
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemOddsDetailLeftBinding> holder, int position) {
            final MatchOddsData.CompanyInfo company = this.companies.get(position);
            holder.binding.companyName.setText(company.getName());
            // The selected company gets one background and every other company gets the second
            // one. Every bind sets one of the two, so a recycled holder never keeps a stale
            // highlight.
            if (company.isSelect()) {
                holder.binding.companyName.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.binding.companyName.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
            // Clears every flag, sets the tapped company's flag and redraws the whole list so the
            // old highlight disappears. Only then is the listener told, so the highlight moves
            // before the odds request starts.
            holder.binding.companyName.setOnClickListener(v -> {
                for (MatchOddsData.CompanyInfo item : companies) {
                    item.setSelect(false);
                }
                company.setSelect(true);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }
}
