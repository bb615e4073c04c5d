/*
 * Holds final, typed references to the twenty id-bearing views of the header_vipcenter_ai layout.
 * The generated subclass passes them in once. No variables are bound, so callers read and update
 * the views directly through these fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.customview.BannerView2;

/**
 * Data binding for header_vipcenter_ai; the subclass HeaderVipcenterAiBindingImpl maps the views.
 */
public abstract class HeaderVipcenterAiBinding extends ViewDataBinding {
  /**
   * Each field type mirrors a cast in the subclass, so a view of another class under the same id
   * fails there with ClassCastException.
   */
  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView autoRenewAgreementTv;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Typed as BannerView2 from com.sylevo.cp365.customview. The subclass's cast for slot 5
   * therefore needs the layout to declare that exact class or a subclass of it.
   */
  @NonNull
  public final BannerView2 bannerView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView middleBuyTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final TextView noteMsgTv;

  @NonNull
  public final TextView presentVipTv;

  @NonNull
  public final TextView privilegeTitleTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView renewManageTv;

  @NonNull
  public final TextView topBuyTv;

  @NonNull
  public final LinearLayout unLoginLayout;

  @NonNull
  public final TextView vipAgreementTv;

  @NonNull
  public final ImageView vipIconIv;

  @NonNull
  public final RecyclerView vipRecyclerview;

  /**
   * Parameters follow the alphabetical order of the view ids and match the subclass's bindings
   * slots 1 to 20. For example, agreeCheckbox takes slot 1 and vipRecyclerview takes slot 20.
   * Adding or renaming a view therefore shifts every later position on both sides.
   */
  protected HeaderVipcenterAiBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckbox, LinearLayout agreementLayout, TextView autoRenewAgreementTv, LinearLayout bannerLayout, BannerView2 bannerView, ImageView headIv, LinearLayout loginLayout, TextView middleBuyTv, TextView nicknameTv, LinearLayout notVipLayout, TextView noteMsgTv, TextView presentVipTv, TextView privilegeTitleTv, TextView remarkTv, TextView renewManageTv, TextView topBuyTv, LinearLayout unLoginLayout, TextView vipAgreementTv, ImageView vipIconIv, RecyclerView vipRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckbox = agreeCheckbox;
    this.agreementLayout = agreementLayout;
    this.autoRenewAgreementTv = autoRenewAgreementTv;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.headIv = headIv;
    this.loginLayout = loginLayout;
    this.middleBuyTv = middleBuyTv;
    this.nicknameTv = nicknameTv;
    this.notVipLayout = notVipLayout;
    this.noteMsgTv = noteMsgTv;
    this.presentVipTv = presentVipTv;
    this.privilegeTitleTv = privilegeTitleTv;
    this.remarkTv = remarkTv;
    this.renewManageTv = renewManageTv;
    this.topBuyTv = topBuyTv;
    this.unLoginLayout = unLoginLayout;
    this.vipAgreementTv = vipAgreementTv;
    this.vipIconIv = vipIconIv;
    this.vipRecyclerview = vipRecyclerview;
  }
}
