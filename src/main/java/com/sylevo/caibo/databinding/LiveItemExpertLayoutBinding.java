/*
 * Exposes five views of the expert list item layout as final public fields, including an SVGA
 * display view from the svgaplayer library. The protected constructor receives each view already
 * cast by LiveItemExpertLayoutBindingImpl, passes the component, root and field count to
 * ViewDataBinding, and stores each view once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGADisplayImageView;

/**
 * Data binding for live_item_expert_layout; the subclass LiveItemExpertLayoutBindingImpl maps the views.
 */
public abstract class LiveItemExpertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * Declared as SVGADisplayImageView, so the layout view at live_svga must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final SVGADisplayImageView liveSvga;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View statusBackground;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter order must match the subclass's casts of bindings[1] to bindings[5].
   */
  protected LiveItemExpertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, SVGADisplayImageView liveSvga, TextView nameText, View statusBackground, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.liveSvga = liveSvga;
    this.nameText = nameText;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
  }
}
