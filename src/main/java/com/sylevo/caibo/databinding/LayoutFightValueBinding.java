/*
 * Wraps a RelativeLayout match row holding text fields and a matchInfo LinearLayout, found by id
 * in bind. inflate builds the row unattached, optionally adds it to the parent, and passes it to
 * bind. bind looks up eight views in order and throws, naming the first missing id. The root is
 * stored twice: as the private rootView_ returned by getRoot and as the public rootView field.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * View binding for layout_fight_value.
 */
public final class LayoutFightValueBinding implements ViewBinding {
  /**
   * The underscore keeps this apart from the public rootView field; both end up holding the same
   * root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * This is not looked up by id: bind passes the root itself, so rootView and getRoot() are the
   * same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView daxiao;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView jiaoqiu;

  @NonNull
  public final TextView match;

  @NonNull
  public final LinearLayout matchInfo;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView rangfen;

  private LayoutFightValueBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView, @NonNull TextView daxiao, @NonNull TextView guestName, @NonNull TextView hostName, @NonNull TextView jiaoqiu, @NonNull TextView match, @NonNull LinearLayout matchInfo, @NonNull TextView playTime, @NonNull TextView rangfen) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.daxiao = daxiao;
    this.guestName = guestName;
    this.hostName = hostName;
    this.jiaoqiu = jiaoqiu;
    this.match = match;
    this.matchInfo = matchInfo;
    this.playTime = playTime;
    this.rangfen = rangfen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutFightValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the row, not the parent.
    View root = inflater.inflate(R.layout.layout_fight_value, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFightValueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id naming that view, so the constructor runs
    // only when all eight exist.
    missingId: {
      id = R.id.daxiao;
      TextView daxiao = ViewBindings.findChildViewById(rootView, id);
      if (daxiao == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.jiaoqiu;
      TextView jiaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (jiaoqiu == null) {
        break missingId;
      }

      id = R.id.match;
      TextView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.match_info;
      // Typed as LinearLayout, so a view of another type with this id fails with
      // ClassCastException on assignment.
      LinearLayout matchInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.rangfen;
      TextView rangfen = ViewBindings.findChildViewById(rootView, id);
      if (rangfen == null) {
        break missingId;
      }

      // Both constructor arguments are this one object; the cast throws ClassCastException when
      // the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;
      return new LayoutFightValueBinding((RelativeLayout) rootView, rootView_, daxiao, guestName, hostName, jiaoqiu, match, matchInfo, playTime, rangfen);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
