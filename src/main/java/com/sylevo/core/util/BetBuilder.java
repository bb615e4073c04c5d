/*
 * Turns the front and back int arrays into the two-row map a BetItem takes, padding single-digit
 * numbers with a leading zero.
 */
package com.sylevo.core.util;

import com.sylevo.core.bet.BetItem;

import java.util.HashMap;
import java.util.Vector;

/**
 * Builds a two-zone bet (front numbers under row 0, back numbers under row 1), each number
 * written with two digits.
 */
public class BetBuilder {

    public static BetItem build(String typeCode, String typeName, byte lotteryType, byte betType,
                                int[] frontNumbers, int[] backNumbers) {
        HashMap<Integer, Vector<String>> numbers = new HashMap<Integer, Vector<String>>();
        // A null array gives an empty row, so keys 0 and 1 are both always present.
        numbers.put(0, toRow(frontNumbers));
        numbers.put(1, toRow(backNumbers));
        return new BetItem(numbers, typeCode, typeName, lotteryType, betType);
    }

    private static Vector<String> toRow(int[] values) {
        Vector<String> row = new Vector<String>();
        if (values != null) {
            for (int value : values) {
                // For example, 7 becomes "07", 0 becomes "00" and 12 stays "12".
                row.add(value > 9 ? String.valueOf(value) : "0" + value);
            }
        }
        return row;
    }
}
