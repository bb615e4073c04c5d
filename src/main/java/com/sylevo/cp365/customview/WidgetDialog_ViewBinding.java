/*
 * Connects WidgetDialog's 14 annotated view fields to views found by id in the source view, and
 * disconnects them again. Each required lookup throws an exception naming the field when its id is
 * missing or the view has the wrong type, so the dialog layout must contain all 14. unbind works
 * only once: it clears target first, then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class WidgetDialog_ViewBinding<T extends WidgetDialog> implements Unbinder {
    protected T target;

    /**
     * target is stored first so unbind can reach the same dialog later. The lookups run in order
     * and stop at the first view that fails.
     */
    public WidgetDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
        target.mDialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'mDialogMsg'", TextView.class);
        target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'mCenterLayout'", LinearLayout.class);
        target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'mLeftBtn'", TextView.class);
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeIv'", ImageView.class);
        // centerBtnV and middleLine are plain View fields, so they are found without a type check.
        target.centerBtnV = Utils.findRequiredView(source, R.id.center_btn_v, "field 'centerBtnV'");
        target.iconSucceed = Utils.findRequiredViewAsType(source, R.id.icon_succeed, "field 'iconSucceed'", TextView.class);
        target.bottomConfirmHorizotal = Utils.findRequiredViewAsType(source, R.id.bottom_confirm_horizotal, "field 'bottomConfirmHorizotal'", RelativeLayout.class);
        target.bottomConfirmVertical = Utils.findRequiredViewAsType(source, R.id.bottom_confirm_vertical, "field 'bottomConfirmVertical'", RelativeLayout.class);
        target.leftHint = Utils.findRequiredViewAsType(source, R.id.left_hint, "field 'leftHint'", TextView.class);
        target.middleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'middleLine'");
    }

    @Override
    public void unbind() {
        // Keeping a local copy before clearing this.target lets the fields still be nulled after
        // the binding marks itself unbound.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogTitle = null;
        target.mDialogMsg = null;
        target.mCenterLayout = null;
        target.mLeftBtn = null;
        target.mRightBtn = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.closeIv = null;
        target.centerBtnV = null;
        target.iconSucceed = null;
        target.bottomConfirmHorizotal = null;
        target.bottomConfirmVertical = null;
        target.leftHint = null;
        target.middleLine = null;
    }
}
