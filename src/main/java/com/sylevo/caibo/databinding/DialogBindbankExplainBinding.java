/*
 * Binding for a layout with no named children. The root is cast to RelativeLayout once in bind and
 * handed back by getRoot; a root of another type fails with ClassCastException.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBindbankExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogBindbankExplainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindbankExplainBinding bind(@NonNull View rootView) {
    return new DialogBindbankExplainBinding((RelativeLayout) rootView);
  }
}
