/*
 * Gives code typed, final access to eighteen views of one form layout. Six are EditText inputs,
 * each beside a TextView with the same prefix (amount, bankcard, idcard, mobile, name, verify);
 * the rest are further text views, an image and a toolbar. A subclass locates the views and passes
 * them to the protected constructor, which hands the binding arguments to ViewDataBinding and
 * stores each view once. No validation or parsing happens here; entered values are read straight
 * from the EditText fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyForWithdrawBinding extends ViewDataBinding {
  /**
   * getText() on this view returns whatever was typed, possibly empty; this class does not turn it
   * into a number.
   */
  @NonNull
  public final android.widget.EditText amountEt;

  @NonNull
  public final android.widget.TextView amountTv;

  @NonNull
  public final android.widget.EditText bankcardEt;

  @NonNull
  public final android.widget.TextView bankcardTv;

  @NonNull
  public final android.widget.ImageView finishImg;

  @NonNull
  public final android.widget.TextView getCodeTv;

  @NonNull
  public final android.widget.EditText idcardEt;

  @NonNull
  public final android.widget.TextView idcardTv;

  @NonNull
  public final android.widget.EditText mobileEt;

  @NonNull
  public final android.widget.TextView mobileTv;

  @NonNull
  public final android.widget.TextView mtreasuretitle;

  @NonNull
  public final android.widget.EditText nameEt;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView submitBtn;

  /**
   * Named toolbaractionbar in lower case, unlike toolbarActionbar in the other bindings, so code
   * shared between screens must use each class's own field name.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbaractionbar;

  @NonNull
  public final android.widget.EditText verifyEt;

  @NonNull
  public final android.widget.TextView verifyTv;

  @NonNull
  public final android.widget.TextView yuanTv;

  /**
   * Parameters follow field order, and ten TextViews and six EditTexts sit among them, so a
   * swapped argument still compiles but binds the wrong view.
   */
  protected ActivityApplyForWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText amountEt
      , android.widget.TextView amountTv
      , android.widget.EditText bankcardEt
      , android.widget.TextView bankcardTv
      , android.widget.ImageView finishImg
      , android.widget.TextView getCodeTv
      , android.widget.EditText idcardEt
      , android.widget.TextView idcardTv
      , android.widget.EditText mobileEt
      , android.widget.TextView mobileTv
      , android.widget.TextView mtreasuretitle
      , android.widget.EditText nameEt
      , android.widget.TextView nameTv
      , android.widget.TextView submitBtn
      , androidx.appcompat.widget.Toolbar toolbaractionbar
      , android.widget.EditText verifyEt
      , android.widget.TextView verifyTv
      , android.widget.TextView yuanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountTv = amountTv;
    this.bankcardEt = bankcardEt;
    this.bankcardTv = bankcardTv;
    this.finishImg = finishImg;
    this.getCodeTv = getCodeTv;
    this.idcardEt = idcardEt;
    this.idcardTv = idcardTv;
    this.mobileEt = mobileEt;
    this.mobileTv = mobileTv;
    this.mtreasuretitle = mtreasuretitle;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.submitBtn = submitBtn;
    this.toolbaractionbar = toolbaractionbar;
    this.verifyEt = verifyEt;
    this.verifyTv = verifyTv;
    this.yuanTv = yuanTv;
  }
}
