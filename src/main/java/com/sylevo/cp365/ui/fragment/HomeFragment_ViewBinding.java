/*
 * Binds an inflated layout to a HomeFragment. The constructor finds each required view in source,
 * casts it into the fragment's fields and attaches debouncing click listeners to twelve views,
 * each forwarding to its own fragment method. Seven of those clickable views also get a fragment
 * field. The other five are kept only in this object's btn fields. unbind runs after construction,
 * once, and reverses both steps by clearing the fragment's fields and removing every listener.
 */
package com.sylevo.cp365.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.cp365.customview.TopicListIndicator;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * References to the twelve views that got listeners, kept so unbind can remove them; for the
     * five listener-only views these are the only references held.
     */
    private View btnTweet;
    private View btnExpert;
    private View btnTreasure;
    private View btnKaijiang;
    private View btnMatch;
    private View btnInfo;
    private View btnGodPlan;
    private View btnRefresh;
    private View btnSsqBet;
    private View btnFansCreate;
    private View btnToExpert;
    private View btnWeiBo;

    /**
     * Every id looked up below must exist in source with a compatible class, or binding stops with
     * an exception whose message quotes the field or method description. Removing or retyping one
     * of these ids in the layout therefore fails here, at bind time.
     */
    public HomeFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Plain field bindings: no listener is attached, so unbind only needs to null these on the
        // fragment.
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_ptrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.lottery_appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.lottery_tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mLotteryViewPager = Utils.findRequiredViewAsType(source, R.id.lottery_home_viewPager, "field 'mLotteryViewPager'", ViewPager.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_header_viewpager, "field 'mViewPager'", AutoScrollViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.home_header_indicator, "field 'mIndicator'", TopicListIndicator.class);
        // Scratch variable reused for each clickable view: it is looked up once untyped, cast for
        // the fragment field where there is one, stored in its btn field and given a listener.
        View view;
        // The description names both the field and the handler method, so a failed lookup reports
        // which of the two bindings depends on this id.
        view = Utils.findRequiredView(source, R.id.header_home_ll_tweet, "field 'll_tweet' and method 'goTweet'");
        target.ll_tweet = Utils.castView(view, R.id.header_home_ll_tweet, "field 'll_tweet'", LinearLayout.class);
        btnTweet = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap calls goTweet only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike a shared dispatcher, each clickable view here has a dedicated handler, so
                // the method receives the view only as an argument and does not need it to pick an
                // action.
                target.goTweet(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_ll_expert, "field 'll_expert' and method 'goExpert'");
        target.ll_expert = Utils.castView(view, R.id.header_home_ll_expert, "field 'll_expert'", LinearLayout.class);
        btnExpert = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goExpert(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_ll_treasure, "field 'll_treasure' and method 'goTreasure'");
        target.ll_treasure = Utils.castView(view, R.id.header_home_ll_treasure, "field 'll_treasure'", LinearLayout.class);
        btnTreasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goTreasure(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_kaijiang, "field 'tv_kaijiang' and method 'goKaijiang'");
        target.tv_kaijiang = Utils.castView(view, R.id.header_home_tv_kaijiang, "field 'tv_kaijiang'", TextView.class);
        btnKaijiang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goKaijiang(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_match, "field 'tv_match' and method 'goMatch'");
        target.tv_match = Utils.castView(view, R.id.header_home_tv_match, "field 'tv_match'", TextView.class);
        btnMatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goMatch(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_info, "field 'tv_info' and method 'goInfo'");
        target.tv_info = Utils.castView(view, R.id.header_home_tv_info, "field 'tv_info'", TextView.class);
        btnInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goInfo(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_god, "field 'tv_godPlan' and method 'goGodPlan'");
        target.tv_godPlan = Utils.castView(view, R.id.header_home_tv_god, "field 'tv_godPlan'", TextView.class);
        btnGodPlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goGodPlan(v);
            }
        });
        // More plain field bindings with no listener; the seven TickerView fields that follow are
        // only stored for the fragment to update.
        target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_match_layout, "field 'hotLayout'", LinearLayout.class);
        target.dotLayout = Utils.findRequiredViewAsType(source, R.id.hot_match_dot_layout, "field 'dotLayout'", LinearLayout.class);
        target.hotViewPager = Utils.findRequiredViewAsType(source, R.id.hot_match_viewpager, "field 'hotViewPager'", ViewPager.class);
        target.ssqRl = Utils.findRequiredViewAsType(source, R.id.rl_home_ssq, "field 'ssqRl'", RelativeLayout.class);
        target.red1 = Utils.findRequiredViewAsType(source, R.id.tv_red_ball1, "field 'red1'", TickerView.class);
        target.red2 = Utils.findRequiredViewAsType(source, R.id.tv_red_ball2, "field 'red2'", TickerView.class);
        target.red3 = Utils.findRequiredViewAsType(source, R.id.tv_red_ball3, "field 'red3'", TickerView.class);
        target.red4 = Utils.findRequiredViewAsType(source, R.id.tv_red_ball4, "field 'red4'", TickerView.class);
        target.red5 = Utils.findRequiredViewAsType(source, R.id.tv_red_ball5, "field 'red5'", TickerView.class);
        target.red6 = Utils.findRequiredViewAsType(source, R.id.tv_red_ball6, "field 'red6'", TickerView.class);
        target.blue = Utils.findRequiredViewAsType(source, R.id.tv_blue_ball, "field 'blue'", TickerView.class);
        // img_refresh and the four views after it are bound for their clicks only; the fragment
        // gets no field for them, so their btn fields are the sole handles unbind can use.
        view = Utils.findRequiredView(source, R.id.img_refresh, "method 'refresh'");
        btnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refresh(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ssq_bet, "method 'goSSQBet'");
        btnSsqBet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSSQBet(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_fanscreate, "method 'fansCreate'");
        btnFansCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fansCreate(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_expert, "method 'goToExpert'");
        btnToExpert = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToExpert(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_home_tv_weibo, "method 'goWeiBo'");
        btnWeiBo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goWeiBo(v);
            }
        });
    }

    /**
     * Undoes the constructor in two phases: first the fragment's view fields, then the listeners
     * on all twelve clickable views.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below works on the
        // fragment captured at construction whatever the base class does with its own state.
        T target = this.target;

        super.unbind();

        // Clearing these fields drops the fragment's hold on the view hierarchy; the fragment must
        // not use any of them after unbind.
        target.mPtrFrameLayout = null;
        target.mAppBarLayout = null;
        target.mTabLayout = null;
        target.mLotteryViewPager = null;
        target.mViewPager = null;
        target.mIndicator = null;
        target.ll_tweet = null;
        target.ll_expert = null;
        target.ll_treasure = null;
        target.tv_kaijiang = null;
        target.tv_match = null;
        target.tv_info = null;
        target.tv_godPlan = null;
        target.hotLayout = null;
        target.dotLayout = null;
        target.hotViewPager = null;
        target.ssqRl = null;
        target.red1 = null;
        target.red2 = null;
        target.red3 = null;
        target.red4 = null;
        target.red5 = null;
        target.red6 = null;
        target.blue = null;

        // Each listener is removed before its reference is dropped; since the btn fields end up
        // null, a second unbind call would throw a NullPointerException on the first
        // setOnClickListener here.
        btnTweet.setOnClickListener(null);
        btnTweet = null;
        btnExpert.setOnClickListener(null);
        btnExpert = null;
        btnTreasure.setOnClickListener(null);
        btnTreasure = null;
        btnKaijiang.setOnClickListener(null);
        btnKaijiang = null;
        btnMatch.setOnClickListener(null);
        btnMatch = null;
        btnInfo.setOnClickListener(null);
        btnInfo = null;
        btnGodPlan.setOnClickListener(null);
        btnGodPlan = null;
        btnRefresh.setOnClickListener(null);
        btnRefresh = null;
        btnSsqBet.setOnClickListener(null);
        btnSsqBet = null;
        btnFansCreate.setOnClickListener(null);
        btnFansCreate = null;
        btnToExpert.setOnClickListener(null);
        btnToExpert = null;
        // The last listener-only view is released the same way, leaving this binding with no view
        // references.
        btnWeiBo.setOnClickListener(null);
        btnWeiBo = null;
    }
}
