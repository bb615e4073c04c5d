/*
 * Binds GuessDetailActivity's annotated fields to the views in its layout and connects the back
 * button to onViewClicked through a debouncing click listener. unbind clears those fields and
 * removes the listener.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class GuessDetailActivity_ViewBinding<T extends GuessDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewIvBack;

  public GuessDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The quoted description appears in the error Butter Knife raises when a required view is not
    // in the layout.
    target.mTvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'mTvYes'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'mTvWait'", TextView.class);
    target.mTvBetGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_bet_gold_num, "field 'mTvBetGoldNum'", TextView.class);
    target.mLlText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'mLlText'", LinearLayout.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.pk_ll_betcontentlist = Utils.findRequiredViewAsType(source, R.id.mypk_betinfo_ll_betcontentlist, "field 'pk_ll_betcontentlist'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the base unbind runs, so the fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mTvYes = null;
    target.mTvNo = null;
    target.mTvWait = null;
    target.mTvBetGoldNum = null;
    target.mLlText = null;
    target.mTvCode = null;
    target.pk_ll_betcontentlist = null;

    // Removing the listener drops its reference to the activity held by the back view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
