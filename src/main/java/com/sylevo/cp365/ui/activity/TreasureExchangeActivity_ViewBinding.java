/*
 * Connects TreasureExchangeActivity's fields and click handlers to views in the layout. The
 * exchange button is stored as btn_exchange and sends clicks to doExchange; each of the five
 * amount boxes sends clicks to moneyClicked, and the same five are also gathered into mCheckBoxes.
 * Each view that gets a listener is kept in a private field, so unbind can detach exactly those
 * listeners after clearing the activity's fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class TreasureExchangeActivity_ViewBinding<T extends TreasureExchangeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One field per view given a listener; unbind reads each of them, so every listener set in the
   * constructor needs its view stored here.
   */
  private View exchangeView;

  private View tenView;

  private View twentyView;

  private View fiftyView;

  private View hundredView;

  private View twoHundredView;

  public TreasureExchangeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws, citing the given description, if the id is missing from the
    // layout or has another type, so a layout change fails at bind time instead of leaving a null.
    target.et_other = Utils.findRequiredViewAsType(source, R.id.treasureexchange_et_other, "field 'et_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.treasureexchange_btn_exchange, "field 'btn_exchange' and method 'doExchange'");
    target.btn_exchange = Utils.castView(view, R.id.treasureexchange_btn_exchange, "field 'btn_exchange'", Button.class);
    exchangeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the last one, so a fast double tap reaches doExchange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button for doExchange and throws, using these names,
        // if it is something else.
        target.doExchange(Utils.castParam(p0, "doClick", 0, "doExchange", 0, Button.class));
      }
    });
    target.tv_exchangeinfo = Utils.findRequiredViewAsType(source, R.id.exchange_info, "field 'tv_exchangeinfo'", TextView.class);
    // The boxes get listeners but no single field; the activity reaches them only through
    // mCheckBoxes below.
    view = Utils.findRequiredView(source, R.id.treasureexchange_cb_ten, "method 'moneyClicked'");
    tenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyClicked(Utils.castParam(p0, "doClick", 0, "moneyClicked", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.treasureexchange_cb_tweenty, "method 'moneyClicked'");
    twentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyClicked(Utils.castParam(p0, "doClick", 0, "moneyClicked", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.treasureexchange_cb_fifty, "method 'moneyClicked'");
    fiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyClicked(Utils.castParam(p0, "doClick", 0, "moneyClicked", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.treasureexchange_cb_hundred, "method 'moneyClicked'");
    hundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyClicked(Utils.castParam(p0, "doClick", 0, "moneyClicked", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.treasureexchange_cb_twohundred, "method 'moneyClicked'");
    twoHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyClicked(Utils.castParam(p0, "doClick", 0, "moneyClicked", 0, CheckBox.class));
      }
    });
    // Each element is looked up as required, so none is null, and the order (fifty, ten, tweenty,
    // hundred, twohundred) is what the activity's index 1 relies on.
    target.mCheckBoxes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.treasureexchange_cb_fifty, "field 'mCheckBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.treasureexchange_cb_ten, "field 'mCheckBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.treasureexchange_cb_tweenty, "field 'mCheckBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.treasureexchange_cb_hundred, "field 'mCheckBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.treasureexchange_cb_twohundred, "field 'mCheckBoxes'", CheckBox.class));
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.et_other = null;
    target.btn_exchange = null;
    target.tv_exchangeinfo = null;
    target.mCheckBoxes = null;

    // Listeners are detached as well as fields nulled, so no view keeps a reference back to the
    // activity.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    tenView.setOnClickListener(null);
    tenView = null;
    twentyView.setOnClickListener(null);
    twentyView = null;
    fiftyView.setOnClickListener(null);
    fiftyView = null;
    hundredView.setOnClickListener(null);
    hundredView = null;
    twoHundredView.setOnClickListener(null);
    twoHundredView = null;
  }
}
