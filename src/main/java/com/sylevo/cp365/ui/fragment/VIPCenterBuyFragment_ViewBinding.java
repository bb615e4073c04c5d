package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * Binds the purchase screen's views. All thirteen are required, so any layout used with this
 * fragment must define every id with the matching widget type.
 */
public class VIPCenterBuyFragment_ViewBinding<T extends VIPCenterBuyFragment> extends BaseFragment_ViewBinding<T> {
    public VIPCenterBuyFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mRightsRecyclerview = Utils.findRequiredViewAsType(source, R.id.rights_recyclerview, "field 'mRightsRecyclerview'", RecyclerView.class);
        target.mServiceStatementTv = Utils.findRequiredViewAsType(source, R.id.service_statement_tv, "field 'mServiceStatementTv'", TextView.class);
        target.mServiceStatementLl = Utils.findRequiredViewAsType(source, R.id.service_statement_ll, "field 'mServiceStatementLl'", LinearLayout.class);
        target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        target.bottomPay = Utils.findRequiredViewAsType(source, R.id.bottom_pay, "field 'bottomPay'", LinearLayout.class);
        target.vipContinue = Utils.findRequiredViewAsType(source, R.id.vip_continue, "field 'vipContinue'", ConstraintLayout.class);
        target.bottomContinue = Utils.findRequiredViewAsType(source, R.id.bottom_continue, "field 'bottomContinue'", TextView.class);
        target.bottomUp = Utils.findRequiredViewAsType(source, R.id.bottom_up, "field 'bottomUp'", TextView.class);
        target.bottomProtocal = Utils.findRequiredViewAsType(source, R.id.bottom_protocal, "field 'bottomProtocal'", LinearLayout.class);
        target.protacalHint = Utils.findRequiredViewAsType(source, R.id.protacal_hint, "field 'protacalHint'", TextView.class);
        target.serviceProtocal = Utils.findRequiredViewAsType(source, R.id.service_protocal, "field 'serviceProtocal'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        // Must be a CheckBox in the layout. Any other widget type under this id makes binding
        // throw instead of binding.
        target.selectProtocolBottom = Utils.findRequiredViewAsType(source, R.id.select_protocol_bottom, "field 'selectProtocolBottom'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields below are still cleared through a reference
        // held here.
        VIPCenterBuyFragment target = this.target;

        super.unbind();

        // Nulling every bound field lets the old view hierarchy be collected while the fragment
        // instance lives on. A field left out here keeps its old view.
        target.mRightsRecyclerview = null;
        target.mServiceStatementTv = null;
        target.mServiceStatementLl = null;
        target.mAgreementTv = null;
        target.bottomPay = null;
        target.vipContinue = null;
        target.bottomContinue = null;
        target.bottomUp = null;
        target.bottomProtocal = null;
        target.protacalHint = null;
        target.serviceProtocal = null;
        target.msg = null;
        target.selectProtocolBottom = null;
    }
}
