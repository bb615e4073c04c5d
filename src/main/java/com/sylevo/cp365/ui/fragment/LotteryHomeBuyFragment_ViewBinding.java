/*
 * Adds the fragment's RecyclerView to the base fragment's bindings: the parent binds first, then
 * the list is looked up by id, and unbind releases the parent bindings before clearing the list
 * field.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LotteryHomeBuyFragment_ViewBinding<T extends LotteryHomeBuyFragment> extends BaseFragment_ViewBinding<T> {

  public LotteryHomeBuyFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
  }

}
