/*
 * Exposes one LinearLayout of a layout as a public final field set once by a subclass constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for worldcup_news_item_advertising_chuanshj; the subclass WorldcupNewsItemAdvertisingChuanshjBindingImpl maps the views.
 */
public abstract class WorldcupNewsItemAdvertisingChuanshjBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  /**
   * The subclass passes 0 as the field count and the view found for the mapped id.
   */
  protected WorldcupNewsItemAdvertisingChuanshjBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
