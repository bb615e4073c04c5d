/*
 * Binds the welfare dialog's text, layout and list views into the dialog fragment. It also sends
 * clicks on two views to the fragment's onViewClicked, which gets the clicked view so it can tell
 * the two apart. Unlike the other bindings, it holds the target itself instead of relying on a
 * base binding. Unbind clears the fields, detaches both listeners and drops the target, and any
 * later unbind call throws.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class WelfareDialogFragment_ViewBinding<T extends WelfareDialogFragment> implements Unbinder {
    protected T target;

    public WelfareDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
        target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
        target.rulePre = Utils.findRequiredViewAsType(source, R.id.rule_pre, "field 'rulePre'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", RelativeLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
        View view;
        // The quoted text names the handler method in the error raised when this id is missing.
        view = Utils.findRequiredView(source, R.id.parent_iv, "method 'onViewClicked'");
        // The view is kept so that unbind can detach its listener. The listener captures target,
        // so while it stays attached the view keeps the fragment reachable.
        parentIv = view;
        // The debouncing listener drops repeat clicks that arrive before it is re-enabled after
        // the first one, so a burst of taps does not run the handler several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails with this explicit
        // message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.totalAmountTv = null;
        target.rule = null;
        target.rulePre = null;
        target.rootView = null;
        target.bgView = null;
        target.list = null;
        target.pay = null;

        // The listeners are removed before target is dropped, because each anonymous listener
        // still refers to the fragment.
        parentIv.setOnClickListener(null);
        parentIv = null;
        closeIv.setOnClickListener(null);
        closeIv = null;
        this.target = null;
    }

    /**
     * These fields exist only so unbind can reach the views that got listeners in the constructor,
     * and both are null after unbind.
     */
    private View parentIv;
    private View closeIv;
}
