/*
 * Makes a single random bet by asking BetGenerator for a list of exactly one bet and taking its
 * first.
 */
package com.sylevo.data.util;

import com.sylevo.core.bet.BetItem;
import com.sylevo.core.util.BetGenerator;

import java.util.ArrayList;

/**
 * One random ("machine pick") bet of a number lottery.
 */
public class RandomBetFactory {

    public static BetItem create(String lotteryId, String playWay, String typeCode, String typeName,
                                 byte lotteryType, byte betType) {
        ArrayList<BetItem> bets = BetGenerator.createRandomBets(lotteryId, playWay, typeCode, typeName,
                lotteryType, betType, 1, null, null);
        // Assumes the generator gave back at least one bet; an empty list throws here.
        return bets.get(0);
    }
}
