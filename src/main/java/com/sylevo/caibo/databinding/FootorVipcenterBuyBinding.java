/*
 * Exposes twenty views as final public fields, all set once by the protected constructor and not
 * changeable afterwards. Fields and constructor parameters follow the alphabetical order of their
 * names, and a subclass must pass its views in that order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for footor_vipcenter_buy; the subclass FootorVipcenterBuyBindingImpl maps the views.
 */
public abstract class FootorVipcenterBuyBinding extends ViewDataBinding {
  /**
   * agreeCheckbox and selectProtocolCb share the CheckBox type, so only argument position keeps
   * them apart in the constructor.
   */
  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView autoRenewAgreementTv;

  @NonNull
  public final TextView autoRenewProtocolTv;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final View c;

  @NonNull
  public final TextView d;

  @NonNull
  public final CheckBox e;

  @NonNull
  public final View f;

  @NonNull
  public final LinearLayout footerTipLayout;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final TextView protocolHintTv;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView readHintTv;

  @NonNull
  public final CheckBox selectProtocolCb;

  @NonNull
  public final TextView vipAgreementTv;

  @NonNull
  public final TextView vipProtocolTv;

  /**
   * Ten of the twenty view parameters are TextView, so passing two of them in swapped positions
   * compiles and binds the wrong view to a field; keep the subclass's casts in this parameter
   * order.
   */
  protected FootorVipcenterBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckbox, LinearLayout agreementLayout, TextView autoRenewAgreementTv, TextView autoRenewProtocolTv, TextView b, TextView buyBtn, TextView buyTv, View c, TextView d, CheckBox e, View f, LinearLayout footerTipLayout, View g, View h, TextView protocolHintTv, LinearLayout protocolLayout, TextView readHintTv, CheckBox selectProtocolCb, TextView vipAgreementTv, TextView vipProtocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one, so each field takes the argument of the
    // same name.
    this.agreeCheckbox = agreeCheckbox;
    this.agreementLayout = agreementLayout;
    this.autoRenewAgreementTv = autoRenewAgreementTv;
    this.autoRenewProtocolTv = autoRenewProtocolTv;
    this.b = b;
    this.buyBtn = buyBtn;
    this.buyTv = buyTv;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.footerTipLayout = footerTipLayout;
    this.g = g;
    this.h = h;
    this.protocolHintTv = protocolHintTv;
    this.protocolLayout = protocolLayout;
    this.readHintTv = readHintTv;
    this.selectProtocolCb = selectProtocolCb;
    this.vipAgreementTv = vipAgreementTv;
    this.vipProtocolTv = vipProtocolTv;
  }
}
