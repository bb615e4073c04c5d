/*
 * Shows the user's usable coupons in a paged list with pull-to-refresh, plus a line with the count
 * of coupons about to expire. onCreate wires the views, builds CouponAdapter over the shared
 * coupons list, and connects LoadMoreHelper and the pull frame to loadCoupons. It then starts both
 * requests. Each request runs on the io scheduler, delivers on the main thread and is kept as a
 * Disposable so onDestroy can cancel it. loadCoupons changes coupons and pageIndex, which the
 * adapter and the next page request read; tapping a coupon's button hands its class code back to
 * the activity, which opens another screen and closes this one.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.data.ExpireCouponByUserNameData;
import com.valrovo.expert.data.MyCouponListData;
import com.valrovo.expert.databinding.ItemCouponLayoutBinding;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.util.SpanHelper;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExpertCouponActivity extends BaseActivity {

    private TextView deadlineNumView;
    private TextView helpView;
    private RecyclerView recyclerView;
    private CouponAdapter couponAdapter;
    private LoadMoreHelper loadMoreHelper;
    private PtrFrameLayout ptrFrame;
    private LinearLayout contentLayout;
    private TextView emptyView;
    private RelativeLayout hintView;

    /**
     * Kept so onDestroy can dispose them; each loadCoupons call replaces couponListRequest with
     * its newest subscription.
     */
    private Disposable expireAmountRequest;
    private Disposable couponListRequest;

    /**
     * Next page number to request. A refresh sets it to 1, and it advances after each page
     * answered with code "0000", so after page 1 loads it holds 2 for the next load-more.
     */
    private int pageIndex;
    /**
     * Backing list shared by reference with CouponAdapter; loadCoupons clears and appends to it in
     * place, so the adapter sees each change after notifyDataSetChanged.
     */
    ArrayList<MyCouponListData.ResultBean.DataBean> coupons = new ArrayList<>();

    /**
     * Builds an Intent for this screen with an empty extras bundle; onCreate reads no extras from
     * it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ExpertCouponActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Alias of newIntent with the same result.
     */
    public static Intent getIntent(Context context) {
        return newIntent(context);
    }

    /**
     * Connects LoadMoreHelper and the pull frame to loadCoupons: a refresh restarts from page 1,
     * and load-more requests the page held in pageIndex.
     */
    LoadMoreHelper.LoadMoreListener loadListener = new LoadMoreHelper.LoadMoreListener() {
        @Override
        public void onRefresh() {
            loadCoupons(true);
        }

        @Override
        public void onLoadMore() {
            loadCoupons(false);
        }
    };

    /**
     * Requests the number of coupons about to expire and writes it into deadlineNumView, with the
     * amount in red at 11dp. If the reply is null, has a code other than "0000", has no result or
     * has an empty amount, the view keeps its current text. Errors go to ErrorConsumer.
     */
    private void loadExpireAmount() {
        expireAmountRequest = ExpertApi.getExpireCouponByUserName(getUserName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpireCouponByUserNameData>() {
                    @Override
                    public void accept(ExpireCouponByUserNameData data) throws Exception {
                        if (data != null && "0000".equals(data.getResultCode()) && data.getResult() != null
                                && !TextUtils.isEmpty(data.getResult().getAmount())){
                            deadlineNumView.setText(spanHelper.fromHtml(new StringBuilder().append("有")
                                    .append(spanHelper.fontText("#ff3333", DensityUtils.dpToPx(11),data.getResult().getAmount())).append("个红包即将过期")
                                    .toString()));
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Fetches one page of up to 20 coupons for the current user. With refresh true it restarts at
     * page 1 and replaces the list; otherwise the page is appended.
     */
    private void loadCoupons(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }

        // The fixed "1" and "0" arguments are passed through as they are; the page size 20 must
        // match the threshold in setNoMoreData below.
        couponListRequest = ExpertApi.getMyCouponList(getUserName(), "1", "0", String.valueOf(pageIndex), String.valueOf(20)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyCouponListData>() {
                    @Override
                    public void accept(MyCouponListData data) {
                        // Stops the pull indicator first, so it ends on every reply, including a
                        // null body or another result code.
                        ptrFrame.refreshComplete();
                        if (data != null) {
                            if ("0000".equals(data.getResultCode())) {
                                // Only a refresh switches between the content and the empty view;
                                // a later page with no rows leaves the layout unchanged.
                                if (refresh) {
                                    coupons.clear();
                                    if (data.getResult().getData().size() > 0) {
                                        hintView.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.VISIBLE);
                                        emptyView.setVisibility(View.GONE);
                                    } else {
                                        emptyView.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.GONE);
                                    }
                                }

                                // Advances only on code "0000", so a failed load-more asks for the
                                // same page next time.
                                pageIndex++;

                                coupons.addAll(data.getResult().getData());
                                couponAdapter.notifyDataSetChanged();
                                // A short page ends paging: 20 rows keeps load-more on, and 7 rows
                                // turns it off. If the last page has exactly 20 rows, one more
                                // request is made; it returns 0 rows, and 0 < 20 then stops
                                // paging.
                                loadMoreHelper.setNoMoreData(data.getResult().getData().size() < 20);
                            } else {
                                // Any other code shows the server's description as a toast; on a
                                // refresh the empty view replaces the content.
                                showToast(data.getResultDesc());
                                if (refresh) {
                                    emptyView.setVisibility(View.VISIBLE);
                                    contentLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }, throwable -> {
                    // A thrown error also stops the pull indicator before the shared error handler
                    // runs; pageIndex and the list stay as they were.
                    ptrFrame.refreshComplete();
                    new ErrorConsumer(this).accept(throwable);
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both requests are started only at the end, after the adapter and LoadMoreHelper exist,
        // because their callbacks touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_coupon);

        deadlineNumView = (TextView) findViewById(R.id.tv_deadline_num);
        helpView = (TextView) findViewById(R.id.tv_help);
        recyclerView = (RecyclerView) findViewById(R.id.include_recyclerview);
        ptrFrame = (PtrFrameLayout) findViewById(R.id.coupon_ptrframe);
        findViewById(R.id.rl_no_use).setVisibility(View.GONE);//不可用过期红包的展示
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        emptyView = (TextView) findViewById(R.id.tv_null);
        hintView = (RelativeLayout) findViewById(R.id.hint_view);

        findViewById(R.id.iv_return).setOnClickListener(view -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The use callback picks the extra from the class code: "002" sends "4", and any other
        // code sends "9". The target class is looked up by name at run time. If it is not found
        // the error is only printed, and finish runs in both cases, so this screen closes on every
        // tap.
        couponAdapter = new CouponAdapter(coupons, new CouponAdapter.CouponUseListener() {
            @Override
            public void onUse(String code) {
                try {
                    Intent intent = new Intent(ExpertCouponActivity.this, Class.forName("com.sylevo.cp365.ui.activity.RecommendMoreActivity"));
                    intent.putExtra("code","002".equals(code) ? "4" : "9");
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        // Built after the adapter it watches; it calls loadListener for refreshes and next pages.
        loadMoreHelper = new LoadMoreHelper(loadListener, recyclerView, couponAdapter);

        setupPtrFrame(ptrFrame);

        // Pulling down goes through the same listener as LoadMoreHelper, so both refresh paths
        // reset to page 1.
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadListener.onRefresh();
            }
        });

        // Opens a web screen, looked up by class name, with a fixed URL and title. Unlike the use
        // button it does not finish the activity, and a missing class only prints the error.
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(ExpertCouponActivity.this, Class.forName("com.sylevo.caibo.activity.CustomWebActivity"));
                    Bundle bundle = new Bundle();
                    bundle.putString("URL","http://www.app.example/appxieyi/hbxy.shtml");
                    bundle.putString("TITLE","红包说明");
                    bundle.putBoolean("SHOWTITLE",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // The two requests run independently; neither waits for the other.
        loadExpireAmount();
        loadCoupons(true);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so their callbacks do not touch views after the screen is
        // destroyed; a field is null only if its request was never started.
        super.onDestroy();
        if (expireAmountRequest != null) {
            expireAmountRequest.dispose();
        }

        if (couponListRequest != null) {
            couponListRequest.dispose();
        }
    }

    /**
     * Binds coupon rows from the list it shares with the activity. Every bind resets the row to
     * collapsed with the note hidden, because a recycled holder keeps whatever state its previous
     * row left.
     */
    static class CouponAdapter extends BaseBindingAdapter<ItemCouponLayoutBinding> {

        private ArrayList<MyCouponListData.ResultBean.DataBean> coupons;
        private SpanHelper priceFormatter;
        private CouponUseListener listener;

        public CouponAdapter(ArrayList<MyCouponListData.ResultBean.DataBean> coupons, CouponUseListener listener) {
            super(R.layout.item_coupon_layout);
            this.coupons = coupons;
            this.listener = listener;
            priceFormatter = new SpanHelper();
        }

        /**
         * Rewrites a "yyyy-MM-dd HH:mm" time so that year, month and day are joined with 年, 月 and
         * 日 and the time is kept. Text that does not parse is printed as an error and returned
         * unchanged.
         */
        private String formatDate(String orginal){
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(orginal);
                orginal = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return orginal;
        }

        @Override
        protected void bindItem(final BindingViewHolder<ItemCouponLayoutBinding> holder, final int position) {
            final MyCouponListData.ResultBean.DataBean coupon = coupons.get(position);

            // The note is hidden on every bind; an empty NOTE falls back to the fixed usage-terms
            // text.
            holder.binding.noteView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(coupon.getNOTE())) {
                holder.binding.noteView.setText("备注：限专家推荐方案使用，不可叠加使用，单张仅限使用一次，不中退方案，未中不退红包，过期失效");
            } else {
                holder.binding.noteView.setText(coupon.getNOTE());
            }

            // Class codes "001" and "002" show a type icon in place of the amount block; any other
            // code shows the amount.
            if ("001".equals(coupon.getCLASS_CODE())){
                holder.binding.amountLayout.setVisibility(View.GONE);
                holder.binding.typeImage.setVisibility(View.VISIBLE);
                holder.binding.typeImage.setImageResource(R.drawable.icon_coupon_type_betting);
            } else if ("002".equals(coupon.getCLASS_CODE())){
                holder.binding.amountLayout.setVisibility(View.GONE);
                holder.binding.typeImage.setVisibility(View.VISIBLE);
                holder.binding.typeImage.setImageResource(R.drawable.icon_coupon_type_num);
            } else {
                holder.binding.amountLayout.setVisibility(View.VISIBLE);
                holder.binding.typeImage.setVisibility(View.GONE);
            }

            //描述收起时图标
            holder.binding.expandView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_expert_coupon_up,0);
            //收起时card阴影效果
            holder.binding.cardLayout.setBackgroundResource(R.drawable.bg_expert_coupon_item_normal);

            //格式化到期时间
            holder.binding.overdueView.setText(new StringBuilder().append(formatDate(coupon.getOVERDUE_TIME())).append("到期").toString());

            // TYPE "1", "8" or "14" shows a red free label at 25dp, with the server's description
            // as the condition. Any other TYPE shows a 17dp currency sign followed by the amount
            // text at 30dp, and a minimum-spend line built from START_AMOUNT_DESC.
            if ("1".equals(coupon.getTYPE()) || "8".equals(coupon.getTYPE()) || "14".equals(coupon.getTYPE())) {
                holder.binding.amountView.setText(priceFormatter.fromHtml(priceFormatter.fontText("#ff3333", DensityUtils.dpToPx(25),"免费")));
                holder.binding.conditionView.setText(coupon.getINFO_DESC());
            } else {
                holder.binding.amountView.setText(priceFormatter.fromHtml(priceFormatter.fontText("#ff3333", DensityUtils.dpToPx(17),"￥") + priceFormatter.fontText("#ff3333", DensityUtils.dpToPx(30), coupon.getTYPE_AMOUNT_DESC())));
                holder.binding.conditionView.setText(new StringBuilder().append("满").append(coupon.getSTART_AMOUNT_DESC()).append("元可用").toString());
            }

            //可用状态可用按钮背景
            holder.binding.useButton.setBackgroundResource(R.drawable.bg_expert_coupon_on);
            // Every row is drawn as usable; the background, text and enabled state are set again
            // on each bind.
            holder.binding.useButton.setText("立即使用");

            //设置按钮状态
            holder.binding.useButton.setEnabled(true);

            // The class code comes from the coupon bound in this call, and a recycled holder gets
            // a new listener on each bind.
            holder.binding.useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onUse(coupon.getCLASS_CODE());
                }
            });

            // Toggles the note and swaps the arrow icon and card background with it. The choice
            // depends on the note's current visibility, not on stored state, so the first tap
            // after a bind always expands.
            holder.binding.expandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.binding.noteView.getVisibility() == View.VISIBLE){
                        holder.binding.noteView.setVisibility(View.GONE);
                        //描述收起时图标
                        holder.binding.expandView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_expert_coupon_up,0);
                        //收起时阴影
                        holder.binding.cardLayout.setBackgroundResource(R.drawable.bg_expert_coupon_item_normal);
                    } else {
                        holder.binding.noteView.setVisibility(View.VISIBLE);
                        //描述展开时图标
                        holder.binding.expandView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_expert_coupon_down,0);
                        //展开时阴影
                        holder.binding.cardLayout.setBackgroundResource(R.drawable.bg_expert_coupon_item_shadow);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero for a null or empty list, otherwise its size.
            return coupons != null && !coupons.isEmpty() ? coupons.size() : 0;
        }

        /**
         * Callback the activity supplies to act on a tapped coupon's class code.
         */
        public interface CouponUseListener {
            void onUse(String code);
        }
    }
}
