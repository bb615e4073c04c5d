/*
 * Parses an expert bonus range reply made of a system time, a maximum and a minimum amount, all
 * kept as strings. The same layout is accepted for three command ids. Any other id returns an
 * object with only comId set. Returns null for a null stream or a read failure.
 */
package com.sylevo.cp365.caipiaodata;

import log.Logger;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

public class ExpertBonus {
    private static String TAG = Logger.tagFor(ExpertBonus.class);
    /**
     * 通讯id
     */
    public short comId;

    public String maxJine;

    public String minJine;

    public String systemtime;

    public static ExpertBonus parse(DataInputStream is, short comId) {
        if (is == null) {
            return null;
        }
        ExpertBonus data = null;
        try {
            data = new ExpertBonus();
            // Recorded before the id check, so even unmatched ids leave it set.
            data.comId = comId;
            if (comId == 2558 || comId == 2535 || comId == 2618) {
                if (comId == 3000) {

                } else {
                    // The read order is time, then max, then min; reversing the last two would
                    // swap the bounds.
                    data.systemtime = DataStringReader.readByteString(is);
                    data.maxJine = DataStringReader.readByteString(is);
                    data.minJine = DataStringReader.readByteString(is);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return data;
    }

}
