/*
 * Declares the view references and the click-handler variable for the sport release layout. The
 * protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each of the 48 view arguments in the field of the same name.
 * mHandler is the layout's only variable. setHandler is abstract here, and
 * ActivitySportReleaseBindingImpl implements it to store the handler, mark it dirty and notify
 * observers.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySportReleaseBinding extends ViewDataBinding {
  /**
   * Six check boxes in two rows of three: the One fields make the first row and the Two fields the
   * second. The binding attaches no listener to any of them.
   */
  @NonNull
  public final android.widget.CheckBox oddsDeuceOne;

  @NonNull
  public final android.widget.CheckBox oddsLoseOne;

  @NonNull
  public final android.widget.CheckBox oddsWinOne;

  @NonNull
  public final android.widget.CheckBox oddsDeuceTwo;

  @NonNull
  public final android.widget.CheckBox oddsLoseTwo;

  @NonNull
  public final android.widget.CheckBox oddsWinTwo;

  /**
   * Like the odds boxes, these three check boxes get no click listener from the binding.
   */
  @NonNull
  public final android.widget.CheckBox refundCheck;

  @NonNull
  public final android.widget.CheckBox basketballResultLeft;

  @NonNull
  public final android.widget.CheckBox basketballResultRight;

  /**
   * matchDate, firstLeague, firstMatch, schemeType, playType, secondLeague, secondMatch and
   * basketballPlayType each get a click listener from the binding. Each is routed to a matching
   * ButtonHandler method, such as onDateClick for matchDate.
   */
  @NonNull
  public final android.widget.TextView matchDate;

  @NonNull
  public final android.widget.TextView firstLeague;

  @NonNull
  public final android.widget.TextView firstMatch;

  @NonNull
  public final android.widget.TextView schemeType;

  @NonNull
  public final android.widget.TextView playType;

  @NonNull
  public final android.widget.TextView secondLeague;

  @NonNull
  public final android.widget.TextView secondMatch;

  @NonNull
  public final android.widget.TextView basketballPlayType;

  /**
   * Label text views that get no listener or value from the binding.
   */
  @NonNull
  public final android.widget.TextView schemeTitleLabel;

  @NonNull
  public final android.widget.TextView recommendReasonLabel;

  /**
   * The binding gives these LinearLayout containers no listener or value, so any change to them
   * comes from code that holds this binding.
   */
  @NonNull
  public final android.widget.LinearLayout playTypeLayout;

  @NonNull
  public final android.widget.LinearLayout footballPlayTypeLayout;

  @NonNull
  public final android.widget.LinearLayout basketballPlayTypeLayout;

  @NonNull
  public final android.widget.LinearLayout basketballOddsLayout;

  @NonNull
  public final android.widget.LinearLayout footballOddsLayout;

  @NonNull
  public final android.widget.LinearLayout freeLayout;

  @NonNull
  public final android.widget.LinearLayout firstMatchLayout;

  @NonNull
  public final android.widget.LinearLayout secondMatchLayout;

  @NonNull
  public final android.widget.LinearLayout asiaOddsLayout;

  @NonNull
  public final android.widget.TextView firstMatchTitle;

  @NonNull
  public final android.widget.TextView secondMatchTitle;

  @NonNull
  public final android.widget.LinearLayout bunchLayout;

  @NonNull
  public final android.widget.TextView schemeTitle;

  @NonNull
  public final android.widget.TextView recommendReason;

  @NonNull
  public final android.widget.TextView basketballHandicap;

  /**
   * asiaRowOne and asiaRowTwo are plain View references. The host and guest text views of each row
   * get click listeners that call onWinOneSelected, onLoseOneSelected, onWinTwoSelected and
   * onLoseTwoSelected. The handicap text views get none.
   */
  @NonNull
  public final android.view.View asiaRowOne;

  @NonNull
  public final android.view.View asiaRowTwo;

  @NonNull
  public final android.widget.TextView asiaHostOne;

  @NonNull
  public final android.widget.TextView asiaGuestOne;

  @NonNull
  public final android.widget.TextView asiaHandicapOne;

  @NonNull
  public final android.widget.TextView asiaHostTwo;

  @NonNull
  public final android.widget.TextView asiaGuestTwo;

  @NonNull
  public final android.widget.TextView asiaHandicapTwo;

  /**
   * The picker and its container get no listener from the binding. The two text views that call
   * hideSelectorPanel and onSelectorConfirm have no mapped id, so only the subclass holds them.
   */
  @NonNull
  public final com.pridavio.expert.recommend.app.view.PickerView picker;

  @NonNull
  public final android.widget.LinearLayout pickerLayout;

  /**
   * price, discount and submit get click listeners routed to onPriceClick, onDiscountClick and
   * onSubmitClick.
   */
  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView discount;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * The last mapped view; the binding gives it no listener.
   */
  @NonNull
  public final android.widget.TextView infoSource;

  @Bindable
  protected com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler mHandler;

  protected ActivitySportReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox oddsDeuceOne
      , android.widget.CheckBox oddsLoseOne
      , android.widget.CheckBox oddsWinOne
      , android.widget.CheckBox oddsDeuceTwo
      , android.widget.CheckBox oddsLoseTwo
      , android.widget.CheckBox oddsWinTwo
      , android.widget.CheckBox refundCheck
      , android.widget.CheckBox basketballResultLeft
      , android.widget.CheckBox basketballResultRight
      , android.widget.TextView matchDate
      , android.widget.TextView firstLeague
      , android.widget.TextView firstMatch
      , android.widget.TextView schemeType
      , android.widget.TextView playType
      , android.widget.TextView secondLeague
      , android.widget.TextView secondMatch
      , android.widget.TextView basketballPlayType
      , android.widget.TextView schemeTitleLabel
      , android.widget.TextView recommendReasonLabel
      , android.widget.LinearLayout playTypeLayout
      , android.widget.LinearLayout footballPlayTypeLayout
      , android.widget.LinearLayout basketballPlayTypeLayout
      , android.widget.LinearLayout basketballOddsLayout
      , android.widget.LinearLayout footballOddsLayout
      , android.widget.LinearLayout freeLayout
      , android.widget.LinearLayout firstMatchLayout
      , android.widget.LinearLayout secondMatchLayout
      , android.widget.LinearLayout asiaOddsLayout
      , android.widget.TextView firstMatchTitle
      , android.widget.TextView secondMatchTitle
      , android.widget.LinearLayout bunchLayout
      , android.widget.TextView schemeTitle
      , android.widget.TextView recommendReason
      , android.widget.TextView basketballHandicap
      , android.view.View asiaRowOne
      , android.view.View asiaRowTwo
      , android.widget.TextView asiaHostOne
      , android.widget.TextView asiaGuestOne
      , android.widget.TextView asiaHandicapOne
      , android.widget.TextView asiaHostTwo
      , android.widget.TextView asiaGuestTwo
      , android.widget.TextView asiaHandicapTwo
      , com.pridavio.expert.recommend.app.view.PickerView picker
      , android.widget.LinearLayout pickerLayout
      , android.widget.TextView price
      , android.widget.TextView discount
      , android.widget.TextView submit
      , android.widget.TextView infoSource) {
    // ViewDataBinding is initialized before the view fields are assigned. The subclass passes 0
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.oddsDeuceOne = oddsDeuceOne;
    this.oddsLoseOne = oddsLoseOne;
    this.oddsWinOne = oddsWinOne;
    this.oddsDeuceTwo = oddsDeuceTwo;
    this.oddsLoseTwo = oddsLoseTwo;
    this.oddsWinTwo = oddsWinTwo;
    this.refundCheck = refundCheck;
    this.basketballResultLeft = basketballResultLeft;
    this.basketballResultRight = basketballResultRight;
    this.matchDate = matchDate;
    this.firstLeague = firstLeague;
    this.firstMatch = firstMatch;
    this.schemeType = schemeType;
    this.playType = playType;
    this.secondLeague = secondLeague;
    this.secondMatch = secondMatch;
    this.basketballPlayType = basketballPlayType;
    this.schemeTitleLabel = schemeTitleLabel;
    this.recommendReasonLabel = recommendReasonLabel;
    this.playTypeLayout = playTypeLayout;
    this.footballPlayTypeLayout = footballPlayTypeLayout;
    this.basketballPlayTypeLayout = basketballPlayTypeLayout;
    this.basketballOddsLayout = basketballOddsLayout;
    this.footballOddsLayout = footballOddsLayout;
    this.freeLayout = freeLayout;
    this.firstMatchLayout = firstMatchLayout;
    this.secondMatchLayout = secondMatchLayout;
    this.asiaOddsLayout = asiaOddsLayout;
    this.firstMatchTitle = firstMatchTitle;
    this.secondMatchTitle = secondMatchTitle;
    this.bunchLayout = bunchLayout;
    this.schemeTitle = schemeTitle;
    this.recommendReason = recommendReason;
    this.basketballHandicap = basketballHandicap;
    this.asiaRowOne = asiaRowOne;
    this.asiaRowTwo = asiaRowTwo;
    this.asiaHostOne = asiaHostOne;
    this.asiaGuestOne = asiaGuestOne;
    this.asiaHandicapOne = asiaHandicapOne;
    this.asiaHostTwo = asiaHostTwo;
    this.asiaGuestTwo = asiaGuestTwo;
    this.asiaHandicapTwo = asiaHandicapTwo;
    this.picker = picker;
    this.pickerLayout = pickerLayout;
    this.price = price;
    this.discount = discount;
    this.submit = submit;
    this.infoSource = infoSource;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind; a null handler is
   * accepted.
   */
  public abstract void setHandler(@Nullable com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler);
}
