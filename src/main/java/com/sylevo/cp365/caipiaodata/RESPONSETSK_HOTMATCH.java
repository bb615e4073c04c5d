package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class RESPONSETSK_HOTMATCH implements Serializable {
    private static final String TAG = "hotMatch";

    public short id = 0;

    public String timeStamp;
    public short gameNumber = -1;// 赛事总数
    private String systemTime;

    public ArrayList<String> gameInfos = new ArrayList<String>();

    public boolean haveNew = true;

    /**
     * Fields are read in strict stream order. Any id other than 2664 returns defaults: gameNumber
     * -1, an empty list and haveNew true. A read error is printed, and the partly filled object is
     * still returned, never null.
     */
    public static RESPONSETSK_HOTMATCH parse(DataInputStream paramDataInputStream, short id) {
        if (paramDataInputStream == null) {
            return null;
        }
        RESPONSETSK_HOTMATCH hotMatch = new RESPONSETSK_HOTMATCH();
        try {
            hotMatch.id = id;

            if (id == 2664) {

                hotMatch.setSystemTime(DataStringReader.readByteString(paramDataInputStream));

                hotMatch.gameNumber = paramDataInputStream.readShort();

                // A zero or negative count reads no entries, so timeStamp is read straight after
                // the count.
                if (hotMatch.gameNumber > 0) {
                    for (short gameIndex = 0; gameIndex < hotMatch.gameNumber; gameIndex++) {
                        String gameInfo = DataStringReader.readIntString(paramDataInputStream);
                        hotMatch.gameInfos.add(gameInfo);
                    }
                }

                hotMatch.timeStamp = DataStringReader.readByteString(paramDataInputStream);

                // Any nonzero byte counts as true, not just 1.
                hotMatch.haveNew = paramDataInputStream.readByte() != 0;
            }

            paramDataInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hotMatch;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
