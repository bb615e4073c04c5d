/*
 * Holds typed references to eighteen child views of a match-group item, in mirrored home and away
 * sets. Each side has a player LinearLayout, a head image, name and number texts, three
 * event-count texts and two event-time texts. The views arrive in the constructor in the same
 * alphabetical order as the fields and are stored once. The component, root and observable-field
 * count go to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awayPlayerLayout;

  @NonNull
  public final LinearLayout homePlayerLayout;

  @NonNull
  public final ImageView ivAwayHead;

  @NonNull
  public final ImageView ivHomeHead;

  @NonNull
  public final TextView tvAwayEventCount1;

  @NonNull
  public final TextView tvAwayEventCount2;

  @NonNull
  public final TextView tvAwayEventCount3;

  @NonNull
  public final TextView tvAwayEventTime97;

  @NonNull
  public final TextView tvAwayEventTime98;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayNumber;

  @NonNull
  public final TextView tvHomeEventCount1;

  @NonNull
  public final TextView tvHomeEventCount2;

  @NonNull
  public final TextView tvHomeEventCount3;

  @NonNull
  public final TextView tvHomeEventTime97;

  @NonNull
  public final TextView tvHomeEventTime98;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeNumber;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views. Many
   * neighbouring parameters share the TextView type, so swapping two arguments would still compile
   * and quietly put, say, the home name into tvAwayName.
   */
  protected ItemMatchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awayPlayerLayout, LinearLayout homePlayerLayout, ImageView ivAwayHead,
      ImageView ivHomeHead, TextView tvAwayEventCount1, TextView tvAwayEventCount2,
      TextView tvAwayEventCount3, TextView tvAwayEventTime97, TextView tvAwayEventTime98,
      TextView tvAwayName, TextView tvAwayNumber, TextView tvHomeEventCount1,
      TextView tvHomeEventCount2, TextView tvHomeEventCount3, TextView tvHomeEventTime97,
      TextView tvHomeEventTime98, TextView tvHomeName, TextView tvHomeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayPlayerLayout = awayPlayerLayout;
    this.homePlayerLayout = homePlayerLayout;
    this.ivAwayHead = ivAwayHead;
    this.ivHomeHead = ivHomeHead;
    this.tvAwayEventCount1 = tvAwayEventCount1;
    this.tvAwayEventCount2 = tvAwayEventCount2;
    this.tvAwayEventCount3 = tvAwayEventCount3;
    this.tvAwayEventTime97 = tvAwayEventTime97;
    this.tvAwayEventTime98 = tvAwayEventTime98;
    this.tvAwayName = tvAwayName;
    this.tvAwayNumber = tvAwayNumber;
    this.tvHomeEventCount1 = tvHomeEventCount1;
    this.tvHomeEventCount2 = tvHomeEventCount2;
    this.tvHomeEventCount3 = tvHomeEventCount3;
    this.tvHomeEventTime97 = tvHomeEventTime97;
    this.tvHomeEventTime98 = tvHomeEventTime98;
    this.tvHomeName = tvHomeName;
    this.tvHomeNumber = tvHomeNumber;
  }
}
