/*
 * Binds the result screen's two text views and its button onto TreasureExchangeResultActivity, and
 * routes button clicks to gotreasure after debouncing. unbind clears the three fields and detaches
 * the listener from the stored button view.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class TreasureExchangeResultActivity_ViewBinding<T extends TreasureExchangeResultActivity> extends BaseActivity_ViewBinding<T> {
  private View gotreasureView;

  public TreasureExchangeResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tv_exchangemoney = Utils.findRequiredViewAsType(source, R.id.treasureexchangeresult_tv_exchangemoney, "field 'tv_exchangemoney'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.treasureexchangeresult_tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.treasureexchangeresult_btn_gotreasure, "field 'btn_gotreasure' and method 'gotreasure'");
    target.btn_gotreasure = Utils.castView(view, R.id.treasureexchangeresult_btn_gotreasure, "field 'btn_gotreasure'", Button.class);
    // Stored so unbind can remove the click listener; without this, the button would keep a
    // reference to the activity through the anonymous listener.
    gotreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed unchanged because gotreasure takes a plain View, so no castParam is
        // needed.
        target.gotreasure(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.tv_exchangemoney = null;
    target.tv_balance = null;
    target.btn_gotreasure = null;

    gotreasureView.setOnClickListener(null);
    gotreasureView = null;

  }
}
