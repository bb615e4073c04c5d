/*
 * Wires the recharge screen's views into the target activity when constructed and takes them off
 * again in unbind. Every view is looked up as required, so a layout without one of these ids fails
 * at bind time rather than on first use. Clickable views are stored in private fields only so
 * unbind can remove their listeners. Each listener calls straight into the target's handler, so
 * the handlers run on the main thread with the clicked view.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * Binds the recharge screen: balance, user name, tips, the amount field and the seven amount
 * buttons (tvList, in the order of the annotation), and routes the amount buttons to setMoney, the
 * submit and coupon buttons to commit and userYhm, and the note link to shuoming.
 */
public class RechargeDetailsActivity_ViewBinding<T extends RechargeDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These fields exist for unbind alone; the seven amount buttons are looked up a second time
   * here, apart from tvList, because they also get listeners.
   */
  private View viewRechargeTv10;
  private View viewRechargeTv50;
  private View viewRechargeTv100;
  private View viewRechargeTv200;
  private View viewRechargeTv500;
  private View viewRechargeTv1000;
  private View viewRechargeTv5000;
  private View viewTijiaoBtn;
  private View viewYhmBtn;
  private View viewRechargedetailsShuoming;

  public RechargeDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not a TextView;
    // the string names the field in that error.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.rechargedetails_balance, "field 'tvBalance'", TextView.class);
    // All seven lookups are required, so the null filter always leaves seven entries: index 0 is
    // the 10 button and index 6 the 5000 button.
    target.tvList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_10, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_50, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_100, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_200, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_500, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_1000, "field 'tvList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.recharge_tv_5000, "field 'tvList'", TextView.class));
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    target.tvTips4 = Utils.findRequiredViewAsType(source, R.id.tv_tips_4, "field 'tvTips4'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.rechargedetails_username, "field 'tvUserName'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.recharge_et_money, "field 'etMoney'", EditText.class);
    // One lookup serves both the btnYhm field and the userYhm listener, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.yhm_btn, "field 'btnYhm' and method 'userYhm'");
    target.btnYhm = Utils.castView(view, R.id.yhm_btn, "field 'btnYhm'", Button.class);
    viewYhmBtn = view;
    // DebouncingOnClickListener drops a click that comes before the main thread runs the reset
    // posted by the last accepted click, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userYhm(p0);
      }
    });
    // The submit button passes itself to commit.
    view = Utils.findRequiredView(source, R.id.tijiao_btn, "field 'btnRecharge' and method 'commit'");
    target.btnRecharge = Utils.castView(view, R.id.tijiao_btn, "field 'btnRecharge'", Button.class);
    viewTijiaoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    // All seven amount buttons call the same setMoney; which amount was tapped can only be told
    // from the TextView it receives.
    view = Utils.findRequiredView(source, R.id.recharge_tv_10, "method 'setMoney'");
    viewRechargeTv10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view on as a TextView and throws, naming doClick and
        // setMoney, if it is some other type.
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_50, "method 'setMoney'");
    viewRechargeTv50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_100, "method 'setMoney'");
    viewRechargeTv100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_200, "method 'setMoney'");
    viewRechargeTv200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_500, "method 'setMoney'");
    viewRechargeTv500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_1000, "method 'setMoney'");
    viewRechargeTv1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_5000, "method 'setMoney'");
    viewRechargeTv5000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoney(Utils.castParam(p0, "doClick", 0, "setMoney", 0, TextView.class));
      }
    });
    // The note link's handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.rechargedetails_shuoming, "method 'shuoming'");
    viewRechargedetailsShuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shuoming();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the fields below can still be
    // reached after the base class does its own clearing.
    RechargeDetailsActivity target = (RechargeDetailsActivity) this.target;
    super.unbind();

    // Nulling the fields lets the views be collected while the activity object itself lives on.
    target.tvBalance = null;
    target.tvList = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvTips4 = null;
    target.tvUserName = null;
    target.etMoney = null;
    target.btnYhm = null;
    target.btnRecharge = null;

    // Each listener holds the target, so it is removed before the view reference is dropped.
    viewRechargeTv10.setOnClickListener(null);
    viewRechargeTv10 = null;
    viewRechargeTv50.setOnClickListener(null);
    viewRechargeTv50 = null;
    viewRechargeTv100.setOnClickListener(null);
    viewRechargeTv100 = null;
    viewRechargeTv200.setOnClickListener(null);
    viewRechargeTv200 = null;
    viewRechargeTv500.setOnClickListener(null);
    viewRechargeTv500 = null;
    viewRechargeTv1000.setOnClickListener(null);
    viewRechargeTv1000 = null;
    viewRechargeTv5000.setOnClickListener(null);
    viewRechargeTv5000 = null;
    viewTijiaoBtn.setOnClickListener(null);
    viewTijiaoBtn = null;
    viewYhmBtn.setOnClickListener(null);
    viewYhmBtn = null;
    viewRechargedetailsShuoming.setOnClickListener(null);
    viewRechargedetailsShuoming = null;
  }
}
