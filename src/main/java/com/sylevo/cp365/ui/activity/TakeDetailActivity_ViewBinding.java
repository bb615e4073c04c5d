/*
 * Binds the take-detail screen's layout to its activity, filling its view fields by id and wiring
 * two debounced click handlers. The confirm button calls buy(), the agree link calls goAgree(),
 * and neither passes the clicked view. unbind clears the fields and detaches both listeners
 * through the two stored views.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;
import com.valrovo.corelib.customview.RunTextView;

public class TakeDetailActivity_ViewBinding<T extends TakeDetailActivity> extends BaseActivity_ViewBinding<T> {
    private View sureView;
    private View agreeGoView;

    /**
     * Every lookup is required, so a layout that lacks any of these ids, or uses a different view
     * type for one of them, makes construction throw IllegalStateException.
     */
    public TakeDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mTakeInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.take_info_recyclerView, "field 'mTakeInfoRecyclerView'", RecyclerView.class);
        target.mSubtractFromBalanceTv = Utils.findRequiredViewAsType(source, R.id.subtract_from_balance_tv, "field 'mSubtractFromBalanceTv'", TextView.class);
        target.mRechargeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recharge_recyclerview, "field 'mRechargeRecyclerview'", RecyclerView.class);
        target.mRechargeView = Utils.findRequiredViewAsType(source, R.id.recharge_view, "field 'mRechargeView'", LinearLayout.class);
        // This view is both stored as mSureTv and used as the trigger for buy(), so it must be a
        // TextView in the layout.
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'buy'");
        target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // buy() takes no arguments, so the view that was tapped is not passed on.
                target.buy();
            }
        });
        target.text_account = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'text_account'", TextView.class);
        target.check_back = Utils.findRequiredViewAsType(source, R.id.check_back, "field 'check_back'", RelativeLayout.class);
        target.layout_activity = Utils.findRequiredViewAsType(source, R.id.layout_activity, "field 'layout_activity'", LinearLayout.class);
        // The countdown text here must be the library's RunTextView, not a plain TextView, or the
        // type check fails.
        target.text_counttime_small = Utils.findRequiredViewAsType(source, R.id.text_counttime_small, "field 'text_counttime_small'", RunTextView.class);
        target.text_counttime = Utils.findRequiredViewAsType(source, R.id.text_counttime, "field 'text_counttime'", TextView.class);
        target.payHintTitle = Utils.findRequiredViewAsType(source, R.id.pay_hint_title, "field 'payHintTitle'", TextView.class);
        target.payHintContent = Utils.findRequiredViewAsType(source, R.id.pay_hint_content, "field 'payHintContent'", TextView.class);
        // The agree link has a listener but no field, so its only reference is agreeGoView, which
        // unbind needs.
        view = Utils.findRequiredView(source, R.id.agree_go_tv, "method 'goAgree'");
        agreeGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goAgree();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is taken into a local before the base unbind runs, so the fields can still be
        // cleared afterwards.
        TakeDetailActivity target = (TakeDetailActivity) this.target;

        super.unbind();

        target.mHeadIv = null;
        target.mNameTv = null;
        target.mTakeInfoRecyclerView = null;
        target.mSubtractFromBalanceTv = null;
        target.mRechargeRecyclerview = null;
        target.mRechargeView = null;
        target.mSureTv = null;
        target.text_account = null;
        target.check_back = null;
        target.layout_activity = null;
        target.text_counttime_small = null;
        target.text_counttime = null;
        target.payHintTitle = null;
        target.payHintContent = null;

        // Detaching both listeners releases the activity they capture, and unbind must not run
        // twice because these fields are null afterwards.
        sureView.setOnClickListener(null);
        sureView = null;
        agreeGoView.setOnClickListener(null);
        agreeGoView = null;
    }
}
