/*
 * One click handler for the whole athletics publish form. A row opens the bottom picker with one
 * of the activity's name lists, and "sure" commits the pick and then runs a follow-up chosen by
 * the picker type stored at opening. That stored type is the link between openPicker and
 * afterPick. Opening turns the form's input off and closing turns it back on; every "sure" click
 * ends with a recheck of the submit button, even when nothing was picked.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.ListLeagueTypeInfo;
import com.pridavio.expert.recommend.app.util.ToastUtil;

import java.util.List;

/**
 * The form's clicks. A form row opens the shared picker with its names (pickerType as in
 * ReleaseAthleticsActivity); "sure" applies the pick and loads what follows from it (a date's
 * leagues, a league's games, a game's odds, a kind's prices); "cancel" closes the picker. The four
 * asia choices are exclusive. The info icon tells the odds limits.
 */
class ReleaseClickListener implements View.OnClickListener {

    final ReleaseAthleticsActivity activity;

    ReleaseClickListener(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one after another; an id not listed here is ignored.
        int id = v.getId();
        if (id == R.id.include_choose_lottery_kind) {
            openPicker(6, activity.kindNames);
        } else if (id == R.id.include_choose_date) {
            openPicker(4, activity.dateNames);
        } else if (id == R.id.include_choose_competition) {
            openPicker(0, activity.competitionNames);
        } else if (id == R.id.include_choose_game) {
            // With no games loaded yet, a toast is shown instead of an empty picker.
            if (activity.gameNames.isEmpty()) {
                ToastUtil.show(activity, R.string.str_act_release_title_competition);
            } else {
                openPicker(1, activity.gameNames);
            }
        } else if (id == R.id.include_choose_plan_type) {
            openPicker(5, activity.playMethodNames);
        } else if (id == R.id.include_choose_price) {
            openPicker(2, activity.priceNames);
        } else if (id == R.id.include_choose_discount) {
            // While the shown price equals the free label, a toast replaces the discount picker.
            if (activity.getString(R.string.str_free).equals(activity.priceText.getText().toString())) {
                ToastUtil.show(activity, R.string.str_toast_price_free_discount_choose);
            } else {
                openPicker(3, activity.discountNames);
            }
        } else if (id == R.id.include_god_plan) {
            openPicker(7, activity.godNames);
        } else if (id == R.id.tv_cancle) {
            closePicker();
        } else if (id == R.id.tv_sure) {
            // The picker closes first, so input is back on even when the pick starts a load. A
            // negative selection means nothing was picked and skips both the apply and the
            // follow-up.
            closePicker();
            if (activity.leftPicker.getSelected() >= 0) {
                activity.applyPickerSelection();
                afterPick(activity.getPickerType());
            }
            // Runs on every "sure" click, so the button reflects the form even when no pick was
            // applied.
            activity.updateSubmitButton();
        } else if (id == R.id.iv_toast) {
            // Shows the minimum single and double odds as the activity holds them at the moment of
            // the click.
            ToastUtil.show(activity, "单选≥" + activity.minSingleOdds + "，双选≥" + activity.minDoubleOdds);
        } else if (id == R.id.checkBox_asia_win_one) {
            pickAsia(activity.asiaWinOneText, true, false, false, false);
        } else if (id == R.id.checkBox_asia_lose_one) {
            pickAsia(activity.asiaLoseOneText, false, true, false, false);
        } else if (id == R.id.checkBox_asia_win_two) {
            pickAsia(activity.asiaWinTwoText, false, false, true, false);
        } else if (id == R.id.checkBox_asia_lose_two) {
            pickAsia(activity.asiaLoseTwoText, false, false, false, true);
        }
    }

    /**
     * An empty list opens nothing, so the picker type and the picker data keep their previous
     * values.
     */
    private void openPicker(int type, List<String> names) {
        if (names.isEmpty()) {
            return;
        }
        // The type is stored before the picker shows because afterPick reads it back to decide
        // what the pick means.
        activity.setPickerType(type);
        activity.leftPicker.setData(names);
        activity.pickerView.setVisibility(View.VISIBLE);
        activity.setInputEnabled(false);
    }

    private void closePicker() {
        activity.pickerView.setVisibility(View.GONE);
        activity.setInputEnabled(true);
    }

    /**
     * Runs after applyPickerSelection. The cases read activity state such as selectedDate,
     * selectedGame, kindText and godRecommend.
     */
    private void afterPick(int type) {
        switch (type) {
            case 4:
                // A new date brings its own leagues; league and game start over.
                ReleaseAthleticsActivity.accessSelectDate(activity, activity.selectedDate);
                activity.competitionText.setText("");
                activity.gameText.setText("");
                activity.gameNames.clear();
                activity.selectedGame = null;
                break;
            case 0:
                // The league is found by the picker index in leagueTypeList. A null list, or an
                // index past its end, skips the whole step, so league and game stay unchanged.
                List<ListLeagueTypeInfo.LeagueTypeInfo> leagues = activity.leagueTypeList;
                int index = activity.leftPicker.getSelected();
                if (leagues != null && index < leagues.size()) {
                    activity.leagueName = leagues.get(index).getNAME();
                    activity.gameText.setText("");
                    activity.gameNames.clear();
                    activity.selectedGame = null;
                    ReleaseAthleticsActivity.accessLoadMatchList(activity, leagues.get(index).getID(), activity.selectedDate);
                }
                break;
            case 1:
                // A game whose Sheng_PING_FU is 0 cannot keep play type 0, so it is switched to 1
                // and the label is updated. For example, Sheng_PING_FU 0 with playType 0 becomes
                // playType 1.
                activity.spfAvailable = activity.selectedGame.getSheng_PING_FU() != 0;
                if (!activity.spfAvailable && activity.playType == 0) {
                    activity.playType = 1;
                    activity.playMethodText.setText("当前玩法：" + activity.playMethodNames.get(1));
                }
                // Scheme type "2" shows the game's asian_sp and rq values; any other type takes
                // its odds from the current play method.
                if ("2".equals(activity.schemeType)) {
                    ReleaseAthleticsActivity.accessShowAsiaResult(activity, activity.selectedGame.getAsian_sp(),
                            activity.selectedGame.getRq());
                } else {
                    activity.updateOddsFromPlayMethod();
                }
                break;
            case 5:
                activity.updateOddsFromPlayMethod();
                break;
            case 6:
                // The kind is judged by comparing the shown kind text with the single-betting
                // label. A match gives schemeType "1" and shows the play method and result rows;
                // any other kind gives "2" and shows the asia result row instead.
                boolean betting = activity.getString(R.string.str_betting_single).equals(activity.kindText.getText().toString());
                activity.schemeType = betting ? "1" : "2";
                activity.includePlanType.setVisibility(betting ? View.VISIBLE : View.GONE);
                activity.includePlayMethodResult.setVisibility(betting ? View.VISIBLE : View.GONE);
                activity.includeAsiaResult.setVisibility(betting ? View.GONE : View.VISIBLE);
                // Price text and names are cleared before prices for the new schemeType are
                // requested, and then the leagues are reloaded.
                activity.priceText.setText("");
                activity.priceNames.clear();
                ReleaseAthleticsActivity.accessLoadPriceList(activity, activity.schemeType);
                activity.loadLeagueTypes();
                break;
            case 7:
                // Only "是" counts as a master plan. Its status, "1" or "0", is stored for the
                // current scheme type only, so spf and asia keep separate values.
                boolean god = "是".equals(activity.godRecommend);
                String status = god ? "1" : "0";
                if ("1".equals(activity.schemeType)) {
                    activity.sdStatusSpf = status;
                } else {
                    activity.sdStatusAsia = status;
                }
                // A master plan hides discount and refund and fixes freeStatus "0" and
                // discountCoeff "1". Any other choice shows the rows again but leaves those two
                // values as they were.
                activity.includeDiscount.setVisibility(god ? View.GONE : View.VISIBLE);
                activity.includeRefund.setVisibility(god ? View.GONE : View.VISIBLE);
                if (god) {
                    activity.freeStatus = "0";
                    activity.discountCoeff = "1";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes exactly one of the four asia choices checked and highlights its text against the other
     * three.
     */
    private void pickAsia(TextView chosen, boolean winOne, boolean loseOne, boolean winTwo, boolean loseTwo) {
        activity.setAsiaWinOneChecked(winOne);
        activity.setAsiaLoseOneChecked(loseOne);
        activity.setAsiaWinTwoChecked(winTwo);
        activity.setAsiaLoseTwoChecked(loseTwo);
        // Each call site passes one of the four texts as chosen, so exactly three are left to fill
        // this array.
        TextView[] others = new TextView[3];
        int n = 0;
        for (TextView text : new TextView[]{activity.asiaWinOneText, activity.asiaLoseOneText,
                activity.asiaWinTwoText, activity.asiaLoseTwoText}) {
            if (text != chosen) {
                others[n++] = text;
            }
        }
        activity.highlightTabs(chosen, others[0], others[1], others[2]);
        // Any asia pick counts as a complete result, so the odds are marked ready before the
        // submit check.
        activity.setOddsReady(true);
        activity.updateSubmitButton();
    }
}
