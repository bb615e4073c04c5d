/*
 * Holds final, typed references to the forty id-bearing views of the header_vipcenter_buy layout.
 * The generated subclass passes them in once, and callers use them directly; no variables are
 * bound. The layout holds two BannerView2 instances, two CheckBoxes and two RecyclerViews, so
 * callers must pick a field by its name, not by its type.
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
 * Data binding for header_vipcenter_buy; the subclass HeaderVipcenterBuyBindingImpl maps the views.
 */
public abstract class HeaderVipcenterBuyBinding extends ViewDataBinding {
  /**
   * Filled from the view with id R.id.a, which takes slot 1 in the subclass; the field name is
   * upper-case while the id is not.
   */
  @NonNull
  public final RecyclerView A;

  @NonNull
  public final TextView autoRenewProtocolTv;

  @NonNull
  public final BannerView2 b;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * bannerView and b share the BannerView2 type; the subclass casts slot 5 and slot 3 to it.
   */
  @NonNull
  public final BannerView2 bannerView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final ImageView h;

  /**
   * headIv, vipBadgeIv, e and h are the ImageView fields, taken from slots 13, 38, 9 and 12.
   */
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout headerExtraLayout;

  @NonNull
  public final View i;

  @NonNull
  public final TextView j;

  @NonNull
  public final View k;

  @NonNull
  public final TextView l;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final CheckBox m;

  @NonNull
  public final View n;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final View o;

  @NonNull
  public final TextView presentVipTv;

  /**
   * priceRecyclerview and A are the two RecyclerView fields, from slots 27 and 1.
   */
  @NonNull
  public final RecyclerView priceRecyclerview;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView renewManageTv;

  @NonNull
  public final TextView s;

  /**
   * selectProtocolCb and m are both CheckBox fields, filled from slots 33 and 21.
   */
  @NonNull
  public final CheckBox selectProtocolCb;

  @NonNull
  public final View t;

  @NonNull
  public final TextView topActionBtn;

  @NonNull
  public final View u;

  @NonNull
  public final View v;

  @NonNull
  public final ImageView vipBadgeIv;

  @NonNull
  public final TextView vipProtocolTv;

  @NonNull
  public final TextView vipStatusTv;

  /**
   * Parameters follow the case-insensitive alphabetical order of the ids, so A comes before
   * autoRenewProtocolTv and b comes before bannerLayout. The subclass passes slots 1 to 40 in this
   * same order, so inserting a parameter shifts every later slot.
   */
  protected HeaderVipcenterBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView A, TextView autoRenewProtocolTv, BannerView2 b, LinearLayout bannerLayout, BannerView2 bannerView, TextView buyBtn, View c, View d, ImageView e, TextView f, TextView g, ImageView h, ImageView headIv, LinearLayout headerExtraLayout, View i, TextView j, View k, TextView l, LinearLayout loggedInLayout, LinearLayout loginLayout, CheckBox m, View n, TextView nicknameTv, LinearLayout notVipLayout, View o, TextView presentVipTv, RecyclerView priceRecyclerview, LinearLayout protocolLayout, TextView r, TextView remarkTv, TextView renewManageTv, TextView s, CheckBox selectProtocolCb, View t, TextView topActionBtn, View u, View v, ImageView vipBadgeIv, TextView vipProtocolTv, TextView vipStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.autoRenewProtocolTv = autoRenewProtocolTv;
    this.b = b;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.buyBtn = buyBtn;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.headIv = headIv;
    this.headerExtraLayout = headerExtraLayout;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.loggedInLayout = loggedInLayout;
    this.loginLayout = loginLayout;
    this.m = m;
    this.n = n;
    this.nicknameTv = nicknameTv;
    this.notVipLayout = notVipLayout;
    this.o = o;
    this.presentVipTv = presentVipTv;
    this.priceRecyclerview = priceRecyclerview;
    this.protocolLayout = protocolLayout;
    this.r = r;
    this.remarkTv = remarkTv;
    this.renewManageTv = renewManageTv;
    this.s = s;
    this.selectProtocolCb = selectProtocolCb;
    this.t = t;
    this.topActionBtn = topActionBtn;
    this.u = u;
    this.v = v;
    this.vipBadgeIv = vipBadgeIv;
    this.vipProtocolTv = vipProtocolTv;
    this.vipStatusTv = vipStatusTv;
  }
}
