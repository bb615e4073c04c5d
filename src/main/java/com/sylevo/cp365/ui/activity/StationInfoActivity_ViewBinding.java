package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * Binds the station screen's rate, speed and shield views; the shield view takes doShield. The
 * other views of the screen are looked up in initViews.
 */
public class StationInfoActivity_ViewBinding<T extends StationInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View viewOrderbottomShield;

  public StationInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tv_chupiao = Utils.findRequiredViewAsType(source, R.id.tv_chupiao_speed, "field 'tv_chupiao'", TextView.class);
    target.tv_give = Utils.findRequiredViewAsType(source, R.id.tv_give_speed, "field 'tv_give'", TextView.class);
    // doShield's @OnClick names 2131761736 (0x7f101a48), a number outside the id type (0x7f09....),
    // so no view can carry it. The handler reads and flips the shield label, so it is bound to the
    // shield view, orderbottom_shield, which tv_shield holds as well.
    view = Utils.findRequiredView(source, R.id.orderbottom_shield, "field 'tv_shield' and method 'doShield'");
    target.tv_shield = Utils.castView(view, R.id.orderbottom_shield, "field 'tv_shield'", TextView.class);
    viewOrderbottomShield = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShield(Utils.castParam(p0, "doClick", 0, "doShield", 0, TextView.class));
      }
    });
    target.tv_succuss = Utils.findRequiredViewAsType(source, R.id.tv_succuss_rate, "field 'tv_succuss'", TextView.class);
  }

  @Override
  public void unbind() {
    StationInfoActivity target = (StationInfoActivity) this.target;
    super.unbind();

    target.divider = null;
    target.tv_chupiao = null;
    target.tv_give = null;
    target.tv_shield = null;
    target.tv_succuss = null;

    viewOrderbottomShield.setOnClickListener(null);
    viewOrderbottomShield = null;
  }
}
