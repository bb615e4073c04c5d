/*
 * Binds SavedBetRecordInfoActivity's layout views to the activity's fields and wires six of them
 * to click handlers. The constructor looks up each view by id in source, checks its type and
 * stores it on target. For the six clickable views it also keeps the view in a private field and
 * sets a DebouncingOnClickListener that passes the clicked view to the matching target method.
 * unbind() reverses this: it clears every bound field on target, then detaches the six listeners
 * and drops the stored views.
 */
package com.sylevo.cp365.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class SavedBetRecordInfoActivity_ViewBinding<T extends SavedBetRecordInfoActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * These six fields hold the views that get click listeners. unbind() needs them to remove
     * those listeners, because the target's own fields are cleared first.
     */
    private View letterView;
    private View callView;
    private View cuidanView;
    private View cancelOrderView;
    private View continueBuyView;
    private View bottomCancelView;

    public SavedBetRecordInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws IllegalStateException if the id is missing from source or the view
        // has another type; the quoted description names the field in that message.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_rating = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_ll_ratingbar, "field 'll_rating'", LinearLayout.class);
        target.tv_orderagain = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_tv_orderagain, "field 'tv_orderagain'", TextView.class);
        target.bottom_rating = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_ratingbar, "field 'bottom_rating'", RatingBar.class);
        target.bottom_rating2 = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_ratingbar2, "field 'bottom_rating2'", RatingBar.class);
        target.unenable_rating = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_unenable_ratingbar, "field 'unenable_rating'", RatingBar.class);
        // A view that has both a field and a click handler is found once with findRequiredView,
        // whose description names both, and then cast separately so the same View object can be
        // kept for unbind().
        View view = Utils.findRequiredView(source, R.id.betrecordinfo_img_letter, "field 'bottom_img_letter' and method 'goPrivateMsg'");
        target.bottom_img_letter = Utils.castView(view, R.id.betrecordinfo_img_letter, "field 'bottom_img_letter'", TextView.class);
        this.letterView = view;
        // DebouncingOnClickListener filters out repeat clicks that arrive before its reset is
        // posted back on the main thread. target is final so the anonymous listener can capture
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPrivateMsg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.betrecordinfo_img_call, "field 'call_ll' and method 'doCall'");
        target.call_ll = Utils.castView(view, R.id.betrecordinfo_img_call, "field 'call_ll'", TextView.class);
        this.callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCall(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.betrecordinfo_tv_cuidan, "field 'tv_cuidan' and method 'doCuidan'");
        target.tv_cuidan = Utils.castView(view, R.id.betrecordinfo_tv_cuidan, "field 'tv_cuidan'", TextView.class);
        this.cuidanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCuidan(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.betrecordinfo_tv_cancelorder, "field 'tv_cancel' and method 'cancelOrder'");
        target.tv_cancel = Utils.castView(view, R.id.betrecordinfo_tv_cancelorder, "field 'tv_cancel'", TextView.class);
        this.cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelOrder(p0);
            }
        });
        // chaodan_ll and rl_continuebuy are bound without handlers; of these views only
        // btn_continuebuy reacts to clicks.
        target.chaodan_ll = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_tv_chaodan, "field 'chaodan_ll'", TextView.class);
        target.rl_continuebuy = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_ll_continuebuy, "field 'rl_continuebuy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.betrecordinfo_btn_continuebuy, "field 'btn_continuebuy' and method 'doContinusBuy'");
        target.btn_continuebuy = Utils.castView(view, R.id.betrecordinfo_btn_continuebuy, "field 'btn_continuebuy'", Button.class);
        this.continueBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doContinusBuy(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_tabs, "field 'mTabLayout'", TabLayout.class);
        // The divider is bound as a plain View, so only its presence is checked, not its type.
        target.betrecordinfo_tab_divider = Utils.findRequiredView(source, R.id.betrecordinfo_tab_divider, "field 'betrecordinfo_tab_divider'");

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.betrecordinfo_viewpager, "field 'mViewPager'", ViewPager.class);
        // The second cancel control, bound to tv_cancelorder, calls bottomCancelOrder rather than
        // cancelOrder.
        view = Utils.findRequiredView(source, R.id.betrecordinfo_tv_bottomcancelorder, "field 'tv_cancelorder' and method 'bottomCancelOrder'");
        target.tv_cancelorder = Utils.castView(view, R.id.betrecordinfo_tv_bottomcancelorder, "field 'tv_cancelorder'", TextView.class);
        this.bottomCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomCancelOrder(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and the clearing below uses
        // that local.
        T target = this.target;
        super.unbind();

        // Nulling the fields lets the activity drop its view references; the order among them does
        // not matter.
        target.ll_bottom = null;
        target.ll_rating = null;
        target.tv_orderagain = null;
        target.bottom_rating = null;
        target.bottom_rating2 = null;
        target.unenable_rating = null;
        target.bottom_img_letter = null;
        target.call_ll = null;
        target.tv_cuidan = null;
        target.tv_cancel = null;
        target.chaodan_ll = null;
        target.rl_continuebuy = null;
        target.btn_continuebuy = null;
        target.mTabLayout = null;
        target.betrecordinfo_tab_divider = null;
        target.mViewPager = null;
        target.tv_cancelorder = null;

        // Removing each listener breaks the link from the view back to target that the anonymous
        // listener holds; after that the stored view is released.
        this.letterView.setOnClickListener(null);
        this.letterView = null;
        this.callView.setOnClickListener(null);
        this.callView = null;
        this.cuidanView.setOnClickListener(null);
        this.cuidanView = null;
        this.cancelOrderView.setOnClickListener(null);
        this.cancelOrderView = null;
        this.continueBuyView.setOnClickListener(null);
        this.continueBuyView = null;
        this.bottomCancelView.setOnClickListener(null);
        this.bottomCancelView = null;
    }
}
