/*
 * Holds typed, final references to the seventeen views of one fragment layout that carry IDs, so
 * fragment code can reach them directly instead of looking each one up. The class is abstract: a
 * concrete subclass finds the views in the inflated tree and hands them to the protected
 * constructor in a fixed order, and this class only stores them. Nothing here binds data, since
 * the inherited ViewDataBinding owns the root view and the rebind scheduling.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is public, final and marked non-null, so it is set exactly once during construction
 * and is expected to exist for each ID the subclass maps.
 */
public abstract class FragmentTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHostName;

  @NonNull
  public final android.widget.ImageView ivHostLogo;

  @NonNull
  public final android.widget.TextView tvMatchStatus;

  @NonNull
  public final android.widget.ImageView ivGuestLogo;

  @NonNull
  public final android.widget.TextView tvGuestName;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvRound;

  @NonNull
  public final android.widget.TextView tvRound2;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout shareTopLayout;

  @NonNull
  public final android.widget.LinearLayout shareBottomLayout;

  @NonNull
  public final android.widget.ImageView ivAppIcon;

  @NonNull
  public final android.widget.ImageView ivAppIcon2;

  @NonNull
  public final android.widget.TextView tvShareTitle;

  @NonNull
  public final android.widget.TextView tvAppName;

  /**
   * Typed as a plain View rather than a widget, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.view.View shareAnchorView;

  /**
   * Parameters arrive in the same order as the fields are declared. Two of the same type, such as
   * tvRound and tvRound2, could be swapped and still compile while pointing the fields at the
   * wrong views.
   */
  protected FragmentTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvHostName
      , android.widget.ImageView ivHostLogo
      , android.widget.TextView tvMatchStatus
      , android.widget.ImageView ivGuestLogo
      , android.widget.TextView tvGuestName
      , android.widget.TextView tvScore
      , android.widget.TextView tvSubtitle
      , android.widget.TextView tvRound
      , android.widget.TextView tvRound2
      , android.widget.ImageView ivQrCode
      , android.widget.LinearLayout shareTopLayout
      , android.widget.LinearLayout shareBottomLayout
      , android.widget.ImageView ivAppIcon
      , android.widget.ImageView ivAppIcon2
      , android.widget.TextView tvShareTitle
      , android.widget.TextView tvAppName
      , android.view.View shareAnchorView) {
    // Passes the root and the number of observed fields up to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHostName = tvHostName;
    this.ivHostLogo = ivHostLogo;
    this.tvMatchStatus = tvMatchStatus;
    this.ivGuestLogo = ivGuestLogo;
    this.tvGuestName = tvGuestName;
    this.tvScore = tvScore;
    this.tvSubtitle = tvSubtitle;
    this.tvRound = tvRound;
    this.tvRound2 = tvRound2;
    this.ivQrCode = ivQrCode;
    this.shareTopLayout = shareTopLayout;
    this.shareBottomLayout = shareBottomLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIcon2 = ivAppIcon2;
    this.tvShareTitle = tvShareTitle;
    this.tvAppName = tvAppName;
    this.shareAnchorView = shareAnchorView;
  }
}
