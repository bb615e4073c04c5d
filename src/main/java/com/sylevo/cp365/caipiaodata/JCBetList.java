package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The sports-lottery bet list: one string per match, the time stamp of the list and whether the
 * server holds newer data than the time asked for.
 */
public class JCBetList implements Serializable {

    public String systemTime;
    public ArrayList<String> betList = new ArrayList<String>();
    public String timeStamp;
    public boolean haveNew;

    /**
     * Reads the system time, a short count of matches, each match as an int-length string, the
     * time stamp and the have-new byte, in that order. A read error is printed and the part read
     * so far is returned.
     */
    public static JCBetList parse(DataInputStream dis, short id) {
        JCBetList data = new JCBetList();
        if (dis == null) {
            return data;
        }
        try {
            data.systemTime = DataStringReader.readByteString(dis);
            short count = dis.readShort();
            for (int i = 0; i < count; i++) {
                data.betList.add(DataStringReader.readIntString(dis));
            }
            data.timeStamp = DataStringReader.readByteString(dis);
            data.haveNew = dis.readByte() != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
