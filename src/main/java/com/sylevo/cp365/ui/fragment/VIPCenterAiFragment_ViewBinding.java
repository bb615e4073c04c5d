/*
 * Looks up the AI VIP-center layout's views in the given root view and stores them in the target
 * fragment's fields. On unbind, those fields are set back to null. The superclass constructor runs
 * before the lookups, and the superclass unbind runs before the fields are cleared.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class VIPCenterAiFragment_ViewBinding<T extends VIPCenterAiFragment> extends BaseFragment_ViewBinding<T> {
    public VIPCenterAiFragment_ViewBinding(T target, View source) {
        super(target, source);

        // If the id is absent or the view has another type, the lookup throws an exception rather
        // than returning null. The quoted text is used only to name the field in that error
        // message.
        target.rightsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rights_recyclerview, "field 'mRightsRecyclerview'", RecyclerView.class);
        target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        target.bottomPayLayout = Utils.findRequiredViewAsType(source, R.id.bottom_pay, "field 'bottomPay'", LinearLayout.class);
        target.vipContinueLayout = Utils.findRequiredViewAsType(source, R.id.vip_continue, "field 'vipContinue'", ConstraintLayout.class);
        target.bottomContinueTv = Utils.findRequiredViewAsType(source, R.id.bottom_continue, "field 'bottomContinue'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields can still be
        // cleared whatever that call does to this.target.
        VIPCenterAiFragment target = this.target;

        super.unbind();

        target.rightsRecyclerView = null;
        target.agreementTv = null;
        target.bottomPayLayout = null;
        target.vipContinueLayout = null;
        target.bottomContinueTv = null;
    }
}
