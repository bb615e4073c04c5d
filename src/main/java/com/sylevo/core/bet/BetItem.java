package com.sylevo.core.bet;

import com.sylevo.caipiao.data.OddsSummary;

import app.lottery.text.BetTextFormatter;

import java.util.HashMap;
import java.util.Vector;

/**
 * One number-lottery bet: the selected numbers by row, the bet type code ("01" single, "02"
 * compound ...) and its name. The numbers are encoded and the bets counted once, as the order
 * string sends them.
 */
public class BetItem extends OddsSummary {
    private final String typeCode;
    private final String numbers;
    private final int betCount;

    public BetItem(HashMap<Integer, Vector<String>> selectedNumbers, String typeCode, String typeName,
                   byte lotteryType, byte betType) {
        super(selectedNumbers, typeCode, typeName, lotteryType, betType);
        this.typeCode = typeCode;
        this.numbers = selectedNumbers == null ? ""
                : BetTextFormatter.encodeBetValues(selectedNumbers, lotteryType, betType);
        this.betCount = selectedNumbers == null ? 0
                : BetTextFormatter.countTicketBetsByType(selectedNumbers, lotteryType, betType);
    }

    public String getNumbers() {
        return numbers;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getBetCount() {
        return betCount;
    }
}
