package com.sylevo.core.bet;

import java.util.HashMap;
import java.util.Vector;

/**
 * The bet the Qixingcai screen builds from its seven rows.
 */
public class BetType extends BetItem {

    public BetType(HashMap<Integer, Vector<String>> selectedNumbers, String typeCode, String typeName,
                   byte lotteryType, byte betType) {
        super(selectedNumbers, typeCode, typeName, lotteryType, betType);
    }
}
