/*
 * Checks that an inflated hint_not_vip_layout contains thirty-five required views and wraps them,
 * with the LinearLayout root, in one holder of final fields. bind looks up each id in a fixed
 * order under the given root. The first lookup that finds nothing stops the search and causes a
 * NullPointerException naming that resource. When every lookup succeeds, the private constructor
 * receives all the views positionally, and getRoot later hands back the root. Unlike the
 * data-binding classes, this holder has no dirty flags or rebind cycle.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.CircleView;

/**
 * View binding for hint_not_vip_layout.
 */
public final class HintNotVipLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as the View passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind refuses to build an instance
   * when any lookup fails.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout firstTeamLayout;

  @NonNull
  public final LinearLayout guestTitleLayout;

  @NonNull
  public final LinearLayout homeTitleLayout;

  /**
   * Typed as TextView, so the view at layout_hint must be a TextView.
   */
  @NonNull
  public final TextView layoutHint;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout neutralLayout;

  /**
   * Typed as CircleView from com.valrovo.corelib.customview, so callers get it without casting.
   */
  @NonNull
  public final CircleView percentView;

  /**
   * All three RecyclerView fields are required; bind fails if any one of them is absent.
   */
  @NonNull
  public final RecyclerView recyclerBetir;

  @NonNull
  public final RecyclerView recyclerGuest;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final LinearLayout secondTeamLayout;

  @NonNull
  public final TextView textDrawOdds;

  @NonNull
  public final TextView textFirstNumber;

  @NonNull
  public final TextView textFirstRatio;

  @NonNull
  public final TextView textFirstTeam;

  @NonNull
  public final TextView textGuestName;

  @NonNull
  public final TextView textHostName;

  @NonNull
  public final TextView textLoseOdds;

  @NonNull
  public final TextView textNeutralTitle;

  @NonNull
  public final TextView textPlayType;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textSecondNumber;

  @NonNull
  public final TextView textSecondRatio;

  @NonNull
  public final TextView textSecondTeam;

  @NonNull
  public final TextView textThirdNumber;

  @NonNull
  public final TextView textThirdRatio;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textWinOdds;

  /**
   * viewFirstPositive through viewThirdNegative come in positive and negative pairs for first,
   * second and third, alongside the matching number and ratio text fields.
   */
  @NonNull
  public final View viewFirstNegative;

  @NonNull
  public final View viewFirstPositive;

  @NonNull
  public final View viewSecondNegative;

  @NonNull
  public final View viewSecondPositive;

  @NonNull
  public final View viewThirdNegative;

  @NonNull
  public final View viewThirdPositive;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has passed.
   * Parameters follow the alphabetical order of the ids.
   */
  private HintNotVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout firstTeamLayout, @NonNull LinearLayout guestTitleLayout, @NonNull LinearLayout homeTitleLayout, @NonNull TextView layoutHint, @NonNull LinearLayout listLayout, @NonNull LinearLayout neutralLayout, @NonNull CircleView percentView, @NonNull RecyclerView recyclerBetir, @NonNull RecyclerView recyclerGuest, @NonNull RecyclerView recyclerHome, @NonNull LinearLayout secondTeamLayout, @NonNull TextView textDrawOdds, @NonNull TextView textFirstNumber, @NonNull TextView textFirstRatio, @NonNull TextView textFirstTeam, @NonNull TextView textGuestName, @NonNull TextView textHostName, @NonNull TextView textLoseOdds, @NonNull TextView textNeutralTitle, @NonNull TextView textPlayType, @NonNull TextView textRecommend, @NonNull TextView textSecondNumber, @NonNull TextView textSecondRatio, @NonNull TextView textSecondTeam, @NonNull TextView textThirdNumber, @NonNull TextView textThirdRatio, @NonNull TextView textTotal, @NonNull TextView textWinOdds, @NonNull View viewFirstNegative, @NonNull View viewFirstPositive, @NonNull View viewSecondNegative, @NonNull View viewSecondPositive, @NonNull View viewThirdNegative, @NonNull View viewThirdPositive) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstTeamLayout = firstTeamLayout;
    this.guestTitleLayout = guestTitleLayout;
    this.homeTitleLayout = homeTitleLayout;
    this.layoutHint = layoutHint;
    this.listLayout = listLayout;
    this.neutralLayout = neutralLayout;
    this.percentView = percentView;
    this.recyclerBetir = recyclerBetir;
    this.recyclerGuest = recyclerGuest;
    this.recyclerHome = recyclerHome;
    this.secondTeamLayout = secondTeamLayout;
    this.textDrawOdds = textDrawOdds;
    this.textFirstNumber = textFirstNumber;
    this.textFirstRatio = textFirstRatio;
    this.textFirstTeam = textFirstTeam;
    this.textGuestName = textGuestName;
    this.textHostName = textHostName;
    this.textLoseOdds = textLoseOdds;
    this.textNeutralTitle = textNeutralTitle;
    this.textPlayType = textPlayType;
    this.textRecommend = textRecommend;
    this.textSecondNumber = textSecondNumber;
    this.textSecondRatio = textSecondRatio;
    this.textSecondTeam = textSecondTeam;
    this.textThirdNumber = textThirdNumber;
    this.textThirdRatio = textThirdRatio;
    this.textTotal = textTotal;
    this.textWinOdds = textWinOdds;
    this.viewFirstNegative = viewFirstNegative;
    this.viewFirstPositive = viewFirstPositive;
    this.viewSecondNegative = viewSecondNegative;
    this.viewSecondPositive = viewSecondPositive;
    this.viewThirdNegative = viewThirdNegative;
    this.viewThirdPositive = viewThirdPositive;
  }

  /**
   * Returns the root given to bind, which is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the layout's root LinearLayout. The cast at the end throws
   * ClassCastException otherwise, but only after all lookups have passed.
   */
  @NonNull
  public static HintNotVipLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path,
    // with no flag or nested ifs.
    missingId: {
      // The id is assigned before each lookup, not after, so a break always leaves it set to the
      // view that was not found.
      id = R.id.content_layout;
      // findChildViewById searches within rootView for the id; a null result means the layout
      // lacks that view.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_team_layout;
      LinearLayout firstTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamLayout == null) {
        break missingId;
      }

      id = R.id.guest_title_layout;
      LinearLayout guestTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestTitleLayout == null) {
        break missingId;
      }

      id = R.id.home_title_layout;
      LinearLayout homeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      TextView layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.neutral_layout;
      LinearLayout neutralLayout = ViewBindings.findChildViewById(rootView, id);
      if (neutralLayout == null) {
        break missingId;
      }

      // The generic lookup returns whatever class sits at percent_view. The assignment to
      // CircleView is where a mismatched type would throw.
      id = R.id.percent_view;
      CircleView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the id names. If recycler_betir and text_total
      // were both absent, the error would name recycler_betir.
      id = R.id.recycler_betir;
      RecyclerView recyclerBetir = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBetir == null) {
        break missingId;
      }

      id = R.id.recycler_guest;
      RecyclerView recyclerGuest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuest == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.second_team_layout;
      LinearLayout secondTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamLayout == null) {
        break missingId;
      }

      id = R.id.text_draw_odds;
      TextView textDrawOdds = ViewBindings.findChildViewById(rootView, id);
      if (textDrawOdds == null) {
        break missingId;
      }

      id = R.id.text_first_number;
      TextView textFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNumber == null) {
        break missingId;
      }

      id = R.id.text_first_ratio;
      TextView textFirstRatio = ViewBindings.findChildViewById(rootView, id);
      if (textFirstRatio == null) {
        break missingId;
      }

      id = R.id.text_first_team;
      TextView textFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (textFirstTeam == null) {
        break missingId;
      }

      // textGuestName and textHostName are checked separately from guestTitleLayout and
      // homeTitleLayout, so a layout with one but not the other still fails.
      id = R.id.text_guest_name;
      TextView textGuestName = ViewBindings.findChildViewById(rootView, id);
      if (textGuestName == null) {
        break missingId;
      }

      id = R.id.text_host_name;
      TextView textHostName = ViewBindings.findChildViewById(rootView, id);
      if (textHostName == null) {
        break missingId;
      }

      id = R.id.text_lose_odds;
      TextView textLoseOdds = ViewBindings.findChildViewById(rootView, id);
      if (textLoseOdds == null) {
        break missingId;
      }

      id = R.id.text_neutral_title;
      TextView textNeutralTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNeutralTitle == null) {
        break missingId;
      }

      id = R.id.text_play_type;
      TextView textPlayType = ViewBindings.findChildViewById(rootView, id);
      if (textPlayType == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.text_second_number;
      TextView textSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNumber == null) {
        break missingId;
      }

      id = R.id.text_second_ratio;
      TextView textSecondRatio = ViewBindings.findChildViewById(rootView, id);
      if (textSecondRatio == null) {
        break missingId;
      }

      id = R.id.text_second_team;
      TextView textSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (textSecondTeam == null) {
        break missingId;
      }

      id = R.id.text_third_number;
      TextView textThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (textThirdNumber == null) {
        break missingId;
      }

      id = R.id.text_third_ratio;
      TextView textThirdRatio = ViewBindings.findChildViewById(rootView, id);
      if (textThirdRatio == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_win_odds;
      TextView textWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (textWinOdds == null) {
        break missingId;
      }

      // The six view_ ids are stored as plain View, so any view class passes these lookups; only
      // presence is checked.
      id = R.id.view_first_negative;
      View viewFirstNegative = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstNegative == null) {
        break missingId;
      }

      id = R.id.view_first_positive;
      View viewFirstPositive = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstPositive == null) {
        break missingId;
      }

      id = R.id.view_second_negative;
      View viewSecondNegative = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondNegative == null) {
        break missingId;
      }

      id = R.id.view_second_positive;
      View viewSecondPositive = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondPositive == null) {
        break missingId;
      }

      id = R.id.view_third_negative;
      View viewThirdNegative = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdNegative == null) {
        break missingId;
      }

      // This is the last check; reaching past it means all thirty-five views were found.
      id = R.id.view_third_positive;
      View viewThirdPositive = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdPositive == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. The compiler catches a swap
      // between, say, a TextView and a LinearLayout, but not between two TextViews such as
      // textFirstRatio and textSecondRatio.
      return new HintNotVipLayoutBinding((LinearLayout) rootView, contentLayout, firstTeamLayout, guestTitleLayout, homeTitleLayout, layoutHint, listLayout, neutralLayout, percentView, recyclerBetir, recyclerGuest, recyclerHome, secondTeamLayout, textDrawOdds, textFirstNumber, textFirstRatio, textFirstTeam, textGuestName, textHostName, textLoseOdds, textNeutralTitle, textPlayType, textRecommend, textSecondNumber, textSecondRatio, textSecondTeam, textThirdNumber, textThirdRatio, textTotal, textWinOdds, viewFirstNegative, viewFirstPositive, viewSecondNegative, viewSecondPositive, viewThirdNegative, viewThirdPositive);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource
    // name, and for an id the resources do not know it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing text_total view, the message ends with that id's full resource name, for
    // example one ending in id/text_total.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
