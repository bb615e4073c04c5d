/*
 * ButterKnife binder for ShareAgentPopwindow: it assigns rl_bottom and routes the cancel button to
 * doCancle and the three share views to onClick. Each view is found by id, and a missing one
 * throws.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ShareAgentPopwindow_ViewBinding<T extends ShareAgentPopwindow> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listeners set here.
     */
    private View cancelView;

    private View shareView1;
    private View shareView2;
    private View shareView3;

    public ShareAgentPopwindow_ViewBinding(final T target, View source) {
        this.target = target;
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.share_prl_bottom, "field 'rl_bottom'", RelativeLayout.class);

        cancelView = Utils.findRequiredView(source, R.id.share_btn_cancle, "method 'doCancle'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
        // reset runs on the main thread, so a quick double tap calls the handler once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doCancle(v);
            }
        });

        shareView1 = Utils.findRequiredView(source, R.id.share_tv_1, "method 'onClick'");
        shareView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam hands the clicked view to onClick as a TextView and throws
                // IllegalStateException if it is of another type.
                target.onClick(Utils.castParam(view, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        shareView2 = Utils.findRequiredView(source, R.id.share_tv_2, "method 'onClick'");
        shareView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(Utils.castParam(view, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

        shareView3 = Utils.findRequiredView(source, R.id.share_tv_3, "method 'onClick'");
        shareView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(Utils.castParam(view, "doClick", 0, "onClick", 0, TextView.class));
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_bottom = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        shareView1.setOnClickListener(null);
        shareView1 = null;

        shareView2.setOnClickListener(null);
        shareView2 = null;

        shareView3.setOnClickListener(null);
        shareView3 = null;

        this.target = null;
    }
}
