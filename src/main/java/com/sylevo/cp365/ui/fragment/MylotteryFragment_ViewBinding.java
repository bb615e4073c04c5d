/*
 * Wires the views of MylotteryFragment to its fields and click handlers, and undoes all of it in
 * unbind. The constructor first lets the base binding run, then looks up each view by id and
 * stores those the fragment declares as fields. It then attaches a DebouncingOnClickListener that
 * forwards the tap to one of five fragment methods: onClick(), onClick(View), login(),
 * goGodPlan(View) or about(View). Every view that gets a listener is also kept in a private field
 * of this class, so unbind can later detach the listener and drop the reference.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.cp365.customview.GlideTextViewTop;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MylotteryFragment_ViewBinding<T extends MylotteryFragment> extends BaseFragment_ViewBinding<T> {

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is absent from the inflated
     * layout, and the description string passed with each call names the field or method in that
     * error. Every id bound here must therefore exist in the fragment's layout, or construction
     * fails at once rather than on first use.
     */
    public MylotteryFragment_ViewBinding(final T fragment, View view) {
        super(fragment, view);

        // findRequiredViewAsType looks up and casts in one step. These three fields get no
        // listener, so they need no private reference here and are only nulled in unbind.
        fragment.mTvCustomerServiceNo = Utils.findRequiredViewAsType(view, R.id.mylottery_kefu_tishinum_tv, "field 'mTvCustomerServiceNo'", TextView.class);
        fragment.mTvPersonInfoTips = Utils.findRequiredViewAsType(view, R.id.xbp_mylottery_isfinish_userinfo_tv, "field 'mTvPersonInfoTips'", TextView.class);
        fragment.mPtrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_mylottery, "field 'mPtrFrame'", PtrFrameLayout.class);

        // A view that serves both as a field and as a click target is found once with
        // findRequiredView and then cast with castView. The uncast View is still needed to attach
        // the listener and to keep in headerView.
        View view_cimg_header = Utils.findRequiredView(view, R.id.cimg_header_mylottery, "field 'cimg_header' and method 'onClick'");
        fragment.cimg_header = Utils.castView(view_cimg_header, R.id.cimg_header_mylottery, "field 'cimg_header'", ImageView.class);
        this.headerView = view_cimg_header;
        // The header image and the header button below both call the no-argument onClick(), so the
        // fragment cannot tell which one was tapped; both must lead to the same action.
        view_cimg_header.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick();
            }
        });
        // This button gets a listener but no fragment field, so the fragment never refers to it
        // directly.
        View view_mylottery_btn_header = Utils.findRequiredView(view, R.id.mylottery_btn_header, "method 'onClick'");
        this.headerLayoutView = view_mylottery_btn_header;
        view_mylottery_btn_header.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick();
            }
        });
        fragment.mTvUserName = Utils.findRequiredViewAsType(view, R.id.tv_username, "field 'mTvUserName'", TextView.class);
        fragment.mTvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);

        fragment.mTvOthermoney = Utils.findRequiredViewAsType(view, R.id.tv_othermoney, "field 'mTvOthermoney'", TextView.class);

        // The login button goes to login() instead of the shared onClick handler, so its behaviour
        // is changed in login alone.
        View view_mylottery_btn_login = Utils.findRequiredView(view, R.id.mylottery_btn_login, "field 'mBtnLogin' and method 'login'");
        fragment.mBtnLogin = Utils.castView(view_mylottery_btn_login, R.id.mylottery_btn_login, "field 'mBtnLogin'", Button.class);
        this.loginButtonView = view_mylottery_btn_login;
        view_mylottery_btn_login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.login();
            }
        });
        // From here on, onClick receives the tapped view. One handler therefore serves many
        // buttons and can only tell them apart through that view.
        View view_mylottery_btn_caiqiu = Utils.findRequiredView(view, R.id.mylottery_btn_caiqiu, "field 'mTvCaiqiu' and method 'onClick'");
        fragment.mTvCaiqiu = Utils.castView(view_mylottery_btn_caiqiu, R.id.mylottery_btn_caiqiu, "field 'mTvCaiqiu'", TextView.class);
        caiqiuView = view_mylottery_btn_caiqiu;
        view_mylottery_btn_caiqiu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // These four views are bound as fields only; they get no listener and so have no matching
        // private reference in this class.
        fragment.mGoldYuE = Utils.findRequiredViewAsType(view, R.id.tv_gold_yue, "field 'mGoldYuE'", TextView.class);
        fragment.mCouponNum = Utils.findRequiredViewAsType(view, R.id.tv_coupon_num, "field 'mCouponNum'", TextView.class);
        fragment.mImgWenhao = Utils.findRequiredViewAsType(view, R.id.img_wenhao, "field 'mImgWenhao'", ImageView.class);
        fragment.tv_getMoney_info = Utils.findRequiredViewAsType(view, R.id.mylottery_tv_getmoneyinfo, "field 'tv_getMoney_info'", TextView.class);

        // The four order entries are cast to GlideTextViewTop; a view of another type under these
        // ids would make castView throw during construction.
        View view_mylottery_btn_allbet_tv = Utils.findRequiredView(view, R.id.mylottery_btn_allbet_tv, "field 'mPtvAllOrder' and method 'onClick'");
        fragment.mPtvAllOrder = Utils.castView(view_mylottery_btn_allbet_tv, R.id.mylottery_btn_allbet_tv, "field 'mPtvAllOrder'", GlideTextViewTop.class);
        this.allOrderView = view_mylottery_btn_allbet_tv;
        view_mylottery_btn_allbet_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view_mylottery_btn_winbet_tv = Utils.findRequiredView(view, R.id.mylottery_btn_winbet_tv, "field 'mPtvWinOrder' and method 'onClick'");
        fragment.mPtvWinOrder = Utils.castView(view_mylottery_btn_winbet_tv, R.id.mylottery_btn_winbet_tv, "field 'mPtvWinOrder'", GlideTextViewTop.class);
        this.winOrderView = view_mylottery_btn_winbet_tv;
        view_mylottery_btn_winbet_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        View view_mylottery_btn_myhe_tv = Utils.findRequiredView(view, R.id.mylottery_btn_myhe_tv, "field 'mPtvPrivate' and method 'onClick'");
        fragment.mPtvPrivate = Utils.castView(view_mylottery_btn_myhe_tv, R.id.mylottery_btn_myhe_tv, "field 'mPtvPrivate'", GlideTextViewTop.class);
        this.privateOrderView = view_mylottery_btn_myhe_tv;
        view_mylottery_btn_myhe_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        View view_mylottery_btn_myzhuihao_tv = Utils.findRequiredView(view, R.id.mylottery_btn_myzhuihao_tv, "field 'mPtvSaveOrder' and method 'onClick'");
        fragment.mPtvSaveOrder = Utils.castView(view_mylottery_btn_myzhuihao_tv, R.id.mylottery_btn_myzhuihao_tv, "field 'mPtvSaveOrder'", GlideTextViewTop.class);
        this.saveOrderView = view_mylottery_btn_myzhuihao_tv;
        view_mylottery_btn_myzhuihao_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        // The god layout is the only view routed to goGodPlan, and it is both a fragment field and
        // a click target.
        View view_mylottery_god_layout = Utils.findRequiredView(view, R.id.mylottery_god_layout, "field 'godLayout' and method 'goGodPlan'");
        fragment.godLayout = Utils.castView(view_mylottery_god_layout, R.id.mylottery_god_layout, "field 'godLayout'", LinearLayout.class);
        this.godLayoutView = view_mylottery_god_layout;
        view_mylottery_god_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.goGodPlan(v);
            }
        });


        // Each of the following buttons is bound only for its click, with no fragment field, and
        // every one forwards to onClick(View). Adding another such button needs both a listener
        // here and a matching release in unbind.
        View view_mylottery_btn_charge = Utils.findRequiredView(view, R.id.mylottery_btn_charge, "method 'onClick'");
        this.chargeView = view_mylottery_btn_charge;
        view_mylottery_btn_charge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_pullcash = Utils.findRequiredView(view, R.id.mylottery_btn_pullcash, "method 'onClick'");
        this.pullCashView = view_mylottery_btn_pullcash;
        view_mylottery_btn_pullcash.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_cash = Utils.findRequiredView(view, R.id.mylottery_btn_cash, "method 'onClick'");
        this.cashView = view_mylottery_btn_cash;
        view_mylottery_btn_cash.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_goldexchange = Utils.findRequiredView(view, R.id.mylottery_btn_goldexchange, "method 'onClick'");
        this.goldExchangeView = view_mylottery_btn_goldexchange;
        view_mylottery_btn_goldexchange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_rl_coupon = Utils.findRequiredView(view, R.id.mylottery_rl_coupon, "method 'onClick'");
        this.couponView = view_mylottery_rl_coupon;
        view_mylottery_rl_coupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_shop = Utils.findRequiredView(view, R.id.mylottery_btn_shop, "method 'onClick'");
        this.shopView = view_mylottery_btn_shop;
        view_mylottery_btn_shop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_scan = Utils.findRequiredView(view, R.id.mylottery_btn_scan, "method 'onClick'");
        this.scanView = view_mylottery_btn_scan;
        view_mylottery_btn_scan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_kefu = Utils.findRequiredView(view, R.id.mylottery_kefu, "method 'onClick'");
        this.kefuView = view_mylottery_btn_kefu;
        view_mylottery_btn_kefu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_personinfo = Utils.findRequiredView(view, R.id.mylottery_btn_personinfo, "method 'onClick'");
        this.personInfoView = view_mylottery_btn_personinfo;
        view_mylottery_btn_personinfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_faq = Utils.findRequiredView(view, R.id.mylottery_faq, "method 'onClick'");
        this.faqView = view_mylottery_btn_faq;
        view_mylottery_btn_faq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        View view_mylottery_btn_advice = Utils.findRequiredView(view, R.id.mylottery_advice, "method 'onClick'");
        this.adviceView = view_mylottery_btn_advice;
        view_mylottery_btn_advice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });


        // The about entry and the setting entry below both call about(View), so that handler
        // receives either view and must tell them apart by the view itself.
        View view_mylottery_btn_about = Utils.findRequiredView(view, R.id.mylottery_about, "method 'about'");
        this.aboutView = view_mylottery_btn_about;
        this.aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.about(v);
            }
        });

        View view_setting = Utils.findRequiredView(view, R.id.setting, "method 'about'");
        this.settingView = view_setting;
        view_setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.about(v);
            }
        });

    }

    /**
     * These views are held only so unbind can remove their listeners. Each of the twenty-two is
     * assigned once in the constructor and released in unbind.
     */
    private View headerView;
    private View headerLayoutView;
    private View loginButtonView;
    private View caiqiuView;
    private View allOrderView;
    private View winOrderView;
    private View privateOrderView;
    private View saveOrderView;
    private View godLayoutView;
    private View chargeView;
    private View pullCashView;
    private View cashView;
    private View goldExchangeView;
    private View couponView;
    private View shopView;
    private View scanView;
    private View kefuView;
    private View personInfoView;
    private View faqView;
    private View adviceView;
    private View aboutView;
    private View settingView;

    /**
     * Clears all eighteen fragment fields set in the constructor, then removes the listener from
     * each of the twenty-two kept views and drops the reference.
     */
    @Override
    public void unbind() {
        // Captured into a local before the base unbind runs, so the fragment fields can still be
        // cleared afterwards whatever the base does with target.
        MylotteryFragment fragment = (MylotteryFragment) this.target;
        super.unbind();

        // Nulling the fragment's fields lets the views be collected even if the fragment object
        // lives on, and makes any later use of them fail with a NullPointerException instead of
        // touching a detached view.
        fragment.mTvCustomerServiceNo = null;
        fragment.mTvPersonInfoTips = null;
        fragment.mPtrFrame = null;
        fragment.cimg_header = null;
        fragment.mTvUserName = null;
        fragment.mTvBalance = null;
        fragment.mTvOthermoney = null;
        fragment.mBtnLogin = null;
        fragment.mTvCaiqiu = null;
        fragment.mGoldYuE = null;
        fragment.mCouponNum = null;
        fragment.mImgWenhao = null;
        fragment.tv_getMoney_info = null;
        fragment.mPtvAllOrder = null;
        fragment.mPtvWinOrder = null;
        fragment.mPtvPrivate = null;
        fragment.mPtvSaveOrder = null;
        fragment.godLayout = null;


        // Removing each listener matters because every anonymous listener holds the fragment. A
        // view that outlives unbind would otherwise keep the fragment reachable and could still
        // deliver clicks to it.
        headerView.setOnClickListener(null);
        headerView = null;
        headerLayoutView.setOnClickListener(null);
        headerLayoutView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        caiqiuView.setOnClickListener(null);
        caiqiuView = null;
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        winOrderView.setOnClickListener(null);
        winOrderView = null;
        privateOrderView.setOnClickListener(null);
        privateOrderView = null;
        saveOrderView.setOnClickListener(null);
        saveOrderView = null;
        godLayoutView.setOnClickListener(null);
        godLayoutView = null;
        chargeView.setOnClickListener(null);
        chargeView = null;
        pullCashView.setOnClickListener(null);
        pullCashView = null;
        cashView.setOnClickListener(null);
        cashView = null;
        goldExchangeView.setOnClickListener(null);
        goldExchangeView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        shopView.setOnClickListener(null);
        shopView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        personInfoView.setOnClickListener(null);
        personInfoView = null;
        faqView.setOnClickListener(null);
        faqView = null;
        adviceView.setOnClickListener(null);
        adviceView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
