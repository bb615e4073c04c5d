/*
 * Finds the content TextView of a SearchHistoryAdapter row by id and stores it on the holder.
 * unbind clears it and the target, and throws if it is called again.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class SearchHistoryAdapter$HistoryHolder_ViewBinding<T extends SearchHistoryAdapter.HistoryHolder> implements Unbinder {
  protected T target;

  public SearchHistoryAdapter$HistoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.historyitem_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;

    this.target = null;
  }
}
