/*
 * Holds seven view references for one layout as public final fields, each set once by the
 * constructor, so callers reach the views directly without lookups. A concrete subclass finds the
 * views and passes them in, and ViewDataBinding drives the rebinding.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopCollectLeagueBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout rootBg;

  @NonNull
  public final TextView setting;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ImageView xIv;

  protected PopCollectLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RelativeLayout rootBg, TextView setting, View spaceView, TextView title,
      RelativeLayout topRl, ImageView xIv) {
    // The first three arguments belong to ViewDataBinding, and the view fields are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rootBg = rootBg;
    this.setting = setting;
    this.spaceView = spaceView;
    this.title = title;
    this.topRl = topRl;
    this.xIv = xIv;
  }
}
