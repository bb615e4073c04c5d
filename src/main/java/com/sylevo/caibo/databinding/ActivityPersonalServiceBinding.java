/*
 * Holds typed references to eight views of a contact-details layout, plus the
 * PersonalServiceActivity whose methods the click handlers call.
 * ActivityPersonalServiceBindingImpl sets the view fields through the protected constructor and
 * implements setActivity, which fills mActivity.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headIv;

  @NonNull
  public final android.widget.TextView jobNumberTv;

  @NonNull
  public final android.widget.TextView mobileTv;

  @NonNull
  public final android.widget.TextView emailTv;

  @NonNull
  public final android.widget.TextView wechatTv;

  @NonNull
  public final android.widget.TextView qqTv;

  @NonNull
  public final android.widget.TextView introduceTv;

  @NonNull
  public final android.widget.TextView realNameTv;

  /**
   * Read by the implementation's click handler at click time. While this is null, every click does
   * nothing.
   */
  @Bindable
  protected com.sylevo.cp365.ui.activity.PersonalServiceActivity mActivity;

  /**
   * The argument order matches bindings[1] to bindings[8] in the implementation; changing one side
   * alone misassigns views.
   */
  protected ActivityPersonalServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView headIv
      , android.widget.TextView jobNumberTv
      , android.widget.TextView mobileTv
      , android.widget.TextView emailTv
      , android.widget.TextView wechatTv
      , android.widget.TextView qqTv
      , android.widget.TextView introduceTv
      , android.widget.TextView realNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.jobNumberTv = jobNumberTv;
    this.mobileTv = mobileTv;
    this.emailTv = emailTv;
    this.wechatTv = wechatTv;
    this.qqTv = qqTv;
    this.introduceTv = introduceTv;
    this.realNameTv = realNameTv;
  }

  /**
   * The implementation stores the activity, raises its dirty flag and notifies observers of
   * BR.activity.
   */
  public abstract void setActivity(@Nullable com.sylevo.cp365.ui.activity.PersonalServiceActivity activity);
}
