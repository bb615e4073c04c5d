/*
 * Holds references to eighteen required child views of a LinearLayout-rooted scoreboard item, plus
 * the root. inflate creates the tree and delegates to bind. bind looks up each id in a fixed order
 * and either constructs the holder or throws NullPointerException naming the first id it could not
 * find. The public final fields then give callers typed access without further searching.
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

import com.sylevo.caibo.R;

public final class ItemRvScoreboardWorldcupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bottom_bg may be any view class.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView goalOrLose;

  @NonNull
  public final ImageView logoIv;

  /**
   * Must be a LinearLayout in the layout, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout noteFlowLayout;

  /**
   * Like bottomBg, typed only as View, so any view class is accepted.
   */
  @NonNull
  public final View scoreboardDivider;

  @NonNull
  public final TextView scoreboardItemContent;

  @NonNull
  public final TextView scoreboardTitle;

  @NonNull
  public final TextView titleQualification;

  @NonNull
  public final TextView titleQualificationTv;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSai;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWin;

  /**
   * Private, so instances come only from bind after all eighteen lookups have returned non-null
   * views.
   */
  private ItemRvScoreboardWorldcupBinding(@NonNull LinearLayout rootView, @NonNull View bottomBg,
      @NonNull TextView content, @NonNull RelativeLayout contentRl, @NonNull TextView goalOrLose,
      @NonNull ImageView logoIv, @NonNull LinearLayout noteFlowLayout,
      @NonNull View scoreboardDivider, @NonNull TextView scoreboardItemContent,
      @NonNull TextView scoreboardTitle, @NonNull TextView titleQualification,
      @NonNull TextView titleQualificationTv, @NonNull TextView titleView, @NonNull ImageView topBg,
      @NonNull TextView tvNum, @NonNull TextView tvSai, @NonNull TextView tvScore,
      @NonNull TextView tvTeamName, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.content = content;
    this.contentRl = contentRl;
    this.goalOrLose = goalOrLose;
    this.logoIv = logoIv;
    this.noteFlowLayout = noteFlowLayout;
    this.scoreboardDivider = scoreboardDivider;
    this.scoreboardItemContent = scoreboardItemContent;
    this.scoreboardTitle = scoreboardTitle;
    this.titleQualification = titleQualification;
    this.titleQualificationTv = titleQualificationTv;
    this.titleView = titleView;
    this.topBg = topBg;
    this.tvNum = tvNum;
    this.tvSai = tvSai;
    this.tvScore = tvScore;
    this.tvTeamName = tvTeamName;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only supplies layout parameters, then adds the root by
   * hand. A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemRvScoreboardWorldcupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_scoreboard_worldcup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants, overwriting id before every search. The first
   * null result breaks out with id naming that view. For example, if everything up to logo_iv is
   * found but note_flow_layout is missing, the message names note_flow_layout, and later ids are
   * never searched.
   */
  @NonNull
  public static ItemRvScoreboardWorldcupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The successful path returns inside this block, so only a break reaches the exception below.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.content;
      // findChildViewById is generic, so the declared type sets the cast. A view under this id
      // that is not a TextView throws ClassCastException here rather than returning null.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.goal_or_lose;
      TextView goalOrLose = ViewBindings.findChildViewById(rootView, id);
      if (goalOrLose == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.note_flow_layout;
      LinearLayout noteFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteFlowLayout == null) {
        break missingId;
      }

      id = R.id.scoreboard_divider;
      View scoreboardDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardDivider == null) {
        break missingId;
      }

      id = R.id.scoreboard_item_content;
      TextView scoreboardItemContent = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardItemContent == null) {
        break missingId;
      }

      id = R.id.scoreboard_title;
      TextView scoreboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardTitle == null) {
        break missingId;
      }

      id = R.id.title_qualification;
      TextView titleQualification = ViewBindings.findChildViewById(rootView, id);
      if (titleQualification == null) {
        break missingId;
      }

      id = R.id.title_qualification_tv;
      TextView titleQualificationTv = ViewBindings.findChildViewById(rootView, id);
      if (titleQualificationTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sai;
      TextView tvSai = ViewBindings.findChildViewById(rootView, id);
      if (tvSai == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ItemRvScoreboardWorldcupBinding((LinearLayout) rootView, bottomBg, content,
          contentRl, goalOrLose, logoIv, noteFlowLayout, scoreboardDivider, scoreboardItemContent,
          scoreboardTitle, titleQualification, titleQualificationTv, titleView, topBg, tvNum, tvSai,
          tvScore, tvTeamName, tvWin);
    }
    // getResourceName gives the package:type/entry name of the failing id, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
