/*
 * Binds the recharge screen's title, input, status and result views to its activity and wires the
 * confirm button to onViewClicked(), which takes no argument. unbind clears those fields and
 * detaches the single listener it holds.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class TreasureQQActivity_ViewBinding<T extends TreasureQQActivity> extends BaseActivity_ViewBinding<T> {
    private View confirmChargeView;

    /**
     * A missing id or wrong view type among these lookups throws IllegalStateException, so the
     * layout must contain every one of them.
     */
    public TreasureQQActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.treasuretitle = Utils.findRequiredViewAsType(source, R.id.treasuretitle, "field 'treasuretitle'", TextView.class);
        target.inputQq = Utils.findRequiredViewAsType(source, R.id.input_qq, "field 'inputQq'", EditText.class);
        target.layoutNeedcharge = Utils.findRequiredViewAsType(source, R.id.layout_needcharge, "field 'layoutNeedcharge'", LinearLayout.class);
        target.resultQq = Utils.findRequiredViewAsType(source, R.id.result_qq, "field 'resultQq'", TextView.class);
        target.chargeStatus = Utils.findRequiredViewAsType(source, R.id.charge_status, "field 'chargeStatus'", TextView.class);
        target.chargeResult = Utils.findRequiredViewAsType(source, R.id.charge_result, "field 'chargeResult'", LinearLayout.class);
        // The confirm button has no field in the activity, so confirmChargeView is the only
        // reference that lets unbind remove its listener.
        view = Utils.findRequiredView(source, R.id.confirm_charge, "method 'onViewClicked'");
        confirmChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken before super.unbind() so that the clearing below reaches the
        // same activity.
        TreasureQQActivity target = (TreasureQQActivity) this.target;

        super.unbind();

        target.treasuretitle = null;
        target.inputQq = null;
        target.layoutNeedcharge = null;
        target.resultQq = null;
        target.chargeStatus = null;
        target.chargeResult = null;

        // Clearing the listener releases the captured activity, and because the field is nulled,
        // unbind can run only once.
        confirmChargeView.setOnClickListener(null);
        confirmChargeView = null;
    }
}
