/*
 * Binds AccountDetailActivity's two selector TextViews, a RecyclerView, a RelativeLayout, a
 * PtrFrameLayout and a TextView, on top of the optional bindings done by the superclass
 * constructor. The two selector views are both fields and click sources, and their taps go through
 * ButterKnife's DebouncingOnClickListener to selectDate and selectType. The binding keeps its own
 * references to those two views, so unbind can detach the listeners after the activity's fields
 * are nulled.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AccountDetailActivity_ViewBinding<T extends AccountDetailActivity> extends BaseActivity_ViewBinding<T> {
    private View selectDateView;
    private View selectTypeView;

    public AccountDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Looked up once as a plain View, so the same object serves as the field, the stored click
        // source and the listener host; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.select_date_tv, "field 'mSelectDateTv' and method 'selectDate'");
        target.mSelectDateTv = Utils.castView(view, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        selectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_type_tv, "field 'mSelectTypeTv' and method 'selectType'");
        target.mSelectTypeTv = Utils.castView(view, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
        selectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType();
            }
        });
        target.mAccountRecyclerview = Utils.findRequiredViewAsType(source, R.id.account_recyclerview, "field 'mAccountRecyclerview'", RecyclerView.class);
        target.mAccountTitleView = Utils.findRequiredViewAsType(source, R.id.account_title_view, "field 'mAccountTitleView'", RelativeLayout.class);
        target.mAccountPtrframelayout = Utils.findRequiredViewAsType(source, R.id.account_ptrframelayout, "field 'mAccountPtrframelayout'", PtrFrameLayout.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // target must be read before super.unbind, which sets this.target to null and throws if
        // the bindings were already cleared. A second unbind therefore stops there, before any
        // field is touched.
        T target = this.target;
        super.unbind();

        target.mSelectDateTv = null;
        target.mSelectTypeTv = null;
        target.mAccountRecyclerview = null;
        target.mAccountTitleView = null;
        target.mAccountPtrframelayout = null;
        target.mEmptyTv = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        selectTypeView.setOnClickListener(null);
        selectTypeView = null;
    }
}
