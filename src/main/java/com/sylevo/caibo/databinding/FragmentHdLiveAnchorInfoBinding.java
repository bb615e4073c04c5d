/*
 * Holds direct references to six views of one layout so callers can reach them without looking
 * them up. A subclass finds the views in the inflated tree and passes them to the constructor,
 * which stores each one once in a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHdLiveAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvHostName;

  @NonNull
  public final android.widget.ImageView ivHostAvatar;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.view.View rankView;

  /**
   * The first three arguments go to ViewDataBinding unchanged. Each view argument is stored in the
   * field of the same name, so a subclass must pass them in the declared order.
   */
  protected FragmentHdLiveAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTitle
      , android.widget.TextView tvHostName
      , android.widget.ImageView ivHostAvatar
      , android.widget.TextView tvNotice
      , android.widget.TextView tvIntro
      , android.view.View rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvHostName = tvHostName;
    this.ivHostAvatar = ivHostAvatar;
    this.tvNotice = tvNotice;
    this.tvIntro = tvIntro;
    this.rankView = rankView;
  }
}
