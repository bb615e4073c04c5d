package com.sylevo.cp365.jclottery.jcfootball;

import android.view.View;

import butterknife.Unbinder;

/**
 * Base of the football row bindings: holds the target; the subclasses bind their own views.
 */
public class FootballAdapter$BaseHolder_ViewBinding<T extends FootballAdapter.BaseHolder> implements Unbinder {
  protected T target;

  public FootballAdapter$BaseHolder_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
