/*
 * Connects the confirm screen's layout to the fields of a JingcaiConfirmActivity. The constructor
 * looks each view up in source by id, casts it to the field's type and stores it on the target.
 * For clickable views it also keeps the view here and attaches a debouncing listener that calls
 * the target's handler. unbind undoes this in two passes: first it nulls every target field, then
 * it removes each listener and drops the kept view. Adding a new click handler therefore needs
 * both its setup here and its removal in unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * Binds the football confirm screen: bet summary, multiple input, protocol and the bet, follow,
 * private, add/subtract, edit buttons with their handlers.
 */
public class JingcaiConfirmActivity_ViewBinding<T extends JingcaiConfirmActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These are the eight views that carry a listener, kept only so unbind can remove it; unbind
   * sets each back to null.
   */
  private View viewShuzicaiconfirmBtnTouzhu;
  private View viewShuzicaiconfirmBtnGendan;
  private View viewJingcaiconfirmBtnPrivate;
  private View viewJingcaiconfirmBtnAdd;
  private View viewJingcaiconfirmBtnSubtract;
  private View viewJingcaiconfirmLlBeitou;
  private View viewJingcaiconfirmLlProtocal;
  private View viewJingcaiconfirmTvEdit;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails construction with an
   * error built from the description string, which names the field and method. The views are
   * assigned in the order shown, and none depends on another.
   */
  public JingcaiConfirmActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView followed by castView is used wherever a view also gets a listener, so the
    // untyped view can be stored for unbind; views without a handler use findRequiredViewAsType
    // instead.
    view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_subtract, "field 'btn_subtract' and method 'subtract'");
    target.btn_subtract = Utils.castView(view, R.id.jingcaiconfirm_btn_subtract, "field 'btn_subtract'", ImageButton.class);
    viewJingcaiconfirmBtnSubtract = view;
    // DebouncingOnClickListener drops clicks that follow before the main thread has run again, so
    // a burst of fast taps calls subtract only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subtract();
      }
    });
    view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_add, "field 'btn_add' and method 'add'");
    target.btn_add = Utils.castView(view, R.id.jingcaiconfirm_btn_add, "field 'btn_add'", ImageButton.class);
    viewJingcaiconfirmBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.recycler_selected = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_recyclerview, "field 'recycler_selected'", RecyclerView.class);
    target.ll_inputnum = Utils.findRequiredViewAsType(source, R.id.include_ll_inputnum, "field 'll_inputnum'", LinearLayout.class);
    target.tv_shouldpay = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_shouldpay, "field 'tv_shouldpay'", TextView.class);
    target.tv_protocal = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_protocal, "field 'tv_protocal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jingcaiconfirm_tv_edit, "field 'tv_edit' and method 'doCopyEdit'");
    target.tv_edit = Utils.castView(view, R.id.jingcaiconfirm_tv_edit, "field 'tv_edit'", TextView.class);
    viewJingcaiconfirmTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCopyEdit();
      }
    });
    target.tv_beitou = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_beitou, "field 'tv_beitou'", TextView.class);
    target.ll_aboveinputnum = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_ll_aboveinputnum, "field 'll_aboveinputnum'", LinearLayout.class);
    target.tv_chuanfa = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_chuanfa, "field 'tv_chuanfa'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_betcount = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_betcount, "field 'tv_betcount'", TextView.class);
    target.tv_expectbonus = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_expectbonus, "field 'tv_expectbonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jingcaiconfirm_ll_beitou, "field 'll_beitou' and method 'beitou'");
    target.ll_beitou = Utils.castView(view, R.id.jingcaiconfirm_ll_beitou, "field 'll_beitou'", LinearLayout.class);
    viewJingcaiconfirmLlBeitou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beitou();
      }
    });
    view = Utils.findRequiredView(source, R.id.jingcaiconfirm_ll_protocal, "field 'll_protocal' and method 'protocalclick'");
    target.ll_protocal = Utils.castView(view, R.id.jingcaiconfirm_ll_protocal, "field 'll_protocal'", LinearLayout.class);
    viewJingcaiconfirmLlProtocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocalclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_private, "field 'btn_private' and method 'setPrivate'");
    target.btn_private = Utils.castView(view, R.id.jingcaiconfirm_btn_private, "field 'btn_private'", Button.class);
    viewJingcaiconfirmBtnPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrivate();
      }
    });
    // The bet and follow buttons are looked up by ids with the shuzicaiconfirm prefix while their
    // fields keep the screen's own names; both ids must exist in this layout.
    view = Utils.findRequiredView(source, R.id.shuzicaiconfirm_btn_touzhu, "field 'btn_touzhu' and method 'dobet'");
    target.btn_touzhu = Utils.castView(view, R.id.shuzicaiconfirm_btn_touzhu, "field 'btn_touzhu'", TextView.class);
    viewShuzicaiconfirmBtnTouzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dobet();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuzicaiconfirm_btn_gendan, "field 'btn_gendan' and method 'dogendan'");
    target.btn_gendan = Utils.castView(view, R.id.shuzicaiconfirm_btn_gendan, "field 'btn_gendan'", TextView.class);
    viewShuzicaiconfirmBtnGendan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dogendan();
      }
    });
    // tvBalance and tvShouldPay are separate views from tv_balance and tv_shouldpay, bound from
    // the ids tv_balance and tv_should_pay.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
  }

  /**
   * unbind must run only once: a second call would call setOnClickListener on kept views that the
   * first call already set to null.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and all the field clearing below
    // goes through that local.
    JingcaiConfirmActivity target = (JingcaiConfirmActivity) this.target;
    super.unbind();

    // Clears every field the constructor set, so the activity no longer references views from this
    // layout.
    target.tv_title = null;
    target.btn_subtract = null;
    target.btn_add = null;
    target.recycler_selected = null;
    target.ll_inputnum = null;
    target.tv_shouldpay = null;
    target.tv_protocal = null;
    target.tv_edit = null;
    target.tv_beitou = null;
    target.ll_aboveinputnum = null;
    target.tv_chuanfa = null;
    target.tv_balance = null;
    target.tv_betcount = null;
    target.tv_expectbonus = null;
    target.ll_beitou = null;
    target.ll_protocal = null;
    target.btn_private = null;
    target.btn_touzhu = null;
    target.btn_gendan = null;
    target.tvBalance = null;
    target.tvShouldPay = null;

    // Each listener is removed before its kept view is dropped, so the views stop calling into the
    // target; the order among the eight does not matter.
    viewShuzicaiconfirmBtnTouzhu.setOnClickListener(null);
    viewShuzicaiconfirmBtnTouzhu = null;
    viewShuzicaiconfirmBtnGendan.setOnClickListener(null);
    viewShuzicaiconfirmBtnGendan = null;
    viewJingcaiconfirmBtnPrivate.setOnClickListener(null);
    viewJingcaiconfirmBtnPrivate = null;
    viewJingcaiconfirmBtnAdd.setOnClickListener(null);
    viewJingcaiconfirmBtnAdd = null;
    viewJingcaiconfirmBtnSubtract.setOnClickListener(null);
    viewJingcaiconfirmBtnSubtract = null;
    viewJingcaiconfirmLlBeitou.setOnClickListener(null);
    viewJingcaiconfirmLlBeitou = null;
    viewJingcaiconfirmLlProtocal.setOnClickListener(null);
    viewJingcaiconfirmLlProtocal = null;
    viewJingcaiconfirmTvEdit.setOnClickListener(null);
    viewJingcaiconfirmTvEdit = null;
  }
}
