/*
 * Parses the reply to a betting request into public fields and records the command id it was
 * parsed for. For one id nothing is read, and the object carries only that id. Other ids read a
 * fixed sequence of strings around a one-byte result. Returns null if the stream is null or any
 * read throws.
 */
package com.sylevo.cp365.caipiaodata;

import log.Logger;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

public class BettingResponseData {
    private static String TAG = Logger.tagFor(BettingResponseData.class);
    /**
     * 通讯id
     */
    public short id;
    /**
     * 系统时间
     */
    public String systime;
    /**
     * 返回结果
     */
    public short returnId;
    public String prjId;
    /**
     * 开售时间
     */
    public String opentime;
    public String backtime;
    public String optType;
    public int infoNum;
    public byte comNum;
    public byte supplementNum;

    public static BettingResponseData parse(DataInputStream is, short comId)
    {

        if (is == null){
            return null;
        }
        BettingResponseData bettingData = null;
        try {
            bettingData = new BettingResponseData();
            // Kept for every id so callers can tell which reply this object came from.
            bettingData.id = comId;
            // For this id no payload is read; every field except id stays at its default.
            if (comId==3000){
            }else {
                bettingData.systime = DataStringReader.readByteString(is);
                // A single signed byte widened to short, so values range from -128 to 127.
                bettingData.returnId = is.readByte();
                bettingData.prjId= DataStringReader.readByteString(is);
                bettingData.opentime= DataStringReader.readByteString(is);
                bettingData.backtime= DataStringReader.readByteString(is);
                bettingData.optType= DataStringReader.readByteString(is);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return bettingData;
    }

}
