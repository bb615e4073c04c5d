package com.pridavio.expert.recommend.app.util;

import com.valrovo.expert.g.LotteryNumberManager;

/**
 * Told the plan body whenever a row of RefreshManager changes.
 */
public interface ChangeListener extends LotteryNumberManager.SelectionListener {
}
