/*
 * ButterKnife binder for LiveUserPopupWindow's layout: the constructor looks up the required
 * TextView with id info_user_location, which throws if the view is absent or of another type.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LiveUserPopupWindow_ViewBinding<T extends LiveUserPopupWindow> implements Unbinder {
  protected T target;


  public LiveUserPopupWindow_ViewBinding(T target, View source) {
    TextView locationView = Utils.findRequiredViewAsType(source, R.id.info_user_location, "field 'mInfoUserLocation'", TextView.class);
    // Always fails after the view lookup.
    throw null;
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    throw null;
  }
}
