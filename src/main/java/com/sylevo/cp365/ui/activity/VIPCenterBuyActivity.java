/*
 * Hosts the VIP purchase screen, with three fragments (plan purchase, AI plans and ads) stacked in
 * one container, a tab row in the toolbar that switches between them, and the Alipay payment step
 * for orders the fragments raise. Static start helpers open the screen only when isLogin() is true
 * and otherwise send the caller to the login flow. onCreate reuses or creates the three tagged
 * fragments, hides them all and shows one, chosen by the "key_vip_ai_temp" preference and the
 * "aiSkip" extra. A TextHolder event carrying an order string runs PayTask on a worker thread and
 * posts the result to payHandler, which shows a status toast on the main thread and posts an
 * EmptyHolder after a successful payment. The nested adapters render price plans, AI plans and
 * privilege icons for the fragments' lists.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityVipBinding;
import com.sylevo.caibo.databinding.ItemVipBuyInfoAiBinding;
import com.sylevo.caibo.databinding.ItemVipBuyInfoBinding;
import com.sylevo.caibo.databinding.PreviledgeItemLayout2Binding;
import com.sylevo.cp365.ui.fragment.VIPCenterAdFragment;
import com.sylevo.cp365.ui.fragment.VIPCenterAiFragment;
import com.sylevo.cp365.ui.fragment.VIPCenterBuyFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.VipAiMsgData;
import com.valrovo.corelib.http.bean.VipPricesData;
import com.valrovo.corelib.http.bean.VipPrivilegesData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

import event.TextHolder;
import event.EmptyHolder;

import listener.ItemClickListener2;

import pay.PayResult;

import app.common.text.StyledTextParser;
import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class VIPCenterBuyActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Overwritten in onCreate from the "mVideoId" extra, so it is null when the launching intent
     * carried none; it is forwarded to all three fragments' newInstance calls.
     */
    public String videoId = "";

    /**
     * Every launcher below follows the same pattern: a logged-in user gets an intent with
     * FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity Context start it, and anyone else is
     * routed to Navigator.goLogin with a request code.
     */
    public static void start(Context ctx) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, 10);
        }
    }

    /**
     * Here requestCode reaches only the login redirect; the logged-in path starts the screen
     * exactly as start(ctx) does.
     */
    public static void start(Context ctx, int requestCode) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, requestCode);
        }
    }

    /**
     * Adds the "source" extra, which onCreate passes to each fragment's newInstance.
     */
    public static void start(Context ctx, int requestCode, String source) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("source", source);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, requestCode);
        }
    }

    /**
     * Carries both a video id (read back as mVideoId) and a source; the login fallback uses
     * request code 64.
     */
    public static void start(Context ctx, String videoId, String source) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.putExtra("mVideoId", videoId);
            intent.putExtra("source", source);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, 64);
        }
    }

    public static void start(Context ctx, String source) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.putExtra("source", source);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, 64);
        }
    }

    /**
     * The "aiSkip" value "1" makes onCreate open on the AI tab, but only when the
     * "key_vip_ai_temp" preference is false; otherwise the buy tab shows as usual.
     */
    public static void startAi(Context ctx, String source) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("aiSkip", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, 64);
        }
    }

    /**
     * Sets "splashSkip" to "1"; onCreate reads this extra into a local without using it further.
     */
    public static void startSplash(Context ctx, String source) {
        if (isLogin()) {
            Intent intent = new Intent(ctx, VIPCenterBuyActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("splashSkip", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            Navigator.goLogin(ctx, 64);
        }
    }

    /**
     * Only the exact string "1" shows the ad_new_tag badge; null, empty or any other value hides
     * it with GONE, and the "1".equals form keeps a null argument from throwing.
     */
    public void showAdNewTag(String showAdNewTag) {
        ImageView imageView = findViewById(R.id.ad_new_tag);
        if ("1".equals(showAdNewTag)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-bound layout supplies toolbarLayout and topBackground, which the tab handlers
        // repaint; the other views are fetched by id below.
        ActivityVipBinding activityVipBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip);
        // ImmersionBar draws the content under the status bar, which is why the toolbar's top
        // margin is pushed down by the status bar height a few lines later.
        ImmersionBar.with(this).init();
        Intent intent = getIntent();
        videoId = intent.getStringExtra("mVideoId");
        String source = intent.getStringExtra("source");
        String aiSkip = intent.getStringExtra("aiSkip");
        String splashSkip = intent.getStringExtra("splashSkip");
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activityVipBinding.toolbarLayout.getLayoutParams();
        params.topMargin = DisplayUtils.getStatusBarHeight();
        setTitle("");
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // After a configuration change the FragmentManager restores fragments under these tags, so
        // each is looked up first and only created when absent; this keeps duplicate copies out of
        // frame_layout.
        VIPCenterBuyFragment vipCenterBuyFragment = supportFragmentManager.findFragmentByTag("vip_buy") != null ? (VIPCenterBuyFragment) supportFragmentManager.findFragmentByTag("vip_buy") : VIPCenterBuyFragment.newInstance(source, "", videoId);
        VIPCenterAiFragment vipCenterAiFragment = supportFragmentManager.findFragmentByTag("vip_ai") != null ? (VIPCenterAiFragment) supportFragmentManager.findFragmentByTag("vip_ai") : VIPCenterAiFragment.newInstance(source, "", videoId);
        VIPCenterAdFragment vipCenterAdFragment = supportFragmentManager.findFragmentByTag("vip_ad") != null ? (VIPCenterAdFragment) supportFragmentManager.findFragmentByTag("vip_ad") : VIPCenterAdFragment.newInstance(source, "", videoId);
        // The activity reference is set on restored and new fragments alike, since a restored
        // instance comes back without whatever it was given in the previous run.
        vipCenterBuyFragment.setBaseActivity(VIPCenterBuyActivity.this);
        vipCenterAiFragment.setBaseActivity(VIPCenterBuyActivity.this);
        vipCenterAdFragment.setBaseActivity(VIPCenterBuyActivity.this);
        // isAdded() guards each add, because adding an already-attached fragment to the same
        // manager a second time would throw.
        if (!vipCenterBuyFragment.isAdded()) {
            beginTransaction.add(R.id.frame_layout, vipCenterBuyFragment, "vip_buy");
        }
        if (!vipCenterAiFragment.isAdded()) {
            beginTransaction.add(R.id.frame_layout, vipCenterAiFragment, "vip_ai");
        }
        if (!vipCenterAdFragment.isAdded()) {
            beginTransaction.add(R.id.frame_layout, vipCenterAdFragment, "vip_ad");
        }
        // All three start hidden in this transaction, so exactly one becomes visible through the
        // single show call in the branches below, whatever state restoration left them in.
        beginTransaction.hide(vipCenterBuyFragment);
        beginTransaction.hide(vipCenterAiFragment);
        beginTransaction.hide(vipCenterAdFragment);
        TextView title = findViewById(R.id.toolbar_title);
        TextView ai = findViewById(R.id.toolbar_ai);
        TextView ad = findViewById(R.id.toolbar_ad);

        // The preference defaults to true, so the AI tab stays hidden unless it has been stored as
        // false.
        boolean boolean3 = SettingsPrefs.getBoolean3(this, "key_vip_ai_temp", true);
        // In this branch the AI tab is GONE with its indicator cleared, the buy fragment is shown,
        // and only the title and ad tabs get click handlers.
        if (boolean3) {
            ai.setVisibility(View.GONE);
            ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            beginTransaction.show(vipCenterBuyFragment);
            // Each tab handler selects its own tab: colour 0xfff0d3ce at 18sp with the efd2cc
            // indicator underneath, while the other two tabs return to white at 16sp with the
            // 000000 indicator.
            title.setOnClickListener(v -> {
                activityVipBinding.topBackground.setBackgroundResource(R.drawable.app_bg_vip_top);
                title.setTextColor(0xfff0d3ce);
                title.setTextSize(18f);
                ai.setTextColor(Color.WHITE);
                ai.setTextSize(16f);
                ad.setTextColor(Color.WHITE);
                ad.setTextSize(16f);
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_efd2cc, null));
                ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));
                ad.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));

                // Each tap commits a new transaction that hides all three fragments before showing
                // one, so the result does not depend on which tab was visible before.
                FragmentTransaction supportFragmentManager1 = supportFragmentManager.beginTransaction();
                supportFragmentManager1.hide(vipCenterBuyFragment);
                supportFragmentManager1.hide(vipCenterAiFragment);
                supportFragmentManager1.hide(vipCenterAdFragment);
                supportFragmentManager1.show(vipCenterBuyFragment);
                supportFragmentManager1.commit();

            });
            ad.setOnClickListener(v -> {
                activityVipBinding.topBackground.setBackgroundResource(R.drawable.app_bg_vip_top);
                ad.setTextColor(0xfff0d3ce);
                ad.setTextSize(18f);
                title.setTextColor(Color.WHITE);
                title.setTextSize(16f);
                ai.setTextColor(Color.WHITE);
                ai.setTextSize(16f);
                ad.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_efd2cc, null));
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));
                ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));

                FragmentTransaction supportFragmentManager1 = supportFragmentManager.beginTransaction();
                supportFragmentManager1.hide(vipCenterBuyFragment);
                supportFragmentManager1.hide(vipCenterAiFragment);
                supportFragmentManager1.hide(vipCenterAdFragment);
                supportFragmentManager1.show(vipCenterAdFragment);
                supportFragmentManager1.commit();

            });
        } else {
            // Opening on the AI tab swaps in the AI background and highlights the AI label instead
            // of the title; the ad label keeps its layout defaults until another tab is tapped.
            if ("1".equals(aiSkip)) {
                activityVipBinding.topBackground.setBackgroundResource(R.drawable.app_bg_vip_top_ai);
                ai.setTextColor(0xfff0d3ce);
                ai.setTextSize(18f);
                title.setTextColor(Color.WHITE);
                title.setTextSize(16f);
                ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_efd2cc, null));
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));
                beginTransaction.show(vipCenterAiFragment);
            } else {
                beginTransaction.show(vipCenterBuyFragment);
            }
            // These handlers match the ones above, plus an AI handler; only the AI tab uses the
            // app_bg_vip_top_ai background, and the title and ad tabs restore app_bg_vip_top.
            title.setOnClickListener(v -> {
                activityVipBinding.topBackground.setBackgroundResource(R.drawable.app_bg_vip_top);
                title.setTextColor(0xfff0d3ce);
                title.setTextSize(18f);
                ai.setTextColor(Color.WHITE);
                ai.setTextSize(16f);
                ad.setTextColor(Color.WHITE);
                ad.setTextSize(16f);
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_efd2cc, null));
                ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));
                ad.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));

                FragmentTransaction supportFragmentManager1 = supportFragmentManager.beginTransaction();
                supportFragmentManager1.hide(vipCenterBuyFragment);
                supportFragmentManager1.hide(vipCenterAiFragment);
                supportFragmentManager1.hide(vipCenterAdFragment);
                supportFragmentManager1.show(vipCenterBuyFragment);
                supportFragmentManager1.commit();
            });
            ai.setOnClickListener(v -> {
                activityVipBinding.topBackground.setBackgroundResource(R.drawable.app_bg_vip_top_ai);
                ai.setTextColor(0xfff0d3ce);
                ai.setTextSize(18f);
                title.setTextColor(Color.WHITE);
                title.setTextSize(16f);
                ad.setTextColor(Color.WHITE);
                ad.setTextSize(16f);
                ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_efd2cc, null));
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));
                ad.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));

                FragmentTransaction supportFragmentManager1 = supportFragmentManager.beginTransaction();
                supportFragmentManager1.hide(vipCenterBuyFragment);
                supportFragmentManager1.hide(vipCenterAiFragment);
                supportFragmentManager1.hide(vipCenterAdFragment);
                supportFragmentManager1.show(vipCenterAiFragment);
                supportFragmentManager1.commit();

            });
            ad.setOnClickListener(v -> {
                activityVipBinding.topBackground.setBackgroundResource(R.drawable.app_bg_vip_top);
                ad.setTextColor(0xfff0d3ce);
                ad.setTextSize(18f);
                title.setTextColor(Color.WHITE);
                title.setTextSize(16f);
                ai.setTextColor(Color.WHITE);
                ai.setTextSize(16f);
                ad.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_efd2cc, null));
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));
                ai.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.app_indictor_000000, null));

                FragmentTransaction supportFragmentManager1 = supportFragmentManager.beginTransaction();
                supportFragmentManager1.hide(vipCenterBuyFragment);
                supportFragmentManager1.hide(vipCenterAiFragment);
                supportFragmentManager1.hide(vipCenterAdFragment);
                supportFragmentManager1.show(vipCenterAdFragment);
                supportFragmentManager1.commit();
            });
        }

        // Commits the adds, the hides and the one initial show in a single step, after the click
        // listeners are in place.
        beginTransaction.commit();
        initToolbar().setNavigationIcon(R.drawable.icon_white_back);
        //在线客服
        findViewById(R.id.feedback).setOnClickListener(v -> {
            // The stored value is a URL template; when it is empty nothing happens, so the button
            // does nothing until a value has been saved.
            String string = PreferenceHelper.getStringOrDefault(VIPCenterBuyActivity.this, "key_fkhd_server", "");
            if (!TextUtils.isEmpty(string)) {
                VIPCenterBuyActivity.this.logHdEvent("vip_center_buy_customer_service");
                // The placeholders nickNamePlaceholder and userIdPlaceholder are replaced with the
                // current nickname and user id before the page opens in the web activity titled
                // with the customer-service label.
                string = string.replace("nickNamePlaceholder", VIPCenterBuyActivity.this.getNickName2())
                        .replace("userIdPlaceholder", VIPCenterBuyActivity.this.getUserID());
                VIPCenterBuyActivity vipCenterBuyActivity = VIPCenterBuyActivity.this;
                CustomWebActivity.startNormalWebNoneRefresh(vipCenterBuyActivity, string, "客服", true, "TYPE_GAME");
            }
        });
    }

    /**
     * EventBus delivers this on the main thread; a TextHolder with non-empty text is taken as a
     * signed order string for PayTask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder holder) {
        if (!TextUtils.isEmpty(holder.getText())) {
            // PayTask.pay blocks until the payment UI returns, so it runs on a worker thread, and
            // its result travels back through payHandler rather than touching views from that
            // thread.
            ThreadUtils.execute(() -> {
                PayTask payTask = new PayTask(VIPCenterBuyActivity.this);
                String result = payTask.pay(holder.getText(), true);
                Message msg = new Message();
                // 100 is the only what value payHandler's switch acts on; any other value is
                // parsed and logged but produces no toast.
                msg.what = 100;
                msg.obj = result;
                payHandler.sendMessage(msg);
            });
        }
    }

    /**
     * Created during activity construction on the main thread, so this no-arg Handler binds to the
     * main looper and handleMessage can show toasts directly.
     */
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The raw result string is parsed and logged before the what check, so every message
            // is logged whatever its code.
            PayResult payResult = new PayResult((String) msg.obj);

            Logger.logMessage("支付成功回调内容：" + msg.obj);
            switch (msg.what) {
                case 100: {
                    String resultStatus = payResult.getResultStatus();
                    // An empty resultStatus skips the toast entirely.
                    if (!StringUtil2.isEmpty(resultStatus)) {
                        String msgText = "";
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus.equals("9000")) {
                            msgText = "订单支付成功";
                            // On status 9000 an EmptyHolder is posted to EventBus for any
                            // subscriber that reacts to a completed payment.
                            EventBus.getDefault().post(new EmptyHolder());
                        } else if (resultStatus.equals("8000")) {
                            msgText = "正在处理中";
                        } else if (resultStatus.equals("4000")) {
                            msgText = "订单支付失败";
                        } else if (resultStatus.equals("6001")) {
                            msgText = "用户中途取消";
                        } else if (resultStatus.equals("6002")) {
                            // 网络连接出错
                            msgText = "网络连接出错";
                        } else {
                            // A status not listed above leaves the text empty, yet showToast is
                            // still called with that empty string.
                            msgText = "";
                        }
                        showToast(msgText);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Binds price plans (VipPricesData.DataBean) into ItemVipBuyInfoBinding cards; each item's
     * isSelected flag decides its background, and taps are reported by position to the
     * ItemClickListener2.
     */
    public static class VIPInfoAdapter extends RecyclerView.Adapter<VIPInfoAdapter.VipInfoAdapterViewHolder> {
        private boolean selectionEnabled = false;
        private ArrayList<VipPricesData.DataBean> items;
        private ItemClickListener2 listener;

        /**
         * Style 0 draws the amount in bold; any other value uses the default typeface.
         */
        private int style = 0;

        public void setSelectionEnabled(boolean selectionEnabled) {
            this.selectionEnabled = selectionEnabled;
        }

        public VIPInfoAdapter(int style, ArrayList<VipPricesData.DataBean> items, ItemClickListener2 listener) {
            this.items = items;
            this.listener = listener;
            spanHelper = new StyledTextParser();
            this.style = style;
        }

        @NonNull
        @Override
        public VIPInfoAdapter.VipInfoAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVipBuyInfoBinding inflate = ItemVipBuyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VipInfoAdapterViewHolder(inflate);
        }

        /**
         * One parser per adapter builds the spanned amount text for every bind.
         */
        private StyledTextParser spanHelper;

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull VIPInfoAdapter.VipInfoAdapterViewHolder holder, int position) {
            VipPricesData.DataBean dataBean = items.get(position);
            // Selected items get the bg_vip_select_deal frame and all others the undeal frame; the
            // holder is fully reset each bind, so recycled views never keep a stale selection
            // look.
            if (dataBean.isSelected()) {
                holder.itemLayout.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_deal);
            } else {
                holder.itemLayout.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_undeal);
            }
            // With one to three plans the cards share the screen width; with more, the width from
            // the inflated layout is left as it is and the list scrolls.
            if (getItemCount() <= 3) {
                ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
                // Worked example, assuming scaleToPxRounded(10) returns 30 and scaleToPxRounded(8)
                // returns 24 on a 1080 px screen: three items get (1080 - 30) / 3 - 24 = 326 px
                // each, and two items get 1050 / 2 - 24 = 501 px.
                layoutParams.width = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(10)) * 1.0 / getItemCount() - DisplayUtils.scaleToPxRounded(8));
                holder.itemLayout.setLayoutParams(layoutParams);
            }

            // The activity badge gets a coloured bottom strip only when the plan has a message; an
            // empty message falls back to the dotonepix background. Selected cards always get
            // white text, while unselected cards change text colour only when a message is
            // present.
            if (dataBean.isSelected()) {
                if (!TextUtils.isEmpty(dataBean.getActivityMsg())) {
                    holder.activityMsg.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_deal_bottom);
                } else {
                    holder.activityMsg.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                }
                holder.activityMsg.setTextColor(Color.parseColor("#ffffff"));
            } else {
                if (!TextUtils.isEmpty(dataBean.getActivityMsg())) {
                    holder.activityMsg.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_undeal_bottom);
                    holder.activityMsg.setTextColor(Color.parseColor("#966F6F"));
                } else {
                    holder.activityMsg.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                }
            }
            holder.title.setTextColor(0xff333333);
            holder.amount.setTextColor(0xffce160e);
            holder.title.setText(dataBean.getTitle());
            float v = 21f;
            // The 21 base size is divided by DisplayUtils.getHalfScale(), so the number shrinks on
            // larger scale factors.
            holder.amount.setTextSize(v / DisplayUtils.getHalfScale());
            holder.amount.setTypeface(style == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The amount is followed by a unit string that wrapSized marks with colour #ce160e and
            // a smaller font size (13 scaled the same way), and parse turns the combined markup
            // into styled text.
            holder.amount.setText(spanHelper.parse(dataBean.getAmount() + spanHelper.wrapSized("#ce160e", DisplayUtils.fontSizeToPx((int) (13 / DisplayUtils.getHalfScale())), holder.activityMsg.getResources().getString(com.valrovo.expert.R.string.str_unit))));
            holder.activityMsg.setText(dataBean.getActivityMsg());

            // 设置点击事件监听器
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {

            // A null list counts as empty, so the RecyclerView shows no cards instead of failing.
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        /**
         * Caches the binding's views once per holder; subtitle is taken from vipLabel and not
         * written in onBindViewHolder.
         */
        static class VipInfoAdapterViewHolder extends RecyclerView.ViewHolder {
            private ItemVipBuyInfoBinding binding;
            TextView title;
            TextView amount;
            TextView activityMsg;
            TextView subtitle;
            ConstraintLayout itemLayout;

            public VipInfoAdapterViewHolder(ItemVipBuyInfoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                title = this.binding.itemVipDesc0;
                amount = this.binding.itemVipDesc1;
                activityMsg = this.binding.itemVipDesc2;
                subtitle = this.binding.vipLabel;
                itemLayout = this.binding.itemVipView;
            }
        }
    }

    /**
     * Binds AI plans (VipAiMsgData.DataBean.VipListBean) with two layouts in one item view: a
     * full-width singleLayout for a one-item list and itemLayout cards for longer lists.
     */
    public static class VIPInfoAdapter2 extends RecyclerView.Adapter<VIPInfoAdapter2.VipInfoAdapter2ViewHolder> {
        private boolean selectionEnabled = false;
        private int style = 0;
        private ArrayList<VipAiMsgData.DataBean.VipListBean> items;
        private ItemClickListener2 listener;

        public void setSelectionEnabled(boolean selectionEnabled) {
            this.selectionEnabled = selectionEnabled;
        }

        public VIPInfoAdapter2(int style, ArrayList<VipAiMsgData.DataBean.VipListBean> items, ItemClickListener2 listener) {
            this.items = items;
            this.listener = listener;
            spanHelper = new StyledTextParser();
            this.style = style;
        }

        @NonNull
        @Override
        public VIPInfoAdapter2.VipInfoAdapter2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVipBuyInfoAiBinding inflate = ItemVipBuyInfoAiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VipInfoAdapter2ViewHolder(inflate);
        }

        private StyledTextParser spanHelper;

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull VIPInfoAdapter2.VipInfoAdapter2ViewHolder holder, int position) {
            VipAiMsgData.DataBean.VipListBean dataBean = items.get(position);
            // The layout depends on the total count rather than the position: with one plan only
            // singleLayout is visible and clickable, and itemLayout is GONE.
            if (1 == getItemCount()) {
                holder.singleLayout.setVisibility(View.VISIBLE);
                holder.itemLayout.setVisibility(View.GONE);

                if (dataBean.isSelected()) {
                    holder.singleLayout.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_deal);
                } else {
                    holder.singleLayout.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_undeal);
                }
                holder.singleTitle.setTextColor(0xff333333);
                holder.singleAmount.setTextColor(0xffce160e);
                holder.singleTitle.setText(dataBean.getTitle());
                float v = 21f;
                holder.singleAmount.setTextSize(v / DisplayUtils.getHalfScale());
                holder.singleAmount.setTypeface(style == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.singleAmount.setText(spanHelper.parse(dataBean.getAmount() + spanHelper.wrapSized("#ce160e", DisplayUtils.fontSizeToPx((int) (13 / DisplayUtils.getHalfScale())), holder.singleAmount.getResources().getString(com.valrovo.expert.R.string.str_unit))));
                // 设置点击事件监听器
                holder.singleLayout.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                });
            } else {
                // The wrapper hugs its card, so the card width set below decides how much
                // horizontal space each item takes.
                holder.itemWrapper.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemLayout.getLayoutParams();
                layoutParams.leftMargin = 0;
                // Two or three cards split the width left after a 30 outer margin and the
                // inter-card gaps (8 for two cards, 16 for three); for example, with a 1080 px
                // screen where scaleToPxRounded gives 45 for 30 and 12 for 8, two cards are (1080
                // - 45 - 12) / 2 = 511 px. Four or more keep their current width.
                if (2 == getItemCount()) {
                    layoutParams.width = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(30) - DisplayUtils.scaleToPxRounded(8)) / 2;
                } else if (3 == getItemCount()) {
                    layoutParams.width = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(30) - DisplayUtils.scaleToPxRounded(16)) / 3;
                }
                // The first card gets a 15 left margin and the others 4; together with the 4 right
                // margin, this spaces the row evenly from the left edge.
                if (position == 0) {
                    layoutParams.leftMargin = DisplayUtils.scaleToPxRounded(15);
                } else {
                    layoutParams.leftMargin = DisplayUtils.scaleToPxRounded(4);
                }
                Logger.logMessage(".......position:" + position + ".............." + "left:" + layoutParams.leftMargin + "........right:" + layoutParams.rightMargin + "...........width:" + layoutParams.width);
                // The logged rightMargin is the value from before this assignment.
                layoutParams.rightMargin = DisplayUtils.scaleToPxRounded(4);
                holder.itemLayout.setLayoutParams(layoutParams);
                holder.itemLayout.setVisibility(View.VISIBLE);
                holder.singleLayout.setVisibility(View.GONE);

                // The card branch repeats the single-card styling on title, amount and itemLayout;
                // clicks are taken on itemLayout rather than on the whole item view.
                if (dataBean.isSelected()) {
                    holder.itemLayout.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_deal);
                } else {
                    holder.itemLayout.setBackgroundResource(com.valrovo.expert.R.drawable.bg_vip_select_undeal);
                }
                holder.title.setTextColor(0xff333333);
                holder.amount.setTextColor(0xffce160e);
                holder.title.setText(dataBean.getTitle());
                float v = 21f;
                holder.amount.setTextSize(v / DisplayUtils.getHalfScale());
                holder.amount.setTypeface(style == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.amount.setText(spanHelper.parse(dataBean.getAmount() + spanHelper.wrapSized("#ce160e", DisplayUtils.fontSizeToPx((int) (13 / DisplayUtils.getHalfScale())), holder.singleAmount.getResources().getString(com.valrovo.expert.R.string.str_unit))));
                // 设置点击事件监听器
                holder.itemLayout.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {

            if (items == null) {
                return 0;
            }
            return items.size();
        }

        static class VipInfoAdapter2ViewHolder extends RecyclerView.ViewHolder {
            private ItemVipBuyInfoAiBinding binding;
            TextView singleTitle;
            TextView singleAmount;
            TextView title;
            TextView amount;
            ConstraintLayout itemLayout;
            ConstraintLayout singleLayout;
            RelativeLayout itemWrapper;

            public VipInfoAdapter2ViewHolder(ItemVipBuyInfoAiBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                singleTitle = this.binding.itemVipDesc02;
                singleAmount = this.binding.itemVipDesc12;
                singleLayout = this.binding.itemVipView2;
                title = this.binding.itemVipDesc0;
                amount = this.binding.itemVipDesc1;
                itemLayout = this.binding.itemVipView;
                itemWrapper = this.binding.rootView;
            }
        }
    }

    /**
     * Lists the sub-privileges of a VIP privilege through DataBoundAdapter, which inflates
     * previledge_item_layout2 and calls bindItem for each row.
     */
    public static class RvAdapter2 extends DataBoundAdapter<PreviledgeItemLayout2Binding> {
        private List<VipPrivilegesData.SubPrivilegeListBean> items;
        private boolean selectable = false;

        public RvAdapter2(List<VipPrivilegesData.SubPrivilegeListBean> list) {
            super(R.layout.previledge_item_layout2);
            items = list;
        }

        @Override
        protected void bindItem(@NonNull DataBoundViewHolder<PreviledgeItemLayout2Binding> holder, int position) {
            VipPrivilegesData.SubPrivilegeListBean item = items.get(position);

            // The default privilege drawable is passed both as placeholder and as fallback, so a
            // missing or failed image URL still shows an icon.
            ImageUtils.loadImage(holder.binding.icon.getContext(), item.getImage(), holder.binding.icon, com.valrovo.expert.R.drawable.ic_previledge_default, com.valrovo.expert.R.drawable.ic_previledge_default);
            holder.binding.title.setText(item.getTitle());
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return items == null ? 0 : items.size();
        }
    }
}
