package com.sylevo.core.util;

import app.lottery.text.BetTextFormatter;

import java.util.HashMap;
import java.util.Vector;

/**
 * Counts the bets a selection of numbers makes for a lottery type and bet type.
 */
public class BetCounter {

    public static int count(HashMap<Integer, Vector<String>> selectedNumbers, byte lotteryType, byte betType) {
        if (selectedNumbers == null) {
            return 0;
        }
        return BetTextFormatter.countTicketBetsByType(selectedNumbers, lotteryType, betType);
    }
}
