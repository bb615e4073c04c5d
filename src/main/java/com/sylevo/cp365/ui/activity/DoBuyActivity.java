/*
 * Hosts a buy/pay page for a BuyModel passed as a parcelable and hands all page logic to one of
 * two controllers, chosen by the model's comType. comType "1" uses BuyPayController and any other
 * value uses BuyPayController2. onResume and onDestroy dispatch to the same controller, and either
 * controller finishes the activity through its dismiss callback. The activity itself only
 * implements BuyView by mapping progress and loading calls onto the base dialog helpers, and keeps
 * a static flag recording whether it was closed with the back key.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.databinding.ActivityDoBuyBinding;

import app.buy.BuyPayController;
import app.buy.BuyPayController2;
import app.buy.BuyView;

import statusbar.StatusBarUtil;

public class DoBuyActivity extends BaseActivity implements BuyView {
    private ActivityDoBuyBinding binding;
    private BuyModel buyModel;
    private BuyPayController expertPresenter;
    private BuyPayController2 normalPresenter;

    /**
     * Static and public, so other classes can read it after this screen closes. It is set false on
     * each onCreate and true only by a back press.
     */
    public static boolean closedByBack;

    public static Intent createIntent(Context context, BuyModel bean) {
        Intent intent = new Intent(context, DoBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("plan_bean", bean);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, com.sylevo.caibo.R.anim.push_bottom_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed, so the flag is already true by the time any caller checks
        // it after the close.
        closedByBack = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_do_buy);
        closedByBack = false;
        // Returns before the extras are read, so buyModel stays null on this path.
        if (!isLogin()) {
            showToast("登录信息获取失败，请重新登陆");
            finish();
            return;
        }

        String mVideoId = "";
        boolean showRechargePage = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            buyModel = bundle.getParcelable("plan_bean");
            // createIntent only stores "plan_bean". need_go_detail, title and mVideoId come only
            // from callers that add them. Without them the flag is false, the layout title is kept
            // and mVideoId becomes null.
            showRechargePage = bundle.getBoolean("need_go_detail", false);
            String title = bundle.getString("title");
            mVideoId = bundle.getString("mVideoId");
            if (!TextUtils.isEmpty(title)) {
                binding.titleTv.setText(title);
            }
        }
        // Exactly one controller is created here, and the other field stays null. The later
        // lifecycle methods null-check the controller before using it.
        if ("1".equals(buyModel.getComType())) {
            expertPresenter = new BuyPayController(0, appClient, binding, buyModel, this, this, -1);
            expertPresenter.setupPayPage(mVideoId, showRechargePage);
            expertPresenter.setDismissCallback(this::finish);
        } else {
            normalPresenter = new BuyPayController2(0, appClient, binding, buyModel, this, this, -1);
            normalPresenter.bindView(mVideoId, showRechargePage);
            normalPresenter.setDismissCallback(this::finish);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // buyModel is null-checked here because the not-logged-in path finishes before it is
        // assigned.
        if (buyModel != null && "1".equals(buyModel.getComType())) {
            if (null != expertPresenter) {
                expertPresenter.unregisterEventBus();
            }
        } else {
            if (null != normalPresenter) {
                normalPresenter.registerBus();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume lets the active controller refresh its page.
        if ("1".equals(buyModel.getComType())) {
            if (null != expertPresenter) {
                expertPresenter.refreshOnResume();
            }
        } else {
            if (null != normalPresenter) {
                normalPresenter.resumePage();
            }
        }
    }

    @Override
    public void showProgress(String msg) {
        onRequestStart(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading(String msg) {
        onRequestStart(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
