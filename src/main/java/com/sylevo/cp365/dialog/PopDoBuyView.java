/*
 * Shows the purchase layout as a bottom popup and hands all buying logic to a BuyPayController2.
 * setData builds it with the app client, the bound layout, the BuyModel, the host activity, this
 * popup as its BuyView and the pay type. The controller drives the loading dialog through the
 * BuyView methods here and closes the popup through its dismiss callback. onResume forwards to the
 * controller, so it must run after initPopupContent has created it.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.HdLoadingDialog;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.databinding.ActivityDoBuyBinding;

import app.buy.BuyPayController2;
import app.buy.BuyView;

public class PopDoBuyView extends BottomPopupView implements BuyView {
    private ActivityDoBuyBinding binding;
    private BuyModel buyModel;
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    private int payType;
    private Activity activity;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private AlertDialog loadingDialog;
    private BuyPayController2 payController;

    public PopDoBuyView(@NonNull Context context, Activity activity, BuyModel buyModel) {
        super(context);
        this.activity = activity;
        this.buyModel = buyModel;
    }

    public PopDoBuyView(@NonNull Context context, Activity activity, BuyModel buyModel, int payType) {
        super(context);
        this.activity = activity;
        this.buyModel = buyModel;
        this.payType = payType;
    }

    private void setData() {
        payController = new BuyPayController2(1, CaiboApp.getInstance().getAppClient(), binding, buyModel, activity, this, payType);
        payController.bindView("", false);
        payController.setDismissCallback(() -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        payController.registerBus();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_do_buy;
    }

    @Override
    public String getUserID() {
        return CaiboApp.getInstance().getLoginUserId();
    }

    @Override
    public String getUserName() {
        return CaiboApp.getInstance().getUserName();
    }

    @Override
    public void showLoading(String msg) {
        // Showing a dialog over a finishing activity can fail, so nothing is shown then; the
        // message text is not used.
        if (!activity.isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new HdLoadingDialog(activity, com.sylevo.caibo.R.style.AlertLoadingDialog);
            }
            // Both flags are set on every call, so the user can cancel the dialog with back or by
            // touching outside it.
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    public void onResume() {
        payController.resumePage();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // The pay controller shows and hides its progress through these; they are the loading dialog.

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void dismissProgress() {
        hideLoading();
    }
}
