package com.sylevo.core.bet;

import java.util.HashMap;
import java.util.Vector;

/**
 * The bet a positional number lottery screen builds from its rows.
 */
public class BetInfo extends BetItem {

    public BetInfo(HashMap<Integer, Vector<String>> selectedNumbers, String typeCode, String typeName,
                   byte lotteryType, byte betType) {
        super(selectedNumbers, typeCode, typeName, lotteryType, betType);
    }
}
