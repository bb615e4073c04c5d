/*
 * Holds typed references to the eight views of a match row (two team names, two team images, and
 * the group, live, status and score texts) so callers read them as fields instead of looking them
 * up by id. A subclass supplies the views through the protected constructor, which first passes
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldcupNewsMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView leftTeamName;

  @NonNull
  public final android.widget.TextView rightTeamName;

  @NonNull
  public final android.widget.ImageView leftTeamImage;

  @NonNull
  public final android.widget.ImageView rightTeamImage;

  @NonNull
  public final android.widget.TextView groupText;

  @NonNull
  public final android.widget.TextView liveText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView scoreText;

  /**
   * Each view argument is stored unchanged in its same-named final field. Five arguments share the
   * TextView type, so only the caller's argument order pairs a view with its field, and a swap
   * would still compile.
   */
  protected FragmentWorldcupNewsMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView leftTeamName
      , android.widget.TextView rightTeamName
      , android.widget.ImageView leftTeamImage
      , android.widget.ImageView rightTeamImage
      , android.widget.TextView groupText
      , android.widget.TextView liveText
      , android.widget.TextView statusText
      , android.widget.TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTeamName = leftTeamName;
    this.rightTeamName = rightTeamName;
    this.leftTeamImage = leftTeamImage;
    this.rightTeamImage = rightTeamImage;
    this.groupText = groupText;
    this.liveText = liveText;
    this.statusText = statusText;
    this.scoreText = scoreText;
  }
}
