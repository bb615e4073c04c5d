/*
 * ButterKnife binder for LiveSharePopupWindow's layout: the constructor looks up the required view
 * with id live_share_wechat_tv and casts it to TextView.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LiveSharePopupWindow_ViewBinding<T extends LiveSharePopupWindow> implements Unbinder {
  protected T target;


  public LiveSharePopupWindow_ViewBinding(T target, View source) {
    // findRequiredView throws when the id is absent and castView throws when the view is not a
    // TextView, each naming the field in its message.
    TextView wechatView = Utils.castView(Utils.findRequiredView(source, R.id.live_share_wechat_tv, "field 'tv_wechatfriend' and method 'onClick'"), R.id.live_share_wechat_tv, "field 'tv_wechatfriend'", TextView.class);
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
