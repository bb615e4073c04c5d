/*
 * Shows a coupon picker for a purchase. It reads a page type, an amount (passed under the
 * coupon_type key), an optional order id and an expert code from the launch extras, then fetches
 * coupons from one of two endpoints. The coupons are split into usable, exchangeable and unusable
 * lists, each shown by its own CouponAdapter. The usable and exchange lists sit in header views
 * above the unusable list. Picking a coupon, or ticking the no-coupon box, posts a result event on
 * the EventBus whose class depends on the page type, then closes the screen. The three backing
 * lists are shared by reference between the load callbacks and the adapters.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import app.net.api.ApiRequests;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import ptr.AbstractRefreshChecker;

import app.common.SpannableBuilder;

import buy.BuyCouponEvent;

import event.RiceEarnEvent;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.dialog.PopGetHbView;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.R;
import com.valrovo.expert.data.ExpireCouponByUserNameData;
import com.valrovo.expert.databinding.ItemCouponLayoutBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

import statusbar.StatusBarUtil;

import event.CouponPickEvent;
import message.CouponChooseEvent;
import app.event.CouponExchangeEvent;

import org.greenrobot.eventbus.EventBus;

import popup.PopupBuilder;

public class NewCouponFromBuyActivity extends BaseActivity {
    private CheckBox noUseCheckBox;
    private TextView deadlineNumText;
    private TextView helpText;
    private RecyclerView mainRecyclerView;
    private PtrFrameLayout refreshLayout2;
    private CouponAdapter exchangeCouponAdapter;
    private CouponAdapter usableCouponAdapter;
    private CouponAdapter otherCouponAdapter;
    private LoadMoreHelper pullHelper;
    private LinearLayout contentLayout;
    private TextView emptyView;
    private RelativeLayout hintView;
    private String expertCode;
    /**
     * Extras key written by the launch methods and read back in onCreate, so both sides must use
     * this same constant.
     */
    private static String couponTypeKey = "coupon_type";
    /**
     * Read from the extras under couponTypeKey. filterCouponsByMoney parses it as a float and
     * compares it with each coupon's limit money. A free coupon copies it as its discount. An
     * unparseable or missing value counts as 0.
     */
    private String couponType;
    private RecyclerView usableRecyclerView;
    private RecyclerView exchangeRecyclerView;
    private TextView usableCountText;
    private TextView otherCountText;
    private LinearLayout usableTitleLayout;
    private LinearLayout otherTitleLayout;
    private LinearLayout exchangeTitleLayout;
    /**
     * Kept so onDestroy can dispose the expiring-count subscription and stop its callback from
     * touching views after the activity is gone.
     */
    private Disposable expireDisposable;
    private Disposable pendingDisposable;
    /**
     * Stays empty when the screen is opened through launch(), which puts no order id into the
     * extras.
     */
    private String orderId = "";
    /**
     * Chooses the endpoint in loadCoupons, the event class posted on selection, and the type rule
     * in filterCouponsByMoney. The "type" extra defaults to 0 when it is absent.
     */
    private int couponPageType = 0;
    /**
     * Set by the earn action before it leaves the screen. onResume consumes it once, so only a
     * return from earning triggers a reload.
     */
    private boolean needRefreshOnResume = false;

    /**
     * Only onRetry does work. The pull-to-refresh handler also calls it, so pulling and retrying
     * both run loadCoupons.
     */
    LoadMoreHelper.LoadMoreCallback pullListener = new LoadMoreHelper.LoadMoreCallback() {
        @Override
        public void onLoadMore() {
        }

        @Override
        public void onRetry() {
            loadCoupons();
        }
    };

    /**
     * Binds one coupon list in one of three modes. Mode 0 shows masked rows that cannot be used.
     * Mode 1 shows rows whose button calls onUseCoupon. Mode 2 shows exchange rows whose button
     * calls onExchange or onEarnMore. The list is held by reference, so the activity refills it
     * and then calls notifyDataSetChanged.
     */
    static class CouponAdapter extends DataBoundAdapter<ItemCouponLayoutBinding> {
        private int couponType;
        /**
         * The same list instance the activity owns and refills. Clearing it there empties this
         * adapter on its next notify.
         */
        private ArrayList<NewUserRedBean.NewUserCouponListBean> coupons;
        private CouponAdapter.CouponActionListener listener;
        private SpannableBuilder helper;
        public CouponAdapter(int couponType, ArrayList<NewUserRedBean.NewUserCouponListBean> coupons, CouponActionListener listener) {
            super(R.layout.item_coupon_layout);
            this.couponType = couponType;
            this.coupons = coupons;
            this.listener = listener;
            this.helper=new SpannableBuilder();
        }

        /**
         * Rows are recycled, so the text color, button text, button background, drawable, rice
         * tip, coupon background and tag background are set back to defaults first. The mode and
         * type branches then override them for this coupon.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<ItemCouponLayoutBinding> holder, int position) {
            NewUserRedBean.NewUserCouponListBean coupon = coupons.get(position);
            holder.binding.typeText.setTextColor(Color.parseColor("#FBEDD3"));
            // The badge shows only for counts above 1. For example, "3" shows "X3", while "1", an
            // empty string or an unparseable value (parsed as 0) hides it.
            if (TextUtils.isEmpty(coupon.getCount()) || NumberParser.parseInt(coupon.getCount(), 0) <= 1) {
                holder.binding.countText.setVisibility(View.GONE);
            } else {
                holder.binding.countText.setVisibility(View.VISIBLE);
                holder.binding.countText.setText("X" + coupon.getCount());
            }
            // Type codes 1 and 2 get fixed labels. Codes 3 to 5 use the coupon's own title in a
            // lighter color. Any other code gets the default label.
            if ("1".equals(coupon.getType())) {
                holder.binding.typeText.setText("赛事红包");
            } else if ("2".equals(coupon.getType())) {
                holder.binding.typeText.setText("数字红包");
            } else if ("3".equals(coupon.getType())) {
                holder.binding.typeText.setText(coupon.getTitle());
                holder.binding.typeText.setTextColor(Color.parseColor("#FFE3DE"));
            } else if ("4".equals(coupon.getType())) {
                holder.binding.typeText.setText(coupon.getTitle());
                holder.binding.typeText.setTextColor(Color.parseColor("#FFE3DE"));
            } else if ("5".equals(coupon.getType())) {
                holder.binding.typeText.setText(coupon.getTitle());
                holder.binding.typeText.setTextColor(Color.parseColor("#FFE3DE"));
            } else {
                holder.binding.typeText.setText("通用红包");
            }
            holder.binding.moneyText.setVisibility(View.VISIBLE);
            holder.binding.unitText.setVisibility(View.VISIBLE);
            holder.binding.titleText.setVisibility(View.VISIBLE);

            holder.binding.rangeText.setText("仅可购买作者推荐方案使用");
            holder.binding.overdueText.setText(coupon.getOverdueTime() + "到期");
            // When the shown amount contains the marker text checked here, the unit label is
            // hidden. Otherwise the unit stays next to the amount.
            if (coupon.getShowMoney().contains("免费")) {
                holder.binding.moneyText.setText(coupon.getShowMoney());
                holder.binding.unitText.setVisibility(View.GONE);
            } else {
                holder.binding.moneyText.setText(coupon.getShowMoney());
                holder.binding.unitText.setVisibility(View.VISIBLE);
            }
            holder.binding.titleText.setText(coupon.getTitle());
            holder.binding.useButton.setText("使用");
            holder.binding.introduceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.binding.riceTipView.setVisibility(View.GONE);
            holder.binding.useButton.setBackgroundResource(R.drawable.app_rect_fbedd3_12);
            holder.binding.useButton.setTextColor(Color.parseColor("#EB4238"));
            holder.binding.useButton.setEnabled(true);


            // Passes canMinusMoney as both the third and fourth arguments. The fifth is "0" for a
            // free coupon and the limit money otherwise. For example, a non-free coupon with
            // canMinusMoney "10" and limitMoney "50" sends (id, subType, "10", "10", "50"). This
            // listener does not check for null, unlike the exchange-mode listeners below.
            holder.binding.useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(coupon.getIsFree())) {
                        listener.onUseCoupon(coupon.getCouponId(), coupon.getSubType(), coupon.getCanMinusMoney(), coupon.getCanMinusMoney(), "0");
                    } else {
                        listener.onUseCoupon(coupon.getCouponId(), coupon.getSubType(), coupon.getCanMinusMoney(), coupon.getCanMinusMoney(), coupon.getLimitMoney());
                    }
                }
            });

            // In exchange mode both branches replace the click listener set above, so rows in this
            // mode do not reach onUseCoupon. A riceStatus of "1" offers the exchange, which passes
            // the subType. Any other status shows the rice tip and an earn button instead.
            if (couponType == 2) {
                holder.binding.introduceText.setText(coupon.getNeedRiceStr());
                Drawable drawableRight = holder.binding.introduceText.getContext().getResources().getDrawable(com.valrovo.corelib.R.drawable.app_ex_coupon_explain);
                holder.binding.introduceText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                if ("1".equals(coupon.getRiceStatus())) {
                    holder.binding.useButton.setText("兑换");
                    holder.binding.useButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onExchange(coupon.getSubType());
                        }
                    });
                } else {
                    holder.binding.riceTipView.setVisibility(View.VISIBLE);
                    holder.binding.useButton.setText("赚大米");
                    holder.binding.useButton.setBackgroundResource(R.drawable.app_rect_ffd268_12);
                    holder.binding.useButton.setTextColor(Color.parseColor("#8E5C1E"));
                    holder.binding.useButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onEarnMore();
                        }
                    });
                }
                // The introduce text with its explain icon also leads to onEarnMore, whatever the
                // riceStatus is.
                holder.binding.introduceText.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onEarnMore();
                    }
                });
            } else {
                holder.binding.introduceText.setText(coupon.getIntroduce());
            }
            holder.binding.couponBg.setImageResource(R.drawable.expert_coupon_item_bg);
            holder.binding.tagLayout.setBackgroundResource(R.drawable.app_rec_eb4238_8);
            // Runs after the mode branch. For types 3 to 5, these colors therefore replace both
            // the default and the earn-button styling set earlier.
            if ("3".equals(coupon.getType()) || "4".equals(coupon.getType()) || "5".equals(coupon.getType())) {
                holder.binding.couponBg.setImageResource(R.drawable.expert_coupon_item_vip_bg);
                holder.binding.useButton.setTextColor(Color.parseColor("#281F1B"));
                holder.binding.useButton.setBackgroundResource(R.drawable.app_rect_edcfc9_12);
                holder.binding.overdueText.setTextColor(0xFFAE9F99);
                holder.binding.introduceText.setTextColor(0xFFAE9F99);
                holder.binding.moneyText.setTextColor(0xFF784F3F);
                holder.binding.unitText.setTextColor(0xFF784F3F);
                holder.binding.tagLayout.setBackgroundResource(R.drawable.app_rec_251c19_8);


            }
            // The mark view is hidden for every row in every mode.
            holder.binding.markView.setVisibility(View.GONE);
            if (couponType == 0) {
                // Overlay that swallows touches so coupons in this list cannot be used
                holder.binding.maskView.setVisibility(View.VISIBLE);
                holder.binding.maskView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }
            // The title is made visible again first, because recycled rows may have hidden it. It
            // is then hidden for types 3 to 5, whose title is already shown in the type label.
            holder.binding.titleText.setVisibility(View.VISIBLE);
            if ("3".equals(coupon.getType()) || "4".equals(coupon.getType()) || "5".equals(coupon.getType())) {
                holder.binding.titleText.setText("");
                holder.binding.titleText.setVisibility(View.GONE);
            }
        }

        /**
         * A null or empty list reports 0 rows.
         */
        @Override
        public int getItemCount() {
            if (coupons == null || coupons.isEmpty()) {
                return 0;
            }
            return coupons.size();
        }

        /**
         * Mode 1 rows call onUseCoupon. Mode 2 rows call onExchange and onEarnMore. Mode 0 rows
         * are covered by the mask, so their listener is given empty bodies.
         */
        public interface CouponActionListener {
            void onUseCoupon(String couponId, String orderId, String listedPrice, String finalPrice, String strRules);

            void onExchange(String couponId);

            void onEarnMore();
        }
    }


    /**
     * Calls getExtras() without a null check, so the screen expects to be started through launch
     * or launchWithOrder, which always attach a bundle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        setContentView(R.layout.activity_expert_coupon);
        expertCode = getIntent().getExtras().getString("expertCode", "");
        couponType = getIntent().getExtras().getString(couponTypeKey, "");
        couponPageType = getIntent().getExtras().getInt("type");
        orderId = getIntent().getExtras().getString("orderId", "");
        deadlineNumText = (TextView) findViewById(R.id.tv_deadline_num);
        helpText = (TextView) findViewById(R.id.tv_help);
        mainRecyclerView = (RecyclerView) findViewById(R.id.include_recyclerview);
        noUseCheckBox = (CheckBox) findViewById(R.id.cb_no);
        refreshLayout2 = (PtrFrameLayout) findViewById(R.id.coupon_ptrframe);
        // The no-coupon row is made visible, and both tabs below are hidden, so only the coupon
        // lists and this row stay on screen.
        findViewById(R.id.rl_no_use).setVisibility(View.VISIBLE);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        emptyView = (TextView) findViewById(R.id.tv_null);
        hintView = (RelativeLayout) findViewById(R.id.hint_view);

        TextView tab = (TextView) findViewById(R.id.tv_history);
        TextView tab2 = (TextView) findViewById(R.id.exchange);
        tab2.setVisibility(View.GONE);
        tab.setVisibility(View.GONE);
        findViewById(R.id.iv_return).setOnClickListener(view -> finish());


        // Only ticking the box acts; unticking does nothing. Each branch sends an empty selection
        // in the event class that matches the page type: type 0 sends CouponPickEvent with code 1,
        // type 1 sends CouponChooseEvent, type 4 sends CouponPickEvent with code 6, and any other
        // type sends CouponExchangeEvent. The screen then closes.
        noUseCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (couponPageType == 0) {
                    EventBus.getDefault().post(new CouponPickEvent(1, "", "", ""));
                } else if (1 == (couponPageType)) {
                    EventBus.getDefault().post(new CouponChooseEvent("", "", "", ""));
                } else if (4 == (couponPageType)) {
                    EventBus.getDefault().post(new CouponPickEvent(6, "", "", ""));
                } else {
                    EventBus.getDefault().post(new CouponExchangeEvent("", "", "", ""));
                }
                finish();
            }
        });
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Mode 0 adapter for coupons that failed the filter. It feeds the main RecyclerView, below
        // the headers.
        otherCouponAdapter = new CouponAdapter(0, otherCoupons, new CouponAdapter.CouponActionListener() {
            @Override
            public void onUseCoupon(String couponId, String orderId, String listedPrice, String finalPrice, String strRules) {
            }

            @Override
            public void onExchange(String couponId) {

            }

            @Override
            public void onEarnMore() {

            }
        });
        // Mode 1 adapter. Its callback receives the row's arguments by position: couponId,
        // subType, canMinusMoney, canMinusMoney, then limit money or "0".
        usableCouponAdapter = new CouponAdapter(1, usableCoupons, new CouponAdapter.CouponActionListener() {
            // Pick events carry the subType and the last two arguments. Choose and exchange events
            // carry the id, the subType, the third argument and the last one. If the no-coupon box
            // is checked, the ternaries blank the selection fields. The screen closes after
            // posting.
            @Override
            public void onUseCoupon(String couponId, String subCaseCode, String orderCode, String orderPrice, String discountRice) {
                if (couponPageType == 0) {
                    EventBus.getDefault().post(new CouponPickEvent(1, noUseCheckBox.isChecked() ? "" : subCaseCode, orderPrice, discountRice));
                } else if (4 == couponPageType) {
                    EventBus.getDefault().post(new CouponPickEvent(6, noUseCheckBox.isChecked() ? "" : subCaseCode, orderPrice, discountRice));
                } else if (1 == (couponPageType)) {
                    EventBus.getDefault().post(new CouponChooseEvent(noUseCheckBox.isChecked() ? "" : couponId, noUseCheckBox.isChecked() ? "" : subCaseCode, noUseCheckBox.isChecked() ? "" : orderCode, discountRice));
                } else {
                    EventBus.getDefault().post(new CouponExchangeEvent(noUseCheckBox.isChecked() ? "" : couponId, noUseCheckBox.isChecked() ? "" : subCaseCode, noUseCheckBox.isChecked() ? "" : orderCode, discountRice));
                }
                finish();
            }

            @Override
            public void onExchange(String couponId) {

            }

            @Override
            public void onEarnMore() {

            }
        });
        // Mode 2 adapter for coupons that can be redeemed with rice. Its list is filled only for
        // page type 1.
        exchangeCouponAdapter = new CouponAdapter(2, exchangeCoupons, new CouponAdapter.CouponActionListener() {
            @Override
            public void onUseCoupon(String couponId, String subCaseCode, String orderCode, String orderPrice, String discountRice) {
            }

            // The argument is the row's subType, which exchangeCoupon sends to the server.
            @Override
            public void onExchange(String couponId) {
                logHdEvent("buy_page_exchange_rice_ex_deal");
                exchangeCoupon(couponId);
            }

            @Override
            public void onEarnMore() {
                // Set before the event is posted, so that returning to this screen reloads the
                // lists and reflects any newly earned rice.
                needRefreshOnResume = true;
                logHdEvent("buy_page_exchange_rice_earn");
                EventBus.getDefault().post(new RiceEarnEvent());
            }
        });
        // The main list shows the unusable coupons behind two headers. The first header holds the
        // usable RecyclerView and its count. The second holds the exchange RecyclerView, its
        // title, and the title and count of the unusable section.
        HeaderViewRecyclerAdapter otherAdapper = new HeaderViewRecyclerAdapter(otherCouponAdapter);
        pullHelper = new LoadMoreHelper(pullListener, mainRecyclerView, otherAdapper);

        View headView1 = LayoutInflater.from(this).inflate(R.layout.header_expert_coupon, mainRecyclerView, false);
        View headView2 = LayoutInflater.from(this).inflate(R.layout.header_expert_coupon2, mainRecyclerView, false);
        otherAdapper.addHeaderView(headView1);
        otherAdapper.addHeaderView(headView2);
        usableRecyclerView = (RecyclerView) headView1.findViewById(R.id.recycler_can);
        exchangeRecyclerView = (RecyclerView) headView2.findViewById(R.id.recycler_exchange);
        usableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        exchangeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        usableRecyclerView.setAdapter(usableCouponAdapter);
        exchangeRecyclerView.setAdapter(exchangeCouponAdapter);
        usableCountText = (TextView) headView1.findViewById(R.id.text_num);
        usableTitleLayout = (LinearLayout) headView1.findViewById(R.id.layout_title);
        exchangeTitleLayout = (LinearLayout) headView2.findViewById(R.id.layout_title);
        otherCountText = (TextView) headView2.findViewById(R.id.text_num2);
        otherTitleLayout = (LinearLayout) headView2.findViewById(R.id.layout_title2);


        // Pulling down reruns loadCoupons through pullListener. Both the success and the error
        // callbacks end the refresh animation.
        setupPullToRefresh(refreshLayout2);
        refreshLayout2.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                pullListener.onRetry();
            }
        });

        // Opens a web page with a fixed title and the page title bar turned on.
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String recruitUrl = CustomWebActivity.expertRecruitUrl;
                Intent intent = new Intent(NewCouponFromBuyActivity.this, CustomWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "http://www.coupon-app.example/appxieyi/hbxy.shtml");
                bundle.putString("TITLE", "红包说明");
                bundle.putBoolean("SHOWTITLE", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The expiring-coupon count and the coupon lists are requested independently, and neither
        // waits for the other.
        loadExpiringCoupons();
        loadCoupons();

    }

    /**
     * Disposes the expiring-count subscription. The requests from loadCoupons and exchangeCoupon
     * use callbacks and are not held here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expireDisposable != null) expireDisposable.dispose();
        if (pendingDisposable != null) pendingDisposable.dispose();
    }


    /**
     * Passed by reference to the three adapters at construction. Each successful load clears these
     * before refilling them; without that, a reload would append duplicates.
     */
    ArrayList<NewUserRedBean.NewUserCouponListBean> otherCoupons = new ArrayList<>();
    ArrayList<NewUserRedBean.NewUserCouponListBean> usableCoupons = new ArrayList<>();
    ArrayList<NewUserRedBean.NewUserCouponListBean> exchangeCoupons = new ArrayList<>();

    private void loadCoupons() {


        // Page types 0, 1 and 4 load coupons by order from the new-user endpoint, and all other
        // page types use the general coupon list. A failed request ends the refresh and shows a
        // toast, and the lists keep what they showed before.
        if (couponPageType == 0 || 1 == (couponPageType) || 4 == (couponPageType)) {
            // The response code must be "0" for any list to change. Any other code skips the
            // update silently, keeps the old lists and still ends the refresh.
            ApiRequests.getNewUserCouponsByOrder(getUserName(), orderId, data -> {
                refreshLayout2.refreshComplete();
                if ("0".equals(data.getCode())) {
                    if (couponPageType == 0) {
                        // Page type 0 shows coupons only for a new user with a non-empty new-user
                        // list. Otherwise it shows the toast and keeps the previous lists.
                        if ("1".equals(data.getData().getIsNewUser()) && data.getData().getNewUserCouponList() != null && data.getData().getNewUserCouponList().size() > 0) {
                            otherCoupons.clear();
                            usableCoupons.clear();
                            hintView.setVisibility(View.VISIBLE);
                            showTypedCoupons(data.getData().getNewUserCouponList());
                        } else {
                            showToast("红包为新用户专享哦~");
                        }
                    } else if (4 == (couponPageType)) {
                        // Page type 4 needs the opposite new-user flag ("0") and a non-empty
                        // save-money list. The can-use list is appended to that returned list
                        // object itself.
                        if ("0".equals(data.getData().getIsNewUser()) && data.getData().getSaveMoneyCouponList() != null && data.getData().getSaveMoneyCouponList().size() > 0) {
                            otherCoupons.clear();
                            usableCoupons.clear();
                            hintView.setVisibility(View.VISIBLE);
                            List<NewUserRedBean.NewUserCouponListBean> allSaveMoneyCoupons=data.getData().getSaveMoneyCouponList();
                            if (data.getData().getCanUseCouponList() != null) {
                                allSaveMoneyCoupons.addAll(data.getData().getCanUseCouponList());
                            }
                            showTypedCoupons(allSaveMoneyCoupons);
                        } else {
                            showToast("没有可用红包~");
                        }

                    } else {
                        // Page type 1 clears the usable and unusable lists here, and clears the
                        // exchange list just below, before refilling all three from this response.
                        otherCoupons.clear();
                        usableCoupons.clear();
                        hintView.setVisibility(View.VISIBLE);

                        // The exchange list is always replaced with what the server returns, which
                        // may be empty.
                        exchangeCoupons.clear();
                        // The exchange title is only ever made visible here and is not hidden
                        // again by a later empty reload.
                        if (data.getData().getExchangeCouponList() != null && data.getData().getExchangeCouponList().size() > 0) {
                            exchangeTitleLayout.setVisibility(View.VISIBLE);
                            exchangeCoupons.addAll(data.getData().getExchangeCouponList());
                        }
                        exchangeCouponAdapter.notifyDataSetChanged();

                        // The can-use list goes through the same type split and money filter as
                        // the other page types.
                        if (data.getData().getCanUseCouponList() != null && data.getData().getCanUseCouponList().size() > 0) {
                            showTypedCoupons(data.getData().getCanUseCouponList());
                        } else {
                            showToast("没有可用红包~");
                        }
                    }
                }
            }, error -> {
                refreshLayout2.refreshComplete();
                showToast("加载失败");
            });
        } else {
            // The general endpoint runs for page types other than 0, 1 and 4. The lists are
            // cleared only when the code is "0" and data is non-null. An empty result then leaves
            // the lists empty and shows the toast.
            ApiRequests.getCouponList(CaiboApp.getInstance().getUserName(), orderId, "2", "1", "000", data -> {
                refreshLayout2.refreshComplete();
                if ("0".equals(data.getCode()) && data.getData() != null) {
                    otherCoupons.clear();
                    usableCoupons.clear();
                    hintView.setVisibility(View.VISIBLE);
                    List<NewUserRedBean.NewUserCouponListBean> allCoupons = data.getData();
                    if (allCoupons != null && allCoupons.size() > 0) {
                        splitAndShowCoupons(allCoupons);
                    } else {
                        showToast("没有可用红包");
                    }
                } else {
                    showToast("没有可用红包");
                }
            }, error -> {
                refreshLayout2.refreshComplete();
                showToast("加载失败");
            });
        }
    }

    /**
     * Updates the count only when the result code is "0000", a result is present and the amount is
     * non-empty. The amount is wrapped in a colored span at 12 font units inside the sentence.
     * Errors go to ErrorToastConsumer.
     */
    private void loadExpiringCoupons() {
        expireDisposable = ExpertApiClient.getInstance().getExpireCouponByUserName(getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ExpireCouponByUserNameData>() {
            @Override
            public void accept(ExpireCouponByUserNameData data) {
                if (data != null) {
                    if ("0000".equals(data.getResultCode()) && data.getResult() != null) {
                        if (!TextUtils.isEmpty(data.getResult().getAmount())) {
                            deadlineNumText.setText(dataHelper.parse("有" + dataHelper.wrapSized("#ff3333", DisplayUtils.fontSizeToPx(12), data.getResult().getAmount()) + "个红包即将过期"));
                        }
                    }
                }
            }
        }, new ErrorToastConsumer(this));

    }

    /**
     * Partitions the general-endpoint coupons. The filter picks the usable ones, removeAll strips
     * them from the input, and the remainder becomes the unusable list. This mutates the list
     * passed in.
     */
    private void splitAndShowCoupons(List<NewUserRedBean.NewUserCouponListBean> allCoupons) {
        List<NewUserRedBean.NewUserCouponListBean> usableCouponList = filterCouponsByMoney(couponType, allCoupons);
        usableCoupons.addAll(usableCouponList);
        allCoupons.removeAll(usableCouponList);
        otherCoupons.addAll(allCoupons);
        if (usableCoupons.size() > 0) {
            usableTitleLayout.setVisibility(View.VISIBLE);
            // Counts sum the count fields, not the rows. For example, counts "2", "1" and "" give
            // 3, because an unparseable count adds 0.
            int number = 0;
            for (int i = 0; i < usableCoupons.size(); i++) {
                number += NumberParser.parseInt(usableCoupons.get(i).getCount(), 0);
            }
            usableCountText.setText(number + "张");
        }
        if (otherCoupons.size() > 0) {
            otherTitleLayout.setVisibility(View.VISIBLE);
            int number = 0;
            for (int i = 0; i < otherCoupons.size(); i++) {
                number += NumberParser.parseInt(otherCoupons.get(i).getCount(), 0);
            }
            otherCountText.setText(number + "张");
        }
        // Titles are only made visible here, never hidden. An empty section keeps whatever title
        // state an earlier load left.
        otherCouponAdapter.notifyDataSetChanged();
        usableCouponAdapter.notifyDataSetChanged();
        pullHelper.finishLoadMore(true);

        // The exchange list is not part of this check, because this path never fills it.
        if (usableCoupons.size() == 0 && otherCoupons.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    // Returns the coupons usable for the given amount; free coupons take the whole amount as their discount
    private List<NewUserRedBean.NewUserCouponListBean> filterCouponsByMoney(String couponType, List<NewUserRedBean.NewUserCouponListBean> coupons) {
        // The field is shadowed by the couponType parameter, but every caller passes the field.
        // Page type 2 considers only types 3 and 4, page type 3 only types 3 and 5, and any other
        // page type considers every coupon. For example, with amount "30", a coupon with limit
        // "20" and minus "5" is kept with canMinusMoney "5", while a limit of "50" excludes it. An
        // unparseable limit counts as 0, so it passes for any non-negative amount. Kept coupons
        // are changed in place.
        List<NewUserRedBean.NewUserCouponListBean> usableCouponList = new ArrayList<>();
        for (int i = 0; i < coupons.size(); i++) {
            NewUserRedBean.NewUserCouponListBean coupon = coupons.get(i);
            if (couponPageType == 2) {
                if ("3".equals(coupon.getType()) || "4".equals(coupon.getType())) {
                    if ("1".equals(coupon.getIsFree())) {
                        coupon.setCanMinusMoney(couponType);
                        usableCouponList.add(coupon);
                    } else {
                        if (parseFloatOrDefault(couponType, 0f) >= parseFloatOrDefault(coupon.getLimitMoney(), 0f)) {
                            coupon.setCanMinusMoney(coupon.getMinusMoney());
                            usableCouponList.add(coupon);
                        }
                    }

                }
            } else if (couponPageType == 3) {
                if ("3".equals(coupon.getType()) || "5".equals(coupon.getType())) {
                    if ("1".equals(coupon.getIsFree())) {
                        coupon.setCanMinusMoney(couponType);
                        usableCouponList.add(coupon);
                    } else {
                        if (parseFloatOrDefault(couponType, 0f) >= parseFloatOrDefault(coupon.getLimitMoney(), 0f)) {
                            coupon.setCanMinusMoney(coupon.getMinusMoney());
                            usableCouponList.add(coupon);
                        }
                    }

                }
            } else {
                if ("1".equals(coupon.getIsFree())) {
                    coupon.setCanMinusMoney(couponType);
                    usableCouponList.add(coupon);
                } else {
                    if (parseFloatOrDefault(couponType, 0f) >= parseFloatOrDefault(coupon.getLimitMoney(), 0f)) {
                        coupon.setCanMinusMoney(coupon.getMinusMoney());
                        usableCouponList.add(coupon);
                    }
                }
            }
        }
        return usableCouponList;
    }

    /**
     * Gives coupons without an id a random UUID, then buckets them by type 0, 1 and 2; coupons of
     * any other type are dropped. Type 0 is always filtered and shown. Type 1 is included only for
     * expert code "001", and type 2 only for "002"; otherwise those buckets are discarded. Callers
     * must clear the lists first, because this only appends.
     */
    private void showTypedCoupons(List<NewUserRedBean.NewUserCouponListBean> allCoupons) {

        List<NewUserRedBean.NewUserCouponListBean> allGeneralCoupons = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> allNumberCoupons = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> allNormalCoupons = new ArrayList<>();
        for (NewUserRedBean.NewUserCouponListBean coupon : allCoupons) {
            if (TextUtils.isEmpty(coupon.getId())) {
                coupon.setId(UUID.randomUUID().toString());
            }
            if ("0".equals(coupon.getType())) {
                allGeneralCoupons.add(coupon);
            } else if ("1".equals(coupon.getType())) {
                allNumberCoupons.add(coupon);
            } else if ("2".equals(coupon.getType())) {
                allNormalCoupons.add(coupon);
            }
        }

        // Coupons that fail the filter are moved to the unusable list, not discarded.
        List<NewUserRedBean.NewUserCouponListBean> usableGeneralCouponList = filterCouponsByMoney(couponType, allGeneralCoupons);
        usableCoupons.addAll(usableGeneralCouponList);
        allGeneralCoupons.removeAll(usableGeneralCouponList);
        otherCoupons.addAll(allGeneralCoupons);
        if ("001".equals(expertCode)) {
            List<NewUserRedBean.NewUserCouponListBean> usableNumberCouponList = filterCouponsByMoney(couponType, allNumberCoupons);
            usableCoupons.addAll(usableNumberCouponList);
            allNumberCoupons.removeAll(usableNumberCouponList);
            otherCoupons.addAll(allNumberCoupons);
        } else if ("002".equals(expertCode)) {
            List<NewUserRedBean.NewUserCouponListBean> usableNormalCouponList = filterCouponsByMoney(couponType, allNormalCoupons);
            usableCoupons.addAll(usableNormalCouponList);
            allNormalCoupons.removeAll(usableNormalCouponList);
            otherCoupons.addAll(allNormalCoupons);
        }
        // Same counting rule as splitAndShowCoupons: the section count is the sum of the parsed
        // count fields.
        if (usableCoupons.size() > 0) {
            usableTitleLayout.setVisibility(View.VISIBLE);
            int number = 0;
            for (int i = 0; i < usableCoupons.size(); i++) {
                number += NumberParser.parseInt(usableCoupons.get(i).getCount(), 0);
            }
            usableCountText.setText(number + "张");
        }
        if (otherCoupons.size() > 0) {
            otherTitleLayout.setVisibility(View.VISIBLE);
            int number = 0;
            for (int i = 0; i < otherCoupons.size(); i++) {
                number += NumberParser.parseInt(otherCoupons.get(i).getCount(), 0);
            }
            otherCountText.setText(number + "张");
        }
        otherCouponAdapter.notifyDataSetChanged();

        usableCouponAdapter.notifyDataSetChanged();
        pullHelper.finishLoadMore(true);
        // Unlike splitAndShowCoupons, this check counts the exchange list, so page type 1 with
        // only exchange coupons hides the empty view.
        if (exchangeCoupons.size() == 0 && usableCoupons.size() == 0 && otherCoupons.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Puts no order id, so orderId stays empty and the order-based endpoints receive an empty
     * string.
     */
    public static void launch(Context context, String expertCode, String couponCode, int type) {
        Intent intent = new Intent(context, NewCouponFromBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expertCode", expertCode);
        bundle.putString(couponTypeKey, couponCode);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launchWithOrder(Context context, String expertCode, String couponCode, String orderId, int type) {
        Intent intent = new Intent(context, NewCouponFromBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expertCode", expertCode);
        bundle.putString("orderId", orderId);
        bundle.putString(couponTypeKey, couponCode);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as launchWithOrder with identical arguments.
     */
    public static void start(Context context, String expertCode, String couponCode, String orderId, int type) {
        launchWithOrder(context, expertCode, couponCode, orderId, type);
    }



    /**
     * On code "0" it reloads the lists and shows a popup built from the returned data. Any other
     * code shows the server message as a toast. The error callback is empty, so a failed request
     * leaves the screen unchanged.
     */
    private void exchangeCoupon(String subCode) {
        ApiRequests.exchangeCoupon(this, getUserName(), subCode, data -> {
            if ("0".equals(data.getCode())) {
                loadCoupons();
                PopGetHbView view = new PopGetHbView(NewCouponFromBuyActivity.this, 1, null, data.getData());
                PopupBuilder.with(NewCouponFromBuyActivity.this).asCustom(view).show();
            } else {
                showToast(data.getMsg());
            }
        }, error -> {

        });

    }


    /**
     * Turns a BuyCouponEvent into a CouponChooseEvent with its id, subType, money and limit money,
     * then closes the screen.
     */
    @Subscribe
    public void onEvent(BuyCouponEvent event) {
        EventBus.getDefault().post(new CouponChooseEvent(event.getCouponId(), event.getSubType(), event.getMoney(), event.getLimitMoney()));
        finish();
    }

    /**
     * The flag is cleared before reloading, so a single earn action causes one reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            loadCoupons();
        }
    }

    /**
     * Any exception falls back to the default value, including the NullPointerException from a
     * null input and the NumberFormatException from text like "abc". For example, "12.5" returns
     * 12.5 and "" returns the default.
     */
    public float parseFloatOrDefault(String str, float defaultValue) {
        try {
            return Float.parseFloat(str);
        } catch (Exception exception) {
            return defaultValue;
        }
    }
}
