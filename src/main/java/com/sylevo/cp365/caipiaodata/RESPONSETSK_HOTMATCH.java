/*
 * Turns a DataInputStream response into a hot-match object. For id 2664 it reads a system time, a
 * game count, that many game strings, a time stamp and a flag byte, then closes the stream; other
 * ids only close it.
 */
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

    public static RESPONSETSK_HOTMATCH parse(DataInputStream dis, short id) {
        if (dis == null) {
            return null;
        }
        RESPONSETSK_HOTMATCH hotMatch = new RESPONSETSK_HOTMATCH();
        try {
            hotMatch.id = id;

            if (id == 2664) {

                hotMatch.setSystemTime(DataStringReader.readByteString(dis));

                hotMatch.gameNumber = dis.readShort();

                // A count of zero or less reads no game strings.
                if (hotMatch.gameNumber > 0) {
                    for (short gameIndex = 0; gameIndex < hotMatch.gameNumber; gameIndex++) {
                        String gameInfo = DataStringReader.readIntString(dis);
                        hotMatch.gameInfos.add(gameInfo);
                    }
                }

                hotMatch.timeStamp = DataStringReader.readByteString(dis);

                // Any nonzero byte, such as 1 or -1, gives true; for other ids the default of true
                // stays.
                hotMatch.haveNew = dis.readByte() != 0;
            }

            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Exceptions are only printed, so a partly filled object is returned rather than null.
        return hotMatch;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
