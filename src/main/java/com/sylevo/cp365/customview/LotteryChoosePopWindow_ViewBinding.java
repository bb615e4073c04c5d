/*
 * Fills LotteryChoosePopWindow.mRecyclerView from the inflated root by the rv_popupwindow id, and
 * fails if that view is missing or is not a RecyclerView. unbind clears the field again.
 */
package com.sylevo.cp365.customview;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LotteryChoosePopWindow_ViewBinding<T extends LotteryChoosePopWindow> implements Unbinder {
  protected T target;

  public LotteryChoosePopWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_popupwindow, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mRecyclerView = null;

    this.target = null;
  }
}
