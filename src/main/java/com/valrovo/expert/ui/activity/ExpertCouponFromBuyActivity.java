/*
 * Lets the user pick a coupon for a purchase. onCreate reads the coupon type from the intent,
 * wires the views and starts two requests, one for the coupon list and one for the count of
 * coupons about to expire. loadCoupon splits the list by code: the "0400" coupons go to a
 * RecyclerView inside a header added to the wrapper around adapterCan, and the "0402" coupons go
 * to adapterCan itself. Tapping use on a listed coupon, or checking the no-use box, posts a
 * CouponChooseEvent on EventBus and finishes the screen. A pull-to-refresh or a load-more retry
 * re-runs loadCoupon, and onDestroy disposes both requests.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.R;
import com.valrovo.expert.data.ExpireCouponByUserNameData;
import com.valrovo.expert.data.MyCouponListFromBuyData;
import com.valrovo.expert.databinding.ItemCouponLayoutBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import app.common.SpannableBuilder;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import message.CouponChooseEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

import statusbar.StatusBarUtil;

public class ExpertCouponFromBuyActivity extends BaseActivity {
    /**
     * Intent extra key for the coupon type passed to getMyBestCouponList; a missing extra becomes
     * "".
     */
    private static String EXTRA_COUPON_TYPE = "coupon_type";
    private TextView tv_deadline_num;//即将过期红包数量
    private TextView tv_help;//什么是红包
    private RecyclerView recycler_include_recyclerview;//不可使用红包列表

    private CheckBox cb_no;//不使用CB

    private PtrFrameLayout coupon_ptrframe;//下拉刷新
    private LoadMoreHelper loadMoreHelper;//上拉加载更多
    private RecyclerView can_coupon_list;//可使用红包列表
    private TextView tv_can_num;//可使用红包数量
    private TextView tv_can_num2;//不可使用红包数量
    private LinearLayout contentLayout;
    private TextView emptyView;
    private RelativeLayout rl_hint_view;
    private LinearLayout layout_title;
    private LinearLayout layout_title2;

    private CouponAdapter adapterCan;
    private CouponAdapter adapterNot;
    private Disposable listDisposable;
    private Disposable expireDisposable;

    /**
     * Holds the "0402" coupons and backs adapterCan. loadCoupon clears and refills it in place,
     * because both adapters keep references to these exact list objects.
     */
    ArrayList<MyCouponListFromBuyData.ResultBean> cannotcouponList = new ArrayList<>();
    /**
     * Holds the "0400" coupons and backs adapterNot, which feeds the list in the header.
     */
    ArrayList<MyCouponListFromBuyData.ResultBean> couponList = new ArrayList<>();

    LoadMoreHelper.LoadMoreCallback callback = new LoadMoreHelper.LoadMoreCallback() {
        @Override
        public void onLoadMore() {
        }

        @Override
        public void onRetry() {
            // The pull-to-refresh handler also calls onRetry, so a retry and a pull both reload
            // the whole list.
            loadCoupon();
        }
    };

    /**
     * 获取红包列表
     * 红包状态：
     * 0400：可使用
     * 0402：不满足使用条件
     */
    private void loadCoupon() {
            // Requests coupons for the logged-in user name and couponType on the io scheduler and
            // handles the answer on the main thread. The subscription is kept in listDisposable so
            // onDestroy can cancel it.
            listDisposable= apiClient.getMyBestCouponList(getUserName(),couponType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MyCouponListFromBuyData>() {
                    @Override
                    public void accept(MyCouponListFromBuyData data) throws Exception {
                        // Stops the refresh spinner before any check, so a null response still
                        // ends the pull.
                        coupon_ptrframe.refreshComplete();
                        if (data == null)
                            return;

                        // 成功
            if ("0000".equals(data.getResultCode())) {
                // Both lists are emptied on every success, so a refresh replaces the rows instead
                // of appending to them.
                cannotcouponList.clear();
                couponList.clear();
                // An empty result still notifies both adapters, so rows from an earlier load
                // disappear.
                if (data.getResult() == null || data.getResult().size() <= 0) {
                    contentLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    adapterNot.notifyDataSetChanged();
                    adapterCan.notifyDataSetChanged();
                    return;
                }
                emptyView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                rl_hint_view.setVisibility(View.VISIBLE);
                if (data.getResult() != null) {
                    // Entries whose code is neither "0400" nor "0402" are dropped. For codes 0400,
                    // 0402, 0400, couponList ends with 2 items and cannotcouponList with 1, so the
                    // titles read "2张" and "1张"; a title whose list is empty is hidden.
                    for (int i=0; i < data.getResult().size(); i++) {
                        List<MyCouponListFromBuyData.ResultBean> bb =  data.getResult();
                        if ("0400".equals(bb.get(i).getCode())) {
                            // The header list is made visible here and never hidden again in this
                            // class.
                            can_coupon_list.setVisibility(View.VISIBLE);
                            couponList.add(bb.get(i));
                        }
                        if ("0402".equals(bb.get(i).getCode())) {
                            cannotcouponList.add(bb.get(i));
                        }
                    }
                }
                // 可使用红包列表长度
                if (couponList.size() > 0) {
                    layout_title.setVisibility(View.VISIBLE);
                    tv_can_num.setText(couponList
                            .size() + "张");
                } else {
                    layout_title.setVisibility(View.GONE);
                }
                if (cannotcouponList.size() > 0) {
                    layout_title2.setVisibility(View.VISIBLE);
                    tv_can_num2.setText(cannotcouponList
                            .size() + "张");
                } else {
                    layout_title2.setVisibility(View.GONE);
                }
                adapterNot.notifyDataSetChanged();
                adapterCan.notifyDataSetChanged();
                // Reports success to LoadMoreHelper after both adapters have been notified.
                loadMoreHelper.finishLoadMore(true);
            } else {
                showToast(data.getResultDesc());
                emptyView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }
                    }
                }, throwable -> {
                    // A network or parse error also ends the pull; ErrorToastConsumer then reports
                    // the throwable, and the lists keep their last contents.
                    coupon_ptrframe.refreshComplete();
                    new ErrorToastConsumer(this).accept(throwable);
                });
    }

    /**
     * Set in onCreate before loadCoupon first runs.
     */
    private String couponType;

    private void loadExpireCount() {
        expireDisposable = apiClient.getExpireCouponByUserName(getUserName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ExpireCouponByUserNameData>() {
                    @Override
                    public void accept(ExpireCouponByUserNameData data) throws Exception {
                        // The text is replaced only on success with a non-empty amount; otherwise
                        // the layout's own text stays.
                        if (data != null && "0000".equals(data.getResultCode())
                                && data.getResult() != null
                                && !TextUtils.isEmpty(data.getResult().getAmount())) {
                            // The amount is coloured #ff3333 at font size 12, converted to pixels,
                            // inside the surrounding sentence.
                            tv_deadline_num
                                    .setText(spanFormatter.build(
                                            "有"
                                                    + spanFormatter.span(
                                                    "#ff3333",  DisplayUtils.fontSizeToPx( 12),
                                                    data.getResult().getAmount()) + "个红包即将过期"));

                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        setContentView(R.layout.activity_expert_coupon);
        Bundle extras = getIntent().getExtras();
        // getExtras() is null when the intent carries no extras, so both cases fall back to "".
        couponType = extras != null ? extras.getString(EXTRA_COUPON_TYPE, "") : "";
        tv_deadline_num = (TextView) findViewById(R.id.tv_deadline_num);
        tv_help = (TextView) findViewById(R.id.tv_help);
        recycler_include_recyclerview = findViewById(R.id.include_recyclerview);
        cb_no = (CheckBox) findViewById(R.id.cb_no);
        coupon_ptrframe = (PtrFrameLayout) findViewById(R.id.coupon_ptrframe);
        // The no-use row holding cb_no is always shown on this screen.
        findViewById(R.id.rl_no_use).setVisibility(View.VISIBLE);

        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        emptyView = (TextView) findViewById(R.id.tv_null);
        rl_hint_view = (RelativeLayout) findViewById(R.id.hint_view);
        View tv_history = (TextView) findViewById(R.id.tv_history);
        //都不显示这个按钮
        TextView exchange = (TextView) findViewById(R.id.exchange);
        exchange.setVisibility(View.GONE);
        tv_history.setVisibility(View.GONE);
        findViewById(R.id.iv_return).setOnClickListener(view -> finish());
        // Checking the box posts a CouponChooseEvent whose four fields are all empty and closes
        // the screen; unchecking does nothing.
        cb_no.setOnCheckedChangeListener((compoundButton, cb)
                -> {
                    if (cb){
                        Intent intent = new Intent();
                        EventBus.getDefault().post(new CouponChooseEvent("","","",""));
                        finish();
                    }
                });
        recycler_include_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // adapterCan shows cannotcouponList. Its use callback is empty, and each "0402" row is
        // covered by a mask that consumes touches.
        adapterCan = new CouponAdapter(cannotcouponList, new CouponAdapter.OnCouponUseListener() {
            @Override
            public void onUse(String couponId, String type, String amount, String startAmont) {
            }

        });
        // adapterNot shows couponList. Choosing a coupon posts its id, type, amount and start
        // amount, with the first three blanked if cb_no is checked, then closes the screen.
        adapterNot = new CouponAdapter(couponList, new CouponAdapter.OnCouponUseListener() {
            @Override
            public void onUse(String couponId, String type, String amount, String startAmont) {

                if(cb_no.isChecked()){
                    couponId = "";
                    type = "";
                    amount = "";
                }

                EventBus.getDefault().post(new CouponChooseEvent(couponId,type,amount,startAmont));
                finish();
            }
        });
        // adapterCan is wrapped so that a header view can be added, and the wrapper is handed to
        // LoadMoreHelper together with the outer RecyclerView.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapterCan);
        loadMoreHelper = new LoadMoreHelper(callback,recycler_include_recyclerview,headerViewRecyclerAdapter);

        // Inflated with the outer RecyclerView as parent but not attached, so the header's layout
        // params are generated for that parent.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_expert_coupon,recycler_include_recyclerview,false);
        headerViewRecyclerAdapter.addHeaderView(headerView);
        // These views live in the header, so they are looked up on headerView rather than on the
        // activity.
        can_coupon_list = (RecyclerView) headerView.findViewById(R.id.recycler_can);
        can_coupon_list.setLayoutManager(new LinearLayoutManager(this));
        can_coupon_list.setAdapter(adapterNot);

        tv_can_num = (TextView) headerView.findViewById(R.id.text_num);
        tv_can_num2 = (TextView) headerView.findViewById(R.id.text_num2);
        layout_title= (LinearLayout) headerView.findViewById(R.id.layout_title);
        layout_title2= (LinearLayout) headerView.findViewById(R.id.layout_title2);
        setupRefreshHeader(coupon_ptrframe);
        // A pull runs onRetry, which re-runs loadCoupon; refreshComplete is called on both its
        // success and error paths.
        coupon_ptrframe.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                callback.onRetry();
            }
        });
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String webViewType = CustomWebActivity.WEB_VIEWTYPE_HB_XY;
                Intent intent = new Intent(ExpertCouponFromBuyActivity.this, CustomWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "http://www.app-site.example/appxieyi/hbxy.shtml");
                bundle.putString("TITLE", "红包说明");
                bundle.putBoolean("SHOWTITLE", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The two requests start together and update separate views, so the order in which they
        // arrive does not matter.
        loadExpireCount();
        loadCoupon();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from touching views after destroy; the null checks
        // cover requests that never started.
        if(expireDisposable !=null){
            expireDisposable.dispose();
        }
        if(listDisposable !=null){
            listDisposable.dispose();
        }
    }

    /**
     * Binds each coupon in the list it was given to item_coupon_layout. The label, amount and
     * condition text come from the coupon's class code and type, and the use button calls the
     * listener.
     */
    static class CouponAdapter extends DataBoundAdapter<ItemCouponLayoutBinding> {
        private ArrayList<MyCouponListFromBuyData.ResultBean> coupons;
        private OnCouponUseListener listener;
        private SpannableBuilder spanFormatter;

        public CouponAdapter(ArrayList<MyCouponListFromBuyData.ResultBean> coupons, OnCouponUseListener listener) {
            super(R.layout.item_coupon_layout);
            this.coupons = coupons;
            this.listener = listener;

            spanFormatter = new SpannableBuilder();
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemCouponLayoutBinding> holder, int position) {
            final MyCouponListFromBuyData.ResultBean coupon = coupons.get(position);
            //不满足使用条件时显示遮罩并拦截触摸
            if("0402".equals(coupons.get(position).getCode())){
                holder.binding.maskView.setVisibility(View.VISIBLE);
                holder.binding.maskView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }else{
                holder.binding.maskView.setVisibility(View.GONE);
            }
            //备注
            if(TextUtils.isEmpty(coupon.getNote())){
                holder.binding.tvNote.setText("备注：限作者推荐方案使用，不可叠加使用，单张仅限使用一次，不中退方案，未中不退红包，过期失效");
            }else{
                holder.binding.tvNote.setText(coupon.getNote());
            }
            // Class codes "001" and "002" each get their own label; any other value, null
            // included, gets the general label.
            if ("001".equals(coupon.getClass_code())) {
                holder.binding.tvCouponClass.setText("赛事红包");
            }else if ("002".equals(coupon.getClass_code())){
                holder.binding.tvCouponClass.setText("数字红包");
            }else{
                holder.binding.tvCouponClass.setText("通用红包");
            }

            // Type "25" hides the amount, unit and condition and shows the free tag.
            if ("25".equals(coupon.getCoupon_type())) {
                holder.binding.tvAmount.setVisibility(View.GONE);
                holder.binding.tvUnit.setVisibility(View.GONE);
                holder.binding.tvCondition.setVisibility(View.GONE);
                holder.binding.freeTagView.setVisibility(View.VISIBLE);
                holder.binding.tvUsage.setText("免费查看红包");

                holder.binding.tvExpireTime.setText(coupon.getOverdue_time()+"到期");
            } else {
                holder.binding.tvAmount.setVisibility(View.VISIBLE);
                holder.binding.tvCondition.setVisibility(View.VISIBLE);
                holder.binding.freeTagView.setVisibility(View.GONE);
                holder.binding.tvUsage.setText("仅可购买作者推荐方案使用");
                holder.binding.tvExpireTime.setText(coupon.getOverdue_time()+"到期");
                // Types "1", "8" and "14" show a styled label coloured #875E2B at size 25 in place
                // of an amount. Their condition is info_desc with "元" replaced by the str_unit
                // string.
                if ("1".equals(coupon.getCoupon_type()) || "8".equals(coupon.getCoupon_type())
                        ||"14".equals(coupon.getCoupon_type())) {
                    holder.binding.tvAmount.setText(this.spanFormatter.build(this.spanFormatter.span("#875E2B", DisplayUtils.fontSizeToPx( 25), "免费")));
                    holder.binding.tvCondition.setText(coupon.getInfo_desc().replace("元",holder.binding.tvCondition.getResources().getString(R.string.str_unit)));
                    holder.binding.tvUnit.setVisibility(View.GONE);
                } else {
                    // Other types show type_amount_desc, or "0" when it is empty. The condition is
                    // built from start_amount_desc, so "10" gives "满10", then the unit string,
                    // then "可用".
                    holder.binding.tvAmount.setText(TextUtils.isEmpty(coupon.getType_amount_desc()) ? "0" : coupon.getType_amount_desc());
                    holder.binding.tvUnit.setVisibility(View.VISIBLE);
                    holder.binding.tvCondition.setText("满" + coupon.getStart_amount_desc() + holder.binding.tvCondition.getResources().getString(R.string.str_unit)+"可用");
                }
            }

            // The text and enabled state are set on every bind, because holders are reused.
            holder.binding.tvUse.setText("使用");
            holder.binding.tvUse.setEnabled(true);
            holder.binding.tvUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the coupon id, coupon type, type amount description and start amount
                    // description, in that order, to the listener given at construction.
                    listener.onUse(coupon.getCoupon_id(), coupon.getCoupon_type(), coupon.getType_amount_desc(), coupon.getStart_amount_desc());

                }
            });
            holder.binding.statusView.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            if (coupons == null || coupons.isEmpty()) {
                return 0;
            }
            return coupons.size();
        }

        public interface OnCouponUseListener {
            void onUse(String couponId, String title, String amountDesc, String discription);
        }
    }

}
