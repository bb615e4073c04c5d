/*
 * Wires the popup's layout to SharePopwindow: it finds each required view in the inflated source
 * and stores it in the target's package-private fields. It gives each share target and the cancel
 * view a debouncing click listener, which drops rapid repeat taps. Each share target forwards to
 * the target's onClick as a TextView, and cancel forwards to doCancle. The View fields keep the
 * clicked views so that unbind can detach their listeners and clear every reference.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class SharePopwindow_ViewBinding<T extends SharePopwindow> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    protected T target;

    private View wechatFriendView;
    private View cmwbView;
    private View sinaView;
    private View friendCircleView;
    private View cancelView;

    public SharePopwindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, so each bound view must
        // exist in the layout.
        view = Utils.findRequiredView(source, R.id.share_tv_wechatfriend, "field 'tv_wechatfriend' and method 'onClick'");
        target.tv_wechatfriend = Utils.castView(view, R.id.share_tv_wechatfriend, "field 'tv_wechatfriend'", TextView.class);
        wechatFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                // castParam casts the clicked view to TextView to match onClick's parameter type;
                // all four share targets use the same target method.
                target.onClick(Utils.castParam(doClick, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.share_tv_cmwb, "field 'tv_cmwb' and method 'onClick'");
        target.tv_cmwb = Utils.castView(view, R.id.share_tv_cmwb, "field 'tv_cmwb'", TextView.class);
        cmwbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(Utils.castParam(doClick, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.share_tv_sina, "field 'tv_sina' and method 'onClick'");
        target.tv_sina = Utils.castView(view, R.id.share_tv_sina, "field 'tv_sina'", TextView.class);
        sinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(Utils.castParam(doClick, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.share_tv_friendcircle, "field 'tv_friendcircle' and method 'onClick'");
        target.tv_friendcircle = Utils.castView(view, R.id.share_tv_friendcircle, "field 'tv_friendcircle'", TextView.class);
        friendCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(Utils.castParam(doClick, "doClick", 0, "onClick", 0, TextView.class));
            }
        });
        // The panel is only referenced by SharePopwindow for its animations, so it is bound
        // without a listener.
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.share_prl_bottom, "field 'rl_bottom'", RelativeLayout.class);

        // The cancel view gets a listener but no field on the target, so unbind only detaches its
        // listener.
        view = Utils.findRequiredView(source, R.id.share_btn_cancle, "method 'doCancle'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.doCancle(doClick);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tv_wechatfriend = null;
            target.tv_cmwb = null;
            target.tv_sina = null;
            target.tv_friendcircle = null;
            target.rl_bottom = null;

            // Detaching the listeners stops later taps from reaching a target whose fields are now
            // null.
            wechatFriendView.setOnClickListener(null);
            this.wechatFriendView = null;
            cmwbView.setOnClickListener(null);
            this.cmwbView = null;
            sinaView.setOnClickListener(null);
            this.sinaView = null;
            friendCircleView.setOnClickListener(null);
            this.friendCircleView = null;
            cancelView.setOnClickListener(null);
            this.cancelView = null;

            this.target = null;
        }
    }
}
