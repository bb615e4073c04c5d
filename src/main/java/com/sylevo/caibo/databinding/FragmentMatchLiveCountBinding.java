/*
 * Holds the four views of the live count screen: host and guest name texts, an empty-state text
 * and a LinearLayout for events. The protected constructor stores them once, as a subclass
 * supplies them.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchLiveCountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hostNameText;

  @NonNull
  public final android.widget.TextView guestNameText;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.LinearLayout eventContainer;

  protected FragmentMatchLiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView hostNameText
      , android.widget.TextView guestNameText
      , android.widget.TextView emptyView
      , android.widget.LinearLayout eventContainer) {
    // Passes the local field count through to ViewDataBinding; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hostNameText = hostNameText;
    this.guestNameText = guestNameText;
    this.emptyView = emptyView;
    this.eventContainer = eventContainer;
  }
}
