/*
 * Holds direct references to the twenty views of the item_live_football_events layout, with a
 * LinearLayout as the root. inflate creates that layout and delegates to bind, while bind can also
 * be called on a root inflated elsewhere. Every view is resolved by id once, in a fixed order, and
 * kept in a final field, so code updating a match row reads the fields instead of searching the
 * hierarchy again. If any id is missing, no binding is returned and an exception names that id.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * Only bind creates instances because the constructor is private, so all public fields are
 * guaranteed non-null.
 */
public final class ItemLiveFootballEventsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestRedCard;

  @NonNull
  public final TextView guestYellowCard;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostRedCard;

  @NonNull
  public final TextView hostYellowCard;

  /**
   * Looked up as an ImageView, so the layout element with id layout1 must be an ImageView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView layout1;

  @NonNull
  public final TextView layoutAddTime;

  @NonNull
  public final TextView league;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView matchStatus1;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final LinearLayout mathResultInfo;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final ImageView vs;

  @NonNull
  public final TextView winSameLost;

  @NonNull
  public final TextView zjtjCount;

  /**
   * Simply copies the views bind found; the non-null guarantee comes from bind's checks, not from
   * this constructor.
   */
  private ItemLiveFootballEventsBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView guestName, @NonNull TextView guestRedCard,
      @NonNull TextView guestYellowCard, @NonNull TextView hostName, @NonNull TextView hostRedCard,
      @NonNull TextView hostYellowCard, @NonNull ImageView layout1, @NonNull TextView layoutAddTime,
      @NonNull TextView league, @NonNull TextView matchResult, @NonNull TextView matchStatus1,
      @NonNull TextView matchTime, @NonNull LinearLayout mathResultInfo,
      @NonNull ImageView rightImg, @NonNull TextView tvComment, @NonNull TextView tvHalfScore,
      @NonNull ImageView vs, @NonNull TextView winSameLost, @NonNull TextView zjtjCount) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.guestName = guestName;
    this.guestRedCard = guestRedCard;
    this.guestYellowCard = guestYellowCard;
    this.hostName = hostName;
    this.hostRedCard = hostRedCard;
    this.hostYellowCard = hostYellowCard;
    this.layout1 = layout1;
    this.layoutAddTime = layoutAddTime;
    this.league = league;
    this.matchResult = matchResult;
    this.matchStatus1 = matchStatus1;
    this.matchTime = matchTime;
    this.mathResultInfo = mathResultInfo;
    this.rightImg = rightImg;
    this.tvComment = tvComment;
    this.tvHalfScore = tvHalfScore;
    this.vs = vs;
    this.winSameLost = winSameLost;
    this.zjtjCount = zjtjCount;
  }

  /**
   * Returns the root LinearLayout that bind cast and passed in, which is what callers attach to a
   * parent or give to a view holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_live_football_events and binds the result; parent may be null only when
   * attachToParent is false, since it is dereferenced otherwise.
   */
  @NonNull
  public static ItemLiveFootballEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout's root; passing true would
    // make LayoutInflater return the parent, and bind would then look for the ids under the wrong
    // view.
    View root = inflater.inflate(R.layout.item_live_football_events, parent, false);
    if (attachToParent) {
      // The view is added to the parent manually so the object bound below is the same one placed
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty child views under rootView and builds the binding only when all of them
   * exist; rootView must be a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ItemLiveFootballEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block bypasses the return and leads straight to the exception after it.
    missingId: {
      // id is updated before every lookup; if guest_red_card were missing, for example, the break
      // would leave id equal to R.id.guest_red_card for the error message.
      id = R.id.bottom_line;
      // Returns null rather than throwing when the id is absent under rootView, which is why every
      // result is tested for null.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.layout1;
      ImageView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_add_time;
      TextView layoutAddTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTime == null) {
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

      id = R.id.math_result_info;
      LinearLayout mathResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (mathResultInfo == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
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

      id = R.id.zjtj_count;
      TextView zjtjCount = ViewBindings.findChildViewById(rootView, id);
      if (zjtjCount == null) {
        break missingId;
      }

      // Runs only after all twenty lookups returned views.
      return new ItemLiveFootballEventsBinding((LinearLayout) rootView, bottomLine, guestName,
          guestRedCard, guestYellowCard, hostName, hostRedCard, hostYellowCard, layout1,
          layoutAddTime, league, matchResult, matchStatus1, matchTime, mathResultInfo, rightImg,
          tvComment, tvHalfScore, vs, winSameLost, zjtjCount);
    }
    // Resolves the numeric id to its resource name so the failure names the missing id rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes an incomplete layout fail as soon as it is bound, not on first use of the absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
