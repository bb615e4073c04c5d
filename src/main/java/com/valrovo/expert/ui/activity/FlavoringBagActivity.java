/*
 * Shows a paged, pull-to-refresh list of packages for the current user and sends each row either
 * to its detail screen or to purchase. A refresh resets the page to 1 and replaces the rows.
 * Reaching the end of the list bumps the page and appends the next one. Both go through loadData,
 * which fetches off the main thread and updates the list on it. The activity and its adapter share
 * one ArrayList, so the activity fills it and only calls notifyDataSetChanged. Purchase clicks
 * pass from the adapter through OnBuyClickListener to the activity, which builds a BuyModel and
 * starts the buy flow.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.FlavoringBagData;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.common.ExpertHelper;
import app.image.ImageLoader;

import api.banner.ErrorToastConsumer;

import ptr.AbstractRefreshChecker;

/**
 * 调料包
 */
public class FlavoringBagActivity extends BaseActivity {


    private PtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    /**
     * Page number sent with each request, starting at 1; loadData(true) resets it to 1 and each
     * load-more increments it before fetching.
     */
    private int pageIndex=1;
    /**
     * Rows requested per page; the end-of-page check in loadData compares against a literal 20, so
     * the two agree only while this stays 20.
     */
    private int pageSize=20;
    private LoadMoreHelper loadMoreHelper;
    /**
     * The same list instance is handed to the adapter, so rows added or cleared here are exactly
     * what the adapter shows; it is only changed in callbacks on the main thread.
     */
    private ArrayList<FlavoringBagData.ResultBean.DataBean> dataList = new ArrayList<>();
    private FlavoringBagAdapter adapter;
    /**
     * Collects request subscriptions so onDestroy can dispose them and no pending callback reaches
     * the views afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 查询调料包列表
     */
    private void loadData(final boolean refresh){
        // Shows a wait dialog and picks the page, then subscribes; the request runs on the io
        // scheduler and the result is handled on the main thread, where views and dataList may be
        // touched.
        showProgress(getString(R.string.str_please_wait));
        if(refresh){
            pageIndex=1;
        }
        // User name, page and page size go out with a fixed "1" argument, and the subscription is
        // kept in disposables so it can be cancelled.
        disposables.add(ExpertApi.getFlavoringBagList(getUserName(), pageIndex, pageSize,"1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FlavoringBagData>() {
                    @Override
                    public void accept(FlavoringBagData data) {
                        // Progress and the pull-to-refresh indicator are stopped for every
                        // delivered response, including one whose result code is not "0000".
                        dismissProgress();
                        refreshLayout.refreshComplete();
                        // Only a non-null response with code "0000" changes the list; any other
                        // code leaves the rows as they were.
                        if (data != null && data.getResultCode().equals("0000")) {
                            // A refresh replaces the rows, and only a refresh decides the empty
                            // view: an empty first page shows it, any rows hide it, and load-more
                            // pages never toggle it.
                            if(refresh){
                                dataList.clear();
                                if(data.getResult().getData().size()==0){
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            }
                            dataList.addAll(data.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // finishLoadMore gets true when fewer than 20 rows came back: a page
                            // of 13 rows gives true, a full page of 20 gives false.
                            loadMoreHelper.finishLoadMore(data.getResult().getData().size()<20);
                        }
                    }
                },new ErrorToastConsumer(this)));
    }


    /**
     * Binds the views, wires the refresh, purchase and load-more callbacks, then starts the first
     * load; it must run after setContentView, since it looks views up in that layout.
     */
    private void initView() {
        refreshLayout=findViewById(R.id.ptrFrameLayout);
        recyclerView =findViewById(R.id.recyclerView);
        emptyLayout=findViewById(R.id.empty_content);
        setupRefreshHeader(refreshLayout);
        refreshLayout
                .setPtrHandler(new AbstractRefreshChecker() {

                    @Override
                    public void onRefreshStart(PtrFrameLayout x) {
                        // Pulling down always reloads from page 1.
                        loadData(true);
                    }

                });
        // clickable is false here, so tapping a row or price that is not bought goes to the buy
        // listener instead of the detail screen.
        adapter = new FlavoringBagAdapter(this, dataList,false);
        adapter.setBuyClickListener(new FlavoringBagAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(String order_type, String product_id, String price, boolean checkResult) {
                // The package is bought on the purchase page like a plan, its order type as the
                // lottery class code.
                BuyModel model = new BuyModel();
                model.setOrderId(product_id);
                model.setLotteryClassCode(order_type);
                model.setPrice(price);
                ExpertHelper.startDoBuyWithDetail(FlavoringBagActivity.this, model, false);
            }
        });
        // Load-more bumps the page before loading so the request asks for the next page; a later
        // refresh sets it back to 1.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                loadData(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, adapter);
        // Separates rows with a divider of size 8 in the given color.
        DividerDecoration decoration = new DividerDecoration(this, 8);
        decoration.setColorResource( R.color.color_f1f1f1);
        recyclerView.addItemDecoration(decoration);
        // The first load runs as a refresh, so the first page decides whether the empty view
        // shows.
        loadData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which finds its views by id.
        setContentView(R.layout.activity_flavoring_bag);
        setTitle("调料包");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests first keeps a late response from calling refreshComplete or
        // notifyDataSetChanged on a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Binds each package row: title, reason, price or view button, plan count and up to six
     * distinct expert avatars. clickable decides whether tapping a row that is not bought opens
     * its detail or goes to purchase through buyClickListener.
     */
    public static class FlavoringBagAdapter extends RecyclerView.Adapter<FlavoringBagAdapter.FlavoringBagViewHolder> {

        private final boolean clickable;
        private  Context context;
        private  ArrayList<FlavoringBagData.ResultBean.DataBean> dataList;
        /**
         * Scratch lists shared by every bind and cleared at the start of each row's expert
         * handling, so they only ever describe the row bound last.
         */
        private ArrayList<FlavoringBagData.ResultBean.DataBean.ExpertListBean> uniqueExperts = new ArrayList<FlavoringBagData.ResultBean.DataBean.ExpertListBean>();//去重的专家
        private ArrayList<String> expertNames = new ArrayList<String>();//保存专家的名字

        public FlavoringBagAdapter(Context context, ArrayList<FlavoringBagData.ResultBean.DataBean> dataList, boolean clickable) {
            this.context = context;
            this.dataList = dataList;
            this.clickable = clickable;
        }

        @Override
        public FlavoringBagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FlavoringBagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flavoringbag_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final FlavoringBagViewHolder holder, int position) {
            final FlavoringBagData.ResultBean.DataBean item = dataList.get(position);
            holder.titleText.setText(item.getTitle());
            holder.reasonText.setText("推荐理由：" + item.getContent());
            holder.moneyButton.getPaint().setFakeBoldText(true);
            // A buy status of "1" marks a bought package, shown as a view button; anything else,
            // including an empty status, shows the discount price followed by the unit string.
            if(!TextUtils.isEmpty(item.getBuy_status()) && item.getBuy_status().equals("1")){//已购买
                holder.moneyButton.setText("查看");
            } else {
                holder.moneyButton.setText(item.getDiscount() + holder.moneyButton.getResources().getString(R.string.str_unit));
            }
            // Bought packages open the detail screen with their sauce id. Otherwise the buy
            // listener gets the fixed order type "206" and the discount as price, when the adapter
            // is not clickable and a listener is set, or when the status is "0".
            holder.moneyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("1".equals(item.getBuy_status())){
                        v.getContext().startActivity(FlavoringBagDetailActivity.newIntent(v.getContext(),item.getSauce_id()));
                    } else if((!clickable&&buyClickListener!=null)||item.getBuy_status().equals("0")){
                        buyClickListener.onBuyClick("206", item.getSauce_id(), item.getDiscount(), true);
                    }
                }
            });
            holder.countText.setText("共有"+item.getOrder_count()+"场方案");
            // Both lists are emptied before being refilled, since they still hold the previous
            // row's experts.
            uniqueExperts.clear();
            expertNames.clear();
            // Keeps the first entry for each expert name in list order: names A, B, A, C give
            // three unique experts A, B and C, so cases 3, 2 and 1 run below.
            for (int i=0;i<item.getExpertList().size();i++){
                if (!expertNames.contains(item.getExpertList().get(i).getExperts_name())){//如果专家标识没有加入保存，放入list，否则忽略
                    expertNames.add(item.getExpertList().get(i).getExperts_name());
                    uniqueExperts.add(item.getExpertList().get(i));//放入 专家去重数组
                }
            }

            // The more marker appears only above six unique experts, since just six avatar slots
            // exist.
            if(uniqueExperts.size()>6){
                holder.headImageMore.setVisibility(View.VISIBLE);
            } else {
                holder.headImageMore.setVisibility(View.GONE);
            }
            // Slots 2 to 6 are hidden first because a recycled holder may still show an earlier
            // row's avatars; the switch then shows only the slots this row fills. Slot 1 is not
            // reset here and is only loaded, in case 1.
            holder.headImage2.setVisibility(View.GONE);
            holder.headImage3.setVisibility(View.GONE);
            holder.headImage4.setVisibility(View.GONE);
            holder.headImage5.setVisibility(View.GONE);
            holder.headImage6.setVisibility(View.GONE);
            // Cases fall through on purpose: entering at the expert count fills that slot and
            // every lower one. With 4 unique experts, cases 4, 3, 2 and 1 run and avatars 1 to 4
            // load. Counts above 6 enter at slot 6, since only six slots exist.
            switch (Math.min(uniqueExperts.size(), 6)){
                case 11:
                case 10:
                case 9:
                case 8:
                case 7:
                case 6:
                    holder.headImage6.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageNoCatch(context, uniqueExperts.get(5).getHead_portrait(), holder.headImage6, R.drawable.user_img_bg, -1);
                case 5:
                    holder.headImage5.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageNoCatch(context, uniqueExperts.get(4).getHead_portrait(), holder.headImage5, R.drawable.user_img_bg, -1);
                case 4:
                    holder.headImage4.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageNoCatch(context, uniqueExperts.get(3).getHead_portrait(), holder.headImage4, R.drawable.user_img_bg, -1);
                case 3:
                    holder.headImage3.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageNoCatch(context, uniqueExperts.get(2).getHead_portrait(), holder.headImage3, R.drawable.user_img_bg, -1);
                case 2:
                    holder.headImage2.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageNoCatch(context, uniqueExperts.get(1).getHead_portrait(), holder.headImage2, R.drawable.user_img_bg, -1);
                case 1:
                    ImageLoader.loadImageNoCatch(context, uniqueExperts.get(0).getHead_portrait(), holder.headImage1, R.drawable.user_img_bg, -1);
                    break;
            }
            // A row tap opens the detail when the adapter is clickable or the package is bought;
            // otherwise it asks the buy listener, if set, to purchase with the same "206" order
            // type and discount.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickable||"1".equals(item.getBuy_status())){//可点击或者已购买
                        v.getContext().startActivity(FlavoringBagDetailActivity.newIntent(v.getContext(),item.getSauce_id()));
                    } else {
                        if(buyClickListener!=null){
                            buyClickListener.onBuyClick("206", item.getSauce_id(), item.getDiscount(), true);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count includes rows the activity added before calling
            // notifyDataSetChanged.
            return dataList.size();
        }

        /**
         * Holds one row's views, looked up once when the layout is inflated and reused on every
         * later bind of that holder.
         */
        static class FlavoringBagViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout itemLayout;
            private TextView titleText;
            private TextView reasonText;
            private TextView moneyButton;
            private TextView countText;
            private ImageView headImage1;
            private ImageView headImage2;
            private ImageView headImage3;
            private ImageView headImage4;
            private ImageView headImage5;
            private ImageView headImage6;
            private ImageView headImageMore;

            public FlavoringBagViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tv_title);
                reasonText = itemView.findViewById(R.id.tv_season);
                moneyButton = itemView.findViewById(R.id.tv_money);
                countText = itemView.findViewById(R.id.tv_num);
                headImage1 = itemView.findViewById(R.id.iv_head1);
                headImage2 = itemView.findViewById(R.id.iv_head2);
                headImage3 = itemView.findViewById(R.id.iv_head3);
                headImage4 = itemView.findViewById(R.id.iv_head4);
                headImage5 = itemView.findViewById(R.id.iv_head5);
                headImage6 = itemView.findViewById(R.id.iv_head6);
                headImageMore = itemView.findViewById(R.id.iv_head_more);
                itemLayout = itemView.findViewById(R.id.rl_item);
            }
        }

        /**
         * Null until setBuyClickListener is called; the row tap checks for null before calling it.
         */
        private OnBuyClickListener buyClickListener;

        public void setBuyClickListener(OnBuyClickListener l) {
            this.buyClickListener = l;
        }

        /**
         * Both click handlers call this with the fixed order type "206", the package's sauce id as
         * product id, its discount as price and checkResult set to true.
         */
        public interface OnBuyClickListener {
            void onBuyClick(String order_type, String product_id, String price, boolean checkResult);
        }
    }
}
