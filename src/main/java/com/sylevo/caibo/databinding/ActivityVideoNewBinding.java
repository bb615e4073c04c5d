/*
 * Holds eight typed view references for its layout's binding, each final and assigned once by the
 * protected constructor from the arguments a concrete subclass supplies.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView giftAnimImage;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrame;

  /**
   * giftFrameBottom and giftFrameTop share a type, so only the constructor's argument order keeps
   * them apart; the subclass passes slot 5 and then slot 6.
   */
  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout giftFrameBottom;

  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout giftFrameTop;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImage;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * Parameter order is the contract with the subclass, which passes its bindings slots 1 to 8 in
   * this same sequence.
   */
  protected ActivityVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView giftAnimImage
      , android.widget.ImageView ivBack
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrame
      , com.sylevo.cp365.customview.GiftFrameLayout giftFrameBottom
      , com.sylevo.cp365.customview.GiftFrameLayout giftFrameTop
      , com.opensource.svgaplayer.SVGAImageView svgaImage
      , android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftAnimImage = giftAnimImage;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.ptrFrame = ptrFrame;
    this.giftFrameBottom = giftFrameBottom;
    this.giftFrameTop = giftFrameTop;
    this.svgaImage = svgaImage;
    this.tvReport = tvReport;
  }
}
