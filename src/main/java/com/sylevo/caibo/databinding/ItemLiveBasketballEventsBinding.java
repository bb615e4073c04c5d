/*
 * Holds direct references to the twenty views of the item_live_basketball_events layout, whose
 * root must be a LinearLayout. Callers either call inflate, which creates the layout and then
 * hands it to bind, or pass an already inflated root straight to bind. bind resolves every child
 * view by id once, and the result keeps those references in final fields, so code filling in a
 * list row can set text and images without repeated lookups. Binding stops with an exception
 * naming the first id that cannot be found.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ItemLiveBasketballEventsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; it is private, so callers reach
   * it only through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attenView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView guestLogo;

  @NonNull
  public final FrameLayout guestLogoLayout;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView halfScoreText;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final FrameLayout hostLogoLayout;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView league;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final LinearLayout mathResultInfo;

  @NonNull
  public final TextView mesNum;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final TextView winLost;

  @NonNull
  public final TextView zjtjCount;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so bind is the only
   * place that guarantees none are null.
   */
  private ItemLiveBasketballEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attenView, @NonNull View bottomLine, @NonNull TextView commentText,
      @NonNull ImageView guestLogo, @NonNull FrameLayout guestLogoLayout,
      @NonNull TextView guestName, @NonNull TextView halfScoreText, @NonNull ImageView hostLogo,
      @NonNull FrameLayout hostLogoLayout, @NonNull TextView hostName, @NonNull TextView league,
      @NonNull TextView matchResult, @NonNull TextView matchStatus, @NonNull TextView matchTime,
      @NonNull LinearLayout mathResultInfo, @NonNull TextView mesNum, @NonNull ImageView rightImage,
      @NonNull ImageView vsImage, @NonNull TextView winLost, @NonNull TextView zjtjCount) {
    this.rootView = rootView;
    this.attenView = attenView;
    this.bottomLine = bottomLine;
    this.commentText = commentText;
    this.guestLogo = guestLogo;
    this.guestLogoLayout = guestLogoLayout;
    this.guestName = guestName;
    this.halfScoreText = halfScoreText;
    this.hostLogo = hostLogo;
    this.hostLogoLayout = hostLogoLayout;
    this.hostName = hostName;
    this.league = league;
    this.matchResult = matchResult;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.mathResultInfo = mathResultInfo;
    this.mesNum = mesNum;
    this.rightImage = rightImage;
    this.vsImage = vsImage;
    this.winLost = winLost;
    this.zjtjCount = zjtjCount;
  }

  /**
   * Returns the same LinearLayout given to the constructor, which is the view a caller adds to a
   * parent or hands to a view holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_live_basketball_events and binds it in one step; when attachToParent is true,
   * parent must be non-null because it is dereferenced to add the new view.
   */
  @NonNull
  public static ItemLiveBasketballEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while the returned view stays the
    // layout's own root; with true, LayoutInflater would return the parent instead, and bind would
    // search the wrong hierarchy.
    View root = inflater.inflate(R.layout.item_live_basketball_events, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the same root object is both added to the parent and
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only when
   * all twenty are present; rootView must itself be a LinearLayout, or the cast before the return
   * throws ClassCastException.
   */
  @NonNull
  public static ItemLiveBasketballEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break out of this block skips the return and falls through to the exception after it.
    missingId: {
      // Each step assigns id before searching, so if guest_logo is absent, for example, id still
      // equals R.id.guest_logo when control reaches the error path.
      id = R.id.atten_view;
      // findChildViewById searches the hierarchy under rootView and yields null when no view
      // carries the id; the result is cast to the declared type, so a view of the wrong class
      // fails here.
      ImageView attenView = ViewBindings.findChildViewById(rootView, id);
      if (attenView == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.guest_logo;
      ImageView guestLogo = ViewBindings.findChildViewById(rootView, id);
      if (guestLogo == null) {
        break missingId;
      }

      id = R.id.guest_logo_layout;
      FrameLayout guestLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLogoLayout == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.half_score_text;
      TextView halfScoreText = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreText == null) {
        break missingId;
      }

      id = R.id.host_logo;
      ImageView hostLogo = ViewBindings.findChildViewById(rootView, id);
      if (hostLogo == null) {
        break missingId;
      }

      id = R.id.host_logo_layout;
      FrameLayout hostLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLogoLayout == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.league;
      TextView league = ViewBindings.findChildViewById(rootView, id);
      if (league == null) {
        break missingId;
      }

      id = R.id.match_result;
      TextView matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_status;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.math_result_info;
      LinearLayout mathResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (mathResultInfo == null) {
        break missingId;
      }

      id = R.id.mes_num;
      TextView mesNum = ViewBindings.findChildViewById(rootView, id);
      if (mesNum == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.vs_image;
      ImageView vsImage = ViewBindings.findChildViewById(rootView, id);
      if (vsImage == null) {
        break missingId;
      }

      id = R.id.win_lost;
      TextView winLost = ViewBindings.findChildViewById(rootView, id);
      if (winLost == null) {
        break missingId;
      }

      id = R.id.zjtj_count;
      TextView zjtjCount = ViewBindings.findChildViewById(rootView, id);
      if (zjtjCount == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ItemLiveBasketballEventsBinding((LinearLayout) rootView, attenView, bottomLine,
          commentText, guestLogo, guestLogoLayout, guestName, halfScoreText, hostLogo,
          hostLogoLayout, hostName, league, matchResult, matchStatus, matchTime, mathResultInfo,
          mesNum, rightImage, vsImage, winLost, zjtjCount);
    }
    // Converts the failing numeric id into its resource name so the message shows the layout's id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view therefore fails at binding time instead of later, when a
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
