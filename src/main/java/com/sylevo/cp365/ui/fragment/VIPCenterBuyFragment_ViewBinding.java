/*
 * Fills the buy-screen fragment's view fields from its layout, covering the rights list, several
 * text views and layouts, and the protocol check box. Construction binds after the superclass
 * does. Unbind lets the superclass release first, then sets every field assigned here to null, so
 * the fragment keeps no views afterwards. Two different ids feed the continue and "up" text views,
 * so the layout must contain both.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class VIPCenterBuyFragment_ViewBinding<T extends VIPCenterBuyFragment> extends BaseFragment_ViewBinding<T> {
    public VIPCenterBuyFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Lookups run in order, so a missing id throws at that line and leaves every later field
        // unset.
        target.rightsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rights_recyclerview, "field 'mRightsRecyclerview'", RecyclerView.class);
        target.serviceStatementTv = Utils.findRequiredViewAsType(source, R.id.service_statement_tv, "field 'mServiceStatementTv'", TextView.class);
        target.serviceStatementLayout = Utils.findRequiredViewAsType(source, R.id.service_statement_ll, "field 'mServiceStatementLl'", LinearLayout.class);
        target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        target.bottomPayLayout = Utils.findRequiredViewAsType(source, R.id.bottom_pay, "field 'bottomPay'", LinearLayout.class);
        target.vipContinueLayout = Utils.findRequiredViewAsType(source, R.id.vip_continue, "field 'vipContinue'", ConstraintLayout.class);
        target.bottomContinueBtn = Utils.findRequiredViewAsType(source, R.id.bottom_continue, "field 'bottomContinue'", TextView.class);
        target.bottomUpBtn = Utils.findRequiredViewAsType(source, R.id.bottom_up, "field 'bottomUp'", TextView.class);
        target.bottomProtocolLayout = Utils.findRequiredViewAsType(source, R.id.bottom_protocal, "field 'bottomProtocal'", LinearLayout.class);
        target.protocolHintTv = Utils.findRequiredViewAsType(source, R.id.protacal_hint, "field 'protacalHint'", TextView.class);
        target.serviceProtocolTv = Utils.findRequiredViewAsType(source, R.id.service_protocal, "field 'serviceProtocal'", TextView.class);
        target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        // The view is bound as a CheckBox, so a layout with any other widget type under this id
        // makes this lookup throw.
        target.selectProtocolBottomCheck = Utils.findRequiredViewAsType(source, R.id.select_protocol_bottom, "field 'selectProtocolBottom'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below does not
        // depend on what that call does to this.target.
        VIPCenterBuyFragment target = this.target;

        super.unbind();

        // Every field set in the constructor is set to null here. A field added to the constructor
        // must also be added here, or the fragment keeps holding that view after unbind.
        target.rightsRecyclerView = null;
        target.serviceStatementTv = null;
        target.serviceStatementLayout = null;
        target.agreementTv = null;
        target.bottomPayLayout = null;
        target.vipContinueLayout = null;
        target.bottomContinueBtn = null;
        target.bottomUpBtn = null;
        target.bottomProtocolLayout = null;
        target.protocolHintTv = null;
        target.serviceProtocolTv = null;
        target.msgTv = null;
        target.selectProtocolBottomCheck = null;
    }
}
