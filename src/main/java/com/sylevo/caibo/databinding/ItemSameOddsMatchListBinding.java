/*
 * Binds a match row layout through plain view lookup rather than data binding. bind searches the
 * inflated tree for twenty required child views and wraps them, with the root LinearLayout, in an
 * immutable holder. inflate builds the layout from resources, optionally adds it to a parent, then
 * delegates to bind. Lookup stops at the first absent view and throws with that view's resource
 * name, so a partly filled holder is never returned.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylevo.caibo.R;

public final class ItemSameOddsMatchListBinding implements ViewBinding {
  /**
   * Root of the inflated row, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final ImageView guestLogo;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestRedCard;

  @NonNull
  public final TextView guestYellowCard;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostRedCard;

  @NonNull
  public final TextView hostYellowCard;

  @NonNull
  public final TextView league;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final FlexboxLayout matchResultFl;

  @NonNull
  public final TextView matchStatus1;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView vs;

  @NonNull
  public final TextView winSameLost;

  @NonNull
  public final TextView winSameLostTitle;

  /**
   * Private, so instances come only from bind, which has located every view first.
   */
  private ItemSameOddsMatchListBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull RelativeLayout eventLayout, @NonNull ImageView guestLogo,
      @NonNull TextView guestName, @NonNull TextView guestRedCard,
      @NonNull TextView guestYellowCard, @NonNull ImageView hostLogo, @NonNull TextView hostName,
      @NonNull TextView hostRedCard, @NonNull TextView hostYellowCard, @NonNull TextView league,
      @NonNull TextView matchResult, @NonNull FlexboxLayout matchResultFl,
      @NonNull TextView matchStatus1, @NonNull TextView matchTime, @NonNull TextView rightImg,
      @NonNull TextView tvComment, @NonNull ImageView vs, @NonNull TextView winSameLost,
      @NonNull TextView winSameLostTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.eventLayout = eventLayout;
    this.guestLogo = guestLogo;
    this.guestName = guestName;
    this.guestRedCard = guestRedCard;
    this.guestYellowCard = guestYellowCard;
    this.hostLogo = hostLogo;
    this.hostName = hostName;
    this.hostRedCard = hostRedCard;
    this.hostYellowCard = hostYellowCard;
    this.league = league;
    this.matchResult = matchResult;
    this.matchResultFl = matchResultFl;
    this.matchStatus1 = matchStatus1;
    this.matchTime = matchTime;
    this.rightImg = rightImg;
    this.tvComment = tvComment;
    this.vs = vs;
    this.winSameLost = winSameLost;
    this.winSameLostTitle = winSameLostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameOddsMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params suited to
    // that parent, when one is given, while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_same_odds_match_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attachment, so the returned holder may wrap a view already in the
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static ItemSameOddsMatchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with the ID
    // being searched still held in id.
    missingId: {
      // Each step sets id before searching, so on failure id names the view that was missing.
      id = R.id.bottom;
      // findChildViewById searches the descendants of rootView only; a view with this ID elsewhere
      // in the window is not found.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.event_layout;
      RelativeLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.guest_logo;
      ImageView guestLogo = ViewBindings.findChildViewById(rootView, id);
      if (guestLogo == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.guest_red_card;
      TextView guestRedCard = ViewBindings.findChildViewById(rootView, id);
      if (guestRedCard == null) {
        break missingId;
      }

      id = R.id.guest_yellow_card;
      TextView guestYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (guestYellowCard == null) {
        break missingId;
      }

      // Lookups run in alphabetical order, so when several views are absent the earliest is
      // reported; with host_logo and vs both missing, host_logo is named.
      id = R.id.host_logo;
      ImageView hostLogo = ViewBindings.findChildViewById(rootView, id);
      if (hostLogo == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.host_red_card;
      TextView hostRedCard = ViewBindings.findChildViewById(rootView, id);
      if (hostRedCard == null) {
        break missingId;
      }

      id = R.id.host_yellow_card;
      TextView hostYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (hostYellowCard == null) {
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

      id = R.id.match_result_fl;
      // The result is cast to FlexboxLayout; a different view class at this ID throws
      // ClassCastException here instead of the missing-view error.
      FlexboxLayout matchResultFl = ViewBindings.findChildViewById(rootView, id);
      if (matchResultFl == null) {
        break missingId;
      }

      id = R.id.match_status1;
      TextView matchStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus1 == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.right_img;
      TextView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.vs;
      ImageView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      id = R.id.win_same_lost;
      TextView winSameLost = ViewBindings.findChildViewById(rootView, id);
      if (winSameLost == null) {
        break missingId;
      }

      id = R.id.win_same_lost_title;
      TextView winSameLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (winSameLostTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view of that class; any other
      // root throws ClassCastException.
      return new ItemSameOddsMatchListBinding((LinearLayout) rootView, bottom, eventLayout,
          guestLogo, guestName, guestRedCard, guestYellowCard, hostLogo, hostName, hostRedCard,
          hostYellowCard, league, matchResult, matchResultFl, matchStatus1, matchTime, rightImg,
          tvComment, vs, winSameLost, winSameLostTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; when
    // tv_comment is absent, for example, the name ends in id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null because callers are promised a non-null holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
